/*
 * Runs one of three state updates chosen by variant, and the same three MutableState fields hold
 * different types in each case. Variant 0 restores name and handle from a Triple. Variant 1 sets a
 * flag from the chat state. Any other variant clears the first state and then flags whether a
 * group exists.
 */
package app.settings;

import kotlin.Triple;
import app.profile.UserProfile;
import app.chat2.ChatComponents;
import app.chat2.ChatUiState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A state cell holding the wrong type for the chosen variant fails with ClassCastException.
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
            // Copies name and handle from the profile inside the edits (name, handle, profile) into
            // the two text states, reading the source state twice: the profile card's edits undone.
            case 0: {
                State state = this.dismissed;
                String name = ((UserProfile) ((Triple) state.getValue()).getThird()).name;
                this.primaryText.setValue(name);
                String handle = ((UserProfile) ((Triple) state.getValue()).getThird()).handle;
                this.secondaryText.setValue(handle);
                break;
            }
            // In a group chat, primaryText is flagged with whether a group object exists;
            // otherwise secondaryText is always flagged true.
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
            // Sets the first state to false before reading primaryText, which must hold a
            // ChatUiState here.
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
