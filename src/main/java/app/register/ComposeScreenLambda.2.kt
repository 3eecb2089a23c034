// More of app.register.ComposeScreenLambda (a piece: move it back into ComposeScreenLambda.kt once
// its names stand, then delete this file). Kind 26, the requests count item, is built only by
// app.ui3.RequestsScreenLambda, which no file builds, and it calls app.requests.LayoutHelpers,
// which exists nowhere yet. Kept verbatim; arg0 and arg1 are the lambda's fields. The class around
// it is only a frame that keeps this file parseable.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.register

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import app.media5.ComposerUtils.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableBlocks
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import components.Components
import androidx.lifecycle.viewModelScope
import app.dialog.ButtonVariant
import app.dispatch.Bits
import app.dispatch4.Material
import app.dispatch4.TextComponent
import app.dispatch4.TextStyles
import app.layout.BoxAlignments
import app.layout.Modifiers
import app.media5.ComposerUtils
import app.theme.HamsPalette
import app.theme.Spacing
import components.errorItem
import app.chat.sync.ConversationListUiState
import app.chat.sync.ConversationListViewModel
import app.chat2.MediaItem
import app.contacts2.ContactsViewModel
import app.dialog.DialogsKt
import app.privacy.PickerState
import app.privacy.PrivacyViewModel
import app.profile.ProfileSectionContent
import app.profile.UserProfile
import app.util.AppUtils
import app.search.SearchComposablesKt
import app.search.SearchTab
import app.search.SearchUiState
import app.settings.ReportUiAction
import app.settings.SettingsUi
import app.ui2.WhisperFunctionRef
import app.whisper2.ActionDispatcher
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.theme.ThemeLocal
import app.theme.Typography
import graphics.Units
import kotlinx.coroutines.flow.StateFlow
import app.requests.LayoutHelpers

private class ComposeScreenLambdaPiece(val arg0: Any?, val arg1: Any?) {
    // Item showing the number of pending entries.
    private fun requestsCountItem(param1: Any?, param2: Any?, param3: Any?): Any? {
        val uiState = arg0 as MutableState<Any?>
        val openState = arg1 as MutableState<Any?>
        val composer = param2 as Composer
        val changed = param3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val count = (uiState.value as ConversationListUiState).requests.size
            var onOpen = composer.rememberedValue()
            // Stored with no inputs, so the openState captured on the first pass is kept for as
            // long as the slot lives.
            if (onOpen == Composer.Empty) {
                onOpen = { openState.value = true }
                composer.updateRememberedValue(onOpen)
            }
            LayoutHelpers.MessageRequestsCard(count, onOpen as () -> Unit, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
