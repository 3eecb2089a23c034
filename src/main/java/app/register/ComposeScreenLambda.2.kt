// More of app.register.ComposeScreenLambda (a piece: move it back into ComposeScreenLambda.kt once
// its names stand, then delete this file). The kinds nothing in the program builds (see the
// class's comment). Kept verbatim; arg0 and arg1 are the lambda's fields. The class around it is
// only a frame that keeps this file parseable.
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

/**
 * Holds the two captured values, arg0 and arg1, that every body below casts to its own concrete
 * type on entry; a value of any other type throws ClassCastException at that cast rather than
 * failing later.
 */
private class ComposeScreenLambdaPiece(val arg0: Any?, val arg1: Any?) {
}
    // Overlay content holding the reaction picker sheet.
    private fun reactionPickerOverlay(param1: Any?, param2: Any?, param3: Any?): Any? {
        val shape = arg0 as RoundedCornerShape
        val onPick = arg1 as (Any?) -> Unit
        val composer = param2 as Composer
        val changed = param3 as Int
        // The body runs unless the masked change bits equal 16, meaning the caller marked its
        // inputs unchanged; bit 1 forces a run. On skip, skipToGroupEnd keeps the previously
        // emitted node and its children.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The same shape is passed to uf.c0_2.l and then to clip, so what is drawn and what is
            // clipped share one outline. The 448 limit goes to Modifiers.widthIn before
            // fillMaxWidth is applied. The tag string is what semantics lookups match, so renaming
            // it breaks any lookup by "reaction_picker".
            val modifier = uf.c0_2.l(
                        Modifiers.widthIn(0.0f, 448f, 1, Modifiers.padding(p1.d_2.m(Modifier.Companion), 0.0f, 0.0f, 0.0f, 12f, 7)).fillMaxWidth(1.0f),
                        shape, 0.0f, composer, 2,
                    ).clip(shape).testTag("reaction_picker")
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compoundKey = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            // The node steps keep a fixed order: start a reusable node, create it on first
            // insertion or reuse it otherwise, set measure policy, composition locals, key hash
            // and modifier, emit the children, then endNode. Emitting children before these
            // setters, or leaving endNode out, leaves the slot table unbalanced.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
            ComposerUtils.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs, so
            // recompositions with an unchanged key skip the write.
            if (composer.inserting || composer.rememberedValue() != compoundKey) {
                Bits.keyHash(compoundKey, composer, compoundKey, setCompoundKey)
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.SetModifier)
            // The sheet content is the only child of the box, so the box's TopStart policy places
            // it at the top-left corner.
            ga.f_2.d(onPick, null, yf.h_2.SHEET, null, null, null, null, 0, false, composer, 384, 506)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

// ----
    // Rounded notice banner showing the current message.
    private fun noticeBanner(param1: Any?, param2: Any?, param3: Any?): Any? {
        val colors = arg0 as HamsPalette
        val message = arg1 as MutableState<Any?>
        val composer = param2 as Composer
        // This body has no shouldExecute check, so it emits the banner on every call and never
        // skips.
        val shape = Modifiers.rounded(mg.e_2.d)
        val base = Modifiers.widthIn(0.0f, 420f, 1, Modifiers.paddingSymmetric(24f, 0.0f, 2, Modifier.Companion))
        // The same 10f value is passed both to uf.c0_2.k and as the last padding argument.
        val elevation = 10f
        val modifier = Modifiers.padding(Modifiers.border(Modifiers.background(uf.c0_2.k(base, shape, elevation, composer).clip(shape), colors.surface, RectangleShape), 1f, mg.a_2.a(0.16f, colors.brand, colors.glassBorder), shape), 16f, elevation)
        // The semantics block is built once, on the first composition, and reused after that.
        // Nothing here ever invalidates it.
        var semantics = composer.rememberedValue()
        if (semantics == Composer.Empty) {
            semantics = uf.q_2(11)
            composer.updateRememberedValue(semantics)
        }
        val tagged = modifier.semantics(false, semantics as (Any?) -> Unit).testTag("notice")
        val measurePolicy = RowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically)
        val compoundKey = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(tagged)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
        ComposerUtils.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compoundKey) {
            Bits.keyHash(compoundKey, composer, compoundKey, setCompoundKey)
        }
        ComposerUtils.set(materialized, composer, ComposeUiNode.SetModifier)
        // Reading message.value during composition subscribes this body to the state, so a new
        // message recomposes the banner. A non-String value throws at the cast.
        val text = message.value as String
        val style = mg.j_2.a(Typography.subhead)
        TextComponent.Text(text, null, colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
        composer.endNode()
        return Unit
    }

    // Picks the snap bound from the fling velocity and the current page offset.
    private fun pagerSnapTarget(param1: Any?, param2: Any?, param3: Any?): Any? {
        val pagerState = arg0 as v1.w
        val layoutDirection = arg1 as LayoutDirection
        val velocity = param1 as Float
        var lowerBound = param2 as Float
        val upperBound = param3 as Float
        // forward comes from c0.q_2.H on the state and the velocity. On a horizontal pager with a
        // layout direction other than Ltr it is flipped, because screen direction and page order
        // run opposite there.
        var forward = c0.q_2.H(pagerState, velocity)
        val orientation = pagerState.l().e
        val vertical = l1.y0_2.Vertical
        var direction = 0
        if (orientation != vertical && layoutDirection != LayoutDirection.Ltr) {
            forward = !forward
        }
        val pageSize = pagerState.l().b
        // A zero page size gives 0 pages instead of a division by zero. offsetPages is the offset
        // measured in pages.
        val offsetPages = if (pageSize == 0) 0.0f else c0.q_2.t(pagerState) / pageSize
        // toInt truncates toward zero, so the fraction keeps the offset's sign. For example, 1.7
        // gives 0.7 and -1.3 gives -0.3.
        val fraction = offsetPages - offsetPages.toInt()
        val density = pagerState.q
        // A fling at or above the threshold picks its side by sign alone. A velocity of 500 above
        // the threshold gives direction 1 and returns upperBound. A velocity of -500 gives
        // direction 2 and returns lowerBound unchanged.
        if (!(Math.abs(velocity) < density.g0(m1.j_2.a))) {
            direction = if (velocity > 0.0f) 1 else 2
        }
        if (direction == 0) {
            // Below the threshold, a fraction past the half page, such as 0.7, follows forward.
            // Failing that, an offset of at least the scaled distance goes the other way.
            // Otherwise the bound with the smaller magnitude wins and ties go to upper: with lower
            // -30 and upper 70 the result is -30.
            val useUpper = if (Math.abs(fraction) > 0.5f) {
                forward
            } else if (Math.abs(offsetPages) >=
                Math.abs(Math.min(pagerState.q.g0(v1.z_2.a), pagerState.n() / 2.0f) / pagerState.n())
            ) {
                !forward
            } else {
                !(Math.abs(lowerBound) < Math.abs(upperBound))
            }
            if (useUpper) {
                lowerBound = upperBound
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0f
            }
        } else {
            lowerBound = upperBound
        }
        // The chosen bound is returned boxed as the lambda's Any? result.
        return lowerBound
    }


// ----
    // Item showing the number of pending entries.
    private fun requestsCountItem(param1: Any?, param2: Any?, param3: Any?): Any? {
        val uiState = arg0 as MutableState<Any?>
        val openState = arg1 as MutableState<Any?>
        val composer = param2 as Composer
        val changed = param3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The count is the size of k on the current wf.l_2 state. Any other state type throws
            // at the cast.
            val count = (uiState.value as wf.l_2).k.size
            // The open callback is cached on first composition and never rebuilt, so it keeps the
            // openState captured on that first run.
            var onOpen = composer.rememberedValue()
            if (onOpen == Composer.Empty) {
                onOpen = tf.h1_2(openState, 27)
                composer.updateRememberedValue(onOpen)
            }
            a.a_2.o(count, onOpen as () -> Unit, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

// ----
            // Feedback field decoration with a hint while the field is empty.
            1 -> {
                val shape = arg0 as RoundedCornerShape
                val fieldState = arg1 as uf.c_2
                val inner = param1 as (Composer, Int) -> Unit
                val composer = param2 as Composer
                var changed = param3 as Int
                // When the caller left the inner lambda's bits unset, they are filled in: 4 if the
                // instance changed, 2 if it is the same.
                if ((changed and 6) == 0) changed = changed or (if (composer.changedInstance(inner)) 4 else 2)
                // Masking with 0x13 leaves 18 only when inner is the same (2) and bit 16 is set,
                // so the body may skip. A changed inner (4) never masks to 18, so the body always
                // runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifiers.padding(Modifiers.border(Modifiers.background(Modifier.Companion.clip(shape), m_2.n, RectangleShape), 1f, m_2.p, shape), 16f, 14f)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compoundKey = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                    ComposerUtils.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        Bits.keyHash(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.SetModifier)
                    // The hint is emitted only while the field's text is empty. Each branch opens
                    // a replace group with its own key, so the slot table tells the two branches
                    // apart when the text switches between empty and non-empty.
                    if (fieldState.b().a.V.length == 0) {
                        composer.startReplaceGroup(-370570904)
                        val style = Typography.body
                        TextComponent.Text("\u0627\u0643\u062a\u0628 \u0645\u0627 \u062a\u0631\u064a\u062f \u0623\u0646 \u064a\u0639\u0631\u0641\u0647 \u0641\u0631\u064a\u0642 \u0647\u0645\u0633. \u0644\u0627 \u062a\u0643\u062a\u0628 \u0643\u0644\u0645\u0629 \u0633\u0631\u0651\u0643.", null, m_2.m, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 390, 0, 131066)
                    } else {
                        composer.startReplaceGroup(-410000114)
                    }
                    composer.endReplaceGroup()
                    // Inner is emitted after the hint, so it is the later Box child and draws over
                    // the hint. It receives only its own change bits, changed and 0xe.
                    inner(composer, changed and 0xe)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
// ----
            // Drag handling: starts the event loop once and forwards the drag delta.
            9 -> {
                val node = arg0 as l1.h0_2
                val tracker = arg1 as he.x_2
                val change = param1 as t3.s_2
                val previous = param2 as t3.s_2
                val offset = param3 as Offset
                // r0 is cleared on every delta, before the check on the change.
                node.r0 = 0L
                if (node.l0.b(change) as Boolean) {
                    // q0 guards the start so ci.c0_2.x is launched only once while it stays true.
                    // o0 is created only when it is null and is reused after that.
                    if (!node.q0) {
                        if (node.o0 == null) {
                            node.o0 = r3.c_2.d(Int.MAX_VALUE, 6, null)
                        }
                        node.q0 = true
                        ci.c0_2.x(node.K0(), null, null, l1.g0_2(node, null), 3)
                    }
                    c0.q_2.g(tracker, change, 0L)
                    // The delta is previous.c minus the offset. It is sent to o0 only when o0 is
                    // not null.
                    val delta = Units.offsetMinus(previous.c, Units.offsetValue(offset))
                    val channel = node.o0
                    channel?.l(l1.p_2(delta))
                }
                return Unit
            }
            // Banner list item with its action.
            12 -> {
                val banner = arg0 as ef.c1_2
                val viewModel = arg1 as og.h3_2
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The action is rebuilt whenever the view model instance changes, so the
                    // callback never holds a replaced view model.
                    val changedViewModel = composer.changedInstance(viewModel)
                    var onAction = composer.rememberedValue()
                    if (changedViewModel || onAction == Composer.Empty) {
                        onAction = og.x1_2(viewModel, 11)
                        composer.updateRememberedValue(onAction)
                    }
                    og.b_2.j(banner, onAction as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Shell header: leading content, header field and "new whisper" button.
            13 -> {
                val leading = arg0 as ComposableLambda
                val viewModel = arg1 as og.h3_2
                val rowScope = param1 as RowScope
                val composer = param2 as Composer
                var changed = param3 as Int
                if ((changed and 6) == 0) changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The leading content gets only the row scope's change bits, changed and 0xe.
                    leading(rowScope, composer, changed and 0xe)
                    // There are two remembered slots here, header action then create action. They
                    // are read in this fixed order, because remembered values are matched by
                    // position in the group.
                    val changedViewModel = composer.changedInstance(viewModel)
                    var headerAction = composer.rememberedValue()
                    if (changedViewModel || headerAction == Composer.Empty) {
                        headerAction = og.x1_2(viewModel, 8)
                        composer.updateRememberedValue(headerAction)
                    }
                    // The header field is given rowScope.b(1.0f, true) as its modifier.
                    og.b_2.b0(headerAction as () -> Unit, rowScope.b(1.0f, true), composer, 0)
                    val icon = uf.r_2.t
                    val changedViewModelAgain = composer.changedInstance(viewModel)
                    var createAction = composer.rememberedValue()
                    if (changedViewModelAgain || createAction == Composer.Empty) {
                        createAction = og.x1_2(viewModel, 9)
                        composer.updateRememberedValue(createAction)
                    }
                    y9.p_2.j(
                        icon, "\u0647\u0645\u0633\u0629 \u062c\u062f\u064a\u062f\u0629", createAction as () -> Unit,
                        Modifier.Companion.testTag("composer_create"), composer, 3126,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Required update screen with a link to the store.
            14 -> {
                val update = arg0 as ke.l_2
                val context = arg1 as Context
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The column centres its children horizontally and packs them toward the
                    // vertical centre.
                    val modifier = Modifiers.paddingSymmetric(24f, 0.0f, 2, p1.d_2.m(p1.d_2.n(Modifier.Companion.fillMaxWidth(1.0F))))
                    val alignment = Alignment.CenterHorizontally
                    val measurePolicy = ColumnMeasurePolicy(Arrangement.Center, alignment)
                    val compoundKey = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                    ComposerUtils.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        Bits.keyHash(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.SetModifier)
                    g0_2.e(112f, null, false, false, composer, 6, 14)
                    // The 40f gap is used twice: after the top element and before the store
                    // button. smallGap is used after the title and after the button.
                    val gap = 40f
                    Spacer(Modifiers.height(Modifier.Companion, gap), composer, 0)
                    val titleStyle = Typography.display
                    TextComponent.Text("\u062d\u062f\u0651\u062b \u0647\u0645\u0633", null, m_2.k, 0L, null, 0L, 3, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 130042)
                    val smallGap = mg.g_2.c
                    Spacer(Modifiers.height(Modifier.Companion, smallGap), composer, 0)
                    val message = update.a
                    val messageStyle = Typography.callout
                    TextComponent.Text(message, null, m_2.l, 0L, null, 0L, 3, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 130042)
                    Spacer(Modifiers.height(Modifier.Companion, gap), composer, 0)
                    // The non-short-circuit or makes both changed calls run on every pass. Each
                    // call records its value in a slot, so skipping the second would shift later
                    // slot reads.
                    val invalid = composer.changedInstance(context) or composer.changed(update)
                    var onOpenStore = composer.rememberedValue()
                    // The store callback is rebuilt when either the context or the update changes,
                    // so it always opens with the current pair.
                    if (invalid || onOpenStore == Composer.Empty) {
                        onOpenStore = jg.d0_2(19, context, update)
                        composer.updateRememberedValue(onOpenStore)
                    }
                    g0_2.c(
                        "\u062a\u062d\u062f\u064a\u062b \u0645\u0646 Google Play", onOpenStore as () -> Unit,
                        Modifier.Companion.fillMaxWidth(1.0f).testTag("update_open_store"),
                        false, false, false, composer, 390, 56,
                    )
                    Spacer(Modifiers.height(Modifier.Companion, smallGap), composer, 0)
                    val versionStyle = Typography.footnote
                    TextComponent.Text("\u0646\u0633\u062e\u062a\u0643 3.0.3 (37)", null, m_2.m, 0L, null, 0L, null, 0L, 0, false, 0, 0, versionStyle, composer, 0, 0, 131066)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Applies a resolved typeface span to the given range.
            15 -> {
                val spannable = arg0 as Spannable
                val resolver = arg1 as j2.v0_2
                val spanStyle = param1 as SpanStyle
                val start = param2 as Int
                val end = param3 as Int
                val family = spanStyle.f
                // Missing span attributes fall back as follows: weight to FontWeight.Normal, style
                // to 0, and synthesis to 65535.
                val weight = spanStyle.c ?: FontWeight.Normal
                val style = spanStyle.d?.a ?: 0
                val synthesis = spanStyle.e?.a ?: 65535
                val fontLoader = resolver.V as s4.c_2
                val result = (fontLoader.Y as o4.j_2).b(family, weight, style, synthesis)
                val typeface: Typeface
                // A result of type o4.c0_2 supplies the typeface from U directly. Any other result
                // is wrapped together with the loader's previous d0, stored back into d0, and the
                // typeface is read from X.
                if (result !is o4.c0_2) {
                    val holder = r8.j_2(result, fontLoader.d0)
                    fontLoader.d0 = holder
                    typeface = holder.X as Typeface
                } else {
                    typeface = result.U as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not take the typeface.
                spannable.setSpan(n4.b_2(1, typeface), start, end, 33)
                return Unit
            }
// ----
