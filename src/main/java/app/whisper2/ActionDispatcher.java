package app.whisper2;

import app.call2.CallManager;
import app.call3.CallsViewModel;
import app.chat.MessageRef;
import app.chat.sync.ConversationListViewModel;
import app.chat.sync.ForEachNameLambda;
import app.chat2.ChatLocal;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.Overlay;
import app.contacts2.ContactsViewModel;
import delivery.DeliveryLedger;
import app.engine.IdGenerator;
import app.home.HomeViewModel;
import app.media6.MediaCache2;
import app.richtext.RichFmt;
import app.richtext.RichText;
import app.richtext.RichValue;
import app.story.Message;
import app.sync2.SwitchedFunction;
import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.MapsKt;

/**
 * Bound zero-argument action. invoke() picks a call on the receiver by actionId. Each id expects one
 * receiver type, and a receiver of another type fails its cast with ClassCastException.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function0 {
    // Selects which bound action a() runs.
    public final int actionId;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int modifiers, int actionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.actionId = actionId;
    }

    /**
     * Viewer or publish action on MediaPickerViewModel. Only ids 1 to 3 get their own name; every
     * other id, including 0, is named "closePublish".
     */
    public ActionDispatcher(final int actionId, final Object o) {
        super(0, o, MediaPickerViewModel.class, viewerActionName(actionId), viewerActionName(actionId) + "()V", 0);
        this.actionId = actionId;
    }
    
    private static String viewerActionName(final int actionId) {
        switch (actionId) {
            case 1: {
                return "viewerNext";
            }
            case 2: {
                return "viewerPrev";
            }
            case 3: {
                return "closeViewer";
            }
            default: {
                return "closePublish";
            }
        }
    }

    /**
     * Ids 17 to 20 map to their own names. Any other id is named "loadOlder", which matches the
     * case 15 and 16 branches.
     */
    private static String chatActionName(final int actionId) {
        switch (actionId) {
            // Id 17 (the chat composer's send, through coroutines that exist nowhere) and ids 9 and 10 (a
            // MediaCache2 quota read that exists nowhere) are built by nothing and are not kept.
            case 16:
                ((ChatViewModel) receiver).loadOlder();
                return Unit.INSTANCE;
            case 15:
                ((ChatViewModel) receiver).loadOlder();
                return Unit.INSTANCE;
            case 14:
                ((IdGenerator) receiver).getClass();
                return IdGenerator.generateId();
            case 13:
                ((CallsViewModel) receiver).refresh();
                return Unit.INSTANCE;
            case 12:
                ((CallManager) receiver).switchCamera();
                return Unit.INSTANCE;
            case 11:
                ((CallManager) receiver).mute();
                return Unit.INSTANCE;
            // Ids 8, 7, 6, 5 and 4 are the home's logoutAndWipe, clearHistory, logout, logout and
            // retry, which launch on the view model's scope themselves.
            case 8: {
                final HomeViewModel homeViewModel = (HomeViewModel) receiver;
                homeViewModel.logoutAndWipe();
                return Unit.INSTANCE;
            }
            case 7: {
                final HomeViewModel homeViewModel = (HomeViewModel) receiver;
                homeViewModel.clearHistory();
                return Unit.INSTANCE;
            }
            case 6: {
                final HomeViewModel homeViewModel = (HomeViewModel) receiver;
                homeViewModel.logout();
                return Unit.INSTANCE;
            }
            case 5: {
                final HomeViewModel homeViewModel = (HomeViewModel) receiver;
                homeViewModel.logout();
                return Unit.INSTANCE;
            }
            case 4: {
                final HomeViewModel homeViewModel = (HomeViewModel) receiver;
                homeViewModel.retry();
                return Unit.INSTANCE;
            }
        }
    }
}
