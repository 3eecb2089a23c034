package app.io

import android.content.Context
import android.net.Uri
import java.io.File

/** Removes the files behind attachment URIs that the app made itself. */
object UriCleaner {
    /**
     * Deletes the file of a file: URI that lies in the app's cache folder (camera shots and
     * imported copies). Content URIs and files elsewhere belong to the user and are left alone.
     */
    @JvmStatic
    fun deleteUri(context: Context, uri: Uri) {
        if (uri.scheme != "file") return
        val path = uri.path ?: return
        val cacheRoot = context.cacheDir.canonicalPath + File.separator
        val file = File(path)
        if (runCatching { file.canonicalPath.startsWith(cacheRoot) }.getOrDefault(false)) file.delete()
    }
}
