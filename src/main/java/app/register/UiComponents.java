/*
 * Reusable Compose widgets for form screens: status text, outlined and gold buttons, a wordmark
 * image, a pulsing medal badge, a back button, a night-sky backdrop, a styled text field, text
 * links, a screen scaffold with a top bar, a step indicator and a password-strength meter. Each
 * composable builds a dirty bitmask from the caller's changed flags and composer.changed checks,
 * then skips through shouldExecute when every tracked slot reports "same". Otherwise it emits
 * layout nodes by hand and colors them from OnboardingColors. Afterwards it registers a restart
 * object that calls it again with the same arguments. A static block fills the shared sparkles
 * list from a fixed-seed Random, so the particles repeat on every run.
 */
package app.register;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import app.media5.ComposeCalls;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import app.anim.Transitions;
import app.auth.ui.AuthScreens;
import app.components.IconRowRecompose;
import app.components.ImeActionHandler;
import app.components.LoadingSemantics;
import app.components.MedalDrawer;
import app.components.ProgressLayerBlock;
import app.components.StepSemantics;
import app.components.TextLinkRecompose;
import app.dialog.Icons;
import app.dialog.TextHistory;
import app.util4.AppUtilsKt;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.effects.StaticBlock;
import format.FormatUtil;
import app.forms.ContentTypeSemantics;
import app.forms.StrengthMeterRecompose;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.model.PasswordStrength;
import app.theme.AppTypography;
import app.theme.BrandColors;
import app.theme.DialogSpacing;
import app.theme.Spacing2;
import app.theme.Typography;
import app.ui.FocusTracker;
import app.ui2.LambdaDispatch;
import app.ui2.SettingsLambda;
import app.ui.PreviewRecompose;
import app.util.AppUtils;

import com.ixsator.hams.R;

import graphics.Brushes;
import graphics.Color2;
import graphics.Color3;
import graphics.Draw;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;


import androidx.compose.runtime.State;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;

/**
 * Serves only as a holder: every member is static, and no instance is created anywhere in this
 * class.
 */
public abstract class UiComponents {
    /**
     * Mutable list shared by all callers. The static block at the end fills it once with 30
     * Particle objects, and nothing in this class changes it afterwards.
     */
    public static final ArrayList sparkles;

    /**
     * Draws one footnote-styled line across the full width, colored by kind. Bit 2 of defaults
     * means kind was omitted and becomes Neutral. Bit 4 means modifier was omitted and becomes
     * Modifier.Companion. Only text, kind and modifier are tracked for skipping.
     */
    public static final void statusText(String text, AlertKind kind, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(599374258);
        int dirty;
        // Slot 0 (mask 6) is the text slot. When the caller left it undetermined, the composer
        // compares text itself: 4 marks "different" and 2 marks "same".
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted kind gets its slot set to 0x30, which marks it static so it cannot force
        // recomposition.
        int kindDefault = defaults & 2;
        if (kindDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Kind is compared through its ordinal rather than by identity, so the check is a
            // plain int comparison.
            dirty |= composer.changed(kind == null ? -1 : kind.ordinal()) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        AlertKind kindValue;
        // Mask 0x93 keeps bit 0 and the low "same" bit of each of the three slots. 146 is 2 + 16 +
        // 128, every slot "same". So the body is skipped only when text, kind and modifier are all
        // unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (kindDefault != 0) {
                kindValue = AlertKind.Neutral;
            } else {
                kindValue = kind;
            }
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            TextStyle textStyle = Typography.footnote;
            long color;
            // Maps ordinal 0 to muted, 1 to gold and 2 to error. Any other ordinal throws
            // NoWhenBranchMatchedException, so a new AlertKind constant needs its own case here.
            switch (kindValue.ordinal()) {
                case 0:
                    color = OnboardingColors.textMuted;
                    break;
                case 1:
                    color = OnboardingColors.gold;
                    break;
                case 2:
                    color = OnboardingColors.error;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Modifier filled = SizeKt.fillMaxWidth(modifierValue, 1.0F);
            float f = 4;
            // Only the text slot (dirty & 0xe) is forwarded to Text, which lets Text skip when
            // only kind or modifier changed.
            TextComponent.Text(text, Modifiers.padding(filled, f, 8, f, 0.0F, 8), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe, 0, 131064);
        } else {
            // When skipping, the previously emitted content stays in place. kindValue keeps the
            // raw argument so the restart below repeats the original call.
            composer.skipToGroupEnd();
            kindValue = kind;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the original changed and defaults, so on recomposition
            // omitted parameters resolve to the same defaults again.
            scope.updateScope(new ComposableAdapter(text, kindValue, modifierValue, changed, defaults, 0));
        }
    }

    /**
     * Pill-shaped, outlined button holding an optional leading icon and a label, centered inside a
     * box. defaults bit 8 omits enabled (it becomes true) and bit 0x10 omits icon (it becomes
     * null). No default bit is read for modifier, so callers supply one.
     */
    public static final void actionButton(int changed, int defaults, Modifier modifier, String label, ImageVector icon, Composer composer, Function0 onClick, boolean enabled) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1028474826);
        // Label (slot 0) and onClick (slot 1) are folded in one step. onClick is compared with
        // changedInstance, so a freshly allocated lambda on every parent recomposition counts as a
        // change.
        int dirty = ((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed) | (composer.changedInstance(onClick) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        int dirtyAll;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            // When enabled is passed explicitly, it is compared on every call regardless of the
            // caller's bits for that slot.
            dirtyAll = dirty | (composer.changed(enabled) ? 2048 : 1024);
        }
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirtyAll |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changed(icon) ? 16384 : 8192;
        }
        ImageVector iconValue;
        // 0x2493 covers bit 0 and the five parameter slots. 9362 is 2 + 16 + 128 + 1024 + 8192,
        // all five "same", which is the only case that skips.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconDefault != 0) {
                iconValue = null;
            } else {
                iconValue = icon;
            }
            // Modifier order matters. Clipping to the circle shape comes before the fill, so the
            // fill stays inside the rounded outline. The 1-unit border follows, then the pressable
            // handler, then the alpha. The 24/12 padding is applied last, so it insets the content
            // rather than the border.
            Modifier sized = Modifiers.heightIn(54, 0.0F, 2, modifier);
            RoundedCornerShape shape = Modifiers.CIRCLE;
            // Alpha drops to 0.5 when disabled. Because alpha wraps the pressable and border, the
            // whole pill fades, not just the text.
            Modifier buttonModifier = Modifiers.padding(AlphaKt.alpha(AppUtils.pressable(Modifiers.border(Modifiers.background(ClipKt.clip(sized, shape), OnboardingColors.surface, RectangleShapeKt.getRectangleShape()), 1, OnboardingColors.outline, shape), onClick, enabled, 0.97F, 0, label, composer, 8), enabled ? 1.0F : 0.5F), 24, 12);
            // The outer box centers its only child, the row holding the icon and label.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Standard node emission. Start a reusable node, create it while inserting or reuse
            // the existing one, then set the measure policy, composition locals, key hash and
            // modifier. Each start here is matched by one of the two endNode calls at the end of
            // this branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(boxPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids redundant node updates on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(boxModifier, composer, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Inner row spaces the icon and label by DialogSpacing.itemGap and centers them
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(DialogSpacing.itemGap), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, setPolicy);
            ComposerUtils.set(rowLocalMap, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Bits.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerUtils.set(rowModifier, composer, setModifier);
            // Separate replace-group keys for the with-icon and no-icon cases keep the slot table
            // consistent when icon switches between null and non-null.
            if (iconValue != null) {
                composer.startReplaceGroup(-1074424023);
                long iconColor = OnboardingColors.textPrimary;
                // dirtyAll >> 12 & 0xe moves the icon slot (bits 13–14) down to slot 0, Icon's
                // first parameter. 0xdb0 marks the remaining Icon arguments static.
                Material.Icon(iconValue, null, Modifiers.size(companion, 18), iconColor, composer, dirtyAll >> 12 & 0xe | 0xdb0, 0);
            } else {
                composer.startReplaceGroup(-1091040798);
            }
            composer.endReplaceGroup();
            TextStyle labelStyle = AppTypography.strong(Typography.callout);
            // Only the label's change state (slot 0) is forwarded to Text, together with 0x180 for
            // its fixed color argument.
            TextComponent.Text(label, null, OnboardingColors.textPrimary, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, labelStyle, composer, dirtyAll & 0xe | 0x180, 0, 130042);
            // Two endNode calls close the row, then the outer box, in reverse order of their
            // starts.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            iconValue = icon;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives enabled after its default was applied, together with the
            // original defaults, so a later restart resolves it the same way.
            scope.updateScope(new ActionButtonRecompose(label, onClick, modifier, enabled, iconValue, changed, defaults));
        }
    }

    /**
     * Gold-themed primary button. A border fades in as the button disables, a remembered drawer
     * paints a glow and a moving sheen, and loading swaps the label for a progress element.
     * defaults bits 8, 0x10 and 0x20 omit enabled (→ true), loading (→ false) and shimmer (→
     * true).
     */
    public static final void shinyButton(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, boolean shimmer, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-761908804);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int loadingDefault = defaults & 0x10;
        if (loadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(loading) ? 16384 : 8192;
        }
        int shimmerDefault = defaults & 0x20;
        if (shimmerDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(shimmer) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and six slots. 74898 is every slot "same" (2 + 16 + 128 + 1024 +
        // 8192 + 65536), so any single changed argument runs the body.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (shimmerDefault != 0) {
                shimmer = true;
            }
            boolean clickable;
            // The button reacts to presses only when enabled and not loading. A loading button
            // ignores taps even while enabled is true.
            if (enabled && !loading) {
                clickable = true;
            } else {
                clickable = false;
            }
            // enabledProgress eases toward 1 when enabled and 0 when disabled over 200 ms. The
            // border alpha and the label color both read it.
            State enabledProgress = AnimateAsStateKt.animateFloatAsState(enabled ? 1.0F : 0.0F, AnimationSpecKt.tween(200, 0, BrandColors.BRAND), 0.01F, "gold-enabled", null, composer, 3072, 0);
            // Infinite linear sweep from -0.4 to 1.6 every 4200 ms, restarting each cycle. The
            // range reaches past 0..1 at both ends. The glow drawer reads it.
            State sweep = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("gold-shine", composer, 0, 0), -0.4F, 1.6F, Transitions.repeatable(AnimationSpecKt.tween(4200, 0, EasingKt.getLinearEasing()), null, 6), "gold-sweep", composer, 29064, 0);
            Modifier sized = Modifiers.heightIn(54, 0.0F, 2, modifier);
            RoundedCornerShape shape = Modifiers.CIRCLE;
            Modifier background = Modifiers.background(ClipKt.clip(sized, shape), OnboardingColors.surface, RectangleShapeKt.getRectangleShape());
            long gold = OnboardingColors.gold;
            // Border alpha is (1 − enabledProgress) × 0.22. Fully enabled gives 0, so no visible
            // border. Fully disabled gives 0.22. Halfway through the animation gives 0.11.
            Modifier bordered = Modifiers.border(background, 1, Color3.withAlpha((1.0F - ((Number) enabledProgress.getValue()).floatValue()) * 0.22F, gold), shape);
            // The glow drawer is rebuilt when either State instance changes, when clickable flips,
            // or when the shimmer slot (mask 0x70000) reads 131072, which means "different".
            boolean glowInvalid = composer.changed(enabledProgress) | (dirty & 0x70000) == 131072 | composer.changed(clickable) | composer.changed(sweep);
            Object glow = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Otherwise the remembered ShinyGlowDrawer is reused, so drawWithCache keeps its
            // cached drawing objects across recompositions.
            if (glowInvalid || glow == empty) {
                glow = new ShinyGlowDrawer(shimmer, clickable, enabledProgress, sweep, 0);
                composer.updateRememberedValue(glow);
            }
            // pressable receives clickable rather than enabled, which blocks presses during
            // loading. The button text also goes to pressable.
            Modifier pressable = AppUtils.pressable(DrawModifierKt.drawWithCache(bordered, (Function1) glow), onClick, clickable, 0.97F, 0, text, composer, 8);
            // In the loading slot (mask 0xe000), 16384 means "different". The semantics block is
            // rebuilt only then or on first composition.
            int loadingChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (loadingChanged != 0 || semantics == empty) {
                semantics = new LoadingSemantics(loading, 2);
                composer.updateRememberedValue(semantics);
            }
            // Loading semantics sit on top of the pressable modifier. The 24/12 padding is applied
            // last, so it insets the centered content.
            Modifier padded = Modifiers.padding(SemanticsModifierKt.semantics(pressable, false, (Function1) semantics), 24, 12);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(boxModifier, composer, ComposeUiNode.Companion.getSetModifier());
            long dimmedGold = Color3.withAlpha(0.55F, gold);
            long onGold = OnboardingColors.onGold;
            // The label color blends from gold at 55% alpha to onGold as enabledProgress goes from
            // 0 to 1. At 0.5 it is halfway between the two.
            long textColor = Color3.lerp(((Number) enabledProgress.getValue()).floatValue(), dimmedGold, onGold);
            TextStyle textStyle = Typography.callout;
            // During loading the label becomes fully transparent instead of being removed. It
            // still takes part in layout, so the button keeps its size while the progress element
            // shows.
            float textAlpha = loading ? 0.0F : 1.0F;
            TextComponent.Text(text, AlphaKt.alpha(Modifier.Companion, textAlpha), textColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe, 0, 130040);
            // While loading, AuthScreens.showDivider is drawn in onGold inside the same centering
            // box, over the hidden label. The replace groups keep the slot table stable when
            // loading toggles.
            if (loading) {
                composer.startReplaceGroup(-390819867);
                AuthScreens.showDivider(20, 432, 1, onGold, null, composer);
            } else {
                composer.startReplaceGroup(753719692);
            }
            composer.endReplaceGroup();
            // One endNode closes the single box opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShinyButtonRecompose(text, onClick, modifier, enabled, loading, shimmer, changed, defaults));
        }
    }

    /**
     * Shows the wordmark drawable at the given height, with a width derived from it. A remembered
     * FloatLayerBlock draws the glow through drawWithCache. Only glow is compared, and slot 2 is
     * forced static by 0x180.
     */
    public static final void wordmark(float height, float glow, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1762789038);
        int dirty = (composer.changed(glow) ? 32 : 16) | changed | 0x180;
        Modifier modifierValue;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Example: a height of 40 gives a width of 40 × 4.109589 ≈ 164.4. ContentScale.Fit
            // keeps the image inside that box.
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.hams_wordmark, composer, 0);
            modifierValue = Modifier.Companion;
            // Width follows the wordmark's aspect ratio.
            Modifier layer = Modifiers.offscreenLayer(Modifiers.width(Modifiers.height(modifierValue, height), 4.109589F * height));
            // In the glow slot (mask 0x70), 32 means "different". The draw block is rebuilt only
            // then, and on first composition.
            int glowChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object drawer = composer.rememberedValue();
            if (glowChanged != 0 || drawer == Composer.Companion.getEmpty()) {
                drawer = new FloatLayerBlock(0, glow);
                composer.updateRememberedValue(drawer);
            }
            // The content description is a fixed string. The offscreen layer plus the glow draw
            // block wrap the image's own modifier chain.
            ImageKt.Image(painter, "\u0647\u0645\u0633", DrawModifierKt.drawWithCache(layer, (Function1) drawer), null, ContentScale.Companion.getFit(), 0.0F, null, composer, 24624, 104);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WordmarkRecompose(height, glow, changed, modifierValue));
        }
    }

    /**
     * Round logo badge with a gradient border. A remembered MedalDrawer paints behind it from two
     * animations, and an optional pulse gently scales the logo. defaults bits 2, 4 and 8 omit
     * modifier (→ Modifier.Companion), sparkle (→ false) and pulse (→ true).
     */
    public static final void medalBadge(float size, Modifier modifier, boolean sparkle, boolean pulse, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(719214363);
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 32 : 16) | changed;
        }
        int sparkleDefault = defaults & 4;
        if (sparkleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(sparkle) ? 256 : 128;
        }
        int pulseDefault = defaults & 8;
        if (pulseDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(pulse) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and slots 0–3. 1170 is 2 + 16 + 128 + 1024, all "same". The size slot
        // is taken only from the caller's changed bits.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (sparkleDefault != 0) {
                sparkle = false;
            }
            if (pulseDefault != 0) {
                pulse = true;
            }
            // Both animations share one infinite transition. The wave runs 0→1 over 4800 ms and
            // restarts. The pulse runs 0→1 over 3600 ms and reverses each cycle.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("medal", composer, 0, 0);
            State wave = InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F, Transitions.repeatable(AnimationSpecKt.tween(4800, 0, EasingKt.getLinearEasing()), null, 6), "medal-wave", composer, 29112, 0);
            State pulseValue = InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F, Transitions.repeatable(AnimationSpecKt.tween(3600, 0, BrandColors.BRAND), RepeatMode.Reverse, 4), "medal-pulse", composer, 29112, 0);
            Modifier sized = Modifiers.size(modifierValue, size);
            // The drawer is rebuilt when either State instance changes or when the sparkle slot
            // (mask 0x380) reads 256, meaning "different".
            boolean glowInvalid = composer.changed(pulseValue) | (dirty & 0x380) == 256 | composer.changed(wave);
            Object glow = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (glowInvalid || glow == empty) {
                glow = new MedalDrawer(sparkle, pulseValue, wave, 1);
                composer.updateRememberedValue(glow);
            }
            // drawBehind paints the glow under the box's children, so the logo and its border
            // always sit on top.
            Modifier drawn = DrawModifierKt.drawBehind(sized, (Function1) glow);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, drawn);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(boxModifier, composer, ComposeUiNode.Companion.getSetModifier());
            float scale = 1.0F;
            // Pulse scale is 1 + pulse × 0.018, peaking at 1.018. Reading pulseValue here, during
            // composition, makes this composable recompose on every animation frame while pulse is
            // on.
            if (pulse) {
                scale = 1.0F + ((Number) pulseValue.getValue()).floatValue() * 0.018F;
            }
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.hams_logo, composer, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Because scale changes each frame under pulse, the remembered FloatLayerBlock is
            // replaced for each new value. With pulse off, scale stays 1 and the block is kept.
            boolean scaleChanged = composer.changed(scale);
            Object scaleBlock = composer.rememberedValue();
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new FloatLayerBlock(1, scale);
                composer.updateRememberedValue(scaleBlock);
            }
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(fillMaxSize, (Function1) scaleBlock);
            RoundedCornerShape circle = Modifiers.CIRCLE;
            Modifier clipped = ClipKt.clip(scaled, circle);
            // The border gradient runs from the highlight color at 85% alpha to accentDim at 50%.
            Color[] borderColors = new Color[2];
            long firstColor = Color3.withAlpha(0.85F, OnboardingColors.highlight);
            borderColors[0] = Color3.box(firstColor);
            long secondColor = Color3.withAlpha(0.5F, OnboardingColors.accentDim);
            borderColors[1] = Color3.box(secondColor);
            List colorList = CollectionsKt.listOf(borderColors);
            Brush borderBrush = Brushes.linear(colorList, null, 0L, 9187343241974906880L);
            // The logo is clipped to the circle before the border is drawn, so the border follows
            // the clip. Crop fills the circle without letterboxing.
            ImageKt.Image(painter, "\u0647\u0645\u0633", Modifiers.border(clipped, 1, borderBrush, circle), null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 24624, 104);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MedalBadgeRecompose(size, modifierValue, sparkle, pulse, changed, defaults));
        }
    }

    /**
     * Round back button. An outer pressable box sized ICON_MEDIUM centers a 40-unit surface circle
     * with an outline, which holds the back icon. Only onClick (slot 0) and modifier (slot 1) are
     * compared. Slot 2 is forced static with 0x180.
     */
    public static final void backButton(int changed, Modifier modifier, String label, Composer composer, Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1100600955);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Setting 0x180 here makes the label slot always read as static for the skip test below.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            Modifier pressable = AppUtils.pressable(Modifiers.size(modifier, Spacing2.ICON_MEDIUM), onClick, false, 0.9F, 0,
                    "\u0631\u062c\u0648\u0639", composer, 10);
            // After 0x180 is set, the masked label slot is at least 384 and never 256. So this
            // check is false, and the StaticBlock is built only on first composition.
            int labelChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (labelChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new StaticBlock(22);
                composer.updateRememberedValue(semantics);
            }
            // Fixed semantics are added on top of the pressable area, outside the visual circle,
            // so the whole ICON_MEDIUM box carries them.
            Modifier withSemantics = SemanticsModifierKt.semantics(pressable, false, (Function1) semantics);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(boxPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(boxModifier, composer, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            // The inner circle is 40 units, clipped round, filled with surface, then outlined with
            // a 1-unit border in the same circle shape.
            Modifier circleSize = Modifiers.size(companion, 40);
            RoundedCornerShape circle = Modifiers.CIRCLE;
            Modifier clipped = ClipKt.clip(circleSize, circle);
            long surface = OnboardingColors.surface;
            // label is overwritten with the fixed string before the restart object captures it.
            // Later restarts therefore also pass that string, not the caller's label.
            label = "\u0631\u062c\u0648\u0639";
            Modifier circleModifier = Modifiers.border(Modifiers.background(clipped, surface, RectangleShapeKt.getRectangleShape()), 1, OnboardingColors.outline, circle);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, circleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(innerPolicy, composer, setPolicy);
            ComposerUtils.set(innerLocalMap, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                Bits.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposerUtils.set(innerModifier, composer, setModifier);
            ImageVector backIcon = Icons.BACK;
            long iconColor = OnboardingColors.textPrimary;
            // 3510 marks the icon, its null description, its modifier and its color as static
            // arguments for Icon.
            Material.Icon(backIcon, null, Modifiers.size(companion, 20), iconColor, composer, 3510, 0);
            // Two endNode calls close the inner circle box, then the outer pressable box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        String labelValue = label;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonLambda(onClick, modifier, labelValue, changed));
        }
    }

    /**
     * Full-size backdrop with a fixed three-stop vertical gradient. A remembered draw block drives
     * an animated sky layer from a slow time loop and a glow level. Content is called inside the
     * box's scope. Only dimmed is compared; modifier and content rely on the caller's bits.
     */
    public static final void nightBackground(Modifier modifier, boolean dimmed, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(729522949);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changed(dimmed) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // time loops 0→1 linearly every 24000 ms and restarts each cycle.
            State time = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("night", composer, 0, 0), 0.0F, 1.0F, Transitions.repeatable(AnimationSpecKt.tween(24000, 0, EasingKt.getLinearEasing()), null, 6), "night-t", composer, 29112, 0);
            // glow eases to 0.62 when dimmed and to 1.0 otherwise, over 700 ms, so dimming lowers
            // the sky's brightness smoothly.
            State glow = AnimateAsStateKt.animateFloatAsState(dimmed ? 0.62F : 1.0F, AnimationSpecKt.tween(700, 0, BrandColors.BRAND), 0.01F, "night-glow", null, composer, 3120, 0);
            // The caller's modifier comes first and fillMaxSize is appended, so caller constraints
            // such as padding apply before the fill.
            Modifier filled = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            // Gradient stops at 0, 0.55 and 1: nightTop at the top, a fixed ARGB color in the
            // middle, nightBottom at the bottom.
            Pair[] stops = new Pair[3];
            Float topStop = 0.0F;
            long topColor = OnboardingColors.nightTop;
            Color topValue = Color3.box(topColor);
            stops[0] = new Pair(topStop, topValue);
            Float middleStop = 0.55F;
            long middleColor = Color2.fromArgb(4282321436L);
            Color middleValue = Color3.box(middleColor);
            stops[1] = new Pair(middleStop, middleValue);
            Float bottomStop = 1.0F;
            long bottomColor = OnboardingColors.nightBottom;
            Color bottomValue = Color3.box(bottomColor);
            stops[2] = new Pair(bottomStop, bottomValue);
            Modifier background = Modifiers.background(filled, Brushes.verticalStops(stops), null, 6);
            // The sky draw block is rebuilt only when one of the two State instances changes.
            // Frame-by-frame values are read inside the draw block.
            boolean skyInvalid = composer.changed(glow) | composer.changed(time);
            Object sky = composer.rememberedValue();
            if (skyInvalid || sky == Composer.Companion.getEmpty()) {
                sky = new LambdaDispatch(13, glow, time);
                composer.updateRememberedValue(sky);
            }
            // drawBehind puts the animated layer above the gradient background but under any
            // content.
            Modifier drawn = DrawModifierKt.drawBehind(background, (Function1) sky);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, drawn);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(boxModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // Flag 54 is passed to content together with the BoxScope receiver.
            Integer contentFlags = 54;
            content.invoke(BoxScopeInstance.INSTANCE, composer, contentFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NightBackgroundRecompose(modifier, dimmed, content, changed, 0));
        }
    }

    /**
     * Fills a circle of the given radius centered at (x, y) with a radial gradient. The gradient
     * starts at color with alpha strength × alpha and fades to transparent at the rim. Example:
     * alpha 0.5 and strength 0.4 give a center alpha of 0.2.
     */
    public static final void drawGradientLine(DrawScope drawScope, float alpha, long color, float strength, float x, float y, float radius) {
        Color[] colors = new Color[2];
        long startColor = Color3.withAlpha(strength * alpha, color);
        colors[0] = Color3.box(startColor);
        long transparent = Color3.TRANSPARENT;
        colors[1] = Color3.box(transparent);
        // The center is packed into one long in the Offset layout: x's raw float bits in the high
        // 32 bits and y's in the low 32. The mask on y keeps its sign bits from spilling into x.
        // The same long is used for the brush center and the circle center.
        Draw.circle(drawScope, Brushes.radial(CollectionsKt.listOf(colors), (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, radius), radius, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, 120);
    }

    /**
     * Full-width rounded banner with a gold tint. It has an icon at the start and a fixed message
     * that takes the remaining width. No parameters are compared here; skipping depends entirely
     * on the caller's changed bits.
     */
    public static final void sessionExpiredNotice(ImageVector icon, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        composer.startRestartGroup(-2052497092);
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            Modifier filled = SizeKt.fillMaxWidth(modifier, 1.0F);
            float radius = 16;
            // The clip and the border use the same 16-unit rounded shape. Clipping first keeps the
            // 12%-alpha gold fill inside the corners. The border uses 28%-alpha gold.
            Modifier clipped = ClipKt.clip(filled, Modifiers.rounded(radius));
            long gold = OnboardingColors.gold;
            Modifier padded = Modifiers.padding(Modifiers.border(Modifiers.background(clipped, Color3.withAlpha(0.12F, gold), RectangleShapeKt.getRectangleShape()), 1, Color3.withAlpha(0.28F, gold), Modifiers.rounded(radius)), 14, 12);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row spaces icon and text by 10 and centers them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(10), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
            Material.Icon(icon, null, Modifiers.size(Modifier.Companion, 20), gold, composer, 3510, 0);
            TextStyle textStyle = Typography.body;
            long textColor = OnboardingColors.textPrimary;
            // This guard mirrors the check weight() makes. With the constant 1.0F it cannot throw.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0, fill true) makes the text take all width left after the
            // icon, so long text wraps instead of pushing the icon out.
            TextComponent.Text("\u0627\u0646\u062a\u0647\u062a \u062c\u0644\u0633\u062a\u0643. \u0627\u062f\u062e\u0644 \u0645\u0646 \u062c\u062f\u064a\u062f \u0644\u062a\u0643\u0645\u0644 \u0645\u0646 \u062d\u064a\u062b \u062a\u0648\u0642\u0651\u0641\u062a.", new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRowRecompose(icon, modifier, changed, 3));
        }
    }

    /**
     * Styled single text field. It remembers text history, focus and password visibility, animates
     * a border color from focus and kind, and picks direction and keyboard from ltr and password.
     * The field is drawn through a remembered decoration lambda. Change flags use two ints:
     * changed for parameters 0–9 and changed1 for parameters 10–15. defaults holds one bit per
     * parameter.
     */
    public static final void formTextField(String value, Function1 onValueChange, String placeholder, Modifier modifier, boolean ltr, boolean password, String supportingText,
            int keyboardType, int capitalization, int imeAction, Function0 onImeAction, AlertKind kind, Function2 trailing, FocusRequester focusRequester,
            String testTag, ContentType contentType, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer.startRestartGroup(1555478271);
        // value is always compared, whatever the caller's bits say. No comparison is made for
        // placeholder here, so its slot comes only from the caller's changed bits.
        int dirtyBase = (composer.changed(value) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        // 0xc00 marks the modifier slot static, so modifier never counts as a change for skipping.
        int dirty = dirtyBase | 0xc00;
        int ltrDefault = defaults & 0x10;
        if (ltrDefault != 0) {
            dirty = dirtyBase | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(ltr) ? 16384 : 8192;
        }
        int passwordDefault = defaults & 0x20;
        // 65536 is the "same" value for slot 5. It is reused below for contentType in the second
        // flag int.
        int unchangedFlag = 65536;
        if (passwordDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(password) ? 131072 : 65536;
        }
        int supportingDefault = defaults & 0x40;
        String supportingValue;
        if (supportingDefault != 0) {
            dirty |= 0x180000;
            supportingValue = supportingText;
        } else {
            supportingValue = supportingText;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(supportingText) ? 1048576 : 524288;
            }
        }
        int keyboardDefault = defaults & 0x80;
        if (keyboardDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(keyboardType) ? 8388608 : 4194304;
        }
        int capitalizationDefault = defaults & 0x100;
        if (capitalizationDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(capitalization) ? 67108864 : 33554432;
        }
        int imeDefault = defaults & 0x200;
        if (imeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(imeAction) ? 536870912 : 268435456;
        }
        int dirty1Base;
        // Second flag int: onImeAction is slot 0, kind slot 1, trailing slot 2, focusRequester
        // slot 3 and contentType slot 5. testTag (slot 4) is never compared, and defaults bits
        // 0x400 and 0x4000 are not read.
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composer.changedInstance(onImeAction) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        int kindDefault = defaults & 0x800;
        int dirty1WithKind;
        if (kindDefault != 0) {
            dirty1WithKind = dirty1Base | 0x30;
        } else {
            dirty1WithKind = dirty1Base | (composer.changed(kind == null ? -1 : kind.ordinal()) ? 32 : 16);
        }
        int trailingDefault = defaults & 0x1000;
        int dirty1WithTrailing;
        if (trailingDefault != 0) {
            dirty1WithTrailing = dirty1WithKind | 0x180;
        } else {
            dirty1WithTrailing = (changed1 & 0x180) == 0 ? dirty1WithKind | (composer.changedInstance(trailing) ? 256 : 128) : dirty1WithKind;
        }
        int focusDefault = defaults & 0x2000;
        if (focusDefault != 0) {
            dirty1WithTrailing |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1WithTrailing |= composer.changed(focusRequester) ? 2048 : 1024;
        }
        int contentTypeDefault = defaults & 0x8000;
        int dirty1;
        if (contentTypeDefault != 0) {
            dirty1 = dirty1WithTrailing | 0x30000;
        } else {
            // contentType is compared by instance, so a new ContentType object counts as a change.
            dirty1 = dirty1WithTrailing | (composer.changedInstance(contentType) ? 131072 : unchangedFlag);
        }
        AlertKind kindValue;
        FocusRequester focusValue;
        Function2 trailingValue;
        ContentType contentTypeValue;
        Modifier modifierValue;
        // The body runs if any tracked slot differs in either int. 306783378 (0x12492492) is all
        // ten first-int slots "same", and 74898 (0x12492) is all six second-int slots "same".
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            if (ltrDefault != 0) {
                ltr = false;
            }
            if (passwordDefault != 0) {
                password = false;
            }
            contentTypeValue = null;
            if (supportingDefault != 0) {
                supportingValue = null;
            }
            if (keyboardDefault != 0) {
                // Omitted keyboard type, capitalization and IME action become 1, 0 and 6. These
                // values are passed unchanged to ComposeCalls.keyboardOptions.
                keyboardType = 1;
            }
            capitalization = capitalizationDefault != 0 ? 0 : capitalization;
            if (imeDefault != 0) {
                imeAction = 6;
            }
            if (kindDefault != 0) {
                kindValue = AlertKind.Neutral;
            } else {
                kindValue = kind;
            }
            if (trailingDefault != 0) {
                trailingValue = null;
            } else {
                trailingValue = trailing;
            }
            if (focusDefault != 0) {
                focusValue = null;
            } else {
                focusValue = focusRequester;
            }
            if (contentTypeDefault == 0) {
                contentTypeValue = contentType;
            }
            // The history holds the field's TextFieldValue and is built from value. Its state is
            // what BasicTextField actually displays.
            TextHistory history = AppUtilsKt.rememberExternalTextState(value, false, composer, 2);
            // Focus and password visibility each get a state remembered once, starting false. They
            // survive recomposition, and only FocusTracker and the decoration lambda write them.
            Object focusedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedSlot == empty) {
                focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedSlot);
            }
            MutableState focused = (MutableState) focusedSlot;
            Object visibleSlot = composer.rememberedValue();
            if (visibleSlot == empty) {
                visibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(visibleSlot);
            }
            MutableState passwordVisible = (MutableState) visibleSlot;
            long borderTarget;
            // Border target priority: Error always wins (error color, 85%). Then focus (gold,
            // 75%), then Ok (gold, 45%), else the plain outline. A focused field in error stays
            // red.
            if (kindValue == AlertKind.Error) {
                borderTarget = Color3.withAlpha(0.85F, OnboardingColors.error);
            } else {
                borderTarget = ((Boolean) focused.getValue()).booleanValue() ? Color3.withAlpha(0.75F, OnboardingColors.gold)
                        : kindValue == AlertKind.Ok ? Color3.withAlpha(0.45F, OnboardingColors.gold) : OnboardingColors.outline;
            }
            // The border color eases to the target over 200 ms. The State is handed to the
            // decoration lambda rather than read here.
            State borderColor = ComposeCalls.animateColorAsState(borderTarget, AnimationSpecKt.tween(200, 0, BrandColors.BRAND), "night-field-border", composer, 384, 8);
            int leftToRight;
            // A password field is forced left-to-right even when ltr is false. leftToRight picks
            // the paired direction and alignment values passed to TextStyles.copy.
            if (!ltr && !password) {
                leftToRight = 0;
            } else {
                leftToRight = 1;
            }
            RoundedCornerShape shape = Modifiers.rounded(16);
            TextFieldValue fieldValue = history.getState();
            TextStyle textStyle = TextStyles.copy(Typography.body, OnboardingColors.textPrimary, 0L, null, null, null, 0L, leftToRight != 0 ? 1 : 2, leftToRight != 0 ? 1 : 3, 0L, null, 16678910);
            SolidColor cursorBrush = Brushes.solid(OnboardingColors.gold);
            // A password is masked unless passwordVisible is true. Plain fields never transform
            // their text.
            VisualTransformation transformation = password && !((Boolean) passwordVisible.getValue()).booleanValue() ? new PasswordVisualTransformation() : VisualTransformation.Companion.getNone();
            // Password fields override keyboardType with 7, so a caller's keyboard type is ignored
            // for them.
            int keyboard = password ? 7 : keyboardType;
            // Autocorrect is on only for fields that are neither password nor left-to-right.
            boolean autoCorrect = !password && !ltr;
            KeyboardOptions keyboardOptions = ComposeCalls.keyboardOptions(capitalization, autoCorrect, keyboard, imeAction);
            // In onImeAction's slot (mask 0xe of the second int), 4 means "different". The handler
            // is rebuilt only then or on first composition.
            int imeChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object imeHandler = composer.rememberedValue();
            if (imeChanged != 0 || imeHandler == empty) {
                imeHandler = new ImeActionHandler(3, onImeAction);
                composer.updateRememberedValue(imeHandler);
            }
            Function1 onAction = (Function1) imeHandler;
            // The same handler fills all six action callbacks, so whichever IME action key the
            // keyboard shows runs onImeAction.
            KeyboardActions keyboardActions = ComposeCalls.keyboardActions(onAction, onAction, onAction, onAction, onAction, onAction);
            Modifier.Companion companion = Modifier.Companion;
            Modifier filled = SizeKt.fillMaxWidth(companion, 1.0F);
            Modifier focusModifier;
            // The focus requester is attached only when supplied. Otherwise the plain
            // Modifier.Companion is used, which adds nothing.
            if (focusValue != null) {
                focusModifier = FocusRequesterModifierKt.focusRequester(companion, focusValue);
            } else {
                focusModifier = companion;
            }
            Modifier combined = filled.then(focusModifier);
            // The FocusTracker is remembered once. It is bound to the focused state that drives
            // the border color.
            Object focusTracker = composer.rememberedValue();
            if (focusTracker == empty) {
                focusTracker = new FocusTracker(focused, 11);
                composer.updateRememberedValue(focusTracker);
            }
            Modifier tracked = FocusChangedModifierKt.onFocusChanged(combined, (Function1) focusTracker);
            Modifier contentTypeModifier;
            // Content-type semantics are added only when a ContentType is given. Both branches
            // open their own replace group so the slot table stays aligned when it appears or
            // disappears.
            if (contentTypeValue != null) {
                composer.startReplaceGroup(166078083);
                boolean contentTypeChanged = composer.changedInstance(contentTypeValue);
                Object contentTypeBlock = composer.rememberedValue();
                if (contentTypeChanged || contentTypeBlock == empty) {
                    contentTypeBlock = new ContentTypeSemantics(17, contentTypeValue);
                    composer.updateRememberedValue(contentTypeBlock);
                }
                contentTypeModifier = SemanticsModifierKt.semantics(companion, false, (Function1) contentTypeBlock);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(166079399);
                composer.endReplaceGroup();
                contentTypeModifier = companion;
            }
            // Final chain: full width, optional focus requester, focus tracking, optional content
            // type, optional test tag.
            Modifier fieldModifier = tracked.then(contentTypeModifier).then(testTag != null ? TestTagKt.testTag(companion, testTag) : companion);
            // The change handler is rebuilt when the history instance changes or when
            // onValueChange's slot (mask 0x70) reads 32, meaning "different".
            boolean changeInvalid = composer.changed(history) | (dirty & 0x70) == 32;
            Object changeHandler = composer.rememberedValue();
            if (changeInvalid || changeHandler == empty) {
                changeHandler = new FieldValueChange(history, onValueChange, 0);
                composer.updateRememberedValue(changeHandler);
            }
            // The decoration lambda is remembered under a fixed key and captures shape, password,
            // trailing, focus state, animated border, supporting text, history, placeholder and
            // visibility state. It is therefore the only place these are rendered around the inner
            // field.
            BasicTextFieldKt.BasicTextField(fieldValue, (Function1) changeHandler, fieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, transformation, null, null, cursorBrush, (Function3) ComposableLambdaKt.rememberComposableLambda(-481852766, true, new FieldDecoration(shape, password, trailingValue, focused, borderColor, supportingValue, history, placeholder, passwordVisible), composer, 0), composer, 100663296, 221184, 13848);
            modifierValue = companion;
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
            trailingValue = trailing;
            focusValue = focusRequester;
            contentTypeValue = contentType;
            kindValue = kind;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the values after defaults were applied, plus the
            // original flags and defaults, so recomposition repeats the same resolution.
            scope.updateScope(new FormTextFieldRecompose(value, onValueChange, placeholder, modifierValue, ltr, password, supportingValue, keyboardType, capitalization,
                    imeAction, onImeAction, kindValue, trailingValue, focusValue, testTag, contentTypeValue, changed, changed1, defaults));
        }
    }

    /**
     * Pressable text link. It clips to a 12-unit rounded shape with a height floor of ICON_MEDIUM
     * and horizontal padding 8. selected switches to accented body text in gold; otherwise it
     * shows body text in textSecondary. defaults bit 4 omits modifier and bit 8 omits selected (→
     * false).
     */
    public static final void textLink(int changed, int defaults, Modifier modifier, String text, Composer composer, Function0 onClick, boolean selected) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1472853912);
        // text is not compared here. Only onClick, modifier and selected feed the skip decision,
        // along with the caller's bit for text.
        int dirty = (composer.changedInstance(onClick) ? 32 : 16) | changed;
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            // The press handler sits inside the padding, so the 8-unit horizontal padding widens
            // the pressable area around the text.
            Modifier padded = Modifiers.paddingSymmetric(8, 0.0F, 2, AppUtils.pressable(ClipKt.clip(Modifiers.heightIn(Spacing2.ICON_MEDIUM, 0.0F, 2, modifierValue), Modifiers.rounded(12)),
                    onClick, false, 0.96F, 0, text, composer, 10));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(boxModifier, composer, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyle = selected ? AppTypography.accented(Typography.body) : Typography.body;
            TextComponent.Text(text, null, selected ? OnboardingColors.gold : OnboardingColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLinkRecompose(text, onClick, modifierValue, selected, changed, defaults));
        }
    }

    /**
     * Screen scaffold: a full-size box holding a column inset for the status bar, navigation bar
     * and keyboard. The column contains a 56-high top row, a weighted scrolling content column and
     * an optional bottom area. defaults bit 2 omits modifier and bit 4 omits actions (→ null).
     */
    public static final void topBar(Function0 onBack, Modifier modifier, Function2 actions, Function3 bottomBar, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1467296579);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int actionsDefault = defaults & 4;
        Function2 actionsValue;
        if (actionsDefault != 0) {
            dirty |= 0x180;
            actionsValue = actions;
        } else if ((changed & 0x180) == 0) {
            actionsValue = actions;
            dirty |= composer.changedInstance(actions) ? 256 : 128;
        } else {
            actionsValue = actions;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(bottomBar) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifierValue = companion;
            }
            if (actionsDefault != 0) {
                actionsValue = null;
            }
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The caller's modifier is applied first, then fillMaxSize, so the root always fills
            // its parent.
            Modifier rootModifier = modifierValue.then(fillMaxSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(boxPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(boxModifier, composer, setModifier);
            // Insets are applied to the inner column rather than the root box, so anything the
            // root draws still reaches the screen edges while content avoids system bars and the
            // keyboard.
            Modifier insetModifier = WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(fillMaxSize)));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, insetModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, setPolicy);
            ComposerUtils.set(columnLocalMap, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Bits.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerUtils.set(columnModifier, composer, setModifier);
            // Top row: full width with a height floor of 56, horizontal padding 8, vertically
            // centered, items laid out from the start.
            Modifier barLayout = Modifiers.paddingSymmetric(8, 0.0F, 2, Modifiers.heightIn(56, 0.0F, 2, SizeKt.fillMaxWidth(companion, 1.0F)));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int barKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap barLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier barModifier = ComposedModifierKt.materializeModifier(composer, barLayout);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(barPolicy, composer, setPolicy);
            ComposerUtils.set(barLocalMap, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), barKeyHash)) {
                Bits.updateCompositeKeyHash(barKeyHash, composer, barKeyHash, setKeyHash);
            }
            ComposerUtils.set(barModifier, composer, setModifier);
            // The back button appears only when onBack is non-null, each case in its own replace
            // group.
            if (onBack != null) {
                composer.startReplaceGroup(-423301100);
                // dirty & 0xe forwards onBack's slot as backButton's onClick slot. 0x30 marks its
                // modifier static. The test tag lets UI tests find it.
                backButton(dirty & 0xe | 0x30, TestTagKt.testTag(companion, "night_back"), null, composer, onBack);
            } else {
                composer.startReplaceGroup(-256496993);
            }
            composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weighted spacer takes all free width, pushing actions to the far end of the row.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            if (actionsValue == null) {
                composer.startReplaceGroup(-237314442);
            } else {
                composer.startReplaceGroup(-423297301);
                // dirty >> 6 & 0xe moves the actions slot (bits 7–8) to slot 0 for the invoke.
                actionsValue.invoke(composer, dirty >> 6 & 0xe);
            }
            composer.endReplaceGroup();
            // Closes the top row before the content column starts, so the content is a sibling
            // below it.
            composer.endNode();
            // weight(1) gives the content column all height left between the top row and the
            // bottom area. A remembered scroll state starting at 0 makes it scroll vertically.
            Modifier scrollable = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true,
                    null, false);
            float horizontalPadding = 24;
            Modifier contentLayout = Modifiers.paddingSymmetric(horizontalPadding, 0.0F, 2, scrollable);
            // The content slot (bits 13–14) shifted right by 3 lands in bits 10–11. The masked
            // value is used for the invoke flags below.
            int contentFlags = dirty >> 3 & 0x1c00;
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, contentLayout);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(contentPolicy, composer, setPolicy);
            ComposerUtils.set(contentLocalMap, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                Bits.updateCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            ComposerUtils.set(contentModifier, composer, setModifier);
            // Shifting right by 6 more puts content's change state in slot 1. 6 in slot 0 marks
            // the ColumnScope receiver static. So content can skip when its own lambda is
            // unchanged.
            Integer scopeFlags = contentFlags >> 6 & 0x70 | 6;
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            content.invoke(columnScope, composer, scopeFlags);
            composer.endNode();
            // The bottom area is an optional column padded 24/12/24/16, spaced by itemGap and
            // centered horizontally. It appears only when bottomBar is non-null.
            if (bottomBar != null) {
                composer.startReplaceGroup(-313766280);
                Modifier bottomLayout = Modifiers.padding(SizeKt.fillMaxWidth(companion, 1.0F), horizontalPadding, 12, horizontalPadding, 16);
                Arrangement.HorizontalOrVertical spaced = BoxAlignments.spacedBy(DialogSpacing.itemGap);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                // bottomBar's slot (bits 10–11) is kept by & 0x1c00 and later shifted right by 6
                // into slot 1, the same scheme used for content.
                int bottomFlags = dirty & 0x1c00 | 0x1b0;
                MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(spaced, centerHorizontally, composer, 54);
                int bottomKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap bottomLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier bottomModifier = ComposedModifierKt.materializeModifier(composer, bottomLayout);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(bottomPolicy, composer, setPolicy);
                ComposerUtils.set(bottomLocalMap, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bottomKeyHash)) {
                    Bits.updateCompositeKeyHash(bottomKeyHash, composer, bottomKeyHash, setKeyHash);
                }
                ComposerUtils.set(bottomModifier, composer, setModifier);
                bottomBar.invoke(columnScope, composer, bottomFlags >> 6 & 0x70 | 6);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-333199653);
            }
            composer.endReplaceGroup();
            // The last two endNode calls close the inset column, then the root box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TopBarRecompose(onBack, modifierValue, actionsValue, bottomBar, content, changed, defaults));
        }
    }

    /**
     * Installs one DisposableEffect keyed on Unit with a block remembered on first composition.
     * The effect therefore starts once when this enters composition and is disposed when it
     * leaves.
     */
    public static final void previewScreen(int changed, Composer composer) {
        composer.startRestartGroup(2037966745);
        // With changed equal to 0 the body may be skipped. Any non-zero changed runs it, though
        // the Unit key keeps the effect from restarting.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Object effect = composer.rememberedValue();
            if (effect == Composer.Companion.getEmpty()) {
                effect = new StaticBlock(21);
                composer.updateRememberedValue(effect);
            }
            Function1 effectBlock = (Function1) effect;
            EffectsKt.DisposableEffect(Unit.INSTANCE, effectBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewRecompose(changed, 6));
        }
    }

    /**
     * Full-width column: a title in title2 and textPrimary, and an optional subtitle in subhead
     * and textSecondary below it, spaced by itemGap. Slot 2 is forced static with 0x180, so
     * skipping depends on the caller's bits for title and subtitle.
     */
    public static final void labelValue(String title, String subtitle, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(773435483);
        int dirty = changed | 0x180;
        Modifier modifierValue;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier filled = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(DialogSpacing.itemGap), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, filled);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            TextStyle titleStyle = Typography.title2;
            TextComponent.Text(title, null, OnboardingColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
            // A null subtitle emits nothing, and its replace group keeps the slot table aligned
            // when the subtitle appears later.
            if (subtitle != null) {
                composer.startReplaceGroup(-1498138956);
                TextStyle subtitleStyle = Typography.subhead;
                TextComponent.Text(subtitle, null, OnboardingColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 390, 0, 131066);
            } else {
                composer.startReplaceGroup(-1518284399);
            }
            composer.endReplaceGroup();
            composer.endNode();
            modifierValue = companion;
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsLambda(title, subtitle, modifierValue, changed, 4));
        }
    }

    /**
     * Row 120 wide with three equal segments, 4 high and spaced by 6. Each has a 14%-alpha white
     * track and a gold fill driven by its own animation. Example: step 2 gives segments 1 and 2 a
     * target of 1 and segment 3 a target of 0.
     */
    public static final void stepIndicator(int step, int changed, Modifier modifier, Composer composer) {
        composer.startRestartGroup(2029825450);
        int dirty = (composer.changed(step) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier sized = Modifiers.width(modifier, 120);
            // In the step slot, 4 means "different". Step semantics are rebuilt only then or on
            // first composition.
            int stepChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stepChanged != 0 || semantics == empty) {
                semantics = new StepSemantics(step, 1);
                composer.updateRememberedValue(semantics);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(sized, false, (Function1) semantics);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(6), Alignment.Companion.getTop(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(183329136);
            int index = 1;
            while (true) {
                // Each segment animates toward 1 when its index is at most step, otherwise toward
                // 0, over 260 ms. The "step-" + index label keeps the three animations distinct.
                State progress = AnimateAsStateKt.animateFloatAsState(index <= step ? 1.0F : 0.0F, AnimationSpecKt.tween(260, 0, BrandColors.BRAND_LIGHT), 0.01F, FormatUtil.concat("step-", index), null, composer, 48, 0);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The weight makes the three segments share the row width equally. Clipping to a
                // circle rounds each bar's ends.
                Modifier segment = ClipKt.clip(Modifiers.height(new LayoutWeightElement(1.0F, true), 4), Modifiers.CIRCLE);
                long trackColor = Color3.withAlpha(0.14F, Color3.WHITE);
                Shape rectangle = RectangleShapeKt.getRectangleShape();
                Modifier track = Modifiers.background(segment, trackColor, rectangle);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int segmentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap segmentLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier segmentModifier = ComposedModifierKt.materializeModifier(composer, track);
                ComposeUiNode.Companion.getClass();
                Function0 segmentFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(segmentFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(segmentLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 segmentSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), segmentKeyHash)) {
                    Bits.updateCompositeKeyHash(segmentKeyHash, composer, segmentKeyHash, segmentSetKeyHash);
                }
                ComposerUtils.set(segmentModifier, composer, ComposeUiNode.Companion.getSetModifier());
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                // The layer block is rebuilt when the State instance changes. The gold fill reads
                // progress through its graphics layer.
                boolean progressChanged = composer.changed(progress);
                Object layer = composer.rememberedValue();
                if (progressChanged || layer == empty) {
                    layer = new ProgressLayerBlock(progress, 3);
                    composer.updateRememberedValue(layer);
                }
                BoxKt.Box(Modifiers.background(GraphicsLayerModifierKt.graphicsLayer(fillMaxSize, (Function1) layer), OnboardingColors.gold, rectangle), composer, 0);
                composer.endNode();
                // The loop ends inside its body: at index 3 it closes the replace group and the
                // row, then breaks. Changing the segment count means changing this 3, and the
                // closing calls must stay with it.
                if (index == 3) {
                    composer.endReplaceGroup();
                    composer.endNode();
                    break;
                }
                index++;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SetupIconComposable(step, modifier, changed));
        }
    }

    /**
     * Four-bar strength meter with a caption. It reads label, level and hint from strength, picks
     * a color by level, lights bars up to the level, and writes a caption below. Strength is
     * compared by ordinal and tooShort directly. Slot 2 is forced static with 0x180.
     */
    public static final void passwordStrengthMeter(PasswordStrength strength, boolean tooShort, Modifier modifier, Composer composer, int changed) {
        String label = strength.label;
        int level = strength.level;
        composer.startRestartGroup(1888773858);
        int dirty = changed | (composer.changed(strength.ordinal()) ? 4 : 2) | (composer.changed(tooShort) ? 32 : 16) | 0x180;
        Modifier modifierValue;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long color;
            // Levels 0 and 1 use error, 2 warning, 3 gold, and any other level highlight.
            switch (level) {
                case 0:
                case 1:
                    color = OnboardingColors.error;
                    break;
                case 2:
                    color = OnboardingColors.warning;
                    break;
                case 3:
                    color = OnboardingColors.gold;
                    break;
                default:
                    color = OnboardingColors.highlight;
                    break;
            }
            Modifier.Companion companion = Modifier.Companion;
            // The test tag lets UI tests find the whole meter column.
            Modifier meterLayout = TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13), "strength_meter");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, meterLayout);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(columnModifier, composer, setModifier);
            Modifier filled = SizeKt.fillMaxWidth(companion, 1.0F);
            float gap = 4;
            Modifier barsLayout = Modifiers.paddingSymmetric(gap, 0.0F, 2, filled);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(6), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, barsLayout);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, setPolicy);
            ComposerUtils.set(rowLocalMap, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Bits.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerUtils.set(rowModifier, composer, setModifier);
            composer.startReplaceGroup(21506606);
            // Bars 1 to 4 each animate their color over 200 ms. A bar is lit only if the password
            // is not too short and the level is at least its index. Example: level 2 lights bars
            // 1–2 in warning and leaves 3–4 at 12% white.
            for (int bar = 1; bar < 5; bar++) {
                State barColor = ComposeCalls.animateColorAsState(!tooShort && level >= bar ? color : Color3.withAlpha(0.12F, Color3.WHITE), AnimationSpecKt.tween(200, 0, BrandColors.BRAND),
                        FormatUtil.concat("meter-", bar), composer, 0, 8);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Each bar gets weight 1, height 4 and a circle clip, so the four bars split the
                // row evenly with rounded ends.
                BoxKt.Box(Modifiers.background(ClipKt.clip(Modifiers.height(new LayoutWeightElement(1.0F,
                        true), gap), Modifiers.CIRCLE), Color3.unbox(((Color) barColor.getValue())), RectangleShapeKt.getRectangleShape()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            String caption;
            // When too short, a fixed message replaces the strength text. Otherwise level 3 or
            // more shows only the label, and lower levels append " · " and the hint. Example:
            // level 2 shows label · hint.
            if (tooShort) {
                caption = "8 \u0623\u062d\u0631\u0641 \u0639\u0644\u0649 \u0627\u0644\u0623\u0642\u0644";
            } else {
                caption = level >= 3 ? label : Bits.concat(label, " \u00b7 ", strength.hint);
            }
            TextStyle captionStyle = Typography.footnote;
            // The caption is muted when too short; otherwise it uses the same color as the lit
            // bars.
            long captionColor = tooShort ? OnboardingColors.textMuted : color;
            TextComponent.Text(caption, Modifiers.paddingSymmetric(gap, 0.0F, 2, companion), captionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
            composer.endNode();
            modifierValue = companion;
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StrengthMeterRecompose(strength, tooShort, modifierValue, changed, 1));
        }
    }

    /**
     * Adds a graphics layer whose block gets the progress function and the offset. The progress is
     * passed as a function rather than a value, so it is read when EntranceLayerBlock calls it
     * rather than when this modifier is built.
     */
    public static final Modifier entrance(Modifier $this$entrance, Function0 progress, float offset) {
        Intrinsics.checkNotNullParameter($this$entrance, "$this$entrance");
        Intrinsics.checkNotNullParameter(progress, "progress");
        return GraphicsLayerModifierKt.graphicsLayer($this$entrance, new EntranceLayerBlock(progress, offset, 1));
    }

    /**
     * Same as the three-argument version, with an offset of 18.
     */
    public static Modifier entrance(Modifier modifier, Function0 progress) {
        return entrance(modifier, progress, 18);
    }

    /**
     * Returns an Animatable created once at 0 (visibility threshold 0.01) and starts a
     * LaunchedEffect keyed on visible that runs ListStateEffect with index and duration. defaults
     * bit 2 selects 560 instead of 900 for duration, and bit 4 forces visible to true.
     */
    public static final Animatable rememberListState(int index, boolean visible, Composer composer, int changed, int defaults) {
        int duration = (defaults & 2) != 0 ? 560 : 900;
        boolean invalidFlag = true;
        if ((defaults & 4) != 0) {
            visible = true;
        }
        Object stored = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (stored == empty) {
            stored = AnimatableKt.Animatable(0.0F, 0.01F);
            composer.updateRememberedValue(stored);
        }
        Animatable animatable = (Animatable) stored;
        Boolean key = visible;
        // The effect block is rebuilt when visible changes, when the animatable instance changes,
        // or when the flags in changed (mask 0x70) decide the duration counts as changed. That
        // happens either when they report "different" (0x30 reads 32) or when they are
        // undetermined and composer.changed(duration) is true.
        boolean invalid = composer.changed(visible) | composer.changedInstance(animatable) | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(duration)) && (changed & 0x30) != 32 ? false : invalidFlag);
        Object effect = composer.rememberedValue();
        if (invalid || effect == empty) {
            ListStateEffect listStateEffect = new ListStateEffect(visible, index, animatable, duration, null);
            composer.updateRememberedValue(listStateEffect);
            effect = listStateEffect;
        }
        // The effect relaunches only when visible changes. A rebuilt block caused by a new index
        // or duration alone replaces the remembered value but does not restart the running
        // coroutine.
        EffectsKt.LaunchedEffect(key, (Function2) effect, composer, 0);
        return animatable;
    }

    static {
        // Builds 30 particles from a Random with a fixed seed, so every launch gets the same
        // sequence. Arguments 1, 2 and 5 are in [0, 1). Argument 3 is nextFloat × 0.9 + 0.35, in
        // [0.35, 1.25). Argument 4 is in [0.7, 2.2). Argument 6 is in [1, 4). Example: a draw of
        // 0.5 gives 0.8 for argument 3.
        ArrayList particles = new ArrayList(30);
        Random random = new Random(4869459L);
        for (int index = 0; index < 30; index++) {
            particles.add(new Particle(random.nextFloat(), random.nextFloat(), (random.nextFloat() * 0.9f) + 0.35f, (random.nextFloat() * 1.5f) + 0.7f, random.nextFloat(), (random.nextFloat() * 3f) + 1.0f));
        }
        // The field is assigned only after the list is complete, so the shared list is never seen
        // partly filled.
        sparkles = particles;
    }
}
