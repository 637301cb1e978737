package app.market.jump;

import android.content.Context;

import app.util.DeviceUtils;
import deeplink.LinkParams;

import java.util.Map;

/**
 * Handles "gc" links for the game center (com.nearme.gamecenter): a path its launcher version
 * supports is opened through DeepLinkLauncher; any other gives false.
 */
public final class GameCenterRedirector implements LinkLauncher {

    @Override
    public boolean launch(Context context, Map<String, Object> params) {
        if (!DeviceUtils.isSupportedPath(context, "gc", new LinkParams(params).getPath())) {
            return false;
        }
        return new DeepLinkLauncher().launch(context, params);
    }
}
