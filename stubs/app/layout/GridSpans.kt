// Stand-in: the lazy grid's item span for the compiled Java span lambdas. GridItemSpan is a value
// class, whose boxing (box-impl) Java cannot call; span lambdas must return it boxed.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object GridSpans {
    /** GridItemSpan(lineSpan), boxed as a span lambda returns it. */
    @JvmStatic
    fun span(lineSpan: Int): Any = GridItemSpan(lineSpan)

    /** The span lambda of an item that takes a whole line (GridItemSpan(maxLineSpan)), boxed. */
    @JvmField
    val fullLine: (LazyGridItemSpanScope) -> GridItemSpan = { GridItemSpan(it.maxLineSpan) }

    /** The line span a boxed GridItemSpan holds. */
    @JvmStatic
    fun lineSpan(span: Any): Int = (span as GridItemSpan).currentLineSpan

    /** GridCells.Adaptive(minSize.dp): as many columns as fit, each at least minSize wide. */
    @JvmStatic
    fun adaptive(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)

    /**
     * LazyVerticalGrid(columns, modifier) { content }, run in the caller's Composer (the grid's
     * JVM name is not callable from Java with its defaults).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun verticalGrid(columns: GridCells, modifier: Modifier?, content: Function1<LazyGridScope, Unit>, composer: Composer) {
        val body: @Composable () -> Unit = { LazyVerticalGrid(columns, modifier ?: Modifier, content = content) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The same, with the grid's content padding and the space between its columns and rows. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun verticalGrid(
        columns: GridCells,
        modifier: Modifier?,
        contentPadding: PaddingValues,
        horizontalArrangement: Arrangement.Horizontal,
        verticalArrangement: Arrangement.Vertical,
        content: Function1<LazyGridScope, Unit>,
        composer: Composer,
    ) {
        val body: @Composable () -> Unit = {
            LazyVerticalGrid(
                columns,
                modifier ?: Modifier,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement,
                content = content,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
