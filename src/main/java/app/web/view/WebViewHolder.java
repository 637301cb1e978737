package app.web.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ad.listener.AdActionListener;
import app.web.config.WebViewInitParams;

/**
 * The web page's views: rootView (the AdWebView's layout) goes into container, the activity's
 * content view, when the page is shown.
 */
public final class WebViewHolder {

    public final ViewGroup container;

    public final AdWebView webView;

    public final View rootView;

    public final AdActionListener listener;

    public WebViewHolder(final Activity activity, final WebViewInitParams params) {
        this.container = activity.findViewById(android.R.id.content);
        this.webView = new AdWebView(activity, params.jsInterfaceMap);
        this.rootView = this.webView.parentLayout;
        this.listener = params.listener;
    }
}
