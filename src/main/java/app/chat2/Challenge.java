/*
 * Stores every argument of ChatComponents.ChatScreen, so that one Function2 object can repeat that
 * call whenever Compose invokes it with a composer and an int of flags. All fields are set once in
 * the constructor and never change afterwards. The kind field decides which path invoke takes.
 * Kind 0 reads the incoming flags and may let the composer skip the call. Any other kind always
 * calls ChatScreen again, passing the stored changed bits with the force bit set.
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
 * The chat screen's entry (ChatComponents.ChatScreen with its view models resolved), by kind: 0 is
 * the content handed to the media provider, which draws the screen with the four view models; 1 is
 * the recompose lambda that calls the entry again with the caller's changed flags.
 */
public final class Challenge implements Function2 {
    public final Function0 onBack;
    public final Function1 onInfo;
    public final String conversationTitle;
    public final Function0 onLeave;
    public final Function3 beforeDispatch;
    public final Function1 onAttachmentClick;
    public final String onVoiceRecord;
    public final Function0 onVideoRecord;
    public final Function2 onVoiceMessage;
    public final Function1 onRecordingAutoSend;
    public final ChatViewModel chatViewModel;
    public final UiStateViewModel uiStateViewModel;
    public final ChatMediaViewModel mediaViewModel;
    public final GroupViewModel groupViewModel;
    /**
     * Caller's change bits. Only the nonzero-kind path in invoke reads them.
     */
    public final int changed;
    /**
     * Compared only against 0, so any value other than 0 takes the recompose path, not just 1.
     */
    public final int kind;

    public Challenge(Function0 onBack, Function1 onInfo, String conversationTitle, Function0 onLeave, Function3 beforeDispatch,
            Function1 onAttachmentClick, String onVoiceRecord, Function0 onVideoRecord, Function2 onVoiceMessage,
            Function1 onRecordingAutoSend, ChatViewModel chatViewModel, UiStateViewModel uiStateViewModel,
            ChatMediaViewModel mediaViewModel, GroupViewModel groupViewModel) {
        // The short constructor fixes changed and kind to 0, so it always builds the content form.
        this(onBack, onInfo, conversationTitle, onLeave, beforeDispatch, onAttachmentClick, onVoiceRecord, onVideoRecord,
                onVoiceMessage, onRecordingAutoSend, chatViewModel, uiStateViewModel, mediaViewModel, groupViewModel, 0, 0);
    }

    public Challenge(Function0 onBack, Function1 onInfo, String conversationTitle, Function0 onLeave, Function3 beforeDispatch,
            Function1 onAttachmentClick, String onVoiceRecord, Function0 onVideoRecord, Function2 onVoiceMessage,
            Function1 onRecordingAutoSend, ChatViewModel chatViewModel, UiStateViewModel uiStateViewModel,
            ChatMediaViewModel mediaViewModel, GroupViewModel groupViewModel, int changed, int kind) {
        this.onBack = onBack;
        this.onInfo = onInfo;
        this.conversationTitle = conversationTitle;
        this.onLeave = onLeave;
        this.beforeDispatch = beforeDispatch;
        this.onAttachmentClick = onAttachmentClick;
        this.onVoiceRecord = onVoiceRecord;
        this.onVideoRecord = onVideoRecord;
        this.onVoiceMessage = onVoiceMessage;
        this.onRecordingAutoSend = onRecordingAutoSend;
        this.chatViewModel = chatViewModel;
        this.uiStateViewModel = uiStateViewModel;
        this.mediaViewModel = mediaViewModel;
        this.groupViewModel = groupViewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        // Value must be a Composer and flags must be a Number, or the casts below throw
        // ClassCastException.
        Composer composer = (Composer) value;
        if (this.kind == 0) {
            int bits = ((Number) flags).intValue();
            // When (flags & 3) is 2, no input changed and no run is forced, so the composer may
            // skip the call. For example, flags 2 allows a skip, while flags 0 or 3 makes the call
            // run. Bit 0 is passed on as the second argument.
            if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                ChatComponents.ChatScreen(this.onBack, this.onInfo, this.conversationTitle, this.onLeave, this.beforeDispatch,
                        this.onAttachmentClick, this.onVoiceRecord, this.onVideoRecord, this.onVoiceMessage,
                        this.onRecordingAutoSend, this.chatViewModel, this.uiStateViewModel, this.mediaViewModel,
                        this.groupViewModel, composer, 0);
            } else {
                // Leaves the content composed last time in place instead of running ChatScreen
                // again.
                composer.skipToGroupEnd();
            }
        } else {
            // Setting bit 0 with the OR marks the restarted call as forced, so it runs even if the
            // other bits report no change. updateChangedFlags then adapts the stored bits for the
            // new call.
            ChatComponents.ChatScreen(this.onBack, this.onInfo, this.conversationTitle, this.onLeave, this.beforeDispatch,
                    this.onAttachmentClick, this.onVoiceRecord, this.onVideoRecord, this.onVoiceMessage,
                    this.onRecordingAutoSend, this.chatViewModel, this.uiStateViewModel, this.mediaViewModel,
                    this.groupViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        }
        // Function2 must return an Object, so Unit.INSTANCE stands in for the absence of a result.
        return Unit.INSTANCE;
    }
}
