package sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.dialog.TextHistory
import app.theme.HamsPalette
import app.theme.Typography

/**
 * The decoration of ReactionMenusKt.textInput's field: a rounded box in shape on the palette's
 * second surface with a hairline border; while the field is empty its label stands in the box as
 * a placeholder, then the field itself. variant is the number the call site hands on; this block
 * has no other form.
 */
class DecorationLambdas(
    private val shape: Shape,
    private val colors: HamsPalette,
    private val state: TextHistory,
    private val label: String?,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(inner: Any?, composer: Any?, changed: Any?) {
        @Suppress("UNCHECKED_CAST")
        val innerField = inner as Function2<Composer, Int, Unit>
        val content: @Composable () -> Unit = { Decoration(innerField) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }

    @Composable
    private fun Decoration(inner: Function2<Composer, Int, Unit>) {
        @Suppress("UNCHECKED_CAST")
        val innerField = inner as @Composable () -> Unit
        Box(
            Modifier.fillMaxWidth()
                .clip(shape)
                .background(Color(colors.surface2.toULong()))
                .border(1.dp, Color(colors.line.toULong()), shape)
                .padding(horizontal = 14.dp, vertical = 10.dp),
        ) {
            if (!label.isNullOrEmpty() && state.getState().text.isEmpty()) {
                Text(label, style = Typography.body, color = Color(colors.muted.toULong()))
            }
            innerField()
        }
    }
}
