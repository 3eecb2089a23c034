/*
 * Holds one immutable snapshot of the editor screen: load phase, failure text, current document,
 * undo/redo availability, a busy flag and a toast text. New snapshots come from the constructor or
 * from copy, which takes each field from either a source snapshot or an argument, chosen by a bit
 * mask. equals, hashCode and toString each cover all seven fields.
 */
package image.editor;

import app.dispatch.Bits;
import editor.EditDoc;
import kotlin.jvm.internal.Intrinsics;

public final class EditorUi {
    public final LoadStatus phase;
    /** سبب العطل. */
    public final String failure;
    public final EditDoc doc;
    public final boolean canUndo;
    public final boolean canRedo;
    /** عملية ثقيلة جارية. */
    public final boolean busy;
    /** رسالة عابرة. */
    public final String toast;

    public EditorUi(LoadStatus phase, String failure, EditDoc doc, boolean canUndo, boolean canRedo, boolean busy,
            String toast) {
        this.phase = phase;
        this.failure = failure;
        this.doc = doc;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.busy = busy;
        this.toast = toast;
    }

    /** Copies {@code source}; each field whose bit is set in {@code mask} keeps the value of {@code source}. */
    public static EditorUi copy(EditorUi source, LoadStatus phase, String failure, EditDoc doc, boolean canUndo,
            boolean canRedo, boolean busy, String toast, int mask) {
        // Bits follow field order: 1 phase, 2 failure, 4 doc, 8 canUndo, 0x10 canRedo, 0x20 busy,
        // 0x40 toast. For example, mask 0x41 keeps source's phase and toast and takes the other
        // five fields from the arguments. Mask 0 ignores source entirely.
        LoadStatus newPhase = (mask & 1) != 0 ? source.phase : phase;
        String newFailure = (mask & 2) != 0 ? source.failure : failure;
        EditDoc newDoc = (mask & 4) != 0 ? source.doc : doc;
        boolean newCanUndo = (mask & 8) != 0 ? source.canUndo : canUndo;
        boolean newCanRedo = (mask & 0x10) != 0 ? source.canRedo : canRedo;
        boolean newBusy = (mask & 0x20) != 0 ? source.busy : busy;
        String newToast = (mask & 0x40) != 0 ? source.toast : toast;
        return new EditorUi(newPhase, newFailure, newDoc, newCanUndo, newCanRedo, newBusy, newToast);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorUi)) {
            return false;
        }
        EditorUi that = (EditorUi) other;
        // phase is compared by reference, while failure, doc and toast go through
        // Intrinsics.areEqual, so two nulls in those fields count as equal.
        if (phase != that.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(failure, that.failure)) {
            return false;
        }
        if (!Intrinsics.areEqual(doc, that.doc)) {
            return false;
        }
        if (canUndo != that.canUndo) {
            return false;
        }
        if (canRedo != that.canRedo) {
            return false;
        }
        if (busy != that.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(toast, that.toast)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // phase.hashCode() is called directly, so phase must be non-null here. failure, doc and
        // toast add 0 when null, which keeps two null-holding snapshots that equals accepts on the
        // same hash.
        int result = phase.hashCode() * 31;
        String failure = this.failure;
        int withFailure = (result + (failure == null ? 0 : failure.hashCode())) * 31;
        EditDoc doc = this.doc;
        // The three flags are folded in one at a time through Bits.combineHash, with 31 passed
        // along, in the same order that equals checks them.
        int withFlags = Bits.combineHash(Bits.combineHash(Bits.combineHash(
                (withFailure + (doc == null ? 0 : doc.hashCode())) * 31, 31, canUndo), 31, canRedo), 31, busy);
        String toast = this.toast;
        return withFlags + (toast != null ? toast.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // toast and the closing parenthesis are handed to Bits.appendClosing rather than appended
        // in this chain.
        return Bits.appendClosing(new StringBuilder("EditorUi(phase=").append(phase).append(", failure=").append(failure)
                .append(", doc=").append(doc).append(", canUndo=").append(canUndo).append(", canRedo=").append(canRedo)
                .append(", busy=").append(busy).append(", toast="), toast, ")");
    }
}
