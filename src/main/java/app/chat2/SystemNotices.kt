@file:JvmName("SystemNotices")

package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeLocal
import app.theme.Typography

/**
 * A system line in a conversation (a member joined the group, the group was renamed...): the text
 * in the muted colour on a small pill, centred across the list.
 */
@Composable
fun SystemNotice(text: String, modifier: Modifier? = Modifier) {
    val palette = ThemeLocal.LocalPalette.current
    Box((modifier ?: Modifier).fillMaxWidth().padding(vertical = 6.dp), contentAlignment = Alignment.Center) {
        Text(
            text,
            style = Typography.footnote,
            color = Color(palette.muted.toULong()),
            textAlign = TextAlign.Center,
            modifier = Modifier.clip(RoundedCornerShape(50))
                .background(Color(palette.surface2.toULong()))
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .testTag("system_notice"),
        )
    }
}
