/*
 * Holds one page of call-log entries plus an optional next string, as a serializable immutable
 * value. calls defaults to an empty list and next to null. The seen constructor fills in these
 * defaults when decoding, and write$Self skips them when encoding. The list serializer for calls
 * sits in a lazy slot that CallLogPageDtoSerializer reads through getChildSerializers, so it is
 * built on first use and shared. equals, hashCode and toString cover both fields.
 */
package app.call2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class CallLogPageDto {
    public static final int $stable = 8;
    public static final CallLogPageDtoCompanion Companion = new CallLogPageDtoCompanion();
    // the calls serializer is created lazily; "next" uses a plain string serializer
    private static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) CallLogPageDto::_childSerializers$_anonymous_), null};
    /**
     * calls is non-null through the public constructors, which check it; next may be null.
     */
    private final List<CallLogEntryDto> calls;
    private final String next;

    /**
     * Mask 3 selects both defaults, giving an empty calls list and a null next.
     */
    public CallLogPageDto() {
        this(null, null, 3, null);
    }

    public static KSerializer access$_childSerializers$_anonymous_() {
        return _childSerializers$_anonymous_();
    }

    /**
     * Builds a new list serializer around the entry serializer on every call. The PUBLICATION lazy
     * may run this more than once under concurrent first access, but it keeps only one result.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(CallLogEntryDtoSerializer.INSTANCE);
    }

    /**
     * Exposes the lazy slots to CallLogPageDtoSerializer. Slot 1 is null because next uses
     * StringSerializer directly.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * A set bit keeps this page's value and a clear bit takes the argument. Example: mask 1 keeps
     * calls and replaces next.
     */
    public static CallLogPageDto copy$default(CallLogPageDto self, List list, String next, int mask, Object ignored) {
        return self.copy((mask & 1) != 0 ? self.calls : list, (mask & 2) != 0 ? self.next : next);
    }

    /**
     * calls is skipped when it equals ch.s_2.U, and next is skipped when it is null, unless
     * output.shouldEncodeElementDefault(serialDesc, 0) is true. These are the same defaults the seen constructor fills in, so
     * a round trip keeps the values.
     */
    public static final void write$Self$Hams_release(CallLogPageDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // Any empty list compares equal to EmptyList.INSTANCE, so an empty calls list of any list
        // type is skipped as well.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.calls, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), self.calls);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.next != null) {
            // next is written as a nullable element, so when defaults are forced a null next is
            // encoded as an explicit null.
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.next);
        }
    }

    public final List<CallLogEntryDto> component1() {
        return calls;
    }

    public final String component2() {
        return next;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallLogPageDto)) {
            return false;
        }
        CallLogPageDto that = (CallLogPageDto) other;
        if (!Intrinsics.areEqual(calls, that.calls)) {
            return false;
        }
        if (!Intrinsics.areEqual(next, that.next)) {
            return false;
        }
        return true;
    }

    /**
     * Only calls is checked; a null next is accepted.
     */
    public final CallLogPageDto copy(List<CallLogEntryDto> calls, String next) {
        Intrinsics.checkNotNullParameter(calls, "calls");
        return new CallLogPageDto(calls, next);
    }

    public final List<CallLogEntryDto> getCalls() {
        return calls;
    }

    @Override
    public int hashCode() {
        // A null next contributes 0 to the sum.
        int result = calls.hashCode() * 31;
        return result + (next == null ? 0 : next.hashCode());
    }

    public final String getNext() {
        return next;
    }

    @Override
    public String toString() {
        return "CallLogPageDto(calls=" + calls + ", next=" + next + ")";
    }

    /**
     * Both fields are optional, so no missing-field check runs, and a clear bit discards the
     * argument. Example: seen 2 gives an empty calls list and the decoded next.
     */
    public CallLogPageDto(int seen, List list, String str, SerializationConstructorMarker serializationMarker) {
        this.calls = (seen & 1) == 0 ? EmptyList.INSTANCE : list;
        if ((seen & 2) == 0) {
            this.next = null;
        } else {
            this.next = str;
        }
    }

    public CallLogPageDto(List<CallLogEntryDto> calls, String str) {
        Intrinsics.checkNotNullParameter(calls, "calls");
        this.calls = calls;
        this.next = str;
    }

    /**
     * Bit 1 swaps in EmptyList.INSTANCE and bit 2 swaps in null before the checked constructor
     * runs, so a null list passed with bit 1 set does not trip the check.
     */
    public CallLogPageDto(List list, String str, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list, (mask & 2) != 0 ? null : str);
    }

}
