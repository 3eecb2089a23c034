package profile

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The picture at [photoUrl], decoded; null without an address or when it cannot be loaded. */
suspend fun loadAvatarBitmap(photoUrl: String?): ImageBitmap? {
    if (photoUrl.isNullOrBlank()) return null
    return withContext(Dispatchers.IO) {
        runCatching { URL(photoUrl).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
    }
}
