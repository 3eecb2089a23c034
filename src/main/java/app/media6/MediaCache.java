/*
 * Manages a relay media cache on disk in its own folder, built lazily as a SimpleCache with
 * least-recently-used eviction and a database index. Entries are keyed by keyOf, so a request by
 * URL and one by media key reach the same entry. Every method goes through database();
 * contentLength and cachedFraction turn any thrown error into a fallback value instead of
 * propagating it. export copies a fully cached entry into a file and then drops it from the cache,
 * while clear removes resources key by key.
 */
package app.media6;

import kotlin.LazyKt;
import android.content.Context;
import android.net.Uri;
import androidx.media3.common.util.Assertions;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.datasource.cache.ContentMetadata;
import kotlin.Result.Failure;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import app.util2.AppHelpers;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import app.util4.AppUtilsKt;

public final class MediaCache {
	public final OkHttpClient client;
	/**
	 * Index database handed to the SimpleCache when it is first built.
	 */
	public final DatabaseProvider cacheDb;
	public final File cacheDir;
	/** Wraps the plain download factory for the relay (null: no upstream, cache only). */
	public final Function1 upstreamFactory;
	/** Keys entries by the media key of their URL, so a relay and a direct fetch share one. */
	public final CacheKeyFactory keyFactory;
	/**
	 * Lazy holder for the SimpleCache; read it only through database().
	 */
	public final Lazy databaseHolder;

	public MediaCache(Context context, OkHttpClient client, DatabaseProvider db, Function1 upstreamFactory) {
		// Its own folder: MediaCache2's stream cache holds "media-stream", and two SimpleCache
		// instances cannot share a folder.
		File cacheDir = new File(context.getCacheDir(), "relay-stream");
		Intrinsics.checkNotNullParameter(client, "client");
		Intrinsics.checkNotNullParameter(db, "db");
		this.client = client;
		this.cacheDb = db;
		this.cacheDir = cacheDir;
		this.upstreamFactory = upstreamFactory;
		this.keyFactory = MediaCache::keyOf;
		// The cache is built lazily on the first database() call: 512 MB, whose least recently
		// used spans go first.
		this.databaseHolder = LazyKt.lazy(() -> new SimpleCache(this.cacheDir, new LeastRecentlyUsedCacheEvictor(536870912L), this.cacheDb));
	}

	/**
	 * The keys are copied into a list before any removal, so removals happen outside the cache's
	 * own key iteration.
	 */
	public final void clear() {
		try {
			String keyFromUrl;
			Iterable<String> keys = database().getKeys();
			List<String> keysList = CollectionsKt.toList(keys);
			for (String key : keysList) {
				Intrinsics.checkNotNullExpressionValue(key, "next(...)");
				keyFromUrl = key;
				database().removeResource(keyFromUrl);
			}
		} catch (Throwable t) {
			// Any error ends the loop and is dropped, so clear never throws; keys after the
			// failing one stay cached.
			AppUtilsKt.toFailure(t);
		}
	}

	/**
	 * Copies a fully cached entry to dest, removes it from the cache and returns true; returns
	 * false when no length is recorded, the entry is only partly cached, or the copy does not
	 * match the recorded length. The data goes first to dest's name plus ".export" in the same
	 * folder and is moved onto dest only after the length check passes.
	 */
	public final boolean export(File dest, String keyFromUrl) {
		Intrinsics.checkNotNullParameter(keyFromUrl, "key");
		// contentLength gives -1 when no length is recorded or the lookup fails, so such entries
		// skip the copy and return false.
		long len = contentLength(keyFromUrl);
		boolean fullyCached = false;
		if (len > 0) {
			Object obj;
			try {
				// Checks that bytes 0 through len are all cached; an error counts as not cached.
				obj = database().isCached(keyFromUrl, 0L, len);
			} catch (Throwable t) {
				obj = AppUtilsKt.toFailure(t);
			}
			Boolean fallback = Boolean.FALSE;
			if (obj instanceof Failure) {
				obj = fallback;
			}
			fullyCached = (Boolean) obj;
			if (fullyCached) {
				// Creates dest's folder when missing, so both the temporary file and dest can be
				// written there.
				File exportFile = dest.getParentFile();
				if (exportFile != null) {
					exportFile.mkdirs();
				}
				
				File tmp = new File(dest.getParentFile(), dest.getName() + ".export");
				String cacheKey = keyFromUrl;
				// True only when the whole entry was copied into the temporary file.
				boolean complete;
				try {
					Cache cache = database();
					// Data comes from the cache; the FileDataSource upstream would only be asked
					// for spans the cache lacks, and the DataSpec's key, not the hams-cache URI,
					// picks the entry.
					CacheDataSource dataSourceFactory = new CacheDataSource(cache, null, new FileDataSource(), new CacheDataSink(cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE), 0, null);
					Map headers = Collections.EMPTY_MAP;
					Uri uri = Uri.parse("hams-cache:///" + keyFromUrl);
					Assertions.checkStateNotNull(uri, "The uri must be set.");
					dataSourceFactory.open(new DataSpec.Builder().setUri(uri).setHttpRequestHeaders(headers).setKey(cacheKey).build());
					try {
						FileOutputStream out = new FileOutputStream(tmp);
						try {
							// Copies in 64 KiB chunks until read returns a negative count at the
							// end of the data.
							byte[] buf = new byte[65536];
							while (true) {
								int read = dataSourceFactory.read(buf, 0, 65536);
								if (read < 0) {
									break;
								}
								out.write(buf, 0, read);
							}
							// Syncing to storage before the length check and rename keeps a
							// completed copy from being lost in a crash.
							FileDescriptor fd = out.getFD();
							fd.sync();
						} catch (Throwable t) {
							// closeFinally closes the stream while keeping the original error,
							// which then reaches the IOException handler or propagates.
							CloseableKt.closeFinally(out, t);
							throw t;
						}
						out.close();
					} finally {
						// Closes the cache source even when the copy fails.
						dataSourceFactory.close();
					}
					// Any size other than the recorded length counts as failed; with len 1000,
					// exactly 1000 written bytes succeed and 999 do not.
					complete = tmp.length() == len;
				} catch (IOException e) {
					Intrinsics.checkNotNullParameter("L8 STREAM export-failed " + Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName(), "message");
					complete = false;
				}
				// On a failed copy both the temporary file and the cache entry are discarded
				// before returning false.
				if (!complete) {
					tmp.delete();
					try {
						Cache db = database();
						db.removeResource(keyFromUrl);
					} catch (Throwable t) {
						AppUtilsKt.toFailure(t);
					}
					return false;
				}
				// renameTo can fail, for example across file systems; the fallback copy does not
				// overwrite, so an existing dest makes copyTo throw.
				if (!tmp.renameTo(dest)) {
					FilesKt.copyTo(tmp, dest, false, 8192);
					tmp.delete();
				}
				// Once dest holds the data the cache entry is removed; a failed removal still
				// returns true.
				try {
					Cache db2 = database();
					db2.removeResource(keyFromUrl);
				} catch (Throwable t) {
					AppUtilsKt.toFailure(t);
				}
				return true;
			}
		}
		// fullyCached is always false here: either len was not positive or the entry was only
		// partly cached.
		return fullyCached;
	}

	/**
	 * Returns the cached share of an entry between 0 and 1, using the recorded length or, when
	 * none is known, fallbackLength. With no usable length it returns 0.01 when any span is cached
	 * and 0 otherwise. Example: length 2000 with 500 cached bytes gives 0.25.
	 */
	public final float cachedFraction(long fallbackLength, String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		long knownLength = contentLength(key);
		// A recorded length of zero or less, including -1 for unknown, gives way to the caller's
		// length.
		Long positiveLength = knownLength > 0 ? Long.valueOf(knownLength) : null;
		long length = positiveLength != null ? positiveLength.longValue() : fallbackLength;
		if (length <= 0) {
			Object obj;
			try {
				Cache db = database();
				obj = !db.getCachedSpans(key).isEmpty();
			} catch (Throwable t) {
				obj = AppUtilsKt.toFailure(t);
			}
			Boolean cached = false;
			if (obj instanceof Failure) {
				obj = cached;
			}
			return (Boolean) obj ? 0.01f : 0.0f;
		}
		Object cachedBytes;
		try {
			cachedBytes = database().getCachedBytes(key, 0L, length);
		} catch (Throwable t) {
			cachedBytes = AppUtilsKt.toFailure(t);
		}
		// An error reading cached bytes counts as none cached.
		Long zeroLong = 0L;
		if (cachedBytes instanceof Failure) {
			cachedBytes = zeroLong;
		}
		// Clamped so a fallbackLength smaller than the cached bytes still yields at most 1.
		return AppHelpers.coerceInFloat(((float)((Number)cachedBytes).longValue()) /
				(float)length, 0.0f, 1.0f);
	}

	/**
	 * Returns the shared SimpleCache, creating it on the first call.
	 */
	public final Cache database() {
		return (Cache) databaseHolder.getValue();
	}

	/**
	 * Recorded content length for key, or -1 when none is set or the lookup throws.
	 */
	public final long contentLength(String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		Object obj;
		try {
			obj = ContentMetadata.getContentLength(database().getContentMetadata(key));
		} catch (Throwable t) {
			obj = AppUtilsKt.toFailure(t);
		}
		Long lengthFailure = -1L;
		if (obj instanceof Failure) {
			obj = lengthFailure;
		}
		return ((Number)obj).longValue();
	}

	/** The media key ("file:ID", "voice:ID") of a request's URL, else its own key or URI. */
	public static String keyOf(DataSpec dataSpec) {
		// An explicit DataSpec key wins over anything derived from the URI.
		if (dataSpec.key != null) {
			return dataSpec.key;
		}
		Uri uri = dataSpec.uri;
		// The presence of a poster query parameter is passed with the path to keyFromUrl; a null
		// result falls back to the full URI text.
		String key = MediaKeys.keyFromUrl(uri.getPath(), uri.getQueryParameter("poster") != null);
		return key != null ? key : uri.toString();
	}
}
