/*
 * Certificate objects compared by content: the constructor hashes an array of exactly 25 bytes,
 * equals checks that hash before comparing the full bytes, and the binder method f answers
 * transaction code 1 with the bytes wrapped as a strong binder and code 2 with the hash.
 */
package app.util3;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateBase extends ec.a_2 implements wb.m_2 {
    public final int hash;

    public CertificateBase(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData");
        // Any length other than 25 throws IllegalArgumentException before a hash is stored.
        if(bytes.length != 25) {
            throw new IllegalArgumentException();
        }

        this.hash = Arrays.hashCode(bytes);
    }

    public static byte[] getBytesLatin1(String text) {
        try {
            // Every Java platform must support ISO-8859-1, so the AssertionError is not expected
            // to be reached.
            return text.getBytes("ISO-8859-1");
        }
        catch(UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(other != null && (other instanceof wb.m_2)) {
            try {
                // Keeps the RemoteException handler reachable for the compiler.
                if(false) {
                    throw (RemoteException) null;
                }
                CertificateBase certificate = (CertificateBase) (wb.m_2) other;
                // Different hashes return false without reading any bytes; equal hashes still need
                // the full comparison, since the hash covers only the 25 bytes given to the
                // constructor.
                if(certificate.hash == this.hash) {
                    byte[] otherBytes = (byte[]) new dc.a_2(certificate.getCertBytes()).e;
                    return Arrays.equals(this.getCertBytes(), otherBytes);
                }
            }
            catch(RemoteException e) {
                // The RemoteException is logged and the method falls through to return false.
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }

        return false;
    }

    @Override
    public final boolean f(int code, Parcel data, Parcel reply) {
        if(code != 1) {
            if(code != 2) {
                // Codes other than 1 and 2 return false and leave the transaction unhandled.
                return false;
            }

            reply.writeNoException();
            reply.writeInt(this.hashCode());
            return true;
        }

        dc.a_2 wrapper = new dc.a_2(this.getCertBytes());
        reply.writeNoException();
        int unused = gc.a_2.a;
        reply.writeStrongBinder(wrapper);
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    public abstract byte[] getCertBytes();
}
