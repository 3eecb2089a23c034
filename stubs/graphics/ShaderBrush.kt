// Stand-in: Compose's ShaderBrush for the compiled Java brushes. Its createShader takes the Size
// value class, so its JVM name (createShader-uvyYCjk) cannot be overridden from Java; a Java brush
// extends this class and overrides createShader(long) on the packed size (width's float bits in the
// high word, height's in the low) instead, and the real ShaderBrush hands the work on to it.
package graphics

import android.graphics.Shader
import androidx.compose.ui.geometry.Size

abstract class ShaderBrush : androidx.compose.ui.graphics.ShaderBrush() {
    /** The shader for a drawing area of the packed [size]. */
    abstract fun createShader(size: Long): Shader

    final override fun createShader(size: Size): Shader =
        createShader((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL))
}
