package app.dispatch3

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import app.chat.prefs.CustomImageStore
import app.chat2.Wallpaper
import app.ui2.SuspendActionRunner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The produceState block of WallpaperComposables.WallpaperPreview (kind 14, the only one the
 * program builds): a custom wallpaper's image, whose id is the wallpaper's after "custom:", read
 * from the image store's file off the main thread (SuspendActionRunner kind 20). Without a store
 * (every other wallpaper kind) or a readable file the value stays null, and the preview draws the
 * wallpaper's own colours.
 * The completion argument is the compiled lambda's; it is not read.
 */
class TaggedTask(
    private val store: CustomImageStore?,
    private val wallpaper: Wallpaper,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ProduceStateScope<ImageBitmap?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<ImageBitmap?>) {
        if (kind != 14) throw IllegalArgumentException("kind $kind")
        val images = store ?: return
        scope.value = withContext(Dispatchers.IO, SuspendActionRunner(images, wallpaper, null, 20) as suspend CoroutineScope.() -> ImageBitmap?)
    }
}
