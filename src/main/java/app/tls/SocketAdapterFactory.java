package app.tls;

import javax.net.ssl.SSLSocket;

/** okhttp's DeferredSocketAdapter.Factory for the tree's SocketAdapter: build is its create. */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter build(SSLSocket sslSocket);
}
