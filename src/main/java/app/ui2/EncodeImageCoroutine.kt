package app.ui2

import android.util.Base64
import app.sync3.Failed
import app.sync3.Found
import app.sync3.NotFound
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

private suspend fun syncGroupAndUpdate(vm: GroupsViewModel, idOrSlug: String, query: String) {
    delay(260L) // debounce

    // Applied only if the query is unchanged, so a slower, stale lookup never overwrites a newer
    // one.
    when (val res = vm.groupsRepo.searchGroups(idOrSlug)) {
        is Found -> vm.uiStates().update { cur ->
            if (cur.query == query) cur.withSearch(FoundGroup(res.group)) else cur
        }

        NotFound, is Failed -> vm.uiStates().update { cur ->
            if (cur.query == query) cur.withSearch(RequeueMediaContinuation) else cur
        }
    }
}

private suspend fun encodeImageAndUpdate(vm: GroupsViewModel, mime: String, uriStr: String) {
    @Suppress("UNCHECKED_CAST")
    val bytes: ByteArray? = withContext(Dispatchers.IO, FileDeleteCoroutine(1, null, uriStr) as suspend CoroutineScope.() -> ByteArray?)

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
    vm.uiStates().update { s ->
        s.create?.let { form ->
            // Mask 3967 keeps every field but create; 27 keeps every draft field but avatar.
            GroupsUiState.`copy$default`(s, null, null, null, null, false, null, false,
                CreateDraft.`copy$default`(form, null, null, dataUrl, false, null, 27), null, null, false, false, 3967)
        } ?: s
    }
}

@Suppress("UNCHECKED_CAST")
private fun GroupsViewModel.uiStates(): MutableStateFlow<GroupsUiState> = state as MutableStateFlow<GroupsUiState>

/** Mask 4063 keeps every field but search. */
private fun GroupsUiState.withSearch(search: MarkerInterface): GroupsUiState =
    GroupsUiState.`copy$default`(this, null, null, null, null, false, search, false, null, null, null, false, false, 4063)

/**
 * The groups screen's launched work, as the suspend lambda its Java callers start. Kind 0 looks up
 * an invite code (first: the code, second: the join text it came from); any other kind encodes a
 * picked image for the create form (first: its mime type, second: the editor's file, as
 * SuspendActionRunner 0 hands them on from the editor's "group|file|type"). completion is
 * the continuation slot of the callers' form and stays unused.
 */
class EncodeImageCoroutine(
    val vm: GroupsViewModel,
    val first: String,
    val second: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            syncGroupAndUpdate(vm, first, second)
        } else {
            encodeImageAndUpdate(vm, first, second)
        }
    }
}
