/*
 * Renders a dialog body as a Compose content lambda that receives a ColumnScope, the Composer and
 * change flags. The constructor fixes the kind and the captured values once, and invoke reads them
 * on every recomposition. Kind 1 emits a password-confirmed erase form, and kind 2 emits a text
 * paragraph with two buttons. Both forms end in a full-width Row built by hand through node start,
 * setter calls and endNode, holding two equally weighted buttons. In the erase form the password
 * text lives in a caller-owned MutableState, written through a remembered StateUpdater and read
 * again to enable the erase button and to build its submit action.
 */
package app.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.text.TextStyle;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;

import app.auth.ui.AuthScreens;
import app.dialog.ButtonVariant;
import app.settings.ConditionalCallback;
import app.settings.SubmitAction;
import app.theme.DialogSpacing;
import app.theme.HamsPalette;
import app.theme.Typography;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws one of three dialog bodies, picked by kind, which only the constructor sets. The three
 * constructors differ only in parameter order and types. The shared fields change meaning per
 * kind: in kind 1, currentUserId is an error message and showAddMembers is a busy flag; in kind 2,
 * currentUserId is the body text and payload is the confirm label. Kind 2 is ConfirmDialog's body.
 * Kind 0 (the group's add members body), which nothing in the program builds and whose names
 * exist nowhere, stands in the piece DialogContent.2.java.
 */
public final class DialogContent implements Function3 {

    // 0: group members section, 1: account deactivation dialog, 2: confirmation dialog
    public final int kind;
    /**
     * Called when the dialog's main action fires. In kind 1 it is a Function1 handed to
     * SubmitAction together with the password state, and in kind 2 it is a Function0 wired
     * straight to the confirm button.
     */
    public final Function onSelect;
    public final HamsPalette theme;
    public final String currentUserId;
    /**
     * Cancel callback in both kinds; in kind 1 it is wrapped in ConditionalCallback with the busy
     * flag rather than passed directly.
     */
    public final Function0 onPrimaryAction;
    /**
     * Declared as Object so one field can hold either the kind 1 MutableState, whose value must be
     * a String because invoke casts it, or the kind 2 label String.
     */
    public final Object payload;
    /**
     * In kind 2 this picks which of the two confirm-button forms is drawn.
     */
    public final boolean showAddMembers;

    /**
     * Kind 1 constructor: mutableState becomes payload, z the busy flag, function0 the cancel
     * callback and function1 the confirm callback.
     */
    public DialogContent(HamsPalette palette, String str, MutableState mutableState, boolean z, Function0 function0, Function1 function1) {
        this.kind = 1;
        this.theme = palette;
        this.currentUserId = str;
        this.payload = mutableState;
        this.showAddMembers = z;
        this.onPrimaryAction = function0;
        this.onSelect = function1;
    }

    /**
     * Kind 2 constructor: the first Function0 is the cancel callback, and the last one,
     * function02, becomes onSelect, the confirm callback, while str2 is the button label.
     */
    public DialogContent(HamsPalette palette, String str, Function0 function0, boolean z, String str2, Function0 function02) {
        this.kind = 2;
        this.theme = palette;
        this.currentUserId = str;
        this.onPrimaryAction = function0;
        this.showAddMembers = z;
        this.payload = str2;
        this.onSelect = function02;
    }

    /**
     * Casts its three arguments to ColumnScope, Composer and Integer, so other types raise
     * ClassCastException and a null scope fails checkNotNullParameter; the result is always Unit.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        int variant = this.kind;
        Object composerEmpty = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        boolean showAction = this.showAddMembers;
        Unit unit = Unit.INSTANCE;
        Function callback = this.onSelect;
        Object content = this.payload;
        HamsPalette hamsPalette = this.theme;
        float fullWeight = 1.0F;
        // Only case 1 is named; the default branch serves kind 2, the only other value the shown
        // constructors set.
        switch (variant) {
            case 1: {
                MutableState password = (MutableState) content;
                Function1 onConfirm = (Function1) callback;
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(scope, "$this$HamsCardDialog");
                // When flags & 0x11 equals 16, for example flags 16, the first argument is false
                // and the composer may skip the whole body, keeping what was drawn before; flags 0
                // or 17 force execution.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextStyle titleStyle = Typography.title3;
                    TextComponent.Text("إلغاء تنشيط الحساب؟", null, hamsPalette.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    TextStyle descriptionStyle = Typography.footnote;
                    long mutedColor = hamsPalette.muted;
                    float gap = DialogSpacing.itemGap;
                    TextComponent.Text("يُمحى حسابك كلّه: الاسم والصورة والمحادثات والمجموعات والرسائل، ويصبح معرّفك متاحاً لغيرك. لا يمكن التراجع.", Modifiers.padding(modifier, 0.0F, gap, 0.0F, 0.0F, 13), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 6, 0, 131064);
                    // Read during composition, so each change to the password state recomposes
                    // this body and refreshes both the field and the erase button's enabled flag.
                    String value = (String) password.getValue();
                    Modifier fieldModifier = TestTagKt.testTag(Modifiers.padding(modifier, 0.0F, DialogSpacing.fieldGap, 0.0F, 0.0F, 13), "deactivate_pass");
                    // Composer.Empty marks a slot never written; only then is the StateUpdater
                    // built and stored, so later recompositions hand the field the same callback
                    // instance.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == composerEmpty) {
                        onValueChange = new StateUpdater(password, 27);
                        composer.updateRememberedValue(onValueChange);
                    }
                    AuthScreens.TextField(value, (Function1) onValueChange, "كلمة المرور", fieldModifier, true, false, 0, null, false, 0, null, composer, 25008, 2016);
                    String error = currentUserId;
                    // Two distinct replace-group keys let the composer treat the with-error and
                    // without-error layouts as different groups; a null message opens an empty
                    // group, and the single endReplaceGroup below closes whichever one was
                    // started.
                    if (error == null) {
                        composer.startReplaceGroup(44345391);
                    } else {
                        composer.startReplaceGroup(44345392);
                        AuthScreens.ErrorText(error, Modifiers.padding(modifier, 0.0F, gap, 0.0F, 0.0F, 13), false, composer, 0, 4);
                    }
                    composer.endReplaceGroup();
                    Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 20, 0.0F, 0.0F, 13);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), Alignment.Companion.getTop(), composer, 0);
                    // Inlined Row: the node must be started before its measure policy, locals, key
                    // hash and modifier are set, and the path through the buttons reaches endNode,
                    // so start and end stay paired.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // On first composition a new layout node is created from the factory; on
                    // recomposition the existing node is reused and only the setters below update
                    // it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is rewritten only when inserting or when the remembered value
                    // differs, avoiding a redundant write on unchanged recompositions.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    ButtonVariant secondary = ButtonVariant.Secondary;
                    boolean busy = showAddMembers;
                    boolean idle = !busy;
                    // The weight is the constant 1.0, so this check never throws and the clamp
                    // keeps 1.0; with fill true both buttons receive equal shares of the row's
                    // width after spacing.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement cancelWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0F, true);
                    // The cancel action is rebuilt when busy or the cancel callback changes, or on
                    // first composition, so the ConditionalCallback holds the current pair; the
                    // non-short-circuit OR makes both changed calls run every time, so each
                    // consumes its slot.
                    boolean busyChanged = composer.changed(busy);
                    Function0 onCancel = onPrimaryAction;
                    boolean cancelChanged = busyChanged | composer.changed(onCancel);
                    Object cancelAction = composer.rememberedValue();
                    if (cancelChanged || cancelAction == composerEmpty) {
                        cancelAction = new ConditionalCallback(busy, onCancel, 0);
                        composer.updateRememberedValue(cancelAction);
                    }
                    // The cancel button gets the negation of busy, so while busy is true it
                    // receives false in that position.
                    AuthScreens.AppButton("تراجع", (Function0) cancelAction, cancelWeight, secondary, null, idle, false, false, null, composer, 3078, 464);
                    ButtonVariant danger = ButtonVariant.Danger;
                    // Enabled flag for the erase button: an empty password gives false, a single
                    // character gives true.
                    boolean hasPassword = ((String) password.getValue()).length() > 0;
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    Modifier confirmModifier = TestTagKt.testTag(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                            ? Float.MAX_VALUE : fullWeight, true), "deactivate_ok");
                    // Keyed only on onConfirm: SubmitAction holds the MutableState object itself
                    // rather than a String snapshot, so typing does not require a new action.
                    boolean confirmChanged = composer.changed(onConfirm);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmChanged || confirmAction == composerEmpty) {
                        confirmAction = new SubmitAction(0, password, onConfirm);
                        composer.updateRememberedValue(confirmAction);
                    }
                    // busy is passed here alongside hasPassword, so the erase button receives both
                    // the text check and the busy state.
                    AuthScreens.AppButton("محو نهائي", (Function0) confirmAction, confirmModifier, danger, null, hasPassword, busy, false, null, composer, 3078, 400);
                    // Closes the Row node opened by startReusableNode.
                    composer.endNode();
                } else {
                    // Skipped compositions must still move past this group so the slot table stays
                    // aligned.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // In kind 2 payload is the confirm label and onSelect the confirm callback, both
                // cast here.
                String confirmLabel = (String) content;
                Function0 onConfirm = (Function0) callback;
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(scope, "$this$HamsCardDialog");
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextStyle bodyStyle = Typography.body;
                    long textColor = hamsPalette.text;
                    TextComponent.Text(currentUserId, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 20, 0.0F, 0.0F, 13);
                    // Buttons sit 8 units apart, a fixed value rather than the kind 1 itemGap.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    ButtonVariant buttonVariant = ButtonVariant.Secondary;
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Weight comes from RowScopeInstance here instead of a hand-built
                    // LayoutWeightElement; with 1.0 and fill true the two buttons split the row
                    // evenly.
                    Modifier cancelModifier = rowScope.weight(modifier, 1.0F, true);
                    // Cancel runs onPrimaryAction directly, with no busy guard.
                    AuthScreens.AppButton("إلغاء", onPrimaryAction, cancelModifier, buttonVariant, null, false, false, false, null, composer, 3078, 496);
                    // Both branches draw a confirm button with the same label, callback and tag;
                    // the true branch passes the Secondary variant and a true flag, the false
                    // branch passes no variant. Separate replace-group keys keep the two forms
                    // apart in the slot table.
                    if (showAction) {
                        composer.startReplaceGroup(-553312417);
                        AuthScreens.AppButton(confirmLabel, onConfirm, TestTagKt.testTag(rowScope.weight(modifier, 1.0F, true), "confirm_ok"), buttonVariant, null, false, false, true, null, composer, 12585984, 368);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-553142444);
                        AuthScreens.AppButton(confirmLabel, onConfirm, TestTagKt.testTag(rowScope.weight(modifier, 1.0F, true), "confirm_ok"), null, null, false, false, false, null, composer, 0, 504);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
