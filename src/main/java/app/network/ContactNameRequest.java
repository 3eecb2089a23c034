/*
 * Immutable serializable pair of userId and name, with equality, hashing and text output over both
 * fields. Decoding builds it through the mask constructor, which requires both fields. Encoding
 * goes through writeSelf, which writes userId as element 0 and name as element 1, both as plain
 * strings. copy and copyDefault return new instances instead of changing this one.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ContactNameRequest {
    public static final int SCHEMA_VERSION = 0;
    public static final StringSerializerProvider Companion = new StringSerializerProvider();

    private final String name;

    private final String userId;

    public ContactNameRequest(int mask, String userId, String name, SerializationConstructorMarker marker) {
        // Bit 1 stands for userId and bit 2 for name, so both must be set. For example, mask 3
        // passes, while mask 1 (name missing) fails because 1 & 3 != 3. throwMissingFieldException
        // throws, and the throw null after it only closes the branch for the compiler.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, ContactNameRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.name = name;
    }

    public ContactNameRequest(String userId, String name) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.userId = userId;
        this.name = name;
    }

    /**
     * A set mask bit keeps the current field. For example, copyDefault(x, "a", "b", 2, null) keeps
     * x.name and takes "a" as the userId.
     */
    public static ContactNameRequest copyDefault(ContactNameRequest contactNameRequest, String userId, String name, int mask, Object obj) {
        return contactNameRequest.copy((mask & 1) != 0 ? contactNameRequest.userId : userId, (mask & 2) != 0 ? contactNameRequest.name : name);
    }

    /**
     * Both elements are written with encodeStringElement, so this path assumes both fields are
     * non-null.
     */
    public static final void writeSelf(ContactNameRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.userId);
        output.encodeStringElement(serialDesc, 1, self.name);
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getName() {
        return this.name;
    }

    public final ContactNameRequest copy(String userId, String name) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        return new ContactNameRequest(userId, name);
    }

    public final String getNameValue() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactNameRequest)) {
            return false;
        }
        ContactNameRequest contactNameRequest = (ContactNameRequest) other;
        return Intrinsics.areEqual(this.userId, contactNameRequest.userId) && Intrinsics.areEqual(this.name, contactNameRequest.name);
    }

    public final String getUserIdValue() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // The result is 31 * userId.hashCode() + name.hashCode(). It uses the same two fields as
        // equals, so equal instances hash equally.
        return this.name.hashCode() + (this.userId.hashCode() * 31);
    }

    @Override
    public String toString() {
        String userId = this.userId;
        String name = this.name;
        return Bits.concat("ContactNameRequest(userId=", userId, ", name=", name, ")");
    }
}
