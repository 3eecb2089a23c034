/*
 * Holds one immutable delivery-ledger snapshot: two nullable millisecond timestamps, pushSinceMs
 * and dismissedAtMs, plus five lists (wakes, suspects, late, missed, deprioritized). Instances
 * come from the public constructor, from copy or copyWithDefaults, or from LedgerStateSerializer
 * through the seenMask constructor, which fills any element not decoded with its default. Encoding
 * goes through writeSelf, which skips fields still at their defaults unless the encoder asks for
 * defaults. The lazily filled childSerializers array is shared with LedgerStateSerializer, and
 * both index it by element number, so its slots must follow the descriptor order.
 */
package delivery;

import app.dispatch.Bits;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Seven-field state whose lists default to EmptyList.INSTANCE and whose two timestamps default to null. The
 * no-argument constructor produces exactly that.
 */
@Serializable
public final class LedgerState {
    public static final int STABILITY = 8;
    public static final LedgerStateCompanion Companion = new LedgerStateCompanion();
    /**
     * Slot n belongs to descriptor element n. The null slots are the two Long fields, and slots 1
     * to 5 are the list fields. Each Lazy uses PUBLICATION mode, so threads racing on first use
     * may each run the provider, but every reader then sees the single published value. Moving a
     * slot without also changing the descriptor order, writeSelf and deserialize would encode a
     * field with the wrong serializer.
     */
    private static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(0)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(1)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(2)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(3)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(4)), null};
    /**
     * The public constructor and the default-mask constructor reject null lists. The seenMask
     * constructor stores whatever the decoder returned for any bit that is set.
     */
    private final List<Long> deprioritized;
    /**
     * A null value here means "not set". writeSelf leaves it out unless the encoder asks for
     * defaults.
     */
    private final Long dismissedAtMs;
    private final List<Long> late;
    private final List<Long> missed;
    private final Long pushSinceMs;
    private final List<Suspect> suspects;
    private final List<Wake> wakes;

    /**
     * The five access methods are public entry points to the private factories below. Each call
     * builds a new serializer rather than reusing the one cached in childSerializers.
     */
    public static KSerializer accessSuspectsFactory() {
        return suspectsFactory();
    }

    public static KSerializer accessDeprioritizedFactory() {
        return deprioritizedFactory();
    }

    public static KSerializer accessMissedFactory() {
        return missedFactory();
    }

    public static KSerializer accessWakesFactory() {
        return wakesFactory();
    }

    public static KSerializer accessLateFactory() {
        return lateFactory();
    }

    /**
     * Each factory wraps an element serializer in a new ArrayListSerializer. The three Long lists
     * share LongSerializer.INSTANCE, while suspects and wakes use SuspectSerializer.INSTANCE and
     * WakeSerializer.INSTANCE.
     */
    private static final KSerializer deprioritizedFactory() {
        return new ArrayListSerializer(LongSerializer.INSTANCE);
    }

    private static final KSerializer lateFactory() {
        return new ArrayListSerializer(LongSerializer.INSTANCE);
    }

    private static final KSerializer missedFactory() {
        return new ArrayListSerializer(LongSerializer.INSTANCE);
    }

    private static final KSerializer suspectsFactory() {
        return new ArrayListSerializer(SuspectSerializer.INSTANCE);
    }

    private static final KSerializer wakesFactory() {
        return new ArrayListSerializer(WakeSerializer.INSTANCE);
    }

    /**
     * Bit n of seenMask is set when element n was decoded; a clear bit means the default is stored
     * and the argument is ignored. For example, seenMask 10 (2 | 8) keeps the decoded wakes and
     * late, stores EmptyList.INSTANCE for the other three lists and null for both timestamps.
     * Every element is optional, so unlike Suspect and Wake there is no missing-field check.
     */
    public LedgerState(int seenMask, Long pushSinceMs, List wakes, List suspects, List late, List missed, List deprioritized, Long dismissedAtMs, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            this.pushSinceMs = null;
        } else {
            this.pushSinceMs = pushSinceMs;
        }
        if ((seenMask & 2) == 0) {
            this.wakes = EmptyList.INSTANCE;
        } else {
            this.wakes = wakes;
        }
        if ((seenMask & 4) == 0) {
            this.suspects = EmptyList.INSTANCE;
        } else {
            this.suspects = suspects;
        }
        if ((seenMask & 8) == 0) {
            this.late = EmptyList.INSTANCE;
        } else {
            this.late = late;
        }
        if ((seenMask & 16) == 0) {
            this.missed = EmptyList.INSTANCE;
        } else {
            this.missed = missed;
        }
        if ((seenMask & 32) == 0) {
            this.deprioritized = EmptyList.INSTANCE;
        } else {
            this.deprioritized = deprioritized;
        }
        if ((seenMask & 64) == 0) {
            this.dismissedAtMs = null;
        } else {
            this.dismissedAtMs = dismissedAtMs;
        }
    }

    /**
     * A set bit here means "use the default", the opposite sense to seenMask. For example, mask
     * 127 sets all seven bits, so every argument is replaced. The call then goes through the
     * public constructor, so lists whose bit is clear still get its null checks.
     */
    public LedgerState(Long pushSinceMs, List wakes, List suspects, List late, List missed, List deprioritized, Long dismissedAtMs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : pushSinceMs, (mask & 2) != 0 ? EmptyList.INSTANCE : wakes, (mask & 4) != 0 ? EmptyList.INSTANCE : suspects, (mask & 8) != 0 ? EmptyList.INSTANCE : late, (mask & 16) != 0 ? EmptyList.INSTANCE : missed, (mask & 32) != 0 ? EmptyList.INSTANCE : deprioritized, (mask & 64) != 0 ? null : dismissedAtMs);
    }

    /**
     * The list arguments must be non-null, or checkNotNullParameter throws. Lists are stored by
     * reference, so later changes to a mutable list the caller passed in show up in this state.
     */
    public LedgerState(Long pushSinceMs, List<Wake> wakes, List<Suspect> suspects, List<Long> late, List<Long> missed, List<Long> deprioritized, Long dismissedAtMs) {
        Intrinsics.checkNotNullParameter(wakes, "wakes");
        Intrinsics.checkNotNullParameter(suspects, "suspects");
        Intrinsics.checkNotNullParameter(late, "late");
        Intrinsics.checkNotNullParameter(missed, "missed");
        Intrinsics.checkNotNullParameter(deprioritized, "deprioritized");
        this.pushSinceMs = pushSinceMs;
        this.wakes = wakes;
        this.suspects = suspects;
        this.late = late;
        this.missed = missed;
        this.deprioritized = deprioritized;
        this.dismissedAtMs = dismissedAtMs;
    }

    /**
     * component1 to component7 return the fields in constructor order, for positional
     * destructuring. They return the same values as the named accessors at the end of the class.
     */
    public final Long component1() {
        return this.pushSinceMs;
    }

    public final List<Wake> component2() {
        return this.wakes;
    }

    public final List<Suspect> component3() {
        return this.suspects;
    }

    public final List<Long> component4() {
        return this.late;
    }

    public final List<Long> component5() {
        return this.missed;
    }

    public final List<Long> component6() {
        return this.deprioritized;
    }

    public final Long component7() {
        return this.dismissedAtMs;
    }

    /**
     * Every field must be passed explicitly, including the unchanged ones; copyWithDefaults fills
     * those from this instance. The new instance goes through the public constructor, so the same
     * null checks apply.
     */
    public final LedgerState copy(Long pushSinceMs, List<Wake> wakes, List<Suspect> suspects, List<Long> late, List<Long> missed, List<Long> deprioritized, Long dismissedAtMs) {
        Intrinsics.checkNotNullParameter(wakes, "wakes");
        Intrinsics.checkNotNullParameter(suspects, "suspects");
        Intrinsics.checkNotNullParameter(late, "late");
        Intrinsics.checkNotNullParameter(missed, "missed");
        Intrinsics.checkNotNullParameter(deprioritized, "deprioritized");
        return new LedgerState(pushSinceMs, wakes, suspects, late, missed, deprioritized, dismissedAtMs);
    }

    /**
     * The fields are compared in constructor order with the null-safe Intrinsics.areEqual. Lists
     * are compared with List.equals, which goes element by element and depends on order, so the
     * same wakes in a different order are not equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LedgerState)) {
            return false;
        }
        LedgerState ledgerState = (LedgerState) obj;
        if (!Intrinsics.areEqual(this.pushSinceMs, ledgerState.pushSinceMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wakes, ledgerState.wakes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suspects, ledgerState.suspects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.late, ledgerState.late)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.missed, ledgerState.missed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deprioritized, ledgerState.deprioritized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismissedAtMs, ledgerState.dismissedAtMs)) {
            return false;
        }
        return true;
    }

    /**
     * The hash starts from pushSinceMs times 31 (0 when null) and folds in the five lists in
     * constructor order through Bits.step with 31. It then adds the hash of dismissedAtMs, or 0
     * when it is null. Any field added to equals has to be folded in here as well, or equal states
     * could hash differently.
     */
    public int hashCode() {
        Long pushSince = this.pushSinceMs;
        int dismissedHash = 0;
        int hashCode = pushSince == null ? 0 : pushSince.hashCode();
        int result = Bits.step(this.deprioritized, Bits.step(this.missed, Bits.step(this.late, Bits.step(this.suspects, Bits.step(this.wakes, hashCode * 31, 31), 31), 31), 31), 31);
        Long dismissedAt = this.dismissedAtMs;
        if (dismissedAt != null) {
            dismissedHash = dismissedAt.hashCode();
        }
        return result + dismissedHash;
    }

    /**
     * Each list prints through its own toString, so wakes and suspects show their entries in the
     * Wake(...) and Suspect(...) form.
     */
    public String toString() {
        Long pushSinceMs = this.pushSinceMs;
        List<Wake> wakes = this.wakes;
        List<Suspect> suspects = this.suspects;
        List<Long> late = this.late;
        List<Long> missed = this.missed;
        List<Long> deprioritized = this.deprioritized;
        Long dismissedAtMs = this.dismissedAtMs;
        return "LedgerState(pushSinceMs=" + pushSinceMs + ", wakes=" + wakes + ", suspects=" + suspects + ", late=" + late + ", missed=" + missed + ", deprioritized=" + deprioritized + ", dismissedAtMs=" + dismissedAtMs + ")";
    }

    /**
     * Returns the shared array itself, not a copy, so writing to a slot would change the
     * serializers used in both directions.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Element i is written when the encoder's shouldEncodeElementDefault reports true for i, or
     * when the field differs from its default (null or EmptyList.INSTANCE). For example, a state
     * whose only change is dismissedAtMs = 5000 writes element 6 alone when defaults are skipped,
     * and the decoder restores the other six from their defaults. The indices 0 to 6 must match
     * the descriptor built in LedgerStateSerializer.
     */
    public static final void writeSelf(LedgerState ledgerState, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // The nullable variant is needed because a null value is still written when the encoder
        // asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || ledgerState.pushSinceMs != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, ledgerState.pushSinceMs);
        }
        // The comparison is by equality with EmptyList.INSTANCE, so any list equal to it is omitted and
        // later decodes as EmptyList.INSTANCE itself.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(ledgerState.wakes, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 1, (KSerializer) serializers[1].getValue(), ledgerState.wakes);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(ledgerState.suspects, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), ledgerState.suspects);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(ledgerState.late, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), ledgerState.late);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(ledgerState.missed, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 4, (KSerializer) serializers[4].getValue(), ledgerState.missed);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(ledgerState.deprioritized, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 5, (KSerializer) serializers[5].getValue(), ledgerState.deprioritized);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || ledgerState.dismissedAtMs != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, ledgerState.dismissedAtMs);
        }
    }

    /**
     * Mask 127 replaces all seven arguments with defaults, so the nulls passed here are never
     * stored. The result equals what LedgerStateSerializer builds from an input with no elements
     * (seenMask 0).
     */
    public LedgerState() {
        this((Long) null, (List) null, (List) null, (List) null, (List) null, (List) null, (Long) null, 127, (DefaultConstructorMarker) null);
    }

    /**
     * A set mask bit keeps this instance's field, and a clear bit takes the argument. For example,
     * mask 126 keeps everything except pushSinceMs. The result still goes through copy, so a null
     * list passed with its bit clear is rejected.
     */
    public static LedgerState copyWithDefaults(LedgerState ledgerState, Long pushSinceMs, List wakes, List suspects, List late, List missed, List deprioritized, Long dismissedAtMs, int mask, Object ignored) {
        return ledgerState.copy((mask & 1) != 0 ? ledgerState.pushSinceMs : pushSinceMs, (mask & 2) != 0 ? ledgerState.wakes : wakes, (mask & 4) != 0 ? ledgerState.suspects : suspects, (mask & 8) != 0 ? ledgerState.late : late, (mask & 16) != 0 ? ledgerState.missed : missed, (mask & 32) != 0 ? ledgerState.deprioritized : deprioritized, (mask & 64) != 0 ? ledgerState.dismissedAtMs : dismissedAtMs);
    }

    /**
     * The named accessors return the same stored values as component1 to component7.
     */
    public final List<Long> deprioritizedList() {
        return this.deprioritized;
    }

    public final Long dismissedAtMsValue() {
        return this.dismissedAtMs;
    }

    public final List<Long> lateList() {
        return this.late;
    }

    public final List<Long> missedList() {
        return this.missed;
    }

    public final Long pushSinceMsValue() {
        return this.pushSinceMs;
    }

    public final List<Suspect> suspectsList() {
        return this.suspects;
    }

    public final List<Wake> wakesList() {
        return this.wakes;
    }
}
