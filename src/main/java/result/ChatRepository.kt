package result

import app.retry.ApiResult
import app.network.AppealRequest
import app.network.AppealResponse
import app.network.AppealStatusRequest
import app.network.AppealsApi
import app.network.NoticeDto
import app.network.NoticeSeenRequest
import app.network.NoticesResponse
import app.network.ErrorMapper
import app.retry.ConnectTimeout
import app.retry.ApiResult.Failure
import app.retry.NetworkUnavailable

/**
 * مستودع الطعون وإشعارات الإدارة.
 */
class ChatRepository(
    val appealsApi: AppealsApi,
    val service: ErrorMapper,
) {
    companion object {
        /** تنسيق المعرّف: 26 محرفاً من الأرقام والحروف الكبيرة. */
        val ulidRegex = Regex("^[0-9A-Z]{26}$")
    }

    /**
     * يرسل طعناً. عند النجاح يرجع [OkResult] بحالة الطعن («open» إن لم تُذكر)،
     * وإلا [FailedResult] برسالة الخطأ.
     */
    suspend fun sendReport(sessionId: String, message: String): Any {
        val submitResult = service.executeRequest {
            appealsApi.createAppeal(AppealRequest(sessionId, message))
        }
        // Timeouts and missing network share one fixed message. Other errors keep their own
        // message unless it is blank. A success value that is not an AppealResponse throws.
        return when (submitResult) {
            is ApiResult.Success -> OkResult((submitResult.value as AppealResponse).statusValue ?: "open")
            is Failure -> FailedResult(
                when (submitResult.error) {
                    is ConnectTimeout, is NetworkUnavailable -> "لا يوجد اتصال بالخادم."
                    else -> submitResult.error.message.ifBlank { "تعذّر إرسال الطعن." }
                }
            )
        }
    }

    /**
     * يستعلم عن حالة الطعن. عند النجاح يرجع [OkResult] بالحالة («none» إن لم تُذكر)،
     * وإلا [FailedResult] برسالة الخطأ.
     */
    suspend fun fetchStatus(sessionId: String): Any {
        val statusResult = service.executeRequest {
            appealsApi.updateAppealStatus(AppealStatusRequest(sessionId))
        }
        // Same error mapping as sendReport, but a missing status becomes «none» instead of «open».
        return when (statusResult) {
            is ApiResult.Success -> OkResult((statusResult.value as AppealResponse).statusValue ?: "none")
            is Failure -> FailedResult(
                when (statusResult.error) {
                    is ConnectTimeout, is NetworkUnavailable -> "لا يوجد اتصال بالخادم."
                    else -> statusResult.error.message.ifBlank { "تعذّرت معرفة حال الطعن." }
                }
            )
        }
    }

    /**
     * يجلب الإشعارات. يرجع null عند فشل الطلب.
     */
    suspend fun loadMessages(): List<NoticeDto>? {
        val notices = service.executeRequest {
            appealsApi.fetchNotices()
        }
        // A failed request gives null, while a response with no valid notices gives an empty list.
        return when (notices) {
            is ApiResult.Success -> (notices.value as NoticesResponse).notices.filter { notice ->
                // تجاهل الإشعارات التي لا تحمل id صالحاً أو عنواناً.
                ulidRegex.matches(notice.idValue) && !notice.title.isBlank()
            }
            is Failure -> null
        }
    }

    /**
     * يرسل إقرار الاطلاع على إشعار. يرجع false إن لم يكن المعرّف صالحاً أو فشل الطلب.
     */
    suspend fun isValidId(idString: String): Boolean {
        // Malformed ids return false without sending any request.
        if (!ulidRegex.matches(idString)) return false
        // Any result other than ApiResult.Success, including Failure, yields false. The success
        // value itself is ignored.
        service.executeRequest {
            appealsApi.submitNotice(NoticeSeenRequest(idString))
        } as? ApiResult.Success ?: return false
        return true
    }
}
