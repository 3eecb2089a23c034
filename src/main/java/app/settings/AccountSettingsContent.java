/*
 * Builds the identity part of the account settings as two padded, start-aligned columns with 6
 * between children. The first column holds the name caption and the name field. The second holds
 * the handle caption row, the handle field, a note about the old handle and, for a verified
 * profile, the badge warning. Each column and the caption row is emitted through the same node
 * sequence: start, create or reuse, set the measure policy, locals, key hash and modifier, then
 * end. Field callbacks live in the composer's remembered slots and are rebuilt only when the
 * values they capture change. The warning reads the same MutableState objects the fields write, so
 * typing re-evaluates it on the next recomposition.
 */
package app.settings;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import java.util.List;

import app.ui2.StateUpdater;
import app.ui2.TextFieldAction;
import app.auth.ui.AuthScreens;
import kotlin.Unit;
import app.dispatch.Bits;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.RowKt;
import app.dispatch4.TextComponent;
import app.profile.UserProfile;
import app.retry.Roles;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import app.theme.HamsPalette;
import app.theme.DialogSpacing;
import app.theme.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;

/**
 * Identity editor body of the account settings: the display-name and handle
 * fields, and the warning shown when saving them would drop the verified badge.
 */
public final class AccountSettingsContent implements Function2 {
    /**
     * Source of the muted caption color and of the danger color used by the badge warning.
     */
    public final HamsPalette theme;
    public final MutableState nameStateHolder;
    /**
     * Focus owner whose focus both done actions clear. Its instance is also a remember key for
     * those actions.
     */
    public final FocusManager viewModel;
    public final MutableState nameInput;
    public final MutableState handleState;
    /**
     * Both done actions pass false to it, and the focus-change actions capture it together with
     * nameStateHolder or handleValue. A change to it rebuilds all four field callbacks.
     */
    public final Function1 onValueChange;
    public final MutableState handleValue;
    /**
     * Saved profile. Its verified field gates the warning, and its name and handle are the first
     * two arguments handed to Roles.hasChanges.
     */
    public final UserProfile uiState;
    /**
     * Only profileSaving is read, to decide whether the indicator appears beside the handle
     * caption.
     */
    public final SettingsUi settings;
    /**
     * List of handles. Whether the typed handle is in it becomes the last argument of
     * Roles.hasChanges.
     */
    public final MutableState reservedHandles;

    public AccountSettingsContent(
        HamsPalette theme,
        Function1 onValueChange,
        MutableState nameInput,
        FocusManager viewModel,
        MutableState nameStateHolder,
        MutableState handleState,
        UserProfile uiState,
        SettingsUi settings,
        MutableState handleValue,
        MutableState reservedHandles
    ) {
        this.theme = theme;
        this.onValueChange = onValueChange;
        this.nameInput = nameInput;
        this.viewModel = viewModel;
        this.nameStateHolder = nameStateHolder;
        this.handleState = handleState;
        this.uiState = uiState;
        this.settings = settings;
        this.handleValue = handleValue;
        this.reservedHandles = reservedHandles;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // When the low two bits of flags equal 2, the caller reports unchanged inputs and the
        // composer may skip the body through skipToGroupEnd below. Otherwise everything is emitted
        // again.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            float padding = DialogSpacing.padding;
            Modifier.Companion companion = Modifier.Companion;
            Modifier nameColumn = Modifiers.padding(companion, padding);
            float spacing = 6;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical nameSpacing = BoxAlignments.spacedBy(spacing);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Column policy that stacks children start-aligned and 6 apart. The handle column
            // builds the same shape again.
            MeasurePolicy namePolicy = ColumnKt.columnMeasurePolicy(nameSpacing, start, composer, 6);
            int nameKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameModifier = ComposedModifierKt.materializeModifier(composer, nameColumn);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition inserting is true and a fresh node is created. Later the
            // existing node is reused and the setters that follow update it in place.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(namePolicy, composer, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(nameLocals, composer, setDensity);
            Function2 setReset = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids a redundant write on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nameKeyHash)) {
                Bits.apply(nameKeyHash, composer, nameKeyHash, setReset);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(nameModifier, composer, setModifier);
            TextStyle footnote = Typography.footnote;
            HamsPalette theme = this.theme;
            TextComponent.Text("الاسم", null, theme.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 6, 0, 131066);
            MutableState nameInput = this.nameInput;
            String name = (String) nameInput.getValue();
            Function1 onValueChange = this.onValueChange;
            boolean nameFocusChanged = composer.changed(onValueChange);
            Object nameFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt on first composition, when the slot still holds the empty marker, or when
            // onValueChange changes. Otherwise the same instance is reused, so the focus modifier
            // stays equal between recompositions.
            if (nameFocusChanged || nameFocus == empty) {
                nameFocus = new TextFieldAction(2, nameStateHolder, onValueChange);
                composer.updateRememberedValue(nameFocus);
            }
            Modifier nameField = TestTagKt.testTag(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(companion, (Function1) nameFocus), "settings_name");
            boolean nameChanged = composer.changed(nameInput);
            Object nameUpdater = composer.rememberedValue();
            if (nameChanged || nameUpdater == empty) {
                // Writes typed text back into nameInput. Keyed on that state object, so a
                // different state gets a new updater.
                nameUpdater = new StateUpdater(nameInput, 20);
                composer.updateRememberedValue(nameUpdater);
            }
            Function1 onNameChange = (Function1) nameUpdater;
            FocusManager viewModel = this.viewModel;
            // A bitwise or is used instead of a short-circuit or, so that both changed checks run
            // and consume their slots on every pass. Skipping one would shift the slots that later
            // remembered values read.
            boolean nameDoneChanged = composer.changedInstance(viewModel) | composer.changed(onValueChange);
            Object nameDone = composer.rememberedValue();
            if (nameDoneChanged || nameDone == empty) {
                nameDone = new DismissAction(viewModel, onValueChange, 0);
                composer.updateRememberedValue(nameDone);
            }
            Function0 onNameDone = (Function0) nameDone;
            State nameState = nameInput;
            // The displayed text is read from nameInput here, so each write made by onNameChange
            // recomposes this body with the new text. onNameDone clears focus and reports false.
            AuthScreens.TextField(name, onNameChange, "الاسم الظاهر", nameField, false, false, 0, null, false, 0,
                    onNameDone, composer, 384, 1008);
            // Closes the name column. The handle column that follows is its sibling, not its
            // child.
            composer.endNode();

            Modifier handleColumn = Modifiers.padding(companion, padding);
            MeasurePolicy handlePolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(spacing), start, composer, 6);
            int handleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap handleLocals = composer.getCurrentCompositionLocalMap();
            Modifier handleModifier = ComposedModifierKt.materializeModifier(composer, handleColumn);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(handlePolicy, composer, setMeasurePolicy);
            ComposerUtils.set(handleLocals, composer, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), handleKeyHash)) {
                Bits.apply(handleKeyHash, composer, handleKeyHash, setReset);
            }
            ComposerUtils.set(handleModifier, composer, setModifier);

            // Label row: handle caption, plus a progress indicator while the profile is being saved.
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row policy that centers children vertically and separates them by DialogSpacing.gap.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(DialogSpacing.gap),
                    centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(rowLocals, composer, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Bits.apply(rowKeyHash, composer, rowKeyHash, setReset);
            }
            ComposerUtils.set(rowModifier, composer, setModifier);
            long muted = theme.muted;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set gives the caption all the row width the indicator leaves,
            // which pushes the indicator to the row's end.
            TextComponent.Text("المعرّف", new LayoutWeightElement(1.0F, true), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 6, 0, 131064);
            // The two branches open groups with different keys, so the composer inserts or drops
            // the indicator when profileSaving flips. The single endReplaceGroup closes whichever
            // group was opened.
            if (settings.profileSaving) {
                composer.startReplaceableGroup(1977354929);
                AuthScreens.showDivider(14, 384, 3, 0L, null, composer);
            } else {
                composer.startReplaceableGroup(1159266026);
            }
            composer.endReplaceGroup();
            // Closes the caption row. The handle field and the notes follow as children of the
            // handle column.
            composer.endNode();

            MutableState handleState = this.handleState;
            String handle = (String) handleState.getValue();
            boolean handleFocusChanged = composer.changed(onValueChange);
            Object handleFocus = composer.rememberedValue();
            if (handleFocusChanged || handleFocus == empty) {
                // Same remember rule as the name focus callback, but this one captures handleValue
                // and uses kind 3.
                handleFocus = new TextFieldAction(3, handleValue, onValueChange);
                composer.updateRememberedValue(handleFocus);
            }
            Modifier handleField = TestTagKt.testTag(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(companion, (Function1) handleFocus), "settings_handle");
            boolean handleChanged = composer.changed(handleState);
            Object handleUpdater = composer.rememberedValue();
            if (handleChanged || handleUpdater == empty) {
                handleUpdater = new StateUpdater(handleState, 21);
                composer.updateRememberedValue(handleUpdater);
            }
            Function1 onHandleChange = (Function1) handleUpdater;
            boolean handleDoneChanged = composer.changedInstance(viewModel) | composer.changed(onValueChange);
            Object handleDone = composer.rememberedValue();
            if (handleDoneChanged || handleDone == empty) {
                handleDone = new DismissAction(viewModel, onValueChange, 1);
                composer.updateRememberedValue(handleDone);
            }
            Function0 onHandleDone = (Function0) handleDone;
            State handleInput = handleState;
            // Handle field whose displayed text comes from handleState. It passes "@" to the field
            // and uses DismissAction kind 1 as its done action.
            AuthScreens.TextField(handle, onHandleChange, "", handleField, false, true, 2, "@", false, 0, onHandleDone,
                    composer, 14352768, 784);
            // Muted note under the handle field saying that the old handle becomes free for
            // others.
            TextComponent.Text("معرّفك القديم يصبح متاحاً لغيرك.", null, theme.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 6, 0, 131066);
            UserProfile uiState = this.uiState;
            // The warning appears only for a verified profile for which Roles.hasChanges returns
            // true. The current name is trimmed first, so "  Sara " is passed as "Sara". The
            // handle is passed untrimmed, along with whether reservedHandles contains it.
            if (uiState.verified != null) {
                if (Roles.hasChanges(uiState.name, uiState.handle,
                        StringsKt.trim((CharSequence) (String) nameState.getValue()).toString(), (String) handleInput.getValue(),
                        ((List) reservedHandles.getValue()).contains((String) handleInput.getValue()))) {
                    composer.startReplaceableGroup(-1383403528);
                    long danger = theme.danger;
                    TextComponent.Text("حسابك موثَّق: حفظ اسمٍ أو معرّفٍ جديد يُسقط الشارة (إلّا معرّفاً منحك إيّاه الفريق)، وتطلبها من جديد بعده.", TestTagKt.testTag(companion, "settings_badge_warn"), danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 54, 0, 131064);
                } else {
                    composer.startReplaceableGroup(-1393703154);
                }
            } else {
                composer.startReplaceableGroup(-1393703154);
            }
            // Closes whichever of the three groups was opened. Both branches without a warning
            // share one key because neither emits anything.
            composer.endReplaceGroup();
            // Closes the handle column.
            composer.endNode();
        } else {
            // Skipping keeps the nodes emitted by the last full pass in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
