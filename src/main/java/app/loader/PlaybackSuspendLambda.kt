@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.loader

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.media3.exoplayer.ExoPlayer
import app.media3.Source
import app.media4.FrameCacheViewModel
import app.media4.TrimGestures
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

/**
 * Several two-argument suspend lambdas sharing one class; [stateKind] selects which body runs. The
 * program builds kind 4 (PointerTaskHandler: a tap on the trim screen's player plays or pauses
 * it). The other kinds the minifier merged in (Compose's gesture loop and text-drag bodies, a
 * sequence builder, press and drag helpers, and kind 0, which only PointerTaskHandler's unbuilt
 * text-drag kind used) are built by nothing in the program and are not kept.
 */
class PlaybackSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Reused per kind. It holds Challenge, CoroutineContext, t3.k_2 or FrameCacheViewModel in
     * kinds 0, 1, 3 and 4. In kind 2 it holds the receiver. In kinds 5 and 6 it holds the down
     * change while waiting for the next event.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Resume point inside the selected body. Any value a body does not list throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Carries the receiver across suspensions in every kind except 2, where it holds the last item
     * handed to the scope.
     */
    @JvmField
    var savedState: Any? = null

    @JvmField
    val capture: Any?

    @JvmField
    val stateKind: Int

    /**
     * The single value goes into capture, not argument, so kinds 2, 5 and 6 keep argument free for
     * per-run state.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, stateKind: Int) : super(2, completion) {
        this.stateKind = stateKind
        this.capture = argument
    }

    constructor(argument: Any?, capture: Any?, completion: Continuation<Any?>?, stateKind: Int) : super(2, completion) {
        this.stateKind = stateKind
        this.argument = argument
        this.capture = capture
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The receiver is the gesture's pointer scope; anything else fails here with
        // ClassCastException.
        val receiver = p1 as AwaitPointerEventScope
        // Each call builds a fresh instance through create, so label and savedState are never
        // shared between runs.
        return (create(receiver, p2 as Continuation<*>) as PlaybackSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies the captures into a new instance. Kind 2 stores the receiver in argument; all other
     * kinds store it in savedState.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda: PlaybackSuspendLambda
        when (stateKind) {
            4 -> {
                lambda = PlaybackSuspendLambda(argument as FrameCacheViewModel, capture as ExoPlayer, continuation, 4)
                lambda.savedState = value
            }
            // Only kind 4 is built in the program (the trim screen's tap on the player).
            else -> throw IllegalStateException("PlaybackSuspendLambda kind $stateKind is not built")
        }
        return lambda as Continuation<Unit>
    }

    constructor(
        context: CoroutineContext,
        function: Function2<*, *, *>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        stateKind = 1
        argument = context
        capture = function
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stateKind) {
            4 -> {
                val player = capture as ExoPlayer
                val state = argument as FrameCacheViewModel
                // These are read on every resumption, so the checks after the tap use the values
                // current when the tap result arrives.
                val startTrimFrame = state.startFraction
                val playheadFrame = state.progress
                val tapped: Any?
                when (label) {
                    // Labels 0 and 1 share this path; label 1 skips the first wait because it has
                    // already completed.
                    0, 1 -> {
                        val pointer = savedState as AwaitPointerEventScope
                        result.getOrThrow()
                        if (label == 0) {
                            savedState = pointer
                            label = 1
                            if (TrimGestures.awaitFirstDown(pointer, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        savedState = null
                        label = 2
                        tapped = TrimGestures.awaitTap(pointer, this)
                        if (tapped === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Only a true tap result acts on the player.
                    2 -> tapped = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (tapped as Boolean) {
                    // Without frameState the tap is ignored.
                    val source: Source? = state.getFrameState()
                    if (source != null) {
                        val duration = source.durationMs
                        val control = player as ExoPlayer
                        // When u() is true only v() is called; otherwise an optional seek happens
                        // and then w().
                        if (control.isPlaying()) {
                            control.pause()
                        } else {
                            // Restart from the trim start when the playhead is outside the trimmed range.
                            if (playheadFrame.floatValue < startTrimFrame.floatValue ||
                                playheadFrame.floatValue >= state.endFraction.floatValue
                            ) {
                                // Position is progress times durationMs, truncated toward zero.
                                // For example, 0.25 × 8000 ms seeks to 2000.
                                control.seekTo((startTrimFrame.floatValue * duration).toLong())
                            }
                            control.play()
                        }
                    }
                }
                return Unit
            }
            else -> throw IllegalStateException("PlaybackSuspendLambda kind $stateKind is not built")
        }
    }
}
