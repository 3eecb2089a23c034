/*
 * A serializable pair of optional undo records, one for an edit and one for a reaction, where
 * either may be null. Data-class style members give equality, hashing, copying and destructuring
 * over both fields. The companion supplies EventUndoSerializer, which decodes through the
 * seen-mask constructor and encodes through writeSelf.
 */
package app.sync4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class EventUndo {
    public static final int DEFAULT_FLAGS = 0;

    public static final EventUndoCompanion Companion = new EventUndoCompanion();

    private final EditUndo edit;
    private final ReactUndo react;

    public EditUndo getEdit() {
        return this.edit;
    }

    public ReactUndo getReact() {
        return this.react;
    }

    public EventUndo(EditUndo edit, ReactUndo react) {
        this.edit = edit;
        this.react = react;
    }

    public EditUndo component1() {
        return this.edit;
    }

    public ReactUndo component2() {
        return this.react;
    }

    public EventUndo copy(EditUndo edit, ReactUndo react) {
        return new EventUndo(edit, react);
    }

    /**
     * Each set bit of mask keeps the field from value instead of the argument: mask 2 with edit e
     * gives copy(e, value.react), and mask 3 returns an unchanged copy of value. handler is never
     * read.
     */
    public static EventUndo copyDefault(EventUndo value, EditUndo edit, ReactUndo react, int mask, Object handler) {
        EditUndo editUndo = (mask & 1) != 0 ? value.edit : edit;
        ReactUndo reactUndo = (mask & 2) != 0 ? value.react : react;
        return value.copy(editUndo, reactUndo);
    }

    /**
     * Each set bit in mask turns that argument into null, whatever was passed; the no-argument
     * constructor uses mask 3 so both fields start null.
     */
    public EventUndo(EditUndo edit, ReactUndo react, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? null : edit,
                (mask & 2) != 0 ? null : react);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventUndo)) {
            return false;
        }
        EventUndo eventUndo = (EventUndo) other;
        return Intrinsics.areEqual(this.edit, eventUndo.edit)
                && Intrinsics.areEqual(this.react, eventUndo.react);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so an instance with both fields null hashes to 0.
        int result = this.edit == null ? 0 : this.edit.hashCode();
        result = result * 31 + (this.react == null ? 0 : this.react.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EventUndo(edit=" + this.edit + ", react=" + this.react + ")";
    }

    /**
     * Bit 0 of seen means edit was present in the input and bit 1 means react was; an absent
     * element becomes null, so a missing element and an explicit null decode the same way.
     */
    public EventUndo(int seen, EditUndo edit, ReactUndo react, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.edit = null;
        } else {
            this.edit = edit;
        }
        if ((seen & 2) == 0) {
            this.react = null;
        } else {
            this.react = react;
        }
    }

    public EventUndo() {
        this(null, null, 3, null);
    }

    /**
     * An element is written only if it is non-null or output.shouldEncodeElementDefault(serialDesc, 0) is true. Leaving out a
     * null is safe only because reading turns a missing element back into null.
     */
    public static final void writeSelf(EventUndo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.edit != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, EditUndoSerializer.INSTANCE, self.edit);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.react != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, ReactUndoSerializer.INSTANCE, self.react);
        }
    }
}
