/*
 * Restart callback for a voice row: invoking it with a Composer calls GalleryVoiceItem again with
 * the captured message, text, $profileBusy flag and action. Both labels make the same call, with
 * flags from updateChangedFlags($width | 1). $profileBusy fills the same parameter that
 * GalleryItemFunction fills with its playing flag.
 */
package app.chat.gallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media.ui.AppUtils;
import app.story.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GalleryToggleFunction implements Function2 {
    public final int $label;
    public final Message $message;
    public final String $text;
    public final boolean $profileBusy;
    public final Function0 $action;
    public final int $width;

    public GalleryToggleFunction(Message message, String text, boolean profileBusy, Function0 action, int width, int label) {
        this.$label = label;
        this.$message = message;
        this.$text = text;
        this.$profileBusy = profileBusy;
        this.$action = action;
        this.$width = width;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$label) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // $width carries the stored changed flags; OR-ing with 1 sets the lowest bit,
                    // so 0 becomes 1 and 5 stays 5.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$width | 1);
                    AppUtils.GalleryVoiceItem(this.$message, this.$text, this.$profileBusy, this.$action, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$width | 1);
                    AppUtils.GalleryVoiceItem(this.$message, this.$text, this.$profileBusy, this.$action, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
