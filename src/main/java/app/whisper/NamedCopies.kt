package app.whisper

import android.net.Uri
import java.io.File

/*
 * The whisper records are written in Java, where Kotlin can't call a constructor or copy with
 * named arguments and defaults. The outbox's Kotlin code calls them as it would call data
 * classes; these functions give it those calls and hand on to the Java members.
 */

/** An empty outbox: no jobs, none running, none landed. */
fun WhisperOutboxState(): WhisperOutboxState = WhisperOutboxState(null, emptyMap(), emptyList())

fun WhisperOutboxState.copy(
    jobs: List<WhisperJob> = this.jobs,
    running: String? = this.running,
    landed: Map<String, Whisper> = this.landed,
): WhisperOutboxState = WhisperOutboxState(running, landed, jobs)

fun WhisperJob.copy(
    id: String = this.id,
    owner: String = this.owner,
    kind: String = this.kind,
    caption: String = this.caption,
    privacy: String = this.privacy,
    tone: Int = this.tone,
    mime: String? = this.mime,
    bytes: Long = this.bytes,
    width: Int? = this.width,
    height: Int? = this.height,
    durationMs: Long? = this.durationMs,
    thumb: String? = this.thumb,
    peaks: String? = this.peaks,
    file: String? = this.file,
    poster: String? = this.poster,
    createdAtMs: Long = this.createdAtMs,
    serverId: String? = this.serverId,
    chunks: Int = this.chunks,
    chunkSize: Int = this.chunkSize,
    failed: Boolean = this.failed,
    error: String? = this.error,
    attempts: Int = this.attempts,
    unsure: Boolean = this.unsure,
): WhisperJob = copy(
    id, owner, kind, caption, privacy, tone, mime, bytes, width, height, durationMs, thumb, peaks, file,
    poster, createdAtMs, serverId, chunks, chunkSize, failed, error, attempts, unsure,
)

/** A draft to publish from the outbox: no source uri and no edit session. */
fun WhisperDraft(
    kind: WhisperKind,
    file: File?,
    mime: String?,
    bytes: Long,
    width: Int? = null,
    height: Int? = null,
    durationMs: Long? = null,
    thumb: String? = null,
    poster: File? = null,
    peaks: String? = null,
    session: String,
): WhisperDraft = WhisperDraft(
    kind, file, mime, bytes, width, height, durationMs, thumb, poster, peaks, session, null as Uri?, null as String?,
)
