/*
 * Builds the user-info card as a function object handed to a composable slot that takes three
 * arguments. invoke wraps Card in a composable lambda and runs it with the given composer. Card
 * stacks its sections in one centred column, 8 dp apart, and leaves out each optional section
 * rather than drawing it empty. The only things it writes are the clipboard and copied, which it
 * shares with the caller.
 */
package sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.chat.PresenceView
import app.theme.AppTypography
import app.theme.HamsPalette
import app.theme.Typography
import app.util.NameInitialBadge

/**
 * The card of ReactionMenusKt.showUserInfoDialog: the avatar (footer is its address), the name,
 * the handle (a tap copies it and marks copied, which stays set while the dialog is up), the
 * subtitle (the person's own name) when it differs from the name, as the contacts profile's
 * original-name line, the presence line when it has a label (a brand dot while online), the info
 * text, then the caller's own content below.
 */
class UserInfoContent(
    private val shape: Shape,
    private val colors: HamsPalette,
    private val name: String,
    private val subtitle: String?,
    private val presence: PresenceView,
    private val info: String?,
    private val content: Function2<*, *, *>?,
    private val footer: String?,
    private val handle: String,
    private val clipboard: ClipboardManager,
    private val copied: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * scope and changed are never read, and the body is always invoked with 1 as its changed
     * flags.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = { Card() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }

    /**
     * Palette entries are Longs, and their bits are reused unchanged as the packed ULong that
     * Color takes.
     */
    private fun color(value: Long) = Color(value.toULong())

    @Composable
    private fun Card() {
        // clip comes before background so the surface is painted in shape, and padding comes after
        // it so the 20 dp inset stays inside the coloured area.
        Column(
            Modifier.fillMaxWidth()
                .clip(shape)
                .background(color(colors.surface))
                .padding(20.dp)
                .testTag("user_info"),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            NameInitialBadge(name, footer, 72)
            Text(name, style = AppTypography.bold(Typography.title2), color = color(colors.text))
            if (handle.isNotEmpty()) {
                // Only the value true counts as copied, so null, false or anything else shows the
                // bare handle. Reading the state here recomposes the card when a tap sets it.
                val isCopied = copied.value == true
                Text(
                    if (isCopied) "@$handle \u00b7 \u062a\u0645 \u0627\u0644\u0646\u0633\u062e" else "@$handle",
                    style = Typography.subhead,
                    color = color(colors.brand),
                    modifier = Modifier.testTag("user_info_handle").clickable {
                        // The copied text keeps the @ prefix, the same text the handle shows
                        // before a copy.
                        clipboard.setText(AnnotatedString("@$handle"))
                        copied.value = true
                    },
                )
            }
            // The comparison is exact, so a subtitle that differs from name only in letter case
            // still shows.
            if (!subtitle.isNullOrEmpty() && subtitle != name) {
                Text(subtitle, style = Typography.subhead, color = color(colors.muted))
            }
            // An empty label hides the whole row, even for someone online.
            if (presence.label.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    if (presence.online) {
                        Box(Modifier.size(8.dp).clip(CircleShape).background(color(colors.brand)))
                    }
                    Text(presence.label, style = Typography.footnote, color = color(colors.muted))
                }
            }
            // Whitespace-only info is hidden too, whereas the subtitle check skips only empty
            // text.
            if (!info.isNullOrBlank()) {
                Text(info, style = Typography.body, color = color(colors.text), modifier = Modifier.fillMaxWidth())
            }
            // The caller's content runs inside this column, so its items get the same centring and
            // 8 dp spacing.
            if (content != null) {
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
            }
        }
    }
}
