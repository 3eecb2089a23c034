/*
 * A no-argument function whose result depends on the int given at construction. 0 gives a mutable
 * state that starts at AdjustKind.BRIGHTNESS, and 2 and 3 give Units.intOffset(0L). 1, 4 and 5
 * give null, and any other value gives a mutable state that starts at "MEDIA".
 */
package image.editor;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import editor.AdjustKind;
import graphics.Units;
import kotlin.jvm.functions.Function0;

public final class EditorDefaultsProvider implements Function0 {
    public final int editor;

    @Override
    public final Object invoke() {
        switch (this.editor) {
            case 0:
                // With the structural equality policy, writing a value equal to the current one
                // does not count as a change.
                return SnapshotStateKt.mutableStateOf(AdjustKind.BRIGHTNESS, SnapshotStateKt.structuralEqualityPolicy());
            case 1: {
                // Only the composition local is read; no value is produced.
                return null;
            }
            case 2:
                return Units.intOffset(0L);
            case 3:
                return Units.intOffset(0L);
            case 4: {
                return null;
            }
            case 5: {
                return null;
            }
            default:
                return SnapshotStateKt.mutableStateOf("MEDIA", SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    public EditorDefaultsProvider(int i) {
        this.editor = i;
    }
}
