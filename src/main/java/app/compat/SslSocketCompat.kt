package app.compat

import android.net.ssl.SSLSockets
import javax.net.ssl.SSLSocket

/** SSLSockets.setUseSessionTickets(socket, true), as okhttp's Android10SocketAdapter calls it. */
object SslSocketCompat {
  fun prepare(sslSocket: SSLSocket) = SSLSockets.setUseSessionTickets(sslSocket, true)
}
