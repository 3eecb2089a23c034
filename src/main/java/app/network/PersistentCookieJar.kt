/*
 * Keeps an in-memory OkHttp cookie list backed by a CookieStorage, loading the stored cookies once
 * before the first save or lookup and writing them back whenever a persistent cookie is added,
 * replaced or expires. One monitor guards the list, while separate mutexes serialize loading and
 * writing. Writes run as coroutines launched in the supplied scope and are not awaited. Storage is
 * never written until a load has succeeded, and an optional CookieMove rewrites stored cookies
 * during that load.
 */
package app.network

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val storage: CookieStorage,
    private val scope: CoroutineScope,
    private val hostResolver: CookieMove?,
) : CookieJar {
    private val clock: () -> Long = System::currentTimeMillis
    /**
     * Guards every read and change of the cookies list; loadLock and saveLock only order whole
     * loads and whole writes.
     */
    private val lock = Any()
    private val cookies = mutableListOf<Cookie>()
    private val loadLock = Mutex()
    private val saveLock = Mutex()

    /**
     * Becomes true only after a load that threw nothing, so a failed load is tried again on the
     * next request.
     */
    @Volatile
    private var initialized = false

    /**
     * Set from the migration count of the latest load that reached the end of loadFromStorage.
     */
    @Volatile
    var persistedCount = 0
        private set

    fun hasSessionCookie(url: HttpUrl): Boolean =
        findCookie(url, "hams_session") != null

    override fun saveFromResponse(
        url: HttpUrl,
        newCookies: List<Cookie>,
    ) {
        // An empty response returns here without triggering a load.
        if (newCookies.isEmpty()) return
        if (!initialized) {
            runBlocking {
                loadFromStorage()
            }
        }
        var shouldPersist = false
        val now = clock()
        // Each incoming cookie first removes any stored cookie with the same name, domain and
        // path. It is then kept only if it has not expired, so a cookie sent with a past expiry
        // works as a deletion.
        synchronized(lock) {
            newCookies.forEach { cookie ->
                val ownerIterator = cookies.iterator()
                while (ownerIterator.hasNext()) {
                    val current = ownerIterator.next()
                    if (!current.sameIdentity(cookie)) continue
                    ownerIterator.remove()
                    if (current.persistent) shouldPersist = true
                }
                if (cookie.expiresAt > now) {
                    cookies += cookie
                    if (cookie.persistent) shouldPersist = true
                }
            }
        }
        // The write is launched and not awaited, so the response path does not wait on storage.
        if (shouldPersist) {
            scope.launch { persistCookies() }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        if (!initialized) {
            runBlocking {
                loadFromStorage()
            }
        }
        val now = clock()
        var shouldPersist = false
        val result = mutableListOf<Cookie>()
        synchronized(lock) {
            val cookieIterator = cookies.iterator()
            while (cookieIterator.hasNext()) {
                val cookie = cookieIterator.next()
                // Expired cookies are removed while reading, and dropping a persistent one
                // triggers a write.
                if (cookie.expiresAt <= now) {
                    cookieIterator.remove()
                    if (cookie.persistent) shouldPersist = true
                    continue
                }
                if (cookie.matches(url)) {
                    result += cookie
                }
            }
        }
        if (shouldPersist) {
            scope.launch { persistCookies() }
        }
        return result
    }

    suspend fun loadFromStorage() {
        if (initialized) return
        loadLock.withLock {
            // Checked again under the mutex so concurrent callers load only once.
            if (initialized) return
            var migratedCount = 0
            var loadFailed = false
            val loadedCookies =
                try {
                    val serialized = storage.loadCookies()
                    val parsed = CookieCodec.parseCookies(serialized)
                    val migrated =
                        if (hostResolver == null) {
                            parsed
                        } else {
                            // Unexpired cookies on the moved hosts are written back after loading.
                            val now = clock()
                            // Counts unexpired cookies whose domain is in names but is not domain
                            // itself, for example two such cookies give 2.
                            migratedCount =
                                parsed.count { cookie ->
                                    (hostResolver.names - hostResolver.domain)
                                        .contains(cookie.domain) &&
                                        cookie.expiresAt > now
                                }
                            CookieCodec.replaceCookies(parsed, hostResolver)
                        }
                    migrated
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    loadFailed = true
                    emptyList()
                }
            val now = clock()
            // Loaded cookies are skipped when a cookie with the same identity is already in
            // memory, so the in-memory copy wins.
            synchronized(lock) {
                loadedCookies.forEach { cookie ->
                    if (cookie.expiresAt > now &&
                        cookies.none { current -> current.sameIdentity(cookie) }
                    ) {
                        cookies += cookie
                    }
                }
            }
            persistedCount = migratedCount
            initialized = !loadFailed
            // Write-back errors are ignored so the load still counts as done.
            if (migratedCount > 0) {
                try {
                    persistCookies()
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                }
            }
        }
    }

    suspend fun clearAndSave() {
        // Loading first sets initialized, without which persistCookies would return before writing
        // the cleared list.
        loadFromStorage()
        synchronized(lock) {
            cookies.clear()
        }
        persistCookies()
    }

    /**
     * Does not trigger a load and returns the first match in insertion order.
     */
    fun findCookie(
        url: HttpUrl,
        name: String,
    ): Cookie? {
        val now = clock()
        return synchronized(lock) {
            cookies.firstOrNull { cookie ->
                cookie.name == name &&
                    cookie.expiresAt > now &&
                    cookie.matches(url)
            }
        }
    }

    suspend fun persistCookies() {
        saveLock.withLock {
            // Skipping writes until loaded keeps a partial list from replacing the stored cookies.
            if (!initialized) return
            val encoded = CookieCodec.encodeCookies(unexpiredCookies())
            storage.replaceSerialized(encoded)
        }
    }

    private fun unexpiredCookies(): MutableList<Cookie> {
        val now = clock()
        return synchronized(lock) {
            cookies.filterTo(mutableListOf()) { it.expiresAt > now }
        }
    }

    /**
     * Two cookies are the same cookie when name, domain and path match, so a new one replaces the
     * old.
     */
    private fun Cookie.sameIdentity(other: Cookie): Boolean =
        name == other.name &&
            domain == other.domain &&
            path == other.path
}
