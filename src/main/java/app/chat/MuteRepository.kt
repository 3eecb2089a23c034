/*
 * Keeps the user's mutes in mutesFlow as a map from target id to MuteEntry, exposed read-only as
 * mutes, and mirrors that map into an optional SnapshotCache under MUTES_KEY. load restores the
 * cached snapshot only while nothing is in memory. refresh replaces the map from the server, and
 * muteUser and unmuteUser change one entry after a successful call and then publish the whole map.
 * Server calls go through ErrorMapper.executeRequest and are matched as ApiResult Success or
 * Failure. The refreshing flag is stored in each snapshot as its supported value and restored by
 * load.
 */
package app.chat

import app.retry.ApiResult
import app.retry.ApiResult.Failure
import app.retry.NetworkUnavailable
import app.text.IsoTimestamps
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.sync4.SerializerEntry
import app.sync4.SnapshotCache
import app.network.ErrorMapper
import app.network.MuteDto
import app.network.MuteRequest
import app.network.MutesApi

class MuteRepository(
    val api: MutesApi,
    private val client: ErrorMapper,
    private val store: SnapshotCache?,
) {
    internal val dispatcher: () -> Any? = ClockRef.INSTANCE

    /**
     * This flow is public and mutable: writes made here bypass publish, so they are not persisted
     * until the next publish or refresh.
     */
    val mutesFlow = MutableStateFlow<Map<String, MuteEntry>>(emptyMap())
    val mutes: StateFlow<Map<String, MuteEntry>> = mutesFlow.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    // يكتم جهة ثم يضيفها إلى القائمة المحلية ويحفظ لقطة.
    // يُرجع رسالة خطأ عند الفشل وإلا null.
    suspend fun muteUser(targetId: String, isGroup: Boolean, option: MuteOption): String? =
        when (val r = client.executeRequest { api.updateMute(targetId, MuteRequest(if (isGroup) "group" else "direct", option.id)) }) {
            is ApiResult.Success -> {
                val dto = r.value.mute
                // Adding by target id replaces any earlier entry for that target; for example,
                // muting again with a new option overwrites the old until time.
                mutesFlow.update {
                    it + (dto.targetId to MuteEntry(
                        dto.targetId,
                        dto.kind,
                        dto.until?.let { iso -> IsoTimestamps.parseTimestamp(iso) },
                    ))
                }
                publish()
                // Success returns null. On Failure, a NetworkUnavailable error or any error with a
                // null message falls back to the fixed text, so every failure returns a non-null
                // string.
                null
            }
            is Failure -> (if (r.error is NetworkUnavailable) null else r.error.message) ?: "تعذّر الكتم — تحقّق من الاتصال"
        }

    fun publish() {
        // untilMs is formatted back to an ISO string so the snapshot holds the same MuteDto shape
        // the server sends; a null untilMs stays null.
        val mutes = mutesFlow.value.values.map { MuteDto(it.targetId, it.kind, it.untilMs?.let { until -> IsoTimestamps.formatTimestamp(until) }) }
        // With no store this does nothing; the cache key is read at publish time.
        store?.let { it.store(it.currentKey(), MUTES_KEY, MuteSnap(mutes, _refreshing.value)) }
    }

    suspend fun refresh() {
        // يجلب من السيرفر، يحفظ لقطة، ويفعّل المتابعة المباشرة.
        val key = store?.currentKey()
        // The key is captured before the request, so the snapshot is stored under the key that was
        // current when refresh began, even if currentKey changes while the request runs.
        when (val r = client.executeRequest { api.getMutes() }) {
            is ApiResult.Success -> {
                val body = r.value
                // The server list fully replaces the map, so local entries missing from it are
                // dropped.
                mutesFlow.value = body.mutes.toMutesMap()
                _refreshing.value = true
                store?.store(key, MUTES_KEY, MuteSnap(body.mutes, true))
            }
            is Failure -> {
                // 404: مسار الكتم غير متاح في السيرفر؛ نعطّل المتابعة ونمسح القائمة ونحفظ لقطة فارغة.
                if (r.error.httpCode == 404) {
                    // Only a 404 clears state. Other failures, including network errors, leave the
                    // map and the flag unchanged.
                    _refreshing.value = false
                    mutesFlow.value = emptyMap()
                    store?.store(key, MUTES_KEY, MuteSnap())
                }
                logDebug("L9 MUTES refresh failed http=${r.error.httpCode}")
            }
        }
    }

    // يُعيد القائمة المحفوظة من التخزين المحلي (تعمل بلا شبكة)، ولا يستبدل قائمة محمّلة مسبقاً.
    suspend fun load() {
        val store = store ?: return
        val snap = store.loadEntry(MUTES_KEY)?.value as MuteSnap? ?: return
        // A non-empty map, for example one already filled by refresh, wins over the snapshot, so a
        // late load cannot overwrite fresher data.
        mutesFlow.update { current -> if (current.isEmpty()) snap.mutes.toMutesMap() else current }
        // load can only raise the flag; a snapshot whose supported value is false leaves the flag
        // as it was.
        if (snap.supported) _refreshing.value = true
    }

    // يُلغي كتم جهة ثم يزيلها من القائمة المحلية ويحفظ لقطة.
    // يُرجع رسالة خطأ عند الفشل وإلا null.
    suspend fun unmuteUser(targetId: String): String? =
        when (val r = client.executeRequest { api.deleteMute(targetId) }) {
            is ApiResult.Success -> {
                // Removing an absent key leaves the map unchanged, but publish still rewrites the
                // snapshot.
                mutesFlow.update { it - targetId }
                publish()
                null
            }
            is Failure -> (if (r.error is NetworkUnavailable) null else r.error.message) ?: "تعذّر إلغاء الكتم — تحقّق من الاتصال"
        }

    companion object {
        /**
         * The versioned key string is paired with MuteSnap's serializer, so the cache reads and
         * writes the same type.
         */
        val MUTES_KEY = SerializerEntry("mutes.state:1", MuteSnap.Companion.serializer())

        /**
         * associate keeps the last entry when two DTOs share a target id.
         */
        fun List<MuteDto>.toMutesMap(): Map<String, MuteEntry> =
            associate { dto ->
                dto.targetId to MuteEntry(
                    dto.targetId,
                    dto.kind,
                    dto.until?.let { iso -> IsoTimestamps.parseTimestamp(iso) },
                )
            }
    }
}

// نقطة تسجيل تشخيصية لا تُخرج شيئاً.
private fun logDebug(message: String) = Unit
