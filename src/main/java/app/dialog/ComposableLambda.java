package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.chat2.ConfigWrapper;
import app.dispatch3.SnapshotLock;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content, slot and builder fields hold different types depending on kind. The first
 * constructor always sets kind 2. The second must be given 0 or 1, because the casts in invoke
 * match only that pairing and any mismatch throws ClassCastException.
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

    public ComposableLambda(float f, ConfigWrapper configWrapper, Function1 function1, Function1 function12, Function0 function0, int i, boolean z, int i3) {
        this.kind = 2;
        this.weight = f;
        this.content = configWrapper;
        this.slot = function1;
        this.builder = function12;
        this.callback = function0;
        this.changed = i;
        this.flag = z;
        this.changed1 = i3;
    }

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
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // For kind 2 the roles swap: changed is passed unchanged and changed1 gets bit 0
                // set.
                SnapshotLock.render(this.weight, (ConfigWrapper) this.content, (Function1) this.slot, (Function1) this.builder, this.callback, this.changed, this.flag, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1));
                break;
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
