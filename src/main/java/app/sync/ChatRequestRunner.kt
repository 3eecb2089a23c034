package app.sync

import app.chat.ContactNameRepository
import app.chat.MessageAction
import app.chat.MessageRepository
import app.dispatch3.KeyBundle
import app.media6.MediaDownloader
import app.media6.MediaQueue
import app.model.AccountService
import app.network.AppealRequest
import app.network.AttachDeviceRequest
import app.network.ContactNameRequest
import app.network.RequestAction
import app.network.ResetRequest
import app.network.StickerSendRequest
import app.network.UploadOpenRequest
import app.network.UploadSealRequest
import app.privacy.PrivacyViewModel
import app.settings.SettingsViewModel
import app.sync3.GroupSync
import app.sync4.ApplyContext
import app.sync4.ChatGroupsRepository
import app.sync4.ChatSyncer
import app.sync4.ConversationRemoteSource
import app.sync4.GroupMemberEntity
import app.sync4.GroupEntity
import app.sync4.ImportedPart
import app.sync4.MediaDownloadEntity
import app.sync4.MediaJobEntity
import app.sync4.MessageEntity
import app.sync4.OutboxDaoImpl
import app.sync4.OutboxEntity
import app.sync4.SyncDaoImpl
import app.sync4.TransferStore
import app.sync5.DeviceInfo
import app.sync5.PrivacyLevel
import app.sync5.SyncRepository
import app.whisper.PhotoUploader
import app.whisper.WhisperFilter
import deeplink.ParsedLink
import java.io.File
import kotlin.jvm.internal.Ref
import link.ChunkedTransfer
import link.ClaimLinkRequest
import link.LinkCrypto
import link.LinkJob
import link.LinkManager
import link.PlanLinkRequest
import link.SendPlan
import payload.MapBody
import result.ChatRepository

/**
 * Runs one suspendable request, selected by [caseIndex].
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
     * throws ClassCastException only when this runs, not at construction. Any index outside 0 to
     * 21, including negatives, falls through to the privacy update in the else branch.
     */
    override suspend fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val item = firstArg as DeviceRegistrar
            item.api.attachDevice(
                AttachDeviceRequest(
                    secondArg as String,
                    thirdArg as String,
                ),
            )
        }

        // Ref.ObjectRef values are read through element when invoke runs, so the request uses
        // whatever the holder contains at that moment, not at construction. Cases 8, 16 and 17
        // work the same way.
        1 -> {
            val item = firstArg as HydrateRepository
            HydrateRepository.fetchPage(
                item,
                secondArg as TargetState,
                (thirdArg as Ref.ObjectRef<*>).element as String,
                null,
            )
        }

        2 -> {
            val item = firstArg as PhotoUploader
            val filter = thirdArg as WhisperFilter
            // WhisperFilter.ALL is sent as null, so no filter value reaches the server; every
            // other filter sends its value.
            item.api.uploadAttachment(
                secondArg as String,
                if (filter == WhisperFilter.ALL) null else filter.value,
            )
        }

        3 -> {
            val item = firstArg as PrivacyViewModel
            item.repository.loadItems(secondArg as DeviceInfo, thirdArg as PrivacyLevel)
        }

        4 -> {
            val item = firstArg as SettingsViewModel
            item.account.changePassword(secondArg as String, thirdArg as String)
        }

        5 -> {
            val item = firstArg as AccountService
            item.api.resetPassword(
                ResetRequest(
                    secondArg as String,
                    thirdArg as String,
                ),
            )
        }

        6 -> {
            val item = firstArg as GroupSync
            item.api.addMembers(
                secondArg as String,
                MapBody(thirdArg as Map<String, String>),
            )
        }

        7 -> {
            val item = firstArg as LinkManager
            item.api.claimLink(
                (secondArg as ParsedLink).token,
                ClaimLinkRequest(LinkCrypto.encodeKey((thirdArg as KeyBundle).bytes)),
            )
        }

        8 -> {
            val item = firstArg as ChunkedTransfer
            val job = (secondArg as Ref.ObjectRef<*>).element as LinkJob
            val plan = thirdArg as SendPlan
            item.api.sendPlan(
                job.jobId,
                job.tag,
                PlanLinkRequest(plan.total, plan.bytes),
            )
        }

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

        15 -> {
            val item = firstArg as MediaQueue
            item.api.sendSticker(
                secondArg as String,
                thirdArg as StickerSendRequest,
            )
        }

        16 -> {
            val item = firstArg as MediaQueue
            val currentJob = (secondArg as Ref.ObjectRef<*>).element as MediaJobEntity
            val prepared = thirdArg as File
            // conversationType must equal "group" exactly, case-sensitive, to send "group". Null
            // and any other value, such as "Group", send "chat". The size is the prepared file's
            // byte length, which java.io.File reports as 0 when the file does not exist.
            item.api.startUpload(
                UploadOpenRequest(
                    if (currentJob.conversationType == "group") "group" else "chat",
                    currentJob.fileName,
                    currentJob.mimeType,
                    currentJob.mediaKind,
                    prepared.length(),
                    currentJob.width,
                    currentJob.height,
                    currentJob.durationMs,
                    // Without a thumbnail path the encoder gets null
                    MediaQueue.encodeImageDataUri(
                        currentJob.thumbnailPath?.let { item.fileResolver.resolve(it) },
                    ),
                ),
            )
        }

        // Unlike case 16, the job is in thirdArg and the upload id is in secondArg. Swapping them
        // at the call site fails at the casts.
        17 -> {
            val item = (thirdArg as Ref.ObjectRef<*>).element as MediaJobEntity
            val uploadId = (secondArg as Ref.ObjectRef<*>).element as String
            (firstArg as MediaQueue).api.finishMedia(
                uploadId,
                UploadSealRequest(
                    if (item.conversationType == "group") "group" else "chat",
                    item.digest,
                    item.encryptionKey,
                    item.storageKey,
                ),
            )
        }

        18 -> {
            val item = firstArg as MediaDownloader
            MediaDownloader.resolveMedia(
                item,
                secondArg as MediaDownloadEntity,
                thirdArg as (Any?, Any?) -> Any?,
            )
        }

        19 -> {
            val item = firstArg as ContactNameRepository
            // A null display name is sent as an empty string, so the request never carries null.
            item.api.updateContactNames(
                ContactNameRequest(secondArg as String, (thirdArg as String?) ?: ""),
            )
        }

        20 -> {
            val item = firstArg as MessageRepository
            item.api.editMessage(secondArg as String, RequestAction((thirdArg as MessageAction).value))
        }

        21 -> {
            val item = firstArg as ChatRepository
            // Only the report text is trimmed, so "  spam  " is sent as "spam". The id in
            // secondArg is passed unchanged.
            item.api.sendReport(AppealRequest(secondArg as String, (thirdArg as String).trim()))
        }

        else -> {
            val item = firstArg as SyncRepository
            // The body holds a single entry that maps the device value to the privacy level value.
            item.api.updatePrivacy(
                mapOf(
                    (secondArg as DeviceInfo).value to (thirdArg as PrivacyLevel).value,
                ),
            )
        }
    }
}
