/*
 * Holds every argument of one ChatComponents.ChatScreen call so that the Compose runtime can run
 * that call again when its scope is invalidated. The constructor stores each value once in a final
 * field. The invoke method takes the composer as its first argument, ignores the second, reads the
 * fields back and dispatches on kind. Only kind 2 leads to a call. The fields never change, so
 * each recomposition repeats the same inputs.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.call3.UiStateViewModel;
import app.ui2.GroupViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The chat screen's restart block (kind 2): recomposing the scope calls ChatComponents.ChatScreen
 * again with the same fourteen arguments and the caller's changed flags (bit 0 forced on).
 */
public final class ChatScreenRestart implements Function2 {
    public final Function0 onBack;
    public final Function1 onOpenUser;
    public final String focusMessageId;
    public final Function0 onAttach;
    public final Function3 onMediaPicked;
    public final Function1 onShareHandled;
    public final String sharedText;
    public final Function0 onSharedTextConsumed;
    public final Function2 onStartCall;
    public final Function1 onOpenChat;
    public final ChatViewModel viewModel;
    public final UiStateViewModel connectionViewModel;
    public final ChatMediaViewModel inputViewModel;
    public final GroupViewModel groupViewModel;
    /**
     * These are the change bits of the original call. Before passing them through
     * updateChangedFlags, invoke ORs in bit 0, so a stored 0 goes in as 0 | 1 = 1.
     */
    public final int changed;
    /**
     * Picks the target in invoke; any value other than 2 makes invoke throw instead of
     * recomposing.
     */
    public final int kind;

    public ChatScreenRestart(Function0 onBack, Function1 onOpenUser, String focusMessageId, Function0 onAttach,
            Function3 onMediaPicked, Function1 onShareHandled, String sharedText, Function0 onSharedTextConsumed,
            Function2 onStartCall, Function1 onOpenChat, ChatViewModel viewModel, UiStateViewModel connectionViewModel,
            ChatMediaViewModel inputViewModel, GroupViewModel groupViewModel, int changed, int kind) {
        this.onBack = onBack;
        this.onOpenUser = onOpenUser;
        this.focusMessageId = focusMessageId;
        this.onAttach = onAttach;
        this.onMediaPicked = onMediaPicked;
        this.onShareHandled = onShareHandled;
        this.sharedText = sharedText;
        this.onSharedTextConsumed = onSharedTextConsumed;
        this.onStartCall = onStartCall;
        this.onOpenChat = onOpenChat;
        this.viewModel = viewModel;
        this.connectionViewModel = connectionViewModel;
        this.inputViewModel = inputViewModel;
        this.groupViewModel = groupViewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 2:
                // The composer arrives untyped through Function2, so it is cast back to Composer.
                // The fourteen stored values are then passed again in their original order.
                ChatComponents.ChatScreen(this.onBack, this.onOpenUser, this.focusMessageId, this.onAttach, this.onMediaPicked,
                        this.onShareHandled, this.sharedText, this.onSharedTextConsumed, this.onStartCall, this.onOpenChat,
                        this.viewModel, this.connectionViewModel, this.inputViewModel, this.groupViewModel, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Only a wrongly stored kind reaches this line. For example, kind 3 fails with a
                // message that ends in 3.
                throw new IllegalStateException("ChatScreenRestart kind " + this.kind);
        }
    }
}
