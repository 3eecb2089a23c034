package app.sync4;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import sync.SyncInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.call2.CallAudioManager;
import app.call2.CallDirection;
import app.call2.CallEndRoutine;
import app.call2.CallKind;
import app.call2.CallManager;
import app.call2.CallManager2;
import app.call2.CallPeer;
import app.call2.CallSession;
import app.call2.CallUiState;
import app.chat2.ChatUiState;
import app.media6.KeepEntry;
import app.media6.MediaCache2;
import app.messages.Message2;
import app.ui4.ImageLoader;
import app.media3.MediaMeta;
import app.media3.ViewerItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One Function1 that holds many small actions. variant picks the case, and receiver and argument
 * must have the types that case casts them to, or invoke throws ClassCastException. Any variant
 * not listed, including a negative one, runs the message case at the end.
 */
public final class DaoWriteAction implements Function1 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public DaoWriteAction(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 21 expect obj to be a SQLiteConnection, and a null connection fails the
        // not-null check before anything is written. Cases 2, 10 to 17 and 20 return what L
        // returns; the others return Unit.
        switch (this.variant) {
            case 0:
                MessagesRepositoryImpl messagesRepositoryImpl = (MessagesRepositoryImpl) this.receiver;
                ReactionEntity reactionEntity = (ReactionEntity) this.argument;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                messagesRepositoryImpl.upsertAdapter.upsert(_connection, reactionEntity);
                return Unit.INSTANCE;
            case 1:
                MessagesRepositoryImpl messagesRepositoryImpl2 = (MessagesRepositoryImpl) this.receiver;
                ReactionMarkEntity reactionMarkEntity = (ReactionMarkEntity) this.argument;
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                messagesRepositoryImpl2.secondaryUpsertAdapter.upsert(_connection2, reactionMarkEntity);
                return Unit.INSTANCE;
            case 2:
                MessagesRepositoryImpl messagesRepositoryImpl3 = (MessagesRepositoryImpl) this.receiver;
                TombstoneEntity tombstoneEntity = (TombstoneEntity) this.argument;
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                return messagesRepositoryImpl3.secondaryInsertAdapter.insertAndReturnId(_connection3, tombstoneEntity);
            case 3:
                ChatGroupsRepository chatGroupsRepository = (ChatGroupsRepository) this.receiver;
                Iterable members = (List) this.argument;
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                SyncInsertAdapter memberInsertAdapter = chatGroupsRepository.insertAdapter;
                // A null list writes nothing and prepares no statement. Null members inside the
                // list are skipped.
                if (members != null) {
                    // One statement is prepared for the whole list and reused for every row.
                    // INSERT OR REPLACE lets a member with an existing key overwrite the stored
                    // row instead of failing.
                    SQLiteStatement statement = _connection4.prepare("INSERT OR REPLACE INTO `group_members` (`group_id`,`user_id`,`handle`,`name`,`avatar`,`color`,`role`,`is_creator`,`position`,`verified`) VALUES (?,?,?,?,?,?,?,?,?,?)");
                    try {
                        for (Object member : members) {
                            if (member != null) {
                                memberInsertAdapter.bind(statement, member);
                                statement.step();
                                // reset readies the same statement for the next member, so the SQL
                                // is not prepared once per row.
                                statement.reset();
                            }
                        }
                    } catch (Throwable th) {
                        // The failure is rethrown, but the finally block hands the statement and
                        // the failure to O first.
                        try {
                            throw th;
                        } finally {
                            AutoCloseableKt.closeFinally(statement, th);
                        }
                    }
                    // On success the statement goes to O with null as the failure.
                    AutoCloseableKt.closeFinally(statement, null);
                }
                return Unit.INSTANCE;
            case 4:
                ChatGroupsRepository chatGroupsRepository2 = (ChatGroupsRepository) this.receiver;
                GroupEntity groupEntity = (GroupEntity) this.argument;
                SQLiteConnection _connection5 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection5, "_connection");
                chatGroupsRepository2.taskRunner.upsert(_connection5, groupEntity);
                return Unit.INSTANCE;
            case 5:
                ConversationRemoteSource conversationRemoteSource = (ConversationRemoteSource) this.receiver;
                MessageEntity messageEntity = (MessageEntity) this.argument;
                SQLiteConnection _connection6 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection6, "_connection");
                conversationRemoteSource.mediaQueue.upsert(_connection6, messageEntity);
                return Unit.INSTANCE;
            case 6:
                OutboxDaoImpl outboxDaoImpl = (OutboxDaoImpl) this.receiver;
                List list2 = (List) this.argument;
                SQLiteConnection _connection7 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection7, "_connection");
                outboxDaoImpl.transactionRunner.upsert(_connection7, list2);
                return Unit.INSTANCE;
            case 7:
                ConversationRepository conversationRepository = (ConversationRepository) this.receiver;
                ReactionEntity reactionEntity2 = (ReactionEntity) this.argument;
                SQLiteConnection _connection8 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection8, "_connection");
                conversationRepository.scope.upsert(_connection8, reactionEntity2);
                return Unit.INSTANCE;
            case 8:
                SyncDaoImpl syncDaoImpl = (SyncDaoImpl) this.receiver;
                ReactionMarkEntity reactionMarkEntity2 = (ReactionMarkEntity) this.argument;
                SQLiteConnection _connection9 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection9, "_connection");
                syncDaoImpl.pagedMarks.upsert(_connection9, reactionMarkEntity2);
                return Unit.INSTANCE;
            case 9:
                SyncDaoImpl syncDaoImpl2 = (SyncDaoImpl) this.receiver;
                ReactionEntity reactionEntity3 = (ReactionEntity) this.argument;
                SQLiteConnection _connection10 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection10, "_connection");
                syncDaoImpl2.pagedMessages.upsert(_connection10, reactionEntity3);
                return Unit.INSTANCE;
            case 10:
                SyncDaoImpl syncDaoImpl3 = (SyncDaoImpl) this.receiver;
                ConversationEntity conversationEntity = (ConversationEntity) this.argument;
                SQLiteConnection _connection11 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection11, "_connection");
                return syncDaoImpl3.markQueries.insertAndReturnId(_connection11, conversationEntity);
            case 11:
                SyncDaoImpl syncDaoImpl4 = (SyncDaoImpl) this.receiver;
                MessageEntity messageEntity2 = (MessageEntity) this.argument;
                SQLiteConnection _connection12 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection12, "_connection");
                return syncDaoImpl4.conversationQueries.insertAndReturnId(_connection12, messageEntity2);
            case 12:
                SyncDaoImpl syncDaoImpl5 = (SyncDaoImpl) this.receiver;
                ParkedEnvelopeEntity parkedEnvelopeEntity = (ParkedEnvelopeEntity) this.argument;
                SQLiteConnection _connection13 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection13, "_connection");
                return syncDaoImpl5.userQueries.insertAndReturnId(_connection13, parkedEnvelopeEntity);
            case 13:
                SyncDaoImpl syncDaoImpl6 = (SyncDaoImpl) this.receiver;
                AppliedEventEntity appliedEventEntity = (AppliedEventEntity) this.argument;
                SQLiteConnection _connection14 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection14, "_connection");
                return syncDaoImpl6.hydrationQueries.insertAndReturnId(_connection14, appliedEventEntity);
            case 14:
                SyncDaoImpl syncDaoImpl7 = (SyncDaoImpl) this.receiver;
                PendingEventEntity pendingEventEntity = (PendingEventEntity) this.argument;
                SQLiteConnection _connection15 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection15, "_connection");
                return syncDaoImpl7.chatQueries.insertAndReturnId(_connection15, pendingEventEntity);
            case 15:
                SyncDaoImpl syncDaoImpl8 = (SyncDaoImpl) this.receiver;
                GroupEntity groupEntity2 = (GroupEntity) this.argument;
                SQLiteConnection _connection16 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection16, "_connection");
                return syncDaoImpl8.gapQueries.insertAndReturnId(_connection16, groupEntity2);
            case 16:
                SyncDaoImpl syncDaoImpl9 = (SyncDaoImpl) this.receiver;
                MediaDownloadEntity mediaDownloadEntity = (MediaDownloadEntity) this.argument;
                SQLiteConnection _connection17 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection17, "_connection");
                return syncDaoImpl9.messageQueries.insertAndReturnId(_connection17, mediaDownloadEntity);
            case 17:
                SyncDaoImpl syncDaoImpl10 = (SyncDaoImpl) this.receiver;
                GapEntity gapEntity = (GapEntity) this.argument;
                SQLiteConnection _connection18 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection18, "_connection");
                return syncDaoImpl10.settingQueries.insertAndReturnId(_connection18, gapEntity);
            case 18:
                SyncDaoImpl syncDaoImpl11 = (SyncDaoImpl) this.receiver;
                HydrationEntity hydrationEntity = (HydrationEntity) this.argument;
                SQLiteConnection _connection19 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection19, "_connection");
                syncDaoImpl11.pagedGaps.upsert(_connection19, hydrationEntity);
                return Unit.INSTANCE;
            case 19:
                SyncDaoImpl syncDaoImpl12 = (SyncDaoImpl) this.receiver;
                DeviceStateEntity deviceStateEntity = (DeviceStateEntity) this.argument;
                SQLiteConnection _connection20 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection20, "_connection");
                syncDaoImpl12.pagedConversations.upsert(_connection20, deviceStateEntity);
                return Unit.INSTANCE;
            case 20:
                SyncDaoImpl syncDaoImpl13 = (SyncDaoImpl) this.receiver;
                TombstoneEntity tombstoneEntity2 = (TombstoneEntity) this.argument;
                SQLiteConnection _connection21 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection21, "_connection");
                return syncDaoImpl13.partQueries.insertAndReturnId(_connection21, tombstoneEntity2);
            case 21:
                PagedLoader pagedLoader = (PagedLoader) this.receiver;
                SnapshotEntity snapshotEntity = (SnapshotEntity) this.argument;
                SQLiteConnection _connection22 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection22, "_connection");
                pagedLoader.pager.upsert(_connection22, snapshotEntity);
                return Unit.INSTANCE;
            case 22:
                MediaCache2 mediaCache2 = (MediaCache2) this.receiver;
                KeepEntry keepEntry = (KeepEntry) this.argument;
                // obj is this entry's progress as a Float, and it is stored as given without
                // clamping.
                Float progress = (Float) obj;
                MutableStateFlow progressFlow = mediaCache2.progressCounter;
                Object current;
                Map map;
                String entryId;
                // retry until the map with the new progress entry is published
                do {
                    // Each pass reads the map again, so the new entry is always added to the
                    // latest value. plus builds a new map and replaces any earlier progress under
                    // the same id.
                    current = progressFlow.getValue();
                    map = (Map) current;
                    entryId = keepEntry.id;
                } while (!progressFlow.compareAndSet(current, MapsKt.plus(map, new Pair(entryId, progress))));
                return Unit.INSTANCE;
            case 23:
                String url = (String) this.argument;
                // obj is unboxed here, so a null offset throws NullPointerException.
                long longValue = (Long) obj;
                a0.i requestBuilder = new a0.i(13);
                requestBuilder.f0(url);
                // Only a positive offset adds a Range value. For example, 1024 gives
                // "bytes=1024-", which asks for the resource from byte 1024 to its end. Zero or a
                // negative offset leaves Range out.
                if (longValue > 0) {
                    requestBuilder.K("Range", "bytes=" + longValue + "-");
                }
                return new ui.y_2(requestBuilder);
            case 24:
                CallManager2 callManager2 = (CallManager2) this.receiver;
                MutableState pendingCall = (MutableState) this.argument;
                Intrinsics.checkNotNullParameter((Map) obj, "it");
                // A null pending value means nothing is waiting, and the case does nothing.
                Triple pendingCallInfo = (Triple) pendingCall.getValue();
                if (pendingCallInfo != null) {
                    String conversationId = (String) pendingCallInfo.getFirst();
                    CallPeer callPeer = (CallPeer) pendingCallInfo.getSecond();
                    CallKind callKind = (CallKind) pendingCallInfo.getThird();
                    // The pending call is cleared before any check, so it is acted on at most
                    // once. If the checks below fail, it is dropped rather than kept for later.
                    pendingCall.setValue(null);
                    CallManager callManager = callManager2.callService;
                    CallAudioManager callAudioManager = callManager2.audioRouter;
                    // Both permissions are read up front. Video is turned on only for a VIDEO call
                    // with the camera granted.
                    boolean microphoneGranted = callAudioManager.hasPermission("android.permission.RECORD_AUDIO");
                    boolean cameraGranted = callAudioManager.hasPermission("android.permission.CAMERA");
                    MutableStateFlow callState = callManager.state;
                    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
                    Intrinsics.checkNotNullParameter(callPeer, "peer");
                    Intrinsics.checkNotNullParameter(callKind, "kind");
                    // A call starts only when a local user id is set and no call is active.
                    if (callManager.localUserId != null && !((CallUiState) callState.getValue()).isActive()) {
                        Job hangupJob = callManager.hangupJob;
                        if (hangupJob != null) {
                            hangupJob.cancel(null);
                        }
                        // The epoch goes up by one for every call started here and is handed to
                        // CallEndRoutine, so work tied to an earlier call can be told apart from
                        // this one.
                        long callEpoch = callManager.callEpoch = 1L + callManager.callEpoch;
                        callManager.resetCallState();
                        callState.setValue(new CallUiState(CallDirection.OUTGOING, new CallSession("", conversationId, callKind, callPeer, true), callKind == CallKind.VIDEO && cameraGranted, 8180));
                        // Without the microphone, the outgoing state is still published and then
                        // ended straight away with a message. No CallEndRoutine is launched in
                        // that case.
                        if (!microphoneGranted) {
                            CallManager.endCall$default(callManager, null, "يلزم السماح باستخدام الميكروفون.", null, 8);
                        } else {
                            BuildersKt.launch$default(callManager.scope, null, null, new CallEndRoutine(callManager, callKind, cameraGranted, callEpoch, conversationId, callPeer, null), 3, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 25:
                s1.w spanProvider = (s1.w) this.receiver;
                s1.o_2 lineProvider = (s1.o_2) this.argument;
                // obj is a line index. The line's items get consecutive indexes that start at the
                // configuration's a.
                k5.g_2 lineConfiguration = spanProvider.c((Integer) obj);
                int itemIndex = lineConfiguration.a;
                List spans;
                ArrayList arrayList = new ArrayList((spans = lineConfiguration.b).size());
                int size = spans.size();
                int startSlot = 0;
                // startSlot is the running sum of the earlier spans. For example, spans 1, 2, 1
                // starting from item 5 give items 5, 6, 7 at slots 0, 1, 3.
                for (int index = 0; index < size; index++) {
                    // The span is held as a wider number and truncated to int here.
                    int span = (int) ((s1.d_2) spans.get(index)).a;
                    arrayList.add(new Pair(Integer.valueOf(itemIndex), new w4.a_2(lineProvider.a(startSlot, span))));
                    itemIndex++;
                    startSlot += span;
                }
                return arrayList;
            case 26:
                s1.o_2 lineProvider2 = (s1.o_2) this.receiver;
                s1.n_2 itemProvider = (s1.n_2) this.argument;
                int intValue = (Integer) obj;
                s1.w spanProvider2 = lineProvider2.e;
                int slotsPerLine = spanProvider2.f;
                // The item starts at slot 0 and uses its own span.
                int itemSpan = spanProvider2.g(intValue);
                return itemProvider.H(intValue, 0, itemSpan, lineProvider2.a(0, itemSpan), itemProvider.X);
            case 27:
                t1.r0_2 stateHolder = (t1.r0_2) this.receiver;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                e1.r0_2 keySet = stateHolder.W;
                Object key = this.argument;
                keySet.i(key);
                return new a4.z0_2(12, stateHolder, key);
            case 28:
                x2.e_2 registry = (x2.e_2) this.receiver;
                x2.b_2 holder = (x2.b_2) this.argument;
                Map map2 = (Map) obj;
                return new t1.r0_2(registry, map2, holder);
            default:
                ImageLoader imageLoader = (ImageLoader) this.receiver;
                // obj is a message. Only a message with media and a legacy id that is not deleted
                // gets a viewer item and a load request; any other message is ignored.
                State chatState = (MutableState) this.argument;
                Message2 message2 = (Message2) obj;
                Intrinsics.checkNotNullParameter(message2, "m");
                String meId = ((ChatUiState) chatState.getValue()).meId;
                MediaMeta mediaMeta = message2.media;
                ViewerItem viewerItem = null;
                if (mediaMeta != null) {
                    String legacyId = message2.legacyId;
                    if (legacyId != null && !message2.deleted) {
                        // The mine flag is false whenever meId is null, even if senderId is null
                        // too.
                        viewerItem = new ViewerItem(message2.id, legacyId, mediaMeta, message2.body, message2.senderId, meId != null && Intrinsics.areEqual(message2.senderId, meId), message2.createdAtMs);
                    }
                }
                if (viewerItem != null) {
                    imageLoader.requestLoad(viewerItem);
                }
                return Unit.INSTANCE;
        }
    }
}
