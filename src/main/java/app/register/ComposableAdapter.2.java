// More of app.register.ComposableAdapter (a piece: move it back once its names stand, then delete this file).
// Its kinds 1 and 2, with their own constructors, are library restarts under minified names (p1.d_2, a3.e_2, t1),
// kind 4 calls app.layout.LayoutHelpers.labelPair and the default CommonUtils.galleryTile, which exist nowhere;
// no file builds any of them: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.chat.gallery.ChatGalleryModel;
import app.common.CommonUtils;
import app.layout.LayoutHelpers;
import kotlin.jvm.functions.Function0;

final class ComposableAdapter {
    public final int kind;
    public final Object $action;
    public final Object $glow;
    public final Object $modifier;
    public final int $$changed;
    public final int $$default;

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

    public final void invoke(Composer composer) {
        switch (this.kind) {
            case 1:
                p1.d_2.a((Modifier) this.$modifier, (a3.e_2) this.$glow, (ComposableLambda) this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
            case 2:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                t1.a0_2.b(this.$glow, this.$$changed, (t1.e0_2) this.$action, (ComposableLambda) this.$modifier, composer, changed);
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
    }
}
