/*
 * Compose restart lambda that redraws VideoFrame with the voice state, user id, two flags and
 * modifier captured at construction. Its second argument is ignored and the changed flags are
 * always updateChangedFlags(1). Both switch branches make the identical call, so variant does not
 * affect what is drawn.
 */
package app.call3;

import kotlin.Unit;

import app.call2.CallUiState;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class TextFieldDecoration implements Function2 {
    public final int variant;
    /**
     * All fields are final, so a new instance is needed to redraw with different values.
     */
    public final CallUiState $voiceState;
    public final String $userId;
    public final boolean $enabled;
    public final boolean $singleLine;
    public final Modifier $modifier;

    /**
     * The int i is discarded; only i2 is kept, as variant.
     */
    public TextFieldDecoration(
            CallUiState voiceState,
            String str,
            boolean z,
            boolean z2,
            Modifier modifier,
            int i, int i2) {
        this.variant = i2;
        this.$voiceState = voiceState;
        this.$userId = str;
        this.$enabled = z;
        this.$singleLine = z2;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.variant) {
            case 0: {
                Composer $this$it = (Composer) obj;
                int $this$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CallScreenKt2.VideoFrame(this.$voiceState, this.$userId, this.$enabled, this.$singleLine, this.$modifier, $this$it, $this$updateChangedFlags);
                break;
            }
            default: {
                Composer $this$it2 = (Composer) obj;
                int $this$updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CallScreenKt2.VideoFrame(this.$voiceState, this.$userId, this.$enabled, this.$singleLine, this.$modifier, $this$it2, $this$updateChangedFlags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
