/*
 * Binds a MediaPickerViewModel and one Whisper into a no-argument action, and $r8$classId picks
 * which view model call it makes. The cases select the whisper, preview it, ask for confirmation,
 * request the author's page, or show the delete dialog for it.
 */
package app.whisper2;

import app.whisper.Whisper;
import app.whisper.WhisperPerson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Whisper f$0;
    public final /* synthetic */ MediaPickerViewModel f$1;

    public /* synthetic */ StateAction(MediaPickerViewModel mediaPickerViewModel, Whisper whisper, int i) {
        this.$r8$classId = i;
        this.f$1 = mediaPickerViewModel;
        this.f$0 = whisper;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The selection is cleared before selectItem runs, so selectItem always starts
                // from a null selection.
                this.f$1.setSelectedItem(null);
                this.f$1.selectItem(this.f$0);
                return Unit.INSTANCE;
            case 1:
                this.f$1.setPreview(this.f$0);
                return Unit.INSTANCE;
            case 2:
                this.f$1.setConfirmation(this.f$0);
                return Unit.INSTANCE;
            case 3:
                // An author that is null throws here, before uiState is touched.
                WhisperPerson author = this.f$0.getAuthor();
                Intrinsics.checkNotNullParameter(author, "author");
                MutableStateFlow mutableStateFlow = this.f$1.uiState;
                // Compare-and-set loop: it reads uiState, builds a copy with a new PageRequest for
                // the author and stores it only if the value is still the one it read. If another
                // writer got in between, it retries on the fresh value, so that writer's change is
                // not lost.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    WhispersUi whispersUi = (WhispersUi) value;
                    if (mutableStateFlow.compareAndSet(value, WhispersUi.copy$default(whispersUi, null, null, 0L, null, null, null, false, null, null, null, new PageRequest(author), null, null, null, null, null, false, null, null, null, 1047039))) {
                        return Unit.INSTANCE;
                    }
                }
            // Every $r8$classId from 4 upward, and any negative value, shows the delete dialog for
            // the whisper.
            default:
                this.f$1.showDeleteDialog(this.f$0);
                return Unit.INSTANCE;
        }
    }
}
