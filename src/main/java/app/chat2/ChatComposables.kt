@file:JvmName("ChatComposablesKt")

package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeLocal

/**
 * The tag of a message from an official account: a small "رسمي" pill in the brand colours,
 * announced as an official message. Nothing is drawn when official is false.
 */
@Composable
fun OfficialTag(official: Boolean, modifier: Modifier) {
    if (!official) return
    val palette = ThemeLocal.LocalPalette.current
    Text(
        "\u0631\u0633\u0645\u064a",
        modifier = modifier
            .semantics { contentDescription = "\u0631\u0633\u0627\u0644\u0629 \u0631\u0633\u0645\u064a\u0629" }
            .clip(RoundedCornerShape(6.dp))
            .background(Color(palette.brandSoft.toULong()))
            .padding(horizontal = 6.dp, vertical = 1.dp),
        color = Color(palette.brand.toULong()),
        fontSize = 11.sp,
    )
}
