/*
 * Binds a view to a text input request by running a block inside a child coroutine scope. That
 * block is built from a change sender, the shared pendingSession reference and a session provider.
 * The class takes its coroutine context from the supplied scope.
 */
package app.ui

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

class TextInputBinding(
        val view: View,
        val sur: p4.y_2,
        val _surCoroutineScope: CoroutineScope
) : CoroutineScope by _surCoroutineScope {

    val pendingSession = AtomicReference<Any?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun startInput(request: h2.n_2): Nothing {

        val onApplyChangeSender = AnyO(2, request, this)
        val atomicSessionProvider = eFun3(this, null, 0)

        // Returns Nothing, so this call only ends by throwing. The block gets this instance's
        // pendingSession, which starts as null.
        coroutineScope(
                a3.v_2(onApplyChangeSender, pendingSession, atomicSessionProvider, null)
                        as suspend CoroutineScope.() -> Nothing
        )
    }
}
