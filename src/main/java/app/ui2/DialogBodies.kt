package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.HamsPalette
import app.theme.TextStyles

internal fun HamsPalette.color(value: Long) = Color(value.toULong())

/** NoticeDialog's card: the notice and an OK button that closes it. */
@Composable
fun NoticeBody(palette: HamsPalette, text: String, onDismiss: () -> Unit) {
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(text, style = TextStyles.body, color = palette.color(palette.text), modifier = Modifier.testTag("notice_text"))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss, modifier = Modifier.testTag("notice_ok")) {
                Text("\u062d\u0633\u0646\u0627\u064b", color = palette.color(palette.brand))
            }
        }
    }
}
