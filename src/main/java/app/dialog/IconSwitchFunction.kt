/*
 * Runs one of several small one-argument bodies, picked by the kind fixed at construction, with no
 * other shared state. Each call casts its argument to the type that kind expects. It then draws an
 * icon into a PathDrawer, sets semantics, configures a JsonBuilder, builds a PagerState, reads an
 * id, or returns arithmetic or the argument itself. Drawing and semantics kinds return Unit. Kinds
 * the when does not list throw IllegalArgumentException.
 */
package app.dialog

import app.contacts.Contact
import editor.Ratio
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import app.layout.Layouts
import kotlinx.serialization.json.JsonBuilder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import app.story.Conversation

// Bodies of several small lambdas, selected by [kind]. Kinds 16, 28 and 29 were library internals
// that nothing in the program builds, and the libraries carry them themselves: runtime-saveable's
// restore of a SaveableStateHolder from its map, and the text field's delete-previous and
// delete-next character commands.
class IconSwitchFunction(val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * An argument of the wrong type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> run {
            val p = arg as PathDrawer
            p.addRoundRect(4.6f, 10.4f, 14.8f, 10.4f, 3f, false)
            // In SVG path syntax the arc runs from x 8.2 to 15.8 with radius 3.8, half the 7.6
            // span, so it closes a semicircle over the vertical strokes from y 10.2 to 7.6.
            PathDrawer.addPath(p, "M8.2 10.2V7.6a3.8 3.8 0 0 1 7.6 0v2.6", false, false, 0f, 0f, 122)
            Unit
        }
        1 -> run {
            val p = arg as PathDrawer
            // The third horizontal stroke ends at x 16 rather than 19, so it is shorter than the
            // other two.
            PathDrawer.addPath(p, "M5 5v14M10 8h9M10 12h9M10 16h6", false, false, 0f, 0f, 122)
            Unit
        }
        2 -> run {
            val p = arg as PathDrawer
            p.addRoundRect(3.5f, 4.5f, 6f, 6f, 1.6f, false)
            // The relative move and line go from (5, 7.6) to (6.4, 9), then to (8.6, 6.5), inside
            // the first 6×6 box. The bars at y 7.5 and 16.5 match the box centres, 4.5+3 and
            // 13.5+3.
            PathDrawer.addPath(p, "m5 7.6 1.4 1.4L8.6 6.5M13 7.5h7.5M13 16.5h7.5", false, false, 0f, 0f, 122)
            p.addRoundRect(3.5f, 13.5f, 6f, 6f, 1.6f, false)
            Unit
        }
        3 -> run {
            val p = arg as PathDrawer
            // The last two strokes cross at (17.5, 17.5).
            PathDrawer.addPath(p, "M6 5h12M12 5l-3.5 14M15 15l5 5M20 15l-5 5", false, false, 0f, 0f, 122)
            Unit
        }
        4 -> run {
            val p = arg as PathDrawer
            PathDrawer.addCircle(p, 12f, 12f, 8f, 56)
            // The diagonal runs from (6.5, 17.5) to (17.5, 6.5), through the circle's centre (12,
            // 12).
            PathDrawer.addPath(p, "m6.5 17.5 11-11", false, false, 0f, 0f, 122)
            Unit
        }
        5 -> run {
            val p = arg as PathDrawer
            // Three zero-length strokes: dots only with a round cap (mask 124, as the other dot icons).
            PathDrawer.addPath(p, "M6 12h.01M12 12h.01M18 12h.01", false, false, 0f, 0f, 124)
            Unit
        }
        6 -> run {
            val p = arg as PathDrawer
            PathDrawer.addPath(p, "M4 7h16M10 4h4M6 7l1 13h10l1-13", false, false, 0f, 0f, 122)
            PathDrawer.addPath(p, "M10 11v6M14 11v6", false, false, 0f, 0f, 122)
            Unit
        }
        7 -> run {
            val p = arg as PathDrawer
            // The chevron is symmetric about y 12: 5.6+6.4 and 12+6.4.
            PathDrawer.addPath(p, "m10 5.6 6.4 6.4-6.4 6.4", false, false, 0f, 0f, 122)
            Unit
        }
        8 -> arg as String
        // Integer division truncates toward zero: 17 gives 2, and -17 gives -2.
        9 -> arg as Int / 6
        // The argument is negated before the division, for example 7 gives -2.
        10 -> -(arg as Int) / 3
        11 -> run {
            val p = arg as SemanticsPropertyReceiver
            p.heading()
            Unit
        }
        12 -> run {
            val p = arg as List<*>
            // The list needs an Int, a Float and an Int at indices 0 to 2. A shorter list throws.
            // The page count lambda re-reads index 2 on each call.
            PagerState((p[0] as Int), (p[1] as Float)) { p[2] as Int }
        }
        13 -> run {
            val p = arg as Contact
            p.id
        }
        14 -> run {
            val p = arg as Conversation
            p.id
        }
        15 -> run {
            val p = arg as Conversation
            p.id
        }
        17 -> arg
        18 -> run {
            val p = arg as SemanticsPropertyReceiver
            p.contentDescription = "\u0645\u0639\u0627\u064a\u0646\u0629 \u0627\u0644\u0635\u0648\u0631\u0629"
            Unit
        }
        19 -> run {
            val p = arg as JsonBuilder
            // Decoding skips JSON keys that have no matching property. Encoding writes properties
            // even when they hold their default values.
            p.ignoreUnknownKeys = true
            p.encodeDefaults = true
            Unit
        }
        20 -> run {
            val p = arg as SemanticsPropertyReceiver
            p.contentDescription = "\u0646\u0645\u0637 \u0627\u0644\u0646\u0635\u0651"
            Unit
        }
        21 -> run {
            val p = arg as SemanticsPropertyReceiver
            p.contentDescription = "\u0627\u0644\u0646\u0635\u0651"
            Unit
        }
        22 -> run {
            val p = arg as SemanticsPropertyReceiver
            Layouts.setRole(p, 0)
            Unit
        }
        23 -> run {
            val p = arg as SemanticsPropertyReceiver
            p.contentDescription = "\u0627\u0636\u063a\u0637 \u0645\u0637\u0648\u0651\u0644\u0627\u064b \u0644\u0631\u0624\u064a\u0629 \u0627\u0644\u0623\u0635\u0644"
            Unit
        }
        24 -> run {
            val p = arg as Ratio
            p.key
        }
        25 -> run {
            // The nullable cast lets null through, but a non-null value of another type throws.
            // The value is not used.
            val p = arg as TextLayoutResult?
            Unit
        }
        26 -> run {
            // Unlike kind 17, a value that is not a Long, for example an Int, throws.
            val p = arg as Long
            p
        }
        27 -> run {
            val p = arg as TextFieldValue?
            Unit
        }
        else -> throw IllegalArgumentException("IconSwitchFunction has no kind $kind")
    }
}
