package app.loader

import androidx.compose.runtime.MutableState

/** A chip's tap: kind 2 selects the chip's index in [state] (the emoji sheet's category tab). */
class IndexAction(private val index: Int, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = index
    }
}
