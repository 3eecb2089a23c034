@file:Suppress("UNCHECKED_CAST")

package app.calls.coroutines

import android.net.Uri
import androidx.compose.runtime.State
import app.chat.NameSyncStore
import app.retry.ApiResult
import app.settings.BlockedUser
import app.settings.SettingsUi
import app.settings.SettingsViewModel
import app.util.AppUtils
import app.whisper2.EditImage
import app.whisper2.MediaPickerViewModel
import app.whisper2.TrimVideoRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * One coroutine body per kind, launched by the settings screen (7-12), the whisper media picker
 * (26) and the contact-name store (29). The slots hold what each kind
 * captured: the callers pass one to three values, then the continuation (unused) and the kind.
 *
 * Kinds that nothing in the program builds are gone: the minifier had merged library internals
 * into this class (foundation's press interactions and gesture scopes, 4, 5, 14-19; Coil's image
 * request and painter, 13, 21; produceState's collector, 24; kotlinx.coroutines' async helpers, 1,
 * 20; the lazy layout's prefetch, 23) and program lambdas whose callers build other classes now:
 * the call notification's reject/end (2, 3: CallActionReceiver runs app.tasks.CoroutineTask kind
 * 18), the search query (22: app.index), the settings device revoke (11), the video progress
 * (25), the storage collector (28), the value loaders 0 and 6, and the snapshot delete of a second copy
 * of the snapshot cache (27; app.sync4.SnapshotCache does it itself).
 */
class CallTaskLambda private constructor(
    private val variant: Int,
    private var primary: Any?,
    private var secondary: Any?,
    private var tertiary: Any?,
) : suspend (Any?) -> Any? {

    /** One captured value (kinds 8, 9). */
    constructor(tertiary: Any?, continuation: Continuation<*>?, variant: Int) : this(variant, null, null, tertiary)

    /** Two captured values (kinds 12, 29). */
    constructor(secondary: Any?, tertiary: Any?, continuation: Continuation<*>?, variant: Int) :
        this(variant, null, secondary, tertiary)

    /** Three captured values (kinds 7, 10, 26). */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, continuation: Continuation<*>?, variant: Int) :
        this(variant, primary, secondary, tertiary)

    /**
     * Each call runs on a fresh copy, so invoking never changes this instance's slots. The
     * argument (the launching scope) is not used by any kind.
     */
    override suspend fun invoke(value: Any?): Any? =
        CallTaskLambda(variant, primary, secondary, tertiary).invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        when (variant) {
            7 -> {
                val viewModel = primary as SettingsViewModel
                val result = viewModel.account.logoutSession(secondary as String)
                if (result is ApiResult.Failure) {
                    val sessions = tertiary as List<*>?
                    // Only on failure, the sessions list held in tertiary is written back and a
                    // message is shown.
                    viewModel.state.update {
                        SettingsUi.`copy$default`(it as SettingsUi, null, false, null, false, null, false, null, sessions, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194175)
                    }
                    viewModel.emitMessage("\u062a\u0639\u0630\u0651\u0631 \u0625\u0646\u0647\u0627\u0621 \u0627\u0644\u062c\u0644\u0633\u0629\u060c \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629")
                }
            }
            8 -> {
                val viewModel = tertiary as SettingsViewModel
                // The key is read before the fetch, so the result is cached under the key that was
                // current when loading started.
                val cacheKey = viewModel.snapshots.currentKey()
                val blocked = viewModel.messaging.loadBlocked()
                if (blocked == null) {
                    // On a null result, an existing list is kept and a missing one becomes empty,
                    // so blocked is non-null afterwards. Nothing is cached.
                    viewModel.state.update {
                        val ui = it as SettingsUi
                        SettingsUi.`copy$default`(ui, null, false, null, false, null, false, null, null, null, false, null, null, null, null, ui.blocked ?: emptyList<Any>(), null, false, null, null, false, null, false, 4177919)
                    }
                } else {
                    val names = viewModel.names.namesFlow.value
                    val list = blocked.map { user ->
                        BlockedUser(
                            user.id,
                            AppUtils.mapOrFallback(names, user.id, user.name),
                            user.handle,
                            user.avatar,
                        )
                    }
                    viewModel.state.update {
                        SettingsUi.`copy$default`(it as SettingsUi, null, false, null, false, null, false, null, null, null, false, null, null, null, null, list, null, false, null, null, false, null, false, 4177919)
                    }
                    viewModel.snapshots.store(cacheKey, SettingsViewModel.blockedKey, list)
                }
            }
            9 -> {
                val viewModel = tertiary as SettingsViewModel
                // The cache is the app's cache directory (image and stream caches); the kept media
                // is the media directory of the signed-in user. A failure sizing the cache is not
                // caught and propagates; a failure sizing the kept media leaves it and the total
                // null.
                val cacheBytes = withContext(Dispatchers.IO) {
                    SettingsViewModel.directorySize(viewModel.context.cacheDir)
                }
                val kept = runCatching {
                    withContext(Dispatchers.IO) { SettingsViewModel.directorySize(viewModel.media.currentDir()) }
                }.getOrNull()
                viewModel.state.update {
                    SettingsUi.`copy$default`(it as SettingsUi, null, false, null, false, null, false, null, null, null, false, kept?.let { used -> used + cacheBytes }, kept, cacheBytes, null, null, null, false, null, null, false, null, false, 4187135)
                }
            }
            10 -> {
                val viewModel = primary as SettingsViewModel
                val result = viewModel.account.removeEmail(secondary as String)
                // The busy flag is cleared on both outcomes; the dialog closes only on success.
                viewModel.state.update { state ->
                    when (result) {
                        is ApiResult.Success -> SettingsUi.`copy$default`(state as SettingsUi, null, false, result.value, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194291)
                        is ApiResult.Failure -> SettingsUi.`copy$default`(state as SettingsUi, null, false, null, false, result.error.message, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194279)
                    }
                }
                if (result is ApiResult.Success) {
                    (tertiary as () -> Any?).invoke()
                    viewModel.emitMessage("\u0623\u064f\u0632\u064a\u0644 \u0628\u0631\u064a\u062f \u0627\u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629")
                }
            }
            12 -> {
                val viewModel = secondary as SettingsViewModel
                // The key is captured before the request, as in variant 8.
                val cacheKey = viewModel.snapshots.currentKey()
                val unblocked = viewModel.messaging.setBlocked(tertiary as String, false)
                if (!unblocked) {
                    viewModel.loadBlocked()
                    viewModel.emitMessage("\u062a\u0639\u0630\u0651\u0631 \u0631\u0641\u0639 \u0627\u0644\u062d\u0638\u0631\u060c \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629")
                } else {
                    val blocked = (viewModel.state.value as SettingsUi).blocked
                    if (blocked != null) {
                        // On success the list currently in UI state is cached as is.
                        viewModel.snapshots.store(cacheKey, SettingsViewModel.blockedKey, blocked)
                    }
                }
            }
            26 -> {
                val viewModel = primary as MediaPickerViewModel
                val onEditImage = secondary as State<(Uri, String) -> Any?>
                val onTrimVideo = tertiary as State<(Uri, String?) -> Any?>
                // The latest callbacks are read for each event; other events are not this
                // screen's to handle.
                for (event in viewModel.events) {
                    when (event) {
                        is EditImage -> onEditImage.value(event.source, event.session)
                        is TrimVideoRequest -> onTrimVideo.value(event.source, event.notice)
                    }
                }
            }
            else -> {
                val store = tertiary as NameSyncStore
                // Pairs are written in map order; an empty map writes nothing.
                for ((userId, name) in secondary as Map<String, String>) {
                    store.saveIfNewer(userId, name)
                }
            }
        }
        return Unit
    }
}
