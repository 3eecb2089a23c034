@file:JvmName("CallComponentsKt")
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)

package app.call3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.call2.CallGroup
import app.call2.CallHelper
import app.call2.CallKind
import app.call2.CallLogEntry
import app.call2.CallPeer
import app.call2.Day
import app.call2.SettingsState
import app.dialog.ArabicDates
import app.dialog.Icons
import app.theme.HamsPalette
import app.text.ArabicPlurals
import app.theme.ThemeLocal
import app.ui2.ScreenLambda
import java.util.TimeZone
import kotlinx.coroutines.flow.StateFlow

// The call log: the calls tab (search, the people that match a search, the log by day with
// consecutive calls of one person grouped into one row), its rows, the quick view of a group and
// the small texts and placeholders that the log's lazy items draw. The lazy list itself is
// CallsLazyContent; its items (ListItemsComposable, ContentLambda, ComposableItemContent ...)
// call back into the composables here.

/** The height of one call row, in dp. */
const val RowHeight: Float = 72f

private fun color(value: Long) = Color(value.toULong())

private fun toneColor(palette: HamsPalette, tone: SettingsState): Color = when (tone) {
    SettingsState.MISSED -> color(palette.danger)
    SettingsState.OK -> color(palette.text)
    SettingsState.MUTED -> color(palette.muted)
}

/**
 * Runs a start-call request from the log: the selected row and the quick view are cleared first,
 * so the row's actions and the sheet are gone when the call screen comes up.
 */
fun resetAndStartCall(
    startCall: (String, CallPeer, CallKind) -> Unit,
    selectedName: MutableState<String?>,
    quickViewTarget: MutableState<CallGroup?>,
    conversationId: String,
    peer: CallPeer,
    kind: CallKind,
) {
    selectedName.value = null
    quickViewTarget.value = null
    startCall(conversationId, peer, kind)
}

/**
 * The calls tab. The top bar is ScreenLambda kind 9: header (the tab's own leading content), the
 * search field and the options button; the options menu (all calls or missed calls only) drops
 * from the bar's end. onEvent opens the conversation whose id it gets. active is true while this
 * tab is the page on screen: the log is refreshed each time it becomes so. A start request is
 * CallScreenKt.rememberCallActions' (the microphone, and the camera in a video call, asked for
 * first; a request while a call is active is dropped).
 */
@Composable
fun CallsContent(
    header: @Composable RowScope.() -> Unit,
    onEvent: (String) -> Unit,
    active: Boolean,
    viewModel: CallsViewModel?,
) {
    val vm = viewModel ?: viewModel<CallsViewModel>(factory = app.util.AppUtils.rememberViewModelFactory(
        androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current!!, androidx.compose.runtime.currentComposer))
    val palette = ThemeLocal.LocalPalette.current
    val namedFlow = vm.namedStateFlow as StateFlow<UiState>
    val uiState = remember(vm) { mutableStateOf(namedFlow.value) }
    LaunchedEffect(vm) { namedFlow.collect { uiState.value = it } }
    val people = (vm.conversationsFlow as StateFlow<List<CallContact>>).collectAsState()
    // The lazy items read these two through MutableState, as CallsLazyContent hands them on.
    val callsFlow = vm.callsFlow as StateFlow<Boolean>
    val inCall = remember(vm) { mutableStateOf(callsFlow.value) }
    LaunchedEffect(vm) { callsFlow.collect { inCall.value = it } }
    val query = rememberSaveable { mutableStateOf("") }
    val menuOpen = remember { mutableStateOf(false) }
    val missedOnly = rememberSaveable { mutableStateOf(false) }
    val selectedName = remember { mutableStateOf<String?>(null) }
    val quickViewTarget = remember { mutableStateOf<CallGroup?>(null) }
    val onCall = CallScreenKt.rememberCallActions(currentComposer) as (String, CallPeer, CallKind) -> Unit

    LaunchedEffect(active) {
        if (active) vm.refresh()
    }

    val text = query.value
    val showPeople = text.isNotBlank()
    val entries = (uiState.value.entries as List<CallLogEntry>).filter {
        (!missedOnly.value || CallHelper.isMissed(it)) &&
            CallHelper.matchesQuery(it.peer.displayName(), it.peer.handleName(), text)
    }
    val days = groupByDay(entries, System.currentTimeMillis())
    val peopleWithCalls = if (showPeople) {
        people.value.filter { CallHelper.matchesQuery(it.peer.displayName(), it.peer.handleName(), text) }
    } else {
        emptyList()
    }
    val lazyContent = CallsLazyContent(
        showPeople, peopleWithCalls, days, onCall, inCall, selectedName, quickViewTarget, uiState, vm, missedOnly,
    ) as LazyListScope.() -> Unit

    Column(Modifier.fillMaxSize().background(color(palette.paper)).testTag("calls_screen")) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ScreenLambda(9, header, menuOpen, query).invoke(this, currentComposer, 0)
            Box {
                DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                    DropdownMenuItem(
                        text = { Text(if (missedOnly.value) "كل المكالمات" else "المكالمات الفائتة فقط") },
                        onClick = {
                            missedOnly.value = !missedOnly.value
                            menuOpen.value = false
                        },
                    )
                }
            }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth().testTag("calls_list"), content = lazyContent)
        val notice = uiState.value.notice
        if (notice != null) {
            Text(
                notice,
                Modifier.fillMaxWidth().background(color(palette.surface2)).padding(12.dp).testTag("calls_notice"),
                color = color(palette.text),
                fontSize = 14.sp,
            )
        }
    }

    val group = quickViewTarget.value
    if (group != null) {
        ModalBottomSheet(onDismissRequest = { quickViewTarget.value = null }) {
            CallDetailsScreen(group)
            val head = group.head
            Row(
                Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                CallActionButton(Icons.PHONE, "اتصال", !inCall.value) {
                    resetAndStartCall(onCall, selectedName, quickViewTarget, head.conversationId, head.peer, CallKind.AUDIO)
                }
                CallActionButton(Icons.VIDEO_CALL, "فيديو", !inCall.value) {
                    resetAndStartCall(onCall, selectedName, quickViewTarget, head.conversationId, head.peer, CallKind.VIDEO)
                }
                CallActionButton(Icons.CHAT, "رسالة", true) {
                    quickViewTarget.value = null
                    onEvent(head.conversationId)
                }
            }
        }
    }
}

/**
 * The log by day, newest first as the entries come: a day's key is the start of that day in the
 * device's zone, its label the relative day name; within a day, consecutive calls with the same
 * person, kind and outcome (missed or not) make one group, keyed by its newest entry.
 */
internal fun groupByDay(entries: List<CallLogEntry>, now: Long): List<Day> {
    val zone = TimeZone.getDefault()
    val days = ArrayList<Day>()
    var dayStart = Long.MIN_VALUE
    var groups = ArrayList<CallGroup>()
    var head: CallLogEntry? = null
    var ids = ArrayList<String>()
    var dayLabel = ""
    fun closeGroup() {
        val h = head ?: return
        groups.add(CallGroup(h.id, h, ids))
        head = null
        ids = ArrayList()
    }
    fun closeDay() {
        closeGroup()
        if (groups.isNotEmpty()) days.add(Day(dayStart.toString(), dayLabel, groups as List<CallLogEntry>))
        groups = ArrayList()
    }
    for (entry in entries) {
        val start = ArabicDates.startOfDay(zone, entry.startedAtMs)
        if (start != dayStart) {
            closeDay()
            dayStart = start
            dayLabel = ArabicDates.formatRelativeDay(entry.startedAtMs, now)
        }
        val current = head
        if (current != null && (current.peer.peerId() != entry.peer.peerId() || current.kind != entry.kind ||
                CallHelper.isMissed(current) != CallHelper.isMissed(entry))
        ) {
            closeGroup()
        }
        if (head == null) head = entry
        ids.add(entry.id)
    }
    closeDay()
    return days
}

/** The search field of the calls tab's top bar. */
@Composable
fun CallsSearchBar(query: String, onQueryChange: (String) -> Unit, modifier: Modifier) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.heightIn(min = 48.dp).testTag("calls_search"),
        placeholder = { Text("ابحث في المكالمات") },
        singleLine = true,
        shape = RoundedCornerShape(14.dp),
    )
}

/** The sticky header over one day of the log. */
@Composable
fun DayHeader(label: String) {
    val palette = ThemeLocal.LocalPalette.current
    Text(
        label,
        Modifier.fillMaxWidth().background(color(palette.paper)).padding(horizontal = 16.dp, vertical = 6.dp),
        color = color(palette.muted),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** A section title (people, the log), with an optional action at its end. */
@Composable
fun SectionHeader(title: String, action: (@Composable () -> Unit)? = null) {
    val palette = ThemeLocal.LocalPalette.current
    Row(
        Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 12.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), color = color(palette.text), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        if (action != null) action()
    }
}

/** A small muted caption above a group of search results; topPadding in dp. */
@Composable
fun CaptionText(text: String, topPadding: Float = 8f) {
    val palette = ThemeLocal.LocalPalette.current
    Text(
        text,
        Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = topPadding.dp, bottom = 4.dp),
        color = color(palette.muted),
        fontSize = 12.sp,
    )
}

/** The text shown where the log has nothing to show. */
@Composable
fun EmptyState(text: String, modifier: Modifier? = null) {
    val palette = ThemeLocal.LocalPalette.current
    Box((modifier ?: Modifier).fillMaxWidth().padding(vertical = 48.dp, horizontal = 24.dp), contentAlignment = Alignment.Center) {
        Text(text, color = color(palette.muted), fontSize = 15.sp)
    }
}

@Composable
private fun EmptyResultsContent() {
    EmptyState("لا نتائج.", Modifier.testTag("calls_no_results"))
}

@Composable
private fun LoadingPlaceholderContent() {
    val palette = ThemeLocal.LocalPalette.current
    Column(Modifier.fillMaxWidth().testTag("calls_loading")) {
        repeat(4) {
            Row(Modifier.fillMaxWidth().height(RowHeight.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(44.dp).background(color(palette.surface2), CircleShape))
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Box(Modifier.fillMaxWidth(0.5f).height(12.dp).background(color(palette.surface2), RoundedCornerShape(6.dp)))
                    Spacer(Modifier.height(8.dp))
                    Box(Modifier.fillMaxWidth(0.3f).height(10.dp).background(color(palette.surface2), RoundedCornerShape(5.dp)))
                }
            }
        }
    }
}

private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
}

/** "No results" for a search that matches nothing; the callers' item step passes its flags first. */
fun EmptyResults(changed: Int, composer: Composer) = runComposable(composer, changed) { EmptyResultsContent() }

/** The skeleton rows shown while the log loads; the callers' item step passes its flags first. */
fun LoadingPlaceholder(changed: Int, composer: Composer) = runComposable(composer, changed) { LoadingPlaceholderContent() }

/** The log could not be loaded: the message, with the retry content below it. */
@Composable
fun loadError(message: String, action: @Composable () -> Unit = {}) {
    val palette = ThemeLocal.LocalPalette.current
    Column(
        Modifier.fillMaxWidth().padding(vertical = 40.dp, horizontal = 24.dp).testTag("calls_error"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message, color = color(palette.muted), fontSize = 15.sp)
        Spacer(Modifier.height(12.dp))
        action()
    }
}

/** A round action with its label below (call, video, message in the quick view). */
@Composable
fun CallActionButton(icon: ImageVector, label: String, enabled: Boolean, onClick: () -> Unit) {
    val palette = ThemeLocal.LocalPalette.current
    Column(
        Modifier.alpha(if (enabled) 1f else 0.4f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconButton(
            onClick = onClick,
            enabled = enabled,
            modifier = Modifier.size(52.dp).background(color(palette.brandSoft), CircleShape).testTag("call_action_$label"),
        ) {
            Icon(icon, label, tint = color(palette.brand))
        }
        Spacer(Modifier.height(4.dp))
        Text(label, color = color(palette.text), fontSize = 12.sp)
    }
}

@Composable
private fun Initial(name: String) {
    val palette = ThemeLocal.LocalPalette.current
    Box(Modifier.size(44.dp).background(color(palette.brandTint), CircleShape), contentAlignment = Alignment.Center) {
        Text(name.trim().take(1), color = color(palette.brandDeep), fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * A person found by a search, with voice and video call buttons; the buttons are off while a call
 * is in progress (inCall).
 */
@Composable
fun CallPersonRow(contact: CallContact, inCall: Boolean, onCall: (CallKind) -> Unit) {
    val palette = ThemeLocal.LocalPalette.current
    val peer = contact.peer
    Row(
        Modifier.fillMaxWidth().height(RowHeight.dp).padding(horizontal = 16.dp).testTag("call_person_${peer.peerId()}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Initial(peer.displayName())
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(peer.displayName(), color = color(palette.text), fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text("@" + peer.handleName(), color = color(palette.muted), fontSize = 13.sp, maxLines = 1)
        }
        IconButton(onClick = { onCall(CallKind.AUDIO) }, enabled = !inCall) {
            Icon(Icons.PHONE, "اتصال صوتي", tint = color(palette.brand))
        }
        IconButton(onClick = { onCall(CallKind.VIDEO) }, enabled = !inCall) {
            Icon(Icons.VIDEO_CALL, "مكالمة فيديو", tint = color(palette.brand))
        }
    }
}

/**
 * One row of the log: a group of consecutive calls with one person, drawn from its newest entry,
 * with the count when it holds more than one call. A tap opens the quick view (onOpen); a long
 * press selects the row (onSelect(true)) and shows its delete action, and a long press on a
 * selected row unselects it. The call-back button repeats the newest call's kind and is off while
 * a call is in progress. A row whose calls are being deleted (leaving) is drawn faded and takes
 * no input. isFirst: the first row of its day, drawn without the separator above it.
 */
@Composable
fun CallRow(
    group: CallGroup,
    isFirst: Boolean,
    selected: Boolean,
    leaving: Boolean,
    inCall: Boolean,
    onSelect: (Boolean) -> Unit,
    onOpen: () -> Unit,
    onCallBack: () -> Unit,
    onDelete: () -> Unit,
) {
    val palette = ThemeLocal.LocalPalette.current
    val head = group.head
    val line = CallHelper.describe(head)
    val missed = CallHelper.isMissed(head)
    Column(Modifier.fillMaxWidth().alpha(if (leaving) 0.4f else 1f)) {
        if (!isFirst) {
            Box(Modifier.fillMaxWidth().padding(start = 72.dp).height(1.dp).background(color(palette.line)))
        }
        Row(
            Modifier
                .fillMaxWidth()
                .height(RowHeight.dp)
                .background(if (selected) color(palette.surface2) else Color.Transparent)
                .combinedClickable(enabled = !leaving, onLongClick = { onSelect(!selected) }, onClick = onOpen)
                .padding(horizontal = 16.dp)
                .testTag("call_row_${group.key}"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Initial(head.peer.displayName())
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                val count = group.ids.size
                Text(
                    if (count > 1) head.peer.displayName() + " (" + count + ")" else head.peer.displayName(),
                    color = if (missed) color(palette.danger) else color(palette.text),
                    fontSize = 16.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    line.text + " · " + ArabicDates.formatTime(head.startedAtMs),
                    color = toneColor(palette, line.tone),
                    fontSize = 13.sp,
                    maxLines = 1,
                )
            }
            if (selected) {
                TextButton(onClick = onDelete, enabled = !leaving, modifier = Modifier.testTag("call_delete_${group.key}")) {
                    Text("حذف", color = color(palette.danger))
                }
            } else {
                IconButton(onClick = onCallBack, enabled = !inCall && !leaving) {
                    Icon(
                        if (head.kind == CallKind.VIDEO) Icons.VIDEO_CALL else Icons.PHONE,
                        "معاودة الاتصال",
                        tint = color(palette.brand),
                    )
                }
            }
        }
    }
}

/** One call of a group in the quick view: its outcome line, day and time; padding in dp. */
@Composable
fun callEntry(entry: CallLogEntry, padding: Float) {
    val palette = ThemeLocal.LocalPalette.current
    val line = CallHelper.describe(entry)
    Row(
        Modifier.fillMaxWidth().padding(horizontal = padding.dp, vertical = 6.dp).testTag("call_entry_${entry.id}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            if (entry.kind == CallKind.VIDEO) Icons.VIDEO_CALL else Icons.PHONE,
            null,
            Modifier.size(18.dp),
            tint = toneColor(palette, line.tone),
        )
        Spacer(Modifier.width(8.dp))
        Text(line.text, Modifier.weight(1f), color = toneColor(palette, line.tone), fontSize = 14.sp)
        Text(
            ArabicDates.formatRelativeDay(entry.startedAtMs, System.currentTimeMillis()) + " " +
                ArabicDates.formatTime(entry.startedAtMs),
            color = color(palette.muted),
            fontSize = 12.sp,
        )
    }
}

/** The quick view of a group: the person, then each call of the group that the log holds. */
@Composable
fun CallDetailsScreen(group: CallGroup) {
    val palette = ThemeLocal.LocalPalette.current
    val peer = group.head.peer
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("call_details")) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Initial(peer.displayName())
            Spacer(Modifier.width(12.dp))
            Column {
                Text(peer.displayName(), color = color(palette.text), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text("@" + peer.handleName(), color = color(palette.muted), fontSize = 13.sp)
            }
        }
        Spacer(Modifier.height(8.dp))
        callEntry(group.head, 16f)
        val others = group.ids.size - 1
        if (others > 0) {
            CaptionText("و" + ArabicPlurals.pluralize(others, ArabicPlurals.calls) + (if (others == 2) " أخريان" else " أخرى") + " مع " + peer.displayName(), 4f)
        }
    }
}
