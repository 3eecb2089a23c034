/*
 * Holds an optional kind and nonce pair as an immutable value that kotlinx.serialization can read
 * and write, with both fields defaulting to null. The constructor that takes a
 * SerializationConstructorMarker fills the fields from a decoder's presence bitmask.
 * write$Self$app_local_debug leaves out null fields unless the format asks for defaults. copy and
 * copy$default build new instances, and the bitmask in copy$default picks which arguments come
 * from the source object.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Challenge {
    public static final int VERSION = 0;
    public static final ChallengeBodyCompanion Companion = new ChallengeBodyCompanion();
    private final String kind;
    private final String nonce;

    public Challenge() {
        // Mask 3 sets bits 0 and 1, so the defaulting constructor ignores both passed values and
        // leaves kind and nonce null.
        this(null, null, 3, null);
    }

    /**
     * Bit 1 of i keeps the source's kind and bit 2 keeps its nonce. For example, i = 2 copies with
     * the passed str and the existing nonce. The trailing obj is never read.
     */
    public static Challenge copy$default(Challenge challenge, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = challenge.kind;
        }
        if ((i & 2) != 0) {
            str2 = challenge.nonce;
        }
        return challenge.copy(str, str2);
    }

    public static final void write$Self$app_local_debug(Challenge challenge, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // A null kind equals its default, so it is written only when it is non-null or when the
        // encoder's shouldEncodeElementDefault asks for defaults. Element index 0 must match the
        // descriptor's order.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || challenge.kind != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, challenge.kind);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || challenge.nonce != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, challenge.nonce);
        }
    }

    public final String component1() {
        return this.kind;
    }

    public final String component2() {
        return this.nonce;
    }

    public final Challenge copy(String kind, String nonce) {
        return new Challenge(kind, nonce);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Challenge)) {
            return false;
        }
        Challenge challenge = (Challenge) obj;
        if (!Intrinsics.areEqual(this.kind, challenge.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nonce, challenge.nonce)) {
            return false;
        }
        return true;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getNonce() {
        return this.nonce;
    }

    @Override
    public int hashCode() {
        String str = this.kind;
        int i = 0;
        // The fields are combined as kind times 31 plus nonce, with a null field counting as 0, so
        // an instance with both fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.nonce;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return Bits.concat("ChallengeBody(kind=", this.kind, ", nonce=", this.nonce, ")");
    }

    /**
     * Bit 1 of i marks kind as present in the input and bit 2 marks nonce. An absent field becomes
     * null whatever argument was passed. For example, i = 2 keeps str2 as nonce and sets kind to
     * null.
     */
    public Challenge(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.kind = null;
        } else {
            this.kind = str;
        }
        if ((i & 2) == 0) {
            this.nonce = null;
        } else {
            this.nonce = str2;
        }
    }

    public Challenge(String str, String str2) {
        this.kind = str;
        this.nonce = str2;
    }

    /**
     * A set bit here means "use the default", the reverse of the decoding constructor. For
     * example, i = 1 makes kind null and keeps str2 as nonce.
     */
    public Challenge(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
    }
}
