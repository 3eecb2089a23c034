package image.editor;

import java.util.LinkedHashMap;

import editor.EditDoc;
import editor.ERect;
import kotlin.jvm.internal.Intrinsics;
import app.media5.g1_2;
import app.media5.j1_2;

public final class EditorState {
    public long startTime;
    public final j1_2 pending;
    public float offsetY;
    public float scale;
    public final LinkedHashMap entries;
    public EditDoc tool;
    public ERect pointB;
    public GestureState gesture;
    public String label;
    public float offsetX;
    public final g1_2 revision;
    public final g1_2 fade;
    public long timestamp;
    public ERect pointA;

    public EditorState(EditDoc initial) {
        // initial must be non-null; setTool keeps the same rule for later documents.
        Intrinsics.checkNotNullParameter(initial, "initial");
        this.tool = initial;
        this.entries = new LinkedHashMap();
        // Scale 1 with zero offsets leaves the first view untransformed.
        this.scale = 1f;
        this.revision = new g1_2(0);
        this.pending = o2.b_2.w(0);
        this.fade = new g1_2(0);
    }

    public final void bumpRevision() {
        g1_2 counter = this.revision;
        // Reads the counter, then writes it back one higher.
        int newValue = counter.h() + 1;
        counter.i(newValue);
    }

    public final void setTool(EditDoc editDoc) {
        Intrinsics.checkNotNullParameter(editDoc, "<set-?>");
        this.tool = editDoc;
    }
}
