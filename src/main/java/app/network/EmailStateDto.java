/*
 * Holds a nullable emailMasked, a nullable pending and a ready flag as an immutable value,
 * serialized with kotlinx.serialization. The defaults are null, null and false. The decoding
 * constructor reads a presence bitmask to choose between decoded values and those defaults.
 * write$Self$app_local_debug leaves out fields that still hold their default. copy$default and the
 * defaulting constructor use the same kind of bitmask to choose between passed values and existing
 * or default ones.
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
public final class EmailStateDto {
    public static final int VERSION = 0;
    public static final ContactsResponseSerializerHolder Companion = new ContactsResponseSerializerHolder();
    private final String emailMasked;
    private final String pending;
    private final boolean ready;

    public EmailStateDto() {
        // Mask 7 sets bits 0 to 2, so all three passed values are ignored and the instance holds
        // null, null and false.
        this(null, null, false, 7, null);
    }

    /**
     * Bits 1, 2 and 4 of i keep the source's emailMasked, pending and ready. For example, i = 4
     * takes both strings from the arguments and keeps the current ready.
     */
    public static EmailStateDto copy$default(EmailStateDto emailStateDto, String str, String str2, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            str = emailStateDto.emailMasked;
        }
        if ((i & 2) != 0) {
            str2 = emailStateDto.pending;
        }
        if ((i & 4) != 0) {
            z = emailStateDto.ready;
        }
        return emailStateDto.copy(str, str2, z);
    }

    public static final void write$Self$app_local_debug(EmailStateDto emailStateDto, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Each field is written only when it differs from its default or when the encoder asks for
        // defaults. The indices 0 to 2 must match the serializer's descriptor.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || emailStateDto.emailMasked != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, emailStateDto.emailMasked);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || emailStateDto.pending != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, emailStateDto.pending);
        }
        // false is the default for ready, so a false flag is omitted unless defaults are
        // requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || emailStateDto.ready) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, emailStateDto.ready);
        }
    }

    public final String component1() {
        return this.emailMasked;
    }

    public final String component2() {
        return this.pending;
    }

    public final boolean component3() {
        return this.ready;
    }

    public final EmailStateDto copy(String str, String str2, boolean z) {
        return new EmailStateDto(str, str2, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailStateDto)) {
            return false;
        }
        EmailStateDto emailStateDto = (EmailStateDto) obj;
        if (!Intrinsics.areEqual(this.emailMasked, emailStateDto.emailMasked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pending, emailStateDto.pending)) {
            return false;
        }
        if (this.ready != emailStateDto.ready) {
            return false;
        }
        return true;
    }

    public final String getEmailMasked() {
        return this.emailMasked;
    }

    public final String getPending() {
        return this.pending;
    }

    public final boolean getReady() {
        return this.ready;
    }

    @Override
    public int hashCode() {
        String str = this.emailMasked;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.pending;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // The hash is ((hash(emailMasked) × 31 + hash(pending)) × 31) + Boolean.hashCode(ready),
        // with null strings counting as 0. An all-default instance hashes to 1237, which is
        // Boolean.hashCode(false).
        return Boolean.hashCode(this.ready) + ((hashCode + i) * 31);
    }

    @Override
    public String toString() {
        String str = this.emailMasked;
        String str2 = this.pending;
        boolean z = this.ready;
        return Bits.finish(Bits.builderOf("EmailStateDto(emailMasked=", str, ", pending=", str2, ", ready="), z, ")");
    }

    /**
     * A clear bit forces the default even when an argument is passed. For example, i = 1 keeps str
     * and gives pending null and ready false.
     */
    public EmailStateDto(int i, String str, String str2, boolean z, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.emailMasked = null;
        } else {
            this.emailMasked = str;
        }
        if ((i & 2) == 0) {
            this.pending = null;
        } else {
            this.pending = str2;
        }
        if ((i & 4) == 0) {
            this.ready = false;
        } else {
            this.ready = z;
        }
    }

    public EmailStateDto(String str, String str2, boolean z) {
        this.emailMasked = str;
        this.pending = str2;
        this.ready = z;
    }

    /**
     * Here a set bit means "use the default": bit 1 gives null emailMasked, bit 2 gives null
     * pending and bit 4 gives false ready.
     */
    public EmailStateDto(String str, String str2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? false : z);
    }
}
