/*
 * Stores the arguments of one InfoLine call and replays it for Compose. Both variant branches make
 * the identical call, so variant never changes the outcome.
 */
package app.whisper2;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSheetAction implements Function2 {
    public final int variant;
    public final BoxScope state;
    public final String text;
    public final boolean flag;
    public final String label;
    /**
     * count acts as the caller's changed flags, and limit is passed as InfoLine's last argument.
     */
    public final int count, limit;

    public ComposeSheetAction(final BoxScope state, final String text, final boolean flag, final String label, final int count, final int limit, final int variant) {
        this.variant = variant;
        this.state = state;
        this.text = text;
        this.flag = flag;
        this.label = label;
        this.count = count;
        this.limit = limit;
    }

    /**
     * count is OR-ed with 1 before updateChangedFlags, so a stored count of 4 is passed on as
     * updateChangedFlags(5). The incoming changed value only has to be an Integer.
     */
    @Override
    public final Object invoke(final Object o, final Object changed) {
        switch (this.variant) {
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) changed).getClass();
                final int i = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                WhisperComposables.InfoLine(this.state, this.text, this.flag, this.label, composer, i, this.limit);
                break;
            }
            default: {
                final Composer composer = (Composer) o;
                ((Integer) changed).getClass();
                final int i = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                WhisperComposables.InfoLine(this.state, this.text, this.flag, this.label, composer, i, this.limit);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
