/*
 * Maps the v2_fragment_ob_setup layout onto typed fields. Unlike the other bindings shown, its
 * root is a LinearLayout. Inflation always ends in bind, which finds the six required child views
 * by ID in order and throws a NullPointerException naming the first one absent. If all are found,
 * bind casts the root to LinearLayout and passes everything to the private constructor, which
 * fixes each field once.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2FragmentObSetupBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the layout's top-level view. getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView latestToolbarCrest;

  @NonNull
  public final AppCompatButton obSetupButton;

  @NonNull
  public final LinearLayout obSetupContainer;

  @NonNull
  public final AppCompatButton obSetupSkip;

  @NonNull
  public final AppCompatTextView obSetupWelcome;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind invokes this, with every view already checked non-null, so no field of a built
   * binding is null.
   */
  private V2FragmentObSetupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView latestToolbarCrest, @NonNull AppCompatButton obSetupButton,
      @NonNull LinearLayout obSetupContainer, @NonNull AppCompatButton obSetupSkip,
      @NonNull AppCompatTextView obSetupWelcome, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.latestToolbarCrest = latestToolbarCrest;
    this.obSetupButton = obSetupButton;
    this.obSetupContainer = obSetupContainer;
    this.obSetupSkip = obSetupSkip;
    this.obSetupWelcome = obSetupWelcome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentObSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's layout parameters are not taken
    // from a container, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentObSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. The parent, if given, only informs layout
    // parameters. The addView call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v2_fragment_ob_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentObSetupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    // A break from any failed lookup exits this block straight to the throw, bypassing the return.
    missingId: {
      id = R.id.latest_toolbar_crest;
      missingName = "latestToolbarCrest";
      // The assignment casts the found view to AppCompatImageView. A view of an unrelated class
      // under this ID throws ClassCastException rather than the missing-view error.
      AppCompatImageView latestToolbarCrest = rootView.findViewById(id);
      if (latestToolbarCrest == null) {
        break missingId;
      }

      id = R.id.ob_setup_button;
      missingName = "obSetupButton";
      AppCompatButton obSetupButton = rootView.findViewById(id);
      if (obSetupButton == null) {
        break missingId;
      }

      id = R.id.ob_setup_container;
      missingName = "obSetupContainer";
      LinearLayout obSetupContainer = rootView.findViewById(id);
      if (obSetupContainer == null) {
        break missingId;
      }

      id = R.id.ob_setup_skip;
      missingName = "obSetupSkip";
      AppCompatButton obSetupSkip = rootView.findViewById(id);
      if (obSetupSkip == null) {
        break missingId;
      }

      id = R.id.ob_setup_welcome;
      missingName = "obSetupWelcome";
      AppCompatTextView obSetupWelcome = rootView.findViewById(id);
      if (obSetupWelcome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, for instance when a
      // RelativeLayout-rooted view from another layout is passed to bind.
      return new V2FragmentObSetupBinding((LinearLayout) rootView, latestToolbarCrest,
          obSetupButton, obSetupContainer, obSetupSkip, obSetupWelcome, toolbar);
    }
    // Only the first gap is reported. With both ob_setup_skip and toolbar absent, the message
    // names obSetupSkip, because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
