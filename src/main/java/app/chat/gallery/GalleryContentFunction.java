/*
 * Composable lambda that draws either the gallery content or the full gallery screen, using
 * captured callbacks and a GalleryViewModel. The four-argument constructor fixes label 0, which
 * acts as a content body and honors the caller's changed flags. Labels set through the
 * six-argument constructor act as restart callbacks and pass updateChangedFlags(1) instead.
 */
package app.chat.gallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media.ui.AppUtils;

import gallery.GalleryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Labels 0 and 1 draw GalleryContent, and any other label draws GalleryScreen, all with the same
 * captured callbacks and state.
 */
public final class GalleryContentFunction implements Function2 {
    public final int $label;
    public final Function0 $onOpen;
    public final Function1 $onSave;
    public final Function1 $onRemove;
    public final GalleryViewModel $state;

    public GalleryContentFunction(Function0 onOpen, Function1 onSave, Function1 onRemove, GalleryViewModel state) {
        this.$label = 0;
        this.$onOpen = onOpen;
        this.$onSave = onSave;
        this.$onRemove = onRemove;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$label) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // When changed & 3 equals 2, the composer may skip this body and keep what it
                    // drew before; other values, such as 0, run GalleryContent.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        AppUtils.GalleryContent(this.$onOpen, this.$onSave, this.$onRemove, this.$state, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Case 0 returns early; the other cases break to the shared return, and both
                    // paths yield Unit.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) object;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    AppUtils.GalleryContent(this.$onOpen, this.$onSave, this.$onRemove, this.$state, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // GalleryScreen takes one more trailing int than GalleryContent, and it is
                    // passed here as 0.
                    AppUtils.GalleryScreen(this.$onOpen, this.$onSave, this.$onRemove, this.$state, composer, flags, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets the caller choose the label, unlike the four-argument constructor, which always uses 0.
     */
    public GalleryContentFunction(Function0 onOpen, Function1 onSave, Function1 onRemove, GalleryViewModel state, int changed, int label) {
        this.$label = label;
        this.$onOpen = onOpen;
        this.$onSave = onSave;
        this.$onRemove = onRemove;
        this.$state = state;
    }
}
