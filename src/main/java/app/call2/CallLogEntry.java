/*
 * Holds one immutable, serializable call-log record of eight required fields: identifiers, call
 * kind, status text, direction flag, duration, start time and peer. CallLogEntrySerializer decodes
 * input into the bit-mask constructor, which rejects any record missing a field. That serializer
 * encodes records through writeSelf. Both paths read the kind serializer from the shared
 * childSerializers array, so the two stay in step. The copy methods, the positional accessors and
 * the equals, hashCode and toString methods all cover the same eight fields in declaration order.
 */
package app.call2;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CallLogEntry {
    public static final int STABILITY = 0;
    public static final CallLogEntryCompanion Companion = new CallLogEntryCompanion();
    // Only the kind field needs a lazily created serializer
    private static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) CallLogEntry::createKindSerializer), null, null, null, null,
            null};
    private final String id;
    private final String conversationId;
    private final CallKind kind;
    private final String status;
    private final boolean outgoing;
    private final long durationMs;
    private final long startedAtMs;
    private final CallPeer peer;

    /**
     * Used by the deserializer: bit i of seen is set when element i was decoded, in descriptor
     * order from id (bit 0) to peer (bit 7); marker only makes this signature distinct from the
     * public one.
     */
    public CallLogEntry(int seen, String id, String conversationId, CallKind kind, String status, boolean outgoing, long durationMs, long startedAtMs, CallPeer peer, SerializationConstructorMarker marker) {
        // All eight fields are required
        if (255 != (seen & 0xff)) {
            // For example, input without peer gives seen = 0x7F, which fails the comparison with
            // 255 and reports the absent field against the CallLogEntry descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 255, CallLogEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.conversationId = conversationId;
        this.kind = kind;
        this.status = status;
        this.outgoing = outgoing;
        this.durationMs = durationMs;
        this.startedAtMs = startedAtMs;
        this.peer = peer;
    }

    /**
     * The public constructor rejects a null id, conversationId, kind, status or peer at once; the
     * primitives need no check.
     */
    public CallLogEntry(String id, String conversationId, CallKind kind, String status, boolean outgoing, long durationMs, long startedAtMs, CallPeer peer) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.id = id;
        this.conversationId = conversationId;
        this.kind = kind;
        this.status = status;
        this.outgoing = outgoing;
        this.durationMs = durationMs;
        this.startedAtMs = startedAtMs;
        this.peer = peer;
    }

    /**
     * Public entry to the same factory the lazy slot uses; it builds the kind serializer through
     * CallKind's companion each time.
     */
    public static KSerializer kindSerializer() {
        return createKindSerializer();
    }

    private static final KSerializer createKindSerializer() {
        return CallKind.Companion.serializer();
    }

    /**
     * Returns the shared array itself, so CallLogEntrySerializer reads the same lazy kind
     * serializer that writeSelf uses.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Each set bit in mask keeps the entry's own value for that field instead of the argument: bit
     * 0 is id up to bit 7 (0x80) for peer. For example, mask 0x21 keeps id and durationMs and
     * takes the other six from the arguments. The last parameter is never read.
     */
    public static CallLogEntry copy$default(CallLogEntry entry, String id, String conversationId, CallKind kind, String status, boolean outgoing, long durationMs, long startedAtMs, CallPeer peer,
            int mask, Object unused) {
        return entry.copy((mask & 1) != 0 ? entry.id : id, (mask & 2) != 0 ? entry.conversationId : conversationId, (mask & 4) != 0 ? entry.kind : kind,
                (mask & 8) != 0 ? entry.status : status, (mask & 0x10) != 0 ? entry.outgoing : outgoing, (mask & 0x20) != 0 ? entry.durationMs : durationMs,
                (mask & 0x40) != 0 ? entry.startedAtMs : startedAtMs, (mask & 0x80) != 0 ? entry.peer : peer);
    }

    /**
     * Writes all eight elements with indexes 0 to 7 matching CallLogEntrySerializer's descriptor,
     * with no skipping of any value, so every encoded record carries every field.
     */
    public static final void writeSelf(CallLogEntry self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.conversationId);
        // Reading the lazy value here may create the kind serializer on first use.
        output.encodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), self.kind);
        output.encodeStringElement(serialDesc, 3, self.status);
        output.encodeBooleanElement(serialDesc, 4, self.outgoing);
        output.encodeLongElement(serialDesc, 5, self.durationMs);
        output.encodeLongElement(serialDesc, 6, self.startedAtMs);
        // The peer uses CallPeerSerializer directly rather than a slot of childSerializers, whose
        // index 7 is null.
        output.encodeSerializableElement(serialDesc, 7, CallPeerSerializer.INSTANCE, self.peer);
    }

    /**
     * The component methods return the fields in declaration order, so component1 is id and
     * component8 is peer, the same values as the matching getters.
     */
    public final String component1() {
        return id;
    }

    public final String component2() {
        return conversationId;
    }

    /**
     * kind is compared by identity with !=, while the strings and peer go through areEqual; all
     * eight fields must match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallLogEntry)) {
            return false;
        }
        CallLogEntry callLogEntry = (CallLogEntry) other;
        if (!Intrinsics.areEqual(this.id, callLogEntry.id) || !Intrinsics.areEqual(this.conversationId, callLogEntry.conversationId) || this.kind != callLogEntry.kind || !Intrinsics.areEqual(this.status, callLogEntry.status) || this.outgoing != callLogEntry.outgoing || this.durationMs != callLogEntry.durationMs || this.startedAtMs != callLogEntry.startedAtMs || !Intrinsics.areEqual(this.peer, callLogEntry.peer)) {
            return false;
        }
        return true;
    }

    public final CallKind component3() {
        return kind;
    }

    public final String component4() {
        return status;
    }

    public final boolean component5() {
        return outgoing;
    }

    /**
     * Combines the same eight fields with the usual multiply-by-31 scheme, so entries equal under
     * equals produce the same hash.
     */
    @Override
    public int hashCode() {
        return (((((((((((((this.id.hashCode() * 31) + this.conversationId.hashCode()) * 31) + this.kind.hashCode()) * 31) + this.status.hashCode()) * 31) + Boolean.hashCode(this.outgoing)) * 31) + Long.hashCode(this.durationMs)) * 31) + Long.hashCode(this.startedAtMs)) * 31) + this.peer.hashCode();
    }

    public final long component6() {
        return durationMs;
    }

    public final long component7() {
        return startedAtMs;
    }

    public final CallPeer component8() {
        return peer;
    }

    /**
     * Performs the same null checks as the public constructor and returns a new entry, leaving
     * this one unchanged.
     */
    public final CallLogEntry copy(String id, String conversationId, CallKind kind, String status, boolean outgoing, long durationMs, long startedAtMs,
            CallPeer peer) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(peer, "peer");
        return new CallLogEntry(id, conversationId, kind, status, outgoing, durationMs, startedAtMs, peer);
    }

    public final String getConversationId() {
        return conversationId;
    }

    public final long getDurationMs() {
        return durationMs;
    }

    public final String getId() {
        return id;
    }

    public final CallKind getKind() {
        return kind;
    }

    public final boolean getOutgoing() {
        return outgoing;
    }

    public final CallPeer getPeer() {
        return peer;
    }

    public final long getStartedAtMs() {
        return startedAtMs;
    }

    /**
     * Lists every field in declaration order inside CallLogEntry(...).
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CallLogEntry(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", conversationId=");
        stringBuilder.append(this.conversationId);
        stringBuilder.append(", kind=");
        stringBuilder.append(this.kind);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", outgoing=");
        stringBuilder.append(this.outgoing);
        stringBuilder.append(", durationMs=");
        stringBuilder.append(this.durationMs);
        stringBuilder.append(", startedAtMs=");
        stringBuilder.append(this.startedAtMs);
        stringBuilder.append(", peer=");
        stringBuilder.append(this.peer);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final String getStatus() {
        return status;
    }
}
