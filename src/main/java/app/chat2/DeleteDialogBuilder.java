/*
 * Fills a confirmation dialog state when invoked. Kind 0 asks to delete the selected messages and
 * wires confirmation to ChatActionHandler kind 8. Any other kind builds a prompt around the
 * current title and wires it to ChatActionHandler kind 7. Both read requestState at invoke time,
 * not at construction, so the text reflects the latest selection and title.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import app.text.ArabicPlurals;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteDialogBuilder implements Function0 {
    public final int kind;
    public final MutableState<ConfirmState> dialogState;
    public final MutableState<ChatUiState> requestState;
    public final ChatViewModel viewModel;

    public DeleteDialogBuilder(MutableState<ChatUiState> mutableState, ChatViewModel chatViewModel, MutableState<ConfirmState> mutableState2, int i) {
        this.kind = i;
        this.requestState = mutableState;
        this.viewModel = chatViewModel;
        this.dialogState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState<ConfirmState> mutableState = this.dialogState;
                List list = this.requestState.getValue().selection;
                // A null selection counts as zero. Example: three selected messages pass 3 to
                // ArabicPlurals.pluralize with the messages forms, and that result sits between
                // the fixed prefix and suffix.
                int count = list != null ? list.size() : 0;
                // The closing phrase is chosen by isGroup in the current state; the null second
                // argument and the 14 are passed unchanged.
                mutableState.setValue(new ConfirmState(ErrorFormatter.concat("حذف ", ArabicPlurals.pluralize(count, ArabicPlurals.messages), this.requestState.getValue().isGroup ? " للجميع؟" : " للطرفين؟"), null, new ChatActionHandler(this.viewModel, 8), 14));
                break;
            default:
                MutableState<ConfirmState> mutableState2 = this.dialogState;
                // Here the title is placed between a fixed prefix and "؟", with the same null and
                // 14 as kind 0.
                mutableState2.setValue(new ConfirmState(ErrorFormatter.concat("رفض الطلب وحظر ", this.requestState.getValue().title, "؟"), null, new ChatActionHandler(this.viewModel, 7), 14));
                break;
        }
        return Unit.INSTANCE;
    }
}
