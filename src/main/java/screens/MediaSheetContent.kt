package screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.ui.AttachmentLabelButton
import app.dialog.DialogsKt
import app.dialog.Icons
import app.dialog.SheetItem
import app.media6.MediaCache2
import app.theme.HamsPalette
import app.ui4.ProgressCanvasDrawer
import app.ui4.voiceStateLocal
import app.ui5.DispatchLambda
import app.whisper2.ActionRef
import app.whisper.MediaType
import app.whisper2.ContentType
import app.whisper2.WhispersLambda
import app.whisper2.PrivacyState
import app.whisper.AudienceKind
import app.whisper.WhisperKind
import app.whisper.WhisperScope
import app.whisper2.TextComposeState
import app.whisper2.MediaPickerViewModel
import app.whisper2.PageRequest
import app.whisper2.StateAction
import app.whisper2.WhisperCallbacks
import app.whisper2.WhisperComposables
import app.whisper2.WhispersUi
import app.whisper2.with
import app.ui2.WhisperFunctionRef
import app.chat2.ReactionMenusKt
import app.chat2.ReportKind
import app.register.ComposeScreenLambda
import app.settings.ReportUiAction
import kotlinx.coroutines.flow.update

/**
 * The body of the whispers tab (WhisperComposables.WhisperMediaSheet hands it to the voice state
 * provider): the top bar with the tab's header content and the actions that start a whisper (a
 * text whisper opens the TEXT sheet; pictures and videos go through the gallery launchers, whose
 * results reach the view model), the feeds' chips (MediaPickerViewModel.loadFilter), the screen's
 * notice (a tap dismisses it), then the feed of the
 * signed-in user ([myId], [myName], [myAvatar]) drawn by WhisperComposables.WhisperViewer; over it
 * the text sheet (ComposeWhisperScreen: its text, tone and audience, published through the view
 * model's ReportUiAction 26, closed by 27; its close audience's manage link opens that list), the
 * create sheet, the publish sheet (edit 28, publish 29), the privacy sheet (the lists, and the people
 * of one list put on it or taken off; closed by 21), the question before an own whisper is removed
 * (ConfirmDialog: ReportUiAction 22, or showDeleteDialog(null)), the viewer of the opened whispers (showVideoOverlay: close, next, previous, another author of a
 * chain, like and save as the grid's callbacks, remove, audience, viewers and report through the
 * view model's refs; another's whisper with its reply row), the sheet of who has seen an own whisper (ViewersSheet, closed by 18), the
 * audience sheet of an own whisper (audienceSheet: ReportUiAction 19 saves, 20 dismisses), the voice
 * whisper's recorder, a feed card's menu (StateAction), the question before an author is muted, and the
 * report sheet of another's (showReportSheet: ComposeScreenLambda 11 sends).
 */
class MediaSheetContent(
    private val viewModel: MediaPickerViewModel,
    private val imageLauncher: ManagedActivityResultLauncher<String, List<Uri>>,
    private val videoLauncher: ManagedActivityResultLauncher<String, List<Uri>>,
    private val header: ComposableLambda,
    private val uiState: State<WhispersUi>,
    private val palette: HamsPalette,
    private val callbacks: WhisperCallbacks,
    private val mediaCache: MediaCache2,
    private val myId: String?,
    private val myName: String?,
    private val myAvatar: String?,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // One root: the sheets below draw in place over the tab, not beside it in the pager's page.
        val content: @Composable () -> Unit = { Box(Modifier.fillMaxSize()) { Screen() } }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    private fun color(packed: Long) = Color(packed.toULong())

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Screen() {
        val ui = uiState.value
        Column(Modifier.fillMaxSize().background(color(palette.paper)).testTag("whispers_screen")) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                header.invoke(this, currentComposer, 0)
                Spacer(Modifier.weight(1f))
                IconButton(onClick = { viewModel.setMode(ContentType.TEXT) }, modifier = Modifier.testTag("whispers_new_text")) {
                    Icon(Icons.W_TEXT, contentDescription = "همسة نصّية", modifier = Modifier.size(22.dp), tint = color(palette.text))
                }
                IconButton(onClick = { imageLauncher.launch("image/*") }, modifier = Modifier.testTag("whispers_new_image")) {
                    Icon(Icons.IMAGE, contentDescription = "صورة", modifier = Modifier.size(22.dp), tint = color(palette.text))
                }
                IconButton(onClick = { videoLauncher.launch("video/*") }, modifier = Modifier.testTag("whispers_new_video")) {
                    Icon(Icons.VIDEO, contentDescription = "فيديو", modifier = Modifier.size(22.dp), tint = color(palette.text))
                }
            }
            // The feeds, one chip a scope in tab order (all, contacts, one's own, the saved ones): a tap
            // loads the chosen feed's first page, the shown one's again keeping what it shows.
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(start = 12.dp, end = 12.dp, bottom = 6.dp).testTag("whispers_scopes"),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (scope in WhisperScope.getEntries()) {
                    val label = when (scope) {
                        WhisperScope.ALL -> "الكل"
                        WhisperScope.CONTACTS -> "جهات الاتصال"
                        WhisperScope.MINE -> "همساتك"
                        WhisperScope.SAVED -> "المحفوظات"
                    }
                    AttachmentLabelButton(0, Modifier.testTag("whispers_scope_" + scope.key), label, currentComposer,
                        { viewModel.loadFilter(scope, true) }, scope == ui.feed.scope)
                }
            }
            ui.notice?.let { notice ->
                Text(
                    notice,
                    Modifier.fillMaxWidth().background(color(palette.surface2)).clickable { viewModel.clearMessage() }
                        .padding(horizontal = 16.dp, vertical = 10.dp).testTag("whispers_notice"),
                    color = color(palette.text),
                    fontSize = 14.sp,
                )
            }
            WhisperComposables.WhisperViewer(ui, viewModel, callbacks, mediaCache, myId ?: "", myName ?: "", myAvatar,
                currentComposer, 0)
        }
        // The create sheet (the rail's plus): text opens the text sheet, a picture or a video the
        // gallery; its privacy row opens the privacy sheet.
        if (ui.sheet == ContentType.CREATE) {
            WhisperComposables.WhisperCreateSheet(
                { kind: WhisperKind ->
                    when (kind) {
                        WhisperKind.TEXT -> WhispersLambda(viewModel, 8).invoke()
                        WhisperKind.IMAGE -> { viewModel.setMode(null); imageLauncher.launch("image/*") }
                        WhisperKind.VIDEO -> { viewModel.setMode(null); videoLauncher.launch("video/*") }
                        else -> viewModel.setMode(ContentType.RECORD)
                    }
                },
                { viewModel.setMode(null); viewModel.openPrivacy() }, WhispersLambda(viewModel, 4), currentComposer, 0,
            )
        }
        // The text sheet: its edits and its publish go to the view model (the whisper outbox).
        if (ui.sheet == ContentType.TEXT) {
            WhisperComposables.ComposeWhisperScreen(
                ui.text ?: TextComposeState("", 0, MediaType.CONTACTS, false, null), ui.closeCount,
                { text: String -> viewModel.editText(text = text) }, { tone: Int -> viewModel.editText(tone = tone) },
                { audience: MediaType -> viewModel.editText(audience = audience) }, WhispersLambda(viewModel, 5), ReportUiAction(26, viewModel),
                ReportUiAction(27, viewModel), currentComposer, 0,
            )
        }
        // The publish sheet of the picked pictures and videos: the selected draft, its caption and
        // the audience edited on the state, published through the view model (the whisper outbox);
        // closing it drops the drafts' files.
        ui.publish?.let { publish ->
            WhisperComposables.PublishSheet(
                publish, ui.closeCount, mediaCache, WhisperFunctionRef(27, viewModel), WhisperFunctionRef(28, viewModel), WhispersLambda(viewModel, 1), ReportUiAction(28, viewModel),
                ReportUiAction(29, viewModel),
                { viewModel.deletePending(publish); viewModel.uiState.update { it.with(publish = null, clearPublish = true) } },
                voiceStateLocal.current, WhisperFunctionRef(29, viewModel), {}, currentComposer, 0,
            )
        }
        // The question before an own whisper is removed (the viewer's delete), in a group of its own
        // (key): a call the compiler takes for no composable gets none, and as the question came it
        // took the viewer's place, so that the viewer, composed anew, registered again over it.
        if (ui.confirm?.whisper != null) key(ui.confirm) {
            DialogsKt.ConfirmDialog(
                "حذف هذه الهمسة؟", ReportUiAction(22, viewModel), WhispersLambda(viewModel, 0), "حذف", true,
                currentComposer, 0, 0,
            )
        }
        // The viewer over the tab, and the sheet of who has seen an own whisper. Under another's
        // whisper the viewer ends with its reply row (ComposeScreenLambda 10).
        val replySlot = rememberComposableLambda(1082167428, true, ComposeScreenLambda(10, viewModel, uiState))
        ui.viewer?.let { viewer ->
            WhisperComposables.showVideoOverlay(
                viewer, ui.now, ProgressCanvasDrawer(uiState, 9), mediaCache, voiceStateLocal.current,
                { viewModel.closeViewer() }, { viewModel.showNext() }, ActionRef(2, viewModel), { viewModel.showPrevious() },
                callbacks.onSend, callbacks.onRemove, ActionRef(3, viewModel), ActionRef(4, viewModel), ActionRef(0, viewModel),
                ActionRef(1, viewModel), replySlot, currentComposer, 0,
            )
        }
        // The privacy sheet: its lists, or one list's people (put on it or taken off by a tap).
        ui.privacy?.let { privacy ->
            WhisperComposables.PrivacySheet(
                privacy, ProgressCanvasDrawer(uiState, 8),
                { page: AudienceKind? -> viewModel.uiState.update { it.with(privacy = it.privacy?.let { p -> PrivacyState(page, p.flags, p.data, p.error, "") }) } },
                { query: String -> viewModel.uiState.update { it.with(privacy = it.privacy?.let { p -> PrivacyState(p.page, p.flags, p.data, p.error, query) }) } },
                app.ui3.BoundFunctionAdapter(viewModel), ReportUiAction(21, viewModel),
                currentComposer, 0,
            )
        }
        ui.viewers?.let { viewers ->
            WhisperComposables.ViewersSheet(viewers, ui.now, ProgressCanvasDrawer(uiState, 7), ReportUiAction(18, viewModel), currentComposer, 0)
        }
        // The audience sheet of an own whisper (the viewer's audience): the choice edited on the
        // state, saved through the view model; its manage link opens the close-friends list.
        ui.audienceFor?.let { audienceFor ->
            WhisperComposables.audienceSheet(
                audienceFor.second as MediaType, ui.closeCount, WhisperFunctionRef(21, viewModel), WhispersLambda(viewModel, 7),
                ReportUiAction(19, viewModel), ReportUiAction(20, viewModel), currentComposer, 0,
            )
        }
        // The create sheet's voice whisper: the recorder, whose take goes to the publish sheet as an
        // audio draft (DispatchLambda 12); closed by WhispersLambda 6.
        if (ui.sheet == ContentType.RECORD) {
            WhisperComposables.showRecorderDialog(DispatchLambda(12, viewModel), WhispersLambda(viewModel, 6), voiceStateLocal.current, currentComposer, 0)
        }
        // A feed card's menu (its "خيارات الهمسة"): open; an own whisper's viewers, audience and delete;
        // another's author muted after its question (StateAction 0-4); dismissed by WhispersLambda 2.
        ui.menu?.let { w ->
            val items = if (w.mine) listOf(
                SheetItem(24, "open", "فتح", null, StateAction(viewModel, w, 0), true),
                SheetItem(24, "views", "من شاهدها", Icons.EYE, StateAction(viewModel, w, 1), true),
                SheetItem(24, "audience", "من يرى هذه الهمسة؟", WhisperComposables.audienceStyle(w.privacyEnum), StateAction(viewModel, w, 2), true),
                SheetItem(16, "delete", "حذف", Icons.TRASH, StateAction(viewModel, w, 4), true),
            ) else listOf(
                SheetItem(24, "open", "فتح", null, StateAction(viewModel, w, 0), true),
                SheetItem(16, "mute", AudienceKind.MUTE.title + " " + ui.displayNameFor(w.author), null, StateAction(viewModel, w, 3), true),
            )
            DialogsKt.ListDialog(items, WhispersLambda(viewModel, 2), "خيارات الهمسة", null, null, currentComposer, 0, 24)
        }
        (ui.confirm as? PageRequest)?.let { mute ->
            DialogsKt.ConfirmDialog(
                AudienceKind.MUTE.title + " " + ui.displayNameFor(mute.author) + "؟", ReportUiAction(24, viewModel), WhispersLambda(viewModel, 0), "كتم", true,
                currentComposer, 0, 0,
            )
        }
        // The report sheet of another's whisper (the viewer's report): its reason and note sent
        // through ComposeScreenLambda 11; closed, or once sent, it clears the state.
        ui.reporting?.let { whisper ->
            ReactionMenusKt.showReportSheet(
                ReportKind.WHISPER, ui.displayNameFor(whisper.author), ComposeScreenLambda(11, viewModel, whisper),
                { viewModel.uiState.update { it.with(reporting = null) } }, currentComposer, 0,
            )
        }
    }
}
