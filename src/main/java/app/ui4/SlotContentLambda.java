/*
 * Renders one of two Compose slot bodies, chosen by the branch value that each constructor fixes.
 * Branch 0 is BoxWithConstraints content for a media page. It fits the item's natural size into
 * the available constraints and writes the sizes and density onto the shared PageLayoutState. It
 * then stacks pointer-input and graphics-layer boxes and shows a preview bitmap, a Coil async
 * image, a spinner or an error panel, depending on loadState. Branch 1 is bottom-panel content for
 * a wallpaper sheet: a header, a tab row over WallpaperTab entries, a three-column grid and a
 * reset button. The untyped fields hold different types per branch, and every layout node is
 * opened and closed in strict nesting order.
 */
package app.ui4;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import app.auth.ui.AuthScreens;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.remote.RemoteImage;
import app.media5.ComposerUtils;
import graphics.Color3;
import graphics.Units;
import java.util.Iterator;
import java.util.Locale;

import app.chat2.TabSelectLambda;
import app.chat2.Wallpaper;
import app.chat2.WallpaperTab;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Implemented as a Function3 so Compose can call it with the receiver scope, the Composer and the
 * changed-flags integer as three Object arguments. The two constructors share one set of fields,
 * so the meaning of most fields depends on branch.
 */
public final class SlotContentLambda implements Function3 {
    /**
     * Set to 0 by the media-page constructor and 1 by the wallpaper-sheet constructor; invoke
     * treats any value other than 0 as the sheet body.
     */
    public final int branch;
    /**
     * Holds the ViewerItem in branch 0 and the palette in branch 1; invoke casts it according to
     * branch, so a constructor mismatch would fail with a ClassCastException at composition.
     */
    public final Object imageState;
    /**
     * PageLayoutState in branch 0, the activity result launcher in branch 1.
     */
    public final Object scope;
    /**
     * In branch 0 it is captured by the tap pointer handler; in branch 1 it is the click action of
     * the round close button in the header.
     */
    public final Function0 onRetry;
    /**
     * Read on every composition in branch 0 to decide which of preview, image, spinner and error
     * panel are emitted; branch 1 only passes it into the grid content and uses it as a remember
     * key.
     */
    public final MutableState loadState;
    /**
     * ImageBitmap preview in branch 0 (may be null), the showSheet state in branch 1.
     */
    public final Object previewImage;
    /**
     * Gates the loading spinner in branch 0; in branch 1 it decides the reset button background
     * and is captured by the reset action.
     */
    public final boolean showHint;
    /**
     * DownloadStatus in branch 0, used to pick the error message pair; the uri text shown under
     * the sheet title in branch 1.
     */
    public final Object errorReason;
    public final Object onSizeChanged;
    public final Object onLoaded;
    /**
     * Density in branch 0, the currently selected Wallpaper in branch 1.
     */
    public final Object density;
    /**
     * MediaCache2 in branch 0, the uriString state in branch 1.
     */
    public final Object repository;
    /**
     * Read in both branches with different value types: as a Number in the branch 0 memory cache
     * key, and as a WallpaperTab in the branch 1 tab row.
     */
    public final MutableState selectedTab;

    /**
     * Builds the media-page body (branch 0); downloadStatus is stored in errorReason and
     * mediaCache in repository, which invoke casts back in case 0.
     */
    public SlotContentLambda(app.media3.ViewerItem viewerItem, PageLayoutState pageLayoutState, Density densityScope, 
                             Function0 onRetry, 
                             Function1 onSizeChanged, Function1 onLoaded, 
                             MutableState loadState, boolean showHint, app.media6.DownloadStatus downloadStatus, 
                             ImageBitmap previewImage, app.media6.MediaCache2 mediaCache, MutableState selectedTab) {
        this.branch = 0;
        this.imageState = viewerItem;
        this.scope = pageLayoutState;
        this.density = densityScope;
        this.onRetry = onRetry;
        this.onSizeChanged = onSizeChanged;
        this.onLoaded = onLoaded;
        this.loadState = loadState;
        this.showHint = showHint;
        this.errorReason = downloadStatus;
        this.previewImage = previewImage;
        this.repository = mediaCache;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared against rememberedValue() in each remember block below, so a value is
        // created on first composition even when no key reported a change.
        Object composerEmpty = Composer.Companion.getEmpty();
        boolean showHint = this.showHint;
        Object repository = this.repository;
        Object previewImage = this.previewImage;
        Object errorReason = this.errorReason;
        Object onLoaded = this.onLoaded;
        Object onSizeChanged = this.onSizeChanged;
        Object density = this.density;
        Object scope = this.scope;
        Object imageState = this.imageState;
        final Modifier modifier = Modifier.Companion;
        switch (branch) {
            case 0: {
                final app.media3.ViewerItem viewerItem = (app.media3.ViewerItem) imageState;
                final PageLayoutState pageLayoutState = (PageLayoutState) scope;
                final Density densityScope = (Density) density;
                Function1 onSizeChangedCallback = (Function1) onSizeChanged;
                Function1 onLoadedCallback = (Function1) onLoaded;
                final app.media6.DownloadStatus downloadStatus = (app.media6.DownloadStatus) errorReason;
                final ImageBitmap imageValue = (ImageBitmap) previewImage;
                final app.media6.MediaCache2 mediaCache = (app.media6.MediaCache2) repository;
                final androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
                final Composer composer2 = (Composer) composerArg;
                final int changedFlags = (Integer) changedArg;
                // The receiver must be non-null; Intrinsics throws with the receiver name if it is
                // null.
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                long constraints = app.layout.Layouts.constraints(boxWithConstraintsScope);
                int flags;
                // When the caller has not already told whether the scope changed, ask the composer
                // and merge the answer into the flags used by the skip check.
                if ((changedFlags & 6) == 0) {
                    flags = changedFlags | (composer2.changed(boxWithConstraintsScope) ? 4 : 2);
                } else {
                    flags = changedFlags;
                }
                // If the composer says this group can be skipped, nothing is emitted and the else
                // branch jumps straight to the group end.
                if (composer2.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // Maximum constraint width and height in pixels; these bound the fitted image
                    // and become the displaySize.
                    final float availWPx = Units.maxWidth(constraints);
                    final float availHPx = Units.maxHeight(constraints);
                    coil3.compose.AsyncImagePainter.State status = (coil3.compose.AsyncImagePainter.State) this.loadState.getValue();
                    // Only a Success state carries a decoded image, so every other state leaves
                    // intrinsicNatural null.
                    coil3.compose.AsyncImagePainter.State.Success success = status instanceof coil3.compose.AsyncImagePainter.State.Success ? (coil3.compose.AsyncImagePainter.State.Success) status : null;
                    app.media3.FloatSize intrinsicNatural = null;
                    if (success != null) {
                        coil3.Image image = success.getResult().getImage();
                        if (image != null) {
                            // Dimensions of the decoded Coil image, used as the natural size only
                            // when the metadata lacks width or height.
                            intrinsicNatural = new app.media3.FloatSize(image.getWidth(), image.getHeight());
                        }
                    }

                    final app.media3.MediaMeta meta = viewerItem.media;
                    final String viewKey = viewerItem.key;
                    final String content = viewerItem.serverId;
                    
                    // Natural size precedence: metadata when width and height are both set,
                    // otherwise the decoded image size, otherwise a 1200x900 fallback. For
                    // example, metadata with null height and no successful load yields 1200x900.
                    final app.media3.FloatSize naturalSize = (meta.width == null || meta.height == null) ? (intrinsicNatural != null ? intrinsicNatural : new app.media3.FloatSize(1200f, 900f)) : new app.media3.FloatSize(meta.width.intValue(), meta.height.intValue());
                    
                    // Fit the natural size into the available space, enlarging at most 2x.
                    float w = naturalSize.width;
                    float h = naturalSize.height;
                    // Zero or negative sizes give 0x0 instead of dividing by zero. Example:
                    // 1200x900 in 1080x1920 gives ratios 0.9 and 2.13, so the scale is 0.9 and the
                    // result is 1080x810. A 300x200 image gets ratios 3.6 and 9.6, capped at 2, so
                    // 600x400.
                    app.media3.FloatSize size = (w <= 0.0f || h <= 0.0f || availWPx <= 0.0f || availHPx <= 0.0f) ? new app.media3.FloatSize(0f, 0f) : new app.media3.FloatSize(Math.min(Math.min(availWPx / w, availHPx / h), 2f) * w, Math.min(Math.min(availWPx / w, availHPx / h), 2f) * h);
                    
                    // These four writes happen before currentState() is called and before the
                    // pointer handlers, which receive the same state object, are created.
                    pageLayoutState.fittedSize = size;
                    pageLayoutState.displaySize = new app.media3.FloatSize(availWPx, availHPx);
                    pageLayoutState.naturalSize = naturalSize;
                    // scale stores the display density (pixels per dp), not a zoom factor.
                    pageLayoutState.scale = densityScope.getDensity();

                    final app.media3.ZoomState currentState = pageLayoutState.currentState();
                    // The fitted pixel size is converted to dp because Modifiers.size below takes
                    // dp values.
                    final float fittedW = Units.toDp(densityScope, pageLayoutState.fittedSize.width);
                    final float fittedH = Units.toDp(densityScope, pageLayoutState.fittedSize.height);
                    
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The tap handler is rebuilt only when pageLayoutState or onRetry changes;
                    // otherwise the remembered instance is reused across recompositions.
                    boolean tapKeysChanged = composer2.changed(pageLayoutState) | composer2.changed(this.onRetry);
                    Object tapHandler = composer2.rememberedValue();
                    if (tapKeysChanged || tapHandler == composerEmpty) {
                        tapHandler = new PointerTaskHandler(1, pageLayoutState, this.onRetry);
                        composer2.updateRememberedValue(tapHandler);
                    }
                    // Both pointer inputs are keyed on the item's serverId and stacked on a
                    // full-size modifier; the tap handler sits outermost and the gesture handler
                    // inside it.
                    Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, content, (PointerInputEventHandler) tapHandler);
                    // The gesture handler is rebuilt when the layout state or either size/loaded
                    // callback changes.
                    boolean gestureKeysChanged = composer2.changed(pageLayoutState) | composer2.changed(onSizeChangedCallback) | composer2.changed(onLoadedCallback);
                    Object gestureHandler = composer2.rememberedValue();
                    if (gestureKeysChanged || gestureHandler == composerEmpty) {
                        gestureHandler = new PointerHandler2(1, pageLayoutState, onSizeChangedCallback, onLoadedCallback);
                        composer2.updateRememberedValue(gestureHandler);
                    }
                    final Modifier pageModifier = SuspendingPointerInputFilterKt.pointerInput(tapModifier, content, (PointerInputEventHandler) gestureHandler);
                    
                    // The outer box centers its children, so the fitted image and the spinner or
                    // error panel sit in the middle of the page.
                    MeasurePolicy pageMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hash_pageLayout = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap node_pageLayout = composer2.getCurrentCompositionLocalMap();
                    Modifier mod_pageLayout = ComposedModifierKt.materializeModifier(composer2, pageModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emits a reusable layout node: create it on first insertion or reuse the
                    // existing one, then set measure policy, locals, key hash and modifier. The
                    // matching endNode is at the close of this branch.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.set(pageMeasurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(node_pageLayout, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHashPageLayout = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion or when the remembered
                    // hash differs, which avoids redundant node updates.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hash_pageLayout))) {
                        Bits.keyHash(hash_pageLayout, composer2, hash_pageLayout, setHashPageLayout);
                    }
                    ComposerUtils.set(mod_pageLayout, composer2, ComposeUiNode.Companion.getSetModifier());
                    
                    // The inner box has exactly the fitted dp size; zoom and pan are applied
                    // through a graphics layer, so they do not change layout.
                    Modifier sizedModifier = Modifiers.size(modifier, fittedW, fittedH);
                    // The layer block is rebuilt whenever the zoom state object changes, so new
                    // transforms reach the graphics layer.
                    boolean zoomStateChanged = composer2.changed(currentState);
                    Object layerBlock = composer2.rememberedValue();
                    if (zoomStateChanged || layerBlock == composerEmpty) {
                        layerBlock = new app.ui3.MultiFunction(4, currentState);
                        composer2.updateRememberedValue(layerBlock);
                    }
                    Modifier transformedModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (Function1) layerBlock);
                    
                    // The inner box aligns children to the top-left; both the preview and the
                    // async image fill it.
                    MeasurePolicy transformedMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hash_transformed = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap node_transformed = composer2.getCurrentCompositionLocalMap();
                    Modifier mod_transformed = ComposedModifierKt.materializeModifier(composer2, transformedModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.set(transformedMeasurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(node_transformed, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hash_transformed))) {
                        Bits.keyHash(hash_transformed, composer2, hash_transformed, setHashPageLayout);
                    }
                    ComposerUtils.set(mod_transformed, composer2, ComposeUiNode.Companion.getSetModifier());

                    // The preview bitmap is drawn, cropped to fill, only when one exists and the
                    // full image has not yet succeeded. The distinct group keys let the composer
                    // tell the two outcomes apart.
                    if (imageValue == null || this.loadState.getValue() instanceof coil3.compose.AsyncImagePainter.State.Success) {
                        composer2.startReplaceGroup(2028822360);
                    } else {
                        composer2.startReplaceGroup(2039578337);
                        Layouts.Image(imageValue, null, fillMaxSize, ContentScale.Companion.getCrop(), 0.0f, null, composer2, 25008, 232);
                    }
                    composer2.endReplaceGroup();
                    // While loadState is Error no request is emitted, so the error panel added
                    // later is the only content besides the box.
                    if (this.loadState.getValue() instanceof coil3.compose.AsyncImagePainter.State.Error) {
                        composer2.startReplaceGroup(2028822360);
                    } else {
                        composer2.startReplaceGroup(2039810992);
                        coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder((Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        mediaCache.getClass();
                        // The request data comes from MediaCache2.imageRef for this server id and
                        // metadata.
                        builder.data(app.media6.MediaCache2.imageRef(content, meta));
                        // ORIGINAL asks Coil for the full-resolution image instead of one sized to
                        // the view; zooming relies on this.
                        builder.size(coil3.size.SizeResolver.ORIGINAL);
                        // The memory cache key joins the view key, a fixed marker and the
                        // selectedTab number. For example, key k with value 2 gives k#full#2, so
                        // changing that value makes a distinct cache entry and a new load.
                        builder.memoryCacheKey(viewKey + "#full#" + ((Number) this.selectedTab.getValue()).intValue());
                        coil3.request.ImageRequest request = builder.build();
                        // The accessibility description is the caption unless it is blank, in
                        // which case the media name is used.
                        final String contentDescription = StringsKt.isBlank(viewerItem.caption) ? meta.name : viewerItem.caption;
                        coil3.ImageLoader imageLoader = mediaCache.imageLoader();
                        // The state-change callback captures loadState, the cache, the item and
                        // selectedTab, and is rebuilt if any of them changes.
                        boolean isTapPlayable = (composer2.changed(this.selectedTab) | composer2.changedInstance(mediaCache)) | composer2.changed(viewerItem) | composer2.changed(this.loadState);
                        Object tapPlayR2 = composer2.rememberedValue();
                        if (isTapPlayable || tapPlayR2 == composerEmpty) {
                            Object tapPlayR = new app.ui2.SwitchLambda(3, this.loadState, mediaCache, viewerItem, this.selectedTab);
                            composer2.updateRememberedValue(tapPlayR);
                            tapPlayR2 = tapPlayR;
                        }
                        // The image fills the inner box and scales with Fit, so its aspect ratio
                        // is kept inside the fitted size.
                        app.media5.ComposeCalls.asyncImageWithState(request, contentDescription, imageLoader, fillMaxSize, (Function1) tapPlayR2, ContentScale.Companion.getFit(), composer2, 12585984, 3920);
                    }
                    composer2.endReplaceGroup();
                    // Closes the inner transformed box. The spinner and error panel below are
                    // children of the outer centered box and are not affected by zoom.
                    composer2.endNode();
                    
                    // The 36 dp spinner appears only while the load is in progress and showHint is
                    // true.
                    if (this.loadState.getValue() instanceof coil3.compose.AsyncImagePainter.State.Loading && showHint) {
                        composer2.startReplaceGroup(1069171623);
                        Material.CircularProgressIndicator(Modifiers.size(modifier, 36), ThemeColors.ColorOnBrand, (float) 2.5, 0L, 0, 0.0f, composer2, 438, 56);
                    } else {
                        composer2.startReplaceGroup(1056577842);
                    }
                    composer2.endReplaceGroup();

                    // The error panel is emitted only for the Error state, in place of the async
                    // image skipped above.
                    if (this.loadState.getValue() instanceof coil3.compose.AsyncImagePainter.State.Error) {
                        composer2.startReplaceGroup(1069376533);
                        // A null status maps to -1; otherwise the switch map turns the enum
                        // ordinal into cases 1 to 3, and any other value falls through to the
                        // generic message pair.
                        int statusCase = downloadStatus == null ? -1 : ConnectionTypeSwitchMap.$SwitchMap$re$DownloadStatus[downloadStatus.ordinal()];
                        Pair msgs;
                        // Each case chooses a fixed title and subtitle pair; these literals are
                        // shown verbatim.
                        if (statusCase == 1) {
                            msgs = new Pair("\u0647\u0630\u0647 \u0627\u0644\u0635\u0648\u0631\u0629 \u063a\u064a\u0631 \u0645\u062d\u0641\u0648\u0638\u0629 \u0639\u0644\u0649 \u0627\u0644\u062c\u0647\u0627\u0632",
                                    "\u0627\u062a\u0651\u0635\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u0639\u0631\u0636\u0647\u0627 \u2014 \u0648\u062a\u0628\u0642\u0649 \u0639\u0644\u0649 \u0627\u0644\u062c\u0647\u0627\u0632 \u0628\u0639\u062f\u0647\u0627.");
                        } else if (statusCase == 2) {
                            msgs = new Pair("\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0647\u0630\u0647 \u0627\u0644\u0635\u0648\u0631\u0629 \u0639\u0644\u0649 \u0627\u0644\u062e\u0627\u062f\u0645",
                                    "\u0644\u0645 \u062a\u064f\u0646\u0632\u064e\u0651\u0644 \u0625\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0642\u0628\u0644 \u0623\u0646 \u062a\u064f\u062d\u0630\u0641 \u0646\u0633\u062e\u062a\u0647\u0627 \u0645\u0646 \u0627\u0644\u062e\u0627\u062f\u0645.");
                        } else if (statusCase == 3) {
                            msgs = new Pair("\u0644\u0627 \u0645\u0633\u0627\u062d\u0629 \u0643\u0627\u0641\u064a\u0629 \u0639\u0644\u0649 \u0627\u0644\u0647\u0627\u062a\u0641",
                                    "\u0627\u062d\u0630\u0641 \u0628\u0639\u0636 \u0627\u0644\u0645\u0644\u0641\u0651\u0627\u062a \u062b\u0645\u0651 \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629.");
                        } else {
                            msgs = new Pair("\u062a\u0639\u0630\u0651\u0631 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0635\u0648\u0631\u0629",
                                    "\u062a\u062d\u0642\u0651\u0642 \u0645\u0646 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u062b\u0645\u0651 \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629.");
                        }
                        String title = (String) msgs.getFirst();
                        String subtitle = (String) msgs.getSecond();
                        // The panel uses the broken-image icon and a remembered action slot that
                        // captures downloadStatus, selectedTab and loadState.
                        PanelComposables.MessagePanel(PlayerIcons.brokenImage, title, subtitle, null,
                               ComposableLambdaKt.rememberComposableLambda(413329622, true, new app.ui2.ScreenLambda(4, downloadStatus, this.selectedTab, this.loadState), composer2, 0),
                               composer2, 24582, 8);
                    } else {
                        composer2.startReplaceGroup(1056577842);
                    }
                    composer2.endReplaceGroup();
                    // Closes the outer page box opened before the image layers.
                    composer2.endNode();
                } else {
                    // Skipped recomposition leaves the previously emitted nodes in place.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Every branch value other than 0 renders the wallpaper sheet.
            default: {
                // Field reuse for this branch: density holds the selected Wallpaper, onSizeChanged
                // the image store, onLoaded the label, errorReason the uri, previewImage showSheet
                // and repository uriString.
                final app.theme.HamsPalette colors = (app.theme.HamsPalette) imageState;
                final ManagedActivityResultLauncher onClose = (ManagedActivityResultLauncher) scope;
                final Wallpaper selected = (Wallpaper) density;
                final app.chat.prefs.CustomImageStore settings = (app.chat.prefs.CustomImageStore) onSizeChanged;
                final String label = (String) onLoaded;
                final String uri = (String) errorReason;
                final MutableState showSheet = (MutableState) previewImage;
                final MutableState uriString = (MutableState) repository;
                final ColumnScope sheetContent = (ColumnScope) scopeArg;
                final Composer composer3 = (Composer) composerArg;
                final int sheetFlags = (Integer) changedArg;
                final Alignment alignmentCenter = Alignment.Companion.getCenter();
                // The start alignment is shared by the title column and the footer column.
                final Alignment.Horizontal trailingAlignment = Alignment.Companion.getStart();
                Intrinsics.checkNotNullParameter(sheetContent, "$this$HamsBottomPanel");
                // The skip check here uses the sheet's changed flags; the skipped path falls to
                // the skipToGroupEnd after this block.
                if (composer3.shouldExecute((sheetFlags & 17) != 16, sheetFlags & 1)) {
                    // Full-width header row with vertically centered children: a weighted title
                    // column followed by the close button.
                    Modifier headerPadding = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 20, 14, 12, 14);
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer3, 48);
                    int headerHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap headerNode = composer3.getCurrentCompositionLocalMap();
                    Modifier finalHeaderMod = ComposedModifierKt.materializeModifier(composer3, headerPadding);
                    ComposeUiNode.Companion.getClass();
                    Function0 uiNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(uiNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(headerPolicy, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(headerNode, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 headerHashUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(headerHash))) {
                        Bits.keyHash(headerHash, composer3, headerHash, headerHashUpdate);
                    }
                    ComposerUtils.set(finalHeaderMod, composer3, ComposeUiNode.Companion.getSetModifier());
                    
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill makes the title column take all row width left over after
                    // the fixed 38 dp close button.
                    LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0F, true);
                    MeasurePolicy axisAlignment = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), trailingAlignment, composer3, 0);
                    int finalCrHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap finalCrNode = composer3.getCurrentCompositionLocalMap();
                    Modifier finalCrMod = ComposedModifierKt.materializeModifier(composer3, titleWeight);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(uiNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(axisAlignment, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(finalCrNode, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(finalCrHash))) {
                        Bits.keyHash(finalCrHash, composer3, finalCrHash, headerHashUpdate);
                    }
                    ComposerUtils.set(finalCrMod, composer3, ComposeUiNode.Companion.getSetModifier());
                    
                    // Fixed title text in the palette text color, followed by the uri in the muted
                    // color.
                    TextComponent.Text("خلفية المحادثة", null, colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, app.theme.Typography.title3, composer3, 6, 0, 131066);
                    TextComponent.Text(uri, null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, app.theme.Typography.body, composer3, 0, 24576, 114682);
                    composer3.endNode();
                    
                    // 38 dp circular hit area with press scaling; tapping it runs onRetry, which
                    // in this branch is the close callback given to the constructor.
                    Modifier closeBtnMod = app.util.AppUtils.pressScaleModifier(
                        ClipKt.clip(Modifiers.size(modifier, 38), Modifiers.CIRCLE),
                        this.onRetry,
                        false,
                        0.0f,
                        0,
                        "إغلاق",
                        composer3,
                        14
                    );
                    
                    MeasurePolicy closeBtnAxis = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCenter, false);
                    int closeBtnHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap closeBtnNode = composer3.getCurrentCompositionLocalMap();
                    Modifier finalCloseBtnMod = ComposedModifierKt.materializeModifier(composer3, closeBtnMod);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(uiNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(closeBtnAxis, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(closeBtnNode, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(closeBtnHash))) {
                        Bits.keyHash(closeBtnHash, composer3, closeBtnHash, headerHashUpdate);
                    }
                    ComposerUtils.set(finalCloseBtnMod, composer3, ComposeUiNode.Companion.getSetModifier());
                    
                    // A 20 dp close icon centered in the round box, with the same label as the
                    // button for accessibility.
                    Material.Icon(Icons.CLOSE, "إغلاق", Modifiers.size(modifier, 20), colors.muted, composer3, 438, 0);
                    // The first endNode closes the close-button box and the second closes the
                    // header row.
                    composer3.endNode();
                    composer3.endNode();
                    
                    Material.HorizontalDivider(null, 0.0f, colors.line, composer3, 0, 3);
                    
                    // The same 8 dp value is used for the tab corner radius and the tab vertical
                    // padding.
                    float tabGap = 8;
                    Modifier tabPadding = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 12, tabGap);
                    // Tabs are laid out in a full-width row with 4 dp between them.
                    MeasurePolicy tabRowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(4), Alignment.Companion.getTop(), composer3, 6);
                    int tabRowHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap tabRowNode = composer3.getCurrentCompositionLocalMap();
                    Modifier finalTabRowMod = ComposedModifierKt.materializeModifier(composer3, tabPadding);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(uiNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(tabRowPolicy, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(tabRowNode, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(tabRowHash))) {
                        Bits.keyHash(tabRowHash, composer3, tabRowHash, headerHashUpdate);
                    }
                    ComposerUtils.set(finalTabRowMod, composer3, ComposeUiNode.Companion.getSetModifier());
                    
                    composer3.startReplaceGroup(1009888866);
                    kotlin.enums.EnumEntries tabEntries = WallpaperTab.$ENTRIES;
                    tabEntries.getClass();
                    // Iterates every WallpaperTab entry in declaration order, emitting one tab box
                    // per entry.
                    Iterator tabIterator = tabEntries.iterator();
                    Shape tintNone;
                    MutableState selectedTab;
                    while (true) {
                        boolean hasNext = tabIterator.hasNext();
                        // tintNone and selectedTab are assigned on every pass, including the final
                        // one that breaks, so they stay valid after the loop for the grid and
                        // reset button.
                        tintNone = RectangleShapeKt.getRectangleShape();
                        selectedTab = this.selectedTab;
                        if (!hasNext) {
                            break;
                        }
                        final WallpaperTab tab = (WallpaperTab) tabIterator.next();
                        // Enum identity comparison against the current selectedTab value marks
                        // exactly one tab as selected when the value is a WallpaperTab.
                        boolean isSelected = tab == ((WallpaperTab) selectedTab.getValue());
                        
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Each tab gets weight 1, so all tabs share the row width equally; the
                        // selected one also gets the soft brand background inside its rounded
                        // clip.
                        Modifier tabItemBase = ClipKt.clip(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), Modifiers.rounded(tabGap)).then(isSelected
                            ? Modifiers.background(modifier, colors.brandSoft, tintNone)
                            : modifier);
                        
                        String tabLabel = tab.label;
                        // The click lambda is remembered per tab position, keyed on the ordinal,
                        // and captures the tab together with the showSheet and selectedTab states.
                        boolean ordinalChanged = composer3.changed(tab.ordinal());
                        Object onTabClick = composer3.rememberedValue();
                        if (ordinalChanged || onTabClick == composerEmpty) {
                            onTabClick = new TabSelectLambda(6, tab, showSheet, selectedTab);
                            composer3.updateRememberedValue(onTabClick);
                        }
                            
                        // Press scaling shrinks the tab to 96 percent while pressed, with the tab
                        // label as its accessibility text, and 8 dp of vertical padding is added
                        // around it.
                        Modifier tabContentMod = Modifiers.paddingSymmetric(0.0f, tabGap, 1, app.util.AppUtils.pressScaleModifier(
                                tabItemBase,
                                (Function0) onTabClick,
                                false,
                                0.96f,
                                0,
                                tabLabel,
                                composer3,
                                10
                            ));
                        // Locale.ROOT keeps the lowercasing independent of the device locale, so
                        // UI tests see a stable wp_tab_ prefix plus the lowercased enum name.
                        String tabTagSuffix = tab.name().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(tabTagSuffix, "toLowerCase(...)");
                        Modifier finalTabItemMod = TestTagKt.testTag(tabContentMod, "wp_tab_".concat(tabTagSuffix));
                        
                        MeasurePolicy tabItemAxis = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCenter, false);
                        int tabItemHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap tabItemNode = composer3.getCurrentCompositionLocalMap();
                        Modifier finalTabItemMod2 = ComposedModifierKt.materializeModifier(composer3, finalTabItemMod);
                        ComposeUiNode.Companion.getClass();
                        Function0 uiNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(uiNodeFactory2);
                        } else {
                            composer3.useNode();
                        }
                        ComposerUtils.set(tabItemAxis, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(tabItemNode, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 hashUpdate2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(tabItemHash))) {
                            Bits.keyHash(tabItemHash, composer3, tabItemHash, hashUpdate2);
                        }
                        ComposerUtils.set(finalTabItemMod2, composer3, ComposeUiNode.Companion.getSetModifier());
                        
                        TextStyle baseStyle = app.theme.Typography.body;
                        // The selected tab uses medium weight and the brand color; the others use
                        // normal weight and the muted color.
                        FontWeight finalWeight = isSelected ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal();
                        // Copies the body style, replacing only the font weight chosen above.
                        TextStyle finalStyle = TextStyles.copy(baseStyle, 0L, 0L, finalWeight, null, null, 0L, 0, 0, 0L, null, 16777211);
                        long finalColor = isSelected ? colors.brand : colors.muted;
                        
                        TextComponent.Text(tabLabel, null, finalColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, finalStyle, composer3, 0, 0, 131066);
                        
                        composer3.endNode();
                    }
                    // Closes the tab group, then the tab row node.
                    composer3.endReplaceGroup();
                    composer3.endNode();
                    Material.HorizontalDivider(null, 0.0f, colors.line, composer3, 0, 3);
                    
                    // Three fixed columns with 16 dp content padding and 12 dp spacing in both
                    // directions.
                    androidx.compose.foundation.lazy.grid.GridCells.Fixed listState = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(3);
                    androidx.compose.foundation.layout.PaddingValues listPadding = BoxAlignments.paddingValues(
                        16,
                        16,
                        16,
                        16
                    );
                    Arrangement.HorizontalOrVertical rowSpace = BoxAlignments.spacedBy(12);
                    Arrangement.HorizontalOrVertical columnSpace = BoxAlignments.spacedBy(12);
                    // Full width and bounded to a 420 dp maximum height, so the grid scrolls
                    // inside the sheet instead of growing it.
                    Modifier listMod = Modifiers.heightIn(0.0f, 420, 1, SizeKt.fillMaxWidth(modifier, 1.0f));
                    
                    // The grid content lambda is rebuilt only when the palette, launcher, load
                    // state, selected wallpaper, image store or label changes.
                    boolean listChanged = (composer3.changed(colors) | composer3.changedInstance(onClose)) |
                                          composer3.changed(this.loadState) |
                                          composer3.changed(selected) |
                                          composer3.changedInstance(settings) |
                                          composer3.changed(label);
                                          
                    Object listContent = composer3.rememberedValue();
                    if (listChanged || listContent == composerEmpty) {
                        // The content builder receives both sheet states, the tab state and the
                        // launcher, so grid items can read and update them.
                        Object newContent = new WallpaperGridContent(
                            showSheet,
                            colors,
                            selectedTab,
                            onClose,
                            uriString,
                            this.loadState,
                            selected,
                            settings,
                            label
                        );
                        composer3.updateRememberedValue(newContent);
                        listContent = newContent;
                    }
                    
                    app.media5.ComposeCalls.LazyVerticalGrid(
                        listState,
                        listMod,
                        null,
                        listPadding,
                        columnSpace,
                        rowSpace,
                        null,
                        false,
                        null,
                        (Function1) listContent,
                        composer3,
                        1772592,
                        916
                    );
                    
                    Material.HorizontalDivider(null, 0.0f, colors.line, composer3, 0, 3);
                    
                    // Footer column with full width and 12 dp padding, holding the reset button.
                    Modifier footerMod = SizeKt.fillMaxWidth(modifier, 1.0f);
                    Modifier footerPadding = Modifiers.padding(footerMod, 12);
                    
                    MeasurePolicy footerAxis = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), trailingAlignment, composer3, 0);
                    int footerHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap footerNode = composer3.getCurrentCompositionLocalMap();
                    Modifier finalFooterMod = ComposedModifierKt.materializeModifier(composer3, footerPadding);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(uiNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(footerAxis, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(footerNode, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(footerHash))) {
                        Bits.keyHash(footerHash, composer3, footerHash, headerHashUpdate);
                    }
                    ComposerUtils.set(finalFooterMod, composer3, ComposeUiNode.Companion.getSetModifier());
                    
                    // Full-width reset button tagged wp_reset for tests; it gets a transparent
                    // background only when showHint is false.
                    Modifier resetBtnMod = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0f).then(
                            !showHint
                                ? Modifiers.background(modifier, Color3.TRANSPARENT, tintNone)
                                : modifier
                        ), "wp_reset");
                    
                    // The reset action captures showHint, the image store and the label, and is
                    // rebuilt when any of them changes.
                    boolean resetEnabled = composer3.changed(showHint) | composer3.changedInstance(settings) | composer3.changed(label);
                    Object resetClick = composer3.rememberedValue();
                    if (resetEnabled || resetClick == composerEmpty) {
                        Object resetAction = new ActionRunnable(showHint, settings, label, 3);
                        composer3.updateRememberedValue(resetAction);
                        resetClick = resetAction;
                    }
                    
                    // Secondary-variant button whose click runs the remembered reset action.
                    AuthScreens.AppButton("إعادة إلى الافتراضي", (Function0) resetClick, resetBtnMod, app.dialog.ButtonVariant.Secondary, null, false, false, false, null, composer3, 3078, 496);
                    
                    // Closes the footer column; the sheet's other nodes were already closed in
                    // order above.
                    composer3.endNode();
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Builds the wallpaper-sheet body (branch 1), storing the sheet arguments in the shared fields
     * under the mapping that the default case of invoke casts back.
     */
    public SlotContentLambda(app.theme.HamsPalette colors, ManagedActivityResultLauncher onClose, MutableState loadState, Wallpaper selected,
                             app.chat.prefs.CustomImageStore settings, String label, Function0 onRetry, String uri,
                             MutableState selectedTab, MutableState showSheet, MutableState uriString, boolean showHint) {
        this.branch = 1;
        this.imageState = colors;
        this.scope = onClose;
        this.loadState = loadState;
        this.density = selected;
        this.onSizeChanged = settings;
        this.onLoaded = label;
        this.onRetry = onRetry;
        this.errorReason = uri;
        this.selectedTab = selectedTab;
        this.previewImage = showSheet;
        this.repository = uriString;
        this.showHint = showHint;
    }
}
