/*
 * Two suspending helpers. One fetches a message's media file on the IO dispatcher and stores the
 * result as a produced state's value. The other raises a shared version counter, writes the new
 * data, and, when asked, records that data in the store along with its hash and the version
 * number.
 */
package app.ui4

import account.normalizeInviteCode
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.viewModelScope
import api.ApiFailure
import api.ApiSuccess
import app.retry.Conflict
import app.retry.Forbidden
import app.retry.Validation
import chat.MuteOption
import app.chat.MuteRepository
import common.NotificationSetup
import app.home.HomeViewModel
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media6.MediaCache2
import app.register.CodeEntryViewModel
import register.HandleState
import app.register.HandleUi
import app.account2.TextFormatter
import v5.c_2
import v5.d0_2
import v5.u_2
import app.media3.MediaMeta

/** يجلب الملف على خيط IO ويضعه في الحالة المُنتَجة. */
private suspend fun ProduceStateScope<File?>.downloadForResult(
  repository: MediaCache2,
  messageId: String,
  cancellable: Boolean,
  meta: MediaMeta,
) {
  value = withContext(Dispatchers.IO) {
    repository.fetchFile(messageId, cancellable, meta)
  }
}

/** يرفع رقم الإصدار ويكتب القيمة، ثم يحدّث النسخة المخزّنة عند الطلب. */
private suspend fun <T> d0_2<T>.writeVersioned(
  store: u_2<T>,
  newVersion: Ref.IntRef,
  newData: T,
  updateCache: Boolean,
) {
  // The counter is raised before the write, so the cached entry built below carries the version
  // this write received.
  newVersion.element = store.h().b.V.incrementAndGet()
  b(newData)
  if (updateCache) {
    // Null data is recorded with a hash of 0.
    store.h.d(c_2(newData, newData?.hashCode() ?: 0, newVersion.element))
  }
}
