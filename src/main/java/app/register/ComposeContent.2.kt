// Piece of ComposeContent.kt: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import actions.PickerListContent
import actions.SettingsListContent
// ----
import chat.MessageSnippet
import chatui.ClearSearch
import com.ixsator.hams.ui.common.HintText
// ----
import material.Dividers
import material.IconImages
import material.Labels
import model.WhisperType
import paint.ColorValues
// ----
import search.Highlights
import search.ResultItem
import settings.SettingsNavigator
import shapes.RoundedShape
import shapes.Shapes
import sheets.SheetParts
import theme.ColorOps
import theme.Dimens
// ----
    /**
     * Variant 9. A glass box that shows the hint behind the inner text field while the field is
     * empty.
     */
    private fun hintedSearchBox(innerArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val shape = second as RoundedShape
        val palette = third as HamsPalette
        val searchState = fourth as SearchFieldState
        val hint = first as String?
        val inner = innerArg as (Any?, Any?) -> Any?
        val composer = composerArg as Composer
        val flags = flagsArg as Int
        // When bits 1 and 2 of flags are both zero, the caller has not said whether inner changed.
        // In that case it is checked here and recorded as 4 (changed) or 2 (same).
        val dirty = if ((flags and 6) == 0) flags or (if (composer.changedInstance(inner)) 4 else 2) else flags
        // The skip test uses mask 0x13 so that the inner-changed bits can also force
        // recomposition.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val boxModifier = Modifiers.padding(Decor.glass(Components.clip(Modifier, shape),
                    ColorOps.fade(0.72f, palette.surface, ColorValues.BACKDROP), shape, composer), 14f, 12f)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = composer.materialize(boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.SetMeasurePolicy)
            ComposerUtils.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposerUtils.set(modifier, composer, ComposeUiNode.SetModifier)
            // The hint is drawn only while the field text is empty. It is placed before inner so
            // the field draws over it in the box.
            if (searchState.current().annotated.text.length == 0) {
                composer.startReplaceGroup(1834587018)
                val hintStyle = TextStyles.titleStyle
                TextComponent.Text(hint, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066)
            } else {
                composer.startReplaceGroup(1818813350)
            }
            composer.endReplaceGroup()
            // Forwards only bits 1 to 3 of dirty, which include whether inner changed, to the
            // inner field.
            inner.invoke(composer, dirty and 0xe)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 11. A rounded search bar with a leading icon, a weighted box holding the hint and
     * the inner field, and a trailing clear button or spacer.
     */
    private fun searchBar(innerArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val palette = second as HamsPalette
        val searchState = third as SearchFieldState
        val onQueryChange = fourth as (Any?) -> Any?
        val hint = first as String?
        val inner = innerArg as (Any?, Any?) -> Any?
        val composer = composerArg as Composer
        val flags = flagsArg as Int
        val dirty = if ((flags and 6) == 0) flags or (if (composer.changedInstance(inner)) 4 else 2) else flags
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val minHeight = Dimens.minFieldHeight
            val base = Modifier
            // Gives the bar a minimum height of Dimens.minFieldHeight.
            val sized = Modifiers.heightIn(minHeight, 0.0f, 2, base)
            val shape = Shapes.ROUNDED
            val barModifier = Modifiers.padding(Decor.glass(Components.clip(sized, shape),
                    ColorOps.fade(0.72f, palette.surface2, ColorValues.BACKDROP), shape, composer), 14f, 0.0f, 4f, 0.0f, 10)
            val centerVertically = Alignment.CenterVertically
            val gap = 10f
            val rowPolicy = RowMeasurePolicy(Arrangement.spacedBy(Dp(gap)), centerVertically)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = composer.materialize(barModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            ComposerUtils.set(rowPolicy, composer, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposerUtils.set(locals, composer, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposerUtils.set(modifier, composer, setModifier)
            val searchIcon = Icons.SEARCH
            val iconColor = palette.muted
            IconImages.icon(searchIcon, null, Modifiers.size(base, 18f), iconColor, composer, 438, 0)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 lets the text box take all the width left between the icon and the trailing
            // element.
            val element = LayoutWeightElement(1.0f, true)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(element)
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
            // The hint is shown only for empty text. It is placed before inner so the field sits
            // on top.
            if (searchState.current().annotated.text.length == 0) {
                composer.startReplaceGroup(-594355142)
                HintText.hint(hint, TextStyles.titleStyle, palette.muted, base.fillMaxWidth(1.0f),
                        composer, 3072, 0)
            } else {
                composer.startReplaceGroup(-619294921)
            }
            composer.endReplaceGroup()
            inner.invoke(composer, dirty and 0xe)
            composer.endNode()
            // A non-empty query shows the clear button. An empty one shows a spacer as wide as the
            // row gap, so the text box does not reach the bar's end padding.
            if (searchState.current().annotated.text.length > 0) {
                composer.startReplaceGroup(1271215652)
                val clearIcon = Icons.CLOSE
                val buttonSize = 40f
                val rippleSize = 32f
                val iconSize = 16f
                // The clear callback depends on both the search state and onQueryChange, so it is
                // rebuilt if either changes.
                val changed = composer.changed(searchState) or composer.changed(onQueryChange)
                var onClear = composer.rememberedValue()
                if (changed || onClear === Composer.Empty) {
                    onClear = ClearSearch(4, searchState, onQueryChange)
                    composer.updateRememberedValue(onClear)
                }
                Components.iconButton(clearIcon, "\u0645\u0633\u062d \u0627\u0644\u0628\u062d\u062b", onClear as () -> Any?, null, 0L, rippleSize, iconSize, 0L,
                        false, buttonSize, composer, 807075894, 408)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1271408906)
                LayoutParts.spacer(Modifiers.size(base, gap), composer)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on variant. Variants 0 to 5 are inline, 6 to 11 go to the private methods, and
     * any other value, including a negative one, draws the notification primer.
// ----
            // Variant 3. A search result row: avatar, then a weighted column holding the title row
            // and the snippet row. It must be called with a RowReceiver as receiver.
            3 -> {
                val result = arg2 as ResultItem
                val palette = arg3 as HamsPalette
                val timeLabel = arg1 as String?
                val snippet = arg4 as MessageSnippet
                val row = receiver as RowReceiver
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                // When the caller has not said whether the row receiver changed, it is compared
                // here and recorded as 4 (changed) or 2 (same).
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(row)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    Decor.avatar(result.title, result.avatarUrl, 44f, null, null, composer, 384, 24)
                    // The text column takes the row width left after the 44 avatar.
                    val weighted = row.weight(1.0f, true)
                    val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(weighted)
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
                    val centerVertically = Alignment.CenterVertically
                    val titleRowPolicy = RowMeasurePolicy(Arrangement.Start, centerVertically)
                    val titleKeyHash = composer.compositeKeyHashCode.hashCode()
                    val titleLocals = composer.currentCompositionLocalMap
                    val titleModifier = composer.materialize(base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(titleRowPolicy, composer, setPolicy)
                    ComposerUtils.set(titleLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                        Bits.keyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    ComposerUtils.set(titleModifier, composer, setModifier)
                    val title = result.title
                    val body = TextStyles.body
                    val titleStyle = StyleTweaks.emphasized(body)
                    val titleColor = palette.text
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The name takes weight 1, so the time label keeps its natural width at the
                    // row's end.
                    NameLabels.name(title, titleStyle, titleColor, LayoutWeightElement(1.0f, true), result.verified, 13, composer, 196608, 0)
                    val caption = TextStyles.caption
                    TextComponent.Text(timeLabel, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066)
                    composer.endNode()
                    val snippetRowPolicy = RowMeasurePolicy(Arrangement.spacedBy(Dp(4f)), centerVertically)
                    val snippetKeyHash = composer.compositeKeyHashCode.hashCode()
                    val snippetLocals = composer.currentCompositionLocalMap
                    val snippetModifier = composer.materialize(base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(snippetRowPolicy, composer, setPolicy)
                    ComposerUtils.set(snippetLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != snippetKeyHash) {
                        Bits.keyHash(snippetKeyHash, composer, snippetKeyHash, setKeyHash)
                    }
                    ComposerUtils.set(snippetModifier, composer, setModifier)
                    // The pin icon is drawn only for pinned results. Each branch has its own group
                    // key.
                    if (result.pinned) {
                        composer.startReplaceGroup(889582667)
                        val pinnedIcon = Icons.PIN
                        val iconColor = palette.muted
                        IconImages.icon(pinnedIcon, null, Modifiers.size(base, 14f), iconColor, composer, 438, 0)
                    } else {
                        composer.startReplaceGroup(875864299)
                    }
                    composer.endReplaceGroup()
                    // The snippet is highlighted at its match ranges. It is prefixed with a fixed
                    // label when fromMe and with an ellipsis when snippet.truncated.
                    Labels.richText(Highlights.highlighted(snippet.text, snippet.matches,
                            (if (result.fromMe) "\u0623\u0646\u062a: " else "") + (if (snippet.truncated) "\u2026" else ""), composer, 0), null, palette.muted,
                            0L, 0L, 0L, 2, false, 1, 0, null, null, body, composer, 0, 24960, 241658)
                    // Closes the snippet row, then the text column.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
// ----
            9 -> return hintedSearchBox(receiver, composerArg, flagsArg)
            11 -> return searchBar(receiver, composerArg, flagsArg)
