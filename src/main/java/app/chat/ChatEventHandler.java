/*
 * Turns real-time chat events into updates of the shared MessagingState flows and into background
 * work. Typing and presence events rewrite typingFlow (one TypingPulse per conversation),
 * recordingFlow (per conversation, a map from user to GroupTyper) and stateFlow (presence per
 * user). Each rewrite is a compareAndSet retry loop, so a concurrent change makes the loop start
 * again from the fresh value instead of being overwritten. Timed typing jobs live in
 * pendingByConversation, guarded by its own lock, and any previous job for a key is cancelled
 * first. Other events go to launchTask, to GroupSync or to the repositories passed in.
 */
package app.chat;

import app.actions.FlagCheck;
import app.calls.CallLogActions;
import app.dispatch.Bits;
import app.network.MessageDto;
import app.playback.PlaybackCoroutine;
import app.session.LocalAccount;
import app.session.SessionManager;
import app.session.SignedIn;
import app.sse.EventListener;
import app.sse.PresenceEvent;
import app.sse.ReceiptEvent;
import app.sse.TypingEvent;
import app.sync.FlowStep;
import app.sync3.GroupSync;
import app.sync4.RoutingMessagingService;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class ChatEventHandler implements EventListener {
    public final MessagingState state;
    public final SessionManager userStore;
    public final SyncRepository sync;
    public final FlagCheck flags;
    public final MuteRepository mutes;
    public final ContactNameRepository settings;
    public final NameSyncStore nameSync;
    public final RoutingMessagingService routing;
    public final GroupSync notifier;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MessageRepository repo;

    public ChatEventHandler(kotlinx.coroutines.CoroutineScope coroutineScope, SessionManager userStore, MessagingState state, RoutingMessagingService routing, SyncRepository sync, ContactNameRepository settings, MessageRepository repo, NameSyncStore nameSync, GroupSync notifier, FlagCheck flags, MuteRepository mutes) {
        this.scope = coroutineScope;
        this.userStore = userStore;
        this.state = state;
        this.routing = routing;
        this.sync = sync;
        this.settings = settings;
        this.repo = repo;
        this.nameSync = nameSync;
        this.notifier = notifier;
        this.flags = flags;
        this.mutes = mutes;
    }

    /**
     * The name refresh runs only when an earlier name load failed, using variant 1 of
     * RefreshContinuation2. The mute refresh is launched on every start. Each one runs as its own
     * coroutine through launchTask.
     */
    @Override
    public final void onStart() {
        if (this.settings.nameLoadFailed) {
            launchTask(
                "NAMES",
                new RefreshContinuation2( this,  null, 1)
            );
        }
        launchTask(
            "MUTES",
            new MuteRefreshContinuation( this.mutes,  null, 0)
        );
    }

    /**
     * Passes the receipt event, together with this handler, to a FlowStep that is launched under
     * the RECEIPT label.
     */
    @Override
    public final void onReceipt(ReceiptEvent receiptEvent) {
        launchTask("RECEIPT", new FlowStep(this, receiptEvent, null, 26));
    }

    /**
     * The message body is not read here; every incoming message just asks GroupSync to start a
     * sync.
     */
    @Override
    public final void onMessage(MessageDto messageDto) {
        this.notifier.startSync();
    }

    /**
     * Unlike onStart, a reset always refreshes names, using variant 0 of RefreshContinuation2.
     */
    @Override
    public final void onReset() {
        launchTask(
            "NAMES",
            new RefreshContinuation2( this,  null, 0)
        );
    }

    /**
     * A new or updated message ends its sender's typing and recording indicators in that
     * conversation before the REACTIONS task is launched.
     */
    @Override
    public final void onMessageUpsert(MessageDto messageDto) {
        String conversationIdValue = messageDto.getConversationId();
        String uid = messageDto.getSenderId();
        // Throws before any state changes if either id is null.
        Intrinsics.checkNotNullParameter(conversationIdValue, "conversationId");
        Intrinsics.checkNotNullParameter(uid, "senderId");
        MessagingState messagingState = this.state;
        // The pulse is removed only when it belongs to this sender, so another user's pulse stays.
        // If nothing changed, compareAndSet with the unchanged map still succeeds and the loop
        // ends.
        do {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = messagingState.typingFlow;
            Object obj = mutableStateFlow.getValue();
            Map map = (Map) obj;
            TypingPulse typingPulse = (TypingPulse) map.get(conversationIdValue);
            if (Intrinsics.areEqual(typingPulse != null ? typingPulse.userId : null, uid)) {
                map = kotlin.collections.MapsKt.minus(map, conversationIdValue);
            }
            if (mutableStateFlow.compareAndSet(obj, map)) {
                break;
            }
        } while (true);
        // Example: recordingFlow {c1:{u1:a, u2:b}} with sender u1 in c1 becomes {c1:{u2:b}}. If u1
        // was the only entry, the c1 key is dropped, so no empty inner map is kept.
        do {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = messagingState.recordingFlow;
            Object obj2 = mutableStateFlow2.getValue();
            Map map2 = (Map) obj2;
            Map map3 = (Map) map2.get(conversationIdValue);
            if (map3 != null && map3.containsKey(uid)) {
                Map minus = kotlin.collections.MapsKt.minus(map3, uid);
                if (minus.isEmpty()) {
                    map2 = kotlin.collections.MapsKt.minus(map2, conversationIdValue);
                } else {
                    map2 = kotlin.collections.MapsKt.plus(map2, new Pair(conversationIdValue, minus));
                }
            }
            if (mutableStateFlow2.compareAndSet(obj2, map2)) {
                break;
            }
        } while (true);
        launchTask("REACTIONS", new FlowStep(this, messageDto, null, 25));
    }

    /**
     * Records a pulse lasting 4200 ms for the conversation. For named events it also records a
     * per-user entry and a per-user job. It then restarts the conversation-wide job.
     */
    @Override
    public final void onTyping(TypingEvent typingEvent) {
        String str;
        LocalAccount localAccount;
        MessagingState messagingState = this.state;
        // Without a SignedIn session, str stays null and equals(null) is false, so every event
        // gets processed.
        Object sessionValue = this.userStore.getStateView().getValue();
        SignedIn signedIn;
        if (sessionValue instanceof SignedIn) {
            signedIn = (SignedIn) sessionValue;
        } else {
            signedIn = null;
        }
        if (signedIn != null && (localAccount = signedIn.account) != null) {
            str = localAccount.userId;
        } else {
            str = null;
        }
        // Typing from the signed-in user is not shown.
        if (typingEvent.userId.equals(str)) {
            return;
        }
        String str2 = typingEvent.userId;
        boolean z = typingEvent.voice;
        // Example: a clock reading of 10000 gives untilMs = 14200.
        Object objNow = messagingState.clock.invoke();
        TypingPulse typingPulse = new TypingPulse(((Number) objNow).longValue() + 4200L, str2, z);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = messagingState.typingFlow;
        String str3 = typingEvent.conversationId;
        Object value;
        Map map;
        // plus replaces any earlier pulse for the conversation, so only the most recent typer per
        // conversation is kept.
        do {
            value = mutableStateFlow.getValue();
            map = (Map) value;
        } while (!mutableStateFlow.compareAndSet(value,
            kotlin.collections.MapsKt.plus(map, new Pair(str3, typingPulse))));
        // Only events that carry a name also enter recordingFlow, keyed first by conversation and
        // then by user. A blank name is replaced by a fixed fallback label, and the GroupTyper
        // shares the pulse's expiry.
        if (typingEvent.name != null) {
            String str4 = kotlin.text.StringsKt.isBlank(typingEvent.name) ? "\u0639\u0636\u0648" : typingEvent.name;
            GroupTyper groupTyper = new GroupTyper(
                typingPulse.untilMs,
                str4,
                z
            );
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = messagingState.recordingFlow;
            while (true) {
                Object value1 = mutableStateFlow2.getValue();
                Map map2 = (Map) value1;
                Map map3 = (Map) map2.get(str3);
                if (map3 == null) {
                    map3 = MapsKt.emptyMap();
                }
                Map plus = kotlin.collections.MapsKt.plus(map3, new Pair(str2, groupTyper));
                if (mutableStateFlow2.compareAndSet(
                    value1,
                    kotlin.collections.MapsKt.plus(map2, new Pair(str3, plus)))) {
                    break;
                }
            }
            // The key conversationId|userId gives each user in a conversation its own job slot,
            // separate from the conversation-wide slot keyed by conversationId below.
            String str5 = Bits.joinKey(str3, "|", str2);
            // Removing, cancelling, launching and storing all happen under the map's lock, so two
            // events for the same key cannot leave two jobs registered.
            synchronized (messagingState.pendingByConversation) {
                kotlinx.coroutines.Job coroutine = (kotlinx.coroutines.Job) messagingState.pendingByConversation.remove(str5);
                if (coroutine != null) {
                    coroutine.cancel(null);
                }
                kotlinx.coroutines.Job deferredCoroutine =
                    kotlinx.coroutines.BuildersKt.launch(messagingState.api, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackCoroutine(
                        messagingState,
                        str3,
                        str2,
                        groupTyper,
                        null,
                        6));
                messagingState.pendingByConversation.put(str5, deferredCoroutine);
            }
        }
        // Runs for every accepted event: the conversation-wide job is cancelled and relaunched
        // with the new pulse.
        synchronized (messagingState.pendingByConversation) {
            kotlinx.coroutines.Job coroutine2 =
                (kotlinx.coroutines.Job) messagingState.pendingByConversation.remove(str3);
            if (coroutine2 != null) {
                coroutine2.cancel(null);
            }
            kotlinx.coroutines.Job deferredCoroutine2 =
                kotlinx.coroutines.BuildersKt.launch(messagingState.api, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new StickerLambda(
                    messagingState,
                    typingEvent,
                    typingPulse,
                    null,
                    1));
            messagingState.pendingByConversation.put(str3, deferredCoroutine2);
        }
    }

    @Override
    public final void onIgnored(String str) {
        // A null id is ignored. Otherwise a CallLogActions coroutine carrying the id is launched
        // on GroupSync's scope, not on this handler's scope.
        if (str == null) {
            return;
        }
        GroupSync groupSync = this.notifier;
        kotlinx.coroutines.BuildersKt.launch(groupSync.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallLogActions(groupSync, str, null, 11));
    }

    @Override
    public final void onPresence(PresenceEvent presenceEvent) {
        Object objNow;
        String str = presenceEvent.userId;
        boolean z = presenceEvent.hidden;
        // Hidden takes precedence over online, so an event with both flags is stored as
        // PresenceHidden. Users who are offline get an ErrorCode built from lastSeenAt.
        EglFactory emptyTracker = EglFactory.INSTANCE;
        if (z) {
            objNow = PresenceHidden.INSTANCE;
        } else if (presenceEvent.online) {
            objNow = emptyTracker;
        } else {
            objNow = new ErrorCode(presenceEvent.lastSeenAt);
        }
        MessagingState messagingState = this.state;
        // stateFlow maps userId to its presence value, and plus overwrites the user's previous
        // entry.
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = messagingState.stateFlow;
        Object obj;
        do {
            obj = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(
            obj,
            kotlin.collections.MapsKt.plus((Map) obj, new Pair(str, objNow))));
        // Online users keep their indicators. Hidden or offline users lose every typing pulse and
        // recording entry in all conversations.
        if (objNow.equals(emptyTracker)) {
            return;
        }
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = messagingState.typingFlow;
        // Rebuilds the map without the user's pulses. Example: {c1:u1-pulse, c2:u2-pulse} for u1
        // becomes {c2:u2-pulse}.
        do {
            Object value = mutableStateFlow2.getValue();
            Map map = (Map) value;
            LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (!((TypingPulse) entry.getValue()).userId.equals(str)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            if (mutableStateFlow2.compareAndSet(value, linkedHashMap)) {
                break;
            }
        } while (true);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = messagingState.recordingFlow;
        // Works in two passes: first the user is removed from every conversation's map, then
        // conversations left empty are dropped. Example: {c1:{u1}, c2:{u1,u2}} for u1 becomes
        // {c2:{u2}}.
        do {
            Object value2 = mutableStateFlow3.getValue();
            Map<Object, Object> linkedHashMap2 = (Map<Object, Object>) value2;
            LinkedHashMap linkedHashMap3 =
                new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(linkedHashMap2.size()));
            for (Map.Entry entry2 : linkedHashMap2.entrySet()) {
                linkedHashMap3.put(
                    entry2.getKey(),
                    kotlin.collections.MapsKt.minus((Map) entry2.getValue(), str));
            }
            LinkedHashMap linkedHashMap4 = new LinkedHashMap();
            Iterator it = linkedHashMap3.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry3 = (Map.Entry) it.next();
                if (!((Map) entry3.getValue()).isEmpty()) {
                    linkedHashMap4.put(entry3.getKey(), entry3.getValue());
                }
            }
            // A failed swap repeats both passes on the fresh value.
            if (mutableStateFlow3.compareAndSet(value2, linkedHashMap4)) {
                return;
            }
        } while (true);
    }

    /**
     * Each task gets its own coroutine on the handler's scope with default start, wrapped in
     * CallLogActions along with its label string.
     */
    public final void launchTask(String str, kotlin.jvm.functions.Function1 function1) {
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallLogActions(null, str, function1));
    }
}
