/*
 * Draws the gallery's voice-note rows. VoiceEntry finds the note's playback for the screen's
 * shared VoicePlayer and wraps VoiceRowContent in a gallery card. A tap on the card or on the play
 * button calls playback.toggle with the message id. Whether a row counts as playing comes from
 * comparing the player's playing flow with that id. The progress bar reads the player's progress
 * flow only while its row is playing, so at most the playing row subscribes to it.
 */
package gallery

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.dialog.ArabicDates
import app.dialog.Icons
import app.media.ui.AppUtils
import app.media3.MediaTypes
import app.media3.VoiceMeta
import app.media6.MediaCache2
import app.story.Message
import app.theme.HamsPalette
import app.theme.ThemeLocal
import app.theme.Typography as AppTypography
import media.LocalMediaRepository
import media.VoicePlayback
import media.VoicePlayer
import media.rememberVoicePlayback

/**
 * A voice-note row of the gallery: a tap plays or stops the note on the screen's shared player,
 * a long press jumps to the message.
 */
@Composable
fun VoiceEntry(
    message: Message,
    senderLabel: (Message) -> String,
    onOpenMedia: (Message) -> Unit,
    state: State<GalleryUiState>,
    voicePlayer: VoicePlayer?,
    onJump: (Message) -> Unit,
) {
    // The label is read through the screen's state, so a name that arrives later updates the row.
    state.value
    // A message with no voice metadata draws nothing. The return comes before any remembered
    // state, so such a row keeps no playback.
    val voice = message.voice ?: return
    val repository = LocalMediaRepository.current
    // The playback may be null. Taps then do nothing and the play button is disabled.
    val playback = rememberVoicePlayback(repository, message.mediaKey, voicePlayer)
    // With no player this stays null, so no row counts as playing.
    val playingId = voicePlayer?.playing?.collectAsState()?.value
    // A message with id "m7" gets the card tag "gallery_voice_m7".
    AppUtils.GalleryCard("gallery_voice_" + message.id, { playback?.toggle(message.id) }, { onJump(message) }) {
        // isPlaying is true only when the player's current id equals this message's id. No uri is
        // passed.
        VoiceRowContent(senderLabel(message), message, ThemeLocal.LocalPalette.current, null, voice, playingId == message.id, playback, repository)
    }
}

/**
 * Inside a voice card: the play/stop button, "voice message" with the note's length, the progress
 * while it plays, then the sender and the day.
 */
@Composable
fun VoiceRowContent(
    sender: String,
    message: Message,
    colors: HamsPalette,
    uri: Uri?,
    voice: VoiceMeta,
    isPlaying: Boolean,
    playback: VoicePlayback?,
    repository: MediaCache2?,
) {
    // The content reads the playing id again through the playback's own player. The row then shows
    // the right state even when a caller passes isPlaying false, since the two results are ORed.
    val playingId = playback?.player?.playing?.collectAsState()?.value
    val playing = isPlaying || playingId == message.id
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { playback?.toggle(message.id) }, enabled = playback != null, modifier = Modifier.testTag("gallery_voice_play_" + message.id)) {
            Icon(
                if (playing) Icons.PAUSE else Icons.PLAY,
                contentDescription = if (playing) "\u0625\u064a\u0642\u0627\u0641" else "\u062a\u0634\u063a\u064a\u0644",
                tint = Color(colors.brand.toULong()),
            )
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(
                "\u0631\u0633\u0627\u0644\u0629 \u0635\u0648\u062a\u064a\u0629 \u00b7 " + MediaTypes.formatDuration(voice.durationMs),
                color = Color(colors.text.toULong()),
                style = AppTypography.subhead,
            )
            // Both conditions are needed: a row can count as playing through isPlaying while
            // playback is null, and the progress flow lives on the playback's player.
            if (playing && playback != null) {
                val progress = playback.player.progress.collectAsState().value
                // Progress is handed over as a lambda, the form of LinearProgressIndicator that
                // reads the value when it draws.
                LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth(), color = Color(colors.brand.toULong()))
            }
            Text(
                sender + " \u00b7 " + ArabicDates.formatWithPattern(message.createdAtMs, "d MMMM yyyy"),
                color = Color(colors.muted.toULong()),
                style = AppTypography.caption,
                maxLines = 1,
            )
        }
    }
}
