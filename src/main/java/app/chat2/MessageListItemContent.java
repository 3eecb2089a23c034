package app.chat2;

import app.call3.NavStateSaver;
import app.settings.FieldUpdater;
import app.story.Message2;
import app.sync4.DaoWriteAction;
import app.ui3.BoundFunctionAdapter;
import app.ui4.ImageLoader;
import app.ui4.UiActionLambda;
import app.whisper2.ActionRef;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Composable body that reads chat state and builds remembered callbacks for
 * ChatComponents.MessageList.
 */
public final class MessageListItemContent implements Function2 {
    public final String query;
    public final ChatViewModel viewModel;
    public final List items;
    public final o2.b1_2 selectedState;
    public final ChatMediaViewModel callbacks;
    public final Function1 onAction;
    public final o2.b1_2 chatState;
    public final ImageLoader listState;
    public final float fontScale;
    public final a4.g3_2 layoutParams;
    public final o2.b1_2 expandedState;
    public final o2.b1_2 highlightState;
    public final o2.b1_2 reactionState;
    public final f3.p_2 modifier;

    public MessageListItemContent(String str, ChatViewModel chatviewmodel, List list, o2.b1_2 mutablestate, ChatMediaViewModel chatmediaviewmodel, Function1 function1, o2.b1_2 mutablestate2, ImageLoader listState, float fontScale, a4.g3_2 layoutParams, o2.b1_2 mutablestate3, o2.b1_2 highlightState, o2.b1_2 mutablestate4, f3.p_2 modifier) {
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
        o2.s_2 composer = (o2.s_2) p1;
        int i = (Integer) p2;
        boolean allowEditing = true;
        // Compose skip check. When the changed bits show no change and skipping is allowed, the
        // else branch skips the whole group.
        if (composer.R(i & 1, (i & 3) != 2)) {
            o2.b1_2 chatState = this.chatState;
            String meId = ((ChatUiState) chatState.getValue()).meId;
            String keyOrId = this.query;
            ChatViewModel viewModel = this.viewModel;
            // With a query, activeKey comes from it through X0 with '|', while keyOrId keeps the
            // full query. With no query, both use focusTarget.
            String activeKey = keyOrId != null ? StringsKt.substringBefore(keyOrId, '|', keyOrId) : viewModel.focusTarget;
            if (keyOrId == null) {
                keyOrId = viewModel.focusTarget;
            }
            o2.r2_2 highlightState = this.highlightState;
            Message2 highlighted = (Message2) highlightState.getValue();
            w2.c_2 archiveContent = null;
            String id = highlighted != null ? highlighted.id : null;
            List selection = ((ChatUiState) chatState.getValue()).selection;
            // Editing is off for requests, for chats that cannot send, and for one-way chats.
            if (((ChatUiState) chatState.getValue()).isRequest || !((ChatUiState) chatState.getValue()).canSend || ((ChatUiState) chatState.getValue()).oneWay) {
                allowEditing = false;
            }
            // The sender map is passed only for groups; direct chats get null.
            Map senders = ((ChatUiState) chatState.getValue()).isGroup ? ((ChatUiState) chatState.getValue()).senders : null;
            String title = ((ChatUiState) chatState.getValue()).title;
            // Each branch opens and closes its own group key so remembered slots never mix when
            // the branch switches. The else branch emits an empty group for the same reason.
            if (((ChatUiState) chatState.getValue()).isGroup && ((ChatUiState) chatState.getValue()).archiveMore) {
                composer.a0(-503225999);
                archiveContent = w2.h_2.d(-945875965, new ViewModelBinding(viewModel, chatState, 0), composer);
                composer.p(false);
            } else {
                composer.a0(-503099736);
                composer.p(false);
            }
            boolean oneWay = ((ChatUiState) chatState.getValue()).oneWay;
            o2.w0_2 empty = o2.n_2.a;
            Function2 onReact;
            // One-way chats get a react handler remembered once with no keys. Other chats bind
            // react to the view model and rebuild it when the view model changes.
            if (oneWay) {
                composer.a0(-502445791);
                Object v2 = composer.O();
                if (v2 == empty) {
                    v2 = new NavStateSaver(6);
                    composer.k0(v2);
                }
                onReact = (Function2) v2;
                composer.p(false);
            } else {
                composer.a0(-502428772);
                boolean changed = composer.h(viewModel);
                Object v5 = composer.O();
                if (changed || v5 == empty) {
                    BoundFunctionAdapter builder = new BoundFunctionAdapter(2, viewModel, ChatViewModel.class, "react",
                            "react(Lcom/ixsator/hams/domain/chat/Message;Ljava/lang/String;)V", 0, 0, 7);
                    composer.k0(builder);
                    v5 = builder;
                }
                rh.i reactFunction = (rh.i) v5;
                composer.p(false);
                onReact = (Function2) reactFunction;
            }
            // Each callback below is cached in a slot and rebuilt only when a key check reports a
            // change, or when the slot is still empty on first composition.
            boolean changed2 = composer.h(viewModel);
            Object v6 = composer.O();
            if (changed2 || v6 == empty) {
                ActionRef builder2 = new ActionRef(1, viewModel, ChatViewModel.class, "toggleSelected",
                        "toggleSelected(Lcom/ixsator/hams/domain/chat/Message;)V", 0, 0, 10);
                composer.k0(builder2);
                v6 = builder2;
            }
            rh.i toggleFunction = (rh.i) v6;
            o2.b1_2 selectedState = this.selectedState;
            boolean selectedChanged = composer.f(selectedState);
            ChatMediaViewModel callbacks = this.callbacks;
            // The non-short-circuit | makes every key check run and keeps the slot reads aligned.
            // With || a true early result would skip later checks.
            boolean selectKeysChanged = selectedChanged | composer.h(callbacks) | composer.h(viewModel);
            Object v9 = composer.O();
            if (selectKeysChanged || v9 == empty) {
                v9 = new ItemSelectionHandler(callbacks, viewModel, selectedState, 0);
                composer.k0(v9);
            }
            Function1 onSelect = (Function1) v9;
            // Has no keys, so it is created once and keeps the first reactionState.
            Object v11 = composer.O();
            if (v11 == empty) {
                v11 = new FieldUpdater(this.reactionState, 10);
                composer.k0(v11);
            }
            Function1 onReactionUpdate = (Function1) v11;
            boolean chatStateChanged = composer.f(chatState);
            ImageLoader listState = this.listState;
            boolean loaderKeysChanged = chatStateChanged | composer.h(listState);
            Object v13 = composer.O();
            if (loaderKeysChanged || v13 == empty) {
                v13 = new DaoWriteAction(29, listState, chatState);
                composer.k0(v13);
            }
            Function1 onLoad = (Function1) v13;
            a4.g3_2 layoutParams = this.layoutParams;
            boolean layoutChanged = composer.f(layoutParams);
            Object v14 = composer.O();
            if (layoutChanged || v14 == empty) {
                v14 = new ActionDispatcher(0, layoutParams, highlightState);
                composer.k0(v14);
            }
            Function1 onDispatch = (Function1) v14;
            boolean viewModelChanged = composer.h(viewModel);
            o2.b1_2 expandedState = this.expandedState;
            boolean actionKeysChanged = viewModelChanged | composer.f(expandedState) | composer.f(androidx.compose.foundation.layout.b_2.a);
            Object v8 = composer.O();
            if (actionKeysChanged || v8 == empty) {
                v8 = new UiActionLambda(22, viewModel, this.modifier, expandedState);
                composer.k0(v8);
            }
            Function1 onItemAction = (Function1) v8;
            Function1 onToggleSelected = (Function1) toggleFunction;
            ChatComponents.MessageList(this.items, meId, null, onSelect, onReactionUpdate, this.onAction, onLoad, activeKey, keyOrId, this.fontScale, id, selection, allowEditing, onDispatch, onItemAction, onReact, onToggleSelected, senders, title, archiveContent, composer, 24576);
        } else {
            // When skipped, the previous output is reused.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
