package app.dispatch3;

import kotlin.jvm.internal.Intrinsics;

/**
 * An X25519 key pair of device linking (LinkCrypto.generateKeyPair): prot is the private key,
 * pubValue the public key. bytes is the public key as it is sent to the server (a link claim
 * carries it).
 */
public final class KeyBundle {
    public final byte[] prot;
    public final byte[] pubValue;

    public KeyBundle(byte[] prot, byte[] pubValue) {
        Intrinsics.checkNotNullParameter(prot, "prot");
        Intrinsics.checkNotNullParameter(pubValue, "pubValue");
        this.prot = prot;
        this.pubValue = pubValue;
    }

    public final byte[] getBytes() {
        return this.pubValue;
    }

    /** Prints no key bytes. */
    @Override
    public final String toString() {
        return "KeyBundle(" + this.pubValue.length + " byte public key)";
    }
}
