/*
 * Binds the views of the v2_activity_members_area layout to typed final fields, so callers reach
 * them without doing their own lookups. Either inflate overload loads the layout and hands its
 * root to bind. bind finds ten child views by id below that root and only then builds the binding
 * through the private constructor. If any view is absent, bind throws a NullPointerException
 * instead of returning a partly filled object, so each public field of a returned binding is
 * non-null.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Instances come only from bind, and every field is final and set once, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class V2ActivityMembersAreaBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as the CoordinatorLayout that bind casts the
     * root to.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ScrollingPagerIndicator indicator;

    @NonNull
    public final AppCompatTextView playerNameToolbar;

    @NonNull
    public final LinearLayout streamPlayContainer;

    @NonNull
    public final RecyclerView streamPlayRecycler;

    @NonNull
    public final CustomTabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageButton toolbarBack;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private so that only bind can create a binding, after checking each lookup; the constructor
     * itself only stores the references and checks nothing.
     */
    private V2ActivityMembersAreaBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ScrollingPagerIndicator indicator,
            @NonNull AppCompatTextView playerNameToolbar,
            @NonNull LinearLayout streamPlayContainer, @NonNull RecyclerView streamPlayRecycler,
            @NonNull CustomTabLayout tabs, @NonNull Toolbar toolbar,
            @NonNull AppCompatImageButton toolbarBack, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.indicator = indicator;
        this.playerNameToolbar = playerNameToolbar;
        this.streamPlayContainer = streamPlayContainer;
        this.streamPlayRecycler = streamPlayRecycler;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2ActivityMembersAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is returned
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2ActivityMembersAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent to build the root's layout
        // params, while attaching is done separately below; bind then walks the same tree whether
        // or not it was attached.
        View root = inflater.inflate(R.layout.v2_activity_members_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2ActivityMembersAreaBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by field name.
        String missingId;
        // Any failed lookup breaks out to the throw below, and the return inside is reached only
        // when all ten views were found. For example, if appbar and collapsingToolbar exist but
        // indicator does not, the third break fires and the message ends in "indicator".
        missingId: {
            missingId = "appbar";
            AppBarLayout appbar = rootView.findViewById(R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            missingId = "collapsingToolbar";
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
            if (collapsingToolbar == null) {
                break missingId;
            }

            missingId = "indicator";
            ScrollingPagerIndicator indicator = rootView.findViewById(R.id.indicator);
            if (indicator == null) {
                break missingId;
            }

            missingId = "playerNameToolbar";
            AppCompatTextView playerNameToolbar = rootView.findViewById(R.id.player_name_toolbar);
            if (playerNameToolbar == null) {
                break missingId;
            }

            missingId = "streamPlayContainer";
            LinearLayout streamPlayContainer = rootView.findViewById(R.id.stream_play_container);
            if (streamPlayContainer == null) {
                break missingId;
            }

            missingId = "streamPlayRecycler";
            RecyclerView streamPlayRecycler = rootView.findViewById(R.id.stream_play_recycler);
            if (streamPlayRecycler == null) {
                break missingId;
            }

            missingId = "tabs";
            CustomTabLayout tabs = rootView.findViewById(R.id.tabs);
            if (tabs == null) {
                break missingId;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "toolbarBack";
            AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
            if (toolbarBack == null) {
                break missingId;
            }

            missingId = "viewpager";
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a CoordinatorLayout,
            // even when every child lookup succeeded.
            return new V2ActivityMembersAreaBinding((CoordinatorLayout) rootView, appbar,
                    collapsingToolbar, indicator, playerNameToolbar, streamPlayContainer,
                    streamPlayRecycler, tabs, toolbar, toolbarBack, viewpager);
        }
        // Reached only through a break; the appended text is the field name, such as
        // "collapsingToolbar", not the resource name collapsing_toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
