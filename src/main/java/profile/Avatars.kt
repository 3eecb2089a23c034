package profile

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.ui4.decodeDataUri
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The picture at [photoUrl] (a web address, or the data address the photo screen puts on the
 * account), decoded; null without an address or when it cannot be loaded.
 */
suspend fun loadAvatarBitmap(photoUrl: String?): ImageBitmap? {
    if (photoUrl.isNullOrBlank()) return null
    if (photoUrl.startsWith("data:")) return withContext(Dispatchers.Default) { decodeDataUri(photoUrl) }
    return withContext(Dispatchers.IO) {
        runCatching { URL(photoUrl).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
    }
}
