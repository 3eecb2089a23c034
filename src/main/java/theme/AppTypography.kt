package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.theme.Typography

/** The text styles the gallery and profile composables name, on the app's type scale. */
object AppTypography {
    @JvmField val body: TextStyle = Typography.body
    @JvmField val caption: TextStyle = Typography.caption
    @JvmField val label: TextStyle = Typography.footnote

    /** The initial drawn in an avatar of [size]: about two fifths of its diameter, semibold. */
    @JvmStatic
    fun avatarInitial(size: Dp): TextStyle =
        Typography.title1.copy(fontSize = (size.value * 0.42f).sp, lineHeight = (size.value * 0.5f).sp, fontWeight = FontWeight.SemiBold)
}
