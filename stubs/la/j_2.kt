// Stand-in for Coil's AsyncImage under the minified name the compiled Java screens call
// (la.j_2.c and la.j_2.b, with an explicit Composer, $changed and $default). Java cannot call
// Coil's own AsyncImage (its JVM name is mangled), so these hand the call on to it: the
// composable content is run in the caller's Composer.
@file:JvmName("j_2")
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package la

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

/** AsyncImage of [model] through [imageLoader], reporting its states to [onState]. */
fun c(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier?,
    onState: Function1<*, *>?,
    contentScale: ContentScale?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        AsyncImage(
            model,
            contentDescription,
            imageLoader,
            modifier ?: Modifier,
            onState = onState as ((AsyncImagePainter.State) -> Unit)?,
            contentScale = contentScale ?: ContentScale.Fit,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** AsyncImage of [model] through [imageLoader], telling [onSuccess] and [onError] how it went. */
fun b(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier?,
    onSuccess: Function1<*, *>?,
    onError: Function1<*, *>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        AsyncImage(
            model,
            contentDescription,
            imageLoader,
            modifier ?: Modifier,
            onSuccess = onSuccess as ((AsyncImagePainter.State.Success) -> Unit)?,
            onError = onError as ((AsyncImagePainter.State.Error) -> Unit)?,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
