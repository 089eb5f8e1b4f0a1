package security.cert;

import java.security.cert.X509Certificate;

/** okhttp's TrustRootIndex under the tree's name: findIssuerCertificate is findByIssuerAndSignature. */
public interface TrustRootLookup extends okhttp3.internal.tls.TrustRootIndex {
    X509Certificate findIssuerCertificate(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuerCertificate(cert);
    }
}
