/*
 * Zero-argument action chosen by kind. Kind 3 runs the wrapped function and returns Unit. Any
 * other kind treats the function's result as a File, requires the extension preferences_pb and
 * returns the absolute file.
 */
package app.ui

import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.ixsator.hams.R
import kotlinx.coroutines.cancel
import java.io.File
import java.util.HashSet
import kotlin.jvm.internal.Lambda

/** Parameterless action whose behaviour is selected by [kind] and applied to [target]. */
class ThunkFunction(val kind: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind 3, so the block's own result is dropped.
     */
    constructor(block: () -> Any?) : this(3, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        3 -> {
            (target as () -> Any?)()
            Unit
        }
        else -> {
            // A result that is not a File fails here with ClassCastException.
            val file = (target as () -> Any?)() as File
            // For example, data.preferences_pb passes, while data.pb throws IllegalStateException
            // with this message.
            check(file.extension == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            file.absoluteFile
        }
    }
}
