/*
 * Supplies small pieces of Compose UI through one two-argument composable lambda, which picks the
 * piece by the variant fixed at construction and colours it from the shared palette. Each call
 * receives a Composer and an integer of change flags. Every branch first asks the composer whether
 * it must run; if not, it skips to the end of its group. Variants 0 and 6 draw a lone close icon,
 * 2 and 3 draw a full-width cancel text, and 1, 4, 5 and the default branch each emit a row layout
 * node holding an icon followed by a text.
 */
package app.profile;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.AppTypography;
import app.theme.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import app.theme.HamsPalette;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Holds no state beyond the two constructor values, so drawing a different variant or palette
 * needs a new instance.
 */
public final class ProfileSectionContent implements Function2 {
    /**
     * Selects the switch branch in invoke: 0 to 6 pick specific pieces, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int variant;
    public final HamsPalette $colors;

    public ProfileSectionContent(int variant, HamsPalette colors) {
        this.variant = variant;
        this.$colors = colors;
    }

    /**
     * Casts its arguments to Composer and Integer, so other argument types fail with a
     * ClassCastException; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object intValue) {
        // the variant picks which piece of content this lambda draws
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion aVar = Modifier.Companion;
        HamsPalette palette = this.$colors;
        switch (variant) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int flags = (Integer) intValue;
                // The low two bits of the flags equal 2 when the caller marks the arguments
                // unchanged, and only then may the composer report that the body can be skipped.
                // For example, flags 6 gives 6 & 3 = 2, so skipping is allowed, while flags 1
                // gives 1 and forces the body to run.
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Close icon 15 units square in the muted colour; its content description is
                    // Arabic text meaning 'hide the bar'.
                    Material.Icon(Icons.CLOSE, "إخفاء الشريط", Modifiers.size(aVar, 15), palette.muted, composer2, 438, 0);
                } else {
                    // Keeps the icon composed earlier in place instead of drawing nothing.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer3 = (Composer) composer;
                int flags = (Integer) intValue;
                if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // This row fills the full available width (fraction 1.0), unlike the rows in
                    // variants 4, 5 and default, which use the bare modifier.
                    Modifier modifierC = SizeKt.fillMaxWidth(aVar, 1.0F);
                    // The horizontal arrangement is built from spacing 8 and start alignment, and
                    // children are centred vertically against each other.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8, Alignment.Companion.getStart()), Alignment.Companion.getCenterVertically(), composer3, 54);
                    // Key hash, composition locals and the materialized modifier are read before
                    // the node starts because they are applied to the node in the set calls below.
                    int hash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, modifierC);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Node sequence: reuse or create the layout node, set measure policy, locals,
                    // key hash and modifier, compose the children, then endNode; the children must
                    // stay between startReusableNode and endNode to land inside this row.
                    composer3.startReusableNode();
                    // A node is built only on first insertion; on recomposition the existing node
                    // is reused and only its properties are set again.
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(locals, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key-hash helper runs only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged row skips that write.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), hash)) {
                        Bits.keyHash(hash, composer3, hash, keyHashSetter);
                    }
                    ComposerUtils.set(materialized, composer3, ComposeUiNode.Companion.getSetModifier());
                    // Shield icon at 16.8 in the brand colour with no content description; the
                    // text beside it is the visible label.
                    Material.Icon(Icons.SHIELD, null, Modifiers.size(aVar, (float) 16.8), palette.brand, composer3, 438, 0);
                    // Arabic title meaning 'whispers privacy', in themed callout type and the
                    // palette's text colour.
                    TextComponent.Text("خصوصية الهمسات", null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.themed(Typography.callout), composer3, 6, 0, 131066);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer4 = (Composer) composer;
                int flags = (Integer) intValue;
                if (composer4.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Arabic label meaning 'Cancel', full width, in the muted colour and themed
                    // callout style.
                    TextComponent.Text("إلغاء", SizeKt.fillMaxWidth(aVar, 1.0F), palette.muted, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, AppTypography.themed(Typography.callout), composer4, 54, 0, 130040);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer5 = (Composer) composer;
                int flags = (Integer) intValue;
                if (composer5.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Draws the same cancel label as variant 2, so the two variants give identical
                    // output.
                    TextComponent.Text("إلغاء", SizeKt.fillMaxWidth(aVar, 1.0F), palette.muted, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, AppTypography.themed(Typography.callout), composer5, 54, 0, 130040);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer6 = (Composer) composer;
                int flags = (Integer) intValue;
                if (composer6.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // Spacing 6 here, tighter than the 8 used by variant 1 and the default branch.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(6), vertical, composer6, 54);
                    int hash = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer6.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer6, aVar);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(factory);
                    } else {
                        composer6.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer6, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(locals, composer6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), hash)) {
                        Bits.keyHash(hash, composer6, hash, keyHashSetter);
                    }
                    ComposerUtils.set(materialized, composer6, ComposeUiNode.Companion.getSetModifier());
                    // Pin icon and label share the brand colour; the text uses the plain body
                    // style, not a themed one.
                    Material.Icon(Icons.PIN, null, Modifiers.size(aVar, 18), palette.brand, composer6, 438, 0);
                    // Arabic label meaning 'Pin'.
                    TextComponent.Text("تثبيت", null, palette.brand, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer6, 6, 0, 131066);
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer7 = (Composer) composer;
                int flags = (Integer) intValue;
                if (composer7.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(6), vertical, composer7, 54);
                    int hash = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer7.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer7, aVar);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(factory);
                    } else {
                        composer7.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer7, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(locals, composer7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer7.getInserting() || !Intrinsics.areEqual(composer7.rememberedValue(), hash)) {
                        Bits.keyHash(hash, composer7, hash, keyHashSetter);
                    }
                    ComposerUtils.set(materialized, composer7, ComposeUiNode.Companion.getSetModifier());
                    // Trash icon and its label both use the palette's danger colour, setting them
                    // apart from the brand-coloured pin action in variant 4.
                    Material.Icon(Icons.TRASH, null, Modifiers.size(aVar, 18), palette.danger, composer7, 438, 0);
                    // Arabic label meaning 'Delete', in plain body style.
                    TextComponent.Text("حذف", null, palette.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer7, 6, 0, 131066);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer8 = (Composer) composer;
                int flags = (Integer) intValue;
                if (composer8.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Close icon at 16, one unit larger than variant 0, with an Arabic content
                    // description meaning 'not now'.
                    Material.Icon(Icons.CLOSE, "ليس الآن", Modifiers.size(aVar, 16), palette.muted, composer8, 438, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any variant outside 0 to 6 lands here and draws a back header: a brand-coloured
                // back icon followed by a title.
                Composer composer9 = (Composer) composer;
                int flags = (Integer) intValue;
                if (composer9.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), vertical, composer9, 54);
                    int hash = Long.hashCode(composer9.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer9.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer9, aVar);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(factory);
                    } else {
                        composer9.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer9, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(locals, composer9, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer9.getInserting() || !Intrinsics.areEqual(composer9.rememberedValue(), hash)) {
                        Bits.keyHash(hash, composer9, hash, keyHashSetter);
                    }
                    ComposerUtils.set(materialized, composer9, ComposeUiNode.Companion.getSetModifier());
                    // This icon carries its own Arabic description meaning 'back', unlike the
                    // icons in variants 1, 4 and 5.
                    Material.Icon(Icons.BACK, "رجوع", Modifiers.size(aVar, 18), palette.brand, composer9, 438, 0);
                    // Arabic title meaning 'messaging requests', in the themed title3 style and
                    // the palette's text colour.
                    TextComponent.Text("طلبات المراسلة", null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.themed(Typography.title3), composer9, 6, 0, 131066);
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
