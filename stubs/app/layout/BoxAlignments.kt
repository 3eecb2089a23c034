// Stand-in: the spaced arrangements of Compose's foundation layout, for the compiled Java
// composables. Arrangement.spacedBy takes a Dp, whose JVM name Java cannot call; this thin layer
// takes the Dp as a plain float and hands it to the real Arrangement.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object BoxAlignments {
    /** Arrangement.spacedBy(space.dp), for a row or a column. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** A row's children spaced by space.dp, the group placed by alignment. */
    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(space.dp, alignment)

    /** A column's children spaced by space.dp, the group placed by alignment. */
    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical =
        Arrangement.spacedBy(space.dp, alignment)

    /** PaddingValues(horizontal.dp, vertical.dp): a lazy list's content padding. */
    @JvmStatic
    fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    /** PaddingValues(start.dp, top.dp, end.dp, bottom.dp). */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
