/*
 * Marks a type as both a coroutine scope and a send channel.
 */
package app.channel;

import kotlinx.coroutines.CoroutineScope;

public interface ChannelFacade extends CoroutineScope, SendChannel
{
}
