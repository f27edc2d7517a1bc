/*
 * Shows a shop menu. When the activity is created, it fetches shop categories from the configured
 * ecommerce endpoint with Volley, parses the response's body string with Gson, and fills a
 * ShopMenuAdapter shown in a GridLayoutManager. In that grid, hero entries span a whole row and
 * the other categories take one cell each. Tapping a category logs an analytics event and opens
 * its link, with the configured UTM string added, in a Chrome custom tab through
 * ChromeTabLauncher. The column count is 3 in landscape and 2 otherwise; it lives in a field the
 * span lookup reads, so onConfigurationChanged can change it. The optional store logo is shown
 * only when the backend sends no hero.
 */
package io.velbetia.gamechanger.versions.shared.fragments;

import android.content.Context;
import android.content.res.Configuration;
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.ShopCategory;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.shared.adapters.ShopMenuAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopFragment extends BaseFragment implements ShopMenuAdapter.OnClickListener {

    private static final String TAG = "ShopFragmentV2";

    /**
     * Set to the application context in onAttach, then replaced by the fragment's own context in
     * onActivityCreated, which runs later; every resource lookup and request in this class goes
     * through it.
     */
    private Context mContext;
    /**
     * Root view inflated in onCreateView; every other setup method finds its child views through
     * it, so they only work after onCreateView has run.
     */
    private View view;
    private RecyclerView mRecyclerView;
    private ShopMenuAdapter mAdapter;

    /**
     * Read from the is_tablet resource when category data arrives; onConfigurationChanged rebuilds
     * the grid only while it is true.
     */
    private boolean isTablet = false;
    private GridLayoutManager mGridLayoutManager;
    private int orientation = -1;
    /**
     * Read live by the span lookups, so a hero's full-row span follows any change made later by
     * onConfigurationChanged.
     */
    private int columns = 2;
    private boolean showBackButton = false;

    /**
     * Last list parsed from the backend; it stays null until the first successful response.
     */
    private List<ShopCategory> shopCategories;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.v2_fragment_shop, container, false);
        return  view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();

        // Toolbar
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Missing arguments or a missing key both leave the back button hidden.
            showBackButton = bundle.getBoolean("showBackButton", false);
        }

        mRecyclerView = view.findViewById(R.id.shop_recycler);

        // Only starts the asynchronous fetch; Volley delivers the response later, so the
        // background and back button below are set up before any category is shown.
        getShopCategories();
        setCustomBackgroundImage();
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
     * Look for an image resource named "gc2_app_styled_background" in the drawable folder.
     * If it exists, we set the shop background to that image.
     */
    private void setCustomBackgroundImage() {
        // getIdentifier returns 0 when no drawable has that name, so the layout's own background
        // stays unless the app ships one.
        int resourceId = mContext.getResources().getIdentifier("gc2_app_styled_background", "drawable", mContext.getPackageName());
        if (resourceId > 0) {
        	RelativeLayout mainContainer = (RelativeLayout) view.findViewById(R.id.shop_fragment_container);
            mainContainer.setBackgroundResource(resourceId);
        }
    }


    /**
     * We may or may not use the store logo. We will look for an image named "store_logo" in the
     * mipmap folder, and we will show it if it exists.
     */
    private void showShopLogo() {

        // Only called from addDataToAdapter when no category is a hero, so the logo and a hero row
        // are never shown together.
        AppCompatImageView storeLogo = view.findViewById(R.id.shop_logo);
        int resourceId = mContext.getResources().getIdentifier("store_logo", "mipmap", mContext.getPackageName());
        if (resourceId > 0) {
            storeLogo.setImageResource(resourceId);
            storeLogo.setVisibility(View.VISIBLE);
        } else {
            storeLogo.setVisibility(View.GONE);
        }
    }


    /**
     * Call our backend to retrieve our shop categories
     */
    private void getShopCategories() {

        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(mContext.getString(R.string.ecommerce_links));
        // With only an encoded path set, the built Uri prints that string unchanged, so the
        // ecommerce_links resource has to hold the complete endpoint URL.
        String url = builder.build().toString();
        Log.d(TAG, url);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        Gson gson = new Gson();
                        try {
                            // The categories arrive as a JSON array serialised inside the string
                            // field body, so it is read as text and parsed again by Gson; a
                            // missing body throws JSONException, which is only printed and leaves
                            // the list empty.
                            String body = response.getString("body");
                            Type listType = new TypeToken <List<ShopCategory>>(){}.getType();
                            shopCategories = gson.fromJson( body, listType);
                            addDataToAdapter(shopCategories);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures are only logged; the screen keeps an empty list and nothing is
                        // retried beyond what the retry policy does.
                        Log.d(TAG, error.toString());
                    }
                });

        // Set a custom retry policy
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Add the request to the RequestQueue.
        VolleyRequest.getInstance(mContext).addToRequestQueue(jsObjRequest);
    }


    /**
     * Populate the menu table with our categories
     */
    private void addDataToAdapter(List<ShopCategory> shopCategories) {

        // Each call builds a fresh adapter, so categories from an earlier response are not kept.
        mAdapter = new ShopMenuAdapter(mContext,  this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // Set the number of columns based on orientation
        isTablet = mContext.getResources().getBoolean(R.bool.is_tablet);
        // Landscape gives 3 columns and any other orientation 2; onConfigurationChanged repeats
        // the same rule.
        orientation = mContext.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            columns = 3;
        } else {
            columns = 2;
        }

        // Set the number of columns based on orientation
        mGridLayoutManager = new GridLayoutManager(mContext, columns);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 spans the full row
                int viewType = mAdapter.getItemViewType(position);
                // In portrait columns is 2, so a hero item (view type 0) takes both spans of its
                // row while each ordinary category takes 1 and they sit two per row; in landscape
                // the hero spans all 3.
                return (viewType == 0) ? columns : 1;
            }
        });

        mRecyclerView.setLayoutManager(mGridLayoutManager);

        // Heroes go to addHero and the rest to addItem, in the order the backend sent them;
        // hasHero records whether any hero was seen.
        boolean hasHero = false;
        for (ShopCategory shopCategory : shopCategories) {
            if (shopCategory.getHero()) {
                hasHero = true;
                mAdapter.addHero(shopCategory);
            } else {
                mAdapter.addItem(shopCategory);
            }
        }

        // If no hero from the back-end, then look for a resource image
        if (!hasHero) {
            showShopLogo();
        }
    }


    @Override
    public void onCategorySelected(ShopCategory category) {

        // Categories with a null link are ignored, so no analytics event is sent and no tab opens.
        if (category.getLink() != null) {

            HashMap <String, String> eventData = new HashMap<>();
            eventData.put("Shop_Category", category.getCategory());
            eventData.put("Shop_Url", category.getLink());
            AnalyticsManager.getInstance(mContext).sendEvent("Shop_Category_Selected", eventData);

            // Append any parameters we want
            String shopUrl = category.getLink();
            String utmLink = mContext.getString(R.string.ecommerce_utm_link);
            // When the ecommerce_utm_link resource is non-empty, it is joined to the category link
            // with a question mark, and the tab opens the link with that query string added.
            if (utmLink != null && utmLink.length() > 0) {
                String builder = shopUrl + "?" + utmLink;
                shopUrl = builder;
            }

            Uri uri = Uri.parse(shopUrl);
            ChromeTabLauncher.getInstance(getActivity()).launchChromeTab(uri);
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged");

        // The field and columns are updated from newConfig on every change, even when the grid
        // below is not rebuilt.
        orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            columns = 3;
        } else {
            columns = 2;
        }

        // isTablet is only set in addDataToAdapter, so this branch is skipped until categories
        // have loaded and only runs on tablet configurations.
        if (isTablet) {

            // Tablets
            isTablet = getResources().getBoolean(R.bool.is_tablet);
            orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                columns = 3;
            } else {
                columns = 2;
            }

            // Set the number of columns based on orientation
            mGridLayoutManager = new GridLayoutManager(mContext, columns);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // This lookup gives the full row to position 0 rather than choosing by view
                    // type, so whichever item comes first fills its row.
                    return position == 0 ? columns : 1;
                }
            });

            // Installing a new GridLayoutManager is what applies the new column count to the
            // existing adapter.
            mRecyclerView.setLayoutManager(mGridLayoutManager);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen-view event with no extra data every time the fragment resumes, including
        // when the user comes back from the Chrome tab.
        AnalyticsManager.getInstance( mContext).sendEvent("Shop_Screen_Views", null);
    }
}
