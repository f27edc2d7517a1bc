/*
 * Builds a two-column menu from a raw JSON resource named in the fragment arguments, shows a
 * toolbar title, an account button and an optional in-app review button, and routes menu taps.
 * onActivityCreated reads the arguments, then loadMenuData parses the JSON into MenuOption objects
 * and displayMenu hands them to GC2_MenuAdapter. Taps come back through onMenuOptionClicked, which
 * logs an analytics event and then either swaps in a detail fragment through MainActivity, asks
 * the parent fragment to open the team tabs, or opens the option's link in a Chrome Custom Tab.
 * The parent fragment is cast to MenuFragmentCallback during onActivityCreated.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.MainActivity;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.models.MenuOption;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_AccountActivity;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_MenuAdapter;
import io.velbetia.gamechanger.versions.shared.fragments.ShopFragment;
import io.velbetia.gamechanger.versions.shared.fragments.SocialLinksFragment;
import io.velbetia.gamechanger.versions.shared.fragments.TicketsFragment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment to display the main menu of the team app.
 *
 */

public class GC2_MenuFragment extends BaseFragment implements GC2_MenuAdapter.OnClickListener {

    // Callback implemented by the parent fragment
    public interface MenuFragmentCallback {
        void goToTeamTabs();
    }
    /**
     * Set only by onAttachToParentFragment; stays null when there is no parent fragment, so the
     * team tabs option then does nothing.
     */
    MenuFragmentCallback mCallback;

    // Tag for logging
    private static final String TAG = "GC2_MenuFragment";


    private Context mContext;
    private View view;
    private AppCompatTextView title;
    private ReviewManager reviewManager;

    private AppCompatButton ratingButton;
    /**
     * Stays false unless the arguments carry SHOW_RATING_BUTTON as true, since Bundle.getBoolean
     * defaults to false.
     */
    private boolean showRatingButton;

    public GC2_MenuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.gc2_fragment_menu, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept for later use by loadMenuData, displayMenu and the analytics call in
        // onMenuOptionClicked.
        mContext = getContext();
        // Initialize callback
        onAttachToParentFragment(getParentFragment());

        title = (AppCompatTextView) view.findViewById(R.id.toolbar_title);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Set the title
            String menuTitle = bundle.getString("PAGE_TITLE");
            title.setText(menuTitle);

            // Fetch the raw menu resource id passed to the fragment and load the menu options from it.
            // Each menuOption will provide its own fragment or link.
            // Different views will pass different menu resources (main menu, H&I, store, etc)
            int menuResource = bundle.getInt("MENU_RESOURCE", 0);
            // getInt returns 0 when the key is absent, so a bundle without a menu resource leaves
            // the grid empty instead of opening resource 0.
            if (menuResource != 0) {
                loadMenuData(menuResource);
            }

            showRatingButton = bundle.getBoolean("SHOW_RATING_BUTTON");
        }

        // Both buttons are set up after the bundle is read because setupRatingButton depends on
        // showRatingButton.
        setupAccountButton();
        setupRatingButton();
    }

    private void setupRatingButton() {
        if (showRatingButton) {
            AppCompatButton ratingButton = view.findViewById(R.id.menu_app_rating_button);
            // The review request is asynchronous; the button is made visible and clickable only if
            // it succeeds with a non-null ReviewInfo, which the click listener then holds on to.
            reviewManager = ReviewManagerFactory.create(getActivity());
            com.google.android.play.core.tasks.Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    if (reviewInfo != null) {
                        ratingButton.setVisibility(View.VISIBLE);

                        ratingButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showRateApp(reviewInfo);
                            }
                        });
                    }
                } else {
                    showRateAppFallbackDialog();
                }
            });
        }
    }

    public void showRateApp(ReviewInfo reviewInfo) {
        // reviewManager is assigned only in setupRatingButton, so this is reached only through the
        // button that method wires up.
        Task<Void> flow = reviewManager.launchReviewFlow(getActivity(), reviewInfo);
        flow.addOnCompleteListener(task -> {
        });

    }

    private void setupAccountButton() {
        AppCompatImageButton accountButton = (AppCompatImageButton) view.findViewById(R.id.toolbar_account);
        accountButton.setVisibility(View.VISIBLE);
        accountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GC2_AccountActivity.class);
                startActivity(intent);
                // Runs after startActivity so that the slide animation applies to the activity
                // that has just been started.
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
    }

    private void showRateAppFallbackDialog() {

    }

    private void loadMenuData(int menuResource) {
        try {
            // Load saved json file
            Resources resources = mContext.getResources();
            InputStream inputStream = resources.openRawResource(menuResource);

            // The buffer is sized from available(), filled with one read call and decoded as UTF-8
            // into the JSON text.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String jsonString = new String(buffer, "UTF-8");

            Gson gson = new Gson();
            // The TypeToken keeps the generic type List<MenuOption> so that Gson builds MenuOption
            // objects instead of generic maps.
            Type listType = new TypeToken<List<MenuOption>>() {}.getType();

            // Use Gson to convert the json string into a List of menu options.
            List<MenuOption> menuOptions = gson.fromJson(jsonString, listType);
            displayMenu(menuOptions);

        } catch (IOException e) {
            // On an IO failure the stack trace is printed and displayMenu is never called, so the
            // menu stays empty.
            e.printStackTrace();
        }
    }

    private void displayMenu(final List<MenuOption> menuOptions) {
        // Gson can return null, for example for an empty resource, so an empty menu is left
        // instead of failing on the loop below.
        if (menuOptions == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.menu_recycler);

        final GC2_MenuAdapter adapter = new GC2_MenuAdapter(mContext, this);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(mGridLayoutManager);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 0 fill both columns of the two-span grid, and every other
                // type takes one column. For example, one full-width item followed by four other
                // items gives one full row and then two rows of two.
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return 2;
                    default:
                        return 1;
                }
            }
        });

        // Options are added in JSON order, with isHero deciding whether each goes through addHero
        // or addItem; the adapter is attached only after it has been filled.
        for (MenuOption menuOption : menuOptions) {
            if (menuOption.isHero()) {
                adapter.addHero(menuOption);
            } else {
                adapter.addItem(menuOption);
            }
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onMenuOptionClicked(MenuOption option) {
        // The analytics event is sent for every tap, before any navigation and even when the
        // option neither names a known fragment nor has a link.
        HashMap<String, String> props = new HashMap<>();
        props.put("Menu_Title", option.getTitle());
        AnalyticsManager.getInstance(mContext).sendEvent("Menu_Item_Selected", props);

        Bundle args = new Bundle();
        // A fragment name takes precedence over a link, so the link is ignored whenever both are
        // present.
        if (option.getFragment() != null) {
            String optionFragment = option.getFragment();
            // If the option has a fragment, load it to the details container
            switch (optionFragment) {

                case "GC2_NewsHomeFragment":
                    GC2_NewsHomeFragment newsHomeFragment = new GC2_NewsHomeFragment();
                    ((MainActivity) getActivity()).onLoadDetailFragment(newsHomeFragment, "GC2_NewsHomeFragment");
                    break;

                case "TicketsFragment":
                    // Tickets and Shop get a showBackButton flag because they open as detail
                    // screens from this menu; the news and social screens receive no arguments.
                    args.putBoolean("showBackButton", true);
                    TicketsFragment ticketsFragment = new TicketsFragment();
                    ticketsFragment.setArguments(args);
                    ((MainActivity) getActivity()).onLoadDetailFragment(ticketsFragment, "TicketsFragment");
                    break;

                case "ShopFragment":
                    args.putBoolean("showBackButton", true);
                    ShopFragment shopFragment = new ShopFragment();
                    shopFragment.setArguments(args);
                    ((MainActivity) getActivity()).onLoadDetailFragment(shopFragment, "ShopFragment");
                    break;

                case "SocialLinksFragment":
                    SocialLinksFragment linksFragment = new SocialLinksFragment();
                    ((MainActivity) getActivity()).onLoadDetailFragment(linksFragment, "SocialLinksFragment");
                    break;

                case "GC2_TeamTabsFragment":
                    // The team tabs are opened by the parent fragment through the callback
                    if (mCallback != null) {
                        mCallback.goToTeamTabs();
                    }
                    break;

                // Fragment names that are not listed above are ignored, and the link is not tried
                // as a fallback.
                default:
                    break;
            }
        } else if (option.getLink() != null) {
            // If the menu item has a link, open it in a Chrome Custom Tab
            ChromeTabLauncher.getInstance(getActivity()).launchChromeTab(Uri.parse(option.getLink()));
        }
    }

    public void onAttachToParentFragment(Fragment fragment)
    {
        try {
            // Casting null does not throw, so a missing parent fragment leaves mCallback null,
            // while a parent that does not implement the interface throws here.
            mCallback = (MenuFragmentCallback)fragment;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement LatestFragmentListener");
        }
    }

}
