/*
 * Binds the v2_lineup_event_item layout, a LinearLayout root with an inner container, an icon and
 * a time text, to final fields. bind looks up the three views in field order and returns a binding
 * only when all are found. The inflate overloads inflate the layout and then call bind.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2LineupEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final AppCompatImageView eventIcon;

  @NonNull
  public final AppCompatTextView eventTime;

  private V2LineupEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventContainer, @NonNull AppCompatImageView eventIcon,
      @NonNull AppCompatTextView eventTime) {
    this.rootView = rootView;
    this.eventContainer = eventContainer;
    this.eventIcon = eventIcon;
    this.eventTime = eventTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LineupEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LineupEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.v2_lineup_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LineupEventItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    missingId: {
      missingId = "eventContainer";
      // The cast requires the view with R.id.event_container to be a LinearLayout; another class
      // throws ClassCastException.
      LinearLayout eventContainer = (LinearLayout) rootView.findViewById(R.id.event_container);
      if (eventContainer == null) {
        break missingId;
      }

      missingId = "eventIcon";
      AppCompatImageView eventIcon = (AppCompatImageView) rootView.findViewById(R.id.event_icon);
      if (eventIcon == null) {
        break missingId;
      }

      missingId = "eventTime";
      AppCompatTextView eventTime = (AppCompatTextView) rootView.findViewById(R.id.event_time);
      if (eventTime == null) {
        break missingId;
      }

      // The cast of the root itself throws ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new V2LineupEventItemBinding((LinearLayout) rootView, eventContainer, eventIcon,
          eventTime);
    }
    // Example: if R.id.event_container and R.id.event_icon are found but R.id.event_time is not,
    // this throws "Missing required view with ID: eventTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
