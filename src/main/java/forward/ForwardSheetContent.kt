/*
 * Draws the forward sheet as the composable content of a three-argument function, so the caller
 * can hand it where a Function3 content slot is expected. invoke ignores its scope and reads only
 * the composer, then runs Sheet. Sheet reads the constructor's fields: colors for every text,
 * message for the preview line, targets for the list, and the two callbacks for a pick and for
 * cancel. The sheet holds no state of its own. Closing it is left to the callbacks.
 */
package forward

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat2.ForwardTarget
import app.story.Message
import app.theme.AppTypography
import app.theme.HamsPalette
import app.theme.Typography
import app.util.NameInitialBadge

/**
 * The body of ReactionMenusKt.showForwardSheet: the title, the forwarded message's text, then one
 * row per conversation or group it can go to (a tap hands that ForwardTarget to onPick), or a note
 * when there is none, and cancel. variant and flag are the numbers the call site hands on; the
 * sheet has no other form.
 */
class ForwardSheetContent(
    private val colors: HamsPalette,
    private val targets: List<*>,
    private val onPick: Function1<Any?, Any?>,
    private val onDismiss: Function0<Any?>,
    private val message: Message?,
    private val variant: Int,
    private val flag: Boolean,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The composable lambda is cast to the (Composer, Int) function a composable lambda is at run
     * time, then called with the composer it was handed and a changed mask of 1. The scope and
     * changed arguments are not passed on.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = { Sheet() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }

    /**
     * Palette colours are held as Long values with a Compose colour's 64 bits; toULong keeps the
     * same bits, so even a negative Long gives back the same colour.
     */
    private fun color(value: Long) = Color(value.toULong())

    @Composable
    private fun Sheet() {
        Column(Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                "\u0625\u0639\u0627\u062f\u0629 \u062a\u0648\u062c\u064a\u0647",
                style = AppTypography.bold(Typography.title2),
                color = color(colors.text),
                modifier = Modifier.padding(horizontal = 20.dp),
            )
            // A null message and a null body both give null here, so the preview line is skipped
            // in either case.
            val body = message?.body
            // A blank body such as "  " is skipped too; a long one is cut to two lines with an
            // ellipsis.
            if (!body.isNullOrBlank()) {
                Text(
                    body,
                    style = Typography.subhead,
                    color = color(colors.muted),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(horizontal = 20.dp),
                )
            }
            // With no targets, the "forward_empty" note takes the list's place; cancel still
            // follows it.
            if (targets.isEmpty()) {
                Text(
                    "\u0644\u0627 \u062a\u0648\u062c\u062f \u0645\u062d\u0627\u062f\u062b\u0627\u062a",
                    style = Typography.body,
                    color = color(colors.muted),
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp).testTag("forward_empty"),
                )
            } else {
                // The list is capped at 420dp, so a long list scrolls inside the sheet and the
                // cancel button stays visible below it.
                LazyColumn(Modifier.fillMaxWidth().heightIn(max = 420.dp)) {
                    // targets is typed List<*>, so each item is cast; an element that is not a
                    // ForwardTarget throws ClassCastException here.
                    items(targets) { item ->
                        val target = item as ForwardTarget
                        // The whole row is the tap target and hands the ForwardTarget itself to
                        // onPick; a target with id "42" gets the test tag "forward_42".
                        Row(
                            Modifier.fillMaxWidth()
                                .clickable { onPick.invoke(target) }
                                .padding(horizontal = 20.dp, vertical = 10.dp)
                                .testTag("forward_" + target.id),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            NameInitialBadge(target.name, target.avatar, 40)
                            // Weight 1f gives the name column the rest of the row beside the
                            // 40-unit badge, so a long name ends in an ellipsis on one line.
                            Column(Modifier.weight(1f)) {
                                Text(target.name, style = Typography.body, color = color(colors.text), maxLines = 1, overflow = TextOverflow.Ellipsis)
                                // Only group targets get the second, muted line.
                                if (target.group) {
                                    Text("\u0645\u062c\u0645\u0648\u0639\u0629", style = Typography.footnote, color = color(colors.muted))
                                }
                            }
                        }
                    }
                }
            }
            // Cancel only calls onDismiss.
            TextButton(onClick = { onDismiss.invoke() }, modifier = Modifier.padding(horizontal = 12.dp).testTag("forward_cancel")) {
                Text("\u0625\u0644\u063a\u0627\u0621", color = color(colors.muted))
            }
        }
    }
}
