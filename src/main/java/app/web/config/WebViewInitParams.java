/*
 * Carries a listener and a string-keyed object map into the web view setup. The values are set on
 * the public Builder fields, and the Builder is passed to the constructor, since the Builder has
 * no build method.
 */
package app.web.config;

import app.ad.listener.AdActionListener;

import java.util.Map;

/**
 * WebView初始化参数
 */
@SuppressWarnings("unused")
public final class WebViewInitParams {

    public final AdActionListener listener;

    public final Map<String, Object> jsInterfaceMap;

    public WebViewInitParams(final Builder builder) {
        this.listener = builder.listener;
        // The map reference is shared with the Builder, not copied, so later changes to that map
        // show up here.
        this.jsInterfaceMap = builder.jsInterfaceMap;
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();
        result.append("WebViewInitParams{");
        result.append("iWebActionListener=").append(listener);
        result.append(", jsInterfaceMap=").append(jsInterfaceMap);
        result.append("}");
        return result.toString();
    }

    public static class Builder {

        public AdActionListener listener;

        public Map<String, Object> jsInterfaceMap;
    }
}
