/*
 * Wraps each privacy API call in remote.executeRequest and hands back any Failure unchanged. A
 * Success has its payload converted into PrivacyState, CandidatePage or ReviewCounts. syncBatches
 * splits the add and remove lists into sequential requests of at most 1000 ids per side and stops
 * at the first failure.
 */
package app.sync5

import cc.toState
import app.retry.ApiResult
import app.retry.ApiResult.Failure
import app.retry.Roles
import app.network.ErrorMapper
import app.network.ListEditRequest
import app.network.PrivacyApi

/**
 * Privacy settings repository. Every request to [store] runs through [remote],
 * and successful responses are mapped to the app's own types.
 */
class SyncRepository(
    val store: PrivacyApi,
    val remote: ErrorMapper,
) {

    // ── Summary + detail: server state mapped to PrivacyState ─

    suspend fun loadSummary(): ApiResult<PrivacyState> = when (val r = remote.executeRequest { store.getPrivacy() }) {
        is Failure -> r
        is ApiResult.Success -> ApiResult.Success(r.value.toState())
    }

    /**
     * Sends a single-entry map of level.key to setting.value through updatePrivacy, then converts
     * the returned state the same way loadSummary does.
     */
    suspend fun fetchDetail(level: DeviceInfo, setting: PrivacyLevel): ApiResult<PrivacyState> =
        when (val r = remote.executeRequest { store.updatePrivacy(java.util.Collections.singletonMap(level.key, setting.value) as java.util.Map<String, String>) }) {
            is Failure -> r
            is ApiResult.Success -> ApiResult.Success(r.value.toState())
        }

    // ── Picker: one page of candidates ─

    suspend fun loadItems(level: DeviceInfo, query: String?, offset: Int): ApiResult<CandidatePage> =
        when (val r = remote.executeRequest { store.getPeople(level.key, query, offset) }) {
            is Failure -> r
            is ApiResult.Success -> ApiResult.Success(
                CandidatePage(
                    r.value.people.mapTo(ArrayList()) {
                        Candidate(it.id, it.name, it.handle, it.avatar, it.selected, Roles.normalizeRole(it.verified))
                    },
                    r.value.next,
                    r.value.total,
                )
            )
        }

    // ── Commit: at most 1000 items per side per request, sent one after another ───

    suspend fun syncBatches(
        level: DeviceInfo,
        add: List<Candidate>,
        remove: List<Candidate>,
    ): ApiResult<ReviewCounts> {
        // This is ceiling division per side, with a minimum of 1: adding 2500 and removing 300
        // gives max(3, 1, 1) = 3 requests, and two empty lists give one.
        val batches = maxOf((add.size + 999) / 1000, (remove.size + 999) / 1000, 1)
        var count = 0
        var rejected = 0
        repeat(batches) { i ->
            val a = add.drop(i * 1000).take(1000)
            val r = remove.drop(i * 1000).take(1000)
            // This is reached only when both lists are empty; nothing is sent and ReviewCounts(0,
            // 0) is returned.
            if (a.isEmpty() && r.isEmpty()) return@repeat
            // A failure returns at once, and batches already sent are not reverted here.
            when (val c = remote.executeRequest { store.editLists(ListEditRequest(level.key, a.map { it.candidateId }, r.map { it.candidateId })) }) {
                is Failure -> return c
                is ApiResult.Success -> {
                    // count keeps only the latest response's value, while rejected is summed over
                    // all batches.
                    count = c.value.count
                    rejected += c.value.rejected
                }
            }
        }
        return ApiResult.Success(ReviewCounts(count, rejected))
    }
}
