package app.media6

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import coil3.ImageLoader
import coil3.imageLoader
import app.story.Message
import app.story.MessageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.media3.MediaMeta
import app.media3.ViewerItem
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.CancellationException
import app.sync4.MediaDownloadEntity
import app.sync4.SessionRepository
import app.sync4.SwitchingMessageQueries
import app.provide.InstanceProvider
import app.network.NetworkMonitor
import app.network.ServerConfig
import app.media3.MediaTypes
import androidx.media3.datasource.DataSource
import java.io.File
import java.nio.file.Files
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

class MediaCache2(
    @JvmField val context: Context,
    @JvmField val client: OkHttpClient,
    private val config: ServerConfig,
    storage: SessionRepository,
    @JvmField val scope: CoroutineScope,
    val queries: SwitchingMessageQueries,
    /** The downloader, through a provider: it takes this cache itself. */
    private val relayFetcher: InstanceProvider<*>,
    private val connectivity: NetworkMonitor,
) {
    /** The bound owner's media directory; null until an owner is bound. */
    @Volatile var root: File? = null
        private set
    @JvmField val mediaDir = File(context.cacheDir, "media-files")
    private val imageDir = File(context.cacheDir, "media-images")
    private val ownerFile = File(context.cacheDir, "media-owner")

    // Per-path answer of "file exists and is non-empty".
    @JvmField val existence = ConcurrentHashMap<String, Boolean>()

    // Runs download work one key at a time.
    internal val limiter = KeyedLocks(0)

    val mediaSourceId = lazy { createSourceFactory(context) }
    private val relayApiId =
        lazy {
            MediaCache(context, client, StandaloneDatabaseProvider(context)) { factory: DataSource.Factory ->
                MediaSourceFactory(factory, ::relayStreamUrl)
            }
        }
    private val revisionId = MutableStateFlow(0)
    val revisionFlow: StateFlow<Int> = revisionId

    private val progressId = MutableStateFlow<Map<String, Float>>(emptyMap())
    val progressFlow: StateFlow<Map<String, Float>> = progressId

    /** revisionFlow and progressFlow under the names the media composables collect. */
    @JvmField val downloadVersion: StateFlow<Int> = revisionId
    @JvmField val downloadProgress: StateFlow<Map<String, Float>> = progressId

    /** Whether the network is up, as the connectivity monitor last saw it. */
    @Suppress("UNCHECKED_CAST")
    val online: StateFlow<Boolean> get() = connectivity.scope as StateFlow<Boolean>

    private val activeJobs = ConcurrentHashMap<String, Job>()

    private val indexId = lazy { KeepPrefs(context.getSharedPreferences("media-keep", Context.MODE_PRIVATE)) }
    private val imageLoaderId = lazy { context.imageLoader }

    init {
        storage.listeners.add { owner: String? -> bindOwner(owner) }
        storage.observers.add { id: String -> forgetIds(listOf(id)) }
        // Until this runs, root is null and files resolve in the shared media directory.
        scope.launch { bindOwner(storage.stateView.value?.userId) }
    }

    @JvmField val pendingKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val storeClientId =
        lazy {
            // NoOpCacheEvictor never evicts, so this cache grows until clearPrefs removes its
            // entries.
            SimpleCache(File(context.cacheDir, "media-stream"), NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
        }
    private val prefsId = lazy { context.getSharedPreferences("media-digests", Context.MODE_PRIVATE) }

    private val relayApi: MediaCache
        get() = relayApiId.value

    private val mediaIndex: KeepPrefs
        get() = indexId.value

    /** The kept entries (what is downloaded for keeping and retried). */
    fun mediaIndex(): KeepPrefs = indexId.value

    private val imageLoader: ImageLoader
        get() = imageLoaderId.value

    /** The app's image loader (Coil's singleton), for the screens that load media pictures. */
    fun imageLoader(): ImageLoader = imageLoaderId.value

    private val storeClient: SimpleCache
        get() = storeClientId.value

    private val prefs: SharedPreferences
        get() = prefsId.value

    private fun bindOwner(owner: String?) {
        root = owner?.let { chatMediaFile(it).apply { mkdirs() } }
        // Cached answers are per path and may hold false, so they are dropped whenever the root
        // changes.
        existence.clear()
        bumpRevision()
        // Read the previous owner before clearAll, which deletes this file. Signing out (null
        // owner) always clears and leaves no owner file, so the next sign-in also starts empty.
        val previous = runCatching { ownerFile.readText() }.getOrNull()
        if (owner != null && previous == owner) {
            // Same account keeps its files.
            scope.launch(Dispatchers.IO) { drainKeepQueue() }
        } else {
            // Account switches remove the whole former user's cache.
            clearAll()
            if (owner != null) {
                runCatching { ownerFile.writeText(owner) }
                scope.launch(Dispatchers.IO) { drainKeepQueue() }
            }
        }
    }

    /** Current user's root, or the shared media directory before an owner is bound. */
    fun currentDir(): File = root ?: mediaDir

    /** Directory of a user's media, named after the first 12 bytes of the owner's SHA-256. */
    fun chatMediaFile(owner: String): File {
        val digest = MessageDigest.getInstance("SHA-256").digest(owner.toByteArray(Charsets.UTF_8))
        // Twelve digest bytes at two hex characters each give a 24-character name; a negative byte
        // such as -1 formats as "ff", not as a signed value.
        val name = digest.take(12).joinToString("") { "%02x".format(it) }
        return File(context.filesDir, "chat-media/$name")
    }

    /** Stream URL through the relay for a queued relay row of matching kind, else null. */
    private fun relayStreamUrl(id: String): String? {
        val key =
            MediaKeys.idFromKey(id) ?: return null
        val row =
            runCatching { runBlocking { queries.findByGroup(key) as MediaDownloadEntity? } }.getOrNull() ?: return null
        // The row's kind must agree with the id's "voice:" prefix, so a voice row is never
        // streamed for a non-voice id or the reverse.
        if (row.state != "queued" ||
            (row.kind == "voice") != id.startsWith("voice:") ||
            row.mediaId == null
        ) {
            return null
        }
        return config.baseUrl
            .newBuilder()
            .addPathSegments("api/relay/media")
            .addPathSegment(row.mediaId)
            .build()
            .toString()
    }

    /** Whether the media for [id] is already on disk. */
    /** isCached under the name the media composables call. */
    fun isDownloaded(id: String, media: MediaMeta?, voice: Boolean): Boolean = isCached(id, media, voice)

    fun isCached(id: String, media: MediaMeta?, voice: Boolean): Boolean {
        return if (voice) {
             isReady(voiceFile(id))
        } else {
            media ?: return false
            isReady(resolveFile("$id.${MediaTypes.extensionOf(media)}"))
        }
    }

    /** Starts background caching without doing I/O on the caller thread. */
    fun queueDownload(
        id: String,
        media: MediaMeta?,
        voice: Boolean,
    ) {
        val entry =
            if (voice) {
                // Voice entries carry no size and always use the "voice" extension.
                KeepEntry(id, true, "voice", 0L)
            } else {
                KeepEntry(id, false, MediaTypes.extensionOf(media!!), media.bytes)
            }
        if (!isReady(fileForEntry(entry)) && !activeJobs.containsKey(entry.id)) {
            startFetch(entry, voice)
        }
    }

    suspend fun fetchItem(entry: KeepEntry, voice: Boolean): UploadResult3 =
        withContext(Dispatchers.IO) {
            val file = fileForEntry(entry)
            // A file already on disk is returned without touching the network.
            if (isReady(file)) return@withContext FileDone(file)
            val url = if (entry.voice) voiceUrl(entry.id) else fileUrl(entry.id)
            // A failed metadata lookup yields null, which downloadMedia treats as a direct
            // download.
            when (val outcome = downloadMedia(entry.id, file, url, fetchMeta(entry.id), null, voice)) {
                is FileDone -> keepAudio(entry, outcome.file)
                else -> outcome
            }
        }

    /**
     * Starts a lazily-started cache job registered by key; when another job already holds the key,
     * this one is cancelled.
     **/
    fun startFetch(
        entry: KeepEntry,
        voice: Boolean,
    ) {
        // Fast path only; putIfAbsent below is what decides between two concurrent callers.
        if (activeJobs.containsKey(entry.id)) return
        val job =
            scope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
                try {
                    fetchItem(entry, voice)
                } finally {
                    activeJobs.remove(entry.id, coroutineContext[Job]!!)
                }
            }
        // Register before starting so a second request cannot start a duplicate transfer.
        if (activeJobs.putIfAbsent(entry.id, job) !=
            null
        ) {
            // Losing the race cancels this job before it starts, so its body and its finally never
            // run and the winning job's registration stays in place.
            job.cancel()
            return
        }
        job.start()
    }

    /** Cancels the running download of [id], if any (a tap on a video's download ring). */
    fun cancelDownload(id: String) {
        activeJobs.remove(id)?.cancel()
    }

    /** SHA-256 hex of the cached file, or null when it is missing or unreadable. */
    fun digestOf(ref: MediaRef): String? {
        val file = fileForRef(ref)
        if (!file.isFile || file.length() <= 0) return null
        return runCatching {
            val md = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    md.update(buffer, 0, n)
                }
            }
            // 32 digest bytes give 64 hex characters.
            md.digest().joinToString("") { "%02x".format(it) }
        }.getOrNull()
    }

    /** The cached file of [name], as the poster loader reads it (the same lookup as the others). */
    fun cacheFile(name: String): File = resolveFile(name)

    /**
     * Returns the current user's file; a non-empty file of the same name in the shared media
     * directory is used when the user's own is missing.
     **/
    private fun resolveFile(name: String): File {
        val scoped = File(currentDir(), name)
        // An empty file counts as absent.
        if (scoped.isFile && scoped.length() > 0) return scoped
        val legacy = File(mediaDir, name)
        // When no owner is bound both paths are the same file, so the shared copy is not checked
        // twice.
        return if (legacy != scoped &&
            legacy.isFile &&
            legacy.length() > 0
        ) {
            legacy
        } else {
            scoped
        }
    }

    fun fileForKey(
        key: String,
        kind: String,
        media: MediaMeta?,
    ): File =
        if (kind ==
            "voice"
        ) {
            // Unlike resolveFile, this never falls back to the shared directory; a null media
            // gives the extension "bin", so key "abc" maps to "abc.bin".
            File(currentDir(), "$key.voice")
        } else {
            File(currentDir(), "$key.${media?.let { MediaTypes.extensionOf(it) } ?: "bin"}")
        }

    /** Queues the non-text items for keeping. */
    fun keepItems(items: List<Message>) {
        val media = items.filter { it.kind != MessageType.TEXT }
        if (media.isEmpty()) return
        scope.launch(Dispatchers.IO) { mediaIndex.addAll(media) }
    }

    fun markKnown(file: File) {
        existence[file.path] = true
        bumpRevision()
    }

    fun posterUrl(serverId: String): String =
        config.baseUrl
            .newBuilder()
            .addPathSegments("api/media/file")
            .addPathSegment(serverId)
            .addQueryParameter("poster", "1")
            .build()
            .toString()

    /**
     * FileProvider throws when the file is outside the paths configured for this authority; the
     * appended segment carries the display name.
     */
    fun contentUri(file: File, media: MediaMeta): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".media", file)
            .buildUpon()
            .appendPath(MediaTypes.displayNameOf(media))
            .build()

    private suspend fun fetchMeta(id: String): MediaDownloadEntity? =
        runCatching { queries.findByGroup(id) as MediaDownloadEntity? }.getOrNull()

    fun shareIntent(file: File, media: MediaMeta): Intent {
        val uri = contentUri(file, media)
        val send = Intent(Intent.ACTION_SEND)
        // A blank MIME type falls back to a generic binary type.
        send.type = if (media.mime.isBlank()) "application/octet-stream" else media.mime
        send.putExtra(Intent.EXTRA_STREAM, uri)
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The read grant is set on the chooser as well, so it reaches the app picked there.
        return Intent.createChooser(send, null).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    fun fileForEntry(entry: KeepEntry): File =
        if (entry.voice) voiceFile(entry.id) else resolveFile("${entry.id}.${entry.ext}")

    fun voiceFile(serverId: String): File = resolveFile("$serverId.voice")

    fun voiceUri(serverId: String): Uri {
        val file = voiceFile(serverId).takeIf { isReady(it) }
        if (file != null) {
            Uri.fromFile(file)?.let { return it }
        }
        return Uri.parse(voiceUrl(serverId))
    }

    fun voiceUrl(serverId: String): String =
        config.baseUrl
            .newBuilder()
            .addPathSegments("api/media/voice")
            .addPathSegment(serverId)
            .build()
            .toString()

    /**
     * Whisper files always live in the shared directory, whatever owner is bound, so clearAll
     * deletes them.
     */
    fun mediaFile(id: String): File = File(mediaDir, "whisper-$id.media")

    fun posterFile(id: String): File = File(mediaDir, "whisper-$id.poster.jpg")

    /** Fetches a whisper's media into its file ([mediaFile]): the viewer's prefetch (CoroutineTask 17). */
    suspend fun fetchWhisperMedia(id: String): UploadResult3 = downloadToFile(client, whisperMediaUrl(id), mediaFile(id), false, null)

    fun whisperPosterUrl(id: String): String =
        config.baseUrl
            .newBuilder()
            .addPathSegments("api/whispers/media")
            .addPathSegment(id)
            .addQueryParameter("poster", "1")
            .build()
            .toString()

    fun whisperMediaUri(id: String): Uri {
        val file = mediaFile(id).takeIf { isReady(it) }
        if (file != null) {
            Uri.fromFile(file)?.let { return it }
        }
        return Uri.parse(whisperMediaUrl(id))
    }

    fun whisperMediaUrl(id: String): String =
        config.baseUrl
            .newBuilder()
            .addPathSegments("api/whispers/media")
            .addPathSegment(
                id,
            ).build()
            .toString()

    private fun bumpRevision() {
        // update retries on contention, so concurrent bumps are never lost and each yields a new
        // value.
        revisionId.update { it + 1 }
    }

    fun attachmentFile(serverId: String, media: MediaMeta): File =
        resolveFile("$serverId.${MediaTypes.extensionOf(media)}")

    /**
     * The attachment of [item] on disk (the same file as [attachmentFile]), downloaded first when it
     * is not there yet; null when the item has no media or the download does not give a file.
     */
    suspend fun fetchFile(item: ViewerItem): File? {
        val media = item.media ?: return null
        val outcome = fetchItem(KeepEntry(item.serverId, false, MediaTypes.extensionOf(media), media.bytes), false)
        return (outcome as? FileDone)?.file
    }

    /** Drops every cached file, digest and pending job, then bumps the revision. */
    fun clearAll() {
        // Image cache failures are contained so file deletion below still runs.
        runCatching {
            imageLoader.memoryCache?.clear()
            imageLoader.diskCache?.clear()
        }
        mediaDir.deleteRecursively()
        imageDir.deleteRecursively()
        existence.clear()
        clearPrefs()
        // Keys are copied first because entries are removed while iterating; a cancelled job's own
        // finally removal then finds nothing.
        val jobs = activeJobs.keys.toList()
        for (id in jobs) activeJobs.remove(id)?.cancel()
        runCatching { relayApi.clear() }
        runCatching { mediaIndex.prefs.edit().clear().apply() }
        runCatching { ownerFile.delete() }
        bumpRevision()
    }

    /** Drops the image caches and the streamed entries; downloaded (kept) media stays. */
    fun clearCache() {
        runCatching {
            imageLoader.memoryCache?.clear()
            imageLoader.diskCache?.clear()
        }
        runCatching { for (key in storeClient.keys.toList()) storeClient.removeResource(key) }
        bumpRevision()
    }

    /** Deletes the media downloaded to this device (the current root's files), with the caches that point at it. */
    fun deleteDownloads() {
        currentDir().listFiles()?.forEach { it.deleteRecursively() }
        clearAll()
    }

    /** Removes streamed cache entries and stored digests. */
    private fun clearPrefs() {
        runCatching {
            // Snapshot the keys since removeResource changes the key set being read.
            for (key in storeClient.keys.toList()) storeClient.removeResource(key)
        }
        runCatching { prefs.edit().clear().apply() }
    }

    fun createSourceFactory(context: Context): MediaSourceFactory {
        val upstream = MediaSourceFactory(context, MediaSourceFactory(client))
        val cached =
            CacheDataSource.Factory()
                .setCache(storeClient)
                .setUpstreamDataSourceFactory(upstream)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        val relay = relayApi
        val relayUpstream = MediaSourceFactory(upstream, ::relayStreamUrl)
        val relayCached =
            CacheDataSource.Factory()
                .setCache(relay.database())
                .setCacheKeyFactory(relay.keyFactory)
                .setUpstreamDataSourceFactory(relayUpstream)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        return MediaSourceFactory(upstream, cached, relayCached)
    }

    /** Deletes the file behind a media reference; other values are ignored. */
    fun dropBroken(ref: Any?): Boolean {
        val media = ref as? MediaRef ?: return false
        val file = fileForRef(media)
        if (!file.isFile) return false
        // The cached answer is dropped first so a later isReady checks the disk again.
        existence.remove(file.path)
        val deleted = file.delete()
        if (deleted) {
            bumpRevision()
        }
        return deleted
    }

    /** Fetches every kept entry without a running job; true when none is left to retry. */
    suspend fun drainKeepQueue(): Boolean {
        var retry = false
        for (entry in mediaIndex.keepEntries as List<KeepEntry>) {
            // Entries already held by a startFetch job are left to that job.
            if (activeJobs.containsKey(entry.id)) continue
            val outcome = fetchItem(entry, true)
            // A success has no reason and, like MISSING, removes the entry; OFFLINE and NETWORK
            // keep it and report a retry; other failures keep it without asking for a retry.
            when ((outcome as? Failed)?.reason) {
                null, DownloadStatus.MISSING -> mediaIndex.removeEntry(entry.id)
                DownloadStatus.OFFLINE, DownloadStatus.NETWORK -> retry = true
                else -> Unit
            }
        }
        return !retry
    }

    /** Drops one whisper's landed files plus their `have` cache entry. */
    fun removeWhisper(id: String) {
        for (file in listOf(mediaFile(id), posterFile(id))) {
            existence.remove(file.path)
            file.delete()
        }
    }

    /** Forgets cached whisper media and their stored entries for the given ids. */
    fun forgetIds(ids: Collection<String>) {
        // One editor collects every removal and is applied once after the loop.
        val edit = prefs.edit()
        for (rid in ids) {
            // The default cache key is the request URI, so the whisper URL names the streamed
            // entry.
            runCatching { storeClient.removeResource(whisperMediaUrl(rid)) }
            runCatching {
                imageLoader.diskCache?.remove(whisperMediaUrl(rid))
                imageLoader.diskCache?.remove(whisperPosterUrl(rid))
            }
            removeWhisper(rid)
            edit.remove(rid)
        }
        edit.apply()
    }

    /** True when the file exists and is non-empty; the answer is cached per path. */
    fun isReady(file: File): Boolean {
        val key = file.path
        existence[key]?.let { return it }
        val present = file.isFile && file.length() > 0
        // putIfAbsent keeps the first stored answer so concurrent callers agree. A stored answer,
        // false included, is returned until it is removed, the map is cleared or markKnown sets
        // it.
        existence.putIfAbsent(key, present)?.let { return it }
        return present
    }

    suspend fun isExpired(id: String): Boolean =
        runCatching { queries.findByConversation(id) as String? }.getOrNull() == "expired"

    /** Emits the item's cached file, or null, on every revision bump. */
    fun observeItem(item: ViewerItem): Flow<File?> =
        channelFlow {
            // StateFlow delivers its current value first, so the file is emitted immediately and
            // again after each bump.
            revisionFlow.collect {
                send(item.media?.let { media -> attachmentFile(item.serverId, media) }?.takeIf { file -> isReady(file) })
            }
        }.flowOn(Dispatchers.IO)

    fun fileUrl(serverId: String): String =
        config.baseUrl
            .newBuilder()
            .addPathSegments("api/media/file")
            .addPathSegment(serverId)
            .build()
            .toString()

    /**
     * If the query throws, space is reported as unlimited so checks do not block downloads.
     */
    fun freeSpace(): Long = runCatching { context.filesDir.usableSpace }.getOrDefault(Long.MAX_VALUE)

    /** File backing a media reference. */
    fun fileForRef(media: MediaRef): File =
        when (media.type) {
            MediaOrigin.POSTER -> resolveFile("${media.id}.poster.jpg")
            // Stickers are looked up only under the current root, with no shared-directory
            // fallback.
            MediaOrigin.STICKER -> File(currentDir(), "stickers/${media.id}.img")
            else -> resolveFile("${media.id}.${media.ext}")
        }

    /**
     * The file of a picture reference (a library sticker or a sticker sent in a chat), fetched
     * from the server's media file path when it is not on disk yet; throws IOException when the
     * fetch fails. Blocking: callers run it on the IO dispatcher.
     */
    fun download(media: MediaRef): File {
        val file = fileForRef(media)
        if (isReady(file)) return file
        file.parentFile?.mkdirs()
        val part = File(file.path + ".part")
        client.newCall(Request.Builder().url(fileUrl(media.id)).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${media.id}")
            part.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
        }
        if (part.length() == 0L) {
            part.delete()
            throw IOException("empty file for ${media.id}")
        }
        existence.remove(file.path)
        moveFile(part, file)
        markKnown(file)
        return file
    }

    /** The path under which a picture reference's file is handed out (its file in the cache). */
    fun publicPath(media: MediaRef): String = fileForRef(media).path

    /** Marks a landed file as known and reports a queued relay row as done. */
    private suspend fun keepAudio(
        entry: KeepEntry,
        file: File,
    ): UploadResult3 {
        markKnown(file)
        val row = fetchMeta(
            entry.id)
        // Only queued relay rows are marked done; direct downloads have no row to update.
        if (row != null && row.state == "queued") {
            // Failure to record completion does not invalidate a file that is already on disk.
            runCatching { queries.updatePeer(row.senderId, row.msgId, "done") }
            scope.launch(Dispatchers.IO) { (relayFetcher.get() as MediaDownloader).flush() }
        }
        return FileDone(
            file)
    }

    /**
     * Cache-miss fetch. A confirmed expired row is missing; other non-queued items download through
     * the per-key limiter, queued relay rows are claimed through the relay.
     **/
    private suspend fun downloadMedia(
        key: String,
        file: File,
        url: String,
        row: MediaDownloadEntity?,
        onProgress: (suspend (Long) -> Unit)?,
        voice: Boolean,
    ): UploadResult3 {
        // A null row (unknown id or failed lookup) is downloaded directly like any non-queued row.
        if (row == null || row.state != "queued") {
            if (row?.state ==
                "expired"
            ) {
                return Failed(DownloadStatus.MISSING)
            }
            return limiter.runLocked(key) { downloadToFile(client, url, file, voice, onProgress) }
        }
        // A stale offline flag gets one refresh before the claim is given up as OFFLINE.
        if (!(connectivity.scope.value as Boolean) &&
            !connectivity.refreshState()
        ) {
            return Failed(DownloadStatus.OFFLINE)
        }
        val relayClient = relayFetcher.get() as MediaDownloader
        val progress: suspend (Long) -> Unit = onProgress ?: {}
        val result: TransferState =
            (relayClient.cache as MediaCache2).limiter.runLocked(
                relayClient.mediaKey(row),
            ) { relayClient.resolveMedia(row, progress) }
        return when (result) {
            is ArchiveFileDone -> {
                relayClient.flush()
                FileDone(result.file)
            }
            // Pending (no metadata) and expired claims count as missing, so drainKeepQueue drops
            // the entry instead of retrying it.
            NoOpResult, ExpiredResult -> Failed(DownloadStatus.MISSING)
            is FailedReason ->
                Failed(
                    if (result.reason ==
                            "no-space"
                    ) {
                        DownloadStatus.NO_SPACE
                    } else {
                        DownloadStatus.NETWORK
                    },
                )
            else -> Failed(DownloadStatus.NETWORK)
        }
    }

    /**
     * Downloads [url] straight into [file] (no relay row), resuming a partial download; a file
     * that lands is marked known. [voice] and [onProgress] change nothing here: the download
     * reports no progress of its own.
     */
    private suspend fun downloadToFile(
        client: OkHttpClient,
        url: String,
        file: File,
        voice: Boolean,
        onProgress: (suspend (Long) -> Unit)?,
    ): UploadResult3 {
        val result = try {
            Update.download(client, file, 0L, null, ::freeSpace, MAX_DIRECT_BYTES) { start ->
                val request = Request.Builder().url(url)
                if (start > 0L) request.header("Range", "bytes=$start-")
                request.build()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            return Failed(DownloadStatus.NETWORK)
        }
        return when (result) {
            ReadyResult -> {
                markKnown(file)
                FileDone(file)
            }
            PendingEventRow -> Failed(DownloadStatus.MISSING)
            ChatInfo -> Failed(DownloadStatus.NO_SPACE)
            else -> Failed(DownloadStatus.SERVER)
        }
    }

    companion object {
        /** Size cap of a direct download (the bulk drain's cap). */
        const val MAX_DIRECT_BYTES: Long = 256L * 1024 * 1024

        /** Renames [source] to [target], copying and deleting when the rename fails. */
        @JvmStatic
        fun moveFile(source: File, target: File) {
            // renameTo can fail across file systems, for example; the copy then delete covers
            // that.
            if (!source.renameTo(target)) {
                source.copyTo(target)
                source.delete()
            }
        }

        /** imageRef and posterRef under the names the media composables call. */
        @JvmStatic
        fun imageModel(serverId: String, media: MediaMeta): MediaRef = imageRef(serverId, media)

        @JvmStatic
        fun videoThumbnailModel(serverId: String): MediaRef = posterRef(serverId)

        @JvmStatic
        fun posterRef(serverId: String): MediaRef =
            MediaRef(serverId, MediaOrigin.POSTER, "jpg")

        /** Recursive on-disk size; symbolic links count as zero. */
        @JvmStatic
        fun directorySize(file: File): Long =
            when {
                // Links count as zero so the walk never follows them out of the tree or into a
                // cycle.
                Files.isSymbolicLink(file.toPath()) -> 0L
                // listFiles returns null on an I/O error; that directory then counts as zero.
                file.isDirectory -> file.listFiles()?.sumOf(::directorySize) ?: 0L
                else -> file.length()
            }

        @JvmStatic
        fun imageRef(serverId: String, media: MediaMeta): MediaRef =
            MediaRef(serverId, MediaOrigin.IMAGE, MediaTypes.extensionOf(media))
    }
}
