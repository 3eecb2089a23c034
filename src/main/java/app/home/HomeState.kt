package app.home

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the splash needs to know of the home screen behind it: whether the home's navigation is
 * visible, whether the splash still covers it (active) and whether it has been revealed
 * (homeReady).
 */
object HomeState {
    @JvmField
    val navState = NavState()

    @JvmField
    @Volatile
    var active = true

    @JvmField
    val homeReady = MutableStateFlow(false)

    class NavState {
        /** True once the home's first screen is shown. */
        @JvmField
        val visible = MutableStateFlow(false)
    }
}
