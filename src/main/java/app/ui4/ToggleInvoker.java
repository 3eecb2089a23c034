package app.ui4;

import app.chat2.ChatComposables;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of two composables with the arguments captured at construction. Kind 0 draws
 * NotDownloadedOverlay and any other kind draws OfficialTag.
 */
public final /* synthetic */ class ToggleInvoker implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Modifier modifier;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A fixed updateChangedFlags(1) is passed instead of the caller's flags.
                int flags = ComposerUtils.updateChangedFlags(1);
                MediaComposables.NotDownloadedOverlay(this.enabled, this.modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ComposerUtils.updateChangedFlags(1);
                ChatComposables.OfficialTag(this.enabled, this.modifier, composer2, flags2);
                return Unit.INSTANCE;
        }
    }

    public /* synthetic */ ToggleInvoker(boolean z, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.modifier = modifier2;
    }
}
