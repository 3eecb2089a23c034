/*
 * Reads and writes ErrorBody, a structure of ten elements that are all optional and nullable. Six
 * of them are strings: error, ref, code, state, paused and registration. retryAfter is an Int and
 * until is a Long, while the nested challenge and appeal objects are handled by
 * ChallengeBodySerializer and AppealBodySerializer. The static block builds the shared instance
 * and its descriptor. deserialize switches on each reported element index, stores the value and
 * sets one bit per element, then passes every value and the mask to the ErrorBody constructor.
 * serialize leaves the choice of which fields to write to ErrorBody.writeSelf.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ErrorBodySerializer implements GeneratedSerializer {

    public static final ErrorBodySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ErrorBodySerializer serializer = new ErrorBodySerializer();
        INSTANCE = serializer;
        // Every element is added with true, so an input may leave out any of them. The element
        // order sets the indices 0 to 9 used by the switch and by childSerializers.
        PluginGeneratedSerialDescriptor generatedSerializer = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.ErrorBody", serializer, 10);
        generatedSerializer.addElement("error", true);
        generatedSerializer.addElement("ref", true);
        generatedSerializer.addElement("code", true);
        generatedSerializer.addElement("retryAfter", true);
        generatedSerializer.addElement("challenge", true);
        generatedSerializer.addElement("state", true);
        generatedSerializer.addElement("until", true);
        generatedSerializer.addElement("appeal", true);
        generatedSerializer.addElement("paused", true);
        generatedSerializer.addElement("registration", true);
        descriptor = generatedSerializer;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder decoderForBeginStructure = decoder.beginStructure(serialDescriptor);
        int index;
        String registration = null;
        boolean reading = true;
        // Bit n is set when element n is read, from 1 for error up to 512 for registration. For
        // example, an input carrying only error and code gives 1 | 4 = 5.
        int seenFields = 0;
        // These locals are typed Object because decodeNullableSerializableElement returns Object;
        // they are cast to the field types when the ErrorBody is built.
        Object error = null;
        Object ref = null;
        Object code = null;
        Object retryAfter = null;
        Object challenge = null;
        Object state = null;
        Object until = null;
        Object appeal = null;
        Object paused = null;
        while (reading) {
            index = decoderForBeginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // An explicit null in the input still sets the bit, so the mask records that
                    // element as present even though its value is null.
                    error = decoderForBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, error);
                    seenFields |= 1;
                    break;
                case 1:
                    ref = decoderForBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ref);
                    seenFields |= 2;
                    break;
                case 2:
                    code = decoderForBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, code);
                    seenFields |= 4;
                    break;
                case 3:
                    // IntSerializer and LongSerializer return boxed values, which match the
                    // Integer and Long casts in the constructor call.
                    retryAfter = decoderForBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, retryAfter);
                    seenFields |= 8;
                    break;
                case 4:
                    // challenge is a nested structure, decoded by ChallengeBodySerializer and cast
                    // to Challenge when the result is built.
                    challenge = decoderForBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, ChallengeBodySerializer.INSTANCE, challenge);
                    seenFields |= 16;
                    break;
                case 5:
                    state = decoderForBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, state);
                    seenFields |= 32;
                    break;
                case 6:
                    until = decoderForBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, until);
                    seenFields |= 64;
                    break;
                case 7:
                    appeal = decoderForBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, AppealBodySerializer.INSTANCE, appeal);
                    seenFields |= 128;
                    break;
                case 8:
                    paused = decoderForBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, paused);
                    seenFields |= 256;
                    break;
                case 9:
                    // Only this element is cast right away, because its local is declared as
                    // String rather than Object.
                    registration = (String) decoderForBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, registration);
                    seenFields |= 512;
                    break;
                default:
                    // An index outside 0 to 9 stops decoding with an UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        decoderForBeginStructure.endStructure(serialDescriptor);
        // Each cast must agree with the serializer used for that index above; if one does not, a
        // ClassCastException is thrown here.
        return new ErrorBody(seenFields, (String) error, (String) ref, (String) code, (Integer) retryAfter, (Challenge) challenge, (String) state, (Long) until, (AppealBody) appeal, (String) paused, registration, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorBody errorBody = (ErrorBody) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder encoderForBeginStructure = encoder.beginStructure(serialDescriptor);
        ErrorBody.writeSelf(errorBody, encoderForBeginStructure, serialDescriptor);
        encoderForBeginStructure.endStructure(serialDescriptor);
    }

    /**
     * Each entry is wrapped with getNullable and listed in descriptor order. The array must stay
     * aligned with the ten addElement calls whenever an element is added or moved.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ChallengeBodySerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AppealBodySerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
