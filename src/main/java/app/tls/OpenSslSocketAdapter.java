/*
 * Puts okhttp's AndroidSocketAdapter, made for one SSLSocket class, behind the tree's
 * SocketAdapter; every method passes straight through, with configureTls calling
 * configureTlsExtensions and supportsTls calling isSupported.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

/** okhttp's AndroidSocketAdapter(sslSocketClass) behind the tree's SocketAdapter. */
public final class OpenSslSocketAdapter implements SocketAdapter {
    private final AndroidSocketAdapter adapter;

    /**
     * The wrapped adapter answers matchesSocket for sockets of this class.
     */
    public OpenSslSocketAdapter(Class<? super SSLSocket> sslSocketClass) {
        adapter = new AndroidSocketAdapter(sslSocketClass);
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        adapter.configureTlsExtensions(sslSocket, hostname, protocols);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return adapter.getSelectedProtocol(sslSocket);
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return adapter.matchesSocket(sslSocket);
    }

    @Override
    public boolean supportsTls() {
        return adapter.isSupported();
    }
}
