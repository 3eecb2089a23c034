package app.whisper2;

import app.whisper.MessageOutbox;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

// click actions for a pending whisper: launches a coroutine with the job id,
// either on the outbox scope or on the view model scope.
public final class ActionLauncher implements Function0 {
    public final int index;
    public final MediaPickerViewModel viewModel;
    public final PendingWhisper pending;

    public ActionLauncher(MediaPickerViewModel viewModel, PendingWhisper pending, int i) {
        this.index = i;
        this.viewModel = viewModel;
        this.pending = pending;
    }

    /**
     * Index 0 launches a4.f1_2 on the outbox scope. Any other index launches ChatViewModel on the
     * scope from ViewModelKt.getViewModelScope. Both read the job id at click time and require it to be
     * non-null.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                String str = this.pending.job.getId();
                Intrinsics.checkNotNullParameter(str, "id");
                MessageOutbox messageOutbox2 = this.viewModel.outbox;
                messageOutbox2.getClass();
                BuildersKt.launch(messageOutbox2.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new a4.f1_2(messageOutbox2, str, null, 21));
                break;
            default:
                String str2 = this.pending.job.getId();
                Intrinsics.checkNotNullParameter(str2, "id");
                MediaPickerViewModel mediaPickerViewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(mediaPickerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatViewModel(mediaPickerViewModel, str2, null, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
