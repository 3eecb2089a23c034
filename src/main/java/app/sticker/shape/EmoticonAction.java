package app.sticker.shape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmoticonAction implements Function2 {
    public final int variant;
    public final String code;
    public final float size;
    public final Modifier modifier;

    public EmoticonAction(String code, float size, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.code = code;
        this.size = size;
        this.modifier = modifier;
    }

    /**
     * Passes code, size and modifier, together with the first argument cast to o2.s_2, to
     * ch.n_2.b. The second argument is not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.code;
        float f = this.size;
        ch.n_2.b(str, f, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
