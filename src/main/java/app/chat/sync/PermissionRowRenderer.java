/*
 * Lazy-list item content for one conversation. It takes the conversation at the given position
 * from items and derives the display name, online flag, typing label, selection and mute state
 * from stateA and timers. These go to LayoutHelpers.renderRow. Two callbacks, a
 * ToggleSelectionAction and a SetPendingAction writing to stateB, are remembered in the composer
 * and rebuilt only when their inputs change.
 */
package app.chat.sync;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.chat.Candidate;
import app.chat.MuteEntry;
import app.chat.PresenceLabels;
import app.chat.TypingPulse;

import app.story.Conversation;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import ui.LayoutHelpers;
import kotlin.Unit;

/**
 * Renders a single conversation row in the list, wiring action handlers.
 */
public final class PermissionRowRenderer
implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final ConversationListViewModel owner;
    public final Map timers;
    public final MutableState stateA;
    public final MutableState stateB;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onAction;
    public PermissionRowRenderer(List items, boolean enabled, ConversationListViewModel owner, kotlin.jvm.functions.Function1 onAction, Map timers, MutableState stateA, MutableState stateB) {
        this.items = items;
        this.enabled = enabled;
        this.owner = owner;
        this.onAction = onAction;
        this.timers = timers;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object scope, Object position, Object composer, Object changed) {
        scope = (LazyItemScope)scope;
        int i = ((Number)position).intValue();
        composer = (Composer)composer;
        int changed2 = ((Number)changed).intValue();
        // If the caller left the scope bits unset, the composer is asked, and 4 (changed) or 2
        // (same) is ORed in.
        if ((changed2 & 6) == 0) {
            changed2 |= ((Composer)composer).changed(scope) ? 4 : 2;
        }
        // The values 16 and 32 do the same for the position.
        if ((changed2 & 48) == 0) {
            changed2 |= ((Composer)composer).changed(i) ? 32 : 16;
        }
        // Masking with 147 keeps bits 1, 2, 16 and 128, and the row can be skipped only when these
        // equal 146. Example: changed2 = 2|16|128 masks to 146 and passes false; 4|16|128 masks to
        // 144 and passes true.
        if (((Composer)composer).shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
            // position must be a valid index into items.
            Conversation item = (Conversation)this.items.get(i);
            ((Composer)composer).startReplaceGroup(-629896600);
            String displayName = ((ConversationListUiState)this.stateA.getValue()).displayName(item);
            String conversationId = item.id;
            ConversationListUiState uiState = (ConversationListUiState)this.stateA.getValue();
            // getClass() throws NullPointerException if the state value is null; its result is
            // unused.
            uiState.getClass();
            Candidate candidate = (Candidate)uiState.presence.get(item.peerId);
            boolean online = PresenceLabels.buildPresence(candidate, item.peerOnline, item.peerLastSeenAt).online;
            ConversationListUiState uiState2 = (ConversationListUiState)this.stateA.getValue();
            uiState2.getClass();
            TypingPulse pulse = (TypingPulse)uiState2.typing.get(conversationId);
            String string = PresenceLabels.composingLabel(pulse);
            ConversationListUiState uiState3 = (ConversationListUiState)this.stateA.getValue();
            List selection = uiState3.selection;
            // A null selection means nothing is selected.
            boolean selected = selection != null && selection.contains(conversationId);
            // The toggle callback is rebuilt when enabled, owner, the item or onAction changed, or
            // when the slot is still empty.
            boolean toggleChanged = ((Composer)composer).changed(this.enabled) | ((Composer)composer).changedInstance(this.owner) | ((Composer)composer).changed(item) | ((Composer)composer).changed(this.onAction);
            Object toggleSlot = ((Composer)composer).rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (toggleChanged || toggleSlot == empty) {
                toggleSlot = new ToggleSelectionAction(this.enabled, this.owner, item, this.onAction);
                ((Composer)composer).updateRememberedValue(toggleSlot);
            }
            kotlin.jvm.functions.Function0 toggle = (kotlin.jvm.functions.Function0)toggleSlot;
            boolean enabledChanged = ((Composer)composer).changed(this.enabled);
            // The pending callback is keyed only on enabled and the item; stateB is captured
            // without being checked.
            boolean pendingChanged = enabledChanged | ((Composer)composer).changed(item);
            Object pendingSlot = ((Composer)composer).rememberedValue();
            if (pendingChanged || pendingSlot == empty) {
                pendingSlot = new SetPendingAction(this.enabled, item, this.stateB);
                ((Composer)composer).updateRememberedValue(pendingSlot);
            }
            kotlin.jvm.functions.Function0 setPending = (kotlin.jvm.functions.Function0)pendingSlot;
            MuteEntry muteEntry = (MuteEntry)this.timers.get(conversationId);
            // The mute flag is true only when a timer entry exists for this id and isActive holds
            // at the current wall-clock time.
            LayoutHelpers.renderRow(item, displayName, online, string, selected, toggle, setPending, muteEntry != null ? muteEntry.isActive(System.currentTimeMillis()) : false, (Composer)composer, 0);
            ((Composer)composer).endReplaceGroup();
        } else {
            ((Composer)composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
