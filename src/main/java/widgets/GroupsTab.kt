@file:JvmName("GroupsTab")
@file:Suppress("UNCHECKED_CAST")

package widgets

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.ArabicPlurals
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.DialogsKt
import app.chat.MuteEntry
import app.dialog.Icons
import app.dialog.SheetItem
import app.sync4.GroupEntity
import app.theme.HamsPalette
import app.theme.ThemeLocal
import app.ui2.ActionCallback
import app.ui2.RequeueMediaContinuation
import app.ui2.SuspendActionRunner
import app.ui2.FoundGroup
import app.ui.ActionDispatcher
import app.ui2.GroupFormFields
import app.ui2.GroupRemovalAction
import app.ui2.GroupsUiState
import app.ui2.GroupsViewModel
import app.ui2.ScreenLambda
import app.ui2.SearchActive
import app.ui2.ViewerScreenLambda
import kotlinx.coroutines.CoroutineScope
import app.ui2.StateAction
import app.ui2.StringCallbackAction
import app.ui2.TextInputAction
import app.ui2.SwitchLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// The groups tab of the conversations screen's pager: the top bar (ScreenLambda kind 0: the
// screen's own leading content, the field that filters the groups or takes an invite link, the
// create button), the group found by an invite, and the account's groups.

private fun color(value: Long) = Color(value.toULong())

/**
 * The groups tab. header fills the start of the top bar; onOpenGroup opens the group whose id it
 * gets. active is true while this tab is the page on screen: the groups are refreshed each time it
 * becomes so. The header's plus opens the create panel (photo, name and description; the group made
 * is opened, as is one joined from an invite). onEditImage, mediaResult and onMediaResultConsumed
 * carry a new group's photo through the image editor. A null view model takes the screen's own.
 */
@Composable
fun TabGroupsScreen(
    header: @Composable RowScope.() -> Unit,
    onOpenGroup: (String) -> Unit,
    onEditImage: (Uri) -> Unit,
    mediaResult: String?,
    onMediaResultConsumed: () -> Unit,
    active: Boolean,
    viewModel: GroupsViewModel?,
) {
    val vm = viewModel ?: viewModel<GroupsViewModel>(factory = app.util.AppUtils.rememberViewModelFactory(
        androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current!!, androidx.compose.runtime.currentComposer))
    val palette = ThemeLocal.LocalPalette.current
    val uiState = (vm.uiState as StateFlow<GroupsUiState>).collectAsState()
    val ui = uiState.value

    LaunchedEffect(active) {
        if (active) vm.refresh()
    }
    // The editor's photo for the create panel ("group|file|type"), put into the draft (SuspendActionRunner 0).
    LaunchedEffect(mediaResult, block = SuspendActionRunner(mediaResult, onMediaResultConsumed, vm, null, 0) as suspend CoroutineScope.() -> Unit)
    // A group just created or joined opens once; the state then forgets it (mask 3583 keeps
    // every field but open).
    val open = ui.open
    LaunchedEffect(open) {
        if (open != null) {
            onOpenGroup(open)
            (vm.state as MutableStateFlow<GroupsUiState>).update {
                GroupsUiState.`copy$default`(it, null, null, null, null, false, null, false, null, null, null, false, false, 3583)
            }
        }
    }

    val query = ui.query ?: ""
    // An invite link looks a group up on the server (handleMode: no list); other text filters it.
    val groups = ui.visibleGroups
    // The group long-pressed in the list: its sheet opens it, shares its invite (copied, with a
    // notice, when no app takes it), or leaves it (deletes it, for its owner) once confirmed: the
    // first commit's StateAction kind 2, ActionCallback kind 0 and GroupRemovalAction.
    val pressed = remember { mutableStateOf<GroupEntity?>(null) }
    val confirm = remember { mutableStateOf<Triple<*, *, *>?>(null) }
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    pressed.value?.let { group ->
        val remove = if (group.ownerId == ui.me) SheetItem(16, "delete", "\u062d\u0630\u0641 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629", Icons.TRASH, GroupRemovalAction(group, pressed, vm, confirm, 0), true)
            else SheetItem(16, "leave", "\u0645\u063a\u0627\u062f\u0631\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629", Icons.LOGOUT, GroupRemovalAction(group, pressed, vm, confirm, 1), true)
        val share = SheetItem(24, "share", "\u0645\u0634\u0627\u0631\u0643\u0629", Icons.SHARE, ActionCallback(group, context, clipboard, vm, pressed, 0), true)
        val items = listOf(SheetItem(24, "open", "\u0641\u062a\u062d", null, StateAction(2, onOpenGroup, pressed, group) as () -> Unit, true), share, remove)
        DialogsKt.ListDialog(items, { pressed.value = null }, group.name, null, null, currentComposer, 0, 24)
    }
    confirm.value?.let { (text, label, action) ->
        DialogsKt.ConfirmDialog(text as String, { confirm.value = null; (action as () -> Any?)() }, { confirm.value = null }, label as String, true, currentComposer, 0, 0)
    }

    Column(Modifier.fillMaxSize().background(color(palette.paper)).testTag("groups_screen")) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ScreenLambda(0, header, vm, uiState).invoke(this, currentComposer, 0)
        }
        if (ui.create != null) CreatePanel(vm, palette, onEditImage)
        ui.notice?.let { notice ->
            Text(
                notice,
                Modifier.fillMaxWidth().background(color(palette.surface2)).clickable { vm.setMessage(null) }
                    .padding(horizontal = 16.dp, vertical = 10.dp).testTag("groups_notice"),
                color = color(palette.text),
                fontSize = 14.sp,
            )
        }
        if (ui.handleMode) {
            InviteResult(ui, palette, onOpenGroup) { vm.join(it) }
        }
        val list = ui.list
        when {
            groups.isEmpty() && list?.error != null -> Column(
                Modifier.fillMaxWidth().padding(vertical = 40.dp, horizontal = 24.dp).testTag("groups_error"),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(list.error ?: "", color = color(palette.muted), fontSize = 15.sp)
                Spacer(Modifier.height(12.dp))
                TextButton(onClick = ActionDispatcher(vm, 2) as () -> Unit, modifier = Modifier.testTag("groups_retry")) {
                    Text("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629")
                }
            }
            groups.isEmpty() && !ui.rowsReady -> Box(
                Modifier.fillMaxWidth().padding(vertical = 48.dp).testTag("groups_loading"),
                contentAlignment = Alignment.Center,
            ) {
                Text("\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u0645\u064a\u0644\u2026", color = color(palette.muted), fontSize = 15.sp)
            }
            groups.isEmpty() && !ui.handleMode -> Box(
                Modifier.fillMaxWidth().padding(vertical = 48.dp, horizontal = 24.dp).testTag("groups_empty"),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    if (query.isBlank()) "\u0644\u0633\u062a \u0641\u064a \u0623\u064a \u0645\u062c\u0645\u0648\u0639\u0629 \u0628\u0639\u062f." else "\u0644\u0627 \u0646\u062a\u0627\u0626\u062c.",
                    color = color(palette.muted),
                    fontSize = 15.sp,
                )
            }
            // The first commit's list (SwitchLambda kind 0, its rows ItemContent kind 0), a group marked while its mute holds.
            else -> LazyColumn(Modifier.weight(1f).fillMaxWidth().testTag("groups_list"),
                content = SwitchLambda(uiState as MutableState<*>, onOpenGroup, app.chat.rememberMutes(), pressed) as LazyListScope.() -> Unit)
        }
    }
}

/** The groups tab's field: filters the groups or takes an invite link. */
@Composable
fun GroupSearchBar(query: String, onQueryChange: (String) -> Unit, modifier: Modifier) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.heightIn(min = 48.dp).testTag("groups_search"),
        placeholder = { Text("\u0627\u0628\u062d\u062b \u0623\u0648 \u0627\u0644\u0635\u0642 \u0631\u0627\u0628\u0637 \u062f\u0639\u0648\u0629") },
        singleLine = true,
        shape = RoundedCornerShape(14.dp),
    )
}

/**
 * The new group's panel, a bottom sheet: ViewerScreenLambda 0 (its photo, picked from the gallery
 * and handed to the image editor, onEditImage; name; description; create, busy while it runs, or
 * cancel).
 */
@Composable
private fun CreatePanel(vm: GroupsViewModel, palette: HamsPalette, onEditImage: (Uri) -> Unit) {
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> if (uri != null) onEditImage(uri) }
    // The sheet is drawn by the dialog host, so the draft is read there, as it changes.
    val panel: @Composable ColumnScope.() -> Unit = {
        val draft = (vm.uiState as StateFlow<GroupsUiState>).collectAsState().value.create
        if (draft != null) (ViewerScreenLambda(
            palette, draft,
            { pick.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
            TextInputAction(vm, 0),
            TextInputAction(vm, 1),
            ActionDispatcher(vm, 4) as () -> Unit,
            ActionDispatcher(vm, 3) as () -> Unit,
        ) as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 1)
    }
    DialogsKt.BottomSheetDialog({ vm.cancelCreate() }, 0f, "groups_create_form", panel as ComposableLambda, currentComposer, 0, 2)
}

/**
 * The invite's lookup: searching, the group it names (opened here when already joined, else
 * joined through onJoin when it takes members directly), or no group (the code matches none).
 */
@Composable
private fun InviteResult(ui: GroupsUiState, palette: HamsPalette, onOpenGroup: (String) -> Unit, onJoin: (String) -> Unit) {
    val search = ui.search
    val modifier = Modifier.fillMaxWidth().background(color(palette.surface2)).padding(horizontal = 16.dp, vertical = 10.dp)
    when (search) {
        is SearchActive -> Text(
            "\u062c\u0627\u0631\u064d \u0627\u0644\u0628\u062d\u062b \u0639\u0646 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629\u2026",
            modifier.testTag("groups_invite_searching"),
            color = color(palette.muted),
            fontSize = 14.sp,
        )
        is FoundGroup -> {
            val found = search.group
            Row(modifier.testTag("groups_invite_found"), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(found.name ?: "", color = color(palette.text), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    found.description?.takeIf { it.isNotBlank() }?.let {
                        Text(it, color = color(palette.muted), fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
                if (found.joined) {
                    TextButton(onClick = StringCallbackAction(onOpenGroup, found, 0) as () -> Unit, modifier = Modifier.testTag("groups_invite_open")) {
                        Text("\u0641\u062a\u062d")
                    }
                } else if (found.joinable) {
                    TextButton(onClick = StringCallbackAction(onJoin, found, 1) as () -> Unit, enabled = !ui.joining, modifier = Modifier.testTag("groups_invite_join")) {
                        Text("\u0627\u0646\u0636\u0645\u0627\u0645")
                    }
                }
            }
        }
        RequeueMediaContinuation -> Text(
            "\u0644\u0627 \u0646\u062a\u0627\u0626\u062c.",
            modifier.testTag("groups_invite_none"),
            color = color(palette.muted),
            fontSize = 14.sp,
        )
        else -> {}
    }
}

/** One group of the list: its initial, name, last message or member count, and a mark while muted. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GroupListItem(group: GroupEntity, onClick: () -> Unit, onLongClick: () -> Unit, muted: Boolean) {
    val palette = ThemeLocal.LocalPalette.current
    Row(
        Modifier.fillMaxWidth().heightIn(min = 72.dp).combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp).testTag("group_row_" + group.id),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(48.dp).background(color(palette.surface2), CircleShape), contentAlignment = Alignment.Center) {
            Text(group.name.trim().take(1), color = color(palette.text), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(group.name, color = color(palette.text), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                group.preview?.takeIf { it.isNotBlank() } ?: ArabicPlurals.pluralize(group.memberCount, ArabicPlurals.members),
                color = color(palette.muted),
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (muted) Icon(Icons.MUTE, null, Modifier.size(18.dp).testTag("group_muted_" + group.id), tint = color(palette.muted))
    }
}
