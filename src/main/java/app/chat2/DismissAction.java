/*
 * One Function0 type that serves three kinds of action, chosen by the constructor used and stored
 * in kind. Kind 0 starts a mute change in the background, kind 2 resets one sheet or dialog state
 * of the chat screen, and kind 1 handles back in the image editor. The untyped fields are reused
 * with different meanings per kind, so invoke casts them back according to kind.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import app.chat.MuteRepository;
import app.chat.MuteOption;
import app.ui4.ActionContinuation;
import image.editor.EditorComposables;
import image.editor.EditorUiState;
import image.editor.EditorViewModel;
import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DismissAction implements Function0 {
    /**
     * Set only by the constructors: 0 by the mute one, 1 by the editor one, 2 by the one taking an
     * index.
     */
    public final int kind;
    public final Object receiver;
    public final MutableState state;
    public final MutableState pendingState;
    public final Object source;
    public final Object key;
    public final boolean flag;
    public final Object target;
    public final Function callback;

    /**
     * Kind 0 mapping: receiver is the scope, source the repository, key the user id, target the
     * mute option, callback the result function; state and pendingState are two boolean states.
     */
    public DismissAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MuteRepository muteRepository, String str, boolean z, MuteOption muteTarget, Function1 function1) {
        this.kind = 0;
        this.receiver = coroutineScope;
        this.state = mutableState;
        this.pendingState = mutableState2;
        this.source = muteRepository;
        this.key = str;
        this.flag = z;
        this.target = muteTarget;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                MuteRepository repository = (MuteRepository) this.source;
                String userId = (String) this.key;
                MuteOption muteTarget = (MuteOption) this.target;
                Function1 onResult = (Function1) this.callback;
                // The first state is set to false and the pending state to true before the launch,
                // so both are updated even before the coroutine runs.
                this.state.setValue(Boolean.FALSE);
                MutableState progress = this.pendingState;
                progress.setValue(Boolean.TRUE);
                // ActionContinuation gets the pending state itself (progress), not just its value.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionContinuation(repository, userId, this.flag, muteTarget, onResult, progress, null));
                return Unit.INSTANCE;
            }
            case 2: {
                // The chat screen's dismiss: the open flags (emoji, profile, rename, menu, wallpaper
                // picker, group info, avatar sheet, add members) go back to false, the chosen
                // targets (edit, forward, report, member, member profile, confirm dialog) to null.
                int index = (Integer) this.key;
                // Example: index 5 or 12 resets to Boolean.FALSE, while index 2 or 10 resets to
                // null; boolean states must get false and nullable target states null.
                boolean openFlag = index >= 3 && index <= 9 || index == 12;
                this.state.setValue(openFlag ? Boolean.FALSE : null);
                return Unit.INSTANCE;
            }
            default: {
                // Back handling: close the innermost open overlay first, else leave the editor.
                MutableState firstPanel = (MutableState) this.receiver;
                MutableState secondPanel = (MutableState) this.source;
                MutableState thirdPanel = (MutableState) this.key;
                EditorViewModel editorViewModel = (EditorViewModel) this.target;
                Function0 onClose = (Function0) this.callback;
                MutableState editorState = this.state;
                // While the editor reports busy, back does nothing at all.
                if (!((EditorUiState) editorState.getValue()).busy) {
                    MutableState pending = this.pendingState;
                    // Only one step happens per back press, in a fixed order: a pending pair, then
                    // the first, second and third panel, and only when all are clear is
                    // requestClose called.
                    if ((Pair) pending.getValue() != null) {
                        pending.setValue(null);
                    } else if ((Boolean) firstPanel.getValue()) {
                        firstPanel.setValue(Boolean.FALSE);
                    } else if ((Boolean) secondPanel.getValue()) {
                        secondPanel.setValue(Boolean.FALSE);
                    } else if ((Boolean) thirdPanel.getValue()) {
                        thirdPanel.setValue(Boolean.FALSE);
                    } else {
                        EditorComposables.requestClose(this.flag, editorViewModel, onClose, editorState, secondPanel);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 mapping: state is the editor UI state, pendingState the pending pair, and receiver,
     * source and key are the first, second and third panels in back-press order.
     */
    public DismissAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, boolean z, EditorViewModel editorViewModel, Function0 function0) {
        this.kind = 1;
        this.state = mutableState;
        this.pendingState = mutableState2;
        this.receiver = mutableState3;
        this.source = mutableState4;
        this.key = mutableState5;
        this.flag = z;
        this.target = editorViewModel;
        this.callback = function0;
    }

    /**
     * Kind 2 (the chat screen's sheets and dialogs): state is the one to reset, key which of them
     * (the index the screen passes).
     */
    public DismissAction(MutableState mutableState, int index) {
        this.kind = 2;
        this.state = mutableState;
        this.key = Integer.valueOf(index);
        this.receiver = null;
        this.pendingState = null;
        this.source = null;
        this.flag = false;
        this.target = null;
        this.callback = null;
    }
}
