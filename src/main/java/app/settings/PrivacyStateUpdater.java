package app.settings;

import app.chat2.ChatComponents;
import app.chat2.ChatUiState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 shared by three behaviours chosen by variant. The states' element types differ per
 * variant, and each getValue cast fails if the state holds another type.
 */
public final class PrivacyStateUpdater implements Function0 {
    public final int variant;
    public final MutableState dismissed;
    public final MutableState primaryText;
    public final MutableState secondaryText;

    public PrivacyStateUpdater(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.dismissed = mutableState;
        this.primaryText = mutableState2;
        this.secondaryText = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Case 0 (a profile's name and handle copied from a core.UiResult, which exists nowhere;
            // built by no file) stands in the piece PrivacyStateUpdater.2.java.
            case 0:
                throw new IllegalStateException("kind 0 is built by nothing");
            // For group chats, visibility follows whether a group object is present; otherwise the
            // other state is just enabled.
            case 1: {
                State state = this.dismissed;
                boolean isGroup = ((ChatUiState) state.getValue()).isGroup;
                boolean hasGroup = true;
                if (isGroup) {
                    boolean groupPresent = ((ChatUiState) state.getValue()).group == null ? false : hasGroup;
                    ChatComponents.setFlag(this.primaryText, groupPresent);
                } else {
                    ChatComponents.setFlag(this.secondaryText, true);
                }
                return Unit.INSTANCE;
            }
            // Resets the first state to false, then sets visibility from whether the chat state in
            // the second holds a group.
            default: {
                Boolean hidden = Boolean.FALSE;
                this.dismissed.setValue(hidden);
                boolean groupPresent = ((ChatUiState) this.primaryText.getValue()).group != null;
                ChatComponents.setFlag(this.secondaryText, groupPresent);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
