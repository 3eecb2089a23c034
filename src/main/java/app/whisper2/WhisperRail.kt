@file:JvmName("WhisperRail")

package app.whisper2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.ThemeLocal
import app.whisper.WhisperMine

/**
 * The whispers rail (WhisperComposables.Rail) as code written with an explicit composer calls it:
 * a row that scrolls sideways, the own card first (title and subtitle are its texts), then one
 * item per contact with whispers (placeholders while loading; a hint when, once known, there are
 * none). labeler names a contact, onContact opens one, onOpenMine and onPublish are the own
 * card's open and plus.
 */
fun rail(
    title: String, subtitle: String?, mine: WhisperMine, contacts: java.util.ArrayList<*>, loading: Boolean, known: Boolean,
    labeler: (Any?) -> Any?, onContact: (Any?) -> Any?,
    onOpenMine: () -> Any?, onPublish: () -> Any?,
    modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val content: @Composable () -> Unit = {
        Rail(title, subtitle, mine, contacts, loading, known, labeler, onContact, onOpenMine, onPublish, modifier)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

@Composable
private fun Rail(
    title: String, subtitle: String?, mine: WhisperMine, contacts: java.util.ArrayList<*>, loading: Boolean, known: Boolean,
    labeler: (Any?) -> Any?, onContact: (Any?) -> Any?,
    onOpenMine: () -> Any?, onPublish: () -> Any?,
    modifier: Modifier,
) {
    val palette = ThemeLocal.LocalPalette.current
    @Suppress("UNCHECKED_CAST")
    val rows = LazyRowContent(
        loading, contacts as java.util.ArrayList<Any?>, known, mine, onOpenMine, onPublish, palette, title, subtitle,
        labeler, onContact,
    ) as LazyListScope.() -> Unit
    LazyRow(
        modifier.testTag("whispers_rail"),
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        content = rows,
    )
}
