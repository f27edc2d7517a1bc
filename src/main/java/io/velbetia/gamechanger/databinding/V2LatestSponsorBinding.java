/*
 * Binds the v2_latest_sponsor layout, a RelativeLayout root with one image view, which callers
 * reach through sponsorImage. The inflate overloads inflate the layout unattached, optionally add
 * it to a parent, then pass it to bind.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2LatestSponsorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView sponsorImage;

  private V2LatestSponsorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView sponsorImage) {
    this.rootView = rootView;
    this.sponsorImage = sponsorImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_latest_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestSponsorBinding bind(@NonNull View rootView) {
    // With a single view to find there is no labelled block; a missing view throws at once with
    // its field name, giving the message "Missing required view with ID: sponsorImage".
    AppCompatImageView sponsorImage =
        (AppCompatImageView) rootView.findViewById(R.id.sponsor_image);
    if (sponsorImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("sponsorImage"));
    }

    // The cast requires the root to be a RelativeLayout, else ClassCastException.
    return new V2LatestSponsorBinding((RelativeLayout) rootView, sponsorImage);
  }
}
