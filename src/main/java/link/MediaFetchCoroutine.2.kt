// Piece of MediaFetchCoroutine.kt: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.

internal suspend fun uploadMediaRequest(
  client: ApiClient,
  conversation: Conversation,
  job: OutgoingMedia,
  file: File,
  mediaQueue: MediaQueue,
) = client.uploadMedia(
  MediaUploadRequest(
    conversation = conversation,
    phase = "voice".takeIf { job.isVoice },
    mime = job.mime,
    fileName = job.fileName,
    size = file.length(),
    width = job.width,
    height = job.height,
    durationMs = job.durationMs,
    thumb = MediaQueue.encodeThumbnail(job.thumbName?.let { mediaQueue.thumbnails.load(it) }),
  ),
)
// ----
