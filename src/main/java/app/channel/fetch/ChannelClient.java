/*
 * Builds a signed package-channel request from device, network and app details, sends it through
 * PkgChannelService and returns the channel the server reports. ChannelClient holds the
 * application context and the service. Its nested Callable, FetchChannelCall, does the work on
 * whatever thread runs it, and FetchChannelTask submits that call with a timeout. A blank name, a
 * failure or a nonzero result code yields an empty string instead of an exception.
 */
package app.channel.fetch;

import android.content.Context;
import android.os.Build;

import app.util.DeviceUtils;
import debug.DebugLog;
import app.sdk.base.core.display.screen.ScreenUtils;
import app.log.Logger;
import app.text.TextUtil;
import common.util.DeviceInfo;
import app.pkgchannel.message.FetchPkgChannelRequest;
import app.pkgchannel.message.FetchPkgChannelResponse;
import app.sdk.channel.net.pkgchannel.service.PkgChannelService;
import app.sdk.channel.net.pkgchannel.service.impl.PkgChannelServiceImpl;
import app.channel.registry.AdConfig;

import java.util.concurrent.Callable;

public final class ChannelClient implements ChannelApi {

    /**
     * Created once per client from the application context and used for every lookup this client
     * makes.
     */
    public PkgChannelService channelService;

    /**
     * The application context rather than the context passed in. FetchChannelCall reads it for
     * screen size, network type, operator, source package name and IMEI.
     */
    public Context context;


    public ChannelClient(Context context) {
        this.context = context.getApplicationContext();
        this.channelService = new PkgChannelServiceImpl(this.context);
    }

    // call接口实现类
    public static class FetchChannelCall implements Callable<String> {
        /**
         * The client supplies the context and service; the package name is the download target
         * being looked up.
         */
        final ChannelClient client;
        final String packageName;

        FetchChannelCall(ChannelClient channelClient, String packageName) {
            this.client = channelClient;
            this.packageName = packageName;
        }

        /**
         * Returns the server's channel, or an empty string when the name is blank, the service
         * returns null, ret is nonzero, or any step throws; both catch blocks only log.
         */
        @Override
        public String call() {
            String channel = "";
            try {
                ChannelClient channelClient = this.client;
                String downloadPkgName = this.packageName;
                if (!DeviceUtils.isBlankString(downloadPkgName)) {
                    FetchPkgChannelRequest fetchPkgChannelRequest = null;
                    if (!DeviceUtils.isBlankString(downloadPkgName)) {
                        fetchPkgChannelRequest = new FetchPkgChannelRequest();
                        fetchPkgChannelRequest.model = DeviceUtils.getDeviceModel();
                        fetchPkgChannelRequest.brand = TextUtil.upperCase();
                        // Width, the letter X, then height, for example 1080X2340.
                        fetchPkgChannelRequest.screenSize = ScreenUtils.getScreenWidth(channelClient.context) + "X" + ScreenUtils.getScreenHeight(channelClient.context);
                        fetchPkgChannelRequest.anVerName = DeviceUtils.getOsRelease();
                        fetchPkgChannelRequest.anVerCode = Build.VERSION.SDK_INT;
                        Context context = channelClient.context;
                        // Stays 0 when the context is null or the network string is none of the
                        // four matched values; otherwise 2g gives 2, 3g gives 3, 4g gives 4 and
                        // wifi gives 5.
                        fetchPkgChannelRequest.netType = 0;

                        if (context != null) {
                            String networkEnv = DeviceUtils.getNetworkEnvironment(context);
                            // A null network string makes this switch throw NullPointerException;
                            // the outer catch logs it and the call returns an empty channel.
                            switch (networkEnv) {
                                case "2g":
                                    fetchPkgChannelRequest.netType = 2;
                                    break;
                                case "3g":
                                    fetchPkgChannelRequest.netType = 3;
                                    break;
                                case "4g":
                                    fetchPkgChannelRequest.netType = 4;
                                    break;
                                case "wifi":
                                    fetchPkgChannelRequest.netType = 5;
                                    break;
                            }
                        }
                        fetchPkgChannelRequest.operator = AdConfig.getOperatorName(channelClient.context);
                        fetchPkgChannelRequest.downloadPkgName = downloadPkgName;
                        String srcPkgName = channelClient.context.getPackageName();
                        fetchPkgChannelRequest.srcPkgName = srcPkgName;
                        // Fixed SDK version, which is also the first part of the signed string
                        // below.
                        fetchPkgChannelRequest.sdkVer = 313;
                        String imei = DeviceInfo.getImei(channelClient.context);
                        fetchPkgChannelRequest.imei = imei;
                        String userAgent = AdConfig.getUserAgent();
                        // The user agent is URL-encoded as UTF-8 before it is logged, sent and
                        // signed, so the signature covers the encoded form.
                        String ua = DeviceUtils.urlEncode(userAgent, "UTF-8");
                        Logger.debug("FetchPkgChannelTask", "ua=" + (ua != null ? ua : "null"));
                        fetchPkgChannelRequest.ua = ua;
                        // MD5 hex of sdkVer, imei, encoded ua, source package and download package
                        // joined in that order with no separators. For example, 313, "A", "B",
                        // "p.s" and "p.d" give "313ABp.sp.d". A null imei or ua is joined as the
                        // text "null".
                        fetchPkgChannelRequest.sign = DeviceUtils.md5Hex(fetchPkgChannelRequest.sdkVer + imei + ua + srcPkgName + downloadPkgName);
                    }
                    FetchPkgChannelResponse fetchPkgChannelResponse = channelClient.channelService.fetchPkgChannel(fetchPkgChannelRequest);
                    if (fetchPkgChannelResponse != null) {
                        try {
                            Logger.debug("FetchPkgChannelTask", "fetchPkgChannelResponse=" + fetchPkgChannelResponse.toString());
                            // Only ret 0 counts as success; any other code leaves the channel
                            // empty.
                            if (fetchPkgChannelResponse.ret == 0) {
                                // pkgChannel can be null, so the method may return null rather
                                // than an empty string; the log below prints it as "null".
                                channel = fetchPkgChannelResponse.pkgChannel;
                            }
                        } catch (Exception e) {
                            Logger.warn("FetchPkgChannelTask", "", e);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.warn("FetchPkgChannelTask", "", e);
            }
            // Logs the package name and resulting channel on every path, including failures,
            // writing "null" for missing values.
            DebugLog.appendAndLog(new StringBuilder("fetchPkgChannel downloadPkgName=").append(this.packageName == null ? "null" : this.packageName)
                    .append(",pkgChannel="), channel != null ? channel : "null", "FetchPkgChannelTask");
            return channel;
        }
    }
}
