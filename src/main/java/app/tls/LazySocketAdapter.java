/*
 * Wraps a SocketAdapterFactory and builds the real adapter only when a matching socket first
 * reaches getSelectedProtocol or configureTls; later calls forward to that adapter. The delegate
 * field is checked and set under the instance lock, so concurrent callers build it at most once.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;

public final class LazySocketAdapter implements SocketAdapter {
    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public LazySocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.factory = socketAdapterFactory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public final boolean supportsTls() {
        // Reports TLS support without consulting the factory or the delegate.
        return true;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter getDelegate;
        // The delegate is created on first use by a matching socket.
        synchronized (this) {
            // Once built, the delegate is reused even for later sockets the factory would not
            // match.
            if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
                this.delegate = this.factory.build(sslSocket);
            }
            getDelegate = this.delegate;
        }
        // Until a matching socket has built the delegate, no protocol is reported and null is
        // returned.
        return getDelegate == null ? null : getDelegate.getSelectedProtocol(sslSocket);
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List<Protocol> list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        SocketAdapter getDelegate;
        synchronized (this) {
            if (this.delegate == null && this.factory.matchesSocket(sSLSocket)) {
                this.delegate = this.factory.build(sSLSocket);
            }
            getDelegate = this.delegate;
        }
        // With no delegate, the configuration step is skipped without any error.
        if (getDelegate != null) {
            getDelegate.configureTls(sSLSocket, str, list);
        }
    }
}
