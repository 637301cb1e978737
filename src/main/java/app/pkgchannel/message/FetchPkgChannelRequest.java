package app.pkgchannel.message;

/**
 * Request to the channel service: device, network and app details with the signature over
 * sdkVer, imei, ua, srcPkgName and downloadPkgName.
 */
public final class FetchPkgChannelRequest {
    public String model;
    public String brand;
    public String screenSize;
    public String anVerName;
    public int anVerCode;
    public int netType;
    public String operator;
    public String downloadPkgName;
    public String srcPkgName;
    public int sdkVer;
    public String imei;
    public String ua;
    public String sign;

    @Override
    public String toString() {
        return "FetchPkgChannelRequest{model=" + model + ", brand=" + brand + ", screenSize=" + screenSize
                + ", anVerName=" + anVerName + ", anVerCode=" + anVerCode + ", netType=" + netType
                + ", operator=" + operator + ", downloadPkgName=" + downloadPkgName + ", srcPkgName=" + srcPkgName
                + ", sdkVer=" + sdkVer + ", imei=" + imei + ", ua=" + ua + ", sign=" + sign + "}";
    }
}
