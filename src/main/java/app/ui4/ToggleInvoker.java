package app.ui4;

import app.chat2.ChatComposables;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import app.media6.MediaCache2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of two composables with the arguments captured at construction. Kind 0 draws
 * NotDownloadedOverlay and any other kind draws OfficialTag. Kind 6, built with a remote id and
 * the media repository, is a click instead: it cancels that media's running download.
 */
public final /* synthetic */ class ToggleInvoker implements Function2, Function0 {
    public final int kind;
    public final boolean enabled;
    public final Modifier modifier;
    public String remoteId;
    public MediaCache2 repository;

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

    public ToggleInvoker(int kind, String remoteId, MediaCache2 repository) {
        this.kind = kind;
        this.enabled = false;
        this.modifier = null;
        this.remoteId = remoteId;
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 6) {
            throw new IllegalStateException("ToggleInvoker kind " + this.kind + " is not a click");
        }
        this.repository.cancelDownload(this.remoteId);
        return Unit.INSTANCE;
    }
}
