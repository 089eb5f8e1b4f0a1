/*
 * Matches sockets whose class lies under the packagePrefix package and builds an
 * OpenSslSocketAdapter bound to the OpenSSLSocketImpl class found in the socket's class hierarchy.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    public final String packagePrefix = "com.google.android.gms.org.conscrypt";

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // The appended dot keeps a sibling package from matching; for example, a class under
        // com.google.android.gms.org.conscryptx is rejected. The comparison is case-sensitive.
        return StringsKt.startsWith(sslSocket.getClass().getName(), Intrinsics.stringPlus(this.packagePrefix, "."), false);
    }

    @Override
    public final SocketAdapter build(SSLSocket sSLSocket) {
        Class cls = sSLSocket.getClass();
        Class cls2 = cls;
        // Walk up the class hierarchy until the OpenSSL socket implementation is found.
        while (true) {
            String simpleName = cls2.getSimpleName();
            if (!Intrinsics.areEqual(simpleName, "OpenSSLSocketImpl")) {
                cls2 = cls2.getSuperclass();
                if (cls2 == null) {
                    // The search ran past the top of the hierarchy without finding
                    // OpenSSLSocketImpl, so this socket cannot be adapted and an AssertionError is
                    // thrown.
                    throw new AssertionError(Intrinsics.stringPlus("No OpenSSLSocketImpl superclass of socket of type ", cls));
                }
            } else {
                return new OpenSslSocketAdapter(cls2);
            }
        }
    }
}
