@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import app.animation.AnimatedValue
import app.animation.AnimatedValueFactory
import app.animation.Easings
import app.animation.TweenAnimation
import app.call.CallState
import app.call2.CallUiState
import app.call3.CallsViewModel
import app.chat2.ChatViewModel
import app.collection.InteractionBuffer
import app.draw.DrawInvalidation
import app.geometry.PackedOffset
import app.highlight.HighlightLayer
import app.indication.InteractionFlags
import app.interaction.DragAborted
import app.interaction.DragBegin
import app.interaction.DragEnd
import app.interaction.FocusGained
import app.interaction.FocusLost
import app.interaction.HoverEnd
import app.interaction.HoverStart
import app.interaction.PressAborted
import app.interaction.PressEnd
import app.interaction.PressEvent
import app.interaction.PressStart
import app.interaction.UserInteraction
import app.media3.ViewerItem
import app.media5.MutableState
import app.media5.ValueState
import app.ripple.RippleEffectNode
import app.ripple.RippleSpecs
import app.session.SessionTarget
import app.story.DeliveryStatus
import app.dispatch3.WorkSpec
import app.theme.AlphaSource
import app.ui.Coordinator
import app.ui.PageItem
import app.upload.ProgressUpdate
import app.whisper2.EditImage
import app.whisper2.MediaEditRequest
import app.whisper2.TrimVideoRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

// Each tag selects one collector behaviour; first and second hold that behaviour's captured values.
class ResumeDispatcher(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : FlowCollector<Any?> {

    /**
     * Secondary form of tag 6, so the action always runs before the value reaches the downstream
     * collector.
     */
    constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(6, collector, action)

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val event = value as SessionEvent
                (first as Session).handle(second as SessionTarget, event)
            }

            1 -> {
                val pair = value as Pair<Int, Int>
                val page = pair.first
                val coordinateX = pair.second
                val ui = first as Coordinator
                val launcher = second as MutableState

                // With no pages the width falls back to 1, so half is 0 and any positive x counts
                // as the second sector.
                val pageWidth = ((ui.state.pages as List<*>).firstOrNull() as PageItem?)?.size ?: 1
                val half = pageWidth / 2
                val pageIndex = page + 1
                // Integer halves: width 400 gives half 200. Page 2 with x 150 gives 3, and with x
                // 250 gives 4.
                val sector = if (coordinateX <= half) 0 else 1
                launcher.update(pageIndex + sector)
            }

            2 -> try {
                (first as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                (second as Ref.ObjectRef<Throwable?>).element = e
                // The thrown error is stored in the ref before rethrowing, so the collecting side
                // can tell a downstream failure apart from an upstream one.
                throw e
            }

            3 -> {
                val skipped = first as Ref.IntRef
                val count = skipped.element
                // Drops exactly the first value. The counter stops at 1 and every later value
                // passes through.
                if (count >= 1) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = count + 1
                }
            }

            4 -> if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                (second as FlowCollector<Any?>).emit(value)
            } else {
                // Aborting with this collector as owner stops upstream collection at the first
                // value that fails the predicate, and that value is not emitted.
                throw AbortFlowException(this)
            }

            // Only the first matching value is stored, because the abort ends collection right
            // after it. If nothing matches, the ref keeps its prior content.
            5 -> if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                (second as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }

            6 -> {
                val downstream = first as FlowCollector<Any?>
                val action = second as suspend (Any?) -> Unit
                action.invoke(value)
                downstream.emit(value)
            }

            7 -> startIfNeeded((value as Number).toInt())

            8 -> {
                val target = (value as PackedOffset).packedValue
                val animatable = first as AnimatedValue
                val current = (animatable.value as PackedOffset).packedValue
                // 9205357640488583168 is the packed form of an unspecified offset
                if ((current and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.value as PackedOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (second as CoroutineScope).launch { animatable.animateTo(PackedOffset(target)) }
                } else {
                    animatable.snapTo(PackedOffset(target))
                }
            }

            9 -> {
                val interaction = value as UserInteraction
                val node = first as RippleEffectNode
                if (interaction is PressEvent) {
                    if (node.hasValidSize) {
                        node.startRipple(interaction)
                    } else {
                        // Presses that arrive before the node has a valid size are queued rather
                        // than started.
                        node.pendingPresses.add(interaction)
                    }
                } else {
                    val scope = second as CoroutineScope
                    // The layer is created lazily on the first non-press interaction, and a redraw
                    // is requested once at that point.
                    val layer = node.highlightLayer ?: HighlightLayer().also { created ->
                        created.bounded = node.bounded
                        created.alphaSource = node.alphaSource
                        created.animatedAlpha = AnimatedValueFactory.create()
                        created.interactions = ArrayList<UserInteraction>()
                        DrawInvalidation.invalidate(node)
                        node.highlightLayer = created
                    }
                    val interactions = layer.interactions as ArrayList<UserInteraction>
                    when (interaction) {
                        is HoverStart -> interactions.add(interaction)
                        is HoverEnd -> interactions.remove(interaction.origin)
                        is FocusGained -> interactions.add(interaction)
                        is FocusLost -> interactions.remove(interaction.origin)
                        is DragBegin -> interactions.add(interaction)
                        is DragEnd -> interactions.remove(interaction.origin)
                        is DragAborted -> interactions.remove(interaction.origin)
                        else -> return
                    }
                    // The most recently added interaction that is still active decides the
                    // highlight alpha.
                    val newest = interactions.lastOrNull()
                    // Animations launch only when the deciding interaction changes, so repeated
                    // equal states start nothing.
                    if (layer.currentInteraction as UserInteraction? != newest) {
                        if (newest != null) {
                            (layer.alphaSource as AlphaSource).current()
                            val hovered = newest is HoverStart
                            // Hover uses 0.08, focus 0.1, drag 0.16. Any other type targets 0.
                            val targetAlpha = if (hovered) 0.08f
                            else if (newest is FocusGained) 0.1f else if (newest is DragBegin) 0.16f else 0.0f
                            val spec = when (newest) {
                                is FocusGained -> TweenAnimation(45, 0, Easings.linear)
                                is DragBegin -> TweenAnimation(45, 0, Easings.linear)
                                else -> RippleSpecs.defaultSpec
                            }
                            scope.launch { (layer.animatedAlpha as AnimatedValue).animateTo(targetAlpha, spec) }
                        } else {
                            // The exit spec depends on what was showing before: ending a drag
                            // fades over 150 ms, and everything else uses the default spec.
                            val previous = layer.currentInteraction as UserInteraction?
                            val spec = if (previous is DragBegin) {
                                TweenAnimation(150, 0, Easings.linear)
                            } else {
                                RippleSpecs.defaultSpec
                            }
                            scope.launch { (layer.animatedAlpha as AnimatedValue).animateTo(0f, spec) }
                        }
                        layer.currentInteraction = newest
                    }
                }
            }

            10 -> when (val request = value as MediaEditRequest) {
                is EditImage -> {
                    val handler = (first as ValueState).value as (Any?, Any?) -> Any?
                    handler(request.url, request.mediaId)
                }

                is TrimVideoRequest -> {
                    val handler = (second as ValueState).value as (Any?, Any?) -> Any?
                    handler(request.url, request.videoId)
                }
            }

            11 -> {
                val map = value as Map<Any?, Any?>
                val item = first as ViewerItem
                // Presence of the key matters, not the value, so a null progress mapped to this id
                // is still sent.
                if (map.containsKey(item.serverId)) {
                    val progress = map[item.serverId] as Float?
                    (second as ProducerScope<ProgressUpdate>).send(ProgressUpdate(progress))
                }
            }

            12 -> {
                val uiState = value as CallUiState
                val event = first as Ref.ObjectRef<CallUiState?>
                // Refresh happens only on an OFFLINE-to-LIVE change. The ref is updated on every
                // value, so a first LIVE after null does not count.
                if (uiState == CallUiState.LIVE && event.element == CallUiState.OFFLINE) {
                    val vm = second as CallsViewModel
                    if (vm.debugSimulate) {
                        vm.refresh()
                    }
                }
                event.element = uiState
            }

            13 -> waitForIdle(value as CallState)

            14 -> reportFailedItems(value as List<*>)

            // Passes only values equal to second. When both are null, the value passes.
            15 -> if (value as String? == second as String?) {
                (first as FlowCollector<Any?>).emit(value)
            }

            else -> {
                val arrival = value as UserInteraction
                val stateRef = second as InteractionFlags
                val data = first as InteractionBuffer
                // Start events are buffered and matching end events remove their origin. Other
                // types change nothing but still republish the mask.
                if (arrival !is HoverStart && arrival !is FocusGained && arrival !is PressStart) {
                    when (arrival) {
                        is HoverEnd -> data.remove(arrival.origin)
                        is FocusLost -> data.remove(arrival.origin)
                        is PressEnd -> data.remove(arrival.origin)
                        is PressAborted -> data.remove(arrival.origin)
                        else -> {}
                    }
                } else {
                    data.add(arrival)
                }
                val content = data.content
                val size = data.size
                var mask = 0
                // Bits are focus 1, hover 2, press 4. For example, hover plus press gives 6.
                for (index in 0 until size) {
                    when (content[index] as UserInteraction) {
                        is HoverStart -> mask = mask or 2
                        is FocusGained -> mask = mask or 1
                        is PressStart -> mask = mask or 4
                        else -> {}
                    }
                }
                stateRef.state.update(mask)
            }
        }
    }

    suspend fun reportFailedItems(items: List<*>) {
        val viewModel = second as ChatViewModel
        val failedIds = items
            .filter { (it as WorkSpec).status == DeliveryStatus.FAILED }
            .mapNotNull { (it as WorkSpec).clientId }
            .toSet()
        val seen = first as Ref.ObjectRef<Set<String>?>
        val previous = seen.element
        seen.element = failedIds
        // The first emission only sets the baseline, so failures already present at start are
        // never reported.
        if (previous == null) {
            return
        }
        // Only ids that newly failed since the previous emission are reported
        for (id in failedIds - previous) {
            val message = viewModel.outboxService.fetchMessage(id)
            // Ids whose message can't be fetched are skipped silently.
            if (message != null) {
                viewModel.setErrorMessage(message)
            }
        }
    }

    suspend fun startIfNeeded(active: Int) {
        if (active > 0) {
            val started = first as Ref.BooleanRef
            // START is emitted at most once, on the first positive count. Later drops to zero emit
            // nothing here.
            if (!started.element) {
                started.element = true
                (second as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    suspend fun waitForIdle(flowState: CallState) {
        val wasActive = first as Ref.BooleanRef
        // Only an active-to-inactive change triggers a refresh. The 2000 ms delay suspends this
        // emit, so the next state waits until the refresh has been called.
        if (wasActive.element && !flowState.isActive()) {
            delay(2000L)
            (second as CallsViewModel).refresh()
        }
        wasActive.element = flowState.isActive()
    }
}
