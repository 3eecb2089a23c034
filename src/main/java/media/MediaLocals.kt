@file:Suppress("UNCHECKED_CAST")

package media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import app.dialog.Icons
import app.inject.AppComponent
import app.media6.MediaCache2
import app.ui4.MediaComposables
import app.ui4.rememberDataUriImage
import components.ComponentManager

/**
 * The media cache the composables below draw pictures from: the same composition local the
 * compiled screens provide (MediaComposables.repositoryLocal); null where none is provided.
 */
val LocalMediaRepository: ProvidableCompositionLocal<MediaCache2?>
    get() = MediaComposables.repositoryLocal as ProvidableCompositionLocal<MediaCache2?>

/** Provides [repository] to [content]. */
@Composable
fun ProvideMediaRepository(repository: MediaCache2?, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalMediaRepository provides repository, content = content)
}

/** The application's media cache, from the component the application holds. */
@Composable
fun rememberMediaRepository(): MediaCache2 {
    val context = LocalContext.current.applicationContext
    return remember(context) {
        ((context as ComponentManager).generatedComponent() as AppComponent).mediaRepositoryProvider.get() as MediaCache2
    }
}

/** A message's inline thumbnail (a data URI or bare base64), decoded once per value. */
@Composable
fun rememberThumbnail(thumbnail: String?): ImageBitmap? = rememberDataUriImage(thumbnail)

/** The play mark drawn over video tiles. */
val PlayIcon: ImageVector get() = Icons.PLAY
