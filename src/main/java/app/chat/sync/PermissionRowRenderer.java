package app.chat.sync;

import app.chat.Candidate;
import app.chat.MuteEntry;
import app.chat.PresenceLabels;
import app.chat.TypingPulse;

import app.story.Conversation;

import java.util.List;
import java.util.Map;

import app.media5.b1_2;
import app.media5.s_2;

import ui.LayoutHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Renders a single conversation row in the list, wiring action handlers.
 */
public final class PermissionRowRenderer
implements Function4 {
    public final List items;
    public final ConversationListViewModel owner;
    public final Map timers;
    public final b1_2 stateA;
    public final b1_2 stateB;
    public final boolean enabled;
    public final Function1 onAction;
    public PermissionRowRenderer(List items, boolean enabled, ConversationListViewModel owner, Function1 onAction, Map timers, b1_2 stateA, b1_2 stateB) {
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
        scope = (r1.c_2)scope;
        int i = ((Number)position).intValue();
        composer = (s_2)composer;
        int changed2 = ((Number)changed).intValue();
        // When bits 6 are clear, whether scope changed is unknown, so the composer is asked (4 if
        // changed, 2 if not).
        if ((changed2 & 6) == 0) {
            changed2 |= ((s_2)composer).f(scope) ? 4 : 2;
        }
        // The same applies to the position with bits 48 (32 if changed, 16 if not).
        if ((changed2 & 48) == 0) {
            changed2 |= ((s_2)composer).d(i) ? 32 : 16;
        }
        // Example: scope and index both unchanged give 18, and 18 & 147 is not 146, so the row
        // still composes.
        if (((s_2)composer).R(changed2 & 1, (changed2 & 147) != 146)) {
            Conversation item = (Conversation)this.items.get(i);
            ((s_2)composer).a0(-629896600);
            // stateA is read again for each field, so every value reflects the current UI state.
            String displayName = ((ConversationListUiState)this.stateA.getValue()).displayName(item);
            String conversationId = item.id;
            ConversationListUiState uiState = (ConversationListUiState)this.stateA.getValue();
            uiState.getClass();
            // A conversation with no presence entry passes null to buildPresence.
            Candidate candidate = (Candidate)uiState.presence.get(item.peerId);
            boolean online = PresenceLabels.buildPresence(candidate, item.peerOnline, item.peerLastSeenAt).online;
            ConversationListUiState uiState2 = (ConversationListUiState)this.stateA.getValue();
            uiState2.getClass();
            TypingPulse pulse = (TypingPulse)uiState2.typing.get(conversationId);
            String string = PresenceLabels.composingLabel(pulse);
            ConversationListUiState uiState3 = (ConversationListUiState)this.stateA.getValue();
            List selection = uiState3.selection;
            // A null selection counts as not selected.
            boolean selected = selection != null && selection.contains(conversationId);
            // Bitwise | keeps all four composer checks running on every pass, whereas || would
            // skip some.
            boolean toggleChanged = ((s_2)composer).g(this.enabled) | ((s_2)composer).h(this.owner) | ((s_2)composer).f(item) | ((s_2)composer).f(this.onAction);
            Object toggleSlot = ((s_2)composer).O();
            o2.w0_2 empty = o2.n_2.a;
            // The toggle callback is rebuilt only when one of its inputs changed or the slot is
            // empty.
            if (toggleChanged || toggleSlot == empty) {
                toggleSlot = new ToggleSelectionAction(this.enabled, this.owner, item, this.onAction);
                ((s_2)composer).k0(toggleSlot);
            }
            Function0 toggle = (Function0)toggleSlot;
            boolean enabledChanged = ((s_2)composer).g(this.enabled);
            // The pending callback tracks only enabled and item; stateB is not compared.
            boolean pendingChanged = enabledChanged | ((s_2)composer).f(item);
            Object pendingSlot = ((s_2)composer).O();
            if (pendingChanged || pendingSlot == empty) {
                pendingSlot = new SetPendingAction(this.enabled, item, this.stateB);
                ((s_2)composer).k0(pendingSlot);
            }
            Function0 setPending = (Function0)pendingSlot;
            // A conversation without a timer entry is shown as not muted.
            MuteEntry muteEntry = (MuteEntry)this.timers.get(conversationId);
            // Mute activity is checked against the clock only when the row composes.
            LayoutHelpers.renderRow(item, displayName, online, string, selected, toggle, setPending, muteEntry != null ? muteEntry.isActive(System.currentTimeMillis()) : false, (s_2)composer, 0);
            ((s_2)composer).p(false);
        } else {
            ((s_2)composer).U();
        }
        return Unit.INSTANCE;
    }
}
