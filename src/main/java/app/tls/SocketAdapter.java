/*
 * Per-socket TLS handling: matchesSocket selects an adapter, configureTls applies a string and a
 * protocol list, and getSelectedProtocol reads the negotiated protocol.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketAdapter {
    void configureTls(SSLSocket sSLSocket, String str, List<Protocol> list);

    String getSelectedProtocol(SSLSocket sSLSocket);

    boolean matchesSocket(SSLSocket sSLSocket);

    boolean supportsTls();
}
