/*
 * Dispatches calls to a function reference bound to a receiver, choosing the receiver logic by
 * variant. Variant 1 turns a failed outbox event into a user-facing message, and 2 submits a
 * login. Variant 5 toggles a person in a whisper privacy list, 7 toggles a reaction, and 8 stores
 * a chat draft and signals typing. Variants 9 and 10 save a group's name or description, and every
 * other variant hands an outbox entry to OutboxProcessor. Each branch casts the receiver, p1 and
 * p2 to its own types, so a variant must be built with the matching receiver.
 */
package app.ui3;


import app.chat.FlowHolder;
import app.chat2.ChatLocal;
import app.chat2.ChatViewModel;
import app.engine.OutboxProcessor;
import app.register.LoginUi;
import app.register.TicketViewModel;
import app.richtext.RichFmt;
import app.story.Message;
import app.sync4.EventOutboxEntity;
import app.sync4.OutboxEntity;
import app.ui.SuspendBlock;
import app.ui.SuspendTask;
import app.ui2.GroupViewModel;
import app.whisper.AudienceKind;
import app.whisper.WhisperLists;
import app.whisper2.MediaPickerViewModel;
import app.whisper2.PrivacyState;
import app.whisper2.WhispersUi;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A two-argument function reference bound to receiver V. The variant decides which receiver logic
 * runs and what types V, p1 and p2 must have. The variants that nothing in the program builds,
 * whose names exist nowhere (libraries' internals among them: a GL context, focus, text layout),
 * are gone with their constructors: 0, 3, 4, 6 and 11; 5 is the whisper privacy lists' person
 * toggle (MediaPickerViewModel::toggleList); 9 and 10 save a group's name and description (the
 * chat's group info sheet).
 */
public final class BoundFunctionAdapter extends FunctionReferenceImpl implements Function2 {
    /**
     * Selects the branch of invoke, so it also fixes which receiver type invoke will cast to. It
     * is set once by the constructor.
     */
    public final /* synthetic */ int variant;

    /**
     * The arity through flags arguments go straight to FunctionReferenceImpl for reflection and
     * equality. Only i2 is kept, as the variant.
     */
    public BoundFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int i2) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = i2;
    }

    /**
     * Binds a ChatViewModel as receiver and fixes the variant to 8, the draft-update branch of
     * invoke.
     */
    public BoundFunctionAdapter(ChatViewModel chatViewModel) {
        super(2, chatViewModel, ChatViewModel.class, "onDraftRich", "onDraftRich(Ljava/lang/String;Lcom/ixsator/hams/text/RichFmt;)V", 0);
        this.variant = 8;
    }

    /**
     * The receiver is typed Object here but is cast to MediaPickerViewModel when variant 5 runs.
     */
    public BoundFunctionAdapter(Object obj) {
        super(2, obj, MediaPickerViewModel.class, "toggleList", "toggleList(Lcom/ixsator/hams/data/whispers/WhisperRules$PrivacyList;Ljava/lang/String;)V", 0);
        this.variant = 5;
    }

    /**
     * The reflective name and signature are setDescription when i is 10 and rename otherwise,
     * while the variant is i itself. Only 9 and 10 reach the GroupViewModel branches of invoke.
     */
    public BoundFunctionAdapter(GroupViewModel groupViewModel, int i) {
        super(2, groupViewModel, GroupViewModel.class, i == 10 ? "setDescription" : "rename", i == 10 ? "setDescription(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V" : "rename(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0);
        this.variant = i;
    }

    /**
     * Returns Unit for every listed variant. The default branch returns whatever
     * processOutboxEntry returns, because p2 is that call's continuation.
     */
    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        Object obj;
        switch (this.variant) {
            case 1:
                EventOutboxEntity p0 = (EventOutboxEntity) p1;
                String error = (String) p2;
                Intrinsics.checkNotNullParameter(p0, "p0");
                FlowHolder flowHolder = (FlowHolder) this.receiver;
                flowHolder.getClass();
                String kind = p0.kind;
                Intrinsics.checkNotNullParameter(kind, "kind");
                String str;
                // Each hash case re-checks the kind with equals, so a kind that only shares a hash
                // falls through to the generic save-failure message.
                switch (kind.hashCode()) {
                    case -1335458389:
                        if (kind.equals("delete")) {
                            str = "تعذّر حذف الرسالة عند الطرف الآخر";
                            break;
                        }
                        str = "تعذّر حفظ التفاعل";
                        break;
                    case 3108362:
                        if (kind.equals("edit")) {
                            // Only an edit whose error equals "EXPIRED" gets the edit-timeout
                            // message. Any other error, null included, gets the general edit
                            // failure.
                            str = Intrinsics.areEqual(error, "EXPIRED") ? "انتهت مهلة التعديل" : "تعذّر تعديل الرسالة";
                            break;
                        }
                        str = "تعذّر حفظ التفاعل";
                        break;
                    case 1082290744:
                        if (kind.equals("receipt")) {
                            // A null message marks receipt failures as silent: the check below
                            // skips the emit.
                            str = null;
                            break;
                        }
                        str = "تعذّر حفظ التفاعل";
                        break;
                    default:
                        str = "تعذّر حفظ التفاعل";
                        break;
                }
                if (str != null) {
                    // tryEmit does not suspend, and its boolean result is ignored, so a message
                    // the flow cannot take is not retried.
                    flowHolder.mutableFlow.tryEmit(str);
                }
                return Unit.INSTANCE;
            case 2:
                String p02 = (String) p1;
                String p12 = (String) p2;
                Intrinsics.checkNotNullParameter(p02, "p0");
                Intrinsics.checkNotNullParameter(p12, "p1");
                TicketViewModel ticketViewModel = (TicketViewModel) this.receiver;
                ticketViewModel.getClass();
                MutableStateFlow mutableStateFlow2 = ticketViewModel.state;
                // The submit is ignored while a request is busy, while waitSec is still above zero
                // (for example 5), when the first string is blank, or when the second is empty. A
                // blank but non-empty second string passes.
                if (!((LoginUi) mutableStateFlow2.getValue()).busy && ((LoginUi) mutableStateFlow2.getValue()).waitSec <= 0 && !StringsKt.isBlank(p02) && p12.length() != 0) {
                    // The state is replaced before the launch, so a call that arrives while the
                    // task runs reads the new state in the guard above.
                    mutableStateFlow2.setValue(new LoginUi(null, null, 0, 14));
                    // The task runs in the ViewModel's scope, so it is cancelled when that scope
                    // is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(ticketViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(p02, ticketViewModel, p12, null, 21));
                }
                return Unit.INSTANCE;
            case 5:
                AudienceKind p05 = (AudienceKind) p1;
                String p14 = (String) p2;
                Intrinsics.checkNotNullParameter(p05, "p0");
                Intrinsics.checkNotNullParameter(p14, "p1");
                MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel) this.receiver;
                mediaPickerViewModel.getClass();
                MutableStateFlow mutableStateFlow4 = mediaPickerViewModel.uiState;
                PrivacyState privacyState = ((WhispersUi) mutableStateFlow4.getValue()).privacy;
                // If either the privacy state or its data is null, the toggle does nothing and
                // nothing is launched.
                if (privacyState != null) {
                    WhisperLists whisperLists = privacyState.data;
                    if (whisperLists != null) {
                        // z is true when p14 is absent from the list for p05, meaning add it. For
                        // example, if the list holds "a" and p14 is "a", z is false and "a" is
                        // removed.
                        boolean z = !whisperLists.listFor(p05).contains(p14);
                        // The new lists are computed once from the snapshot read above. The loop
                        // below only retries the state copy, not this update.
                        WhisperLists updateList = whisperLists.updateList(p05, p14, z);
                        WhispersUi whispersUi;
                        // Compare-and-set loop: it rereads the state, copies in the new lists
                        // together with the size of their close list, and retries if another
                        // writer changed the state meanwhile. If privacy became null, the read
                        // value is written back unchanged.
                        do {
                            obj = mutableStateFlow4.getValue();
                            whispersUi = (WhispersUi) obj;
                            PrivacyState privacyState2 = whispersUi.privacy;
                            if (privacyState2 != null) {
                                whispersUi = WhispersUi.copy(whispersUi, null, null, 0L, null, null, null, false, null, null, null, null, null, PrivacyState.copy$default(privacyState2, null, updateList, null, null, 19), updateList.close.size(), null, null, false, null, null, null, 1036287);
                            }
                        } while (!mutableStateFlow4.compareAndSet(obj, whispersUi));
                        // The local state is updated first so the UI reflects the toggle at once.
                        // The launched block then receives the kind, person and add/remove flag.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mediaPickerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBlock(mediaPickerViewModel, p05, p14, z, null, 3));
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Message p07 = (Message) p1;
                String p15 = (String) p2;
                Intrinsics.checkNotNullParameter(p07, "p0");
                Intrinsics.checkNotNullParameter(p15, "p1");
                ((ChatViewModel) this.receiver).toggleReaction(p07, p15);
                return Unit.INSTANCE;
            // p16 is not null-checked, so a draft without rich formatting is stored as null.
            case 8:
                String p08 = (String) p1;
                RichFmt p16 = (RichFmt) p2;
                Intrinsics.checkNotNullParameter(p08, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                chatViewModel.getClass();
                MutableStateFlow mutableStateFlow5 = chatViewModel.uiState;
                do {
                    obj = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(obj, ChatLocal.copy((ChatLocal) obj, false, p08, p16, false, null, null, null, null, null, false, 16207)));
                // Runs after the state write, once for every draft change passed in.
                chatViewModel.sendTypingIndicator(p08);
                return Unit.INSTANCE;
            case 9:
                String name = (String) p1;
                kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) p2;
                Intrinsics.checkNotNullParameter(name, "p0");
                Intrinsics.checkNotNullParameter(onResult, "p1");
                GroupViewModel groupViewModel = (GroupViewModel) this.receiver;
                groupViewModel.getClass();
                // Surrounding whitespace is dropped, so "  Team " is sent as "Team". A name that
                // trims to "" is still sent as an empty string.
                JsonPrimitive value2 = JsonElementKt.JsonPrimitive(StringsKt.trim(name).toString());
                groupViewModel.addMember("name", MapsKt.mapOf(new Pair("name", value2)), onResult);
                return Unit.INSTANCE;
            case 10:
                String description = (String) p1;
                kotlin.jvm.functions.Function1 onResult2 = (kotlin.jvm.functions.Function1) p2;
                Intrinsics.checkNotNullParameter(description, "p0");
                Intrinsics.checkNotNullParameter(onResult2, "p1");
                GroupViewModel groupViewModel2 = (GroupViewModel) this.receiver;
                groupViewModel2.getClass();
                String trimmed = StringsKt.trim(description).toString();
                // Unlike the name, a description that trims to empty, for example "   ", is sent
                // as JSON null rather than "".
                JsonPrimitive value3 = trimmed.length() == 0 ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(trimmed);
                groupViewModel2.addMember("desc", MapsKt.mapOf(new Pair("description", value3)), onResult2);
                return Unit.INSTANCE;
            // Any variant not listed above, including an unexpected one, reaches this branch and
            // must carry an OutboxProcessor receiver, or the cast fails.
            default:
                return OutboxProcessor.processOutboxEntry((OutboxProcessor) this.receiver, (OutboxEntity) p1, (Continuation) p2);
        }
    }
}
