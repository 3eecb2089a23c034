/*
 * Replays a ChatComposables.RichBody call with the stored text, format, enabled flag, style, click
 * handler and modifier when invoked with a Composer, then returns Unit. Both branches of the
 * switchingField switch make the identical call, so the field does not change the outcome.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import app.richtext.RichFmt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ChatScreenInvoker implements Function2 {
    public final int switchingField;
    public final String text;
    public final RichFmt format;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function1 onClick;
    public final Modifier modifier;
    /**
     * dirtyFlags is converted with its lowest bit set before each call. defaultFlags is passed on
     * unchanged as the last argument.
     */
    public final int dirtyFlags;
    public final int defaultFlags;

    public ChatScreenInvoker(String text, RichFmt format, boolean enabled, TextStyle textStyle, Function1 onClick,
                             Modifier modifier, int dirtyFlags, int defaultFlags, int switchingField) {
        this.switchingField = switchingField;
        this.text = text;
        this.format = format;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.dirtyFlags = dirtyFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switchingField) {
            case 0:
                {
                    // The cast on the next line only checks that changedArg is an Integer; its
                    // value is ignored and dirtyFlags is used instead.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ComposerUtils.updateChangedFlags(this.dirtyFlags | 1);
                    ChatComposables.RichBody(this.text, this.format, this.enabled, this.textStyle, this.onClick, this.modifier, composer, changed, this.defaultFlags);
                    break;
                }
            // Same steps as case 0. Every switchingField value other than 0 lands here, so no
            // value makes invoke throw.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ComposerUtils.updateChangedFlags(this.dirtyFlags | 1);
                    ChatComposables.RichBody(this.text, this.format, this.enabled, this.textStyle, this.onClick, this.modifier, composer, changed, this.defaultFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
