// More of app.playback.RecordingSessionContinuation (a piece: move it back into the class once its
// names stand, then delete this file). Modes 0 (a drag from a menu handle, built only by
// app.ui4.PointerTaskHandler.2, out) and 1 (a tap-and-press, built by no file) are library gesture
// copies over names that exist nowhere (coroutinesupport.SuspendBlock, pointer.*, TapGestures,
// DragGestures, PressScope, ...). Kept verbatim; the record mode stands in the class.
package app.playback

import actions.ActionHandle
import activity.PermissionLauncher
import android.content.Context
import callbacks.DispatchingAction
import coroutinesupport.SuspendBlock
import geometry.OffsetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.IndexedListener
import app.ui4.MenuActions
import permissions.PermissionChecker
import pointer.PointerAwaitScope
import pointer.PointerChange
import pointer.PointerEvent
import pointer.PointerIds
import pointer.PointerPass
import press.PressStartBlock
import units.ScreenDensity
import util.Helpers
import voice.RecordingCommand
import voice.RecordingState
import app.chat2.VoiceNoteRecorder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * Pointer-input coroutine shared by three gestures, picked by [mode]:
 * 0 drags from a menu handle, 1 tracks a tap-and-press, any other value drives hold-to-record.
 */
class RecordingSessionContinuation(
    val service: Any?,
    val context: Any?,
    val callback: Any?,
    val dispatcher: Any?,
    completion: Continuation<Any?>?,
    val mode: Int,
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    /**
     * Resume label for invokeSuspend: 0 on a fresh copy, and set just before each suspending call
     * so that the next resume enters the branch that reads that call's result (1, 2 and 3 in mode
     * 0; 1 and 2 in mode 1).
     */
    var state = 0
    /**
     * Set by create to the PointerAwaitScope, then reused to carry values across suspensions; in
     * mode 1, from the release wait on, it holds the reset Job instead.
     */
    var scope: Any? = null
    /**
     * Second slot that survives suspension: the slop FloatRef in mode 0 and the reset Job in mode
     * 1 while the down is awaited; it is cleared once no later step reads it.
     */
    var pending: Any? = null

    /**
     * Builds a mode 1 instance: the coroutine scope goes to service, onPress to context, onTap to
     * callback and the press scope to dispatcher, which is where the mode 1 branch casts them back
     * from.
     */
    constructor(
        coroutineScope: CoroutineScope,
        onPress: (Any?, Any?, Any?) -> Any?,
        onTap: (Any?) -> Any?,
        pressScope: PressScope,
        completion: Continuation<Any?>?,
    ) : this(coroutineScope, onPress, onTap, pressScope, completion, 1)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Each call gets a new object with the same captured values and mode, so state starts at 0
        // and one run's saved slots never mix with another's.
        val copy = RecordingSessionContinuation(
            service = service,
            context = context,
            callback = callback,
            dispatcher = dispatcher,
            completion = completion,
            mode = mode,
        )
        copy.scope = value
        return copy
    }

    /**
     * p1 is the pointer scope and p2 the completion; the result is COROUTINE_SUSPENDED while the
     * gesture waits, else Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>?, p1 as PointerAwaitScope?) as RecordingSessionContinuation).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any {
        when (mode) {
            0 -> {
                val menuActions = context as MenuActions
                val dragEnded: Any?
                if (state != 3) {
                    val pointerScope: PointerAwaitScope
                    val slop: Ref.FloatRef
                    val slopChange: Any?
                    if (state != 2) {
                        val down: Any?
                        when (state) {
                            // First entry: the label is set to 1 before awaitDown so that a
                            // suspended wait resumes in case 1 with the down as result.
                            0 -> {
                                Helpers.throwOnFailure(result)
                                pointerScope = scope as PointerAwaitScope
                                scope = pointerScope
                                state = 1
                                down = TapGestures.awaitDown(pointerScope, this, 2)
                                if (down === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            1 -> {
                                pointerScope = scope as PointerAwaitScope
                                Helpers.throwOnFailure(result)
                                down = result
                            }
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // A down is always present here, because a null would fail this cast.
                        val firstDown = down as PointerChange
                        // The FloatRef is given to the listener and kept in pending, since locals
                        // are lost on suspension; after the wait its element is read as the slop
                        // amount.
                        slop = Ref.FloatRef()
                        val pointerId = firstDown.id
                        val pointerType = firstDown.type
                        val touchSlopListener = IndexedListener(13, slop)
                        scope = pointerScope
                        pending = slop
                        state = 2
                        slopChange = DragGestures.awaitTouchSlop(pointerScope, pointerId, pointerType, touchSlopListener, this)
                        if (slopChange === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        slop = pending as Ref.FloatRef
                        pointerScope = scope as PointerAwaitScope
                        Helpers.throwOnFailure(result)
                        slopChange = result
                    }
                    // A null change from the slop wait ends the gesture with Unit, and neither
                    // handle runs.
                    val dragStart = slopChange as PointerChange? ?: return Unit
                    DragGestures.slopMultiplier
                    // menuActions gets the change that passed the slop and the value collected in
                    // the FloatRef.
                    menuActions.invoke(dragStart, slop.element)
                    val dragId = dragStart.id
                    val dragAction = DispatchingAction(24, menuActions)
                    // Both slots are cleared before the drag, because after state 3 only the
                    // drag's result is read.
                    scope = null
                    pending = null
                    state = 3
                    dragEnded = DragGestures.drag(pointerScope, dragId, dragAction, this)
                    if (dragEnded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    dragEnded = result
                }
                // The drag's Boolean picks the handle: true runs callback, false runs dispatcher,
                // and each path returns Unit.
                if (dragEnded as Boolean) {
                    (callback as ActionHandle).invoke()
                } else {
                    (dispatcher as ActionHandle).invoke()
                }
                return Unit
            }
            1 -> {
                val coroutineScope = service as CoroutineScope
                val pressScope = dispatcher as PressScope
                val resetJob: Job
                val released: Any?
                if (state != 2) {
                    val pointerScope: PointerAwaitScope
                    val job: Job
                    val down: Any?
                    when (state) {
                        0 -> {
                            Helpers.throwOnFailure(result)
                            pointerScope = scope as PointerAwaitScope
                            TapGestures.noPress
                            // UNDISPATCHED makes the reset block start at once on the current
                            // thread, up to its first suspension, before the down is awaited.
                            job = coroutineScope.launch(
                                start = CoroutineStart.UNDISPATCHED,
                                block = PressResetBlock(pressScope, null, 0),
                            )
                            scope = pointerScope
                            // The job crosses the down wait in pending and the release wait in
                            // scope (step 317), so both resume paths can recover it.
                            pending = job
                            state = 1
                            down = TapGestures.awaitDown(pointerScope, this, 3)
                            if (down === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            job = pending as Job
                            pointerScope = scope as PointerAwaitScope
                            Helpers.throwOnFailure(result)
                            down = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val firstDown = down as PointerChange
                    // The down is consumed here, before any press callback is started.
                    firstDown.consume()
                    val onPress = context
                    // The press callback only runs when one was supplied.
                    if (onPress !== TapGestures.noPress) {
                        // The reset job is passed with the start block, which carries the press
                        // scope and the first down; when no press callback was supplied, this step
                        // is skipped.
                        TapGestures.launchAfter(
                            coroutineScope,
                            job,
                            PressStartBlock(onPress as (Any?, Any?, Any?) -> Any?, pressScope, firstDown, null),
                        )
                    }
                    scope = job
                    pending = null
                    state = 2
                    // The label is set to 2 first, so a resume takes the else branch, which reads
                    // the job from scope and the release result.
                    released = TapGestures.awaitRelease(pointerScope, PointerPass.Main, this)
                    if (released === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    resetJob = job
                } else {
                    resetJob = scope as Job
                    Helpers.throwOnFailure(result)
                    released = result
                }
                // With no up change, only the end block of kind 0 is launched. With an up, it is
                // consumed, the kind 1 end block is launched, and then onTap runs.
                val up = released as PointerChange?
                if (up == null) {
                    TapGestures.launchAfter(coroutineScope, resetJob, PressEndBlock(pressScope, null, 0))
                } else {
                    up.consume()
                    TapGestures.launchAfter(coroutineScope, resetJob, PressEndBlock(pressScope, null, 1))
                    val onTap = callback as (Any?) -> Any?
                    val position = up.position
                    // The tap callback gets the release position wrapped in an OffsetValue.
                    onTap.invoke(OffsetValue(position))
                }
                return Unit
            }
        }
    }
}
