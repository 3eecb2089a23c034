package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.dialog.DialogsKt
import app.dialog.SheetItem
import app.theme.HamsPalette
import app.theme.TextStyles

/** ListDialog's card in shape: the optional title and message, one row per item, then the optional footer. */
@Composable
fun ListBody(shape: Shape, footer: Function2<Composer, Int, Unit>?, palette: HamsPalette, title: String?, message: String?, items: List<*>, onDismiss: () -> Unit) {
    Column(
        Modifier.clip(shape).background(palette.color(palette.surface)).padding(vertical = 12.dp).testTag("list_dialog"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (title != null) {
            Text(title, style = TextStyles.label, color = palette.color(palette.text), modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp))
        }
        if (message != null) {
            Text(message, style = TextStyles.body, color = palette.color(palette.muted), modifier = Modifier.padding(horizontal = 20.dp))
        }
        for (item in items) {
            DialogsKt.SheetItemRow(item as SheetItem, currentComposer, 0)
        }
        footer?.invoke(currentComposer, 0)
    }
}
