/*
 * Serializable snapshot of a list of MuteDto entries and a supported flag, which default to an
 * empty list and false. The constructors take bit masks that pick defaults. writeSelf writes only
 * non-default fields unless the encoder asks for defaults. MuteSnapSerializer uses writeSelf and
 * the mask constructor to write and read snapshots.
 */
package app.chat;

import kotlin.LazyKt;
import java.util.List;

import delivery.DefaultProviders;
import app.network.MuteDto;
import app.network.MuteDtoSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class MuteSnap {
    /**
     * PUBLICATION mode builds the mutes serializer on first use. Concurrent first calls may each
     * build one, but all see the first stored value. Slot 1 is null because the boolean needs no
     * lazy serializer.
     */
    private static final Lazy[] CHILD_SERIALIZERS = new Lazy[] {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(24)),
            null
    };

    public static final MuteSnapCompanion Companion = new MuteSnapCompanion();
    public static final int STABLE = 8;

    private final List<MuteDto> mutes;
    private final boolean supported;

    public static final KSerializer serializer() {
        return createListSerializer();
    }

    // Serializer for the list of mutes.
    private static KSerializer createListSerializer() {
        ArrayListSerializer listSer = new ArrayListSerializer(MuteDtoSerializer.INSTANCE);
        return listSer;
    }

    /**
     * Each set bit in variant replaces that argument with its default: bit 1 sets mutes to
     * EmptyList and bit 2 sets supported to false. For example, variant 3 from the no-arg
     * constructor gives an empty list and false.
     */
    public MuteSnap(List mutes, boolean supported, int variant, DefaultConstructorMarker marker) {
        this((variant & 1) != 0 ? EmptyList.INSTANCE : mutes, (variant & 2) != 0 ? false : supported);
    }

    public MuteSnap(List<MuteDto> mutes, boolean supported) {
        Intrinsics.checkNotNullParameter(mutes, "mutes");
        this.mutes = mutes;
        this.supported = supported;
    }

    /**
     * Here a set mask bit means the field was read from input. For example, mask 2 keeps the
     * decoded supported value and sets mutes to EmptyList, ignoring the mutes argument.
     */
    public MuteSnap(int mask, List mutes, boolean supported, SerializationConstructorMarker marker) {
        if ((mask & 1) == 0) {
            this.mutes = (List) EmptyList.INSTANCE;
        } else {
            this.mutes = mutes;
        }
        if ((mask & 2) == 0) {
            this.supported = false;
        } else {
            this.supported = supported;
        }
    }

    /**
     * Returns the shared array itself, so every caller reads the same Lazy instances. Slot 0 holds
     * the mutes serializer.
     */
    public static final Lazy[] childSerializers() {
        return CHILD_SERIALIZERS;
    }

    // Elements holding their default value are written only when the encoder asks for defaults.
    public static void writeSelf(MuteSnap self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = CHILD_SERIALIZERS;
        boolean special = false;
        // mutes is written when it differs from EmptyList or when output.shouldEncodeElementDefault(serialDesc, 0) is true.
        // Any empty list compares equal to EmptyList and is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.mutes, EmptyList.INSTANCE)) {
            special = true;
        }
        if (special) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), self.mutes);
        }
        boolean specialSup = false;
        // supported is written only when it is true, or when output.shouldEncodeElementDefault(serialDesc, 1) is true.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.supported) {
            specialSup = true;
        }
        if (specialSup) {
            output.encodeBooleanElement(serialDesc, 1, self.supported);
        }
    }

    public final List<MuteDto> getMutes() {
        return mutes;
    }

    public final boolean getSupported() {
        return supported;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MuteSnap)) return false;
        MuteSnap other = (MuteSnap) obj;
        if (!Intrinsics.areEqual(this.mutes, other.mutes)) return false;
        if (this.supported != other.supported) return false;
        return true;
    }

    @Override
    public String toString() {
        return "MuteSnap(mutes=" + this.mutes + ", supported=" + this.supported + ")";
    }

    /**
     * Mask 3 makes both fields take their defaults, so the null list passed here is never stored.
     */
    public MuteSnap() {
        this(null, false, 3, null);
    }

    /**
     * Checks that mutes is non-null and builds a new instance, leaving this one unchanged.
     */
    public MuteSnap copy(List<MuteDto> mutes, boolean supported) {
        Intrinsics.checkNotNullParameter(mutes, "mutes");
        return new MuteSnap(mutes, supported);
    }

    public List<MuteDto> mutesList() {
        return this.mutes;
    }

    @Override
    public int hashCode() {
        // The list hash times 31 plus the boolean hash, matching equals, which compares both
        // fields.
        int h = mutes.hashCode();
        h = (h * 31) + Boolean.hashCode(supported);
        return h;
    }

    public boolean isSupported() {
        return this.supported;
    }

    /**
     * Each set bit in v keeps the current value instead of the argument: 1 keeps mutes, 2 keeps
     * supported, and 3 returns an equal copy.
     */
    public static MuteSnap copy$default(MuteSnap exe, List list, boolean b, int v, Object o) {
        if ((v & 1) != 0) {
            list = exe.mutes;
        }
        if ((v & 2) != 0) {
            b = exe.supported;
        }
        return exe.copy(list, b);
    }
}
