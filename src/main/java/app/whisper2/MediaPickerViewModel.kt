package app.whisper2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ContactNameRepository
import app.chat.MessageRepository
import app.chat.prefs.ProcessorTask
import app.inbox.OutboxService
import app.media6.AttachmentPreparer
import app.media6.MediaCache2
import app.session.SignedIn
import app.sse.SseSession
import app.ui4.PageRenderJob
import app.sync4.SnapshotCache
import app.sync4.SwitchingMessageQueries
import app.whisper.Failed
import app.whisper.MessageOutbox
import app.whisper.PhotoUploader
import app.whisper.Succeeded
import app.whisper.Whisper
import app.whisper.WhisperDraft
import app.whisper.WhisperPage
import app.whisper.WhisperPerson
import app.whisper.WhisperScope
import app.whisper.WhisperViewersEntry
import app.whisper.WhisperViewer
import app.whisper.WhisperMapper
import app.whisper.ActionRunner
import app.whisper.AudienceKind
import app.whisper.WhisperLists
import retrofit2.Response
import java.io.IOException
import android.net.Uri
import app.media6.OutgoingDraft
import app.whisper.MediaType
import app.whisper.WhisperKind
import app.whisper.WhisperKindCompanion
import app.whisper.WhisperText
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref
import app.dialog.ValueHolder
import app.whisper.EntryEvictor
import app.whisper.WhisperContact
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The whispers screen: the feed of one scope (all, contacts, mine, saved) page by page, the
 * viewer over one whisper or over the whispers of a chain of authors, the sheets (publish, text,
 * audience, privacy lists, viewers of an own whisper) and the notice line. Most sheet edits are
 * made by the screen's callbacks straight on [uiState]; what needs the server or files is here.
 */
class MediaPickerViewModel(
    private val context: Context,
    @JvmField val repository: PhotoUploader,
    @JvmField val preparer: AttachmentPreparer,
    @JvmField val mediaStore: MediaCache2,
    private val settings: ProcessorTask,
    private val names: ContactNameRepository,
    private val snapshots: SnapshotCache,
    private val controller: SseSession,
    @JvmField val outbox: MessageOutbox,
    @JvmField val outboxService: OutboxService,
    @JvmField val messages: MessageRepository,
    private val queries: SwitchingMessageQueries,
) : ViewModel() {

    @JvmField
    val uiState = MutableStateFlow(
        WhispersUi(
            FeedState(WhisperScope.ALL, emptyList<Whisper>(), null, true, true, false, null, false),
            RailState(emptyList<Any>(), app.whisper.WhisperMine(), true, false),
            System.currentTimeMillis(), null, null, null, false, null, null, null, null, null, null, null,
            null, emptyMap<String, String>(), false, emptyList<Any>(), null, null,
        )
    )

    /** One-off requests to the screen: open the image editor, trim a video. */
    @JvmField
    val events = Channel<WhisperEvent>(Channel.BUFFERED)

    /** The viewers of own whispers, by whisper id, kept until the whisper expires. */
    @JvmField
    val previewCache = ConcurrentHashMap<String, WhisperViewersEntry>()

    /** Whisper ids whose viewers are being loaded. */
    @JvmField
    val inFlightIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The signed-in user, or null while signed out. */
    @JvmField
    @Volatile
    var currentUserId: String? = null

    /** The feed stopped polling while a sheet covered it. */
    @JvmField
    var paused = false

    /** A video sent to the trimmer whose result has not come back yet. */
    @JvmField
    var pendingTrim: PendingTrim? = null

    /** The last feed load failed or timed out: the next return of the connection reloads at once. */
    @JvmField
    var refreshing = false

    /** When the feed was last loaded; 0 before the first load. */
    @JvmField
    var lastRefreshTime = 0L

    /** Counts feed loads, so that only the latest one writes the feed. */
    @JvmField
    var requestId = 0

    @JvmField
    var loadJob: Job? = null

    private var pollJob: Job? = null

    init {
        viewModelScope.launch {
            controller.auth.stateView.collect { state ->
                currentUserId = (state as? SignedIn)?.account?.userId
            }
        }
        // The whisper the viewer shows: another's records a view (LiveStatusCollector 1), an own
        // one's viewers load; the last of an author's whispers in a chain marks them seen.
        viewModelScope.launch {
            uiState.map { ui -> ui.viewer?.let { it.items.getOrNull(it.index) as Whisper? } }
                .distinctUntilChangedBy { it?.id }
                .onEach { if (it != null) markSeenAtEnd(it) }
                .collect(LiveStatusCollector(Ref.ObjectRef<Whisper?>(), this@MediaPickerViewModel, 1))
        }
        loadFilter(WhisperScope.ALL, false)
        loadRail()
        startPolling()
    }

    /** Loads the rail: the contacts with live whispers, and the signed-in user's own count. */
    fun loadRail() {
        viewModelScope.launch {
            val result = repository.executeWithRetry("تعذّر تحميل الهمسات", { repository.api.getContacts() }) { WhisperMapper(7).invoke(it) }
            uiState.update { ui ->
                val rail = ui.rail
                val pair = (result as? Succeeded)?.value as? Pair<*, *>
                ui.with(rail = if (pair == null) RailState(rail.contacts, rail.mine, false, rail.known)
                else RailState(pair.first as List<*>, pair.second as app.whisper.WhisperMine, false, true))
            }
        }
    }

    // ---- feed ----

    /**
     * Loads the first page of [scope]. With [keep] the whispers on screen stay until the page is
     * in (a refresh); otherwise the feed is emptied and shows loading.
     */
    fun loadFilter(scope: WhisperScope, keep: Boolean) {
        val request = ++requestId
        loadJob?.cancel()
        uiState.update { ui ->
            ui.with(
                feed = if (keep && ui.feed.scope == scope) {
                    FeedState(scope, ui.feed.items, ui.feed.cursor, ui.feed.hasMore, true, false, null, ui.feed.known)
                } else {
                    FeedState(scope, emptyList<Whisper>(), null, true, true, false, null, false)
                },
            )
        }
        loadJob = viewModelScope.launch {
            // Ten seconds on this request with nothing shown: the feed says the connection is slow.
            val timer = launch { PageRenderJob(request, this@MediaPickerViewModel).invoke(null) }
            val result = repository.uploadAttachment(null, scope)
            timer.cancel()
            if (request != requestId) return@launch
            lastRefreshTime = System.currentTimeMillis()
            when (result) {
                is Succeeded -> {
                    refreshing = false
                    val page = result.value as WhisperPage
                    mediaStore.forgetIds(page.items.map { it.id })
                    uiState.update { ui ->
                        ui.with(
                            now = System.currentTimeMillis(),
                            feed = FeedState(scope, page.items, page.cursor, page.cursor != null, false, false, null, true),
                        )
                    }
                }
                is Failed -> {
                    refreshing = true
                    uiState.update { ui ->
                        val feed = ui.feed
                        ui.with(
                            feed = if (keep) {
                                FeedState(scope, feed.items, feed.cursor, feed.hasMore, false, false, null, feed.known)
                            } else {
                                FeedState(scope, emptyList<Whisper>(), null, false, false, false, result.message, true)
                            },
                        )
                    }
                }
            }
        }
    }

    /** The next page of the feed, when there is one and nothing is loading. */
    fun loadMore() {
        val feed = uiState.value.feed
        if (!feed.hasMore || feed.loading || feed.loadingMore || feed.error != null || feed.cursor == null) return
        val request = requestId
        uiState.update { ui ->
            val f = ui.feed
            ui.with(feed = FeedState(f.scope, f.items, f.cursor, f.hasMore, false, true, null, f.known))
        }
        viewModelScope.launch {
            val result = repository.uploadAttachment(feed.cursor, feed.scope)
            if (request != requestId) return@launch
            uiState.update { ui ->
                val f = ui.feed
                when (result) {
                    is Succeeded -> {
                        val page = result.value as WhisperPage
                        val seen = f.items.map { (it as Whisper).id }.toHashSet()
                        val items = f.items + page.items.filter { it.id !in seen }
                        ui.with(feed = FeedState(f.scope, items, page.cursor, page.cursor != null, false, false, null, f.known))
                    }
                    is Failed -> ui.with(feed = FeedState(f.scope, f.items, f.cursor, f.hasMore, false, false, null, f.known))
                }
            }
            if (result is Failed) showMessage(result.message)
        }
    }

    /** Reloads the current scope, keeping what is shown. */
    fun refresh() = loadFilter(uiState.value.feed.scope, true).also { loadRail() }

    /** After a failed first page: loads it again. */
    fun retry() = loadFilter(uiState.value.feed.scope, false)

    /** While the screen lives, the feed is reloaded every minute unless a sheet has paused it. */
    fun startPolling() {
        if (pollJob?.isActive == true) return
        pollJob = viewModelScope.launch {
            while (isActive) {
                delay(60_000L)
                if (paused) continue
                uiState.update { it.with(now = System.currentTimeMillis()) }
                refresh()
            }
        }
    }

    /** Replaces, through [transform], every whisper with this id in the feed and the viewer. */
    fun mapItemsById(id: String, transform: (Whisper) -> Whisper) {
        for ((author, list) in whispersByAuthor) {
            if (list.any { it.id == id }) whispersByAuthor[author] = list.map { if (it.id == id) transform(it) else it }
        }
        uiState.update { ui ->
            val f = ui.feed
            val viewer = ui.viewer
            ui.with(
                feed = FeedState(
                    f.scope, f.items.map { w -> (w as Whisper).let { if (it.id == id) transform(it) else it } },
                    f.cursor, f.hasMore, f.loading, f.loadingMore, f.error, f.known,
                ),
                viewer = viewer?.let {
                    ViewerState(
                        it.items.map { w -> (w as Whisper).let { x -> if (x.id == id) transform(x) else x } },
                        it.index, it.story, it.chain, it.position, it.loading, it.hint, it.moved,
                    )
                },
            )
        }
    }

    /** The whispers of each author seen in the viewer's chain, by author id. */
    @JvmField
    val whispersByAuthor = ConcurrentHashMap<String, List<Whisper>>()

    // ---- viewer ----

    /** Opens the viewer on [whisper] among the whispers of the feed. */
    fun selectItem(whisper: Whisper) {
        val items = uiState.value.feed.items.map { it as Whisper }
        val index = items.indexOfFirst { it.id == whisper.id }
        val list = if (index < 0) listOf(whisper) else items
        uiState.update { it.with(viewer = ViewerState(list, maxOf(index, 0), false, emptyList<String>(), -1, false, null, false)) }
    }

    /**
     * Opens the whispers of the author at [position] of [chain]: from the first one when moving
     * forward, from the last one when moving back ([delta] below 0).
     */
    fun openItemAt(chain: List<String>, position: Int, moved: Boolean, delta: Int) {
        val author = chain.getOrNull(position) ?: return
        val cached = whispersByAuthor[author]
        val items = cached.orEmpty()
        val index = if (delta < 0) maxOf(items.size - 1, 0) else 0
        uiState.update { it.with(viewer = ViewerState(items, index, true, chain, position, cached == null, null, moved)) }
        if (cached == null) loadAuthor(chain, position, author, delta)
    }

    /**
     * Loads the whispers of [author] for the viewer. They are shown only while the viewer still
     * stands on the same chain and position; a failure shows an error only when nothing is shown.
     */
    private fun loadAuthor(chain: List<String>, position: Int, author: String, delta: Int) {
        viewModelScope.launch {
            val page = try {
                val response = repository.api.listWhispers(null, null, author)
                val body = response.body()
                if (response.isSuccessful && body != null) WhisperMapper(6).invoke(body) as WhisperPage else null
            } catch (e: IOException) {
                null
            }
            if (page != null) whispersByAuthor[author] = page.items
            uiState.update { ui ->
                val viewer = ui.viewer
                if (viewer == null || !viewer.story || viewer.chain != chain || viewer.position != position) return@update ui
                if (page == null) {
                    ui.with(viewer = ViewerState(viewer.items, viewer.index, true, chain, position, false,
                        if (viewer.items.isEmpty()) "تعذّر تحميل الهمسات — لا اتصال" else viewer.hint, viewer.moved))
                } else {
                    val index = if (delta < 0) maxOf(page.items.size - 1, 0) else 0
                    ui.with(viewer = ViewerState(page.items, index, true, chain, position, false, null, viewer.moved))
                }
            }
        }
    }

    fun viewerNext() = showNext()

    fun viewerPrev() = showPrevious()

    /** The next whisper; past the last one, the next author of a chain, else the viewer closes. */
    fun showNext() {
        val viewer = uiState.value.viewer ?: return
        if (viewer.index + 1 < viewer.items.size) {
            uiState.update { ui -> ui.with(viewer = ui.viewer?.moveTo(viewer.index + 1)) }
        } else if (viewer.story && viewer.position + 1 < viewer.chain.size) {
            openItemAt(viewer.chain.map { it as String }, viewer.position + 1, true, 1)
        } else {
            closeViewer()
        }
    }

    /** The previous whisper; before the first one, the previous author of a chain. */
    fun showPrevious() {
        val viewer = uiState.value.viewer ?: return
        if (viewer.index > 0) {
            uiState.update { ui -> ui.with(viewer = ui.viewer?.moveTo(viewer.index - 1)) }
        } else if (viewer.story && viewer.position > 0) {
            openItemAt(viewer.chain.map { it as String }, viewer.position - 1, true, -1)
        } else {
            showNavigationHint("هذه أولاها")
        }
    }

    /** A short line over the viewer, e.g. at either end of a chain. */
    fun showNavigationHint(text: String) {
        uiState.update { ui ->
            ui.with(viewer = ui.viewer?.let { ViewerState(it.items, it.index, it.story, it.chain, it.position, it.loading, text, it.moved) })
        }
    }

    fun closeViewer() {
        uiState.update { it.with(viewer = null, clearViewer = true) }
    }

    /**
     * Another's whisper shown last of its author's in a chain: the author's whispers are seen, on
     * the server (EntryEvictor 0) and in the rail.
     */
    private fun markSeenAtEnd(whisper: Whisper) {
        val viewer = uiState.value.viewer ?: return
        if (whisper.mine || !viewer.story || viewer.index != viewer.items.size - 1) return
        val author = whisper.author.id
        repository.scope.launch(block = EntryEvictor(repository, author, 0))
        uiState.update { ui ->
            val rail = ui.rail
            val contacts = rail.contacts.map { c -> (c as WhisperContact).let { if (it.user.id == author) it.copy(it.user, false, it.latestAtMs, it.count) else it } }
            ui.with(rail = RailState(contacts, rail.mine, rail.loading, rail.known))
        }
    }

    private fun ViewerState.moveTo(index: Int) = ViewerState(items, index, story, chain, position, loading, null, true)

    // ---- own whispers: viewers, audience, removal, report ----

    /**
     * Loads who has seen an own whisper, unless the list is cached and fresh (or [force] is
     * unset and any list is cached) or a load is already running.
     */
    fun prefetchPreview(whisper: Whisper, force: Boolean) {
        val cached = previewCache[whisper.id]
        if (cached != null && (!force || System.currentTimeMillis() - cached.atMs < 30_000L)) return
        if (!inFlightIds.add(whisper.id)) return
        viewModelScope.launch {
            try {
                val response = repository.api.getWhisperViews(whisper.id)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    @Suppress("UNCHECKED_CAST")
                    val viewers = WhisperMapper(8).invoke(body) as List<WhisperViewer>
                    previewCache[whisper.id] = WhisperViewersEntry(viewers, System.currentTimeMillis(), whisper.expiresAtMs)
                    purgeExpiredPreviews(this@MediaPickerViewModel)
                    uiState.update { ui ->
                        val sheet = ui.viewers
                        // Only a sheet still open for this whisper takes the list.
                        if (sheet != null && sheet.whisper.id == whisper.id) ui.with(viewers = ViewersWhisperState(whisper, viewers, null)) else ui
                    }
                    // The whisper's views count (its button in the viewer) follows the list.
                    mapItemsById(whisper.id, StateCopier2(ValueHolder().also { it.value = viewers }, 1) as (Whisper) -> Whisper)
                } else {
                    viewersFailed(whisper, "تعذّر تحميل من شاهدها")
                }
            } catch (e: IOException) {
                viewersFailed(whisper, "تعذّر تحميل من شاهدها")
            } finally {
                inFlightIds.remove(whisper.id)
            }
        }
    }

    /** An error shows only while no viewers have been loaded for the open sheet. */
    private fun viewersFailed(whisper: Whisper, message: String) {
        uiState.update { ui ->
            val sheet = ui.viewers
            if (sheet != null && sheet.whisper.id == whisper.id && sheet.list == null) ui.with(viewers = ViewersWhisperState(whisper, null, message)) else ui
        }
    }

    fun closeViewers() {
        uiState.update { it.with(viewers = null, clearViewers = true) }
    }

    /** Opens the audience sheet of an own whisper on its current privacy. */
    fun editAudience(whisper: Whisper) {
        uiState.update { it.with(audienceFor = Pair(whisper, whisper.privacyEnum)) }
    }

    /** Asks before removing an own whisper. */
    fun askRemove(whisper: Whisper) {
        uiState.update { it.with(confirm = AppSettings(whisper)) }
    }

    /** Asks before removing [whisper] (its menu closes); null closes the question. */
    fun showDeleteDialog(whisper: Whisper?) {
        uiState.update { it.with(confirm = whisper?.let(::AppSettings), clearConfirm = whisper == null, menu = null) }
    }

    /** The menu's views of an own whisper: the menu closes, its viewers sheet opens (ActionRef 0, openViewers). */
    fun setPreview(whisper: Whisper) {
        setSelectedItem(null)
        ActionRef(0, this).invoke(whisper)
    }

    /** The menu's audience of an own whisper: the menu closes, its audience sheet opens. */
    fun setConfirmation(whisper: Whisper) {
        setSelectedItem(null)
        editAudience(whisper)
    }

    /**
     * Does what the confirmation was asked for: mutes the author's whispers ([PageRequest]: the
     * author on the mute list, the feed reloaded without them), or removes the whisper.
     */
    fun confirmPending() {
        val mute = uiState.value.confirm as? PageRequest
        if (mute != null) {
            uiState.update { it.with(confirm = null) }
            viewModelScope.launch { saveListMember(AudienceKind.MUTE, mute.author.id, true); refresh() }
            return
        }
        val whisper = uiState.value.confirm?.whisper ?: return
        uiState.update { it.with(confirm = null, clearConfirm = true) }
        repository.scheduleDelete(whisper.id)
        mediaStore.removeWhisper(whisper.id)
        previewCache.remove(whisper.id)
        val list = whispersByAuthor[whisper.author.id]
        if (list != null) whispersByAuthor[whisper.author.id] = list.filter { it.id != whisper.id }
        uiState.update { ui ->
            val f = ui.feed
            val viewer = ui.viewer
            val remaining = viewer?.items?.filter { (it as Whisper).id != whisper.id }
            ui.with(
                feed = FeedState(f.scope, f.items.filter { (it as Whisper).id != whisper.id }, f.cursor, f.hasMore,
                    f.loading, f.loadingMore, f.error, f.known),
                // Removing the last whisper shown closes the viewer.
                viewer = if (viewer == null || remaining.isNullOrEmpty()) null
                else ViewerState(remaining, minOf(viewer.index, remaining.size - 1), viewer.story, viewer.chain,
                    viewer.position, viewer.loading, null, viewer.moved),
                clearViewer = viewer != null && remaining.isNullOrEmpty(),
                notice = "حُذفت الهمسة",
            )
        }
    }

    /** Opens the report sheet for another's whisper. */
    fun askReport(whisper: Whisper) {
        uiState.update { it.with(reporting = whisper) }
    }

    /** Likes ([like] set) or saves a whisper; the server's answer is what stays. */
    fun markWhisper(whisper: Whisper, like: Boolean) {
        viewModelScope.launch { actionCoroutine(0, this@MediaPickerViewModel, whisper, like) }
    }

    /** Opens the menu of a whisper. */
    fun openWhisper(whisper: Whisper) {
        uiState.update { it.with(menu = whisper) }
    }

    /** The whisper whose menu is open; null closes the menu. */
    fun setSelectedItem(whisper: Whisper?) {
        uiState.update { it.with(menu = whisper) }
    }

    // ---- privacy lists ----

    /** Opens the privacy sheet on its lists (the create sheet's privacy row). */
    fun openPrivacy() {
        uiState.update { it.with(privacy = PrivacyState(null, false, it.privacy?.data, null, "")) }
        loadLists()
    }

    /** Opens the privacy sheet straight on the list of [kind] (an audience's manage link); null closes the sheet. */
    fun setPendingAction(kind: AudienceKind?) {
        uiState.update { it.with(privacy = kind?.let { k -> PrivacyState(k, true, it.privacy?.data, null, "") }) }
        if (kind != null) loadLists()
    }

    /** The lists and the people who may be put on them, from the server; a fault shows in the sheet. */
    private fun loadLists() {
        viewModelScope.launch {
            val result = repository.executeWithRetry("تعذّر تحميل القوائم", { repository.api.getWhisperLists() }) { WhisperMapper(0).invoke(it) }
            uiState.update { ui ->
                val p = ui.privacy ?: return@update ui
                ui.with(privacy = if (result is Succeeded) PrivacyState(p.page, p.flags, result.value as WhisperLists, null, p.message)
                else PrivacyState(p.page, p.flags, p.data, (result as Failed).message, p.message))
            }
        }
    }

    /**
     * Saves the person [userId] put on ([on]) or taken off the list of [kind], already shown so
     * (BoundFunctionAdapter 5, `toggleList`, launches it as SuspendBlock 3): a refusal puts the
     * list back with the reason.
     */
    suspend fun saveListMember(kind: AudienceKind, userId: String, on: Boolean) {
        val result = repository.executeWithRetry("تعذّر تعديل القائمة", { ActionRunner(repository, kind, on, userId, null, 0).invoke() as Response<*> }) { it }
        if (result is Failed) uiState.update { ui ->
            val p = ui.privacy
            val lists = p?.data?.updateList(kind, userId, !on) ?: return@update ui
            ui.with(privacy = PrivacyState(p.page, p.flags, lists, result.message, p.message), closeCount = lists.close.size)
        }
    }

    /** Moves the whispers of [moved] to where [target] stands in the rail. */
    fun reorderAuthors(moved: WhisperPerson, target: WhisperPerson) {
        uiState.update { ui ->
            val contacts = ui.rail.contacts.toMutableList()
            val from = contacts.indexOfFirst { (it as app.whisper.WhisperContact).user.id == moved.id }
            val to = contacts.indexOfFirst { (it as app.whisper.WhisperContact).user.id == target.id }
            if (from < 0 || to < 0 || from == to) return@update ui
            contacts.add(to, contacts.removeAt(from))
            ui.with(rail = RailState(contacts, ui.rail.mine, ui.rail.loading, ui.rail.known))
        }
    }

    // ---- publishing ----

    /** Adds picked media to the publish sheet, preparing each file first. */
    fun addUris(uris: List<Uri>) {
        if (uris.isEmpty()) return
        viewModelScope.launch { importUrisCoroutine(uris, this@MediaPickerViewModel) }
    }

    /** A name for the upload session of a new draft. */
    fun newFileTag(): String = UUID.randomUUID().toString()

    /**
     * A prepared file as a whisper draft; null for a kind a whisper cannot carry. A video above
     * the whisper's size limit must be trimmed before it is published.
     */
    fun buildAttachment(draft: OutgoingDraft, uri: Uri): PublishItem? {
        val kind = WhisperKindCompanion.fromValue(draft.kind)
        if (kind == null || kind == WhisperKind.TEXT) {
            draft.file.delete()
            return null
        }
        val whisperDraft = WhisperDraft(
            kind, draft.file, draft.mime, draft.bytes, draft.width, draft.height, draft.durationMs, draft.poster,
            draft.thumb, null, newFileTag(), uri, null,
        )
        return PublishItem(whisperDraft, "", kind == WhisperKind.VIDEO && draft.bytes > WhisperText.maxUploadBytes(kind))
    }

    /** Puts the prepared drafts in the publish sheet, after those already there. */
    fun sendItems(items: List<PublishItem>) {
        uiState.update { ui ->
            val current = ui.publish
            ui.with(
                publish = if (current == null) PublishCompose(items, 0, MediaType.CONTACTS, false, null)
                else PublishCompose(current.items + items, current.at, current.audience, current.busy, current.error),
            )
        }
    }

    /** A file named by the editor or trimmer, in the app's preparation folder; null if absent. */
    fun resolveFile(name: String?): File? {
        if (name.isNullOrBlank() || name.contains('/') || name.contains("..")) return null
        val file = File(File(context.cacheDir, "hams-prep"), name)
        return if (file.isFile) file else null
    }

    /** Drops the files of a draft that will not be published. */
    fun deleteFiles(draft: WhisperDraft) {
        draft.file?.delete()
        draft.poster?.delete()
    }

    /** The publish sheet was closed: the files of its drafts go. */
    fun deletePending(publish: PublishCompose) {
        for (item in publish.items) deleteFiles(item.draft)
    }

    /** The text sheet's form: its text, tone or audience edited (a new form when none is open). */
    fun editText(text: String? = null, tone: Int? = null, audience: MediaType? = null) {
        uiState.update { ui ->
            val form = ui.text ?: TextComposeState("", 0, MediaType.CONTACTS, false, null)
            ui.with(text = TextComposeState(text ?: form.text, tone ?: form.tone, audience ?: form.audience, false, null))
        }
    }

    /** Moves a prepared file into a job's folder (copied when it cannot be renamed there). */
    fun moveInto(file: File, dir: File): File {
        val target = File(dir, file.name)
        if (!file.renameTo(target)) {
            file.copyTo(target, true)
            file.delete()
        }
        return target
    }

    /** Opens a compose sheet (TEXT, CREATE, RECORD), or closes it with null. */
    fun setMode(mode: ContentType?) {
        uiState.update { it.with(sheet = mode) }
    }

    // ---- notices ----

    fun showMessage(text: String) {
        uiState.update { it.with(notice = text) }
    }

    fun clearMessage() {
        uiState.update { it.with(notice = null, clearNotice = true) }
    }

    override fun onCleared() {
        pollJob?.cancel()
        events.close()
    }

    companion object {
        /** Drops cached viewer lists whose whisper has expired. */
        @JvmStatic
        fun purgeExpiredPreviews(viewModel: MediaPickerViewModel) {
            val now = System.currentTimeMillis()
            viewModel.previewCache.entries.removeIf { it.value.expiresAtMs <= now }
        }
    }
}

/**
 * A copy of the state with the given fields changed. A null argument keeps the field, so the
 * nullable fields that can be cleared have a clear flag.
 */
internal fun WhispersUi.with(
    feed: FeedState = this.feed,
    rail: RailState = this.rail,
    now: Long = this.now,
    sheet: ContentType? = this.sheet,
    text: TextComposeState? = this.text,
    clearText: Boolean = false,
    viewer: ViewerState? = this.viewer,
    clearViewer: Boolean = false,
    confirm: AppSettings? = this.confirm,
    clearConfirm: Boolean = false,
    audienceFor: Pair<*, *>? = this.audienceFor,
    clearAudienceFor: Boolean = false,
    notice: String? = this.notice,
    clearNotice: Boolean = false,
    viewers: ViewersWhisperState? = this.viewers,
    clearViewers: Boolean = false,
    reporting: Whisper? = this.reporting,
    menu: Whisper? = this.menu,
    publish: PublishCompose? = this.publish,
    clearPublish: Boolean = false,
    preparing: Boolean = this.preparing,
    preparingOf: String? = this.preparingOf,
    clearPreparingOf: Boolean = false,
    privacy: PrivacyState? = this.privacy,
    closeCount: Int? = this.closeCount,
) = WhispersUi(
    feed, rail, now, sheet, if (clearText) null else text, if (clearPublish) null else publish, preparing, if (clearPreparingOf) null else preparingOf,
    if (clearViewer) null else viewer, menu,
    if (clearConfirm) null else confirm,
    if (clearAudienceFor) null else audienceFor,
    privacy, closeCount,
    if (clearNotice) null else notice,
    names, offline, pending,
    if (clearViewers) null else viewers,
    reporting,
)
