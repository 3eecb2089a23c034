package app.calls.coroutines

import account.AccountInfo
import account.Device
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.media3.exoplayer.ExoPlayer
import calls.ActiveCall
import calls.CallController
import com.ixsator.hams.calls.CallActionReceiver
import common.ApiCalls
import app.retry.ApiResult
import contacts.ContactNames
import data.Entry
import data.EntryQuery
import data.LocalStore
import dialogs.DialogHandle
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import player.PlayerController
import repository.KeyValueStore
import search.QueryValidator
import search.SearchEngine
import search.SearchError
import app.index.SearchException
import search.SearchFilter
import search.SearchQuery
import search.SearchTask
import sessions.SessionCall
import settings.BlockedContact
import settings.DeviceRevokeDialog
import settings.PointerBlock
import app.settings.SettingsViewModel
import storage.StorageManager
import storage.StorageTask
import storage.StorageUsage

class CallTaskLambda private constructor(
    private val variant: Int,
    private var primary: Any?,
    private var secondary: Any?,
    private var tertiary: Any?,
) : suspend (Any?) -> Any? {

    constructor(deferred: CompletableDeferred<Any?>, block: suspend (CoroutineScope) -> Any?) :
        this(1, null, deferred, block)

    constructor(job: Job, block: suspend (CoroutineScope) -> Any?) : this(20, null, job, block)

    constructor(secondary: Any?, tertiary: Any?, variant: Int) : this(variant, null, secondary, tertiary)

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, variant: Int) :
        this(variant, primary, secondary, tertiary)

    constructor(viewModel: SettingsViewModel, variant: Int) : this(variant, null, null, viewModel)

    constructor(onPress: suspend (Any?, Any?) -> Any?, scope: l1.b1_2, change: t3.s_2) :
        this(19, onPress, scope, change)

    /**
     * Each call runs on a fresh copy, so invoking never changes this instance's slots.
     */
    override suspend fun invoke(value: Any?): Any? = create(value).invokeSuspend()

    // Variants differ in which slot receives the invocation argument.
    fun create(value: Any?): CallTaskLambda = when (variant) {
        // Variants 8 and 9 store the argument in secondary, but their bodies read only tertiary.
        8, 9 -> CallTaskLambda(variant, null, value, tertiary)
        // These variants take the argument, usually the running scope or receiver, in primary.
        1, 3, 6, 13, 14, 16, 17, 18, 20, 22, 23, 24, 27 -> CallTaskLambda(variant, value, secondary, tertiary)
        // These variants ignore the argument and keep all three slots.
        2, 4, 5, 7, 10, 11, 15, 19, 25, 26, 28 -> CallTaskLambda(variant, primary, secondary, tertiary)
        else -> CallTaskLambda(variant, null, secondary, tertiary)
    }

    suspend fun invokeSuspend(): Any? {
        when (variant) {
            0 -> {
                val ref = secondary as Ref.ObjectRef<Any?>
                ref.element = (tertiary as ValueSource).load()
            }
            1 -> {
                val deferred = secondary as CompletableDeferred<Any?>
                val block = tertiary as suspend (CoroutineScope) -> Any?
                val scope = primary as CoroutineScope
                // Any throwable from block becomes the deferred's failure instead of propagating,
                // so the deferred is always completed.
                deferred.completeWith(runCatching { block(scope) })
            }
            2 -> {
                val receiver = primary as CallActionReceiver
                val callId = secondary as String
                val action = tertiary as String
                // An active call with this id is ended in place; a reject becomes "declined" and
                // any other action "hangup".
                val activeCall = receiver.appGraph().callController.session.state.value.activeCall
                if (activeCall?.id == callId) {
                    val controller = receiver.appGraph().callController
                    controller.endCall(if (action != "reject") "hangup" else "declined")
                } else if (action == "reject") {
                    // If the fetch failed, no reject signal is sent.
                    val result = receiver.appGraph().signaling.fetchSignals(callId, 0L, false)
                    // Only answer with a rejection while the invite is still pending.
                    if (!result.failed && result.signals.any { element ->
                            ga.f_2.M(element, "signal")?.let { signal -> ga.f_2.W(signal, "t") } == "invite"
                        }
                    ) {
                        receiver.appGraph().signaling.sendSignal(callId, "reject", ga.f_2.N(Pair("reason", "declined")))
                    }
                }
                // The notification is cancelled on every path, even when no signal is sent.
                receiver.appGraph().notifications.manager.cancel(callId, 4201)
            }
            3 -> {
                val controller = secondary as CallController
                val call = tertiary as ActiveCall
                runCatching {
                    // A failure to send the end signal is dropped.
                    controller.signaling.sendSignal(call.id, "end", ga.f_2.N(Pair("reason", "left")))
                }
            }
            4 -> {
                val press = secondary as n1.m_2
                // Cancellation during the delay emits nothing and leaves v0 unchanged.
                delay(j1.v_2.a)
                (primary as MutableInteractionSource).emit(press)
                (tertiary as j1.u_2).v0 = press
            }
            5 -> {
                (primary as MutableInteractionSource).emit(secondary as Interaction)
                (tertiary as DisposableHandle?)?.dispose()
            }
            6 -> {
                val scope = primary as CoroutineScope
                snapshotFlow(j2.s0_2(secondary, 1)).collect(ca.k_2(8, tertiary, scope))
            }
            7 -> {
                val viewModel = primary as SettingsViewModel
                val result = ApiCalls.execute(SessionCall(viewModel, secondary as String, null, 12))
                if (result is ApiResult.Failure) {
                    val sessions = tertiary as List<*>
                    // Only on failure, the sessions list held in tertiary is written back and a
                    // message is shown.
                    viewModel.uiState.update { it.copy(sessions = sessions) }
                    viewModel.showMessage("\u062a\u0639\u0630\u0651\u0631 \u0625\u0646\u0647\u0627\u0621 \u0627\u0644\u062c\u0644\u0633\u0629\u060c \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629")
                }
            }
            8 -> {
                val viewModel = tertiary as SettingsViewModel
                // The key is read before the fetch, so the result is cached under the key that was
                // current when loading started.
                val cacheKey = viewModel.cache.currentKey()
                val blocked = viewModel.blockList.fetchBlocked()
                if (blocked == null) {
                    // On a null result, an existing list is kept and a missing one becomes empty,
                    // so blockedUsers is non-null afterwards. Nothing is cached.
                    viewModel.uiState.update { it.copy(blockedUsers = it.blockedUsers ?: emptyList()) }
                } else {
                    val names = viewModel.contacts.aliases.state.value
                    val list = blocked.map { user ->
                        BlockedContact(
                            user.userId,
                            ContactNames.resolve(names, user.userId, user.name),
                            user.username,
                            user.avatarUrl,
                        )
                    }
                    viewModel.uiState.update { it.copy(blockedUsers = list) }
                    viewModel.cache.put(cacheKey, SettingsViewModel.BLOCKED_USERS, list)
                }
            }
            9 -> {
                val viewModel = tertiary as SettingsViewModel
                val cacheBytes = withContext(
                    Dispatchers.IO,
                    androidx.lifecycle.q_2(viewModel, null, 10) as suspend CoroutineScope.() -> Long,
                )
                // A storage failure leaves used and total null. A failure computing cacheBytes is
                // not caught and propagates.
                val usage = runCatching {
                    val storage = viewModel.storage
                    withContext(
                        Dispatchers.IO,
                        StorageTask(storage, null, 2) as suspend CoroutineScope.() -> StorageUsage,
                    )
                }.getOrNull()
                viewModel.uiState.update {
                    it.copy(cacheBytes = cacheBytes, storageUsed = usage?.used, storageTotal = usage?.total)
                }
            }
            10 -> {
                val viewModel = primary as SettingsViewModel
                val result = viewModel.accounts.removeRecoveryEmail(secondary as String)
                // The busy flag is cleared on both outcomes; the dialog closes only on success.
                viewModel.uiState.update { state ->
                    when (result) {
                        is ApiResult.Success -> state.copy(account = result.value as AccountInfo, recoveryEmailBusy = false)
                        is ApiResult.Failure -> state.copy(recoveryEmailBusy = false, recoveryEmailError = result.error.message)
                    }
                }
                if (result is ApiResult.Success) {
                    (tertiary as DialogHandle).close()
                    viewModel.showMessage("\u0623\u064f\u0632\u064a\u0644 \u0628\u0631\u064a\u062f \u0627\u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629")
                }
            }
            11 -> {
                val device = secondary as Device
                val viewModel = primary as SettingsViewModel
                val result = viewModel.accounts.revokeDevice(device.id)
                (tertiary as DeviceRevokeDialog).close()
                viewModel.uiState.update { state ->
                    when (result) {
                        is ApiResult.Success -> state.copy(
                            devices = state.devices?.filter { it.id != device.id },
                            devicesBusy = false,
                        )
                        is ApiResult.Failure -> state.copy(devicesBusy = false)
                    }
                }
                if (result is ApiResult.Success) {
                    viewModel.events.track("device-revoked")
                }
                viewModel.showMessage(
                    if (result is ApiResult.Success) {
                        "\u0623\u064f\u0644\u063a\u064a \u0627\u0644\u062c\u0647\u0627\u0632 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643"
                    } else {
                        (result as ApiResult.Failure).error.message
                    }
                )
            }
            12 -> {
                val viewModel = secondary as SettingsViewModel
                // The key is captured before the request, as in variant 8.
                val cacheKey = viewModel.cache.currentKey()
                val unblocked = viewModel.blockList.setBlocked(tertiary as String, false)
                if (!unblocked) {
                    viewModel.reloadBlockedUsers()
                    viewModel.showMessage("\u062a\u0639\u0630\u0651\u0631 \u0631\u0641\u0639 \u0627\u0644\u062d\u0638\u0631\u060c \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629")
                } else {
                    val blocked = viewModel.uiState.value.blockedUsers
                    if (blocked != null) {
                        // On success the list currently in UI state is cached as is.
                        viewModel.cache.put(cacheKey, SettingsViewModel.BLOCKED_USERS, blocked)
                    }
                }
            }
            13 -> {
                val request = tertiary as ya.g_2
                val loader = secondary as ka.s_2
                val scope = primary as CoroutineScope
                val deferred = scope.async(
                    loader.a.c.value as CoroutineContext,
                    block = ka.q_2(loader, request, null, 0) as suspend CoroutineScope.() -> Any?,
                )
                // This variant returns the loader's result instead of Unit.
                return deferred.await()
            }
            14 -> {
                val isActive = (secondary as l1.m_2).d
                val scope = primary as l1.e1_2
                // The finally block resets the flag even when the block throws or is cancelled.
                isActive.value = true
                try {
                    (tertiary as suspend (Any?) -> Any?)(scope)
                } finally {
                    isActive.value = false
                }
            }
            15 -> {
                val state = primary as l1.m_2
                val mutex = state.c
                val scope = state.b
                // The inner variant 14 holds state and the block, so the flag is set while the
                // block runs under the mutex.
                val inner = CallTaskLambda(state, tertiary, 14)
                coroutineScope(
                    j1.z0_2(secondary as j1.w0_2, mutex, inner, scope, null) as suspend CoroutineScope.() -> Any?
                )
            }
            16 -> {
                (secondary as l1.g0_2).n(PointerBlock(6, primary, tertiary))
            }
            17 -> {
                (secondary as l1.g0_2).n(PointerBlock(7, primary, tertiary))
            }
            18 -> {
                val node = secondary as l1.x1_2
                // The node's scope is set before the block runs with node.l.
                node.k = primary as l1.e1_2
                (tertiary as suspend (Any?) -> Any?)(node.l)
            }
            19 -> {
                val onPress = primary as suspend (Any?, Any?) -> Any?
                onPress(secondary as l1.b1_2, g3.b_2((tertiary as t3.s_2).c))
            }
            20 -> {
                val scope = primary as CoroutineScope
                (secondary as Job).join()
                (tertiary as suspend (CoroutineScope) -> Any?)(scope)
            }
            21 -> {
                val painter = secondary as la.h_2
                val input = tertiary as la.b_2
                val previewHandler = painter.k0
                val state: la.g_2
                // With a preview handler, the request is built with true and the loader is
                // bypassed.
                if (previewHandler != null) {
                    val request = la.h_2.j(painter, input.b, true)
                    state = previewHandler.a(input.a, request) as la.g_2
                } else {
                    val request = la.h_2.j(painter, input.b, false)
                    val result = (input.a as ka.s_2).b(request) as ya.j_2
                    state = when (result) {
                        is ya.p_2 -> la.f_2(la.j_2.d(result.a, result.b.a, painter.j0), result)
                        is ya.c_2 -> {
                            val image = result.a
                            la.d_2(if (image != null) la.j_2.d(image, result.b.a, painter.j0) else null, result)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                la.h_2.k(painter, state)
            }
            22 -> return searchWithFilter()
            23 -> {
                (secondary as o2.x1_2).f(primary as CoroutineScope, tertiary as o2.x0_2)
            }
            24 -> {
                val flow = tertiary as Flow<Any?>
                val context = secondary as CoroutineContext
                val scope = primary as ProduceStateScope<Any?>
                // An empty context collects in the caller's context without switching.
                if (context == EmptyCoroutineContext) {
                    flow.collect(h6.a_2(scope, 2))
                } else {
                    withContext(context, h6.b_2(flow, scope, null, 1) as suspend CoroutineScope.() -> Any?)
                }
            }
            25 -> {
                val player = primary as ExoPlayer
                val playing = secondary as State<Boolean>
                if (!playing.value) return Unit
                // One frame passes before the first position read.
                withFrameNanos { }
                // Publishes playback progress once per frame while playing.
                while (true) {
                    val duration = player.duration
                    // ExoPlayer reports a non-positive duration while it is unknown, so progress
                    // is left unchanged. For example 30000 of 120000 ms gives 0.25, and the result
                    // is clamped to 0..1.
                    if (duration > 0L) {
                        (tertiary as MutableFloatState).floatValue =
                            (player.currentPosition.toFloat() / duration).coerceIn(0.0f, 1.0f)
                    }
                    // The playing flag is checked after each write, so one last progress value is
                    // published before the loop stops.
                    if (!playing.value) return Unit
                    withFrameNanos { }
                }
            }
            26 -> {
                (primary as PlayerController).events.collect(ca.k_2(10, secondary, tertiary))
            }
            27 -> return loadCount()
            // scheduleTask returns Nothing, so this branch never reaches the Unit return.
            28 -> scheduleTask()
            else -> {
                val store = tertiary as KeyValueStore
                // Pairs are written in map order; an empty map writes nothing.
                for ((key, value) in secondary as Map<String, String>) {
                    KeyValueStore.put(store, key, value)
                }
            }
        }
        return Unit
    }

    private suspend fun searchWithFilter(): Any? {
        val engine = secondary as SearchEngine
        val query = tertiary as SearchQuery
        val onProgress = primary as (Any?) -> Any?
        val text = query.text
        val filter = query.filter
        // Raw length is capped before validation and normalization run; the normalized text gets
        // its own 2048 cap below.
        if (text.length > 512) {
            throw SearchException(SearchError.QUERY_TOO_LONG)
        }
        if (!QueryValidator.isValid(text)) {
            throw SearchException(SearchError.INVALID_QUERY)
        }
        val senderId = filter.senderId
        val conversationId = filter.conversationId
        val fromTime = filter.fromTime
        val toTime = filter.toTime
        val tags = filter.tags
        // Limit must be 1 to 100, ids non-blank and at most 256 chars, at most 64 tags of at most
        // 64 chars each, and fromTime strictly before toTime, so equal times are rejected. The tag
        // count is checked before duplicates are removed.
        val filterValid = query.limit in 1..100 &&
            (senderId == null || !senderId.isBlank() && senderId.length <= 256) &&
            (conversationId == null || !conversationId.isBlank() && conversationId.length <= 256) &&
            tags.size <= 64 &&
            tags.all { !it.isBlank() && it.length <= 64 } &&
            (fromTime == null || toTime == null || fromTime < toTime)
        if (!filterValid) {
            throw SearchException(SearchError.INVALID_FILTER)
        }
        val normalizedFilter = SearchFilter(
            filter.senderId,
            filter.conversationId,
            filter.fromTime,
            filter.toTime,
            filter.tags.toSet(),
        )
        val normalized = engine.normalizer.normalize(text, onProgress).text
        if (normalized.length > 2048) {
            throw SearchException(SearchError.QUERY_TOO_LONG)
        }
        // Splitting on single spaces leaves empty pieces for runs of spaces, so they are dropped,
        // and distinct keeps first occurrences in order: "a  b a" gives ["a", "b"].
        val terms = normalized.split(' ').filter { it.isNotEmpty() }.distinct()
        // Fingerprint of the normalized query and filter.
        val digest = MessageDigest.getInstance("SHA-256")
        // The index version goes into the hash, so the same query yields a different hash after
        // the index version changes.
        SearchEngine.updateDigest(digest, engine.indexVersion)
        SearchEngine.updateDigest(digest, normalized)
        SearchEngine.updateDigest(digest, normalizedFilter.senderId)
        SearchEngine.updateDigest(digest, normalizedFilter.conversationId)
        SearchEngine.updateDigest(digest, normalizedFilter.fromTime?.toString())
        SearchEngine.updateDigest(digest, normalizedFilter.toTime?.toString())
        // Tags are sorted first so the hash does not depend on tag order; toSet has already
        // removed duplicates, so ["x", "x"] and ["x"] hash the same.
        for (tag in normalizedFilter.tags.sorted()) {
            SearchEngine.updateDigest(digest, tag)
        }
        // Each byte is formatted as two lowercase hex digits, negative bytes included, so the
        // SHA-256 result is always 64 characters.
        val hash = digest.digest().joinToString("") { "%02x".format(it) }
        return engine.runner.run(
            engine.taskKey,
            SearchTask(engine, query, terms, onProgress, normalizedFilter, normalized, hash, null),
        )
    }

    private suspend fun loadCount(): Any? {
        val store = secondary as LocalStore
        val entry = tertiary as Entry
        runCatching {
            val dao = store.database.entryDao()
            (ga.f_2.P(dao.db, EntryQuery(entry.id, 25), false, true) as Number).toInt()
        }
        return Unit
    }

    private suspend fun scheduleTask(): Nothing =
        (primary as StorageManager).state.collect(ca.k_2(11, secondary, tertiary))
}
