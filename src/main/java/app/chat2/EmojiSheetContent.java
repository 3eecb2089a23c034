/*
 * A Compose restart block: when recomposition calls it with a Composer, it draws the emoji sheet
 * again with the stored select and dismiss callbacks.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import image.editor.EditorComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the editor's emoji sheet (kind 3) from the arguments it was last drawn with. */
public final class EmojiSheetContent implements Function2 {
    public final Function1 onEmojiSelected;
    public final Function0 onDismiss;
    /**
     * The changed flags from the call that first drew the sheet, kept so that the redraw can pass
     * them on.
     */
    public final int changed;
    public final int kind;

    public EmojiSheetContent(Function1 onEmojiSelected, Function0 onDismiss, int changed, int kind) {
        this.onEmojiSelected = onEmojiSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The caller's second argument plays no part here; bit 0 is forced on, so a stored changed
        // value of 4 reaches updateChangedFlags as 5.
        EditorComposables.EmojiSheet(this.onEmojiSelected, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
