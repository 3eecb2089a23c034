package app.util

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeLocal
import coil3.compose.AsyncImage

/**
 * A round avatar: the picture at avatar when there is one, else the first letter of name on the
 * brand tint, or icon when given. size is in dp.
 */
@Composable
fun NameInitialBadge(name: String, avatar: String?, size: Int = 40, modifier: Modifier? = Modifier, icon: ImageVector? = null) {
    val palette = ThemeLocal.LocalPalette.current
    Box(
        modifier = (modifier ?: Modifier)
            .size(size.dp)
            .clip(CircleShape)
            .background(Color(palette.brandSoft.toULong())),
        contentAlignment = Alignment.Center,
    ) {
        when {
            !avatar.isNullOrBlank() -> AsyncImage(
                model = avatar,
                contentDescription = name,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(size.dp),
            )
            icon != null -> Icon(icon, contentDescription = null, tint = Color(palette.brand.toULong()))
            else -> Text(
                name.trim().take(1).uppercase(),
                color = Color(palette.brand.toULong()),
                fontSize = (size * 0.42f).sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * A text label that acts as a button (a header's back or action label): the label in the brand
 * colour, the whole label clickable.
 */
@Composable
fun ClickableLabel(onClick: () -> Unit, label: String, modifier: Modifier = Modifier) {
    val palette = ThemeLocal.LocalPalette.current
    Text(
        label,
        modifier = modifier.clickable(role = Role.Button, onClick = onClick).padding(horizontal = 4.dp, vertical = 6.dp),
        color = Color(palette.brand.toULong()),
        style = app.theme.Typography.callout,
    )
}

/**
 * A choice's round indicator: a small circle, filled in the brand colour when selected, else only
 * outlined in the palette's line colour.
 */
@Composable
fun SelectionIndicator(selected: Boolean) {
    val palette = ThemeLocal.LocalPalette.current
    val ring = Color((if (selected) palette.brand else palette.line).toULong())
    Box(
        modifier = Modifier
            .size(18.dp)
            .clip(CircleShape)
            .background(if (selected) Color(palette.brand.toULong()) else Color.Transparent)
            .border(1.5.dp, ring, CircleShape),
    )
}

/**
 * A clickable that shrinks to pressedScale while pressed. role is Role's raw value; label is the
 * click's accessibility label.
 */
fun pressScale(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    pressedScale: Float,
    role: Int,
    label: String?,
): Modifier = modifier.composed {
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    val scale by animateFloatAsState(if (pressed) pressedScale else 1f, label = "press-scale")
    this
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
        .clickable(
            interactionSource = interaction,
            indication = null,
            enabled = enabled,
            onClickLabel = label,
            role = roleOf(role),
            onClick = onClick,
        )
}

/** The modifier with a background of the packed colour in the shape. */
fun tinted(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

private fun roleOf(value: Int): Role = when (value) {
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    else -> Role.Button
}
