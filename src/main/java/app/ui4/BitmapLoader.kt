package app.ui4

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Renders a page bitmap on the owner's dispatcher and stores it in the state, pausing first if one is already shown.
class BitmapLoader(
    private val owner: PdfRendererHolder,
    private val width: Int,
    private val height: Int,
    private val bitmapState: MutableState<ImageBitmap?>
) {

    suspend fun load() {
        // The pause applies only when replacing a shown bitmap, which stays visible meanwhile.
        if (bitmapState.value != null) delay(160)
        val rendered: Bitmap? = withContext(owner.dispatcher) { owner.renderPage(width, height) }
        // A failed render clears the state instead of keeping the earlier bitmap.
        bitmapState.value = if (rendered != null) rendered.asImageBitmap() else null
    }
}
