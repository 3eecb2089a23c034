/*
 * Converts ContactsResponse objects to and from kotlinx.serialization formats as a structure with
 * one optional element, contacts. The list serializer for that element comes from the lazy array
 * ContactsResponse.getChildSerializers(). Both deserialize and childSerializers read that array,
 * so they use the same instance. deserialize records in a mask whether contacts arrived and passes
 * the list and the mask to the ContactsResponse constructor; serialize delegates field writing to
 * ContactsResponse.write$Self.
 */
package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ContactsResponseSerializer implements GeneratedSerializer {
    public static final ContactsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContactsResponseSerializer contactsResponseSerializer = new ContactsResponseSerializer();
        INSTANCE = contactsResponseSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ContactsResponse", contactsResponseSerializer, 1);
        // true marks contacts as optional in the descriptor; it takes index 0.
        serialDescriptor.addElement("contacts", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // The getValue() call below creates the list serializer on first use.
        Lazy[] childSerializers = ContactsResponse.getChildSerializers();
        int reading = 1;
        List contacts = null;
        // One bit per field that was present in the input.
        int seenMask = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    // Any index other than 0 or -1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // The current contacts value is passed as the previous value; if the key appears
                // twice, the loop decodes it again and keeps the last result.
                contacts = (List) composite.decodeSerializableElement(descriptor2, 0, (KSerializer) childSerializers[0].getValue(), contacts);
                // Plain assignment is enough for a single bit; for an empty structure the mask
                // stays 0 and contacts stays null.
                seenMask = 1;
            }
        }
        composite.endStructure(descriptor2);
        return new ContactsResponse(seenMask, contacts, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolves the same lazy slot deserialize uses, so the descriptor and decoding agree on
        // the list serializer.
        return new KSerializer[]{(KSerializer) ContactsResponse.getChildSerializers()[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContactsResponse contactsResponse = (ContactsResponse) obj;
        Intrinsics.checkNotNullParameter(contactsResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        ContactsResponse.write$Self(contactsResponse, composite, descriptor2);
        composite.endStructure(descriptor2);
    }
}
