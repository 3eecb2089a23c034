/*
 * Resolves a media file from the fastest available source: an already downloaded file, then a copy
 * restored from the image loader's disk cache, then a network download. Each outcome is mapped to
 * a MediaResult. Successful restores and downloads are recorded with markDownloaded, so a later
 * call returns at the first check. A small helper also forwards a link request for the session's
 * user to authStore.
 */
package link

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import media.DownloadMissing
import media.DownloadNetworkError
import media.DownloadNoSpace
import media.DownloadResult
import media.DownloadServerError
import media.DownloadSuccess
import media.FailureReason
import media.MediaAvailable
import media.MediaDownloader
import media.MediaFailure
import media.MediaResult
import media.MediaStore
import session.Session

internal suspend fun LinkManager.fetchCachedFile(
  session: Session,
  name: String,
  enabled: Boolean,
  from: String,
) = authStore.requestLink(session.user.value, LinkInfo2(name, enabled, from))

internal suspend fun MediaStore.downloadMedia(
  file: File,
  useDiskCache: Boolean,
  key: String,
  onProgress: (Long, Long) -> Unit,
): MediaResult {
  if (isDownloaded(file)) return MediaAvailable(file)

  if (useDiskCache) {
    // Any failure reading the disk cache counts as no cache, so the code falls through to the
    // network path.
    val diskCache = runCatching { imageLoader.diskCache }.getOrNull()
    val restored = if (diskCache == null) {
      false
    } else {
      val copied = runCatching {
        diskCache.openSnapshot(key)?.use { snapshot ->
          val source = snapshot.data.toFile()
          // A missing or empty cached entry is not restored, and the caller goes on to download
          // instead.
          if (!source.isFile || source.length() == 0L) return@use false
          file.parentFile?.mkdirs()
          // Copy into a side file first so an interrupted copy never looks complete
          val part = File(file.parentFile, file.name + ".part")
          FileInputStream(source).use { input ->
            FileOutputStream(part).use { output ->
              input.copyTo(output)
              output.fd.sync()
            }
          }
          // A short copy is discarded rather than renamed into place.
          if (part.length() != source.length()) {
            part.delete()
            return@use false
          }
          // If the rename fails, the part file is copied over the target and then removed.
          if (!part.renameTo(file)) {
            part.copyTo(file, overwrite = true)
            part.delete()
          }
          true
        } ?: false
      }.getOrDefault(false)
      if (copied) {
        // The cache entry is dropped once it has been copied, and a failed removal is ignored.
        runCatching { diskCache.remove(key) }
        markDownloaded(file)
      }
      copied
    }
    if (restored) return MediaAvailable(file)
  }

  // Only gives up when both the online flag and the direct connection check report no network.
  if (!network.online.value && !network.hasConnection()) return MediaFailure(FailureReason.OFFLINE)

  val result: DownloadResult = try {
    MediaDownloader.download(
      httpClient,
      file,
      0L,
      onProgress,
      this::freeBytes,
      33_554_432L,
      { mediaRequest(key) },
    )
  } catch (e: IOException) {
    DownloadNetworkError(e.javaClass.simpleName)
  }

  return when (result) {
    DownloadSuccess -> {
      markDownloaded(file)
      MediaAvailable(file)
    }
    DownloadMissing -> MediaFailure(FailureReason.MISSING)
    DownloadNoSpace -> MediaFailure(FailureReason.NO_SPACE)
    is DownloadNetworkError -> MediaFailure(FailureReason.NETWORK)
    is DownloadServerError -> MediaFailure(FailureReason.SERVER)
  }
}
