package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.ThemeLocal

/**
 * The banner under the chat's top bar: the screen's pending notice on a dark strip, for the
 * compiled Java screen (which passes its composer, change flags and defaults mask; bit 1 of the
 * mask leaves the modifier at its default).
 */
object TopBanner {
    @JvmStatic
    fun Show(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            val colors = ThemeLocal.LocalPalette.current
            val base = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
            Text(
                text,
                color = Color(colors.onBrand.toULong()),
                modifier = base.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp).testTag("chat_banner")
                    .background(Color(colors.text.toULong()).copy(alpha = 0.85f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 14.dp, vertical = 10.dp),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
