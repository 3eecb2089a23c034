package app.ui2

import app.inventory.InventoryViewModel
import kotlin.coroutines.Continuation

/**
 * Bodies the view models launch, selected by [kind]; [owner] is the view model (or the object the
 * body works on). Callers build it as (owner, continuation, kind); the continuation is the
 * compiled lambda's and is unused.
 *
 * - 3: the notices inventory's first load: the list the server has, kept as it is when the
 *   request fails.
 *
 * Kinds 16 (Compose's focus request) and 26 (Compose's asynchronous font load) were library
 * internals, which the libraries carry themselves and nothing in the program builds. Still to be
 * written from their callers: 1 (the QR link's code), 9 (the add-email screen's start), 11 (the
 * privacy screen's start) and 24 (the delivery ledger's follow-up when new suspects appear); those
 * kinds fail loudly rather than do nothing.
 */
class CoroutineBlock(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            3 -> {
                val vm = owner as InventoryViewModel
                val notices = vm.repository.loadMessages()
                if (notices != null) {
                    vm.items.value = notices
                }
            }
            else -> throw IllegalStateException("CoroutineBlock kind $kind has no body yet")
        }
    }
}
