/*
 * Compose function object whose invoke branches on mode, all branches using the same four
 * captures. Mode 1 emits a row of action tiles spaced 8 apart, an optional edit tile followed by
 * copy and delete tiles, each wired straight to its callback, then a hint text below the row. Mode
 * 0 re-invokes AuthScreens.termsConsent and any other mode re-invokes
 * EditorComposables.ItemActionsPanel, both as restart calls. The four-argument constructor fixes
 * mode 1; the six-argument one takes the mode from its caller.
 */
package app.register;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.auth.ui.AuthScreens;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.media5.ComposerUtils;
import app.theme.Typography;
import image.editor.ColorPalette;
import image.editor.EditorComposables;
import image.editor.Icons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemActionsContent implements Function2 {
    /**
     * Chooses the invoke branch; only value 1 lays out content here, and 0 and every other value
     * delegate.
     */
    public final int mode;
    public final boolean showEdit;
    public final Function0 onEdit;
    public final Function0 onCopy;
    public final Function0 onDelete;

    public ItemActionsContent(boolean showEdit, Function0 onEdit, Function0 onCopy, Function0 onDelete) {
        this.mode = 1;
        this.showEdit = showEdit;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer and the second the Int change mask Compose passes to
        // a two-argument composable lambda.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask is only type-checked here; updateChangedFlags(1) keeps the lowest bit
                // set, which Compose reads as a forced recomposition of the callee.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AuthScreens.termsConsent(this.showEdit, this.onEdit, this.onCopy, this.onDelete, composer, changed);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body is skipped only when the low two bits equal 2, meaning the caller
                // reports nothing changed, and the composer is skipping; a mask of 3 or 1 makes
                // the first argument true and the body runs.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // A horizontal row with spacing 8 and top vertical alignment; it is emitted
                    // inline rather than through a Row call.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getTop(), composer2, 6);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                    // On first composition the node is created with the ComposeUiNode constructor,
                    // afterwards the existing one is reused; then policy, composition locals, key
                    // hash and modifier are applied in that order.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(applierSlot);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.set(rowPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, which avoids updating the node on each recomposition.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                        Bits.keyHash(hashCode, composer2, hashCode, nodeSetter);
                    }
                    ComposerUtils.set(modifier, composer2, ComposeUiNode.Companion.getSetModifier());
                    // The two replace groups have distinct keys, so toggling showEdit swaps one
                    // group for the other and the copy and delete tiles keep their slots.
                    if (this.showEdit) {
                        composer2.startReplaceGroup(-898901282);
                        EditorComposables.ActionTile(Icons.edit, "تعديل", this.onEdit, composer2, 54);
                    } else {
                        composer2.startReplaceGroup(-2133397933);
                    }
                    composer2.endReplaceGroup();
                    // Copy and delete tiles are emitted whatever showEdit is.
                    EditorComposables.ActionTile(Icons.copy, "نسخة", this.onCopy, composer2, 54);
                    EditorComposables.ActionTile(Icons.trash, "حذف", this.onDelete, composer2, 54);
                    // Closes the row node, so the hint text below is a sibling of the row, not a
                    // child.
                    composer2.endNode();
                    // A muted footnote hint telling the user to drag the item, pinch with two
                    // fingers to scale and rotate it, or drag it to the trash.
                    TextComponent.Text("اسحب لتحريكه، وقرّص بإصبعين لتكبيره وتدويره، أو اسحبه إلى سلّة الحذف.", null, ColorPalette.mutedTextColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, Typography.footnote, composer2, 6, 0, 130042);
                    break;
                }
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                EditorComposables.ItemActionsPanel(this.showEdit, this.onEdit, this.onCopy, this.onDelete, composer3, changed2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The fifth argument is not stored; a mode of 1 gives the row layout, anything else a
     * delegating branch.
     */
    public ItemActionsContent(boolean showEdit, Function0 onEdit, Function0 onCopy, Function0 onDelete, int i, int mode) {
        this.mode = mode;
        this.showEdit = showEdit;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
    }
}
