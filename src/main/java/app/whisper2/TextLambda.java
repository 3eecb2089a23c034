/*
 * Compose lambda that redraws a media action button with stored arguments. Kind 0 calls the
 * WhisperComposables version and kind 1 calls the AttachmentPanelKt version. The two constructors
 * differ only in parameter order and in the kind they set.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.chat2.AttachmentPanelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int kind;
    /**
     * Despite its name, this field holds the button's icon.
     */
    public final ImageVector style;
    public final String label;
    public final long color;
    public final Function0 onClick;
    public final String subtitle;
    public final int flags;

    public TextLambda(String str, ImageVector icon, long j, String str2, Function0 function0, int i) {
        this.kind = 0;
        this.label = str;
        this.style = icon;
        this.color = j;
        this.subtitle = str2;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags with the force bit 1 added are converted by updateChangedFlags,
                // so the button recomposes from the captured values. The Integer from the caller
                // is read but not used.
                WhisperComposables.MediaActionButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.color, this.label, this.subtitle, this.style, composer, this.onClick);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same argument order as kind 0. Only the target function differs.
                AttachmentPanelKt.MediaActionButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.color, this.label, this.subtitle, this.style, composer2, this.onClick);
                break;
        }
        return Unit.INSTANCE;
    }

    public TextLambda(ImageVector icon, String str, long j, Function0 function0, String str2, int i) {
        this.kind = 1;
        this.style = icon;
        this.label = str;
        this.color = j;
        this.onClick = function0;
        this.subtitle = str2;
        this.flags = i;
    }
}
