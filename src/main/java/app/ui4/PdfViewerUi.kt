/*
 * Builds the Compose screens for viewing chat media: a swipeable full-screen image pager and a PDF
 * reader with pinch zoom, text search, a page-jump sheet and a thumbnail sheet, plus the helpers
 * they call. Each screen resolves its view model, collects its flows into state, and holds its UI
 * flags in remembered state objects that gesture handlers, effects and sheet callbacks write and
 * the next recomposition reads. Every composable opens a restart group, folds per-parameter change
 * bits into a dirty mask, runs or skips its body, then registers a lambda that calls it again.
 * Remembered slots are read strictly in call order.
 */
@file:JvmName("PdfViewerUi")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui4

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.media5.ComposeCalls
import app.util.AppUtils
import app.dispatch.Bits
import app.dispatch4.Material
import app.dispatch4.TextComponent
import app.dispatch4.TextStyles
import app.layout.BoxAlignments
import app.layout.Layouts
import app.layout.Modifiers
import app.media5.ComposerUtils
import graphics.Color2
import graphics.Color3
import graphics.Units
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.asImageBitmap
import app.ui3.ChoiceLambda
import androidx.compose.ui.layout.onGloballyPositioned

const val flagsA = 0
const val flagsB = 0
const val flagsC = 0
const val flagsD = 0

/**
 * Created once at class load and shared by every caller, wrapping ItemListContent(0) under a fixed
 * key with tracking turned off.
 */
val composableSingleton: ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(822090302, false, ItemListContent(0))

/**
 * Shows a horizontal row of items and keeps the selected one scrolled into view; the row content
 * comes from ListContentLambda over items, selected, onSelect and repo, and the list state is
 * owned here rather than passed in.
 */
@JvmName("showThumbnailStrip")
fun ThumbnailStrip(items: List<*>, selected: Int, repo: app.media6.MediaCache2, onSelect: (Int) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1054026747)
    // Each parameter gets a 3-bit field in dirty: items uses bits 1–3 (4 when changed, 2 when
    // equal), selected bits 4–6 (32/16), repo bits 7–9 (256/128), onSelect bits 10–12 (2048/1024);
    // the caller's changed bits are ORed in, and bit 0 marks a forced run.
    val dirty = changed or (if (composer.changedInstance(items)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
        (if (composer.changedInstance(repo)) 256 else 128) or (if (composer.changedInstance(onSelect)) 2048 else 1024)
    // 0x493 keeps bit 0 and the low "equal" bit of each field; the result equals 1170 only when
    // every parameter compared equal and bit 0 is clear, and only then may the previous output be
    // reused. Example: a new selected gives 32 instead of 16, the masked value drops to 1154 and
    // the body runs.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // List state starting at item 0, offset 0; it lives in this group's slots, so it survives
        // recomposition but starts over if the strip leaves and re-enters composition.
        val listState = ComposeCalls.rememberLazyListState(0, 0, composer, 0, 3)
        val listChanged = composer.changed(listState)
        val selectedChanged = (dirty and 0x70) == 32
        val scrollKeysChanged = listChanged or selectedChanged
        var scrollEffect = composer.rememberedValue()
        val empty = Composer.Empty
        // Rebuilt when the list state or selected changes so the closure captures the current
        // index; a closure kept from an earlier pass would scroll to the old selection.
        if (scrollKeysChanged || scrollEffect === empty) {
            val follow: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { listState.animateScrollToItem(selected, 0) }
            scrollEffect = follow
            composer.updateRememberedValue(scrollEffect)
        }
        // Keyed on selected: each new selection cancels a running scroll and animates the new item
        // to the start of the viewport (offset 0); an unchanged selection leaves the running
        // effect alone.
        ComposeCalls.LaunchedEffect(selected, scrollEffect as Function2<*, *, *>, composer)
        val vertical = 6f
        val spacing = BoxAlignments.spacedBy(vertical)
        val horizontal = 14f
        // 14dp at both sides and 6dp at top and bottom; the 6dp value is also the gap between
        // items.
        val padding = PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp)
        val modifier = Modifier.Companion.testTag("viewer_strip")
        // The 0x1c00 test picks out a changed onSelect (2048); any change among the four inputs
        // rebuilds the content lambda, otherwise the remembered one is passed again so LazyRow can
        // skip.
        val contentChanged = selectedChanged or composer.changedInstance(items) or ((dirty and 0x1c00) == 2048) or composer.changedInstance(repo)
        var content = composer.rememberedValue()
        if (contentChanged || content === empty) {
            content = ListContentLambda(items, selected, onSelect, repo, 0)
            composer.updateRememberedValue(content)
        }
        ComposeCalls.LazyRow(modifier, listState, padding, spacing, null, null, false, null, content as Function1<*, *>, composer, 24966, 488)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing read in the body can invalidate it; otherwise the
    // scope gets a lambda that calls this composable again with the same arguments and the
    // original changed bits.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(app.ui2.SwitchLambda2(items, selected, repo, onSelect, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Bottom sheet for typing a page number: a text field is seeded with currentPage and gets focus as
 * the sheet opens, and BottomPanelContent receives onJump, pageCount, the focus requester and the
 * input state; onDismiss goes straight to the sheet.
 */
@JvmName("showPdfJumpPanel")
fun JumpToPagePanel(pageCount: Int, currentPage: Int, onJump: (Int) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2031264464)
    // Same bit layout as the strip: pageCount bits 1–3, currentPage 4–6, onJump 7–9.
    val dirty = (if (composer.changed(pageCount)) 4 else 2) or changed or (if (composer.changed(currentPage)) 32 else 16) or
        (if (composer.changedInstance(onJump)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        var cached = composer.rememberedValue()
        val empty = Composer.Empty
        // Remembered with no key, so the seed is read only on the first pass; a later change of
        // currentPage does not overwrite what the user has typed.
        if (cached === empty) {
            cached = mutableStateOf(currentPage.toString(), structuralEqualityPolicy())
            composer.updateRememberedValue(cached)
        }
        val input = cached as MutableState<Any?>
        var requester = composer.rememberedValue()
        if (requester === empty) {
            requester = FocusRequester()
            composer.updateRememberedValue(requester)
        }
        val focusRequester = requester as FocusRequester
        var focusEffect = composer.rememberedValue()
        // Keyed on Unit, the focus effect starts once per entry into composition and recomposition
        // never restarts it.
        if (focusEffect === empty) {
            focusEffect = CheckMediaContinuation(focusRequester, null, 0)
            composer.updateRememberedValue(focusEffect)
        }
        ComposeCalls.LaunchedEffect(Unit, focusEffect as Function2<*, *, *>, composer)
        app.dialog.DialogsKt.BottomSheetDialog(onDismiss, 0.0f, "pdf_jump_panel",
            ComposeCalls.rememberComposableLambda(2005109516, true, BottomPanelContent(onJump, pageCount, focusRequester, input), composer, 0), composer, 3462, 2)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ActionInvoker(pageCount, currentPage, onJump, onDismiss, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Parses the typed page and calls onJump with a 1-based page clamped to pageCount; nothing is
 * called when the text is not a positive integer. With pageCount 40: " 12 " gives 12, "75" gives
 * 40, while "0", "-3", "12a", an empty field or a number too large for Int give no call.
 */
@JvmName("clampPageInput")
fun submitPageNumber(pageCount: Int, input: MutableState<Any?>, onJump: (Int) -> Unit) {
    // The state must hold a String, or this cast throws; surrounding whitespace is dropped before
    // parsing.
    val text = (input.value as String).trim()
    val digits = ArrayList<Char>(text.length)
    for (i in 0 until text.length) {
        var code = text[i].code
        // Arabic-Indic and extended Arabic-Indic digits are mapped to ASCII digits.
        if (1632 <= code && code < 1642) {
            // 1632–1641 shifted by 1584 land on 48–57, the ASCII digits; for example code 1637
            // becomes 53, the digit 5.
            code -= 1584
        } else if (1776 <= code && code < 1786) {
            // The same shift for 1776–1785, since 1776 − 1728 = 48; any other character is kept
            // unchanged, so a letter makes the parse fail.
            code -= 1728
        }
        digits.add(code.toChar())
    }
    // toIntOrNull accepts one leading sign and returns null on overflow, so "-3" parses but fails
    // the check below and an overlong number yields no call.
    val number = digits.joinToString("").toIntOrNull()
    if (number != null && number >= 1) {
        onJump(if (number <= pageCount) number else pageCount)
    }
}

/**
 * Full-screen media viewer: resolves the conversation model, shows a spinner until the state is
 * loaded, closes itself when there are no items, and otherwise lays out a pager of items with a
 * top bar, a bottom strip and an optional details panel over a background that fades as a page is
 * dragged away. Chrome, zoom, menu, overlay and details flags are remembered here and handed to
 * the page and bar lambdas, which write them back.
 */
@JvmName("showViewerScreen")
fun MediaViewerScreen(onClose: () -> Unit, onShowInChat: (app.media3.ViewerItem) -> Unit, viewModel: ConversationViewModel?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1339051570)
    // The viewModel field (bits 7–9) is forced to 0x80, its "equal" value, so only onClose and
    // onShowInChat decide whether the body may be skipped; 0x93 and 146 test bit 0 and those two
    // fields.
    val dirty = changed or (if (composer.changedInstance(onClose)) 4 else 2) or (if (composer.changedInstance(onShowInChat)) 32 else 16) or 0x80
    val restartModel: ConversationViewModel?
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composer.startDefaults()
        val screenModel: ConversationViewModel
        val flags: Int
        // On a restart (bit 0 of changed) with defaults still valid, the model passed in is
        // reused, so the restart lambda must hand back the resolved model or the !! throws;
        // otherwise the model comes from the nearest ViewModelStoreOwner and its factory, and a
        // missing owner throws.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // Clears the viewModel field, leaving only the two lambda fields in the flags used
            // further down.
            flags = dirty and 0x380.inv()
            screenModel = viewModel!!
        } else {
            val owner = ComposeCalls.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = AppUtils.rememberViewModelFactory(owner, composer)
            // Owners that supply default creation extras pass them on to the factory; any other
            // owner gets empty extras.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            screenModel = ComposeCalls.viewModel(ConversationViewModel::class, owner, null, factory, extras, composer) as ConversationViewModel
            flags = dirty and 0x380.inv()
        }
        composer.endDefaults()
        val uiStateFlow = screenModel.state
        val actions = screenModel.imageLoader
        val uiState = AppUtils.collectAsLifecycleState(uiStateFlow, composer)
        val repo = screenModel.media
        val context = composer.consume(LocalContext) as Context
        var cached = composer.rememberedValue()
        val empty = Composer.Empty
        if (cached === empty) {
            // Remembered on the first pass only, so every callback launched from it shares one
            // scope for as long as this composable stays in composition.
            cached = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(cached)
        }
        val coroutineScope = cached as kotlinx.coroutines.CoroutineScope
        // Error text and busy flag of the image loader, both collected with lifecycle awareness
        // like the screen state.
        val noticeState = AppUtils.collectAsLifecycleState(actions.errorFlow, composer)
        val busyState = AppUtils.collectAsLifecycleState(actions.loadingFlow, composer)
        val notice = noticeState.value as String?
        val noticeChanged = composer.changed(noticeState) or composer.changedInstance(context) or composer.changedInstance(screenModel)
        // Rebuilt when the notice state, context or model instance changes so the effect body
        // captures the current objects.
        var noticeEffect = composer.rememberedValue()
        if (noticeChanged || noticeEffect === empty) {
            noticeEffect = app.ui2.SuspendActionRunner(noticeState, context, screenModel, null, 1)
            composer.updateRememberedValue(noticeEffect)
        }
        // Keyed on the notice text: each new, non-equal message restarts the effect, while the
        // same text emitted twice in a row does not run it again.
        ComposeCalls.LaunchedEffect(notice, noticeEffect as Function2<*, *, *>, composer)
        // Installs the view-keyed disposable effect defined further down; both viewer screens call
        // it.
        WindowEffect(0, composer)
        val loaded = (uiState.value as ViewerUiState).loaded
        val rect = RectangleShape
        // Until the state is loaded only a brand-coloured box with a centred spinner is emitted;
        // the early return skips the normal end, so the restart scope is registered here as well,
        // otherwise this composable could not run again once loading finishes.
        if (!loaded) {
            composer.startReplaceGroup(29760050)
            val modifier = Modifiers.background(Modifier.Companion.fillMaxSize(1.0F), ThemeColors.ColorBrand, rect)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val nodeModifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Emits a layout node: a new node while inserting, the existing one otherwise; then
            // the measure policy, composition locals, key hash (only when inserting or changed)
            // and modifier are set, and endNode closes it. Every node in this file repeats this
            // sequence.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.SetMeasurePolicy)
            ComposerUtils.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Bits.keyHash(keyHash, composer, keyHash, setHash)
            }
            ComposerUtils.set(nodeModifier, composer, ComposeUiNode.SetModifier)
            Material.CircularProgressIndicator(null, ThemeColors.ColorOnBrand, 2.5f, 0L, 0, 0.0f, composer, 432, 57)
            composer.endNode()
            composer.endReplaceGroup()
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ComposeWrapper2(onClose, onShowInChat, screenModel, changed, 0) as (Composer, Int) -> Unit)
            }
            return
        }
        composer.startReplaceGroup(25044144)
        composer.endReplaceGroup()
        val items = (uiState.value as ViewerUiState).items
        // An empty list closes the viewer: the Unit-keyed effect runs onClose once, and a plain
        // background box fills the screen meanwhile.
        if (items.isEmpty()) {
            composer.startReplaceGroup(30029936)
            // Reads the onClose field of flags; 4 means onClose is a new instance, which rebuilds
            // the close effect.
            val closeChanged = (flags and 0xe) == 4
            var closeEffect = composer.rememberedValue()
            if (closeChanged || closeEffect === empty) {
                val close: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { onClose() }
                closeEffect = close
                composer.updateRememberedValue(closeEffect)
            }
            ComposeCalls.LaunchedEffect(Unit, closeEffect as Function2<*, *, *>, composer)
            ComposeCalls.Box(Modifiers.background(Modifier.Companion.fillMaxSize(1.0F), ThemeColors.ColorBrand, rect), composer, 6)
            composer.endReplaceGroup()
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ComposeWrapper2(onClose, onShowInChat, screenModel, changed, 2) as (Composer, Int) -> Unit)
            }
            return
        }
        composer.startReplaceGroup(25044144)
        composer.endReplaceGroup()
        val initialChanged = composer.changedInstance(items) or composer.changedInstance(screenModel)
        var initialIndex = composer.rememberedValue()
        if (initialChanged || initialIndex === empty) {
            // The start message's place in the items; the first item when it is not among them.
            initialIndex = { items.indexOfFirst { (it as app.media3.ViewerItem).key == screenModel.start }.coerceAtLeast(0) }
            composer.updateRememberedValue(initialIndex)
        }
        // rememberSaveable with no inputs runs the initializer only when nothing is saved, so the
        // start index is computed once and restored after a configuration change. Example: keys a,
        // b, c with start b give 1.
        val startIndex = (ComposeCalls.rememberSaveable(arrayOfNulls<Any>(0), initialIndex as Function0<*>, composer, 0) as Number).toInt()
        // A restored index can exceed a shorter list: a saved 5 with three items becomes 2. An
        // empty list never reaches here because of the return above.
        val firstPage = startIndex.coerceIn(0, items.size - 1)
        val countChanged = composer.changedInstance(items)
        var pageCountLambda = composer.rememberedValue()
        if (countChanged || pageCountLambda === empty) {
            // The pager reads its page count through this lambda, rebuilt whenever items is a new
            // instance.
            pageCountLambda = ListSizeSupplier(items, 0)
            composer.updateRememberedValue(pageCountLambda)
        }
        val pagerState = ComposeCalls.rememberPagerState(firstPage, pageCountLambda as Function0<*>, composer, 0, 2)
        var chromeInit = composer.rememberedValue()
        if (chromeInit === empty) {
            chromeInit = { mutableStateOf(true, structuralEqualityPolicy()) }
            composer.updateRememberedValue(chromeInit)
        }
        // Chrome and details visibility are saveable and survive a configuration change; zoom,
        // menu, page-change, overlay and interaction state are plain remembered values and start
        // over with the composition.
        val chromeVisible = ComposeCalls.rememberSaveable(arrayOfNulls<Any>(0), chromeInit as Function0<*>, composer, 48) as MutableState<Any?>
        var zoomedHolder = composer.rememberedValue()
        if (zoomedHolder === empty) {
            zoomedHolder = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(zoomedHolder)
        }
        val zoomed = zoomedHolder as MutableState<Any?>
        var detailsInit = composer.rememberedValue()
        if (detailsInit === empty) {
            detailsInit = { mutableStateOf(false, structuralEqualityPolicy()) }
            composer.updateRememberedValue(detailsInit)
        }
        val showDetails = ComposeCalls.rememberSaveable(arrayOfNulls<Any>(0), detailsInit as Function0<*>, composer, 48) as MutableState<Any?>
        var menuHolder = composer.rememberedValue()
        if (menuHolder === empty) {
            menuHolder = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(menuHolder)
        }
        val menuExpanded = menuHolder as MutableState<Any?>
        var changingHolder = composer.rememberedValue()
        if (changingHolder === empty) {
            changingHolder = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(changingHolder)
        }
        val pageChanging = changingHolder as MutableState<Any?>
        var overlayHolder = composer.rememberedValue()
        if (overlayHolder === empty) {
            overlayHolder = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(overlayHolder)
        }
        val overlayActive = overlayHolder as MutableState<Any?>
        var interactionHolder = composer.rememberedValue()
        if (interactionHolder === empty) {
            interactionHolder = androidx.compose.runtime.mutableIntStateOf(0)
            composer.updateRememberedValue(interactionHolder)
        }
        // Used below as an auto-hide key, so each increment restarts the three-second timer.
        val interactionCount = interactionHolder as MutableIntState
        var offsetHolder = composer.rememberedValue()
        if (offsetHolder === empty) {
            // Offset for drag-to-dismiss, starting at 0 with 0.01 as its visibility threshold; the
            // pager's graphics layer and the background fade both read it.
            offsetHolder = Animatable(0.0F, 0.01F)
            composer.updateRememberedValue(offsetHolder)
        }
        val dismissOffset = offsetHolder as Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
        val density = composer.consume(LocalDensity) as Density
        // Falls back to the last item when the pager's current page lies past the end, for example
        // right after the list shrinks.
        val current = (items.getOrNull(pagerState.currentPage) ?: items.last()) as app.media3.ViewerItem
        // 140dp in pixels; at a density of 3 it is 420 px.
        val dismissThreshold = Units.toPx(density, 140f)
        // Rebuilt when onClose or the details state object changes; the handler is built from
        // onClose, menuExpanded and showDetails.
        val backChanged = ((flags and 0xe) == 4) or composer.changed(showDetails)
        var onBack = composer.rememberedValue()
        if (backChanged || onBack === empty) {
            onBack = PlaybackToggleAction(onClose, menuExpanded, showDetails, 0)
            composer.updateRememberedValue(onBack)
        }
        ComposeCalls.BackHandler(false, onBack as Function0<*>, composer, 0, 1)
        // The effect restarts whenever one of these four values changes, so showing or hiding
        // chrome, an overlay, the menu or a new interaction cancels the pending hide, and the
        // restarted effect counts three seconds from zero.
        val autoHideKeys = arrayOf<Any?>(chromeVisible.value as Boolean, overlayActive.value as Boolean, interactionCount.intValue, menuExpanded.value as Boolean)
        val chromeChanged = composer.changed(chromeVisible)
        var autoHide = composer.rememberedValue()
        if (chromeChanged || autoHide === empty) {
            // Shown chrome hides itself after three seconds unless an overlay or the menu is open.
            val hide: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                if ((chromeVisible.value as Boolean) && !(overlayActive.value as Boolean) && !(menuExpanded.value as Boolean)) {
                    kotlinx.coroutines.delay(3000L)
                    chromeVisible.value = false
                }
            }
            autoHide = hide
            composer.updateRememberedValue(autoHide)
        }
        // A restarted effect re-reads the flags; hidden chrome, an open overlay or an open menu
        // makes it return at once.
        ComposeCalls.LaunchedEffect(autoHideKeys, autoHide as Function2<*, *, *>, composer)
        val pagerChanged = composer.changed(pagerState)
        var pageEffect = composer.rememberedValue()
        if (pagerChanged || pageEffect === empty) {
            // Each page change starts with the caption collapsed, no overlay and no zoom.
            val onPage: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                androidx.compose.runtime.snapshotFlow { pagerState.currentPage }.collect {
                    pageChanging.value = false
                    overlayActive.value = false
                    zoomed.value = false
                }
            }
            pageEffect = onPage
            composer.updateRememberedValue(pageEffect)
        }
        // snapshotFlow also emits the current page when collection starts, so these flags are
        // reset on entry as well as on every later page.
        ComposeCalls.LaunchedEffect(pagerState, pageEffect as Function2<*, *, *>, composer)
        // Passes true while chrome is hidden.
        ImmersiveMode(0, composer, !(chromeVisible.value as Boolean))
        // The background fades while the page is dragged away to dismiss.
        val fade = (Math.abs((dismissOffset.value as Number).toFloat()) / (3.0f * dismissThreshold)).coerceIn(0.0f, 0.9f)
        val fill: Modifier = Modifier.Companion.fillMaxSize(1.0F)
        val rootModifier = (Modifiers.background(fill, Color3.withAlpha(1.0f - fade, ThemeColors.ColorBrand), rect)).testTag("viewer_root")
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val nodeModifier = composer.materialize(rootModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(boxPolicy, composer, ComposeUiNode.SetMeasurePolicy)
        ComposerUtils.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            Bits.keyHash(keyHash, composer, keyHash, setHash)
        }
        ComposerUtils.set(nodeModifier, composer, ComposeUiNode.SetModifier)
        // While the item is zoomed the pager's user scrolling is off, so horizontal drags are not
        // taken by the pager.
        val canSwipe = !(zoomed.value as Boolean)
        val pageSpacing = 16f
        val offsetChanged = composer.changedInstance(dismissOffset)
        var dismissLayer = composer.rememberedValue()
        if (offsetChanged || dismissLayer === empty) {
            // The pager's layer is driven by dismissOffset through GraphicsLayerAction, rebuilt
            // when the Animatable instance changes.
            dismissLayer = GraphicsLayerAction(dismissOffset, 0)
            composer.updateRememberedValue(dismissLayer)
        }
        val pagerModifier = fill.graphicsLayer(dismissLayer as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)
        val keyChanged = composer.changedInstance(items)
        var pageKey = composer.rememberedValue()
        if (keyChanged || pageKey === empty) {
            // Page keys come from items through ListItemGetter, rebuilt when items is a new
            // instance.
            pageKey = ListItemGetter(items, 0)
            composer.updateRememberedValue(pageKey)
        }
        val pageContent = PagerItemContent(items, pagerState, chromeVisible, coroutineScope, dismissOffset, dismissThreshold, onClose,
            repo, startIndex, screenModel, interactionCount, overlayActive, zoomed)
        ComposeCalls.HorizontalPager(pagerState, pagerModifier, null, null, 1, pageSpacing, null, null, canSwipe, pageKey as Function1<*, *>, null, null, null,
            ComposeCalls.rememberComposableLambda(-1233337013, true, pageContent, composer, 0), composer, 221184, 24576, 15052)
        val senderName: String
        // Own messages get a fixed label; others use the names map by sender id, then the peer
        // name, then a fixed fallback when the peer name is empty too.
        if (current.mine) {
            senderName = "\u0623\u0646\u062a"
        } else {
            var name = (uiState.value as ViewerUiState).names[current.senderId] as String?
            if (name == null) {
                name = (uiState.value as ViewerUiState).peerName
                if (name.length == 0) {
                    name = "\u0645\u062d\u0627\u062f\u062b\u0629"
                }
            }
            senderName = name
        }
        val builder = StringBuilder()
        val time = current.timestamp
        val now = System.currentTimeMillis()
        val timeLabel: String
        // A missing timestamp (zero or negative) yields an empty label.
        if (time <= 0L) {
            timeLabel = ""
        } else {
            // Both calendars are compared by year (field 1) and day of year (field 6).
            val sent = Calendar.getInstance()
            sent.timeInMillis = time
            val today = Calendar.getInstance()
            today.timeInMillis = now
            val locale = PanelComposables.locale
            val clock = SimpleDateFormat("h:mm a", locale).format(Date(time))
            // Today and yesterday get a word prefix, older dates a full date.
            if (sent.get(1) == today.get(1) && sent.get(6) == today.get(6)) {
                timeLabel = "\u0627\u0644\u064a\u0648\u0645 " + clock
            } else {
                // Yesterday is derived by subtracting one day from today, so the check also holds
                // across a year boundary: on the first day of a year, yesterday falls in the
                // previous year.
                val yesterday = today.clone() as Calendar
                yesterday.add(6, -1)
                if (sent.get(1) != yesterday.get(1) || sent.get(6) != yesterday.get(6)) {
                    // Dates from the current year omit the year, older ones include it; the clock
                    // part follows a separator.
                    val pattern = if (sent.get(1) == today.get(1)) "d MMMM" else "d MMMM yyyy"
                    timeLabel = SimpleDateFormat(pattern, locale).format(Date(time)) + "\u060c " + clock
                } else {
                    timeLabel = "\u0623\u0645\u0633 " + clock
                }
            }
        }
        builder.append(timeLabel)
        if (items.size > 1) {
            // The counter is appended only for more than one item; the third of five reads " · 3 /
            // 5".
            builder.append(" \u00b7 " + (pagerState.currentPage + 1) + " / " + items.size)
        }
        val subtitle = builder.toString()
        // The offset must be exactly 0, so the bar stays hidden during any dismiss drag.
        val showTopBar = (chromeVisible.value as Boolean) && (dismissOffset.value as Number).toFloat() == 0.0f
        val topCenter = Alignment.TopCenter
        val boxScope = BoxScopeInstance
        val base = Modifier.Companion
        // Shifting flags left by 9 moves the onClose field from bits 1–3 to bits 10–12, the
        // dialog's fourth parameter; a changed onClose (4) becomes 2048.
        PanelComposables.animatedDialog(showTopBar, senderName, subtitle, onClose, with(boxScope) { base.align(topCenter) }, false,
            ComposeCalls.rememberComposableLambda(1070314849, true, ComposeScreenLambda(screenModel, current, context, repo, onShowInChat, showDetails, busyState as MutableState<Any?>, menuExpanded), composer, 0),
            composer, ((flags shl 9) and 0x1c00) or 0x180000, 32)
        // Same condition as the top bar; the strip sits bottom-centre and fades in and out, with
        // content built from the current item, items, pager state, repo, scope and pageChanging.
        val showStrip = (chromeVisible.value as Boolean) && (dismissOffset.value as Number).toFloat() == 0.0f
        val enter = fadeIn()
        val exit = fadeOut()
        ComposeCalls.AnimatedVisibility(showStrip, with(boxScope) { base.align(Alignment.BottomCenter) }, enter, exit, null,
            ComposeCalls.rememberComposableLambda(-1162239468, true, ForgotPasswordContent(current, items, pagerState, repo, coroutineScope, pageChanging), composer, 0), composer, 200064)
        if (showDetails.value as Boolean) {
            composer.startReplaceGroup(-442195913)
            // Rows come from messageDetails using the sender name computed above; the close action
            // is rebuilt when the details state changes.
            val rows = messageDetails(current, senderName)
            val caption = current.caption
            val detailsChanged = composer.changed(showDetails)
            var closeDetails = composer.rememberedValue()
            if (detailsChanged || closeDetails === empty) {
                closeDetails = app.ui2.ToggleTask(showDetails, 11)
                composer.updateRememberedValue(closeDetails)
            }
            PanelComposables.showViewerInfoPanel(rows, caption, closeDetails as Function0<*>, composer, 0)
        } else {
            composer.startReplaceGroup(-454655402)
        }
        composer.endReplaceGroup()
        composer.endNode()
        // Kept for the restart lambda, so a restart reuses the resolved model instead of looking
        // it up again.
        restartModel = screenModel
    } else {
        composer.skipToGroupEnd()
        restartModel = viewModel
    }
    val restartScope = composer.endRestartGroup() ?: return
    restartScope.updateScope(ComposeWrapper2(onClose, onShowInChat, restartModel, changed, 1) as (Composer, Int) -> Unit)
}

/**
 * Draws one PDF page at a given width: a base bitmap rendered on the document's dispatcher, a
 * sharper tile over the visible part once zoom passes 1.5, and a canvas of search highlights, all
 * in a white shadowed box whose height follows the page's aspect.
 */
@JvmName("showPdfPage")
fun PdfPage(doc: PdfRendererHolder, index: Int, aspect: Float, width: Float, zoom: Float, highlights: ArrayList<*>, activeHighlights: List<*>?,
    composer: Composer, changed: Int) {
    composer.startRestartGroup(1106768826)
    // Each field is compared only when the caller left it zero; a caller that already knows a
    // value's status passes those bits and the comparison is skipped.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(doc)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(aspect)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(width)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(zoom)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(highlights)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(activeHighlights)) 1048576 else 524288)
    }
    // Seven fields: 0x92493 keeps bit 0 and each field's low bit, and 599186 is the all-equal
    // pattern.
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val density = composer.consume(LocalDensity) as Density
        // Full on-screen width in pixels, used for tiles; the base render width below can be
        // smaller.
        val widthPx = Layouts.roundToPx(density, width)
        // The base render is capped at 1.5x; sharper tiles cover the visible part beyond that.
        val renderWidthPx = Layouts.roundToPx(density, width / zoom * (if (!(zoom > 1.5f)) zoom else 1.5f))
        val indexChanged = (dirty and 0x70) == 32
        var bitmapHolder = composer.rememberedValue()
        val empty = Composer.Empty
        // A new index drops the old bitmap, so a page never shows another page's image; a width
        // change alone keeps the old bitmap until the new render replaces it.
        if (indexChanged || bitmapHolder === empty) {
            bitmapHolder = mutableStateOf(null, structuralEqualityPolicy())
            composer.updateRememberedValue(bitmapHolder)
        }
        val bitmap = bitmapHolder as MutableState<Any?>
        val renderChanged = composer.changed(bitmap) or composer.changedInstance(doc) or indexChanged or composer.changed(renderWidthPx)
        var renderEffect = composer.rememberedValue()
        if (renderChanged || renderEffect === empty) {
            // The page is rendered on the document's thread; the previous bitmap stays until the new one is there.
            val render: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                val page = kotlinx.coroutines.withContext(doc.dispatcher) { doc.renderPage(index, renderWidthPx) }
                bitmap.value = page?.asImageBitmap()
            }
            renderEffect = render
            composer.updateRememberedValue(renderEffect)
        }
        // Restarts when the index or render width changes, cancelling the coroutine waiting on the
        // previous render; a null result from renderPage clears the bitmap and the box stays
        // white.
        ComposeCalls.LaunchedEffect(index, renderWidthPx, renderEffect as Function2<*, *, *>, composer)
        var rectHolder = composer.rememberedValue()
        if (indexChanged || rectHolder === empty) {
            rectHolder = mutableStateOf(null, structuralEqualityPolicy())
            composer.updateRememberedValue(rectHolder)
        }
        // The visible part of the page box in pixels, written by the placement callback below;
        // like the bitmap and tile it resets when the index changes.
        val visibleRect = rectHolder as MutableState<Any?>
        var tileHolder = composer.rememberedValue()
        if (indexChanged || tileHolder === empty) {
            tileHolder = mutableStateOf(null, structuralEqualityPolicy())
            composer.updateRememberedValue(tileHolder)
        }
        val zoomTile = tileHolder as MutableState<Any?>
        // Tiles are wanted only past the same 1.5 cap that limits the base render.
        val sharpen = zoom > 1.5f
        // A change of page, full width, visible rect or sharpen flag restarts the tile effect,
        // which runs a ThumbnailLoader given all of these plus zoomTile; the tile is read below as
        // a pair of rect and bitmap.
        val tileKeys = arrayOf<Any?>(index, widthPx, visibleRect.value as IntRect?, sharpen)
        val tileChanged = composer.changed(visibleRect) or composer.changed(sharpen) or composer.changed(zoomTile) or composer.changedInstance(doc) or
            indexChanged or composer.changed(widthPx)
        var tileEffect = composer.rememberedValue()
        if (tileChanged || tileEffect === empty) {
            // Past the cap, the visible part of the page is rendered at the full width as a tile.
            val loader = ThumbnailLoader(0, index, widthPx, doc, sharpen, visibleRect, zoomTile)
            val tile: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { loader.run() }
            tileEffect = tile
            composer.updateRememberedValue(tileEffect)
        }
        ComposeCalls.LaunchedEffect(tileKeys, tileEffect as Function2<*, *, *>, composer)
        val base = Modifier.Companion
        // aspect is clamped to 0.2–5 and inverted for aspectRatio, so it is height over width:
        // 1.414 gives a ratio of about 0.707, a box 1.414 times as tall as it is wide.
        val pageModifier = Modifiers.background(Modifiers.width(base, width).aspectRatio(1.0f / aspect.coerceIn(0.2f, 5.0f), false).shadow(6.dp, Modifiers.rounded(2f)), Color3.WHITE, RectangleShape)
        val placementChanged = composer.changed(sharpen) or composer.changed(visibleRect)
        var onPlaced = composer.rememberedValue()
        if (placementChanged || onPlaced === empty) {
            // The placement callback gets sharpen and visibleRect and is rebuilt when either
            // changes.
            onPlaced = ChoiceLambda(sharpen, visibleRect, 1)
            composer.updateRememberedValue(onPlaced)
        }
        val placedModifier = pageModifier.onGloballyPositioned(onPlaced as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
        var semantics = composer.rememberedValue()
        if (indexChanged || semantics === empty) {
            semantics = DatabaseQueryTask(index, 0)
            composer.updateRememberedValue(semantics)
        }
        // Semantics are built from the page index and rebuilt only when it changes.
        val semanticModifier = placedModifier.semantics(false, semantics as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val nodeModifier = composer.materialize(semanticModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(boxPolicy, composer, ComposeUiNode.SetMeasurePolicy)
        ComposerUtils.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            Bits.keyHash(keyHash, composer, keyHash, setHash)
        }
        ComposerUtils.set(nodeModifier, composer, ComposeUiNode.SetModifier)
        // The base bitmap fills the box with ContentScale.Inside; until it arrives nothing is
        // drawn. Each branch uses its own replace-group key so switching branches replaces the
        // content.
        val pageBitmap = bitmap.value as ImageBitmap?
        val fit = ContentScale.Inside
        if (pageBitmap == null) {
            composer.startReplaceGroup(1649435318)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1649435319)
            Layouts.Image(pageBitmap, null, Modifier.Companion.fillMaxSize(1.0F), fit, 0.0f, null, composer, 25008, 232)
            composer.endReplaceGroup()
        }
        val tile = zoomTile.value as Pair<*, *>?
        if (tile == null) {
            composer.startReplaceGroup(1649575996)
        } else {
            composer.startReplaceGroup(1649575997)
            // The tile rect is in pixels of the page box: an offset puts it at its top-left corner
            // and its width and height are converted to dp, so it lies exactly over the region it
            // sharpens.
            val tileRect = tile.first as IntRect
            val tileBitmap = tile.second as ImageBitmap
            val tileRectChanged = composer.changed(tileRect)
            var tileOffset = composer.rememberedValue()
            if (tileRectChanged || tileOffset === empty) {
                tileOffset = { _: Density -> androidx.compose.ui.unit.IntOffset(tileRect.left, tileRect.top) }
                composer.updateRememberedValue(tileOffset)
            }
            Layouts.Image(tileBitmap, null, Modifiers.size(base.offset(tileOffset as Density.() -> androidx.compose.ui.unit.IntOffset), Units.toDp(density, tileRect.width), Units.toDp(density, tileRect.height)), fit, 0.0f, null, composer, 24624, 232)
        }
        composer.endReplaceGroup()
        // The canvas exists only when there are highlights; its draw lambda is rebuilt when either
        // list is a new instance.
        if (!highlights.isEmpty()) {
            composer.startReplaceGroup(1649984081)
            val fill: Modifier = Modifier.Companion.fillMaxSize(1.0F)
            val hitsChanged = composer.changedInstance(highlights) or composer.changedInstance(activeHighlights)
            var draw = composer.rememberedValue()
            if (hitsChanged || draw === empty) {
                // The hits' rects are fractions of the page; the current hit's are drawn stronger.
                draw = app.ui2.LambdaDispatch(3, highlights, activeHighlights)
                composer.updateRememberedValue(draw)
            }
            ComposeCalls.Canvas(6, fill, composer, draw as Function1<*, *>)
        } else {
            composer.startReplaceGroup(1626661262)
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart passes changed with bit 0 set, so the next run counts as forced.
        restartScope.updateScope { c, _ -> PdfPage(doc, index, aspect, width, zoom, highlights, activeHighlights, c, ComposerUtils.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Hosts the PDF page list and its gestures. Two pointer handlers share the list state, horizontal
 * scroll, layout direction, padding, onZoomChange and tapTarget; the second also gets liveZoom and
 * panOffset, which the graphics layer applies as the pinch in progress until onZoomChange commits
 * a new zoom. PdfPagesContent lays the pages out inside BoxWithConstraints with the committed
 * zoom, hits and current hit.
 */
@JvmName("showPdfPageList")
fun PdfPages(doc: PdfRendererHolder, pageSizes: List<*>, listState: LazyListState, zoom: Float, onZoomChange: (Float) -> Unit, hits: List<*>, currentHit: Int,
    composer: Composer, changed: Int) {
    composer.startRestartGroup(1957519375)
    val dirty = changed or (if (composer.changedInstance(doc)) 4 else 2) or (if (composer.changedInstance(pageSizes)) 32 else 16) or (if (composer.changed(listState)) 256 else 128) or
        (if (composer.changed(zoom)) 2048 else 1024) or (if (composer.changedInstance(onZoomChange)) 16384 else 8192) or
        (if (composer.changedInstance(hits)) 131072 else 65536) or (if (composer.changed(currentHit)) 1048576 else 524288)
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        // Horizontal scroll shared by both handlers and the page content.
        val scroll = ComposeCalls.rememberScrollState(composer)
        var zoomHolder = composer.rememberedValue()
        val empty = Composer.Empty
        if (zoomHolder === empty) {
            // Scale of the pinch in progress, 1.0 when none; it is applied on top of the committed
            // zoom.
            zoomHolder = androidx.compose.runtime.mutableFloatStateOf(1.0f)
            composer.updateRememberedValue(zoomHolder)
        }
        val liveZoom = zoomHolder as MutableFloatState
        var offsetHolder = composer.rememberedValue()
        if (offsetHolder === empty) {
            // Pan of the pinch in progress, starting at zero.
            offsetHolder = mutableStateOf(Offset(0L), structuralEqualityPolicy())
            composer.updateRememberedValue(offsetHolder)
        }
        val panOffset = offsetHolder as MutableState<Any?>
        var targetHolder = composer.rememberedValue()
        if (targetHolder === empty) {
            // Where a gesture landed, as a PageScrollRequest written by recordTapTarget; null
            // until the first one.
            targetHolder = mutableStateOf(null, structuralEqualityPolicy())
            composer.updateRememberedValue(targetHolder)
        }
        val tapTarget = targetHolder as MutableState<Any?>
        // Direction matters because horizontal tap positions are measured from the leading edge.
        val rtl = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
        val density = composer.consume(LocalDensity) as Density
        val padding = 12f
        // 12dp in pixels, passed to both handlers and the content; at density 3 it is 36 px.
        val paddingPx = Units.toPx(density, padding)
        // The tap handler reads the latest zoom through this state object instead of needing a new
        // handler for each zoom value.
        val currentZoom = ComposerUtils.rememberUpdatedState(zoom, composer)
        val fill: Modifier = Modifier.Companion.fillMaxSize(1.0F)
        // listChanged tests the list state field (bits 7–9) and callbackChanged the onZoomChange
        // field (bits 13–15).
        val listChanged = (dirty and 0x380) == 256
        val layoutChanged = listChanged or composer.changed(rtl) or composer.changed(scroll) or composer.changed(paddingPx)
        val callbackChanged = (dirty and 0xe000) == 16384
        val tapChanged = layoutChanged or callbackChanged or composer.changed(currentZoom)
        var tapHandler = composer.rememberedValue()
        if (tapChanged || tapHandler === empty) {
            // Rebuilt when padding, direction, scroll, list state, onZoomChange or the zoom holder
            // changes.
            tapHandler = DragGestureHandler(paddingPx, currentZoom, listState, rtl, scroll, onZoomChange, tapTarget)
            composer.updateRememberedValue(tapHandler)
        }
        val tapModifier = fill.pointerInput(Unit, tapHandler as PointerInputEventHandler)
        val zoomChanged = ((dirty and 0x1c00) == 2048) or listChanged or composer.changed(rtl) or composer.changed(scroll) or composer.changed(paddingPx) or
            callbackChanged
        var zoomHandler = composer.rememberedValue()
        if (zoomChanged || zoomHandler === empty) {
            // Takes the committed zoom by value, which is why it is also rebuilt when zoom changes
            // (field bits 10–12).
            zoomHandler = PointerHandler(zoom, paddingPx, liveZoom, panOffset, listState, rtl, scroll, onZoomChange, tapTarget)
            composer.updateRememberedValue(zoomHandler)
        }
        // Keyed on zoom, so this gesture block is replaced when the committed zoom changes.
        val gestureModifier = tapModifier.pointerInput(zoom, zoomHandler as PointerInputEventHandler)
        // The layer lambda is remembered once and reads liveZoom and panOffset each time it runs,
        // so a pinch updates the layer without rebuilding the page list.
        var layer = composer.rememberedValue()
        if (layer === empty) {
            // The pinch in progress: its scale and pan until the zoom is committed.
            layer = { scope: androidx.compose.ui.graphics.GraphicsLayerScope ->
                val pan = panOffset.value as Offset
                scope.scaleX = liveZoom.floatValue
                scope.scaleY = liveZoom.floatValue
                scope.translationX = pan.x
                scope.translationY = pan.y
            }
            composer.updateRememberedValue(layer)
        }
        ComposeCalls.BoxWithConstraints(gestureModifier.graphicsLayer(layer as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit), null,
            ComposeCalls.rememberComposableLambda(1219862777, true, PdfPagesContent(padding, zoom, density, listState, scroll, paddingPx, tapTarget, pageSizes, hits, doc, currentHit), composer, 0), composer, 3072, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(PdfPagerContent(doc, pageSizes, listState, zoom, onZoomChange, hits, currentHit, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * PDF reader screen: collects document, message, title, names and search state from the model,
 * keeps zoom, page counter and panel flags, and lays out a column of top bar, optional search bar
 * and a body holding the loading, failure or page-list view with a page pill. The thumbnail sheet,
 * jump sheet and details panel follow the column and read the same flags; closing and back
 * handling write them.
 */
@JvmName("showPdfViewer")
fun PdfViewerScreen(onClose: () -> Unit, onShowInChat: (app.media3.ViewerItem) -> Unit, viewModel: ConversationViewModel2?, composer: Composer, changed: Int) {
    val center = Alignment.Center
    composer.startRestartGroup(198736277)
    // Same bit handling as the image viewer: the model field is forced to its "equal" value.
    val dirty = changed or (if (composer.changedInstance(onClose)) 4 else 2) or (if (composer.changedInstance(onShowInChat)) 32 else 16) or 0x80
    val restartModel: ConversationViewModel2?
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composer.startDefaults()
        val flags: Int
        val screenModel: ConversationViewModel2
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            flags = dirty and 0x380.inv()
            screenModel = viewModel!!
        } else {
            val owner = ComposeCalls.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = AppUtils.rememberViewModelFactory(owner, composer)
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            screenModel = ComposeCalls.viewModel(ConversationViewModel2::class, owner, null, factory, extras, composer) as ConversationViewModel2
            flags = dirty and 0x380.inv()
        }
        composer.endDefaults()
        val documentFlow = screenModel.uiState
        val actions = screenModel.mediaPager
        // Six more flows are collected the same way; the search state feeds both the search bar
        // and the page list's highlights.
        val documentState = AppUtils.collectAsLifecycleState(documentFlow, composer)
        val messageState = AppUtils.collectAsLifecycleState(screenModel.pendingRequest, composer)
        val titleState = AppUtils.collectAsLifecycleState(screenModel.conversationTitle, composer)
        val namesState = AppUtils.collectAsLifecycleState(screenModel.groupName, composer)
        val searchState = AppUtils.collectAsLifecycleState(screenModel.passwordPrompt, composer)
        val noticeState = AppUtils.collectAsLifecycleState(actions.errorFlow, composer)
        val busyState = AppUtils.collectAsLifecycleState(actions.loadingFlow, composer)
        val context = composer.consume(LocalContext) as Context
        var cached = composer.rememberedValue()
        val empty = Composer.Empty
        if (cached === empty) {
            cached = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(cached)
        }
        val coroutineScope = cached as kotlinx.coroutines.CoroutineScope
        val listState = ComposeCalls.rememberLazyListState(0, 0, composer, 0, 3)
        var zoomInit = composer.rememberedValue()
        if (zoomInit === empty) {
            zoomInit = { androidx.compose.runtime.mutableFloatStateOf(1.0f) }
            composer.updateRememberedValue(zoomInit)
        }
        // Zoom is saveable and survives a configuration change; the panel flags below are plain
        // remembered values.
        val zoom = ComposeCalls.rememberSaveable(arrayOfNulls<Any>(0), zoomInit as Function0<*>, composer, 48) as MutableFloatState
        var pageHolder = composer.rememberedValue()
        if (pageHolder === empty) {
            // Starts at 1 because the counter is 1-based.
            pageHolder = androidx.compose.runtime.mutableIntStateOf(1)
            composer.updateRememberedValue(pageHolder)
        }
        val currentPage = pageHolder as MutableIntState
        var menuHolder = composer.rememberedValue()
        if (menuHolder === empty) {
            menuHolder = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(menuHolder)
        }
        val menuExpanded = menuHolder as MutableState<Any?>
        var thumbsHolder = composer.rememberedValue()
        if (thumbsHolder === empty) {
            thumbsHolder = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(thumbsHolder)
        }
        val showThumbnails = thumbsHolder as MutableState<Any?>
        var detailsHolder = composer.rememberedValue()
        if (detailsHolder === empty) {
            detailsHolder = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(detailsHolder)
        }
        val showDetails = detailsHolder as MutableState<Any?>
        var searchHolder = composer.rememberedValue()
        if (searchHolder === empty) {
            searchHolder = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(searchHolder)
        }
        val showSearch = searchHolder as MutableState<Any?>
        var jumpHolder = composer.rememberedValue()
        if (jumpHolder === empty) {
            jumpHolder = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(jumpHolder)
        }
        val showJump = jumpHolder as MutableState<Any?>
        WindowEffect(0, composer)
        val notice = noticeState.value as String?
        val noticeChanged = composer.changed(noticeState) or composer.changedInstance(context) or composer.changedInstance(screenModel)
        var noticeEffect = composer.rememberedValue()
        if (noticeChanged || noticeEffect === empty) {
            noticeEffect = app.ui2.SuspendActionRunner(noticeState, context, screenModel, null, 2)
            composer.updateRememberedValue(noticeEffect)
        }
        ComposeCalls.LaunchedEffect(notice, noticeEffect as Function2<*, *, *>, composer)
        val listChanged = composer.changed(listState)
        var pageTracker = composer.rememberedValue()
        if (listChanged || pageTracker === empty) {
            // The page counter follows the first visible page (1-based).
            val track: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                androidx.compose.runtime.snapshotFlow { listState.firstVisibleItemIndex }.collect { currentPage.intValue = it + 1 }
            }
            pageTracker = track
            composer.updateRememberedValue(pageTracker)
        }
        // Keyed on the list state; example: first visible item 4 shows page 5.
        ComposeCalls.LaunchedEffect(listState, pageTracker as Function2<*, *, *>, composer)
        val hitIndex = (searchState.value as SearchUi).current
        val hits = (searchState.value as SearchUi).hits
        // Rebuilt when the search state or list state object changes.
        val searchChanged = composer.changed(searchState) or composer.changed(listState)
        var searchScroll = composer.rememberedValue()
        if (searchChanged || searchScroll === empty) {
            // The list shows the page of the current hit.
            val toHit: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                val search = searchState.value as SearchUi
                val hit = search.hits.getOrNull(search.current) as Hit?
                if (hit != null) listState.animateScrollToItem(hit.page)
            }
            searchScroll = toHit
            composer.updateRememberedValue(searchScroll)
        }
        // Restarts when the current hit index or the hit list changes; getOrNull skips the scroll
        // when current is out of range, such as -1 or past a shortened list. The body reads the
        // latest search state, not the keyed values.
        ComposeCalls.LaunchedEffect(hitIndex, hits, searchScroll as Function2<*, *, *>, composer)
        val backChanged = composer.changedInstance(screenModel) or composer.changed(zoom) or ((flags and 0xe) == 4)
        var onBack = composer.rememberedValue()
        if (backChanged || onBack === empty) {
            // Built from the model, onClose, every panel flag and zoom; rebuilt when the model
            // instance, the zoom holder or onClose changes.
            onBack = BackHandler(screenModel, onClose, menuExpanded, showJump, showThumbnails, showDetails, showSearch, zoom)
            composer.updateRememberedValue(onBack)
        }
        ComposeCalls.BackHandler(false, onBack as Function0<*>, composer, 0, 1)
        val ready = documentState.value as? ReadyState
        val readyDoc = ready?.document
        // pageCount stays 0 until the state is ReadyState with a document; the pill, thumbnails
        // and jump panel all check ready too.
        val pageCount = if (ready != null && readyDoc != null) readyDoc.pageCount else 0
        val shown = messageState.value as app.media3.ViewerItem?
        var sender: String? = null
        // No shown message leaves the sender empty; otherwise the order matches the image viewer:
        // own label, names map, conversation title, fixed fallback.
        if (shown != null) {
            if (shown.mine) {
                sender = "\u0623\u0646\u062a"
            } else {
                sender = (namesState.value as Map<*, *>)[shown.senderId] as String?
                if (sender == null) {
                    sender = titleState.value as String
                    if (sender.length == 0) {
                        sender = "\u0645\u062d\u0627\u062f\u062b\u0629"
                    }
                }
            }
        }
        val senderName = sender ?: ""
        val fill: Modifier = Modifier.Companion.fillMaxSize(1.0F)
        val pdfBackground = ThemeColors.ColorError
        val rect = RectangleShape
        // Root column filling the screen, tagged "pdf_root".
        val rootModifier = Modifiers.background(fill, pdfBackground, rect).testTag("pdf_root")
        val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(rootModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        ComposerUtils.set(columnPolicy, composer, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposerUtils.set(columnLocals, composer, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            Bits.keyHash(columnHash, composer, columnHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        ComposerUtils.set(columnModifier, composer, setModifier)
        val fileName = (messageState.value as app.media3.ViewerItem?)?.media?.name
        // The file name is wrapped in Unicode first-strong isolate marks so its direction does not
        // reorder the surrounding text; without a name a fixed label is used.
        val title = if (fileName != null) "\u2068" + fileName + "\u2069" else "\u0645\u0633\u062a\u0646\u062f"
        val senderPart = if (senderName.length > 0) senderName else null
        // Arabic plural forms: one, two, three to ten, and eleven or more.
        val pagesPart = if (pageCount > 0) {
            if (pageCount == 1) {
                "\u0635\u0641\u062d\u0629 \u0648\u0627\u062d\u062f\u0629"
            } else if (pageCount == 2) {
                "\u0635\u0641\u062d\u062a\u0627\u0646"
            } else {
                // Example: 7 pages take the first suffix, 25 pages the second.
                pageCount.toString() + (if (3 <= pageCount && pageCount < 11) " \u0635\u0641\u062d\u0627\u062a" else " \u0635\u0641\u062d\u0629")
            }
        } else {
            null
        }
        val sizeMedia = (messageState.value as app.media3.ViewerItem?)?.media
        val sizePart = if (sizeMedia != null) app.media3.FormatUtils.formatBytes(sizeMedia.bytes) else null
        // Only non-null parts are joined with a middle dot; with no sender and no size the
        // subtitle is just the page part.
        val subtitle = listOfNotNull(senderPart, pagesPart, sizePart).joinToString(" \u00b7 ")
        val topBarActions = ViewerTopBar(screenModel, ready, showSearch, menuExpanded, messageState as MutableState<Any?>, pageCount, context, onShowInChat,
            showThumbnails, showJump, busyState as MutableState<Any?>, showDetails)
        // Always shown (first argument true); the actions lambda gets the model, ready state,
        // panel flags, message state, page count, context, onShowInChat and the busy state.
        PanelComposables.animatedDialog(true, title, subtitle, onClose, null, true, ComposeCalls.rememberComposableLambda(1127113172, true, topBarActions, composer, 0), composer,
            ((flags shl 9) and 0x1c00) or 0x1b0006, 16)
        // Shown only while search is open and the document is ready; the search and step callbacks
        // are method references on the model, rebuilt when the model instance changes.
        if ((showSearch.value as Boolean) && ready != null) {
            composer.startReplaceGroup(-583548716)
            val searching = (searchState.value as SearchUi).running
            val hitCount = (searchState.value as SearchUi).hits.size
            val current = (searchState.value as SearchUi).current
            val finished = (searchState.value as SearchUi).done
            val runChanged = composer.changedInstance(screenModel)
            var runSearch = composer.rememberedValue()
            if (runChanged || runSearch === empty) {
                runSearch = screenModel::runSearch
                composer.updateRememberedValue(runSearch)
            }
            val onQuery = runSearch as (String) -> Unit
            val stepChanged = composer.changedInstance(screenModel)
            var stepHit = composer.rememberedValue()
            if (stepChanged || stepHit === empty) {
                stepHit = screenModel::stepHit
                composer.updateRememberedValue(stepHit)
            }
            PdfSearchBar(searching, hitCount, current, finished, onQuery, stepHit as (Int) -> Unit, composer, 0)
        } else {
            composer.startReplaceGroup(-594576253)
        }
        composer.endReplaceGroup()
        if (!(1.0f > 0.0)) {
            throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // The body takes all height left after the top bar and search bar (weight 1, filled).
        val bodyModifier = LayoutWeightElement(1.0f, true).fillMaxWidth(1.0f)
        val topStart = Alignment.TopStart
        val bodyPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val bodyHash = composer.compositeKeyHashCode.hashCode()
        val bodyLocals = composer.currentCompositionLocalMap
        val bodyNodeModifier = composer.materialize(bodyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(bodyPolicy, composer, setPolicy)
        ComposerUtils.set(bodyLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != bodyHash) {
            Bits.keyHash(bodyHash, composer, bodyHash, setHash)
        }
        ComposerUtils.set(bodyNodeModifier, composer, setModifier)
        val document = documentState.value as DocumentUiState
        val base = Modifier.Companion
        val boxScope = BoxScopeInstance
        // The loading, failed and ready states are handled in turn. Any other DocumentUiState throws,
        // so a new state must get its own branch.
        if (document is AwaitingUpload) {
            composer.startReplaceGroup(-1976926781)
            val centered = with(boxScope) { base.align(center) }
            val centerHorizontally = Alignment.CenterHorizontally
            val loadingPolicy = ComposeCalls.columnMeasurePolicy(BoxAlignments.spacedBy(10f), centerHorizontally, composer, 54)
            val loadingHash = composer.compositeKeyHashCode.hashCode()
            val loadingLocals = composer.currentCompositionLocalMap
            val loadingModifier = composer.materialize(centered)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerUtils.set(loadingPolicy, composer, setPolicy)
            ComposerUtils.set(loadingLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != loadingHash) {
                Bits.keyHash(loadingHash, composer, loadingHash, setHash)
            }
            ComposerUtils.set(loadingModifier, composer, setModifier)
            TextComponent.Text("\u062c\u0627\u0631\u064d \u0641\u062a\u062d \u0627\u0644\u0645\u0633\u062a\u0646\u062f\u2026", null, ThemeColors.ColorOnBrand, 0L, null, 0L, null, 0L, 0, false, 0, 0, app.theme.TextStyles.body, composer, 390, 0, 131066)
            // A known progress gets a determinate bar 180dp wide; a null one gets an indeterminate
            // bar of the same width.
            if (document.progress != null) {
                composer.startReplaceGroup(-1924037216)
                val accent = ThemeColors.ColorHighlight
                val track = ThemeColors.ColorDivider
                val barModifier = Modifiers.width(base, 180f)
                val documentChanged = composer.changedInstance(document)
                var progress = composer.rememberedValue()
                if (documentChanged || progress === empty) {
                    // The lambda re-reads progress when the bar draws and shows 0 if it has become
                    // null.
                    progress = { document.progress ?: 0.0f }
                    composer.updateRememberedValue(progress)
                }
                ComposeCalls.LinearProgressIndicator(progress as Function0<*>, barModifier, accent, track, 0, 0.0f, null, composer, 3504)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1923834693)
                val accent = ThemeColors.ColorHighlight
                val track = ThemeColors.ColorDivider
                ComposeCalls.LinearProgressIndicator(Modifiers.width(base, 180f), accent, track, 0, 0.0f, composer, 438)
                composer.endReplaceGroup()
            }
            composer.endNode()
            composer.endReplaceGroup()
        } else if (document is LoadFailure) {
            composer.startReplaceGroup(-1449219669)
            val errorIcon = PlayerIcons.alert
            // Shows the failure's title and subtitle centred, with an action slot built from the
            // failure, the model and the context.
            PanelComposables.MessagePanel(errorIcon, document.title, document.subtitle, with(boxScope) { base.align(center) },
                ComposeCalls.rememberComposableLambda(-706169584, true, app.ui2.ScreenLambda(1, document, screenModel, context), composer, 0), composer, 24582, 0)
            composer.endReplaceGroup()
        } else {
            if (document !is ReadyState) {
                throw ComposerUtils.noBranchMatched(-1449246145, composer, false)
            }
            composer.startReplaceGroup(-1449207750)
            val pagesDoc = document.document
            val pageSizes = document.ratios
            val zoomValue = zoom.floatValue
            val zoomChanged = composer.changed(zoom)
            var onZoomChange = composer.rememberedValue()
            if (zoomChanged || onZoomChange === empty) {
                // Writing the saveable zoom state recomposes PdfPages with the new committed
                // value.
                onZoomChange = { value: Float -> zoom.floatValue = value }
                composer.updateRememberedValue(onZoomChange)
            }
            PdfPages(pagesDoc, pageSizes, listState, zoomValue, onZoomChange as (Float) -> Unit, (searchState.value as SearchUi).hits,
                (searchState.value as SearchUi).current, composer, 0)
            composer.endReplaceGroup()
        }
        // The pill sits bottom-centre above the navigation bar inset with a 16dp margin, clipped
        // to a circle over a fixed fill colour.
        if (ready != null && pageCount > 0) {
            composer.startReplaceGroup(-1975376471)
            val bottom = with(boxScope) { base.align(Alignment.BottomCenter) }
            val insetModifier = bottom.windowInsetsPadding(ComposeCalls.navigationBars(composer))
            val pillMargin = 16f
            val pillModifier = Modifiers.background(Modifiers.padding(insetModifier, 0.0f, 0.0f, 0.0f, pillMargin, 7).clip(Modifiers.circle()), Color2.fromArgb(3675787797L), rect)
            var openJump = composer.rememberedValue()
            if (openJump === empty) {
                openJump = app.ui2.ToggleTask(showJump, 17)
                composer.updateRememberedValue(openJump)
            }
            // Tapping the pill runs openJump, built on showJump; the label gets 16dp by 8dp of
            // inner padding.
            val clickableModifier = Modifiers.padding(Modifiers.clickable(pillModifier, false, null, null, openJump as () -> Unit, 15), pillMargin, 8f)
            val countChanged = composer.changed(pageCount)
            var pillSemantics = composer.rememberedValue()
            if (countChanged || pillSemantics === empty) {
                // Semantics are built from pageCount and the page counter state, rebuilt when
                // pageCount changes.
                pillSemantics = MessageQueryLambda(pageCount, currentPage, 0)
                composer.updateRememberedValue(pillSemantics)
            }
            val taggedModifier = clickableModifier.semantics(false, pillSemantics as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit).testTag("pdf_page_pill")
            val pillPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val pillHash = composer.compositeKeyHashCode.hashCode()
            val pillLocals = composer.currentCompositionLocalMap
            val pillNodeModifier = composer.materialize(taggedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerUtils.set(pillPolicy, composer, setPolicy)
            ComposerUtils.set(pillLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != pillHash) {
                Bits.keyHash(pillHash, composer, pillHash, setHash)
            }
            ComposerUtils.set(pillNodeModifier, composer, setModifier)
            // Left-to-right isolate marks keep "3 / 12" in that order inside right-to-left text.
            val pillLabel = "\u2066" + currentPage.intValue + " / " + pageCount + "\u2069"
            TextComponent.Text(pillLabel, null, ThemeColors.ColorOnBrand, 0L, null, 0L, null, 0L, 0, false, 0, 0, app.theme.TextStyles.label, composer, 384, 0, 131066)
            composer.endNode()
        } else {
            composer.startReplaceGroup(-1988399447)
        }
        composer.endReplaceGroup()
        // Closes the body box, then the root column; each endNode must match the node start above
        // it.
        composer.endNode()
        composer.endNode()
        // The sheets and details panel are emitted after the column closes, as its siblings rather
        // than its children.
        if ((showThumbnails.value as Boolean) && ready != null) {
            composer.startReplaceGroup(2095267595)
            val thumbsDoc = ready.document
            val pages = ready.ratios
            val selected = currentPage.intValue
            // Rebuilt when the scope or list state changes; the scroll is launched on the screen's
            // scope, so it keeps running after the panel closes.
            val pickChanged = composer.changedInstance(coroutineScope) or composer.changed(listState)
            var onPick = composer.rememberedValue()
            if (pickChanged || onPick === empty) {
                // A picked thumbnail closes the panel and shows its page (the index is 0-based).
                onPick = { page: Int -> showThumbnails.value = false; coroutineScope.launch { listState.scrollToItem(page) } }
                composer.updateRememberedValue(onPick)
            }
            var closeThumbnails = composer.rememberedValue()
            if (closeThumbnails === empty) {
                closeThumbnails = app.ui2.ToggleTask(showThumbnails, 18)
                composer.updateRememberedValue(closeThumbnails)
            }
            // selected is the page counter's current value.
            ThumbnailsPanel(thumbsDoc, pages, selected, onPick as (Int) -> Unit, closeThumbnails as () -> Unit, composer, 24576)
        } else {
            composer.startReplaceGroup(2081480717)
        }
        composer.endReplaceGroup()
        if ((showJump.value as Boolean) && ready != null) {
            composer.startReplaceGroup(2095491880)
            val selected = currentPage.intValue
            // The jump action is built from the scope, showJump, list state and pageCount and
            // rebuilt when the scope, list state or pageCount changes.
            val jumpChanged = composer.changedInstance(coroutineScope) or composer.changed(listState) or composer.changed(pageCount)
            var onJump = composer.rememberedValue()
            if (jumpChanged || onJump === empty) {
                onJump = ListContentLambda(coroutineScope, showJump, listState, pageCount, 2)
                composer.updateRememberedValue(onJump)
            }
            var closeJump = composer.rememberedValue()
            if (closeJump === empty) {
                closeJump = app.ui2.ToggleTask(showJump, 15)
                composer.updateRememberedValue(closeJump)
            }
            JumpToPagePanel(pageCount, selected, onJump as (Int) -> Unit, closeJump as () -> Unit, composer, 3072)
        } else {
            composer.startReplaceGroup(2081480717)
        }
        composer.endReplaceGroup()
        val detailsMessage = messageState.value as app.media3.ViewerItem?
        if (detailsMessage == null) {
            composer.startReplaceGroup(2095697533)
        } else {
            composer.startReplaceGroup(2095697534)
            if (showDetails.value as Boolean) {
                composer.startReplaceGroup(76253308)
                val rows = messageDetails(detailsMessage, senderName)
                // A pages row is added only when the page count is known.
                val pagesRow = if (pageCount > 0) {
                    Pair("\u0627\u0644\u0635\u0641\u062d\u0627\u062a", pageCount.toString())
                } else {
                    null
                }
                val allRows = rows + (if (pagesRow != null) listOf(pagesRow) else emptyList())
                val caption = detailsMessage.caption
                var closeDetails = composer.rememberedValue()
                if (closeDetails === empty) {
                    closeDetails = app.ui2.ToggleTask(showDetails, 16)
                    composer.updateRememberedValue(closeDetails)
                }
                PanelComposables.showViewerInfoPanel(allRows, caption, closeDetails as Function0<*>, composer, 384)
            } else {
                composer.startReplaceGroup(-1945346877)
            }
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        restartModel = screenModel
    } else {
        composer.skipToGroupEnd()
        restartModel = viewModel
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart reuses the resolved model and passes changed with bit 0 set.
        restartScope.updateScope { c, _ -> PdfViewerScreen(onClose, onShowInChat, restartModel, c, ComposerUtils.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Writes through the state so every composable that read it recomposes.
 */
@JvmName("updateState")
fun setFlag(flag: MutableState<Any?>, value: Boolean) {
    flag.value = value
}

/**
 * Search row: a text field sending its text on the IME search action, a status text, and previous
 * and next buttons that call onStep with -1 and +1.
 */
@JvmName("showSearchBar")
fun PdfSearchBar(searching: Boolean, hitCount: Int, currentHit: Int, finished: Boolean, onQuery: (String) -> Unit, onStep: (Int) -> Unit,
    composer: Composer, changed: Int) {
    composer.startRestartGroup(-781261526)
    val dirty = changed or (if (composer.changed(searching)) 4 else 2) or (if (composer.changed(hitCount)) 32 else 16) or (if (composer.changed(currentHit)) 256 else 128) or
        (if (composer.changed(finished)) 2048 else 1024) or (if (composer.changedInstance(onQuery)) 16384 else 8192) or (if (composer.changedInstance(onStep)) 131072 else 65536)
    // Six fields; 0x12493 and 74898 form the all-equal test.
    if (composer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        var queryInit = composer.rememberedValue()
        val empty = Composer.Empty
        if (queryInit === empty) {
            queryInit = { mutableStateOf("", structuralEqualityPolicy()) }
            composer.updateRememberedValue(queryInit)
        }
        // The query is saveable and survives a configuration change; focus goes to the field once
        // on entry, as in the jump sheet.
        val query = ComposeCalls.rememberSaveable(arrayOfNulls<Any>(0), queryInit as Function0<*>, composer, 48) as MutableState<Any?>
        var requester = composer.rememberedValue()
        if (requester === empty) {
            requester = FocusRequester()
            composer.updateRememberedValue(requester)
        }
        val focusRequester = requester as FocusRequester
        var focusEffect = composer.rememberedValue()
        if (focusEffect === empty) {
            focusEffect = CheckMediaContinuation(focusRequester, null, 1)
            composer.updateRememberedValue(focusEffect)
        }
        ComposeCalls.LaunchedEffect(Unit, focusEffect as Function2<*, *, *>, composer)
        val base = Modifier.Companion
        val fullWidth = base.fillMaxWidth(1.0f)
        val panel = ThemeColors.ColorPanel
        val rect = RectangleShape
        val panelModifier = Modifiers.background(fullWidth, panel, rect)
        val gap = 10f
        val barModifier = Modifiers.padding(panelModifier, gap, 6f).testTag("pdf_search")
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val nodeModifier = composer.materialize(barModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy)
        ComposerUtils.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            Bits.keyHash(keyHash, composer, keyHash, setHash)
        }
        ComposerUtils.set(nodeModifier, composer, ComposeUiNode.SetModifier)
        val text = query.value as String
        val textStyle = TextStyles.copy(app.theme.TextStyles.body, ThemeColors.ColorOnBrand, 0L, null, null, null, 0L, 0, 0, 0L, null, 16777214)
        val cursorBrush = SolidColor(androidx.compose.ui.graphics.Color(ThemeColors.ColorHighlight.toULong()))
        val keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search)
        // Rebuilt when onQuery (bits 13–15) or the query holder changes; it reads query.value when
        // the search action fires, so it sends the text as typed.
        val searchChanged = ((dirty and 0xe000) == 16384) or composer.changed(query)
        var onSearch = composer.rememberedValue()
        if (searchChanged || onSearch === empty) {
            val search: androidx.compose.foundation.text.KeyboardActionScope.() -> Unit = { onQuery(query.value as String) }
            onSearch = search
            composer.updateRememberedValue(onSearch)
        }
        val keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = onSearch as androidx.compose.foundation.text.KeyboardActionScope.() -> Unit)
        if (!(1.0f > 0.0)) {
            throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1 gives the field all row width left by the status and the two 38dp buttons; 16dp
        // by 10dp padding inside a circle clip.
        val fieldModifier = Modifiers.padding(Modifiers.background(LayoutWeightElement(1.0f, true).clip(Modifiers.circle()), ThemeColors.ColorWarning, rect), 16f, gap).focusRequester(focusRequester)
        val textChanged = composer.changed(query)
        var onValueChange = composer.rememberedValue()
        if (textChanged || onValueChange === empty) {
            onValueChange = { text: String -> query.value = text }
            composer.updateRememberedValue(onValueChange)
        }
        ComposeCalls.BasicTextField(text, onValueChange as Function1<*, *>, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null,
            cursorBrush, ComposeCalls.rememberComposableLambda(-1618758389, true, ComposableItemContent(query, 0), composer, 0), composer, 102236160, 221184, 15896)
        // Example: current hit 0 of 4 shows "1 / 4"; a finished search with no hits shows a fixed
        // label; before any search the status is empty.
        val status = if (searching) {
            "\u2026"
        } else if (finished && hitCount == 0) {
            "\u0644\u0627 \u0646\u062a\u0627\u0626\u062c"
        } else if (hitCount > 0) {
            "\u2066" + (currentHit + 1) + " / " + hitCount + "\u2069"
        } else {
            ""
        }
        val muted = ThemeColors.ColorOnSurface
        val caption = app.theme.TextStyles.caption
        TextComponent.Text(status, Modifiers.paddingSymmetric(8f, 0.0f, 2, base), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 432, 0, 131064)
        val previousIcon = PlayerIcons.chevUp
        // Both buttons are enabled whenever there is at least one hit; what happens at either end
        // is up to onStep's receiver.
        val hasPrevious = hitCount > 0
        val buttonSize = 38f
        // Both handlers depend on the onStep field (bits 16–18) and are rebuilt only when it
        // changes.
        val stepBits = dirty and 0x70000
        val previousChanged = stepBits == 131072
        var onPrevious = composer.rememberedValue()
        if (previousChanged || onPrevious === empty) {
            onPrevious = { onStep(-1) }
            composer.updateRememberedValue(onPrevious)
        }
        PanelComposables.iconLabelButton(previousIcon, "\u0627\u0644\u0646\u062a\u064a\u062c\u0629 \u0627\u0644\u0633\u0627\u0628\u0642\u0629",
            onPrevious as Function0<*>, null, hasPrevious, false, buttonSize, 0.0f, 0L, composer, 1572918, 424)
        val nextIcon = PlayerIcons.chevDown
        val hasNext = hitCount > 0
        val nextChanged = stepBits == 131072
        var onNext = composer.rememberedValue()
        if (nextChanged || onNext === empty) {
            onNext = { onStep(1) }
            composer.updateRememberedValue(onNext)
        }
        PanelComposables.iconLabelButton(nextIcon, "\u0627\u0644\u0646\u062a\u064a\u062c\u0629 \u0627\u0644\u062a\u0627\u0644\u064a\u0629",
            onNext as Function0<*>, null, hasNext, false, buttonSize, 0.0f, 0L, composer, 1572918, 424)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ContentLayout(searching, hitCount, currentHit, finished, onQuery, onStep, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Bottom sheet of page thumbnails for the document, tagged "pdf_thumbs_panel", with
 * BottomPanelContent built from selected, doc, pages and onSelect.
 */
@JvmName("showThumbnailsPanel")
fun ThumbnailsPanel(doc: PdfRendererHolder, pages: List<*>, selected: Int, onSelect: (Int) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1442000202)
    val dirty = (if (composer.changedInstance(doc)) 4 else 2) or changed or (if (composer.changedInstance(pages)) 32 else 16) or (if (composer.changed(selected)) 256 else 128) or
        (if (composer.changedInstance(onSelect)) 2048 else 1024)
    // 0x2493 and 9362 cover bit 0 and the four compared fields.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        app.dialog.DialogsKt.BottomSheetDialog(onDismiss, 0.0f, "pdf_thumbs_panel",
            ComposeCalls.rememberComposableLambda(-1608030994, true, BottomPanelContent(selected, doc, pages, onSelect), composer, 0), composer, 3462, 2)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> ThumbnailsPanel(doc, pages, selected, onSelect, onDismiss, c, ComposerUtils.updateChangedFlags(changed or 1)) }
    }
}

/**
 * LaunchedEffect keyed on immersive: each flip of the flag restarts the effect, which receives the
 * current View and the flag; a new View also rebuilds it.
 */
@JvmName("applyKeepScreenOn")
fun ImmersiveMode(changed: Int, composer: Composer, immersive: Boolean) {
    composer.startRestartGroup(-569309116)
    val dirty = (if (composer.changed(immersive)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val view = composer.consume(LocalView) as View
        val keysChanged = composer.changedInstance(view) or ((dirty and 0xe) == 4)
        var effect = composer.rememberedValue()
        if (keysChanged || effect === Composer.Empty) {
            effect = app.ui2.EdgeSuspendAction(view, immersive, null, 1)
            composer.updateRememberedValue(effect)
        }
        ComposeCalls.LaunchedEffect(immersive, effect as Function2<*, *, *>, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(app.ui2.ToggleLambda(immersive, changed, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Keys a disposable effect on the current View: set up on entry, disposed and set up again
 * whenever the View instance changes, and disposed when this composable leaves composition.
 */
@JvmName("attachViewEffect")
fun WindowEffect(changed: Int, composer: Composer) {
    composer.startRestartGroup(-422175454)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val view = composer.consume(LocalView) as View
        val viewChanged = composer.changedInstance(view)
        var effect = composer.rememberedValue()
        if (viewChanged || effect === Composer.Empty) {
            effect = WindowEffect(view, 0)
            composer.updateRememberedValue(effect)
        }
        ComposeCalls.DisposableEffect(view, effect as Function1<*, *>, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(app.ui2.MultiLambda(changed, 2) as (Composer, Int) -> Unit)
    }
}

/**
 * One zoomable image page: per-item zoom state, load and retry state, effects that retry on
 * connectivity, reset zoom when the page becomes inactive and report zoom changes, and content
 * built inside BoxWithConstraints from the message, preview, repo and gesture callbacks.
 */
@JvmName("showZoomableImage")
fun ZoomableImage(message: app.media3.ViewerItem, repo: app.media6.MediaCache2, active: Boolean, onTap: () -> Unit, onZoomChange: (Boolean) -> Unit,
    onDismissDrag: (Float) -> Unit, onDismissEnd: (Float) -> Unit, composer: Composer, changed: Int) {
    val id = message.key
    composer.startRestartGroup(-1461993588)
    val dirty = changed or (if (composer.changed(message)) 4 else 2) or (if (composer.changedInstance(repo)) 32 else 16) or (if (composer.changed(active)) 256 else 128) or
        (if (composer.changedInstance(onTap)) 2048 else 1024) or (if (composer.changedInstance(onZoomChange)) 16384 else 8192) or
        (if (composer.changedInstance(onDismissDrag)) 131072 else 65536) or (if (composer.changedInstance(onDismissEnd)) 1048576 else 524288)
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        var cached = composer.rememberedValue()
        val empty = Composer.Empty
        if (cached === empty) {
            cached = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(cached)
        }
        val coroutineScope = cached as kotlinx.coroutines.CoroutineScope
        val idChanged = composer.changed(id)
        var zoomHolder = composer.rememberedValue()
        // A fresh zoom state per item key, given the composition scope; a new key discards the old
        // scale, as do the image and retry holders below.
        if (idChanged || zoomHolder === empty) {
            zoomHolder = PageLayoutState(coroutineScope)
            composer.updateRememberedValue(zoomHolder)
        }
        val zoomable = zoomHolder as PageLayoutState
        val density = composer.consume(LocalDensity) as Density
        // Preview decoded from the thumbnail data URI, shown by the content while the full image
        // loads.
        val preview = PanelComposables.decodeDataUriImage(message.media.thumbnail, composer)
        val imageIdChanged = composer.changed(id)
        var imageHolder = composer.rememberedValue()
        if (imageIdChanged || imageHolder === empty) {
            imageHolder = mutableStateOf(null, structuralEqualityPolicy())
            composer.updateRememberedValue(imageHolder)
        }
        val imageState = imageHolder as MutableState<Any?>
        val retryIdChanged = composer.changed(id)
        var retryHolder = composer.rememberedValue()
        if (retryIdChanged || retryHolder === empty) {
            retryHolder = mutableStateOf(0, structuralEqualityPolicy())
            composer.updateRememberedValue(retryHolder)
        }
        val retryCount = retryHolder as MutableState<Any?>
        // Only an Error state whose throwable is a MediaUnavailableException yields a reason;
        // loading, success or any other error leaves it null.
        val loadState = imageState.value as coil3.compose.AsyncImagePainter.State?
        val errorState = if (loadState is coil3.compose.AsyncImagePainter.State.Error) loadState else null
        val error = if (errorState != null) errorState.result.throwable else null
        val loadError = if (error is app.media6.MediaUnavailableException) error else null
        val reason = if (loadError != null) loadError.status else null
        val online = AppUtils.collectAsLifecycleState(repo.online, composer).value as Boolean
        // A null reason is compared as -1, so a change between no reason and the first enum entry
        // (ordinal 0) still counts.
        val retryChanged = composer.changed(online) or composer.changed(imageState) or composer.changed(if (reason == null) -1 else reason.ordinal) or
            composer.changed(retryCount)
        var retryEffect = composer.rememberedValue()
        if (retryChanged || retryEffect === empty) {
            retryEffect = PosterLoader(online, reason, imageState, retryCount, null)
            composer.updateRememberedValue(retryEffect)
        }
        // Keyed only on online: the effect restarts when connectivity flips; a lambda rebuilt for
        // the other inputs does not replace one already running.
        ComposeCalls.LaunchedEffect(online, retryEffect as Function2<*, *, *>, composer)
        val currentOnZoomChange = ComposerUtils.rememberUpdatedState(onZoomChange, composer)
        val activeChanged = (dirty and 0x380) == 256
        val resetChanged = activeChanged or composer.changed(zoomable)
        var resetEffect = composer.rememberedValue()
        if (resetChanged || resetEffect === empty) {
            resetEffect = app.ui2.EdgeSuspendAction(active, zoomable, null, 3)
            composer.updateRememberedValue(resetEffect)
        }
        ComposeCalls.LaunchedEffect(active, resetEffect as Function2<*, *, *>, composer)
        // 1.01 rather than 1 so a scale settling just above 1 is not reported as zoomed.
        val zoomedIn = zoomable.currentState().scale > 1.01f
        val reportChanged = activeChanged or composer.changed(currentOnZoomChange) or composer.changed(zoomable)
        var reportEffect = composer.rememberedValue()
        if (reportChanged || reportEffect === empty) {
            reportEffect = MediaActionCoroutine(active, zoomable, currentOnZoomChange, null)
            composer.updateRememberedValue(reportEffect)
        }
        // Keyed on zoomedIn, so each crossing of the threshold restarts the report effect, which
        // gets active, the zoom state and currentOnZoomChange.
        ComposeCalls.LaunchedEffect(zoomedIn, reportEffect as Function2<*, *, *>, composer)
        // Each page is tagged with its item key for UI tests.
        ComposeCalls.BoxWithConstraints(Modifier.Companion.fillMaxSize(1.0F).testTag("viewer_image_" + id),
            Alignment.Center,
            ComposeCalls.rememberComposableLambda(1560993142, true, SlotContentLambda(message, zoomable, density, onTap, onDismissDrag, onDismissEnd, imageState, active, reason,
                preview, repo, retryCount), composer, 0), composer,
            3120, 4)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> ZoomableImage(message, repo, active, onTap, onZoomChange, onDismissDrag, onDismissEnd, c, ComposerUtils.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Records where a gesture landed, as a page index and fractions of that page, then always reports
 * newZoom. position packs x in the high 32 bits and y in the low 32 bits as float bits, the layout
 * of a Compose Offset.
 */
@JvmName("updateCurrentPage")
fun recordTapTarget(listState: LazyListState, rtl: Boolean, scroll: ScrollState, padding: Float, onZoomChange: (Float) -> Unit, tapTarget: MutableState<Any?>,
    newZoom: Float, position: Long, width: Float, contentWidth: Float) {
    val layoutInfo = listState.layoutInfo
    // Adding viewportStartOffset puts y in the same frame as the item offsets.
    val y = Float.fromBits((0xffffffffL and position).toInt()) + layoutInfo.viewportStartOffset
    val visibleItems = layoutInfo.visibleItemsInfo
    var found: Any? = null
    for (item in visibleItems as Iterable<*>) {
        val info = item as LazyListItemInfo
        val top = info.offset
        // Example: an item at offset 100 with size 800 contains y 500, giving fractionY (500 −
        // 100) / 800 = 0.5.
        if (y >= top && y < top + info.size) {
            found = item
            break
        }
    }
    var target = found as LazyListItemInfo?
    if (target == null) {
        // A point below the last item falls back to the last visible one, with fractionY clamped
        // to 1; with no visible items nothing is recorded.
        target = (visibleItems as List<*>).lastOrNull() as LazyListItemInfo?
    }
    if (target != null) {
        val size = target.size
        // Zero item size or content width records nothing, avoiding a division by zero; the zoom
        // is still reported.
        if (size > 0 && contentWidth > 0.0f) {
            // Horizontal position is measured from the leading edge so RTL layouts match LTR.
            val x = if (rtl) width - Float.fromBits((position shr 32).toInt()) else Float.fromBits((position shr 32).toInt())
            val pageIndex = target.index
            val fractionY = ((y - target.offset) / size).coerceIn(0.0f, 1.0f)
            // Example: scroll 0, x 540, padding 36 and content width 1008 give (540 − 36) / 1008 =
            // 0.5; in RTL with width 1080, a raw x of 80 becomes 1000 first.
            val fractionX = ((scroll.value + x - padding) / contentWidth).coerceIn(0.0f, 1.0f)
            tapTarget.value = PageScrollRequest(fractionY, y, fractionX, x, pageIndex)
        }
    }
    // Called on every path, after tapTarget is written when a target was found.
    onZoomChange(newZoom)
}

/**
 * Builds the labelled rows of the details panel in a fixed order: sender, date, kind with format,
 * dimensions, duration, size and file name; dimensions and duration appear only when known.
 */
fun messageDetails(message: app.media3.ViewerItem, sender: String): List<Pair<String, String>> {
    val media = message.media
    return buildList {
        add(Pair("\u0627\u0644\u0645\u0631\u0633\u0650\u0644", sender))
        val time = message.timestamp
        val timeText: String
        if (time <= 0L) {
            timeText = ""
        } else {
            // Full date with weekday and clock in the panel's locale; a missing timestamp gives an
            // empty value.
            timeText = SimpleDateFormat("EEEE d MMMM yyyy\u060c h:mm a", PanelComposables.locale).format(Date(time))
        }
        add(Pair("\u0627\u0644\u062a\u0627\u0631\u064a\u062e", timeText))
        val kind = media.kind
        val name = media.name
        val ordinal = kind.ordinal
        // Ordinal 0 and 1 get their own labels; any other kind gets a third.
        val kindLabel = if (ordinal != 0) {
            if (ordinal != 1) "\u0645\u0633\u062a\u0646\u062f" else "\u0645\u0642\u0637\u0639 \u0641\u064a\u062f\u064a\u0648"
        } else {
            "\u0635\u0648\u0631\u0629"
        }
        // Example: "image/JPEG" gives "jpeg" and then "JPEG"; a MIME with no slash gives an empty
        // subtype, which is not in the map.
        val subtype = media.mime.substringAfter('/', "")
        val locale = Locale.ROOT
        val key = subtype.lowercase(locale)
        val formats = mapOf(
            Pair("jpeg", "JPEG"),
            Pair("jpg", "JPEG"),
            Pair("png", "PNG"),
            Pair("webp", "WebP"),
            Pair("gif", "GIF"),
            Pair("avif", "AVIF"),
            Pair("heic", "HEIC"),
            Pair("heif", "HEIF"),
            Pair("mp4", "MP4"),
            Pair("quicktime", "MOV"),
            Pair("webm", "WebM"),
            Pair("x-matroska", "MKV"),
            Pair("3gpp", "3GP"),
            Pair("pdf", "PDF")
        )
        var format = formats[key]
        if (format == null) {
            // Unknown MIME subtypes fall back to the file extension.
            val extension = name.substringAfterLast('.', "").uppercase(locale)
            // Example: "report.docx" gives "DOCX" and "scan.tiffimage" gives "TIFFIM" after the
            // six-character cut; a name with no dot gives the fixed label.
            format = extension.take(6)
            if (format.length == 0) {
                format = "\u0645\u0644\u0641\u0651"
            }
        }
        add(Pair("\u0627\u0644\u0646\u0648\u0639", kindLabel + " \u00b7 " + format))
        val width = media.width
        // Dimensions appear only when both width and height are set.
        if (width != null) {
            val height = media.height
            if (height != null) {
                add(Pair("\u0627\u0644\u0623\u0628\u0639\u0627\u062f", "\u2066" + width + " \u00d7 " + height + "\u2069"))
            }
        }
        val duration = media.durationMs
        if (duration != null) {
            // Example: 90500 ms gives 90.5 s, passed as both arguments.
            val seconds = duration.toLong() / 1000.0
            add(Pair("\u0627\u0644\u0645\u062f\u0651\u0629", app.media3.FormatUtils.formatDuration(seconds, seconds)))
        }
        add(Pair("\u0627\u0644\u062d\u062c\u0645", app.media3.FormatUtils.formatBytes(media.bytes)))
        // The file name is isolated so its direction does not disturb the row.
        add(Pair("\u0627\u0633\u0645 \u0627\u0644\u0645\u0644\u0641\u0651", "\u2068" + name + "\u2069"))
    }
}

/**
 * Opens the shown attachment in another app through a VIEW intent on a content URI, or shows a
 * toast when the file is not on disk or no app takes the intent.
 */
@JvmName("openDocumentExternally")
fun openExternally(viewModel: ConversationViewModel2, context: Context) {
    val repo = viewModel.mediaRepository
    val message = viewModel.pendingRequest.value as app.media3.ViewerItem?
    var intent: Intent? = null
    if (message != null) {
        val media = message.media
        // Only a file already on disk is offered; a missing message or missing file shows a toast
        // and returns.
        val file = repo.attachmentFile(message.serverId, media)
        if (file.isFile) {
            val uri = repo.contentUri(file, media)
            intent = Intent("android.intent.action.VIEW")
            val mimeType = media.mime
            // A blank MIME type falls back to application/octet-stream.
            intent.setDataAndType(uri, if (mimeType.isBlank()) "application/octet-stream" else mimeType)
            intent.addFlags(268435457)
        }
    }
    if (intent == null) {
        Toast.makeText(context,
            "\u0627\u0644\u0645\u0633\u062a\u0646\u062f \u0644\u0645 \u064a\u064f\u0646\u0632\u064e\u0651\u0644 \u0628\u0639\u062f",
            0).show()
        return
    }
    // runCatching catches any failure from startActivity, such as no app for the type, so the
    // second toast is shown instead of a crash.
    val result = runCatching {
        context.startActivity(intent)
    }
    if (result.exceptionOrNull() != null) {
        Toast.makeText(context,
            "\u0644\u0627 \u062a\u0637\u0628\u064a\u0642 \u0639\u0644\u0649 \u0627\u0644\u062c\u0647\u0627\u0632 \u064a\u0641\u062a\u062d \u0645\u0633\u062a\u0646\u062f\u0627\u062a PDF",
            0).show()
    }
}

/**
 * combine emits once both flows have produced a value and again whenever either emits, passing the
 * latest pair to the transform.
 */
@JvmName("observeGroup")
fun memberNamesFlow(groups: app.sync3.GroupSync, names: app.chat.ContactNameRepository, chatId: String): Flow<Map<String, String>> {
    val members = groups.store.observeMembers(chatId)
    val nameMap = names.namesFlow
    val transform = MessageTranslationCoroutine(3, null, 0)
    @Suppress("UNCHECKED_CAST")
    return combine(members as Flow<Any?>, nameMap as Flow<Any?>, transform as suspend (Any?, Any?) -> Map<String, String>)
}

/**
 * Examples: "a:b" with both parts valid returns the input unchanged; "a:b:c", "ab" or null give
 * null, as does a pair with one invalid part.
 */
@JvmName("validateKeyValue")
fun validatedPairId(value: String?): String? {
    if (value != null) {
        val parts = value.split(':')
        // Only ids made of exactly two valid colon-separated parts are accepted.
        if (parts.size == 2) {
            // Every part must pass isValidId; all stops at the first failure.
            return if (parts.all { app.push2.PushRouting.isValidId(it as String) }) value else null
        }
    }
    return null
}
