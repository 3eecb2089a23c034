package image.editor

import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import app.render.DocumentRenderer
import app.render.RenderResult
import editor.EditDoc
import kotlinx.coroutines.CoroutineScope

/** A state that always holds the latest [value] (what rememberUpdatedState keeps, as a MutableState). */
@Composable
private fun <T> latest(value: T): MutableState<T> = remember { mutableStateOf(value) }.apply { this.value = value }

/**
 * The image editor's stage (ImageEditorScreen draws it under the tool panels): the rendered
 * document drawn by OverlayDrawer into the stage's size, and the touches handled by
 * PointerGestureHandler (through PointerGestureHandler2) for the tool in [settings]: strokes,
 * layer selection, moves and pinches, crop, view zoom. While [busy] the touches are taken but do
 * nothing. A gesture works on its own copy of the document (EditorState): each step is shown
 * through [onTransform] (the view model's pending document), and the end of the gesture hands the
 * result to [onCommit]. A tapped text layer opens in [onEditText]; [onSelectLayer] selects a layer
 * or clears the selection. [requestBase] asks the view model for the base image that the drawer
 * needs at the current zoom. Messages of the gestures (a stroke limit reached) show as a toast.
 * Documents that arrive while a gesture runs leave the gesture's copy as it is.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun EditorStage(
    renderer: DocumentRenderer,
    doc: EditDoc,
    renderResult: RenderResult?,
    settings: StageSettings,
    selectedLayerId: String?,
    busy: Boolean,
    onCommit: (EditDoc) -> Unit,
    onSelectLayer: (String?) -> Unit,
    onEditText: (String?) -> Unit,
    onTransform: (EditDoc) -> Unit,
    requestBase: Function4<*, *, *, *, *>,
    modifier: Modifier?,
) {
    val context = LocalContext.current
    val density = LocalDensity.current.density
    val editorState = remember(renderer) { EditorState(doc) }
    val locked = latest(busy)
    val settingsState = latest(settings)
    val sizeState = remember { mutableStateOf(IntSize.Zero) }
    // A new document replaces the stage's copy unless a gesture runs; when it moves the frame, the
    // frame eases to its new place (DocumentSyncCoroutine). A new tool resets the view's zoom and
    // pan and eases the frame too (ResetStateCoroutine's mode 0).
    LaunchedEffect(editorState, doc, block = DocumentSyncCoroutine(editorState, doc, sizeState, density, settingsState, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(editorState, settings.tool, block = ResetStateCoroutine(editorState, null, 0) as suspend CoroutineScope.() -> Unit)
    val toastSink = latest<(String) -> Unit> { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    val selectedState = latest(selectedLayerId)
    val selectState = latest(onSelectLayer)
    val docState = latest(doc)
    val commitState = latest(onCommit)
    val editTextState = latest(onEditText)
    val transformState = latest(onTransform)
    val renderState = latest(renderResult)
    val requestState = latest(requestBase)
    val guides = remember { GuideOverlay() }
    LaunchedEffect(editorState) {
        snapshotFlow { editorState.revision.intValue }.collect {
            if (editorState.gesture != null) transformState.value(editorState.tool)
        }
    }
    val handler = remember(editorState, renderer, density) {
        PointerGestureHandler2(editorState, locked, density, settingsState, sizeState, toastSink, renderer, selectedState,
            selectState, docState, commitState, editTextState)
    }
    val drawer = remember(editorState, renderer, density) {
        OverlayDrawer(editorState, renderer, sizeState, settingsState, density, renderState, requestState, guides, selectedState)
    }
    Canvas(
        (modifier ?: Modifier)
            .fillMaxSize()
            .onSizeChanged { sizeState.value = it }
            .pointerInput(editorState, handler)
            .testTag("editor_stage"),
    ) {
        drawer.invoke(this)
    }
}

/**
 * The stage for the compiled Java screen (ImageEditorScreen), which passes its composer and change
 * flags: EditorStage runs in that composer.
 */
object EditorCanvas {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun editorCanvas(
        renderer: DocumentRenderer, doc: EditDoc, renderResult: RenderResult?, settings: StageSettings, selectedLayerId: String?,
        busy: Boolean, onCommit: Function1<*, *>, onSelectLayer: Function1<*, *>, onEditText: Function1<*, *>,
        onTransform: Function1<*, *>, requestBase: Function4<*, *, *, *, *>, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            EditorStage(renderer, doc, renderResult, settings, selectedLayerId, busy, onCommit as (EditDoc) -> Unit,
                onSelectLayer as (String?) -> Unit, onEditText as (String?) -> Unit, onTransform as (EditDoc) -> Unit, requestBase, modifier)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
