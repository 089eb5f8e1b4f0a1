/*
 * Runs one HTTP/2 listener callback as a task, chosen by kind: 0 passes the peer settings held in
 * a Ref to onSettings, and any other kind hands a stream to onStream.
 */
package app.net.http2

import android.util.Log
import java.io.IOException
import kotlin.jvm.internal.Ref
import platform.ProtocolSupport
import tasks.Task

class ListenerNotifyTask(
    name: String,
    private val connection: Http2Connection,
    private val payload: Any?,
    private val kind: Int
) : Task(name = name, cancelable = true) {

    override fun runTask(): Long {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = payload as Ref.ObjectRef<Settings>
                connection.listener.onSettings(connection, ref.element)
                -1L
            }
            else -> {
                try {
                    val stream = payload as Http2Stream
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    // If onStream throws IOException, the failure is logged with the connection's
                    // hostname and the stream is closed with PROTOCOL_ERROR; an IOException from
                    // that close is dropped.
                    ProtocolSupport.log(
                        Log.INFO,
                        "Http2Connection.Listener failure for " + connection.hostname,
                        e
                    )
                    try {
                        val stream = payload as Http2Stream
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }

                -1L
            }
        }
    }
}
