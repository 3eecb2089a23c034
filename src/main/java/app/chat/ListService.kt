package app.chat

import app.media5.CallbackHolder
import app.network.StickerDto
import app.sync4.SerializerEntry
import app.sync4.SnapshotCache
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer

/**
 * The user's sticker library: the list the server keeps (MessageRepository.loadStickers), cached
 * per user in the snapshot cache under [DEFAULT], and the sticker images, which [holder] keeps in
 * the media cache (getCachedFile). The picker and the sticker sheet read it through ConfigWrapper.
 */
class ListService(
    val messaging: MessageRepository,
    val cache: SnapshotCache,
    val holder: CallbackHolder,
    val scope: CoroutineScope,
) {
    /** True while a fetch of the list runs. */
    val loading = AtomicBoolean(false)

    /** Set when the user changed the library (a sticker was added), so the list is stale. */
    val modified = AtomicBoolean(false)

    /** The stickers of the cached list; none before the first fetch. */
    fun all(): List<StickerDto> = cachedList() ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    fun cachedList(): List<StickerDto>? = cache.lookup(DEFAULT)?.value as List<StickerDto>?

    /** Stores the list for the signed-in user; nothing is stored while nobody is signed in. */
    fun cacheList(stickers: List<StickerDto>) = cache.store(cache.currentKey(), DEFAULT, stickers)

    /** Fetches the list and caches it; null when the request failed (the cached list stays). */
    suspend fun fetchList(): List<StickerDto>? {
        loading.set(true)
        try {
            val stickers = messaging.loadStickers() ?: return null
            cacheList(stickers)
            return stickers
        } finally {
            loading.set(false)
        }
    }

    companion object {
        /** The snapshot key of the user's custom stickers. */
        @JvmField
        val DEFAULT = SerializerEntry("stickers.custom:1", ListSerializer(StickerDto.Companion.serializer() as kotlinx.serialization.KSerializer<StickerDto>))

        val cacheKey: SerializerEntry get() = DEFAULT
    }
}
