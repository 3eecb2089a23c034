// More cases of app.settings.ContentLambda (a piece: move them back into ContentLambda.invoke's
// switch once their names stand, then delete this file). No file builds these kinds: kinds 0 (the
// privacy picker's person row, built by app.ui2.SwitchLambda 8), 2 (app.call3.CallsLazyContent's
// people rows) and 4 (the message requests' row, built by app.ui4.ContentLambda) stand in
// ContentLambda; kind 1 (app.pool.*,
// app.player.RowController, app.prefs.RowSettings), kind 3 (app.picker.SelectionViewModel,
// app.chat2.ChoiceOption/ChoiceComposables, s1.m_2) and the default (Navigation Compose's NavHost
// entry content under the minified h1.x0_2, x2.b_2, y9.p_2, d2.m_2) name classes that exist
// nowhere. Kept verbatim with kind 3's constructor; kind, first to fifth are the lambda's fields.
// The class around them is only a frame that keeps this file parseable.
package app.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavBackStackEntry;
import app.auth.ui.AuthScreens;
import app.chat2.ChoiceComposables;
import app.chat2.ChoiceOption;
import app.chat2.ErrorFormatter;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.gallery.GalleryComposables;
import app.gallery.GalleryItem;
import app.gallery.GalleryItemAction;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.picker.SelectionViewModel;
import app.player.RowController;
import app.pool.ItemLambda;
import app.pool.PoolComposables;
import app.pool.PoolItem;
import app.pool.PoolItemAction;
import app.pool.PoolUiState;
import app.pool.PoolViewModel;
import app.prefs.RowSettings;
import app.privacy.PickerState;
import app.privacy.PrivacyViewModel;
import app.sync5.Candidate;
import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.DialogSpacing;
import app.theme.Spacing;
import app.theme.Typography;
import app.util.AppUtils;
import graphics.Color3;
import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Each kind draws a different piece of Compose content. Kind 1 draws one pool item row of a lazy
 * grid, kind 3 draws a choice swatch with its label in a centred column, and every other kind
 * renders a navigation back stack entry. Each case casts the untyped fields to its own types, so a
 * value put in the wrong slot fails with a ClassCastException on first draw.
 */
final class ContentLambdaPiece implements Function4 {
    int kind;
    /**
     * In order, kind 1 reads first to fifth as a PoolItem list, a RowController, a PoolUiState,
     * RowSettings and a PoolViewModel. Kind 3 reads a ChoiceOption list, the current ChoiceOption,
     * a HamsPalette, a SelectionViewModel and the target id. The default case reads first, second,
     * fourth and fifth and passes third on.
     */
    Object first;
    Object second;
    Object third;
    Object fourth;
    Object fifth;

    /**
     * receiver is the item or content scope and value is the grid index or back stack entry.
     * changedArg is the Compose change bitmask; every path returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object value, Object composerArg, Object changedArg) {
        switch (kind) {
            case 1:
                {
                    LazyGridItemScope itemScope = (LazyGridItemScope) receiver;
                    int index = ((Number) value).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    PoolViewModel viewModel = (PoolViewModel) fifth;
                    int dirty;
                    // When the two low change bits (mask 6) are zero, the caller did not say
                    // whether the scope changed, so the composer is asked; 4 records a change and
                    // 2 records none.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // The index gets the same treatment in bits 0x30, where 32 means changed and
                    // 16 means unchanged.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // The body is skipped only when dirty & 0x93 is 146, which needs scope and
                    // index unchanged, bit 0x80 set by the caller and bit 1 clear. For example,
                    // with changed 0 and nothing changed, dirty is 18 and 18 & 0x93 is 18, so the
                    // body still runs.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // index must lie within first's size, or get throws
                        // IndexOutOfBoundsException.
                        PoolItem item = (PoolItem) ((List) first).get(index);
                        // The fixed-key group holds this item's two remembered slots, so they are
                        // read back in the same order on every recomposition.
                        composer.startReplaceGroup(-526450591);
                        RowController controller = (RowController) second;
                        boolean busy = ((PoolUiState) third).busy;
                        RowSettings settings = (RowSettings) fourth;
                        // The non-short-circuit | runs both changed checks every time, so the
                        // composer's slot reads stay in step even when the first check is true.
                        boolean primaryChanged = composer.changedInstance(viewModel) | composer.changed(item);
                        // Slots are consumed in order: primary is read before secondary, and
                        // swapping the two reads would hand each the other's lambda.
                        Object primary = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // primary and secondary are keyed on the same viewModel and item and
                        // differ only in the trailing 0 or 1 passed to PoolItemAction.
                        if (primaryChanged || primary == empty) {
                            primary = new PoolItemAction(viewModel, item, 0);
                            composer.updateRememberedValue(primary);
                        }
                        Function0 primaryAction = (Function0) primary;
                        boolean secondaryChanged = composer.changedInstance(viewModel) | composer.changed(item);
                        Object secondary = composer.rememberedValue();
                        if (secondaryChanged || secondary == empty) {
                            secondary = new PoolItemAction(viewModel, item, 1);
                            composer.updateRememberedValue(secondary);
                        }
                        // PoolItemRow gets the action built with 0 first and the one built with 1
                        // second.
                        PoolComposables.PoolItemRow(item, controller, busy, settings, primaryAction, (Function0) secondary,
                                composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    s1.m_2 itemScope = (s1.m_2) receiver;
                    int index = ((Number) value).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    HamsPalette palette = (HamsPalette) third;
                    String targetId = (String) fifth;
                    SelectionViewModel viewModel = (SelectionViewModel) fourth;
                    ChoiceOption current = (ChoiceOption) second;
                    int dirty;
                    // Same dirty computation as kind 1: bits 6 track the scope and bits 0x30 track
                    // the index.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        ChoiceOption option = (ChoiceOption) ((List) first).get(index);
                        composer.startReplaceGroup(-242596626);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        // The column stacks the swatch and label from the top, centred
                        // horizontally.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        // This key hash is written to the node only when it is first created or
                        // when the remembered value differs from it.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The node is created on first composition and reused after that; it stays
                        // open until the endNode call after the label, and the swatch and label
                        // are its children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier are
                        // applied to the node before any child content is emitted.
                        ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            Bits.keyHash(hashCode, composer, hashCode, setHash);
                        }
                        ComposerUtils.set(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        String currentId = current.id;
                        String optionId = option.id;
                        // Selection, label weight and label colour all use the same comparison of
                        // current.id with option.id, so they always agree.
                        boolean isSelected = Intrinsics.areEqual(currentId, optionId);
                        // The click lambda is rebuilt when the viewModel instance, targetId or
                        // option changes; otherwise the remembered one is reused.
                        boolean clickChanged = composer.changedInstance(viewModel) | composer.changed(targetId) | composer.changed(option);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                            // The click lambda captures viewModel, targetId and option.
                            onClick = new ItemLambda(4, viewModel, targetId, option);
                            composer.updateRememberedValue(onClick);
                        }
                        ChoiceComposables.ChoiceSwatch(option, isSelected, (Function0) onClick, composer, 0);
                        String label = option.label;
                        TextStyle labelStyle = TextStyles.copy(Typography.footnote, 0L, 0L, Intrinsics.areEqual(currentId, optionId) ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal(), null, null, 0L, 0, 0, 0L, null, 16777211);
                        // For example, current.id "a" with option.id "a" gives the brand colour
                        // and medium weight, while option.id "b" gives muted and normal. Two null
                        // ids also compare equal, so they count as selected.
                        long labelColor = Intrinsics.areEqual(currentId, optionId) ? palette.brand : palette.muted;
                        // Only a top padding of 6 is applied between the swatch and the label.
                        TextComponent.Text(label, Modifiers.padding(companion, 0.0F, 6, 0.0F, 0.0F, 13), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // changedArg is read but not used, so this case never skips its content.
                    AnimatedContentScope contentScope = (AnimatedContentScope) receiver;
                    NavBackStackEntry entry = (NavBackStackEntry) value;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // An entry equal to the value held by first's W is rendered even when fourth
                    // is false and the list no longer holds it.
                    boolean isCurrent = Intrinsics.areEqual(((h1.x0_2) first).W.getValue(), (NavBackStackEntry) second);
                    // Keeps the entry only while the list still holds an equal one.
                    if (!(Boolean) ((MutableState) fourth).getValue() && !isCurrent) {
                        // Reading the State's value during composition makes this content
                        // recompose when the list changes.
                        List entries = (List) ((State) fifth).getValue();
                        // Scans from the end, so the last equal element wins. On an empty list, or
                        // with no match, entry becomes null.
                        ListIterator iterator = entries.listIterator(entries.size());
                        // Trace: for entries [A, B, C] with C equal to entry, the iterator starts
                        // past C, previous returns C at once, and entry becomes C.
                        while (true) {
                            Object found;
                            if (iterator.hasPrevious()) {
                                found = iterator.previous();
                                if (!Intrinsics.areEqual(entry, (NavBackStackEntry) found)) {
                                    continue;
                                }
                            } else {
                                found = null;
                            }
                            // From here on the element found in the list is rendered, not the
                            // incoming argument.
                            entry = (NavBackStackEntry) found;
                            break;
                        }
                    }
                    // A null entry only opens and closes an empty group, so nothing is rendered
                    // for it.
                    if (entry == null) {
                        // Giving the null and non-null paths different group keys keeps their
                        // slots apart, so switching between them replaces the group's contents.
                        composer.startReplaceGroup(105930796);
                    } else {
                        composer.startReplaceGroup(-1520603531);
                        // The remembered composable lambda, under a fixed key, captures entry and
                        // contentScope and is passed on with entry and third.
                        y9.p_2.t(entry, (x2.b_2) third, ComposableLambdaKt.rememberComposableLambda(-1263531443, true, new d2.m_2(11, entry, contentScope), composer, 0),
                                composer, 384);
                    }
                    // Closes whichever group was opened above, on both paths.
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 3. viewModel goes to fourth, targetId to fifth and palette to third, as case 3 reads
     * them back.
     */
    ContentLambdaPiece(List items, ChoiceOption current, SelectionViewModel viewModel, String targetId,
            HamsPalette palette) {
        kind = 3;
        // items is indexed by the lazy scope's index, so it must cover every index the list emits.
        first = items;
        second = current;
        fourth = viewModel;
        fifth = targetId;
        third = palette;
    }
}
