/*
 * Wraps a list of contact DTOs that falls back to the empty list, both in the no-argument
 * constructor and when decoding finds no contacts element. Encoding goes through write$Self. It
 * takes the list's serializer from a lazily built childSerializers array filled in the static
 * block. It leaves the list out when it is empty, unless defaults are being encoded. The masked
 * constructor and the seen-based constructor apply the same EmptyList default, so omitting an
 * empty list and reading it back give equal objects.
 */
package app.network;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ContactsResponse {
    /**
     * Built once in the static block. Index 0 is the serializer for the contacts element, created
     * on the first getValue call.
     */
    private static final Lazy[] childSerializers;
    private final List<ContactDto> contacts;
    public static final int schemaVersion = 8;
    public static final ChallengeBodySerializerProvider Companion;

    public ContactsResponse() {
        // Passes mask 1, so the masked constructor swaps the null for EmptyList.INSTANCE before
        // the null check runs.
        this(null, 1, null);
    }

    public static KSerializer serializer() {
        return serializer$lambda$0();
    }

    /**
     * Each call builds a new ArrayListSerializer over ContactDtoSerializer. The lazy entry in
     * childSerializers stores the first one it obtains.
     */
    private static final KSerializer serializer$lambda$0() {
        return new ArrayListSerializer(ContactDtoSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return ContactsResponse.childSerializers;
    }

    // A set bit in mask means the matching argument is taken from self.
    public static ContactsResponse copy$default(ContactsResponse self, List contacts, int mask, Object unused) {
        if ((mask & 1) != 0) {
            contacts = self.contacts;
        }

        return self.copy(contacts);
    }

    // The list is written only when defaults are encoded or it differs from the empty default.
    public static final void write$Self(ContactsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // Under the List equals contract any empty list compares equal to EmptyList.INSTANCE, so
        // an empty ArrayList is skipped as well.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.contacts, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), self.contacts);
        }

    }

    public final List<ContactDto> getContacts() {
        return this.contacts;
    }

    public final ContactsResponse copy(List<ContactDto> contacts) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        return new ContactsResponse(contacts);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContactsResponse)) {
            return false;
        } else {
            ContactsResponse that = (ContactsResponse)other;
            if (!Intrinsics.areEqual(this.contacts, that.contacts)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final List<ContactDto> component1() {
        return this.contacts;
    }

    public int hashCode() {
        return this.contacts.hashCode();
    }

    public String toString() {
        return "ContactsResponse(contacts=" + this.contacts + ")";
    }

    static {
        // PUBLICATION mode lets concurrent first calls each build a serializer but publishes a
        // single value. Class initialization sets this array before write$Self can read it.
        Lazy[] $childSerializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ContactsResponse::serializer)};
        childSerializers = $childSerializers;
        Companion = new ChallengeBodySerializerProvider();
    }

    public ContactsResponse(int seen0, List contacts, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: a seen0 of 0 means the input had no contacts element, so the field becomes the
        // empty list instead of the null argument.
        if ((seen0 & 1) == 0) {
            this.contacts = EmptyList.INSTANCE;
        } else {
            this.contacts = contacts;
        }

    }

    public ContactsResponse(List<ContactDto> contacts) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.contacts = contacts;
    }

    // A set bit in mask means the matching argument takes its default value.
    public ContactsResponse(List contacts, int mask, DefaultConstructorMarker marker) {
        // Mask 0 passes contacts through unchanged, and the delegate constructor then null-checks
        // it.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : contacts);
    }
}
