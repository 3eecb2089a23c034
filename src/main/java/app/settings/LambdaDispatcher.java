/*
 * Implements one Function1 whose invoke runs one of several unrelated callbacks, chosen by the
 * kind fixed at construction. Each branch casts primary and secondary to the types it expects and
 * treats arg as the callback's own input. The callbacks cover the settings screen (nickname edits,
 * resume refresh, the notification permission result, the page transition) and the splash backdrop
 * drawing. They also cover the trimmer's canvas and texture view, a scale mode choice, an indexed
 * sort key, a whisper reply send and two SQLite writes. Nothing checks at construction that the
 * captured values fit the kind, so a mismatch only shows up as a ClassCastException when invoke
 * first runs.
 */
package app.settings;



import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import editor.AffineMatrix;
import editor.CropGeometryKt;
import editor.ERect;
import editor.EditDoc;
import app.render.DocumentRenderer;
import androidx.media3.exoplayer.ExoPlayer;
import android.graphics.Canvas;
import android.view.TextureView;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import app.inject.ViewLayoutListener;
import graphics.Draw;
import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.collections.IntIterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.util.MathHelpersKt;

import app.navigation.NavGraphs;

import app.register.OnboardingColors;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;

import app.privacy.PrivacyViewModel;
import app.playback.PlaybackCoroutine;
import app.whisper.Whisper;
import app.whisper.WhisperText;
import app.whisper2.MediaPickerViewModel;
import kotlin.text.Regex;
import kotlin.text.StringsKt;


import graphics.Color3;

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.media3.ScaleMode;

import app.splash.AnimationState;
import app.splash.Particle;
import app.splash.LayoutResult;
import app.splash.LogoLayout;
import app.dispatcher.Dispatcher;
import app.splash.SplashScreen;
import app.splash.TimeWindows;

import app.theme.BrandColors;

import delivery.DeliveryLedger;
import delivery.SystemFacts;

import app.media4.FrameCacheViewModel;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.sync4.ConversationDaoImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.GroupUtils;

import app.chat.prefs.ThemePreferences;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

/**
 * Holds one of several small lambda bodies, chosen by {@code kind}, together with its captured values.
 * Kinds 14 and 15 are the video trimmer's decoration canvas and player surface
 * (TrimComposables.framePreview and videoSurface build them). Kind 22 is the send of the whisper
 * viewer's reply row (the whispers view model and the whisper; ComposeScreenLambda 10 builds it).
 * Kinds 4 to 8, 10 to 13, 17 to 20 and 23 to 27 are not kept: nothing in the program builds them
 * (kind 10's own constructor included). Most were library internals that the libraries carry
 * themselves (Compose's tap and drag tracking, its font and typeface caches, its offset nodes and
 * window insets, its composition's read recording, the Recomposer's shutdown that app.sync2.SwitchedFunction's
 * copy of the Recomposer builds as kind 18); the rest (a theme frame's outline, an error
 * report sender, a whisper's contact lookups) were
 * built by code that is not in the tree and named classes that exist nowhere.
 */
public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than those kept runs the default branch.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example SettingsViewModel for kinds 0 to
     * 2 and MutableIntState for kind 3.
     */
    public final Object primary;
    /**
     * Second captured value, cast by each branch to its own expected type, such as the nickname
     * draft state for kind 0 or the Context for kind 2.
     */
    public final Object secondary;

    /**
     * Stores the values as given; nothing ties kind to the types of primary and secondary until
     * invoke casts them.
     */
    public LambdaDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The return type depends on the branch: Unit for side-effect callbacks, a content transform
     * for kind 3, the pause-or-dispose result for kind 1, a TextureView for kind 15, an Integer
     * for kind 21 and a Boolean for kind 22.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                SettingsViewModel this$0 = (SettingsViewModel) this.primary;
                MutableState nickDraft = (MutableState) this.secondary;
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Edits longer than 1000 characters are dropped and leave the draft unchanged. For
                // example, pasting 1001 characters keeps the previous text, while 1000 characters
                // are accepted.
                if (it.length() <= 1000) {
                    nickDraft.setValue(it);
                }
                // Runs on every edit, whether or not the draft was updated.
                this$0.resetState();
                return Unit.INSTANCE;
            }
            case 1: {
                SettingsViewModel this$02 = (SettingsViewModel) this.primary;
                PrivacyViewModel privacyVm = (PrivacyViewModel) this.secondary;
                LifecycleResumePauseEffectScope $this$LifecycleResumeEffect = (LifecycleResumePauseEffectScope) arg;
                Intrinsics.checkNotNullParameter($this$LifecycleResumeEffect, "$this$LifecycleResumeEffect");
                // On each resume, an open first page has handleAction re-run for it before
                // permissions and delivery state are refreshed.
                ContentState page = ((SettingsUi) this$02.state.getValue()).firstPage();
                if (page != null) {
                    this$02.handleAction(page);
                }
                this$02.refreshPermissions();
                DeliveryLedger ledger = this$02.deliveryHealth;
                MutableStateFlow systemState = ledger.systemState;
                // The fresh system snapshot is stored in the ledger's systemState before resolve
                // is called.
                SystemFacts snapshot = ledger.readSystemState();
                systemState.setValue(snapshot);
                ledger.resolve();
                // Privacy settings are reloaded only when the page shown first is PRIVACY.
                if (((SettingsUi) this$02.uiState.getValue()).firstPage() == ContentState.PRIVACY) {
                    privacyVm.loadPrivacy();
                }
                // Nothing is undone on pause or dispose.
                return $this$LifecycleResumeEffect.onPauseOrDispose(owner -> Unit.INSTANCE);
            }
            case 2: {
                SettingsViewModel this$03 = (SettingsViewModel) this.primary;
                Context ctx = (Context) this.secondary;
                // arg is the permission request result; true means notifications were granted.
                boolean granted = ((Boolean) arg).booleanValue();
                if (granted) {
                    ThemePreferences themePreferences = this$03.look;
                    // On a grant, the opt-out is cleared in both the in-memory flow and the stored
                    // preference. commit writes synchronously, so the stored value is updated
                    // before the permissions refresh runs.
                    MutableStateFlow pushOptIn = themePreferences.pushOptOutState;
                    pushOptIn.setValue(Boolean.FALSE);
                    themePreferences.preferences.edit().putBoolean("push_opted_out", false).commit();
                    this$03.refreshPermissions();
                    // Starts CacheActionCoroutine variant 5 in the view model scope, so it is
                    // cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this$03), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheActionCoroutine(this$03, null, 5));
                } else {
                    // On a denial, the user is sent to the system channel settings for this
                    // context instead.
                    SettingsScreenKt.openChannelSettings(ctx, null);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                State state = (MutableState) this.secondary;
                MutableIntState pageCount = (MutableIntState) this.primary;
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) arg, "$this$AnimatedContent");
                // The transition counts as forward when the page stack did not shrink since the
                // last call. With a stored count of 2, a stack of 3 or 2 gives forward and a stack
                // of 1 gives backward.
                boolean forward = ((SettingsUi) state.getValue()).pages.size() >= pageCount.getIntValue();
                // The stored count is updated on every transition, so the next comparison is made
                // against this stack size.
                pageCount.setIntValue(((SettingsUi) state.getValue()).pages.size());
                // Forward pairs the wide graph's enter with a 120 ms fade-out. Backward pairs a
                // 120 ms fade-in with the narrow graph's exit.
                return forward
                        ? AnimatedContentKt.togetherWith(NavGraphs.buildWideGraph(), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, BrandColors.BRAND), 0.0f))
                        : AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(120, 0, BrandColors.BRAND), 0.0f), NavGraphs.buildNarrowGraph());
            }
            case 9: {
                LogoLayout params = (LogoLayout) this.primary;
                AnimationState state2 = (AnimationState) this.secondary;
                DrawScope $this$onDrawBehind = (DrawScope) arg;
                Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
                // The logo layout is interpolated for the current elapsed milliseconds, and its
                // radius and center place the ripples below.
                LayoutResult layout = SplashScreen.interpolate(params, state2.elapsed.getLongValue());
                long elapsed = state2.elapsed.getLongValue();
                float charHeightPx = state2.progress.getFloatValue();
                float seconds = elapsed / 1000.0f;
                // fadeIn is the eased fraction of the short time window that has passed, from 0 at
                // the start of the splash to 1 once the window is over.
                float fadeIn = BrandColors.BRAND.transform(TimeWindows.fractionIn(elapsed, TimeWindows.shortWindow));
                ArrayList arrayList = SplashScreen.particles;
                int size = arrayList.size();
                int i101 = 0;
                while (i101 < size) {
                    Object particle = arrayList.get(i101);
                    i101++;
                    Particle particle2 = (Particle) particle;
                    // Particles drift upward by speed canvas heights per second from their start
                    // position.
                    float fractYRaw = particle2.startY - (particle2.speed * seconds);
                    // Wraps the position into 0 to 1 even when it is negative. For example, -0.25
                    // % 1 gives -0.25, and adding 1 then taking % 1 again gives 0.75.
                    float bandY = ((fractYRaw % 1.0f) + 1.0f) % 1.0f;
                    // The fade ramps over the outer sixth of the band at both the top and the
                    // bottom. A bandY of 0.05 gives 0.3, and anything from 1/6 to 5/6 gives 1.
                    float edgeFade = RangesKt.coerceIn(Math.min(bandY, 1.0f - bandY) * 6.0f, 0.0f, 1.0f);
                    long paletteColor = OnboardingColors.gradientStop0;
                    // bandWave oscillates between 0 and 1 at 0.9 cycles per second, offset per
                    // particle by its phase.
                    float bandWave = 0.5f + (0.5f * ((float) Math.sin((particle2.phase + (0.9f * seconds)) * 6.2831855f)));
                    // Alpha runs from 0.12 to 0.62 before the edge fade, which can pull it down to
                    // 0 near the band edges.
                    float alpha = ((0.5f * bandWave) + 0.12f) * edgeFade;
                    long drawn = Color3.copyWithAlpha(alpha * fadeIn, paletteColor);
                    // The radius scales with the smaller canvas side, so particles keep their
                    // proportions in both orientations.
                    float radiusPx = graphics.Units.minDimension(Draw.size($this$onDrawBehind)) * particle2.size;
                    long size1 = Draw.size($this$onDrawBehind);
                    // The packed size holds the width's float bits in the high 32 bits and the
                    // height's in the low 32 bits.
                    float centerX = particle2.x * Float.intBitsToFloat((int) (size1 >> 32));
                    long size2 = Draw.size($this$onDrawBehind);
                    float centerY = bandY * Float.intBitsToFloat((int) (4294967295L & size2));
                    // The center is repacked the same way, with x in the high half and y in the
                    // low half, as the offset the circle call expects.
                    long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
                    Draw.circle($this$onDrawBehind, drawn, radiusPx, center, null, 120);
                }
                // While the fade-in is incomplete, a primary-colour overlay covers everything
                // drawn so far. With fadeIn at 0.25, the overlay alpha is 0.75.
                if (fadeIn < 1.0f) {
                    long backdrop = OnboardingColors.colorPrimary;
                    float backdropAlpha = 1.0f - fadeIn;
                    Draw.rect($this$onDrawBehind, backdrop, 0L, 0L, backdropAlpha, 118);
                }
                float arcR = layout.radius / 2.0f;
                Dispatcher fadeWindow = TimeWindows.shortWindow;
                // Ripples begin 120 ms into the animation. Before that the list is empty and no
                // ripple is drawn.
                long rippleTime = elapsed - 120;
                List ripples;
                if (rippleTime < 0L) {
                    ripples = EmptyList.INSTANCE;
                } else {
                    // Up to three ripples, 350 ms apart, each repeating every 1050 ms
                    IntRange rippleIndices = RangesKt.until(0, 3);
                    ArrayList started = new ArrayList<>();
                    Iterator iterator = rippleIndices.iterator();
                    while (((IntProgressionIterator) iterator).hasNext()) {
                        // Ripple i starts 350·i ms after the first one. For a rippleTime of 500,
                        // ripple 0 has phase 500/1050 ≈ 0.476, ripple 1 has 150/1050 ≈ 0.143, and
                        // ripple 2, at -200, is not started yet.
                        float sinceStart = rippleTime - ((IntIterator) iterator).nextInt() * 350.0f;
                        Float phase;
                        if (sinceStart < 0.0f) {
                            phase = null;
                        } else {
                            float period = 1050;
                            phase = sinceStart % period / period;
                        }
                        if (phase != null) {
                            started.add(phase);
                        }
                    }
                    ripples = started;
                }
                for (Number worker : (List<Number>) ripples) {
                    float elements = worker.floatValue();
                    float cooldown = 1.0f - elements;
                    // Ripple strength is (1 − progress) × 0.5 × (1 − phase)². With a progress of 0
                    // and a phase of 0.5, that gives 0.125, and it falls to 0 as the phase nears 1
                    // or the progress reaches 1.
                    float remaining = (1.0f - charHeightPx) * (cooldown * cooldown * 0.5f);
                    // Ripples with an alpha of 0.004 or less are skipped rather than drawn.
                    if (remaining > 0.004f) {
                        long rippleColor = Color3.copyWithAlpha(remaining, OnboardingColors.gradientStop1);
                        // Each ripple grows from 1.04 to 1.35 times half the layout radius over
                        // its phase.
                        float radius = arcR * MathHelpersKt.lerp(1.04f, 1.35f, elements);
                        long rippleCenter = layout.center();
                        // The stroke is 1.2 dp, converted to pixels for the current density.
                        float strokeWidth = Draw.toPx($this$onDrawBehind, (float) 1.2);
                        Draw.circle($this$onDrawBehind, rippleColor, radius, rippleCenter, Draw.stroke(strokeWidth, 0.0f, 0, 0, null, 30), 104);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                DocumentRenderer renderer = (DocumentRenderer) this.primary;
                EditDoc doc = (EditDoc) this.secondary;
                DrawScope $this$Canvas = (DrawScope) arg;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                // The renderer draws on the platform Canvas that underlies the Compose canvas.
                Canvas asImageCanvas = AndroidCanvas_androidKt.getNativeCanvas($this$Canvas.getDrawContext().getCanvas());
                float widthPx = Float.intBitsToFloat((int) (Draw.size($this$Canvas) >> 32));
                float heightPx = Float.intBitsToFloat((int) (Draw.size($this$Canvas) & 4294967295L));
                // The viewport is the whole canvas, starting at its origin.
                ERect viewport = new ERect(0.0f, 0.0f, widthPx, heightPx);
                ERect cropR = doc.getCrop();
                Intrinsics.checkNotNullParameter(cropR, "crop");
                // A single scale, the viewport width over the crop width, is applied to both axes.
                // A 1080-wide canvas with a 540-wide crop gives a scale of 2.
                float scaleY = viewport.getWidth() / cropR.getWidth();
                // The matrix combines a shift by the negative crop origin, the scale, and a shift
                // to the viewport origin, which here is 0,0.
                AffineMatrix matrix = CropGeometryKt.concat(new AffineMatrix[]{CropGeometryKt.translateMatrix(viewport.getLeft(), viewport.getTop()), CropGeometryKt.scaleMatrix(scaleY), CropGeometryKt.translateMatrix(-cropR.getLeft(), -cropR.getTop())});
                renderer.drawLayers(asImageCanvas, doc, matrix, null);
                return Unit.INSTANCE;
            }
            case 15: {
                ExoPlayer player = (ExoPlayer) this.primary;
                EditDoc[] doc2 = (EditDoc[]) this.secondary;
                Context ctx2 = (Context) arg;
                Intrinsics.checkNotNullParameter(ctx2, "ctx");
                // Each call of this factory creates a new TextureView. Its layout listener
                // receives the captured document array.
                TextureView view = new TextureView(ctx2);
                view.addOnLayoutChangeListener(new ViewLayoutListener(1, doc2));
                ((ExoPlayer) player).setVideoTextureView(view);
                return view;
            }
            case 16: {
                FrameCacheViewModel this$010 = (FrameCacheViewModel) this.primary;
                MutableState isZoomedIn$delegate = (MutableState) this.secondary;
                ScaleMode mode = (ScaleMode) arg;
                Intrinsics.checkNotNullParameter(mode, "it");
                // Choosing a scale mode stores it in the view model and always resets the zoom
                // flag to false.
                this$010.scaleMode.setValue(mode);
                isZoomedIn$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 21: {
                Function1 this$014 = (Function1) this.primary;
                Function1 this$115 = (Function1) this.secondary;
                IndexedValue it7 = (IndexedValue) arg;
                Intrinsics.checkNotNullParameter(it7, "it");
                Object o = it7.getValue();
                // The first captured function must map the value to an enum with ordinal 0, 1 or
                // 2. Any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = ((Enum) this$014.invoke(o)).ordinal();
                int i15;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        i15 = 2;
                    } else {
                        i15 = 1;
                    }
                } else {
                    i15 = 0;
                }
                // The sort key is ordinal × 2, plus 1 when the second function returns false,
                // giving keys 0 to 5. Ordinal 1 with true gives 2, and with false gives 3.
                return Integer.valueOf(i15 * 2 + (!((Boolean) this$115.invoke(o)).booleanValue() ? 1 : 0));
            }
            case 22: {
                MediaPickerViewModel this$015 = (MediaPickerViewModel) this.primary;
                Whisper w6 = (Whisper) this.secondary;
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(w6, "w");
                boolean success = false;
                String id = this$015.currentUserId;
                // Returns true only when the send is launched. No signed-in user, text that is
                // blank after trimming, an own whisper or an expired one all return false.
                if (id != null) {
                    // Surrounding whitespace is trimmed before the emptiness check, and the
                    // trimmed text is what gets sent.
                    String body = StringsKt.trim((CharSequence) text).toString();
                    if (!(body.length() == 0 || w6.getMine())) {
                        Regex matcher = WhisperText.controlCharPattern;
                        // Expiry is judged against the device's current wall-clock time. An
                        // expired whisper shows a hint and nothing is sent.
                        if (WhisperText.isExpired(w6.getCreatedAtMs(), System.currentTimeMillis())) {
                            this$015.showNavigationHint("\u0627\u0646\u062a\u0647\u062a \u0647\u0630\u0647 \u0627\u0644\u0647\u0645\u0633\u0629 \u2014 \u0644\u0645 \u064a\u064f\u0631\u0633\u0644 \u0627\u0644\u0631\u062f\u0651");
                        } else {
                            // Starts PlaybackCoroutine variant 5 with the whisper, the user id and
                            // the trimmed body, in the view model scope.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(this$015), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackCoroutine(this$015, w6, id, body, null, 5));
                            success = true;
                        }
                    }
                }
                return Boolean.valueOf(success);
            }
            case 28: {
                String $sql = (String) this.primary;
                ArrayList identities = (ArrayList) this.secondary;
                SQLiteConnection it12 = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(it12, "_connection");
                // The statement needs exactly as many placeholders as there are identities,
                // because they are bound in list order to parameters 1, 2, 3 and so on.
                SQLiteStatement statement = it12.prepare($sql);
                try {
                    int argIndex = 1;
                    Iterator it13 = identities.iterator();
                    while (it13.hasNext()) {
                        statement.bindText(argIndex, (String) it13.next());
                        argIndex++;
                    }
                    // A single step runs the statement once, which suits a write that returns no
                    // rows.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    // The statement is closed even if a bind or the step throws.
                    statement.close();
                }
            }
            // Reached for every kind not listed above, including kinds that were never kept. It
            // upserts the captured id list through the DAO's query executor on the given
            // connection.
            default: {
                ConversationDaoImpl this$021 = (ConversationDaoImpl) this.primary;
                List idsVar = (List) this.secondary;
                SQLiteConnection it14 = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(it14, "_connection");
                this$021.queryExecutor.upsert(it14, (Iterable) idsVar);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 3 transition callback. The state goes into secondary and the page count into
     * primary, matching the casts in case 3.
     */
    public LambdaDispatcher(MutableState state, MutableIntState pageCount) {
        this.kind = 3;
        this.secondary = state;
        this.primary = pageCount;
    }
}
