package app.chat2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.chat.prefs.ThemePreferences
import app.dialog.DialogsKt
import app.register.ComposeContent
import app.inject.AppComponent
import app.richtext.LinkHit
import app.story.Message
import app.theme.HamsPalette
import app.theme.ThemeLocal
import app.ui4.PlayerController
import app.ui4.voiceStateLocal

/**
 * Small pieces of the chat screen that ChatComponents.ChatScreen calls with its composer and
 * change flags: the chime of new messages, the voice-note recorder and player, the notice of a
 * blocked chat and the question before a link in a message is opened. Each composable takes the composer and
 * flags as the compiled Java code passes them and runs its content with that composer, as
 * ChatComposables does.
 */
object ChatWidgets {

    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    private fun color(value: Long) = Color(value.toULong())

    @Composable
    private fun palette(): HamsPalette = ThemeLocal.LocalPalette.current

    /**
     * Plays the chime when the newest message of the open chat changes (MessageTextSyncJob picks
     * the outgoing or incoming sound and skips deleted, call and system lines). Nothing chimes
     * before [loaded] (the first list read from the cache) or while the screen is not resumed;
     * the first newest message seen is only remembered.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MarkMessagesRead(messages: List<*>, meId: String?, loaded: Boolean, composer: Composer, changed: Int) = run(composer) {
        val context = LocalContext.current.applicationContext
        val prefs = remember(context) {
            util.AppUtils.castComponent(AppComponent::class.java, context).themePreferencesProvider.get() as ThemePreferences
        }
        val resumed = remember { mutableStateOf(true) }
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> resumed.value = true
                    Lifecycle.Event.ON_PAUSE -> resumed.value = false
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        val lastKey = remember { mutableStateOf<String?>(null) }
        val newest = messages.lastOrNull() as Message?
        val newestKey = newest?.let { ChatComposables.messageKey(it) }
        LaunchedEffect(newestKey, loaded) {
            MessageTextSyncJob(
                loaded, newest, meId, newestKey, prefs,
                resumed as MutableState<Any?>, lastKey as MutableState<Any?>, null,
            ).invoke(this, null)
        }
    }

    /**
     * The chat's voice-note recorder, kept for the screen's life: a finished take goes to
     * [onRecorded], the recorder's hints and errors to [onMessage]. A take still running when the
     * screen leaves is cancelled.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberRecorder(onRecorded: (Any?) -> Any?, onMessage: (Any?) -> Any?, composer: Composer): VoiceNoteRecorder {
        var recorder: VoiceNoteRecorder? = null
        run(composer) {
            val context: Context = LocalContext.current
            val scope = rememberCoroutineScope()
            val made = remember(context) { VoiceNoteRecorder(context, scope) }
            made.onSend = { draft -> onRecorded(draft) }
            made.onMessage = { text -> onMessage(text) }
            DisposableEffect(made) {
                onDispose { made.stop(VoiceStopAction.CANCEL) }
            }
            recorder = made
        }
        return recorder!!
    }

    /**
     * The voice-note player the chat shares with its sheets (app.ui4's voiceStateLocal, provided
     * by ProvideVoiceState); null when none is provided.
     */
    @JvmStatic
    fun rememberCallController(composer: Composer): PlayerController? {
        var controller: PlayerController? = null
        run(composer) { controller = voiceStateLocal.current }
        return controller
    }

    /** In place of the input bar of a chat the user blocked. */
    @JvmStatic
    fun BlockedNotice(changed: Int, composer: Composer) = run(composer) {
        val colors = palette()
        Text(
            "حظرت هذا الحساب — ألغِ الحظر لتتمكّن من المراسلة",
            color = color(colors.muted),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().testTag("chat_blocked").padding(horizontal = 12.dp, vertical = 8.dp)
                .background(color(colors.surface), RoundedCornerShape(14.dp)).padding(14.dp),
        )
    }

    /**
     * Asks before a link tapped in a message is opened: the first commit's question
     * (ComposeContent variant 10: the host, a warning when the link carries a user name before the
     * host, the address; open hands it to the browser through DeferredAction kind 5, which
     * dismisses first) in a card over the chat.
     */
    @JvmStatic
    fun MediaViewer(link: LinkHit, onDismiss: () -> Unit, composer: Composer, changed: Int) = run(composer) {
        val context = LocalContext.current
        val content = rememberComposableLambda(-1210412315, true, ComposeContent(palette(), link, onDismiss, context, 10))
        DialogsKt.CardDialog(onDismiss, "chat_link_dialog", content, currentComposer, 0)
    }
}
