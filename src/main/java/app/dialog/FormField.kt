/*
 * Lays out one form field: a full-width column whose top row holds the label and a count text at
 * its end, both centered vertically, with the caller's field content beneath.
 */
@file:JvmName("FormField")

package app.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeLocal

/**
 * A form's field under its label, the count of what it holds ("3/30") at the label's end
 * (GroupUtils.ErrorMessageContent: the create panel's name and description).
 */
@Composable
fun LabeledField(label: String, count: String, field: @Composable () -> Unit) {
    val palette = ThemeLocal.LocalPalette.current
    Column(Modifier.fillMaxWidth().padding(top = 14.dp)) {
        Row(Modifier.fillMaxWidth().padding(bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The label's weight(1f) takes all the row width left after the count, so the count
            // stays at the row's end even when the label is long.
            Text(label, Modifier.weight(1f), color = Color(palette.text.toULong()), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Text(count, color = Color(palette.muted.toULong()), fontSize = 12.sp)
        }
        // The field comes after the row, so it always sits under its label.
        field()
    }
}
