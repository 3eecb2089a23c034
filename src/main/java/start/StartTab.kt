@file:JvmName("StartTab")
@file:Suppress("UNCHECKED_CAST")

package start

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.MuteEntry
import app.chat.sync.ConversationListUiState
import app.chat.sync.ConversationListViewModel
import app.chat.sync.PermissionRowRenderer
import app.dialog.Icons
import app.media5.ComposeCalls
import app.story.Conversation
import app.theme.HamsPalette
import app.theme.ThemeLocal
import delivery.DeliveryIssue
import kotlinx.coroutines.flow.StateFlow
import ui.bindConnection

// The conversations tab, the first page of the conversations screen's pager: the header (the
// screen's own leading content, then search and contacts), the state of the connection and of
// the account's delivery, and the conversations, newest first as the list view model gives them.

private fun color(value: Long) = Color(value.toULong())

/**
 * The conversations tab. header fills the start of the top bar; onOpenConversation opens the
 * conversation whose id it gets. A full device list (deviceLimit) leads to the linked devices
 * (onOpenDevices), a delivery issue to the delivery settings (onOpenDelivery). A null view model
 * takes the screen's own.
 */
@Composable
fun StartScreen(
    onOpenConversation: (String) -> Unit,
    onOpenContacts: () -> Unit,
    onOpenSearch: () -> Unit,
    header: @Composable RowScope.() -> Unit,
    onOpenDevices: () -> Unit,
    onOpenDelivery: () -> Unit,
    viewModel: ConversationListViewModel?,
) {
    val vm = viewModel ?: viewModel<ConversationListViewModel>(factory = app.util.AppUtils.rememberViewModelFactory(
        androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current!!, androidx.compose.runtime.currentComposer))
    val palette = ThemeLocal.LocalPalette.current
    val uiState = (vm.uiState as StateFlow<ConversationListUiState>).collectAsState()
    val ui = uiState.value
    // The conversation a long press picked (SetPendingAction); nothing asks about it yet.
    val pending = remember { mutableStateOf<Conversation?>(null) }
    val items = ui.items as List<Conversation>
    val mutes = app.chat.rememberMutes()

    Column(Modifier.fillMaxSize().background(color(palette.paper)).testTag("chats_screen")) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            header()
            Spacer(Modifier.weight(1f))
            HeaderButton(Icons.SEARCH, "\u0628\u062d\u062b", "chats_search", palette, onOpenSearch)
            HeaderButton(Icons.CONTACTS, "\u062c\u0647\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644", "chats_contacts", palette, onOpenContacts)
        }
        bindConnection(ui.connection)
        if (ui.deviceLimit) {
            Banner(
                "\u0628\u0644\u063a\u062a \u062d\u062f\u0651 \u0627\u0644\u0623\u062c\u0647\u0632\u0629 \u0627\u0644\u0645\u0631\u062a\u0628\u0637\u0629 \u2014 \u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u0623\u062c\u0647\u0632\u0629",
                "chats_device_limit",
                palette,
                onOpenDevices,
            )
        }
        val issue = ui.deliveryIssue
        if (issue != null && issue != DeliveryIssue.NONE) {
            Banner(deliveryText(issue), "chats_delivery", palette, onOpenDelivery)
        }
        ui.notice?.let { Banner(it, "chats_notice", palette, null) }

        when {
            items.isEmpty() && ui.error != null -> Column(
                Modifier.fillMaxWidth().padding(vertical = 40.dp, horizontal = 24.dp).testTag("chats_error"),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(ui.error ?: "", color = color(palette.muted), fontSize = 15.sp)
                Spacer(Modifier.height(12.dp))
                TextButton(onClick = { vm.refresh() }, modifier = Modifier.testTag("chats_retry")) {
                    Text("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629")
                }
            }
            items.isEmpty() && (!ui.cacheLoaded || ui.refreshing) -> Box(
                Modifier.fillMaxWidth().padding(vertical = 48.dp).testTag("chats_loading"),
                contentAlignment = Alignment.Center,
            ) {
                Text("\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u0645\u064a\u0644\u2026", color = color(palette.muted), fontSize = 15.sp)
            }
            items.isEmpty() -> Column(
                Modifier.fillMaxWidth().padding(vertical = 48.dp, horizontal = 24.dp).testTag("chats_empty"),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("\u0644\u0627 \u0645\u062d\u0627\u062f\u062b\u0627\u062a \u0628\u0639\u062f.", color = color(palette.muted), fontSize = 15.sp)
                Spacer(Modifier.height(12.dp))
                TextButton(onClick = onOpenContacts, modifier = Modifier.testTag("chats_start")) {
                    Text("\u0627\u0628\u062f\u0623 \u0645\u062d\u0627\u062f\u062b\u0629")
                }
            }
            else -> LazyColumn(Modifier.weight(1f).fillMaxWidth().testTag("chats_list")) {
                // The rows are the first commit's PermissionRowRenderer (ui.LayoutHelpers.renderRow);
                // a row is marked while its conversation's mute holds.
                val rows = PermissionRowRenderer(items, ui.selection != null, vm, onOpenConversation, mutes, uiState as MutableState<*>, pending)
                items(items.size, { items[it].id }, { null }, ComposeCalls.composable(composableLambdaInstance(802480018, true, rows)))
            }
        }
    }
}

/** The text of a delivery issue's banner; each leads to the delivery settings. */
private fun deliveryText(issue: DeliveryIssue): String = when (issue) {
    DeliveryIssue.NOTIFICATIONS_OFF -> "\u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a \u0645\u0639\u0637\u0651\u0644\u0629 \u2014 \u0642\u062f \u062a\u0641\u0648\u062a\u0643 \u0631\u0633\u0627\u0626\u0644"
    DeliveryIssue.RESTRICTED -> "\u0627\u0644\u0646\u0638\u0627\u0645 \u064a\u0642\u064a\u0651\u062f \u0639\u0645\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0641\u064a \u0627\u0644\u062e\u0644\u0641\u064a\u0629"
    DeliveryIssue.DEPRIORITIZED -> "\u0642\u062f \u062a\u062a\u0623\u062e\u0651\u0631 \u0625\u0634\u0639\u0627\u0631\u0627\u062a \u0627\u0644\u0631\u0633\u0627\u0626\u0644"
    else -> "\u0641\u0627\u062a\u062a\u0643 \u0625\u0634\u0639\u0627\u0631\u0627\u062a \u2014 \u0631\u0627\u062c\u0639 \u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u062a\u0633\u0644\u064a\u0645"
}

@Composable
private fun HeaderButton(icon: ImageVector, label: String, tag: String, palette: HamsPalette, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.testTag(tag)) {
        Icon(icon, label, tint = color(palette.muted), modifier = Modifier.size(22.dp))
    }
}

/** A line of state over the list; one with onClick leads where it says. */
@Composable
private fun Banner(text: String, tag: String, palette: HamsPalette, onClick: (() -> Unit)?) {
    val base = Modifier.fillMaxWidth().background(color(palette.surface2))
    Text(
        text,
        (if (onClick != null) base.clickable(onClick = onClick) else base).padding(horizontal = 16.dp, vertical = 10.dp).testTag(tag),
        color = color(if (onClick != null) palette.brand else palette.text),
        fontSize = 14.sp,
    )
}
