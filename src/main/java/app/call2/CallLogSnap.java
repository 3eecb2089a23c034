/*
 * A page of call log entries plus an optional next key, read and written with
 * kotlinx.serialization. Unlike the peer record, both fields are always written and both must be
 * present when read: writeSelf encodes them unconditionally and the mask constructor throws unless
 * bits 1 and 2 are both set. The entries serializer sits in a lazily built slot that writeSelf and
 * CallLogSnapSerializer both read.
 */
package app.call2;

import kotlin.LazyKt;

import java.util.List;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class CallLogSnap {
    public static final int $stable = 8;
    public static final CallLogSnapCompanion Companion = new CallLogSnapCompanion();
    /**
     * Slot 0 holds the entries serializer and is read through getValue. Slot 1 is null because
     * writeSelf writes next with StringSerializer.INSTANCE directly.
     */
    private static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) CallLogSnap::_childSerializers$_anonymous_$0), null};
    private final List<CallLogEntry> entries;
    private final String next;

    /**
     * Builds a new ArrayListSerializer on each call instead of reading the lazy slot; it wraps the
     * same CallLogEntrySerializer, so it encodes the list the same way.
     */
    public static KSerializer entriesSerializer() {
        return _childSerializers$_anonymous_$0();
    }

    private static final KSerializer _childSerializers$_anonymous_$0() {
        return new ArrayListSerializer(CallLogEntrySerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Bit 1 keeps entries and bit 2 keeps next from callLogSnap; e.g. i = 2 replaces only entries.
     * obj is not read, and copy still rejects a null list.
     */
    public static CallLogSnap copyWithDefaults$default(CallLogSnap callLogSnap, List list, String next, int i, Object obj) {
        if ((i & 1) != 0) {
            list = callLogSnap.entries;
        }
        if ((i & 2) != 0) {
            next = callLogSnap.next;
        }
        return callLogSnap.copy(list, next);
    }

    public static final void writeSelf(CallLogSnap self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Both elements are written whatever their value, so a null next is written as an explicit
        // null rather than left out.
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) $childSerializers[0].getValue(), self.entries);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.next);
    }

    /**
     * entries must be non-null; next may be null. The list is stored as given.
     */
    public CallLogSnap(List<CallLogEntry> entries, String next) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
        this.next = next;
    }

    /**
     * Mask 3 means both fields were read. With mask 1 or 2, PluginExceptionsKt.throwMissingFieldException is called with the expected
     * mask 3, and construction stops by throwing.
     */
    public CallLogSnap(int i, List list, String next, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CallLogSnapSerializer.instance.getDescriptor());
            throw null;
        }
        this.entries = list;
        this.next = next;
    }

    public final List<CallLogEntry> component1() {
        return this.entries;
    }

    public final String component2() {
        return this.next;
    }

    public final CallLogSnap copy(List<CallLogEntry> entries, String next) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new CallLogSnap(entries, next);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallLogSnap)) {
            return false;
        }
        CallLogSnap callLogSnap = (CallLogSnap) obj;
        if (!Intrinsics.areEqual(this.entries, callLogSnap.entries)) {
            return false;
        }
        return Intrinsics.areEqual(this.next, callLogSnap.next);
    }

    public final List<CallLogEntry> getEntryList() {
        return this.entries;
    }

    public final String getNextKey() {
        return this.next;
    }

    @Override
    public int hashCode() {
        // A null next adds 0, so snaps with equal lists and null next hash alike, in line with
        // equals.
        int hashCode = this.entries.hashCode() * 31;
        String next = this.next;
        return hashCode + (next == null ? 0 : next.hashCode());
    }

    @Override
    public String toString() {
        List<CallLogEntry> list = this.entries;
        String next = this.next;
        return "CallLogSnap(entries=" + list + ", next=" + next + ")";
    }
}
