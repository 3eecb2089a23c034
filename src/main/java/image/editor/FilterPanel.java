/*
 * Compose content for the editor's adjustment panel, packaged as a two-argument function so the
 * same class can either draw the panel (kind 0) or re-enter it on recomposition (kind 1). Drawing
 * emits a header row with two segmented tabs and a press-to-compare chip. Below it, tabIndex
 * chooses either a scrolling strip of filter thumbnails with an optional strength slider, or a
 * strip of adjustment pills with an optional reset pill and a slider for the selected adjustment.
 * What is shown is read from the EditDoc and selectedKind passed in, and user actions leave
 * through the supplied callbacks. Each callback lambda is remembered in the composer and rebuilt
 * only when its captured inputs change.
 */
package image.editor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.actions.CallbackInvoker;
import app.chat2.DeferredAction;
import app.actions.ValueForwarder;
import app.dialog.GroupUtils;
import app.dialog.SemanticsBlock;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.Typography;
import app.ui4.SemanticsConfigurator;
import app.ui4.TapGestureHandler;
import editor.EditDoc;
import editor.FilterId;
import editor.AdjustKind;
import java.util.Iterator;
import kotlin.enums.EnumEntries;
import graphics.Color3;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class FilterPanel implements Function2 {
    /**
     * Selects the body of invoke: 0 draws the panel and 1 restarts it through
     * EditorComposables.AdjustmentsPanel. Each constructor fixes the value.
     */
    public final int kind;
    public final int tabIndex;
    public final EditDoc adjustments;
    public final Function1 onDocChange;
    public final Function0 onCommit;
    public final AdjustKind selectedKind;
    public final Function1 onTabSelected;
    public final Function1 onCompareTouch;
    public final Function1 onFilterSelected;
    /**
     * Maps a FilterId to its thumbnail ImageBitmap. A filter with no entry is drawn as an empty
     * tile.
     */
    public final Map icons;
    public final Function1 onItemSelected;

    public FilterPanel(int tabIndex, EditDoc adjustments, Function1 onDocChange, Function0 onCommit, AdjustKind selectedKind,
            Function1 onTabSelected, Function1 onCompareTouch, Function1 onFilterSelected, Map icons, Function1 onItemSelected) {
        // Drawing variant. It stores the arguments in the order this constructor takes them.
        this.kind = 0;
        this.tabIndex = tabIndex;
        this.adjustments = adjustments;
        this.onDocChange = onDocChange;
        this.onCommit = onCommit;
        this.selectedKind = selectedKind;
        this.onTabSelected = onTabSelected;
        this.onCompareTouch = onCompareTouch;
        this.onFilterSelected = onFilterSelected;
        this.icons = icons;
        this.onItemSelected = onItemSelected;
    }

    /**
     * Restart variant, taking the same values in a different order. changedFlags is not kept; the
     * restart path derives its flags from a constant instead.
     */
    public FilterPanel(int tabIndex, Function1 onDocChange, EditDoc adjustments, Map icons, AdjustKind selectedKind,
            Function1 onTabSelected, Function1 onCompareTouch, Function1 onFilterSelected, Function0 onCommit,
            Function1 onItemSelected, int changedFlags) {
        this.kind = 1;
        this.tabIndex = tabIndex;
        this.onDocChange = onDocChange;
        this.adjustments = adjustments;
        this.icons = icons;
        this.selectedKind = selectedKind;
        this.onTabSelected = onTabSelected;
        this.onCompareTouch = onCompareTouch;
        this.onFilterSelected = onFilterSelected;
        this.onCommit = onCommit;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    Alignment.Vertical top = Alignment.Companion.getTop();
                    // Compose passes change bits in intValue. When the low two bits equal 2 (no
                    // changed parameters) and skipping is allowed, shouldExecute returns false and
                    // the previous output is kept. For example, intValue 2 gives (2 & 3) == 2, so
                    // the body may be skipped.
                    boolean shouldExecute = composer.shouldExecute((intValue & 3) != 2, intValue & 1);
                    Unit unit = Unit.INSTANCE;
                    if (shouldExecute) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The header row pushes its two children, the tabs and the compare chip,
                        // to opposite ends and centres them vertically.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Layout-node emission. The node is created with constructor while
                        // inserting and reused otherwise. Then the measure policy, composition
                        // locals, key hash and modifier are set, and a matching endNode closes it.
                        // The same sequence repeats for every row, column and box below.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(headerPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(headerLocals, composer, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when the remembered value
                        // differs, which avoids a redundant node update on each recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                            Bits.keyHash(headerHash, composer, headerHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(headerModifier, composer, setModifier);
                        // These are the two tab labels. Index 0 shows the filter strip further
                        // down, and any other index shows the adjustments.
                        List tabs = CollectionsKt.listOf(new String[]{"\u0641\u0644\u0627\u062a\u0631", "\u0636\u0628\u0637"});
                        int tabIndex = this.tabIndex;
                        // SegmentedTabs highlights tabIndex and reports taps through
                        // onTabSelected. The visible tab changes only when the caller passes a new
                        // tabIndex.
                        EditorComposables.SegmentedTabs(tabs, tabIndex, onTabSelected, composer, 6);
                        Modifier clipped = ClipKt.clip(modifier, Modifiers.circle());
                        // The background is applied after the circular clip, so the surface colour
                        // fills only the clipped shape even though a rectangle shape is passed.
                        long surfaceColor = ColorPalette.surfaceColor;
                        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                        Modifier background = Modifiers.background(clipped, surfaceColor, rectangleShape);
                        Function1 onCompareTouch = this.onCompareTouch;
                        boolean compareChanged = composer.changed(onCompareTouch);
                        Object tapHandler = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The tap handler is remembered, so pointerInput receives the same handler
                        // object until onCompareTouch changes identity.
                        if (compareChanged || tapHandler == empty) {
                            tapHandler = new TapGestureHandler(3, onCompareTouch);
                            composer.updateRememberedValue(tapHandler);
                        }
                        Modifier pointer = SuspendingPointerInputFilterKt.pointerInput(background, unit, (PointerInputEventHandler) tapHandler);
                        float large = 12;
                        float small = 6;
                        // large and small are reused below: small as the pill spacing and large as
                        // the thumbnail corner radius.
                        Modifier padded = Modifiers.padding(pointer, large, small);
                        // The chip's semantics block captures no inputs, so it is created once per
                        // composition slot and never rebuilt.
                        Object chipSemantics = composer.rememberedValue();
                        if (chipSemantics == empty) {
                            chipSemantics = new SemanticsBlock(23);
                            composer.updateRememberedValue(chipSemantics);
                        }
                        Modifier chipModifier = SemanticsModifierKt.semantics(padded, false, (Function1) chipSemantics);
                        MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(5), centerVertically, composer, 54);
                        int chipHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                        Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(chipPolicy, composer, setMeasurePolicy);
                        ComposerUtils.set(chipLocals, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipHash)) {
                            Bits.keyHash(chipHash, composer, chipHash, setKeyHash);
                        }
                        ComposerUtils.set(chipMaterialized, composer, setModifier);
                        ImageVector compareIcon = Icons.eye;
                        long contentColor = ColorPalette.contentColor;
                        // The compare chip shows the Icons.eye vector at size 17 and a footnote
                        // label, both in contentColor. The two endNode calls then close the chip
                        // row and the header row, in that order.
                        Material.Icon(compareIcon, null, Modifiers.size(modifier, 17), contentColor, composer, 438, 0);
                        TextComponent.Text("\u0627\u0644\u0623\u0635\u0644", null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.footnote, composer, 6, 0, 131066);
                        composer.endNode();
                        composer.endNode();
                        EditDoc doc = adjustments;
                        Function1 onDocChange = this.onDocChange;
                        Function0 onCommit = this.onCommit;
                        // Any non-zero tabIndex shows the adjustments. Each branch opens a replace
                        // group with its own key, so Compose discards the other branch's content
                        // when the tab switches.
                        if (tabIndex != 0) {
                            composer.startReplaceGroup(620522640);
                            Modifier scrollModifier = GroupUtils.scrollHorizontal(modifier,
                                    GroupUtils.rememberScrollState(composer), false, 14);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(small), top, composer, 6);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                            ComposerUtils.set(rowLocals, composer, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                Bits.keyHash(rowHash, composer, rowHash, setKeyHash);
                            }
                            ComposerUtils.set(rowModifier, composer, setModifier);
                            composer.startReplaceGroup(-589804326);
                            // One pill is drawn per AdjustKind entry, in declaration order, and
                            // only the entry equal to selectedKind is drawn as selected.
                            // selectedKind is reassigned on every pass, including the final one
                            // that breaks out, so it is set even when ENTRIES is empty and is read
                            // by the slider below.
                            EnumEntries kinds = AdjustKind.ENTRIES;
                            kinds.getClass();
                            Iterator iterator = kinds.iterator();
                            AdjustKind selectedKind;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                selectedKind = this.selectedKind;
                                if (!hasNext) {
                                    break;
                                }
                                AdjustKind item = (AdjustKind) iterator.next();
                                String label = item.label;
                                boolean selected = item == selectedKind;
                                Function1 onItemSelected = this.onItemSelected;
                                // The click action is keyed on both the callback and the item's
                                // ordinal. A new callback or a different item in this slot
                                // replaces it; otherwise the remembered CallbackInvoker is reused.
                                boolean changed = composer.changed(onItemSelected) | composer.changed(item.ordinal());
                                Object onClick = composer.rememberedValue();
                                if (changed || onClick == empty) {
                                    onClick = new CallbackInvoker(11, onItemSelected, item);
                                    composer.updateRememberedValue(onClick);
                                }
                                EditorComposables.PillButton(0, 12, null, label, composer, (Function0) onClick, selected);
                            }
                            composer.endReplaceGroup();
                            // The reset pill appears only when getAdjustValue().getToken() is
                            // true. The else branch opens an empty group, so both cases end the
                            // same group with the endReplaceGroup after it.
                            if (doc.getAdjustValue().getToken()) {
                                composer.startReplaceGroup(-589800505);
                                // changedInstance compares the doc by reference, so a new EditDoc
                                // object rebuilds the reset action even if its contents are equal.
                                boolean changed = composer.changed(onDocChange) | composer.changedInstance(doc) | composer.changed(onCommit);
                                Object onReset = composer.rememberedValue();
                                if (changed || onReset == empty) {
                                    onReset = new DeferredAction(12, onDocChange, doc, onCommit);
                                    composer.updateRememberedValue(onReset);
                                }
                                EditorComposables.PillButton(6, 14, null, "\u062a\u0635\u0641\u064a\u0631", composer,
                                        (Function0) onReset, false);
                            } else {
                                composer.startReplaceGroup(-1140611626);
                            }
                            composer.endReplaceGroup();
                            // This endNode closes the scrolling pill row before the slider is
                            // emitted, so the slider sits below the strip rather than scrolling
                            // inside it.
                            composer.endNode();
                            // The slider shows the selected kind's value over -100..100. The
                            // readout drops the fraction and adds a plus sign only for positive
                            // values: 12.7 gives "+12", -5.9 gives "-5" and 0 gives "0".
                            float value = doc.getAdjustValue().get(selectedKind);
                            String label = selectedKind.label;
                            ClosedFloatingPointRange range = RangesKt.rangeTo(-100.0F, 100.0F);
                            // The change handler is rebuilt when the callback, the doc instance or
                            // the selected kind changes, so a drag always writes to the kind
                            // currently shown.
                            boolean changed = composer.changed(onDocChange) | composer.changedInstance(doc) | composer.changed(selectedKind.ordinal());
                            Object onValueChange = composer.rememberedValue();
                            if (changed || onValueChange == empty) {
                                onValueChange = new AdjustValueChange(onDocChange, doc, selectedKind);
                                composer.updateRememberedValue(onValueChange);
                            }
                            EditorComposables.SliderRow(label, value, range, (Function1) onValueChange, onCommit,
                                    (value > 0.0F ? "+" : "") + (int) value, true, composer, 1572864, 0);
                            composer.endReplaceGroup();
                            // The adjustments branch returns here, so everything after this point
                            // belongs only to tab 0.
                            return unit;
                        }
                        // Filter branch: thumbnails are spaced 10 apart in a horizontally
                        // scrolling row.
                        composer.startReplaceGroup(618783943);
                        Modifier scrollModifier = GroupUtils.scrollHorizontal(modifier,
                                GroupUtils.rememberScrollState(composer), false, 14);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(10), top, composer, 6);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                        ComposerUtils.set(rowLocals, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            Bits.keyHash(rowHash, composer, rowHash, setKeyHash);
                        }
                        ComposerUtils.set(rowModifier, composer, setModifier);
                        composer.startReplaceGroup(1173427247);
                        kotlin.enums.EnumEntries filters = FilterId.getEntries();
                        filters.getClass();
                        Iterator iterator = filters.iterator();
                        while (iterator.hasNext()) {
                            FilterId filter = (FilterId) iterator.next();
                            // A tile is selected when its FilterId equals the doc's current
                            // filter. Enum entries are distinct, so at most one tile matches.
                            boolean selected = doc.getFilterValue() == filter;
                            Function1 onFilterSelected = this.onFilterSelected;
                            boolean filterChanged = composer.changed(onFilterSelected);
                            boolean changed = composer.changed(filter.ordinal()) | filterChanged;
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new CallbackInvoker(10, onFilterSelected, filter);
                                composer.updateRememberedValue(onClick);
                            }
                            // The whole column, thumbnail plus label, is the click target. Its
                            // SemanticsConfigurator is rebuilt only when selected flips, so the
                            // accessibility state follows the selection.
                            Modifier clickable = Modifiers.clickable(modifier, false, null, null, (Function0) onClick, 15);
                            boolean selectedChanged = composer.changed(selected);
                            Object itemSemantics = composer.rememberedValue();
                            if (selectedChanged || itemSemantics == empty) {
                                itemSemantics = new SemanticsConfigurator(selected, 19);
                                composer.updateRememberedValue(itemSemantics);
                            }
                            Modifier itemModifier = SemanticsModifierKt.semantics(clickable, false, (Function1) itemSemantics);
                            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 columnConstructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(columnConstructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 columnSetPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposerUtils.set(columnPolicy, composer, columnSetPolicy);
                            Function2 columnSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposerUtils.set(columnLocals, composer, columnSetLocals);
                            Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                                Bits.keyHash(columnHash, composer, columnHash, columnSetKeyHash);
                            }
                            Function2 columnSetModifier = ComposeUiNode.Companion.getSetModifier();
                            ComposerUtils.set(columnModifier, composer, columnSetModifier);
                            Modifier thumbnailSize = Modifiers.size(modifier, 60);
                            // Selected tiles get a 2-wide white rounded border, then 3 of padding
                            // before the clip, so the image shrinks inside the ring. Unselected
                            // tiles use zero border and padding with a transparent colour, and
                            // every tile keeps the outer size of 60.
                            float borderWidth = selected ? (float) 2 : 0;
                            Modifier thumbnailModifier = Modifiers.background(ClipKt.clip(Modifiers.padding(Modifiers.border(thumbnailSize, borderWidth, selected ? Color3.WHITE : Color3.TRANSPARENT, Modifiers.rounded(14)), selected ? (float) 3 : 0), Modifiers.rounded(large)), ColorPalette.surfaceColor, rectangleShape);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, thumbnailModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(columnConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(boxPolicy, composer, columnSetPolicy);
                            ComposerUtils.set(boxLocals, composer, columnSetLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                                Bits.keyHash(boxHash, composer, boxHash, columnSetKeyHash);
                            }
                            ComposerUtils.set(boxModifier, composer, columnSetModifier);
                            // When a thumbnail is missing, an empty replace group is still opened
                            // and closed, and the box node is emitted either way, so the tile
                            // keeps its size and background.
                            ImageBitmap thumbnail = (ImageBitmap) icons.get(filter);
                            if (thumbnail == null) {
                                composer.startReplaceGroup(-1379053233);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1379053232);
                                // The bitmap fills the tile and is cropped to it, not letterboxed.
                                Layouts.Image(thumbnail, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ContentScale.Companion.getCrop(), 0.0F, null, composer, 25008, 232);
                                composer.endReplaceGroup();
                            }
                            composer.endNode();
                            SpacerKt.Spacer(Modifiers.height(modifier, 4), composer, 0);
                            String label = filter.getLabel();
                            // The label is white and semi-bold when its tile is selected;
                            // otherwise it is muted and normal weight.
                            long labelColor = selected ? Color3.WHITE : ColorPalette.mutedTextColor;
                            TextStyle footnote = Typography.footnote;
                            TextComponent.Text(label, null, labelColor, 0L, selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), 0L, null, 0L, 0, false, 0, 0, footnote, composer, 0, 0, 131002);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The strength slider appears only when a filter other than FilterId.NONE
                        // is active. The stored strength is a fraction scaled to 0..100 for
                        // display: 0.5 shows 50 on the slider and "50" as text.
                        if (doc.getFilterValue() != FilterId.NONE) {
                            composer.startReplaceGroup(620308740);
                            float strength = doc.getStrengthValue() * 100.0F;
                            ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 100.0F);
                            // The change handler captures only the callback and the doc, so it is
                            // rebuilt when either changes.
                            boolean changed = composer.changed(onDocChange) | composer.changedInstance(doc);
                            Object onValueChange = composer.rememberedValue();
                            if (changed || onValueChange == empty) {
                                onValueChange = new ValueForwarder(7, onDocChange, doc);
                                composer.updateRememberedValue(onValueChange);
                            }
                            EditorComposables.SliderRow("\u0627\u0644\u0634\u062f\u0651\u0629", strength, range,
                                    (Function1) onValueChange, onCommit, String.valueOf((int) (doc.getStrengthValue() * 100)),
                                    false, composer, 6, 64);
                        } else {
                            composer.startReplaceGroup(584095966);
                        }
                        // The first endReplaceGroup closes the strength branch group, and the
                        // second closes the tab-0 group opened before the strip.
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        // Inputs are unchanged and skipping is allowed, so the previously emitted
                        // content is kept as it is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Restart path: it redraws the panel by calling AdjustmentsPanel with the
                    // stored arguments. The incoming int is ignored, and the flags come from
                    // updateChangedFlags applied to a fixed value.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(805306369);
                    EditorComposables.AdjustmentsPanel(tabIndex, onDocChange, adjustments, icons, selectedKind,
                            onTabSelected, onCompareTouch, onFilterSelected, onCommit, onItemSelected, composer,
                            updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
