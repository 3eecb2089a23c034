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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.sync.ConversationListUiState
import app.chat.sync.ConversationListViewModel
import app.chat.sync.ClearPendingAction
import app.chat.sync.ClearSelectionReference
import app.chat.sync.RequestAction
import app.chat2.DeferredAction
import app.chat2.DispatchAction
import app.chat2.SwitchLambda
import app.dialog.DialogsKt
import app.dialog.Icons
import app.dialog.SheetItem
import app.media4.ContentLambda
import app.ui3.RequestsScreenLambda
import app.whisper2.ActionDispatcher
import app.story.Conversation
import app.theme.HamsPalette
import app.theme.ThemeLocal
import delivery.DeliveryIssue
import kotlinx.coroutines.flow.StateFlow
import ui.bindConnection

// The conversations tab, the first page of the conversations screen's pager: the header (the
// screen's own leading content, then search and contacts; while selecting, the selection's
// actions), the state of the connection and of the account's delivery, the message requests' row
// and page, and the conversations, pinned first and then newest as the list view model gives them.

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
    // Each resume reads the delivery facts again (SwitchLambda 13): the banner follows a change made in the system's settings.
    LifecycleResumeEffect(vm, effects = SwitchLambda(13, vm) as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult)
    val palette = ThemeLocal.LocalPalette.current
    val uiState = (vm.uiState as StateFlow<ConversationListUiState>).collectAsState()
    val ui = uiState.value
    // The conversation a long press picked (SetPendingAction): its sheet pins or unpins it
    // (DispatchAction 6), selects it (RequestAction's other mode) or asks to delete it
    // (ClearPendingAction puts it in clearing, whose confirmation runs RequestAction 0).
    val pending = remember { mutableStateOf<Conversation?>(null) }
    val clearing = remember { mutableStateOf<Conversation?>(null) }
    // A question and the action it confirms: blocking a request (media4.ContentLambda 13), deleting
    // the selected chats (DeferredAction 9).
    val confirm = remember { mutableStateOf<Pair<*, *>?>(null) }
    // The message requests page, opened from the requests row (ComposeScreenLambda 26).
    val showRequests = remember { mutableStateOf(false) }
    val items = ui.items as List<Conversation>
    val mutes = app.chat.rememberMutes()
    val requests = ui.requests as List<Conversation>

    pending.value?.let { c ->
        val pin = SheetItem(24, "pin", if (c.pinned) "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u062b\u0628\u064a\u062a" else "\u062a\u062b\u0628\u064a\u062a \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629",
            Icons.PIN, { pending.value = null; DispatchAction(6, vm, c).invoke() }, true)
        val select = SheetItem(24, "select", "\u062a\u062d\u062f\u064a\u062f", Icons.SELECT, RequestAction(vm, c, pending, 1), true)
        val clear = SheetItem(16, "clear", "\u062d\u0630\u0641 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629", Icons.TRASH, ClearPendingAction(c, pending, clearing, 0), true)
        DialogsKt.ListDialog(listOf(pin, select, clear), { pending.value = null }, ui.displayName(c), null, null, currentComposer, 0, 24)
    }
    clearing.value?.let { c ->
        DialogsKt.ConfirmDialog("\u062d\u0630\u0641 \u0645\u062d\u0627\u062f\u062b\u062a\u0643 \u0645\u0639 " + ui.displayName(c) + "\u061f \u0633\u062a\u062e\u062a\u0641\u064a \u0645\u0646 \u0639\u0646\u062f\u0643 \u0641\u0642\u0637.",
            RequestAction(vm, c, clearing, 0), { clearing.value = null }, null, true, currentComposer, 0, 8)
    }
    confirm.value?.let { (text, action) ->
        DialogsKt.ConfirmDialog(text as String, { confirm.value = null; (action as () -> Any?)() }, { confirm.value = null }, null, true, currentComposer, 0, 8)
    }

    Column(Modifier.fillMaxSize().background(color(palette.paper)).testTag("chats_screen")) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val selection = ui.selection
            if (selection != null) {
                // Selecting: leave (clearSelection), pin the selected chats (pinSelected) or delete
                // them once confirmed (DeferredAction 9, deleteSelected).
                HeaderButton(Icons.CLOSE, "\u0625\u0644\u063a\u0627\u0621", "chats_selection_close", palette, ClearSelectionReference(vm) as () -> Unit)
                Text("${selection.size}", Modifier.testTag("chats_selection_count"), color = color(palette.text), fontSize = 17.sp)
                Spacer(Modifier.weight(1f))
                HeaderButton(Icons.PIN, "\u062a\u062b\u0628\u064a\u062a", "chats_selection_pin", palette, ActionDispatcher(vm) as () -> Unit)
                HeaderButton(Icons.TRASH, "\u062d\u0630\u0641", "chats_selection_delete", palette, DeferredAction(9, vm, confirm, uiState as MutableState<*>) as () -> Unit)
            } else {
                header()
                Spacer(Modifier.weight(1f))
                HeaderButton(Icons.SEARCH, "\u0628\u062d\u062b", "chats_search", palette, onOpenSearch)
                HeaderButton(Icons.CONTACTS, "\u062c\u0647\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644", "chats_contacts", palette, onOpenContacts)
            }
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
            // The requests page (app.ui4.ContentLambda: its back row, its empty note, the requests'
            // rows, settings.ContentLambda 4, answered through media4.ContentLambda 13).
            showRequests.value -> LazyColumn(Modifier.weight(1f).fillMaxWidth().testTag("requests_list"),
                content = app.ui4.ContentLambda(requests, { showRequests.value = false }, palette, { c: Conversation -> onOpenConversation(c.id) },
                    { c: Conversation -> uiState.value.displayName(c) }, ContentLambda(13, vm, uiState, confirm), 3) as LazyListScope.() -> Unit)
            items.isEmpty() && requests.isEmpty() && ui.error != null -> Column(
                Modifier.fillMaxWidth().padding(vertical = 40.dp, horizontal = 24.dp).testTag("chats_error"),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(ui.error ?: "", color = color(palette.muted), fontSize = 15.sp)
                Spacer(Modifier.height(12.dp))
                TextButton(onClick = { vm.refresh() }, modifier = Modifier.testTag("chats_retry")) {
                    Text("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629")
                }
            }
            items.isEmpty() && requests.isEmpty() && (!ui.cacheLoaded || ui.refreshing) -> Box(
                Modifier.fillMaxWidth().padding(vertical = 48.dp).testTag("chats_loading"),
                contentAlignment = Alignment.Center,
            ) {
                Text("\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u0645\u064a\u0644\u2026", color = color(palette.muted), fontSize = 15.sp)
            }
            items.isEmpty() && requests.isEmpty() -> Column(
                Modifier.fillMaxWidth().padding(vertical = 48.dp, horizontal = 24.dp).testTag("chats_empty"),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("\u0644\u0627 \u0645\u062d\u0627\u062f\u062b\u0627\u062a \u0628\u0639\u062f.", color = color(palette.muted), fontSize = 15.sp)
                Spacer(Modifier.height(12.dp))
                TextButton(onClick = onOpenContacts, modifier = Modifier.testTag("chats_start")) {
                    Text("\u0627\u0628\u062f\u0623 \u0645\u062d\u0627\u062f\u062b\u0629")
                }
            }
            // The first commit's list content: the error row, the requests row and the rows
            // (PermissionRowRenderer over ui.LayoutHelpers.renderRow); a row is marked while its
            // conversation's mute holds.
            else -> LazyColumn(Modifier.weight(1f).fillMaxWidth().testTag("chats_list"),
                content = RequestsScreenLambda(ui.selection != null, uiState as MutableState<*>, vm, showRequests, onOpenConversation, mutes, pending) as LazyListScope.() -> Unit)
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
