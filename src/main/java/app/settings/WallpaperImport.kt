package app.settings

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat.prefs.CustomImageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The wallpaper settings' picture picker result: a picked picture is read (scaled down), kept as
 * one of the user's own wallpapers and made the wallpaper of every chat. importing is true while
 * that runs; error gets a message when the picture cannot be read. No pick (null) does nothing.
 * Built as (scope, importing, error, store, kind).
 */
class WallpaperImport(
    private val scope: CoroutineScope,
    private val importing: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val store: CustomImageStore,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val uri = picked as Uri? ?: return
        importing.value = true
        error.value = null
        scope.launch {
            try {
                val bitmap = store.loadImage(uri).getOrNull()
                if (bitmap == null) {
                    error.value = "\u062a\u0639\u0630\u0651\u0631 \u0641\u062a\u062d \u0627\u0644\u0635\u0648\u0631\u0629"
                } else {
                    store.setGlobalImage("custom:" + store.saveImage(bitmap))
                }
            } finally {
                importing.value = false
            }
        }
    }
}
