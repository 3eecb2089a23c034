/*
 * Wraps a call to MediaComposables.MediaItem in a Function2 that takes a Composer and an Integer,
 * so the call can be stored and replayed later. The constructor captures the message, the two
 * flags and the confirm and dismiss callbacks, and invoke passes them on with the composer it
 * receives. Both branches of the kind switch make the same call, so kind does not change the
 * result.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import app.story.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AudienceState implements Function2 {
    public final /* synthetic */ boolean dismissable;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ int kind;
    public final Message dialogState;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * Only i2 is stored, as kind. The int i argument is accepted but never kept.
     */
    public /* synthetic */ AudienceState(Message message2, boolean z, Function0 function0, Function0 function02, boolean z2, int i, int i2) {
        this.kind = i2;
        this.dialogState = message2;
        this.flag = z;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.dismissable = z2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed mask comes from updateChangedFlags(1), not from the incoming
                // Integer. That Integer is only cast, and the cast throws if it is null or of
                // another type.
                int flags = ComposerUtils.updateChangedFlags(1);
                MediaComposables.MediaItem(this.dialogState, this.flag, this.onConfirm, this.onDismiss, this.dismissable, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ComposerUtils.updateChangedFlags(1);
                MediaComposables.MediaItem(this.dialogState, this.flag, this.onConfirm, this.onDismiss, this.dismissable, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
