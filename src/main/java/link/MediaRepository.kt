/*
 * Turns decoded link payloads into DAO imports and assembles media chunks into files. sync
 * branches on the payload type. Each row type fills one slot of an ImportedPart with its own
 * numeric code. Media payloads instead go to writeMediaChunk and yield no report. writeMediaChunk
 * writes each chunk at its byte offset in a cache part file. Once the last chunk by position
 * arrives, it checks the size and looks up the owning row through the DAO. It then moves the part
 * file into the media store, or deletes it when any check fails.
 */
package link

import app.media3.MediaUtils
import app.sync.EnvelopeDecoder
import app.sync4.ApplyContext
import app.sync4.ApplyReport
import app.sync4.ChatSyncer
import app.sync4.GapEntity
import app.sync4.ImportedConversation
import app.sync4.ImportedMessage
import app.sync4.ImportedPart
import app.sync4.ReactionMarkEntity
import app.text.IsoTimestamps
import java.io.File
import java.io.RandomAccessFile

/**
 * Stores decoded link payloads through the DAO and assembles received
 * media chunks into local files.
 */
class MediaRepository(
    val dao: ChatSyncer,
    val media: LocalFileResolver,
    val cacheDir: File,
) {
    /** Translate one decoded link payload into local storage actions. */
    suspend fun LinkPayload.sync(ctx: ApplyContext): ApplyReport? = when(this) {
        is Convs -> dao.importPart(ImportedPart(ArrayList((rows as List<ConvRow>).map {
            // Peer id, handle and name are null when the row has no peer.
            ImportedConversation(it.id, it.kind, it.clearedUpTo, it.peerDelivered, it.peerRead, it.peer?.id, it.peer?.handle, it.peer?.name)
        }), null, null, null, 14), ctx)
        is Msgs -> dao.importPart(ImportedPart(null, ArrayList((rows as List<MsgRow>).mapNotNull {
            // A message whose attachment timestamp doesn't parse is skipped, so one bad row
            // doesn't fail the whole import.
            val sent = IsoTimestamps.parseTimestamp(it.attachment) ?: return@mapNotNull null
            // Null headers become an empty map, which is then filtered through withTokenHeaders.
            ImportedMessage(it.checksum, it.source, it.channel, sent, it.extra?.let(IsoTimestamps::parseTimestamp), LinkedHashMap((it.headers ?: emptyMap()).withTokenHeaders()), EnvelopeDecoder.decodeEvent(it.payload, false))
        }), null, null, 13), ctx)
        is Marks -> dao.importPart(ImportedPart(null, null, ArrayList((rows as List<MarkRow>).map {
            ReactionMarkEntity(it.rs, it.rm, it.u, it.e, it.at, it.ev, it.on)
        }), null, 11), ctx)
        is Gaps -> dao.importPart(ImportedPart(null, null, null, ArrayList((rows as List<GapRow>).map {
            GapEntity(it.idAlias, it.fromAlias, it.toAlias, it.reasonAlias, it.atAlias)
        }), 7), ctx)
        is Media -> {
            // The stored file is not reported back, so callers only learn of DAO imports.
            writeMediaChunk(source, bytes)
            null as ApplyReport?
        }
        else -> null
    }

    /** Keeps keys of 1 to 16 characters and only tokens matching [tokenPattern], dropping keys left without tokens. */
    private fun Map<String, List<String>>.withTokenHeaders(): Map<String, List<String>> =
        filterKeys { key -> key.isNotEmpty() && key.length <= 16 }
            .mapValues { (_, tokens) -> tokens.filter(tokenPattern::matches) }
            .filterValues { it.isNotEmpty() }

    /** Write one chunk into its part file and move the file into the media store once all bytes are present. */
    suspend fun writeMediaChunk(plan: MediaHead, bytes: ByteArray): File? {
        // RandomAccessFile in "rw" mode creates the file but not its directory, so the directory
        // is made first.
        cacheDir.mkdirs()
        // Posters and main media for the same key use separate part files, so their chunks never
        // overwrite each other.
        val partial = File(cacheDir, "${plan.key}${if (plan.kind == "poster") ".p" else ".m"}.part")
        // A key containing path segments such as "../" resolves outside cacheDir and is rejected
        // before any write.
        if (!partial.isInside(cacheDir)) return null
        // Chunks may arrive in any order. Seeking to the offset puts each one in place, and the
        // file grows as needed.
        RandomAccessFile(partial, "rw").use { file ->
            file.seek(plan.off.toLong())
            file.write(bytes)
        }
        // Only the chunk that ends at or past size continues. For example, off 900, len 100 and
        // size 1000 gives 1000, which is not below 1000.
        if (plan.off + plan.len < plan.size) return null
        // A part file whose length differs from the declared size is discarded, so the whole
        // transfer has to start over.
        if (partial.length() != plan.size) {
            partial.delete()
            return null
        }

        // For a paired key, characters 0 to 25 and 27 onward give the two halves, and the
        // underscore at 26 is skipped.
        val row = if (plan.key.matches(keyPattern)) {
            val a = plan.key.substring(0, 26)
            val b = plan.key.substring(27)
            dao.findByPair(a, b)
        } else {
            dao.lookupForFile(plan.key)
        } ?: run {
            partial.delete()
            return null
        }
        // Media for a row already marked deleted is thrown away instead of stored.
        if (row.deleted) {
            partial.delete()
            return null
        }

        val target = if (plan.kind == "poster") {
            // Posters go into the store's current directory under their key, and a path that
            // resolves elsewhere is refused.
            File(media.store.currentDir(), "${plan.key}.poster.jpg").takeIf { it.isInside(media.store.currentDir()) } ?: run {
                partial.delete()
                return null
            }
        } else {
            // Voice rows get no parsed media value. Other kinds derive one from the row's
            // threadId.
            media.store.fileForKey(plan.key, row.kind, media = if (row.kind == "voice") null else MediaUtils.parseMedia(row.threadId))
        }
        // An existing non-empty file is kept, and the newly assembled copy is dropped.
        if (target.isFile && target.length() > 0L) {
            partial.delete()
            return null
        }
        target.parentFile?.mkdirs()
        // A rename can fail, for example across filesystems, so the file is copied and the part
        // then removed.
        if (!partial.renameTo(target)) {
            partial.copyTo(target, overwrite = true)
            partial.delete()
        }
        media.store.markKnown(target)
        return target
    }

    /** True when this file resolves to a location inside [base]. */
    private fun File.isInside(base: File): Boolean {
        // Canonical paths resolve ".." and symlinks. The inequality check also rejects base
        // itself.
        val root = base.canonicalFile.toPath()
        val path = canonicalFile.toPath()
        return path != root && path.startsWith(root)
    }

    companion object {
        @JvmField
        val tokenPattern = Regex("^[0-9A-Z]{26}$")

        @JvmField
        val keyPattern = Regex("^[0-9A-Z]{26}_[0-9A-Z]{26}$")
    }
}
