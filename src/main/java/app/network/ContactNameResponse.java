/*
 * Holds a contact's userId and optional name as an immutable value with kotlinx.serialization
 * support. Decoding enters through the mask constructor, which requires userId and defaults name
 * to null. Encoding goes through writeSelf, which always writes userId and writes name only when
 * it is non-null or the encoder asks for defaults. copy, copy$default and the componentN accessors
 * follow Kotlin data-class rules, and equals and hashCode compare both fields.
 */
package app.network;

import app.dispatch.Bits;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ContactNameResponse {
    public static final int $stable = 0;
    public static final DtoSerializerCompanion Companion = new DtoSerializerCompanion();
    private final String name;
    private final String userId;

    /**
     * Bit 1 of i marks userId as read and bit 2 marks name. Without bit 1 the constructor throws a
     * missing-field error: i = 2 (name only) fails, while i = 1 gives name = null.
     */
    public ContactNameResponse(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 == (i & 1)) {
            this.userId = str;
            if ((i & 2) == 0) {
                this.name = null;
            } else {
                this.name = str2;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ContactNameResponseSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached; it only
            // ends the branch.
            throw null;
        }
    }

    public ContactNameResponse(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "userId");
        this.userId = str;
        this.name = str2;
    }

    /**
     * Here a set bit 2 means name was left out, so it becomes null. Bit 1 is ignored because
     * userId has no default.
     */
    public ContactNameResponse(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : str2);
    }

    public static final void writeSelf(ContactNameResponse contactNameResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, contactNameResponse.userId);
        // A null name is skipped when the encoder does not request defaults, so
        // ContactNameResponse("u1", null) then encodes only userId.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || contactNameResponse.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, contactNameResponse.name);
        }
    }

    /**
     * Each set bit in i replaces that argument with the current field, so i = 3 copies both fields
     * unchanged.
     */
    public static ContactNameResponse copy$default(ContactNameResponse contactNameResponse, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = contactNameResponse.userId;
        }
        if ((i & 2) != 0) {
            str2 = contactNameResponse.name;
        }
        return contactNameResponse.copy(str, str2);
    }

    public final String component1() {
        return this.userId;
    }

    public final String component2() {
        return this.name;
    }

    public final ContactNameResponse copy(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "userId");
        return new ContactNameResponse(str, str2);
    }

    public final String getName() {
        return this.name;
    }

    public final String getUserId() {
        return this.userId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactNameResponse)) {
            return false;
        }
        ContactNameResponse contactNameResponse = (ContactNameResponse) obj;
        if (!Intrinsics.areEqual(this.userId, contactNameResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contactNameResponse.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // userId is non-null, and name adds 0 when it is null. For example, userId "a" (hash 97)
        // with no name gives 97 * 31 = 3007.
        int hashCode = this.userId.hashCode() * 31;
        String str = this.name;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return Bits.concat("ContactNameResponse(userId=", this.userId, ", name=", this.name, ")");
    }
}
