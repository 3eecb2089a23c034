package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content, slot and builder fields hold different types depending on kind. The constructor
 * must be given 0 or 1 (AppDialog's restart), because the casts in invoke match only that pairing
 * and any mismatch throws ClassCastException. Kind 2 (a snapshot render), which nothing in the
 * program builds, is gone with its constructor.
 */
public final class ComposableLambda implements Function2 {
    public final int kind;
    public final int changed1;
    public final Function0 callback;
    public final float weight;
    public final boolean flag;
    public final Object content;
    public final Object slot;
    public final Function builder;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 1 make identical calls.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For kinds 0 and 1, changed gets bit 0 set and changed1 is passed unchanged.
                DialogsKt.AppDialog(this.callback, this.weight, this.flag, (Alignment) this.content, (Modifier) this.slot, (androidx.compose.runtime.internal.ComposableLambda) this.builder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DialogsKt.AppDialog(this.callback, this.weight, this.flag, (Alignment) this.content, (Modifier) this.slot, (androidx.compose.runtime.internal.ComposableLambda) this.builder, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                break;
            default:
                throw new IllegalStateException("ComposableLambda has no kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    public ComposableLambda(Function0 function0, float f, boolean z, Alignment alignment, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i, int i3, int i4) {
        this.kind = i4;
        this.callback = function0;
        this.weight = f;
        this.flag = z;
        this.content = alignment;
        this.slot = modifier;
        this.builder = composableLambda;
        this.changed = i;
        this.changed1 = i3;
    }
}
