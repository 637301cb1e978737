package app.pkgchannel.message;

/**
 * Reply of the channel service: ret 0 with the package's channel, any other ret on failure.
 */
public final class FetchPkgChannelResponse {
    public int ret;
    public String pkgChannel;

    @Override
    public String toString() {
        return "FetchPkgChannelResponse{ret=" + ret + ", pkgChannel=" + pkgChannel + "}";
    }
}
