/*
 * Response carrying a list of contacts and a WhisperMine value, both optional. Their defaults are
 * an empty list and a WhisperMine built with the same constructor arguments wherever a default is
 * needed. Decoding goes through the seenFields constructor, which uses the default for each
 * element whose bit is absent. Encoding goes through writeSelf, which skips an element equal to
 * its default unless the encoder asks for defaults. The no-argument constructor and the mask
 * constructor build the all-defaults value, and the contacts list serializer is created lazily and
 * shared through CHILD_SERIALIZERS.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WhisperContactsResponse {

    public static final int SERIAL_FLAGS = 8;

    public static final UserDtoSerializerProvider Companion = new UserDtoSerializerProvider();

    /**
     * Slot 0 serves the contacts element. Slot 1 is null because mine is written with
     * WhisperMineDtoSerializer directly.
     */
    private static final Lazy[] CHILD_SERIALIZERS = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WhisperContactsResponse::contactsSerializer), null};

    private final List<WhisperContactDto> contacts;

    private final WhisperMine mine;

    public WhisperContactsResponse() {
        // Mask 3 sets both bits, so both the contacts list and mine take their defaults.
        this((List) null, (WhisperMine) null, 3, (DefaultConstructorMarker) null);
    }

    public static KSerializer contactsSerializer() {
        return createContactsSerializer();
    }

    // Serializer for the contacts list.
    private static final KSerializer createContactsSerializer() {
        return new ArrayListSerializer(WhisperContactDtoSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    /**
     * Bit 0 keeps the current contacts and bit 1 the current mine; when a bit is clear, the given
     * argument is used.
     */
    public static WhisperContactsResponse copyDefaults(WhisperContactsResponse whisperContactsResponse, List list, WhisperMine whisperMine, int mask, Object unused) {
        if ((mask & 1) != 0) {
            list = whisperContactsResponse.contacts;
        }
        if ((mask & 2) != 0) {
            whisperMine = whisperContactsResponse.mine;
        }
        return whisperContactsResponse.copy(list, whisperMine);
    }

    public static final void writeSelf(WhisperContactsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = CHILD_SERIALIZERS;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.contacts, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), self.contacts);
        }
        // A new default WhisperMine is built on every call just for this comparison, which goes
        // through WhisperMine's equals.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.mine, new WhisperMine(0, null, 3, null))) {
            output.encodeSerializableElement(serialDesc, 1, WhisperMineDtoSerializer.INSTANCE, self.mine);
        }
    }

    public final List<WhisperContactDto> component1() {
        return this.contacts;
    }

    public final WhisperMine component2() {
        return this.mine;
    }

    public final WhisperContactsResponse copy(List<WhisperContactDto> contacts, WhisperMine mine) {
        return new WhisperContactsResponse(contacts, mine);
    }

    public final List<WhisperContactDto> getContacts() {
        return this.contacts;
    }

    public final WhisperMine getMine() {
        return this.mine;
    }

    public String toString() {
        List<WhisperContactDto> list = this.contacts;
        WhisperMine whisperMine = this.mine;
        return "WhisperContactsResponse(contacts=" + list + ", mine=" + whisperMine + ")";
    }

    public WhisperContactsResponse(int seenFields, List list, WhisperMine whisperMine, SerializationConstructorMarker marker) {
        // Neither element is required, so no missing-field check comes first. An empty input
        // yields EmptyList and a default WhisperMine.
        this.contacts = (seenFields & 1) == 0 ? (List) EmptyList.INSTANCE : list;
        if ((seenFields & 2) == 0) {
            this.mine = new WhisperMine(0, null, 3, null);
        } else {
            this.mine = whisperMine;
        }
    }

    public WhisperContactsResponse(List<WhisperContactDto> contacts, WhisperMine mine) {
        this.contacts = contacts;
        this.mine = mine;
    }

    public int hashCode() {
        // Takes the hash of contacts times 31 and adds the hash of mine. Both fields are
        // dereferenced, so neither may be null.
        return this.mine.hashCode() + (this.contacts.hashCode() * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperContactsResponse)) {
            return false;
        }
        WhisperContactsResponse whisperContactsResponse = (WhisperContactsResponse) obj;
        return Intrinsics.areEqual(this.contacts, whisperContactsResponse.contacts) && Intrinsics.areEqual(this.mine, whisperContactsResponse.mine);
    }

    public WhisperContactsResponse(List list, WhisperMine whisperMine, int mask, DefaultConstructorMarker marker) {
        // Applies the same defaults as the decoding constructor: bit 1 gives EmptyList and bit 2
        // gives a new default WhisperMine.
        this((mask & 1) != 0 ? (List) EmptyList.INSTANCE : list, (mask & 2) != 0 ? new WhisperMine(0, null, 3, null) : whisperMine);
    }
}
