// Stand-in: Compose's HapticFeedback.performHapticFeedback, for the compiled Java callers. It takes a
// HapticFeedbackType (an inline class over Android's haptic constant), so its JVM name carries a
// mangled suffix that Java cannot write; this layer takes the constant as a plain int.
package haptics

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

object Haptics {
    /** feedback.performHapticFeedback(HapticFeedbackType(type)); 0 is a long press. */
    @JvmStatic
    fun perform(feedback: HapticFeedback, type: Int) {
        feedback.performHapticFeedback(HapticFeedbackType(type))
    }
}
