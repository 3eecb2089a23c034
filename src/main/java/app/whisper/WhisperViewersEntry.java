/*
 * Serializable record of a viewer list with two long values, atMs and expiresAtMs. Code builds it
 * through the public constructor or copy, while decoding goes through the marker constructor that
 * checks a three-bit field mask; writeSelf encodes list, atMs and expiresAtMs as elements 0, 1 and
 * 2. The list serializer lives in a lazy slot of $childSerializers, which
 * WhisperViewersEntrySerializer also reads through childSerializers(). No ordering between atMs
 * and expiresAtMs is checked anywhere here.
 */
package app.whisper;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WhisperViewersEntry {

    // Compose stability marker
    public static final int $stable = 8;
    public static final WhisperViewersEntryCompanion Companion = new WhisperViewersEntryCompanion();
    /**
     * Static fields initialize in textual order, after $stable and Companion; only slot 0 holds a
     * serializer, and the Lazy defers building the ArrayListSerializer until the first getValue.
     */
    private static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> listSerializer()), null, null};
    private final List<WhisperViewer> list;
    private final long atMs;
    private final long expiresAtMs;

    public WhisperViewersEntry(int seen, List list, long atMs, long expiresAtMs, SerializationConstructorMarker marker) {
        // Requires bits 1, 2 and 4: seen = 7 stores the values, while seen = 3 (no expiresAtMs)
        // throws a missing-field exception built from the serializer's descriptor.
        if (7 == (seen & 7)) {
            this.list = list;
            this.atMs = atMs;
            this.expiresAtMs = expiresAtMs;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 7, WhisperViewersEntrySerializer.INSTANCE.getDescriptor());
        throw null;
    }

    public WhisperViewersEntry(List<WhisperViewer> list, long atMs, long expiresAtMs) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.atMs = atMs;
        this.expiresAtMs = expiresAtMs;
    }

    public static KSerializer listSerializer() {
        return createListSerializer();
    }

    private static final KSerializer createListSerializer() {
        return new ArrayListSerializer(WhisperViewerSerializer.INSTANCE);
    }

    public static final Lazy[] childSerializers() {
        return $childSerializers;
    }

    /**
     * mask bits pick values from entry: 1 list, 2 atMs, 4 expiresAtMs; mask 0 builds the result
     * from the given arguments alone and mask 7 from entry alone.
     */
    public static WhisperViewersEntry copy$default(WhisperViewersEntry entry, List list, long atMs, long expiresAtMs, int mask, Object unused) {
        if ((mask & 1) != 0) {
            list = entry.list;
        }
        if ((mask & 2) != 0) {
            atMs = entry.atMs;
        }
        if ((mask & 4) != 0) {
            expiresAtMs = entry.expiresAtMs;
        }
        // Dereferences entry so a null entry fails even when mask is 0.
        entry.getClass();
        Intrinsics.checkNotNullParameter(list, "list");
        return new WhisperViewersEntry(list, atMs, expiresAtMs);
    }

    public static final void writeSelf(WhisperViewersEntry whisperViewersEntry, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Lazy[] childSerializers = $childSerializers;
        // Reads the shared lazy slot, so the first write also builds the list serializer.
        output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), whisperViewersEntry.list);
        output.encodeLongElement(serialDescriptor, 1, whisperViewersEntry.atMs);
        output.encodeLongElement(serialDescriptor, 2, whisperViewersEntry.expiresAtMs);
    }

    public final List<WhisperViewer> component1() {
        return list;
    }

    public final long component2() {
        return atMs;
    }

    public final long component3() {
        return expiresAtMs;
    }

    public final WhisperViewersEntry copy(List<WhisperViewer> list, long atMs, long expiresAtMs) {
        Intrinsics.checkNotNullParameter(list, "list");
        return new WhisperViewersEntry(list, atMs, expiresAtMs);
    }

    public final long getAtMs() {
        return atMs;
    }

    public final long getExpiresAtMs() {
        return expiresAtMs;
    }

    public final List<WhisperViewer> getList() {
        return list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperViewersEntry)) {
            return false;
        }
        WhisperViewersEntry whisperViewersEntry = (WhisperViewersEntry) obj;
        if (!Intrinsics.areEqual(this.list, whisperViewersEntry.list)) {
            return false;
        }
        if (this.atMs != whisperViewersEntry.atMs) {
            return false;
        }
        if (this.expiresAtMs != whisperViewersEntry.expiresAtMs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (list.hashCode() * 31 + Long.hashCode(atMs)) * 31 + Long.hashCode(expiresAtMs);
        // an empty list, hash 1 by the List contract, with both times 0 gives 961.
        return Long.hashCode(this.expiresAtMs) + ((this.list.hashCode() * 31 + Long.hashCode(this.atMs)) * 31);
    }

    public final String toString() {
        List list = this.list;
        long atMs = this.atMs;
        long expiresAtMs = this.expiresAtMs;
        return "WhisperViewersEntry(list=" + list + ", atMs=" + atMs + ", expiresAtMs=" + expiresAtMs + ")";
    }
}
