/*
 * Draws one bottom-sheet row as a Compose function taking a Composer and change flags: a
 * horizontal row with children 12 apart and centered vertically, holding an optional 20-size icon
 * and the item's label. The constructor fixes the item, the base text color and the palette, and
 * invoke sends kind 0 to invoke0. invoke0 builds the row's layout node by hand: it opens the node,
 * sets its measure policy, composition locals, key hash and modifier, emits the children, then
 * closes it.
 */
package app.dialog;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import app.theme.HamsPalette;
import app.theme.Typography;
import kotlin.Unit;
import graphics.Color3;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

// kind 0: sheet row with an optional tinted icon and a label
// (kind 1, a loader row that nothing in the program builds, is gone with its constructor)
public final class ContentLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final long color;
    public final int kind;

    public ContentLambda(SheetItem item, long color, HamsPalette palette) {
        kind = 0;
        this.first = item;
        this.color = color;
        this.second = palette;
    }

    private Object invoke0(Object c, Object f) {
        Composer composer = (Composer) c;
        int flags = (Integer) f;
        // The body runs only if the composer says so; the first argument is false just when the
        // low two flag bits are exactly 2 (flags 2 or 6, say), and a skipped body jumps to the
        // group end instead.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            SheetItem item = (SheetItem) first;
            HamsPalette palette = (HamsPalette) second;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(12), Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // A first composition creates a fresh layout node from the factory, while a
            // recomposition reuses the node already in the slot table.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 updateKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the remembered value
            // differs, so an unchanged row does no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.updateIfChanged(keyHash, composer, keyHash, updateKey);
            }
            ComposerUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
            ImageVector icon = item.icon;
            // The two branches use distinct group keys, so the composer keeps the icon and no-icon
            // layouts apart when an item's icon appears or disappears.
            if (icon == null) {
                composer.startReplaceableGroup(-1282803558);
            } else {
                composer.startReplaceableGroup(-1282803557);
                // Danger items take the palette's danger color, all others its brand color.
                long tint = item.danger ? palette.danger : palette.brand;
                Material.Icon(icon, null, Modifiers.size(Modifier.Companion, 20), tint, composer, 432, 0);
            }
            composer.endReplaceGroup();
            // Disabled items pass the base color through Color3.copy with 0.4f, while enabled
            // items use it unchanged.
            TextComponent.Text(item.label, null, !item.enabled ? Color3.copy(0.4f, color) : color, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.callout, composer, 0, 0, 131066);
            // Closes the node opened by startNode; the icon and text emitted in between become its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                return invoke0(arg0, arg1);
            default:
                // Only kind 0 is handled, so any other kind throws.
                throw new IllegalStateException("ContentLambda has no kind " + kind);
        }
    }
}
