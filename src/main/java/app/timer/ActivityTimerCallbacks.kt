/*
 * Multiplies a loader's cache maximum size by a configured factor until the next activity starts.
 * registerTimer subscribes to lifecycle callbacks, saves the current size and resizes.
 * onActivityStarted then calls unregisterTimer, which unsubscribes and puts the saved size back. A
 * factor of 1.0, also used when the key is absent, makes both calls do nothing.
 */
package app.timer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.loader.Loader
import app.loader.LoaderKeys
import java.lang.ref.WeakReference

class ActivityTimerCallbacks(val holder: TimerHolder, s: Loader) : Application.ActivityLifecycleCallbacks {
    /**
     * Any Number under the key is accepted; 0.5, for example, halves the size for that window.
     */
    val scale = ((s.config.defaults.extras.map[LoaderKeys.LongActivityDuration] ?: 1.0) as Number).toDouble()

    // Cache size read by registerTimer before scaling, put back by unregisterTimer.
    private var originalSize: Long? = null

    // Scales the cache size until the next activity starts.
    fun registerTimer(context: Context) {
        if (scale != 1.0) {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
            val s = (holder.loaderRef as WeakReference<*>).get() as Loader?
            if (s == null) {
                // A collected loader shuts the holder down and leaves the cache size untouched.
                holder.shutdown()
                return
            }
            val d = s.cache() ?: return
            val duration = synchronized(d.lock) {
                d.state.maxSize
            }
            originalSize = duration
            // With maxSize 100 and scale 1.5, 100 is saved and the cache becomes 150.
            d.resize((scale * duration).toLong())
        }
    }

    fun unregisterTimer(context: Context) {
        if (scale != 1.0) {
            (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(this)
            val s = (holder.loaderRef as WeakReference<*>).get() as Loader?
            if (s == null) {
                holder.shutdown()
                return
            }
            val d = s.cache() ?: return
            val duration = synchronized(d.lock) {
                d.state.maxSize
            }
            // Without a saved size, the current maximum is applied again unchanged.
            d.resize(originalSize ?: duration)
            originalSize = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { unregisterTimer(activity) }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
