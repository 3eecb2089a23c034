package app.ui2

import android.util.Base64
import app.sync3.Failed
import app.sync3.Found
import app.sync3.NotFound
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun syncGroupAndUpdate(vm: GroupsViewModel, idOrSlug: String, query: String) {
    delay(260L) // debounce

    // Applied only if the query is unchanged, so a slower, stale lookup never overwrites a newer
    // one.
    when (val res = vm.groupsRepo.findGroup(idOrSlug)) {
        is Found -> vm.state.update { cur ->
            if (cur.query == query) cur.copy(result = FoundGroup(res.group)) else cur
        }

        NotFound, is Failed -> vm.state.update { cur ->
            if (cur.query == query) cur.copy(result = RequeueMediaContinuation) else cur
        }
    }
}

private suspend fun encodeImageAndUpdate(vm: GroupsViewModel, mime: String, uriStr: String) {
    val bytes: ByteArray? = withContext(Dispatchers.IO, FileDeleteCoroutine(1, null, uriStr))

    if (bytes == null || bytes.isEmpty()) {
        vm.setMessage("تعذّرت معالجة الصورة")
        return
    }

    // حد أقصى لحجم الصورة قبل تحويلها إلى Data URL
    val maxBytes = 86_000
    // Checks raw bytes; Base64 adds a third, so 86,000 bytes become 114,668 characters.
    if (bytes.size.toLong() > maxBytes) {
        vm.setMessage("الصورة كبيرة جداً")
        return
    }

    // NO_WRAP keeps line breaks out of the data URL.
    val dataUrl = "data:$mime;base64," +
            Base64.encodeToString(bytes, Base64.NO_WRAP)

    // With no create form, state stays unchanged.
    vm.state.update { s ->
        s.create?.let { form ->
            s.copy(create = form.copy(avatar = dataUrl))
        } ?: s
    }
}
