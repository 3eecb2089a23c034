@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.profile.ChatScreenKt

/** ChatScreenKt.ContentSection (a header row's content) again, when what it read changes; kind is not read. */
class HeaderRowRestart(
    private val content: ComposableLambda,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ChatScreenKt.ContentSection(content, composer, updateChangedFlags(changed or 1))
    }
}
