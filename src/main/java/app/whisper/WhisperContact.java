/*
 * Immutable serializable record of one contact: a person, an unseen flag, the latest timestamp in
 * milliseconds and a count. The masked constructor is the one WhisperContactSerializer.deserialize
 * calls, and it demands all four fields. The public constructor and copy reject a null user.
 * writeSelf writes the fields as element indexes 0 to 3, in the same order that the serializer's
 * descriptor declares them. copy$default lets a caller replace only some fields of copy, choosing
 * them by bitmask.
 */
package app.whisper;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class WhisperContact {
    /**
     * Companion gives access to the serializer for this type.
     */
    public static final WhisperContactCompanion Companion;
    public static final int VERSION = 0;
    private final int count;
    private final long latestAtMs;
    private final boolean unseen;
    private final WhisperPerson user;

    static {
        Companion = new WhisperContactCompanion();
    }

    /**
     * mask carries one bit per decoded element: 1 user, 2 unseen, 4 latestAtMs, 8 count.
     */
    public WhisperContact(int mask, WhisperPerson user, boolean unseen, long latestAtMs, int count, SerializationConstructorMarker marker) {
        // All four bits must be set. For example, mask 7 (count absent) fails because 7 & 15 is 7,
        // not 15, so a missing-field exception naming the descriptor is thrown.
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, WhisperContactSerializer.INSTANCE.getDescriptor());
            // Never reached, since the call above throws; it ends this branch so Java sees no
            // fall-through to the field assignments.
            throw null;
        }
        this.user = user;
        this.unseen = unseen;
        this.latestAtMs = latestAtMs;
        this.count = count;
    }

    /**
     * Each set mask bit keeps the existing field instead of the argument: 1 user, 2 unseen, 4
     * latestAtMs, 8 count. For example, mask 7 with count 9 keeps the first three fields and sets
     * count to 9. The last parameter is not read.
     */
    public static WhisperContact copy$default(WhisperContact whisperContact, WhisperPerson user, boolean unseen, long latestAtMs, int count, int mask, Object unused) {
        if ((mask & 1) != 0) {
            user = whisperContact.user;
        }
        if ((mask & 2) != 0) {
            unseen = whisperContact.unseen;
        }
        boolean newUnseen = unseen;
        if ((mask & 4) != 0) {
            latestAtMs = whisperContact.latestAtMs;
        }
        long newLatestAtMs = latestAtMs;
        if ((mask & 8) != 0) {
            count = whisperContact.count;
        }
        // copy then rejects a null user, so a mask with bit 1 clear and a null user argument
        // throws.
        return whisperContact.copy(user, newUnseen, newLatestAtMs, count);
    }

    /**
     * Element indexes must match the addElement order in WhisperContactSerializer, or decoding
     * would assign values to the wrong fields.
     */
    public static final void writeSelf(WhisperContact self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, WhisperPersonSerializer.INSTANCE, self.user);
        output.encodeBooleanElement(serialDesc, 1, self.unseen);
        output.encodeLongElement(serialDesc, 2, self.latestAtMs);
        output.encodeIntElement(serialDesc, 3, self.count);
    }

    public final WhisperPerson component1() {
        return this.user;
    }

    public final boolean component2() {
        return this.unseen;
    }

    public final long component3() {
        return this.latestAtMs;
    }

    public final int component4() {
        return this.count;
    }

    public final WhisperContact copy(WhisperPerson user, boolean unseen, long latestAtMs, int count) {
        Intrinsics.checkNotNullParameter(user, "user");
        return new WhisperContact(user, unseen, latestAtMs, count);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperContact)) {
            return false;
        }
        WhisperContact whisperContact = (WhisperContact) other;
        return Intrinsics.areEqual(this.user, whisperContact.user) && this.unseen == whisperContact.unseen && this.latestAtMs == whisperContact.latestAtMs && this.count == whisperContact.count;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getLatestAtMs() {
        return this.latestAtMs;
    }

    @Override
    public int hashCode() {
        // Builds a 31-based hash from user, unseen and latestAtMs through Bits.step, then adds the
        // count's hash last without a further multiply.
        int unseenHash = Bits.step(this.user.hashCode() * 31, 31, this.unseen);
        int latestHash = Bits.step(this.latestAtMs, unseenHash, 31);
        return Integer.hashCode(this.count) + latestHash;
    }

    public final boolean getUnseen() {
        return this.unseen;
    }

    public final WhisperPerson getUser() {
        return this.user;
    }

    @Override
    public String toString() {
        WhisperPerson user = this.user;
        boolean unseen = this.unseen;
        long latestAtMs = this.latestAtMs;
        int count = this.count;
        return "WhisperContact(user=" + user + ", unseen=" + unseen + ", latestAtMs=" + latestAtMs + ", count=" + count + ")";
    }

    public WhisperContact(WhisperPerson user, boolean unseen, long latestAtMs, int count) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
        this.unseen = unseen;
        this.latestAtMs = latestAtMs;
        this.count = count;
    }
}
