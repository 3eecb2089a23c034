/*
 * Wraps a MediaPickerViewModel in no-argument actions, and $r8$classId picks a fixed state change.
 * The changes are: dismiss the delete dialog, set or clear the pending audience action, clear the
 * selection, or set or clear the mode. Several ids make the same call: 1, 5 and 7 set CLOSE; 4 and
 * 6 clear the mode; 9, 10 and any other value set CREATE.
 */
package app.whisper2;

import app.whisper.AudienceKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WhispersLambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MediaPickerViewModel f$0;

    public /* synthetic */ WhispersLambda(MediaPickerViewModel mediaPickerViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = mediaPickerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Passing null clears the whisper that the delete dialog targets.
                this.f$0.showDeleteDialog(null);
                return Unit.INSTANCE;
            case 1:
                this.f$0.setPendingAction(AudienceKind.CLOSE);
                return Unit.INSTANCE;
            case 2:
                this.f$0.setSelectedItem(null);
                return Unit.INSTANCE;
            case 3:
                // Clears the pending action, whereas ids 1, 5 and 7 set it to CLOSE.
                this.f$0.setPendingAction(null);
                return Unit.INSTANCE;
            case 4:
                this.f$0.setMode(null);
                return Unit.INSTANCE;
            case 5:
                this.f$0.setPendingAction(AudienceKind.CLOSE);
                return Unit.INSTANCE;
            case 6:
                this.f$0.setMode(null);
                return Unit.INSTANCE;
            case 7:
                this.f$0.setPendingAction(AudienceKind.CLOSE);
                return Unit.INSTANCE;
            case 8:
                this.f$0.setMode(ContentType.TEXT);
                return Unit.INSTANCE;
            case 9:
                this.f$0.setMode(ContentType.CREATE);
                return Unit.INSTANCE;
            case 10:
                this.f$0.setMode(ContentType.CREATE);
                return Unit.INSTANCE;
            // Any id above 10, or a negative id, also sets the mode to CREATE.
            default:
                this.f$0.setMode(ContentType.CREATE);
                return Unit.INSTANCE;
        }
    }
}
