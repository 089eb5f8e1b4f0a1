/*
 * Selects the BouncyCastle adapter for BCSSLSocket instances, but only while the BouncyCastle
 * platform reports support; build ignores the socket and returns a new adapter on each call.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.BouncyCastlePlatform;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return BouncyCastlePlatform.Companion.isSupported() && (sslSocket instanceof BCSSLSocket);
    }

    @Override
    public final SocketAdapter build(SSLSocket sSLSocket) {
        return new BouncyCastleSocketAdapter();
    }
}
