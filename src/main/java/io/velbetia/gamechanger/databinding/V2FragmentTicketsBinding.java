/*
 * Binds the tickets screen: a container, logo image and list plus a toolbar with back button and
 * title, all under a RelativeLayout root. inflate builds the tree from
 * R.layout.v2_fragment_tickets and passes it to bind, which callers may also use directly on a
 * tree they inflated themselves. bind checks the six children in a fixed order, so a returned
 * object has every field set and a failure names the earliest missing child.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ticketFragmentContainer;

  @NonNull
  public final AppCompatImageView ticketLogo;

  @NonNull
  public final RecyclerView ticketRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Assigns the views as given; reachable only through bind after its null checks.
   */
  private V2FragmentTicketsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ticketFragmentContainer, @NonNull AppCompatImageView ticketLogo,
      @NonNull RecyclerView ticketRecycler, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.ticketFragmentContainer = ticketFragmentContainer;
    this.ticketLogo = ticketLogo;
    this.ticketRecycler = ticketRecycler;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout parameters only; attaching is left to the addView step,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.v2_fragment_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentTicketsBinding bind(@NonNull View rootView) {
    String missingId;
    // On a null lookup the break skips the return and lands on the throw; for a layout lacking
    // ticket_logo, ticketFragmentContainer is found, missingId becomes "ticketLogo", and the
    // message reads "Missing required view with ID: ticketLogo".
    missingView: {
      missingId = "ticketFragmentContainer";
      RelativeLayout ticketFragmentContainer = rootView.findViewById(R.id.ticket_fragment_container);
      if (ticketFragmentContainer == null) {
        break missingView;
      }

      missingId = "ticketLogo";
      AppCompatImageView ticketLogo = rootView.findViewById(R.id.ticket_logo);
      if (ticketLogo == null) {
        break missingView;
      }

      missingId = "ticketRecycler";
      RecyclerView ticketRecycler = rootView.findViewById(R.id.ticket_recycler);
      if (ticketRecycler == null) {
        break missingView;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }

      missingId = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingView;
      }

      missingId = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingView;
      }

      // The root must be a RelativeLayout itself, otherwise this cast throws ClassCastException.
      return new V2FragmentTicketsBinding((RelativeLayout) rootView, ticketFragmentContainer,
          ticketLogo, ticketRecycler, toolbar, toolbarBack, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
