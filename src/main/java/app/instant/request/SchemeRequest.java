/*
 * Turns the builder's url and params into one scheme url and dispatches it through Router. send
 * parses the url into scheme, host, path and query values, lets params override them, defaults
 * scheme and host to oaps and instant, then reassembles the map into a url with encoded values.
 */
package app.instant.request;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.instant.dispatch.Router;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * oaps://instant/path?params
 * ->
 * content://scheme_instant/path?params
 */
public final class SchemeRequest extends BaseRequest {

    public SchemeRequest(RequestBuilder builder) {
        super(builder);
    }

    public void send(Context context) {
        Map<String, String> paramsParsed = new HashMap<>();
        if (!TextUtils.isEmpty(url)) {
            paramsParsed.putAll(parseAsScheme(url));
        }

        // params First
        paramsParsed.putAll(params);

        if (!paramsParsed.containsKey("scheme")) {
            paramsParsed.put("scheme", "oaps");
        }

        if (!paramsParsed.containsKey("host")) {
            paramsParsed.put("host", "instant");
        }

        // The context is used later on the worker and main threads, so the longer-lived
        // application context is passed.
        context = context.getApplicationContext();
        // With no path from the url or params this is an empty string, and that empty url is
        // dispatched.
        String oapsUrl = buildSchemeUrl(paramsParsed);

        // Router gets the builder's params, not the merged map; merged values travel only inside
        // the url.
        Router.dispatchRequest(context, oapsUrl, params, auth, null, null, callback);
    }

    private Map<String, String> parseAsScheme(String urlString) {
        Map<String, String> result = new HashMap<>();
        if (!TextUtils.isEmpty(urlString)) {
            Uri uri = Uri.parse(urlString);
            if (uri != null
                    && !TextUtils.isEmpty(uri.getScheme())
                    && !TextUtils.isEmpty(uri.getHost())
                    && !TextUtils.isEmpty(uri.getPath())
                    ) {
                result.put("scheme", uri.getScheme());
                result.put("host", uri.getHost());
                result.put("path", uri.getPath());
                Set<String> paramKeys = uri.getQueryParameterNames();
                if (paramKeys != null && !paramKeys.isEmpty()) {
                    for (String key : paramKeys) {
                        if (!TextUtils.isEmpty(key)) {
                            result.put(key, uri.getQueryParameter(key));
                        }
                    }
                }
            }
        }

        return result;
    }

    private String buildSchemeUrl(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();

        if (params.containsKey("scheme")
                && params.containsKey("host")
                && params.containsKey("path")
                ) {
            // scheme://hostpath?
            sb.append(params.remove("scheme"));
            sb.append("://");
            sb.append(params.remove("host"));
            sb.append(params.remove("path"));

            // xx=xx
            if (params.size() > 0) {
                sb.append("?");
                Set<String> keys = params.keySet();
                for (String key : keys) {
                    if (sb.charAt(sb.length() - 1) != '?') {
                        sb.append("&");
                    }
                    sb.append(key);
                    sb.append("=");
                    Object val = params.get(key);
                    // Unencoded text is kept if encoding throws.
                    String encoded = val != null ? val.toString() : "";
                    try {
                        encoded = val != null ? URLEncoder.encode(val.toString(), "utf-8") : "";
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    sb.append(encoded);
                }
            }
        }

        return sb.toString();
    }
}
