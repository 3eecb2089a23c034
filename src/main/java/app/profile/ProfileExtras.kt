package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.chat.gallery.ChatGalleryModel
import app.common.CommonUtilsComposables

/**
 * Content shown under a profile; [kind] picks it. Kind 4: the group info sheet's media entry (the
 * chat's gallery, its opener): the gallery's first previews, opening the whole gallery on tap. No
 * gallery, nothing shown.
 */
class ProfileExtras(
    private val kind: Int,
    private val gallery: ChatGalleryModel?,
    private val onOpen: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                4 -> if (gallery != null) {
                    CommonUtilsComposables.GalleryEntry(gallery, onOpen, Modifier.padding(bottom = 12.dp))
                }
                else -> throw IllegalStateException("ProfileExtras has no kind $kind")
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
