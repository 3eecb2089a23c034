/*
 * Draws the banner that sits above the composer's text field while a message is edited or replied
 * to. showBanner is called with an explicit Composer, and run hands that composer to the banner's
 * composable body. The body reads the palette and lays out a row: a brand-coloured bar, a title
 * over a one-line preview, and a close icon. The editing flag only switches the test tags between
 * the edit and reply variants.
 */
package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import app.dialog.Icons
import app.theme.ThemeLocal

/** The composer's banners. */
object AppSettings {
    /**
     * Casts the composable lambda to its compiled form, which takes a composer and change flags,
     * and always passes 1 as the flags.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The banner above the text field while a message is edited ([editing]) or replied to: [title]
     * over the message's [preview] (one line), and a close button labelled [cancelLabel] that runs
     * [onCancel]. [modifier] null means none.
     */
    @JvmStatic
    fun showBanner(
        title: String,
        preview: String,
        editing: Boolean,
        onCancel: () -> Unit,
        cancelLabel: String,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = run(composer) {
        // Palette colours are held as Long and become Color through their unsigned packed bits.
        val colors = ThemeLocal.LocalPalette.current
        // The bottom padding comes before background, so the 6dp gap below the row stays
        // unpainted; the later padding insets the content inside the rounded background.
        Row(
            (modifier ?: Modifier).fillMaxWidth().testTag(if (editing) "chat_edit_banner" else "chat_reply_banner")
                .padding(bottom = 6.dp).background(Color(colors.surface2.toULong()), RoundedCornerShape(12.dp))
                .padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.width(3.dp).size(3.dp, 30.dp).background(Color(colors.brand.toULong()), RoundedCornerShape(2.dp)))
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the texts only the width left after the bar, spacer and icon, so
            // long text is ellipsized rather than pushing the icon out.
            Column(Modifier.weight(1f)) {
                Text(title, color = Color(colors.brand.toULong()), fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(preview, color = Color(colors.muted.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // clickable comes before padding, so the tap target is the 18dp icon plus 6dp on each
            // side, 30dp in all.
            Icon(
                Icons.CLOSE,
                cancelLabel,
                tint = Color(colors.muted.toULong()),
                modifier = Modifier.testTag(if (editing) "chat_edit_cancel" else "chat_reply_cancel").clickable(onClick = onCancel).padding(6.dp).size(18.dp),
            )
        }
    }
}
