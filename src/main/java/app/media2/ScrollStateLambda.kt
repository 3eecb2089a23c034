/*
 * Shares one boolean flag between two callbacks chosen by kind: kind 0 latches it once an enabled
 * ScrollableContainerNode is seen, and any other kind clears it for a LoaderEvent with non-empty
 * text.
 */
package app.media2

import androidx.compose.foundation.gestures.ScrollableContainerNode
import app.loader.LoaderEvent
import kotlin.jvm.internal.Ref

class ScrollStateLambda(val ref: Ref.BooleanRef, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Once true the flag stays true, and the returned value is its negation.
                val result = ref.element || (p1 as ScrollableContainerNode).enabled
                ref.element = result
                !result
            }
            else -> {
                val event = p1 as LoaderEvent
                if (event.layout.input.text.text.length > 0) {
                    ref.element = false
                }
                Unit
            }
        }
    }
}
