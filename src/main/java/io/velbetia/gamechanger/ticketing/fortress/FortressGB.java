/*
 * Implements a ticketing back end over HTTP with Volley: it fetches ticket links, season-pass
 * data, match tickets and tickets for one product, requests wallet pass hashes, and builds
 * time-based barcodes locally. The links, season, match and per-product methods first check
 * connectivity. Offline, they answer from a private SharedPreferences store. Online, they send a
 * request and cache the result under a key from the constants below. Match tickets take two
 * chained requests, the product list and then aggregated ticket info, joined by product code
 * before the result is cached and returned. Every POST carries a Basic Authorization header built
 * from string resources, and results reach callers only through the callback interfaces.
 */
package io.velbetia.gamechanger.ticketing.fortress;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm;
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordConfig;
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordGenerator;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.ticketing.TicketingMethod;
import io.velbetia.gamechanger.ticketing.fortress.models.AggregatedTicketInfo;
import io.velbetia.gamechanger.ticketing.fortress.models.FortressProduct;
import io.velbetia.gamechanger.utils.NetworkUtil;

import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no instance fields, so each call works only from the Context and details passed in,
 * string resources and the static constants here.
 */
public class FortressGB extends TicketingMethod {

    private static final String TAG = "FortressGB";

    /**
     * Name of the private SharedPreferences file that every cached response is written to and read
     * from.
     */
    public static final String TICKETING_PREFS = "TICKETING_PREFS";
    public static final String TICKETING_LINKS_DATA = "TICKETING_LINKS_DATA";
    public static final String SEASON_PASS_DATA = "SEASON_PASS_DATA";
    public static final String TICKET_LIST_DATA = "TICKET_LIST_DATA";
    /**
     * Used as a prefix rather than a full key: it is joined with a product code so each product's
     * tickets are cached separately.
     */
    public static final String MATCH_TICKET_DATA = "MATCH_TICKET_DATA";
    /**
     * Keys looked up in the details map that callers pass in; the customer number is sent as the
     * external reference or member ID, the product code selects per-product tickets, and the bar
     * code goes to the pass-hash request.
     */
    public static final String CUST_NO = "Customer Number";
    public static final String PRODUCT_CODE = "Product Code";
    public static final String BAR_CODE = "Bar Code";

    public FortressGB(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Offline, replays the last cached links body, or reports an error if none was ever saved.
     * Online, it sends a GET with no body and no Authorization header.
     */
    @Override
    public void getTicketingLinks(Context mContext, TicketingLinksCallback callback) {
        super.getTicketingLinks(context, callback);
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            // Lets return cached data
            if (getSavedTicketData(mContext, TICKETING_LINKS_DATA) != null) {
                // The preference is read a second time rather than reusing the first read; both
                // reads return the same stored string.
                callback.ticketingLinksData(getSavedTicketData(mContext, TICKETING_LINKS_DATA));
            } else {
                callback.ticketingLinksError();
            }
        } else {
            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(mContext.getString(R.string.ticketing_links));

            final String requestUrl = builder.build().toString();
            Log.d(TAG, requestUrl);

            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, requestUrl,
                    null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    Log.d(TAG, response.toString());
                    try {
                        // Only the response's "body" field is delivered and stored, and the
                        // callback runs before the save. A response without that field lands in
                        // the catch, reports an error and leaves the cache unchanged.
                        callback.ticketingLinksData(response.getString("body"));
                        saveTicketingData(mContext, TICKETING_LINKS_DATA, response.getString("body"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.ticketingLinksError();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d(TAG, error.toString());
                    callback.ticketingLinksError();
                }
            });

            // Volley policy of a 5000 ms initial timeout, one retry and a backoff multiplier of 1,
            // so the retry's timeout grows to 10000 ms before the error listener fires.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                    1, 1));
            VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
        }
    }

    /**
     * Same offline fallback as the links call, but keyed on SEASON_PASS_DATA. Online, it POSTs the
     * customer number as ExternalRef with a device-identifying RequestHeader.
     */
    @Override
    public void getSeasonTickets(final Context mContext, final SeasonTicketsCallback callback, HashMap<String, String> details) {
        super.getSeasonTickets(mContext, callback, details);
        Log.d(TAG, "getSeasonTickets");
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            // Lets return cached data
            if (getSavedTicketData(mContext, SEASON_PASS_DATA) != null) {
                callback.seasonTicketsData(getSavedTicketData(mContext, SEASON_PASS_DATA));
            } else {
                callback.seasonTicketsError();
            }
        } else {

            final String contextURL = mContext.getString(R.string.fortress_get_user_data);
            // An empty URL resource disables the call, and in that case neither callback fires.
            if (!contextURL.isEmpty()) {
                final String custNo = details.get(CUST_NO);
                Uri.Builder builder = new Uri.Builder();
                builder.encodedPath(contextURL);

                // ANDROID_ID is read on each call and sent as the source device in the request
                // header.
                String uniqueAndroidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                final JSONObject bodyJson = new JSONObject();
                JSONObject requestHeaderJson = new JSONObject();

                // A JSONException while building the body is only printed, so the request is still
                // sent with whatever fields were added before the failure.
                try {
                    requestHeaderJson.put("SourceSystemID", "ExampleVendor");
                    requestHeaderJson.put("SourceDeviceID", uniqueAndroidId);
                    requestHeaderJson.put("PlatformTypeID", 3);

                    bodyJson.put("RequestHeader", requestHeaderJson);
                    bodyJson.put("ExternalRef", custNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.d(TAG, bodyJson.toString());

                final String requestUrl = builder.build().toString();
                Log.d(TAG, requestUrl);

                final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, requestUrl,
                        bodyJson, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Unlike the links call, the whole response object is serialized back to a
                        // string and cached, and it is saved before the callback runs.
                        saveTicketingData(mContext, SEASON_PASS_DATA, response.toString());
                        callback.seasonTicketsData(response.toString());
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.seasonTicketsError();
                    }
                }) {

                    // Overriding getHeaders attaches the Basic credentials to this request only;
                    // the GET in getTicketingLinks has no such override.
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("Content-Type", "application/json");
                        params.put("Authorization", getAuthHeader(mContext));
                        return params;
                    }
                };
                VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
            }
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the new value; an existing value under the same key is replaced.
     */
    private void saveTicketingData(Context context, String option, String data) {
        SharedPreferences ticketingPrefs = context.getSharedPreferences(TICKETING_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ticketingPrefs.edit();
        editor.putString(option, data);
        editor.apply();
    }

    /**
     * Returns null when nothing was saved under the key, which every offline branch treats as no
     * cache. It is static, so it needs only a Context.
     */
    public static String getSavedTicketData(Context context, String option) {
        SharedPreferences ticketingPrefs = context.getSharedPreferences(TICKETING_PREFS, Context.MODE_PRIVATE);
        return ticketingPrefs.getString(option, null);
    }

    /**
     * Offline, returns the merged ticket list that getAggregatedProducts last cached. Online, it
     * starts the two-request chain, and that chain's final step answers the callback.
     */
    @Override
    public void getUserMatchTickets(Context context, UserMatchTicketsCallback callback, HashMap<String, String> details) {
        super.getUserMatchTickets(context, callback, details);
        if (!NetworkUtil.isNetworkAvailable(context)) {
            // Lets return cached data
            if (getSavedTicketData(context, TICKET_LIST_DATA) != null) {
                callback.userMatchTicketsData(getSavedTicketData(context, TICKET_LIST_DATA));
            } else {
                callback.userMatchTicketsError();
            }
        } else {
            getProductList(context, callback, details);
        }
    }

    /**
     * First step of the match-ticket chain. Its RequestHeader carries an app ID, an API key from
     * resources and an agency code instead of the device fields the other requests send. The
     * parsed products are handed on rather than returned.
     */
    private void getProductList(final Context mContext, final UserMatchTicketsCallback callback, final HashMap<String, String> details) {
        Log.d(TAG, "getProductList");
        final String contextURL = mContext.getString(R.string.fortress_get_product_list);
        if (!contextURL.isEmpty()) {

            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(contextURL);
            final JSONObject bodyJson = new JSONObject();
            JSONObject requestHeaderJson = new JSONObject();

            try {
                requestHeaderJson.put("Client_AppID", "com.ExampleVendor");
                requestHeaderJson.put("Client_APIKey", mContext.getString(R.string.fortress_client_api_key));
                requestHeaderJson.put("Client_AgencyCode", "ExampleVendor");

                bodyJson.put("RequestHeader", requestHeaderJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final String requestUrl = builder.build().toString();
            Log.d(TAG, requestUrl);

            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, requestUrl,
                    bodyJson, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    Log.d(TAG, "Product list" + response.toString());
                    Gson gson = new Gson();
                    try {
                        // Gson turns the response's "data" array into product objects; if "data"
                        // is missing or not an array, getJSONArray throws and the caller gets an
                        // error.
                        List<FortressProduct> listOfProducts =
                                gson.fromJson(String.valueOf(response.getJSONArray("data")),
                                        new TypeToken<List<FortressProduct>>() {
                                        }.getType());
                        // The same callback and details are passed along so the second request can
                        // answer the original caller with the customer number it needs.
                        getAggregateTicketInfo(mContext, callback, details, listOfProducts);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.userMatchTicketsError();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.userMatchTicketsError();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");
                    params.put("Authorization", getAuthHeader(mContext));
                    return params;
                }
            };
            VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
        }
    }

    /**
     * Second step of the chain. It POSTs the customer number as ExternalRefNumber and keeps the
     * product list from the first step captured in the listener until the response arrives.
     */
    private void getAggregateTicketInfo(final Context mContext, final UserMatchTicketsCallback callback,
                                        final HashMap<String, String> details, final List<FortressProduct> productList) {
        Log.d(TAG, "getAggregateTicketInfo");
        final String contextURL = mContext.getString(R.string.fortress_get_aggregate_ticket_info);
        if (!contextURL.isEmpty()) {
            final String custNo = details.get(CUST_NO);
            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(contextURL);

            String uniqueAndroidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            final JSONObject bodyJson = new JSONObject();
            JSONObject requestHeaderJson = new JSONObject();

            try {
                requestHeaderJson.put("SourceSystemID", "ExampleVendor");
                requestHeaderJson.put("SourceDeviceID", uniqueAndroidId);
                requestHeaderJson.put("PlatformTypeID", 3);
                // ClubID and LanguageID are fixed values, while UniqID comes fresh from
                // getUniqueId on every request.
                requestHeaderJson.put("ClubID", 1044052147);
                requestHeaderJson.put("LanguageID", 2057);
                requestHeaderJson.put("UniqID", getUniqueId());

                bodyJson.put("RequestHeader", requestHeaderJson);
                bodyJson.put("ExternalRefNumber", custNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.d(TAG, bodyJson.toString());

            final String requestUrl = builder.build().toString();
            Log.d(TAG, requestUrl);

            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, requestUrl,
                    bodyJson, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    Log.d(TAG, "Aggregated ticket list" + response.toString());
                    Gson gson = new Gson();
                    try {
                        // The "aggregateTickets" array is parsed the same way as the product list;
                        // a missing field reports an error and no join or caching happens.
                        List<AggregatedTicketInfo> listOfAggregateInfo =
                                gson.fromJson(String.valueOf(response.getJSONArray("aggregateTickets")),
                                        new TypeToken<List<AggregatedTicketInfo>>() {
                                        }.getType());
                        getAggregatedProducts(productList, listOfAggregateInfo, callback);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.userMatchTicketsError();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.userMatchTicketsError();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");
                    params.put("Authorization", getAuthHeader(mContext));
                    return params;
                }
            };
            VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
        }
    }

    /**
     * Joins the two lists by product code and caches the result. For each aggregated entry, it
     * scans every product and attaches the one whose code equals the entry's product code, for
     * example an entry with code "A1" against products "B2" and "A1" gets the "A1" product. If
     * several products share a code, the last one scanned stays attached. An entry with no match
     * keeps no matched product.
     */
    private void getAggregatedProducts(List<FortressProduct> productList, List<AggregatedTicketInfo> aggregateInfoList,
                                       UserMatchTicketsCallback callback) {
        // Either list being null is an error, but two empty lists still succeed and deliver "[]".
        if (productList != null && aggregateInfoList != null) {
            for (AggregatedTicketInfo aggregatedTicketInfo : aggregateInfoList) {
                for (FortressProduct fortressProduct : productList) {
                    if (aggregatedTicketInfo.getProductCode().equals(fortressProduct.getPrDCode())) {
                        aggregatedTicketInfo.setMatchedProduct(fortressProduct);
                    }
                }
            }
            // The serialized JSON includes each entry's attached product, so offline callers later
            // get the joined data, not the raw aggregate response.
            final String productString = new Gson().toJson(aggregateInfoList);
            Log.d(TAG, "MATCHED TICKET: " + productString);

            saveTicketingData(context, TICKET_LIST_DATA, productString);
            callback.userMatchTicketsData(productString);
        } else {
            callback.userMatchTicketsError();
        }
    }

    /**
     * Has no offline branch or caching, since the pass hash has to come from the server. It
     * returns the "passHash" string on success.
     */
    @Override
    public void addSeasonTicketToWallet(Context mContext, AddToWalletCallback callback, HashMap<String, String> details) {
        super.addSeasonTicketToWallet(context, callback, details);
        final String contextURL = mContext.getString(R.string.fortress_generate_pass_hash);
        if (!contextURL.isEmpty()) {
            final String custNo = details.get(CUST_NO);
            final String barCode = details.get(BAR_CODE);
            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(contextURL);

            String uniqueAndroidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            final JSONObject bodyJson = new JSONObject();
            JSONObject requestHeaderJson = new JSONObject();

            try {
                requestHeaderJson.put("SourceSystemID", "ExampleVendor");
                requestHeaderJson.put("SourceDeviceID", uniqueAndroidId);
                requestHeaderJson.put("PlatformTypeID", 3);
                requestHeaderJson.put("ClubID", 1044052147);
                requestHeaderJson.put("LanguageID", 2057);
                requestHeaderJson.put("UniqID", getUniqueId());

                bodyJson.put("RequestHeader", requestHeaderJson);
                // MemberID and TicketBarCodeText are added only when present in details, so the
                // body can identify a ticket by member, by bar code or by both.
                if (custNo != null) {
                    bodyJson.put("MemberID", custNo);
                }
                if (barCode != null) {
                    bodyJson.put("TicketBarCodeText", barCode);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.d(TAG, bodyJson.toString());

            final String requestUrl = builder.build().toString();
            Log.d(TAG, requestUrl);

            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, requestUrl,
                    bodyJson, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    Log.d(TAG, response.toString());
                    try {
                        // A response without "passHash" is reported as a wallet error rather than
                        // a success with an empty value.
                        callback.ticketAddedToWalletSuccess(response.getString("passHash"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.ticketAddedToWalletError();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.ticketAddedToWalletError();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");
                    params.put("Authorization", getAuthHeader(mContext));
                    return params;
                }
            };
            VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
        }
    }

    /**
     * Offline, returns that product's cached tickets. Online, it POSTs both the customer number
     * and the product code, then caches and returns the response's "tickets" field.
     */
    @Override
    public void getTicketsPerProduct(final Context mContext, final TicketsPerProductCallback callback, HashMap<String, String> details) {
        super.getTicketsPerProduct(context, callback, details);
        final String custNo = details.get(CUST_NO);
        final String productCode = details.get(PRODUCT_CODE);
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            // Lets return cached data
            if (getSavedTicketData(mContext, MATCH_TICKET_DATA + productCode) != null) {
                callback.ticketsPerProductData(getSavedTicketData(mContext, MATCH_TICKET_DATA + productCode));
            } else {
                callback.ticketsPerProductError();
            }
        } else {
            final String contextURL = mContext.getString(R.string.fortress_tickets_per_product);
            if (!contextURL.isEmpty()) {
                Uri.Builder builder = new Uri.Builder();
                builder.encodedPath(contextURL);

                String uniqueAndroidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                final JSONObject bodyJson = new JSONObject();
                JSONObject requestHeaderJson = new JSONObject();

                try {
                    requestHeaderJson.put("SourceSystemID", "ExampleVendor");
                    requestHeaderJson.put("SourceDeviceID", uniqueAndroidId);
                    requestHeaderJson.put("PlatformTypeID", 3);
                    requestHeaderJson.put("ClubID", 1044052147);
                    requestHeaderJson.put("LanguageID", 2057);
                    requestHeaderJson.put("UniqID", getUniqueId());

                    bodyJson.put("RequestHeader", requestHeaderJson);
                    bodyJson.put("ExternalRefNumber", custNo);
                    bodyJson.put("ProductCode", productCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.d(TAG, bodyJson.toString());

                final String requestUrl = builder.build().toString();
                Log.d(TAG, requestUrl);

                final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, requestUrl,
                        bodyJson, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());
                        try {
                            // "tickets" is read twice, once to save and once to deliver. If it is
                            // missing, the first read throws before anything is saved.
                            saveTicketingData(mContext, MATCH_TICKET_DATA + productCode, response.getString("tickets"));
                            callback.ticketsPerProductData(response.getString("tickets"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.ticketsPerProductError();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.ticketsPerProductError();
                    }
                }) {

                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("Content-Type", "application/json");
                        params.put("Authorization", getAuthHeader(mContext));
                        return params;
                    }
                };
                VolleyRequest.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
            }
        }
    }


    /**
     * Runs on the calling thread with no network request and calls the callback before returning,
     * so it works offline.
     */
    @Override
    public void generateOTPBarcode(Context context, String customerNumber, OTPBarcodeCallback callback) {
        Log.d(TAG, "generateOTPBarcode");

        // Barcode is the customer number followed by a 6-digit TOTP (30 s step, HMAC-SHA1)
        TimeBasedOneTimePasswordConfig timeBasedOneTimePasswordConfig = new TimeBasedOneTimePasswordConfig(
                30,
                TimeUnit.SECONDS,
                6,
                HmacAlgorithm.SHA1);
        // String.getBytes uses the platform default charset to turn the secret into the HMAC key.
        byte[] sharedSecret = "TOTP_SHARED_SECRET".getBytes();

        TimeBasedOneTimePasswordGenerator timeBasedOneTimePasswordGenerator =
                new TimeBasedOneTimePasswordGenerator(sharedSecret, timeBasedOneTimePasswordConfig);

        // The code depends on the device clock at call time. For example, customer "12345" with a
        // generated code of "004821" gives the barcode "12345_004821".
        final String finalBarcode = customerNumber + "_" + timeBasedOneTimePasswordGenerator.generate(new Date());

        callback.generatedBarcode(finalBarcode);
    }

    /**
     * Builds a standard HTTP Basic value from the user and password resources joined by a colon.
     * For example, "a:b" encodes to "YTpi" and yields "Basic YTpi".
     */
    private String getAuthHeader(Context context) {
        String auth = context.getString(R.string.fortress_auth_user) + ":" + context.getString(R.string.fortress_auth_pass);
        String encoded;
        // java.util.Base64 exists only from API 26 (O); older devices use android.util.Base64,
        // where NO_WRAP keeps line breaks out of the result so both branches produce the same
        // header text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            encoded = Base64.getEncoder().encodeToString(auth.getBytes());
        }
        else {
            encoded = android.util.Base64.encodeToString(auth.getBytes(), android.util.Base64.NO_WRAP);
        }

        return "Basic " + encoded;
    }

    /**
     * Returns the current Unix time in seconds plus a random offset from 0 to 9999. For example,
     * 1700000000 seconds plus an offset of 4321 gives 1700004321. Two calls in the same second
     * collide only when their offsets also match.
     */
    private int getUniqueId() {
        int epoch = (int) (System.currentTimeMillis() / 1000);
        Random rand = new Random();
        return epoch + rand.nextInt(10000);
    }
}
