/*
 * Click handler for chat menu items. Each call first hides the menu by writing false to
 * menuVisible, then either calls the view model directly or puts a ConfirmState into confirm. That
 * ConfirmState's action is a ChatActionHandler bound to the view model, and kind picks the branch.
 * The title in the prompt is read from uiState when the click happens, so it reflects the latest
 * state.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DialogActions implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value falls to
     * the default case.
     */
    public final int kind;

    public final ChatViewModel viewModel;

    public final MutableState menuVisible;

    public final MutableState uiState;

    public final MutableState confirm;

    /**
     * Always builds kind 0. Its argument order differs from the second constructor, which takes
     * the menu state first.
     */
    public DialogActions(ChatViewModel chatViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.viewModel = chatViewModel;
        this.menuVisible = mutableState;
        this.uiState = mutableState2;
        this.confirm = mutableState3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    Boolean off = Boolean.FALSE;
                    this.menuVisible.setValue(off);
                    // If the peer is already blocked, the view model is called at once with no
                    // prompt; otherwise nothing reaches the view model until the prompt is
                    // confirmed.
                    if (((ChatUiState) this.uiState.getValue()).blocked) {
                        this.viewModel.updateMuteState(false);
                    } else {
                        this.confirm.setValue(new ConfirmState(ErrorFormatter.format("حظر ", ((ChatUiState) this.uiState.getValue()).title, "؟ لن يستطيع مراسلتك ولن يجدك في البحث."), null, new ChatActionHandler(this.viewModel, 1), 14));
                    }
                    return unit;
                }
            case 1:
                {
                    Boolean off = Boolean.FALSE;
                    this.menuVisible.setValue(off);
                    this.confirm.setValue(new ConfirmState(ErrorFormatter.format("حذف محادثتك مع ", ((ChatUiState) this.uiState.getValue()).title, "؟ ستختفي من عندك فقط."), null, new ChatActionHandler(this.viewModel, 0), 14));
                    return unit;
                }
            default:
                {
                    Boolean off = Boolean.FALSE;
                    this.menuVisible.setValue(off);
                    // Same prompt text as the unblocked path of kind 0, but confirming runs
                    // handler code 6 instead of 1.
                    this.confirm.setValue(new ConfirmState(ErrorFormatter.format("حظر ", ((ChatUiState) this.uiState.getValue()).title, "؟ لن يستطيع مراسلتك ولن يجدك في البحث."), null, new ChatActionHandler(this.viewModel, 6), 14));
                    return unit;
                }
        }
    }

    public DialogActions(MutableState mutableState, MutableState mutableState2, ChatViewModel chatViewModel, MutableState mutableState3, int i) {
        this.kind = i;
        this.menuVisible = mutableState;
        this.uiState = mutableState2;
        this.viewModel = chatViewModel;
        this.confirm = mutableState3;
    }
}
