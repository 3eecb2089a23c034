/*
 * Drives the splash timeline one frame at a time. It waits until the splash is taken or a delay
 * passes, then adds clamped frame time into progress.elapsed. It chooses the exit moment from the
 * mode, the home's visibility and a fallback, then animates the exit progress until it calls
 * onFinished and returns.
 */
package app.splash

import android.os.Trace
import androidx.compose.runtime.withFrameMillis
import app.home.HomeState

class SplashClockCoroutine(
    private val progress: AnimationState,
    private val mode: Session,
    private val onFinished: () -> Unit,
) {
    private companion object {
        const val SHOW_DELAY_MS = 1_000L
        const val MIN_VISIBLE_MS = 400L
        const val FALLBACK_MS = 2_400L
        const val EXIT_MS = 300L

        // Upper bound on how far a single frame may advance the clock.
        const val MAX_FRAME_MS = 34L
    }

    suspend fun run() {
        var lastMs = -1L
        var elapsedMs = 0L
        var startMs = -1L
        var exitStartMs = -1L            // <0 until the exit has started
        var showStarted = false

        while (true) {
            val t = withFrameMillis { it }
            if (startMs < 0L) startMs = t
            if (!showStarted) {
                // The clock starts once the splash is taken or after a fixed delay.
                if (SplashState.taken.value || t - startMs >= SHOW_DELAY_MS) {
                    Trace.beginSection("L7 splash-clock")
                    Trace.endSection()
                    showStarted = true
                    lastMs = t
                } else {
                    // Keeping lastMs current means the waiting frames are never counted in
                    // elapsedMs.
                    lastMs = t
                    continue
                }
            }
            // A 100 ms gap between frames adds only 34 ms, and a backwards time adds nothing.
            elapsedMs += (t - lastMs).coerceIn(0L, MAX_FRAME_MS)
            progress.elapsed.value = elapsedMs
            if (exitStartMs < 0L) {
                val ready = HomeState.navState.visible.value
                // TIMED exits on the first counted frame, the other modes wait for the home to be
                // visible, and any mode exits at 2400 ms.
                val done = when (mode) {
                    Session.ROUTE -> ready && elapsedMs >= MIN_VISIBLE_MS
                    Session.COMPLETE -> ready
                    Session.TIMED -> true
                } || elapsedMs >= FALLBACK_MS
                if (done) {
                    Trace.beginSection("L7 splash-exit t=$elapsedMs")
                    Trace.endSection()
                    exitStartMs = elapsedMs
                }
            } else {
                // This t is the exit fraction and shadows the frame time only inside this block,
                // so lastMs below still gets the frame time. Example: 165 ms into the exit gives
                // 165/300 = 0.55.
                val t = ((elapsedMs - exitStartMs).toFloat() /
                    EXIT_MS).coerceAtMost(1f)
                progress.progress.value = t
                // Past the midpoint of the exit the home is revealed.
                if (t >= 0.55f) {
                    HomeState.active = false
                    HomeState.homeReady.value = true
                }
                if (t >= 1f) {
                    onFinished()
                    return
                }
            }
            lastMs = t
        }
    }
}
