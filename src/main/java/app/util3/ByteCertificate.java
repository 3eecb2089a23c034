/*
 * Keeps the whole byte array; the base class hashes only its first 25 bytes, which copyOfRange
 * pads with zeros when the array is shorter.
 */
package app.util3;

import java.util.Arrays;

public final class ByteCertificate extends CertificateBase {
    public final byte[] certBytes;

    public ByteCertificate(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.certBytes = bytes;
    }

    @Override
    public final byte[] getCertBytes() {
        return this.certBytes;
    }
}
