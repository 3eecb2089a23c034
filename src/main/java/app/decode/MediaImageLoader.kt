package app.decode

import android.content.Context
import app.media6.CacheKeyFormatter
import app.media6.MediaCache2
import app.media6.MediaRef
import coil3.ImageLoader
import coil3.fetch.Fetcher
import coil3.key.Keyer
import coil3.request.Options

/** Coil's fetcher factory for media pictures: each [MediaRef] is read from [cache]'s file. */
class MediaRefFetcherFactory(private val cache: () -> MediaCache2) : Fetcher.Factory<MediaRef> {
    override fun create(data: MediaRef, options: Options, imageLoader: ImageLoader): Fetcher =
        ResultDecoder(data, cache())
}

/**
 * The app's image loader: Coil's own, plus media pictures ([MediaRef]) keyed by
 * [CacheKeyFormatter] and read from the media cache. The application hands it to Coil as the
 * singleton (SingletonImageLoader.Factory), which MediaCache2.imageLoader() then returns; [cache]
 * is asked for lazily, since the cache itself reaches the singleton.
 */
object MediaImageLoader {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun build(context: Context, cache: () -> MediaCache2): ImageLoader =
        ImageLoader.Builder(context)
            .components {
                add(CacheKeyFormatter() as Keyer<MediaRef>, MediaRef::class)
                add(MediaRefFetcherFactory(cache), MediaRef::class)
            }
            .build()
}
