package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class ContactsResponseSerializer implements qi.z_2 {
    public static final ContactsResponseSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        ContactsResponseSerializer contactsResponseSerializer = new ContactsResponseSerializer();
        INSTANCE = contactsResponseSerializer;
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.ContactsResponse", contactsResponseSerializer, 1);
        serialDescriptor.l("contacts", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = d();
        pi.a_2 composite = decoder.a(descriptor2);
        // Taken from ContactsResponse so that decoding and b() use the same list serializer.
        Lazy[] childSerializers = ContactsResponse.getChildSerializers();
        int reading = 1;
        List contacts = null;
        // One bit per field that was present in the input.
        int seenMask = 0;
        // Only index 0 is valid. Index -1 ends the loop and anything else throws.
        while (reading != 0) {
            int index = composite.B(descriptor2);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new mi.j_2(index);
                }
                contacts = (List) composite.x(descriptor2, 0, (mi.a_2) childSerializers[0].getValue(), contacts);
                // With a single field, plain assignment sets the whole mask to 1.
                seenMask = 1;
            }
        }
        composite.c(descriptor2);
        // seenMask 0 with contacts null means the key was absent. ContactsResponse receives both
        // values.
        return new ContactsResponse(seenMask, contacts, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{(mi.a_2) ContactsResponse.getChildSerializers()[0].getValue()};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        ContactsResponse contactsResponse = (ContactsResponse) obj;
        Intrinsics.checkNotNullParameter(contactsResponse, "value");
        oi.g_2 descriptor2 = d();
        pi.b_2 composite = encoder.a(descriptor2);
        ContactsResponse.write$Self(contactsResponse, composite, descriptor2);
        composite.c(descriptor2);
    }
}
