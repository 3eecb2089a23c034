/*
 * Holds n_2.a and n_2.b together in one static CertificateBase array.
 */
package app.util3;

public abstract class KnownCertificates {
    public static final CertificateBase[] knownCerts = {n_2.a, n_2.b};
}
