// Stand-in: a base for layout modifier nodes written in Java. LayoutModifierNode's measure has a
// JVM name that Java cannot declare (measure-3p2s80s, it takes Constraints as a value class); this
// thin layer implements it and hands the packed constraints on to measure(scope, measurable, long),
// which the Java node overrides. The intrinsic measurements keep their own names and are
// overridden in Java directly.
package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

abstract class LayoutNode : Modifier.Node(), LayoutModifierNode {
    /** Measures the child under the packed constraints and lays it out. */
    abstract fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    final override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, Layouts.packed(constraints))
}
