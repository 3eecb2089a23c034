/*
 * Immutable serializable record of a person who viewed something and the viewing time in
 * milliseconds. The masked constructor requires both fields, and the public constructor and copy
 * reject a null person. writeSelf writes person and then viewedAtMs as elements 0 and 1, matching
 * WhisperViewerSerializer's descriptor. copy$default lets a caller replace either field alone,
 * choosing by bitmask.
 */
package app.whisper;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class WhisperViewer {
    public static final WhisperViewerCompanion Companion;
    public static final int VERSION = 0;
    private final WhisperPerson person;
    private final long viewedAtMs;

    static {
        Companion = new WhisperViewerCompanion();
    }

    public WhisperViewer(int mask, WhisperPerson person, long viewedAtMs, SerializationConstructorMarker marker) {
        // Bit 1 is person and bit 2 is viewedAtMs; for example, mask 1 gives 1 & 3 = 1, not 3, and
        // throws.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, WhisperViewerSerializer.INSTANCE.getDescriptor());
            // Never reached, since the call above throws; it ends the branch so Java sees no
            // fall-through.
            throw null;
        }
        this.person = person;
        this.viewedAtMs = viewedAtMs;
    }

    /**
     * Mask 2 keeps viewedAtMs and takes the given person, and mask 3 returns an equal copy; the
     * final parameter is not read.
     */
    public static WhisperViewer copy$default(WhisperViewer whisperViewer, WhisperPerson person, long viewedAtMs, int mask, Object unused) {
        if ((mask & 1) != 0) {
            person = whisperViewer.person;
        }
        if ((mask & 2) != 0) {
            viewedAtMs = whisperViewer.viewedAtMs;
        }
        return whisperViewer.copy(person, viewedAtMs);
    }

    public static final void writeSelf(WhisperViewer self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Indexes 0 and 1 must follow the addElement order in WhisperViewerSerializer.
        output.encodeSerializableElement(serialDesc, 0, WhisperPersonSerializer.INSTANCE, self.person);
        output.encodeLongElement(serialDesc, 1, self.viewedAtMs);
    }

    public final WhisperPerson component1() {
        return this.person;
    }

    public final long component2() {
        return this.viewedAtMs;
    }

    public final WhisperViewer copy(WhisperPerson person, long viewedAtMs) {
        Intrinsics.checkNotNullParameter(person, "person");
        return new WhisperViewer(person, viewedAtMs);
    }

    public final WhisperPerson getPerson() {
        return this.person;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperViewer)) {
            return false;
        }
        WhisperViewer whisperViewer = (WhisperViewer) other;
        return Intrinsics.areEqual(this.person, whisperViewer.person) && this.viewedAtMs == whisperViewer.viewedAtMs;
    }

    public final long getViewedAtMs() {
        return this.viewedAtMs;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the person's hash plus the hash of viewedAtMs.
        return Long.hashCode(this.viewedAtMs) + (this.person.hashCode() * 31);
    }

    @Override
    public String toString() {
        WhisperPerson person = this.person;
        long viewedAtMs = this.viewedAtMs;
        return "WhisperViewer(person=" + person + ", viewedAtMs=" + viewedAtMs + ")";
    }

    public WhisperViewer(WhisperPerson person, long viewedAtMs) {
        Intrinsics.checkNotNullParameter(person, "person");
        this.person = person;
        this.viewedAtMs = viewedAtMs;
    }
}
