package app.sticker.shape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.common.CommonUtils;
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
     * Passes code, size and modifier, together with the first argument cast to Composer, to the
     * emoticon composable CommonUtils.EmojiIcon (modifier given: no defaults). The second argument
     * is not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.code;
        float f = this.size;
        CommonUtils.EmojiIcon(str, f, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49), 0);
        return Unit.INSTANCE;
    }
}
