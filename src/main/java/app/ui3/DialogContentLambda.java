/*
 * Draws one of several small dialog and chat pieces as a Compose (Composer, Int) lambda chosen by
 * variant. Two branches forward to other composables with only the lowest changed bit set. The
 * others check the incoming changed flags themselves and skip their group when nothing needs
 * redrawing. The emoji button and the report row build their layout node inline: choose a measure
 * policy, create or reuse the node, write its measure policy, composition locals, key hash and
 * modifier, emit the children, then close the node. The extra constructors fill the same fields in
 * different argument orders.
 */
package app.ui3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.dispatch.Bits;

import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.util.AppUtils;

import graphics.Color3;
import kotlin.Unit;

import app.register.UiComponents;

import app.call2.CallSession;

import java.util.List;

import androidx.compose.ui.text.TextStyle;

import app.model.PasswordStrength;

import app.theme.HamsPalette;
import app.theme.ColorPalettes;
import app.theme.Typography;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.call3.CallComponentsKt;
import app.call3.CallContact;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ReportReason;


import app.dialog.Icons;


/**
 * Variant picks the content: 1 password meter, 2 initials badge, 3 CallPersonRow, 5 emoji or
 * keyboard button, and anything else a report reason's row. subject and extra are cast per variant
 * and must match it. The ConfirmRow (0) and MessagePreview (4) variants, which nothing in the
 * program builds, are gone.
 */
public final class DialogContentLambda implements Function2 {
    public final int variant;
    /**
     * Per-variant payload, cast in invoke: a PasswordStrength, a name String, a CallContact or a
     * HamsPalette.
     */
    public final Object subject;
    /**
     * Its meaning depends on the variant. The meter and the person row receive it unchanged. The
     * badge branch turns it into a size. The emoji button and the report row treat it as the
     * selected state.
     */
    public final boolean active;
    public final Object extra;

    /**
     * The changed parameter is accepted but not stored; branches that forward use
     * updateChangedFlags(1) instead.
     */
    public DialogContentLambda(Object subject, boolean active, Object extra, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.active = active;
        this.extra = extra;
    }

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 1:
                PasswordStrength passwordStrength = (PasswordStrength) this.subject;
                Modifier modifier = (Modifier) this.extra;
                ((Number) obj2).intValue();
                // updateChangedFlags(1) sets only the lowest bit, so the meter re-runs without
                // depending on the caller's flags.
                UiComponents.passwordStrengthMeter(passwordStrength, this.active, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                String name = (String) this.subject;
                CallSession callSession = (CallSession) this.extra;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // When the low two bits equal 2, the caller reports no changed inputs and
                // shouldExecute may allow skipping. The else branch must then call skipToGroupEnd
                // so the composer moves past this group's stored content.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The badge size is 96 when active is true and 148 otherwise; the avatar comes
                    // from the call session's peer.
                    AppUtils.NameInitialBadge(name, callSession.peer.getAvatar(), this.active ? 96 : 148, null, null, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                CallContact callContact = (CallContact) this.subject;
                Function1 function1 = (Function1) this.extra;
                ((Number) obj2).intValue();
                CallComponentsKt.CallPersonRow(callContact, this.active, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                HamsPalette palette = (HamsPalette) this.subject;
                // The brand colour serves as the accent for both the selected background blend and
                // the selected icon tint.
                long accent = palette.brand;
                Function0 onClick = (Function0) this.extra;
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The 36-unit circle clip comes before the selected background in the chain,
                    // so that background is drawn round even though its shape is a rectangle.
                    Modifier clipped = ClipKt.clip(Modifiers.size(modifierCompanion, 36), Modifiers.CIRCLE);
                    boolean selected = this.active;
                    // When selected, the circle is filled with ColorPalettes.blend(0.14f, accent,
                    // TRANSPARENT). The press-scale wrapper receives onClick and the same label
                    // string the icon uses, and the test tag is applied outermost.
                    Modifier button = TestTagKt.testTag(AppUtils.pressScaleModifier(clipped.then(selected
                            ? Modifiers.background(modifierCompanion, ColorPalettes.blend(0.14f, accent, Color3.TRANSPARENT), RectangleShapeKt.getRectangleShape()) : modifierCompanion),
                            onClick, false, 0.0f, 0,
                            selected ? "لوحة المفاتيح" : "الرموز التعبيرية",
                            composer2, 14), "chat_emoji");
                    // A Box policy centres the single icon child; the false argument leaves min
                    // constraints unpropagated to it.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, button);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // createNode runs on first composition and useNode when an existing node is
                    // reused; both follow startReusableNode and are balanced by endNode below.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so recompositions with the same key leave it alone.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        Bits.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    ComposerUtils.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                    // Selected shows the KEYBOARD icon in the accent colour; unselected shows
                    // SMILE in the palette's muted colour.
                    ImageVector icon = selected ? Icons.KEYBOARD : Icons.SMILE;
                    String label = selected ? "لوحة المفاتيح" : "الرموز التعبيرية";
                    long tint = !selected ? palette.muted : accent;
                    // A 20-unit icon centred in the 36-unit circle.
                    Material.Icon(icon, label, Modifiers.size(modifierCompanion, 20), tint, composer2, 384, 0);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Fallback branch: one report-reason row with a round selection dot and the
                // reason's label.
                HamsPalette palette2 = (HamsPalette) this.subject;
                ReportReason option = (ReportReason) this.extra;
                Composer composer3 = (Composer) obj;
                int changedFlags3 = (Integer) obj2;
                if (composer3.shouldExecute((changedFlags3 & 3) != 2, changedFlags3 & 1)) {
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // The row places its children 12 units apart and centres them vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(12), vertical, composer3, 54);
                    int keyHash2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion2 = Modifier.Companion;
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3, modifierCompanion2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(rowPolicy, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap2, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash2)) {
                        Bits.updateCompositeKeyHash(keyHash2, composer3, keyHash2, setKeyHash2);
                    }
                    ComposerUtils.set(materialized2, composer3, ComposeUiNode.Companion.getSetModifier());
                    Modifier sized = Modifiers.size(modifierCompanion2, 16);
                    RoundedCornerShape circle = Modifiers.CIRCLE;
                    Modifier clipped2 = ClipKt.clip(sized, circle);
                    boolean selected2 = this.active;
                    // A 16-unit circle with a 1-unit border. Selected fills it with brand and
                    // borders it in brand. Unselected leaves it unfilled with a border in the
                    // palette's line colour.
                    BoxKt.Box(Modifiers.border(clipped2.then(selected2 ? Modifiers.background(modifierCompanion2, palette2.brand, RectangleShapeKt.getRectangleShape()) : modifierCompanion2), 1, selected2 ? palette2.brand : palette2.line, circle), composer3, 0);
                    String text = option.label;
                    TextStyle textStyle = Typography.callout;
                    // The label takes the brand colour when selected and the palette's text colour
                    // otherwise, in callout style.
                    TextComponent.Text(text, null, selected2 ? palette2.brand : palette2.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 131066);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 2; compact becomes active, so true picks the 96 badge size.
     */
    public DialogContentLambda(String name, CallSession callSession, boolean compact) {
        this.variant = 2;
        this.subject = name;
        this.extra = callSession;
        this.active = compact;
    }

    /**
     * The list goes into extra and the text into subject; changed is not stored.
     */
    public DialogContentLambda(List list, String text, boolean active, int changed) {
        this.variant = 4;
        this.extra = list;
        this.subject = text;
        this.active = active;
    }

    /**
     * The palette always goes into subject. extra carries the click callback for variant 5 or the
     * ReportReason for the fallback branch.
     */
    public DialogContentLambda(boolean active, HamsPalette palette, Object extra, int variant) {
        this.variant = variant;
        this.active = active;
        this.subject = palette;
        this.extra = extra;
    }
}
