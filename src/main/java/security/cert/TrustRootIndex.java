/*
 * Indexes CA certificates by subject name and finds the one that signed a given certificate. The
 * constructor groups certificates into insertion-ordered sets keyed by subject X500Principal.
 * findIssuerCertificate looks up the set for the certificate's issuer name and returns the first
 * member whose public key verifies the signature. It returns null when no name matches or no key
 * verifies. Two indexes are equal when their maps are equal.
 */
package security.cert;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class TrustRootIndex implements TrustRootLookup {
    /**
     * Maps a subject principal to a LinkedHashSet of the certificates with that subject. Several
     * CAs may share one name, and duplicates collapse by certificate equality.
     */
    public final LinkedHashMap certificatesByIssuer;

    public TrustRootIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int length = caCerts.length;
        int i = 0;
        while (i < length) {
            X509Certificate certificate = caCerts[i];
            i++;
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // Creates the set the first time a subject is seen and reuses it after that.
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(certificate);
        }
        this.certificatesByIssuer = linkedHashMap;
    }

    @Override
    public final X509Certificate findIssuerCertificate(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        // A match on the issuer name only narrows the candidates; the signature check below makes
        // the decision.
        Set set = (Set) this.certificatesByIssuer.get(issuerX500Principal);
        Object obj = null;
        // An issuer name with no indexed subject returns null without trying any key.
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            boolean z = true;
            try {
                // verify throws when the key does not match the signature, and any Exception makes
                // this candidate fail. Example: two CAs share a subject but have different keys; a
                // certificate signed by the second fails against the first and the second is
                // returned.
                cert.verify(((X509Certificate) next).getPublicKey());
            } catch (Exception unused) {
                z = false;
            }
            if (z) {
                obj = next;
                break;
            }
        }
        return (X509Certificate) obj;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof TrustRootIndex) && Intrinsics.areEqual(((TrustRootIndex) other).certificatesByIssuer, this.certificatesByIssuer));
    }

    @Override
    public final int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
