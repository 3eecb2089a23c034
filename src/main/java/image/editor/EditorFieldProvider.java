/*
 * A no-argument function that builds a mutable state seeded from the Preset, keyed by the int
 * given at construction. With 0 the state starts at the preset's start value. With any other int
 * it starts at the key of the preset's first ratio.
 */
package image.editor;

import androidx.compose.runtime.SnapshotStateKt;
import editor.Preset;
import editor.Ratio;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class EditorFieldProvider implements Function0 {
    public final int editor;
    public final Preset config;

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.editor) {
            case 0:
                obj = SnapshotStateKt.mutableStateOf(this.config.start, SnapshotStateKt.structuralEqualityPolicy());
                break;
            default:
                Ratio ratio = (Ratio) CollectionsKt.firstOrNull(this.config.ratios);
                // An empty ratio list gives "" rather than null.
                obj = SnapshotStateKt.mutableStateOf(ratio != null ? ratio.key : "", SnapshotStateKt.structuralEqualityPolicy());
                break;
        }
        return obj;
    }

    public EditorFieldProvider(Preset config, int i) {
        this.editor = i;
        this.config = config;
    }
}
