/*
 * Mutable holder for one editor session: the current document, a view transform (scale, offsetX,
 * offsetY), the active gesture and three Compose int states that UI readers can observe. Only the
 * document is required at construction. The remaining plain fields start at their Java defaults,
 * except scale, which starts at 1.
 */
package image.editor;

import androidx.compose.runtime.SnapshotIntStateKt;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.LinkedHashMap;

import editor.EditDoc;
import editor.ERect;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class EditorState {
    public long startTime;
    public final MutableIntState pending;
    public float offsetY;
    public float scale;
    public final LinkedHashMap<Object, editor.EPoint> entries;
    public EditDoc tool;
    public ERect pointB;
    public GestureState gesture;
    public String label;
    public float offsetX;
    public final MutableIntState revision;
    public final MutableIntState fade;
    public long timestamp;
    public ERect pointA;

    public EditorState(EditDoc initial) {
        Intrinsics.checkNotNullParameter(initial, "initial");
        this.tool = initial;
        this.entries = new LinkedHashMap();
        this.scale = 1f;
        this.revision = SnapshotIntStateKt.mutableIntStateOf(0);
        this.pending = SnapshotIntStateKt.mutableIntStateOf(0);
        this.fade = SnapshotIntStateKt.mutableIntStateOf(0);
    }

    /**
     * Reads the counter and writes it back one higher, for example 3 becomes 4, so Compose readers
     * of revision see a change on every call.
     */
    public final void bumpRevision() {
        MutableIntState counter = this.revision;
        int newValue = counter.getIntValue() + 1;
        counter.setIntValue(newValue);
    }

    /**
     * Swaps in a new document; a null argument fails the check and throws before the field is
     * touched.
     */
    public final void setTool(EditDoc editDoc) {
        Intrinsics.checkNotNullParameter(editDoc, "<set-?>");
        this.tool = editDoc;
    }
}
