/*
 * Builds the content of two bottom panels as a Function3 of a ColumnScope, a Composer and a
 * changed-flags Integer. Kind 0, made by the first constructor, is a page-jump form: a title, then
 * a row holding a text field bound to a MutableState string, a label built from index, and a
 * button. The keyboard done action and the button are both built from onJump, index and that
 * state. Kind 1, made by the second constructor, is a title above a lazy vertical grid whose items
 * come from a ListContentLambda over the list, index, onJump and a PdfRendererHolder. Each branch
 * skips its whole body when the changed flags allow it.
 */
package app.ui4;

import actions.PageJumpAction;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.dialog.ButtonSize;
import app.dispatch.Bits;
import app.dispatch3.SnapshotLock;
import app.dispatch4.TextComponent;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.theme.AppTypography;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui2.StateUpdater;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import app.media5.ComposeCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Color2;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.lazy.grid.GridCells;
import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import format.FormatUtil;
import androidx.compose.ui.text.TextStyle;

public final class BottomPanelContent implements Function3 {
    /**
     * In kind 0 this is passed to both jump actions and shown in the label. In kind 1 it is passed
     * to the grid content.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ int kind;
    public final Function1 onJump;
    /**
     * Holds a FocusRequester for kind 0 and a List for kind 1. In the same way, state holds a
     * MutableState or a PdfRendererHolder, so the casts in invoke are only valid for the matching
     * kind.
     */
    public final Object items;
    public final Object state;

    /**
     * Builds kind 0. The FocusRequester is attached to the text field, so whoever holds it can
     * move focus into the field.
     */
    public /* synthetic */ BottomPanelContent(Function1 function1, int i, FocusRequester focusHandle, MutableState mutableState) {
        this.kind = 0;
        this.onJump = function1;
        this.index = i;
        this.items = focusHandle;
        this.state = mutableState;
    }

    /**
     * Builds kind 1. The argument order differs from the kind 0 constructor, and onJump here is
     * the page-selected callback that is handed to the grid.
     */
    public /* synthetic */ BottomPanelContent(int i, PdfRendererHolder pdfRendererHolder, List list, Function1 function1) {
        this.kind = 1;
        this.items = list;
        this.index = i;
        this.onJump = function1;
        this.state = pdfRendererHolder;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                FocusRequester focusHandle = (FocusRequester) this.items;
                MutableState pageInput = (MutableState) this.state;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$HamsBottomPanel");
                // The body runs unless the bits under mask 0x11 equal exactly 16, that is, bit 4
                // is set and bit 0 is clear. For example, flags 16 skip the body, while flags 0 or
                // 17 run it.
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    float f2 = 20;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = Modifiers.padding(modifierCompanion, f2, f2, f2, f2);
                    float f4 = 12;
                    // Children of the column are spaced 12 apart and aligned to the start edge.
                    // The column has 20 padding on all four sides.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(f4), Alignment.Companion.getStart(), composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // The same node constructor serves both the column and the nested row. A node
                    // is created on first composition and reused on later ones.
                    Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierSlot);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written to
                    // the open node. Everything emitted before its endNode becomes a child of that
                    // node.
                    ComposerUtils.setNodeValue(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.setNodeValue(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only while inserting, or when the remembered value
                    // differs from the current hash. This avoids rewriting it on every
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Bits.updateKeyHash(keyHash, composer, keyHash, nodeSetter);
                    }
                    ComposerUtils.setNodeValue(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    TextStyle titleStyle = Typography.title2;
                    CompositionLocal compositionLocal = ThemeLocal.LocalPalette;
                    // The title uses the title2 style and takes its colour from the palette's text
                    // colour, read through LocalPalette.
                    TextComponent.Text("\u0627\u0646\u062a\u0642\u0627\u0644 \u0625\u0644\u0649 \u0635\u0641\u062d\u0629", null, ((HamsPalette) composer.consume(compositionLocal)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The row is opened inside the column and uses the same key-hash setter. Its
                    // children are centred vertically and spaced 12 apart.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(f4), verticalAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierSlot);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.setNodeValue(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.setNodeValue(rowLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        Bits.updateKeyHash(rowKeyHash, composer, rowKeyHash, nodeSetter);
                    }
                    ComposerUtils.setNodeValue(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // Reading the state value during composition subscribes this scope to it. Each
                    // edit therefore recomposes the field with the new string.
                    String currentInput = (String) pageInput.getValue();
                    // The field style is title2 after AppTypography.resolve, recoloured with the
                    // palette text colour. The cursor brush uses the brand colour.
                    TextStyle inputStyle = app.dispatch4.TextStyles.copy(AppTypography.resolve(titleStyle), ((HamsPalette) composer.consume(compositionLocal)).text, 0L, null, null, null, 0L, 0, 0, 0L, null, 16777214);
                    SolidColor cursorBrush = graphics.Brushes.solid(((HamsPalette) composer.consume(compositionLocal)).brand);
                    KeyboardOptions keyboardSettings = ComposeCalls.keyboardOptions(3, 2);
                    Function1 onJump = this.onJump;
                    boolean callbackChanged = composer.changed(onJump);
                    int index = this.index;
                    // The done action is rebuilt when onJump or index changes, or when nothing has
                    // been remembered yet. In every other case the remembered TaskDispatcher is
                    // reused. Both branches set inputState to pageInput.
                    boolean shouldUpdate = callbackChanged | composer.changed(index);
                    Object remembered = composer.rememberedValue();
                    MutableState inputState;
                    if (!shouldUpdate && remembered != Composer.Companion.getEmpty()) {
                        inputState = pageInput;
                    } else {
                        inputState = pageInput;
                        remembered = new TaskDispatcher(onJump, index, inputState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onDone = (Function1) remembered;
                    KeyboardActions keyboardActions = ComposeCalls.keyboardActions(null, onDone, null, null, null, null);
                    // The weight is the constant 1.0, so this check never throws.
                    // LayoutWeightElement(1.0F, true) gives the field the row width left after the
                    // label and the button.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The modifiers apply in this order: weight, clip to a rounded shape of
                    // Spacing.medium, surface2 background, padding of 14 and 12, focus requester,
                    // and finally the test tag pdf_jump_input.
                    Modifier inputModifier = TestTagKt.testTag(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(Modifiers.padding(Modifiers.background(androidx.compose.ui.draw.ClipKt.clip(new LayoutWeightElement(1.0F, true), Modifiers.rounded(Spacing.medium)), ((HamsPalette) composer.consume(compositionLocal)).surface2, Color2.DEFAULT_SHAPE), 14, f4), focusHandle), "pdf_jump_input");
                    Object onValueChange = composer.rememberedValue();
                    // This handler is created only while the slot is empty, and no change check
                    // guards it. It is a StateUpdater over inputState with selector 5.
                    if (onValueChange == Composer.Companion.getEmpty()) {
                        onValueChange = new StateUpdater(inputState, 5);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The field shows currentInput and reports edits through onValueChange. It
                    // uses the remembered keyboard actions, so pressing done runs the
                    // TaskDispatcher.
                    ComposeCalls.BasicTextField(currentInput, (Function1) onValueChange, inputModifier, false, inputStyle, keyboardSettings, keyboardActions, true, 0, 0, null, null, cursorBrush, null, composer, 102236208, 0, 48664);
                    // The label joins a fixed prefix with index. For example, index 12 produces
                    // the prefix followed by 12.
                    String pageCountLabel = FormatUtil.concat("\u0645\u0646 ", index);
                    TextStyle subheadStyle = Typography.subhead;
                    TextComponent.Text(pageCountLabel, null, ((HamsPalette) composer.consume(compositionLocal)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, subheadStyle, composer, 0, 0, 131066);
                    // This uses the same change check as the done action. As a result, the
                    // button's PageJumpAction (selector 1) and the keyboard's TaskDispatcher
                    // (selector 0) are rebuilt together whenever onJump or index changes.
                    boolean jumpChanged = composer.changed(onJump) | composer.changed(index);
                    Object onJumpClick = composer.rememberedValue();
                    if (jumpChanged || onJumpClick == Composer.Companion.getEmpty()) {
                        onJumpClick = new PageJumpAction(onJump, index, inputState, 1);
                        composer.updateRememberedValue(onJumpClick);
                    }
                    // The button is compact and runs onJumpClick when pressed.
                    AuthScreens.AppButton("\u0627\u0646\u062a\u0642\u0627\u0644", (Function0) onJumpClick, null, null, ButtonSize.Compact, false, false, false, null, composer, 24582, 492);
                    // Close the row, then the column
                    composer.endNode();
                    composer.endNode();
                } else {
                    // When the body is skipped, the nodes emitted earlier stay as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                List list = (List) this.items;
                PdfRendererHolder rendererHolder = (PdfRendererHolder) this.state;
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$HamsBottomPanel");
                // This uses the same 0x11 skip test as kind 0.
                if (composer2.shouldExecute((changedFlags2 & 0x11) != 16, changedFlags2 & 1)) {
                    TextStyle textStyle = Typography.title2;
                    // The title colour is read once from LocalPalette and used only for this
                    // title.
                    long textColor = ((HamsPalette) composer2.consume(ThemeLocal.LocalPalette)).text;
                    float f5 = 20;
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    Modifier titleModifier = Modifiers.padding(modifierCompanion2, f5, f5, f5, 0.0f, 8);
                    TextComponent.Text("\u0627\u0644\u0635\u0641\u062d\u0627\u062a", titleModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 131064);
                    // The grid takes its column layout from adaptiveCells(104) instead of a fixed
                    // column count. Its content padding is 16 on every side.
                    GridCells cells = ComposeCalls.adaptiveCells(104);
                    float f6 = 16;
                    PaddingValues contentPadding = ComposeCalls.paddingValues(f6, f6, f6, f6);
                    Arrangement.HorizontalOrVertical smallSpacing = BoxAlignments.spacedBy(12);
                    Arrangement.HorizontalOrVertical largeSpacing = BoxAlignments.spacedBy(14);
                    // The grid has a fixed height of 520 and carries the test tag pdf_thumbs.
                    Modifier gridModifier = TestTagKt.testTag(Modifiers.height(modifierCompanion2, 520), "pdf_thumbs");
                    // The grid content is rebuilt when the list, index, callback or renderer
                    // holder changes. Otherwise the cached grid content is reused.
                    boolean itemsChanged = composer2.changedInstance(list) | composer2.changed(this.index);
                    Function1 onPageSelected = this.onJump;
                    boolean shouldUpdate2 = itemsChanged | composer2.changed(onPageSelected) | composer2.changedInstance(rendererHolder);
                    Object gridContent = composer2.rememberedValue();
                    if (shouldUpdate2 || gridContent == Composer.Companion.getEmpty()) {
                        // Selector 1 gets the same four values checked above, so the remembered
                        // content is rebuilt whenever any one of them changes.
                        ListContentLambda thumbnailItems = new ListContentLambda(list, this.index, onPageSelected, rendererHolder, 1);
                        composer2.updateRememberedValue(thumbnailItems);
                        gridContent = thumbnailItems;
                    }
                    // The remembered gridContent is passed as the grid's item builder, together
                    // with the cells, modifier, padding and both spacings.
                    ComposeCalls.LazyVerticalGrid(cells, gridModifier, null, contentPadding, largeSpacing, smallSpacing, null, false, null, (Function1) gridContent, composer2, 1772592, 916);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
