/*
 * Shows a two-column grid of ticketing tiles loaded from the ticketing_links endpoint. When the
 * ticketing_token_required flag is set, it first asks the token endpoint for a
 * TicketingTokenResponse, authorised with the signed-in user's JWT, and only then loads the tiles.
 * A failed or skipped token request still loads the tiles, leaving tokenResponse null. Tapping a
 * tile logs an analytics event and opens a Chrome custom tab, either on the tile's own link or,
 * when a token response holds a return URL, on that URL with the tile link passed as returnurl.
 * The styled background drawable and the ticketing logo are both optional resources.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.auth0.android.jwt.JWT;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.TicketingLink;
import io.velbetia.gamechanger.ticketing.TicketingTokenResponse;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.shared.adapters.TicketingMenuAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketsFragment
        extends BaseFragment
        implements TicketingMenuAdapter.OnClickListener {

    private static final String TAG = "TicketsFragment";

    private Context mContext;
    private View view;
    private boolean showBackButton = false;
    private RecyclerView mRecyclerView;
    private TicketingMenuAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;

    /**
     * Last parsed tile list; it stays null until the links response arrives.
     */
    private List<TicketingLink> ticketingLinks;
    /**
     * Set only by a successful token response and read in onCategorySelected; while it is null,
     * each tile opens its own link.
     */
    private TicketingTokenResponse tokenResponse;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.v2_fragment_tickets, container, false);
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

        setCustomBackgroundImage();
        // The ticketing logo is looked for on every setup, independent of the tile data.
        showShopLogo();

        // With the flag set, the links request starts only after the token call ends, so
        // tokenResponse is already in place when the tiles appear; without the flag the links load
        // at once.
        boolean tokenRequired = mContext.getResources().getBoolean(R.bool.ticketing_token_required);
        if (tokenRequired) {
            getTicketingToken();
        } else {
            getTicketingLinks();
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
     * Look for an image resource named "gc2_app_styled_background" in the drawable folder.
     * If it exists, we set the ticketing background to that image.
     */
    private void setCustomBackgroundImage() {
        int resourceId = mContext.getResources().getIdentifier("gc2_app_styled_background", "drawable", mContext.getPackageName());
        if (resourceId > 0) {
            RelativeLayout mainContainer = view.findViewById(R.id.ticket_fragment_container);
            mainContainer.setBackgroundResource(resourceId);
        }
    }


    /**
     * We may or may not use the ticketing logo. We will look for an image named "ticketing_logo" in the
     * mipmap folder, and we will show it if it exists.
     */
    private void showShopLogo() {

        AppCompatImageView appCompatImageView = view.findViewById(R.id.ticket_logo);
        // getIdentifier returns 0 for a missing mipmap, so the logo view is hidden rather than
        // left empty.
        int resourceId = mContext.getResources().getIdentifier("ticketing_logo", "mipmap", mContext.getPackageName());
        if (resourceId > 0) {
            appCompatImageView.setImageResource(resourceId);
            appCompatImageView.setVisibility(View.VISIBLE);
        } else {
            appCompatImageView.setVisibility(View.GONE);
        }
    }


    /**
     * Get the Ticketing token needed to access the Ticketing portal
     */
    private void getTicketingToken() {
        Log.d(TAG, "getTicketingToken");

        JWT jwt = LoginManager.getInstance(mContext).getAuthMethod().getValidatedToken();
        String endpoint = mContext.getString(R.string.ticketing_token_endpoint);

        // A null token or an empty ticketing_token_endpoint resource skips the token step and
        // loads the links straight away.
        if (endpoint.isEmpty() || jwt == null) {
            getTicketingLinks();
        } else {

            Log.d(TAG, "getTicketingToken");

            // Final copy so the anonymous request subclass below can read the token in getHeaders.
            final JWT jwtToken = jwt;
            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(endpoint);
            // appendEncodedPath adds the token's sub claim as a new path segment, so endpoint E
            // and subject S give E/S; the subject is inserted without further encoding.
            builder.appendEncodedPath(jwt.getClaim("sub").asString());

            String tokenUrl = builder.build().toString();
            Log.d(TAG, tokenUrl);

            // Start the API caller
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, tokenUrl, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d(TAG, "Ticketing token received");

                            Gson gson = new Gson();
                            // The whole response object is mapped onto TicketingTokenResponse, and
                            // the links are requested only after it is stored.
                            tokenResponse = gson.fromJson(response.toString(), TicketingTokenResponse.class);
                            getTicketingLinks();
                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On failure the links load without a token, so tokenResponse stays
                            // null and each tile opens its own link.
                            Log.d(TAG, "onErrorResponse");
                            getTicketingLinks();
                        }
                    }) {

                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    // The token's string form is sent in the Authorization header as it is.
                    headers.put("Authorization", jwtToken.toString());
                    return headers;
                }
            };

            // Set a custom retry policy
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Add the request to the RequestQueue.
            VolleyRequest.getInstance(mContext).addToRequestQueue(jsObjRequest);
        }
    }


    /**
     * Call our backend to retrieve our Ticketing categories
     */
    private void getTicketingLinks() {

        Uri.Builder builder = new Uri.Builder();
        // As in the shop fetch, the resource string is the whole URL, and the body field holds a
        // JSON array string that Gson parses into tiles.
        builder.encodedPath(mContext.getString(R.string.ticketing_links));
        String url = builder.build().toString();
        Log.d(TAG, url);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        Gson gson = new Gson();
                        try {
                            String body = response.getString("body");
                            Type listType = new TypeToken <List<TicketingLink>>(){}.getType();
                            ticketingLinks = gson.fromJson( body, listType);
                            addDataToAdapter(ticketingLinks);

                        } catch (JSONException e) {
                            // A missing body is only printed, and no tiles are shown.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures are only logged, leaving the grid empty.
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
    private void addDataToAdapter(List<TicketingLink> ticketingLinks) {

        // The RecyclerView is looked up here rather than during setup, so it is first touched when
        // tile data arrives.
        mRecyclerView = view.findViewById(R.id.ticket_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new TicketingMenuAdapter(mContext,  this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // Two-column grid
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        // The grid replaces the earlier linear managers; with no span lookup, each tile takes one
        // of the two columns, so tiles fill rows left to right in backend order.
        mRecyclerView.setLayoutManager(mGridLayoutManager);

        for (TicketingLink ticketingLink : ticketingLinks) {
            mAdapter.addItem(ticketingLink);
        }
    }


    @Override
    public void onCategorySelected(TicketingLink category) {
        Log.d(TAG, "onCategorySelected");

        // Tiles with a null link are ignored, so no event is sent and no tab opens.
        if (category.getLink() != null) {

            HashMap <String, String> eventData = new HashMap<>();
            eventData.put("Ticketing_Tile", category.getCategory());
            eventData.put("Ticketing_Url", category.getLink());
            AnalyticsManager.getInstance(mContext).sendEvent("Ticketing_Tile_Selected", eventData);

            String linkUrl = category.getLink();

            // Use the token url, passing the tile link as return url
            if (tokenResponse != null) {
                // With a token return URL R and tile link L, the tab opens R&returnurl=L, with L
                // appended as it is; if either the token response or its return URL is null, L
                // opens unchanged.
                if (tokenResponse.getReturnurl() != null) {
                    linkUrl = tokenResponse.getReturnurl();
                    if (tokenResponse != null ) {
                        linkUrl += ("&returnurl=" + category.getLink());
                    }
                }
            }

            Uri uri = Uri.parse(linkUrl);
            ChromeTabLauncher.getInstance(getActivity()).launchChromeTab(uri);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Placeholder context only; onActivityCreated later sets mContext from getContext().
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a ticketing screen view every time the fragment resumes, including when the user
        // comes back from a tile's tab.
        AnalyticsManager.getInstance( mContext).sendEvent("Tickets_Screen_Views", null);
    }
}
