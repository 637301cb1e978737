/*
 * Collects request inputs; auth starts with origin and secret, so Router's presence check passes
 * even for null values, while params starts empty.
 */
package app.instant.request;

import app.instant.core.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * RequestBuilder
 */
public final class RequestBuilder {
    public Map params = new HashMap<>();
    public Map auth;
    public ResultCallback callback;
    public String url;

    public RequestBuilder(String origin, String secret) {
        auth = new HashMap<>();
        auth.put("origin", origin);
        auth.put("secret", secret);
    }

}
