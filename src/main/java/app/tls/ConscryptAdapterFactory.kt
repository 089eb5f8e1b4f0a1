/*
 * Plugs Conscrypt into the tree's SocketAdapterFactory: okhttp's own factory decides which sockets
 * match, and each build returns a new ConscryptSocketAdapter.
 */
package app.tls

import javax.net.ssl.SSLSocket

/** okhttp's ConscryptSocketAdapter.factory, building the tree's ConscryptSocketAdapter. */
internal class ConscryptAdapterFactory : SocketAdapterFactory {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean =
    okhttp3.internal.platform.android.ConscryptSocketAdapter.factory.matchesSocket(sslSocket)

  override fun build(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
}
