/*
 * Turns one Function1 class into many small UI callbacks: the id picked at construction selects a
 * branch of invoke, which casts the three stored slots and the single argument to that branch's
 * own types. The branches cover Compose drawing (wallpaper backgrounds, a splash reveal clip, a
 * whisper glow, stacked brushes), coroutine launches for scrolling and animation, call and
 * permission handling, result strings handed to navigation callbacks, and a DisposableEffect that
 * registers a query under a key. Instances share no state; each call reads only its own slots. The
 * wallpaper branch returns a draw result, the DisposableEffect branch a disposal object, and the
 * rest return Unit or throw.
 */
package app.ui4;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.CanvasKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.navigation.NavBackStackEntry;
import app.layout.Layouts;
import graphics.Brushes;
import graphics.Color2;
import graphics.Color3;
import graphics.Draw;
import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.call2.AudioRoute;
import app.call2.CallManager;
import app.call2.CallManager2;
import app.call2.CallPeer;
import app.call2.CallKind;
import app.call2.CallSession;
import app.call2.CallUiState;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.ErrorFormatter;
import app.chat2.SwitchLambda;
import app.chat2.Wallpaper;
import app.chat2.WallpaperComposables;
import app.contacts.ContactSection;
import app.contacts2.ContactsUiState;
import app.contacts2.ContactsViewModel;
import app.dialog.LinearGradientBrush;
import app.dialog.ScopeHolder;
import app.dialog.StateHolder;
import app.dialog.TextHistory;
import app.media3.ZoomState;
import app.media4.TrimOutput;
import app.navigation.NavCallbacks;
import app.profile.DrawBehindLambda;
import app.render.ByteSlice;
import app.search.PersonListLambda;
import app.settings.CreditsContent;
import app.splash.AnimationState;
import app.splash.LogoLayout;
import app.splash.SplashScreen;
import app.story.Message;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.ui.DisposableEffectResult2;
import app.ui2.DispatchTask;
import app.ui2.IndexedListAccessor;
import app.ui2.MultiFunction;
import app.ui2.OpenAppealAction;
import app.whisper.WhisperKind;
import app.whisper2.ContentType;
import app.whisper2.Glow;
import app.whisper2.WhisperTone;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class serves many callbacks, chosen by id (0–28, with any other id using the default
 * branch). Each case casts first, second and third to its own types, so every constructor must
 * store the arguments in the slots its case reads.
 * Ids 3, 4, 8 to 15 and the default were library internals that nothing in the program calls, and
 * the libraries carry them themselves: activity-compose's back and result-launcher lifecycle
 * bindings, a lifecycle visibility observer, Compose's text toolbar, selection and scroll
 * gestures, a tab indicator's clip and the saveable state holder's registry.
 */
public final class ActionLambda implements Function1 {
    /**
     * Fixed at construction, so one instance always acts as the same callback.
     */
    public final int id;
    /**
     * Per-branch argument slots whose meaning depends on id; a slot of the wrong type for the id
     * fails only when invoke casts it, not when the instance is built.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Stores the slots in the order first, second, third.
     */
    public ActionLambda(int id, Object first, Object second, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the chat wallpaper for a drawWithCache modifier, chosen by the ordinal of
     * wallpaper.kind: 3 gives a two-colour linear gradient, 2 a solid tinted fill, 1 either the
     * two-glow "tadarruj" background or a repeating pattern tile, and any other ordinal hands off
     * to app.call3.ActionLambda(21). Colours are blended against palette.paper with weights that
     * change with palette.isDark. Brushes and bitmaps are made here in the cache pass, so only the
     * returned onDrawBehind lambdas run on every frame.
     */
    private final Object drawWallpaper(Object obj) {
        Wallpaper wallpaper = (Wallpaper) this.first;
        HamsPalette palette = (HamsPalette) this.second;
        long paper = palette.paper;
        boolean isDark = palette.isDark;
        Density density = (Density) this.third;
        CacheDrawScope drawWithCache = (CacheDrawScope) obj;
        Float zero = 0.0F;
        Intrinsics.checkNotNullParameter(drawWithCache, "$this$drawWithCache");
        String wallpaperId = wallpaper.wallpaperId;
        int ordinal = wallpaper.kind.ordinal();
        float defaultAlpha = 0.2F;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    return drawWithCache.onDrawBehind(new app.call3.ActionLambda(21));
                }
                // The start colour is wallpaper.from blended with paper at 0.3 in dark mode or
                // 0.24 in light; the end colour uses wallpaper.to at 0.24 or 0.2.
                long startColor = ColorPalettes.blend(isDark ? 0.3F : 0.24F, Color2.fromArgb(wallpaper.from), paper);
                long endBase = Color2.fromArgb(wallpaper.to);
                float endAlpha = isDark ? 0.24F : defaultAlpha;
                Color[] colors = new Color[2];
                long endColor = ColorPalettes.blend(endAlpha, endBase, paper);
                // Size packs the width's float bits in the high 32 bits and the height's in the
                // low 32; every point built below uses the same packing.
                long size = Draw.size(drawWithCache);
                // Gradient runs at 160 degrees through the centre, long enough to cover the whole area
                double radians = Math.toRadians(160.0F);
                float sin = (float) Math.sin(radians);
                float negCos = -(float) Math.cos(radians);
                int widthBits = (int) (size >> 32);
                float horizontalExtent = Math.abs(Float.intBitsToFloat(widthBits) * sin);
                int heightBits = (int) (size & 0xffffffffL);
                // Half the projection of the box onto the gradient direction, so the gradient
                // spans the box corner to corner along that direction. Example 1000×2000: sin 160°
                // ≈ 0.342 and −cos ≈ 0.940, so halfLength ≈ (1879 + 342) / 2 ≈ 1111.
                float halfLength = (Math.abs(Float.intBitsToFloat(heightBits) * negCos) + horizontalExtent) / 2.0F;
                long center = (long) Float.floatToRawIntBits(Float.intBitsToFloat(widthBits) / 2.0F) << 32
                        | Float.floatToRawIntBits(Float.intBitsToFloat(heightBits) / 2.0F) & 0xffffffffL;
                float centerX = Float.intBitsToFloat((int) (center >> 32));
                float offsetX = sin * halfLength;
                float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                float offsetY = negCos * halfLength;
                // With centre (500, 1000) and halfLength 1111 the offsets are about (380, 1044),
                // so start ≈ (120, −44) and end ≈ (880, 2044), running from upper left to lower
                // right.
                long start = (long) Float.floatToRawIntBits(centerX - offsetX) << 32
                        | Float.floatToRawIntBits(centerY - offsetY) & 0xffffffffL;
                long end = (long) Float.floatToRawIntBits(centerX + offsetX) << 32
                        | Float.floatToRawIntBits(centerY + offsetY) & 0xffffffffL;
                colors[0] = Color3.box(startColor);
                colors[1] = Color3.box(endColor);
                List colorList = CollectionsKt.listOf(colors);
                Brush gradient = Brushes.linear(colorList, null, start, end);
                return drawWithCache.onDrawBehind(new SwitchLambda(7, gradient));
            }
            // Solid fill: wallpaper.tint blended with paper at 0.26 in dark mode or 0.2 in light.
            long solidColor = ColorPalettes.blend(isDark ? 0.26F : defaultAlpha, Color2.fromArgb(wallpaper.tint), paper);
            return drawWithCache.onDrawBehind(new ColorFillLambda(solidColor, 5));
        }
        // Ordinal 1 with this id draws two radial glows; any other id falls through to the tiled
        // pattern.
        if (Intrinsics.areEqual(wallpaperId, "tadarruj")) {
            Pair[] glowStops = new Pair[2];
            long white = Color3.TRANSPARENT;
            // The brand glow fades from palette.brand blended at 0.2 at its centre to
            // Color3.TRANSPARENT at 62% of the radius, centred on the top edge 85% of the way
            // across. Example 1000×2000: centre (850, 0), radius max(1200, 1800) × 0.75 = 1350.
            long brandTint = ColorPalettes.blend(0.2F, palette.brand, white);
            glowStops[0] = new Pair(zero, Color3.box(brandTint));
            Float brandStop = 0.62F;
            glowStops[1] = new Pair(brandStop, Color3.box(white));
            Brush brandGlow = Brushes.radialStops(glowStops, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(drawWithCache) >> 32)) * 0.85F) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL, Math.max(Float.intBitsToFloat((int) (Draw.size(drawWithCache) >> 32)) * 1.2F,
                    Float.intBitsToFloat((int) (Draw.size(drawWithCache) & 0xffffffffL)) * 0.9F) * 0.75F);
            // The gold glow fades out by 60% of its radius and is centred on the bottom edge at
            // 10% of the width; for 1000×2000 the centre is (100, 2000) and the radius max(1100,
            // 1600) × 0.75 = 1200.
            long goldTint = ColorPalettes.blend(0.16F, palette.gold, white);
            Float goldStop = 0.6F;
            Pair[] goldStops = {new Pair(zero, Color3.box(goldTint)), new Pair(goldStop, Color3.box(white))};
            float goldCenterX = Float.intBitsToFloat((int) (Draw.size(drawWithCache) >> 32)) * 0.1F;
            float goldCenterY = Float.intBitsToFloat((int) (Draw.size(drawWithCache) & 0xffffffffL));
            Brush goldGlow = Brushes.radialStops(goldStops, Float.floatToRawIntBits(goldCenterY) & 0xffffffffL | (long) Float.floatToRawIntBits(goldCenterX) << 32, Math.max(Float.intBitsToFloat((int) (Draw.size(drawWithCache) >> 32)) * 1.1F,
                    Float.intBitsToFloat((int) (Draw.size(drawWithCache) & 0xffffffffL)) * 0.8F) * 0.75F);
            return drawWithCache.onDrawBehind(new DrawBehindLambda(brandGlow, goldGlow, 1));
        }
        Float starTile = 48.0F;
        Float squareTile = 60.0F;
        // Base pattern colour, one constant for dark mode and another for light; each pattern
        // applies its own alpha to it.
        long lineColor = Color2.fromArgb(isDark ? 4293442763L : 4287239480L);
        int idHash = wallpaperId.hashCode();
        ImageBitmap tileImage;
        // Renders one pattern tile into a bitmap that is then repeated as a shader
        tile: {
            // Tile sizes are in dp: 60×60 for "haram", 80×24 for "mawj", 48×48 for "nujoom"; any
            // other id leaves the block with tileImage null.
            Pair tileSize;
            // Each hash test is followed by equals, so an id whose hash matches a known one but
            // whose text differs still ends with tileImage null.
            if (idHash != -1034440662) {
                if (idHash != 3344231) {
                    if (idHash != 99048581 || !wallpaperId.equals("haram")) {
                        tileImage = null;
                        break tile;
                    }
                    tileSize = new Pair(squareTile, squareTile);
                } else {
                    if (!wallpaperId.equals("mawj")) {
                        tileImage = null;
                        break tile;
                    }
                    Float waveWidth = 80.0F;
                    Float waveHeight = 24.0F;
                    tileSize = new Pair(waveWidth, waveHeight);
                }
            } else {
                if (!wallpaperId.equals("nujoom")) {
                    tileImage = null;
                    break tile;
                }
                tileSize = new Pair(starTile, starTile);
            }
            float tileWidthDp = ((Number) tileSize.getFirst()).floatValue();
            float tileHeightDp = ((Number) tileSize.getSecond()).floatValue();
            float scale = density.getDensity();
            // Pixel size is dp times density, truncated for the bitmap and clamped to at least 1
            // so createBitmap never gets zero. Example at density 2.75: "mawj" gives 220×66 pixels
            // and "nujoom" 132×132.
            float tileWidth = tileWidthDp * scale;
            int widthPx = (int) tileWidth;
            float tileHeight = tileHeightDp * scale;
            int heightPx = (int) tileHeight;
            tileImage = AndroidImageBitmap_androidKt.asImageBitmap(android.graphics.Bitmap.createBitmap(widthPx < 1 ? 1 : widthPx, heightPx < 1 ? 1 : heightPx, android.graphics.Bitmap.Config.ARGB_8888));
            Canvas tileCanvas = CanvasKt.Canvas(tileImage);
            // A fresh CanvasDrawScope is aimed at the tile canvas by swapping in density,
            // direction, canvas and size, drawing, then putting the previous values back.
            CanvasDrawScope canvasDrawScope = new CanvasDrawScope();
            LayoutDirection direction = LayoutDirection.Ltr;
            // The draw size keeps the untruncated float size, so the pattern is laid out on the
            // exact scaled tile even when the bitmap is a fraction of a pixel smaller.
            long tileSizePx = (long) Float.floatToRawIntBits(tileWidth) << 32 | Float.floatToRawIntBits(tileHeight) & 0xffffffffL;
            CanvasDrawScope.DrawParams drawParams = canvasDrawScope.getDrawParams();
            Density previousDensity = drawParams.getDensity();
            LayoutDirection previousDirection = drawParams.getLayoutDirection();
            Canvas previousCanvas = drawParams.getCanvas();
            long previousSize = Draw.size(canvasDrawScope.getDrawContext());
            drawParams.setDensity(density);
            drawParams.setLayoutDirection(direction);
            drawParams.setCanvas(tileCanvas);
            Draw.setSize(canvasDrawScope.getDrawContext(), tileSizePx);
            tileCanvas.save();
            DrawContext drawContext = canvasDrawScope.getDrawContext();
            long savedSize = Draw.size(drawContext);
            drawContext.getCanvas().save();
            try {
                // Scaling by density lets the path strings and circle centres below use dp
                // coordinates that match the tile size in dp.
                Draw.scale(((DrawTransform) drawContext.getTransform()), scale, scale, 0L);
                int idHash2 = wallpaperId.hashCode();
                float defaultLineAlpha = 0.14F;
                if (idHash2 != -1034440662) {
                    if (idHash2 != 3344231) {
                        if (idHash2 == 99048581 && wallpaperId.equals("haram")) {
                            long haramColor = Color3.withAlpha(isDark ? 0.14F : 0.16F, lineColor);
                            // Four outlined shapes inside the 60×60 tile, stroked at width 1.1
                            // with alpha 0.14 in dark mode or 0.16 in light.
                            for (Object shape : CollectionsKt.listOf(new String[]{"M30 2 45 15 30 28 15 15Z",
                                    "M30 32 45 45 30 58 15 45Z", "M0 15 15 28 0 41Z", "M60 15 45 28 60 41Z"})) {
                                Intrinsics.checkNotNullExpressionValue(shape, "next(...)");
                                Draw.path(canvasDrawScope, WallpaperComposables.typefaceFor((String) shape), haramColor, Draw.stroke(1.1F, 0.0F, 0, 0, null, 30), 52);
                            }
                        }
                    } else if (wallpaperId.equals("mawj")) {
                        // One wave across the 80-wide tile, stroked at width 1.4 with alpha 0.15
                        // in light mode or 0.14 in dark.
                        Draw.path(canvasDrawScope, WallpaperComposables.typefaceFor("M0 12c10-12 30-12 40 0s30 12 40 0"), Color3.withAlpha(!isDark ? 0.15F : defaultLineAlpha, lineColor), Draw.stroke(1.4F, 0.0F, 0, 0, null, 30), 52);
                    }
                } else if (wallpaperId.equals("nujoom")) {
                    // A filled star plus two dots of radius 1.6 near opposite corners of the 48×48
                    // tile, alpha 0.13 in dark mode or 0.14 in light.
                    long starColor = Color3.withAlpha(isDark ? 0.13F : defaultLineAlpha, lineColor);
                    Draw.path(canvasDrawScope, WallpaperComposables.typefaceFor("M24 6 27 18 39 21 27 24 24 36 21 24 9 21 21 18Z"), starColor, null, 60);
                    Draw.circle(canvasDrawScope, starColor, 1.6F, (long) Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(44.0F) & 0xffffffffL, null, 120);
                    Draw.circle(canvasDrawScope, starColor, 1.6F, (long) Float.floatToRawIntBits(44.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL, null, 120);
                }
            } catch (Throwable drawError) {
                Draw.restore(drawContext, savedSize);
                throw drawError;
            }
            // The normal path undoes the saves in reverse order: the transform save, then the tile
            // canvas save, then the draw params.
            drawContext.getCanvas().restore();
            Draw.setSize(drawContext, savedSize);
            tileCanvas.restore();
            drawParams.setDensity(previousDensity);
            drawParams.setLayoutDirection(previousDirection);
            drawParams.setCanvas(previousCanvas);
            Draw.setSize(canvasDrawScope.getDrawContext(), previousSize);
        }
        ShaderBrush shaderBrush;
        if (tileImage != null) {
            // REPEAT on both axes tiles the bitmap across the whole drawn area.
            BitmapShader bitmapShader = new BitmapShader(AndroidImageBitmap_androidKt.asAndroidBitmap(tileImage), android.graphics.Shader.TileMode.REPEAT, android.graphics.Shader.TileMode.REPEAT);
            shaderBrush = BrushKt.ShaderBrush(bitmapShader);
        } else {
            shaderBrush = null;
        }
        // For an unknown pattern id the brush is null, and SwitchLambda(6, null) receives it.
        return drawWithCache.onDrawBehind(new SwitchLambda(6, shaderBrush));
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case reads only the slot and argument types for its id; a mismatch surfaces here as
        // a ClassCastException.
        switch (this.id) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                Animatable lastKeyboardPressTime = (Animatable) this.second;
                MutableState textHeight = (MutableState) this.third;
                // Case 0: the float argument is the target passed with the Animatable to
                // FloatFlowAdder in a new coroutine; launch returns without waiting for it.
                float targetValue = ((Number) obj).floatValue();
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FloatFlowAdder(lastKeyboardPressTime, targetValue, null));
                // The flag is written only when it is true, so a call while it is already false
                // makes no state write.
                if (((Boolean) textHeight.getValue()).booleanValue()) {
                    textHeight.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                MutableState isDragging = (MutableState) this.third;
                LazyListState player = (LazyListState) this.second;
                // Case 1: the dragging flag is cleared synchronously, before the launched
                // PrefetchContinuation runs with the Integer index and the list state.
                isDragging.setValue(Boolean.FALSE);
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchContinuation(((Integer) obj).intValue(), 1, null, player));
                return Unit.INSTANCE;
            case 2:
                PageLayoutState state = (PageLayoutState) this.first;
                ZoomState oldState = (ZoomState) this.second;
                ZoomState newState = (ZoomState) this.third;
                // Case 2: the argument is the running Animatable; its current value drives
                // ErrorFormatter.interpolate for scale, offsetX and offsetY between the old and
                // new ZoomState, and each call publishes a fresh ZoomState to state.stateHolder.
                float zoomProgress = ((Number) ((Animatable) obj).getValue()).floatValue();
                float zoomScale = ErrorFormatter.interpolate(newState.scale, oldState.scale, zoomProgress, oldState.scale);
                float zoomOffsetX = ErrorFormatter.interpolate(newState.offsetX, oldState.offsetX, zoomProgress, oldState.offsetX);
                float zoomOffsetY = ErrorFormatter.interpolate(newState.offsetY, oldState.offsetY, zoomProgress, oldState.offsetY);
                state.stateHolder.setValue(new ZoomState(zoomScale, zoomOffsetX, zoomOffsetY));
                return Unit.INSTANCE;
            case 5:
            case 18:
            case 19:
            case 24:
            case 26:
            case 28:
                // Ids 5, 18, 19, 24, 26, 28 (in the piece ActionLambda.2.java; 28 with its constructor) are built by nothing.
                throw new IllegalStateException("ActionLambda id " + this.id + " is built by nothing");
            case 22:
                ChatViewModel chatViewModel = (ChatViewModel) this.first;
                MutableState showMediaPicker = (MutableState) this.third;
                FocusRequester pickerCameraUri = (FocusRequester) this.second;
                // Case 22: the reply target is set and the picker hidden before focus is
                // requested, so a focus failure, caught and discarded, leaves both changes in
                // place.
                Message m = (Message) obj;
                Intrinsics.checkNotNullParameter(m, "m");
                chatViewModel.setReplyTarget(m);
                showMediaPicker.setValue(Boolean.FALSE);
                try {
                    Layouts.requestFocus(pickerCameraUri);
                } catch (Throwable focusError) {
                    ResultKt.createFailure(focusError);
                }
                return Unit.INSTANCE;
            case 23:
                Function3 onStartCallWithKind = (Function3) this.first;
                String selfNumber = (String) this.second;
                State st = (MutableState) this.third;
                CallKind callKind = (CallKind) obj;
                Intrinsics.checkNotNullParameter(callKind, "kind");
                // Case 23: the peer is built from the current ChatUiState's id, name, handle,
                // avatar and verified flag, then passed on with selfNumber and the chosen kind.
                onStartCallWithKind.invoke(selfNumber, new CallPeer(((ChatUiState) st.getValue()).peerId, ((ChatUiState) st.getValue()).peerName, ((ChatUiState) st.getValue()).peerHandle, ((ChatUiState) st.getValue()).peerAvatar, ((ChatUiState) st.getValue()).peerVerified), callKind);
                return Unit.INSTANCE;
            case 6:
                Context context2 = (Context) this.first;
                String kind = (String) this.second;
                NavCallbacks onResult = (NavCallbacks) this.third;
                ByteSlice out = (ByteSlice) obj;
                Intrinsics.checkNotNullParameter(out, "out");
                // Case 6: the encoded bytes go to a randomly named .webp file in the app cache's
                // "hams-prep" folder; the result of mkdirs is not checked, so a missing folder
                // shows up as a failed write.
                File cacheDir = context2.getApplicationContext().getCacheDir();
                File file = new File(cacheDir, "hams-prep");
                file.mkdirs();
                File outputFile = new File(file, UUID.randomUUID() + ".webp");
                try {
                    // The whole data array is written; length and offset travel only in the result
                    // string.
                    kotlin.io.FilesKt.writeBytes(outputFile, out.data);
                } catch (Throwable writeError) {
                    // On a failed write the partial file is deleted and onResult is never called.
                    ResultKt.createFailure(writeError);
                    outputFile.delete();
                    return Unit.INSTANCE;
                }
                int kindHash = kind.hashCode();
                onResult.invoke((kindHash != -1172269795 ? kindHash != 68091487 ? (kindHash == 2034676578 && kind.equals("WHISPER")) ? "whisper" : "edit" : !kind.equals("GROUP") ? "edit" : "group" : !kind.equals("STICKER") ? "edit" : "sticker") + "|" + outputFile.getPath() + "|image/webp|" + out.length + "|" + out.offset);
                return Unit.INSTANCE;
            case 7:
                NavBackStackEntry startSelection = (NavBackStackEntry) this.first;
                NavCallbacks onResult2 = (NavCallbacks) this.second;
                String kind2 = (String) this.third;
                TrimOutput out2 = (TrimOutput) obj;
                Intrinsics.checkNotNullParameter(out2, "out");
                // Case 7: the result is delivered only while the back-stack entry is reported
                // resumed; otherwise it is dropped.
                if (app.common.CommonUtils.isResumed(startSelection)) {
                    File trimmedFile = out2.file;
                    String path = trimmedFile != null ? trimmedFile.getPath() : "";
                    // The result has three fields, kind|path|flag, where the flag is "1" when the
                    // trim left the media unchanged and "0" otherwise; a null file leaves the path
                    // field empty.
                    onResult2.invoke(kind2 + "|" + path + "|" + (out2.unchanged ? "1" : "0"));
                }
                return Unit.INSTANCE;
            case 16:
                AnimationState state4 = (AnimationState) this.first;
                androidx.compose.ui.graphics.Path path = (androidx.compose.ui.graphics.Path) this.second;
                LogoLayout splashBounds = (LogoLayout) this.third;
                ContentDrawScope layoutScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(layoutScope, "$this$onDrawWithContent");
                // Case 16: progress drives the reveal, and the elapsed value picks the logo's
                // interpolated layout, whose radius and centre place the circle.
                MutableFloatState progressState = state4.progress;
                MutableLongState canvasSize = state4.elapsed;
                float revealProgress = progressState.getFloatValue();
                // With no progress the content is drawn unclipped. Otherwise the radius eases from
                // half of the logo's radius value toward burstRadius plus burstPadding.
                if (revealProgress <= 0.0f) {
                    layoutScope.drawContent();
                } else {
                    // The Path object is reused across frames, so it is cleared before the new
                    // oval is added.
                    path.reset();
                    // Example: interpolated radius 100, burstRadius 800, burstPadding 40 and eased
                    // progress 0.5 give lerp(50, 840, 0.5) = 445.
                    float radius = MathHelpersKt.lerp(SplashScreen.interpolate(splashBounds, canvasSize.getLongValue()).radius * 0.5f, splashBounds.burstRadius + splashBounds.burstPadding, SplashScreen.exitEasing.transform(revealProgress));
                    long revealCenter = SplashScreen.interpolate(splashBounds, canvasSize.getLongValue()).center();
                    float ovalLeft = Float.intBitsToFloat((int) (revealCenter >> 32)) - radius;
                    float ovalTop = Float.intBitsToFloat((int) (revealCenter & 0xffffffffL)) - radius;
                    float ovalRight = Float.intBitsToFloat((int) (revealCenter >> 32)) + radius;
                    float ovalBottom = Float.intBitsToFloat((int) (revealCenter & 0xffffffffL)) + radius;
                    androidx.compose.ui.graphics.Path.Direction arcDirection = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
                    // The bounds form a square of side 2 × radius around the centre, so the oval
                    // is a circle.
                    path.addOval(new androidx.compose.ui.geometry.Rect(ovalLeft, ovalTop, ovalRight, ovalBottom), arcDirection);
                    DrawContext drawContext2 = layoutScope.getDrawContext();
                    long previousSize2 = Draw.size(drawContext2);
                    drawContext2.getCanvas().save();
                    try {
                        // The clip is applied inside a canvas save and undone in finally, so a
                        // failure in drawContent does not leave the clip on later drawing.
                        Draw.clipPath(drawContext2.getTransform(), path, 0);
                        layoutScope.drawContent();
                    } finally {
                        Draw.restore(drawContext2, previousSize2);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                WhisperTone whisperTone = (WhisperTone) this.first;
                Glow glow = (Glow) this.second;
                Brush liveShaderState = (Brush) this.third;
                DrawScope onDrawBehind = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(onDrawBehind, "$this$onDrawBehind");
                // Case 17: the tone's base colour always fills the whole area; the glow is added
                // only when both glow and brush are present.
                Draw.rect(onDrawBehind, whisperTone.base, 0L, 0L, 0.0f, null, 0, 126);
                if (glow != null && liveShaderState != null) {
                    float pivotX = Float.intBitsToFloat((int) (Draw.size(onDrawBehind) >> 32)) * glow.cx;
                    float pivotY = Float.intBitsToFloat((int) (Draw.size(onDrawBehind) & 0xffffffffL)) * glow.cy;
                    long pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                    float glowHeight = Float.intBitsToFloat((int) (Draw.size(onDrawBehind) & 0xffffffffL)) * glow.ry;
                    float glowWidth = Float.intBitsToFloat((int) (Draw.size(onDrawBehind) >> 32)) * glow.rx;
                    // The vertical squash factor comes from the glow's two radii, with the width
                    // floored at 1 so it never divides by zero; a zero or negative factor skips
                    // the glow.
                    float scaleY = glowHeight / (glowWidth < 1.0f ? 1.0f : glowWidth);
                    if (scaleY > 0.0f) {
                        DrawContext drawContext3 = onDrawBehind.getDrawContext();
                        long previousSize3 = Draw.size(drawContext3);
                        drawContext3.getCanvas().save();
                        try {
                            Draw.scale(((DrawTransform) drawContext3.getTransform()), 1.0f, scaleY, pivot);
                            // The rect starts at pivotY − pivotY/scaleY and is h/scaleY tall,
                            // which after scaling about the pivot covers exactly 0 to h. Example
                            // 400×200 with rx 0.5, ry 0.25 and cy 0.5: scaleY is 0.25, the top is
                            // −300 and the height 800, mapped back to 0..200.
                            float shiftedTop = Float.intBitsToFloat((int) (pivot & 0xffffffffL)) - Float.intBitsToFloat((int) (pivot & 0xffffffffL)) / scaleY;
                            long topLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(shiftedTop) & 0xffffffffL;
                            float rectWidth = Float.intBitsToFloat((int) (Draw.size(onDrawBehind) >> 32));
                            float rectHeight = Float.intBitsToFloat((int) (Draw.size(onDrawBehind) & 0xffffffffL)) / scaleY;
                            Draw.rect(onDrawBehind, liveShaderState, topLeft, (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL, 0.0f, null, 0, 120);
                        } finally {
                            Draw.restore(drawContext3, previousSize3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 20:
                CallManager2 callScreenState = (CallManager2) this.first;
                CallManager callManager = (CallManager) this.second;
                MutableState pendingRequest = (MutableState) this.third;
                Intrinsics.checkNotNullParameter((Map) obj, "it");
                // Case 20: the map argument is only null-checked; the work comes from the pending
                // (type, call id) pair, which is cleared before acting so the same request is
                // handled only once.
                Pair request = (Pair) pendingRequest.getValue();
                if (request != null) {
                    String requestType = (String) request.getFirst();
                    String callId = (String) request.getSecond();
                    pendingRequest.setValue(null);
                    // Camera permission is read when the result arrives and passed to toggleCamera
                    // whether it was granted or not.
                    boolean cameraGranted = callScreenState.getAudio().hasPermission("android.permission.CAMERA");
                    CallSession current = ((CallUiState) callManager.getState().getValue()).call;
                    switch (requestType) {
                        case "accept":
                            // accept checks the microphone itself: without it the call is ended as
                            // declined, otherwise the current incoming call with this id is answered.
                            callManager.accept(callId);
                            break;
                        case "camera":
                            // Camera and Bluetooth results are ignored unless the request still
                            // refers to the current call. Unknown request types do nothing.
                            if (Intrinsics.areEqual(current != null ? current.id : null, callId)) {
                                callManager.toggleCamera(cameraGranted);
                            }
                            break;
                        case "bluetooth":
                            if (Intrinsics.areEqual(current != null ? current.id : null, callId)) {
                                callManager.selectAudioRoute(AudioRoute.BLUETOOTH);
                            }
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 21:
                LinearGradientBrush baseLayer = (LinearGradientBrush) this.first;
                Brush overlay = (Brush) this.second;
                Brush bottom = (Brush) this.third;
                DrawScope onDrawBehind2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(onDrawBehind2, "$this$onDrawBehind");
                // Case 21: three full-size layers drawn in order, each later brush painting over
                // the earlier ones.
                Draw.rect(onDrawBehind2, baseLayer, 0L, 0L, 0.0f, null, 0, 126);
                Draw.rect(onDrawBehind2, overlay, 0L, 0L, 0.0f, null, 0, 126);
                Draw.rect(onDrawBehind2, bottom, 0L, 0L, 0.0f, null, 0, 126);
                return Unit.INSTANCE;
            case 25:
                return drawWallpaper(obj);
            case 27:
                ScopeHolder stateHolder2 = (ScopeHolder) this.first;
                State query = (MutableState) this.third;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Case 27: removeAll compares keys by reference, so only an entry added with this
                // same key object is replaced; the new (key, query) pair is appended at the end of
                // the list.
                Object key2 = this.second;
                SnapshotStateList syncList2 = stateHolder2.state;
                CollectionsKt.removeAll((List) syncList2, (Function1) entry -> ((Pair) entry).getFirst() == key2);
                String queryText = (String) query.getValue();
                syncList2.add(new Pair(key2, queryText));
                // Compose calls the returned object on dispose; it is built with the holder and
                // the key.
                return new DisposableEffectResult2(15, stateHolder2, key2);
            default:
                // Any id without a case ends here and does nothing.
                return Unit.INSTANCE;
        }
    }

    /**
     * Same slot order as the main constructor; the MutableState parameter type only changes which
     * overload a call site picks.
     */
    public ActionLambda(int id, Object first, Object second, MutableState third) {
        this.id = id;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * The id comes last and the second parameter is not stored; the slots are filled from the
     * remaining three.
     */
    public ActionLambda(Object first, Object ignored, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
