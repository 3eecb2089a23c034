package link

import app.dispatch2.ClientBuilder
import app.network.ErrorMapper
import app.retry.ApiResult
import app.retry.NetworkError
import app.sync4.ApplyContext
import app.sync4.ChatSyncer
import app.sync4.SessionRepository
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.text.IsoTimestamps
import app.ui4.StickerLoadContinuation

/**
 * The device-link transfer (the DI factory hands the same object to LinkManager, QrViewModel and
 * LinkWorker; it is also the link repository the continuation frames name).
 *
 * Each job lives in its own folder under [dir] (`job.json`, and on the sending side the exported
 * frames `rows.bin` and their plan `plan.json`). The sender exports the local store as LinkCodec
 * frames (a manifest first, then convs, msgs, marks and gaps rows, the media chunks when the job
 * carries media, and the end frame with the counts), announces the plan and uploads one frame per
 * chunk; the receiver downloads the chunks in order, applies each frame through MediaRepository and
 * acknowledges it. Every chunk travels sealed with the job's transfer key ([LinkJob.getAes], the
 * key LinkCrypto derives): AES-256-GCM, a random 12-byte nonce before the ciphertext, and the link
 * id and chunk index as associated data, so a chunk can't be replayed under another index.
 */
class ChunkedTransfer(
    @JvmField val api: LinkApi,
    @JvmField val caller: ErrorMapper,
    @JvmField val dao: ChatSyncer,
    @JvmField val media: LocalFileResolver,
    @JvmField val dir: File,
    @JvmField val storage: SessionRepository,
    @JvmField val scope: CoroutineScope,
    @JvmField val notifier: ClientBuilder,
) {
    /** Held while a job runs, so one transfer step runs at a time. */
    @JvmField val mutex = Mutex()

    /** The latest job's progress, or null before any job. */
    @JvmField val progress = MutableStateFlow<LinkProgress?>(null)

    private val receiver = MediaRepository(dao, media, File(dir, "incoming"))

    private var watcher: Job? = null

    private val clock: () -> Long = System::currentTimeMillis

    init {
        // The last job kept on disk is shown again after a restart.
        progress.value = latestJob()?.toJobInfo()
    }

    fun jobDir(id: String): File = File(dir, id)

    private fun jobFile(id: String): File = File(jobDir(id), "job.json")

    /** Writes the job through a temporary file, so a crash never leaves half a job behind. */
    @Synchronized
    fun saveJob(job: LinkJob) {
        val folder = jobDir(job.id)
        folder.mkdirs()
        val tmp = File(folder, "job.json.tmp")
        tmp.writeText(LinkCodec.json.encodeToString(jobSerializer, job))
        if (!tmp.renameTo(jobFile(job.id))) {
            jobFile(job.id).writeText(tmp.readText())
            tmp.delete()
        }
    }

    fun loadJob(id: String): LinkJob? {
        val file = jobFile(id)
        if (!file.isFile) return null
        return try {
            LinkCodec.json.decodeFromString(jobSerializer, file.readText())
        } catch (e: Exception) {
            null
        }
    }

    private fun allJobs(): List<LinkJob> =
        (dir.listFiles() ?: emptyArray()).filter { it.isDirectory }.mapNotNull { loadJob(it.name) }

    private fun latestJob(): LinkJob? = allJobs().maxByOrNull { it.startedAtMs }

    /** The newest job that is not finished ("new" or "running"), or null. */
    fun findRunningJob(): LinkJob? =
        allJobs().filter { it.state == "new" || it.state == "running" }.maxByOrNull { it.startedAtMs }

    private fun publish(job: LinkJob) {
        saveJob(job)
        progress.value = job.toJobInfo()
    }

    /** Publishes the saved job's progress every second while a job is unfinished. */
    fun startWatcher() {
        if (watcher?.isActive == true) return
        watcher = scope.launch {
            while (isActive) {
                val job = findRunningJob()
                val shown = job ?: latestJob()
                if (shown != null) progress.value = shown.toJobInfo()
                if (job == null) break
                delay(1_000)
            }
        }
    }

    /**
     * Runs the unfinished jobs until none is left (true) or until no chunk moved for [stallMs]
     * (false: the worker tries again later).
     */
    suspend fun awaitStall(stallMs: Long): Boolean {
        var lastMove = clock()
        while (true) {
            val job = findRunningJob() ?: return true
            if (job.state == "new") publish(job.with(state = "running"))
            val before = job.next
            StickerLoadContinuation.runLinks(this)
            val after = loadJob(job.id) ?: return true
            if (after.state != "new" && after.state != "running") continue
            if (after.next != before) {
                lastMove = clock()
            } else if (clock() - lastMove >= stallMs) {
                return false
            } else {
                delay(2_000)
            }
        }
    }

    // --- sending ---

    /** Exports the rows (once), announces the plan and uploads the chunks from [LinkJob.getNext]. */
    suspend fun uploadRows(job: LinkJob) {
        var current = job
        val plan = loadPlan(current) ?: exportPlan(current)
        if (current.total == null) {
            when (val sent = caller.executeRequest { api.sendPlan(current.id, token(current), PlanLinkRequest(plan.total, plan.bytes)) }) {
                is ApiResult.Failure -> { handleFailure(current, sent.error); return }
                is ApiResult.Success<*> -> {}
            }
            current = current.with(total = plan.total, counts = plan.counts)
            publish(current)
        }
        val octet = "application/octet-stream".toMediaType()
        while (current.next < plan.total) {
            val index = current.next
            val sealed = seal(current, index, LinkCodec.encodePayload(frameAt(current, plan.entries[index])))
            when (val put = caller.executeRequest { api.uploadChunk(current.id, index, token(current), sealed.toRequestBody(octet)) }) {
                is ApiResult.Failure -> { handleFailure(current, put.error); return }
                is ApiResult.Success<*> -> {
                    val answer = put.value as PutLinkChunkResponse
                    // Not stored: the server holds as many unacknowledged chunks as it takes;
                    // the next pass tries again once the receiver caught up.
                    if (!answer.stored) return
                    current = current.with(next = index + 1)
                    publish(current)
                }
            }
        }
        // Everything is uploaded: the transfer is done once the receiver acknowledged the last chunk.
        val status = when (val got = caller.executeRequest { fetchRecord(current) }) {
            is ApiResult.Failure -> { handleFailure(current, got.error); return }
            is ApiResult.Success<*> -> (got.value as LinkStatusResponse).link
        }
        if (status.state == "cancelled") { abortJob(current, "\u0623\u064f\u0644\u063a\u064a \u0627\u0644\u0631\u0628\u0637 \u0645\u0646 \u0627\u0644\u062c\u0647\u0627\u0632 \u0627\u0644\u0622\u062e\u0631"); return }
        // The receiver acknowledges up to the index of the chunk it applied.
        if (status.state == "done" || status.acked >= plan.total - 1) {
            publish(current.with(state = "done"))
            drain(current)
        }
    }

    private fun planFile(job: LinkJob) = File(jobDir(job.id), "plan.json")

    private fun rowsFile(job: LinkJob) = File(jobDir(job.id), "rows.bin")

    private fun loadPlan(job: LinkJob): SendPlan? {
        val file = planFile(job)
        if (!file.isFile) return null
        return try {
            LinkCodec.json.decodeFromString(SendPlan.Companion.serializer(), file.readText())
        } catch (e: Exception) {
            null
        }
    }

    /** Writes every row frame into rows.bin and lists each frame (and each media chunk) as a plan entry. */
    private suspend fun exportPlan(job: LinkJob): SendPlan {
        val rows = rowsFile(job)
        rows.parentFile?.mkdirs()
        val frames = ArrayList<ByteArray>()
        val mediaEntries = ArrayList<PlanEntry>()

        val convs = dao.fetchMessages()
        convs.map { c ->
            ConvRow(c.conversationId, c.kind, c.clearedUpTo, c.peerDeliveredUpTo, c.peerReadUpTo,
                c.peerId?.let { Peer(it, c.peerHandle, c.peerName) })
        }.chunked(ROWS_PER_FRAME).forEach { frames.add(LinkCodec.encodePayload(Convs(ArrayList(it)))) }

        var messages = 0L
        var mediaCount = 0L
        var mediaBytes = 0L
        for (c in convs) {
            var offset = 0
            while (true) {
                val page = dao.fetchPage(c.conversationId, offset)
                if (page.isEmpty()) break
                offset += page.size
                messages += page.size
                val msgRows = page.map { m ->
                    MsgRow(c.kind, m.senderId, m.conversationId, m.createdAt, null, null, MessageFactory.buildMessage(m))
                }
                msgRows.chunked(ROWS_PER_FRAME).forEach { frames.add(LinkCodec.encodePayload(Msgs(ArrayList(it)))) }
                if (job.media) {
                    for (m in page) {
                        val key = m.mediaKey ?: continue
                        if (m.deleted || m.kind !in MessageFactory.mediaTypes || !LinkCodec.namePattern.matches(key)) continue
                        val mime = mediaMime(m.threadId)
                        val file = media.resolveFile(key, m.kind, mime) ?: continue
                        val ext = file.extension.lowercase()
                        if (!LinkCodec.extensionPattern.matches(ext)) continue
                        val heads = LinkCodec.chunkRanges(key, m.kind, mime ?: "application/octet-stream", ext, file.length())
                        for (head in heads) {
                            head as MediaHead
                            mediaEntries.add(PlanEntry(head.off, head.len, head, file.path))
                        }
                        mediaCount++
                        mediaBytes += file.length()
                    }
                }
            }
        }

        val marks = dao.fetchGaps()
        marks.map { MarkRow(it.refSenderId, it.refMsgId, it.reactorId, it.emoji, it.atMs, it.eventId, it.active) }
            .chunked(ROWS_PER_FRAME).forEach { frames.add(LinkCodec.encodePayload(Marks(ArrayList(it)))) }
        val gaps = dao.fetchMarks()
        gaps.map { GapRow(it.id, it.fromIso, it.toIso, it.reason, it.createdAtMs) }
            .chunked(ROWS_PER_FRAME).forEach { frames.add(LinkCodec.encodePayload(Gaps(ArrayList(it)))) }

        val counts = Counts(convs.size.toLong(), messages, 0L, marks.size.toLong(), gaps.size.toLong(), mediaCount, mediaBytes)
        // manifest + row frames + media chunks + end
        val total = 1 + frames.size + mediaEntries.size + 1
        val manifest = LinkCodec.encodePayload(
            Manifest(1, "android", "hams", job.accountId, IsoTimestamps.formatTimestamp(clock()), counts, total),
        )
        val end = LinkCodec.encodePayload(LinkEnd(counts))

        // rows.bin holds the manifest, the row frames and the end frame; the media chunks are read
        // from their files and sit between the rows and the end frame in the plan.
        val entries = ArrayList<PlanEntry>()
        var bytes = 0L
        var endEntry: PlanEntry? = null
        rows.outputStream().use { out ->
            var off = 0L
            for ((i, frame) in (listOf(manifest) + frames + listOf(end)).withIndex()) {
                out.write(frame)
                val entry = PlanEntry(off, frame.size, null, null)
                if (i == frames.size + 1) endEntry = entry else entries.add(entry)
                off += frame.size
                bytes += frame.size
            }
        }
        entries.addAll(mediaEntries)
        mediaEntries.forEach { bytes += it.len }
        entries.add(endEntry!!)
        val plan = SendPlan(entries.size, bytes, counts, entries)
        planFile(job).writeText(LinkCodec.json.encodeToString(SendPlan.Companion.serializer(), plan))
        return plan
    }

    /** The media's MIME type from the message metadata ("media" object), when it has one. */
    private fun mediaMime(metaJson: String?): String? = try {
        val meta = metaJson?.let { LinkCodec.json.parseToJsonElement(it) } as? JsonObject
        ((meta?.get("media") as? JsonObject)?.get("mime") as? JsonPrimitive)?.takeIf { it.isString }?.content
            ?.takeIf { it.length <= 96 }
    } catch (e: Exception) {
        null
    }

    /** One plan entry's frame: a slice of rows.bin, or a media chunk read from its file. */
    private fun frameAt(job: LinkJob, entry: PlanEntry): LinkPayload {
        val head = entry.head
        val path = entry.path
        val bytes = ByteArray(entry.len)
        RandomAccessFile(if (head != null && path != null) File(path) else rowsFile(job), "r").use { file ->
            file.seek(entry.off)
            file.readFully(bytes)
        }
        if (head != null) return Media(head, bytes)
        return LinkCodec.parsePayload(bytes) ?: throw IllegalStateException("link: bad stored frame")
    }

    // --- receiving ---

    /** Fetches, opens and applies the chunks from [LinkJob.getNext] until the end frame or a missing chunk. */
    suspend fun runTransfer(job: LinkJob) {
        val ref = kotlin.jvm.internal.Ref.ObjectRef<LinkJob>()
        ref.element = job
        val status = when (val got = caller.executeRequest { loadRecord(ref) }) {
            is ApiResult.Failure -> { handleFailure(job, got.error); return }
            is ApiResult.Success<*> -> (got.value as LinkStatusResponse).link
        }
        if (status.state == "cancelled") { abortJob(job, "\u0623\u064f\u0644\u063a\u064a \u0627\u0644\u0631\u0628\u0637 \u0645\u0646 \u0627\u0644\u062c\u0647\u0627\u0632 \u0627\u0644\u0622\u062e\u0631"); return }
        val stored = status.stored
        val ctx = ApplyContext(clock(), clock(), job.accountId, null)
        while (true) {
            val current = ref.element
            val index = kotlin.jvm.internal.Ref.IntRef()
            index.element = current.next
            // A chunk the server does not hold yet: the next pass asks again.
            if (!stored.contains(index.element)) return
            val body = when (val got = caller.executeRequest { updateRecord(ref, index) }) {
                is ApiResult.Failure -> { handleFailure(current, got.error); return }
                is ApiResult.Success<*> -> got.value as okhttp3.ResponseBody
            }
            val sealed = body.use { it.bytes() }
            val frame = open(current, index.element, sealed)
            val payload = frame?.let { LinkCodec.parsePayload(it) }
            if (payload == null) {
                abortJob(current, "\u062a\u0639\u0630\u0651\u0631 \u0641\u062a\u062d \u062c\u0632\u0621\u064d \u0645\u0646 \u0627\u0644\u0646\u0642\u0644")
                return
            }
            var next = current.with(next = index.element + 1)
            when (payload) {
                is Manifest -> next = next.with(total = payload.total, counts = payload.counts)
                is LinkEnd -> next = next.with(counts = payload.counts)
                else -> with(receiver) { payload.sync(ctx) }
            }
            when (val acked = caller.executeRequest { requestRecordChunk(ref, index) }) {
                is ApiResult.Failure -> { handleFailure(current, acked.error); return }
                is ApiResult.Success<*> -> {}
            }
            ref.element = next
            publish(next)
            if (payload is LinkEnd) {
                caller.executeRequest { requestRecord(ref) }
                publish(next.with(state = "done"))
                drain(next)
                return
            }
        }
    }

    // --- ending ---

    /** Ends the job with a failure kept for the progress and tells the server the link is cancelled. */
    suspend fun abortJob(job: LinkJob, reason: String?) {
        caller.executeRequest { queryRecord(job) }
        publish(job.with(state = "failed", failure = reason))
        drain(job)
    }

    /** Cancels the running job, if any. */
    suspend fun cancelActive() {
        val job = findRunningJob() ?: return
        abortJob(job, null)
    }

    /**
     * A failed call: a link the server no longer knows (404, 410) or refuses (403) ends the job;
     * anything else is left for the next pass.
     */
    suspend fun handleFailure(job: LinkJob, error: NetworkError) {
        when (error.httpCode) {
            403, 404, 410 -> {
                publish(job.with(state = "failed", failure = error.message))
                drain(job)
            }
            else -> {}
        }
    }

    /** Drops the job's staged files (rows, plan, partial media), keeping only job.json for the progress. */
    suspend fun drain(job: LinkJob) {
        val folder = jobDir(job.id)
        (folder.listFiles() ?: emptyArray()).filter { it.name != "job.json" }.forEach { it.deleteRecursively() }
    }

    // --- chunk sealing ---

    private fun token(job: LinkJob): String = job.secret ?: ""

    private fun cipher(job: LinkJob, mode: Int, index: Int, nonce: ByteArray): Cipher {
        val key = LinkCrypto.decodeCode(job.aes) ?: throw IllegalStateException("link: bad key")
        return Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
            updateAAD("${job.id}|$index".toByteArray(Charsets.UTF_8))
        }
    }

    private fun seal(job: LinkJob, index: Int, frame: ByteArray): ByteArray {
        val nonce = ByteArray(12)
        LinkCrypto.random.nextBytes(nonce)
        return nonce + cipher(job, Cipher.ENCRYPT_MODE, index, nonce).doFinal(frame)
    }

    private fun open(job: LinkJob, index: Int, sealed: ByteArray): ByteArray? {
        if (sealed.size < 12 + 16) return null
        return try {
            cipher(job, Cipher.DECRYPT_MODE, index, sealed.copyOfRange(0, 12)).doFinal(sealed, 12, sealed.size - 12)
        } catch (e: java.security.GeneralSecurityException) {
            null
        }
    }

    private fun LinkJob.with(
        next: Int = this.next,
        total: Int? = this.total,
        state: String = this.state,
        failure: String? = this.failure,
        counts: Counts? = this.counts,
    ): LinkJob = copy(id, side, secret, direction, aes, accountId, media, peer, total, next, state, failure, counts, startedAtMs)

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val jobSerializer = LinkJobSerializer.INSTANCE as KSerializer<LinkJob>

        /** Rows per convs/msgs/marks/gaps frame. */
        const val ROWS_PER_FRAME = 200

        /** The continuation frame's way in to [uploadRows]. */
        @JvmStatic
        suspend fun uploadRows(owner: ChunkedTransfer, job: LinkJob) = owner.uploadRows(job)
    }
}
