/*
 * Composables for showing and choosing chat wallpapers, plus two cached lookups. WallpaperPreview
 * fills a box with the wallpaper's loaded bitmap under a scrim, or draws it through a cached draw
 * lambda while no bitmap exists. WallpaperTile wraps that preview in a bordered, clickable card
 * with two decorative bars and, when selected, a check strip. PickerDialog reads the global and
 * per-chat settings and custom images from the CustomImageStore returned by obtainViewModel and
 * hosts the picker content in a bottom sheet. typefaceFor keeps parsed vector paths in a shared
 * map.
 */
package app.chat2;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.compose.ui.graphics.vector.PathParserKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.settings.ComposeBranchLambda;
import app.inject.AppComponent;
import app.dialog.DialogsKt;
import app.dialog.Icons;
import app.media.ActionHandler;
import app.ui4.ActionLambda;
import app.ui4.SlotContentLambda;
import graphics.Color3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppUtils;
import app.chat.prefs.CustomImageStore;
import app.chat.prefs.WallpaperSettings;
import recompose.RecomposeLambda;
import app.media4.ContentLambda;
import app.dispatch3.TaggedTask;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.ThemeLocal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class WallpaperComposables {
    /**
     * Maps each path-data string to its parsed Path. It is only read or written while holding the
     * map's own lock in typefaceFor, and no shown code removes entries, so it grows by one entry
     * per distinct string.
     */
    public static final HashMap typefaceCache = new HashMap<>();

    /** Live preview of a wallpaper; the loaded image gets a dimming scrim, otherwise it is drawn in place. */
    public static final void WallpaperPreview(Wallpaper wallpaper, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(wallpaper, "w");
        composer.startRestartGroup(-771681771);
        // The wallpaper's change bits go into bits 1-3: 4 when it differs from the last
        // composition, 2 when it is equal. The modifier's bits come only from the caller.
        int dirty = (composer.changed(wallpaper) ? 4 : 2) | changed;
        // The body is skipped only when the wallpaper is equal (2), the caller marked the modifier
        // unchanged (16) and the force bit is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            CustomImageStore viewModel;
            // The store is needed only for CUSTOM wallpapers. The two replace groups with
            // different keys keep the slot table aligned when a wallpaper switches between custom
            // and built-in, because obtainViewModel uses a remember slot.
            if (wallpaper.kind == WallpaperKind.CUSTOM) {
                composer.startReplaceGroup(1443166093);
                viewModel = obtainViewModel(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1788505064);
                composer.endReplaceGroup();
                viewModel = null;
            }
            String wallpaperId = wallpaper.wallpaperId;
            // The non-short-circuit | makes changedInstance run on every composition, so its slot
            // is read every time. The loader is rebuilt when the wallpaper was flagged changed
            // (bits equal 4) or the store instance differs, which includes going from a store to
            // null.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(viewModel);
            Object loader = composer.rememberedValue();
            if (invalid || loader == Composer.Companion.getEmpty()) {
                loader = new TaggedTask(viewModel, wallpaper, null, 14);
                composer.updateRememberedValue(loader);
            }
            // produceState starts at null and relaunches the remembered loader whenever
            // wallpaperId changes. Until the loader publishes a bitmap, the else branch below
            // draws the wallpaper.
            State bitmapState = SnapshotStateKt.produceState(null, wallpaperId, (Function2) loader, composer, 6);
            long background = palette.paper;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The paper-coloured background sits under both branches, so any transparent area of
            // the image or scrim shows the palette's paper colour.
            Modifier backgroundModifier = Modifiers.background(modifier, background, rectangle);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // This is the inlined Box emission: start a reusable node, create it on first
            // insertion or reuse it, then set measure policy, composition locals, key hash and
            // modifier. The key hash is written only when inserting or when it differs from the
            // remembered one. The matching endNode must stay balanced with this start.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // A loaded bitmap is cropped to fill the box, then covered by a full-size scrim box.
            if ((ImageBitmap) bitmapState.getValue() != null) {
                composer.startReplaceGroup(525016150);
                ImageBitmap bitmap = (ImageBitmap) bitmapState.getValue();
                Intrinsics.checkNotNull(bitmap);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                Layouts.Image(bitmap, null, fillMaxSize, ContentScale.Companion.getCrop(), 0.0F, null, composer, 25008, 232);
                long scrimBase = palette.paper;
                // The scrim colour comes from Color3.lerp with TRANSPARENT and the paper colour,
                // at 0.58 on dark palettes and 0.46 on light ones. A dark theme therefore gets the
                // larger fraction.
                BoxKt.Box(Modifiers.background(fillMaxSize, Color3.lerp(palette.isDark ? 0.58F : 0.46F, Color3.TRANSPARENT, scrimBase), rectangle), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(525267746);
                // Without a bitmap, the wallpaper is painted with drawWithCache, and its drawing
                // objects are rebuilt only when the size or captured values change. The lambda
                // gets the wallpaper, palette and density so it can work in pixels.
                BoxKt.Box(DrawModifierKt.drawWithCache(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), new ActionLambda(25, wallpaper, palette, density)), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the restart scope calls WallpaperPreview again with the original
            // arguments and the caller's changed flags.
            scope.updateScope(new RecomposeLambda(wallpaper, modifier, changed, 7));
        }
    }

    /** Wallpaper picker dialog for one chat. */
    public static final void PickerDialog(String cid, String title, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(564461327);
        // cid uses bits 1-3 (4 changed, 2 same) and title uses bits 4-6 (32 changed, 16 same).
        // onDismiss is not compared here and relies on the caller's bits 128/256.
        int dirty = changed | (composer.changed(cid) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        // Mask 0x93 checks the same-bits of all three parameters (2, 16 and 128) and the force
        // bit. The body is skipped only when all three are unchanged and no run is forced.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            CustomImageStore viewModel = obtainViewModel(composer);
            State settingsState = SnapshotStateKt.collectAsState(viewModel.getGlobalStateFlow(), null, composer, 0, 1);
            MutableState customState = (MutableState) SnapshotStateKt.collectAsState(viewModel.getCustomImagesFlow(), null, composer, 0, 1);
            // These four unkeyed remember slots live as long as the dialog stays in composition.
            // The tab starts at COLOR, the saved colour at null and the gradient flag at false.
            // They read slots by position, so their order must not change.
            Object tabHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tabHolder == empty) {
                tabHolder = SnapshotStateKt.mutableStateOf(WallpaperTab.COLOR, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(tabHolder);
            }
            MutableState tab = (MutableState) tabHolder;
            Object colorHolder = composer.rememberedValue();
            if (colorHolder == empty) {
                colorHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(colorHolder);
            }
            MutableState savedColor = (MutableState) colorHolder;
            Object gradientHolder = composer.rememberedValue();
            if (gradientHolder == empty) {
                gradientHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(gradientHolder);
            }
            MutableState savedGradient = (MutableState) gradientHolder;
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                // The scope is tied to this composition, so coroutines launched from it are
                // cancelled when the dialog leaves composition.
                scopeHolder = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
            List styles = app.chat2.BackgroundStyles.allStyles;
            WallpaperSettings wallpaperSettings = (WallpaperSettings) settingsState.getValue();
            // A per-chat choice in scoped overrides the global one. With scoped {"c1" → "x"}, cid
            // "c1" resolves "x", while cid "c2" has no entry and falls back to
            // wallpaperSettings.global. findStyle then resolves the id against the current custom
            // images.
            String chosenId = (String) wallpaperSettings.scoped.get(cid);
            Wallpaper wallpaperFindStyle = BackgroundStyles.findStyle(chosenId == null ? wallpaperSettings.global : chosenId,
                    (List) customState.getValue());
            // This tells the sheet whether the chat has its own entry in scoped or inherits the
            // global wallpaper.
            boolean zContainsKey = ((WallpaperSettings) settingsState.getValue()).scoped.containsKey(cid);
            // GetContent launches the system content picker and returns the chosen content Uri, or
            // null if the user cancels.
            ActivityResultContracts.GetContent style = new ActivityResultContracts.GetContent();
            // The result handler is rebuilt when the scope, the store or cid changes. It captures
            // the two saved-state holders so the picked result can work with the sheet's current
            // colour and gradient choices.
            boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel) | (dirty & 0xe) == 4;
            Object apply = composer.rememberedValue();
            if (invalid || apply == empty) {
                apply = new ActionHandler(coroutineScope, savedGradient, viewModel, cid, savedColor, 7);
                composer.updateRememberedValue(apply);
            }
            // The launcher is registered with the activity result registry for this composition.
            // The sheet content receives it to start the content picker.
            ManagedActivityResultLauncher callback = ActivityResultRegistryKt.rememberLauncherForActivityResult(style, (Function1) apply, composer, 0);
            // The sheet content is a remembered composable lambda that captures every state holder
            // above, so the content reads live state rather than copies. 3462 and 2 are passed as
            // the dialog's changed and default bits.
            DialogsKt.BottomSheetDialog(onDismiss, 0.0F, "wallpaper_picker",
                    ComposableLambdaKt.rememberComposableLambda(1265145779, true, new SlotContentLambda(palette, callback, customState, wallpaperFindStyle, viewModel, cid, onDismiss,
                            title, tab, savedColor, savedGradient, zContainsKey), composer, 0), composer,
                    3462, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the restart scope calls PickerDialog again with cid, title,
            // onDismiss and the original flags.
            scope.updateScope(new ContentLambda(cid, title, onDismiss, changed, 8));
        }
    }

    /** A wallpaper tile: preview with two placeholder bars; selected tiles get an accent ring and a check badge. */
    public static final void WallpaperTile(Wallpaper wallpaper, boolean selected, Function0 onClick, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(wallpaper, "w");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1129872303);
        // onClick is compared by instance, giving 256 when it changed and 128 when it is the same.
        // The skip mask 0x93 then requires all three parameters unchanged.
        int dirty = changed | (composer.changed(wallpaper) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            RoundedCornerShape shape = Modifiers.rounded(Spacing.medium);
            Modifier.Companion base = Modifier.Companion;
            // The tile fills the width at a 0.75 width-to-height ratio, so it is taller than wide:
            // 120 wide gives 160 high. The clip keeps the preview inside the rounded corners.
            Modifier clipped = ClipKt.clip(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(base, 1.0F), 0.75F, false), shape);
            float ringWidth = 2;
            // The 2-wide border takes the brand colour when selected and the line colour
            // otherwise. The wallpaper label and onClick go to AppUtils.pressable.
            Modifier clickable = AppUtils.pressable(Modifiers.border(clipped, ringWidth, selected ? palette.brand : palette.line, shape), onClick, false, 0.95F, 0, wallpaper.label, composer, 10);
            // ErrorFormatter.withTag receives the "wp_" prefix, the wallpaper id and the clickable
            // modifier, and its result becomes the outer box's modifier.
            Modifier tagged = ErrorFormatter.withTag("wp_", wallpaper.wallpaperId, clickable);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(measurePolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            // The preview fills the tile. It gets the tile's own change bits for the wallpaper,
            // and 0x30 marks the modifier argument as static so the preview can skip when only the
            // tile's other inputs change.
            WallpaperPreview(wallpaper, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), composer, dirty & 0xe | 0x30);
            Alignment bottomStart = Alignment.Companion.getBottomStart();
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier firstBarAnchor = boxScope.align(base, bottomStart);
            float inset = 8;
            // The first bar is anchored bottom-start, padded, 58% of the width, 10 high, clipped
            // to a circle and filled with the surface colour.
            Modifier firstBarWidth = SizeKt.fillMaxWidth(Modifiers.padding(firstBarAnchor, 0.0F,
                    12, inset, 0.0F, 9), 0.58F);
            float barHeight = 10;
            Modifier firstBarSized = Modifiers.height(firstBarWidth, barHeight);
            RoundedCornerShape circle = Modifiers.CIRCLE;
            Modifier firstBar = ClipKt.clip(firstBarSized, circle);
            long surface = palette.surface;
            long accent = palette.brand;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            BoxKt.Box(Modifiers.background(firstBar, surface, rectangle), composer, 0);
            // The second bar mirrors the first at the top end: 46% of the width, the same height
            // and circle clip, filled with the brand colour.
            BoxKt.Box(Modifiers.background(ClipKt.clip(Modifiers.height(SizeKt.fillMaxWidth(Modifiers.padding(boxScope.align(base, Alignment.Companion.getTopEnd()), inset, 28, 0.0F, 0.0F, 12), 0.46F), barHeight), circle), accent, rectangle), composer, 0);
            // Both branches open a replace group with distinct keys, and the single
            // endReplaceGroup after the if closes whichever one was started.
            if (selected) {
                composer.startReplaceGroup(-595133427);
                // The selected strip is a full-width brand-coloured bar at the bottom centre,
                // padded through Modifiers.paddingSymmetric with the ring width, so it lines up
                // with the brand border.
                Modifier badgeModifier = Modifiers.paddingSymmetric(0.0F, ringWidth, 1, Modifiers.background(SizeKt.fillMaxWidth(boxScope.align(base, Alignment.Companion.getBottomCenter()), 1.0F), accent, rectangle));
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    // The badge box reuses the node constructor and setters fetched for the outer
                    // box, and it runs the same create-or-reuse and key-hash steps.
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(badgePolicy, composer, setMeasurePolicy);
                ComposerUtils.set(badgeLocalMap, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    Bits.keyHash(badgeKeyHash, composer, badgeKeyHash, setCompositeKeyHash);
                }
                ComposerUtils.set(badgeMaterialized, composer, setModifier);
                ImageVector checkIcon = Icons.CHECK;
                long tint = palette.onBrand;
                // The check icon is 14 in size, tinted with onBrand so it contrasts with the brand
                // strip, and carries a content description string for accessibility.
                Material.Icon(checkIcon, "مختارة", Modifiers.size(base, 14), tint, composer, 438, 0);
                // This closes the badge node before the replace group ends. The outer tile node
                // closes just after.
                composer.endNode();
            } else {
                composer.startReplaceGroup(-616067975);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the restart scope calls WallpaperTile again with the same
            // wallpaper, selection, click handler and flags.
            scope.updateScope(new ComposeBranchLambda(wallpaper, selected, onClick, changed, 1));
        }
    }

    /** Parses path data into a path, cached per string. */
    public static final Path typefaceFor(String key) {
        HashMap map = WallpaperComposables.typefaceCache;
        Path path;
        // Lookup, parse and insert all run under the map's lock, so two callers with the same new
        // key parse it only once. A caller waits while another string is being parsed.
        synchronized (map) {
            Object cached = map.get(key);
            // A miss parses the string into nodes and builds them into a fresh Path. If the parser
            // yields no node list, an empty Path is cached instead, so that key is never parsed
            // again.
            if (cached == null) {
                PathParser parser = new PathParser();
                parser.parsePathString(key);
                Path target = AndroidPath_androidKt.Path();
                java.util.List list = parser.toNodes();
                if (list != null) {
                    cached = PathParserKt.toPath(list, target);
                } else {
                    cached = AndroidPath_androidKt.Path();
                }
                map.put(key, cached);
            }
            // Every caller with the same key gets this same Path instance, so callers must not
            // modify it.
            path = (Path) cached;
        }
        return path;
    }

    /** Fetches the app-scoped CustomImageStore through the Hilt entry point, remembered per application context. */
    public static final CustomImageStore obtainViewModel(Composer composer) {
        // The store is keyed on the application context, which stays the same across activities,
        // so the remembered store survives recompositions. It is only fetched again when that
        // context object changes.
        Context context = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        boolean contextChanged = composer.changed(context);
        Object cached = composer.rememberedValue();
        if (contextChanged || cached == Composer.Companion.getEmpty()) {
            Intrinsics.checkNotNull(context);
            // The store is obtained from the provider on the application component's entry point.
            // Every call uses one remember slot, so callers must invoke this at a fixed position,
            // or inside a replace group as WallpaperPreview does.
            cached = (CustomImageStore) util.AppUtils.castComponent(AppComponent.class, context.getApplicationContext()).wallpaperStoreProvider.get();
            composer.updateRememberedValue(cached);
        }
        return (CustomImageStore) cached;
    }
}
