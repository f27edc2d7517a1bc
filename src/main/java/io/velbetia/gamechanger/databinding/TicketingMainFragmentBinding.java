/*
 * Gives typed, non-null references to the views of the ticketing_main_fragment layout, so callers
 * avoid repeated lookups by ID. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves all twenty-three child views in a fixed order and calls the private constructor only
 * after every lookup succeeds, so each public field of a returned instance is set. The root itself
 * must be a LinearLayout, because bind casts it, and the instance holds nothing beyond these final
 * references.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.velbetia.gamechanger.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class TicketingMainFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This and the toolbar field are two distinct Toolbar views bound from different IDs
   * (collapsed_toolbar and toolbar), so a change meant for one bar must use the right field.
   */
  @NonNull
  public final Toolbar collapsedToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout inAppTicketingBuyButton;

  @NonNull
  public final LinearLayout inAppTicketingContainer;

  @NonNull
  public final AppCompatButton inAppTicketingManageButton;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RelativeLayout matchTicketsProgress;

  @NonNull
  public final AppCompatImageButton myTicketInfoButton;

  @NonNull
  public final RecyclerView myTicketRecycler;

  @NonNull
  public final LinearLayout myTicketsArea;

  @NonNull
  public final LinearLayout navigationContainer;

  @NonNull
  public final RecyclerView navigationDrawer;

  @NonNull
  public final RecyclerView seasonTicketCollapsedScroller;

  @NonNull
  public final LinearLayout seasonTicketContainer;

  @NonNull
  public final RecyclerView seasonTicketScroller;

  @NonNull
  public final AppCompatButton ticketingLoginButton;

  @NonNull
  public final LinearLayout ticketingNoTicketsAvailableContainer;

  @NonNull
  public final AppCompatButton ticketingRegisterButton;

  @NonNull
  public final CoordinatorLayout ticketsLoggedInContainer;

  @NonNull
  public final LinearLayout ticketsLoggedOutContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without checks
   * because bind has already rejected every null lookup.
   */
  private TicketingMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Toolbar collapsedToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout inAppTicketingBuyButton, @NonNull LinearLayout inAppTicketingContainer,
      @NonNull AppCompatButton inAppTicketingManageButton,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RelativeLayout matchTicketsProgress,
      @NonNull AppCompatImageButton myTicketInfoButton, @NonNull RecyclerView myTicketRecycler,
      @NonNull LinearLayout myTicketsArea, @NonNull LinearLayout navigationContainer,
      @NonNull RecyclerView navigationDrawer, @NonNull RecyclerView seasonTicketCollapsedScroller,
      @NonNull LinearLayout seasonTicketContainer, @NonNull RecyclerView seasonTicketScroller,
      @NonNull AppCompatButton ticketingLoginButton,
      @NonNull LinearLayout ticketingNoTicketsAvailableContainer,
      @NonNull AppCompatButton ticketingRegisterButton,
      @NonNull CoordinatorLayout ticketsLoggedInContainer,
      @NonNull LinearLayout ticketsLoggedOutContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsedToolbar = collapsedToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerLayout = drawerLayout;
    this.inAppTicketingBuyButton = inAppTicketingBuyButton;
    this.inAppTicketingContainer = inAppTicketingContainer;
    this.inAppTicketingManageButton = inAppTicketingManageButton;
    this.indicator = indicator;
    this.matchTicketsProgress = matchTicketsProgress;
    this.myTicketInfoButton = myTicketInfoButton;
    this.myTicketRecycler = myTicketRecycler;
    this.myTicketsArea = myTicketsArea;
    this.navigationContainer = navigationContainer;
    this.navigationDrawer = navigationDrawer;
    this.seasonTicketCollapsedScroller = seasonTicketCollapsedScroller;
    this.seasonTicketContainer = seasonTicketContainer;
    this.seasonTicketScroller = seasonTicketScroller;
    this.ticketingLoginButton = ticketingLoginButton;
    this.ticketingNoTicketsAvailableContainer = ticketingNoTicketsAvailableContainer;
    this.ticketingRegisterButton = ticketingRegisterButton;
    this.ticketsLoggedInContainer = ticketsLoggedInContainer;
    this.ticketsLoggedOutContainer = ticketsLoggedOutContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root that bind received; the covariant LinearLayout type lets callers reach
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflater has no container to
   * build layout params from, and the returned root is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static TicketingMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * a NullPointerException after inflation.
   */
  @NonNull
  public static TicketingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent, which is the view bind must receive and cast; a non-null parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.ticketing_main_fragment, parent, false);
    if (attachToParent) {
      // Attaching here, before bind runs, means a binding failure still leaves the new view inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout whose own subtree carries all twenty-three IDs, not only on a
   * freshly inflated layout; findViewById searches the view and its descendants.
   */
  @NonNull
  public static TicketingMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Labeled block: a failed lookup breaks to the throw below and skips the constructor. Example:
    // if drawer_layout is absent, appbar, collapsedToolbar and collapsingToolbar resolve,
    // missingId becomes "drawerLayout", the break fires, and the message ends in drawerLayout.
    // Only the first missing view is ever reported, and the name is the Java field name, not the
    // resource ID.
    missingId: {
      missingId = "appbar";
      // The generic findViewById casts to the variable's type, so a view that exists under this ID
      // but has another type throws ClassCastException here instead of taking the missing-view
      // path.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "collapsedToolbar";
      Toolbar collapsedToolbar = rootView.findViewById(R.id.collapsed_toolbar);
      if (collapsedToolbar == null) {
        break missingId;
      }

      missingId = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      missingId = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingId = "inAppTicketingBuyButton";
      LinearLayout inAppTicketingBuyButton = rootView.findViewById(R.id.in_app_ticketing_buy_button);
      if (inAppTicketingBuyButton == null) {
        break missingId;
      }

      missingId = "inAppTicketingContainer";
      LinearLayout inAppTicketingContainer = rootView.findViewById(R.id.in_app_ticketing_container);
      if (inAppTicketingContainer == null) {
        break missingId;
      }

      missingId = "inAppTicketingManageButton";
      AppCompatButton inAppTicketingManageButton = rootView.findViewById(R.id.in_app_ticketing_manage_button);
      if (inAppTicketingManageButton == null) {
        break missingId;
      }

      missingId = "indicator";
      ScrollingPagerIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "matchTicketsProgress";
      RelativeLayout matchTicketsProgress = rootView.findViewById(R.id.match_tickets_progress);
      if (matchTicketsProgress == null) {
        break missingId;
      }

      missingId = "myTicketInfoButton";
      AppCompatImageButton myTicketInfoButton = rootView.findViewById(R.id.my_ticket_info_button);
      if (myTicketInfoButton == null) {
        break missingId;
      }

      missingId = "myTicketRecycler";
      RecyclerView myTicketRecycler = rootView.findViewById(R.id.my_ticket_recycler);
      if (myTicketRecycler == null) {
        break missingId;
      }

      missingId = "myTicketsArea";
      LinearLayout myTicketsArea = rootView.findViewById(R.id.my_tickets_area);
      if (myTicketsArea == null) {
        break missingId;
      }

      missingId = "navigationContainer";
      LinearLayout navigationContainer = rootView.findViewById(R.id.navigation_container);
      if (navigationContainer == null) {
        break missingId;
      }

      missingId = "navigationDrawer";
      RecyclerView navigationDrawer = rootView.findViewById(R.id.navigation_drawer);
      if (navigationDrawer == null) {
        break missingId;
      }

      missingId = "seasonTicketCollapsedScroller";
      RecyclerView seasonTicketCollapsedScroller = rootView.findViewById(R.id.season_ticket_collapsed_scroller);
      if (seasonTicketCollapsedScroller == null) {
        break missingId;
      }

      missingId = "seasonTicketContainer";
      LinearLayout seasonTicketContainer = rootView.findViewById(R.id.season_ticket_container);
      if (seasonTicketContainer == null) {
        break missingId;
      }

      missingId = "seasonTicketScroller";
      RecyclerView seasonTicketScroller = rootView.findViewById(R.id.season_ticket_scroller);
      if (seasonTicketScroller == null) {
        break missingId;
      }

      missingId = "ticketingLoginButton";
      AppCompatButton ticketingLoginButton = rootView.findViewById(R.id.ticketing_login_button);
      if (ticketingLoginButton == null) {
        break missingId;
      }

      missingId = "ticketingNoTicketsAvailableContainer";
      LinearLayout ticketingNoTicketsAvailableContainer = rootView.findViewById(R.id.ticketing_no_tickets_available_container);
      if (ticketingNoTicketsAvailableContainer == null) {
        break missingId;
      }

      missingId = "ticketingRegisterButton";
      AppCompatButton ticketingRegisterButton = rootView.findViewById(R.id.ticketing_register_button);
      if (ticketingRegisterButton == null) {
        break missingId;
      }

      missingId = "ticketsLoggedInContainer";
      CoordinatorLayout ticketsLoggedInContainer = rootView.findViewById(R.id.tickets_logged_in_container);
      if (ticketsLoggedInContainer == null) {
        break missingId;
      }

      missingId = "ticketsLoggedOutContainer";
      LinearLayout ticketsLoggedOutContainer = rootView.findViewById(R.id.tickets_logged_out_container);
      if (ticketsLoggedOutContainer == null) {
        break missingId;
      }

      missingId = "toolbar";
      // If several views in the subtree share this ID, findViewById returns the first one its
      // search reaches, and that is the one bound.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views. The root cast comes last, so a
      // non-LinearLayout root that still holds every ID fails here with ClassCastException.
      return new TicketingMainFragmentBinding((LinearLayout) rootView, appbar, collapsedToolbar,
          collapsingToolbar, drawerLayout, inAppTicketingBuyButton, inAppTicketingContainer,
          inAppTicketingManageButton, indicator, matchTicketsProgress, myTicketInfoButton,
          myTicketRecycler, myTicketsArea, navigationContainer, navigationDrawer,
          seasonTicketCollapsedScroller, seasonTicketContainer, seasonTicketScroller,
          ticketingLoginButton, ticketingNoTicketsAvailableContainer, ticketingRegisterButton,
          ticketsLoggedInContainer, ticketsLoggedOutContainer, toolbar);
    }
    // Reached only through a break, so missingId names the lookup that just returned null;
    // throwing instead of returning null keeps bind's @NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
