/*
 * Packs up to six captured values and a kind number into one single-argument function object that
 * dispatches on kind. Kind 0 takes a tap Offset and updates seek and tap-direction state. Every
 * other kind takes a LazyListScope and adds rows to it. Each branch casts its slots back by
 * position, so a value stored in the wrong slot fails only when invoke runs.
 */
package app.ui4

import app.ui2.IndexedListAccessor
import app.ui2.MultiFunction
import app.whisper.AudienceKind
import app.whisper.WhisperLists
import app.register.ComposeScreenLambda
import androidx.compose.ui.geometry.Offset
import app.dispatch4.SemanticsActionDispatcher
import app.theme.HamsPalette
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.whisper2.ComposeItems
import app.whisper2.WhisperListItems
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.pointer.PointerInputScope
import app.dialog.IconSwitchFunction
import androidx.compose.runtime.internal.composableLambdaInstance
import app.media5.ComposeCalls
import app.settings.ContentLambda as SettingsContentLambda

/**
 * kind selects the branch of invoke; first to sixth hold that branch's captured values, cast back
 * in each branch. (Kind 2 was Compose's own Box placement, which nothing in the program builds and
 * Compose carries itself.)
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Stores tapState in fourth and the two long states in fifth and sixth, not in parameter
     * order. Branch 0 reads them back from those slots, so both places must change together.
     */
    constructor(
        pointerTarget: PointerInputScope,
        onSeek: Function0<*>,
        positionState: MutableState<*>,
        startState: MutableLongState,
        endState: MutableLongState,
        tapState: MutableState<Pair<Boolean, Int>?>
    ) : this(pointerTarget, onSeek, positionState, tapState, startState, endState, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A tap on the right half seeks forward, on the left half backward;
                // taps in the same direction add up the shown seconds.
                val pointerTarget = first as PointerInputScope
                val onSeek = second as Function0<*>
                val positionState = third as MutableState<*>
                val startState = fifth as MutableLongState
                val endState = sixth as MutableLongState
                val tapState = fourth as MutableState<Pair<Boolean, Int>?>
                val tapX = (p1 as Offset).x
                // A tap exactly on the midline counts as backward because the test is strictly
                // greater. For a width of 1080 the midline is 540, so a tap at x = 700 seeks
                // forward.
                val halfWidth = pointerTarget.size.width / 2.0f
                val forward = tapX > halfWidth
                MediaViewerKt.seekTo(positionState, startState, endState, if (forward) 10000L else -10000L)
                var seconds = 0
                val previous = tapState.value
                // The total carries over only when the last tap went the same way. A stored (true,
                // 20) followed by another forward tap gives 30, while a backward tap restarts at
                // 10.
                if (previous != null && previous.first == forward) {
                    seconds = previous.second
                }
                seconds += 10
                // The pair is written before onSeek runs, so the callback sees the new direction
                // and total.
                tapState.value = Pair(forward, seconds)
                onSeek()
            }
            1 -> {
                val items = first as List<*>
                val lists = second as WhisperLists
                val audience = third as AudienceKind
                val onAction = fourth as Function2<*, *, *>
                val onSelect = fifth as Function1<*, *>
                val palette = sixth as HamsPalette
                val scope = p1 as LazyListScope
                val keys = SemanticsActionDispatcher(25)
                // Uses the items overload that takes a count, a key function, a content type
                // function and item content. The key and type functions index into the same list
                // the count came from.
                scope.items(
                    items.size,
                    MultiFunction(9, keys, items) as (Int) -> Any,
                    IndexedListAccessor(items, 6) as (Int) -> Any?,
                    ComposeCalls.composable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, WhisperListItems(items, lists, audience, onAction, onSelect, palette)))
                )
            }
            else -> {
                val items = first as List<*>
                val onBack = second as Function0<*>
                val palette = third as HamsPalette
                val onOpen = fourth as Function1<*, *>
                val nameFor = fifth as Function1<*, *>
                val onDecision = sixth as Function2<*, *, *>
                val scope = p1 as LazyListScope
                // The back row is always added first. Its fixed key, like "empty", must not
                // collide with keys the key function gives list rows, because lazy list keys must
                // be unique.
                scope.item("back", content = ComposeCalls.composable(composableLambdaInstance(570576715, true, ComposeScreenLambda(onBack, false, palette, 28))))
                if (items.isEmpty()) {
                    // With an empty list the items call below adds zero rows, so back and this
                    // placeholder are the only rows.
                    scope.item("empty", content = ComposeCalls.composable(composableLambdaInstance(214515024, true, ComposeItems(4, palette))))
                }
                val keyFunction = IconSwitchFunction(15)
                scope.items(
                    items.size,
                    MultiFunction(23, keyFunction, items) as (Int) -> Any,
                    IndexedListAccessor(items, 17) as (Int) -> Any?,
                    ComposeCalls.composable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, SettingsContentLambda(items, onOpen, nameFor, palette, onDecision)))
                )
            }
        }
    }
}
