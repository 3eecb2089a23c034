/*
 * Content for an AnimatedVisibility block: a circular button that calls onJumpClick, plus a badge
 * showing count when count is positive. It builds an accessibility label from count and emits a
 * Box layout node by hand through the Composer. The button and, when needed, the badge are placed
 * inside that Box at top-start. The button's colours come from the current Material colour scheme.
 * Its content colour and tonal elevation are handed to JumpSurface through composition locals.
 */
package app.chat2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Dp;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import graphics.Brushes;
import graphics.Color3;
import graphics.Units;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// "Jump to latest messages" overlay button with an unread-count badge.
public final class JumpToLatestOverlay implements Function3 {
    public final int count;
    public final Function0 onJumpClick;

    public JumpToLatestOverlay(int count, Function0 onJumpClick) {
        this.count = count;
        this.onJumpClick = onJumpClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        int count = this.count;
        // Counts of 0 or less, 1 and 2 each get a fixed string. Above 2, Bits.wrap joins the
        // prefix, the number and one of two suffixes: the first for 3 to 10, the second for 11 and
        // up. For example, count 5 takes the first suffix and count 25 the second.
        String label = count <= 0
                ? "الانتقال إلى أحدث الرسائل"
                : count == 1
                ? "الانتقال إلى أحدث الرسائل — رسالة جديدة"
                : count == 2
                ? "الانتقال إلى أحدث الرسائل — رسالتان جديدتان"
                : Bits.wrap(count, "الانتقال إلى أحدث الرسائل — ",
                count <= 10 ? " رسائل جديدة" : " رسالة جديدة");
        Alignment alignment = Alignment.Companion.getTopStart();
        // Measure policy for a top-start Box that does not propagate min constraints. The same
        // alignment later places the badge.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Opens the Box's layout node. A new node is created while inserting and the existing one
        // is reused otherwise, and then the measure policy, locals, key hash and modifier are set
        // on it. endNode at the end closes the node, so all content emitted below lies between the
        // two calls.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite key hash is written only when inserting or when it differs from the
        // remembered value.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposerUtils.set(boxModifier, composer, ComposeUiNode.Companion.getSetModifier());
        RoundedCornerShape shape = Modifiers.CIRCLE;
        ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
        // The container is the surface colour at 0.94 alpha and the content is the primary colour.
        // The border is a stroke of width 1 in primary at 0.14 alpha.
        long containerColor = Color3.withAlpha(0.94F, Material.surface(((ColorScheme) composer.consume(colorsLocal))));
        long contentColor = Material.primary(((ColorScheme) composer.consume(colorsLocal)));
        long borderColor = Color3.withAlpha(0.14F, Material.primary(((ColorScheme) composer.consume(colorsLocal))));
        BorderStroke border = Brushes.stroke(1, Brushes.solid(borderColor));
        float padding = 6;
        // A size of 42, with 6 of padding given to Modifiers.padding for its first two sides.
        Modifier buttonModifier = Modifiers.size(Modifiers.padding(modifierCompanion, padding, padding, 0.0F, 0.0F, 12), 42);
        // The semantics lambda, SemanticsAction index 0, sets the label as the content
        // description. It is rebuilt only when label changes or the slot is empty, so the
        // description stays current without allocating on every recomposition.
        boolean changed = composer.changed(label);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || rememberedValue == empty) {
            rememberedValue = new SemanticsAction(label, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        // The tag chat_jump_latest lets UI tests find the button.
        Modifier taggedModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(buttonModifier, false, (Function1) rememberedValue), "chat_jump_latest");
        float elevation = 0;
        // Reuses the remembered interaction source, or asks Layouts.rememberInteractionSource for
        // one when the slot is empty. Both happen inside a group of their own.
        composer.startReplaceGroup(-1701037204);
        Object remembered = composer.rememberedValue();
        MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? Layouts.rememberInteractionSource(composer) : remembered);
        composer.endReplaceGroup();
        ProvidedValue[] provided = new ProvidedValue[2];
        ProvidableCompositionLocal elevationLocal = SurfaceKt.getLocalAbsoluteTonalElevation();
        // The added elevation is 0, so the surface keeps the inherited absolute tonal elevation.
        float totalElevation = Units.dpValue(((Dp) composer.consume(elevationLocal))) + elevation;
        provided[0] = ContentColorKt.getLocalContentColor().provides(Color3.box(contentColor));
        provided[1] = elevationLocal.provides(Units.dp(totalElevation));
        // The clickable surface with the down chevron, under the content colour and elevation above.
        CompositionLocalKt.CompositionLocalProvider(provided, (Function2) ComposableLambdaKt.rememberComposableLambda(849208527, true, new JumpSurface(taggedModifier, shape, containerColor, contentColor,
                border, interactionSource, onJumpClick), composer, 0), composer, 56);
        // Each branch opens a replace group with its own key, and the shared endReplaceGroup below
        // closes it. This keeps the slot table aligned whether or not the badge is shown.
        if (count > 0) {
            composer.startReplaceGroup(2086269456);
            // The badge is primary with onPrimary content and a width-2 border in the surface
            // colour. It is 22 square, aligned top-start in the Box and tagged chat_jump_badge.
            long badgeColor = Material.primary(((ColorScheme) composer.consume(colorsLocal)));
            long badgeContentColor = Material.onPrimary(((ColorScheme) composer.consume(colorsLocal)));
            long badgeBorderColor = Material.surface(((ColorScheme) composer.consume(colorsLocal)));
            BorderStroke badgeBorder = Brushes.stroke(2, Brushes.solid(badgeBorderColor));
            Modifier badgeAligned = BoxScopeInstance.INSTANCE.align(modifierCompanion, alignment);
            float badgeSize = 22;
            Modifier badgeModifier = TestTagKt.testTag(Modifiers.size(badgeAligned, badgeSize, badgeSize), "chat_jump_badge");
            Material.Surface(badgeModifier, shape, badgeColor, badgeContentColor, badgeBorder, ComposableLambdaKt.rememberComposableLambda(1168676563, true, new UnreadBadgeText(count), composer, 0), composer, 48);
        } else {
            composer.startReplaceGroup(2081054853);
        }
        composer.endReplaceGroup();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
