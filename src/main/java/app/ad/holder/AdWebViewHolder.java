package app.ad.holder;

import android.app.Activity;

import app.web.config.WebViewInitParams;
import app.web.view.WebViewHolder;

/**
 * The web widget's holder: its delegate is the WebViewHolder built over the activity.
 */
public final class AdWebViewHolder extends AdViewHolder {

    public AdWebViewHolder(final Activity activity, final WebViewInitParams params) {
        this.delegate = new WebViewHolder(activity, params);
    }
}
