package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.HamsPalette
import app.theme.Typography

/**
 * The card of ReactionMenusKt.renameDialog: the title, the handle the name belongs to, the name
 * field (it takes the focus through focusRequester; the keyboard's done key saves), the save's
 * error under it, then cancel and save. Save runs onSave (SaveAction: it ignores a blank name or a
 * save already running); while saving it shows a spinner and both buttons are off.
 */
class RenameDialogContent(
    private val colors: HamsPalette,
    private val focusRequester: FocusRequester,
    private val onSave: Function0<Any?>,
    private val name: MutableState<Any?>,
    private val handle: String,
    private val error: MutableState<Any?>,
    private val onDismiss: Function0<Any?>,
    private val saving: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = { Card() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }

    private fun color(value: Long) = Color(value.toULong())

    @Composable
    private fun Card() {
        val busy = saving.value == true
        val text = name.value?.toString() ?: ""
        val shape = RoundedCornerShape(12.dp)
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                "\u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0627\u0633\u0645",
                style = AppTypography.bold(Typography.title2),
                color = color(colors.text),
            )
            if (handle.isNotEmpty()) {
                Text("@$handle", style = Typography.subhead, color = color(colors.muted))
            }
            BasicTextField(
                value = text,
                onValueChange = { name.value = it },
                modifier = Modifier.fillMaxWidth()
                    .focusRequester(focusRequester)
                    .background(color(colors.surface2), shape)
                    .border(1.dp, color(colors.line), shape)
                    .padding(horizontal = 14.dp, vertical = 12.dp)
                    .testTag("rename_field"),
                enabled = !busy,
                textStyle = Typography.body.copy(color = color(colors.text)),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onSave.invoke() }),
                cursorBrush = SolidColor(color(colors.brand)),
            )
            val message = error.value?.toString()
            if (!message.isNullOrEmpty()) {
                Text(message, style = Typography.footnote, color = color(colors.danger), modifier = Modifier.testTag("rename_error"))
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { onDismiss.invoke() }, enabled = !busy, modifier = Modifier.testTag("rename_cancel")) {
                    Text("\u0625\u0644\u063a\u0627\u0621", color = color(colors.muted))
                }
                TextButton(onClick = { onSave.invoke() }, enabled = !busy && text.isNotBlank(), modifier = Modifier.testTag("rename_save")) {
                    if (busy) {
                        CircularProgressIndicator(Modifier.size(18.dp), color = color(colors.brand), strokeWidth = 2.dp)
                    } else {
                        Text("\u062d\u0641\u0638", color = color(colors.brand))
                    }
                }
            }
        }
    }
}
