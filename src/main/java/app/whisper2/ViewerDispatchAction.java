/*
 * A no-argument action that passes item to one of owner's callbacks, picked by kind.
 */
package app.whisper2;

import app.whisper.Whisper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewerDispatchAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ WhisperCallbacks owner;
    public final /* synthetic */ Whisper item;

    public /* synthetic */ ViewerDispatchAction(final WhisperCallbacks owner, final Whisper item, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // kind 0 removes, 1 calls host, 2 edits, and any other value, negatives included, sends.
        switch (this.kind) {
            default: {
                this.owner.onSend.invoke(this.item);
                break;
            }
            case 0: {
                this.owner.onRemove.invoke(this.item);
                break;
            }
            case 1: {
                this.owner.host.invoke(this.item);
                break;
            }
            case 2: {
                this.owner.onEdit.invoke(this.item);
                break;
            }
        }
        // The callback's result is dropped, and the action always returns Unit.
        return Unit.INSTANCE;
    }
}
