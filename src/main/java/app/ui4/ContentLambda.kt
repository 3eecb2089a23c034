package app.ui4

import app.ui2.IndexedListAccessor
import app.ui2.MultiFunction
import app.whisper.AudienceKind
import app.whisper.WhisperLists
import app.register.ComposeScreenLambda
import g3.PositionEvent
import app.dispatch4.SemanticsActionDispatcher
import app.theme.HamsPalette
import app.media5.MutableLongState
import app.media5.MutableState
import app.whisper2.ComposeItems
import app.whisper2.WhisperListItems
import p1.BoxMeasurePolicy
import p1.placeInBox
import r1.LazyListScope
import app.pointer.PointerInputNode
import app.pointer.PointerInputTarget
import app.dialog.IconSwitchFunction
import w2.ComposableLambda
import x3.Measurable
import x3.MeasureScope
import x3.Placeable
import x3.PlacementScope
import kotlin.jvm.internal.Ref
import app.settings.ContentLambda as SettingsContentLambda

/**
 * kind selects the branch of invoke; first to sixth hold that branch's captured values, cast back
 * in each branch.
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

    constructor(
        pointerTarget: PointerInputTarget,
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
                val pointerTarget = first as PointerInputTarget
                val onSeek = second as Function0<*>
                val positionState = third as MutableState<*>
                val startState = fifth as MutableLongState
                val endState = sixth as MutableLongState
                val tapState = fourth as MutableState<Pair<Boolean, Int>?>
                // The tap position is packed with the x float's bits in the high 32 bits.
                val tapX = Float.fromBits(((p1 as PositionEvent).packedValue shr 32).toInt())
                // Unlike the tap, the bounds width is a plain int in the high 32 bits. Width 1080
                // gives half 540, so a tap at x 600 seeks forward.
                val halfWidth = ((pointerTarget as PointerInputNode).boundsSize shr 32).toInt() / 2.0f
                val forward = tapX > halfWidth
                // Each tap moves 10000 ms, matching the 10 seconds added to the shown count.
                seekBy(positionState, startState, endState, if (forward) 10000L else -10000L)
                var seconds = 0
                val previous = tapState.value
                // A change of direction restarts the count. Two forward taps show 20; a following
                // backward tap shows 10.
                if (previous != null && previous.first == forward) {
                    seconds = previous.second
                }
                seconds += 10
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
                scope.items(
                    items.size,
                    MultiFunction(9, keys, items),
                    IndexedListAccessor(items, 6),
                    ComposableLambda(WhisperListItems(items, lists, audience, onAction, onSelect, palette), true, 802480018)
                )
            }
            2 -> {
                val placeables = first as Array<Placeable?>
                val measurables = second as List<*>
                val measureScope = third as MeasureScope
                val boxWidth = fourth as Ref.IntRef
                val boxHeight = fifth as Ref.IntRef
                val policy = sixth as BoxMeasurePolicy
                val placementScope = p1 as PlacementScope
                var index = 0
                // placeables and measurables are paired by index, so measurables must hold at
                // least as many entries; a null placeable fails the cast.
                for (placeable in placeables) {
                    placementScope.placeInBox(
                        placeable as Placeable,
                        measurables[index] as Measurable,
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        policy.alignment
                    )
                    index++
                }
            }
            else -> {
                val items = first as List<*>
                val onBack = second as Function0<*>
                val palette = third as HamsPalette
                val onOpen = fourth as Function1<*, *>
                val onSave = fifth as Function1<*, *>
                val onNudge = sixth as Function2<*, *, *>
                val scope = p1 as LazyListScope
                // The back row always comes first; the empty row appears only when there are no
                // items, and follows it.
                scope.item("back", content = ComposableLambda(ComposeScreenLambda(onBack, false, palette, 28), true, 570576715))
                if (items.isEmpty()) {
                    scope.item("empty", content = ComposableLambda(ComposeItems(4, palette), true, 214515024))
                }
                val keyFunction = IconSwitchFunction(15)
                scope.items(
                    items.size,
                    MultiFunction(23, keyFunction, items),
                    IndexedListAccessor(items, 17),
                    ComposableLambda(SettingsContentLambda(items, onOpen, onSave, palette, onNudge), true, 802480018)
                )
            }
        }
    }
}
