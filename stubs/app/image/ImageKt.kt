// Stand-in: foundation's Image of an ImageBitmap for the compiled Java composables. The bitmap form
// that Java can name is the hidden deprecated one, and the current one (Image-5h-nEew) takes the
// FilterQuality value class; this thin layer takes the bitmap, its description, the modifier, the
// content scale, the alpha and the colour filter, with the callers' default flags (bit 3 alignment,
// bit 5 alpha, bit 6 colour filter), and runs the real composable in the caller's Composer.
package app.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

object ImageKt {
    private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0

    /** Image(bitmap, contentDescription, modifier, Alignment.Center, contentScale, alpha, colorFilter). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun image(
        bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Image(
                bitmap, contentDescription, modifier ?: Modifier, Alignment.Center, contentScale ?: ContentScale.Fit,
                if (bit(defaults, 5)) 1.0f else alpha, if (bit(defaults, 6)) null else colorFilter,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
