package app.callbacks

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.HamsPalette
import app.theme.Typography
import app.whisper.WhisperScope
import app.whisper2.FeedState
import app.whisper2.WhispersUi

/**
 * The whispers grid's heading (kind 7), above the pending whispers and the whispers: the feed's
 * name for its scope and how many whispers it shows now. The caller shows it only when there are
 * whispers or pending whispers. (The wording is written here: nothing in the program names it.)
 */
class HeadingContent(
    private val state: FeedState,
    private val list: List<*>,
    private val theme: HamsPalette,
    private val ui: WhispersUi,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Heading(title(state.scope), list.size + ui.pending.size, theme) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    private fun title(scope: WhisperScope): String = when (scope) {
        WhisperScope.ALL -> "\u0623\u062d\u062f\u062b \u0627\u0644\u0647\u0645\u0633\u0627\u062a"
        WhisperScope.CONTACTS -> "\u0647\u0645\u0633\u0627\u062a \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644\u0643"
        WhisperScope.MINE -> "\u0647\u0645\u0633\u0627\u062a\u0643"
        WhisperScope.SAVED -> "\u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0627\u062a"
    }
}

@Composable
private fun Heading(title: String, count: Int, palette: HamsPalette) {
    Row(
        Modifier.fillMaxWidth().padding(start = 4.dp, end = 4.dp, top = 8.dp, bottom = 2.dp).testTag("whispers_heading"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, style = Typography.title3, color = Color(palette.text.toULong()))
        Spacer(Modifier.width(8.dp))
        Text(count.toString(), style = Typography.footnote, color = Color(palette.muted.toULong()))
    }
}
