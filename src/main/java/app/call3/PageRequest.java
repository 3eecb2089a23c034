/*
 * Function2 wrappers that re-invoke one composable with captured arguments and a changed mask
 * passed through updateChangedFlags, the shape Compose uses for restart lambdas. Variant 0 calls
 * CallRow for a CallGroup, and variant 1 calls EditorTopBar for a title string. The slots are
 * shared, so $call$inlined and $onShare$inlined change type between variants. The trailing int
 * constructor argument is not stored.
 */
package app.call3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.call2.CallGroup;

import image.editor.EditorComposables;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageRequest implements Function2 {
    public final int variant;
    public final boolean $active;
    public final Object $call$inlined;
    public final boolean $enabled;
    public final Function0 $onLongPress;
    public final Function $onShare$inlined;
    public final Function0 $onStart$inlined;
    public final Function0 $onStartVideo$inlined;
    public final boolean $selected;
    public final boolean $unread;

    public PageRequest(CallGroup callGroup, boolean z, boolean z2, boolean z3, boolean z4, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.variant = 0;
        this.$call$inlined = callGroup;
        this.$selected = z;
        this.$enabled = z2;
        this.$active = z3;
        this.$unread = z4;
        this.$onShare$inlined = function1;
        this.$onStart$inlined = function0;
        this.$onStartVideo$inlined = function02;
        this.$onLongPress = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CallComponentsKt.CallRow((CallGroup) this.$call$inlined, this.$selected, this.$enabled, this.$active, this.$unread, (Function1) this.$onShare$inlined, this.$onStart$inlined, this.$onStartVideo$inlined, this.$onLongPress, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This variant passes the four Function0 slots in a different order: start,
                // start-video and long-press first, then the share slot last as a Function0.
                EditorComposables.EditorTopBar((String) this.$call$inlined, this.$selected, this.$enabled, this.$active, this.$unread, this.$onStart$inlined, this.$onStartVideo$inlined, this.$onLongPress, (Function0) this.$onShare$inlined, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public PageRequest(String title, boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.variant = 1;
        this.$call$inlined = title;
        this.$selected = z;
        this.$enabled = z2;
        this.$active = z3;
        this.$unread = z4;
        this.$onStart$inlined = function0;
        this.$onStartVideo$inlined = function02;
        this.$onLongPress = function03;
        this.$onShare$inlined = function04;
    }
}
