/*
 * Holds top-level helpers that compile into the shared AppUtilsKt class: text-layout hit testing
 * and selection ranges on packed Long positions, audio setting defaults, bitrate scaling and
 * sample-rate search, lazily created shared instances, handler and bitmap creation, multimap
 * helpers, Camera2 request building, composition trimming, and composable functions. Most helpers
 * stand alone. getSelectionRange calls getPositionForLayout for both of its ends. Both
 * capture-request builders call applyCaptureIntent before applyCaptureConfig. dialogHost calls
 * trackEntryLifecycles, and compositionLocalHost calls rememberContentHolder. The three multimap
 * helpers keep a single value per key until a second value arrives, then switch that key to an
 * e1.r0_2 container.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.util4

import app.dispatch.z1_2
import app.ui.n3_2
import app.ui.v2_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioRecord
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Range
import android.util.Rational
import android.view.Surface
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui4.a3_2
import h1.t1_2
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import app.dispatch4.d2_2
import app.media5.s1_2
import app.whisper2.h2_2
import app.whisper2.i2_2
import app.sync4.q2_2
import app.chat2.e2_2
import app.network.m5_2
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Looks in two places before building a new object: first the caller's cached object, then the
 * last object created, held in the static field i2.b_2.h. A match needs the same layout direction,
 * the style as k4.g0_2.h resolves it for that direction, the same density.a() value (stored as
 * c.U), and the same resolver. Only density.a() is compared; the density.Z() value is not.
 */
fun obtainCachedParams(
    cached: i2.b_2?,
    layoutDirection: w4.m_2,
    style: k4.q0_2,
    density: w4.c_2,
    fontFamilyResolver: o4.h_2,
): i2.b_2 {
    // The style is resolved before it is compared, so a style resolved under one direction never
    // matches a request for another direction.
    if (cached != null && layoutDirection == cached.a && k4.g0_2.h(style, layoutDirection) == cached.b &&
        density.a() == cached.c.U && fontFamilyResolver == cached.d
    ) {
        return cached
    }
    // Reached when the caller's object is null or differs. This lets callers with equal inputs
    // share the last object created.
    val last = i2.b_2.h
    if (last != null && layoutDirection == last.a && k4.g0_2.h(style, layoutDirection) == last.b &&
        density.a() == last.c.U && fontFamilyResolver == last.d
    ) {
        return last
    }
    val resolvedStyle = k4.g0_2.h(style, layoutDirection)
    val densityValue = density.a()
    val fontScale = density.Z()
    val densityCopy = w4.d_2(densityValue, fontScale)
    val created = i2.b_2(layoutDirection, resolvedStyle, densityCopy, fontFamilyResolver)
    // The new object replaces the shared last object. A later call with equal inputs then returns
    // it even when that caller passes null.
    i2.b_2.h = created
    return created
}

/**
 * Moves the rect into layout-local space with rect.i, using the coordinates' R(0L) as the offset.
 * It then asks the paragraph for a range at the given granularity.
 */
fun getPositionForLayout(state: y1.u0_2, rect: g3.c_2, granularity: Int): Long {
    val textLayout = state.d()
    val paragraph: k4.p_2? = textLayout?.a?.b
    val layoutCoordinates = state.c()
    // With no text layout or no coordinates yet, returns k4.p0_2.b. getSelectionRange treats that
    // value as a miss through k4.p0_2.c.
    return if (paragraph != null && layoutCoordinates != null) {
        paragraph.h(rect.i(layoutCoordinates.R(0L)), granularity, k4.k0_2.b)
    } else {
        k4.p0_2.b
    }
}

/**
 * Returns -1 when there is no layout, no coordinates, or no line within the slop band.
 */
fun getOffsetForPosition(state: y1.u0_2, position: Long, viewConfiguration: n3_2?): Int {
    val textLayout = state.d() ?: return -1
    val paragraph = textLayout.a.b
    val layoutCoordinates = state.c() ?: return -1
    val localPosition = layoutCoordinates.R(position)
    // After a hit, the vertical value is replaced by the line's midpoint, so any point in the slop
    // band maps to an offset on that line. Example: a line spanning 20 to 40 is queried at y = 30.
    val line = hitTestOffset(paragraph, localPosition, viewConfiguration)
    if (line != -1) {
        val lineTop = paragraph.f(line)
        return paragraph.g(g3.b_2.a(localPosition, (paragraph.b(line) + lineTop) / 2.0f, 1))
    }
    return -1
}

/**
 * Accepts a point only when its y lies within [f(line) - slop, b(line) + slop] and its x within
 * [-slop, d + slop]. Otherwise returns -1. Example: with slop 8 and a line from 100 to 120, y = 95
 * is accepted and y = 90 is rejected.
 */
fun hitTestOffset(paragraph: k4.p_2, position: Long, viewConfiguration: n3_2?): Int {
    // Without a view configuration the slop is zero, so only points exactly inside the line box
    // hit.
    val slop: Float = if (viewConfiguration != null) viewConfiguration.g() else 0.0f
    // The low 32 bits hold y, the high 32 bits hold x.
    val yBits = (0xFFFFFFFFL and position).toInt()
    // The line comes from the y value alone. The two bound checks then decide whether the point
    // really lies on that line.
    val line = paragraph.e(Float.fromBits(yBits))
    if (!(Float.fromBits(yBits) < paragraph.f(line) - slop) && !(Float.fromBits(yBits) > paragraph.b(line) + slop)) {
        val xBits = (position shr 32).toInt()
        return if (!(Float.fromBits(xBits) < -slop) && !(Float.fromBits(xBits) > paragraph.d + slop)) {
            line
        } else {
            -1
        }
    } else {
        return -1
    }
}

fun getSelectionRange(state: y1.u0_2, startRect: g3.c_2, endRect: g3.c_2, granularity: Int): Long {
    val startRange = getPositionForLayout(state, startRect, granularity)
    // A miss on either end returns the fallback at once. When the start misses, the end is never
    // looked up.
    if (k4.p0_2.c(startRange)) {
        return k4.p0_2.b
    }
    val endRange = getPositionForLayout(state, endRect, granularity)
    if (k4.p0_2.c(endRange)) {
        return k4.p0_2.b
    }
    // Starts are the high 32 bits of each range and ends the low 32 bits. The result spans from
    // the earlier start of the two hits to the later end, whichever order they lie in.
    val start = (startRange shr 32).toInt()
    // Example: a start hit packing (10, 15) and an end hit packing (3, 7) give min(10, 3) = 3 and
    // max(7, 15) = 15, so the result is (3, 15).
    val end = (endRange and 0xFFFFFFFFL).toInt()
    return k4.g0_2.b(
        Math.min(start, (endRange shr 32).toInt()),
        Math.max(end, (startRange and 0xFFFFFFFFL).toInt())
    )
}

/**
 * A field value of -1 means unset, and the channel count then defaults to 2.
 */
fun getChannelCountOrDefault(config: p0.a_2): Int {
    val value = config.b
    if (value != -1) {
        th.a_2.g("AudioConfigUtil")
        return value
    }
    th.a_2.g("AudioConfigUtil")
    return 2
}

/**
 * A field value of -1 means unset, and 5 is returned instead.
 */
fun getSampleRateOrDefault(config: p0.a_2): Int {
    val value = config.c
    if (value != -1) {
        th.a_2.g("AudioConfigUtil")
        return value
    }
    th.a_2.g("AudioConfigUtil")
    return 5
}

/**
 * Scales the base bitrate by the channel ratio and the sample-rate ratio, truncates the result to
 * Int, and clamps it when a range is given. Example: base 64000, channels 2/1 and rate 48000/44100
 * give 128000 × 1.0884 ≈ 139319.7, which becomes 139319.
 */
fun computeAdjustedBitrate(
    baseBitrate: Int,
    channelCount: Int,
    baseChannelCount: Int,
    sampleRate: Int,
    baseSampleRate: Int,
    range: Range<Int>,
): Int {
    val channelRatio = Rational(channelCount, baseChannelCount)
    val sampleRateRatio = Rational(sampleRate, baseSampleRate)
    // The product is computed in double and truncated by toInt, so fractions are dropped rather
    // than rounded.
    var bitrate = (sampleRateRatio.toDouble() * (channelRatio.toDouble() * baseBitrate.toDouble())).toInt()
    val message = if (th.a_2.r("AudioConfigUtil")) {
        String.format(
            "Base Bitrate(%dbps) * Channel Count Ratio(%d / %d) * Sample Rate Ratio(%d / %d) = %d",
            baseBitrate, channelCount, baseChannelCount, sampleRate, baseSampleRate, bitrate
        )
    } else {
        ""
    }
    // Clamping is skipped when the range equals p0.a_2.f. Any other range moves a bitrate below
    // its lower bound up to that bound, and one above its upper bound down to that bound.
    if (p0.a_2.f != range) {
        val clamped = range.clamp(bitrate)
        bitrate = clamped
        if (th.a_2.r("AudioConfigUtil")) {
            message + String.format("\nClamped to range %s -> %dbps", range, clamped)
        }
    }
    th.a_2.g("AudioConfigUtil")
    return bitrate
}

/**
 * Tries the preferred rate first. After that it tries a copy of s0.j_2.e, sorted once with
 * p0.n_2(preferredSampleRate, 1), in that order. It returns the first rate that is inside the
 * range and gives a positive AudioRecord.getMinBufferSize. When every candidate fails it returns
 * 44100 without checking it.
 */
fun findSupportedSampleRate(range: Range<Int>, channelCount: Int, audioFormat: Int, preferredSampleRate: Int): Int {
    var candidates: MutableList<Int>? = null
    var nextIndex = 0
    var sampleRate = preferredSampleRate
    while (true) {
        // A rate outside the range is never probed. A rate inside it also needs positive rate and
        // channel values, because getMinBufferSize reports unsupported settings as negative error
        // codes.
        if (range.contains(sampleRate)) {
            s0.i.n
            // 16 is AudioFormat.CHANNEL_IN_MONO, 12 is AudioFormat.CHANNEL_IN_STEREO.
            if (sampleRate > 0 && channelCount > 0 &&
                AudioRecord.getMinBufferSize(sampleRate, if (channelCount == 1) 16 else 12, audioFormat) > 0
            ) {
                return sampleRate
            }
            th.a_2.g("AudioConfigUtil")
        } else {
            range.toString()
            th.a_2.g("AudioConfigUtil")
        }
        // The candidate list is built only after the first failure, so a preferred rate that works
        // never sorts anything.
        if (candidates == null) {
            th.a_2.g("AudioConfigUtil")
            candidates = ArrayList<Int>(s0.j_2.e)
            Collections.sort(candidates, p0.n_2(preferredSampleRate, 1))
        }
        // nextIndex only moves forward, so each candidate is probed at most once after the
        // preferred rate, even if that list contains the preferred rate again.
        if (nextIndex >= candidates.size) {
            th.a_2.g("AudioConfigUtil")
            return 44100
        }
        sampleRate = candidates[nextIndex]
        nextIndex++
    }
}

/**
 * The fast path reads V without locking. The null check is repeated under the class lock, so two
 * first callers cannot both construct the instance. The next two getters follow the same pattern.
 */
fun getPrimaryInstance(): d0.c_2 {
    return d0.c_2.V ?: synchronized(d0.c_2::class.java) {
        if (d0.c_2.V == null) {
            d0.c_2.V = d0.c_2(0)
        }
        d0.c_2.V!!
    }
}

/**
 * The executor wraps a handler on the main looper, so work given to it runs on the main thread.
 */
fun getMainExecutor(): d0.f_2 {
    return d0.i.U ?: synchronized(d0.i::class.java) {
        if (d0.i.U == null) {
            d0.i.U = d0.f_2(Handler(Looper.getMainLooper()))
        }
        d0.i.U!!
    }
}

fun getTertiaryInstance(): d0.h_2 {
    return d0.h_2.W ?: synchronized(d0.h_2::class.java) {
        if (d0.h_2.W == null) {
            d0.h_2.W = d0.h_2(0)
        }
        d0.h_2.W!!
    }
}

fun getMainExecutorInstance(): j5.a_2 {
    return j5.a_2.W ?: synchronized(j5.a_2::class.java) {
        if (j5.a_2.W == null) {
            j5.a_2.W = j5.a_2(2)
        }
        j5.a_2.W!!
    }
}

fun withRoundedClip(modifier: a3.r_2, radius: Float): a3.r_2 {
    val zero = 0f
    if (radius.compareTo(zero) > 0) {
        radius.compareTo(zero)
    }
    return androidx.compose.ui.graphics.a_2.a(modifier, e3.a_2(radius, radius, 0, true))
}

/**
 * From API 28 on, the handler comes from ba.e_2.b. On older releases the Handler(Looper, Callback,
 * boolean) constructor is looked up by reflection and called with a null callback and true.
 */
fun createHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        return ba.e_2.b(looper)
    }
    try {
        // Creates an async handler through the hidden constructor on older releases.
        return Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            java.lang.Boolean.TYPE
        ).newInstance(looper, null, java.lang.Boolean.TRUE)
    } catch (_: IllegalAccessException) {
        // If that constructor cannot be found, accessed or instantiated, the result is a plain
        // Handler on the same looper.
        return Handler(looper)
    } catch (_: InstantiationException) {
        return Handler(looper)
    } catch (_: NoSuchMethodException) {
        return Handler(looper)
    } catch (exception: InvocationTargetException) {
        // An exception thrown inside the constructor is rethrown unwrapped when it is a
        // RuntimeException or an Error. A checked cause is wrapped in a RuntimeException.
        val cause = exception.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}

/**
 * Returns the drawable's own bitmap when it already matches. Otherwise it draws the drawable into
 * a new bitmap sized by ua.g_2. A null config, or one for which uf.v_2.q0 is true, becomes
 * ARGB_8888.
 */
fun drawableToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: za.h_2,
    scale: za.g_2,
    allowInexactSize: Boolean,
): Bitmap {
    // The shortcut needs a BitmapDrawable whose bitmap already has the resolved config. Any other
    // case falls through to drawing.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.getBitmap()
        val safeConfig = if (config == null || uf.v_2.q0(config)) {
            Bitmap.Config.ARGB_8888
        } else {
            config
        }
        if (bitmap.getConfig() == safeConfig) {
            if (allowInexactSize) {
                return bitmap
            }
            val dstSize = ua.g_2.h(
                bitmap.getWidth(),
                bitmap.getHeight(),
                size,
                scale,
                za.h_2.c
            )
            // The packed size holds width in the high 32 bits and height in the low 32 bits. A
            // multiplier of exactly 1.0 means no scaling, so the bitmap is returned as is.
            if (ua.g_2.i(bitmap.getWidth(), bitmap.getHeight(), (dstSize shr 32).toInt(), (dstSize and 0xFFFFFFFFL).toInt(), scale) == 1.0) {
                return bitmap
            }
        }
    }
    val mutable = drawable.mutate()
    var srcWidth = cb.o_2.b(mutable)
    // A missing or non-positive measured size becomes 512 on each axis, so a drawable with no
    // measured size is drawn at 512 × 512 before scaling.
    if (srcWidth <= 0) srcWidth = 512
    val intrinsicHeight = cb.o_2.a(mutable)
    var srcHeight = 512
    if (intrinsicHeight > 0) srcHeight = intrinsicHeight
    val dstSize = ua.g_2.h(
        srcWidth,
        srcHeight,
        size,
        scale,
        za.h_2.c
    )
    val multiplier = ua.g_2.i(srcWidth, srcHeight, (dstSize shr 32).toInt(), (dstSize and 0xFFFFFFFFL).toInt(), scale)
    // Both sides use the same multiplier, so the aspect ratio of the source size is kept apart
    // from what th.a_2.H does to each side.
    val bitmapWidth = th.a_2.H(srcWidth * multiplier)
    val bitmapHeight = th.a_2.H(multiplier * srcHeight)
    val result = Bitmap.createBitmap(
        bitmapWidth,
        bitmapHeight,
        if (config == null || uf.v_2.q0(config)) {
            Bitmap.Config.ARGB_8888
        } else {
            config
        }
    )
    val bounds = mutable.getBounds()
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    mutable.setBounds(0, 0, bitmapWidth, bitmapHeight)
    mutable.draw(Canvas(result))
    // The saved bounds are put back after drawing, so the drawable keeps the bounds it had before
    // the call.
    mutable.setBounds(left, top, right, bottom)
    return result
}

fun getDefaultTextStyle(): t1_2 {
    return h1.d_2.p(260, 2, mg.c_2.b)
}

/**
 * Stores one value per key directly and switches to an e1.r0_2 container once a second, different
 * value arrives. Example: a key holding x receives y, giving a container with x and y. A later
 * value goes into that container through a.
 */
fun addToMultiMap(map: e1.q0_2, key: Any?, value: Any?) {
    val index = map.f(key)
    val inserting = if (index < 0) 1 else 0
    val existing = if (inserting != 0) null else map.c[index]
    var stored = value
    // A slot that holds null is treated like an empty one, and the new value is stored directly.
    if (existing != null) {
        if (existing is e1.r0_2) {
            existing.a(value)
            stored = existing
        } else if (existing !== value) {
            val values = e1.r0_2()
            values.a(existing)
            values.a(value)
            stored = values
        } else {
            stored = existing
        }
    }
    if (inserting != 0) {
        // A negative lookup result is the bitwise inverse of the slot to fill. Example: -6 becomes
        // slot 5, where the key goes into b and the value into c.
        val slot = index.inv()
        map.b[slot] = key
        map.c[slot] = stored
        return
    }
    map.c[index] = stored
}

/**
 * Copies each option of the config into the builder, using the option's c field as the
 * CaptureRequest key.
 */
fun applyCaptureConfig(builder: CaptureRequest.Builder, config: z1_2) {
    val options = n0.d_2.d(config).c()
    for (option in options.f() as Set<a0.c_2>) {
        val key = option.c as CaptureRequest.Key<Any?>
        try {
            builder.set(key, options.i(option))
        } catch (exception: IllegalArgumentException) {
            // A key the builder rejects is reported through th.a_2.h and skipped, so one
            // unsupported option does not stop the rest.
            th.a_2.h("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: $key")
        }
    }
}

/**
 * Returns null when there is no device. The request is built from captureConfig.c, and no output
 * targets are added.
 */
@Throws(CameraAccessException::class)
fun buildCaptureRequest(captureConfig: a0.q0_2, device: CameraDevice?, intentFlags: p1.a0_2): CaptureRequest? {
    if (device == null) {
        return null
    }
    val templateType = captureConfig.c
    th.a_2.g("Camera2CaptureRequestBuilder")
    val builder = device.createCaptureRequest(templateType)
    applyCaptureIntent(builder, templateType, intentFlags)
    applyCaptureConfig(builder, captureConfig.b)
    return builder.build()
}

/**
 * CONTROL_CAPTURE_INTENT is set only for template 3 when flag b is true, or template 4 when flag c
 * is true. Every other case leaves the template's own intent.
 */
fun applyCaptureIntent(builder: CaptureRequest.Builder, templateType: Int, intentFlags: p1.a0_2) {
    if (templateType == 3 && intentFlags.b) {
        builder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, 1)
    } else if (templateType == 4 && intentFlags.c) {
        builder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, 2)
    }
}

/**
 * Returns null when there is no device or no surfaces. A surface missing from surfaceMap throws
 * IllegalArgumentException before any request is built.
 */
@Throws(CameraAccessException::class)
fun buildCaptureRequestWithTargets(
    captureConfig: a0.q0_2,
    device: CameraDevice?,
    surfaceMap: HashMap<*, *>,
    isRepeating: Boolean,
    intentFlags: p1.a0_2,
): CaptureRequest? {
    if (device != null) {
        val deferrableSurfaces = captureConfig.a
        val options = captureConfig.b
        val templateType = captureConfig.c
        val optionMap = options.U
        val surfaces = Collections.unmodifiableList(deferrableSurfaces)
        val targets = ArrayList<Surface>()
        for (deferrableSurface in surfaces as List<a0.z0_2>) {
            val surface = surfaceMap[deferrableSurface] as Surface?
                ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
            targets.add(surface)
        }
        if (!targets.isEmpty()) {
            val cameraCaptureResult = captureConfig.h
            val builder: CaptureRequest.Builder
            // Template 5 becomes a reprocess request when captureConfig.h supplies a
            // TotalCaptureResult. Without one, a repeating request uses template 1 and a single
            // request uses template 2.
            if (templateType == 5 && cameraCaptureResult != null && cameraCaptureResult.r() is TotalCaptureResult) {
                th.a_2.g("Camera2CaptureRequestBuilder")
                builder = device.createReprocessCaptureRequest(cameraCaptureResult.r() as TotalCaptureResult)
            } else {
                th.a_2.g("Camera2CaptureRequestBuilder")
                if (templateType == 5) {
                    builder = device.createCaptureRequest(if (isRepeating) 1 else 2)
                } else {
                    builder = device.createCaptureRequest(templateType)
                }
            }
            applyCaptureIntent(builder, templateType, intentFlags)
            // The option is read with a0.l_2.f as the default, and any IllegalArgumentException
            // keeps that default. The AE target FPS range is set only when the stored range
            // differs from it.
            val fpsRangeOption = a0.q0_2.k
            var fpsRange: Any? = a0.l_2.f
            try {
                fpsRange = options.i(fpsRangeOption)
            } catch (exception: IllegalArgumentException) {
            }
            // requireNonNull throws if the option is stored as null.
            val range = fpsRange as Range<*>?
            Objects.requireNonNull(range)
            var targetFpsRange: Any? = a0.l_2.f
            if (range != targetFpsRange) {
                val key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
                val targetFpsOption = a0.q0_2.k
                try {
                    targetFpsRange = options.i(targetFpsOption)
                } catch (exception: IllegalArgumentException) {
                }
                val targetRange = targetFpsRange as Range<Int>?
                Objects.requireNonNull(targetRange)
                builder.set(key, targetRange)
            }
            val previewStabilization = captureConfig.b()
            var index = 0
            // If either mode is 1, stabilization mode is set to 0. Otherwise a b() of 2 gives mode
            // 2 and a c() of 2 gives mode 1. Any other pair leaves the key unset.
            if (previewStabilization != 1 && captureConfig.c() != 1) {
                if (captureConfig.b() == 2) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 2)
                } else if (captureConfig.c() == 2) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1)
                }
            } else {
                builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0)
            }
            val rotationOption = a0.q0_2.i
            if (optionMap.containsKey(rotationOption)) {
                builder.set(CaptureRequest.JPEG_ORIENTATION, options.i(rotationOption) as Int)
            }
            val qualityOption = a0.q0_2.j
            if (optionMap.containsKey(qualityOption)) {
                // JPEG orientation and quality are written only when their options are present.
                // Quality is narrowed to Byte because the JPEG_QUALITY key holds a Byte.
                builder.set(CaptureRequest.JPEG_QUALITY, (options.i(qualityOption) as Int).toByte())
            }
            // Runs after the fields above, so any option with the same key replaces the value set
            // earlier.
            applyCaptureConfig(builder, options)
            val size = targets.size
            while (index < size) {
                val target = targets[index]
                index++
                builder.addTarget(target)
            }
            // Targets are added in surface-list order, and the config's g value goes on the
            // request as its tag.
            builder.setTag(captureConfig.g)
            return builder.build()
        }
    }
    return null
}

/**
 * Builds a new composition holding only the first item of the first sequence. That item is clipped
 * to the given positions and gets the given duration. Every other item and sequence is dropped.
 */
fun trimComposition(
    composition: w8.l_2,
    startPosition: Long,
    endPosition: Long,
    duration: Long,
    startsAtKeyFrame: Boolean,
    removeVideoEffects: Boolean,
): w8.l_2 {
    // An empty composition or sequence fails on these index reads.
    val sequences = composition.a as rc.p0_2<*>
    val firstItem = (sequences[0] as w8.z_2).a[0] as w8.y_2
    val clippingBuilder = m6.z_2()
    p6.b_2.e(startPosition >= 0L)
    clippingBuilder.a = startPosition
    // The start must be non-negative. The end must be Long.MIN_VALUE or non-negative, and the
    // duration must be positive; each is checked through p6.b_2 before it is stored.
    p6.b_2.e(endPosition == Long.MIN_VALUE || endPosition >= 0L)
    clippingBuilder.b = endPosition
    clippingBuilder.c = startsAtKeyFrame
    val clipping = m6.a0_2(clippingBuilder)
    val mediaItem = firstItem.a
    var effects = firstItem.f
    val mediaItemBuilder = mediaItem.a()
    mediaItemBuilder.d = clipping.a()
    val clippedMediaItem = mediaItemBuilder.a()
    // When requested, the effects are rebuilt from effects.a and rc.m1_2.Y, replacing the rest of
    // the original effects.
    if (removeVideoEffects) {
        effects = w8.d0_2(effects.a, rc.m1_2.Y)
    }
    val itemBuilder = firstItem.a()
    itemBuilder.a = clippedMediaItem
    p6.b_2.e(duration > 0L)
    itemBuilder.d = duration
    itemBuilder.f = effects
    val clippedItem = w8.y_2(itemBuilder.a, itemBuilder.b, itemBuilder.c, duration, itemBuilder.e, effects)
    val compositionBuilder = composition.b()
    val items = v.a_2(arrayOf(clippedItem))
    val newSequences = rc.p0_2.o(w8.z_2(items))
    p6.b_2.d("The composition must contain at least one EditedMediaItemSequence.", !newSequences.isEmpty())
    compositionBuilder.a = rc.p0_2.l(newSequences)
    return compositionBuilder.a()
}

/**
 * Only an IOException from close is swallowed. Other exceptions still propagate.
 */
fun closeQuietly(dataSource: s6.h_2?) {
    if (dataSource != null) {
        try {
            dataSource.close()
        } catch (exception: IOException) {
        }
    }
}

fun newMultiMap(): e1.q0_2 {
    e1.y0_2.a
    return e1.q0_2()
}

/**
 * Unwraps qi.e1_2 descriptors one level at a time through a until it reaches an oi.b_2, then
 * returns its b. Any other descriptor gives null.
 */
fun getCapturedClass(descriptor: SerialDescriptor): xh.b_2? {
    if (descriptor is oi.b_2) {
        return descriptor.b
    }
    if (descriptor is qi.e1_2) {
        return getCapturedClass(descriptor.a)
    }
    return null
}

/**
 * Returns false when the key is absent or maps to null. A container removes the value through l
 * and drops the key when g then reports true. A single value matches by equals here, whereas
 * addToMultiMap and removeValueEverywhere match single values by identity.
 */
fun removeFromMultiMap(map: e1.q0_2, key: Any?, value: Any?): Boolean {
    val current = map.g(key) ?: return false
    if (current is e1.r0_2) {
        val removed = current.l(value)
        if (removed && current.g()) {
            map.k(key)
        }
        return removed
    }
    if (current == value) {
        map.k(key)
        return true
    }
    return false
}

/**
 * Walks the map's metadata in groups of eight control bytes. Each value is removed from any
 * container, and a slot is cleared when its container then reports empty or its single value is
 * the same instance.
 */
fun removeValueEverywhere(map: e1.q0_2, value: Any?) {
    val metadata = map.a
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var groupIndex = 0
        while (true) {
            var group = metadata[groupIndex]
            // Skips groups that hold no full slots.
            if ((group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Example: with lastIndex 2, groups 0 and 1 give (negative).inv() ushr 31 = 0, so
                // 8 slots each. Group 2 gives (0).inv() = -1, and -1 ushr 31 = 1, so 7 slots,
                // after which the walk ends.
                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                for (slotInGroup in 0 until slotCount) {
                    // A control byte below 128 marks a full slot. That slot's index is the group
                    // index times 8 plus its position. Shifting right by 8 moves to the next byte.
                    if ((group and 0xFFL) < 128L) {
                        val index = (groupIndex shl 3) + slotInGroup
                        map.b[index]
                        val slotValue = map.c[index]
                        val remove: Boolean
                        if (slotValue is e1.r0_2) {
                            slotValue.l(value)
                            remove = slotValue.g()
                        } else {
                            remove = slotValue === value
                        }
                        if (remove) {
                            map.l(index)
                        }
                    }
                    group = group shr 8
                }
                if (slotCount != 8) {
                    return
                }
            }
            if (groupIndex == lastIndex) {
                return
            }
            groupIndex++
        }
    }
}

/**
 * Shows each back-stack entry through c0.q_2.a. A dismiss lambda is remembered per entry, and the
 * entries list is kept in a remembered y2.n_2 that is rebuilt only when the back stack changes.
 */
fun dialogHost(dialogNavigator: z8.m_2, composer: o2.s_2, changed: Int) {
    composer.b0(294589392)
    // The body runs when composer.h(dialogNavigator) sets flag 4 or changed already carries new
    // bits. With flag 2 and changed 0, the masked value is 2, and the body is skipped when
    // composer.D() is true.
    if ((((if (composer.h(dialogNavigator)) 4 else 2) or changed) and 3) != 2 || !composer.D()) {
        val saveableStateHolder = x2.j_2.f(composer)
        val backStackState = o2.b_2.o(dialogNavigator.b().e, composer)
        val backStack = backStackState.value as List<y8.i>
        val inspectionMode = composer.j(v2_2.a) as Boolean
        val backStackChanged = composer.f(backStack)
        var remembered = composer.O()
        val empty = o2.n_2.a
        // The remembered list is refilled only when the back-stack value changes or nothing is
        // stored yet. Between such changes, the list passed to trackEntryLifecycles stays the same
        // object.
        if (backStackChanged || remembered === empty) {
            val startedEntries = y2.n_2()
            remembered = startedEntries
            val filtered = ArrayList<y8.i>()
            for (entry in backStack) {
                // Outside inspection mode, an entry is kept only when entry.b0.j.d is at or past
                // STARTED. In inspection mode every entry is kept.
                if (inspectionMode || entry.b0.j.d.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
                    filtered.add(entry)
                }
            }
            startedEntries.addAll(filtered)
            composer.k0(remembered)
        }
        val visibleEntries = remembered as y2.n_2
        trackEntryLifecycles(visibleEntries, backStackState.value as List<y8.i>, composer, 0)
        val transitionsState = o2.b_2.o(dialogNavigator.b().f, composer)
        var transitioning = composer.O()
        if (transitioning === empty) {
            transitioning = y2.n_2()
            composer.k0(transitioning)
        }
        val transitioningEntries = transitioning as y2.n_2
        composer.a0(-367418626)
        val iterator = visibleEntries.listIterator()
        while (true) {
            val entries = iterator as dh.a_2
            if (!entries.hasNext()) {
                break
            }
            val entry = entries.next() as y8.i
            val destination = entry.V as z8.l_2
            // Keying on both the navigator and the entry means a new entry object gets its own
            // dismiss lambda.
            val entryChanged = composer.h(dialogNavigator) or composer.h(entry)
            var onDismiss = composer.O()
            if (entryChanged || onDismiss === empty) {
                onDismiss = tf.o1_2(17, dialogNavigator, entry)
                composer.k0(onDismiss)
            }
            c0.q_2.a(
                onDismiss as () -> Unit, destination.Z,
                w2.h_2.d(1129586364, d2.q_2(entry, dialogNavigator, saveableStateHolder, transitioningEntries, destination, 1), composer),
                composer, 384
            )
        }
        composer.p(false)
        val transitions = transitionsState.value as Set<*>
        val effectChanged = composer.f(transitionsState) or composer.h(dialogNavigator)
        var effect = composer.O()
        // The transition effect is recreated when the transitions state or the navigator changes.
        // It is then run with the current transition set and the shared transitioning list.
        if (effectChanged || effect === empty) {
            effect = ag.k1_2(transitionsState, dialogNavigator, transitioningEntries, null, 24)
            composer.k0(effect)
        }
        o2.b_2.h(transitions, transitioningEntries, effect as Function2<Any?, Any?, Any?>, composer)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = y1.m_2(dialogNavigator, changed, 5)
    }
}

fun verticalStaggeredGrid(
    columns: u1.v_2,
    modifier: a3.r_2,
    state: u1.u_2,
    contentPadding: p1.v0_2,
    verticalItemSpacing: Float,
    horizontalArrangement: p1.f_2,
    flingBehavior: l1.m0_2?,
    userScrollEnabled: Boolean,
    overscrollEffect: j1.j_2?,
    content: (Any?) -> Unit,
    composer: o2.s_2,
    changed: Int,
) {
    composer.b0(-578931208)
    // Each parameter adds 4, 256 or 2048 to the flags when composer.f reports it changed, or 2,
    // 128 or 1024 when not. The 0x16406000 constant is ORed in unconditionally.
    val dirty = changed or (if (composer.f(columns)) 4 else 2) or (if (composer.f(state)) 256 else 128) or
        (if (composer.f(contentPadding)) 2048 else 1024) or 0x16406000
    val dirty1: Int
    if (composer.h(content)) {
        dirty1 = 4
    } else {
        dirty1 = 2
    }
    var scrollEnabled = userScrollEnabled
    val fling: l1.m0_2?
    val overscroll: j1.j_2?
    if (composer.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
        composer.W()
        val empty = o2.n_2.a
        val dirtyAfterDefaults: Int
        // This branch computes defaults. The fling behavior is remembered from the decay and keyed
        // on it, the overscroll comes from j1.d1_2, and scroll is forced on. The passed
        // flingBehavior, overscrollEffect and userScrollEnabled are used only in the other branch.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            fling = flingBehavior
            overscroll = overscrollEffect
            dirtyAfterDefaults = dirty and 0x8e3fffff.toInt()
        } else {
            val decay = g1.a1_2.a(composer)
            val decayChanged = composer.f(decay)
            var remembered = composer.O()
            if (decayChanged || remembered === empty) {
                remembered = l1.k_2(decay)
                composer.k0(remembered)
            }
            fling = remembered as l1.k_2
            overscroll = j1.d1_2.a(composer)
            dirtyAfterDefaults = dirty and 0x8e3fffff.toInt()
            scrollEnabled = true
        }
        composer.q()
        l1.y0_2.Vertical
        val spacing = horizontalArrangement.a()
        // Keeps the columns flags in mask 0xe and moves the contentPadding flags down 3 bits into
        // mask 0x380. Example: 2048 becomes 256.
        val slotsDirty = dirtyAfterDefaults shr 3 and 0x380 or (dirtyAfterDefaults and 0xe or 0x30)
        // With these flags, columnsChanged is true only when the columns flag was 4: (4 and 6) ==
        // 4. Likewise paddingChanged is true only for 256: (256 and 0x180) == 256.
        val columnsChanged = ((slotsDirty and 0xe xor 6) > 4 && composer.f(columns)) || (slotsDirty and 6) == 4
        val paddingChanged = ((slotsDirty and 0x380 xor 0x180) > 256 && composer.f(contentPadding)) || (slotsDirty and 0x180) == 256
        var slots = composer.O()
        // The slot computation is rebuilt only when columns or content padding change, or when
        // nothing is stored yet.
        if ((columnsChanged or paddingChanged) || slots === empty) {
            slots = u1.s_2(ng.e_2(9, contentPadding, columns, horizontalArrangement))
            composer.k0(slots)
        }
        y9.p_2.s(
            state, slots as u1.s_2, modifier, contentPadding, fling, scrollEnabled, overscroll, verticalItemSpacing, spacing,
            content, composer,
            dirtyAfterDefaults shr 6 and 0xe or 0xc30 or (0xe000 and (dirtyAfterDefaults shl 3)) or 0x30c30000,
            dirty1 shl 3 and 0x70
        )
    } else {
        composer.U()
        fling = flingBehavior
        overscroll = overscrollEffect
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = u1.b_2(
            columns, modifier, state, contentPadding, verticalItemSpacing, horizontalArrangement, fling, scrollEnabled,
            overscroll, content, changed
        )
    }
}

/**
 * For each entry, an a3_2 built from the entry, the inspection mode and the visible list is
 * remembered. It is passed with the entry's lifecycle to o2.b_2.e.
 */
fun trackEntryLifecycles(visibleEntries: List<y8.i>, entries: Collection<y8.i>, composer: o2.s_2, changed: Int) {
    composer.b0(1537894851)
    // The masked flags equal 18 only when both arguments report unchanged (2 | 16) and bit 1 of
    // changed is clear. In that case the body is skipped if composer.D() is true.
    if ((((if (composer.h(visibleEntries)) 4 else 2) or changed or (if (composer.h(entries)) 32 else 16)) and 0x13) == 18 && composer.D()) {
        composer.U()
    } else {
        val inspectionMode = composer.j(v2_2.a) as Boolean
        for (entry in entries) {
            val lifecycle = entry.b0.j
            // The observer is rebuilt when the inspection mode, the visible list or the entry
            // changes.
            val entryChanged = composer.g(inspectionMode) or composer.h(visibleEntries) or composer.h(entry)
            var observer = composer.O()
            if (entryChanged || observer === o2.n_2.a) {
                observer = a3_2(entry, inspectionMode, visibleEntries, 6)
                composer.k0(observer)
            }
            o2.b_2.e(lifecycle, observer as (Any?) -> Any?, composer)
        }
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = s1.h_2(visibleEntries, entries, changed, 13)
    }
}

/**
 * Wraps the content in a remembered state holder. It provides local.a(contentHolder) and composes
 * a lambda built from the modifier, the holder state, the content and the content holder.
 */
fun compositionLocalHost(modifier: a3.r_2, local: s1_2, content: w2.c_2, composer: o2.s_2, changed: Int) {
    val defaultContent = d2.i.a
    composer.b0(-714464401)
    var dirty: Int
    // A parameter's flags are computed only when the caller's changed mask leaves that parameter's
    // two bits at zero. Otherwise the caller's bits are used as they are.
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(local)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(defaultContent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(content)) 2048 else 1024)
    }
    // The constant 1170 is 2 | 16 | 128 | 1024, meaning all four parameters are unchanged. In that
    // case, depending on composer.R, the body is skipped.
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        // The holder state is remembered with no keys, so it is created once and kept across
        // recompositions.
        var remembered = composer.O()
        if (remembered === o2.n_2.a) {
            val policy = o2.w0_2.W
            val state = o2.j1_2(null, policy)
            composer.k0(state)
            remembered = state
        }
        val holderState = remembered as o2.b1_2
        // Shifting the flags right by 6 moves the defaultContent flags from mask 0x180 into the
        // 0xe slot that rememberContentHolder reads. Example: 256 becomes 4.
        val contentHolder = rememberContentHolder(defaultContent, composer, dirty shr 6 and 0xe)
        o2.b_2.a(
            local.a(contentHolder),
            w2.h_2.d(274270255, f2.d_2(modifier, holderState, content, contentHolder), composer), composer, 56
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ag.w0_2(modifier, local, content, changed)
    }
}

/**
 * Away from a line's two edges, compares what a returns at offset with its value at offset - 1. At
 * either edge it compares h(offset) with a(offset) instead.
 */
fun isDirectionBoundary(layoutResult: k4.m0_2, offset: Int): Boolean {
    val paragraphs = layoutResult.b
    val line = paragraphs.d(offset)
    if (if (offset != layoutResult.g(line) && offset != paragraphs.c(line, false)) {
            layoutResult.a(offset) != layoutResult.a(offset - 1)
        } else {
            layoutResult.h(offset) != layoutResult.a(offset)
        }
    ) {
        return true
    }
    return false
}

/**
 * The holder is rebuilt only when the content's flags say it changed. An effect built with bg.i
 * and keyed on the holder is then registered for the holder through o2.b_2.e.
 */
fun rememberContentHolder(content: w2.c_2, composer: o2.s_2, changed: Int): f2.c_2 {
    // Flag 4 forces a rebuild without asking the composer. Flag 2 never does. Only flag values
    // that leave the 6-mask unresolved fall back to composer.f(content).
    val contentChanged = ((changed and 0xe xor 6) > 4 && composer.f(content)) || (changed and 6) == 4
    var remembered = composer.O()
    val empty = o2.n_2.a
    if (contentChanged || remembered === empty) {
        remembered = f2.c_2(content)
        composer.k0(remembered)
    }
    val holder = remembered as f2.c_2
    val holderChanged = composer.f(holder)
    var effect = composer.O()
    if (holderChanged || effect === empty) {
        effect = bg.i(12, holder)
        composer.k0(effect)
    }
    o2.b_2.e(holder, effect as (Any?) -> Any?, composer)
    return holder
}
