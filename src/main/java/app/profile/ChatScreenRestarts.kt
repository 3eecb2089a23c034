@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

// The conversations screen's composables run again with the arguments of their last call, when the
// values they read change (the restart each one registers with its recompose scope).

/** ChatScreenKt.ConversationsScreen again. */
class ConversationsScreenRestart(
    private val onOpenConversation: Any?, private val onOpenContacts: Any?, private val onOpenSearch: Any?,
    private val onOpenSettings: Any?, private val onOpenProfile: Any?, private val onOpenCalls: Any?,
    private val onSelectChat: Any?, private val onSelectGroup: Any?, private val query: String?,
    private val onOpenNotifications: Any?, private val onAction: Any?, private val onDismiss: Any?,
    private val viewModel: ProfileViewModel?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ChatScreenKt.ConversationsScreen(
            onOpenConversation as Function1<*, *>, onOpenContacts as Function0<*>, onOpenSearch as Function0<*>,
            onOpenSettings as Function0<*>, onOpenProfile as Function0<*>?, onOpenCalls as Function0<*>?,
            onSelectChat as Function1<*, *>?, onSelectGroup as Function1<*, *>?, query,
            onOpenNotifications as Function0<*>?, onAction as Function2<*, *, *>?, onDismiss as Function2<*, *, *>?,
            viewModel, composer, updateChangedFlags(changed or 1),
        )
    }
}
