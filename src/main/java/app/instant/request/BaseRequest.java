/*
 * Holds a request's params, auth, url and callback, taken from a RequestBuilder at construction as
 * the builder's own references; subclasses decide how send dispatches them.
 */
package app.instant.request;

import android.content.Context;

import app.instant.core.ResultCallback;

import java.util.Map;

/**
 * BaseRequest
 */
public abstract class BaseRequest {

    public Map params;
    public Map auth;
    public String url;

    public ResultCallback callback;

    public BaseRequest(RequestBuilder builder) {
        this.params = builder.params;
        this.auth = builder.auth;
        this.callback = builder.callback;
        this.url = builder.url;
    }

    public abstract void send(Context context);

}
