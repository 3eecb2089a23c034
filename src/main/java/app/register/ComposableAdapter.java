package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.chat.gallery.ChatGalleryModel;
import app.common.CommonUtils;
import app.layout.LayoutHelpers;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by six composables, chosen by kind. Field names do not match contents:
 * $glow, $action and $modifier hold different types per kind, so each constructor must stay
 * aligned with its invoke case.
 */
public final class ComposableAdapter implements Function2 {
    public final int kind;
    public final Object $action;
    public final Object $glow;
    public final Object $modifier;
    public final int $$changed;
    public final int $$default;

    public ComposableAdapter(Function0 function0, String str, Modifier modifier, int i, int i2) {
        this.kind = 3;
        this.$action = function0;
        this.$glow = str;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * For kind 2, $$changed holds the plain int passed second to b. $$default holds the changed
     * flags that get bit 0 set and go through F.
     */
    public ComposableAdapter(Object obj, int i, t1.e0_2 pinnedItems, ComposableLambda content, int i2) {
        this.kind = 2;
        this.$glow = obj;
        this.$$changed = i;
        this.$action = pinnedItems;
        this.$modifier = content;
        this.$$default = i2;
    }

    /**
     * Content sits in $action and alignment in $glow.
     */
    public ComposableAdapter(Modifier modifier, a3.e_2 alignment, ComposableLambda content, int i, int i2) {
        this.kind = 1;
        this.$modifier = modifier;
        this.$glow = alignment;
        this.$action = content;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * The only way to reach kinds 0, 4 and above, since the other constructors fix kind at 1, 2 or
     * 3. obj goes to $glow, obj2 to $action and obj3 to $modifier.
     */
    public ComposableAdapter(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.$glow = obj;
        this.$action = obj2;
        this.$modifier = obj3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                UiComponents.statusText((String) this.$glow, (AlertKind) this.$action, (Modifier) this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
            case 1:
                p1.d_2.a((Modifier) this.$modifier, (a3.e_2) this.$glow, (ComposableLambda) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
            case 2:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                t1.a0_2.b(this.$glow, this.$$changed, (t1.e0_2) this.$action, (ComposableLambda) this.$modifier, composer, changed);
                break;
            case 3:
                AppUtils.ClickableLabel((Function0) this.$action, (String) this.$glow, (Modifier) this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
            case 4:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int i = this.$$default;
                LayoutHelpers.labelPair((String) this.$glow, (String) this.$action, (Function0) this.$modifier, composer, changed2, i);
                break;
            default:
                CommonUtils.galleryTile((ChatGalleryModel) this.$glow, (Function0) this.$action, (Modifier) this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
        }
        return Unit.INSTANCE;
    }
}
