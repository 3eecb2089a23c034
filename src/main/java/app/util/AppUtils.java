package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.dispatch.Bits;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Helpers shared by the screens: the press-scale clickable, flows collected while the screen is
 * started, names looked up with a fallback, the avatar badge and a tinted background.
 */
public final class AppUtils {
    private AppUtils() {
    }

    // ---- the press-scale clickable ----

    /**
     * A clickable that shrinks while pressed. defaults marks the parameters left at their default:
     * bit 1 enabled (true), bit 2 the scale (0.96), bit 3 the role (a button).
     */
    public static Modifier pressScaleModifier(Modifier modifier, Function0 onClick, boolean enabled, float scale, int role,
            String label, Composer composer, int defaults) {
        return AppComponentsKt.pressScale(
                modifier,
                onClick,
                (defaults & 2) != 0 || enabled,
                (defaults & 4) != 0 ? 0.96F : scale,
                (defaults & 8) != 0 ? 0 : role,
                label);
    }

    public static Modifier clickableWithScale(Modifier m, Function0 c, boolean e, float s, int r, String l, Composer k, int d) {
        return pressScaleModifier(m, c, e, s, r, l, k, d);
    }

    public static Modifier pressable(Modifier m, Function0 c, boolean e, float s, int r, String l, Composer k, int d) {
        return pressScaleModifier(m, c, e, s, r, l, k, d);
    }

    public static Modifier pressClickable(Modifier m, Function0 c, boolean e, float s, int r, String l, Composer k, int d) {
        return pressScaleModifier(m, c, e, s, r, l, k, d);
    }

    public static Modifier pressScale(Modifier m, Function0 c, boolean e, float s, int r, String l, Composer k, int d) {
        return pressScaleModifier(m, c, e, s, r, l, k, d);
    }

    public static Modifier scaleClickable(Modifier m, Function0 c, boolean e, float s, int r, String l, Composer k, int d) {
        return pressScaleModifier(m, c, e, s, r, l, k, d);
    }

    // ---- view models ----

    /**
     * The factory a screen's view model is made by: the owner's own default factory (the
     * activity's, which builds the view models of the component graph), or none, which leaves
     * the choice to the view model store. A navigation entry's own default factory knows no
     * component graph: its view models are made by the activity's graph, with the entry's
     * default factory for any other class.
     */
    public static ViewModelProvider.Factory rememberViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        if (owner instanceof androidx.navigation.NavBackStackEntry) {
            android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            app.inject.FlagRegistry graph = (app.inject.FlagRegistry) util.AppUtils.castComponent(factories.ComponentEntryPoint.class, context);
            return new factories.HiltViewModelStore(graph.buildFlags(), ((androidx.navigation.NavBackStackEntry) owner).getDefaultViewModelProviderFactory(),
                    new viewmodel.ViewModelArgs(5, graph.component, graph.scope));
        }
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : null;
    }

    // ---- flows as state ----

    /** The flow's value as state, collected while the lifecycle is at least started. */
    public static State collectAsLifecycleState(StateFlow flow, Composer composer) {
        // Lifecycle owner, minimum state and context at their defaults (bits 0, 1, 2: the receiver has no bit).
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
    }

    public static State collectState(StateFlow flow, Composer composer) {
        return collectAsLifecycleState(flow, composer);
    }

    public static State observeAsState(StateFlow flow, Composer composer) {
        return collectAsLifecycleState(flow, composer);
    }

    // ---- names ----

    /** The name that names holds for key, else fallback. */
    public static String mapOrFallback(Map names, Object key, String fallback) {
        Object name = names.get(key);
        return name != null ? (String) name : fallback;
    }

    /** The name that names holds for key, else original (a peer's own name when no contact name is kept). */
    public static String lookupOrOriginal(Map names, String original, String key) {
        Object name = names.get(key);
        return name != null ? (String) name : original;
    }

    // ---- avatar ----

    public static void NameInitialBadge(String name, String avatar, int size, Modifier modifier, ImageVector icon,
            Composer composer, int changed, int defaults) {
        AppComponentsKt.NameInitialBadge(name, avatar, size, modifier, icon, composer, changed, defaults);
    }

    // ---- a header's text action ----

    /** The label as a button: brand-coloured text that runs onClick. defaults bit 2: no modifier given. */
    public static void ClickableLabel(Function0 onClick, String label, Modifier modifier, Composer composer, int changed,
            int defaults) {
        AppComponentsKt.ClickableLabel(onClick, label, modifier, composer, changed, defaults);
    }

    // ---- backgrounds ----

    /** The modifier with a background of the colour (a packed colour) in the shape. */
    public static Modifier tintedBackground(Modifier modifier, long color, Shape shape, Composer composer) {
        return AppComponentsKt.tinted(modifier, color, shape);
    }

    /**
     * A glass surface in the shape: a soft shadow of shadowColor as high as elevation, the
     * background, a faint sheen of the highlight colour over it and a 1-wide border (colours are
     * packed colours).
     */
    public static Modifier applyGlassEffect(Modifier modifier, long background, Shape shape, long border, long highlight,
            float elevation, long shadowColor) {
        Modifier shadowed = elevation > 0.0F ? app.layout.Modifiers.shadow(modifier, elevation, shape, false, shadowColor, shadowColor) : modifier;
        Modifier filled = app.layout.Modifiers.background(shadowed, background, shape);
        Modifier sheen = app.layout.Modifiers.background(filled, graphics.Color3.withAlpha(0.08F, highlight), shape);
        return app.layout.Modifiers.border(sheen, 1.0F, border, shape);
    }

    /** The glass surface without a shadow. */
    public static Modifier applyGlassEffectDefault(Modifier modifier, long background, Shape shape, long border, long highlight) {
        return applyGlassEffect(modifier, background, shape, border, highlight, 0.0F, 0L);
    }

    // ---- the compound key hash step of an inlined Layout ----

    public static void updateKeyHash(int remembered, Composer composer, int hash, Function2 setter) {
        Bits.updateKeyHash(remembered, composer, hash, setter);
    }

    public static void setCompositeKeyHash(int remembered, Composer composer, int hash, Function2 setter) {
        Bits.setCompositeKeyHash(remembered, composer, hash, setter);
    }
}
