package app.headers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.call3.DayHeader

/**
 * The call log's sticky day header for the compiled Java item contents, which call it with an
 * explicit Composer: the header is the call screen's own DayHeader.
 */
object DayHeaders {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun header(label: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { DayHeader(label) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
