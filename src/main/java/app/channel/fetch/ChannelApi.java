/*
 * Empty marker interface implemented by ChannelClient, declaring no methods.
 */
package app.channel.fetch;

public interface ChannelApi {}
