// Stand-in: coil's AsyncImage for the compiled Java composables. Its JVM name
// (AsyncImage-nc27qi8: it takes the FilterQuality value class) cannot be called from Java; this thin
// layer takes the model, its description, the image loader, the modifier and the content scale,
// and runs the real composable in the caller's Composer. The placeholder argument the callers pass
// is null and not used.
package app.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.compose.AsyncImage

object RemoteImage {
    /** AsyncImage(model, contentDescription, imageLoader, modifier, contentScale = contentScale). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun asyncImage(
        model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier?, placeholder: Any?,
        contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AsyncImage(model, contentDescription, imageLoader, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
