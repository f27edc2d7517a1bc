/*
 * Shows a single-column list of social links from SocialLinksAdapter, taking the links from the
 * Globals object held by StorageUtil rather than from a network call. Setup matches the shop
 * screen: a back button controlled by the showBackButton argument and an optional styled
 * background drawable. Tapping a link sends an analytics event and then opens the link, with the
 * UTM string added, in a Chrome custom tab.
 */
package io.velbetia.gamechanger.versions.shared.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.models.Globals;
import io.velbetia.gamechanger.models.SocialLink;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.shared.adapters.SocialLinksAdapter;

import java.util.HashMap;
import java.util.List;

public class SocialLinksFragment
        extends BaseFragment
        implements SocialLinksAdapter.OnClickListener {

    private static final String TAG = "SocialMenuFragment";

    private Context mContext;
    private View view;
    private RecyclerView mRecyclerView;
    private SocialLinksAdapter mAdapter;

    private boolean isTablet = false;
    private LinearLayoutManager linearLayoutManager;
    private int orientation = -1;
    private int columns = 1;
    private boolean showBackButton = false;

    private RelativeLayout container;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_social_menu, container, false);
        return  view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();

        // Toolbar
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            showBackButton = bundle.getBoolean("showBackButton", false);
        }

        // container has to be found before setCustomBackgroundImage runs, because that method sets
        // the background on this field rather than looking the view up itself.
        container = view.findViewById(R.id.social_fragment_container);
        mRecyclerView = view.findViewById(R.id.social_menu_recycler);

        setCustomBackgroundImage();

        Globals globals = StorageUtil.getInstance(mContext).getGlobalVariables();
        // If no globals are stored, or they hold no links, no adapter is attached and the list
        // stays empty.
        if (globals != null && globals.getSocialLinks() != null) {
            List<SocialLink> socialLinks = globals.getSocialLinks();
            addDataToAdapter(socialLinks);
        }
        setupBackButton();
    }

    /**
     * Back button control
     */
    private void setupBackButton() {
        AppCompatImageButton backButton = view.findViewById(R.id.toolbar_back);
        if (showBackButton) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            Log.d(TAG, "Hide back button");
            backButton.setVisibility(View.GONE);
        }
    }


    /**
     * Populate the menu table with our social links
     */
    private void addDataToAdapter(List<SocialLink> socialLinks) {

        // A fresh adapter is built on each call, and links are added one by one in their stored
        // order.
        mAdapter = new SocialLinksAdapter(mContext,  this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The final manager is a vertical LinearLayoutManager, so each link takes a full-width
        // row.
        for (SocialLink socialLink : socialLinks) {
            mAdapter.addItem(socialLink);
        }
    }


    /**
     * Look for an image resource named "gc2_app_styled_background" in the drawable folder.
     * If it exists, we set the menu background to that image.
     */
    private void setCustomBackgroundImage() {
        int resourceId = mContext.getResources().getIdentifier("gc2_app_styled_background", "drawable", mContext.getPackageName());
        // A result of 0 from getIdentifier means no such drawable, so the layout keeps its own
        // background.
        if (resourceId > 0) {
            container.setBackgroundResource(resourceId);
        }
    }


    @Override
    public void onItemSelected(SocialLink socialLink) {

        // Links whose URL is null are ignored, so nothing is logged or opened for them.
        if (socialLink.getLink() != null) {

            HashMap <String, String> eventData = new HashMap<>();
            eventData.put("Social_Link", socialLink.getCategory());
            eventData.put("Social_Url", socialLink.getLink());
            AnalyticsManager.getInstance(mContext).sendEvent("Social_Link_Selected", eventData);

            // Append any parameters we want
            String shopUrl = socialLink.getLink();
            String utmLink = mContext.getString(R.string.ecommerce_utm_link);
            // A non-empty ecommerce_utm_link resource is appended after a question mark, the same
            // rule the shop screen uses for its categories.
            if (utmLink != null && utmLink.length() > 0) {
                String builder = shopUrl + "?" + utmLink;
                shopUrl = builder;
            }

            Uri uri = Uri.parse(shopUrl);
            ChromeTabLauncher.getInstance(getActivity()).launchChromeTab(uri);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Placeholder context only; onActivityCreated later replaces it with getContext().
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.getInstance( mContext).sendEvent("Shop_Screen_Views", null);
    }
}
