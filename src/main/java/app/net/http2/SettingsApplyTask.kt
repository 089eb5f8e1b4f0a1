/*
 * Applies a peer's SETTINGS to the reader's connection: merges them over the old values, stores
 * them, queues a listener notice and writes the acknowledgement, where a failed write fails the
 * connection; then shifts each stream's window by the change in initial window size.
 */
package app.net.http2

import java.io.IOException
import kotlin.jvm.internal.Ref
import tasks.Task

class SettingsApplyTask(
    name: String,
    private val connection: Http2Reader,
    private val settings: Settings) :
    Task(name = name, cancelable = true) {

    private val clearPrevious = false

    override fun runTask(): Long {
        val reader: Http2Reader = connection
        val clearPrevious: Boolean = clearPrevious
        var settings: Settings = settings
        val ref: Ref.ObjectRef<Settings> = Ref.ObjectRef()

        var delta = 0L
        var streamsToNotify: Array<Http2Stream>? = null
        val connection = reader.connection
        synchronized(connection.writer) {
            synchronized(connection) {
                val previousPeerSettings = connection.peerSettings
                // With clearPrevious fixed at false, the incoming settings are always merged over
                // the previous peer settings, so values the peer leaves out keep their old values.
                if (!clearPrevious) {
                    val builder = Settings()
                    builder.merge(previousPeerSettings)
                    builder.merge(settings)
                    settings = builder
                }
                ref.element = settings
                // Example: a previous initial window of 65535 and a new one of 131070 give a delta
                // of 65535, which is later added to each stream's window.
                delta = settings.windowSize().toLong() -
                        previousPeerSettings.windowSize()
                if (delta != 0L
                    && connection.streams.isNotEmpty()
                ) {
                    streamsToNotify = connection.streams.values.toTypedArray()
                }
                connection.peerSettings = ref.element
                val name = connection.hostname + " onSettings"
                connection.writerExecutor.schedule(
                    ListenerNotifyTask(name, connection, ref, 0),
                    0L)
            }

            try {
                connection.writer.applyAndAckSettings(ref.element)
            } catch (e: IOException) {
                connection.failConnection(e)
            }
        }

        val streams = streamsToNotify
        if (streams != null) {
            for (stream in streams) {
                // Windows are adjusted outside the connection lock, under each stream's own lock;
                // only a growing window wakes threads waiting on the stream.
                synchronized(stream) {
                    stream.windowSize = stream.windowSize + delta
                    if (delta > 0) {
                        stream.notifyAll()
                    }
                }
            }
        }

        return -1L
    }
}
