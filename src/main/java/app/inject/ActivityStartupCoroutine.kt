package app.inject

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.TaskDispatcher
import com.ixsator.hams.MainActivity

class ActivityStartupCoroutine(private val variant: Int, private val activity: MainActivity) {
    suspend fun run() = when (variant) {
        0 -> activity.realtime.runSession()
        // Here the session restarts each time STARTED is reached and is cancelled on stop. Variant
        // 0 runs it once.
        1 -> activity.repeatOnLifecycle(Lifecycle.State.STARTED) { activity.realtime.runSession() }
        else -> activity.calls.session.state.collect(TaskDispatcher(3, activity))
    }
}
