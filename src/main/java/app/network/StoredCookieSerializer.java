/*
 * Converts stored cookie objects to and from a serialization format through one shared instance. A
 * static block names eight elements, all required. childSerializers gives their serializers in
 * index order, deserialize reads elements in any order while recording each one in a bit mask, and
 * serialize delegates writing to StoredCookie.write$Self. The index order must match across the
 * descriptor, childSerializers, the decode switch and the StoredCookie constructor arguments.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class StoredCookieSerializer implements GeneratedSerializer {
    /**
     * This field initializer runs before the static block below, so the descriptor is built with a
     * non-null INSTANCE.
     */
    public static final StoredCookieSerializer INSTANCE = new StoredCookieSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.StoredCookie", INSTANCE, 8);
        // Every element is marked non-optional (false), so the descriptor declares all eight as
        // required in the input.
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("value", false);
        generatedDescriptor.addElement("expiresAt", false);
        generatedDescriptor.addElement("domain", false);
        generatedDescriptor.addElement("path", false);
        generatedDescriptor.addElement("secure", false);
        generatedDescriptor.addElement("httpOnly", false);
        generatedDescriptor.addElement("hostOnly", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order is name, value, expiresAt (a long), domain and path, then secure, httpOnly and
        // hostOnly as booleans.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String name = null;
        String value = null;
        long expiresAt = 0L;
        String domain = null;
        String path = null;
        boolean secure = false;
        boolean httpOnly = false;
        boolean hostOnly = false;
        boolean decoding = true;
        int mask = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor2);
            // Each break leaves only the switch, so the loop keeps reading until index -1 clears
            // decoding. Unknown indices throw UnknownFieldException.
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    name = composite.decodeStringElement(descriptor2, 0);
                    // Each read is marked by bit 1<<index; a cookie with all eight fields yields
                    // mask 0xFF = 255.
                    mask |= 1;
                    break;
                }
                case 1: {
                    value = composite.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    // If absent, expiresAt stays 0, the string locals stay null and the booleans
                    // stay false.
                    expiresAt = composite.decodeLongElement(descriptor2, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    domain = composite.decodeStringElement(descriptor2, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    path = composite.decodeStringElement(descriptor2, 4);
                    mask |= 0x10;
                    break;
                }
                case 5: {
                    secure = composite.decodeBooleanElement(descriptor2, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    httpOnly = composite.decodeBooleanElement(descriptor2, 6);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    hostOnly = composite.decodeBooleanElement(descriptor2, 7);
                    mask |= 0x80;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor2);
        // The mask goes with the values to StoredCookie's mask constructor, and the last null
        // fills its marker parameter.
        return new StoredCookie(mask, name, value, expiresAt, domain, path, secure, httpOnly, hostOnly, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StoredCookie cookie = (StoredCookie) value;
        // A null value fails here after the cast, and the cast itself throws for any other type.
        Intrinsics.checkNotNullParameter(cookie, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // write$Self writes the elements inside the open structure, which endStructure then
        // closes.
        StoredCookie.write$Self(cookie, composite, descriptor2);
        composite.endStructure(descriptor2);
    }
}
