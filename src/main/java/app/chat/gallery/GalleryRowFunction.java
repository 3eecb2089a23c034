/*
 * Restart callback for a media item: invoking it with a Composer calls GalleryMediaItem again with
 * the captured message, stamp, thumbnail and title functions. Both labels make the same call,
 * passing updateChangedFlags($width | 1) as the changed flags.
 */
package app.chat.gallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media.ui.AppUtils;
import app.story.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GalleryRowFunction implements Function2 {
    public final int $label;
    public final Message $m;
    public final String $stamp;
    public final Function0 $thumb;
    public final Function0 $title;
    public final int $width;

    public GalleryRowFunction(Message m, String stamp, Function0 thumb, Function0 title, int width, int label) {
        this.$label = label;
        this.$m = m;
        this.$stamp = stamp;
        this.$thumb = thumb;
        this.$title = title;
        this.$width = width;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$label) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // OR-ing with 1 sets the lowest flag bit before updateChangedFlags; e.g. a
                    // $width of 6 becomes 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$width | 1);
                    AppUtils.GalleryMediaItem(this.$m, this.$stamp, this.$thumb, this.$title, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$width | 1);
                    AppUtils.GalleryMediaItem(this.$m, this.$stamp, this.$thumb, this.$title, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
