/*
 * Binds the v2_activity_news_article layout's nineteen child views, plus its CoordinatorLayout
 * root, to typed final fields. Callers either use an inflate overload, which loads the layout and
 * passes its root to bind, or call bind directly on an already inflated tree. bind looks the views
 * up by id one after another inside a labelled block and calls the private constructor only when
 * every lookup succeeds. The first missing view aborts with a NullPointerException carrying that
 * view's field name, so each public field of a returned binding refers to a view in the same tree.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.velbetia.gamechanger.R;

/**
 * No instance exists without all nineteen child views, and the final fields never change after
 * construction.
 */
public final class V2ActivityNewsArticleBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, which is typed as CoordinatorLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * The three membershipPaid views are separate required fields, so the layout must contain
     * every one of them for bind to succeed.
     */
    @NonNull
    public final LinearLayout membershipPaidContainer;

    @NonNull
    public final AppCompatButton membershipPaidFindOutMore;

    @NonNull
    public final FrameLayout membershipPaidFrame;

    @NonNull
    public final AppCompatTextView newsArticleAuthor;

    @NonNull
    public final AppCompatTextView newsArticleHeaderCategory;

    @NonNull
    public final AppCompatTextView newsArticleHeaderDate;

    @NonNull
    public final AppCompatImageView newsArticleHeaderImage;

    @NonNull
    public final AppCompatTextView newsArticleHeaderTitle;

    @NonNull
    public final LinearLayout newsArticleTitleContainer;

    /**
     * Only the reference is stored; nothing here sets an adapter or layout manager, so the caller
     * must supply both before items appear.
     */
    @NonNull
    public final RecyclerView newsContentRecycler;

    @NonNull
    public final LinearLayout newsScrollUp;

    @NonNull
    public final NestedScrollView newsScrollView;

    @NonNull
    public final ImageButton newsShare;

    /**
     * Looked up by the id progressBar, written in camelCase unlike the snake_case ids of the other
     * views, so here the field name and resource name coincide.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageButton toolbarBack;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Parameters are positional and several share a type, such as the five AppCompatTextView ones.
     * Swapping two in the call from bind would still compile but would store the wrong view in
     * each field.
     */
    private V2ActivityNewsArticleBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull LinearLayout membershipPaidContainer,
            @NonNull AppCompatButton membershipPaidFindOutMore,
            @NonNull FrameLayout membershipPaidFrame,
            @NonNull AppCompatTextView newsArticleAuthor,
            @NonNull AppCompatTextView newsArticleHeaderCategory,
            @NonNull AppCompatTextView newsArticleHeaderDate,
            @NonNull AppCompatImageView newsArticleHeaderImage,
            @NonNull AppCompatTextView newsArticleHeaderTitle,
            @NonNull LinearLayout newsArticleTitleContainer,
            @NonNull RecyclerView newsContentRecycler, @NonNull LinearLayout newsScrollUp,
            @NonNull NestedScrollView newsScrollView, @NonNull ImageButton newsShare,
            @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
            @NonNull AppCompatImageButton toolbarBack, @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.membershipPaidContainer = membershipPaidContainer;
        this.membershipPaidFindOutMore = membershipPaidFindOutMore;
        this.membershipPaidFrame = membershipPaidFrame;
        this.newsArticleAuthor = newsArticleAuthor;
        this.newsArticleHeaderCategory = newsArticleHeaderCategory;
        this.newsArticleHeaderDate = newsArticleHeaderDate;
        this.newsArticleHeaderImage = newsArticleHeaderImage;
        this.newsArticleHeaderTitle = newsArticleHeaderTitle;
        this.newsArticleTitleContainer = newsArticleTitleContainer;
        this.newsContentRecycler = newsContentRecycler;
        this.newsScrollUp = newsScrollUp;
        this.newsScrollView = newsScrollView;
        this.newsShare = newsShare;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same root that was passed to bind, so adding it to a screen shows every view
        // the fields refer to.
        return rootView;
    }

    @NonNull
    public static V2ActivityNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is returned detached and carries no layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2ActivityNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params; attaching happens in the next step, so
        // bind always receives the bare root whatever attachToParent is.
        View root = inflater.inflate(R.layout.v2_activity_news_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2ActivityNewsArticleBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by field name.
        String missingId;
        // Each break jumps past the return straight to the throw, with missingId holding the name
        // set just before the failed lookup. For example, if the first fifteen views are found but
        // progressBar is not, the sixteenth check breaks and the message ends in "progressBar".
        missingId: {
            missingId = "appbar";
            // findViewById infers its return type from the variable, so a view of the wrong class
            // under this id fails with ClassCastException here rather than being reported as
            // missing.
            AppBarLayout appbar = rootView.findViewById(R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            missingId = "collapsingToolbar";
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
            if (collapsingToolbar == null) {
                break missingId;
            }

            missingId = "membershipPaidContainer";
            LinearLayout membershipPaidContainer = rootView.findViewById(R.id.membership_paid_container);
            if (membershipPaidContainer == null) {
                break missingId;
            }

            missingId = "membershipPaidFindOutMore";
            AppCompatButton membershipPaidFindOutMore = rootView.findViewById(R.id.membership_paid_find_out_more);
            if (membershipPaidFindOutMore == null) {
                break missingId;
            }

            missingId = "membershipPaidFrame";
            FrameLayout membershipPaidFrame = rootView.findViewById(R.id.membership_paid_frame);
            if (membershipPaidFrame == null) {
                break missingId;
            }

            missingId = "newsArticleAuthor";
            AppCompatTextView newsArticleAuthor = rootView.findViewById(R.id.news_article_author);
            if (newsArticleAuthor == null) {
                break missingId;
            }

            missingId = "newsArticleHeaderCategory";
            AppCompatTextView newsArticleHeaderCategory = rootView.findViewById(R.id.news_article_header_category);
            if (newsArticleHeaderCategory == null) {
                break missingId;
            }

            missingId = "newsArticleHeaderDate";
            AppCompatTextView newsArticleHeaderDate = rootView.findViewById(R.id.news_article_header_date);
            if (newsArticleHeaderDate == null) {
                break missingId;
            }

            missingId = "newsArticleHeaderImage";
            AppCompatImageView newsArticleHeaderImage = rootView.findViewById(R.id.news_article_header_image);
            if (newsArticleHeaderImage == null) {
                break missingId;
            }

            missingId = "newsArticleHeaderTitle";
            AppCompatTextView newsArticleHeaderTitle = rootView.findViewById(R.id.news_article_header_title);
            if (newsArticleHeaderTitle == null) {
                break missingId;
            }

            missingId = "newsArticleTitleContainer";
            LinearLayout newsArticleTitleContainer = rootView.findViewById(R.id.news_article_title_container);
            if (newsArticleTitleContainer == null) {
                break missingId;
            }

            missingId = "newsContentRecycler";
            RecyclerView newsContentRecycler = rootView.findViewById(R.id.news_content_recycler);
            if (newsContentRecycler == null) {
                break missingId;
            }

            missingId = "newsScrollUp";
            LinearLayout newsScrollUp = rootView.findViewById(R.id.news_scroll_up);
            if (newsScrollUp == null) {
                break missingId;
            }

            missingId = "newsScrollView";
            NestedScrollView newsScrollView = rootView.findViewById(R.id.news_scroll_view);
            if (newsScrollView == null) {
                break missingId;
            }

            missingId = "newsShare";
            ImageButton newsShare = rootView.findViewById(R.id.news_share);
            if (newsShare == null) {
                break missingId;
            }

            missingId = "progressBar";
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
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

            missingId = "toolbarTitle";
            AppCompatTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
            if (toolbarTitle == null) {
                break missingId;
            }

            // All nineteen lookups have succeeded when this line runs; the root cast still throws
            // ClassCastException if the layout's top element is not a CoordinatorLayout.
            return new V2ActivityNewsArticleBinding((CoordinatorLayout) rootView, appbar,
                    collapsingToolbar, membershipPaidContainer, membershipPaidFindOutMore,
                    membershipPaidFrame, newsArticleAuthor, newsArticleHeaderCategory,
                    newsArticleHeaderDate, newsArticleHeaderImage, newsArticleHeaderTitle,
                    newsArticleTitleContainer, newsContentRecycler, newsScrollUp, newsScrollView,
                    newsShare, progressBar, toolbar, toolbarBack, toolbarTitle);
        }
        // Reached only through a break; the text names the field, such as "newsArticleHeaderDate",
        // rather than the resource id news_article_header_date.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
