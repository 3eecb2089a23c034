package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Shared sizes of the gallery's cards. */
object AppDimens {
    val cardRadius: Dp = 14.dp
}
