/*
 * Runs one of three startup jobs for the activity, chosen by variant, when launched as a suspend
 * block; invoke ignores its scope and delegates to run.
 */
package app.inject

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.TaskDispatcher
import com.ixsator.hams.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The block that MainActivity launches in its lifecycle scope; it runs run().
 */
class ActivityStartupCoroutine(private val variant: Int, private val activity: MainActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() = when (variant) {
        0 -> activity.lifecycleHelper.runSession()
        // repeatOnLifecycle cancels the session when the activity drops below STARTED and starts
        // it again each time the activity returns to STARTED.
        1 -> activity.repeatOnLifecycle(Lifecycle.State.STARTED) { activity.lifecycleHelper.runSession() }
        else -> activity.calls.callManager.stateReader.collect(TaskDispatcher(3, activity))
    }
}
