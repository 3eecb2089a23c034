/*
 * Composable body that collects chat UI state and view model bindings into the many positional
 * arguments of ChatComponents.MessageList, then renders it. It reads the current user, selection,
 * group senders, title and editing permission from chatState, and it works out the focus keys from
 * the query or from the view model's focusTarget. Each callback it builds, for reacting,
 * selecting, toggling, loading and item actions, is stored with rememberedValue. A callback is
 * rebuilt only when an input it captures changes, so later recompositions reuse the same
 * instances. When the composer reports no work, the whole group is skipped.
 */
package app.chat2;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.call3.NavStateSaver;
import app.settings.FieldUpdater;
import app.story.Message;
import app.sync4.DaoWriteAction;
import app.ui3.BoundFunctionAdapter;
import app.ui4.ImageLoader;
import app.ui4.ActionLambda;
import app.whisper2.ActionRef;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class MessageListItemContent implements kotlin.jvm.functions.Function2 {
    /**
     * When present, its part before the first '|' becomes activeKey, while the full string is
     * still passed on as keyOrId.
     */
    public final String query;
    public final ChatViewModel viewModel;
    public final List items;
    public final MutableState selectedState;
    public final ChatMediaViewModel callbacks;
    public final kotlin.jvm.functions.Function1 onAction;
    public final MutableState chatState;
    public final ImageLoader listState;
    public final float fontScale;
    public final SoftwareKeyboardController layoutParams;
    public final MutableState expandedState;
    public final MutableState highlightState;
    public final MutableState reactionState;
    public final FocusRequester modifier;

    public MessageListItemContent(String str, ChatViewModel chatviewmodel, List list, MutableState mutablestate, ChatMediaViewModel chatmediaviewmodel, kotlin.jvm.functions.Function1 function1, MutableState mutablestate2, ImageLoader listState, float fontScale, SoftwareKeyboardController layoutParams, MutableState mutablestate3, MutableState highlightState, MutableState mutablestate4, FocusRequester modifier) {
        this.query = str;
        this.viewModel = chatviewmodel;
        this.items = list;
        this.selectedState = mutablestate;
        this.callbacks = chatmediaviewmodel;
        this.onAction = function1;
        this.chatState = mutablestate2;
        this.listState = listState;
        this.fontScale = fontScale;
        this.layoutParams = layoutParams;
        this.expandedState = mutablestate3;
        this.highlightState = highlightState;
        this.reactionState = mutablestate4;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = (Integer) p2;
        boolean allowEditing = true;
        // The low bits of the changed flags tell whether this group may be skipped. When
        // shouldExecute returns false, skipToGroupEnd keeps the output from the previous
        // composition.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            MutableState chatState = this.chatState;
            String meId = ((ChatUiState) chatState.getValue()).meId;
            String keyOrId = this.query;
            ChatViewModel viewModel = this.viewModel;
            // substringBefore returns the whole string when there is no '|'. For example, "abc|7"
            // gives an activeKey of "abc" while keyOrId stays "abc|7". With a null query, both
            // keys fall back to focusTarget.
            String activeKey = keyOrId != null ? StringsKt.substringBefore(keyOrId, '|', keyOrId) : viewModel.focusTarget;
            if (keyOrId == null) {
                keyOrId = viewModel.focusTarget;
            }
            State highlightState = this.highlightState;
            Message highlighted = (Message) highlightState.getValue();
            ComposableLambda archiveContent = null;
            String id = highlighted != null ? highlighted.id : null;
            List selection = ((ChatUiState) chatState.getValue()).selection;
            // Editing is turned off for a message request, for a chat where sending is not
            // allowed, or for a one-way chat; any one of the three is enough.
            if (((ChatUiState) chatState.getValue()).isRequest || !((ChatUiState) chatState.getValue()).canSend || ((ChatUiState) chatState.getValue()).oneWay) {
                allowEditing = false;
            }
            // Sender names are passed only for group chats, so MessageList receives null in other
            // chats.
            Map senders = ((ChatUiState) chatState.getValue()).isGroup ? ((ChatUiState) chatState.getValue()).senders : null;
            String title = ((ChatUiState) chatState.getValue()).title;
            // Archive content exists only for groups with archiveMore set, and archiveContent
            // stays null otherwise. Both branches open a replace group with its own key, so the
            // composer's slot table stays aligned whichever branch runs.
            if (((ChatUiState) chatState.getValue()).isGroup && ((ChatUiState) chatState.getValue()).archiveMore) {
                composer.startReplaceGroup(-503225999);
                archiveContent = ComposableLambdaKt.rememberComposableLambda(-945875965, true, new ViewModelBinding(viewModel, chatState, 0), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-503099736);
                composer.endReplaceGroup();
            }
            boolean oneWay = ((ChatUiState) chatState.getValue()).oneWay;
            Object empty = Composer.Companion.getEmpty();
            kotlin.jvm.functions.Function2 onReact;
            // One-way chats get a NavStateSaver in place of the react binding. It is remembered
            // once with no keys and is never rebuilt.
            if (oneWay) {
                composer.startReplaceGroup(-502445791);
                Object v2 = composer.rememberedValue();
                if (v2 == empty) {
                    v2 = new NavStateSaver(6);
                    composer.updateRememberedValue(v2);
                }
                onReact = (kotlin.jvm.functions.Function2) v2;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-502428772);
                // The react reference is bound to the current viewModel, so a different view model
                // instance causes a new reference to be remembered.
                boolean changed = composer.changedInstance(viewModel);
                Object v5 = composer.rememberedValue();
                if (changed || v5 == empty) {
                    BoundFunctionAdapter builder = new BoundFunctionAdapter(2, viewModel, ChatViewModel.class, "react",
                            "react(Lcom/ixsator/hams/domain/chat/Message;Ljava/lang/String;)V", 0, 0, 7);
                    composer.updateRememberedValue(builder);
                    v5 = builder;
                }
                FunctionReferenceImpl reactFunction = (FunctionReferenceImpl) v5;
                composer.endReplaceGroup();
                onReact = (kotlin.jvm.functions.Function2) reactFunction;
            }
            boolean changed2 = composer.changedInstance(viewModel);
            Object v6 = composer.rememberedValue();
            if (changed2 || v6 == empty) {
                ActionRef builder2 = new ActionRef(1, viewModel, ChatViewModel.class, "toggleSelected",
                        "toggleSelected(Lcom/ixsator/hams/domain/chat/Message;)V", 0, 0, 10);
                composer.updateRememberedValue(builder2);
                v6 = builder2;
            }
            FunctionReferenceImpl toggleFunction = (FunctionReferenceImpl) v6;
            MutableState selectedState = this.selectedState;
            boolean selectedChanged = composer.changed(selectedState);
            ChatMediaViewModel callbacks = this.callbacks;
            // The selection handler captures three inputs and is rebuilt when any of them changes.
            // The plain | operator does not short-circuit, so every changed() call runs and
            // records its value in the slot table.
            boolean selectKeysChanged = selectedChanged | composer.changedInstance(callbacks) | composer.changedInstance(viewModel);
            Object v9 = composer.rememberedValue();
            if (selectKeysChanged || v9 == empty) {
                v9 = new ItemSelectionHandler(callbacks, viewModel, selectedState, 0);
                composer.updateRememberedValue(v9);
            }
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) v9;
            Object v11 = composer.rememberedValue();
            // This callback has no keys, so it is created on first composition and then reused as
            // long as this group stays composed.
            if (v11 == empty) {
                v11 = new FieldUpdater(this.reactionState, 10);
                composer.updateRememberedValue(v11);
            }
            kotlin.jvm.functions.Function1 onReactionUpdate = (kotlin.jvm.functions.Function1) v11;
            boolean chatStateChanged = composer.changed(chatState);
            ImageLoader listState = this.listState;
            // The load callback captures listState and chatState, so a change to either one
            // replaces it.
            boolean loaderKeysChanged = chatStateChanged | composer.changedInstance(listState);
            Object v13 = composer.rememberedValue();
            if (loaderKeysChanged || v13 == empty) {
                v13 = new DaoWriteAction(29, listState, chatState);
                composer.updateRememberedValue(v13);
            }
            kotlin.jvm.functions.Function1 onLoad = (kotlin.jvm.functions.Function1) v13;
            SoftwareKeyboardController layoutParams = this.layoutParams;
            boolean layoutChanged = composer.changed(layoutParams);
            Object v14 = composer.rememberedValue();
            if (layoutChanged || v14 == empty) {
                // The dispatch callback is rebuilt only when the keyboard controller changes;
                // highlightState is captured as well.
                v14 = new ActionDispatcher(0, layoutParams, highlightState);
                composer.updateRememberedValue(v14);
            }
            kotlin.jvm.functions.Function1 onDispatch = (kotlin.jvm.functions.Function1) v14;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            MutableState expandedState = this.expandedState;
            boolean actionKeysChanged = viewModelChanged | composer.changed(expandedState) | composer.changed(BoxScopeInstance.INSTANCE);
            Object v8 = composer.rememberedValue();
            if (actionKeysChanged || v8 == empty) {
                v8 = new ActionLambda(22, viewModel, this.modifier, expandedState);
                composer.updateRememberedValue(v8);
            }
            // The item action callback captures the view model, the focus requester and
            // expandedState.
            kotlin.jvm.functions.Function1 onItemAction = (kotlin.jvm.functions.Function1) v8;
            kotlin.jvm.functions.Function1 onToggleSelected = (kotlin.jvm.functions.Function1) toggleFunction;
            // Arguments are positional, so their order must follow MessageList's parameter list;
            // the third argument is always null here.
            ChatComponents.MessageList(this.items, meId, null, onSelect, onReactionUpdate, this.onAction, onLoad, activeKey, keyOrId, this.fontScale, id, selection, allowEditing, onDispatch, onItemAction, onReact, onToggleSelected, senders, title, archiveContent, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
