/*
 * Keeps a queue of whisper jobs that are posted one at a time to the server, both on disk through
 * the file store and in a state flow that the UI reads. A job enters through enqueue, and each
 * call to drain first loads jobs from disk once through restore, then takes the queue lock and
 * goes through the queue in runQueue. Text jobs are posted in one call. Media jobs open a server
 * session, upload chunks, then seal the session, and progress is reported per job id. Every result
 * goes through handleError, markPublished or markRefused, all of which write through saveJob. The
 * cancelled set is checked at each of these points, so a cancel that arrives while an upload is
 * running can't bring the job back.
 */
package app.whisper

import app.actions.StorageValueSupplier
import app.dispatch2.ClientBuilder
import app.dispatch2.TaggedWrapper
import app.dispatch2.scheduleRetry
import app.engine.RetryState
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class MessageOutbox(
    private val repo: PhotoUploader,
    val fileStore: TaggedWrapper,
    private val storageSupplier: StorageValueSupplier,
    val scope: CoroutineScope,
    private val cleaner: ClientBuilder,
) {

    /**
     * Time source for job age checks in restore.
     */
    private val clock: () -> Long = System::currentTimeMillis
    /**
     * Held for a whole runQueue pass, so two drains never upload at the same time on this
     * instance.
     */
    private val mutex = Mutex()
    private val state = MutableStateFlow(WhisperOutboxState())
    val stateView: StateFlow<WhisperOutboxState> = state.asStateFlow()
    /**
     * Upload progress keyed by job id. An entry is set to 0 when chunk upload starts and is
     * removed when the job is published, refused or cancelled.
     */
    private val progress = MutableStateFlow<Map<String, Float>>(emptyMap())
    val progressView: StateFlow<Map<String, Float>> = progress.asStateFlow()
    /**
     * Read before and after taking lock (double-checked), so repeated drains skip the disk scan
     * without blocking.
     */
    @Volatile private var restored = false
    private val lock = Any()
    /**
     * Id and coroutine Job of the upload in progress, so that cancel can stop only that upload.
     */
    @Volatile private var activeUpload: Pair<String, Job?>? = null

    /**
     * Ids are added by cancel and never removed in this class, so a cancelled id stays excluded
     * from later passes, saves and publishes.
     */
    private val cancelled = ConcurrentHashMap.newKeySet<String>()

    /**
     * Loads the jobs saved on disk into state once per instance.
     */
    fun restore() {
        if (restored) return
        synchronized(lock) {
            if (restored) return
            val now = clock()
            @Suppress("UNCHECKED_CAST")
            val all = fileStore.listJobs(now) as List<WhisperJob>
            val mine = ArrayList<WhisperJob>()
            val expired = ArrayList<WhisperJob>()
            for (job in all) {
                // Jobs older than a day are dropped together with their files.
                if (now - job.createdAtMs > JOB_TTL_MS) expired.add(job) else mine.add(
                    job
                )
            }
            for (job in expired) {
                val dir = File(fileStore.primary as File, job.id)
                dir.deleteRecursively()
            }
            // Compare-and-set loop, repeated if another thread changed state in between. Jobs from
            // disk come first, so distinctBy keeps the disk copy over an in-memory copy with the
            // same id.
            while (true) {
                val cur = state.value
                val merged = (mine + cur.jobs).distinctBy(WhisperJob::getId)
                if (state.compareAndSet(
                        cur,
                        cur.copy(
                            jobs = merged.sortedBy { it.createdAtMs }
                        )
                    )
                ) break
            }
            // Set last, so a thread that sees true also sees the merged state.
            restored = true
        }
    }

    /**
     * Maps a job to the request for publishPost. The session field carries the local job id, not
     * the server id.
     */
    private fun buildRequest(job: WhisperJob, file: File?, poster: File?) = WhisperDraft(
        kind = job.whisperKind,
        file = file,
        mime = job.mime,
        bytes = job.bytes,
        width = job.width,
        height = job.height,
        durationMs = job.durationMs,
        thumb = job.thumb,
        poster = poster,
        peaks = job.peaks,
        session = job.id,
    )

    /**
     * Removes a job wherever it is in its life: from the queue, from a running upload, from disk
     * and from the server.
     */
    suspend fun cancel(id: String) {
        // Added before anything else, so a running upload that finishes afterwards finds the id in
        // the set and writes nothing back.
        cancelled.add(id)
        // Read before removal, so the server session id is still known for the delete below.
        val job = findJob(id)
        while (true) {
            val cur = state.value
            val remaining = cur.jobs.filter { it.id != id }
            if (state.compareAndSet(
                    cur,
                    cur.copy(
                        jobs = remaining
                    )
                )
            )
                break
        }
        // Only the running upload is cancelled. The catch in runQueue turns that cancellation into
        // Finished, so the pass goes on.
        val active = activeUpload
        if (active != null && active.first == id) active.second?.cancel()
        progress.update { it - id }
        withContext(Dispatchers.IO) { File(fileStore.primary as File, id).deleteRecursively() }
        // A session already opened on the server is deleted there too.
        job?.serverId?.let { repo.scheduleDelete(it) }
    }

    /**
     * A refused job's retry (the pending card's retry button): the job is picked again by the next
     * drain, which runs now.
     */
    suspend fun retry(id: String): RetryState {
        val job = findJob(id)
        // Only a job marked failed is reset. Calling this on any other id still starts a drain.
        if (job != null && job.failed) {
            saveJob(
                job.copy(
                    failed = false,
                    error = null
                )
            )
        }
        return drain()
    }

    /**
     * Runs one job through the server calls and reports how the queue should go on: Finished
     * (done, refused or gone), Deferred (try again in this pass) or Halt (with a RetryState).
     */
    private suspend fun upload(job: WhisperJob): StepResult {
        var current = job
        return if (current.whisperKind == WhisperKind.TEXT) {
            if (current.unsure) {
                // An earlier open may have gone through unanswered: look for it before posting again.
                when (val echoed = findEchoed(current)) {
                    is Yes -> {
                        markPublished(
                            current,
                            echoed.whisper
                        )
                        return Finished.INSTANCE
                    }

                    is NoAttachment -> return Halt(RetryState.RETRY_LATER)

                    is NoMatch -> {}
                }
            }
            // Text jobs carry no file or poster.
            val result = repo.publishPost(
                buildRequest(
                    current,
                    null,
                    null
                ), current.caption, current.privacy, current.tone
            )
            when (result) {
                is Fault -> handleError(
                    current,
                    result.fault,
                    AddMemberAction.OPEN
                )

                is Uploaded -> {
                    val whisper = result.value.whisper
                    if (whisper != null) {
                        markPublished(
                            current,
                            whisper
                        ); Finished.INSTANCE
                    } else {
                        // The server answered without the whisper, so the job stays queued and
                        // runQueue picks it again.
                        Deferred.INSTANCE
                    }
                }
            }
        } else {
            // A missing media file can't be retried, so the job is refused at once with a fixed
            // message.
            val file = resolveFile(current, current.file) ?: run {
                markRefused(
                    current,
                    "\u0644\u0645 \u064a\u0639\u062f \u0645\u0644\u0641\u0651 \u0627\u0644\u0647\u0645\u0633\u0629 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632"
                ); return Finished.INSTANCE
            }
            // The poster is optional. A missing poster file gives null and does not stop the
            // upload.
            val poster = resolveFile(
                current,
                current.poster
            )
            // A session is opened only once. The id and chunk layout are saved before any chunk is
            // sent, so a later drain resumes the same session.
            if (current.serverId == null) {
                val opened = repo.publishPost(
                    buildRequest(
                        current,
                        file,
                        poster
                    ), current.caption, current.privacy, current.tone
                )
                when (opened) {
                    is Fault -> return handleError(
                        current,
                        opened.fault,
                        AddMemberAction.OPEN
                    )

                    is Uploaded -> {
                        val ow = opened.value
                        // saveJob gives null when the job was cancelled or removed in the
                        // meantime, and the upload then stops.
                        current = saveJob(
                            current.copy(
                                serverId = ow.id,
                                chunks = ow.chunks,
                                chunkSize = ow.chunkSize
                            )
                        ) ?: return Finished.INSTANCE
                    }
                }
            }
            val session = current.serverId ?: return Deferred.INSTANCE
            // Progress starts at 0 and is then moved by the callback with each fraction that
            // uploadChunks reports.
            progress.update { it + (current.id to 0.0f) }
            val chunkFault = repo.uploadChunks(
                current.chunks,
                current.chunkSize,
                file,
                current.bytes,
                session
            ) { fraction: Float ->
                progress.update { it + (current.id to fraction) }
            }
            if (chunkFault != null) return handleError(
                current,
                chunkFault,
                AddMemberAction.CHUNK
            )
            // fetchPost on the session is the seal step. Its faults are handled as SEAL.
            when (val sealed =
                repo.fetchPost(session)) {
                is Fault -> handleError(current, sealed.fault, AddMemberAction.SEAL)
                is Uploaded -> {
                    val whisper = sealed.value
                    // Failures while replacing local media files are ignored, so they never block
                    // marking the whisper as published.
                    runCatching {
                        repo.mediaStore.replaceFiles(
                            file,
                            poster,
                            whisper.id
                        )
                    }
                    markPublished(
                        current,
                        whisper
                    )
                    Finished.INSTANCE
                }
            }
        }
    }

    /**
     * Names are resolved inside the job's own folder. A null name or a path that is not a regular
     * file gives null.
     */
    private fun resolveFile(
        job: WhisperJob,
        name: String?
    ): File? {
        if (name == null) return null
        val file = File(
            File(
                fileStore.primary as File,
                job.id
            ),
            name
        )
        return if (file.isFile) file else null
    }

    /**
     * Queues a new whisper [job] (a media job's files already in its folder of the file store). It
     * is written to disk first, so that the drain of the publish worker finds it too; the caller
     * starts the drain.
     */
    fun enqueue(job: WhisperJob) {
        // Written to disk before the in-memory list changes, matching the order described above.
        // Duplicate ids are not checked here.
        fileStore.saveJob(job)
        state.update { it.copy(jobs = (it.jobs + job).sortedBy { entry -> entry.createdAtMs }) }
    }

    /**
     * Runs one pass over the queue and returns the state for the caller's scheduler.
     */
    suspend fun drain(): RetryState {
        var sealed = RetryState.RETRY_LATER
        try {
            // Runs on IO because restore lists jobs and deletes folders.
            withContext(Dispatchers.IO) { restore() }
            mutex.lock(null)
            try {
                sealed = runQueue()
            } finally {
                mutex.unlock(null)
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still ends. Any other exception
            // counts as RETRY_LATER.
            throw error
        } catch (error: Exception) {
            sealed = RetryState.RETRY_LATER
        }
        // For both results that can improve by waiting, a later retry is scheduled through
        // cleaner.
        if (sealed == RetryState.WAIT_NETWORK || sealed == RetryState.RETRY_LATER) {
            cleaner.scheduleRetry()
        }
        return sealed
    }

    /**
     * Keeps picking the oldest eligible job again from the current state, because each upload can
     * remove or change jobs.
     */
    private suspend fun runQueue(): RetryState {
        // No owner from storageSupplier ends the pass at once as UNAUTHORIZED.
        val owner = storageSupplier.invoke() ?: return RetryState.UNAUTHORIZED
        val tried = HashSet<String>()
        val waiting = HashSet<String>()
        while (true) {
            // Eligible means it belongs to the current owner, is not failed, not cancelled and not
            // set aside in this pass. When none are left, the result is IDLE only if nothing was
            // set aside.
            val job = state.value.jobs.firstOrNull { entry ->
                entry.owner == owner && !entry.failed && !cancelled.contains(
                    entry.id
                ) && entry.id !in waiting
            } ?: return if (waiting.isEmpty()) RetryState.IDLE else RetryState.RETRY_LATER
            val outcome = try {
                // coroutineScope gives this upload its own Job, which activeUpload exposes to
                // cancel.
                coroutineScope {
                    activeUpload = job.id to coroutineContext[Job]
                    try {
                        upload(job)
                    } finally {
                        activeUpload = null
                    }
                }
            } catch (error: CancellationException) {
                // A cancel of this job alone ends only its upload; the pass goes on with the next job.
                if (cancelled.contains(job.id) && currentCoroutineContext().isActive) Finished.INSTANCE else throw error
            }
            when (outcome) {
                is Finished -> {}
                // A job deferred twice in one pass waits for the next drain.
                is Deferred -> if (!tried.add(
                        job.id
                    )
                ) waiting.add(
                    job.id
                )

                is Halt -> {
                    // WAIT_NETWORK and UNAUTHORIZED end the whole pass. RETRY_LATER sets only this
                    // job aside, and the other jobs still run.
                    if (outcome.result != RetryState.RETRY_LATER) {
                        return outcome.result
                    }
                    waiting.add(job.id)
                }
            }
        }
    }

    /**
     * The failed flag keeps runQueue from picking the job until retry clears it. The job stays
     * listed with its error message.
     */
    private fun markRefused(
        job: WhisperJob,
        message: String?
    ) {
        saveJob(
            job.copy(
                failed = true,
                error = message
            )
        )
        progress.update { it - job.id }
    }

    private fun findJob(id: String) = state.value.jobs.firstOrNull { it.id == id }

    /**
     * Looks through the user's own whispers for a text post that an earlier unanswered open may
     * already have created.
     */
    private suspend fun findEchoed(job: WhisperJob): EchoResult {
        // A failed lookup or a result that is not a page gives NoAttachment, and upload then halts
        // with RETRY_LATER instead of posting twice.
        val page = (repo.uploadAttachment(
            null,
            WhisperScope.MINE
        ) as? Succeeded)?.value as? WhisperPage ?: return NoAttachment.INSTANCE
        // Whispers already matched to other jobs are left out, so two jobs with the same caption
        // can't both claim one post.
        val landedIds = buildSet { state.value.landed.values.forEach { add(it.id) } }
        // Example: with a job created at T, a matching whisper created at T minus 5 minutes is
        // taken, but one at T minus 11 minutes is not (the window is 10 minutes).
        return page.items.firstOrNull { whisper ->
            whisper.kind == WhisperKind.TEXT && (whisper.caption ?: "") == job.caption && whisper.tone == job.tone && whisper.createdAtMs >= job.createdAtMs - ECHO_WINDOW_MS && whisper.id !in landedIds
        }?.let(::Yes) ?: NoMatch.INSTANCE
    }

    /**
     * Removes the job's folder and queue entry, and records the whisper under the job id in
     * landed.
     */
    private fun markPublished(
        job: WhisperJob,
        whisper: Whisper
    ) {
        // If the job was cancelled during the upload, the new server whisper is deleted and
        // nothing is recorded.
        if (cancelled.contains(
                job.id
            )
        ) {
            repo.scheduleDelete(whisper.id)
            return
        }
        val dir = File(
            fileStore.primary as File,
            job.id
        )
        dir.deleteRecursively()
        while (true) {
            val cur = state.value
            val remaining = cur.jobs.filter { it.id != job.id }
            val next = cur.copy(
                jobs = remaining,
                landed = cur.landed + (job.id to whisper)
            )
            if (state.compareAndSet(
                    cur,
                    next
                )
            ) break
        }
        progress.update { it - job.id }
    }

    /**
     * Turns a fault from one step (OPEN, CHUNK or SEAL) into the next StepResult, saving the job's
     * changed counters or flags.
     */
    private fun handleError(
        current: WhisperJob,
        outcome: PublishFault,
        section: AddMemberAction
    ): StepResult {
        val isText = current.whisperKind == WhisperKind.TEXT
        if (outcome.kind == AudioFocusListener.GONE && section != AddMemberAction.OPEN) {
            // The server lost the upload session: start over with a new one.
            saveJob(
                current.copy(
                    serverId = null,
                    chunks = 0,
                    chunkSize = 0,
                    attempts = current.attempts + 1
                )
            )
            return Deferred.INSTANCE
        }
        // A 409 at seal time keeps the session and defers, so the seal is tried again in this
        // pass.
        if (section == AddMemberAction.SEAL && outcome.http == 409) {
            saveJob(
                current.copy(
                    attempts = current.attempts + 1
                )
            )
            return Deferred.INSTANCE
        }
        return when (outcome.kind) {
            // Offline halts the whole pass without counting an attempt.
            AudioFocusListener.OFFLINE -> Halt(RetryState.WAIT_NETWORK)
            AudioFocusListener.TRANSIENT -> {
                val attempts = current.attempts + 1
                val bumped = current.copy(
                    attempts = attempts,
                    unsure = current.unsure || (isText && section == AddMemberAction.OPEN)
                )
                // Example: a job with 5 attempts fails transiently, attempts becomes 6, which
                // reaches MAX_ATTEMPTS, and the job is refused.
                if (attempts >= MAX_ATTEMPTS) {
                    markRefused(
                        bumped,
                        outcome.message
                    )
                    Finished.INSTANCE
                } else {
                    saveJob(
                        bumped
                    )
                    Halt(RetryState.RETRY_LATER)
                }
            }

            AudioFocusListener.UNAUTHORIZED -> Halt(RetryState.UNAUTHORIZED)

            // GONE gets here only in the OPEN step, because other steps are handled above. The
            // server session is deleted and cleared before the job is refused.
            AudioFocusListener.REFUSED, AudioFocusListener.GONE -> {
                current.serverId?.let(repo::scheduleDelete)
                markRefused(
                    current.copy(
                        serverId = null,
                        chunks = 0,
                        chunkSize = 0
                    ),
                    outcome.message
                )
                Finished.INSTANCE
            }
        }
    }

    /**
     * Saves a job to disk and to state. It gives null without writing when the job is cancelled or
     * no longer queued, so late results can't bring a job back.
     */
    private fun saveJob(job: WhisperJob): WhisperJob? {
        if (cancelled.contains(
                job.id
            )
        ) return null
        findJob(
            job.id
        ) ?: return null
        fileStore.saveJob(
            job
        )
        while (true) {
            val cur = state.value
            val mapped = cur.jobs.map { if (it.id == job.id) job else it }
            if (state.compareAndSet(
                    cur,
                    cur.copy(jobs = mapped)
                )
            ) break
        }
        return job
    }

    private companion object {
        /**
         * 24 hours. Example: a job created 25 hours before restore is dropped.
         */
        const val JOB_TTL_MS = 86_400_000L
        /**
         * 10 minutes back from the job's creation time, used when matching posts in findEchoed.
         */
        const val ECHO_WINDOW_MS = 600_000L
        /**
         * A transient fault that brings attempts to this count refuses the job.
         */
        const val MAX_ATTEMPTS = 6
    }
}
