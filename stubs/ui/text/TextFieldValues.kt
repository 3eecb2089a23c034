// Stand-in: Compose's TextFieldValue for the compiled Java code. Its public constructors take the
// selection as a TextRange value class, which Java sees only as synthetic forms it cannot call;
// this thin layer takes the selection as its packed long (start in the high half, end in the low
// half, as TextRangeKt.TextRange(start, end) gives it) and builds the real TextFieldValue.
package ui.text

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object TextFieldValues {
    /** A value with the given text and selection and no composition. */
    @JvmStatic
    fun of(text: String, selection: Long): TextFieldValue =
        TextFieldValue(text, TextRange((selection shr 32).toInt(), (selection and 0xFFFFFFFFL).toInt()))
}
