/*
 * Public entry point for a WebView owned by an AdWebViewHolder built from the activity and init
 * params. showWebPage attaches the holder's root view to its container when it is unattached,
 * notifies the listener, then loads the URL. closeWebView detaches the root view and tears down
 * the inner WebView. Both methods reach the views through the holder's delegate, which must be a
 * WebViewHolder or the casts throw ClassCastException.
 */
package app.web.config;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import app.ad.holder.AdViewHolder;
import app.ad.holder.AdWebViewHolder;
import app.ad.listener.AdActionListener;
import debug.DebugLog;
import app.log.Logger;
import app.util.DeviceUtils;
import app.web.view.AdWebView;
import app.web.view.WebViewHolder;

/**
 * Web控件对外API
 */
@SuppressWarnings("unused")
public final class WebWidget {

    public AdViewHolder widget;

    public WebWidget(final Activity activity, final WebViewInitParams params) {
        this.widget = new AdWebViewHolder(activity, params);
    }

    /**
     * 通过字符串地址加载显示网页
     */
    public void showWebPage(final String url) {
        final AdViewHolder holder = this.widget;
        if (null != holder) {
            final AdViewHolder webHolder = (AdWebViewHolder) holder;
            // A null or blank URL skips attaching, notifying and loading; only the final log line
            // runs.
            if (!DeviceUtils.isBlankString(url)) {
                final WebViewHolder viewHolder = (WebViewHolder) webHolder.delegate;
                Logger.debug("WebWidget", "showWebView");
                final View rootView = viewHolder.rootView;
                if (null != rootView) {
                    // 尚未挂载时以全屏尺寸加入容器
                    if (null == rootView.getParent()) {
                        // After closeWebView removes the view, its parent is null again, so a
                        // later call attaches it again.
                        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        viewHolder.container.addView(viewHolder.rootView, params);
                    }
                    final AdActionListener listener = viewHolder.listener;
                    if (null != listener) {
                        // Called on every call with a non-blank URL, not only on the first attach,
                        // because it sits outside the parent check.
                        listener.onWebViewShow();
                    }
                }
                final WebViewHolder pageHolder = (WebViewHolder) webHolder.delegate;
                if (!DeviceUtils.isBlankString(url)) {
                    final AdWebView adWebView = pageHolder.webView;
                    // After closeWebView the inner WebView is null, so this skips loading and
                    // leaves currentUrl unchanged, even though the root view was attached again.
                    if (null != adWebView.webView && !DeviceUtils.isBlankString(url)) {
                        adWebView.webView.loadUrl(url);
                        adWebView.currentUrl = url;
                    }
                }
                DebugLog.appendAndLog(new StringBuilder("showWebPage url="), null != url ? url : "null", "WebWidget");
            }
        }

        // Runs on every call, including when the widget is null or the URL is blank, and logs
        // "null" for a null URL.
        DebugLog.appendAndLog(new StringBuilder("showWebPageWithString url="), null == url ? "null" : url, "WebViewEngine");
    }

    /**
     * 关闭WebView
     */
    public void closeWebView() {
        final AdViewHolder holder = this.widget;
        if (null != holder) {
            final WebViewHolder viewHolder = (WebViewHolder) ((AdWebViewHolder) holder).delegate;
            Logger.debug("WebWidget", "closeWebView");
            final View rootView = viewHolder.rootView;
            if (null != rootView) {
                viewHolder.container.removeView(rootView);
                final AdWebView adWebView = viewHolder.webView;
                if (null != adWebView) {
                    final WebView webView = adWebView.webView;
                    if (null != webView) {
                        // 释放WebView资源
                        webView.removeAllViews();
                        // The WebView is detached from its parent layout before destroy(), so no
                        // layout still holds the destroyed view.
                        adWebView.parentLayout.removeView(adWebView.webView);
                        adWebView.webView.stopLoading();
                        adWebView.webView.getSettings().setJavaScriptEnabled(false);
                        adWebView.webView.clearHistory();
                        adWebView.webView.clearCache(true);
                        adWebView.webView.destroyDrawingCache();
                        adWebView.webView.destroy();
                        // Cleared so later calls see null and skip loading and teardown; a second
                        // closeWebView only removes the root view again and does nothing more.
                        adWebView.webView = null;
                    }
                }
            }
        }
    }
}
