/*
 * Joins the send and receive operations into one channel type and exposes the Kotlin channel
 * factory as a shared constant.
 */
package app.channel;

public interface Channel extends SendChannel, ReceiveChannel
{
    static final kotlinx.coroutines.channels.Channel.Factory factory = kotlinx.coroutines.channels.Channel.Factory;
}
