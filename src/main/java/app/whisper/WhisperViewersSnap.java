/*
 * Wraps one map of string keys to viewer entries so it can be stored through
 * kotlinx.serialization, with equality taken from the map. The map serializer is built lazily and
 * held in $childSerializers for write$Self. Reading goes through the seen0 constructor, while
 * other code uses the one-argument constructor or copy.
 */
package app.whisper;

import kotlin.LazyKt;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializable wrapper around one map from String keys to WhisperViewersEntry. byWhisper is field 0 and
 * has no default, so write$Self always writes it and reading requires bit 1.
 */
@kotlinx.serialization.Serializable
public final class WhisperViewersSnap {
    public static final int $stable = 8;
    public static final WhisperViewersSnapCompanion Companion = new WhisperViewersSnapCompanion();
    /**
     * In PUBLICATION mode the initializer may run more than once when threads race, but only the
     * first result is kept. LinkedHashMapSerializer reads into a LinkedHashMap, so decoded maps
     * keep the input key order.
     */
    private static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_())};
    private final Map<String, WhisperViewersEntry> byWhisper;

    public WhisperViewersSnap(int seen0, Map byWhisper, SerializationConstructorMarker serializationConstructorMarker) {
        // byWhisper has no default and must be present
        if (1 != (seen0 & 1)) {
            // Example: seen0 = 0 fails because 0 & 1 is 0. Bits above bit 0 are never examined.
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, WhisperViewersSnapSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.byWhisper = byWhisper;
    }

    public static KSerializer access$_childSerializers$_anonymous_() {
        return _childSerializers$_anonymous_();
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, WhisperViewersEntrySerializer.INSTANCE);
    }

    public static final Lazy[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    /**
     * Mask bit 1 keeps self's map, and otherwise the given map is used. Either way copy wraps the
     * same map object without copying it.
     */
    public static WhisperViewersSnap copy$default(WhisperViewersSnap self, Map byWhisper, int mask, Object unused) {
        return self.copy((mask & 1) != 0 ? self.byWhisper : byWhisper);
    }

    public static final void write$Self(WhisperViewersSnap self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // $childSerializers[0] holds the map serializer, and getValue builds it on first use.
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) $childSerializers[0].getValue(), self.byWhisper);
    }

    public final Map<String, WhisperViewersEntry> component1() {
        return byWhisper;
    }

    public final WhisperViewersSnap copy(Map<String, WhisperViewersEntry> byWhisper) {
        return new WhisperViewersSnap(byWhisper);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperViewersSnap)) {
            return false;
        }
        WhisperViewersSnap snap = (WhisperViewersSnap) other;
        if (!Intrinsics.areEqual(byWhisper, snap.byWhisper)) {
            return false;
        }
        return true;
    }

    public final Map<String, WhisperViewersEntry> getByWhisper() {
        return byWhisper;
    }

    @Override
    public int hashCode() {
        // Hash and equality come from the map itself, so two snaps whose maps hold equal entries
        // are equal whatever the key order. A null map makes hashCode throw NullPointerException,
        // while equals stays null-safe through areEqual.
        return byWhisper.hashCode();
    }

    @Override
    public String toString() {
        return "WhisperViewersSnap(byWhisper=" + byWhisper + ")";
    }

    public WhisperViewersSnap(Map<String, WhisperViewersEntry> byWhisper) {
        this.byWhisper = byWhisper;
    }
}
