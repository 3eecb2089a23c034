/*
 * Draws one of several screen fragments as a three-argument composable function whose second and
 * third arguments are the Composer and its change flags; the receiver argument is never read. Each
 * constructor stores up to four captured values in the slots first to fourth, in an order tied to
 * one variant, and invoke casts them back to the types that variant expects. Nearly every branch
 * first asks the composer whether it must run, and otherwise skips the whole group. When it runs,
 * it emits layout nodes by hand, caches callbacks in remembered slots in a fixed order, and wraps
 * conditional content in replace groups with distinct keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.register

import app.ui2.WhisperFunctionRef as ModelMethodRef1
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import app.ui2.SwitchLambda as PickerListContent
import app.ui2.SettingsLambda as SettingsListContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import app.dialog.ButtonVariant
import app.dialog.DialogsKt
import app.dialog.Icons
import app.dispatch.Bits
import app.dispatch4.TextComponent
import app.dispatch4.Material
import app.layout.Modifiers
import app.chat2.ErrorFormatter
import app.ui2.CallbackTask
import app.util.AppUtils
import app.media5.ComposerUtils
import components.Components
import app.register.UiComponents
import app.settings.ReportUiAction as ModelMethodRef
import app.settings.PickerCloseAction as PickerBack
import androidx.compose.foundation.interaction.MutableInteractionSource as PressSource
import lambdas.ComposableBlocks
import lazylists.LazyLists
import app.auth.ui.divider
import app.whisper.WhisperKind as WhisperType
import app.privacy.PickerState
import app.privacy.PrivacyViewModel as PrivacyModel
import app.profile.ProfileSectionContent as PrivacyRowContent
import androidx.compose.runtime.Composer
import android.content.Context
import app.chat2.DeferredAction
import app.richtext.LinkHit
import app.sync5.PrivacyState as SettingsNavigator
import app.whisper2.WhisperComposables
import app.whisper2.FeedState
import app.whisper2.WhispersUi
import app.whisper.Whisper
import app.whisper.WhisperScope
import app.whisper.WhisperText
import app.theme.HamsPalette
import app.theme.DialogSpacing
import app.theme.Spacing
import app.theme.TextStyles
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.autofill.ContentType as ContentKind
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import androidx.compose.ui.platform.SoftwareKeyboardController as ResetPasswordModel
import app.model.PasswordStrength as StrengthRules
import app.register.AlertKind as FieldTone
import app.register.CallViewModel as VerifyModel
import app.register.DelayedClose as FocusOnStart
import app.register.ForgotUiState as ForgotState
import app.register.ForgotViewModel as ForgotPasswordModel
import app.register.KeyboardAction as SubmitReset
import app.register.LoadState as VerifyState
import app.register.ResetUiState as ResetState
import app.register.StringStateCallback as SubmitForgot
import app.ui.ActionDispatcher as BoundMethodRef
import app.ui2.DispatchTask as RetryVerify
import app.ui2.StateUpdater as ValueSetter

// Shared composable body; [variant] selects which screen fragment is drawn from the captured values.
class ComposeContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chosen once by a constructor and never changed. invoke has explicit branches for 0 to 8 and
     * 10; every other value falls to the last branch, which draws the notification primer.
     */
    @JvmField val variant: Int
    /**
     * The four slots have no fixed type: each variant stores different values in them, and invoke
     * casts each slot to its expected type when drawing. If a variant is built with the wrong
     * kinds of values, the cast throws ClassCastException during composition, not at construction.
     */
    @JvmField val first: Any?
    @JvmField val fourth: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(model: ResetPasswordModel?, rules: StrengthRules, formState: MutableState<Any?>, password: MutableState<Any?>) {
        // Variant 2 expects the model in first, the password state in third, the form state in
        // second and the strength rules in fourth; branch 2 of invoke reads them back from those
        // slots.
        variant = 2
        first = model
        fourth = rules
        second = formState
        third = password
    }


    /**
     * Draws a bottom-aligned row with a title for the current tab and a muted subtitle. The
     * section comes from first, the whisper list from second, the palette from third, and the
     * object supplying now from fourth. On the MINE tab only, the subtitle is built from the
     * whisper that expires soonest.
     */
    private fun feedHeader(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val section = first as FeedState
        val whispers = second as ArrayList<*>
        val palette = third as HamsPalette
        val clock = fourth as WhispersUi
        val composer = composerArg as Composer
        val flags = flagsArg as Int
        // The masked flag bits and the low bit tell shouldExecute whether this group must run.
        // When it says no, skipToGroupEnd in the else branch keeps the output from the last pass
        // unchanged.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val tab = section.scope
            val mine = WhisperScope.MINE
            var soonest: Whisper? = null
            var candidate: Any? = null
            // Only the MINE tab scans the list; on the other tabs soonest stays null, and the
            // subtitle falls back to a fixed text.
            if (tab == mine) {
                val iterator = whispers.iterator()
                if (iterator.hasNext()) {
                    candidate = iterator.next()
                    if (iterator.hasNext()) {
                        // Linear scan for the minimum expiresAtMs. A later whisper replaces the
                        // candidate only when its expiry is strictly smaller, so ties keep the
                        // earlier one. Example: expiries 500, 300, 300 select the second whisper.
                        // A single-element list skips the loop and keeps its only element.
                        var earliest = (candidate as Whisper).expiresAtMs
                        do {
                            val next = iterator.next()
                            val expiry = (next as Whisper).expiresAtMs
                            if (earliest > expiry) {
                                candidate = next
                                earliest = expiry
                            }
                        } while (iterator.hasNext())
                    }
                }
                // Null when the list is empty or the tab is not MINE; the non-null case adds the
                // expiry label to the subtitle.
                soonest = candidate as Whisper?
            }
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val side = 4f
            // Full-width row, padded with the values 4, 12, 4 and 0 through the app's
            // Modifiers.padding; children are spaced 8 dp apart and aligned to the bottom edge.
            val padded = Modifiers.padding(fullWidth, side, 12f, side, 0f)
            val bottom = Alignment.Bottom
            val rowPolicy = RowMeasurePolicy(Arrangement.spacedBy(Dp(8f)), bottom)
            // The key hash, composition locals and materialized modifier are read before the node
            // is started, so they belong to this position in the composition, not to the child.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = composer.materialize(padded)
            val constructor = ComposeUiNode.Constructor
            // Emits one layout node by hand: a new node while inserting, or the existing node at
            // this slot on later passes. Each startReusableNode must be matched by the endNode
            // after the children, or the slot table is left unbalanced.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy)
            ComposerUtils.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key-hash setter runs only on insert, or when the remembered hash differs from
            // the current one, so an unchanged position does no work here.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash)
            }
            // The modifier is applied last, after the measure policy and locals, and before any
            // child is emitted.
            ComposerUtils.set(modifier, composer, ComposeUiNode.SetModifier)
            // Titles are chosen by tab ordinal 0 to 3. Any further ordinal throws
            // UnmatchedBranchException, so adding a WhisperScope constant requires a new branch here.
            val ordinal = tab.ordinal
            val title: String
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw NoWhenBranchMatchedException()
                        }
                        title = "\u0645\u0627 \u062d\u0641\u0638\u062a\u064e\u0647"
                    } else {
                        title = "\u0647\u0645\u0633\u0627\u062a\u0643 \u0627\u0644\u062d\u064a\u0651\u0629"
                    }
                } else {
                    title = "\u0645\u0646 \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644\u0643"
                }
            } else {
                title = "\u0622\u062e\u0631 \u0627\u0644\u0647\u0645\u0633\u0627\u062a"
            }
            val caption = TextStyles.caption
            val titleStyle = TextStyles.emphasized(caption)
            // The title uses the emphasised form of the caption style and the palette's text
            // colour. All other arguments are left at their defaults through the trailing mask.
            TextComponent.Text(title, null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
            val subtitle: String
            // With a soonest whisper, the subtitle is a fixed prefix followed by WhisperText.expiryLabel
            // for that whisper against clock.now, with one fixed substring removed from the
            // described text.
            if (soonest != null) {
                val pattern = WhisperText.controlCharPattern
                subtitle = "\u0623\u0642\u0631\u0628\u0647\u0627 \u0627\u062e\u062a\u0641\u0627\u0621\u064b " +
                        WhisperText.expiryLabel(soonest.expiresAtMs, clock.now).replace("\u062a\u062e\u062a\u0641\u064a ", "")
            } else {
                // With no soonest whisper, the SAVED tab shows one fixed subtitle and every other
                // tab shows another, including MINE when its list is empty.
                subtitle = if (tab == WhisperScope.SAVED)
                    "\u062a\u0628\u0642\u0649 \u062d\u062a\u0649 \u062a\u0646\u062a\u0647\u064a \u0645\u062f\u0651\u0629 \u0643\u0644 \u0647\u0645\u0633\u0629"
                else "\u0622\u062e\u0631 24 \u0633\u0627\u0639\u0629"
            }
            val secondary = palette.muted
            // The same check Modifier.weight makes; with the constant 1.0 it never throws.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The subtitle carries a weight of 1 with fill, so it takes the row width left after
            // the title, in the secondary colour and caption style.
            TextComponent.Text(subtitle, LayoutWeightElement(1.0f, true), secondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, caption, composer, 0, 24960, 110584)
            // Closes the row node opened above; the title and subtitle are its only children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the new-item sheet: a handle, a padded title, a grid of four kind tiles in two rows, a
     * divider, and a footer with two clickable cards. The palette comes from first, the kind-pick
     * callback from second, and the two footer callbacks from third and fourth.
     */
    private fun createPanel(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val palette = first as HamsPalette
        val onPick = second as (Any?) -> Any?
        val onPrivacy = third as () -> Any?
        val onAudience = fourth as () -> Any?
        val composer = composerArg as Composer
        val flags = flagsArg as Int
        val start = Alignment.Start
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // The sheet handle is drawn before any node of this method, as a sibling above the
            // title column.
            WhisperComposables.SheetHandle(0, composer)
            val horizontal = 16f
            val vertical = 4f
            val base = Modifier
            val padded = Modifiers.padding(base, horizontal, vertical, horizontal, vertical)
            val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, start)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = composer.materialize(padded)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            ComposerUtils.set(columnPolicy, composer, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposerUtils.set(locals, composer, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposerUtils.set(modifier, composer, setModifier)
            val titleStyle = TextStyles.emphasized(TextStyles.titleStyle)
            // The title uses the emphasised title style, with the composer flag 6 marking its
            // fixed text as static.
            TextComponent.Text("\u0647\u0645\u0633\u0629 \u062c\u062f\u064a\u062f\u0629", null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066)
            composer.endNode()
            // Each entry pairs a Triple (kind, label, description) with its icon; the tile loop
            // below unpacks them in the same order.
            val options = arrayOfNulls<Pair<Any?, Any?>>(4)
            val textType = Triple(WhisperType.TEXT, "\u0646\u0635\u0651",
                    "\u0643\u0644\u0645\u0627\u062a\u064c \u0628\u0644\u0648\u0646\u064d \u062a\u062e\u062a\u0627\u0631\u0647")
            val textIcon = Icons.W_TEXT
            options[0] = Pair(textType, textIcon)
            val imageType = Triple(WhisperType.IMAGE, "\u0635\u0648\u0631\u0629",
                    "\u0645\u0646 \u0645\u0639\u0631\u0636 \u062c\u0647\u0627\u0632\u0643")
            val imageIcon = Icons.IMAGE
            options[1] = Pair(imageType, imageIcon)
            val videoType = Triple(WhisperType.VIDEO, "\u0641\u064a\u062f\u064a\u0648",
                    "\u0645\u0642\u0637\u0639\u064c \u062d\u062a\u0649 90 \u062b\u0627\u0646\u064a\u0629")
            val videoIcon = Icons.VIDEO
            options[2] = Pair(videoType, videoIcon)
            val audioType = Triple(WhisperType.AUDIO, "\u062a\u0633\u062c\u064a\u0644 \u0635\u0648\u062a\u064a",
                    "\u0633\u062c\u0651\u0644 \u0628\u0635\u0648\u062a\u0643")
            val micIcon = Icons.MIC
            options[3] = Pair(audioType, micIcon)
            // The spread copies the four array entries into a list; none of them is null here, so
            // the casts in the loop succeed.
            val kinds = listOf(*options)
            val gridModifier = Modifiers.padding(base.fillMaxWidth(1.0f), 12f)
            val gap = 8f
            // Column for the grid, full width, with 12 padding and 8 dp between rows; each row
            // below reuses the same 8 dp gap between tiles.
            val gridPolicy = ColumnMeasurePolicy(Arrangement.spacedBy(Dp(gap)), start)
            val gridKeyHash = composer.compositeKeyHashCode.hashCode()
            val gridLocals = composer.currentCompositionLocalMap
            val gridMaterialized = composer.materialize(gridModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUtils.set(gridPolicy, composer, setPolicy)
            ComposerUtils.set(gridLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != gridKeyHash) {
                Bits.keyHash(gridKeyHash, composer, gridKeyHash, setKeyHash)
            }
            ComposerUtils.set(gridMaterialized, composer, setModifier)
            // A replace group around the loop keeps the slots of the rows apart from those of the
            // siblings that follow.
            composer.startReplaceGroup(-1941314691)
            // chunked(2) splits the four options into rows of two. Example: [text, image, video,
            // audio] gives [[text, image], [video, audio]], so the loop emits two row nodes.
            val rows = kinds.chunked(2)
            val size = rows.size
            var index = 0
            while (index < size) {
                val row = rows[index]
                index++
                val rowPolicy = RowMeasurePolicy(Arrangement.spacedBy(Dp(gap)), Alignment.Top)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(base)
                val rowConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                ComposerUtils.set(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                ComposerUtils.set(rowLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    Bits.keyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                }
                ComposerUtils.set(rowModifier, composer, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(-1097787739)
                // Each tile gets weight 1 with fill, so the two tiles of a row split its width
                // equally.
                for (option in row as List<Pair<Any?, Any?>>) {
                    val type = option.first as Triple<*, *, *>
                    val icon = option.second as ImageVector
                    val label = type.second as String
                    val description = type.third as String
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The test tag is the fixed prefix followed by the kind's value, one tag per
                    // kind.
                    val tileModifier = LayoutWeightElement(1.0f, true).testTag("create_" + (type.first as WhisperType).value)
                    // The click lambda is cached per tile. It is rebuilt when onPick or this
                    // option's triple changes, or when the slot is still empty. Its slot sits in
                    // the row's replace group, so the tile order must stay fixed between passes.
                    val changed = composer.changed(onPick) or composer.changed(type)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = { onPick(type.first) }
                        composer.updateRememberedValue(onClick)
                    }
                    // The cached lambda calls onPick with the kind, the first element of the
                    // triple.
                    WhisperComposables.MenuItem(label, description, icon, tileModifier, onClick as () -> Any?, composer, 0)
                }
                // Closes the inner replace group, then the row node, in the reverse of the order
                // they were opened.
                composer.endReplaceGroup()
                composer.endNode()
            }
            composer.endReplaceGroup()
            composer.endNode()
            // The divider sits between the grid column and the footer column, as a sibling of
            // both.
            divider(0.0f, 0, 3, palette.line, null, composer)
            val footerModifier = Modifiers.padding(base, gap)
            val footerPolicy = ColumnMeasurePolicy(Arrangement.Top, start)
            val footerKeyHash = composer.compositeKeyHashCode.hashCode()
            val footerLocals = composer.currentCompositionLocalMap
            val footerMaterialized = composer.materialize(footerModifier)
            val footerConstructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(footerConstructor)
            } else {
                composer.useNode()
            }
            ComposerUtils.set(footerPolicy, composer, ComposeUiNode.SetMeasurePolicy)
            ComposerUtils.set(footerLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
            val footerSetKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != footerKeyHash) {
                Bits.keyHash(footerKeyHash, composer, footerKeyHash, footerSetKeyHash)
            }
            ComposerUtils.set(footerMaterialized, composer, ComposeUiNode.SetModifier)
            // The first card calls onPrivacy and carries the test tag create_privacy. Its content
            // is a remembered block holding PrivacyRowContent built with 1 and the palette.
            DialogsKt.ClickableCard(onPrivacy,
                    base.fillMaxWidth(1.0f).testTag("create_privacy"), false, false, ComposableBlocks.block(-2013290693, PrivacyRowContent(1, palette), composer), composer, 24624, 12)
            // The second card calls onAudience, and its content is PrivacyRowContent built with 2;
            // unlike the first card, it has no test tag.
            DialogsKt.ClickableCard(onAudience, base.fillMaxWidth(1.0f), false, false,
                    ComposableBlocks.block(-965760526, PrivacyRowContent(2, palette), composer), composer, 24624, 12)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws one chip per reaction: the emoji, plus a count when more than one person reacted. The
     * reaction map comes from second, the current id from first, the palette from third, and the
     * toggle callback from fourth.
     */
    private fun reactionRow(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val reactions = second as Map<*, *>
        val myId = first as String?
        val palette = third as HamsPalette
        val onToggle = fourth as (Any?) -> Any?
        val composer = composerArg as Composer
        val flags = flagsArg as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // Chips follow the iteration order of the given map; this method neither sorts nor
            // dedupes them.
            for (entry in reactions.entries) {
                val key = entry.key as String
                val reactors = entry.value as List<*>
                val selected: Int
                // A chip is selected only when myId is non-null and appears in its reactor list;
                // with a null id, no chip is selected.
                if (myId != null && reactors.contains(myId)) {
                    selected = 1
                } else {
                    selected = 0
                }
                val borderWidth = 1f
                val shape = Modifiers.CIRCLE
                // Built from the inside out: a shadow, then a clip to the circle shape, then a
                // background of brandSoft when selected or surface otherwise, then a 1-wide border
                // in brand or line on the same shape.
                val chip = Modifiers.border(Modifiers.background(Components.clip(Modifiers.shadow(Modifier, borderWidth, shape, 0L, 0L, 24),
                        shape), if (selected != 0) palette.brandSoft else palette.surface, RectangleShape), borderWidth, if (selected != 0) palette.brand else palette.line, shape)
                // Cached per chip and keyed on onToggle and the emoji key. The CallbackTask built
                // from the key and onToggle is reused until one of them changes.
                val changed = composer.changed(onToggle) or composer.changed(key)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = CallbackTask(1, key, onToggle)
                    composer.updateRememberedValue(onClick)
                }
                // pressable wraps the chip modifier with the cached click and the key. The same
                // key later feeds the test tag, so a duplicated key would give duplicated tags.
                val pressable = AppUtils.pressable(chip, onClick as Function0<*>, false, 0.92f, 0, key, composer, 10)
                val spacing = 2f
                // Adds a tag made from the reaction_ prefix and the key to the padded chip; the
                // row inside is spaced 2 dp and centred vertically.
                val tagged = ErrorFormatter.tagged("reaction_", key, Modifiers.padding(pressable, 6f, spacing))
                val centerVertically = Alignment.CenterVertically
                val rowPolicy = RowMeasurePolicy(Arrangement.spacedBy(Dp(spacing)), centerVertically)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val modifier = composer.materialize(tagged)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposerUtils.set(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                ComposerUtils.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    Bits.keyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerUtils.set(modifier, composer, ComposeUiNode.SetModifier)
                // The emoji for the key is drawn at size 15 as the row's first child.
                Components.emoji(key, 15f, null, composer, 48)
                // The count appears only for two or more reactors: three reactors show 3, while
                // one reactor shows the emoji alone. It is coloured brand when selected and muted
                // otherwise.
                if (reactors.size > 1) {
                    // The two branches open replace groups with different keys, so switching
                    // between a shown and a hidden count replaces that part of the slot table
                    // cleanly.
                    composer.startReplaceGroup(950302446)
                    val count = reactors.size.toString()
                    val caption = TextStyles.caption
                    TextComponent.Text(count, null, if (selected != 0) palette.brand else palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066)
                } else {
                    composer.startReplaceGroup(937068453)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the body of a confirmation before leaving for a link: a headline, a column naming the
     * host, an optional warning, the full address, and a row with cancel and open buttons. The
     * palette comes from first, the link from second, the dismiss callback from third, and the
     * Android Context from fourth.
     */
    private fun linkDialog(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val palette = first as HamsPalette
        val link = second as LinkHit
        val host = link.host
        val onDismiss = third as () -> Any?
        val context = fourth as Context
        val composer = composerArg as Composer
        val flags = flagsArg as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val headline = TextStyles.headline
            // The headline is emitted before the column node, so it is a sibling above the column
            // rather than its first child.
            TextComponent.Text("\u0641\u062a\u062d \u0631\u0627\u0628\u0637 \u062e\u0627\u0631\u062c\u064a\u061f", null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 6, 0, 131066)
            val base = Modifier
            val gap = 8f
            // Only the top padding of 8 is set; the trailing mask leaves the other sides at their
            // defaults.
            val topPadded = Modifiers.padding(base, 0.0f, gap, 0.0f, 0.0f, 13)
            val columnPolicy = ColumnMeasurePolicy(Arrangement.spacedBy(Dp(6f)), Alignment.Start)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = composer.materialize(topPadded)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            ComposerUtils.set(columnPolicy, composer, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposerUtils.set(locals, composer, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposerUtils.set(modifier, composer, setModifier)
            val body = TextStyles.body
            TextComponent.Text("\u0623\u0646\u062a \u0639\u0644\u0649 \u0648\u0634\u0643 \u0627\u0644\u0627\u0646\u062a\u0642\u0627\u0644 \u0625\u0644\u0649:", null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131066)
            val hostStyle = app.dispatch4.TextStyles.copy(headline, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679)
            val hostColor = palette.text
            // The host is drawn in a copy of the headline style and carries the link_host tag, so
            // tests can check which host will be opened.
            TextComponent.Text(host, base.testTag("link_host"), hostColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, hostStyle, composer, 48, 0, 131064)
            // When the link reports user info, a warning in the gold colour follows the host and
            // includes the host again at its end; otherwise an empty replace group with a
            // different key keeps the slots aligned.
            if (link.userInfo) {
                composer.startReplaceGroup(-253924210)
                val warning = "\u0627\u0646\u062a\u0628\u0647: \u0627\u0644\u062c\u0632\u0621 \u0642\u0628\u0644 \u00ab@\u00bb \u0641\u064a \u0647\u0630\u0627 \u0627\u0644\u0631\u0627\u0628\u0637 \u0644\u064a\u0633 \u0627\u0644\u0648\u062c\u0647\u0629. \u0627\u0644\u0631\u0627\u0628\u0637 \u064a\u0641\u062a\u062d " +
                        host + "."
                val caption = TextStyles.caption
                TextComponent.Text(warning, null, palette.gold, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066)
            } else {
                composer.startReplaceGroup(-274223382)
            }
            composer.endReplaceGroup()
            // The full href comes last in the column, muted, in a copy of the caption style.
            val url = link.href
            val urlStyle = app.dispatch4.TextStyles.copy(TextStyles.caption, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679)
            TextComponent.Text(url, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 2, 0, urlStyle, composer, 0, 24576, 114682)
            // Closes the text column; the button row after it is a sibling, not a child.
            composer.endNode()
            val weight = 1.0f
            // Full-width row with 20 padding on top only and 8 dp between its two buttons.
            val buttonsModifier = Modifiers.padding(base.fillMaxWidth(1.0f), 0.0f, 20f, 0.0f, 0.0f, 13)
            val rowPolicy = RowMeasurePolicy(Arrangement.spacedBy(Dp(gap)), Alignment.Top)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(buttonsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUtils.set(rowPolicy, composer, setPolicy)
            ComposerUtils.set(rowLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                Bits.keyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposerUtils.set(rowModifier, composer, setModifier)
            val secondaryStyle = ButtonVariant.Secondary
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Cancel calls onDismiss directly, in the secondary variant, and carries the
            // link_cancel tag.
            Components.button("\u0625\u0644\u063a\u0627\u0621", onDismiss,
                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE
                    else 1.0f, true).testTag("link_cancel"), secondaryStyle, null, false, false, false, null, composer, 3078, 496)
            // The open action is cached and rebuilt when onDismiss or the link changes, or when
            // the Context is a different instance.
            val changed = composer.changed(onDismiss) or composer.changedInstance(context) or composer.changed(link)
            var onOpen = composer.rememberedValue()
            if (changed || onOpen === Composer.Empty) {
                // The DeferredAction gets the dismiss callback, the Context and the link; what it
                // runs when tapped is defined by that type.
                onOpen = DeferredAction(5, onDismiss, context, link)
                composer.updateRememberedValue(onOpen)
            }
            val openAction = onOpen as () -> Any?
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Open uses the default button variant and carries the link_open tag. Both buttons
            // have weight 1, so they share the row equally.
            Components.button("\u0641\u062a\u062d \u0627\u0644\u0631\u0627\u0628\u0637", openAction,
                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE
                    else weight, true).testTag("link_open"), null, null, false, false, false, null, composer, 6, 504)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on variant: 0 (the forgot-password page, built by AccountScreens.ConfirmScreen),
     * 1 (the e-mail verification page's buttons, built by LinkScreens.VerifyEmailScreen), 2 (the
     * reset-password page, built by LinkScreens.ResetScreen), 4 and 5 are inline, 6 goes to
     * createPanel, 3 (a message hit of the search screen, built by SearchMessageItem) to
     * searchMessageRow, 8 (a message's reaction chips, built by BubbleParts.ReactionsRow) to
     * reactionRow, 10 (the question before a link tapped in a message, built by
     * ChatWidgets.MediaViewer) to linkDialog, any other (12) is the notification primer. Only these
     * are built (PrivacyScreens builds 4 and 5, WhisperComposables 6, HomeGates.NotificationPrimer
     * 12). The others (7, 9 and 11 the feed header, hinted search box and search bar) were built by screen code
     * that is not in the tree and named classes that exist nowhere; nothing in the program builds
     * them, so they are not kept.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // Every slot is copied into a local once, so each branch casts only the slots it needs.
        val current = variant
        val rectangle = RectangleShape
        val empty = Composer.Empty
        val base = Modifier
        val done = Unit
        val arg4 = fourth
        val arg3 = third
        val arg2 = second
        val arg1 = first
        // Only variants 6, 7, 8 and 10 go to private methods; 3 uses searchMessageRow through a
        // lambda; all others are drawn in place.
        when (current) {
            // Privacy picker: a full-screen column holding a header, a search field, a weighted
            // list and a footer. It takes the palette from first, the picker state from second,
            // the model from third, and the row content from fourth.
            4 -> {
                val palette = arg1 as HamsPalette
                val state = arg2 as PickerState
                // The removed and added sets are read once and used for both the count and the
                // save flag, so both reflect the same state.
                val removed = state.removed
                val added = state.added
                val model = arg3 as PrivacyModel
                val rowContent = arg4 as (Any?, Any?) -> Any?
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val background = Modifiers.background(Modifier.Companion.fillMaxWidth(1.0F), palette.surface, rectangle)
                    val cachedSource = composer.rememberedValue()
                    // The interaction source is remembered without a key, so it survives
                    // recomposition. Its slot comes before the no-op lambda's, and that order must
                    // not change between passes.
                    val source = (if (cachedSource === empty) PressSource().also { composer.updateRememberedValue(it) } else cachedSource) as PressSource
                    var cachedNoOp = composer.rememberedValue()
                    if (cachedNoOp === empty) {
                        cachedNoOp = {}
                        composer.updateRememberedValue(cachedNoOp)
                    }
                    // Swallows clicks so the scrim behind the picker is not reached.
                    val overlay = Modifiers.clickable(background, source, null, false, null, cachedNoOp as () -> Unit, 28).statusBarsPadding().navigationBarsPadding().imePadding().testTag("privacy_picker")
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    val columnPolicy = ColumnMeasurePolicy(top, start)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    // The materialized overlay modifier carries the no-op click together with the
                    // status bar, navigation bar and IME insets, and the privacy_picker tag.
                    val modifier = composer.materialize(overlay)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    ComposerUtils.set(columnPolicy, composer, setPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposerUtils.set(locals, composer, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Bits.keyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    ComposerUtils.set(modifier, composer, setModifier)
                    val plain = Modifier
                    val fullWidth = plain.fillMaxWidth(1.0f)
                    val headerPad = 8f
                    // Header row with 8 padding on both axes, children spaced by
                    // DialogSpacing.tight and centred vertically.
                    val headerModifier = Modifiers.padding(fullWidth, headerPad, headerPad)
                    val centerVertically = Alignment.CenterVertically
                    val headerPolicy = RowMeasurePolicy(Arrangement.spacedBy(Dp(DialogSpacing.tight)), centerVertically)
                    val headerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = composer.materialize(headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(headerPolicy, composer, setPolicy)
                    ComposerUtils.set(headerLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        Bits.keyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    ComposerUtils.set(headerMaterialized, composer, setModifier)
                    // The back action is rebuilt when the state or model is a different instance;
                    // PickerBack gets both, plus the constant 1.
                    val backChanged = composer.changedInstance(state) or composer.changedInstance(model)
                    var cachedBack = composer.rememberedValue()
                    if (backChanged || cachedBack === empty) {
                        cachedBack = PickerBack(state, model, 1)
                        composer.updateRememberedValue(cachedBack)
                    }
                    // The back button is the first child of the header row.
                    UiComponents.backButton(48, Modifier, "\u0631\u062c\u0648\u0639", composer, cachedBack as () -> Any?)
                    val weight: Double = 1.0
                    // The sign of the constant weight is computed once and checked before each
                    // weighted child; with 1.0 it is always positive.
                    val weightSign = if (weight > 0.0) 1 else if (weight == 0.0) 0 else -1
                    if (weightSign <= 0) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // A weighted column takes the header width left after the back button and
                    // stacks the feature label above the count.
                    val element = LayoutWeightElement(1.0f, true)
                    val titlePolicy = ColumnMeasurePolicy(top, start)
                    val titleKeyHash = composer.compositeKeyHashCode.hashCode()
                    val titleLocals = composer.currentCompositionLocalMap
                    val titleModifier = composer.materialize(element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(titlePolicy, composer, setPolicy)
                    ComposerUtils.set(titleLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                        Bits.keyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    ComposerUtils.set(titleModifier, composer, setModifier)
                    val subject = state.feature.label
                    val headline = TextStyles.headline
                    TextComponent.Text(subject, null, palette.text, 0L, null, 0L, null, 0L, 2, false, 1, 0, headline, composer, 0, 24960, 110586)
                    val baseCount = state.baseCount
                    // The count is added plus baseCount minus removed, floored at 0. Example: base
                    // 5, added 2, removed 3 gives 4. Base 1, added 0, removed 3 gives -2, which is
                    // shown as 0.
                    val selectedCount = added.size + baseCount - removed.size
                    val countLabel = Bits.concat("\u0627\u0644\u0645\u062e\u062a\u0627\u0631\u0648\u0646: ",
                            if (selectedCount < 0) 0 else selectedCount)
                    val caption = TextStyles.caption
                    TextComponent.Text(countLabel, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066)
                    // The first endNode closes the title column and the second closes the header
                    // row; the divider that follows is a child of the outer column.
                    composer.endNode()
                    composer.endNode()
                    divider(0.0f, 0, 3, palette.line, null, composer)
                    val query = state.query
                    val searchChanged = composer.changedInstance(model)
                    var cachedSearch = composer.rememberedValue()
                    if (searchChanged || cachedSearch === empty) {
                        // Cached as a reference to the model's search(String) method and rebuilt
                        // only when the model is a different instance, so each keystroke in the
                        // field goes to the model.
                        cachedSearch = ModelMethodRef1(1, model, PrivacyModel::class.java, "search", "search(Ljava/lang/String;)V", 0, 0, 19)
                        composer.updateRememberedValue(cachedSearch)
                    }
                    val onSearch = cachedSearch as (Any?) -> Any?
                    val horizontalPad = Spacing.large
                    val verticalPad = Spacing.md
                    // The search field shows state.query, has large horizontal and medium top
                    // padding, and carries the privacy_picker_search tag.
                    Components.searchField(query, onSearch,
                            "\u0627\u0628\u062d\u062b \u0628\u0627\u0644\u0627\u0633\u0645 \u0623\u0648 \u0627\u0644\u0645\u0639\u0631\u0651\u0641",
                            Modifiers.padding(plain, horizontalPad, verticalPad, horizontalPad, 0.0f, 8).testTag("privacy_picker_search"), false, false, 0, null, false, 0, null, composer, 384,
                            2032)
                    if (weightSign <= 0) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The list carries weight 1 with fill, so it takes whatever height the header,
                    // search field and footer leave, with large horizontal padding.
                    val listModifier = Modifiers.paddingSymmetric(horizontalPad, 0.0f, 2, LayoutWeightElement(1.0f, true))
                    val listPadding = androidx.compose.foundation.layout.PaddingValues(vertical = Dp(0.0f))
                    // The list content is rebuilt when the state, palette, model or row content
                    // changes; any other recomposition reuses the cached one.
                    val listChanged = composer.changedInstance(state) or composer.changed(palette) or composer.changedInstance(model) or composer.changed(rowContent)
                    var cachedList = composer.rememberedValue()
                    if (listChanged || cachedList === empty) {
                        cachedList = PickerListContent(state, palette, model, rowContent, 8)
                        composer.updateRememberedValue(cachedList)
                    }
                    // The lazy column gets zero vertical content padding and the cached content
                    // lambda, which receives the list scope.
                    LazyLists.column(listModifier, null, listPadding, false, null, null, null, false, null, cachedList as (Any?) -> Any?, composer, 384, 506)
                    divider(0.0f, 0, 3, palette.line, null, composer)
                    val footerModifier = Modifiers.padding(plain.fillMaxWidth(1.0f), horizontalPad, verticalPad)
                    val footerPolicy = ColumnMeasurePolicy(Arrangement.spacedBy(Dp(Spacing.small)), start)
                    val footerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val footerLocals = composer.currentCompositionLocalMap
                    val footerMaterialized = composer.materialize(footerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(footerPolicy, composer, setPolicy)
                    ComposerUtils.set(footerLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != footerKeyHash) {
                        Bits.keyHash(footerKeyHash, composer, footerKeyHash, setKeyHash)
                    }
                    ComposerUtils.set(footerMaterialized, composer, setModifier)
                    // The error banner appears only when the state has an error. The two group
                    // keys differ by one, so the two cases get separate slot groups.
                    val error = state.error
                    if (error == null) {
                        composer.startReplaceGroup(-820099851)
                    } else {
                        composer.startReplaceGroup(-820099850)
                        Components.errorBanner(error, null, false, composer, 0, 6)
                    }
                    composer.endReplaceGroup()
                    val saveChanged = composer.changedInstance(model)
                    var cachedSave = composer.rememberedValue()
                    if (saveChanged || cachedSave === empty) {
                        // Cached as a reference to the model's savePicker() and keyed on the model
                        // instance.
                        cachedSave = ModelMethodRef(0, model, PrivacyModel::class.java, "savePicker", "savePicker()V", 0, 0, 6)
                        composer.updateRememberedValue(cachedSave)
                    }
                    val onSave = cachedSave
                    // True when anything was added or removed. The button receives it together
                    // with the saving flag, so an untouched picker passes false.
                    val hasChanges = !added.isEmpty() || !removed.isEmpty()
                    val saving = state.saving
                    val saveModifier = plain.fillMaxWidth(1.0f).testTag("privacy_picker_save")
                    Components.button("\u062d\u0641\u0638", onSave as () -> Any?, saveModifier, null, null, hasChanges, saving, false, null, composer, 390,
                            408)
                    // The first endNode closes the footer column and the second closes the overlay
                    // column opened at the start of this branch.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            // Settings hub body: a list of entries or an empty note, followed by a done button.
            // The entries come from first, the palette from second, the model from third, and the
            // navigator from fourth.
            5 -> {
                val entries = arg1 as ArrayList<*>
                val palette = arg2 as HamsPalette
                val model = arg3 as PrivacyModel
                val navigator = arg4 as SettingsNavigator
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // With no entries, only a muted fixed note with small vertical padding is
                    // shown; otherwise the entries are drawn inside a card.
                    if (entries.isEmpty()) {
                        composer.startReplaceGroup(1403239153)
                        val body = TextStyles.body
                        val secondary = palette.muted
                        TextComponent.Text("\u0644\u0645 \u062a\u062e\u0635\u0651\u0635 \u0623\u064a\u0651 \u0625\u0639\u062f\u0627\u062f \u0628\u0639\u062f.", Modifiers.paddingSymmetric(0.0f, Spacing.small, 1, base), secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 54, 0, 131064)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1403389255)
                        // The card content is a remembered block holding SettingsListContent built
                        // from the entries, navigator and model.
                        Components.card(null, null, null, 0.0f, ComposableBlocks.block(1611194182, SettingsListContent(25, entries, navigator, model), composer),
                                composer, 24576, 15)
                        composer.endReplaceGroup()
                    }
                    val modelChanged = composer.changedInstance(model)
                    var cachedClose = composer.rememberedValue()
                    if (modelChanged || cachedClose === empty) {
                        // The done button is bound to the model's closeHub() and is rebuilt only
                        // when the model is a different instance.
                        cachedClose = ModelMethodRef(0, model, PrivacyModel::class.java, "closeHub", "closeHub()V", 0, 0, 8)
                        composer.updateRememberedValue(cachedClose)
                    }
                    val onClose = cachedClose
                    val secondaryStyle = ButtonVariant.Secondary
                    val fullWidth = base.fillMaxWidth(1.0f)
                    // The done button spans the full width in the secondary variant and is drawn
                    // whether or not the list is empty.
                    Components.button("\u062a\u0645", onClose as () -> Any?, fullWidth, secondaryStyle, null, false, false, false, null, composer, 3462, 496)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            // Forgot-password page. The sent-to address in first decides between the input form
            // and the sent notice; the identifier state is in second, the form state in third, and
            // the model in fourth.
            0 -> {
                val sentTo = arg1 as String?
                val identifier = arg2 as MutableState<Any?>
                val model = arg4 as ForgotPasswordModel
                val formState: State<Any?> = arg3 as MutableState<Any?>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Null means no link has been sent yet, so the input form is shown; a non-null
                    // value switches to the sent notice.
                    if (sentTo == null) {
                        composer.startReplaceGroup(-325840309)
                        ComposerUtils.Spacer(Modifiers.height(base, 12f), composer, 0)
                        UiComponents.labelValue("\u0646\u0633\u064a\u062a \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631\u061f",
                                "\u0627\u0643\u062a\u0628 \u0645\u0639\u0631\u0651\u0641\u0643 \u0623\u0648 \u0628\u0631\u064a\u062f \u0627\u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629\u060c \u0648\u0646\u0631\u0633\u0644 \u0625\u0644\u064a\u0647 \u0631\u0627\u0628\u0637\u0627\u064b \u062a\u062e\u062a\u0627\u0631 \u0628\u0647 \u0643\u0644\u0645\u0629 \u0633\u0631\u064d\u0651 \u062c\u062f\u064a\u062f\u0629.",
                                null, composer, 54)
                        ComposerUtils.Spacer(Modifiers.height(base, 28f), composer, 0)
                        // The focus requester is remembered without a key, so the same one is
                        // handed to the field on every pass.
                        var cachedFocus = composer.rememberedValue()
                        if (cachedFocus === empty) {
                            cachedFocus = FocusHandle()
                            composer.updateRememberedValue(cachedFocus)
                        }
                        val focus = cachedFocus as FocusHandle
                        var cachedEffect = composer.rememberedValue()
                        if (cachedEffect === empty) {
                            // FocusOnStart is given the requester and the constant 0; the reset
                            // page passes 1 with its own requester.
                            cachedEffect = FocusOnStart(focus, null, 0)
                            composer.updateRememberedValue(cachedEffect)
                        }
                        // Keyed on Unit, so the effect starts once when this branch enters the
                        // composition, and again only if the form branch leaves and comes back.
                        ComposerUtils.launchedEffect(done, composer, cachedEffect as (Any?, Any?) -> Any?)
                        val value = identifier.value as String
                        val identifierChanged = composer.changed(identifier)
                        var cachedSetter = composer.rememberedValue()
                        if (identifierChanged || cachedSetter === empty) {
                            // The setter writes into the identifier state and is rebuilt only if a
                            // different state object is passed.
                            cachedSetter = ValueSetter(identifier, 14)
                            composer.updateRememberedValue(cachedSetter)
                        }
                        val onValueChange = cachedSetter as (Any?) -> Any?
                        val changed = composer.changedInstance(model) or composer.changed(identifier)
                        var cachedSubmit = composer.rememberedValue()
                        if (changed || cachedSubmit === empty) {
                            cachedSubmit = SubmitForgot(model, identifier, 0)
                            composer.updateRememberedValue(cachedSubmit)
                        }
                        val onSubmit = cachedSubmit as () -> Any?
                        val tone = if ((formState.value as ForgotState).error != null) FieldTone.Error else FieldTone.Neutral
                        val username = ContentKind.Username
                        val email = ContentKind.EmailAddress
                        // The two autofill content types are combined, so the field accepts both a
                        // username and an e-mail address.
                        val types = username + email
                        // The field carries the forgot_input tag, uses the remembered focus
                        // requester, and calls onSubmit from the keyboard action.
                        UiComponents.formTextField(value, onValueChange,
                                "\u0627\u0644\u0645\u0639\u0631\u0651\u0641 \u0623\u0648 \u0627\u0644\u0628\u0631\u064a\u062f",
                                null, true, false, null, 6, 0, 4, onSubmit, tone, null, focus, "forgot_input", types,
                                composer, 817914240, 27648, 4456)
                        // The error is read from the form state a second time here, so the status
                        // line matches the tone chosen above within the same pass.
                        val error = (formState.value as ForgotState).error
                        if (error == null) {
                            composer.startReplaceGroup(-324886254)
                        } else {
                            composer.startReplaceGroup(-324886253)
                            UiComponents.statusText(error, FieldTone.Error, null, composer, 48, 4)
                        }
                        composer.endReplaceGroup()
                        // A fixed muted note is always shown below the field, after any error.
                        UiComponents.statusText("\u0628\u0631\u064a\u062f \u0627\u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u064a\u064f\u0636\u0627\u0641 \u0645\u0646 \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a. \u0628\u062f\u0648\u0646\u0647 \u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u0627\u0644\u062d\u0633\u0627\u0628.",
                                null, null, composer, 6, 6)
                        composer.endReplaceGroup()
                    } else {
                        // Sent notice: a status block naming the address, then a row holding a
                        // link to send again.
                        composer.startReplaceGroup(-324731966)
                        // The status block shows the mail icon, a fixed heading, the sentTo
                        // address and a fixed help text.
                        Components.statusBlock(Icons.MAIL, "\u062a\u0641\u0642\u0651\u062f \u0628\u0631\u064a\u062f\u0643", sentTo,
                                false,
                                "\u0627\u0644\u0631\u0627\u0628\u0637 \u0635\u0627\u0644\u062d \u0633\u0627\u0639\u0629\u064b \u0648\u0627\u062d\u062f\u0629. \u0644\u0645 \u064a\u0635\u0644\u0643\u061f \u062a\u0641\u0642\u0651\u062f \u0627\u0644\u0628\u0631\u064a\u062f \u063a\u064a\u0631 \u0627\u0644\u0645\u0631\u063a\u0648\u0628 \u0641\u064a\u0647.",
                                composer, 24630, 8)
                        val rowModifier = Modifiers.padding(base.fillMaxWidth(1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
                        // Full width with 8 padding on top; SpaceEvenly centres the single link
                        // horizontally.
                        val rowPolicy = RowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.Top)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val modifier = composer.materialize(rowModifier)
                        val constructor = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposerUtils.set(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                        ComposerUtils.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            Bits.keyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposerUtils.set(modifier, composer, ComposeUiNode.SetModifier)
                        val modelChanged = composer.changedInstance(model)
                        var cachedAgain = composer.rememberedValue()
                        if (modelChanged || cachedAgain === empty) {
                            // Bound to the model's again() and rebuilt only for a different model
                            // instance.
                            cachedAgain = BoundMethodRef(0, model, ForgotPasswordModel::class.java, "again", "again()V", 0, 0, 17)
                            composer.updateRememberedValue(cachedAgain)
                        }
                        // The link calls the cached again() reference when tapped.
                        UiComponents.textLink(6, 12, null,
                                "\u0623\u0631\u0633\u0644 \u0645\u0631\u0651\u0629 \u0623\u062e\u0631\u0649", composer,
                                cachedAgain as () -> Any?, false)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            // Buttons under the e-mail verification status. The code is in first, the close
            // callback in second, the model in third, and the verification state in fourth.
            1 -> {
                val onClose = arg2 as () -> Any?
                val model = arg3 as VerifyModel
                val code = arg1 as String?
                val verifyState = arg4 as State<Any?>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The button set follows the status ordinal: 0 shows nothing, 1 shows a
                    // continue button, and 2 shows an optional retry plus a close button.
                    val ordinal = (verifyState.value as VerifyState).status.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any other ordinal throws through ComposerUtils.noBranchMatched,
                                // so adding a status value needs a new branch here.
                                throw ComposerUtils.noBranchMatched(-1487837779, composer, false)
                            }
                            composer.startReplaceGroup(1121874329)
                            // The retry button appears only when the state allows a retry; close
                            // is drawn in either case.
                            if ((verifyState.value as VerifyState).canRetry) {
                                composer.startReplaceGroup(-1487827463)
                                val changed = composer.changedInstance(model) or composer.changed(code)
                                var cachedRetry = composer.rememberedValue()
                                if (changed || cachedRetry === empty) {
                                    // Keyed on the model instance and the code, so a new code
                                    // yields a new retry action.
                                    cachedRetry = RetryVerify(17, model, code)
                                    composer.updateRememberedValue(cachedRetry)
                                }
                                UiComponents.shinyButton("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
                                        cachedRetry as () -> Any?, base.fillMaxWidth(1.0f), false,
                                        false, false, composer, 390, 56)
                            } else {
                                composer.startReplaceGroup(1088685946)
                            }
                            composer.endReplaceGroup()
                            // The close button is tagged verify_close and calls onClose.
                            UiComponents.actionButton(390, 24,
                                    base.fillMaxWidth(1.0f).testTag("verify_close"), "\u0625\u063a\u0644\u0627\u0642", null, composer, onClose, false)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1487835115)
                            // On status 1 the only button is tagged verify_done, and it also calls
                            // onClose.
                            UiComponents.shinyButton("\u0645\u062a\u0627\u0628\u0639\u0629", onClose,
                                    base.fillMaxWidth(1.0f).testTag("verify_done"), false, false, false, composer, 390, 56)
                            composer.endReplaceGroup()
                        }
                    } else {
                        // Status 0 opens and closes an empty group with its own key, so moving
                        // between statuses does not reuse another branch's slots.
                        composer.startReplaceGroup(-1487836500)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            // Reset-password page, in three states checked in order: done, then expired, then the
            // input form. Reads the model from first, the form state from second, the password
            // state from third, and the rules from fourth.
            2 -> {
                val model = arg1 as ResetPasswordModel
                val rules = arg4 as StrengthRules
                val formState: State<Any?> = arg2 as MutableState<Any?>
                val password = arg3 as MutableState<Any?>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Done is checked first, so a state that is both done and expired shows the
                    // success block.
                    if ((formState.value as ResetState).done) {
                        composer.startReplaceGroup(-1666119084)
                        Components.statusBlock(Icons.CHECK,
                                "\u062a\u063a\u064a\u0651\u0631\u062a \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631",
                                "\u062e\u0631\u062c\u062a \u0643\u0644 \u0627\u0644\u0623\u062c\u0647\u0632\u0629 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0627\u062d\u062a\u064a\u0627\u0637\u0627\u064b. \u0627\u062f\u062e\u0644 \u0627\u0644\u0622\u0646 \u0628\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062c\u062f\u064a\u062f\u0629.",
                                false, null, composer, 438, 24)
                        composer.endReplaceGroup()
                    } else if ((formState.value as ResetState).expired) {
                        // Expired shows the hourglass icon and a fixed heading; statusBlock gets
                        // true here, while the done block gets false.
                        composer.startReplaceGroup(-1666112435)
                        val expiredIcon = Icons.HOURGLASS
                        val error = (formState.value as ResetState).error
                        // The form state's error is shown when present; otherwise a fixed default
                        // sentence is shown.
                        Components.statusBlock(expiredIcon,
                                "\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0631\u0627\u0628\u0637",
                                if (error == null)
                                    "\u0627\u0644\u0631\u0627\u0628\u0637 \u063a\u064a\u0631 \u0635\u0627\u0644\u062d \u0623\u0648 \u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u062a\u0647."
                                else error, true,
                                "\u0631\u0627\u0628\u0637 \u0627\u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u0635\u0627\u0644\u062d\u064c \u0633\u0627\u0639\u0629\u064b \u0648\u064a\u064f\u0633\u062a\u0639\u0645\u0644 \u0645\u0631\u0651\u0629 \u0648\u0627\u062d\u062f\u0629.",
                                composer, 27702, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Form branch: heading, focused password field, strength meter and
                        // optional error, all in one replace group closed after the error.
                        composer.startReplaceGroup(-109568675)
                        ComposerUtils.Spacer(Modifiers.height(base, 12f), composer, 0)
                        UiComponents.labelValue("\u0643\u0644\u0645\u0629 \u0633\u0631\u064d\u0651 \u062c\u062f\u064a\u062f\u0629",
                                "\u0627\u062e\u062a\u0631 \u0643\u0644\u0645\u0629 \u0633\u0631\u064d\u0651 \u0644\u0645 \u062a\u0633\u062a\u0639\u0645\u0644\u0647\u0627 \u0645\u0646 \u0642\u0628\u0644. \u0633\u062a\u062e\u0631\u062c \u0643\u0644 \u0627\u0644\u0623\u062c\u0647\u0632\u0629 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0627\u062d\u062a\u064a\u0627\u0637\u0627\u064b.",
                                null, composer, 54)
                        ComposerUtils.Spacer(Modifiers.height(base, 28f), composer, 0)
                        var cachedFocus = composer.rememberedValue()
                        if (cachedFocus === empty) {
                            cachedFocus = FocusHandle()
                            composer.updateRememberedValue(cachedFocus)
                        }
                        val focus = cachedFocus as FocusHandle
                        var cachedEffect = composer.rememberedValue()
                        if (cachedEffect === empty) {
                            // Same start-up focus as the forgot page, but FocusOnStart gets 1
                            // instead of 0.
                            cachedEffect = FocusOnStart(focus, null, 1)
                            composer.updateRememberedValue(cachedEffect)
                        }
                        ComposerUtils.launchedEffect(done, composer, cachedEffect as (Any?, Any?) -> Any?)
                        val value = password.value as String
                        var cachedSetter = composer.rememberedValue()
                        // Unlike the forgot page, this setter is cached without a key, so it keeps
                        // the first password state it was built with.
                        if (cachedSetter === empty) {
                            cachedSetter = ValueSetter(password, 12)
                            composer.updateRememberedValue(cachedSetter)
                        }
                        val onValueChange = cachedSetter as (Any?) -> Any?
                        val modelChanged = composer.changed(model)
                        var cachedSubmit = composer.rememberedValue()
                        if (modelChanged || cachedSubmit === empty) {
                            cachedSubmit = SubmitReset(model, 0)
                            composer.updateRememberedValue(cachedSubmit)
                        }
                        val onSubmit = cachedSubmit as () -> Any?
                        UiComponents.formTextField(value, onValueChange,
                                "\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062c\u062f\u064a\u062f\u0629",
                                null, false, true, null, 0, 0, 7, onSubmit, null, null, focus, "reset_password", ContentKind.NewPassword,
                                composer, 805503408, 27648, 6616)
                        // The meter gets the rules and a flag that is true when the password is
                        // empty. Example: an empty field passes true, while "abc" passes false.
                        UiComponents.passwordStrengthMeter(rules, (password.value as String).length == 0, null, composer, 0)
                        // The error line follows the meter only when the form state holds an
                        // error, in the error tone.
                        val error = (formState.value as ResetState).error
                        if (error == null) {
                            composer.startReplaceGroup(-108632135)
                        } else {
                            composer.startReplaceGroup(-108632134)
                            UiComponents.statusText(error, FieldTone.Error, null, composer, 48, 4)
                        }
                        composer.endReplaceGroup()
                        // The first endReplaceGroup closes the error group; the second closes the
                        // form group opened at the start of this branch.
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            // These variants hand the same receiver, composer and flags to their private methods,
            // which read the slots themselves.
            6 -> return createPanel(receiver, composerArg, flagsArg)
            7 -> return feedHeader(receiver, composerArg, flagsArg)
            8 -> return reactionRow(receiver, composerArg, flagsArg)
            10 -> return linkDialog(receiver, composerArg, flagsArg)
            // Message search hit: first holds the time text, second the result, third the palette,
            // and fourth the snippet.
            3 -> {
                val row: @androidx.compose.runtime.Composable () -> Unit = {
                    searchMessageRow(arg2 as app.search.MessageResult, arg3 as HamsPalette, arg1 as String, arg4 as app.index.Snippet)
                }
                // The composable lambda is called with the composer and 1 as its flags, so
                // searchMessageRow runs inside this group. This branch has no return of its own
                // and reaches the final return below.
                @Suppress("UNCHECKED_CAST")
                (row as (Composer, Int) -> Unit).invoke(composerArg as Composer, 1)
            }
            else -> {
                // Default branch, used for 9, 11 and any other variant not listed: a centred
                // notification primer with a badge, heading, body and two buttons. The palette
                // comes from first, the allow and later callbacks from second and third, and the
                // icon from fourth.
                val palette = arg1 as HamsPalette
                val onAllow = arg2 as () -> Any?
                val onLater = arg3 as () -> Any?
                val icon = arg4 as ImageVector
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fullWidth = base.fillMaxWidth(1.0f)
                    val side = 24f
                    // Full width, padded with the values 24, 28, 24 and 16; children are centred
                    // horizontally and spaced by Spacing.md.
                    val padded = Modifiers.padding(fullWidth, side, 28f, side, 16f)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val startArrangement = Arrangement.Start
                    val columnPolicy = ColumnMeasurePolicy(Arrangement.spacedBy(Dp(Spacing.md)), centerHorizontally)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(padded)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    ComposerUtils.set(columnPolicy, composer, setPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposerUtils.set(locals, composer, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Bits.keyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    ComposerUtils.set(modifier, composer, setModifier)
                    // The badge is a 72-size circle filled with brandSoft; a box policy centres
                    // the icon inside it.
                    val badge = Modifiers.background(Components.clip(Modifiers.size(base, 72f), Modifiers.circle()), palette.brandSoft, rectangle)
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(badge)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(boxPolicy, composer, setPolicy)
                    ComposerUtils.set(boxLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        Bits.keyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    ComposerUtils.set(boxModifier, composer, setModifier)
                    val accent = palette.brand
                    // The icon is drawn at size 32 in the brand colour, with no content
                    // description.
                    Material.Icon(icon, null, Modifiers.size(base, 32f), accent, composer, 432, 0)
                    // Closes the badge box, so the texts and buttons that follow are children of
                    // the outer column.
                    composer.endNode()
                    val display = TextStyles.display
                    TextComponent.Text("\u0644\u0627 \u062a\u0641\u0648\u062a\u0643 \u0631\u0633\u0627\u0644\u0629", null, palette.text, 0L, null, 0L, 3, 0L, 0, false, 0, 0, display, composer, 0, 0, 130042)
                    val body = TextStyles.body
                    TextComponent.Text("\u0641\u0639\u0651\u0644 \u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a \u0644\u062a\u0635\u0644\u0643 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0648\u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a \u0641\u0648\u0631 \u0648\u0635\u0648\u0644\u0647\u0627\u060c \u062d\u062a\u0649 \u0648\u0647\u0645\u0633 \u0645\u063a\u0644\u0642. \u0648\u062a\u063a\u064a\u0651\u0631 \u0630\u0644\u0643 \u0645\u062a\u0649 \u0634\u0626\u062a \u0645\u0646 \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a.", null, palette.muted, 0L, null, 0L, 3, 0L, 0, false, 0, 0, body, composer, 0, 0, 130042)
                    // The allow button spans the full width, with 8 padding on top, and carries
                    // the notif_primer_allow tag.
                    val allowModifier = Modifiers.padding(base.fillMaxWidth(1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
                    Components.button("\u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a",
                            onAllow, allowModifier.testTag("notif_primer_allow"), null, null, false,
                            false, false, null, composer, 0, 504)
                    // The later button uses the ghost variant and its natural width, and carries
                    // the notif_primer_later tag.
                    Components.button("\u0644\u064a\u0633 \u0627\u0644\u0622\u0646", onLater,
                            base.testTag("notif_primer_later"), ButtonVariant.Ghost, null, false,
                            false, false, null, composer, 3078, 496)
                    // Closes the outer primer column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
        }
        // Reached only from variant 3, whose branch has no return; every other branch returns from
        // within.
        return done
    }

    /** A message hit: the sender and the time over the snippet, its matches in the brand colour. */
    @androidx.compose.runtime.Composable
    private fun searchMessageRow(message: app.search.MessageResult, palette: HamsPalette, time: String, snippet: app.index.Snippet) {
        // Builds the highlighted snippet. A cut snippet starts with an ellipsis, then the snippet
        // text follows, and each match span is styled bold in the brand colour.
        val text = androidx.compose.ui.text.buildAnnotatedString {
            if (snippet.cut) append("\u2026")
            // at is the offset of the snippet text inside the built string: 1 when an ellipsis was
            // added, 0 otherwise. It shifts every span so the offsets still point at the snippet
            // text.
            val at = length
            append(snippet.text)
            for (span in snippet.spans as List<app.index.HighlightSpan>) {
                // The span end is clamped to the text length. Example: text of length 11 with span
                // 8 to 20 styles 8 to 11, or 9 to 12 after an ellipsis.
                val end = minOf(span.endExclusive, snippet.text.length)
                // Spans whose start is not before the clamped end are skipped, so empty or
                // reversed spans add no style.
                if (span.start < end) addStyle(androidx.compose.ui.text.SpanStyle(color = androidx.compose.ui.graphics.Color(palette.brand.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold), at + span.start, at + end)
            }
        }
        // A full-width column: the sender and time share the top row, and the snippet sits below.
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth()) {
            androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                // A null sender shows as an empty string. The sender takes the row width left
                // after the time and is limited to one line.
                androidx.compose.material3.Text(message.sender ?: "", Modifier.weight(1f), color = androidx.compose.ui.graphics.Color(palette.text.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold, maxLines = 1)
                androidx.compose.material3.Text(time, color = androidx.compose.ui.graphics.Color(palette.muted.toULong()), fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp))
            }
            // The snippet is limited to two lines in the palette's text colour.
            androidx.compose.material3.Text(text, color = androidx.compose.ui.graphics.Color(palette.text.toULong()), maxLines = 2)
        }
    }

    /**
     * Generic form: each argument goes to the slot of the same name, with no check that it suits
     * the variant.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Here the String parameter sits fourth in the argument list but is stored in first, so
     * callers pass the other slots first.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, first: String?, variant: Int) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
    }

    /**
     * Here the String parameter sits third in the argument list and is stored in first, while the
     * fourth argument goes to fourth.
     */
    constructor(second: Any?, third: Any?, first: String?, fourth: Any?, variant: Int) {
        this.variant = variant
        this.second = second
        this.third = third
        this.first = first
        this.fourth = fourth
    }

    constructor(reactions: Map<*, *>, myId: String?, palette: HamsPalette, onToggle: (Any?) -> Any?) {
        // Reaction chips: the map goes to second, the id to first, the palette to third and the
        // toggle to fourth, matching the casts in reactionRow.
        variant = 8
        second = reactions
        first = myId
        third = palette
        fourth = onToggle
    }

    constructor(sentTo: String?, identifier: MutableState<Any?>, model: ForgotPasswordModel, formState: MutableState<Any?>) {
        // Forgot page: sentTo goes to first, the identifier to second, the form state to third and
        // the model to fourth, matching branch 0 of invoke.
        variant = 0
        first = sentTo
        second = identifier
        fourth = model
        third = formState
    }
}
