package app.media5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the top-level helpers of the Compose runtime that the compiled composables call
 * (Updater.set of an inlined Layout, effects, state holders, the change-flag update of a restart
 * lambda). A thin layer: each one hands the work to the real androidx.compose.runtime API.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /**
     * Updater.set: writes value to the node being built through the node setter, on insertion or
     * when it differs from the value remembered at this slot.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(Object value, Composer composer, Function2 setter) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void setNode(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void setNodeProperty(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void setNodeValue(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void setValue(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }

    /** The change flags a restart lambda passes on when it calls its composable again. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int cacheKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int groupKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf with structural equality. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState createState(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState textOf(Object value) {
        return mutableStateOf(value);
    }

    /** remember { MutableInteractionSource() }: one source kept in this slot. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteractionSource(Composer composer) {
        Object source = composer.rememberedValue();
        if (source == Composer.Companion.getEmpty()) {
            source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(source);
        }
        return (androidx.compose.foundation.interaction.MutableInteractionSource) source;
    }

    /**
     * A when over sealed values that met none of its branches: the branch's (empty) group is
     * opened and closed under key, as the compiled when does, and the error to throw is returned.
     */
    public static kotlin.NoWhenBranchMatchedException noBranchMatched(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** rememberUpdatedState: the remembered state holds the latest value. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** The scope that rememberCoroutineScope keeps in its slot; cancelled when it leaves. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key) { effect }. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Object key, Composer composer, Function2 effect) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    public static void rememberedEffect(Object key, Composer composer, Function2 effect) {
        launchedEffect(key, composer, effect);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void runKeyedPair(Object key1, Object key2, Function2 effect, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, effect, composer, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void runKeyed(Object key1, Object key2, Object key3, Function2 effect, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, effect, composer, 0);
    }

    public static void setupEffect(Object key1, Object key2, Object key3, Function2 effect, Composer composer) {
        runKeyed(key1, key2, key3, effect, composer);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void runTasks(Object[] keys, Function2 effect, Composer composer) {
        EffectsKt.LaunchedEffect(keys, effect, composer, 0);
    }

    /** Spacer(modifier): an empty box of the modifier's size, for Kotlin code written with an explicit composer. */
    public static void Spacer(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }

    /** rememberScrollState(): the scroll position kept in this slot, starting at 0. */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
