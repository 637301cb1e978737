/*
 * Process-wide ConcurrentHashMap from string keys to AdActionListener, usable from several
 * threads; null keys and values are rejected.
 */
package app.channel.registry;

import app.ad.listener.AdActionListener;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class ChannelRegistry {

    public static Map<String, AdActionListener> channelCache;

    static {
        channelCache = new ConcurrentHashMap<>();
    }
}
