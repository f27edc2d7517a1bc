/*
 * Binds the tickets layout to a holder that exposes its root ConstraintLayout and one text view.
 * The holder is built either by inflating the layout or by wrapping an existing view tree. bind
 * fails with a NullPointerException naming textView if that ID is not found under the root.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private FragmentTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingId;
    // With only one required view, the labeled block has one exit: a found textView returns the
    // holder, and anything else falls through to the throw with missingId set to "textView".
    missingId: {
      missingId = "textView";
      // findViewById takes its type from this assignment, so a view with this ID that is not a
      // TextView fails with ClassCastException here.
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      return new FragmentTicketsBinding((ConstraintLayout) rootView, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
