/*
 * Two one-argument callbacks bound to a ChatViewModel. Selector 0 inserts a code string into the
 * draft, updates the state flow atomically while remapping rich formatting, and then notifies the
 * view model. Any other selector is a lifecycle resume effect body. It marks the conversation as
 * the active channel, publishes a new page index if none is pending, and returns a
 * ClearSelectionTask built from the effect scope.
 */
package app.chat2;

import app.sse.ChannelHolder;
import app.richtext.Diff;
import app.richtext.RichFmt;
import app.richtext.RichText;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class StateActionHandler implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final ChatViewModel viewModel;

    public StateActionHandler(ChatViewModel chatViewModel, int selector) {
        this.selector = selector;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        ChatViewModel chatViewModel = this.viewModel;
        switch (selector) {
            case 0:
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "code");
                chatViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow composerState = chatViewModel.uiState;
                // Examples with code "x": draft "hi" gives "hi x ", draft "hi " gives "hi x ", and
                // an empty draft gives "x ".
                String current = ((ChatLocal) composerState.getValue()).draft;
                // Append the code, separated by a single space, and leave a trailing space
                String newText = current.length() > 0 ? current + (StringsKt.endsWith(current, " ", false) ? "" : " ") + code + " "
                        : code.concat(" ");
                Intrinsics.checkNotNullParameter(newText, "text");
                Object expected;
                ChatLocal state;
                RichFmt format;
                // newText is fixed before the loop, and each retry re-reads the state. If the text
                // changed, the spans are shifted by the computed diff and rebuilt for the new
                // length, so styling stays on the same characters. A null format stays null, and
                // an unchanged text keeps its format as is.
                do {
                    Object value;
                    expected = value = composerState.getValue();
                    state = (ChatLocal) value;
                    format = state.draftFormat;
                    String oldText = state.draft;
                    if (!oldText.equals(newText)) {
                        if (format == null) {
                            format = null;
                        } else {
                            Diff diff = RichText.computeDiff(oldText, null, newText);
                            ArrayList list = RichText.shiftSpans(format.spans, diff.at, diff.removed, diff.inserted);
                            format = RichText.buildStyleSpans(newText.length(), list);
                        }
                    }
                } while (!composerState.compareAndSet(expected, ChatLocal.copy(state, false, newText, format, false, null, null, null, null, null, false, 16207)));
                // Called only after the compare-and-set succeeds, so the view model is notified
                // with the committed draft.
                chatViewModel.onDraftChanged(newText);
                return Unit.INSTANCE;
            default:
                androidx.lifecycle.compose.LifecycleResumePauseEffectScope LifecycleResumeEffect = (androidx.lifecycle.compose.LifecycleResumePauseEffectScope) obj;
                Intrinsics.checkNotNullParameter(LifecycleResumeEffect, "$this$LifecycleResumeEffect");
                kotlinx.coroutines.flow.MutableStateFlow pendingAction = chatViewModel.pendingAction;
                String conversationId = chatViewModel.conversationId;
                // Without a conversation id nothing is updated, but a ClearSelectionTask is still
                // returned.
                if (conversationId != null) {
                    ChannelHolder activeSession = chatViewModel.activeSession;
                    activeSession.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow channel = activeSession.channel;
                    channel.getClass();
                    channel.setValue(conversationId);
                    // Only one page index is pending at a time. The counter rises and is published
                    // only when the slot is null, for example from 3 to 4.
                    if (pendingAction.getValue() == null) {
                        ChatViewModel chatViewModel2 = chatViewModel;
                        int i = chatViewModel2.pageIndex + 1;
                        chatViewModel2.pageIndex = i;
                        pendingAction.setValue(i);
                    }
                }
                return new ClearSelectionTask(LifecycleResumeEffect, chatViewModel);
        }
    }
}
