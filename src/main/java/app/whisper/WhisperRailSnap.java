/*
 * A serializable pair of a WhisperContact list and a WhisperMine. Values are built either through
 * the checked public constructor or by the deserializer, and both paths require both fields.
 * write$Self encodes contacts as element 0 and mine as element 1. copy$default fills unset fields
 * from an existing snapshot before calling copyWith, which builds a new instance.
 */
package app.whisper;

import kotlin.LazyKt;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WhisperRailSnap {
    /**
     * Entry 0 lazily builds the list serializer for contacts. Entry 1 stays null because
     * write$Self encodes mine with WhisperMineSerializer directly.
     */
    private static final Lazy[] childSerializers;
    public static final WhisperMineSerializer2 Companion = new WhisperMineSerializer2();
    public static final int $stable = 8;
    private final List<WhisperContact> contacts;
    private final WhisperMine mine;

    static {
        Lazy[] childSerializers2 = new Lazy[2];
        int i = 20;
        // In PUBLICATION mode, concurrent first reads may each build a serializer, but every
        // caller then sees the one value that was published.
        childSerializers2[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_());
        childSerializers2[1] = null;
        childSerializers = childSerializers2;
    }

    /**
     * seen0 is a bitmask of decoded fields, with bit 0 for contacts and bit 1 for mine, and both
     * are required. For example, seen0 = 1 gives 1 & 3 = 1, which is not 3, so the missing-field
     * exception is raised.
     */
    public WhisperRailSnap(int seen0, List contacts, WhisperMine mine, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, WhisperRailSnapSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.contacts = contacts;
        this.mine = mine;
    }

    /**
     * This constructor rejects null for either argument, so instances built through it always hold
     * a list and a mine.
     */
    public WhisperRailSnap(List<WhisperContact> contacts, WhisperMine mine) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(mine, "mine");

        this.contacts = contacts;
        this.mine = mine;
    }

    /**
     * Gives outside code access to the private factory used by the lazy entry.
     */
    public static KSerializer access$_childSerializers$_anonymous_() {
        return WhisperRailSnap._childSerializers$_anonymous_();
    }

    private static KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(WhisperContactSerializer.INSTANCE);
    }

    public static Lazy[] access$getChildSerializers$cp() {
        return WhisperRailSnap.childSerializers;
    }

    /**
     * Mask bit 1 keeps the current contacts and bit 2 keeps the current mine. For example, mask 2
     * with a new list yields the new list paired with the old mine.
     */
    public static WhisperRailSnap copy$default(WhisperRailSnap railSnap, List list, WhisperMine whisperMine, int mask, Object object) {
        if ((mask & 1) != 0) {
            list = railSnap.contacts;
        }
        if ((mask & 2) != 0) {
            whisperMine = railSnap.mine;
        }
        return railSnap.copyWith(list, whisperMine);
    }

    /**
     * Element indices must match the descriptor order. Contacts use the lazily built list
     * serializer from entry 0, and mine uses WhisperMineSerializer.
     */
    public static void write$Self(WhisperRailSnap railSnap, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers2 = WhisperRailSnap.childSerializers;
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers2[0].getValue(), railSnap.contacts);
        output.encodeSerializableElement(serialDesc, 1, WhisperMineSerializer.INSTANCE, railSnap.mine);
    }

    public final List<WhisperContact> component1() {
        return this.contacts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperRailSnap)) {
            return false;
        }
        WhisperRailSnap whisperRailSnap = (WhisperRailSnap)other;
        if (!Intrinsics.areEqual(this.contacts, whisperRailSnap.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mine, whisperRailSnap.mine)) {
            return false;
        }
        return true;
    }

    public final WhisperMine component2() {
        return this.mine;
    }

    /**
     * The null checks run again here, so a copy can never hold a null field.
     */
    public final WhisperRailSnap copyWith(List<WhisperContact> contacts, WhisperMine mine) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(mine, "mine");
        return new WhisperRailSnap(contacts, mine);
    }

    public final List<WhisperContact> getContacts() {
        return this.contacts;
    }

    public final WhisperMine getMine() {
        return this.mine;
    }

    @Override
    public int hashCode() {
        // This is mine's hash plus 31 times the list hash. For example, a mine hash of 3 and a
        // list hash of 2 give 3 + 62 = 65.
        return this.mine.hashCode() + (this.contacts.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "WhisperRailSnap(contacts=" + this.contacts + ", mine=" + this.mine + ")";
    }
}
