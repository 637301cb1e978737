// Stand-in for the ad SDK's channel service: checks the request's sign (md5 of sdkVer, imei, ua,
// srcPkgName and downloadPkgName) and answers ret 0 with channel "ch_" + downloadPkgName (dots as
// underscores) when it matches, ret 1 otherwise.
package app.sdk.channel.net.pkgchannel.service.impl;

import android.content.Context;

import app.pkgchannel.message.FetchPkgChannelRequest;
import app.pkgchannel.message.FetchPkgChannelResponse;
import app.sdk.channel.net.pkgchannel.service.PkgChannelService;

import java.math.BigInteger;
import java.security.MessageDigest;

public class PkgChannelServiceImpl implements PkgChannelService {

    public final Context context;

    public PkgChannelServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public FetchPkgChannelResponse fetchPkgChannel(FetchPkgChannelRequest request) {
        FetchPkgChannelResponse response = new FetchPkgChannelResponse();
        String signed = request.sdkVer + request.imei + request.ua + request.srcPkgName + request.downloadPkgName;
        if (md5(signed).equals(request.sign)) {
            response.ret = 0;
            response.pkgChannel = "ch_" + request.downloadPkgName.replace('.', '_');
        } else {
            response.ret = 1;
        }
        return response;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
