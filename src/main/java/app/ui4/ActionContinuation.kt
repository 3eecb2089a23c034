package app.ui4

import account.normalizeInviteCode
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.viewModelScope
import app.retry.ApiResult.Failure as ApiFailure
import app.retry.ApiResult.Success as ApiSuccess
import app.retry.Conflict
import app.retry.Forbidden
import app.retry.Validation
import app.chat.MuteOption
import app.chat.MuteRepository
import app.home.HomeViewModel
import common.NotificationSetup
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media6.MediaCache2
import app.register.CodeEntryViewModel
import app.register.AudienceState
import app.register.RegisterUi
import app.status.RegistrationGate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.register.HandleUi
import app.register.StatusRefresher
import app.account2.TextFormatter
import app.media3.MediaMeta

/**
 * يسجّل بالمعرّف المُدخَل. رمز الدعوة يُرسل فقط في مسار "invite"؛ إن كان المعرّف محجوزاً
 * تُعرض حالة "غير متاح" وتُطلب بدائل.
 */
private suspend fun CodeEntryViewModel.registerWithCode(
  inviteCode: String?,
  rawCode: String,
  canonical: String?,
  fcmToken: String?,
  usernameRequired: Boolean,
) {
  // The code is normalised only after it is kept for the "invite" route.
  val secret = inviteCode
    ?.takeIf { (appState.value as RegistrationGate).mode == "invite" }
    ?.let { normalizeInviteCode(it) }
  val result = repo.login(
    canonical!!,
    TextFormatter.toSlug(rawCode),
    fcmToken!!,
    usernameRequired,
    secret,
  )

  when (result) {
    is ApiSuccess -> state.update {
      (it as RegisterUi).let { RegisterUi(it.check, false, it.error, it.backToHandle) }
    }
    is ApiFailure -> {
      val error = result.error
      // The blocked flag is set in addition to the state update below.
      if (error is Forbidden) app.refresh(true)
      // Conflict, or a Validation failure whose detail contains this text, marks the handle
      // Unavailable and triggers a refresh. Other errors go to peerIdentityErrorMessage.
      val recoverable = error is Conflict ||
        (error is Validation && error.message.orEmpty().contains("\u0627\u0644\u0645\u0639\u0631\u0651\u0641"))
      state.update {
        it as RegisterUi
        if (recoverable) RegisterUi(
          HandleUi(TextFormatter.toSlug(rawCode), AudienceState.Taken, error.message, emptyList<Any>()),
          false,
          it.error,
          true,
        )
        else {
          RegisterUi(
          it.check,
          false,
          error.message,
          it.backToHandle,
        )
        }
      }
      // Runs as a separate coroutine that is not awaited here.
      if (recoverable) viewModelScope.launch { StatusRefresher(this@registerWithCode, TextFormatter.toSlug(rawCode), 1).run() }
    }
  }
}

/** يقرّر بين تسجيل الإشعارات أو طلب الإذن (Android 13+ بعد مهلة قصيرة) أو لا شيء. */
internal suspend fun HomeViewModel.pushToServer(
  needsRegistration: Boolean,
  permissionGranted: MutableState<Boolean?>,
  promptAllowed: MutableState<Boolean>,
  suppressed: MutableState<Boolean>,
  showPrompt: MutableState<Boolean>,
) {
  // While the permission result is null, nothing is done.
  val granted = permissionGranted.value ?: return
  val canPrompt = promptAllowed.value
  // Order matters: suppressed overrides registration, and registration applies even when
  // permission is not granted.
  val step = when {
    suppressed.value -> NotificationSetup.NONE
    needsRegistration -> NotificationSetup.REGISTER
    granted -> NotificationSetup.NONE
    canPrompt -> NotificationSetup.PROMPT
    else -> NotificationSetup.NONE
  }
  if (step == NotificationSetup.REGISTER) {
    viewModelScope.launch { registerPush() }
  }
  // The prompt is shown only on API 33 and above, 1200 ms after this call. On older versions it is
  // never shown.
  if (step != NotificationSetup.PROMPT || Build.VERSION.SDK_INT < 33) return
  delay(1200L)
  showPrompt.value = true
}

/** ينفّذ الكتم ويمرّر رسالة الخطأ إن وُجدت، ثم يُنهي حالة التحميل. */
private suspend fun MuteRepository.enqueueMuted(
  backupProfile: String,
  muted: Boolean,
  duration: MuteOption,
  fetch: (String) -> Unit,
  completion: MutableState<Boolean>,
) {
  val error = muteUser(backupProfile, muted, duration)
  if (error != null) fetch(error)
  // Cleared on both success and error.
  completion.value = false
}

/**
 * The suspend blocks whose bodies this file holds as functions, as the screens launch them: the
 * chat's mute sheet (MuteRepository.enqueueMuted: target, group flag, duration, error callback,
 * progress flag) and the sign-up form's submit (CodeEntryViewModel.registerWithCode: invite code,
 * handle, display name, password, the accepted flag). The completion argument is the compiled
 * lambda's; it is not read.
 */
class ActionContinuation private constructor(
  private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
  constructor(
    repository: MuteRepository,
    targetId: String,
    isGroup: Boolean,
    option: MuteOption,
    onError: (String) -> Unit,
    progress: MutableState<Boolean>,
    completion: Continuation<*>?,
  ) : this({ repository.enqueueMuted(targetId, isGroup, option, onError, progress) })

  constructor(
    inviteCode: String?,
    viewModel: CodeEntryViewModel,
    handle: String,
    displayName: String,
    password: String,
    accepted: Boolean,
    completion: Continuation<*>?,
  ) : this({ viewModel.registerWithCode(inviteCode, handle, displayName, password, accepted) })

  override suspend fun invoke(scope: CoroutineScope) = block()
}
