/*
 * Keeps the wallpaper choices and the user's own wallpaper pictures. A global choice and a
 * per-chat map are read at construction from the SharedPreferences that prefs supplies, and every
 * change goes through setSettings, which updates the state flow and writes the preferences back.
 * Pictures are decoded from a Uri off the main thread, downscaled, and saved as WebP files under
 * random ids. The list of stored ids is a second state flow, rescanned after each save or delete,
 * and deleting a picture also clears any choice that refers to it.
 */
package app.chat.prefs

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import app.network.LazySerializers
import app.status.FileExtensionFilter
import kotlinx.coroutines.flow.asStateFlow
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class CustomImageStore(@JvmField val context: Context) {
    val prefs = lazy(WallpaperStorageProvider(this, 0))
    val imagesDir = lazy(WallpaperStorageProvider(this, 1))
    /**
     * If reading or decoding the stored values throws, the state starts with no global choice and
     * an empty per-chat map instead of failing construction.
     */
    private val globalState = MutableStateFlow(
        try {
            WallpaperSettings(
                (prefs.value as SharedPreferences).getString("global", null),
                (prefs.value as SharedPreferences).getString("by_chat", null)?.let {
                    LazySerializers.serializers.decodeFromString(MAP_SERIALIZER, it)
                } ?: emptyMap<String, String>()
            )
        } catch (e: Exception) {
            WallpaperSettings(null, emptyMap<String, String>())
        }
    )
    val globalStateFlow = globalState.asStateFlow()
    /**
     * This list is filled from disk during construction, so creating the store lists the directory
     * on the calling thread.
     */
    private val customImages = MutableStateFlow(listImageFiles())
    val customImagesFlow = customImages.asStateFlow()

    companion object {
        val MAP_SERIALIZER = MapSerializer(String.serializer(), String.serializer())
    }

    suspend fun loadImage(uri: Uri): Result<Bitmap?> = withContext(Dispatchers.IO) {
        // Any exception from decoding becomes a failed Result; if the stream cannot be opened or
        // decoded, the result is a success holding null.
        runCatching { decodeScaledBitmap(uri) }
    }

    @Throws(IOException::class)
    private fun decodeScaledBitmap(uri: Uri): Bitmap? {
        // From API 28, ImageDecoder is used with DecodedImageResizer attached; older versions fall
        // back to BitmapFactory on a content stream.
        val bitmap = if (Build.VERSION.SDK_INT >= 28) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri), DecodedImageResizer())
        } else {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream)
            }
        } ?: return null
        // Downscale so that the longer side is at most 1440 px
        val maxDim = maxOf(bitmap.width, bitmap.height)
        return if (maxDim > 1440) {
            // For example, a 2880×1920 picture gives scale 0.5 and becomes 1440×960, which keeps
            // the aspect ratio.
            val scale = 1440f / maxDim
            val scaled = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width.toFloat() * scale).roundToInt(),
                (bitmap.height.toFloat() * scale).roundToInt(),
                true
            )
            // The full-size bitmap is recycled because only the scaled copy is returned.
            bitmap.recycle()
            scaled
        } else {
            bitmap
        }
    }

    /**
     * Keeps a picked picture as one of the user's own wallpapers: written as WebP under a new id,
     * which the list of own pictures then holds. Returns the id.
     */
    suspend fun saveImage(bitmap: Bitmap): String = withContext(Dispatchers.IO) {
        val id = java.util.UUID.randomUUID().toString()
        getImageFile(id).outputStream().use { out ->
            @Suppress("DEPRECATION")
            bitmap.compress(Bitmap.CompressFormat.WEBP, 90, out)
        }
        // The directory is rescanned rather than appended to, so the list keeps the order
        // FileNameComparator gives.
        customImages.value = listImageFiles()
        id
    }

    fun getImageFile(imageId: String): File = File(imagesDir.value as File, "$imageId.webp")

    private fun listImageFiles(): ArrayList<String> {
        val files = (imagesDir.value as File).listFiles(FileExtensionFilter(1))
            ?.toList()
            ?.sortedWith(FileNameComparator(13))
            ?: emptyList()
        return files.map { it.nameWithoutExtension } as ArrayList<String>
    }

    fun deleteImage(imageId: String) {
        getImageFile(imageId).delete()
        // Settings refer to own pictures as "custom:" plus the id, so each global or per-chat
        // entry naming the deleted picture is dropped.
        val ref = "custom:$imageId"
        val current = globalState.value
        val newGlobal = if (current.global == ref) null else current.global
        val newByChat = current.scoped.filter { it.value != ref }
        setSettings(WallpaperSettings(newGlobal, newByChat))
        customImages.value = listImageFiles()
    }

    fun setChatImage(id: String, ref: String?) {
        val newByChat = LinkedHashMap(globalState.value.scoped)
        // Copying into a new LinkedHashMap keeps the entry order and leaves the current state's
        // map untouched; a null ref removes the chat's entry.
        if (ref == null) newByChat.remove(id) else newByChat[id] = ref
        setSettings(WallpaperSettings.copy(globalState.value, null, newByChat, 1))
    }

    fun setGlobalImage(id: String) {
        setSettings(WallpaperSettings.copy(globalState.value, id, null, 2))
    }

    fun setSettings(newState: WallpaperSettings) {
        globalState.value = newState
        // A null global removes the key, which the initializer reads back as null; the per-chat
        // map is always rewritten, even when empty.
        val editor = (prefs.value as SharedPreferences).edit()
        if (newState.global == null) editor.remove("global")
        else editor.putString("global", newState.global)
        editor.putString("by_chat", LazySerializers.serializers.encodeToString(MAP_SERIALIZER, newState.scoped as Map<String, String>))
        editor.apply()
    }
}
