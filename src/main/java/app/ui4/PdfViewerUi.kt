@file:JvmName("PdfViewerUi")

package app.ui4

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val flagsA = 0
const val flagsB = 0
const val flagsC = 0
const val flagsD = 0

val composableSingleton: w2.c_2 = w2.c_2(SingletonContent(0), false, 822090302)

@JvmName("showThumbnailStrip")
fun ThumbnailStrip(items: List<*>, selected: Int, repo: app.media6.MediaCache2, onSelect: (Int) -> Unit, composer: o2.s_2, changed: Int) {
    composer.b0(1054026747)
    val dirty = changed or (if (composer.h(items)) 4 else 2) or (if (composer.d(selected)) 32 else 16) or
        (if (composer.h(repo)) 256 else 128) or (if (composer.h(onSelect)) 2048 else 1024)
    // The body runs unless R allows a skip. The compared value is the sum of the "unchanged" marks
    // of the four parameters: 2 + 16 + 128 + 1024 = 1170. Any changed parameter, or bit 0, makes
    // the comparison differ and forces a run.
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val listState = r1.x_2.a(composer)
        val listChanged = composer.f(listState)
        val selectedChanged = (dirty and 0x70) == 32
        val scrollKeysChanged = listChanged or selectedChanged
        var scrollEffect = composer.O()
        val empty = o2.n_2.a
        // The strip's scroll effect is rebuilt and restarted whenever the selected index changes,
        // so the strip follows the selection.
        if (scrollKeysChanged || scrollEffect === empty) {
            scrollEffect = StripScrollEffect(selected, 0, null, listState)
            composer.k0(scrollEffect)
        }
        o2.b_2.i(selected, composer, scrollEffect as Function2<*, *, *>)
        val vertical = 6f
        val spacing = p1.i.g(vertical)
        val horizontal = 14f
        val padding = p1.v0_2(horizontal, vertical, horizontal, vertical)
        val modifier = androidx.compose.ui.platform.a_2.a(a3.o_2.b, "viewer_strip")
        // The item content lambda is rebuilt when the items, selection, callback or repository
        // change, so stale captures are not kept.
        val contentChanged = selectedChanged or composer.h(items) or ((dirty and 0x1c00) == 2048) or composer.h(repo)
        var content = composer.O()
        if (contentChanged || content === empty) {
            content = ListContentLambda(items, selected, onSelect, repo, 0)
            composer.k0(content)
        }
        d0.i.z(modifier, listState, padding, spacing, null, null, false, null, content as Function1<*, *>, composer, 24966, 488)
    } else {
        composer.U()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = app.ui2.SwitchLambda2(items, selected, repo, onSelect, changed)
    }
}

@JvmName("showPdfJumpPanel")
fun JumpToPagePanel(pageCount: Int, currentPage: Int, onJump: (Int) -> Unit, onDismiss: () -> Unit, composer: o2.s_2, changed: Int) {
    composer.b0(-2031264464)
    val dirty = (if (composer.d(pageCount)) 4 else 2) or changed or (if (composer.d(currentPage)) 32 else 16) or
        (if (composer.h(onJump)) 256 else 128)
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        // The field text is seeded once from currentPage. Later changes to currentPage do not
        // reset what the user typed.
        var cached = composer.O()
        val empty = o2.n_2.a
        if (cached === empty) {
            cached = o2.b_2.w(currentPage.toString())
            composer.k0(cached)
        }
        val input = cached as o2.b1_2
        var requester = composer.O()
        if (requester === empty) {
            requester = f3.p_2()
            composer.k0(requester)
        }
        val focusRequester = requester as f3.p_2
        // The focus request effect is keyed on Unit, so focus is requested once when the panel
        // enters composition.
        var focusEffect = composer.O()
        if (focusEffect === empty) {
            focusEffect = FocusRequestEffect(focusRequester, null, 0)
            composer.k0(focusEffect)
        }
        o2.b_2.i(Unit, composer, focusEffect as Function2<*, *, *>)
        widgets.Panels.BottomPanel(onDismiss, 0.0f, "pdf_jump_panel",
            w2.h_2.d(2005109516, BottomPanelContent(onJump, pageCount, focusRequester, input), composer), composer, 3462, 2)
    } else {
        composer.U()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = ActionInvoker(pageCount, currentPage, onJump, onDismiss, changed)
    }
}

/**
 * Leading and trailing spaces are trimmed. Each character is mapped on its own, and any character
 * that is not a digit makes toIntOrNull return null, so nothing happens.
 */
@JvmName("clampPageInput")
fun submitPageNumber(pageCount: Int, input: o2.b1_2, onJump: (Int) -> Unit) {
    val text = (input.value as String).trim()
    val digits = ArrayList<Char>(text.length)
    for (i in 0 until text.length) {
        var code = text[i].code
        // Arabic-Indic and extended Arabic-Indic digits are mapped to ASCII digits.
        if (1632 <= code && code < 1642) {
            // Example: 1632 - 1584 = 48 (ASCII '0') and 1641 - 1584 = 57 ('9'). Extended digits
            // map the same way: 1776 - 1728 = 48.
            code -= 1584
        } else if (1776 <= code && code < 1786) {
            code -= 1728
        }
        digits.add(code.toChar())
    }
    // Input too large for an Int also gives null and is ignored.
    val number = digits.joinToString("").toIntOrNull()
    // Zero and negative values are ignored. Values above pageCount are clamped, so 300 in a
    // 120-page document jumps to 120.
    if (number != null && number >= 1) {
        onJump(if (number <= pageCount) number else pageCount)
    }
}

@JvmName("showViewerScreen")
fun MediaViewerScreen(onClose: () -> Unit, onShowInChat: (app.media3.ViewerItem) -> Unit, viewModel: ConversationViewModel?, composer: o2.s_2, changed: Int) {
    composer.b0(1339051570)
    val dirty = changed or (if (composer.h(onClose)) 4 else 2) or (if (composer.h(onShowInChat)) 32 else 16) or 0x80
    val restartModel: ConversationViewModel?
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        composer.W()
        val screenModel: ConversationViewModel
        val flags: Int
        // With bit 0 of changed set and A() false, the passed viewModel is reused, so it must be
        // non-null on this path. Otherwise it is resolved from the ViewModelStoreOwner, and
        // composing without an owner throws.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            // The viewModel bits are cleared so later checks on flags only look at the onClose and
            // onShowInChat slots.
            flags = dirty and 0x380.inv()
            screenModel = viewModel!!
        } else {
            val owner = k6.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ad.b_2.i(owner, composer)
            val extras = if (owner is androidx.lifecycle.k_2) owner.d() else j6.a_2.b
            screenModel = r3.c_2.m0(ConversationViewModel::class, owner, null, factory, extras, composer) as ConversationViewModel
            flags = dirty and 0x380.inv()
        }
        composer.q()
        val uiStateFlow = screenModel.state
        val actions = screenModel.imageLoader
        val uiState = ad.b_2.h(uiStateFlow, composer)
        val repo = screenModel.media
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        var cached = composer.O()
        val empty = o2.n_2.a
        if (cached === empty) {
            cached = o2.b_2.p(composer)
            composer.k0(cached)
        }
        val coroutineScope = cached as ci.z_2
        val noticeState = ad.b_2.h(actions.notice, composer)
        val busyState = ad.b_2.h(actions.busy, composer)
        val notice = noticeState.value as String
        val noticeChanged = composer.f(noticeState) or composer.h(context) or composer.h(screenModel)
        var noticeEffect = composer.O()
        if (noticeChanged || noticeEffect === empty) {
            noticeEffect = chat.NoticeEffect(noticeState, context, screenModel, null, 1)
            composer.k0(noticeEffect)
        }
        o2.b_2.i(notice, composer, noticeEffect as Function2<*, *, *>)
        WindowEffect(0, composer)
        val loaded = (uiState.value as ViewerUiState).loaded
        val rect = h3.i0_2.a_3
        // While items are loading, only a background and a progress indicator are emitted. The
        // early return still registers the restart scope, so the screen recomposes once loading
        // finishes.
        if (!loaded) {
            composer.a0(29760050)
            val modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, ViewerColors.background, rect)
            val boxPolicy = p1.m_2.d(a3.d_2.Y, false)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = a3.a_2.c(modifier, composer)
            val factory = z3.j_2.b
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            o2.b_2.C(boxPolicy, composer, z3.j_2.f)
            o2.b_2.C(locals, composer, z3.j_2.e)
            val setHash = z3.j_2.g
            if (composer.S || composer.O() != keyHash) {
                a0.h_2.v(keyHash, composer, keyHash, setHash)
            }
            o2.b_2.C(nodeModifier, composer, z3.j_2.d)
            l2.q0_2.a(null, ViewerColors.foreground, 2.5f, 0L, 0, 0.0f, composer, 432, 57)
            composer.p(true)
            composer.p(false)
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = ComposeWrapper2(onClose, onShowInChat, screenModel, changed, 0)
            }
            return
        }
        composer.a0(25044144)
        composer.p(false)
        val items = (uiState.value as ViewerUiState).items
        // An empty list after loading closes the viewer through an effect. A plain background is
        // drawn for the frame before it closes.
        if (items.isEmpty()) {
            composer.a0(30029936)
            val closeChanged = (flags and 0xe) == 4
            var closeEffect = composer.O()
            if (closeChanged || closeEffect === empty) {
                closeEffect = a5.a_2(onClose, null, 2)
                composer.k0(closeEffect)
            }
            o2.b_2.i(Unit, composer, closeEffect as Function2<*, *, *>)
            p1.m_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, ViewerColors.background, rect), composer, 6)
            composer.p(false)
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = ComposeWrapper2(onClose, onShowInChat, screenModel, changed, 2)
            }
            return
        }
        composer.a0(25044144)
        composer.p(false)
        val initialChanged = composer.h(items) or composer.h(screenModel)
        var initialIndex = composer.O()
        if (initialChanged || initialIndex === empty) {
            initialIndex = chat.InitialPageLambda(7, items, screenModel)
            composer.k0(initialIndex)
        }
        val startIndex = (x2.j_2.c(arrayOfNulls<Any>(0), initialIndex as Function0<*>, composer, 0) as Number).toInt()
        // The empty-list case returned above, so items.size - 1 is at least 0 and coerceIn cannot
        // be given a maximum below its minimum. A saved index past the end, for example 9 with 4
        // items, becomes 3.
        val firstPage = startIndex.coerceIn(0, items.size - 1)
        val countChanged = composer.h(items)
        var pageCountLambda = composer.O()
        if (countChanged || pageCountLambda === empty) {
            pageCountLambda = ListSizeSupplier(items, 0)
            composer.k0(pageCountLambda)
        }
        val pagerState = v1.z_2.b(firstPage, pageCountLambda as Function0<*>, composer, 0, 2)
        var chromeInit = composer.O()
        if (chromeInit === empty) {
            chromeInit = state.InitialStateLambda(5)
            composer.k0(chromeInit)
        }
        val chromeVisible = x2.j_2.c(arrayOfNulls<Any>(0), chromeInit as Function0<*>, composer, 48) as o2.b1_2
        var zoomedHolder = composer.O()
        if (zoomedHolder === empty) {
            zoomedHolder = o2.b_2.w(false)
            composer.k0(zoomedHolder)
        }
        val zoomed = zoomedHolder as o2.b1_2
        var detailsInit = composer.O()
        if (detailsInit === empty) {
            detailsInit = state.InitialStateLambda(6)
            composer.k0(detailsInit)
        }
        val showDetails = x2.j_2.c(arrayOfNulls<Any>(0), detailsInit as Function0<*>, composer, 48) as o2.b1_2
        var menuHolder = composer.O()
        if (menuHolder === empty) {
            menuHolder = o2.b_2.w(false)
            composer.k0(menuHolder)
        }
        val menuExpanded = menuHolder as o2.b1_2
        var changingHolder = composer.O()
        if (changingHolder === empty) {
            changingHolder = o2.b_2.w(false)
            composer.k0(changingHolder)
        }
        val pageChanging = changingHolder as o2.b1_2
        var overlayHolder = composer.O()
        if (overlayHolder === empty) {
            overlayHolder = o2.b_2.w(false)
            composer.k0(overlayHolder)
        }
        val overlayActive = overlayHolder as o2.b1_2
        var interactionHolder = composer.O()
        if (interactionHolder === empty) {
            interactionHolder = o2.g1_2(0)
            composer.k0(interactionHolder)
        }
        val interactionCount = interactionHolder as o2.g1_2
        var offsetHolder = composer.O()
        if (offsetHolder === empty) {
            offsetHolder = h1.d_2.a()
            composer.k0(offsetHolder)
        }
        val dismissOffset = offsetHolder as h1.c_2
        val density = composer.j(a4.e2_2.h) as w4.c_2
        // If the pager index is past the end of items, for example after the list shrinks, the
        // item picked by G0 is shown instead of failing.
        val current = (items.getOrNull(pagerState.k()) ?: ch.m_2.G0(items)) as app.media3.ViewerItem
        val dismissThreshold = density.g0(140f)
        val backChanged = ((flags and 0xe) == 4) or composer.f(showDetails)
        var onBack = composer.O()
        if (backChanged || onBack === empty) {
            onBack = ViewerBackHandler(onClose, menuExpanded, showDetails, 0)
            composer.k0(onBack)
        }
        ua.g_2.a(false, onBack as Function0<*>, composer, 0, 1)
        // The effect restarts whenever chrome visibility, the overlay flag, the interaction count
        // or the menu state changes. Bumping interactionCount is therefore enough to restart it.
        val autoHideKeys = arrayOf<Any?>(chromeVisible.value as Boolean, overlayActive.value as Boolean, interactionCount.h(), menuExpanded.value as Boolean)
        val chromeChanged = composer.f(chromeVisible)
        var autoHide = composer.O()
        if (chromeChanged || autoHide === empty) {
            autoHide = a4.p2_2(chromeVisible, overlayActive, menuExpanded, null, 13)
            composer.k0(autoHide)
        }
        o2.b_2.j(autoHideKeys, autoHide as Function2<*, *, *>, composer)
        val pagerChanged = composer.f(pagerState)
        var pageEffect = composer.O()
        if (pagerChanged || pageEffect === empty) {
            pageEffect = a3.v_2(pagerState, pageChanging, overlayActive, zoomed, null, 4)
            composer.k0(pageEffect)
        }
        o2.b_2.i(pagerState, composer, pageEffect as Function2<*, *, *>)
        ImmersiveMode(0, composer, !(chromeVisible.value as Boolean))
        // The background fades while the page is dragged away to dismiss.
        val fade = (Math.abs((dismissOffset.d() as Number).toFloat()) / (3.0f * dismissThreshold)).coerceIn(0.0f, 0.9f)
        val fill: FillElement = androidx.compose.foundation.layout.d_2.c
        val rootModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(fill,
            h3.r_2.b(1.0f - fade, ViewerColors.background), rect), "viewer_root")
        val boxPolicy = p1.m_2.d(a3.d_2.U, false)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = a3.a_2.c(rootModifier, composer)
        val factory = z3.j_2.b
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        o2.b_2.C(boxPolicy, composer, z3.j_2.f)
        o2.b_2.C(locals, composer, z3.j_2.e)
        val setHash = z3.j_2.g
        if (composer.S || composer.O() != keyHash) {
            a0.h_2.v(keyHash, composer, keyHash, setHash)
        }
        o2.b_2.C(nodeModifier, composer, z3.j_2.d)
        // Pager swiping is disabled while zoomed so pan gestures move the image instead of
        // changing the page.
        val canSwipe = !(zoomed.value as Boolean)
        val pageSpacing = 16f
        val offsetChanged = composer.h(dismissOffset)
        var dismissLayer = composer.O()
        if (offsetChanged || dismissLayer === empty) {
            dismissLayer = DismissLayer(dismissOffset, 0)
            composer.k0(dismissLayer)
        }
        val pagerModifier = androidx.compose.ui.graphics.a_2.a(fill, dismissLayer as Function1<*, *>)
        val keyChanged = composer.h(items)
        var pageKey = composer.O()
        if (keyChanged || pageKey === empty) {
            pageKey = PageKeyLambda(items, 0)
            composer.k0(pageKey)
        }
        val pageContent = ViewerPageContent(items, pagerState, chromeVisible, coroutineScope, dismissOffset, dismissThreshold, onClose,
            repo, startIndex, screenModel, interactionCount, overlayActive, zoomed)
        a.a_2.i(pagerState, pagerModifier, null, null, 1, pageSpacing, null, null, canSwipe, pageKey as Function1<*, *>, null, null, null,
            w2.h_2.d(-1233337013, pageContent, composer), composer, 221184, 24576, 15052)
        val senderName: String
        // Name order: a fixed label for outgoing messages, then the sender map, then the chat
        // title, then a fixed fallback when the title is empty.
        if (current.outgoing) {
            senderName = "\u0623\u0646\u062a"
        } else {
            var name = (uiState.value as ViewerUiState).senderNames[current.senderId] as String?
            if (name == null) {
                name = (uiState.value as ViewerUiState).chatTitle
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
        // A timestamp of zero or less yields an empty label. The page counter may still follow it.
        if (time <= 0L) {
            timeLabel = ""
        } else {
            val sent = Calendar.getInstance()
            sent.timeInMillis = time
            val today = Calendar.getInstance()
            today.timeInMillis = now
            val locale = ViewerComponents.locale
            val clock = SimpleDateFormat("h:mm a", locale).format(Date(time))
            // Today and yesterday get a word prefix, older dates a full date.
            if (sent.get(1) == today.get(1) && sent.get(6) == today.get(6)) {
                timeLabel = "\u0627\u0644\u064a\u0648\u0645 " + clock
            } else {
                // Yesterday is computed by rolling today back one day of the year, which also
                // crosses year boundaries. For example, a message from Dec 31 matches when today
                // is Jan 1.
                val yesterday = today.clone() as Calendar
                yesterday.add(6, -1)
                if (sent.get(1) != yesterday.get(1) || sent.get(6) != yesterday.get(6)) {
                    // The year is left out for dates within the current year.
                    val pattern = if (sent.get(1) == today.get(1)) "d MMMM" else "d MMMM yyyy"
                    timeLabel = SimpleDateFormat(pattern, locale).format(Date(time)) + "\u060c " + clock
                } else {
                    timeLabel = "\u0623\u0645\u0633 " + clock
                }
            }
        }
        builder.append(timeLabel)
        // The position counter is one-based and only shown when there is more than one item, for
        // example " · 3 / 7".
        if (items.size > 1) {
            builder.append(" \u00b7 " + (pagerState.k() + 1) + " / " + items.size)
        }
        val subtitle = builder.toString()
        // The top bar and the bottom strip both hide during any dismiss drag, because the offset
        // must be exactly zero for them to show.
        val showTopBar = (chromeVisible.value as Boolean) && (dismissOffset.d() as Number).toFloat() == 0.0f
        val topCenter = a3.d_2.V
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val base = a3.o_2.b
        ViewerComponents.TopBar(showTopBar, senderName, subtitle, onClose, boxScope.a(base, topCenter), false,
            w2.h_2.d(1070314849, ViewerActions(screenModel, current, context, repo, onShowInChat, showDetails, busyState, menuExpanded), composer),
            composer, ((flags shl 9) and 0x1c00) or 0x180000, 32)
        val showStrip = (chromeVisible.value as Boolean) && (dismissOffset.d() as Number).toFloat() == 0.0f
        val enter = g1.g0_2.a(null, 3)
        val exit = g1.g0_2.b(null, 3)
        androidx.compose.animation.b_2.c(showStrip, boxScope.a(base, a3.d_2.b0), enter, exit, null,
            w2.h_2.d(-1162239468, ViewerBottomBar(current, items, pagerState, repo, coroutineScope, pageChanging), composer), composer, 200064)
        if (showDetails.value as Boolean) {
            composer.a0(-442195913)
            val rows = messageDetails(current, senderName)
            val caption = current.caption
            val detailsChanged = composer.f(showDetails)
            var closeDetails = composer.O()
            if (detailsChanged || closeDetails === empty) {
                closeDetails = app.ui2.ToggleTask(showDetails, 11)
                composer.k0(closeDetails)
            }
            ViewerComponents.DetailsSheet(rows, caption, closeDetails as Function0<*>, composer, 0)
        } else {
            composer.a0(-454655402)
        }
        composer.p(false)
        composer.p(true)
        restartModel = screenModel
    } else {
        composer.U()
        restartModel = viewModel
    }
    val restartScope = composer.t() ?: return
    restartScope.d = ComposeWrapper2(onClose, onShowInChat, restartModel, changed, 1)
}

@JvmName("showPdfPage")
fun PdfPage(doc: PdfRendererHolder, index: Int, aspect: Float, width: Float, zoom: Float, highlights: ArrayList<*>, activeHighlights: List<*>,
    composer: o2.s_2, changed: Int) {
    composer.b0(1106768826)
    // Each parameter gets a 3-bit slot in changed. The slot is probed only when the caller left it
    // at zero; otherwise the caller's mark is kept as is.
    var dirty = if ((changed and 6) == 0) (if (composer.h(doc)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.c(aspect)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.c(width)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.c(zoom)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(highlights)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(activeHighlights)) 1048576 else 524288)
    }
    // The seven "unchanged" marks sum to 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186. The
    // body is skipped only when all seven read as unchanged and bit 0 is clear.
    if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
        val density = composer.j(a4.e2_2.h) as w4.c_2
        val widthPx = density.o0(width)
        // The base render is capped at 1.5x; sharper tiles cover the visible part beyond that.
        val renderWidthPx = density.o0(width / zoom * (if (!(zoom > 1.5f)) zoom else 1.5f))
        val indexChanged = (dirty and 0x70) == 32
        var bitmapHolder = composer.O()
        val empty = o2.n_2.a
        // A new index replaces the bitmap, visible-rect and tile holders with fresh null states.
        // This keeps a reused slot from showing the previous page's bitmap while the new one
        // renders.
        if (indexChanged || bitmapHolder === empty) {
            bitmapHolder = o2.b_2.w(null)
            composer.k0(bitmapHolder)
        }
        val bitmap = bitmapHolder as o2.b1_2
        val renderChanged = composer.f(bitmap) or composer.h(doc) or indexChanged or composer.d(renderWidthPx)
        var renderEffect = composer.O()
        if (renderChanged || renderEffect === empty) {
            renderEffect = PageRenderEffect(doc, index, renderWidthPx, bitmap, null)
            composer.k0(renderEffect)
        }
        o2.b_2.h(index, renderWidthPx, renderEffect as Function2<*, *, *>, composer)
        var rectHolder = composer.O()
        if (indexChanged || rectHolder === empty) {
            rectHolder = o2.b_2.w(null)
            composer.k0(rectHolder)
        }
        val visibleRect = rectHolder as o2.b1_2
        var tileHolder = composer.O()
        if (indexChanged || tileHolder === empty) {
            tileHolder = o2.b_2.w(null)
            composer.k0(tileHolder)
        }
        val zoomTile = tileHolder as o2.b1_2
        // Crossing the 1.5x cap in either direction is part of the tile keys. The tile effect
        // reruns when the cap is passed and when the visible rect, index or width changes.
        val sharpen = zoom > 1.5f
        val tileKeys = arrayOf<Any?>(index, widthPx, visibleRect.value as w4.k_2?, sharpen)
        val tileChanged = composer.f(visibleRect) or composer.g(sharpen) or composer.f(zoomTile) or composer.h(doc) or
            indexChanged or composer.d(widthPx)
        var tileEffect = composer.O()
        if (tileChanged || tileEffect === empty) {
            tileEffect = TileRenderEffect(sharpen, doc, index, widthPx, visibleRect, zoomTile, null)
            composer.k0(tileEffect)
        }
        o2.b_2.j(tileKeys, tileEffect as Function2<*, *, *>, composer)
        val base = a3.o_2.b
        // The aspect is clamped to 0.2..5 before it is inverted, so the passed ratio also stays
        // within 0.2..5. An aspect of zero becomes 0.2 and yields 5 instead of dividing by zero.
        val pageModifier = androidx.compose.foundation.a_2.b(ad.b_2.C(androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.layout.d_2.l(base, width), 1.0f / aspect.coerceIn(0.2f, 5.0f), false), 6f, x1.e_2.b(2f), 0L, 0L, 28),
            h3.r_2.c, h3.i0_2.a_3)
        val placementChanged = composer.g(sharpen) or composer.f(visibleRect)
        var onPlaced = composer.O()
        if (placementChanged || onPlaced === empty) {
            onPlaced = gestures.PlacementLambda(sharpen, visibleRect, 1)
            composer.k0(onPlaced)
        }
        val placedModifier = androidx.compose.ui.layout.a_2.d(pageModifier, onPlaced as Function1<*, *>)
        var semantics = composer.O()
        if (indexChanged || semantics === empty) {
            semantics = PageSemantics(index, 0)
            composer.k0(semantics)
        }
        val semanticModifier = h4.m_2.a(placedModifier, false, semantics as Function1<*, *>)
        val boxPolicy = p1.m_2.d(a3.d_2.U, false)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = a3.a_2.c(semanticModifier, composer)
        val factory = z3.j_2.b
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        o2.b_2.C(boxPolicy, composer, z3.j_2.f)
        o2.b_2.C(locals, composer, z3.j_2.e)
        val setHash = z3.j_2.g
        if (composer.S || composer.O() != keyHash) {
            a0.h_2.v(keyHash, composer, keyHash, setHash)
        }
        o2.b_2.C(nodeModifier, composer, z3.j_2.d)
        val pageBitmap = bitmap.value as h3.e_2?
        val fit = x3.j_2.e
        // Nothing is drawn until the render effect fills the bitmap state. The page box still
        // takes its full size from the width and ratio.
        if (pageBitmap == null) {
            composer.a0(1649435318)
            composer.p(false)
        } else {
            composer.a0(1649435319)
            ua.g_2.c(pageBitmap, null, androidx.compose.foundation.layout.d_2.c, fit, 0.0f, null, composer, 25008, 232)
            composer.p(false)
        }
        val tile = zoomTile.value as Pair<*, *>?
        if (tile == null) {
            composer.a0(1649575996)
        } else {
            composer.a0(1649575997)
            val tileRect = tile.first as w4.k_2
            val tileBitmap = tile.second as h3.e_2
            val tileRectChanged = composer.f(tileRect)
            var tileOffset = composer.O()
            if (tileRectChanged || tileOffset === empty) {
                tileOffset = gestures.ValueLambda(1, tileRect)
                composer.k0(tileOffset)
            }
            ua.g_2.c(tileBitmap, null,
                androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.a_2.j(base, tileOffset as Function1<*, *>),
                    density.Q(tileRect.c - tileRect.a), density.Q(tileRect.a())), fit, 0.0f, null, composer, 24624, 232)
        }
        composer.p(false)
        // The highlight layer is only composed when there is at least one hit on this page.
        if (!highlights.isEmpty()) {
            composer.a0(1649984081)
            val fill: FillElement = androidx.compose.foundation.layout.d_2.c
            val hitsChanged = composer.h(highlights) or composer.h(activeHighlights)
            var draw = composer.O()
            if (hitsChanged || draw === empty) {
                draw = chat.LayerLambda(3, highlights, activeHighlights)
                composer.k0(draw)
            }
            ch.n_2.a(6, fill, composer, draw as Function1<*, *>)
        } else {
            composer.a0(1626661262)
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.U()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = PdfPageRestart(doc, index, aspect, width, zoom, highlights, activeHighlights, changed)
    }
}

@JvmName("showPdfPageList")
fun PdfPages(doc: PdfRendererHolder, pageSizes: List<*>, listState: r1.v_2, zoom: Float, onZoomChange: (Float) -> Unit, hits: List<*>, currentHit: Int,
    composer: o2.s_2, changed: Int) {
    composer.b0(1957519375)
    val dirty = changed or (if (composer.h(doc)) 4 else 2) or (if (composer.h(pageSizes)) 32 else 16) or (if (composer.f(listState)) 256 else 128) or
        (if (composer.c(zoom)) 2048 else 1024) or (if (composer.h(onZoomChange)) 16384 else 8192) or
        (if (composer.h(hits)) 131072 else 65536) or (if (composer.d(currentHit)) 1048576 else 524288)
    if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
        val scroll = widgets.Scrolling.rememberPageScroll(composer)
        // liveZoom and panOffset start at 1 and zero. They carry the in-progress gesture transform
        // applied by the graphics layer, while the committed zoom flows out through onZoomChange.
        var zoomHolder = composer.O()
        val empty = o2.n_2.a
        if (zoomHolder === empty) {
            zoomHolder = o2.f1_2(1.0f)
            composer.k0(zoomHolder)
        }
        val liveZoom = zoomHolder as o2.f1_2
        var offsetHolder = composer.O()
        if (offsetHolder === empty) {
            offsetHolder = o2.b_2.w(g3.b_2(0L))
            composer.k0(offsetHolder)
        }
        val panOffset = offsetHolder as o2.b1_2
        var targetHolder = composer.O()
        if (targetHolder === empty) {
            targetHolder = o2.b_2.w(null)
            composer.k0(targetHolder)
        }
        val tapTarget = targetHolder as o2.b1_2
        val rtl = composer.j(a4.e2_2.n) == w4.m_2.Rtl
        val density = composer.j(a4.e2_2.h) as w4.c_2
        val padding = 12f
        val paddingPx = density.g0(padding)
        val currentZoom = o2.b_2.B(zoom, composer)
        val fill: FillElement = androidx.compose.foundation.layout.d_2.c
        val listChanged = (dirty and 0x380) == 256
        val layoutChanged = listChanged or composer.g(rtl) or composer.f(scroll) or composer.c(paddingPx)
        val callbackChanged = (dirty and 0xe000) == 16384
        // The tap handler reads zoom through currentZoom instead of capturing it. This means it is
        // not rebuilt on every zoom change, unlike the zoom handler.
        val tapChanged = layoutChanged or callbackChanged or composer.f(currentZoom)
        var tapHandler = composer.O()
        if (tapChanged || tapHandler === empty) {
            tapHandler = DragGestureHandler(paddingPx, currentZoom, listState, rtl, scroll, onZoomChange, tapTarget)
            composer.k0(tapHandler)
        }
        val tapModifier = t3.b0_2.a(fill, Unit, tapHandler as PointerInputEventHandler)
        val zoomChanged = ((dirty and 0x1c00) == 2048) or listChanged or composer.g(rtl) or composer.f(scroll) or composer.c(paddingPx) or
            callbackChanged
        var zoomHandler = composer.O()
        if (zoomChanged || zoomHandler === empty) {
            zoomHandler = PointerHandler(zoom, paddingPx, liveZoom, panOffset, listState, rtl, scroll, onZoomChange, tapTarget)
            composer.k0(zoomHandler)
        }
        // The tap detector is keyed on Unit, but this detector is keyed on the committed zoom. The
        // zoom gesture therefore restarts after each committed change.
        val gestureModifier = t3.b0_2.a(tapModifier, zoom, zoomHandler as PointerInputEventHandler)
        var layer = composer.O()
        if (layer === empty) {
            layer = chat.LayerLambda(2, liveZoom, panOffset)
            composer.k0(layer)
        }
        p1.d_2.a(androidx.compose.ui.graphics.a_2.a(gestureModifier, layer as Function1<*, *>), null,
            w2.h_2.d(1219862777, PdfPagesContent(padding, zoom, density, listState, scroll, paddingPx, tapTarget, pageSizes, hits, doc, currentHit),
                composer), composer, 3072, 6)
    } else {
        composer.U()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = PdfPagerContent(doc, pageSizes, listState, zoom, onZoomChange, hits, currentHit, changed)
    }
}

@JvmName("showPdfViewer")
fun PdfViewerScreen(onClose: () -> Unit, onShowInChat: (app.media3.ViewerItem) -> Unit, viewModel: ConversationViewModel2?, composer: o2.s_2, changed: Int) {
    val center = a3.d_2.Y
    composer.b0(198736277)
    val dirty = changed or (if (composer.h(onClose)) 4 else 2) or (if (composer.h(onShowInChat)) 32 else 16) or 0x80
    val restartModel: ConversationViewModel2?
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        composer.W()
        val flags: Int
        val screenModel: ConversationViewModel2
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            flags = dirty and 0x380.inv()
            screenModel = viewModel!!
        } else {
            val owner = k6.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ad.b_2.i(owner, composer)
            val extras = if (owner is androidx.lifecycle.k_2) owner.d() else j6.a_2.b
            screenModel = r3.c_2.m0(ConversationViewModel2::class, owner, null, factory, extras, composer) as ConversationViewModel2
            flags = dirty and 0x380.inv()
        }
        composer.q()
        val documentFlow = screenModel.uiState
        val actions = screenModel.mediaPager
        val documentState = ad.b_2.h(documentFlow, composer)
        val messageState = ad.b_2.h(screenModel.pendingRequest, composer)
        val titleState = ad.b_2.h(screenModel.conversationTitle, composer)
        val namesState = ad.b_2.h(screenModel.groupName, composer)
        val searchState = ad.b_2.h(screenModel.passwordPrompt, composer)
        val noticeState = ad.b_2.h(actions.notice, composer)
        val busyState = ad.b_2.h(actions.busy, composer)
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        var cached = composer.O()
        val empty = o2.n_2.a
        if (cached === empty) {
            cached = o2.b_2.p(composer)
            composer.k0(cached)
        }
        val coroutineScope = cached as ci.z_2
        val listState = r1.x_2.a(composer)
        var zoomInit = composer.O()
        if (zoomInit === empty) {
            zoomInit = state.InitialStateLambda(8)
            composer.k0(zoomInit)
        }
        val zoom = x2.j_2.c(arrayOfNulls<Any>(0), zoomInit as Function0<*>, composer, 48) as o2.f1_2
        var pageHolder = composer.O()
        if (pageHolder === empty) {
            // Pages are counted from 1 here, matching the one-based label in the page pill.
            pageHolder = o2.g1_2(1)
            composer.k0(pageHolder)
        }
        val currentPage = pageHolder as o2.g1_2
        var menuHolder = composer.O()
        if (menuHolder === empty) {
            menuHolder = o2.b_2.w(false)
            composer.k0(menuHolder)
        }
        val menuExpanded = menuHolder as o2.b1_2
        var thumbsHolder = composer.O()
        if (thumbsHolder === empty) {
            thumbsHolder = o2.b_2.w(false)
            composer.k0(thumbsHolder)
        }
        val showThumbnails = thumbsHolder as o2.b1_2
        var detailsHolder = composer.O()
        if (detailsHolder === empty) {
            detailsHolder = o2.b_2.w(false)
            composer.k0(detailsHolder)
        }
        val showDetails = detailsHolder as o2.b1_2
        var searchHolder = composer.O()
        if (searchHolder === empty) {
            searchHolder = o2.b_2.w(false)
            composer.k0(searchHolder)
        }
        val showSearch = searchHolder as o2.b1_2
        var jumpHolder = composer.O()
        if (jumpHolder === empty) {
            jumpHolder = o2.b_2.w(false)
            composer.k0(jumpHolder)
        }
        val showJump = jumpHolder as o2.b1_2
        WindowEffect(0, composer)
        val notice = noticeState.value as String
        val noticeChanged = composer.f(noticeState) or composer.h(context) or composer.h(screenModel)
        var noticeEffect = composer.O()
        if (noticeChanged || noticeEffect === empty) {
            noticeEffect = chat.NoticeEffect(noticeState, context, screenModel, null, 2)
            composer.k0(noticeEffect)
        }
        o2.b_2.i(notice, composer, noticeEffect as Function2<*, *, *>)
        val listChanged = composer.f(listState)
        var pageTracker = composer.O()
        if (listChanged || pageTracker === empty) {
            pageTracker = a4.f1_2(listState, currentPage, null, 17)
            composer.k0(pageTracker)
        }
        o2.b_2.i(listState, composer, pageTracker as Function2<*, *, *>)
        val hitIndex = (searchState.value as SearchUi).current
        val hits = (searchState.value as SearchUi).hits
        val searchChanged = composer.f(searchState) or composer.f(listState)
        var searchScroll = composer.O()
        if (searchChanged || searchScroll === empty) {
            searchScroll = SearchScrollEffect(listState, searchState, null, 0)
            composer.k0(searchScroll)
        }
        o2.b_2.h(hitIndex, hits, searchScroll as Function2<*, *, *>, composer)
        val backChanged = composer.h(screenModel) or composer.f(zoom) or ((flags and 0xe) == 4)
        var onBack = composer.O()
        if (backChanged || onBack === empty) {
            onBack = BackHandler(screenModel, onClose, menuExpanded, showJump, showThumbnails, showDetails, showSearch, zoom)
            composer.k0(onBack)
        }
        ua.g_2.a(false, onBack as Function0<*>, composer, 0, 1)
        val ready = documentState.value as? ReadyState
        val readyDoc = ready?.document
        // Until the document is ready, pageCount is 0. The pages subtitle, the page pill and the
        // pages details row are all hidden while it is 0.
        val pageCount = if (ready != null && readyDoc != null) readyDoc.pageCount else 0
        val shown = messageState.value as app.media3.ViewerItem?
        var sender: String? = null
        if (shown != null) {
            if (shown.outgoing) {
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
        val fill: FillElement = androidx.compose.foundation.layout.d_2.c
        val pdfBackground = ViewerColors.pdfBackground
        val rect = h3.i0_2.a_3
        val rootModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(fill, pdfBackground, rect), "pdf_root")
        val columnPolicy = p1.q_2.a(p1.i.c, a3.d_2.g0, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = a3.a_2.c(rootModifier, composer)
        val factory = z3.j_2.b
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        val setPolicy = z3.j_2.f
        o2.b_2.C(columnPolicy, composer, setPolicy)
        val setLocals = z3.j_2.e
        o2.b_2.C(columnLocals, composer, setLocals)
        val setHash = z3.j_2.g
        if (composer.S || composer.O() != columnHash) {
            a0.h_2.v(columnHash, composer, columnHash, setHash)
        }
        val setModifier = z3.j_2.d
        o2.b_2.C(columnModifier, composer, setModifier)
        val fileName = (messageState.value as app.media3.ViewerItem?)?.media?.fileName
        // U+2068 and U+2069 isolate the file name, so its own text direction does not reorder the
        // surrounding right-to-left title.
        val title = if (fileName != null) "\u2068" + fileName + "\u2069" else "\u0645\u0633\u062a\u0646\u062f"
        val senderPart = if (senderName.length > 0) senderName else null
        // Arabic plural forms: one, two, three to ten, and eleven or more.
        val pagesPart = if (pageCount > 0) {
            if (pageCount == 1) {
                "\u0635\u0641\u062d\u0629 \u0648\u0627\u062d\u062f\u0629"
            } else if (pageCount == 2) {
                "\u0635\u0641\u062d\u062a\u0627\u0646"
            } else {
                pageCount.toString() + (if (3 <= pageCount && pageCount < 11) " \u0635\u0641\u062d\u0627\u062a" else " \u0635\u0641\u062d\u0629")
            }
        } else {
            null
        }
        val sizeMedia = (messageState.value as app.media3.ViewerItem?)?.media
        val sizePart = if (sizeMedia != null) entities.Formats.formatSize(sizeMedia.size) else null
        // Missing parts are dropped, so the separator never appears doubled or at either end.
        val subtitle = listOfNotNull(senderPart, pagesPart, sizePart).joinToString(" \u00b7 ")
        val topBarActions = ViewerTopBar(screenModel, ready, showSearch, menuExpanded, messageState, pageCount, context, onShowInChat,
            showThumbnails, showJump, busyState, showDetails)
        ViewerComponents.TopBar(true, title, subtitle, onClose, null, true, w2.h_2.d(1127113172, topBarActions, composer), composer,
            ((flags shl 9) and 0x1c00) or 0x1b0006, 16)
        if ((showSearch.value as Boolean) && ready != null) {
            composer.a0(-583548716)
            val searching = (searchState.value as SearchUi).running
            val hitCount = (searchState.value as SearchUi).hits.size
            val current = (searchState.value as SearchUi).current
            val finished = (searchState.value as SearchUi).done
            val runChanged = composer.h(screenModel)
            var runSearch = composer.O()
            if (runChanged || runSearch === empty) {
                runSearch = screenModel::runSearch
                composer.k0(runSearch)
            }
            val onQuery = runSearch as (String) -> Unit
            val stepChanged = composer.h(screenModel)
            var stepHit = composer.O()
            if (stepChanged || stepHit === empty) {
                stepHit = screenModel::stepHit
                composer.k0(stepHit)
            }
            PdfSearchBar(searching, hitCount, current, finished, onQuery, stepHit as (Int) -> Unit, composer, 0)
        } else {
            composer.a0(-594576253)
        }
        composer.p(false)
        if (!(1.0f > 0.0)) {
            q1.a_2.a("invalid weight; must be greater than zero")
        }
        val bodyModifier = androidx.compose.foundation.layout.d_2.c(LayoutWeightElement(1.0f, true), 1.0f)
        val topStart = a3.d_2.U
        val bodyPolicy = p1.m_2.d(topStart, false)
        val bodyHash = composer.T.hashCode()
        val bodyLocals = composer.l()
        val bodyNodeModifier = a3.a_2.c(bodyModifier, composer)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        o2.b_2.C(bodyPolicy, composer, setPolicy)
        o2.b_2.C(bodyLocals, composer, setLocals)
        if (composer.S || composer.O() != bodyHash) {
            a0.h_2.v(bodyHash, composer, bodyHash, setHash)
        }
        o2.b_2.C(bodyNodeModifier, composer, setModifier)
        val document = documentState.value as DocumentUiState
        val base = a3.o_2.b
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The loading, failed and ready states are handled in turn. Any other DocumentUiState throws,
        // so a new state must get its own branch.
        if (document is AwaitingUpload) {
            composer.a0(-1976926781)
            val centered = boxScope.a(base, center)
            val centerHorizontally = a3.d_2.h0
            val loadingPolicy = p1.q_2.a(p1.i.g(10f), centerHorizontally, composer, 54)
            val loadingHash = composer.T.hashCode()
            val loadingLocals = composer.l()
            val loadingModifier = a3.a_2.c(centered, composer)
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            o2.b_2.C(loadingPolicy, composer, setPolicy)
            o2.b_2.C(loadingLocals, composer, setLocals)
            if (composer.S || composer.O() != loadingHash) {
                a0.h_2.v(loadingHash, composer, loadingHash, setHash)
            }
            o2.b_2.C(loadingModifier, composer, setModifier)
            l2.d2_2.b("\u062c\u0627\u0631\u064d \u0641\u062a\u062d \u0627\u0644\u0645\u0633\u062a\u0646\u062f\u2026",
                null, ViewerColors.foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, theme.ViewerType.body, composer, 390, 0, 131066)
            // With a known progress a determinate bar is shown; otherwise an indeterminate one of
            // the same width is shown.
            if (document.progress != null) {
                composer.a0(-1924037216)
                val accent = ViewerColors.accent
                val track = ViewerColors.track
                val barModifier = androidx.compose.foundation.layout.d_2.l(base, 180f)
                val documentChanged = composer.h(document)
                var progress = composer.O()
                if (documentChanged || progress === empty) {
                    progress = app.ui4.ActionLambda(5, document)
                    composer.k0(progress)
                }
                l2.q0_2.b(progress as Function0<*>, barModifier, accent, track, 0, 0.0f, null, composer, 3504)
                composer.p(false)
            } else {
                composer.a0(-1923834693)
                val accent = ViewerColors.accent
                val track = ViewerColors.track
                l2.q0_2.c(androidx.compose.foundation.layout.d_2.l(base, 180f), accent, track, 0, 0.0f, composer, 438)
                composer.p(false)
            }
            composer.p(true)
            composer.p(false)
        } else if (document is LoadFailure) {
            composer.a0(-1449219669)
            val errorIcon = ViewerIcons.error
            ViewerComponents.ErrorState(errorIcon, document.title, document.subtitle, boxScope.a(base, center),
                w2.h_2.d(-706169584, chat.ErrorActions(1, document, screenModel, context), composer), composer, 24582, 0)
            composer.p(false)
        } else {
            if (document !is ReadyState) {
                throw j.b_2.c(-1449246145, composer, false)
            }
            composer.a0(-1449207750)
            val pagesDoc = document.document
            val pageSizes = document.ratios
            val zoomValue = zoom.h()
            val zoomChanged = composer.f(zoom)
            var onZoomChange = composer.O()
            if (zoomChanged || onZoomChange === empty) {
                onZoomChange = gestures.ValueLambda(2, zoom)
                composer.k0(onZoomChange)
            }
            PdfPages(pagesDoc, pageSizes, listState, zoomValue, onZoomChange as (Float) -> Unit, (searchState.value as SearchUi).hits,
                (searchState.value as SearchUi).current, composer, 0)
            composer.p(false)
        }
        // The page pill only appears once a ready document has at least one page. Tapping it opens
        // the jump panel.
        if (ready != null && pageCount > 0) {
            composer.a0(-1975376471)
            val bottom = boxScope.a(base, a3.d_2.b0)
            val insetModifier = p1.d_2.q(bottom, p1.c_2.e(composer).e)
            val pillMargin = 16f
            val pillModifier = androidx.compose.foundation.a_2.b(y9.p_2.P(androidx.compose.foundation.layout.a_2.r(insetModifier,
                0.0f, 0.0f, 0.0f, pillMargin, 7), x1.e_2.a()), h3.i0_2.d(3675787797L), rect)
            var openJump = composer.O()
            if (openJump === empty) {
                openJump = app.ui2.ToggleTask(showJump, 17)
                composer.k0(openJump)
            }
            val clickableModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.f(pillModifier, false,
                null, null, openJump as Function0<*>, 15), pillMargin, 8f)
            val countChanged = composer.d(pageCount)
            var pillSemantics = composer.O()
            if (countChanged || pillSemantics === empty) {
                pillSemantics = PagePillSemantics(pageCount, currentPage, 0)
                composer.k0(pillSemantics)
            }
            val taggedModifier = androidx.compose.ui.platform.a_2.a(h4.m_2.a(clickableModifier, false, pillSemantics as Function1<*, *>), "pdf_page_pill")
            val pillPolicy = p1.m_2.d(topStart, false)
            val pillHash = composer.T.hashCode()
            val pillLocals = composer.l()
            val pillNodeModifier = a3.a_2.c(taggedModifier, composer)
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            o2.b_2.C(pillPolicy, composer, setPolicy)
            o2.b_2.C(pillLocals, composer, setLocals)
            if (composer.S || composer.O() != pillHash) {
                a0.h_2.v(pillHash, composer, pillHash, setHash)
            }
            o2.b_2.C(pillNodeModifier, composer, setModifier)
            // U+2066 and U+2069 keep "3 / 10" in left-to-right order inside right-to-left text.
            val pillLabel = "\u2066" + currentPage.h() + " / " + pageCount + "\u2069"
            l2.d2_2.b(pillLabel, null, ViewerColors.foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, theme.ViewerType.label, composer, 384, 0, 131066)
            composer.p(true)
        } else {
            composer.a0(-1988399447)
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
        // The thumbnails and jump panels require a ready document, even if their flags were set
        // earlier.
        if ((showThumbnails.value as Boolean) && ready != null) {
            composer.a0(2095267595)
            val thumbsDoc = ready.document
            val pages = ready.ratios
            val selected = currentPage.h()
            val pickChanged = composer.h(coroutineScope) or composer.f(listState)
            var onPick = composer.O()
            if (pickChanged || onPick === empty) {
                onPick = ThumbnailPick(1, coroutineScope, listState, showThumbnails)
                composer.k0(onPick)
            }
            var closeThumbnails = composer.O()
            if (closeThumbnails === empty) {
                closeThumbnails = app.ui2.ToggleTask(showThumbnails, 18)
                composer.k0(closeThumbnails)
            }
            ThumbnailsPanel(thumbsDoc, pages, selected, onPick as (Int) -> Unit, closeThumbnails as () -> Unit, composer, 24576)
        } else {
            composer.a0(2081480717)
        }
        composer.p(false)
        if ((showJump.value as Boolean) && ready != null) {
            composer.a0(2095491880)
            val selected = currentPage.h()
            val jumpChanged = composer.h(coroutineScope) or composer.f(listState) or composer.d(pageCount)
            var onJump = composer.O()
            if (jumpChanged || onJump === empty) {
                onJump = ListContentLambda(coroutineScope, showJump, listState, pageCount, 2)
                composer.k0(onJump)
            }
            var closeJump = composer.O()
            if (closeJump === empty) {
                closeJump = app.ui2.ToggleTask(showJump, 15)
                composer.k0(closeJump)
            }
            JumpToPagePanel(pageCount, selected, onJump as (Int) -> Unit, closeJump as () -> Unit, composer, 3072)
        } else {
            composer.a0(2081480717)
        }
        composer.p(false)
        val detailsMessage = messageState.value as app.media3.ViewerItem?
        if (detailsMessage == null) {
            composer.a0(2095697533)
        } else {
            composer.a0(2095697534)
            if (showDetails.value as Boolean) {
                composer.a0(76253308)
                val rows = messageDetails(detailsMessage, senderName)
                val pagesRow = if (pageCount > 0) {
                    Pair("\u0627\u0644\u0635\u0641\u062d\u0627\u062a", pageCount.toString())
                } else {
                    null
                }
                // The page count row is appended after the shared detail rows only when the count
                // is known.
                val allRows = rows + (if (pagesRow != null) listOf(pagesRow) else emptyList())
                val caption = detailsMessage.caption
                var closeDetails = composer.O()
                if (closeDetails === empty) {
                    closeDetails = app.ui2.ToggleTask(showDetails, 16)
                    composer.k0(closeDetails)
                }
                ViewerComponents.DetailsSheet(allRows, caption, closeDetails as Function0<*>, composer, 384)
            } else {
                composer.a0(-1945346877)
            }
            composer.p(false)
        }
        composer.p(false)
        restartModel = screenModel
    } else {
        composer.U()
        restartModel = viewModel
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = chat.ScreenRestart(onClose, onShowInChat, restartModel, changed, 3)
    }
}

@JvmName("updateState")
fun setFlag(flag: o2.b1_2, value: Boolean) {
    flag.value = value
}

@JvmName("showSearchBar")
fun PdfSearchBar(searching: Boolean, hitCount: Int, currentHit: Int, finished: Boolean, onQuery: (String) -> Unit, onStep: (Int) -> Unit,
    composer: o2.s_2, changed: Int) {
    composer.b0(-781261526)
    val dirty = changed or (if (composer.g(searching)) 4 else 2) or (if (composer.d(hitCount)) 32 else 16) or (if (composer.d(currentHit)) 256 else 128) or
        (if (composer.g(finished)) 2048 else 1024) or (if (composer.h(onQuery)) 16384 else 8192) or (if (composer.h(onStep)) 131072 else 65536)
    // The six "unchanged" marks sum to 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898.
    if (composer.R(dirty and 1, (dirty and 0x12493) != 74898)) {
        var queryInit = composer.O()
        val empty = o2.n_2.a
        if (queryInit === empty) {
            queryInit = state.InitialStateLambda(7)
            composer.k0(queryInit)
        }
        val query = x2.j_2.c(arrayOfNulls<Any>(0), queryInit as Function0<*>, composer, 48) as o2.b1_2
        var requester = composer.O()
        if (requester === empty) {
            requester = f3.p_2()
            composer.k0(requester)
        }
        val focusRequester = requester as f3.p_2
        var focusEffect = composer.O()
        if (focusEffect === empty) {
            focusEffect = FocusRequestEffect(focusRequester, null, 1)
            composer.k0(focusEffect)
        }
        o2.b_2.i(Unit, composer, focusEffect as Function2<*, *, *>)
        val base = a3.o_2.b
        val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
        val panel = ViewerColors.panel
        val rect = h3.i0_2.a_3
        val panelModifier = androidx.compose.foundation.a_2.b(fullWidth, panel, rect)
        val gap = 10f
        val barModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(panelModifier, gap, 6f), "pdf_search")
        val centerVertically = a3.d_2.e0
        val rowPolicy = p1.z0_2.a(p1.i.a, centerVertically, composer, 48)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = a3.a_2.c(barModifier, composer)
        val factory = z3.j_2.b
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        o2.b_2.C(rowPolicy, composer, z3.j_2.f)
        o2.b_2.C(locals, composer, z3.j_2.e)
        val setHash = z3.j_2.g
        if (composer.S || composer.O() != keyHash) {
            a0.h_2.v(keyHash, composer, keyHash, setHash)
        }
        o2.b_2.C(nodeModifier, composer, z3.j_2.d)
        val text = query.value as String
        val textStyle = k4.q0_2.a(theme.ViewerType.body, ViewerColors.foreground, 0L, null, null, null, 0L, 0, 0, 0L, null, 16777214)
        val cursorBrush = h3.o0_2(ViewerColors.accent)
        val keyboardOptions = y1.t0(0, null, 0, 3, 119)
        val searchChanged = ((dirty and 0xe000) == 16384) or composer.f(query)
        var onSearch = composer.O()
        if (searchChanged || onSearch === empty) {
            onSearch = chat.QueryChange(1, query, onQuery)
            composer.k0(onSearch)
        }
        val keyboardActions = y1.s0_2(null, null, onSearch as Function1<*, *>, null, 47)
        if (!(1.0f > 0.0)) {
            q1.a_2.a("invalid weight; must be greater than zero")
        }
        val fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(
            y9.p_2.P(LayoutWeightElement(1.0f, true), x1.e_2.a()), ViewerColors.field, rect), 16f, gap), focusRequester)
        val textChanged = composer.f(query)
        var onValueChange = composer.O()
        if (textChanged || onValueChange === empty) {
            onValueChange = chat.TextChange(query, 6)
            composer.k0(onValueChange)
        }
        y1.i.a(text, onValueChange as Function1<*, *>, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null,
            cursorBrush, w2.h_2.d(-1618758389, SearchHint(query, 0), composer), composer, 102236160, 221184, 15896)
        // Status order: searching shows an ellipsis first. A finished search with no hits shows
        // the no-results text. Hits show a one-based "current / total". Otherwise the status is
        // empty.
        val status = if (searching) {
            "\u2026"
        } else if (finished && hitCount == 0) {
            "\u0644\u0627 \u0646\u062a\u0627\u0626\u062c"
        } else if (hitCount > 0) {
            "\u2066" + (currentHit + 1) + " / " + hitCount + "\u2069"
        } else {
            ""
        }
        val muted = ViewerColors.muted
        val caption = theme.ViewerType.caption
        l2.d2_2.b(status, androidx.compose.foundation.layout.a_2.p(8f, 0.0f, 2, base), muted, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, caption, composer, 432, 0, 131064)
        val previousIcon = ViewerIcons.previous
        // Both step buttons are enabled only while there is at least one hit. Stepping direction
        // is left to onStep.
        val hasPrevious = hitCount > 0
        val buttonSize = 38f
        val stepBits = dirty and 0x70000
        val previousChanged = stepBits == 131072
        var onPrevious = composer.O()
        if (previousChanged || onPrevious === empty) {
            onPrevious = chat.StepLambda(1, onStep)
            composer.k0(onPrevious)
        }
        ViewerComponents.IconAction(previousIcon, "\u0627\u0644\u0646\u062a\u064a\u062c\u0629 \u0627\u0644\u0633\u0627\u0628\u0642\u0629",
            onPrevious as Function0<*>, null, hasPrevious, false, buttonSize, 0.0f, 0L, composer, 1572918, 424)
        val nextIcon = ViewerIcons.next
        val hasNext = hitCount > 0
        val nextChanged = stepBits == 131072
        var onNext = composer.O()
        if (nextChanged || onNext === empty) {
            onNext = chat.StepLambda(2, onStep)
            composer.k0(onNext)
        }
        ViewerComponents.IconAction(nextIcon, "\u0627\u0644\u0646\u062a\u064a\u062c\u0629 \u0627\u0644\u062a\u0627\u0644\u064a\u0629",
            onNext as Function0<*>, null, hasNext, false, buttonSize, 0.0f, 0L, composer, 1572918, 424)
        composer.p(true)
    } else {
        composer.U()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = ContentLayout(searching, hitCount, currentHit, finished, onQuery, onStep, changed)
    }
}

@JvmName("showThumbnailsPanel")
fun ThumbnailsPanel(doc: PdfRendererHolder, pages: List<*>, selected: Int, onSelect: (Int) -> Unit, onDismiss: () -> Unit, composer: o2.s_2, changed: Int) {
    composer.b0(1442000202)
    val dirty = (if (composer.h(doc)) 4 else 2) or changed or (if (composer.h(pages)) 32 else 16) or (if (composer.d(selected)) 256 else 128) or
        (if (composer.h(onSelect)) 2048 else 1024)
    if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        widgets.Panels.BottomPanel(onDismiss, 0.0f, "pdf_thumbs_panel",
            w2.h_2.d(-1608030994, BottomPanelContent(selected, doc, pages, onSelect), composer), composer, 3462, 2)
    } else {
        composer.U()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = ThumbnailsPanelRestart(doc, pages, selected, onSelect, onDismiss, changed)
    }
}

@JvmName("applyKeepScreenOn")
fun ImmersiveMode(changed: Int, composer: o2.s_2, immersive: Boolean) {
    composer.b0(-569309116)
    val dirty = (if (composer.g(immersive)) 4 else 2) or changed
    if (composer.R(dirty and 1, (dirty and 3) != 2)) {
        val view = composer.j(AndroidCompositionLocals_androidKt.f) as View
        // The effect reruns when either the view or the immersive flag changes.
        val keysChanged = composer.h(view) or ((dirty and 0xe) == 4)
        var effect = composer.O()
        if (keysChanged || effect === o2.n_2.a) {
            effect = chat.KeyedEffect(view, immersive, null, 1)
            composer.k0(effect)
        }
        o2.b_2.i(immersive, composer, effect as Function2<*, *, *>)
    } else {
        composer.U()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = app.ui2.ToggleLambda(immersive, changed, 1)
    }
}

@JvmName("attachViewEffect")
fun WindowEffect(changed: Int, composer: o2.s_2) {
    composer.b0(-422175454)
    if (composer.R(changed and 1, changed != 0)) {
        val view = composer.j(AndroidCompositionLocals_androidKt.f) as View
        val viewChanged = composer.h(view)
        var effect = composer.O()
        if (viewChanged || effect === o2.n_2.a) {
            effect = WindowDisposable(view, 0)
            composer.k0(effect)
        }
        // The disposable effect is tied to the view and is disposed and recreated if the view
        // changes.
        o2.b_2.e(view, effect as Function1<*, *>, composer)
    } else {
        composer.U()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = app.ui2.MultiLambda(changed, 2)
    }
}

@JvmName("showZoomableImage")
fun ZoomableImage(message: app.media3.ViewerItem, repo: app.media6.MediaCache2, active: Boolean, onTap: () -> Unit, onZoomChange: (Boolean) -> Unit,
    onDismissDrag: (Float) -> Unit, onDismissEnd: (Float) -> Unit, composer: o2.s_2, changed: Int) {
    val id = message.id
    composer.b0(-1461993588)
    val dirty = changed or (if (composer.f(message)) 4 else 2) or (if (composer.h(repo)) 32 else 16) or (if (composer.g(active)) 256 else 128) or
        (if (composer.h(onTap)) 2048 else 1024) or (if (composer.h(onZoomChange)) 16384 else 8192) or
        (if (composer.h(onDismissDrag)) 131072 else 65536) or (if (composer.h(onDismissEnd)) 1048576 else 524288)
    if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
        var cached = composer.O()
        val empty = o2.n_2.a
        if (cached === empty) {
            cached = o2.b_2.p(composer)
            composer.k0(cached)
        }
        val coroutineScope = cached as ci.z_2
        val idChanged = composer.f(id)
        var zoomHolder = composer.O()
        // The zoom state, loaded image and retry counter are all keyed on the message id. A
        // different message starts unzoomed, with no image and zero retries.
        if (idChanged || zoomHolder === empty) {
            zoomHolder = ZoomableState(coroutineScope)
            composer.k0(zoomHolder)
        }
        val zoomable = zoomHolder as ZoomableState
        val density = composer.j(a4.e2_2.h) as w4.c_2
        val preview = ViewerComponents.rememberPreview(message.media.thumbnail, composer)
        val imageIdChanged = composer.f(id)
        var imageHolder = composer.O()
        if (imageIdChanged || imageHolder === empty) {
            imageHolder = o2.b_2.w(null)
            composer.k0(imageHolder)
        }
        val imageState = imageHolder as o2.b1_2
        val retryIdChanged = composer.f(id)
        var retryHolder = composer.O()
        if (retryIdChanged || retryHolder === empty) {
            retryHolder = o2.b_2.w(0)
            composer.k0(retryHolder)
        }
        val retryCount = retryHolder as o2.b1_2
        val loadState = imageState.value as la.g_2?
        val errorState = if (loadState is la.d_2) loadState else null
        val error = if (errorState != null) errorState.b.c else null
        val loadError = if (error is storage.MediaLoadException) error else null
        val reason = if (loadError != null) loadError.reason else null
        val online = Connectivity.rememberOnline(repo, composer)
        // -1 stands for no failure reason, so the key stays an Int either way.
        val retryChanged = composer.g(online) or composer.f(imageState) or composer.d(if (reason == null) -1 else reason.ordinal) or
            composer.f(retryCount)
        var retryEffect = composer.O()
        if (retryChanged || retryEffect === empty) {
            retryEffect = ImageRetryEffect(online, reason, imageState, retryCount, null)
            composer.k0(retryEffect)
        }
        o2.b_2.i(online, composer, retryEffect as Function2<*, *, *>)
        val currentOnZoomChange = o2.b_2.B(onZoomChange, composer)
        val activeChanged = (dirty and 0x380) == 256
        val resetChanged = activeChanged or composer.f(zoomable)
        var resetEffect = composer.O()
        if (resetChanged || resetEffect === empty) {
            // The reset effect reruns when active changes.
            resetEffect = chat.KeyedEffect(active, zoomable, null, 3)
            composer.k0(resetEffect)
        }
        o2.b_2.i(active, composer, resetEffect as Function2<*, *, *>)
        // Scales up to 1.01 still count as not zoomed.
        val zoomedIn = zoomable.transform().scale > 1.01f
        val reportChanged = activeChanged or composer.f(currentOnZoomChange) or composer.f(zoomable)
        var reportEffect = composer.O()
        if (reportChanged || reportEffect === empty) {
            reportEffect = ZoomReportEffect(active, zoomable, currentOnZoomChange, null)
            composer.k0(reportEffect)
        }
        o2.b_2.i(zoomedIn, composer, reportEffect as Function2<*, *, *>)
        p1.d_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c, "viewer_image_" + id),
            a3.d_2.Y,
            w2.h_2.d(1560993142, ViewerImageContent(message, zoomable, density, onTap, onDismissDrag, onDismissEnd, imageState, active, reason,
                preview, repo, retryCount), composer), composer,
            3120, 4)
    } else {
        composer.U()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = chat.ImageRestart(message, repo, active, onTap, onZoomChange, onDismissDrag, onDismissEnd, changed)
    }
}

/**
 * The tap point arrives packed in a Long: the high 32 bits hold the x float bits and the low 32
 * bits the y float bits. The zoom change is always forwarded at the end, even when no tap target
 * could be recorded.
 */
@JvmName("updateCurrentPage")
fun recordTapTarget(listState: r1.v_2, rtl: Boolean, scroll: j1.m1_2, padding: Float, onZoomChange: (Float) -> Unit, tapTarget: o2.b1_2,
    newZoom: Float, position: Long, width: Float, contentWidth: Float) {
    val layoutInfo = listState.h()
    val y = Float.fromBits((0xffffffffL and position).toInt()) + layoutInfo.l
    val visibleItems = layoutInfo.k
    var found: Any? = null
    for (item in visibleItems as Iterable<*>) {
        val info = item as r1.p_2
        val top = info.m
        if (y >= top && y < top + info.n) {
            found = item
            break
        }
    }
    var target = found as r1.p_2?
    if (target == null) {
        // When the tap lands in a gap between items or past the last one, the item chosen by z0
        // over the visible list is used instead. If the list is empty, no target is stored and the
        // previous tapTarget value stays.
        target = ch.m_2.z0(visibleItems as List<*>) as r1.p_2?
    }
    if (target != null) {
        val size = target.n
        // A zero-height item or zero content width would divide by zero below. Both cases skip
        // recording but still apply the zoom.
        if (size > 0 && contentWidth > 0.0f) {
            // Horizontal position is measured from the leading edge so RTL layouts match LTR.
            val x = if (rtl) width - Float.fromBits((position shr 32).toInt()) else Float.fromBits((position shr 32).toInt())
            val pageIndex = target.a
            // The vertical fraction is taken within the tapped item: 0 at its top and 1 at its
            // bottom.
            val fractionY = ((y - target.m) / size).coerceIn(0.0f, 1.0f)
            // Horizontal scroll is added and the padding removed, so the fraction is relative to
            // the page content. Example: scroll 200, x 100, padding 36, contentWidth 1056 gives
            // 264 / 1056 = 0.25. Both fractions are clamped to 0..1.
            val fractionX = ((scroll.a.h() + x - padding) / contentWidth).coerceIn(0.0f, 1.0f)
            tapTarget.value = PageScrollRequest(fractionY, y, fractionX, x, pageIndex)
        }
    }
    onZoomChange(newZoom)
}

fun messageDetails(message: app.media3.ViewerItem, sender: String): List<Pair<String, String>> {
    val media = message.media
    return buildList {
        add(Pair("\u0627\u0644\u0645\u0631\u0633\u0650\u0644", sender))
        val time = message.timestamp
        val timeText: String
        if (time <= 0L) {
            timeText = ""
        } else {
            timeText = SimpleDateFormat("EEEE d MMMM yyyy\u060c h:mm a", ViewerComponents.locale).format(Date(time))
        }
        add(Pair("\u0627\u0644\u062a\u0627\u0631\u064a\u062e", timeText))
        val kind = media.kind
        val name = media.fileName
        val ordinal = kind.ordinal
        // Kind ordinal 0, ordinal 1, and every other ordinal each get a separate label.
        val kindLabel = if (ordinal != 0) {
            if (ordinal != 1) "\u0645\u0633\u062a\u0646\u062f" else "\u0645\u0642\u0637\u0639 \u0641\u064a\u062f\u064a\u0648"
        } else {
            "\u0635\u0648\u0631\u0629"
        }
        val subtype = media.mimeType.substringAfter('/', "")
        val locale = Locale.ROOT
        // Locale.ROOT keeps the lowercasing independent of the device language. Under a Turkish
        // locale, for example, "I" would not lower to "i".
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
        // Only subtypes absent from the table use the extension. An empty result gets a fixed
        // label.
        if (format == null) {
            // Unknown MIME subtypes fall back to the file extension.
            val extension = name.substringAfterLast('.', "").uppercase(locale)
            format = extension.take(6)
            if (format.length == 0) {
                format = "\u0645\u0644\u0641\u0651"
            }
        }
        add(Pair("\u0627\u0644\u0646\u0648\u0639", kindLabel + " \u00b7 " + format))
        val width = media.width
        // Dimensions are shown only when both width and height are known.
        if (width != null) {
            val height = media.height
            if (height != null) {
                add(Pair("\u0627\u0644\u0623\u0628\u0639\u0627\u062f", "\u2066" + width + " \u00d7 " + height + "\u2069"))
            }
        }
        val duration = media.durationMs
        if (duration != null) {
            // Milliseconds become fractional seconds, for example 90500 ms gives 90.5.
            val seconds = duration.toLong() / 1000.0
            add(Pair("\u0627\u0644\u0645\u062f\u0651\u0629", entities.Formats.formatDuration(seconds, seconds)))
        }
        add(Pair("\u0627\u0644\u062d\u062c\u0645", entities.Formats.formatSize(media.size)))
        add(Pair("\u0627\u0633\u0645 \u0627\u0644\u0645\u0644\u0641\u0651", "\u2068" + name + "\u2069"))
    }
}

@JvmName("openDocumentExternally")
fun openExternally(viewModel: ConversationViewModel2, context: Context) {
    val repo = viewModel.mediaRepository
    val message = viewModel.pendingRequest.value as app.media3.ViewerItem?
    var intent: Intent? = null
    if (message != null) {
        val media = message.media
        val file = repo.attachmentFile(message.serverId, media)
        // An intent is built only when the file already exists locally. Otherwise the
        // not-downloaded toast is shown and nothing is launched.
        if (file.isFile) {
            val uri = repo.contentUri(file, media)
            intent = Intent("android.intent.action.VIEW")
            val mimeType = media.mimeType
            // When J0 holds for the MIME type, the generic octet-stream type is sent instead.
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
    // Any failure to start the activity, such as no app able to open the file, is caught and
    // reported with a toast instead of propagating.
    val result = runCatching {
        context.startActivity(intent)
    }
    if (result.exceptionOrNull() != null) {
        Toast.makeText(context,
            "\u0644\u0627 \u062a\u0637\u0628\u064a\u0642 \u0639\u0644\u0649 \u0627\u0644\u062c\u0647\u0627\u0632 \u064a\u0641\u062a\u062d \u0645\u0633\u062a\u0646\u062f\u0627\u062a PDF",
            0).show()
    }
}

@JvmName("observeGroup")
fun memberNamesFlow(groups: app.sync3.GroupSync, names: app.chat.ContactNameRepository, chatId: String): fi.m0_2 {
    val members = groups.store.observe(chatId)
    val nameMap = names.names
    val transform = MemberNamesTransform(3, null, 0)
    return fi.m0_2(members, nameMap, transform, 0)
}

@JvmName("validateKeyValue")
fun validatedPairId(value: String?): String? {
    if (value != null) {
        val parts = value.split(':')
        // Only ids made of exactly two valid colon-separated parts are accepted.
        if (parts.size == 2) {
            // The original string is returned unchanged. For example, "a:b:c" has three parts and
            // gives null, and a null input also gives null.
            return if (parts.all { validation.IdFormat.isValid(it as String) }) value else null
        }
    }
    return null
}
