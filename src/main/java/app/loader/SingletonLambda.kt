package app.loader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.ThemeLocal

/**
 * The whispers grid's placeholder cards, shared as constants (WhisperComposables.loadingItem and
 * loadingMoreItem): kind 1 fills the grid while the first page loads, kind 2 sits below the
 * whispers while the next page loads. Both draw a blank card in the palette's raised surface.
 */
class SingletonLambda(private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val tag = if (kind == 1) "whispers_loading" else "whispers_loading_more"
        val body: @Composable () -> Unit = { PlaceholderCard(tag) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}

@Composable
private fun PlaceholderCard(tag: String) {
    val palette = ThemeLocal.LocalPalette.current
    Box(
        Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(16.dp))
            .background(Color(palette.surface2.toULong()).copy(alpha = 0.72f))
            .testTag(tag)
    )
}
