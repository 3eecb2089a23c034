package app.ui3;

import app.ui.TaggedValue;

import app.ui2.LambdaDispatch;
import app.ui2.WhisperFunctionRef;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui4.MenuActions;
import app.ui4.PageLayoutState;
import app.ui4.PlayerController;

import app.common.CommonUtils;
import app.common.Indexed;
import app.common.MapView;

import graphics.Draw;
import graphics.Units;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

import com.ixsator.hams.MainActivity;

import app.util2.AppHelpers;

import app.input.KeyEventData;
import app.input.KeyHandlers;
import app.input.KeyLambda;
import app.input.KeyMapper;

import app.graphics.Brush;
import app.graphics.CanvasFactory;
import graphics.Color2;
import androidx.compose.ui.graphics.Color;
import graphics.Color3;
import app.graphics.ColorBrush;
import app.graphics.ComposeCanvas;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import app.graphics.ImagePainter;
import app.graphics.ImageValue;
import app.graphics.Path;
import app.graphics.PathFactory;
import app.graphics.PathOutline;
import app.graphics.RectOutline;
import app.graphics.RoundRectOutline;
import app.graphics.SolidBrush;

import app.media2.BrushDrawAction;
import app.media2.ImageCache;
import app.media2.ImageDrawAction;
import app.media2.PainterState;
import app.media2.RoundRectDrawAction;
import app.media2.ScrollPosition;

import java.util.LinkedHashSet;
import java.util.Map;

import app.links.LinkIconValue;
import app.links.LinkNode;
import app.links.LinkTarget;
import app.links.LinkTextValue;
import app.links.LinkValue;

import app.media3.FloatPoint;
import app.media3.FloatSize;
import app.media3.ZoomState;
import app.media3.ZoomUtils;

import androidx.compose.runtime.DisposableEffectScope;
import app.media5.FloatValueHolder;

import app.pointer.PlaybackSession;
import app.pointer.PointerUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.qr.BitGrid;

import app.drawing.DrawContextHolder;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.drawing.DrawState;
import app.drawing.DrawStyle;
import app.drawing.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import androidx.compose.ui.unit.Density;
import app.units.FloatUtils;
import app.units.IntPair;
import app.units.LayoutDirection;

import app.drawcache.RenderResult;
import app.drawcache.ScopeBuilder;

import app.geometry.Bounds;
import app.geometry.PositionEvent;
import app.geometry.RoundRect;
import app.geometry.SizeUtils;

import app.dispatch3.CallTask;
import app.dispatch3.JobInfoBuilder;
import app.dispatch3.SnapshotLock;

import app.transform.DecodeResult;

import app.register.OnboardingColors;
import app.register.TaskContinuation;

import app.settings.SessionsViewModel;

import app.groupchat.ui.ChatScreens;

import app.search.PeopleStateSaver;

import app.splash.AnimationState;
import app.splash.SplashDrawing;
import app.splash.SplashScreen;

import app.theme.BrandColors;

import app.room.DataStoreHolder;

import app.db.DatabaseConfig;
import app.db.DatabaseFactory;
import app.db.DatabaseHolder;

import app.schema.SchemaDatabase;

import androidx.sqlite.SQLiteConnection;

import app.commands.EditCommand;

import app.edit.EditCommandReceiver;

import app.view.ViewCallbacks;

import app.datastore.SharedPrefsDefaults;
import app.datastore.SharedPrefsHolder;

import app.migration.MigrationKeys;

import app.values.SemanticValue;

import app.semantics.SchemaSetup;
import app.semantics.SemanticsProps;
import app.semantics.SemanticsScope;
import app.semantics.SemanticsSetter;

import app.textfield.CallState;
import app.playback.ComposeNode;
import app.textfield.LinkKind;

import app.coords.StateValue;

import app.nodes.ComposeNodeHelper;
import app.nodes.ModifierNode;

import app.locals.LocalKey;

import app.textmenu.TextContextMenu;
import app.textmenu.TextContextMenuDataNode;

import app.layout.LayoutHelpers;

import app.gradient.GradientFactory;
import androidx.lifecycle.ViewModelKt;

/**
 * A Function1 whose body is chosen by kind. Kind 29 and any unknown kind run the default gradient
 * branch.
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

    // Traversal callback instance (kind 11); the reference argument is not kept
    public MultiFunction(MultiFunction inner, WhisperFunctionRef ref) {
        this.kind = 11;
        this.captured = inner;
    }

    @Override
    public final Object invoke(Object predicate) {

        int k = kind;
        // Each kind selects one lambda body; captured holds the value it closes over
        Object capturedObj = captured;
        
        switch (k) {
            case 0: {
                // Draws one square per set cell of the grid
                BitGrid grid = (BitGrid) capturedObj;
                DrawScope $this$Canvas = (DrawScope) predicate;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                int len = grid.size;
                // Cells are square and sized from the width only. A grid of size 0 draws nothing.
                float cw = SizeUtils.widthOf(Draw.size($this$Canvas)) / len;
                for (int y = 0; y < len; y++) {
                    for (int x = 0; x < len; x++) {
                        if (grid.isSet(x, y)) {
                            // Each square is half a pixel larger than the pitch, so neighbouring
                            // cells overlap instead of leaving hairline gaps.
                            float cellSize = 0.5f + cw;
                            // The top-left and size are packed as raw float bits, with x in the
                            // high 32 bits and y in the low 32 bits.
                            Draw.rect($this$Canvas, Color3.BLACK, (long) Float.floatToRawIntBits(x * cw) << 32
                                        | Float.floatToRawIntBits(y * cw) & 0xffffffffL, (long) Float.floatToRawIntBits(cellSize) << 32
                                        | Float.floatToRawIntBits(cellSize) & 0xffffffffL, 0.0f, 120);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                IntPair offset = (IntPair) capturedObj;
                Intrinsics.checkNotNullParameter((Density) predicate, "$this$offset");
                int x = offset.x;
                // The mask keeps a negative y from sign-extending over x. For example, x = 3 and y
                // = -1 pack to 0x00000003FFFFFFFF.
                long packed = offset.y & 0xffffffffL | (long) x << 32;
                return Units.intOffset(packed);
            }
            case 2: {
                ((FloatValueHolder) capturedObj).setValue(AppHelpers.coerceInFloat((Float) predicate, 1.0f, 4.0f));
                return Unit.INSTANCE;
            }
            case 3: {
                PlayerController mediaPlayer = (PlayerController) capturedObj;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) predicate, "$this$DisposableEffect");
                return new TaggedValue(6, mediaPlayer);
            }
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
                long tappedOffsetPacked = ((PositionEvent) predicate).packed;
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
                    FloatPoint tp = imageState.toOffset(tappedOffsetPacked);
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
            case 6: {
                // Collection toString element: a self reference prints as "(this Collection)"
                Indexed c = (Indexed) capturedObj;
                // Comparing by identity keeps a collection that contains itself from recursing
                // forever.
                return predicate == c ? "(this Collection)" : String.valueOf(predicate);
            }
            case 7: {
                // Map toString entry: self references print as "(this Map)"
                MapView m = (MapView) capturedObj;
                Map.Entry e = (Map.Entry) predicate;
                Intrinsics.checkNotNullParameter(e, "it");
                StringBuilder sb = new StringBuilder();
                Object key = e.getKey();
                // Key and value are checked separately, so either one can be the map itself.
                sb.append(key == m ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = e.getValue();
                sb.append(value == m ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
            case 8: {
                // Draws the drawable over the whole draw area
                Drawable d = (Drawable) capturedObj;
                DrawScope $this$Canvas = (DrawScope) predicate;
                ComposeCanvas canvas = $this$Canvas.getDrawContext().getCanvas();
                // The float size is truncated to whole pixels. For example, a width of 120.7 gives
                // bounds 120 wide.
                d.setBounds(0, 0, (int) Float.intBitsToFloat((int) (Draw.size($this$Canvas) >> 32)), (int) Float.intBitsToFloat((int) (Draw.size($this$Canvas) & 0xffffffffL)));
                d.draw(CanvasFactory.toAndroidCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 9: {
                TextContextMenu node = (TextContextMenu) capturedObj;
                LocalKey key = (LocalKey) predicate;
                node.provider.provide(key, ComposeNodeHelper.resolveLocal(node, AndroidCompositionLocals_androidKt.b));
                return Unit.INSTANCE;
            }
            case 10: {
                LocalKey snapshotContainer = (LocalKey) capturedObj;
                ((Function1) predicate).invoke(snapshotContainer);
                return Unit.INSTANCE;
            }
            case 11: {
                MultiFunction receiver = (MultiFunction) capturedObj;
                ModifierNode node = (ModifierNode) predicate;
                // Each TextContextMenuDataNode passes its data to the receiver. Any other node
                // type under this key throws.
                if (node instanceof TextContextMenuDataNode) {
                    TextContextMenuDataNode casted = (TextContextMenuDataNode) node;
                    receiver.invoke(casted.data);
                    return Boolean.TRUE;
                }
                throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
            }
            case 12: {
                ViewCallbacks reference = (ViewCallbacks) capturedObj;
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) predicate;
                return new TaggedValue(12, reference);
            }
            case 13: {
                CallTask block = (CallTask) capturedObj;
                Intrinsics.checkNotNullParameter((SQLiteConnection) predicate, "it");
                // The connection is only null-checked; the block runs without it.
                return block.call();
            }
            case 14: {
                DatabaseHolder holder = (DatabaseHolder) capturedObj;
                SchemaDatabase impl = (SchemaDatabase) predicate;
                Intrinsics.checkNotNullParameter(impl, "db");
                holder.database = impl;
                return Unit.INSTANCE;
            }
            case 15: {
                DatabaseFactory companion = (DatabaseFactory) capturedObj;
                DatabaseConfig configuration = (DatabaseConfig) predicate;
                Intrinsics.checkNotNullParameter(configuration, "config");
                return companion.create(configuration);
            }
            case 16: {
                // Builds the list holding the shared preferences migration
                DataStoreHolder callback = (DataStoreHolder) capturedObj;
                Context it = (Context) predicate;
                Intrinsics.checkNotNullParameter(it, "it");
                String sharedPrefsName = callback.storeName;
                LinkedHashSet mappedKeys = MigrationKeys.keysToMigrate;
                Intrinsics.checkNotNullParameter(sharedPrefsName, "sharedPreferencesName");
                Intrinsics.checkNotNullParameter(mappedKeys, "keysToMigrate");
                androidx.lifecycle.q_2 sharedPreferencesMigration = new androidx.lifecycle.q_2(mappedKeys, null, 28);
                PeopleStateSaver sharedPreferencesRemover = new PeopleStateSaver(3, null, 2);
                LinkedHashSet defaultContains = SharedPrefsDefaults.defaultKeys;
                // The result is a list holding exactly one holder.
                return CommonUtils.singletonList(new SharedPrefsHolder(it, sharedPrefsName, defaultContains, sharedPreferencesMigration, sharedPreferencesRemover));
            }
            case 17: {
                SemanticValue value = (SemanticValue) capturedObj;
                SemanticsScope setValue = (SemanticsScope) predicate;
                Intrinsics.checkNotNullParameter(setValue, "$this$semantics");
                KProperty[] keys = SchemaSetup.properties;
                SemanticsSetter keyConstants = SemanticsProps.setter;
                KProperty paletteForegroundSemantics = SchemaSetup.properties[8];
                keyConstants.set(setValue, value);
                return Unit.INSTANCE;
            }
            case 18: {
                Intent data = (Intent) capturedObj;
                String it = (String) predicate;
                int dialog = MainActivity.INITIAL_FLAGS;
                Intrinsics.checkNotNullParameter(it, "key");
                // Returns null when the intent has no such extra.
                return data.getStringExtra(it);
            }
            case 19: {
                Function2 currentSelectionValue = (Function2) capturedObj;
                KeyMapper dialogTodoActions = KeyHandlers.mapper;
                KeyEventData updateSession = (KeyEventData) predicate;
                currentSelectionValue.invoke(updateSession.state.getValue(), dialogTodoActions.converter.convert(updateSession.key));
                return Unit.INSTANCE;
            }
            case 20: {
                EditCommandReceiver setStage = (EditCommandReceiver) capturedObj;
                setStage.apply((EditCommand) predicate);
                return Unit.INSTANCE;
            }
            case 21: {
                // Draws the border of the outline, caching path, image and draw scope in the node
                PainterState imageRequestBuilder = (PainterState) capturedObj;
                ScopeBuilder drawUpdate = (ScopeBuilder) predicate;
                float cStart = imageRequestBuilder.scale;
                RenderResult outerSize;
                // A negative density times scale, or a zero width, skips the border and renders
                // with a KeyLambda(16) instead.
                if (drawUpdate.getDensity() * cStart >= 0.0f && SizeUtils.widthOf(drawUpdate.cacheParams.getSize()) > 0.0f) {
                    // A scale of zero gives a one-pixel stroke. Otherwise the stroke is density
                    // times scale, rounded up; for example, a density of 2.75 and a scale of 1
                    // give 3.
                    float scaledCanvasSize = FloatUtils.floatEquals(imageRequestBuilder.scale, 0.0f) ? 1.0f : (float) Math.ceil(drawUpdate.getDensity() * imageRequestBuilder.scale);
                    // The stroke is capped at half the width, rounded up. For example, a width of
                    // 5 caps it at 3.
                    float safeOuterSize = Math.min(scaledCanvasSize, (float) Math.ceil(SizeUtils.widthOf(drawUpdate.cacheParams.getSize()) / 2));
                    // Offsetting by half the stroke keeps the stroke inside the bounds. With a
                    // stroke of 3, drawing starts at (1.5, 1.5) and the inner size is the size
                    // minus 3 in each axis.
                    float offsetAmt = safeOuterSize / 2;
                    long outerOffset = ((long)Float.floatToRawIntBits(offsetAmt) << 32) | ((long)Float.floatToRawIntBits(offsetAmt) & 0xFFFFFFFFL);
                    float width = Float.intBitsToFloat((int) (drawUpdate.cacheParams.getSize() >> 32)) - safeOuterSize;
                    float strokeInnerSize = Float.intBitsToFloat((int) (drawUpdate.cacheParams.getSize() & 0xFFFFFFFFL)) - safeOuterSize;
                    long innerSize = ((long)Float.floatToRawIntBits(width) << 32) | ((long)Float.floatToRawIntBits(strokeInnerSize) & 0xFFFFFFFFL);
                    float scaledStrokeMinDimension = safeOuterSize * 2;
                    // The stroke is wide enough to cover the whole shape
                    boolean fillShape = scaledStrokeMinDimension > SizeUtils.widthOf(drawUpdate.cacheParams.getSize());
                    
                    Color2 px = imageRequestBuilder.outlineFactory.create(drawUpdate.cacheParams.getSize(), drawUpdate.cacheParams.getLayoutDirection(), drawUpdate);
                    if (px instanceof PathOutline) {
                        Brush brushValue = imageRequestBuilder.brush;
                        Path cacheCanvasVal = ((PathOutline) px).path;
                        if (fillShape) {
                            LambdaDispatch op = new LambdaDispatch(23, px, brushValue);
                            return drawUpdate.render(op);
                        } else {
                            boolean isColor;
                            ColorBrush solidColorCache;
                            if (brushValue instanceof SolidBrush) {
                                isColor = true;
                                // The solid color is forced to full alpha. In that case
                                // imageConfig becomes 1; any other brush uses config 0.
                                long col = Color3.withAlpha(1.0f, ((SolidBrush)brushValue).value);
                                solidColorCache = new ColorBrush(col, 5);
                            } else {
                                isColor = false;
                                solidColorCache = null;
                            }
                            int imageConfig = isColor ? 1 : 0;
                            Bounds rc = cacheCanvasVal.getBounds();
                            float vt = rc.top;
                            float vr = rc.left;
                            
                            // Reuse the path, image and draw scope cached in the node
                            if (imageRequestBuilder.cache == null) {
                                imageRequestBuilder.cache = new ImageCache();
                            }
                            ImageCache drawCache = imageRequestBuilder.cache;
                            Intrinsics.checkNotNull(drawCache);
                            Path clipPathCache = drawCache.path;
                            if (clipPathCache == null) {
                                clipPathCache = PathFactory.create();
                                drawCache.path = clipPathCache;
                            }
                            // The cached path is cleared before reuse so that shapes from an
                            // earlier call do not pile up in it.
                            clipPathCache.reset();
                            Path.addRect(clipPathCache, rc);
                            clipPathCache.combine(clipPathCache, cacheCanvasVal, 0);
                            
                            Ref.ObjectRef pxh = new Ref.ObjectRef();
                            // The image size is the path bounds rounded up, packed with width in
                            // the high 32 bits and height in the low 32 bits. For example, bounds
                            // of 10.2 by 20.0 give 11 by 20.
                            long hrc = ((long)(int)(float)Math.ceil(rc.right - vr) << 32) | ((int)(float)Math.ceil(rc.bottom - vt) & 0xFFFFFFFFL);
                            
                            ImageValue cachedImage = drawCache.image;
                            ImagePainter imagePainter = drawCache.painter;
                            // Config 0 can hold any content; any other config must match the requested one
                            boolean configFits = cachedImage != null && (cachedImage.config() == 0 || cachedImage.config() == imageConfig);
                            // The bitmap is reallocated when it is missing, when the draw size
                            // exceeds it in either dimension, or when its config does not fit. A
                            // larger bitmap is reused as is, so it can be bigger than the rounded
                            // bounds in hrc.
                            if (cachedImage == null || imagePainter == null
                                    || Float.intBitsToFloat((int) (drawUpdate.cacheParams.getSize() >> 32)) > cachedImage.bitmap.getWidth()
                                    || Float.intBitsToFloat((int) (drawUpdate.cacheParams.getSize() & 0xFFFFFFFFL)) > cachedImage.bitmap.getHeight()
                                    || !configFits) {
                                cachedImage = Color2.createImage((int)(hrc >> 32), (int)(hrc & 0xFFFFFFFFL), imageConfig, 24);
                                drawCache.image = cachedImage;
                                imagePainter = Color2.toPainter(cachedImage);
                                drawCache.painter = imagePainter;
                            }
                            
                            DrawContextHolder bridgeCtx = drawCache.drawContext;
                            if (bridgeCtx == null) {
                                bridgeCtx = new DrawContextHolder();
                                drawCache.drawContext = bridgeCtx;
                            }
                            DrawContextHolder drawScopeCache = bridgeCtx;
                            JobInfoBuilder canvas2 = drawScopeCache.canvas;
                            DrawState drawState = drawScopeCache.state;
                            long jobContextKey = ChatScreens.swapFloatBits(hrc);
                            LayoutDirection maximumUpdateWorkerPool = drawUpdate.cacheParams.getLayoutDirection();
                            // The density, layout direction, canvas and size of drawState are
                            // saved here and pointed at the offscreen painter. They are restored
                            // only after the path has been drawn into the image.
                            Density density = drawState.density;
                            LayoutDirection layoutDirection = drawState.layoutDirection;
                            ComposeCanvas composeCanvas = drawState.canvas;
                            long scheduledJobBatchSize = drawState.size;
                            drawState.density = drawUpdate;
                            drawState.layoutDirection = maximumUpdateWorkerPool;
                            drawState.canvas = imagePainter;
                            drawState.size = jobContextKey;
                            
                            imagePainter.save();
                            Draw.rect(drawScopeCache, Color3.BLACK, 0L, jobContextKey, 0.0f, 58);
                            // Shifts by minus left and top so the top-left of the path bounds
                            // lands at the image origin. The finally block undoes the shift even
                            // if drawing throws.
                            float jobContextKeyElement = -vr;
                            float shiftY = -vt;
                            ((DecodeResult) canvas2.canvas).translate(jobContextKeyElement, shiftY);
                            
                            try {
                                // The stroke is twice the border width and is centered on the
                                // path, so the part inside the shape is one full border width
                                // wide.
                                Draw.path(drawScopeCache, cacheCanvasVal, brushValue, 0.0f, Draw.stroke(scaledStrokeMinDimension, 0.0f, 0, 0, null, 30), 52);
                                // Each factor is (size + 1) / size and grows the second path by
                                // one pixel about the pivot. For example, a width of 100 gives
                                // 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (drawScopeCache.getSize() >> 32)) + 1) / Float.intBitsToFloat((int) (drawScopeCache.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawScopeCache.getSize() & 0xFFFFFFFFL)) + 1) / Float.intBitsToFloat((int) (drawScopeCache.getSize() & 0xFFFFFFFFL));
                                long jobContext1 = drawScopeCache.getPivot();
                                long jobContext2 = canvas2.getLayerId();
                                // The scale sits between save and restore so that it affects only
                                // the second drawPath. The layer id is put back afterwards as
                                // well.
                                canvas2.getSaveState().save();
                                try {
                                    ((DecodeResult) canvas2.canvas).scale(scaleX, scaleY, jobContext1);
                                    Draw.path(drawScopeCache, clipPathCache, brushValue, 0.0f, null, 28);
                                } finally {
                                    canvas2.getSaveState().restore();
                                    canvas2.restoreLayerId(jobContext2);
                                }
                            } finally {
                                ((DecodeResult) canvas2.canvas).translate(-jobContextKeyElement, -shiftY);
                            }
                            
                            imagePainter.restore();
                            drawState.density = density;
                            drawState.layoutDirection = layoutDirection;
                            drawState.canvas = composeCanvas;
                            drawState.size = scheduledJobBatchSize;
                            
                            cachedImage.bitmap.prepareToDraw();
                            pxh.U = cachedImage;
                            ImageDrawAction finalOp = new ImageDrawAction(rc, pxh, hrc, solidColorCache, 0);
                            outerSize = drawUpdate.render(finalOp);
                            return outerSize;
                        }
                    } else if (px instanceof RoundRectOutline) {
                        Brush brushValue = imageRequestBuilder.brush;
                        RoundRect baseRoundRect = ((RoundRectOutline)px).roundRect;
                        // A simple round rect is drawn directly with a stroke. Any other round
                        // rect goes through a clipped path.
                        if (LayoutHelpers.isSimple(baseRoundRect)) {
                            Stroke drawStyle = Draw.stroke(safeOuterSize, 0.0f, 0, 0, null, 30);
                            long cornerRadius1 = baseRoundRect.topLeft;
                            RoundRectDrawAction op = new RoundRectDrawAction(fillShape, brushValue, cornerRadius1, offsetAmt, safeOuterSize, outerOffset, innerSize, drawStyle);
                            return drawUpdate.render(op);
                        } else {
                            if (imageRequestBuilder.cache == null) {
                                imageRequestBuilder.cache = new ImageCache();
                            }
                            ImageCache drawCache = imageRequestBuilder.cache;
                            Intrinsics.checkNotNull(drawCache);
                            Path clipPathCache = drawCache.path;
                            if (clipPathCache == null) {
                                clipPathCache = PathFactory.create();
                                drawCache.path = clipPathCache;
                            }
                            clipPathCache.reset();
                            Path.addRoundRect(clipPathCache, baseRoundRect);
                            
                            if (!fillShape) {
                                // Cut the inner round rect out to leave only the border
                                Path borderCutout = PathFactory.create();
                                // Each side is inset by the border width. For example, a 100 by 40
                                // shape with a border of 3 leaves an inner rect from (3, 3) to
                                // (97, 37).
                                RoundRect innerRoundRect = new RoundRect(
                                    safeOuterSize, safeOuterSize, baseRoundRect.getWidth() - safeOuterSize, baseRoundRect.getHeight() - safeOuterSize,
                                    SnapshotLock.scaleCorner(safeOuterSize, baseRoundRect.topLeft),
                                    SnapshotLock.scaleCorner(safeOuterSize, baseRoundRect.topRight),
                                    SnapshotLock.scaleCorner(safeOuterSize, baseRoundRect.bottomRight),
                                    SnapshotLock.scaleCorner(safeOuterSize, baseRoundRect.bottomLeft)
                                );
                                Path.addRoundRect(borderCutout, innerRoundRect);
                                clipPathCache.combine(clipPathCache, borderCutout, 0);
                            }
                            return drawUpdate.render(new LambdaDispatch(22, clipPathCache, brushValue));
                        }
                    } else {
                        // Any outline that is not a path, a round rect or a rect throws.
                        if (!(px instanceof RectOutline)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Brush brushValue = imageRequestBuilder.brush;
                        // A filled shape covers the whole size from the origin. A stroked one is
                        // inset by half the stroke and uses innerSize.
                        long topLeft = fillShape ? 0L : outerOffset;
                        long ar = fillShape ? drawUpdate.cacheParams.getSize() : innerSize;
                        DrawStyle styleValue = fillShape ? Fill.INSTANCE : Draw.stroke(safeOuterSize, 0.0f, 0, 0, null, 30);
                        BrushDrawAction defaultDraw = new BrushDrawAction(brushValue, topLeft, ar, styleValue);
                        return drawUpdate.render(defaultDraw);
                    }
                } else {
                    KeyLambda op = new KeyLambda(16);
                    return drawUpdate.render(op);
                }
            }
            case 22: {
                // Applies a scroll delta, keeping the fractional rest for the next call
                ScrollPosition ani = (ScrollPosition) capturedObj;
                float deltaValue = (Float) predicate;
                // The fractional rest carried from the previous call is added in before clamping
                // to the range from 0 to the maximum.
                float targetReq = ani.value.getValue() + deltaValue + ani.accumulator;
                float coercedTarget = AppHelpers.coerceInFloat(targetReq, 0.0f, ani.maxValue.getValue());
                boolean exactApplied = targetReq == coercedTarget;
                float realTargetReq = coercedTarget - ani.value.getValue();
                // Only whole units are applied to the value, and the rounding error is carried
                // forward. For example, a value of 10 with a delta of 2.7 becomes 13, and the
                // accumulator becomes -0.3.
                int integerDrift = Math.round(realTargetReq);
                ani.value.setValue(ani.value.getValue() + integerDrift);
                ani.accumulator = realTargetReq - integerDrift;
                // The full delta is reported when nothing was clamped, otherwise only the part
                // that was used. For example, a value of 98 with a maximum of 100 and a delta of 5
                // reports 2.
                return exactApplied ? Float.valueOf(deltaValue) : Float.valueOf(realTargetReq);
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
            case 24: {
                MenuActions closeMenuAction = (MenuActions) capturedObj;
                PlaybackSession playbackSession = (PlaybackSession) predicate;
                // The y part of the offset, taken from the low 32 bits, is passed before the
                // session is disposed.
                closeMenuAction.invoke(playbackSession, Float.intBitsToFloat((int) (PointerUtils.getOffset(playbackSession, false) & 0xFFFFFFFFL)));
                playbackSession.dispose();
                return Unit.INSTANCE;
            }
            case 25: {
                CallState callFlow = (CallState) capturedObj;
                StateValue getProps = (StateValue) predicate;
                ComposeNode composeNode = callFlow.composeNode;
                composeNode.stateValue = getProps;
                // The focus check runs only while the node is pending. pending is cleared either
                // way.
                if (composeNode.pending) {
                    Bounds snapshotBounds = composeNode.getFocusState();
                    if (snapshotBounds != null && !composeNode.isFocusValid(snapshotBounds, composeNode.focusKey)) {
                        composeNode.dirtyFocus = true;
                        composeNode.refreshFocus();
                    }
                }
                composeNode.pending = false;
                return Unit.INSTANCE;
            }
            case 26: {
                LinkKind kind = (LinkKind) capturedObj;
                PositionEvent pe = (PositionEvent) predicate;
                long target = kind.resolve(kind.base, pe.packed, kind.factor);
                return new PositionEvent(target);
            }
            case 27: {
                // Fills in the link target of a node value that has none
                LinkTarget nodeLink = (LinkTarget) capturedObj;
                LinkNode node = (LinkNode) predicate;
                LinkValue payload = (LinkValue) node.value;
                if (payload instanceof LinkTextValue) {
                    LinkTextValue stringPayload = (LinkTextValue) payload;
                    // A text payload that already has a target is kept as it is.
                    if (stringPayload.target == null) {
                        return LinkNode.copy(node, new LinkTextValue(stringPayload.text, nodeLink, stringPayload.style), 0, 14);
                    }
                }
                if (payload instanceof LinkIconValue) {
                    LinkIconValue intPayload = (LinkIconValue) payload;
                    if (intPayload.target == null) {
                        node = LinkNode.copy(node, new LinkIconValue(intPayload.text, nodeLink, intPayload.style), 0, 14);
                    }
                }
                return node;
            }
            case 28: {
                AnimationState anim = (AnimationState) capturedObj;
                GraphicsLayerScope layerScope = (GraphicsLayerScope) predicate;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // The layer becomes fully opaque as soon as the progress is above 0. There is no
                // fade.
                float alpha = (anim.progress.getValue() > 0.0f) ? 1.0f : 0.0f;
                layerScope.setAlpha(alpha);
                float curved = BrandColors.BRAND_LIGHT.curve(anim.progress.getValue());
                // The scale runs from 0.965 at a curve value of 0 up to 1.0 at a curve value of 1.
                // For example, 0.5 gives 0.9825.
                float scale = curved * 0.035f + 0.965f;
                layerScope.setScaleX(scale);
                layerScope.setScaleY(scale);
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
