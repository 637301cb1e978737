/*
 * Dispatches the builder's url to Router exactly as given, with no parsing, defaults or switch to
 * the application context.
 */
package app.instant.request;

import android.content.Context;

import app.instant.dispatch.Router;

/**
 * oaps://instant/path?params
 * ->
 * content://scheme_instant/path?params
 */
public final class UrlRequest extends BaseRequest {

    public UrlRequest(RequestBuilder builder) {
        super(builder);
    }

    public void send(Context context) {
        Router.dispatchRequest(context, url, params, auth, null, null, callback);
    }
}
