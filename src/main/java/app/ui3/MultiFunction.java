package app.ui3;



import graphics.Units;
import androidx.compose.ui.geometry.Offset;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;


import app.ui4.PageLayoutState;

import app.common.CommonUtils;

import graphics.Draw;

import com.ixsator.hams.MainActivity;

import app.util2.AppHelpers;


import graphics.Color2;
import graphics.Color3;
import androidx.compose.ui.graphics.GraphicsLayerScope;


import java.util.LinkedHashSet;


import app.media3.FloatPoint;
import app.media3.FloatSize;
import app.media3.ZoomState;
import app.media3.ZoomUtils;



import kotlin.Pair;
import android.net.Uri;
import androidx.lifecycle.ViewModelKt;
import app.register.TaskContinuation;
import app.settings.SessionsViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.graphics.drawscope.DrawScope;






import app.register.OnboardingColors;



import app.search.PeopleStateSaver;

import app.splash.SplashDrawing;
import app.splash.SplashScreen;


import app.room.DataStoreHolder;







import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;

import java.util.Set;









import app.gradient.GradientFactory;

/**
 * A Function1 whose body is chosen by kind. Kind 29 and any unknown kind run the default gradient
 * branch. The kinds that were libraries' own internals, which nothing in the program builds, are
 * gone: 6 and 7 (Kotlin's collection and map toString), 9, 10 and 11 (Compose's text context menu
 * and its composition locals, with kind 11's constructor), 19 and 20 (text field key handling and
 * edit commands), 21 (the border modifier's drawing cache), 25 (a node's property setter), 27
 * (link annotation targets), 12 (a view's disposable callbacks), 13, 14 and 15 (Room's connection
 * block, database holder and driver factory), 17 (a semantics property setter), 24 (a drag's stop
 * with its velocity) and 26 (a pointer position's transform). So are the kinds that nothing in the
 * program builds, whose names exist nowhere: 0 to 3, 22 (a scroll's whole-unit steps; the requests
 * list's key function is app.ui2.MultiFunction's kind 22) and 28.
 */
public final class MultiFunction implements Function1 {

    public final int kind;
    public final Object captured;

    /**
     * The type of captured must match the cast in the branch for kind, or invoke throws
     * ClassCastException.
     */
    public MultiFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object predicate) {

        int k = kind;
        // Each kind selects one lambda body; captured holds the value it closes over
        Object capturedObj = captured;
        
        switch (k) {
            case 4: {
                ZoomState zoom = (ZoomState) capturedObj;
                GraphicsLayerScope layerScope = (GraphicsLayerScope) predicate;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                layerScope.setScaleX(zoom.scale);
                layerScope.setScaleY(zoom.scale);
                layerScope.setTranslationX(zoom.offsetX);
                layerScope.setTranslationY(zoom.offsetY);
                return Unit.INSTANCE;
            }
            case 5: {
                // Double tap: zoom in around the tapped point, or back to the identity zoom
                PageLayoutState imageState = (PageLayoutState) capturedObj;
                long tappedOffsetPacked = Units.offsetValue((Offset) predicate);
                ZoomState oldZoom = imageState.currentState();
                FloatSize fitted = imageState.fittedSize;
                FloatSize display = imageState.displaySize;
                float maxS = imageState.computeScale();
                Intrinsics.checkNotNullParameter(oldZoom, "v");
                Intrinsics.checkNotNullParameter(fitted, "fitted");
                Intrinsics.checkNotNullParameter(display, "box");
                float targetScale;
                // A scale above 1.01 counts as zoomed in, so values just above 1 left over from
                // rounding still zoom in. An unmeasured fitted size always zooms back out.
                if (oldZoom.scale > 1.01f || fitted.width <= 0.0f || fitted.height <= 0.0f) {
                    targetScale = 1.0f;
                } else {
                    // This is the scale at which the fitted content covers the display. For
                    // example, 1000 by 500 fitted into 1000 by 800 gives max(1.0, 1.6) = 1.6.
                    float fillScale = Math.max(display.width / fitted.width, display.height / fitted.height);
                    // A fill scale below 1.4 is replaced by 2.5 so the zoom is noticeable. The
                    // result is clamped to the range from 1 to maxS.
                    targetScale = AppHelpers.coerceInFloat((fillScale >= 1.4f) ? fillScale : 2.5f, 1.0f, maxS);
                }
                // When maxS is 1 or less, the clamp leaves the target at 1, so a double tap only
                // resets the zoom.
                if (targetScale <= 1.0f) {
                    imageState.animateTo(ZoomUtils.IDENTITY_ZOOM, 300);
                } else {
                    ZoomState current = imageState.currentState();
                    FloatPoint tp = imageState.toCenteredPosition(tappedOffsetPacked);
                    Intrinsics.checkNotNullParameter(current, "v");
                    // These offsets keep the tapped point in place on screen. For example, with
                    // the tap at x = 100, an offset of 0, a scale of 1 and a target of 2.5, the
                    // new offset is 100 - 100 * 2.5 = -150.
                    float factor = targetScale / current.scale;
                    ZoomState target = new ZoomState(
                        targetScale, 
                        tp.x - (tp.x - current.offsetX) * factor, 
                        tp.y - (tp.y - current.offsetY) * factor
                    );
                    imageState.animateTo(
                        ZoomUtils.applyZoom(target, imageState.fittedSize, imageState.displaySize, imageState.computeScale()),
                        300
                    );
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Draws the drawable over the whole draw area
                Drawable d = (Drawable) capturedObj;
                DrawScope $this$Canvas = (DrawScope) predicate;
                androidx.compose.ui.graphics.Canvas canvas = $this$Canvas.getDrawContext().getCanvas();
                // The float size is truncated to whole pixels. For example, a width of 120.7 gives
                // bounds 120 wide.
                d.setBounds(0, 0, (int) Float.intBitsToFloat((int) (Draw.size($this$Canvas) >> 32)), (int) Float.intBitsToFloat((int) (Draw.size($this$Canvas) & 0xffffffffL)));
                d.draw(androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 16: {
                // Builds the list holding the shared preferences migration
                DataStoreHolder callback = (DataStoreHolder) capturedObj;
                Context it = (Context) predicate;
                Intrinsics.checkNotNullParameter(it, "it");
                String sharedPrefsName = callback.storeName;
                Set mappedKeys = SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();
                Intrinsics.checkNotNullParameter(sharedPrefsName, "sharedPreferencesName");
                Intrinsics.checkNotNullParameter(mappedKeys, "keysToMigrate");
                SharedPreferencesMigration sharedPreferencesMigration = SharedPreferencesMigrationKt.SharedPreferencesMigration(it, sharedPrefsName, mappedKeys);
                PeopleStateSaver sharedPreferencesRemover = new PeopleStateSaver(3, null, 2);
                Set defaultContains = SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();
                // The result is a list holding exactly one holder.
                return CommonUtils.singletonList(sharedPreferencesMigration);
            }
            case 18: {
                Intent data = (Intent) capturedObj;
                String it = (String) predicate;
                int dialog = MainActivity.INITIAL_FLAGS;
                Intrinsics.checkNotNullParameter(it, "key");
                // Returns null when the intent has no such extra.
                return data.getStringExtra(it);
            }
            case 23: {
                SessionsViewModel viewModel = (SessionsViewModel) capturedObj;
                Uri uri = (Uri) predicate;
                // A null uri does nothing.
                if (uri != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskContinuation(viewModel, uri, null, 23));
                }
                return Unit.INSTANCE;
            }
            case 29:
            default: {
                // Background gradient with three glows
                SplashDrawing size2 = (SplashDrawing) capturedObj;
                DrawScope $this$drawBehind = (DrawScope) predicate;
                Intrinsics.checkNotNullParameter($this$drawBehind, "$this$onDrawBehind");
                float w = Float.intBitsToFloat((int) (Draw.size($this$drawBehind) >> 32));
                float h = Float.intBitsToFloat((int) (Draw.size($this$drawBehind) & 0xFFFFFFFFL));
                Pair[] stops = new Pair[3];
                stops[0] = new Pair(0.0f, Color3.box(OnboardingColors.colorPrimaryVariant));
                stops[1] = new Pair(0.55f, Color3.box(Color2.ofArgb(4282321436L)));
                stops[2] = new Pair(1.0f, Color3.box(OnboardingColors.colorPrimary));
                Draw.rect($this$drawBehind, GradientFactory.linearGradient(stops), 0L, 0L, 0.0f, null, 0, 126);
                // For example, with w = 400 and h = 800 the first glow has radius 380, and the
                // others sit at (372, 96) with radius 320 and at (64, 672) with radius 360.
                float glowRadius = w * 0.95f;
                SplashScreen.drawGlow($this$drawBehind, OnboardingColors.colorSecondaryVariant, 0.55f,
                        (long) Float.floatToRawIntBits(size2.offsetX) << 32
                        | Float.floatToRawIntBits(size2.offsetY) & 0xffffffffL, glowRadius);
                SplashScreen.drawGlow($this$drawBehind, OnboardingColors.gradientStop1, 0.16f,
                        (long) Float.floatToRawIntBits(0.93f * w) << 32
                        | Float.floatToRawIntBits(0.12f * h) & 0xffffffffL, w * 0.8f);
                SplashScreen.drawGlow($this$drawBehind, OnboardingColors.colorSurface, 0.2f,
                        (long) Float.floatToRawIntBits(0.16f * w) << 32
                        | Float.floatToRawIntBits(h * 0.84f) & 0xffffffffL, w * 0.9f);
                return Unit.INSTANCE;
            }
        }
    }
}
