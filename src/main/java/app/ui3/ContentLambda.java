/*
 * Holds the arguments of a composable call so that Compose can re-run it as a (Composer, Int)
 * function. invoke casts the stored objects to the types the chosen branch needs and calls either
 * BottomSheetHeader or EditorComposables.ImageEditor. It passes the saved changed flags with the
 * lowest bit set, plus the saved defaults. The second constructor fixes variant 2, so it always
 * reaches the editor branch.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.whisper2.WhisperComposables;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import image.editor.EditorComposables;
import image.editor.EditorViewModel;

/**
 * Variant picks what invoke draws: 1 is BottomSheetHeader, and anything else is EditorScreen
 * (variant 0, a transfer's progress, which nothing in the program builds, is gone). The stored arguments are cast for that variant, so a mismatched type
 * throws ClassCastException in invoke.
 */
public final class ContentLambda implements Function2 {
    public final int variant;
    public final Object firstArg;
    public final Function0 action;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Changed-flags bitmask captured from the original call; invoke ORs in 1 and passes the result
     * through updateChangedFlags instead of using the Int it receives.
     */
    public final int changed;
    public final int defaults;

    public ContentLambda(Object firstArg, Function0 action, Object secondArg, kotlin.Function thirdArg, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.action = action;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 1:
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                Function2 content = (Function2) this.thirdArg;
                ((Number) obj2).intValue();
                // Example: saved flags 0b0110 become 0b0111 before updateChangedFlags adjusts
                // them.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WhisperComposables.BottomSheetHeader(str, this.action, str2, content, (Composer) obj, flags2, this.defaults);
                break;
            default:
                Function1 first = (Function1) this.firstArg;
                Function1 second = (Function1) this.secondArg;
                EditorViewModel editorViewModel = (EditorViewModel) this.thirdArg;
                ((Number) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditorComposables.ImageEditor(this.action, first, second, editorViewModel, (Composer) obj, flags3, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from the general constructor: action comes first, then the two
     * Function1 callbacks, which land in firstArg and secondArg, and the view model goes into
     * thirdArg.
     */
    public ContentLambda(Function0 action, Function1 first, Function1 second, EditorViewModel editorViewModel, int changed, int defaults) {
        this.variant = 2;
        this.action = action;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = editorViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }
}
