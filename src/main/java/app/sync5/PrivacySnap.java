/*
 * Serializable snapshot of privacy data keyed by plain strings: settings maps a key to a level
 * value and counts maps a key to an int. PrivacySnapFactory.toSnap builds one from a PrivacyState,
 * and toState turns it back into DeviceInfo-keyed maps. PrivacySnapSerializer encodes and decodes
 * it through write, the four-argument constructor and the lazily built map serializers in
 * SERIALIZERS.
 */
package app.sync5;

import app.sync4.SerializerEntry;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

@Serializable
public final class PrivacySnap {
    public static final int SCHEMA_VERSION = 8;
    public static final PrivacySnapFactory Companion = new PrivacySnapFactory();
    /**
     * Element serializers built on first use; PUBLICATION mode may let racing threads each build
     * one, but only one result is kept. Index 0 (String to String) and index 1 (String to Int)
     * must match the element order of the descriptor and of write.
     */
    private static final Lazy[] SERIALIZERS = new Lazy[] {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> settingsSerializer()),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> countsSerializer()),
    };
    /**
     * Built during class initialisation; Companion is declared above it, so it is already set when
     * serializer() is called here.
     */
    private static final SerializerEntry DESCRIPTOR = new SerializerEntry(
            "privacy.state:1", Companion.serializer());

    private final Map<String, String> settings;
    private final Map<String, Integer> counts;

    // Used by the generated serializer; both fields are required.
    public PrivacySnap(int seenFields, Map settings, Map counts, SerializationConstructorMarker marker) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PrivacySnapSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.settings = settings;
        this.counts = counts;
    }

    public PrivacySnap(Map<String, String> settings, Map<String, Integer> counts) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(counts, "counts");
        this.settings = settings;
        this.counts = counts;
    }

    public static KSerializer countsSerializer() {
        return createCountsSerializer();
    }

    public static KSerializer settingsSerializer() {
        return createSettingsSerializer();
    }

    private static final KSerializer createSettingsSerializer() {
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    private static final KSerializer createCountsSerializer() {
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
    }

    public static final Lazy[] getSerializers() {
        return SERIALIZERS;
    }

    public static final SerializerEntry getDescriptor() {
        return DESCRIPTOR;
    }

    /**
     * A set bit in mask keeps the snapshot's own field: mask 2 takes the new settings and keeps
     * the old counts, and mask 3 copies both unchanged.
     */
    public static PrivacySnap copy$default(PrivacySnap snap, Map settings, Map counts, int mask, Object unused) {
        return snap.copy((mask & 1) != 0 ? snap.settings : settings, (mask & 2) != 0 ? snap.counts : counts);
    }

    /**
     * Both elements are always written, in index order 0 then 1, with the same lazy serializers
     * the deserializer uses.
     */
    public static final void write(PrivacySnap snap, CompositeEncoder output, SerialDescriptor desc) {
        Lazy[] serializers = SERIALIZERS;
        output.encodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), snap.settings);
        output.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), snap.counts);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivacySnap)) {
            return false;
        }
        PrivacySnap other = (PrivacySnap) o;
        if (!Intrinsics.areEqual(settings, other.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(counts, other.counts)) {
            return false;
        }
        return true;
    }

    public final Map<String, String> component1() {
        return settings;
    }

    public final Map<String, Integer> component2() {
        return counts;
    }

    @Override
    public int hashCode() {
        int hash = settings.hashCode() * 31;
        return counts.hashCode() + hash;
    }

    public final PrivacySnap copy(Map<String, String> settings, Map<String, Integer> counts) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(counts, "counts");
        return new PrivacySnap(settings, counts);
    }

    public Map<String, String> getSettingsMap() { return settings; }
    public Map<String, Integer> getCountsMap() { return counts; }

    public PrivacyState toState() {
        // Capacity comes from the number of DeviceInfo entries through mapCapacity and is never
        // below 16; e.g. a computed capacity of 7 is raised to 16.
        int settingsCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(DeviceInfo.entries, 10));
        Map<DeviceInfo, PrivacyLevel> settings = new LinkedHashMap<>(settingsCapacity < 16 ? 16 : settingsCapacity);
        // Walks every DeviceInfo, not the stored keys, so the result has exactly one entry per
        // DeviceInfo: a missing key reads as the level for "everyone", and stored keys matching no
        // DeviceInfo are dropped.
        for (Object element : DeviceInfo.entries) {
            DeviceInfo key = (DeviceInfo) element;
            String raw = this.settings.get(key.key);
            PrivacyLevel value = PrivacyLevel.fromValue(raw != null ? raw : "everyone");
            settings.put(key, value);
        }
        int countsCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(DeviceInfo.entries, 10));
        Map<DeviceInfo, Integer> counts = new LinkedHashMap<>(countsCapacity < 16 ? 16 : countsCapacity);
        // Same walk for counts; a key with no stored count becomes 0.
        for (Object element : DeviceInfo.entries) {
            DeviceInfo key = (DeviceInfo) element;
            Integer raw = this.counts.get(key.key);
            counts.put(key, raw != null ? raw : 0);
        }
        return new PrivacyState(settings, counts);
    }

    @Override
    public String toString() {
        return "PrivacySnap(settings=" + settings + ", counts=" + counts + ")";
    }
}
