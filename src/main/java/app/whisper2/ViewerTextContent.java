/*
 * Lets Compose re-run deleteButton with the text, modifier, flags and click callback captured at
 * construction, independently of the surrounding composable.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.auth.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 re-invokes deleteButton. A kind 1 (a switch of AuthScreens that exists nowhere) was built
 * by nothing and is not kept.
 */
public final class ViewerTextContent implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String text;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean visible;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ int flags;
    public final /* synthetic */ int changedFlags;

    /**
     * flags is the word that gets the force bit in invoke; changedFlags is passed on as it is.
     */
    public /* synthetic */ ViewerTextContent(final String text, final Modifier modifier, final boolean enabled, final boolean visible, final Function0 onClick, final int flags, final int changedFlags) {
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)p0;
                ((Number)p1).intValue();
                // Bit 0 is set on flags before the update, so deleteButton runs rather than skips;
                // flags 0 becomes 1.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // deleteButton takes the flag words first and the Composer and callback in the
                // middle, so the order here must follow its signature, not the constructor's.
                WhisperComposables.deleteButton(updateChangedFlags, this.changedFlags, this.modifier, this.text, composer, this.onClick, this.enabled, this.visible);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
