/*
 * Click callback that sets up a confirmation dialog by writing a ConfirmState into dialogState,
 * with a ProfileActionRunner on the view model as its confirm action. Kind 0 builds a group-wide
 * deletion message from the name in the current ChatUiState. Any other kind first sets
 * dialogVisible to false and then builds a fixed message about the group photo.
 */
package app.chat2;

import app.dispatch.Bits;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteDialogAction implements Function0 {
    public final int kind;
    public final MutableState dialogVisible;
    public final app.ui2.GroupViewModel viewModel;
    public final MutableState dialogState;

    public DeleteDialogAction(MutableState dialogVisible, app.ui2.GroupViewModel viewModel, MutableState dialogState, int index) {
        this.kind = index;
        this.dialogVisible = dialogVisible;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Here dialogVisible is the chat's state (the group info sheet's delete) and its
                // group is named. The default branch holds the photo options flag instead and writes
                // Boolean.FALSE into it.
                String message = Bits.concat("حذف مجموعة «", ((ChatUiState) dialogVisible.getValue()).group.name, "» نهائياً؟ ستُحذف رسائلها للجميع.");
                // The confirm action is ProfileActionRunner kind 1, compared with kind 2 in the
                // other branch. The trailing 8 is the same in both branches.
                ConfirmState target = new ConfirmState(message, "حذف المجموعة", new ProfileActionRunner(viewModel, 1), 8);
                dialogState.setValue(target);
                break;
            }
            default: {
                // The flag is cleared before the confirmation state is written.
                dialogVisible.setValue(Boolean.FALSE);
                String str2 = "حذف صورة المجموعة؟ تعود الصورة الافتراضية عند جميع الأعضاء.";
                ConfirmState value = new ConfirmState(str2, "حذف الصورة", new ProfileActionRunner(viewModel, 2), 8);
                dialogState.setValue(value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
