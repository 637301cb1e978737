// Stand-in for the ad SDK's channel service, a remote server that is not here: the one call
// ChannelClient makes.
package app.sdk.channel.net.pkgchannel.service;

import app.pkgchannel.message.FetchPkgChannelRequest;
import app.pkgchannel.message.FetchPkgChannelResponse;

public interface PkgChannelService {
    FetchPkgChannelResponse fetchPkgChannel(FetchPkgChannelRequest request);
}
