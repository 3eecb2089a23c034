/*
 * Runs one of five suspend bodies chosen by kind. Each body casts delegate to a suspend function
 * type and value to the argument that body needs. Kinds 0 and 1 call delegate with no argument,
 * and kind 2 checks an HTTP status code before passing the response on. The remaining kinds run
 * the block on MutablePreferences.
 */
package app.upload

import androidx.datastore.preferences.core.MutablePreferences
import java.util.concurrent.atomic.AtomicBoolean

class ContinuationWrapper(
    private val kind: Int,
    private var value: Any?,
    private val delegate: Any,
) {

    /**
     * else catches every other kind, not just 4; for example, -1 or 7 also runs invokeFifth.
     */
    suspend fun invoke(): Any? = when (kind) {
        0 -> invokeFirst()
        1 -> invokeSecond()
        2 -> invokeThird()
        3 -> invokeFourth()
        else -> invokeFifth()
    }

    suspend fun invokeFirst(): Any? {
        // The connection argument is not passed on to the block.
        return (this.delegate as suspend () -> Any?).invoke()
    }

    suspend fun invokeSecond(): Any? {
        return (this.delegate as suspend () -> Any?).invoke()
    }

    suspend fun invokeThird(): Any? {
        val value = this.value as ua.r_2
        // Accepted codes are 200 through 299 and 304: 204 passes, while 302 or 404 throws.
        val code = value.a
        // Only 2xx responses and 304 (not modified) are accepted.
        if ((200 > code || code >= 300) && code != 304) {
            throw bh.f_2("HTTP " + value.a, 0)
        }
        return (this.delegate as suspend (ua.r_2) -> Any?).invoke(value)
    }

    suspend fun invokeFourth(): Any? {
        val value = this.value as MutablePreferences
        // Kind 3 edits value in place. The block must return MutablePreferences, or the cast below
        // throws.
        val result = (this.delegate as suspend (MutablePreferences) -> Any?).invoke(value)
        // Freeze the returned preferences so they can no longer be changed.
        ((result as MutablePreferences).b.V as AtomicBoolean).set(true)
        return result
    }

    suspend fun invokeFifth(): Any? {
        val current = this.value as MutablePreferences
        // Kind 4 copies the entries so the block changes the copy, not current. The copy is
        // returned whatever the block returns.
        val copy = MutablePreferences(current.asMap().toMutableMap(), false)
        (this.delegate as suspend (MutablePreferences) -> Any?).invoke(copy)
        return copy
    }
}
