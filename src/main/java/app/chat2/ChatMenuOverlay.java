/*
 * Draws a chat menu as a composable lambda on a box scope: a glass-styled column tagged chat_menu
 * that holds one pressable row per MenuItem, each with an icon and a label. The column and every
 * row are emitted as layout nodes directly through the Composer in a fixed sequence: start a
 * reusable node, create or reuse it, set the measure policy, composition locals, composite key
 * hash and modifier, emit the children, then end the node. Destructive items draw both their icon
 * and their label in the palette's danger color.
 */
package app.chat2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.Typography;
import app.util.AppUtils;
import graphics.Brushes;
import graphics.Color3;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ChatMenuOverlay implements Function3 {
    public final float menuWidth;
    public final HamsPalette colors;
    public final RoundedCornerShape icon;
    public final List items;

    public ChatMenuOverlay(float menuWidth, HamsPalette colors, RoundedCornerShape icon, List items) {
        this.menuWidth = menuWidth;
        this.colors = colors;
        this.icon = icon;
        this.items = items;
    }

    @Override
    public Object invoke(Object boxScope, Object composerObj, Object maskObj) {
        BoxScope b = (BoxScope) boxScope;
        Composer rc = (Composer) composerObj;
        int mask = (Integer) maskObj;
        Intrinsics.checkNotNullParameter(b, "$this$HamsOverlay");
        // The body runs unless mask & 17 equals 16 and the composer allows skipping; in that case
        // skipToGroupEnd keeps the earlier output.
        if (rc.shouldExecute((mask & 17) != 16, mask & 1)) {
            Modifier.Companion base = Modifier.Companion;
            // Status bar insets are applied first, then padding built with menuWidth, and the
            // result is passed to widthIn together with 168.
            Modifier sized = Modifiers.widthIn(168, 0.0f, 2, Modifiers.padding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(base), 0.0f, menuWidth, 11, 0.0f, 9));
            HamsPalette pal = colors;
            long surface = pal.surface;
            long danger = pal.danger;
            long accent = pal.brand;
            float fillAlpha = 0.12f;
            // The glass tint blends brand with paper at factor 0.12. In a dark theme the glow is
            // black; otherwise it is the brand color.
            long tint = ColorPalettes.blend(fillAlpha, accent, pal.paper);
            long outline = pal.line;
            float r41 = 14;
            long glow = pal.isDark ? Color3.BLACK : accent;
            RoundedCornerShape shape = icon;
            // The clip uses the same shape as the glass effect, so the content and the background
            // share its corners.
            Modifier effect = ClipKt.clip(AppUtils.applyGlassEffect(sized, surface, shape, tint, outline, r41, glow), shape);
            Color[] stops = new Color[3];
            long end = Color3.TRANSPARENT;
            // The gradient stops take the brand color at blend factors 0.14 and then 0.04 against
            // transparent, and end fully transparent.
            long a = ColorPalettes.blend(0.14f, accent, end);
            stops[0] = Color3.box(a);
            long b2 = ColorPalettes.blend(0.04f, accent, end);
            stops[1] = Color3.box(b2);
            stops[2] = Color3.box(end);
            List colorsList = CollectionsKt.listOf(stops);
            // 0x7F8000007F800000: both packed float coordinates are +Infinity
            Modifier tagged = TestTagKt.testTag(Modifiers.padding(Modifiers.background(effect, Brushes.linear(colorsList, null, 0L, 9187343241974906880L), null, 6), 6), "chat_menu");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), rc, 0);
            int et = Long.hashCode(rc.getCompositeKeyHashCode());
            CompositionLocalMap i1 = rc.getCurrentCompositionLocalMap();
            Modifier leaf = ComposedModifierKt.materializeModifier(rc, tagged);
            ComposeUiNode.Companion.getClass();
            Function0 g = ComposeUiNode.Companion.getConstructor();
            rc.startReusableNode();
            // On first composition a new node is built with the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (rc.getInserting()) {
                rc.createNode(g);
            } else {
                rc.useNode();
            }
            ComposerUtils.set(columnPolicy, rc, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(i1, rc, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node skips the setter.
            if (rc.getInserting() || !Intrinsics.areEqual(rc.rememberedValue(), et)) {
                Bits.keyHash(et, rc, et, setter);
            }
            ComposerUtils.set(leaf, rc, ComposeUiNode.Companion.getSetModifier());
            // All rows are emitted inside one replace group, which is closed before the column
            // node ends.
            rc.startReplaceGroup(-1012640165);

            for (MenuItem cand : (List<MenuItem>) items) {
                Modifier padded = ClipKt.clip(base, Modifiers.rounded(Spacing.menuItemRadius));
                Function0 onClick = cand.onClick;
                boolean isDestructive = cand.danger;
                float start45 = 0.985f;
                // Row modifiers are layered in this order: clip to Spacing.menuItemRadius,
                // pressScaleModifier with the item's onClick, 0.985 and its label, then 12 by 8
                // padding, then a test tag.
                Modifier pressable = AppUtils.pressScaleModifier(padded, onClick, false, start45, 0, cand.label, rc, 10);
                Modifier rowPadded = Modifiers.padding(pressable, 12, 8);
                String tagPrefix = "menu_";
                String tagSuffix = cand.key;
                // The row tag is menu_ followed by the item key, so an item with key copy is
                // tagged menu_copy.
                Modifier row = TestTagKt.testTag(rowPadded, tagPrefix.concat(tagSuffix));

                Alignment.Vertical va = Alignment.Companion.getCenterVertically();
                // A row's children are centered vertically, with a spacing of 10 between the icon
                // and the label.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(10), va, rc, 54);
                int rowMask = Long.hashCode(rc.getCompositeKeyHashCode());

                CompositionLocalMap rowNode = rc.getCurrentCompositionLocalMap();
                Modifier rowLeaf = ComposedModifierKt.materializeModifier(rc, row);

                ComposeUiNode.Companion.getClass();
                Function0 mv = ComposeUiNode.Companion.getConstructor();
                rc.startReusableNode();

                if (rc.getInserting()) {
                    rc.createNode(mv);
                } else {
                    rc.useNode();
                }

                ComposerUtils.set(rowPolicy, rc, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(rowNode, rc, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                Function2 rowSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rc.getInserting() || !Intrinsics.areEqual(rc.rememberedValue(), rowMask)) {
                    Bits.keyHash(rowMask, rc, rowMask, rowSetter);
                }
                ComposerUtils.set(rowLeaf, rc, ComposeUiNode.Companion.getSetModifier());

                ImageVector iconObj = cand.icon;

                // The icon uses the danger color for destructive items and the muted color
                // otherwise, at size 18.
                long finalTint = isDestructive ? danger : pal.muted;
                Modifier iconMod = Modifiers.size(base, 18);
                Material.Icon(iconObj, null, iconMod, finalTint, rc, 432, 0);

                String labelText = cand.label;
                TextStyle bodyFont = Typography.body;

                // The label follows the same rule, using the regular text color for ordinary
                // items.
                long textColor = isDestructive ? danger : pal.text;

                TextComponent.Text(labelText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyFont, rc, 0, 0, 131066);

                // Closes the row node, so each iteration opens and closes exactly one node.
                rc.endNode();
            }
            rc.endReplaceGroup();

            // Closes the column node that was opened before the loop.
            rc.endNode();
        } else {
            rc.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
