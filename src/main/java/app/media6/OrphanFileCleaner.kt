/*
 * Deletes the files that the stale filter selects against a one-week cutoff, then deletes cache
 * files whose name without its extension no longer matches an id known to the queries. It returns
 * only the count of those orphan deletions.
 */
package app.media6

class OrphanFileCleaner(
    private val cache: MediaCache2,
) {
    suspend fun clean(): Int {
        val dir = cache.root ?: return 0
        // One week in milliseconds.
        val cutoff = System.currentTimeMillis() - 604_800_000L
        dir.listFiles(StaleFileFilter(cutoff, 1))?.forEach { it.delete() }
        val files = dir.listFiles() ?: return 0
        val byId = files.filter { it.isFile }.groupBy { it.name.substringBeforeLast('.') }
        if (byId.isEmpty()) return 0
        var removed = 0
        // Ids are looked up in batches of 400, and all files sharing an id, such as a.mp3 and
        // a.tmp, are deleted together.
        for (keys in byId.keys.chunked(400)) {
            // Stop at the first failed lookup and report what was removed so far.
            val known = runCatching { (cache.queries.findExistingLegacyIds(keys) as List<*>).toHashSet() }.getOrNull() ?: return removed
            for (id in keys) {
                if (id !in known) {
                    for (file in byId[id].orEmpty()) {
                        cache.existence.remove(file.path)
                        if (file.delete()) removed++
                    }
                }
            }
        }
        if (removed > 0) trace("L6c MEDIA orphans removed=$removed")
        return removed
    }
}
