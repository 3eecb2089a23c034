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

/** ConfirmDialog's card: the question, then cancel and the confirm label (in danger colour when destructive). */
@Composable
fun ConfirmBody(palette: HamsPalette, text: String, onDismiss: () -> Unit, destructive: Boolean, label: String, onConfirm: () -> Unit) {
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(text, style = TextStyles.body, color = palette.color(palette.text), modifier = Modifier.testTag("confirm_text"))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss, modifier = Modifier.testTag("confirm_cancel")) {
                Text("\u0625\u0644\u063a\u0627\u0621", color = palette.color(palette.muted))
            }
            TextButton(onClick = onConfirm, modifier = Modifier.testTag("confirm_ok")) {
                Text(label, color = palette.color(if (destructive) palette.danger else palette.brand))
            }
        }
    }
}
