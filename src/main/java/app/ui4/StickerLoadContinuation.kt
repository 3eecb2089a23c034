package app.ui4

import androidx.compose.animation.core.tween
import app.retry.ApiResult
import app.sync5.DeviceInfo
import app.privacy.PrivacyViewModel
import app.register.ValueCollector
import app.network.StickerDto
import app.chat.ListService
import app.media3.ZoomState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import android.util.Log
import link.ChunkedTransfer
import app.privacy.PickerState
import app.privacy.PrivacyUiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * The privacy picker's page fetch, as PrivacyViewModel.fetchPeople launches it: the view model, the
 * feature, the query and the page offset (0 replaces the list); the completion argument is the
 * compiled lambda's. Its companion holds the link transfer's step (runLinks); the other steps of
 * the merged block, which nothing builds, stand in the piece StickerLoadContinuation.2.kt.
 */
class StickerLoadContinuation(
    private val viewModel: PrivacyViewModel,
    private val feature: DeviceInfo,
    private val query: String,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PrivacyViewModel, feature: DeviceInfo, query: String, page: Int, completion: Continuation<*>?) : this(viewModel, feature, query, page)

    override suspend fun invoke(scope: CoroutineScope) = applyFetch(viewModel, feature, query, page)

    suspend fun applyFetch(viewModel: PrivacyViewModel, feature: DeviceInfo, query: String, page: Int) {
        val result = viewModel.source.loadItems(feature, query, page)
        viewModel.state.update { current ->
            current as PrivacyUiState
            val picker = current.picker ?: return@update current
            // Drops a result that arrives after the picker was replaced or its query changed, so a
            // late page can't overwrite newer content. feature is compared by identity.
            if (picker.feature !== feature || picker.query != query) return@update current
            when (result) {
                is ApiResult.Success -> {
                    // Page 0 replaces the list; later pages append to it.
                    val data = result.value
                    PrivacyUiState.copy(
                        current, null, null, null,
                        PickerState.copy(
                            picker, null,
                            if (page == 0) data.people else picker.people + data.people,
                            data.next,
                            data.total,
                            false, null, null, false, null,
                            // Every other field is kept.
                            1924
                        ),
                        false, null, 55
                    )
                }
                is ApiResult.Failure -> PrivacyUiState.copy(current, null, null, null, PickerState.copy(picker, null, null, null, 0, false, null, null, false, result.error.message, 956), false, null, 55)
            }
        }
    }

    companion object {
        /** One step of the running link job (ChunkedTransfer's run loop): the sender uploads, the receiver fetches. */
        suspend fun runLinks(linkHub: ChunkedTransfer) {
            linkHub.mutex.withLock {
                val actionJob = linkHub.findRunningJob()
                // Only a job whose state is "running" is processed, under the mutex so one runs at a
                // time.
                if (actionJob == null || actionJob.state != "running") return@withLock
                try {
                    if (actionJob.direction == "send") linkHub.uploadRows(actionJob) else linkHub.runTransfer(actionJob)
                } catch (cause: CancellationException) {
                    throw cause
                } catch (error: Exception) {
                    // other run errors are logged
                    Log.e("StickerLoadContinuation", "Link job run failed", error)
                }
            }
        }
    }
}
