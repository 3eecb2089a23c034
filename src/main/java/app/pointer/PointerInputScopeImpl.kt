/*
 * Wraps a SuspendingPointerInputFilter as a coroutine-facing scope that forwards density
 * conversions to the filter and also acts as a Continuation around the caller's continuation.
 * awaitPointerEvent parks its continuation and dispatch hint in mutable fields, and
 * withTimeoutInternal can fail that parked continuation at once. When the scope is resumed, it
 * removes itself from the filter's handler list under the filter's lock and then passes the result
 * on.
 */
package app.pointer

import app.loader.BlockRequest
import app.node.ComposeNodeHelper
import app.ui.ViewConfig
import app.unit.DensityScope
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

class PointerInputScopeImpl(
    val density: SuspendingPointerInputFilter,
    val continuation: CancellableContinuation<Any?>
) : DensityScope by density, Continuation<Any?> {

    var hint = Dispatch.Main
    var pendingCompletion: CancellableContinuation<Any?>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * This never resumes here; the result comes from whoever later resumes pendingCompletion.
     */
    suspend fun awaitPointerEvent(dispatch: Dispatch): Any? = suspendCancellableCoroutine<Any?> { cont ->
        hint = dispatch
        pendingCompletion = cont
    }

    override fun resumeWith(result: Result<Any?>) {
        // Removal is guarded by handlersLock because handlers belongs to the filter, and it
        // happens before forwarding so the caller resumes with this scope already unregistered.
        synchronized(density.handlersLock) {
            density.handlers.remove(this)
        }
        continuation.resumeWith(result)
    }

    override fun getDensity(): Float = density.getDensity()

    override fun toSpFromDp(f: Float): Long = density.toSpFromDp(f)

    override fun toPxSize(j: Long): Float = density.toPxSize(j)

    override fun toDpSize(j: Long): Long = density.toDpSize(j)

    override fun toRoundedPx(f: Float): Long = density.toRoundedPx(f)

    override fun toPxOffset(j: Long): Long = density.toPxOffset(j)

    override fun getFontScale(): Float = density.getFontScale()

    override fun roundToPx(f: Float): Int = density.roundToPx(f)

    override fun toDpFromPxRaw(f: Float): Float = f / getDensity()

    override fun toDpFromSp(j: Long): Float = density.toDpFromSp(j)

    fun viewConfiguration(): ViewConfig = ComposeNodeHelper.requireLayoutNode(density).viewConfiguration

    suspend fun <R> withTimeoutInternal(timeMillis: Long, block: suspend PointerInputScopeImpl.() -> R): R {
        // A zero or negative timeout fails the currently pending await with TimeoutCancellation
        // before the block even starts.
        if (timeMillis <= 0L) pendingCompletion?.resumeWith(Result.failure(TimeoutCancellation(timeMillis)))
        val launcherScope = density.coroutineScope
        val deferred = launcherScope.launch(block = BlockRequest(timeMillis, this, null))
        return try {
            block()
        } finally {
            // Cancelling in finally cancels the launched BlockRequest job whether block returns
            // normally or throws.
            deferred.cancel(TimeoutJobCancellation)
        }
    }

    suspend fun <R> withTimeoutOrNull(timeMillis: Long, block: suspend PointerInputScopeImpl.() -> R): R? {
        return try {
            withTimeoutInternal(timeMillis, block)
        } catch (e: TimeoutCancellation) {
            null
        }
    }

    override fun toDpFromPx(i: Int): Float = density.toDpFromPx(i)

    override fun toPxFromDp(f: Float): Float = getDensity() * f

    // Half of the amount by which the minimum touch target exceeds the node's size, per axis
    fun visibleSize(): Long {
        val minimumSize = density.toPxOffset(
            ComposeNodeHelper.requireLayoutNode(density).viewConfiguration.minimumTouchTargetSize
        )
        val size = density.boundsSize

        // The minimum size unpacks as float bits and the bounds as ints; for example, a 48 px
        // minimum over a 40 px width gives (48-40)/2 = 4, while a wider node clamps to 0.
        val horizontal = max(0.0f, Float.fromBits((minimumSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val vertical = max(0.0f, Float.fromBits((minimumSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f

        // Repacks the two floats as raw bits, with horizontal in the high 32 bits and vertical in
        // the low 32.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }
}
