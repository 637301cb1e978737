/*
 * Builds a WebView with JavaScript turned on, registers each entry of the given map as a named
 * JavaScript interface, and fills a RelativeLayout with it. Callers place parentLayout, not the
 * WebView itself, into their view tree.
 */
package app.web.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.util.Map;

/**
 * A WebView in its own layout, with the JavaScript interfaces of the init params.
 */
public final class AdWebView {

    public final RelativeLayout parentLayout;

    public WebView webView;

    public String currentUrl;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public AdWebView(final Context context, final Map<String, Object> jsInterfaceMap) {
        this.parentLayout = new RelativeLayout(context);
        this.webView = new WebView(context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this WebView rather than in a browser.
        this.webView.setWebViewClient(new WebViewClient());
        // A null map is allowed and registers no interface; each key becomes the name under which
        // page scripts reach its object.
        if (null != jsInterfaceMap) {
            for (Map.Entry<String, Object> entry : jsInterfaceMap.entrySet()) {
                this.webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }
        // Match-parent on both axes makes the WebView fill whatever size the layout is given.
        this.parentLayout.addView(this.webView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
