// Stand-in: the lazy grid's item span for the compiled Java span lambdas. GridItemSpan is a value
// class, whose boxing (box-impl) Java cannot call; span lambdas must return it boxed.
package app.layout

import androidx.compose.foundation.lazy.grid.GridItemSpan

object GridSpans {
    /** GridItemSpan(lineSpan), boxed as a span lambda returns it. */
    @JvmStatic
    fun span(lineSpan: Int): Any = GridItemSpan(lineSpan)

    /** The line span a boxed GridItemSpan holds. */
    @JvmStatic
    fun lineSpan(span: Any): Int = (span as GridItemSpan).currentLineSpan
}
