/*
 * Every socket method first checks the socket with Conscrypt.isConscrypt, so non-Conscrypt sockets
 * are ignored. Support is reported from ConscryptPlatform.isSupported.
 */
package app.tls

import okhttp3.internal.platform.ConscryptPlatform as ConscryptSupport
import app.platform.TlsPlatform
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket
import okhttp3.Protocol as HttpProtocol

/**
 * Socket adapter for Conscrypt sockets: enables session tickets and sets the application
 * protocols through the Conscrypt API.
 */
internal class ConscryptSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

  override fun supportsTls(): Boolean = ConscryptSupport.isSupported

  /**
   * Returns null for a non-Conscrypt socket. Otherwise it returns Conscrypt's value as is, without
   * the empty-to-null mapping the other adapters use.
   */
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return if (matchesSocket(sslSocket)) {
      Conscrypt.getApplicationProtocol(sslSocket)
    } else {
      null
    }
  }

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<HttpProtocol>,
  ) {
    if (matchesSocket(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true)
      // The names come from TlsPlatform.protocolNames, the same conversion the other adapters use.
      Conscrypt.setApplicationProtocols(sslSocket, TlsPlatform.protocolNames(protocols).toTypedArray())
    }
  }

  companion object {
    /**
     * A single factory instance shared through the companion object.
     */
    val factory = ConscryptAdapterFactory()
  }
}
