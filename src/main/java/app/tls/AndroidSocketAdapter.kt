/*
 * Connects platform sockets to the TLS setup. matchesSocket accepts the sockets that
 * android.net.ssl.SSLSockets supports, configureTls writes the application protocol list, and
 * getSelectedProtocol reads back the negotiated protocol.
 */
package app.tls

import android.net.ssl.SSLSockets
import android.os.Build
import app.compat.SslSocketCompat
import app.platform.TlsPlatform
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol as HttpProtocol

/**
 * Socket adapter for Android API 29 and up. Application protocols are read and written through
 * the socket's [javax.net.ssl.SSLParameters].
 */
internal class AndroidSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

  override fun supportsTls(): Boolean = TlsPlatform.isAndroid() && Build.VERSION.SDK_INT >= 29

  /**
   * An empty string from the socket is returned as null, the same as no protocol.
   */
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
    sslSocket.applicationProtocol?.takeIf { it.isNotEmpty() }

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<HttpProtocol>,
  ) {
    try {
      // Called on the socket before its parameters are copied, changed and set back, and the new
      // array replaces any earlier protocol list.
      SslSocketCompat.prepare(sslSocket)
      sslSocket.sslParameters =
        sslSocket.sslParameters.apply {
          applicationProtocols = TlsPlatform.protocolNames(protocols).toTypedArray()
        }
    } catch (e: IllegalArgumentException) {
      // An IllegalArgumentException from either step is rethrown as IOException with the original
      // exception as its cause.
      throw IOException("Android internal error", e)
    }
  }
}
