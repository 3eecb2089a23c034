package app.contacts;

import mi.j_2;

import qi.j1_2;
import qi.w0_2;
import qi.z_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for ContactSnap with nine elements. Index order in the descriptor, in a(), in b() and
 * in write$Self must agree.
 */
public final class ContactSnapSerializer implements z_2 {
    private static final oi.g_2 descriptor;
    public static final ContactSnapSerializer INSTANCE;

    static {
        ContactSnapSerializer contactSnapSerializer = new ContactSnapSerializer();
        INSTANCE = contactSnapSerializer;
        // Element indexes follow the order of these calls, 0 for id through 8 for verified. The
        // five elements passed true are the same ones write$Self may skip.
        w0_2 generatedSerialDescriptor = new w0_2("com.ixsator.hams.data.contacts.ContactSnap", contactSnapSerializer, 9);
        generatedSerialDescriptor.l("id", false);
        generatedSerialDescriptor.l("handle", false);
        generatedSerialDescriptor.l("name", false);
        generatedSerialDescriptor.l("nickname", true);
        generatedSerialDescriptor.l("bio", true);
        generatedSerialDescriptor.l("avatar", true);
        generatedSerialDescriptor.l("conversationId", false);
        generatedSerialDescriptor.l("joinedAt", true);
        generatedSerialDescriptor.l("verified", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = ContactSnapSerializer.descriptor;
        pi.a_2 structuredDecoder = decoder.a(descriptor);
        int mask = 0;
        String id = null;
        String handle = null;
        String name = null;
        String nickname = null;
        String bio = null;
        String avatar = null;
        String conversationId = null;
        String joinedAt = null;
        String verified = null;
        boolean reading = true;
        // Reads elements in whatever order the decoder yields them until it returns -1. Any index
        // outside 0 to 8 throws.
        while (reading) {
            int index = structuredDecoder.B(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = structuredDecoder.f(descriptor, 0);
                    // Each index i sets bit 1 << i. With only the required fields read, mask is 1
                    // + 2 + 4 + 64 = 71, which the ContactSnap constructor demands.
                    mask |= 1;
                    break;
                case 1:
                    handle = structuredDecoder.f(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    name = structuredDecoder.f(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    nickname = (String) structuredDecoder.d(descriptor, 3, j1_2.a, nickname);
                    mask |= 8;
                    break;
                case 4:
                    bio = (String) structuredDecoder.d(descriptor, 4, j1_2.a, bio);
                    mask |= 16;
                    break;
                case 5:
                    avatar = (String) structuredDecoder.d(descriptor, 5, j1_2.a, avatar);
                    mask |= 32;
                    break;
                case 6:
                    conversationId = structuredDecoder.f(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    joinedAt = (String) structuredDecoder.d(descriptor, 7, j1_2.a, joinedAt);
                    mask |= 128;
                    break;
                case 8:
                    verified = (String) structuredDecoder.d(descriptor, 8, j1_2.a, verified);
                    mask |= 256;
                    break;
                default:
                    throw new j_2(index);
            }
        }
        // The structure is closed before the object is built, so the constructor's mask check runs
        // only after all input was read.
        structuredDecoder.c(descriptor);
        return new ContactSnap(mask, id, handle, name, nickname, bio, avatar, conversationId, joinedAt, verified, null);
    }

    @Override
    public final mi.a_2[] b() {
        j1_2 stringSerializer = j1_2.a;
        // Order matches the element indexes. The five optional strings are wrapped and the four
        // required ones use the plain string serializer.
        return new mi.a_2[]{stringSerializer, stringSerializer, stringSerializer, a.a_2.H(stringSerializer), a.a_2.H(stringSerializer), a.a_2.H(stringSerializer), stringSerializer, a.a_2.H(stringSerializer), a.a_2.H(stringSerializer)};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        ContactSnap contactSnap = (ContactSnap) obj;
        // value is checked by name before any encoding starts.
        Intrinsics.checkNotNullParameter(contactSnap, "value");
        oi.g_2 descriptor = ContactSnapSerializer.descriptor;
        pi.b_2 structuredEncoder = encoder.a(descriptor);
        ContactSnap.write$Self(contactSnap, structuredEncoder, descriptor);
        structuredEncoder.c(descriptor);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
