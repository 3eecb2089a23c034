package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.HamsPalette
import app.theme.TextStyles

/** The short notice that slides in at the top of the screen: its text on a rounded brand pill. */
@Composable
fun HomeNotice(text: String, palette: HamsPalette) {
    Text(
        text,
        modifier = Modifier.clip(RoundedCornerShape(20.dp)).background(Color(palette.brand.toULong()))
            .padding(horizontal = 16.dp, vertical = 8.dp).testTag("app_notice"),
        style = TextStyles.label,
        color = Color(palette.onBrand.toULong()),
    )
}
