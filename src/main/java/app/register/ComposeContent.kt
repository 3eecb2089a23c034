package app.register

import actions.ModelMethodRef1
import actions.PickerListContent
import actions.ReactionToggle
import actions.RetryVerify
import actions.SettingsListContent
import actions.ValueSetter
import align.TextAlignValue
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import autofill.ContentKind
import autofill.ContentKinds
import borders.Borders
import chat.MessageSnippet
import chatui.ClearSearch
import chatui.OpenLink
import chatui.TagHelpers
import collections.CollectionHelpers
import collections.ListChunks
import com.ixsator.hams.ui.common.HintText
import components.Components
import compose.ComposeSupport
import core.Couple
import core.Done
import core.Trio
import core.UnmatchedBranchException
import decor.Decor
import errors.Errors
import feed.ModelMethodRef
import feed.PickerBack
import feed.TypePicked
import focus.FocusHandle
import functions.Callback0
import functions.Callback1
import functions.Callback2
import functions.Callback3
import gestures.NoOpAction
import helpers.ComposeHelpers
import interaction.PressSource
import lambdas.ComposableBlocks
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.LayoutParts
import layout.RowPolicies
import layout.RowReceiver
import lazylists.LazyLists
import links.LinkPreview
import material.Dividers
import material.IconImages
import material.Labels
import model.Expiry
import model.FeedTab
import app.whisper.Whisper
import model.WhisperType
import node.NodeOps
import paint.ColorValues
import paint.ShapeDefaults
import app.privacy.PickerState
import privacy.PrivacyModel
import privacyrow.PrivacyRowContent
import runtime.Effects
import runtime.MutableValue
import runtime.Slots
import runtime.UiComposer
import runtime.ValueState
import search.Highlights
import search.ResultItem
import security.StrengthRules
import settings.SettingsNavigator
import shapes.RoundedShape
import shapes.Shapes
import sheets.FeedClock
import sheets.FeedSection
import sheets.SheetParts
import strings.StringOps
import text.TextLook
import theme.ColorOps
import theme.Dimens
import theme.Palette
import theme.Spacing
import theme.StyleTweaks
import app.theme.TextStyles
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import util.Helpers
import vm.BoundMethodRef
import vm.ResetPasswordModel

// Shared composable body; [variant] selects which screen fragment is drawn from the captured values.
class ComposeContent : Callback3 {
    /**
     * The four slots hold different things per variant; every branch of call() casts them back to
     * its own types, so a constructor and its variant number must agree or the casts throw
     * ClassCastException.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val fourth: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(model: ResetPasswordModel, rules: StrengthRules, formState: MutableValue, password: MutableValue) {
        // This constructor always builds variant 2, which reads first as the model, second as the
        // form state, third as the password and fourth as the rules.
        variant = 2
        first = model
        fourth = rules
        second = formState
        third = password
    }

    /**
     * Variant 6. Draws a drag handle, a title, a two-column grid of four type tiles, a divider,
     * then a footer with two click rows. Every startNode is paired with an endGroup(true), and
     * every startGroup with an endGroup(false).
     */
    private fun createPanel(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val palette = first as Palette
        val onPick = second as Callback1
        val onPrivacy = third as Callback0
        val onAudience = fourth as Callback0
        val composer = composerArg as UiComposer
        val flags = flagsArg as Int
        val start = Alignments.START
        // Bit 0 of flags and the bit-4 test decide whether recomposition can be skipped. When
        // shouldCompose returns false, the else branch calls skipToEnd and the previous output is
        // kept.
        if (composer.shouldCompose(flags and 1, (flags and 0x11) != 16)) {
            SheetParts.dragHandle(0, composer)
            val horizontal = 16f
            val vertical = 4f
            val base = EmptyModifier.INSTANCE
            val padded = androidx.compose.foundation.layout.a_2.q(base, horizontal, vertical, horizontal, vertical)
            val columnPolicy = ColumnPolicies.policy(Arrangements.TOP, start, composer, 0)
            // The hash is taken before the node starts so it can be compared with the value stored
            // last time. It is written back only when inserting or when it differs.
            val keyHash = composer.keyHash.hashCode()
            val locals = composer.currentLocals()
            val modifier = ModifierMaterializer.materialize(padded, composer)
            val constructor = NodeOps.CONSTRUCTOR
            // Either a new node is created during first insertion, or the existing one is reused.
            // Both paths must be followed by the same set of Effects.set calls so the node's
            // policy, locals, key hash and modifier stay current.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeOps.SET_POLICY
            Effects.set(columnPolicy, composer, setPolicy)
            val setLocals = NodeOps.SET_LOCALS
            Effects.set(locals, composer, setLocals)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.remembered() != keyHash) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.SET_MODIFIER
            Effects.set(modifier, composer, setModifier)
            val titleStyle = StyleTweaks.emphasized(TextStyles.titleStyle)
            Labels.text("\u0647\u0645\u0633\u0629 \u062c\u062f\u064a\u062f\u0629", null, palette.textPrimary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 6, 0, 131066)
            // Closes the outer column opened above before the grid column is started, so the title
            // and the grid are siblings under the drag handle.
            composer.endGroup(true)
            // The array order is the tile order: the first two options form the first row and the
            // last two form the second row.
            val options = arrayOfNulls<Couple>(4)
            val textType = Trio(WhisperType.TEXT, "\u0646\u0635\u0651",
                    "\u0643\u0644\u0645\u0627\u062a\u064c \u0628\u0644\u0648\u0646\u064d \u062a\u062e\u062a\u0627\u0631\u0647")
            val textIcon = AppIcons.textIcon
            options[0] = Couple(textType, textIcon)
            val imageType = Trio(WhisperType.IMAGE, "\u0635\u0648\u0631\u0629",
                    "\u0645\u0646 \u0645\u0639\u0631\u0636 \u062c\u0647\u0627\u0632\u0643")
            val imageIcon = AppIcons.imageIcon
            options[1] = Couple(imageType, imageIcon)
            val videoType = Trio(WhisperType.VIDEO, "\u0641\u064a\u062f\u064a\u0648",
                    "\u0645\u0642\u0637\u0639\u064c \u062d\u062a\u0649 90 \u062b\u0627\u0646\u064a\u0629")
            val videoIcon = AppIcons.videoIcon
            options[2] = Couple(videoType, videoIcon)
            val audioType = Trio(WhisperType.AUDIO, "\u062a\u0633\u062c\u064a\u0644 \u0635\u0648\u062a\u064a",
                    "\u0633\u062c\u0651\u0644 \u0628\u0635\u0648\u062a\u0643")
            val micIcon = AppIcons.micIcon
            options[3] = Couple(audioType, micIcon)
            val kinds = CollectionHelpers.listOf(options)
            // Fills the full width with an inner padding of 12. The grid column spaces its rows by
            // the same gap as the tiles inside a row.
            val gridModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c(base, 1.0f), 12f)
            val gap = 8f
            val gridPolicy = ColumnPolicies.policy(Arrangements.spacedBy(gap), start, composer, 6)
            val gridKeyHash = composer.keyHash.hashCode()
            val gridLocals = composer.currentLocals()
            val gridMaterialized = ModifierMaterializer.materialize(gridModifier, composer)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Effects.set(gridPolicy, composer, setPolicy)
            Effects.set(gridLocals, composer, setLocals)
            if (composer.inserting || composer.remembered() != gridKeyHash) {
                ComposeSupport.updateKeyHash(gridKeyHash, composer, gridKeyHash, setKeyHash)
            }
            Effects.set(gridMaterialized, composer, setModifier)
            // Fixed group key for the loop body. The number of rows emitted inside it can vary
            // between compositions.
            composer.startGroup(-1941314691)
            // Splits the options into rows of two. Four options give two rows; an odd count would
            // leave a last row holding one tile.
            val rows = ListChunks.chunked(kinds, 2)
            val size = rows.size
            var index = 0
            while (index < size) {
                val row = rows[index]
                index++
                val rowPolicy = RowPolicies.policy(Arrangements.spacedBy(gap), Alignments.TOP, composer, 6)
                val rowKeyHash = composer.keyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val rowModifier = ModifierMaterializer.materialize(base, composer)
                val rowConstructor = NodeOps.CONSTRUCTOR
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                Effects.set(rowPolicy, composer, NodeOps.SET_POLICY)
                Effects.set(rowLocals, composer, NodeOps.SET_LOCALS)
                val rowSetKeyHash = NodeOps.SET_KEY_HASH
                if (composer.inserting || composer.remembered() != rowKeyHash) {
                    ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                }
                Effects.set(rowModifier, composer, NodeOps.SET_MODIFIER)
                composer.startGroup(-1097787739)
                // Each tile gets weight 1 with fill, so tiles in the same row share its width
                // equally.
                for (option in row as List<Couple>) {
                    val type = option.first as Trio
                    val icon = option.second as VectorIcon
                    val label = type.second as String
                    val description = type.third as String
                    // LayoutWeightElement needs a positive weight; the constant 1.0 passes this
                    // check.
                    if (!(1.0f > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero")
                    }
                    val tileModifier = androidx.compose.ui.platform.a_2.a(LayoutWeightElement(1.0f, true),
                            "create_" + (type.first as WhisperType).key())
                    // The click callback is rebuilt only when onPick or the chosen type changes,
                    // or when no callback has been stored yet. Otherwise the stored one is reused,
                    // so tiles are not seen as changed on every pass.
                    val changed = composer.changed(onPick) or composer.changed(type)
                    var onClick = composer.remembered()
                    if (changed || onClick === Slots.EMPTY) {
                        onClick = TypePicked(14, onPick, type)
                        composer.remember(onClick)
                    }
                    SheetParts.createTile(label, description, icon, tileModifier, onClick as Callback0, composer, 0)
                }
                // Closes the per-row group, then the row node. These must stay in this order to
                // match the startGroup and startNode calls above.
                composer.endGroup(false)
                composer.endGroup(true)
            }
            // Closes the loop group and then the grid column.
            composer.endGroup(false)
            composer.endGroup(true)
            Dividers.line(0.0f, 0, 3, palette.divider, null, composer)
            val footerModifier = androidx.compose.foundation.layout.a_2.n(base, gap)
            val footerPolicy = ColumnPolicies.policy(Arrangements.TOP, start, composer, 0)
            val footerKeyHash = composer.keyHash.hashCode()
            val footerLocals = composer.currentLocals()
            val footerMaterialized = ModifierMaterializer.materialize(footerModifier, composer)
            val footerConstructor = NodeOps.CONSTRUCTOR
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(footerConstructor)
            } else {
                composer.useNode()
            }
            Effects.set(footerPolicy, composer, NodeOps.SET_POLICY)
            Effects.set(footerLocals, composer, NodeOps.SET_LOCALS)
            val footerSetKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.remembered() != footerKeyHash) {
                ComposeSupport.updateKeyHash(footerKeyHash, composer, footerKeyHash, footerSetKeyHash)
            }
            Effects.set(footerMaterialized, composer, NodeOps.SET_MODIFIER)
            // The privacy row carries the "create_privacy" test tag. The audience row beneath it
            // has no tag.
            ClickRows.row(onPrivacy,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                    "create_privacy"), false, false, ComposableBlocks.block(-2013290693, PrivacyRowContent(1, palette), composer), composer, 24624, 12)
            ClickRows.row(onAudience, androidx.compose.foundation.layout.d_2.c(base, 1.0f), false, false,
                    ComposableBlocks.block(-965760526, PrivacyRowContent(2, palette), composer), composer, 24624, 12)
            composer.endGroup(true)
        } else {
            composer.skipToEnd()
        }
        return Done.INSTANCE
    }

    /**
     * Variant 7. Draws the feed section title and a one-line subtitle. The subtitle describes the
     * soonest expiry only on the MINE tab.
     */
    private fun feedHeader(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val section = first as FeedSection
        val whispers = second as ArrayList<*>
        val palette = third as Palette
        val clock = fourth as FeedClock
        val composer = composerArg as UiComposer
        val flags = flagsArg as Int
        if (composer.shouldCompose(flags and 1, (flags and 0x11) != 16)) {
            val tab = section.tab
            val mine = FeedTab.MINE
            var soonest: Whisper? = null
            var candidate: Any? = null
            // The soonest whisper is looked for only on the MINE tab. On any other tab it stays
            // null and the fallback subtitle is shown.
            if (tab == mine) {
                val iterator = whispers.iterator()
                // Finds the whisper with the smallest expiresAt. An empty list leaves it null, and
                // a single whisper is taken as is. Because the comparison is strict, the first of
                // several equal expiries wins; for example, expiries 30, 10, 10 select the second
                // whisper.
                if (iterator.hasNext()) {
                    candidate = iterator.next()
                    if (iterator.hasNext()) {
                        var earliest = (candidate as Whisper).expiresAt()
                        do {
                            val next = iterator.next()
                            val expiry = (next as Whisper).expiresAt()
                            if (earliest > expiry) {
                                candidate = next
                                earliest = expiry
                            }
                        } while (iterator.hasNext())
                    }
                }
                soonest = candidate as Whisper?
            }
            val fullWidth = androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0f)
            val side = 4f
            val padded = androidx.compose.foundation.layout.a_2.q(fullWidth, side, 12f, side, 0f)
            val bottom = Alignments.BOTTOM
            val rowPolicy = RowPolicies.policy(Arrangements.spacedBy(8f), bottom, composer, 54)
            val keyHash = composer.keyHash.hashCode()
            val locals = composer.currentLocals()
            val modifier = ModifierMaterializer.materialize(padded, composer)
            val constructor = NodeOps.CONSTRUCTOR
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Effects.set(rowPolicy, composer, NodeOps.SET_POLICY)
            Effects.set(locals, composer, NodeOps.SET_LOCALS)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.remembered() != keyHash) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Effects.set(modifier, composer, NodeOps.SET_MODIFIER)
            // Titles are chosen by tab ordinal 0 to 3. Any further ordinal throws
            // UnmatchedBranchException, so adding a FeedTab constant requires a new branch here.
            val ordinal = tab.ordinal
            val title: String
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw UnmatchedBranchException(0)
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
            val titleStyle = StyleTweaks.emphasized(caption)
            Labels.text(title, null, palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
            val subtitle: String
            // With a soonest whisper, the subtitle is a fixed prefix followed by Expiry.describe
            // for that whisper against clock.now, with one fixed substring removed from the
            // described text.
            if (soonest != null) {
                val pattern = Expiry.PATTERN
                subtitle = "\u0623\u0642\u0631\u0628\u0647\u0627 \u0627\u062e\u062a\u0641\u0627\u0621\u064b " +
                        StringOps.replace(Expiry.describe(soonest.expiresAt(), clock.now), "\u062a\u062e\u062a\u0641\u064a ", "")
            } else {
                // Without a soonest whisper, SAVED gets its own fallback line and every other tab
                // shares another one.
                subtitle = if (tab == FeedTab.SAVED)
                    "\u062a\u0628\u0642\u0649 \u062d\u062a\u0649 \u062a\u0646\u062a\u0647\u064a \u0645\u062f\u0651\u0629 \u0643\u0644 \u0647\u0645\u0633\u0629"
                else "\u0622\u062e\u0631 24 \u0633\u0627\u0639\u0629"
            }
            val secondary = palette.textSecondary
            if (!(1.0f > 0.0)) {
                Errors.illegalArgument("invalid weight; must be greater than zero")
            }
            // The subtitle takes weight 1, so it gets the row width left after the title.
            Labels.text(subtitle, LayoutWeightElement(1.0f, true), secondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, caption, composer, 0, 24960,
                    110584)
            composer.endGroup(true)
        } else {
            composer.skipToEnd()
        }
        return Done.INSTANCE
    }

    /**
     * Variant 8. Emits one chip per map entry, in the map's iteration order. Each key is a
     * reaction string and each value is the list of user ids who reacted with it.
     */
    private fun reactionRow(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val reactions = second as Map<*, *>
        val myId = first as String?
        val palette = third as Palette
        val onToggle = fourth as Callback1
        val composer = composerArg as UiComposer
        val flags = flagsArg as Int
        if (composer.shouldCompose(flags and 1, (flags and 0x11) != 16)) {
            for (entry in reactions.entries) {
                val key = entry.key as String
                val reactors = entry.value as List<*>
                val selected: Int
                // A chip is selected only when myId is non-null and appears in that key's reactor
                // list. When myId is null, no chip is selected.
                if (myId != null && reactors.contains(myId)) {
                    selected = 1
                } else {
                    selected = 0
                }
                val borderWidth = 1f
                val shape = Shapes.ROUNDED
                // Selected chips use accentSoft fill with an accent border. Unselected chips use
                // surface fill with a divider border. Both use the same rounded shape for shadow,
                // clip and border.
                val chip = Borders.border(androidx.compose.foundation.a_2.b(Components.clip(Decor.shadow(EmptyModifier.INSTANCE, borderWidth, shape, 0L, 0L, 24),
                        shape), if (selected != 0) palette.accentSoft else palette.surface, ShapeDefaults.RECTANGLE), borderWidth, if (selected != 0) palette.accent else palette.divider, shape)
                // The toggle callback is rebuilt only when onToggle or the key changes, so each
                // chip keeps its own stored callback across passes.
                val changed = composer.changed(onToggle) or composer.changed(key)
                var onClick = composer.remembered()
                if (changed || onClick === Slots.EMPTY) {
                    onClick = ReactionToggle(1, key, onToggle)
                    composer.remember(onClick)
                }
                val pressable = Decor.pressable(chip, onClick as Callback0, false, 0.92f, 0, key, composer, 10)
                val spacing = 2f
                // The test tag is "reaction_" joined with the key.
                val tagged = TagHelpers.tagged("reaction_", key, androidx.compose.foundation.layout.a_2.o(pressable, 6f, spacing))
                val centerVertically = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowPolicies.policy(Arrangements.spacedBy(spacing), centerVertically, composer, 54)
                val keyHash = composer.keyHash.hashCode()
                val locals = composer.currentLocals()
                val modifier = ModifierMaterializer.materialize(tagged, composer)
                val constructor = NodeOps.CONSTRUCTOR
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.set(rowPolicy, composer, NodeOps.SET_POLICY)
                Effects.set(locals, composer, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composer.inserting || composer.remembered() != keyHash) {
                    ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Effects.set(modifier, composer, NodeOps.SET_MODIFIER)
                CollectionHelpers.emoji(key, 15f, null, composer, 48)
                // The count is drawn only for two or more reactors. A single reactor shows only
                // the emoji, and the two branches use different group keys.
                if (reactors.size > 1) {
                    composer.startGroup(950302446)
                    val count = reactors.size.toString()
                    val caption = TextStyles.caption
                    Labels.text(count, null, if (selected != 0) palette.accent else palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0,
                            131066)
                } else {
                    composer.startGroup(937068453)
                }
                // Closes the count group, then the chip's row node.
                composer.endGroup(false)
                composer.endGroup(true)
            }
        } else {
            composer.skipToEnd()
        }
        return Done.INSTANCE
    }

    /**
     * Variant 9. A glass box that shows the hint behind the inner text field while the field is
     * empty.
     */
    private fun hintedSearchBox(innerArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val shape = second as RoundedShape
        val palette = third as Palette
        val searchState = fourth as SearchFieldState
        val hint = first as String?
        val inner = innerArg as Callback2
        val composer = composerArg as UiComposer
        val flags = flagsArg as Int
        // When bits 1 and 2 of flags are both zero, the caller has not said whether inner changed.
        // In that case it is checked here and recorded as 4 (changed) or 2 (same).
        val dirty = if ((flags and 6) == 0) flags or (if (composer.changedInstance(inner)) 4 else 2) else flags
        // The skip test uses mask 0x13 so that the inner-changed bits can also force
        // recomposition.
        if (composer.shouldCompose(dirty and 1, (dirty and 0x13) != 18)) {
            val boxModifier = androidx.compose.foundation.layout.a_2.o(Decor.glass(Components.clip(EmptyModifier.INSTANCE, shape),
                    ColorOps.fade(0.72f, palette.surface, ColorValues.BACKDROP), shape, composer), 14f, 12f)
            val boxPolicy = BoxPolicies.policy(Alignments.TOP_START, false)
            val keyHash = composer.keyHash.hashCode()
            val locals = composer.currentLocals()
            val modifier = ModifierMaterializer.materialize(boxModifier, composer)
            val constructor = NodeOps.CONSTRUCTOR
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Effects.set(boxPolicy, composer, NodeOps.SET_POLICY)
            Effects.set(locals, composer, NodeOps.SET_LOCALS)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.remembered() != keyHash) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Effects.set(modifier, composer, NodeOps.SET_MODIFIER)
            // The hint is drawn only while the field text is empty. It is placed before inner so
            // the field draws over it in the box.
            if (searchState.current().annotated.text.length == 0) {
                composer.startGroup(1834587018)
                val hintStyle = TextStyles.titleStyle
                Labels.text(hint, null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066)
            } else {
                composer.startGroup(1818813350)
            }
            composer.endGroup(false)
            // Forwards only bits 1 to 3 of dirty, which include whether inner changed, to the
            // inner field.
            inner.call(composer, dirty and 0xe)
            composer.endGroup(true)
        } else {
            composer.skipToEnd()
        }
        return Done.INSTANCE
    }

    /**
     * Variant 10. A confirmation dialog before an external link opens, with a title, the host, an
     * optional warning, the URL and two buttons.
     */
    private fun linkDialog(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val palette = first as Palette
        val link = second as LinkPreview
        val host = link.host
        val onDismiss = third as Callback0
        val context = fourth as Context
        val composer = composerArg as UiComposer
        val flags = flagsArg as Int
        if (composer.shouldCompose(flags and 1, (flags and 0x11) != 16)) {
            val headline = TextStyles.headline
            Labels.text("\u0641\u062a\u062d \u0631\u0627\u0628\u0637 \u062e\u0627\u0631\u062c\u064a\u061f", null, palette.textPrimary, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 6, 0, 131066)
            val base = EmptyModifier.INSTANCE
            val gap = 8f
            val topPadded = androidx.compose.foundation.layout.a_2.r(base, 0.0f, gap, 0.0f, 0.0f, 13)
            val columnPolicy = ColumnPolicies.policy(Arrangements.spacedBy(6f), Alignments.START, composer, 6)
            val keyHash = composer.keyHash.hashCode()
            val locals = composer.currentLocals()
            val modifier = ModifierMaterializer.materialize(topPadded, composer)
            val constructor = NodeOps.CONSTRUCTOR
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeOps.SET_POLICY
            Effects.set(columnPolicy, composer, setPolicy)
            val setLocals = NodeOps.SET_LOCALS
            Effects.set(locals, composer, setLocals)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.remembered() != keyHash) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.SET_MODIFIER
            Effects.set(modifier, composer, setModifier)
            val body = TextStyles.body
            Labels.text("\u0623\u0646\u062a \u0639\u0644\u0649 \u0648\u0634\u0643 \u0627\u0644\u0627\u0646\u062a\u0642\u0627\u0644 \u0625\u0644\u0649:",
                    null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131066)
            val hostStyle = TextLook.copyOf(headline, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679)
            val hostColor = palette.textPrimary
            // The host is shown on its own in the headline-based style and tagged "link_host".
            // This way the destination is visible apart from the full URL.
            Labels.text(host, androidx.compose.ui.platform.a_2.a(base, "link_host"), hostColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    hostStyle, composer, 48, 0, 131064)
            // For a misleading link, a warning line in the warning colour is added, and it ends
            // with the host the link really opens.
            if (link.misleading) {
                composer.startGroup(-253924210)
                val warning = "\u0627\u0646\u062a\u0628\u0647: \u0627\u0644\u062c\u0632\u0621 \u0642\u0628\u0644 \u00ab@\u00bb \u0641\u064a \u0647\u0630\u0627 \u0627\u0644\u0631\u0627\u0628\u0637 \u0644\u064a\u0633 \u0627\u0644\u0648\u062c\u0647\u0629. \u0627\u0644\u0631\u0627\u0628\u0637 \u064a\u0641\u062a\u062d " +
                        host + "."
                val caption = TextStyles.caption
                Labels.text(warning, null, palette.warning, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066)
            } else {
                composer.startGroup(-274223382)
            }
            composer.endGroup(false)
            val url = link.url
            val urlStyle = TextLook.copyOf(TextStyles.caption, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679)
            Labels.text(url, null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 2, 0, urlStyle, composer, 0, 24576, 114682)
            // Closes the text column before the button row starts, so the buttons sit below it
            // with a 20 top padding.
            composer.endGroup(true)
            val weight = 1.0f
            val buttonsModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                    0.0f, 20f, 0.0f, 0.0f, 13)
            val rowPolicy = RowPolicies.policy(Arrangements.spacedBy(gap), Alignments.TOP, composer, 6)
            val rowKeyHash = composer.keyHash.hashCode()
            val rowLocals = composer.currentLocals()
            val rowModifier = ModifierMaterializer.materialize(buttonsModifier, composer)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Effects.set(rowPolicy, composer, setPolicy)
            Effects.set(rowLocals, composer, setLocals)
            if (composer.inserting || composer.remembered() != rowKeyHash) {
                ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Effects.set(rowModifier, composer, setModifier)
            val secondaryStyle = ButtonStyle.Secondary
            if (!(1.0f > 0.0)) {
                Errors.illegalArgument("invalid weight; must be greater than zero")
            }
            // Cancel calls onDismiss directly. Both buttons have weight 1, so they split the row
            // equally.
            Components.button("\u0625\u0644\u063a\u0627\u0621", onDismiss,
                    androidx.compose.ui.platform.a_2.a(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE
                    else 1.0f, true), "link_cancel"), secondaryStyle, null, false, false, false, null, composer, 3078, 496)
            // The open callback is rebuilt when onDismiss, the context instance or the link
            // changes. It holds all three.
            val changed = composer.changed(onDismiss) or composer.changedInstance(context) or composer.changed(link)
            var onOpen = composer.remembered()
            if (changed || onOpen === Slots.EMPTY) {
                onOpen = OpenLink(5, onDismiss, context, link)
                composer.remember(onOpen)
            }
            val openAction = onOpen as Callback0
            if (!(1.0f > 0.0)) {
                Errors.illegalArgument("invalid weight; must be greater than zero")
            }
            Components.button("\u0641\u062a\u062d \u0627\u0644\u0631\u0627\u0628\u0637", openAction,
                    androidx.compose.ui.platform.a_2.a(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE
                    else weight, true), "link_open"), null, null, false, false, false, null, composer, 6, 504)
            composer.endGroup(true)
        } else {
            composer.skipToEnd()
        }
        return Done.INSTANCE
    }

    /**
     * Variant 11. A rounded search bar with a leading icon, a weighted box holding the hint and
     * the inner field, and a trailing clear button or spacer.
     */
    private fun searchBar(innerArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val palette = second as Palette
        val searchState = third as SearchFieldState
        val onQueryChange = fourth as Callback1
        val hint = first as String?
        val inner = innerArg as Callback2
        val composer = composerArg as UiComposer
        val flags = flagsArg as Int
        val dirty = if ((flags and 6) == 0) flags or (if (composer.changedInstance(inner)) 4 else 2) else flags
        if (composer.shouldCompose(dirty and 1, (dirty and 0x13) != 18)) {
            val minHeight = Dimens.minFieldHeight
            val base = EmptyModifier.INSTANCE
            // Gives the bar a minimum height of Dimens.minFieldHeight.
            val sized = androidx.compose.foundation.layout.d_2.g(minHeight, 0.0f, 2, base)
            val shape = Shapes.ROUNDED
            val barModifier = androidx.compose.foundation.layout.a_2.r(Decor.glass(Components.clip(sized, shape),
                    ColorOps.fade(0.72f, palette.surfaceAlt, ColorValues.BACKDROP), shape, composer), 14f, 0.0f, 4f, 0.0f, 10)
            val centerVertically = Alignments.CENTER_VERTICALLY
            val gap = 10f
            val rowPolicy = RowPolicies.policy(Arrangements.spacedBy(gap), centerVertically, composer, 54)
            val keyHash = composer.keyHash.hashCode()
            val locals = composer.currentLocals()
            val modifier = ModifierMaterializer.materialize(barModifier, composer)
            val constructor = NodeOps.CONSTRUCTOR
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeOps.SET_POLICY
            Effects.set(rowPolicy, composer, setPolicy)
            val setLocals = NodeOps.SET_LOCALS
            Effects.set(locals, composer, setLocals)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.remembered() != keyHash) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.SET_MODIFIER
            Effects.set(modifier, composer, setModifier)
            val searchIcon = AppIcons.searchIcon
            val iconColor = palette.textSecondary
            IconImages.icon(searchIcon, null, androidx.compose.foundation.layout.d_2.i(base, 18f), iconColor, composer, 438, 0)
            if (!(1.0f > 0.0)) {
                Errors.illegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 lets the text box take all the width left between the icon and the trailing
            // element.
            val element = LayoutWeightElement(1.0f, true)
            val boxPolicy = BoxPolicies.policy(Alignments.TOP_START, true)
            val boxKeyHash = composer.keyHash.hashCode()
            val boxLocals = composer.currentLocals()
            val boxModifier = ModifierMaterializer.materialize(element, composer)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Effects.set(boxPolicy, composer, setPolicy)
            Effects.set(boxLocals, composer, setLocals)
            if (composer.inserting || composer.remembered() != boxKeyHash) {
                ComposeSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            Effects.set(boxModifier, composer, setModifier)
            // The hint is shown only for empty text. It is placed before inner so the field sits
            // on top.
            if (searchState.current().annotated.text.length == 0) {
                composer.startGroup(-594355142)
                HintText.hint(hint, TextStyles.titleStyle, palette.textSecondary, androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                        composer, 3072, 0)
            } else {
                composer.startGroup(-619294921)
            }
            composer.endGroup(false)
            inner.call(composer, dirty and 0xe)
            composer.endGroup(true)
            // A non-empty query shows the clear button. An empty one shows a spacer as wide as the
            // row gap, so the text box does not reach the bar's end padding.
            if (searchState.current().annotated.text.length > 0) {
                composer.startGroup(1271215652)
                val clearIcon = AppIcons.clearIcon
                val buttonSize = 40f
                val rippleSize = 32f
                val iconSize = 16f
                // The clear callback depends on both the search state and onQueryChange, so it is
                // rebuilt if either changes.
                val changed = composer.changed(searchState) or composer.changed(onQueryChange)
                var onClear = composer.remembered()
                if (changed || onClear === Slots.EMPTY) {
                    onClear = ClearSearch(4, searchState, onQueryChange)
                    composer.remember(onClear)
                }
                Components.iconButton(clearIcon, "\u0645\u0633\u062d \u0627\u0644\u0628\u062d\u062b", onClear as Callback0, null, 0L, rippleSize, iconSize, 0L,
                        false, buttonSize, composer, 807075894, 408)
                composer.endGroup(false)
            } else {
                composer.startGroup(1271408906)
                LayoutParts.spacer(androidx.compose.foundation.layout.d_2.i(base, gap), composer)
                composer.endGroup(false)
            }
            composer.endGroup(true)
        } else {
            composer.skipToEnd()
        }
        return Done.INSTANCE
    }

    /**
     * Dispatches on variant. Variants 0 to 5 are inline, 6 to 11 go to the private methods, and
     * any other value, including a negative one, draws the notification primer.
     */
    override fun call(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val current = variant
        val rectangle = ShapeDefaults.RECTANGLE
        val empty = Slots.EMPTY
        val base = EmptyModifier.INSTANCE
        val done = Done.INSTANCE
        val arg4 = fourth
        val arg3 = third
        val arg2 = second
        val arg1 = first
        when (current) {
            0 -> {
                // Variant 0 reads first as sentTo, second as the identifier value, third as the
                // form state and fourth as the model.
                val sentTo = arg1 as String?
                val identifier = arg2 as MutableValue
                val model = arg4 as ForgotPasswordModel
                val formState: ValueState = arg3 as MutableValue
                val composer = composerArg as UiComposer
                val flags = flagsArg as Int
                if (composer.shouldCompose(flags and 1, (flags and 0x11) != 16)) {
                    // A null sentTo means nothing has been sent yet, so the entry form is shown.
                    // Otherwise the sent-to status with a resend action is shown.
                    if (sentTo == null) {
                        composer.startGroup(-325840309)
                        LayoutParts.spacer(androidx.compose.foundation.layout.d_2.e(base, 12f), composer)
                        AuthViews.header("\u0646\u0633\u064a\u062a \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631\u061f",
                                "\u0627\u0643\u062a\u0628 \u0645\u0639\u0631\u0651\u0641\u0643 \u0623\u0648 \u0628\u0631\u064a\u062f \u0627\u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629\u060c \u0648\u0646\u0631\u0633\u0644 \u0625\u0644\u064a\u0647 \u0631\u0627\u0628\u0637\u0627\u064b \u062a\u062e\u062a\u0627\u0631 \u0628\u0647 \u0643\u0644\u0645\u0629 \u0633\u0631\u064d\u0651 \u062c\u062f\u064a\u062f\u0629.",
                                null, composer, 54)
                        LayoutParts.spacer(androidx.compose.foundation.layout.d_2.e(base, 28f), composer)
                        // The focus handle is stored once and kept for the life of this group.
                        var cachedFocus = composer.remembered()
                        if (cachedFocus === empty) {
                            cachedFocus = FocusHandle()
                            composer.remember(cachedFocus)
                        }
                        val focus = cachedFocus as FocusHandle
                        var cachedEffect = composer.remembered()
                        if (cachedEffect === empty) {
                            cachedEffect = FocusOnStart(focus, null, 0)
                            composer.remember(cachedEffect)
                        }
                        // The launch key is the constant Done instance, so the focus effect runs
                        // once when this group enters composition, not on each recomposition.
                        Effects.launch(done, composer, cachedEffect as Callback2)
                        val value = identifier.value as String
                        val identifierChanged = composer.changed(identifier)
                        var cachedSetter = composer.remembered()
                        // The setter is rebuilt only when the identifier holder itself changes.
                        if (identifierChanged || cachedSetter === empty) {
                            cachedSetter = ValueSetter(identifier, 14)
                            composer.remember(cachedSetter)
                        }
                        val onValueChange = cachedSetter as Callback1
                        // Submit captures both the model and the identifier, so a change to either
                        // rebuilds it.
                        val changed = composer.changedInstance(model) or composer.changed(identifier)
                        var cachedSubmit = composer.remembered()
                        if (changed || cachedSubmit === empty) {
                            cachedSubmit = SubmitForgot(model, identifier, 0)
                            composer.remember(cachedSubmit)
                        }
                        val onSubmit = cachedSubmit as Callback0
                        // The field uses the Error tone only while the form state holds an error.
                        val tone = if ((formState.value as ForgotState).error != null) FieldTone.Error else FieldTone.Neutral
                        val username = ContentKinds.USERNAME
                        val email = ContentKinds.EMAIL
                        // Autofill accepts both username and email hints, since the field takes
                        // either.
                        val types = Helpers.union(username.types, email.types as Iterable<*>)
                        AuthViews.field(value, onValueChange,
                                "\u0627\u0644\u0645\u0639\u0631\u0651\u0641 \u0623\u0648 \u0627\u0644\u0628\u0631\u064a\u062f",
                                null, true, false, null, 6, 0, 4, onSubmit, tone, null, focus, "forgot_input", ContentKind(types),
                                composer, 817914240, 27648, 4456)
                        val error = (formState.value as ForgotState).error
                        // Both branches open a group with adjacent keys, so the error notice can
                        // appear or disappear without shifting the slots that follow.
                        if (error == null) {
                            composer.startGroup(-324886254)
                        } else {
                            composer.startGroup(-324886253)
                            AuthViews.notice(error, FieldTone.Error, null, composer, 48, 4)
                        }
                        composer.endGroup(false)
                        AuthViews.notice("\u0628\u0631\u064a\u062f \u0627\u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u064a\u064f\u0636\u0627\u0641 \u0645\u0646 \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a. \u0628\u062f\u0648\u0646\u0647 \u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u0627\u0644\u062d\u0633\u0627\u0628.",
                                null, null, composer, 6, 6)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-324731966)
                        Components.statusBlock(AppIcons.mailIcon, "\u062a\u0641\u0642\u0651\u062f \u0628\u0631\u064a\u062f\u0643", sentTo,
                                false,
                                "\u0627\u0644\u0631\u0627\u0628\u0637 \u0635\u0627\u0644\u062d \u0633\u0627\u0639\u0629\u064b \u0648\u0627\u062d\u062f\u0629. \u0644\u0645 \u064a\u0635\u0644\u0643\u061f \u062a\u0641\u0642\u0651\u062f \u0627\u0644\u0628\u0631\u064a\u062f \u063a\u064a\u0631 \u0627\u0644\u0645\u0631\u063a\u0648\u0628 \u0641\u064a\u0647.",
                                composer, 24630, 8)
                        val rowModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(base,
                                1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
                        val rowPolicy = RowPolicies.policy(Arrangements.EQUAL, Alignments.TOP, composer, 6)
                        val keyHash = composer.keyHash.hashCode()
                        val locals = composer.currentLocals()
                        val modifier = ModifierMaterializer.materialize(rowModifier, composer)
                        val constructor = NodeOps.CONSTRUCTOR
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Effects.set(rowPolicy, composer, NodeOps.SET_POLICY)
                        Effects.set(locals, composer, NodeOps.SET_LOCALS)
                        val setKeyHash = NodeOps.SET_KEY_HASH
                        if (composer.inserting || composer.remembered() != keyHash) {
                            ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        Effects.set(modifier, composer, NodeOps.SET_MODIFIER)
                        // The resend action is a bound reference to the model's "again" method. It
                        // is rebuilt only when the model instance changes.
                        val modelChanged = composer.changedInstance(model)
                        var cachedAgain = composer.remembered()
                        if (modelChanged || cachedAgain === empty) {
                            cachedAgain = BoundMethodRef(0, model, ForgotPasswordModel::class.java, "again", "again()V", 0, 0, 17)
                            composer.remember(cachedAgain)
                        }
                        AuthViews.textButton(6, 12, null,
                                "\u0623\u0631\u0633\u0644 \u0645\u0631\u0651\u0629 \u0623\u062e\u0631\u0649", composer,
                                cachedAgain as Callback0, false)
                        // Closes the row node first, then the sent-state group.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToEnd()
                }
                return done
            }
            // Variant 1. Shows the buttons that follow a verification stage, depending on the
            // stage ordinal.
            1 -> {
                val onClose = arg2 as Callback0
                val model = arg3 as VerifyModel
                val code = arg1 as String?
                val verifyState = arg4 as ValueState
                val composer = composerArg as UiComposer
                val flags = flagsArg as Int
                if (composer.shouldCompose(flags and 1, (flags and 0x11) != 16)) {
                    val ordinal = (verifyState.value as VerifyState).stage.ordinal
                    // Ordinal 0 emits an empty group and no buttons. Ordinal 1 shows a single
                    // continue button that calls onClose. Ordinal 2 shows an optional retry plus
                    // close. Any other ordinal throws, so a new stage needs its own branch.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw ComposeHelpers.unmatchedGroup(-1487837779, composer, false)
                            }
                            composer.startGroup(1121874329)
                            // Retry appears only when canRetry is set. It captures the model and
                            // code and is rebuilt when either changes.
                            if ((verifyState.value as VerifyState).canRetry) {
                                composer.startGroup(-1487827463)
                                val changed = composer.changedInstance(model) or composer.changed(code)
                                var cachedRetry = composer.remembered()
                                if (changed || cachedRetry === empty) {
                                    cachedRetry = RetryVerify(17, model, code)
                                    composer.remember(cachedRetry)
                                }
                                AuthViews.primaryButton("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
                                        cachedRetry as Callback0, androidx.compose.foundation.layout.d_2.c(base, 1.0f), false,
                                        false, false, composer, 390, 56)
                            } else {
                                composer.startGroup(1088685946)
                            }
                            composer.endGroup(false)
                            AuthViews.secondaryButton(390, 24,
                                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(base,
                                    1.0f), "verify_close"), "\u0625\u063a\u0644\u0627\u0642", null, composer, onClose, false)
                            composer.endGroup(false)
                        } else {
                            composer.startGroup(-1487835115)
                            AuthViews.primaryButton("\u0645\u062a\u0627\u0628\u0639\u0629", onClose,
                                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(base,
                                    1.0f), "verify_done"), false, false, false, composer, 390, 56)
                            composer.endGroup(false)
                        }
                    } else {
                        composer.startGroup(-1487836500)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToEnd()
                }
                return done
            }
            // Variant 2. Shows the reset-password result or form. It checks done first, then
            // expired, then falls back to the form.
            2 -> {
                val model = arg1 as ResetPasswordModel
                val rules = arg4 as StrengthRules
                val formState: ValueState = arg2 as MutableValue
                val password = arg3 as MutableValue
                val composer = composerArg as UiComposer
                val flags = flagsArg as Int
                if (composer.shouldCompose(flags and 1, (flags and 0x11) != 16)) {
                    if ((formState.value as ResetState).done) {
                        composer.startGroup(-1666119084)
                        Components.statusBlock(AppIcons.doneIcon,
                                "\u062a\u063a\u064a\u0651\u0631\u062a \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631",
                                "\u062e\u0631\u062c\u062a \u0643\u0644 \u0627\u0644\u0623\u062c\u0647\u0632\u0629 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0627\u062d\u062a\u064a\u0627\u0637\u0627\u064b. \u0627\u062f\u062e\u0644 \u0627\u0644\u0622\u0646 \u0628\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062c\u062f\u064a\u062f\u0629.",
                                false, null, composer, 438, 24)
                        composer.endGroup(false)
                    } else if ((formState.value as ResetState).expired) {
                        composer.startGroup(-1666112435)
                        val expiredIcon = AppIcons.expiredIcon
                        val error = (formState.value as ResetState).error
                        Components.statusBlock(expiredIcon,
                                "\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0631\u0627\u0628\u0637",
                                if (error == null)
                                    "\u0627\u0644\u0631\u0627\u0628\u0637 \u063a\u064a\u0631 \u0635\u0627\u0644\u062d \u0623\u0648 \u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u062a\u0647."
                                else error, true,
                                "\u0631\u0627\u0628\u0637 \u0627\u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u0635\u0627\u0644\u062d\u064c \u0633\u0627\u0639\u0629\u064b \u0648\u064a\u064f\u0633\u062a\u0639\u0645\u0644 \u0645\u0631\u0651\u0629 \u0648\u0627\u062d\u062f\u0629.",
                                composer, 27702, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-109568675)
                        LayoutParts.spacer(androidx.compose.foundation.layout.d_2.e(base, 12f), composer)
                        AuthViews.header("\u0643\u0644\u0645\u0629 \u0633\u0631\u064d\u0651 \u062c\u062f\u064a\u062f\u0629",
                                "\u0627\u062e\u062a\u0631 \u0643\u0644\u0645\u0629 \u0633\u0631\u064d\u0651 \u0644\u0645 \u062a\u0633\u062a\u0639\u0645\u0644\u0647\u0627 \u0645\u0646 \u0642\u0628\u0644. \u0633\u062a\u062e\u0631\u062c \u0643\u0644 \u0627\u0644\u0623\u062c\u0647\u0632\u0629 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0627\u062d\u062a\u064a\u0627\u0637\u0627\u064b.",
                                null, composer, 54)
                        LayoutParts.spacer(androidx.compose.foundation.layout.d_2.e(base, 28f), composer)
                        var cachedFocus = composer.remembered()
                        if (cachedFocus === empty) {
                            cachedFocus = FocusHandle()
                            composer.remember(cachedFocus)
                        }
                        val focus = cachedFocus as FocusHandle
                        var cachedEffect = composer.remembered()
                        if (cachedEffect === empty) {
                            cachedEffect = FocusOnStart(focus, null, 1)
                            composer.remember(cachedEffect)
                        }
                        Effects.launch(done, composer, cachedEffect as Callback2)
                        val value = password.value as String
                        var cachedSetter = composer.remembered()
                        // This setter is stored the first time only and is not rebuilt afterwards.
                        if (cachedSetter === empty) {
                            cachedSetter = ValueSetter(password, 12)
                            composer.remember(cachedSetter)
                        }
                        val onValueChange = cachedSetter as Callback1
                        val modelChanged = composer.changed(model)
                        var cachedSubmit = composer.remembered()
                        // Submit is rebuilt only when the model changes. It reads the password
                        // through the model rather than capturing it.
                        if (modelChanged || cachedSubmit === empty) {
                            cachedSubmit = SubmitReset(model, 0)
                            composer.remember(cachedSubmit)
                        }
                        val onSubmit = cachedSubmit as Callback0
                        AuthViews.field(value, onValueChange,
                                "\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062c\u062f\u064a\u062f\u0629",
                                null, false, true, null, 0, 0, 7, onSubmit, null, null, focus, "reset_password", ContentKinds.NEW_PASSWORD,
                                composer, 805503408, 27648, 6616)
                        // The meter is told when the password is empty, so it can treat an empty
                        // field apart from a weak one.
                        AuthViews.strengthMeter(rules, (password.value as String).length == 0, null, composer, 0)
                        val error = (formState.value as ResetState).error
                        if (error == null) {
                            composer.startGroup(-108632135)
                        } else {
                            composer.startGroup(-108632134)
                            AuthViews.notice(error, FieldTone.Error, null, composer, 48, 4)
                        }
                        composer.endGroup(false)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToEnd()
                }
                return done
            }
            // Variant 3. A search result row: avatar, then a weighted column holding the title row
            // and the snippet row. It must be called with a RowReceiver as receiver.
            3 -> {
                val result = arg2 as ResultItem
                val palette = arg3 as Palette
                val timeLabel = arg1 as String?
                val snippet = arg4 as MessageSnippet
                val row = receiver as RowReceiver
                val composer = composerArg as UiComposer
                var flags = flagsArg as Int
                // When the caller has not said whether the row receiver changed, it is compared
                // here and recorded as 4 (changed) or 2 (same).
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(row)) 4 else 2)
                }
                if (composer.shouldCompose(flags and 1, (flags and 0x13) != 18)) {
                    Decor.avatar(result.title, result.avatarUrl, 44f, null, null, composer, 384, 24)
                    // The text column takes the row width left after the 44 avatar.
                    val weighted = row.weight(1.0f, true)
                    val columnPolicy = ColumnPolicies.policy(Arrangements.TOP, Alignments.START, composer, 0)
                    val keyHash = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(weighted, composer)
                    val constructor = NodeOps.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.SET_POLICY
                    Effects.set(columnPolicy, composer, setPolicy)
                    val setLocals = NodeOps.SET_LOCALS
                    Effects.set(locals, composer, setLocals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.remembered() != keyHash) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SET_MODIFIER
                    Effects.set(modifier, composer, setModifier)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val titleRowPolicy = RowPolicies.policy(Arrangements.START, centerVertically, composer, 48)
                    val titleKeyHash = composer.keyHash.hashCode()
                    val titleLocals = composer.currentLocals()
                    val titleModifier = ModifierMaterializer.materialize(base, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Effects.set(titleRowPolicy, composer, setPolicy)
                    Effects.set(titleLocals, composer, setLocals)
                    if (composer.inserting || composer.remembered() != titleKeyHash) {
                        ComposeSupport.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    Effects.set(titleModifier, composer, setModifier)
                    val title = result.title
                    val body = TextStyles.body
                    val titleStyle = StyleTweaks.emphasized(body)
                    val titleColor = palette.textPrimary
                    if (!(1.0f > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // The name takes weight 1, so the time label keeps its natural width at the
                    // row's end.
                    NameLabels.name(title, titleStyle, titleColor, LayoutWeightElement(1.0f, true), result.verified, 13, composer, 196608, 0)
                    val caption = TextStyles.caption
                    Labels.text(timeLabel, null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066)
                    composer.endGroup(true)
                    val snippetRowPolicy = RowPolicies.policy(Arrangements.spacedBy(4f), centerVertically, composer, 54)
                    val snippetKeyHash = composer.keyHash.hashCode()
                    val snippetLocals = composer.currentLocals()
                    val snippetModifier = ModifierMaterializer.materialize(base, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Effects.set(snippetRowPolicy, composer, setPolicy)
                    Effects.set(snippetLocals, composer, setLocals)
                    if (composer.inserting || composer.remembered() != snippetKeyHash) {
                        ComposeSupport.updateKeyHash(snippetKeyHash, composer, snippetKeyHash, setKeyHash)
                    }
                    Effects.set(snippetModifier, composer, setModifier)
                    // The pin icon is drawn only for pinned results. Each branch has its own group
                    // key.
                    if (result.pinned) {
                        composer.startGroup(889582667)
                        val pinnedIcon = AppIcons.pinnedIcon
                        val iconColor = palette.textSecondary
                        IconImages.icon(pinnedIcon, null, androidx.compose.foundation.layout.d_2.i(base, 14f), iconColor, composer, 438, 0)
                    } else {
                        composer.startGroup(875864299)
                    }
                    composer.endGroup(false)
                    // The snippet is highlighted at its match ranges. It is prefixed with a fixed
                    // label when fromMe and with an ellipsis when snippet.truncated.
                    Labels.richText(Highlights.highlighted(snippet.text, snippet.matches,
                            (if (result.fromMe) "\u0623\u0646\u062a: " else "") + (if (snippet.truncated) "\u2026" else ""), composer, 0), null, palette.textSecondary,
                            0L, 0L, 0L, 2, false, 1, 0, null, null, body, composer, 0, 24960, 241658)
                    // Closes the snippet row, then the text column.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipToEnd()
                }
                return done
            }
            // Variant 4. A full-screen people picker with a back header, search, a lazy list, an
            // optional error and a save button.
            4 -> {
                val palette = arg1 as Palette
                val state = arg2 as PickerState
                val removed = state.removed
                val added = state.added
                val model = arg3 as PrivacyModel
                val rowContent = arg4 as Callback2
                val composer = composerArg as UiComposer
                val flags = flagsArg as Int
                if (composer.shouldCompose(flags and 1, (flags and 0x11) != 16)) {
                    val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, palette.surface,
                            rectangle)
                    val cachedSource = composer.remembered()
                    // The press source is read from the slot when present, or created otherwise.
                    val source = (if (cachedSource === empty) ComposeHelpers.interactionSource(composer) else cachedSource) as PressSource
                    var cachedNoOp = composer.remembered()
                    if (cachedNoOp === empty) {
                        cachedNoOp = NoOpAction(6)
                        composer.remember(cachedNoOp)
                    }
                    // Swallows clicks so the scrim behind the picker is not reached.
                    val overlay = androidx.compose.ui.platform.a_2.a(LayoutParts.imePadding(LayoutParts.navigationBarsPadding(LayoutParts.statusBarsPadding(androidx.compose.foundation.a_2.e(background,
                            source, null, false, null, cachedNoOp as Callback0, 28)))), "privacy_picker")
                    val top = Arrangements.TOP
                    val start = Alignments.START
                    val columnPolicy = ColumnPolicies.policy(top, start, composer, 0)
                    val keyHash = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(overlay, composer)
                    val constructor = NodeOps.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.SET_POLICY
                    Effects.set(columnPolicy, composer, setPolicy)
                    val setLocals = NodeOps.SET_LOCALS
                    Effects.set(locals, composer, setLocals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.remembered() != keyHash) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SET_MODIFIER
                    Effects.set(modifier, composer, setModifier)
                    val plain = EmptyModifier.INSTANCE
                    val fullWidth = androidx.compose.foundation.layout.d_2.c(plain, 1.0f)
                    val headerPad = 8f
                    val headerModifier = androidx.compose.foundation.layout.a_2.o(fullWidth, headerPad, headerPad)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val headerPolicy = RowPolicies.policy(Arrangements.spacedBy(Spacing.xs), centerVertically, composer, 54)
                    val headerKeyHash = composer.keyHash.hashCode()
                    val headerLocals = composer.currentLocals()
                    val headerMaterialized = ModifierMaterializer.materialize(headerModifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Effects.set(headerPolicy, composer, setPolicy)
                    Effects.set(headerLocals, composer, setLocals)
                    if (composer.inserting || composer.remembered() != headerKeyHash) {
                        ComposeSupport.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    Effects.set(headerMaterialized, composer, setModifier)
                    val backChanged = composer.changedInstance(state) or composer.changedInstance(model)
                    var cachedBack = composer.remembered()
                    if (backChanged || cachedBack === empty) {
                        cachedBack = PickerBack(state, model, 1)
                        composer.remember(cachedBack)
                    }
                    Decor.backButton(cachedBack as Callback0, "\u0631\u062c\u0648\u0639", null, composer, 48, 4)
                    val weight: Double = 1.0
                    // The weight sign is worked out once and used by both weight checks below.
                    val weightSign = if (weight > 0.0) 1 else if (weight == 0.0) 0 else -1
                    if (weightSign <= 0) {
                        Errors.illegalArgument("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val titlePolicy = ColumnPolicies.policy(top, start, composer, 0)
                    val titleKeyHash = composer.keyHash.hashCode()
                    val titleLocals = composer.currentLocals()
                    val titleModifier = ModifierMaterializer.materialize(element, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Effects.set(titlePolicy, composer, setPolicy)
                    Effects.set(titleLocals, composer, setLocals)
                    if (composer.inserting || composer.remembered() != titleKeyHash) {
                        ComposeSupport.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    Effects.set(titleModifier, composer, setModifier)
                    val subject = state.subject.title
                    val headline = TextStyles.headline
                    Labels.text(subject, null, palette.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, headline, composer, 0, 24960, 110586)
                    val baseCount = state.baseCount
                    // Selected count is the base count plus pending additions minus pending
                    // removals, and is clamped at zero. For example, base 5 with 2 added and 3
                    // removed gives 4; base 0 with 1 removed gives -1, which is shown as 0.
                    val selectedCount = added.size + baseCount - removed.size
                    val countLabel = ComposeSupport.join("\u0627\u0644\u0645\u062e\u062a\u0627\u0631\u0648\u0646: ",
                            Helpers.formatCount(if (selectedCount < 0) 0 else selectedCount))
                    val caption = TextStyles.caption
                    Labels.text(countLabel, null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066)
                    composer.endGroup(true)
                    composer.endGroup(true)
                    Dividers.line(0.0f, 0, 3, palette.divider, null, composer)
                    val query = state.query
                    val searchChanged = composer.changedInstance(model)
                    var cachedSearch = composer.remembered()
                    if (searchChanged || cachedSearch === empty) {
                        // Search is a bound reference to the model's search(String). It is rebuilt
                        // only when the model instance changes.
                        cachedSearch = ModelMethodRef1(1, model, PrivacyModel::class.java, "search", "search(Ljava/lang/String;)V", 0, 0, 19)
                        composer.remember(cachedSearch)
                    }
                    val onSearch = cachedSearch as Callback1
                    val horizontalPad = Spacing.lg
                    val verticalPad = Spacing.md
                    Components.searchField(query, onSearch,
                            "\u0627\u0628\u062d\u062b \u0628\u0627\u0644\u0627\u0633\u0645 \u0623\u0648 \u0627\u0644\u0645\u0639\u0631\u0651\u0641",
                            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.r(plain, horizontalPad, verticalPad,
                            horizontalPad, 0.0f, 8), "privacy_picker_search"), false, false, 0, null, false, 0, null, composer, 384,
                            2032)
                    if (weightSign <= 0) {
                        Errors.illegalArgument("invalid weight; must be greater than zero")
                    }
                    val listModifier = androidx.compose.foundation.layout.a_2.p(horizontalPad, 0.0f, 2,
                            LayoutWeightElement(1.0f, true))
                    val listPadding = androidx.compose.foundation.layout.a_2.a(1, 0.0f)
                    // The list content captures state, palette, model and rowContent, so a change
                    // to any of them rebuilds it.
                    val listChanged = composer.changedInstance(state) or composer.changed(palette) or composer.changedInstance(model) or composer.changed(rowContent)
                    var cachedList = composer.remembered()
                    if (listChanged || cachedList === empty) {
                        cachedList = PickerListContent(state, palette, model, rowContent, 8)
                        composer.remember(cachedList)
                    }
                    // The list has weight 1, so it fills the height between the search field and
                    // the footer.
                    LazyLists.column(listModifier, null, listPadding, false, null, null, null, false, null, cachedList as Callback1, composer, 384, 506)
                    Dividers.line(0.0f, 0, 3, palette.divider, null, composer)
                    val footerModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c(plain,
                            1.0f), horizontalPad, verticalPad)
                    val footerPolicy = ColumnPolicies.policy(Arrangements.spacedBy(Spacing.sm), start, composer, 6)
                    val footerKeyHash = composer.keyHash.hashCode()
                    val footerLocals = composer.currentLocals()
                    val footerMaterialized = ModifierMaterializer.materialize(footerModifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Effects.set(footerPolicy, composer, setPolicy)
                    Effects.set(footerLocals, composer, setLocals)
                    if (composer.inserting || composer.remembered() != footerKeyHash) {
                        ComposeSupport.updateKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash)
                    }
                    Effects.set(footerMaterialized, composer, setModifier)
                    val error = state.error
                    if (error == null) {
                        composer.startGroup(-820099851)
                    } else {
                        composer.startGroup(-820099850)
                        Components.errorBanner(error, null, false, composer, 0, 6)
                    }
                    composer.endGroup(false)
                    val saveChanged = composer.changedInstance(model)
                    var cachedSave = composer.remembered()
                    if (saveChanged || cachedSave === empty) {
                        cachedSave = ModelMethodRef(0, model, PrivacyModel::class.java, "savePicker", "savePicker()V", 0, 0, 6)
                        composer.remember(cachedSave)
                    }
                    val onSave = cachedSave
                    // hasChanges is true when any addition or removal is pending. It and the
                    // saving flag are passed to the save button.
                    val hasChanges = !added.isEmpty() || !removed.isEmpty()
                    val saving = state.saving
                    val saveModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(plain,
                            1.0f), "privacy_picker_save")
                    Components.button("\u062d\u0641\u0638", onSave as Callback0, saveModifier, null, null, hasChanges, saving, false, null, composer, 390,
                            408)
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipToEnd()
                }
                return done
            }
            // Variant 5. Shows the per-item privacy entries in a card, or a placeholder line when
            // there are none. The close button is shown in both cases.
            5 -> {
                val entries = arg1 as ArrayList<*>
                val palette = arg2 as Palette
                val model = arg3 as PrivacyModel
                val navigator = arg4 as SettingsNavigator
                val composer = composerArg as UiComposer
                val flags = flagsArg as Int
                if (composer.shouldCompose(flags and 1, (flags and 0x11) != 16)) {
                    if (entries.isEmpty()) {
                        composer.startGroup(1403239153)
                        val body = TextStyles.body
                        val secondary = palette.textSecondary
                        Labels.text("\u0644\u0645 \u062a\u062e\u0635\u0651\u0635 \u0623\u064a\u0651 \u0625\u0639\u062f\u0627\u062f \u0628\u0639\u062f.",
                                androidx.compose.foundation.layout.a_2.p(0.0f, Spacing.sm, 1, base), secondary, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, body, composer, 54, 0, 131064)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(1403389255)
                        Components.card(null, null, null, 0.0f, ComposableBlocks.block(1611194182, SettingsListContent(25, entries, navigator, model), composer),
                                composer, 24576, 15)
                        composer.endGroup(false)
                    }
                    val modelChanged = composer.changedInstance(model)
                    var cachedClose = composer.remembered()
                    if (modelChanged || cachedClose === empty) {
                        // Close is a bound reference to the model's closeHub method. It is rebuilt
                        // only when the model changes.
                        cachedClose = ModelMethodRef(0, model, PrivacyModel::class.java, "closeHub", "closeHub()V", 0, 0, 8)
                        composer.remember(cachedClose)
                    }
                    val onClose = cachedClose
                    val secondaryStyle = ButtonStyle.Secondary
                    val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                    Components.button("\u062a\u0645", onClose as Callback0, fullWidth, secondaryStyle, null, false, false, false, null, composer, 3462, 496)
                } else {
                    composer.skipToEnd()
                }
                return done
            }
            6 -> return createPanel(receiver, composerArg, flagsArg)
            7 -> return feedHeader(receiver, composerArg, flagsArg)
            8 -> return reactionRow(receiver, composerArg, flagsArg)
            9 -> return hintedSearchBox(receiver, composerArg, flagsArg)
            10 -> return linkDialog(receiver, composerArg, flagsArg)
            11 -> return searchBar(receiver, composerArg, flagsArg)
            else -> {
                // Notification primer. It reads first as the palette, second and third as the
                // allow and later callbacks, and fourth as the icon.
                val palette = arg1 as Palette
                val onAllow = arg2 as Callback0
                val onLater = arg3 as Callback0
                val icon = arg4 as VectorIcon
                val composer = composerArg as UiComposer
                val flags = flagsArg as Int
                if (composer.shouldCompose(flags and 1, (flags and 0x11) != 16)) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                    val side = 24f
                    val padded = androidx.compose.foundation.layout.a_2.q(fullWidth, side, 28f, side, 16f)
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    val startArrangement = Arrangements.START
                    val columnPolicy = ColumnPolicies.policy(Arrangements.spacedBy(Spacing.md), centerHorizontally, composer, 54)
                    val keyHash = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(padded, composer)
                    val constructor = NodeOps.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.SET_POLICY
                    Effects.set(columnPolicy, composer, setPolicy)
                    val setLocals = NodeOps.SET_LOCALS
                    Effects.set(locals, composer, setLocals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.remembered() != keyHash) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SET_MODIFIER
                    Effects.set(modifier, composer, setModifier)
                    // A 72 square badge, clipped rounded and filled with accentSoft, holding a 32
                    // icon centred in it.
                    val badge = androidx.compose.foundation.a_2.b(Components.clip(androidx.compose.foundation.layout.d_2.i(base,
                            72f), Shapes.ROUNDED), palette.accentSoft, rectangle)
                    val boxPolicy = BoxPolicies.policy(Alignments.CENTER, false)
                    val boxKeyHash = composer.keyHash.hashCode()
                    val boxLocals = composer.currentLocals()
                    val boxModifier = ModifierMaterializer.materialize(badge, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Effects.set(boxPolicy, composer, setPolicy)
                    Effects.set(boxLocals, composer, setLocals)
                    if (composer.inserting || composer.remembered() != boxKeyHash) {
                        ComposeSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    Effects.set(boxModifier, composer, setModifier)
                    val accent = palette.accent
                    IconImages.icon(icon, null, androidx.compose.foundation.layout.d_2.i(base, 32f), accent, composer, 432, 0)
                    // Closes the badge box, so the texts and buttons below are laid out in the
                    // outer column.
                    composer.endGroup(true)
                    val display = TextStyles.display
                    Labels.text("\u0644\u0627 \u062a\u0641\u0648\u062a\u0643 \u0631\u0633\u0627\u0644\u0629", null, palette.textPrimary,
                            0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, display, composer, 0, 0, 130042)
                    val body = TextStyles.body
                    Labels.text("\u0641\u0639\u0651\u0644 \u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a \u0644\u062a\u0635\u0644\u0643 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0648\u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a \u0641\u0648\u0631 \u0648\u0635\u0648\u0644\u0647\u0627\u060c \u062d\u062a\u0649 \u0648\u0647\u0645\u0633 \u0645\u063a\u0644\u0642. \u0648\u062a\u063a\u064a\u0651\u0631 \u0630\u0644\u0643 \u0645\u062a\u0649 \u0634\u0626\u062a \u0645\u0646 \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a.",
                            null, palette.textSecondary, 0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, body, composer, 0, 0, 130042)
                    val allowModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(base,
                            1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
                    // The allow button gets a top padding of 8 and full width. The later button is
                    // ghost-styled at its natural width.
                    Components.button("\u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a",
                            onAllow, androidx.compose.ui.platform.a_2.a(allowModifier, "notif_primer_allow"), null, null, false,
                            false, false, null, composer, 0, 504)
                    Components.button("\u0644\u064a\u0633 \u0627\u0644\u0622\u0646", onLater,
                            androidx.compose.ui.platform.a_2.a(base, "notif_primer_later"), ButtonStyle.Ghost, null, false,
                            false, false, null, composer, 3078, 496)
                    composer.endGroup(true)
                } else {
                    composer.skipToEnd()
                }
                return done
            }
        }
    }

    /**
     * General constructor. The slots are stored in the order given, and variant picks how call()
     * reads them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Same as the general constructor but takes first last and as a String?. It is used where
     * first is an optional label such as a hint.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, first: String?, variant: Int) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
    }

    /**
     * Variant of the String? constructor where first comes third in the argument list. The slot
     * meanings are unchanged.
     */
    constructor(second: Any?, third: Any?, first: String?, fourth: Any?, variant: Int) {
        this.variant = variant
        this.second = second
        this.third = third
        this.first = first
        this.fourth = fourth
    }

    /**
     * Always builds variant 0. Note that the model goes into fourth and the form state into third,
     * which is the layout variant 0 casts from.
     */
    constructor(sentTo: String?, identifier: MutableValue, model: ForgotPasswordModel, formState: MutableValue) {
        variant = 0
        first = sentTo
        second = identifier
        fourth = model
        third = formState
    }

    /**
     * Always builds variant 8. The reaction map goes into second and the caller's id into first,
     * matching reactionRow.
     */
    constructor(reactions: Map<*, *>, myId: String?, palette: Palette, onToggle: Callback1) {
        variant = 8
        second = reactions
        first = myId
        third = palette
        fourth = onToggle
    }
}
