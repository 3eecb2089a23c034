/*
 * Holds the composition local that carries a ScopeHolder, plus three composable helpers that read
 * it. show renders a top-centred banner for the host's current text, falling back to the second
 * element of the last pair in its state list, and animates the banner in and out. SimpleText
 * registers its text with the nearest ScopeHolder through a DisposableEffect and does nothing when
 * no holder is provided. rememberOnChange returns a callback bound to that same provided holder.
 */
package app.dialog;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.actions.DispatchLambda;
import app.chat2.SwitchLambda;
import app.home.HomeLambda;
import app.layout.Modifiers;
import app.network.DefaultValueSupplier;
import app.text.TextComposableLambda;
import app.theme.BrandColors;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.ui4.ActionLambda;
import androidx.compose.animation.core.TweenSpec;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.CollectionsKt;

public abstract class ComposeHelpers {
    /**
     * This is a static composition local, so changing the provided holder recomposes everything
     * under the provider rather than only the readers.
     */
    public static final ProvidableCompositionLocal LocalScopeHolder;

    static {
        LocalScopeHolder = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(14));
    }

    public static final void show(ScopeHolder scopeHolder, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scopeHolder, "host");
        composer.startRestartGroup(170694470);
        // Bit 32 marks the host as changed and bit 16 as unchanged since the last composition; the
        // caller's flags are merged in.
        int dirty = (composer.changed(scopeHolder) ? 32 : 16) | changed;
        boolean visible = true;
        // The body is skipped when the host is unchanged and the caller allows skipping; the
        // restart scope below is still registered.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            String latest = (String) scopeHolder.current.getValue();
            // When no current text is set, the second element of the newest pair in the host's
            // state list is shown; an empty list leaves latest null.
            if (latest == null) {
                Pair pair = (Pair) CollectionsKt.lastOrNull(scopeHolder.state);
                latest = pair != null ? (String) pair.getSecond() : null;
            }
            Object rememberedText = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedText == empty) {
                // The text is remembered across recompositions so the banner keeps its last text
                // while it fades out after latest becomes null.
                rememberedText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedText);
            }
            MutableState shownText = (MutableState) rememberedText;
            // Only a non-null text overwrites the remembered value; a null latest just hides the
            // banner.
            if (latest != null) {
                shownText.setValue(latest);
            }
            if (latest == null) {
                visible = false;
            }
            Modifier.Companion companion = Modifier.Companion;
            Alignment alignment = Alignment.Companion.getTopCenter();
            Modifier modifier = Modifiers.padding(WindowInsetsPadding_androidKt.systemBarsPadding(BoxScopeInstance.INSTANCE.align(companion, alignment)), 0.0F, 12, 0.0F, 0.0F, 13);
            Easing easing = BrandColors.BRAND;
            // Enter is a 200 ms fade combined with a 200 ms vertical slide, and exit is a shorter
            // 120 ms fade; all three use the same easing.
            EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, easing), 0.0f);
            TweenSpec slideSpec = AnimationSpecKt.tween(200, 0, easing);
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == empty) {
                // The offset function is created once and remembered, so slideInVertically
                // receives the same instance on every recomposition.
                rememberedOffset = new IconSwitchFunction(10);
                composer.updateRememberedValue(rememberedOffset);
            }
            Function1 offset = (Function1) rememberedOffset;
            EnterTransition slideIn = EnterExitTransitionKt.slideInVertically(slideSpec, offset);
            // The content lambda gets the palette and the remembered text state rather than
            // latest, so it reads the text that survives the exit animation.
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier,
                    fadeIn.plus(slideIn),
                    EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, easing), 0.0f), null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1888004462, true, new HomeLambda(21, palette, shownText), composer, 0), composer,
                    196608, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda reruns show with the same host and the original changed value.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchLambda(scopeHolder, changed, 28));
        }
    }

    public static final void SimpleText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(227205989);
        // Bit 4 marks the text as changed, and bit 2 marks it as unchanged.
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Bit 2 of defaults means the caller omitted modifier, so Modifier.Companion is used
            // instead.
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion;
            }
            Modifier resolvedModifier = modifier;
            ScopeHolder scopeHolder = (ScopeHolder) composer.consume(LocalScopeHolder);
            // With no holder there is nothing to register with. The restart group is closed here
            // so start and end calls stay balanced, and a restart scope is still installed so a
            // later recomposition can try again.
            if (scopeHolder == null) {
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new TextComposableLambda(text, resolvedModifier, changed, defaults, 2));
                }
                return;
            }
            // rememberUpdatedState gives the effect callback a state that always holds the latest
            // text.
            State textState = SnapshotStateKt.rememberUpdatedState(text, composer, 0);
            Object key = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (key == empty) {
                // A fresh object, remembered for the life of this call site, gives each SimpleText
                // its own identity when it registers with the holder.
                key = new Object();
                composer.updateRememberedValue(key);
            }
            String currentText = (String) textState.getValue();
            boolean inputsChanged = composer.changed(scopeHolder) | composer.changedInstance(key) | composer.changed(textState);
            Object onText = composer.rememberedValue();
            // The callback is created on the first composition and rebuilt whenever the holder,
            // the key or the text state changes.
            if (inputsChanged || onText == empty) {
                onText = new ActionLambda(27, scopeHolder, key, textState);
                composer.updateRememberedValue(onText);
            }
            // The keys include the current text, so a text change disposes the previous
            // registration and runs the callback again.
            EffectsKt.DisposableEffect(scopeHolder, key, currentText, (Function1) onText, composer, 0);
            modifier = resolvedModifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextComposableLambda(text, modifier, changed, defaults, 3));
        }
    }

    public static final Function1 rememberOnChange(Composer composer) {
        ScopeHolder scopeHolder = (ScopeHolder) composer.consume(LocalScopeHolder);
        boolean holderChanged = composer.changed(scopeHolder);
        Object remembered = composer.rememberedValue();
        // The callback is rebuilt when the provided holder changes, so it does not keep a holder
        // that is no longer provided.
        if (holderChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new SwitchLambda(11, scopeHolder);
            composer.updateRememberedValue(remembered);
        }
        return (Function1) remembered;
    }
}
