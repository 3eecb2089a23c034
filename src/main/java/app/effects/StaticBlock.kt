package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * Blocks that capture nothing, picked by kind: 21 the preview screen's effect (nothing to undo when
 * it leaves), 22 the back button's semantics (a button).
 */
class StaticBlock(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (kind) {
        21 -> (receiver as DisposableEffectScope).run {
            object : DisposableEffectResult {
                override fun dispose() {}
            }
        }
        else -> {
            (receiver as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }
    }
}
