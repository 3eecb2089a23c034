// Piece of CallbackHolder.kt: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import app.dispatch2.Loader
import app.dispatch2.TaggedWrapper
import app.dispatch3.InputEvent
import app.dispatch3.KeyBundle
import app.dispatch3.SessionWrapperBase
// ----
import app.media6.MediaKey
import app.media6.MediaKind
import app.sync4.IndexedContent
import app.sync4.SessionRepository
import app.sync4.UserScopedDatabase
import app.task2.CallManager
import app.ui.PositionCalculator
import app.util3.ServiceFactory
import bitmaps.BitmapChecks
import camera.CharacteristicsCompat
import camera.DeviceHandlerExecutor
import camera.DeviceWrapper28
import camera.DeviceWrapperBase
import camera.HandlerExecutor
import camera.SessionWrapper28
import capture.CaptureSessionImpl
import capture.StateNames
import capture.SynchronizedSession
import checks.StateChecks
import connection.ActiveCall
import connection.ConnectionPoolCore
import connection.PoolListener
import encoderinfo.EncoderResult
import encoding.EncoderSession
import flowstate.SharedState
import futureimpl.FutureBase
import futureimpl.ResponseFuture
import futures.ResultCallback
import geometry.PackedConstraints
import gradients.GradientFactory
import http.ExchangeFactory
import http.HttpResponse
import http.ResponseCallback
import idmaps.ItemList
import input.PointerChange
import input.PointerSample
import input.PreviousPointer
import insets.InsetsControllerApi26
import insets.InsetsControllerApi35
import insets.InsetsControllerImpl
import insets.InsetsViewBinding
import keys.KeyMapper
import layout.MeasuredItem
import lazylayout.ItemContent
import lazylayout.ItemMeasureScope
import legacyinsets.LegacyImeController
import lineprefetch.LinePrefetchCallback
import loader.BitmapImage
import loader.ExtrasAccess
import loader.LoadedImage
import loader.LoaderCore
import loader.LoaderEvents
import logging.Logs
import memory.CacheKey
import memory.CacheValue
import memory.StrongEntry
import memory.WeakEntry
import nodes.NodeInfo
import nodes.ThrottleHandler
import nodes.ThrottleTimer
import pointer.PointerBatch
import prefetch.GridLayoutInfo
import prefetch.GridPrefetcher
import ranges.DefaultRanges
import ranges.ProfileRanges
import requests.CachePolicy
import requests.LoadOptions
import requests.LoadRequest
import requests.RequestKeys
import requests.SizeKeys
import results.ImmediateResult
import results.LoadCallback
import routing.Options
import sizing.PixelDimension
import sizing.Precision
import sizing.ScaleMode
import sizing.TargetSize
import snapshot.SnapshotScope
import spans.SpanContent
import spans.SpanTypes
import structures.IntervalList
import structures.LruStore
import surfaces.SurfaceRef
import tasks.TaskScheduler
// ----
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KClass
// ----
    constructor(kind: Int) {
        // The kind code decides which object target holds, and each method below casts target to
        // the one type it expects, so a holder must only be used through the methods that match
        // the kind it was built with.
        this.kind = kind
        when (kind) {
            // Kind 9 builds a ThrottleTimer on API 26 and above and a ThrottleHandler below that;
            // both receive this holder itself.
            9 -> this.target = if (Build.VERSION.SDK_INT >= 26) ThrottleTimer(this) else ThrottleHandler(this)
            15 -> this.target = null
            21 -> {}
            // Kind 25 starts with an empty ItemList, which mergeSnapshots later reads and updates
            // as its table of previous pointers.
            25 -> this.target = ItemList(null)
            else -> this.target = if (Build.VERSION.SDK_INT >= 28) GradientFactory() else ServiceFactory(25)
        }
    }

    /**
     * Kind 26 keeps the LoaderCore that getCachedImage and resolveKey cast target to; the
     * KeyBundle argument is not stored.
     */
    constructor(loader: LoaderCore, unused: KeyBundle) {
        kind = 26
        target = loader
    }

    constructor(
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        z: Boolean,
        z1: Boolean,
        o0: Options
    ) {
        // Kind 29 builds a ConnectionPoolCore on the shared TaskScheduler instance, with minutes
        // as its time unit, PoolListener.NONE as listener and an ExchangeFactory made from all
        // seven arguments.
        this.kind = 29
        val timeUnit = TimeUnit.MINUTES
        val taskRunner = TaskScheduler.INSTANCE
        val i5 = ExchangeFactory(taskRunner, i1, i2, i3, i4, z, z1, o0)
        val a1 = PoolListener.NONE
        target = ConnectionPoolCore(taskRunner, timeUnit, a1, i5)
    }

    /**
     * Kind 16 wraps the capture session: API 28 and above gets SessionWrapper28 with a null second
     * argument, older levels get SessionWrapperBase with the handler wrapped as an executor.
     */
    constructor(session: CameraCaptureSession, handler: Handler) {
        kind = 16
        target = if (Build.VERSION.SDK_INT >= 28) SessionWrapper28(session, null) else SessionWrapperBase(
            session,
            HandlerExecutor(handler)
        )
    }

    /**
     * Kind 3 uses InsetsViewBinding on API 30 and above, with its view field set to the same view,
     * and LegacyImeController below that.
     */
    constructor(view: View) {
        kind = 3
        target = if (Build.VERSION.SDK_INT >= 30) InsetsViewBinding(view).also { it.view = view } else LegacyImeController(view)
    }

    /**
     * Kind 18 wraps the camera device; on API 28 and above requireNonNull throws at once if the
     * device is null, while the older path passes it on unchecked.
     */
    constructor(device: CameraDevice, handler: Handler) {
        kind = 18
        target = if (Build.VERSION.SDK_INT >= 28) DeviceWrapper28(
            Objects.requireNonNull(device),
            null
        ) else DeviceWrapperBase(device, DeviceHandlerExecutor(handler))
    }

    /**
     * Kind 4 first builds a kind 3 holder for the same view and hands it to an insets controller
     * chosen by API level: 35 and above, 30 to 34, 26 to 29, and below 26.
     */
    constructor(window: Window, view: View) {
        kind = 4
        val holder = CallbackHolder(view)
        val sdk = Build.VERSION.SDK_INT
        target = if (sdk >= 35) InsetsControllerApi35(window, holder, 1)
        else if (sdk >= 30) InsetsControllerImpl(window, holder, 1)
        else if (sdk >= 26) InsetsControllerApi26(window, holder, 0)
        else InsetsControllerImpl(window, holder, 0)
    }

    /**
     * Kind 11 keeps the SessionRepository that currentState reads.
     */
    constructor(storage: SessionRepository) {
        this.kind = 11
        this.target = storage
    }

    fun onSessionEvent(code: Int, info: NodeInfo?, message: String?, extras: Bundle?) {
    }

    /**
     * Reads the current value of the repository's shared state; when a UserScopedDatabase is
     * present it returns its user id paired with the database identifier, and null when the state
     * holds no database.
     */
    fun currentState(): TaggedWrapper? {
        val value = ((target as SessionRepository).stateView.flow as SharedState).value as UserScopedDatabase?
        return if (value != null) TaggedWrapper(value.userId, value.database.identifier()) else null
    }

    fun getSessionToken(index: Int): NodeInfo? {
        return null
    }

    override fun onResult(o: Any?) {
        when (kind) {
            // Only kind 6 acts on a result: it logs and moves the CallManager to the state held in
            // its resumeState field; the list itself is not read.
            6 -> {
                val list = o as List<*>
                Logs.logDebug("Recorder")
                val recorder = target as CallManager
                recorder.updateState(recorder.resumeState)
            }
            7 -> {
                val k = o as EncoderResult
            }
            12 -> {
                val v2 = o as Void?
            }
            else -> {
                val p1 = o as Void?
            }
        }
    }

    fun release() {
        target as Appeal
    }

// ----
    fun getRootExtras(index: Int): NodeInfo? {
        return null
    }

    /**
     * Returns a memory-cached value only when the request allows memory reads, the key is found in
     * the strong or weak cache, and the cached image still fits the request; in every other case
     * it returns null and the caller must load afresh.
     */
    fun getCachedImage(request: LoadRequest, key: CacheKey, size: TargetSize, scale: ScaleMode): CacheValue? {
        val cachePolicy = request.memoryPolicy
        val precision = request.precision
        if (cachePolicy.readEnabled) {
            val memoryCache = (target as LoaderCore).memoryStore()
            val cached: CacheValue? = if (memoryCache != null) {
                // The strong lookup, the weak scan and any removal all run under the memory
                // cache's lock; the inner synchronized block on the same lock re-enters the
                // monitor the thread already holds.
                synchronized(memoryCache.lock) {
                    val strongEntries = (memoryCache.strongCache.store as LruStore).map as LinkedHashMap<Any?, Any?>
                    // A strong hit is wrapped with its extras as a CacheValue, and the weak cache
                    // is consulted only when the strong cache has no entry.
                    val cVar = strongEntries[key] as StrongEntry?
                    var r2: CacheValue? = if (cVar != null) CacheValue(cVar.image, cVar.extras) else null
                    if (r2 == null) {
                        val weakMemoryCache = memoryCache.weakCache
                        // The weak cache keeps a list per key; entries are tried in order and the
                        // first whose image has not been collected wins, so a list of only cleared
                        // references yields null.
                        val list = (weakMemoryCache.map as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (list != null) {
                            val s = list.size
                            var i1 = 0
                            while (true) {
                                if (i1 >= s) {
                                    r2 = null
                                    break
                                }
                                val item = list[i1] as WeakEntry
                                val garbage = item.image.get() as LoadedImage?
                                r2 = if (garbage != null) CacheValue(garbage, item.extras) else null
                                if (r2 != null) {
                                    break
                                }
                                i1++
                            }
                            // cleanUp runs after every weak scan, whether or not an entry was
                            // found.
                            weakMemoryCache.cleanUp()
                        }
                    }
                    // A value that can't be shared is taken out of both caches.
                    if (r2 != null && !r2.image.isShareable()) {
                        synchronized(memoryCache.lock) {
                            val y0 = memoryCache.strongCache.store as LruStore
                            val cVar1 = (y0.map as LinkedHashMap<Any?, Any?>).remove(key)
                            if (cVar1 != null) {
                                // The store's size is lowered by this entry's own sizeOf so the
                                // LRU total stays in step, and entryRemoved is told there is no
                                // replacement value.
                                y0.size = y0.currentSize() - y0.sizeOf(key, cVar1)
                                y0.entryRemoved(key, cVar1, null)
                            }
                            (memoryCache.weakCache.map as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                    r2
                }
            } else {
                null
            }
            if (cached != null) {
                val garbage = cached.image
                val bitmapImage = if (garbage is BitmapImage) garbage else null
                val sdkMatches: Boolean
                // A bitmap in a hardware configuration is rejected when the request does not allow
                // hardware bitmaps; a bitmap with no config is treated as ARGB_8888 for this test.
                if (bitmapImage != null && BitmapChecks.isHardware(
                        bitmapImage.bitmap.config ?: Bitmap.Config.ARGB_8888
                    ) && !(ExtrasAccess.read(request, RequestKeys.allowHardware) as Boolean)
                ) {
                    sdkMatches = false
                } else {
                    // resolveKey adds a "coil#size" extra when transformations are set, so such an
                    // entry is reused only for a size whose string form is identical.
                    val sizeValueFromKey = key.extras["coil#size"] as String?
                    if (sizeValueFromKey != null) {
                        sdkMatches = sizeValueFromKey == size.toString()
                    } else {
                        val isSampled = cached.extras["coil#is_sampled"] as? Boolean
                        // The pixel check runs only when the cached image was sampled, or when a
                        // size other than ORIGINAL is asked for with a precision other than
                        // INEXACT; otherwise the entry is accepted as it is.
                        if ((isSampled ?: false) || size != TargetSize.ORIGINAL && precision != Precision.INEXACT) {
                            val width = garbage.width
                            val height = garbage.height
                            // Bitmaps are also capped by the request's maxSize; other image types
                            // use ORIGINAL, which adds no cap.
                            val maxSize: TargetSize = if (garbage is BitmapImage) {
                                ExtrasAccess.read(request, SizeKeys.maxSize) as TargetSize
                            } else {
                                TargetSize.ORIGINAL
                            }
                            val requestedWidth = size.width
                            val maxWidth = maxSize.width
                            // A dimension that is not a PixelDimension counts as Int.MAX_VALUE, so
                            // min takes the other bound, and when neither side is in pixels the
                            // axis is unbounded.
                            val dstWidth = min(
                                if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE,
                                if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE
                            )
                            val requestedHeight = size.height
                            val maxHeight = maxSize.height
                            val dstHeight = min(
                                if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE,
                                if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE
                            )
                            // Both ratios compare the target with the cached size; for a 200x100
                            // image and a 100x100 target the width ratio is 0.5 and the height
                            // ratio 1.0.
                            var format = dstWidth.toDouble() / width
                            val heightRatio = dstHeight.toDouble() / height
                            // If either axis is unbounded the comparison uses FIT, whatever scale
                            // mode was asked for.
                            val scaleMultiplier1: ScaleMode =
                                if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else ScaleMode.FIT
                            val important: Int
                            // Ordinal 0 keeps the larger ratio and ordinal 1 the smaller, and
                            // important holds the pixel difference on that axis; for the 200x100
                            // example ordinal 0 gives ratio 1.0 with difference 0, ordinal 1 gives
                            // 0.5 with difference 100.
                            when (scaleMultiplier1.ordinal) {
                                0 -> {
                                    if (format > heightRatio) {
                                        important = abs(dstWidth - width)
                                    } else {
                                        important = abs(dstHeight - height)
                                        format = heightRatio
                                    }
                                }
                                1 -> {
                                    if (format < heightRatio) {
                                        important = abs(dstWidth - width)
                                    } else {
                                        important = abs(dstHeight - height)
                                        format = heightRatio
                                    }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A difference of at most one pixel always passes; otherwise precision
                            // ordinal 0 needs a ratio of exactly 1.0, and ordinal 1 accepts any
                            // ratio up to 1.0, so the 0.5 case above passes only under ordinal 1.
                            sdkMatches = important <= 1 || when (precision.ordinal) {
                                0 -> format == 1.0
                                1 -> format <= 1.0
                                else -> throw NoWhenBranchMatchedException()
                            }
                        } else {
                            sdkMatches = true
                        }
                    }
                }
                // A cached value that fails any check is not returned, and the method falls
                // through to null.
                if (sdkMatches) {
                    return cached
                }
            }
        }
        return null;
    }

    /**
     * A null response is stored as FutureBase.NULL_VALUE so it differs from the unset state; the
     * compare-and-set from null lets only the first completion win, and only the winner calls
     * complete.
     */
    override fun onResponse(call: ActiveCall, response: HttpResponse?) {
        val y = target as ResponseFuture
        val value: Any = response ?: FutureBase.NULL_VALUE
        if (FutureBase.valueUpdater.casValue(y, null, value)) {
            FutureBase.complete(y)
        }
    }

    /**
     * When the loader's loadState is 1 an already finished ImmediateResult(true) is returned;
     * otherwise a pending future is registered with the loader through a LoadCallback that also
     * holds this holder.
     */
    fun getFuture(): ResultFuture {
        val l = Loader.get()
        if (l.loadState() == 1) {
            return ImmediateResult(true)
        }
        val j1 = ResultFactory.create(false)
        l.registerCallback(LoadCallback(j1, this))
        return j1
    }

    /**
     * A negative index or one past the list's size gives false; otherwise the type provider of the
     * covering interval gets the offset within it, so index 13 in an interval starting at 10 asks
     * about 3, and only the identical fullLine object counts as true.
     */
    fun isFrameValid(index: Int): Boolean {
        if (index < 0) return false
        val g = target as IntervalList
        if (index < g.size) {
            val i = g.intervalAt(index)
            val q = (i.value as SpanContent).typeProvider
            val i3 = index - i.startIndex
            if (q != null && q.invoke(i3) === SpanTypes.fullLine) return true
        }
        return false
    }

    /**
     * The future is failed with the exception as it arrived.
     */
    override fun onFailure(call: ActiveCall, e: IOException) {
        (target as ResponseFuture).fail(e)
    }

// ----

    fun resolveKey(request: LoadRequest, data: Any?, options: LoadOptions, fetcher: LoaderEvents): CacheKey? {
        // A DISABLED memory policy means no key; an explicit cacheKey on the request is used
        // directly with the request's extras.
        val cachePolicy = request.memoryPolicy
        val extras = request.extras
        if (cachePolicy == CachePolicy.DISABLED) return null
        val requestKey = request.cacheKey
        if (requestKey != null) return CacheKey(requestKey, extras)
        val key: String? =
            (target as LoaderCore).components.keyers
            .firstNotNullOfOrNull { item ->
                val pair = item as Pair<*, *>
                val keyer = pair.first as KeyMapper<Any?>
                val dataFilter = pair.second as KClass<*>
                // The first keyer whose class filter accepts the data supplies the key, so the
                // order of the keyers list decides between overlapping filters; when none matches
                // the method returns null.
                if (dataFilter.isInstance(data)) keyer.key(data, options) else null
            }
        if (key == null) return null
        // With any transformations the key records the requested size, in a copy of the extras so
        // the request's own map is untouched; getCachedImage then demands the same size string.
        return if ((ExtrasAccess.read(request, SizeKeys.transformations) as List<*>).isNotEmpty()) {
            val sizeTagValue = options.size.toString()
            val extras0 = extras.toMutableMap()
            extras0["coil#size"] = sizeTagValue
            CacheKey(key, extras0)
        } else CacheKey(key, extras)
    }

    fun onCommand(a: Int, b: Int, extras: Bundle?): Boolean {
        return false;
    }

    /**
     * Builds one PointerChange per pointer in the event, pairing each new sample with what was
     * stored for its id at the previous event, read from and written back to the ItemList in
     * target.
     */
    fun mergeSnapshots(e: InputEvent, c: PositionCalculator): PointerBatch {
        val map = (target as ItemList)
        val list = (e.pointers as List<*>)
        val list0 = ItemList(list.size)
        run {
            val length10 = list.size
            var index11 = 0
            while (index11 < length10) {
                val snapshot = (list.get(index11) as PointerSample)
                val group = snapshot.id
                val preference = (map.get(group) as PreviousPointer?)
                val scores: Boolean
                val playerTimestamp: Long
                val orderingScore: Long
                // A pointer with no stored entry uses its own uptime and position as the previous
                // values and is marked as not previously down.
                if (preference == null) {
                    playerTimestamp = snapshot.uptime
                    orderingScore = snapshot.position
                    scores = false
                } else {
                    playerTimestamp = preference.uptime
                    scores = preference.down
                    // The stored screen position is turned into local coordinates through the
                    // calculator, so previous and current positions are in the same space.
                    orderingScore = c.screenToLocal(preference.screenPosition)
                }
                list0.put(snapshot.id, PointerChange(snapshot.id, snapshot.uptime, snapshot.position, snapshot.down, snapshot.pressure, playerTimestamp, orderingScore, scores, snapshot.type, snapshot.history, snapshot.scrollDelta, snapshot.originalPosition))
                // Only pressed pointers are remembered; a lifted one is removed, so a later press
                // with the same id starts without history.
                if (snapshot.down) map.put(group, PreviousPointer(snapshot.uptime, snapshot.screenPosition, snapshot.down))
                else map.remove(group)
                ++index11
            }
        }
        val kVar = PointerBatch()
        kVar.changes = list0
        kVar.event = e
        return kVar
    }

    /**
     * Schedules prefetch for every item in one grid line and returns the handles in the order the
     * layout lists them; with no layout info the list is empty.
     */
    fun collectItems(index: Int): ArrayList<Any?> {
        val list0 = ArrayList<Any?>()
        val prefetcher = target as GridPrefetcher
        val snapshot = SnapshotScope.current()
        val readObserver = if (snapshot != null) snapshot.readObserver() else null
        // Layout state is read with snapshot read observation turned off, and the finally block
        // restores the previous state even if scheduling throws.
        val previous = SnapshotScope.makeCurrentNonObservable(snapshot)
        try {
            // Lookahead layout info is preferred whenever the prefetcher has it.
            val layoutInfo = if (prefetcher.hasLookahead) prefetcher.lookaheadInfo else prefetcher.layoutInfoState.value as GridLayoutInfo?
            if (layoutInfo != null) {
                // Shared counter handed to every prefetch callback of this line.
                val completed = Ref.IntRef()
                // The counter starts at 1, and the same IntRef goes to every LinePrefetchCallback
                // of this line, so they all update one shared value.
                completed.element = 1
                val itemsInLine = layoutInfo.prefetchInfo.invoke(index) as List<*>
                val size = itemsInLine.size
                for (i2 in 0 until size) {
                    val pair = itemsInLine[i2] as Pair<*, *>
                    val prefetchState = prefetcher.prefetchState
                    val itemIndex = (pair.first as Number).toInt()
                    val constraints = (pair.second as PackedConstraints).value
                    list0.add(prefetchState.schedule(itemIndex, constraints, false, LinePrefetchCallback(null, completed, itemsInLine, index, layoutInfo)))
                }
            }
        } finally {
            SnapshotScope.restoreNonObservable(snapshot, previous, readObserver)
        }
        return list0
    }

    fun setEnabledState(z: Boolean) {
        return (target as StateChecks).applyEnabled(z);
    }

    fun setPlayable(z: Boolean) {
        return (target as StateChecks).applyPlayable(z);
    }

    override fun onError(e: Throwable) {
        when (kind) {
            6 -> {
                val mediaCodecRecorder = target as CallManager
                // checkState requires an in-progress recording before the error is handled; the
                // next state then depends only on whether activeSource is null.
                StateChecks.checkState("In-progress recording shouldn't be null", mediaCodecRecorder.activeRecording != null)
                mediaCodecRecorder.activeRecording!!
                e.toString()
                Logs.logDebug("Recorder")
                mediaCodecRecorder.updateState(if (mediaCodecRecorder.activeSource == null) 8 else 6)
            }
            7 -> {
                Logs.logWarning("VideoEncoderSession")
                (target as EncoderSession).terminate()
            }
            12 -> {
                val d1 = target as CaptureSessionImpl
                synchronized(d1.lock) {
                    d1.sessionOpener.stop()
                    // Under the session lock the opener is stopped first; the session is closed
                    // only in states 3, 5 or 6 and only when the error is not a cancellation,
                    // which leaves the state unchanged.
                    val i1 = StateNames.ordinalOf(d1.state)
                    if ((i1 == 3 || i1 == 5 || i1 == 6) && e !is CancellationException) {
                        Logs.logWarning("CaptureSession")
                        d1.finishClose()
                    }
                }
            }
            else -> {
                // Held surfaces are released and cleared under the session lock, so a second call
                // finds none to release; the close signal, the registry notice and removal from
                // closingSessions follow, the last under the registry's own lock.
                val v1 = target as SynchronizedSession
                synchronized(v1.lock) {
                    val surfaces = v1.heldSurfaces
                    if (surfaces != null) {
                        for (z0Var in surfaces as List<SurfaceRef>) {
                            z0Var.release()
                        }
                        v1.heldSurfaces = null
                    }
                }
                v1.closeSignal.complete()
                val repository = v1.registry
                repository.onSessionClosed(v1)
                synchronized(repository.lock) {
                    val setVar =
                        repository.closingSessions as LinkedHashSet<Any?>
                    setVar.remove(v1)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromCharacteristics(l: CharacteristicsCompat): CallbackHolder? {
            // On API 33 and above, characteristics that report dynamic range profiles give a kind
            // 24 holder around them; otherwise, and on older levels, DefaultRanges.instance is
            // returned.
            val sdk = Build.VERSION.SDK_INT
            var r1: CallbackHolder? = null
            if (sdk >= 33) {
                val profiles =
                    l.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    // This check repeats the API test of the enclosing branch, so it always passes
                    // here.
                    StateChecks.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdk >= 33
                    )
                    r1 = CallbackHolder(
                        24,
                        ProfileRanges(profiles)
                    )
                }
            }
            return if (r1 != null) r1 else DefaultRanges.instance
        }

        @JvmStatic
        fun decodeFrame(holder: CallbackHolder, index: Int): MeasuredItem {
            // The item content is read with snapshot read observation off and restored in finally,
            // then the item is measured with its index, the content's key index map, the scope's
            // constraints and an IndexedContent for that index.
            val v = holder.target as ItemMeasureScope
            val snapshot = SnapshotScope.current()
            val readObserver = if (snapshot != null) snapshot.readObserver() else null
            val previous = SnapshotScope.makeCurrentNonObservable(snapshot)
            val o: ItemContent
            try {
                o = v.contentState.value as ItemContent
            } finally {
                SnapshotScope.restoreNonObservable(snapshot, previous, readObserver)
            }
            return v.measurer.measure(index, o.keyIndexMap, v.constraints, IndexedContent(index, o));
        }
    }
// ----
