/*
 * Holds up to three captured objects and one boolean and, when Compose calls invoke with a
 * composer and change flags, runs the composable chosen by kind. Each typed constructor fixes kind
 * at 0, 2, 4 or 5 and decides which of first, second and third holds which value. invoke casts
 * them back from the same slots, so a constructor and its case must change together. Kind 0 emits
 * its own row layout inline; the other cases each forward to one composable with fresh change
 * flags. The six-argument constructor takes kind directly, and any kind without a case throws on
 * invoke.
 */
package app.ui2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.account2.LinkedDevice;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.groupchat.ui.ChatScreens;
import app.layout.BoxAlignments;
import app.media5.ComposerUtils;
import app.settings.SettingsScreenKt;
import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.Typography;
import app.ui4.MediaComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Composable lambda shared by several screens; kind selects which captured call runs. The calls that
// nothing in the program builds, whose names exist nowhere (1, 3, 6 and 7), are gone with their
// constructors.
public final class DispatchLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Kind 2 constructor: the leading int is not stored, and the boolean is later handed to
     * TextChip together with the modifier, text and click callback.
     */
    public DispatchLambda(int unused, Modifier modifier, String text, Function0 onClick, boolean enabled) {
        this.kind = 2;
        this.second = text;
        this.flag = enabled;
        this.first = modifier;
        this.third = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0: {
                HamsPalette palette = (HamsPalette) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                Composer composer = (Composer) composerObj;
                int flags = ((Integer) changed).intValue();
                // The low two bits of flags equal 2 when the caller reports nothing changed. With
                // flags = 2 the first argument is false and bit 0 is clear, so the composer may
                // skip to the group end. With flags = 1 the body is forced to run.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Row: status indicator followed by a title/subtitle column
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // The measure policy is built before the row node opens, because the node
                    // setup below stores it through setMeasurePolicy.
                    MeasurePolicy measurePolicyRowMeasure = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(12), vertical, composer, 54);
                    // The key hash and composition locals are read before startReusableNode, so
                    // they belong to the enclosing position and not to the new node's own group.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused and the setters below update it in place.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(measurePolicyRowMeasure, composer, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(localMap, composer, setLocals);
                    Function2 setCompositeKeyInformation = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash write is skipped only when not inserting and the remembered value
                    // already equals keyHash, so an unchanged hash causes no node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bits.setHash(keyHash, composer, keyHash, setCompositeKeyInformation);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(modifierMaterialize, composer, setModifier);
                    // The status indicator becomes the row's first child because it is emitted
                    // after the row node's setup and before the column node opens.
                    ChatScreens.StatusIndicator(0, composer, this.flag);
                    // The column reuses the node constructor and setters fetched for the row, and
                    // repeats the same create-or-reuse sequence with its own key hash and locals.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(columnMeasurePolicy, composer, setMeasurePolicy);
                    ComposerUtils.set(localMap2, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        Bits.setHash(keyHash2, composer, keyHash2, setCompositeKeyInformation);
                    }
                    ComposerUtils.set(modifierMaterialize2, composer, setModifier);
                    TextStyle textStyle = AppTypography.textStyle(Typography.body);
                    // Title and subtitle differ only in string, colour (palette.text versus
                    // palette.muted) and style; every other Text argument is identical.
                    TextComponent.Text(title, null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    TextStyle textStyle2 = Typography.footnote;
                    TextComponent.Text(subtitle, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                    // The first endNode closes the column and the second closes the row. Dropping
                    // either would leave later siblings nested inside the wrong node.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            // The incoming flags are unboxed but not used; TextChip instead gets the flags
            // returned by updateChangedFlags(1).
            case 2: {
                String text = (String) this.second;
                Modifier modifier = (Modifier) this.first;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                MediaComposables.TextChip(RecomposeScopeImplKt.updateChangedFlags(1), modifier, text, composer, onClick, this.flag);
                return Unit.INSTANCE;
            }
            case 4: {
                LinkedDevice linkedDevice = (LinkedDevice) this.first;
                Function0 onFirstAction = (Function0) this.second;
                Function0 onSecondAction = (Function0) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                // The captured values are reordered into revokeDialog's parameter order, with the
                // boolean second and the two callbacks after it.
                SettingsScreenKt.revokeDialog(linkedDevice, this.flag, onFirstAction, onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                String value = (String) this.second;
                Function1 onValueChange = (Function1) this.first;
                Function0 onDismiss = (Function0) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                // Here first holds the Function1 and second the String, the reverse of kind 2's
                // slot use, so these casts depend on the kind 5 constructor's assignments.
                SettingsScreenKt.deactivateDialog(this.flag, value, onValueChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            default:
                // Reached only when kind was set through the six-argument constructor to a value
                // other than 0, 2, 4 or 5.
                throw new IllegalStateException("DispatchLambda has no kind " + this.kind);
        }
    }

    /**
     * Kind 0 constructor: the boolean goes to the status indicator, and the palette supplies the
     * title and subtitle colours.
     */
    public DispatchLambda(boolean enabled, HamsPalette palette, String title, String subtitle) {
        this.kind = 0;
        this.flag = enabled;
        this.first = palette;
        this.second = title;
        this.third = subtitle;
    }

    /**
     * Kind 4 constructor: the trailing int is ignored, and the two callbacks are stored in second
     * and third in the order revokeDialog receives them.
     */
    public DispatchLambda(LinkedDevice linkedDevice, boolean enabled, Function0 onFirstAction, Function0 onSecondAction, int unused) {
        this.kind = 4;
        this.first = linkedDevice;
        this.flag = enabled;
        this.second = onFirstAction;
        this.third = onSecondAction;
    }

    /**
     * Stores the slots untyped and takes kind as given. If the objects do not match the types that
     * kind's case casts to, invoke throws ClassCastException.
     */
    public DispatchLambda(Object first, Object second, Object third, boolean enabled, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = enabled;
    }

    /**
     * Kind 5 constructor: the trailing int is ignored; the callback goes in first and the text
     * value in second.
     */
    public DispatchLambda(boolean enabled, String value, Function1 onValueChange, Function0 onDismiss, int unused) {
        this.kind = 5;
        this.flag = enabled;
        this.second = value;
        this.first = onValueChange;
        this.third = onDismiss;
    }

}
