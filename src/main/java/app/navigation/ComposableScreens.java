/*
 * Supplies the composable content for three navigation destinations; the `kind` passed at
 * construction picks the screen that `invoke` draws. Kind 0 shows the camera screen, kind 1 shows
 * the image editor configured by a "preset" argument, and any other kind shows the trim screen fed
 * by "src", "limits" and "notice". `invoke` takes the navigation content arguments: the animation
 * scope, the back stack entry, the `Composer` and an int. Each callback is built once and kept in
 * the composition's remembered slots. It is rebuilt only when a key it captures changes, such as
 * the entry, the host or `actions`.
 */
package app.navigation;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.media4.TrimComposablesKt;
import app.ui2.LambdaDispatch;
import app.ui4.ActionLambda;
import app.util.AppUtils;
import app.util2.CameraScreens;
import app.whisper.WhisperMapper;

import kotlin.Unit;

import image.editor.EditorComposables;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * Stateless apart from its three final fields, so one instance can serve every composition of its
 * destination.
 */
public final class ComposableScreens implements Function4 {
    /**
     * Selects the `invoke` branch: 0 camera, 1 editor, anything else trim.
     */
    public final int kind;
    public final NavCallbacks actions;
    public final NavController host;

    /**
     * Two-argument form fixes kind 2, which `invoke` handles in its default branch as the trim
     * screen.
     */
    public ComposableScreens(NavCallbacks navCallbacks, NavController navHost) {
        this.kind = 2;
        this.actions = navCallbacks;
        this.host = navHost;
    }

    public ComposableScreens(NavController navHost, NavCallbacks navCallbacks, int caseIndex) {
        this.kind = caseIndex;
        this.host = navHost;
        this.actions = navCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                NavBackStackEntry entry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // Keys are combined with the non-short-circuit `|` so every
                // `changed`/`changedInstance` call runs on each composition. Each call reads a
                // composer slot, so skipping one with `||` would shift the slots read after it.
                boolean changed = composer.changedInstance(entry);
                NavController nav = this.host;
                boolean changed2 = changed | composer.changedInstance(nav);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // `remembered == empty` is the first composition. A changed key also forces a new
                // callback, so it never keeps a stale entry or host.
                if (changed2 || remembered == empty) {
                    remembered = new NavigateAction(entry, nav, 14);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onDismiss = (Function0) remembered;
                // The second callback is keyed on `actions` by equality (`changed`) and on the
                // entry by identity (`changedInstance`).
                boolean changed3 = composer.changedInstance(entry) | composer.changed(this.actions);
                Object remembered2 = composer.rememberedValue();
                if (changed3 || remembered2 == empty) {
                    remembered2 = new LambdaDispatch(12, entry, this.actions);
                    composer.updateRememberedValue(remembered2);
                }
                // The remembered lambdas are passed straight to the camera screen; the trailing 0
                // declares no argument as already known stable or unchanged.
                CameraScreens.renderCameraScreen(onDismiss, (Function1) remembered2, null, composer, 0);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope composable2 = (AnimatedContentScope) obj;
                NavBackStackEntry entry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                // Reads the Android `Context` from the composition local. It is used only by the
                // editor callback built for non-video presets.
                Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                BaseBundle bundle = entry2.getArguments();
                String preset;
                // Missing preset falls back to the chat variant.
                if (bundle == null || (preset = bundle.getString("preset")) == null) {
                    preset = "CHAT";
                }
                // Only the exact string "VIDEO" takes the first branch. "CHAT", "AVATAR" or any
                // other value takes the second, and the preset is passed into its callbacks.
                boolean isVideo = preset.equals("VIDEO");
                NavController nav2 = this.host;
                Object empty2 = Composer.Companion.getEmpty();
                if (isVideo) {
                    // The two branches use different replace-group keys, so switching preset on
                    // the same entry discards the other branch's remembered slots instead of
                    // reusing them.
                    composer2.startReplaceGroup(151709399);
                    boolean changed5 = composer2.changedInstance(entry2) | composer2.changedInstance(nav2);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed5 || remembered3 == empty2) {
                        remembered3 = new NavigateAction(entry2, nav2, 1);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function0 function0 = (Function0) remembered3;
                    Object remembered4 = composer2.rememberedValue();
                    // Has no keys, so this mapper is created on first composition and kept for as
                    // long as this slot stays in the composition.
                    if (remembered4 == empty2) {
                        remembered4 = new WhisperMapper(12);
                        composer2.updateRememberedValue(remembered4);
                    }
                    Function1 function1 = (Function1) remembered4;
                    boolean changed6 = composer2.changedInstance(entry2) | composer2.changedInstance(nav2);
                    Object remembered5 = composer2.rememberedValue();
                    if (changed6 || remembered5 == empty2) {
                        // The third editor callback is built from the same entry and host as the
                        // first. It gets its own slot and its own change check.
                        remembered5 = new DeepLinkHandler(entry2, nav2, 0);
                        composer2.updateRememberedValue(remembered5);
                    }
                    EditorComposables.ImageEditor(function0, function1, (Function1) remembered5, null, composer2, 48, 8);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(123807539);
                    composer2.endReplaceGroup();
                    // Keying on `preset` means a change of preset on the same entry rebuilds the
                    // cancel callback with the new value.
                    boolean changed7 = composer2.changedInstance(entry2) | composer2.changed(this.actions) | composer2.changed(preset);
                    Object remembered6 = composer2.rememberedValue();
                    if (changed7 || remembered6 == empty2) {
                        remembered6 = new CancelAction(entry2, this.actions, preset, 0);
                        composer2.updateRememberedValue(remembered6);
                    }
                    Function0 function02 = (Function0) remembered6;
                    // Four keys: the context, the animation scope, the preset and `actions`. A new
                    // `AnimatedContentScope` instance alone is enough to rebuild this callback.
                    boolean changed8 = composer2.changedInstance(context) | composer2.changedInstance(composable2) | composer2.changed(preset) | composer2.changed(this.actions);
                    Object remembered7 = composer2.rememberedValue();
                    if (changed8 || remembered7 == empty2) {
                        // The remembered slot is updated with the new lambda before the local
                        // variable is reassigned, so the slot and the local refer to the same
                        // object.
                        ActionLambda actionLambda = new ActionLambda(context, composable2, preset, this.actions, 6);
                        composer2.updateRememberedValue(actionLambda);
                        remembered7 = actionLambda;
                    }
                    EditorComposables.ImageEditor(function02, (Function1) remembered7, null, null, composer2, 0, 12);
                }
                return Unit.INSTANCE;
            default:
                NavBackStackEntry entry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                // Argument reads below all go through this alias of the same entry.
                NavBackStackEntry entryState = entry3;
                BaseBundle bundle2 = entryState.getArguments();
                Long constFixed = null;
                String source;
                Uri parse;
                // A missing bundle or missing "src" leaves `parse` null, which selects the branch
                // that only launches the cancel effect.
                if (bundle2 != null && (source = bundle2.getString("src")) != null) {
                    parse = Uri.parse(source);
                } else {
                    parse = null;
                }
                BaseBundle bundle3 = entryState.getArguments();
                // `areEqual` is null-safe: a missing bundle or "limits" counts as not "whisper".
                // For example, limits "whisper" gives trimKey "wtrim"; anything else gives "trim".
                boolean whisper = Intrinsics.areEqual(bundle3 != null ? bundle3.getString("limits") : null, "whisper");
                String trimKey;
                if (whisper) {
                    trimKey = "wtrim";
                } else {
                    trimKey = "trim";
                }
                // Observes the entry's saved-state key "video_frame", starting at null. It is
                // called before the branch, so this slot is read on every composition whichever
                // branch follows.
                State frameState = AppUtils.observeAsState(entry3.getSavedStateHandle().getStateFlow("video_frame", null), composer3);
                Unit unit = Unit.INSTANCE;
                Object empty3 = Composer.Companion.getEmpty();
                // No source URI: nothing is drawn. Instead a launched effect runs with the trim
                // key.
                if (parse == null) {
                    composer3.startReplaceGroup(1436921348);
                    boolean changed11 = composer3.changed(this.actions) | composer3.changed(trimKey);
                    Object remembered9 = composer3.rememberedValue();
                    if (changed11 || remembered9 == empty3) {
                        // The effect object captures `actions` and `trimKey`, and is rebuilt if
                        // either changes.
                        remembered9 = new TrimCancelEffect(this.actions, trimKey, null);
                        composer3.updateRememberedValue(remembered9);
                    }
                    // Keyed on `Unit`, so the effect starts once when this branch enters the
                    // composition and is not restarted by recomposition.
                    EffectsKt.LaunchedEffect(unit, (Function2) remembered9, composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.startReplaceGroup(1437036854);
                    BaseBundle bundle4 = entryState.getArguments();
                    // "notice" is optional and passed through as null when absent.
                    String notice = bundle4 != null ? bundle4.getString("notice") : null;
                    // Whisper uploads get a smaller size cap and a duration cap.
                    long constPwMax = whisper ? 25165824L : 33554432L;
                    if (whisper) {
                        // `constFixed` stays null for non-whisper limits. Example: whisper gives
                        // 25165824 and 90000; otherwise 33554432 and null.
                        constFixed = 90000L;
                    }
                    // Reading the state value here subscribes this composition, so a new
                    // "video_frame" value recomposes with the new frame.
                    String frame = (String) frameState.getValue();
                    boolean changed12 = composer3.changedInstance(entry3);
                    Object remembered10 = composer3.rememberedValue();
                    if (changed12 || remembered10 == empty3) {
                        // This supplier's kind 0 clears "video_frame" on the entry, so the trim
                        // screen can reset the frame it reads above.
                        remembered10 = new SavedStateSupplier(entry3, 0);
                        composer3.updateRememberedValue(remembered10);
                    }
                    Function0 function03 = (Function0) remembered10;
                    NavController nav3 = this.host;
                    boolean changed13 = composer3.changedInstance(entry3) | composer3.changedInstance(nav3);
                    Object remembered11 = composer3.rememberedValue();
                    if (changed13 || remembered11 == empty3) {
                        // A three-argument callback capturing the entry and the host. It is
                        // rebuilt when either changes.
                        remembered11 = new RouteDispatcher(entry3, nav3, 0);
                        composer3.updateRememberedValue(remembered11);
                    }
                    Function3 function3 = (Function3) remembered11;
                    boolean changed14 = composer3.changedInstance(entry3) | composer3.changed(this.actions) | composer3.changed(trimKey);
                    Object remembered12 = composer3.rememberedValue();
                    if (changed14 || remembered12 == empty3) {
                        // Cancel callback kind 1, keyed like the next callback on entry, `actions`
                        // and `trimKey`, so both callbacks always see the same trim key.
                        remembered12 = new CancelAction(entry3, this.actions, trimKey, 1);
                        composer3.updateRememberedValue(remembered12);
                    }
                    Function0 function04 = (Function0) remembered12;
                    boolean changed15 = composer3.changedInstance(entry3) | composer3.changed(this.actions) | composer3.changed(trimKey);
                    Object remembered13 = composer3.rememberedValue();
                    if (changed15 || remembered13 == empty3) {
                        remembered13 = new ActionLambda(7, entry3, this.actions, trimKey);
                        composer3.updateRememberedValue(remembered13);
                    }
                    // Argument order matters: the URI, the notice, the size value, the nullable
                    // fixed value, the current frame, then the four callbacks.
                    TrimComposablesKt.trimScreen(parse, notice, constPwMax, constFixed, frame, function03, function3, function04, (Function1) remembered13, composer3, 0);
                    composer3.endReplaceGroup();
                }
                return unit;
        }
    }
}
