/*
 * Two small shared widgets: a progress ring, and a pill-shaped tab whose colours come from the
 * theme palette according to whether it is selected.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeLocal
import app.theme.Typography

/** A small indeterminate progress ring of [size] in [color]. */
@Composable
fun LoadingSpinner(size: Dp, color: Color) {
    // The stroke stays 2.5 dp whatever size is asked, so a larger spinner keeps the same thin
    // line.
    CircularProgressIndicator(modifier = Modifier.size(size), color = color, strokeWidth = 2.5.dp)
}

/** A tab of a row of tabs: the brand colour when selected, the muted surface otherwise. */
@Composable
fun TabChip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val palette = ThemeLocal.LocalPalette.current
    // The palette holds packed colour bits as Long, and toULong hands those bits to Color
    // unchanged.
    val background = Color((if (selected) palette.brand else palette.surface2).toULong())
    // The text colour follows the same choice as the fill: onBrand on brand, text on surface2.
    val content = Color((if (selected) palette.onBrand else palette.text).toULong())
    // Clipping comes before background and clickable, so the fill and the ripple keep the 50
    // percent pill corners; padding comes last, so the tap area includes it.
    Text(
        text = label,
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(background)
            .clickable(role = Role.Tab, onClick = onClick)
            .semantics { this.selected = selected }
            .padding(horizontal = 14.dp, vertical = 7.dp),
        color = content,
        style = Typography.subhead,
    )
}
