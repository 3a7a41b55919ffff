/*
 * Rebuilds a peer's certificate list into an ordered path that starts at the leaf and ends at a
 * certificate known to trustRootIndex; entries the peer sent that sign nothing on the path are
 * left out. clean copies the list into a deque and takes the first entry as the leaf. It then
 * extends the path step by step, either from trustRootIndex or from a deque entry that
 * verifySignedBy accepts as the newest certificate's signer. It returns once a self-signed trusted
 * certificate ends the path, or once a trusted certificate was reached and nothing further signs
 * it. In every other case it throws SSLPeerUnverifiedException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    /**
     * A signer is accepted only if three checks pass: its subject matches the certificate's
     * issuer, its basic-constraints value is at least pathLength, and the signature verifies with
     * its public key. getBasicConstraints returns -1 for a non-CA, so any pathLength of 0 or more
     * rejects a non-CA signer. Any GeneralSecurityException from verify counts as not signed.
     */
    public static boolean verifySignedBy(X509Certificate certificate, X509Certificate signer, int pathLength) {
        boolean verified = true;
        if (!Intrinsics.areEqual(certificate.getIssuerDN(), signer.getSubjectDN()) || signer.getBasicConstraints() < pathLength) {
            return false;
        }
        try {
            certificate.verify(signer.getPublicKey());
            return verified;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public final List clean(List chain, String hostname) {
        try {
            ArrayDeque arrayDeque = new ArrayDeque(chain);
            List arrayList = new ArrayList();
            Object removeFirst = arrayDeque.removeFirst();
            arrayList.add(removeFirst);
            boolean foundTrustedCert = false;
            // Walk up the chain, at most nine links.
            for (int i = 0; i < 9; i++) {
                Object lastCert = arrayList.get(arrayList.size() - 1);
                X509Certificate x509Certificate = (X509Certificate) lastCert;
                X509Certificate trustedCert = this.trustRootIndex.findByIssuerAndSignature(x509Certificate);
                if (trustedCert == null) {
                    Iterator it = arrayDeque.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            X509Certificate signer = (X509Certificate) next;
                            // pathLength is the number of certificates already above the leaf.
                            // With only the leaf on the path, size 1 gives 0, so any CA may sign
                            // it. With a leaf and one intermediate, size 2 gives 1, so the next
                            // signer must allow at least one CA below it.
                            if (verifySignedBy(x509Certificate, signer, arrayList.size() - 1)) {
                                it.remove();
                                arrayList.add(signer);
                                break;
                            }
                        } else if (!foundTrustedCert) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                        } else {
                            return arrayList;
                        }
                    }
                } else {
                    // When the leaf is itself the trusted certificate, it is not added a second
                    // time, and the path stays one entry long.
                    if (arrayList.size() > 1 || !x509Certificate.equals(trustedCert)) {
                        arrayList.add(trustedCert);
                    }
                    // size - 2 counts the certificates between the leaf and the trusted one. A
                    // leaf that is its own trusted certificate gives -1, which every certificate
                    // meets. If the trusted certificate is not self-signed, the loop goes on with
                    // it as the newest entry.
                    if (verifySignedBy(trustedCert, trustedCert, arrayList.size() - 2)) {
                        return arrayList;
                    }
                    foundTrustedCert = true;
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword here only ends the method without a
            // return value. SSLPeerUnverifiedException and an empty-chain NoSuchElementException
            // both leave unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CertificateChainCleaner) && Intrinsics.areEqual(((CertificateChainCleaner) obj).trustRootIndex, this.trustRootIndex);
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
