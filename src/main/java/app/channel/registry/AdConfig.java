package app.channel.registry;

import android.content.Context;

import app.util.DeviceUtils;

/**
 * Values the ad SDK sends with its requests.
 */
public final class AdConfig {

    public static int configValue;

    public static String getOperatorName(Context context) {
        return DeviceUtils.getSimOperatorName(context);
    }

    /**
     * The runtime's default user agent.
     */
    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }
}
