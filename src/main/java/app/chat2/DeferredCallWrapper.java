package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util4.AppUtilsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 shows a list sheet from a list and a callback. Other variants pass two strings (name
 * and image URL) to AppUtilsKt.contactAvatar. Both pass the stored float.
 */
public final class DeferredCallWrapper implements Function2 {
    public final int variant;
    public final Object $dispatcher;
    public final Object $second;
    public final float $floatValue;

    // The fourth argument is accepted but not stored.
    public DeferredCallWrapper(Object obj, Object obj2, float f, int i, int i2) {
        this.variant = i2;
        this.$dispatcher = obj;
        this.$second = obj2;
        this.$floatValue = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object second = this.$second;
        Object first = this.$dispatcher;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                List list = (List) first;
                Function0 function0 = (Function0) second;
                ((Integer) obj2).getClass();
                // The flags are fixed constants, not taken from the caller.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                ReactionMenusKt.showListSheet(list, function0, this.$floatValue, composer, flags);
                break;
            default:
                String text = (String) first;
                String text2 = (String) second;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                AppUtilsKt.contactAvatar(text, text2, this.$floatValue, composer, flags2);
                break;
        }
        return unit;
    }
}
