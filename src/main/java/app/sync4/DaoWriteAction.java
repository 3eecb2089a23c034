/*
 * Bundles unrelated one-argument callbacks behind a single Function1. Cases 0 to 21 expect a
 * SQLiteConnection as the invoke argument and write one entity or list through an adapter held by
 * the receiver repository or DAO. Cases that upsert return Unit, and cases that insert return the
 * adapter's id. Case 3 instead writes a member list row by row with its own statement. The
 * remaining cases do non-database work: publishing a download progress value, building an HTTP
 * request with an optional resume offset, starting a pending call, and handing a media message to
 * the image loader.
 */
package app.sync4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import sync.SyncInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.call2.CallKind;
import app.call2.CallManager2;
import app.call2.CallPeer;
import app.chat2.ChatUiState;
import app.media6.KeepEntry;
import app.media6.MediaCache2;
import app.story.Message;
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
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.Request;

/**
 * One Function1 that holds many small actions. variant picks the case, and receiver and argument
 * must have the types that case casts them to, or invoke throws ClassCastException. Any variant
 * not listed, including a negative one, runs the message case at the end.
 * Variants 25 to 28 were Compose internals that nothing in the program calls, and Compose carries
 * them itself: the lazy grid's line and item span providers and the saveable state holder's
 * registry and key disposal.
 */
public final class DaoWriteAction implements Function1 {
    /**
     * Selects the case in invoke. It is fixed at construction, so one instance always runs the
     * same case.
     */
    public final int variant;
    /**
     * The object whose adapter or service the case uses. Its type depends on variant, and case 23
     * does not read it.
     */
    public final Object receiver;
    /**
     * The payload the case writes or works on: an entity, a list, a URL string or a MutableState,
     * depending on variant.
     */
    public final Object argument;

    public DaoWriteAction(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * obj is the runtime input, and its type must match the variant as well: a connection for the
     * database cases, a Float progress, a Long offset, a Map, or a Message.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                MessagesRepositoryImpl messagesRepositoryImpl = (MessagesRepositoryImpl) this.receiver;
                ReactionEntity reactionEntity = (ReactionEntity) this.argument;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Each database case rejects a null connection before touching the adapter.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Upsert inserts the reaction or updates the existing row with the same key. The
                // case returns Unit, so no row id is reported.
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
                // Unlike the upsert cases, this returns the id from insertAndReturnId, boxed as
                // the invoke result. Cases 10 to 17 and case 20 follow the same pattern.
                return messagesRepositoryImpl3.secondaryInsertAdapter.insertAndReturnId(_connection3, tombstoneEntity);
            case 3:
                ChatGroupsRepository chatGroupsRepository = (ChatGroupsRepository) this.receiver;
                Iterable members = (List) this.argument;
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                SyncInsertAdapter memberInsertAdapter = chatGroupsRepository.insertAdapter;
                // A null list writes nothing and still returns Unit.
                if (members != null) {
                    // One prepared statement is reused for every member. With OR REPLACE, a member
                    // whose key already exists replaces the stored row instead of failing the
                    // insert.
                    SQLiteStatement statement = _connection4.prepare("INSERT OR REPLACE INTO `group_members` (`group_id`,`user_id`,`handle`,`name`,`avatar`,`color`,`role`,`is_creator`,`position`,`verified`) VALUES (?,?,?,?,?,?,?,?,?,?)");
                    try {
                        for (Object member : members) {
                            // Null entries are skipped rather than bound.
                            if (member != null) {
                                memberInsertAdapter.bind(statement, member);
                                statement.step();
                                // reset clears the step state so the same statement can be bound
                                // and stepped again for the next member.
                                statement.reset();
                            }
                        }
                    } catch (Throwable th) {
                        // On any failure, the statement is closed with the throwable passed in,
                        // and the same throwable is rethrown. Members stepped before the failure
                        // have already been executed on this connection.
                        try {
                            throw th;
                        } finally {
                            AutoCloseableKt.closeFinally(statement, th);
                        }
                    }
                    // A normal exit closes the statement with no cause.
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
                // The whole list goes to the adapter in one upsert call rather than one call per
                // element.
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
                // Returns the id that insertAndReturnId produces for the conversation row, in
                // place of Unit.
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
                // obj is the new progress for this entry. It is stored as given, with no range
                // check.
                Float progress = (Float) obj;
                // progressFlow is the read-only view of the cache's own progress flow (the same
                // object).
                MutableStateFlow progressFlow = (MutableStateFlow) mediaCache2.getProgressFlow();
                Object current;
                Map map;
                String entryId;
                // retry until the map with the new progress entry is published
                do {
                    current = progressFlow.getValue();
                    map = (Map) current;
                    // The entry id is the map key, so a later progress for the same id overwrites
                    // the earlier one: {a=0.5} plus (a, 0.8) gives {a=0.8}. MapsKt.plus builds a
                    // new map on each try, so the published map is never changed in place.
                    entryId = keepEntry.id;
                } while (!progressFlow.compareAndSet(current, MapsKt.plus(map, new Pair(entryId, progress))));
                return Unit.INSTANCE;
            case 23:
                String url = (String) this.argument;
                // obj is the byte offset to resume from, unboxed from Long.
                long longValue = (Long) obj;
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                // Only a positive offset asks for a partial body. For example, 4096 sends Range:
                // bytes=4096-, meaning from byte 4096 to the end, while 0 or a negative value
                // requests the whole resource.
                if (longValue > 0) {
                    requestBuilder.addHeader("Range", "bytes=" + longValue + "-");
                }
                // No method is set, so the builder's default GET is used.
                return requestBuilder.build();
            case 24:
                CallManager2 callManager2 = (CallManager2) this.receiver;
                MutableState pendingCall = (MutableState) this.argument;
                // The map is only checked for null and is not read further. What happens next
                // depends solely on pendingCall.
                Intrinsics.checkNotNullParameter((Map) obj, "it");
                Triple pendingCallInfo = (Triple) pendingCall.getValue();
                // With no pending call, the case does nothing and returns Unit.
                if (pendingCallInfo != null) {
                    String conversationId = (String) pendingCallInfo.getFirst();
                    CallPeer callPeer = (CallPeer) pendingCallInfo.getSecond();
                    CallKind callKind = (CallKind) pendingCallInfo.getThird();
                    // The pending call is cleared before any check, so it is acted on at most
                    // once. If the call cannot start, it is dropped rather than kept for later.
                    pendingCall.setValue(null);
                    // startCall reads both permissions, starts only when a local user id is set
                    // and no call is active, turns video on only for a VIDEO call with the camera
                    // granted, and without the microphone ends the outgoing call with a message.
                    callManager2.getCallManager().startCall(conversationId, callPeer, callKind);
                }
                return Unit.INSTANCE;
            default:
                // Passes a message to the image loader only when a viewer item can be built for
                // it.
                ImageLoader imageLoader = (ImageLoader) this.receiver;
                State chatState = (MutableState) this.argument;
                Message message2 = (Message) obj;
                Intrinsics.checkNotNullParameter(message2, "m");
                // The current user id from the chat state. It may be null, in which case no
                // message counts as sent by the user.
                String meId = ((ChatUiState) chatState.getValue()).meId;
                MediaMeta mediaMeta = message2.media;
                ViewerItem viewerItem = null;
                if (mediaMeta != null) {
                    String legacyId = message2.legacyId;
                    // A message with media is still skipped when it has no legacyId or is marked
                    // deleted, so the loader is never asked for such items.
                    if (legacyId != null && !message2.deleted) {
                        // The sixth argument is true only when meId is set and equals the sender.
                        // For example, meId u1 with senderId u1 gives true, and a null meId gives
                        // false.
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
