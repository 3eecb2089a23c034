package app.dialog;

import app.actions.DispatchLambda;
import app.chat2.SwitchLambda;
import app.home.HomeLambda;
import app.network.DefaultValueSupplier;
import app.text.TextComposableLambda;
import app.theme.BrandColors;
import app.theme.Palette;
import app.theme.ThemeLocal;
import app.ui4.ActionLambda;
import h1.t1_2;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.media5.b1_2;
import app.media5.r2_2;
import app.media5.s2_2;
import app.media5.u1_2;

/**
 * Composable helpers that share the ScopeHolder read from LocalScopeHolder.
 */
public abstract class ComposeHelpers {
    public static final s2_2 LocalScopeHolder;

    static {
        LocalScopeHolder = new s2_2(new DefaultValueSupplier(14));
    }

    /**
     * Shows scopeHolder.current, or else the second value of the last queued pair. With neither,
     * visible turns false.
     */
    public static final void SearchField(ScopeHolder scopeHolder, o2.s_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(scopeHolder, "host");
        composer.b0(170694470);
        int dirty = (composer.f(scopeHolder) ? 32 : 16) | changed;
        boolean visible = true;
        if (composer.R(dirty & 1, (dirty & 19) != 18)) {
            Palette palette = (Palette) composer.j(ThemeLocal.LocalPalette);
            String latest = (String) scopeHolder.current.getValue();
            if (latest == null) {
                Pair pair = (Pair) ch.m_2.H0(scopeHolder.queue);
                latest = pair != null ? (String) pair.getSecond() : null;
            }
            // Kept across passes and updated only with non-null text, so the content still has
            // text while visible is false.
            Object rememberedText = composer.O();
            o2.w0_2 empty = o2.n_2.a;
            if (rememberedText == empty) {
                rememberedText = o2.b_2.w("");
                composer.k0(rememberedText);
            }
            b1_2 shownText = (b1_2) rememberedText;
            if (latest != null) {
                shownText.setValue(latest);
            }
            if (latest == null) {
                visible = false;
            }
            a3.o_2 companion = a3.o_2.b;
            a3.i alignment = a3.d_2.V;
            a3.r_2 modifier = androidx.compose.foundation.layout.a_2.r(p1.d_2.n(androidx.compose.foundation.layout.b_2.a.a(companion, alignment)), 0.0F, 12, 0.0F, 0.0F, 13);
            h1.r_2 easing = BrandColors.BRAND;
            g1.l0_2 fadeIn = g1.g0_2.a(h1.d_2.p(200, 2, easing), 2);
            t1_2 slideSpec = h1.d_2.p(200, 2, easing);
            Object rememberedOffset = composer.O();
            if (rememberedOffset == empty) {
                // Created once and stored, so slideOffset gets the same function on every pass.
                rememberedOffset = new IconSwitchFunction(10);
                composer.k0(rememberedOffset);
            }
            Function1 offset = (Function1) rememberedOffset;
            e3.d_2 slideOffset = new e3.d_2(2, offset);
            androidx.compose.animation.b_2.c(visible, modifier,
                    fadeIn.a(new g1.l0_2(new g1.b1_2(null, new g1.z0_2(slideOffset, slideSpec), null, null, null, 61))),
                    g1.g0_2.b(h1.d_2.p(120, 2, easing), 2), null, w2.h_2.d(1888004462, new HomeLambda(21, palette, shownText), composer), composer,
                    196608);
        } else {
            composer.U();
        }
        // The restart lambda reruns SearchField with the same host and the original changed value.
        u1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new DispatchLambda(scopeHolder, changed, 28);
        }
    }

    public static final void SimpleText(String text, a3.r_2 modifier, o2.s_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.b0(227205989);
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // Bit 2 of defaults replaces modifier with a3.o_2.b.
            if ((defaults & 2) != 0) {
                modifier = a3.o_2.b;
            }
            a3.r_2 resolvedModifier = modifier;
            ScopeHolder scopeHolder = (ScopeHolder) composer.j(LocalScopeHolder);
            // Without a ScopeHolder nothing else runs. The restart lambda is set here because the
            // return skips the one at the end.
            if (scopeHolder == null) {
                u1_2 earlyScope = composer.t();
                if (earlyScope != null) {
                    earlyScope.d = new TextComposableLambda(text, resolvedModifier, changed, defaults, 2);
                }
                return;
            }
            r2_2 textState = o2.b_2.B(text, composer);
            Object key = composer.O();
            o2.w0_2 empty = o2.n_2.a;
            if (key == empty) {
                // A plain Object made on the first pass and kept, so its identity stays fixed for
                // this call site.
                key = new Object();
                composer.k0(key);
            }
            String currentText = (String) textState.getValue();
            // This uses | rather than ||, so all three checks run on every pass.
            boolean inputsChanged = composer.f(scopeHolder) | composer.h(key) | composer.f(textState);
            Object onText = composer.O();
            // onText is rebuilt only when one of those inputs changes, not merely because
            // currentText differs.
            if (inputsChanged || onText == empty) {
                onText = new ActionLambda(27, scopeHolder, key, textState);
                composer.k0(onText);
            }
            o2.b_2.c(scopeHolder, key, currentText, (Function1) onText, composer);
            modifier = resolvedModifier;
        } else {
            composer.U();
        }
        u1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TextComposableLambda(text, modifier, changed, defaults, 3);
        }
    }

    /**
     * Returns a SwitchLambda for the current ScopeHolder, which may be null. It is rebuilt on the
     * first pass or when that holder changes.
     */
    public static final Function1 rememberOnChange(o2.s_2 composer) {
        ScopeHolder scopeHolder = (ScopeHolder) composer.j(LocalScopeHolder);
        boolean holderChanged = composer.f(scopeHolder);
        Object remembered = composer.O();
        if (holderChanged || remembered == o2.n_2.a) {
            remembered = new SwitchLambda(11, scopeHolder);
            composer.k0(remembered);
        }
        return (Function1) remembered;
    }
}
