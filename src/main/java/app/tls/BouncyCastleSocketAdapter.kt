/*
 * Adapter for BouncyCastle JSSE sockets, which it matches by the BCSSLSocket type. It reads the
 * negotiated protocol and sets the protocol list through the BC parameters, and
 * BouncyCastleSupport decides whether it is available.
 */
package app.tls

import app.platform.BouncyCastleSupport
import app.platform.TlsPlatform
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket
import okhttp3.Protocol as HttpProtocol

internal class BouncyCastleSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

  override fun supportsTls(): Boolean = BouncyCastleSupport.isSupported()

  /**
   * A null or empty protocol returns null. Unlike configureTls, this casts without a check, so the
   * socket must already match.
   */
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
    (sslSocket as BCSSLSocket).applicationProtocol.takeIf { it?.isNotEmpty() == true }

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<HttpProtocol>,
  ) {
    // Sockets that are not BCSSLSocket are left unchanged.
    if (matchesSocket(sslSocket)) {
      val socket = sslSocket as BCSSLSocket
      socket.parameters =
        socket.parameters.apply {
          setApplicationProtocols(
            TlsPlatform.protocolNames(protocols).toTypedArray(),
          )
        }
    }
  }

  companion object {
    val factory = BouncyCastleSocketAdapterFactory()
  }
}
