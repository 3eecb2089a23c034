package app.profile;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.Typography;
import composition.LocalValues;
import composition.UiComposer;
import core.UnitResult;
import functions.Lambda2;
import generated.GeneratedHelpers;
import intrinsics.Checks;
import layout.RowPolicies;
import layout.RowPolicy;
import material.IconComposable;
import material.TextComposable;
import node.KeyHashSetter;
import kotlin.jvm.functions.Function0;
import app.theme.HamsPalette;
import theme.TypeStyles;
import ui.AlignmentValues;
import ui.EmptyUiModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlign;
import widgets.AppIcons;

/**
 * One lambda class for several small content blocks, chosen by variant. Variants 0 to 6 have their
 * own case. Any other value, negatives included, draws the messaging-requests header in the
 * default case.
 */
public final class ProfileSectionContent implements Lambda2 {
    public final int variant;
    public final HamsPalette $colors;

    public ProfileSectionContent(int variant, HamsPalette colors) {
        this.variant = variant;
        this.$colors = colors;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        // the variant picks which piece of content this lambda draws
        int variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        // Every modifier in every case starts from this empty modifier.
        EmptyUiModifier aVar = EmptyUiModifier.INSTANCE;
        HamsPalette palette = this.$colors;
        switch (variant) {
            case 0: {
                UiComposer composer2 = (UiComposer) composer;
                int flags = (Integer) intValue;
                // The body runs unless shouldExecute says it may skip, which can happen only when
                // the low two flag bits equal 2. When skipped, skipToGroupEnd keeps the earlier
                // output. Every case repeats this guard.
                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Icon-only variants (0 and 6) pass a content description. Row variants pass
                    // null and have the text beside the icon.
                    IconComposable.icon(AppIcons.Close, "إخفاء الشريط", Modifiers.size(aVar, 15), palette.muted, composer2, 438, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer3 = (UiComposer) composer;
                int flags = (Integer) intValue;
                if (composer3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Fills the full width, so the row spans the container.
                    UiModifier modifierC = SizeKt.fillMaxWidth(aVar, 1.0F);
                    RowPolicy measurePolicy = RowPolicies.rowPolicy(BoxAlignments.spacedBy(8, AlignmentValues.horizontal), AlignmentValues.vertical, composer3, 54);
                    // Steps from here to end(true) build one layout node, and their order must
                    // stay as is. Start the node, create it on first insert or reuse it otherwise,
                    // then set the measure policy, locals, key hash and modifier. Children come
                    // next, and end(true) closes the node.
                    int hash = Long.hashCode(composer3.compoundKeyHash);
                    LocalValues locals = composer3.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(modifierC, composer3);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(locals, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    KeyHashSetter keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when the remembered value differs,
                    // so an unchanged hash costs nothing on recomposition.
                    if (composer3.inserting || !Checks.areEqual(composer3.rememberedValue(), hash)) {
                        GeneratedHelpers.setCompositeKeyHash(hash, composer3, hash, keyHashSetter);
                    }
                    ComposerUtils.set(materialized, composer3, ComposeUiNode.Companion.getSetModifier());
                    // The icon size here is 16.8, not a whole number like the other cases.
                    IconComposable.icon(AppIcons.Shield, null, Modifiers.size(aVar, (float) 16.8), palette.brand, composer3, 438, 0);
                    TextComposable.text("خصوصية الهمسات", null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypeStyles.resolve(Typography.callout), composer3, 6, 0, 131066);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer4 = (UiComposer) composer;
                int flags = (Integer) intValue;
                if (composer4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Cases 2 and 3 draw identical text. Editing one does not change the other.
                    TextComposable.text("إلغاء", SizeKt.fillMaxWidth(aVar, 1.0F), palette.muted, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, TypeStyles.resolve(Typography.callout), composer4, 54, 0, 130040);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer composer5 = (UiComposer) composer;
                int flags = (Integer) intValue;
                if (composer5.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposable.text("إلغاء", SizeKt.fillMaxWidth(aVar, 1.0F), palette.muted, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, TypeStyles.resolve(Typography.callout), composer5, 54, 0, 130040);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer composer6 = (UiComposer) composer;
                int flags = (Integer) intValue;
                if (composer6.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VerticalAlign vertical = AlignmentValues.vertical;
                    // Cases 4 and 5 build the same 6-spaced row and differ only in icon, colour
                    // and text.
                    RowPolicy measurePolicy = RowPolicies.rowPolicy(BoxAlignments.spacedBy(6), vertical, composer6, 54);
                    int hash = Long.hashCode(composer6.compoundKeyHash);
                    LocalValues locals = composer6.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(aVar, composer6);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(factory);
                    } else {
                        composer6.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer6, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(locals, composer6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    KeyHashSetter keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer6.inserting || !Checks.areEqual(composer6.rememberedValue(), hash)) {
                        GeneratedHelpers.setCompositeKeyHash(hash, composer6, hash, keyHashSetter);
                    }
                    ComposerUtils.set(materialized, composer6, ComposeUiNode.Companion.getSetModifier());
                    IconComposable.icon(AppIcons.Pin, null, Modifiers.size(aVar, 18), palette.brand, composer6, 438, 0);
                    // Cases 4 and 5 pass the body style directly. The other text cases pass their
                    // style through TypeStyles.resolve.
                    TextComposable.text("تثبيت", null, palette.brand, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer6, 6, 0, 131066);
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer composer7 = (UiComposer) composer;
                int flags = (Integer) intValue;
                if (composer7.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VerticalAlign vertical = AlignmentValues.vertical;
                    RowPolicy measurePolicy = RowPolicies.rowPolicy(BoxAlignments.spacedBy(6), vertical, composer7, 54);
                    int hash = Long.hashCode(composer7.compoundKeyHash);
                    LocalValues locals = composer7.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(aVar, composer7);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(factory);
                    } else {
                        composer7.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer7, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(locals, composer7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    KeyHashSetter keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer7.inserting || !Checks.areEqual(composer7.rememberedValue(), hash)) {
                        GeneratedHelpers.setCompositeKeyHash(hash, composer7, hash, keyHashSetter);
                    }
                    ComposerUtils.set(materialized, composer7, ComposeUiNode.Companion.getSetModifier());
                    IconComposable.icon(AppIcons.Trash, null, Modifiers.size(aVar, 18), palette.danger, composer7, 438, 0);
                    TextComposable.text("حذف", null, palette.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer7, 6, 0, 131066);
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer composer8 = (UiComposer) composer;
                int flags = (Integer) intValue;
                if (composer8.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconComposable.icon(AppIcons.Close, "ليس الآن", Modifiers.size(aVar, 16), palette.muted, composer8, 438, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer9 = (UiComposer) composer;
                int flags = (Integer) intValue;
                if (composer9.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VerticalAlign vertical = AlignmentValues.vertical;
                    // The default row uses 8 spacing, like case 1, but does not fill the width.
                    RowPolicy measurePolicy = RowPolicies.rowPolicy(BoxAlignments.spacedBy(8), vertical, composer9, 54);
                    int hash = Long.hashCode(composer9.compoundKeyHash);
                    LocalValues locals = composer9.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(aVar, composer9);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(factory);
                    } else {
                        composer9.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer9, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(locals, composer9, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    KeyHashSetter keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer9.inserting || !Checks.areEqual(composer9.rememberedValue(), hash)) {
                        GeneratedHelpers.setCompositeKeyHash(hash, composer9, hash, keyHashSetter);
                    }
                    ComposerUtils.set(materialized, composer9, ComposeUiNode.Companion.getSetModifier());
                    IconComposable.icon(AppIcons.Back, "رجوع", Modifiers.size(aVar, 18), palette.brand, composer9, 438, 0);
                    TextComposable.text("طلبات المراسلة", null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypeStyles.resolve(Typography.title3), composer9, 6, 0, 131066);
                    composer9.end(true);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
