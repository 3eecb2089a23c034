// Piece of LambdaDispatcher.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import app.util2.ScrollDefaults;

import e1.LruCache;
import e1.MutableScatterMap;
import e1.MutableScatterSet;

import e3.DrawCacheScope;

import app.whisper.WhisperContact;
import app.whisper.WhisperPerson;
// ----

import k1.TapEvent;
import k1.TapTracker;


import app.playback.CallRepository;
import app.playback.DragDefaults;
import app.playback.DragHandler;
import app.playback.DragState;
import app.playback.NodeChain;
import app.playback.NodeEntry;
import app.playback.Orientation;
import app.playback.PointerValue;
import app.playback.SwipeState;
import app.playback.TrackState;

import app.dispatch4.CheckMediaContinuation;
import app.dispatch4.ParallaxSource;
import app.dispatch4.SyncRequest;

// ----
import o4.AsyncFontLoader;
import o4.AsyncTypefaceResult;
import o4.CacheEntry;
import o4.CacheKey;
import o4.DefaultFontFamily;
import o4.FontEntry;
import androidx.compose.ui.text.font.FontFamily;
import o4.FontListAdapter;
import o4.FontListFontFamily;
import o4.FontResolver;
import androidx.compose.ui.text.font.FontWeight;
import o4.GenericFontFamily;
import o4.ImmutableTypefaceResult;
import o4.PlatformTypefaces;
import o4.TypefaceRequest;
import o4.TypefaceResult;

import o5.ApplyInsetsSupport;
import o5.ViewInsetsSupport;

import app.sync3.Category;
// ----
import app.whisper2.ChatController;

import p1.AbsoluteOffsetNode;
import p1.InsetsHolder;
import p1.InsetsListener;
import p1.OffsetNode;
import p1.OffsetPxNode;

import p9.SQLiteConnection;
import p9.SQLiteStatement;
// ----
import kotlin.ranges.LongRange;

import w4.IntOffset;

import androidx.compose.ui.layout.Placeable;


import z5.Reporter;

// ----
                        ? androidx.compose.animation.a_2.c(NavGraphs.buildWideGraph(), Transitions.exitWith(AnimationSpecs.tween(120, 2, Easings.DEFAULT), 2))
                        : androidx.compose.animation.a_2.c(Transitions.enterWith(AnimationSpecs.tween(120, 2, Easings.DEFAULT), 2), NavGraphs.buildNarrowGraph());
            }
            case 4: {
                Function0 action = (Function0) this.primary;
                TapTracker label = (TapTracker) this.secondary;
                PositionEvent event = (PositionEvent) arg;
                // The action runs before the tap position is recorded.
                action.invoke();
                long position = event.packedValue;
                TapEvent tap = new TapEvent(position);
                label.lastTap.setValue(tap);
                return Unit.INSTANCE;
            }
            case 5: {
                NodeChain this$04 = (NodeChain) this.primary;
                NodeEntry entry = (NodeEntry) this.secondary;
                Throwable it2 = (Throwable) arg;
                // The entry is removed whether or not a throwable is passed, so normal completion
                // cleans up too.
                this$04.queue.remove(entry);
                return Unit.INSTANCE;
            }
            case 6: {
                SyncRequest callback = (SyncRequest) this.primary;
                TrackState this$05 = (TrackState) this.secondary;
                long offset = ((PointerValue) arg).packedValue;
                // Reversed tracks negate the whole offset before the axis component is taken.
                long it3 = PositionEvent.times(this$05.reverseDirection ? -1.0f : 1.0f, offset);
                DragHandler defaultHandler = DragDefaults.DEFAULT;
                // Take the component along the track's orientation
                float toFloat = Float.intBitsToFloat((int) (this$05.orientation == Orientation.Vertical ? it3 & 4294967295L : it3 >> 32));
                callback.consumer.consume(toFloat);
                return Unit.INSTANCE;
            }
            case 7: {
                SwipeState this$06 = (SwipeState) this.primary;
                DragState this$07 = (DragState) this.secondary;
                long index = ((PointerValue) arg).packedValue;
                this$06.dispatchScroll(1, this$07.orientation == Orientation.Horizontal ? PositionEvent.copy(index, 0.0f, 1) : PositionEvent.copy(index, 0.0f, 2));
                return Unit.INSTANCE;
            }
            case 8: {
                CallRepository this$08 = (CallRepository) this.primary;
                Function1 callback2 = (Function1) this.secondary;
                ((Long) arg).longValue();
                // The pending delta is read and cleared before the callback runs. Any delta the
                // callback adds survives for the next frame instead of being wiped out. The frame
                // time argument is not used.
                float delta = this$08.pendingDelta;
                this$08.pendingDelta = 0.0f;
                callback2.invoke(Float.valueOf(delta));
                return Unit.INSTANCE;
// ----
            case 10: {
                State parallaxStrength = (State) this.primary;
                MutableState offset2 = (MutableState) this.secondary;
                PackedSize dim = (PackedSize) arg;
                float scaledX = Float.intBitsToFloat((int) (dim.packedValue >> 32)) * ((Number) parallaxStrength.getValue()).floatValue();
                float scaledY = Float.intBitsToFloat((int) (dim.packedValue & 4294967295L)) * ((Number) parallaxStrength.getValue()).floatValue();
                // The new offset is written only when a component actually differs, which avoids a
                // state write on every size callback. For example, a 200×100 size at strength 0.1
                // gives 20×10.
                boolean changed = Float.intBitsToFloat((int) (((PackedSize) offset2.getValue()).packedValue >> 32)) != scaledX || Float.intBitsToFloat((int) (((PackedSize) offset2.getValue()).packedValue & 4294967295L)) != scaledY;
                if (changed) {
                    long packedValue = (long) Float.floatToRawIntBits(scaledX) << 32 | Float.floatToRawIntBits(scaledY) & 4294967295L;
                    offset2.setValue(new PackedSize(packedValue));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Shape style = (Shape) this.primary;
                CheckMediaContinuation state$delegate = (CheckMediaContinuation) this.secondary;
                DrawCacheScope $this$drawWithCache = (DrawCacheScope) arg;
                // The outline is built once per draw cache, for the current size and layout
                // direction.
                Outline color2 = style.createOutline($this$drawWithCache.params.getSize(), $this$drawWithCache.params.getLayoutDirection(), $this$drawWithCache);
                // The color is not captured here. It is read inside the draw lambda, so a color
                // change is picked up without rebuilding the outline.
                return $this$drawWithCache.onDrawBehind(new LambdaDispatcher(12, color2, state$delegate));
            }
            case 12: {
                Outline themeFrame = (Outline) this.primary;
                CheckMediaContinuation state$delegate2 = (CheckMediaContinuation) this.secondary;
                DrawScope $this$drawBehind = (DrawScope) arg;
                // The color is read at draw time, on every draw.
                Draw.outline($this$drawBehind, themeFrame, state$delegate2.currentColor());
                return Unit.INSTANCE;
            }
            case 13: {
                ErrorReporter this$09 = (ErrorReporter) this.primary;
                String $error = (String) this.secondary;
                Reporter createReportSender = (Reporter) arg;
                createReportSender.put(ErrorReporter.ERROR_KEY, $error);
                this$09.attachDetails(createReportSender, $error);
                return null;
            }
// ----
            case 17: {
                CompositionImpl playbackResolver = (CompositionImpl) this.primary;
                MutableScatterSet onSeekResolver = (MutableScatterSet) this.secondary;
                playbackResolver.recordReadOf(arg);
                // The set may be null, in which case the read is only recorded on the composition.
                if (onSeekResolver != null) {
                    onSeekResolver.add(arg);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                MediaStateHolder this$011 = (MediaStateHolder) this.primary;
                Throwable runtimeCallbackError$delegate = (Throwable) this.secondary;
                Throwable th = (Throwable) arg;
                synchronized (this$011.lock) {
                    if (runtimeCallbackError$delegate != null && th != null) {
                        // A cancellation is not attached as suppressed. Only other failures are
                        // added to the stored error, and only when both errors are non-null.
                        Throwable it5 = th instanceof CancellationException ? null : th;
                        if (it5 != null) {
                            GroupUtils.addSuppressedSafely(runtimeCallbackError$delegate, it5);
                        }
                    }
                    // This is set even when the stored error is null, and always under the lock,
                    // together with the move to ShutDown.
                    this$011.closeCause = runtimeCallbackError$delegate;
                    StateFlowImpl holderState = this$011.state;
                    holderState.updateState(null, HolderState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                FontResolver this$012 = (FontResolver) this.primary;
                TypefaceRequest key = (TypefaceRequest) this.secondary;
                Function1 onAsyncCompletion = (Function1) arg;
                FontListAdapter dao = this$012.fontListAdapter;
                ClientBuilder fontDownloader = this$012.fontLoader;
                SwitchedFunction fallbackFontProvider = this$012.fallbackFactory;
                FontFamily requestedFamily = key.fontFamily;
                Object resultContainerTypefaceWrapper = null;
                if (requestedFamily instanceof FontListFontFamily) {
                    List families = ((FontListFontFamily) requestedFamily).fonts;
                    FontWeight weight = key.fontWeight;
                    int style2 = key.fontStyle;
                    // Exact weight matches come first; otherwise the closest weight is searched
                    List sortedByExactFontWeightFontMatcher = new ArrayList(families.size());
                    int i102 = 0;
                    int size2 = families.size();
                    while (i102 < size2) {
                        Object obj = families.get(i102);
                        i102++;
                        if (Intrinsics.areEqual(((FontEntry) obj).weight, weight) && style2 == 0) {
                            sortedByExactFontWeightFontMatcher.add(obj);
                        }
                    }
                    // The style filter either keeps every entry (style 0) or none. When it keeps
                    // none, the unfiltered list is searched instead, so a non-zero style still
                    // gets a weight-based pick.
                    if (sortedByExactFontWeightFontMatcher.isEmpty()) {
                        List familyZero = new ArrayList(families.size());
                        int i2 = 0;
                        int size22 = families.size();
                        while (i2 < size22) {
                            Object obj2 = families.get(i2);
                            i2++;
                            if (style2 == 0) {
                                familyZero.add(obj2);
                            }
                        }
                        if (!familyZero.isEmpty()) {
                            families = familyZero;
                        }
                        // Below LOWER_BOUND, the lighter side is preferred. The heaviest weight
                        // not above the request wins, and the lightest heavier one is used only
                        // when nothing lighter exists.
                        if (weight.compareTo(FontWeight.LOWER_BOUND) < 0) {
                            int i3 = weight.value;
                            FontWeight approximateBefore = null;
                            FontWeight approximateAfter = null;
                            int size3 = families.size();
                            int i4 = 0;
                            while (true) {
                                if (!(i4 < size3)) {
                                    break;
                                }
                                FontWeight w2 = ((FontEntry) families.get(i4)).weight;
                                int candidate = w2.value;
                                // An equal weight stops the scan at once and sets both candidates,
                                // so every later branch picks that exact weight.
                                if (Intrinsics.compare(candidate, i3) >= 0) {
                                    if (Intrinsics.compare(candidate, i3) <= 0) {
                                        approximateBefore = w2;
                                        approximateAfter = w2;
                                        break;
                                    }
                                    if (approximateAfter == null || Intrinsics.compare(candidate, approximateAfter.value) < 0) {
                                        approximateAfter = w2;
                                    }
                                } else if (approximateBefore == null || Intrinsics.compare(candidate, approximateBefore.value) > 0) {
                                    approximateBefore = w2;
                                }
                                i4++;
                            }
                            // When no entry is lighter than the request, the closest heavier
                            // weight is used. It stays null only if the list is empty.
                            if (approximateBefore == null) {
                                approximateBefore = approximateAfter;
                            }
                            // All entries sharing the chosen weight are kept in list order, so the
                            // first of them is the one loaded below.
                            List fittingAndLightFonts = new ArrayList(families.size());
                            int i5 = 0;
                            int size4 = families.size();
                            while (i5 < size4) {
                                Object obj3 = families.get(i5);
                                i5++;
                                if (Intrinsics.areEqual(((FontEntry) obj3).weight, approximateBefore)) {
                                    fittingAndLightFonts.add(obj3);
                                }
                            }
                            families = fittingAndLightFonts;
                        } else {
                            FontWeight upperBound = FontWeight.UPPER_BOUND;
                            // Above UPPER_BOUND, the heavier side is preferred. The lightest
                            // weight not below the request wins, and the closest lighter one is
                            // the fallback.
                            if (weight.compareTo(upperBound) > 0) {
                                int i6 = weight.value;
                                FontWeight lighterMatch = null;
                                FontWeight heavierMatch = null;
                                int size5 = families.size();
                                int i7 = 0;
                                while (true) {
                                    if (!(i7 < size5)) {
                                        break;
                                    }
                                    FontWeight w3 = ((FontEntry) families.get(i7)).weight;
                                    int candidate2 = w3.value;
                                    if (Intrinsics.compare(candidate2, i6) >= 0) {
                                        if (Intrinsics.compare(candidate2, i6) <= 0) {
                                            lighterMatch = w3;
                                            heavierMatch = w3;
                                            break;
                                        }
                                        if (heavierMatch == null || Intrinsics.compare(candidate2, heavierMatch.value) < 0) {
                                            heavierMatch = w3;
                                        }
                                    } else if (lighterMatch == null || Intrinsics.compare(candidate2, lighterMatch.value) > 0) {
                                        lighterMatch = w3;
                                    }
                                    i7++;
                                }
                                if (heavierMatch != null) {
                                    lighterMatch = heavierMatch;
                                }
                                List lightFonts = new ArrayList(families.size());
                                int i8 = 0;
                                int size6 = families.size();
                                while (i8 < size6) {
                                    Object obj4 = families.get(i8);
                                    i8++;
                                    if (Intrinsics.areEqual(((FontEntry) obj4).weight, lighterMatch)) {
                                        lightFonts.add(obj4);
                                    }
                                }
                                families = lightFonts;
                            } else {
                                // In the middle range, only weights at or below UPPER_BOUND are
                                // searched, and the heavier side is preferred. For example, with
                                // entries 300 and 500 (both at or below UPPER_BOUND) and a request
                                // of 400, 500 is chosen.
                                int requestedWeight = weight.value;
                                FontWeight lighterMatch2 = null;
                                FontWeight heavierMatch2 = null;
                                int size7 = families.size();
                                int i9 = 0;
                                while (true) {
                                    if (!(i9 < size7)) {
                                        break;
                                    }
                                    FontWeight w5 = ((FontEntry) families.get(i9)).weight;
                                    if (Intrinsics.compare(w5.value, upperBound.value) <= 0) {
                                        int candidate3 = w5.value;
                                        if (Intrinsics.compare(candidate3, requestedWeight) >= 0) {
                                            if (Intrinsics.compare(candidate3, requestedWeight) <= 0) {
                                                lighterMatch2 = w5;
                                                heavierMatch2 = w5;
                                                break;
                                            } else if (heavierMatch2 == null || Intrinsics.compare(candidate3, heavierMatch2.value) < 0) {
                                                heavierMatch2 = w5;
                                            }
                                        } else if (lighterMatch2 == null || Intrinsics.compare(candidate3, lighterMatch2.value) > 0) {
                                            lighterMatch2 = w5;
                                        }
                                    }
                                    i9++;
                                }
                                if (heavierMatch2 != null) {
                                    lighterMatch2 = heavierMatch2;
                                }
                                List lightFontsFallback = new ArrayList(families.size());
                                int i10 = 0;
                                int size8 = families.size();
                                while (i10 < size8) {
                                    Object obj5 = families.get(i10);
                                    i10++;
                                    if (Intrinsics.areEqual(((FontEntry) obj5).weight, lighterMatch2)) {
                                        lightFontsFallback.add(obj5);
                                    }
                                }
                                // If no entry is at or below UPPER_BOUND, the search is repeated
                                // over weights at or above it, again preferring the closest
                                // heavier one.
                                if (lightFontsFallback.isEmpty()) {
                                    FontWeight minimumWeight = FontWeight.UPPER_BOUND;
                                    int i11 = weight.value;
                                    FontWeight lighterMatch3 = null;
                                    FontWeight heavierMatch3 = null;
                                    int size9 = families.size();
                                    int i12 = 0;
                                    while (true) {
                                        if (!(i12 < size9)) {
                                            break;
                                        }
                                        FontWeight it6 = ((FontEntry) families.get(i12)).weight;
                                        if (minimumWeight == null || Intrinsics.compare(it6.value, minimumWeight.value) >= 0) {
                                            int candidate4 = it6.value;
                                            if (Intrinsics.compare(candidate4, i11) >= 0) {
                                                if (Intrinsics.compare(candidate4, i11) <= 0) {
                                                    lighterMatch3 = it6;
                                                    heavierMatch3 = it6;
                                                    break;
                                                } else if (heavierMatch3 == null || Intrinsics.compare(candidate4, heavierMatch3.value) < 0) {
                                                    heavierMatch3 = it6;
                                                }
                                            } else if (lighterMatch3 == null || Intrinsics.compare(candidate4, lighterMatch3.value) > 0) {
                                                lighterMatch3 = it6;
                                            }
                                        }
                                        i12++;
                                    }
                                    if (heavierMatch3 != null) {
                                        lighterMatch3 = heavierMatch3;
                                    }
                                    List heavyLightFonts = new ArrayList(families.size());
                                    int i13 = 0;
                                    int size10 = families.size();
                                    while (i13 < size10) {
                                        Object obj6 = families.get(i13);
                                        i13++;
                                        if (Intrinsics.areEqual(((FontEntry) obj6).weight, lighterMatch3)) {
                                            heavyLightFonts.add(obj6);
                                        }
                                    }
                                    families = heavyLightFonts;
                                } else {
                                    families = lightFontsFallback;
                                }
                            }
                        }
                    } else {
                        families = sortedByExactFontWeightFontMatcher;
                    }
                    AsyncTypefaceCache cache = dao.cache;
                    Pair init;
                    // Only the first surviving entry is loaded. An empty list goes straight to the
                    // fallback typeface.
                    if (families.size() > 0) {
                        FontEntry first = (FontEntry) families.get(0);
                        Lock lock = (Lock) cache.lock;
                        Object loaded;
                        lookup:
                        {
                            // The result cache is checked before the permanent cache. A hit in
                            // either skips loading, including a stored null that marks an earlier
                            // failed load.
                            synchronized (lock) {
                                CacheKey cacheKey = new CacheKey(first);
                                CacheEntry cached = (CacheEntry) ((LruCache) cache.resultCache).get(cacheKey);
                                if (cached == null) {
                                    cached = (CacheEntry) ((MutableScatterMap) cache.permanentCache).get(cacheKey);
                                }
                                if (cached != null) {
                                    loaded = cached.result;
                                    break lookup;
                                }
                            }
                            // Loading runs outside the lock, so two callers may both load the same
                            // font, and the later store replaces the earlier one. A thrown load
                            // falls back to the fallback typeface, and that result is what gets
                            // cached.
                            try {
                                loaded = fontDownloader.loadBlocking(first);
                            } catch (Exception e) {
                                loaded = fallbackFontProvider.apply(key);
                            }
                            CacheKey cacheKey = new CacheKey(first);
                            synchronized ((Lock) cache.lock) {
                                // A null load is stored in the permanent cache, so it is never
                                // evicted and the font is not retried. A non-null load goes into
                                // the evictable result cache.
                                if (loaded == null) {
                                    ((MutableScatterMap) cache.permanentCache).set(cacheKey, new CacheEntry(null));
                                } else {
                                    ((LruCache) cache.resultCache).put(cacheKey, new CacheEntry(loaded));
                                }
                            }
                        }
                        // Both a cached null and a fresh null load end up with the fallback
                        // typeface before synthesis is applied.
                        Object typeface = loaded == null ? fallbackFontProvider.apply(key) : loaded;
                        Object synthesized = ScrollDefaults.applySynthesis(key.fontSynthesis, typeface, first, key.fontWeight, key.fontStyle);
                        init = new Pair(null, synthesized);
                    } else {
                        Object typeface = fallbackFontProvider.apply(key);
                        init = new Pair(null, typeface);
                    }
                    List asyncObjects = (List) init.getFirst();
                    Object fontWithPlaceholder = init.getSecond();
                    if (asyncObjects == null) {
                        resultContainerTypefaceWrapper = new ImmutableTypefaceResult(fontWithPlaceholder, true);
                    } else {
                        AsyncTypefaceCache loaderCache = dao.cache;
                        AsyncFontLoader asyncResolver = new AsyncFontLoader(asyncObjects, fontWithPlaceholder, key, loaderCache, onAsyncCompletion, fontDownloader);
                        BuildersKt.launch(dao.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CoroutineBlock(asyncResolver, null, 26));
                        resultContainerTypefaceWrapper = new AsyncTypefaceResult(asyncResolver);
                    }
                }
                // Reached when the family is not a font list, including when it is null. Null and
                // the default family use the platform default. A generic family is loaded by name.
                // Any other family type throws.
                if (resultContainerTypefaceWrapper == null) {
                    PlatformTypefaces platformTypefaces = (PlatformTypefaces) this$012.platformTypefaces.value;
                    FontFamily family = key.fontFamily;
                    int style3 = key.fontStyle;
                    FontWeight weight3 = key.fontWeight;
                    ImmutableTypefaceResult memoryResult;
                    resolve:
                    {
                        Typeface typeface;
                        if (family != null && !(family instanceof DefaultFontFamily)) {
                            if (!(family instanceof GenericFontFamily)) {
                                memoryResult = null;
                                break resolve;
                            }
                            typeface = platformTypefaces.loadNamed((GenericFontFamily) family, weight3, style3);
                        } else {
                            typeface = platformTypefaces.loadDefault(style3, weight3);
                        }
                        memoryResult = new ImmutableTypefaceResult(typeface, true);
                    }
                    if (memoryResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    resultContainerTypefaceWrapper = memoryResult;
                }
                return resultContainerTypefaceWrapper;
            }
            case 20: {
                TypefaceRequestCache this$013 = (TypefaceRequestCache) this.primary;
                TypefaceRequest asyncTypefaceCache = (TypefaceRequest) this.secondary;
                TypefaceResult result = (TypefaceResult) arg;
                synchronized ((Lock) this$013.lock) {
                    // Results that cannot be cached evict any earlier entry for the request, so a
                    // stale result is not served.
                    if (result.isCacheable()) {
                        ((LruCache) this$013.resultCache).put(asyncTypefaceCache, result);
                    } else {
                        ((LruCache) this$013.resultCache).remove(asyncTypefaceCache);
                    }
                }
                return Unit.INSTANCE;
            }
// ----
            case 23: {
                ChatController this$016 = (ChatController) this.primary;
                WhisperPerson p = (WhisperPerson) this.secondary;
                WhisperContact it8 = (WhisperContact) arg;
                Intrinsics.checkNotNullParameter(it8, "it");
                this$016.reorderAuthors(it8.getAuthorId(), p);
                return Unit.INSTANCE;
            }
            case 24: {
                OffsetNode this$017 = (OffsetNode) this.primary;
                Placeable it9 = (Placeable) this.secondary;
                Placeable.PlacementScope $this$onDraw = (Placeable.PlacementScope) arg;
                // When rtlAware is set, placeRelative mirrors x in right-to-left layouts. Offsets
                // are rounded to whole pixels.
                if (this$017.rtlAware) {
                    $this$onDraw.placeRelative(it9, $this$onDraw.roundToPx(this$017.x), $this$onDraw.roundToPx(this$017.y), 0.0F);
                } else {
                    $this$onDraw.place(it9, $this$onDraw.roundToPx(this$017.x), $this$onDraw.roundToPx(this$017.y), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                OffsetPxNode this$018 = (OffsetPxNode) this.primary;
                Placeable it10 = (Placeable) this.secondary;
                Placeable.PlacementScope $this$onDraw2 = (Placeable.PlacementScope) arg;
                // The provider is called on every placement. x comes from the high 32 bits and y
                // from the low 32 bits.
                long dim2 = ((IntOffset) this$018.offsetProvider.invoke($this$onDraw2)).packedValue;
                if (this$018.rtlAware) {
                    Placeable.PlacementScope.placeRelativeWithLayer($this$onDraw2, it10, (int) (dim2 >> 32), (int) (4294967295L & dim2));
                } else {
                    Placeable.PlacementScope.placeWithLayer($this$onDraw2, it10, (int) (dim2 >> 32), (int) (4294967295L & dim2), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                AbsoluteOffsetNode this$019 = (AbsoluteOffsetNode) this.primary;
                Placeable it11 = (Placeable) this.secondary;
                Placeable.PlacementScope $this$onDraw3 = (Placeable.PlacementScope) arg;
                if (this$019.rtlAware) {
                    $this$onDraw3.placeRelative(it11, $this$onDraw3.roundToPx(this$019.x), $this$onDraw3.roundToPx(this$019.y), 0.0F);
                } else {
                    $this$onDraw3.place(it11, $this$onDraw3.roundToPx(this$019.x), $this$onDraw3.roundToPx(this$019.y), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                InsetsHolder this$020 = (InsetsHolder) this.primary;
                View view2 = (View) this.secondary;
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) arg;
                final InsetsListener listener = this$020.insetsListener;
                // Listeners are attached only for the first user of this holder
                if (this$020.accessCount == 0) {
                    Field field = ViewInsetsSupport.reflectedField;
                    ApplyInsetsSupport.setListener(view2, listener);
                    // The insets request is sent only while the view is attached. The attach-state
                    // listener is registered in either case.
                    if (view2.isAttachedToWindow()) {
                        view2.requestApplyInsets();
                    }
                    view2.addOnAttachStateChangeListener(listener);
                    ViewInsetsSupport.setAnimationCallback(view2, listener);
                }
                this$020.accessCount++;
                return new EffectDisposer(10, this$020, view2);
            }
// ----
    /**
     * Builds the kind 10 lambda, with strength as primary and offset as secondary.
     */
    public LambdaDispatcher(ParallaxSource source, AnimatedValueState strength, MutableState offset) {
        this.kind = 10;
        this.primary = strength;
        this.secondary = offset;
    }

// ----
