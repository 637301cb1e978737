package app.sdk.channel.callback;

/**
 * Receives the channel fetched for a package; the channel is empty when the fetch failed.
 */
public interface ChannelCallback {
    void onResult(String packageName, String channel);
}
