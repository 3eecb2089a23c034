package media

import android.media.MediaPlayer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.media6.MediaCache2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * One player for the voice notes of a screen (the gallery's voice tab): one note plays at a time.
 * The note comes from the media cache (its cached file, else its server address); [playing] is the
 * id of the message playing, [progress] how far it got (0 to 1), [errors] the last failure to tell
 * the user about.
 */
class VoicePlayer(private val repository: MediaCache2, private val scope: CoroutineScope) {
    private val playingState = MutableStateFlow<String?>(null)
    val playing: StateFlow<String?> = playingState.asStateFlow()

    private val progressState = MutableStateFlow(0f)
    val progress: StateFlow<Float> = progressState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    val errors: StateFlow<String?> = errorState.asStateFlow()

    private var player: MediaPlayer? = null
    private var ticker: Job? = null

    /** Plays the note of message [id] (media key [mediaKey]), or stops it when it is the one playing. */
    fun toggle(id: String, mediaKey: String?) {
        if (playingState.value == id) {
            stop()
            return
        }
        stop()
        if (mediaKey == null) {
            fail()
            return
        }
        val next = MediaPlayer()
        try {
            next.setDataSource(repository.context, repository.voiceUri(mediaKey))
            next.setOnPreparedListener { prepared ->
                prepared.start()
                follow(prepared)
            }
            next.setOnCompletionListener { stop() }
            next.setOnErrorListener { _, _, _ ->
                fail()
                true
            }
            player = next
            playingState.value = id
            errorState.value = null
            next.prepareAsync()
        } catch (e: Exception) {
            next.release()
            player = null
            fail()
        }
    }

    /** Stops whatever plays and forgets it. */
    fun stop() {
        ticker?.cancel()
        ticker = null
        player?.release()
        player = null
        playingState.value = null
        progressState.value = 0f
    }

    private fun fail() {
        stop()
        errorState.value = "\u062a\u0639\u0630\u0651\u0631 \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0631\u0633\u0627\u0644\u0629 \u0627\u0644\u0635\u0648\u062a\u064a\u0629"
    }

    private fun follow(playing: MediaPlayer) {
        ticker?.cancel()
        ticker = scope.launch {
            while (isActive && player === playing) {
                val duration = playing.duration
                if (duration > 0) progressState.value = playing.currentPosition.toFloat() / duration
                delay(100)
            }
        }
    }
}

/** A voice note's controls: the player it plays on and the note's media key. */
class VoicePlayback(val player: VoicePlayer, val mediaKey: String?) {
    fun toggle(id: String) = player.toggle(id, mediaKey)
}

/**
 * The controls of one voice note: on [player] when one is given (the screen's shared player),
 * else on a player of its own that stops when the note leaves the composition; null without a
 * media cache.
 */
@Composable
fun rememberVoicePlayback(repository: MediaCache2?, mediaKey: String?, player: VoicePlayer?): VoicePlayback? {
    val scope = rememberCoroutineScope()
    val own = remember(repository, player) { if (player == null && repository != null) VoicePlayer(repository, scope) else null }
    DisposableEffect(own) { onDispose { own?.stop() } }
    val target = player ?: own ?: return null
    return remember(target, mediaKey) { VoicePlayback(target, mediaKey) }
}
