/*
 * Renders a news content block as HTML inside a WebView held by a RecyclerView row. bind reads the
 * "content" string from the row's widget JSON and wraps it in a page. The page's head pulls in
 * social embed scripts, a stylesheet, jQuery and three @font-face rules built from font file names
 * in string resources, and it is loaded with a localhost base URL. The WebView stays invisible
 * until the page finishes loading. Link taps never navigate the WebView on newer platforms:
 * document links go to a document viewer and other links open in a Chrome custom tab, both started
 * from the Activity passed in at construction.
 */
package io.velbetia.gamechanger.news_article.news_widgets;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.models.Globals;
import io.velbetia.gamechanger.models.news.NewsContent;
import io.velbetia.gamechanger.utils.StorageUtil;

import org.json.JSONException;

public class WebViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "WebViewHolder";
    View view;
    WebView webView;
    Context mContext;
    Activity mActivity;
    boolean isDarkTheme;

    /**
     * The Activity is kept apart from the Context because handleFile and handleUri start screens
     * from it. isDarkTheme picks the CSS class put on the content div.
     */
    public WebViewHolder(Activity activity, Context context,@NonNull View itemView, boolean dark){
        super(itemView);
        this.view = itemView;
        this.mActivity = activity;
        this.mContext = context;
        this.isDarkTheme = dark;

    }

    public void bind(final NewsContent item){
        Log.d(TAG, "loading News - WebViewHolder");

        // The WebView is looked up and configured on every bind, not in the constructor, so each
        // bind applies the clients and settings again.
        webView = (WebView) itemView.findViewById(R.id.news_content_text_block_webview);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Remote inspection of web contents is turned on only when the app is built debuggable.
        // This is a static switch, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);


        String stylesheet = null;

        // getString throws JSONException when the "content" key is missing. The catch below only
        // logs it, and the view is then left invisible.
        try {
            if (item.getRowData().getWidgetDataObject() != null){
                String content = item.getRowData().getWidgetDataObject().getString("content");
                if(content!=null){

                    String htmlString = "<head>";

                    // add social media JSs
                    htmlString = htmlString + "<script type=\"text/javascript\" src=\"https://platform.twitter.com/widgets.js\"></script>\n";
                    htmlString = htmlString + "<script type=\"text/javascript\" src=\"https://www.instagram.com/embed.js\"></script>\n";

                    // A stylesheet URL from the stored global variables wins; without one, the
                    // bundled news_article.css asset is linked instead.
                    Globals vars = StorageUtil.getInstance(mContext).getGlobalVariables();
                    if (vars != null && vars.getWebsiteStylesheet() != null){
                        Log.d(TAG, "Stylesheet: " + vars.getWebsiteStylesheet());
                        stylesheet = vars.getWebsiteStylesheet();
                    }

                    if (stylesheet !=null){
                        htmlString = htmlString + "<link rel=\"stylesheet\" href=\"" + stylesheet + "\" />";
                    }else {
                        htmlString = htmlString + "<link rel=\"stylesheet\" href=\"file:///android_asset/news_article.css" + "\" />";
                    }

                    htmlString = htmlString + "<script\n" +
                            "  src=\"https://code.jquery.com/jquery-3.3.1.min.js\"\n" +
                            "  integrity=\"sha256-FgpCb/KJQlLNfOu91ta32o/NMZxltwRo8QtmkMRdAu8=\"\n" +
                            "  crossorigin=\"anonymous\"></script>";


                    // Each string names a font file under the app's assets. The three style blocks
                    // apply them to headings, to author and date paragraphs, and to body text,
                    // with !important so that they take precedence over the stylesheet's font
                    // rules.
                    String font1 = mContext.getString(R.string.primary_font);
                    String font2 = mContext.getString(R.string.secondary_font);
                    String font3 = mContext.getString(R.string.news_font);

                    htmlString = htmlString + "<style>" +
                            "@font-face {" +
                            "font-family: 'Primary-Font';" +
                            "src: url('file:///android_asset/" + font1 + "');" +
                            "} h1,h2,h3,h4,h5,h6 {font-family: 'Primary-Font' !important; margin-top:1px !important;}</style>";

                    htmlString = htmlString + "<style>" +
                            "@font-face {" +
                            "font-family: 'Secondary-Font';" +
                            "src: url('file:///android_asset/" + font2 + "');" +
                            "} p.author, p.date {font-family: 'Secondary-Font' !important;}</style>";

                    htmlString = htmlString + "<style>" +
                            "@font-face {" +
                            "font-family: 'Third-Font';" +
                            "src: url('file:///android_asset/" + font3 + "');" +
                            "} body, li, p, span, div{font-family: 'Third-Font' !important;}</style>";

                    htmlString = htmlString + "</head>";
                    htmlString = htmlString + "<body>";
                    // The extra 'dark' class on the content div is the only difference between the
                    // two themes in the generated markup.
                    if(isDarkTheme){
                        htmlString = htmlString + "<div class='content dark wysiwyg' id='content'>";
                    }else {
                        htmlString = htmlString + "<div class='content wysiwyg' id='content'>";
                    }
                    htmlString = htmlString + content;
                    htmlString = htmlString + "</div>";
                    htmlString = htmlString + "</body>";

                    Log.d(TAG, htmlString);


                    // The base URL is used to resolve relative links in the content and serves as
                    // the page's origin.
                    webView.loadDataWithBaseURL("http://localhost/",htmlString, "text/html", "utf-8", null);

                    // This client replaces the plain WebViewClient set earlier in bind.
                    webView.setWebViewClient(new WebViewClient(){



                        @Override
                        public void onLoadResource(WebView view, String url) {
                            super.onLoadResource(view, url);
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            Log.d(TAG, "onPageFinished");
                            // Shows the block once the page has finished, undoing the INVISIBLE
                            // set at the end of bind.
                            webView.setVisibility(View.VISIBLE);
                        }

                        // Handle all previous Android Versions
                        @SuppressWarnings("deprecation")
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // On older platforms, a URL containing .pdf or .docx returns false so
                            // the WebView loads it itself; every other link goes to handleUri.
                            if (url.contains(".pdf") || url.contains(".docx"))   //case for document files
                            {
                                return false;
                            }
                            Uri uri = Uri.parse(url);
                            return (handleUri(uri));
                        }

                        // Handle Android Nougat and Above
                        @TargetApi(Build.VERSION_CODES.N)
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                            Log.d(TAG, "shouldOverrideUrlLoading: " + request.getUrl().toString());
                            Uri uri = request.getUrl();

                            if (uri.toString().contains(".pdf") || uri.toString().contains(".docx"))   //case for document files
                            {
                                return (handleFile(uri));
                            }else{
                                return (handleUri(uri));
                            }
                        }


                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Loading is asynchronous, so this runs before the page finishes. It also leaves the view
        // hidden when there is no widget data or content, or when the JSON read fails.
        webView.setVisibility(View.INVISIBLE);

    }

    // Opens the document through the Google Docs viewer
    private boolean handleFile(Uri uri) {

        String google = "http://docs.google.com/gview?embedded=true&url=";

        // The document URL is appended as is after url=, and the viewer page opens in whatever app
        // handles ACTION_VIEW for it. Returning true stops the WebView from loading the link.
        Uri uri1 = Uri.parse(google+uri.toString());

        Intent intent = new Intent(Intent.ACTION_VIEW,uri1);

        mActivity.startActivity(intent);
        return true;
    }

    private boolean handleUri(final Uri uri) {
        Log.d(TAG, "Uri =" + uri);
        String host = uri.getHost();
        String scheme = uri.getScheme();
        // Links whose scheme contains "intent" are not launched. true is still returned for them,
        // so the WebView drops them; every link reaching here is kept from loading in the block.
        if (!uri.getScheme().contains("intent")){
            ChromeTabLauncher.getInstance(mActivity).launchChromeTab(uri);
        }


        return true;
    }



}
