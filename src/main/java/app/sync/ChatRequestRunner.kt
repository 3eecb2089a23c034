package app.sync

import app.sync4.ApplyContext
import app.sync4.ChatGroupsRepository
import app.sync4.ChatSyncer
import app.sync4.ConversationRemoteSource
import app.sync4.GroupMemberEntity
import app.sync4.GroupEntity
import app.sync4.ImportedPart
import app.sync4.MediaJobEntity
import app.sync4.MessageEntity
import app.sync4.OutboxDaoImpl
import app.sync4.OutboxEntity
import app.sync4.SyncDaoImpl
import app.sync4.TransferStore

/**
 * Runs one suspendable transaction body of the data layer's DAOs, selected by [caseIndex] (9 to
 * 14). The minifier had merged the request lambdas of DeviceRegistrar, HydrateRepository,
 * PhotoUploader, PrivacyViewModel, SettingsViewModel, AccountService, GroupSync, LinkManager,
 * ChunkedTransfer, MediaQueue, MediaDownloader, ContactNameRepository, MessageRepository,
 * ChatRepository and app.sync5.SyncRepository into the same class (cases 0 to 8, 15 to 21 and
 * the privacy update); each of those classes holds its request as its own lambda, and nothing
 * builds those cases, so they are gone.
 */
class ChatRequestRunner(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val caseIndex: Int,
) : suspend () -> Any? {
    /**
     * The reason goes into secondArg and the entry into thirdArg, which is the order case 11 reads
     * them in before passing entry then reason to markFailed.
     */
    constructor(outbox: OutboxDaoImpl, entry: OutboxEntity, reason: String) :
        this(outbox, reason, entry, 11)

    /**
     * Each case casts the three arguments to the types it expects, so a mismatch with caseIndex
     * throws ClassCastException only when this runs, not at construction. Any other index throws.
     */
    override suspend fun invoke(): Any? = when (caseIndex) {
        9 -> {
            val item = firstArg as ChatGroupsRepository
            item.processEntry(
                secondArg as GroupEntity,
                thirdArg as ArrayList<GroupMemberEntity>?,
            )
        }

        10 -> {
            val item = firstArg as ConversationRemoteSource
            TransferStore.attachBatch(
                item,
                secondArg as MediaJobEntity,
                thirdArg as MessageEntity,
            )
        }

        11 -> {
            val item = firstArg as OutboxDaoImpl
            item.queueItemsFor(
                thirdArg as OutboxEntity,
                secondArg as String?,
            )
        }

        12 -> {
            val item = firstArg as OutboxDaoImpl
            item.markFailed(
                secondArg as String,
                thirdArg as String,
            )
        }

        13 -> {
            val item = firstArg as SyncDaoImpl
            ChatSyncer.syncAll(
                item,
                secondArg as ImportedPart,
                thirdArg as ApplyContext,
            )
        }

        14 -> {
            val item = firstArg as SyncDaoImpl
            ChatSyncer.processEntries(
                item,
                secondArg as ArrayList<DecodedEnvelope>,
                thirdArg as ApplyContext,
            )
        }

        else -> throw IllegalArgumentException("No request for case $caseIndex")
    }
}
