/*
 * Decodes and encodes AppConfigResponse values through kotlinx.serialization, using a five-element
 * descriptor built once in the static initializer. deserialize walks the keys the decoder reports
 * and decodes each into a local. It records each key's presence as a bit in a mask, then hands the
 * values and the mask to AppConfigResponse's decoding constructor. serialize delegates field
 * output to AppConfigResponse.writeSelf between beginStructure and endStructure. childSerializers
 * lists the element serializers in descriptor order, taking the list at index 4 from the same lazy
 * array AppConfigResponse exposes.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigResponseSerializer implements GeneratedSerializer {

    public static final AppConfigResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes this serializer as its owner.
        AppConfigResponseSerializer appConfigResponseSerializer = new AppConfigResponseSerializer();
        INSTANCE = appConfigResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.AppConfigResponse", appConfigResponseSerializer, 5);
        // Each element is added with the optional flag true, so none of the five keys is required
        // in the input. The addElement order fixes the indices 0 to 4 that the decode loop
        // switches on.
        pluginGeneratedSerialDescriptor.addElement("android", true);
        pluginGeneratedSerialDescriptor.addElement("registration", true);
        pluginGeneratedSerialDescriptor.addElement("registrationMessage", true);
        pluginGeneratedSerialDescriptor.addElement("banner", true);
        pluginGeneratedSerialDescriptor.addElement("paused", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Reads elements in whatever order the decoder yields them until decodeElementIndex returns
     * -1, then ends the structure before building the result. For input carrying only the android
     * and paused keys, seenMask ends as 1 | 16 = 17 and the three other locals stay null.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = AppConfigResponse.getChildSerializers();
        boolean reading = true;
        int seenMask = 0;
        AndroidConfigDto androidConfig = null;
        String registration = null;
        String registrationMessage = null;
        BannerDto banner = null;
        List paused = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                androidConfig = (AndroidConfigDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, AndroidConfigDtoSerializer.INSTANCE, androidConfig);
                seenMask |= 1;
            } else if (index == 1) {
                registration = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, registration);
                seenMask |= 2;
            } else if (index == 2) {
                registrationMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, registrationMessage);
                seenMask |= 4;
            } else if (index == 3) {
                banner = (BannerDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BannerDtoSerializer.INSTANCE, banner);
                seenMask |= 8;
            } else {
                // Any index outside 0 to 4 is rejected with UnknownFieldException rather than
                // skipped.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                // Unlike the other four elements, paused is decoded with a non-nullable
                // serializer, taken from the lazy at index 4 of AppConfigResponse's child
                // serializers.
                paused = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) childSerializers[4].getValue(), paused);
                seenMask |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new AppConfigResponse(seenMask, androidConfig, registration, registrationMessage, banner, paused, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = AppConfigResponse.getChildSerializers();
        // The order must match the descriptor elements. The first four are wrapped with
        // getNullable to mirror the nullable decoding calls in deserialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AndroidConfigDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BannerDtoSerializer.INSTANCE), (KSerializer) childSerializers[4].getValue()};
    }

    /**
     * The value is null-checked before beginStructure, so a null argument fails before anything is
     * written.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppConfigResponse appConfigResponse = (AppConfigResponse) obj;
        Intrinsics.checkNotNullParameter(appConfigResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        AppConfigResponse.writeSelf(appConfigResponse, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
