package app.whisper2

import android.net.Uri
import android.view.TextureView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.media6.MediaCache2
import coil3.compose.AsyncImage
import java.io.File

/**
 * A whisper's video (WhisperComposables.VideoPlayer and showVideoPlayer): the stream at uri,
 * read through the media cache's data sources when there is a cache, looping, started at once
 * when autoplay is set. Until its first frame the poster shows: the poster file, else model (the
 * local file or the server URL of the whisper's media). The player is handed to holder while it
 * lives, so the screen can pause it; a tap goes to onClick. key names the player in the tests.
 */
@Composable
fun WhisperVideo(
    uri: Uri?,
    cache: MediaCache2?,
    autoplay: Boolean,
    modifier: Modifier,
    poster: File?,
    model: Any?,
    onClick: (() -> Unit)?,
    holder: PlayerHolder?,
    key: String?,
) {
    val context = LocalContext.current
    var firstFrame by remember(uri) { mutableStateOf(false) }
    val player = remember(uri, cache) {
        val sources = DefaultMediaSourceFactory(context)
        if (cache != null) sources.setDataSourceFactory(cache.createSourceFactory(context))
        ExoPlayer.Builder(context).setMediaSourceFactory(sources).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            playWhenReady = autoplay
            if (uri != null) {
                setMediaItem(MediaItem.fromUri(uri))
                prepare()
            }
        }
    }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onRenderedFirstFrame() {
                firstFrame = true
            }
        }
        player.addListener(listener)
        holder?.player = player
        onDispose {
            player.removeListener(listener)
            if (holder?.player === player) holder.player = null
            player.release()
        }
    }
    val tapped = if (onClick != null) Modifier.clickable { onClick() } else Modifier
    Box(modifier.then(tapped).testTag("whisper_video" + (key?.let { ":$it" } ?: ""))) {
        androidx.compose.runtime.key(player) {
            AndroidView(
                factory = { viewContext -> TextureView(viewContext).also { player.setVideoTextureView(it) } },
                modifier = Modifier.fillMaxSize(),
            )
        }
        val still = poster ?: model
        if (!firstFrame && still != null) {
            AsyncImage(
                model = still,
                contentDescription = null,
                imageLoader = cache?.imageLoader() ?: coil3.SingletonImageLoader.get(context),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
