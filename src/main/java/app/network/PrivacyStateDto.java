/*
 * Holds two maps as an immutable value for kotlinx.serialization: settings from string to string
 * and counts from string to integer. A missing map becomes the empty map in the no-argument, mask
 * and decoding constructors, and write$Self skips a map equal to the empty map unless the encoder
 * asks for defaults. write$Self takes the map serializers by element index from a static array of
 * Lazy values built in the static block. settingsSerializer and countsSerializer build
 * LinkedHashMapSerializer instances for the two map shapes.
 */
package app.network;

import app.lambda.SerializerLambda;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PrivacyStateDto {
    /**
     * Index 0 serves settings and index 1 serves counts in write$Self; each entry is resolved on
     * its first getValue call.
     */
    private static final Lazy[] childSerializers;
    public static final OutgoingPayloadSerializerProvider Companion;
    /**
     * Settings map; hashCode and toString dereference it and counts directly, so neither map may
     * be null.
     */
    private final Map<String, String> getSettings;
    private final Map<String, Integer> getCounts;

    
    /**
     * Mask 3 replaces both maps with the empty map.
     */
    public PrivacyStateDto() {
        this(null, null, 3, null);
    }
    
    public PrivacyStateDto(Map<String, String> settings,
            Map<String, Integer> counts) {
        super();
        this.getSettings = settings;
        this.getCounts = counts;
    }
    
    public final Map<String, String> getSettings() {
        return this.getSettings;
    }
    
    public final Map<String, Integer> getCounts() {
        return this.getCounts;
    }
    
    public final Map<String, String> component1() {
        return this.getSettings;
    }
    
    public final Map<String, Integer> component2() {
        return this.getCounts;
    }
    
    public final PrivacyStateDto copy(Map<String, String> settings, Map<String, Integer> counts) {
        return new PrivacyStateDto(settings, counts);
    }
    
    /**
     * Bit 1 of i keeps the current settings and bit 2 the current counts; the new instance holds
     * the same map objects as the receiver.
     */
    public static PrivacyStateDto copy$default(PrivacyStateDto privacyStateDto,
            Map<String, String> settings, Map<String, Integer> counts, int i, Object obj) {
        if ((i & 1) != 0) {
            settings = privacyStateDto.getSettings;
        }
        if ((i & 2) != 0) {
            counts = privacyStateDto.getCounts;
        }
        return privacyStateDto.copy(settings, counts);
    }
    
    @Override
    public String toString() {
        return new StringBuilder().append("PrivacyStateDto(settings=").append(this.getSettings).append(
            ", counts=").append(this.getCounts).append(")").toString();
    }
    
    @Override
    public int hashCode() {
        // Map hash codes come from their entries, so two instances whose maps have equal contents
        // hash equally.
        int result = this.getSettings.hashCode();
        result = result * 31 + this.getCounts.hashCode();
        return result;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (! (other instanceof PrivacyStateDto)) {
            return false;
        }
        PrivacyStateDto that = (PrivacyStateDto)other;
        if (!Intrinsics.areEqual(this.getSettings, that.getSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getCounts, that.getCounts)) {
            return false;
        }
        return true;
    }
    
    /**
     * A set bit substitutes MapsKt.emptyMap() for that argument: bit 1 for settings and bit 2 for
     * counts.
     */
    public PrivacyStateDto(Map settings, Map counts, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? MapsKt.emptyMap() : settings, (mask & 2) != 0 ? MapsKt.emptyMap() : counts);
    }
    
    /**
     * Decoding constructor. Neither map is required, and a clear bit in i turns the absent map
     * into an empty map rather than null.
     */
    public PrivacyStateDto(int i, Map map, Map map2, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            map = MapsKt.emptyMap();
        }
        this.getSettings = map;
        if ((i & 2) == 0) {
            map2 = MapsKt.emptyMap();
        }
        this.getCounts = map2;
    }
    
    public static final void write$Self(PrivacyStateDto self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Intrinsics.areEqual below compares by Map equality, so any empty map, not only the one
        // MapsKt.emptyMap() returns, counts as the default and is skipped.
        Lazy[] serializers = childSerializers;
        // Each map is written only when non-empty or when defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.getSettings, MapsKt.emptyMap())) {
            output.encodeSerializableElement(serialDesc, 0,
                (KSerializer) serializers[0].getValue(),
                self.getSettings);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.getCounts, MapsKt.emptyMap())) {
            output.encodeSerializableElement(serialDesc, 1,
                (KSerializer) serializers[1].getValue(),
                self.getCounts);
        }
    }
    
    static 
    {
        Companion = new OutgoingPayloadSerializerProvider();
        // Serializers for the two map fields, created on first use.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[] { kotlin.LazyKt.lazy(mode, new SerializerLambda(28)), kotlin.LazyKt.lazy(mode, new SerializerLambda(29)) };
    }
    
    /**
     * Returns the shared Lazy array itself rather than a copy, so a caller's writes to it affect
     * write$Self.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }
    
    /**
     * Each call builds a new serializer for string-to-string maps; countsSerializer does the same
     * for string-to-int maps.
     */
    public static final KSerializer settingsSerializer() {
        return stringMapSerializer();
    }
    public static final KSerializer countsSerializer() {
        return stringIntMapSerializer();
    }
    
    /**
     * The same StringSerializer.INSTANCE instance serves for both keys and values.
     */
    private static final KSerializer stringMapSerializer() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
    }
    
    /**
     * StringSerializer handles the keys and IntSerializer the values, matching the Map<String,
     * Integer> type of counts.
     */
    private static final KSerializer stringIntMapSerializer() {
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
    }
}
