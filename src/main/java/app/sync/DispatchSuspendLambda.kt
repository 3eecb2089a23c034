package app.sync

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStoreImpl
import app.chat.MessageRepository
import app.sync5.DeviceInfo
import app.sync5.SyncRepository
import app.media6.MediaQueue
import app.model.SessionManager
import app.network.EditRequest
import app.network.ListEditRequest
import app.network.LoginRequest
import app.sync4.ConversationDaoImpl
import app.sync4.MediaJobEntity
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private suspend fun HydrateRepository.fetchPageFor(
    v: TargetState,
    curState: Ref.ObjectRef<*>,
    manifestState: String
): Any? {
    val cursor = curState.element as String
    return fetchPage(v, cursor, manifestState)
}

private suspend fun SessionManager.loginFromFields(
    email: String,
    password: String,
    totp: String?
): Any? {
    // Only the email is trimmed; the password is sent exactly as given.
    return api.login(LoginRequest(email.trim(), password, totp))
}

private suspend fun ConversationDaoImpl.validateEntry(
    email: String,
    password: String,
    totp: String?
): Any? {
    return validateAndRefresh(email, password, totp)
}

// Uploads a voice file as multipart; group conversations use their own endpoint.
private suspend fun MediaQueue.dispatchUpload(
    f: File,
    job: MediaJobEntity,
    partType: MediaType?
): Any? {
    val mime = job.mime
    // A file without an extension still gets a name, e.g. voice.m4a.
    val ext = f.extension.ifEmpty { "m4a" }
    val fileName = "voice.$ext"
    // An unparseable mime gives a null media type, so the body carries no content type.
    val body = f.asRequestBody(mime.toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("audio", fileName, body)
    // A missing duration is sent as "0".
    val durPart = (job.durationMs ?: 0L).toString().toRequestBody(partType)
    val thumbName = job.thumbName.orEmpty()
    val thumbPart = thumbName.toRequestBody(partType)
    val mimePart = mime.toRequestBody(partType)
    val locationPart = job.localUri?.toRequestBody(partType)
    // Only the exact kind "group" takes the group endpoint; any other value uses uploadVoice.
    return if (job.convKind == "group") {
        api.uploadGroupVoice(job.conversationId, part, durPart, thumbPart, mimePart, locationPart)
    } else {
        api.uploadVoice(job.conversationId, part, durPart, thumbPart, mimePart, locationPart)
    }
}

private suspend fun MessageRepository.editMessageBody(
    msgId: String,
    nonce: String,
    body: JsonElement
): Any? {
    return api.editMessage(msgId, EditRequest(nonce = nonce, body = body))
}

// Reads the stored data and its version; on corruption writes back the last read value.
private suspend fun <T> DataStoreImpl<T>.dispatchRetryCount(
    limitField: Ref.IntRef,
    offsetState: Ref.ObjectRef<T>
) {
    try {
        offsetState.element = readDataFromFileOrDefault()
        limitField.element = coordinator.getVersion()
    } catch (e: CorruptionException) {
        // If the read threw, offsetState still holds the value it had before this call.
        limitField.element = writeData(offsetState.element, true)
    }
}

private suspend fun <T> DataStoreImpl<T>.dispatchStoreData(
    ctx: CoroutineContext,
    t: suspend (T) -> T
): T {
    val data = readDataOrHandleCorruption(true)
    val result = withContext(ctx) { t(data.value) }
    // The hash taken at read time must still match, so a transform that mutated the read value in
    // place throws here.
    check((data.value?.hashCode() ?: 0) == data.hashCode) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }
    // An equal result skips the write.
    if (data.value != result) {
        writeData(result, true)
    }
    return result
}

private suspend fun SyncRepository.syncListEdit(
    device: DeviceInfo,
    added: List<*>,
    removed: List<*>
): Any? {
    return store.editList(
        ListEditRequest(
            conversationId = device.id,
            addIds = added,
            removeIds = removed
        )
    )
}
