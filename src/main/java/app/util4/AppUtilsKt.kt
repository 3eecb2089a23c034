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

const val STABILITY = 0

fun obtainCachedParams(
    cached: i2.b_2?,
    layoutDirection: w4.m_2,
    style: k4.q0_2,
    density: w4.c_2,
    fontFamilyResolver: o4.h_2,
): i2.b_2 {
    // Reuses the caller's cached instance when four inputs all match: the direction, the style
    // resolved for that direction, the density value and the font family resolver.
    if (cached != null && layoutDirection == cached.a && k4.g0_2.h(style, layoutDirection) == cached.b &&
        density.a() == cached.c.U && fontFamilyResolver == cached.d
    ) {
        return cached
    }
    // Next, the shared last-created instance i2.b_2.h is tried with the same checks, so callers
    // with equal inputs share one instance.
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
    // Every new instance replaces the shared one, so only the most recent inputs are kept there.
    i2.b_2.h = created
    return created
}

fun getPositionForLayout(state: y1.u0_2, rect: g3.c_2, granularity: Int): Long {
    val textLayout = state.d()
    val paragraph: k4.p_2? = textLayout?.a?.b
    val layoutCoordinates = state.c()
    // Falls back to k4.p0_2.b until both a text layout and layout coordinates exist.
    return if (paragraph != null && layoutCoordinates != null) {
        paragraph.h(rect.i(layoutCoordinates.R(0L)), granularity, k4.k0_2.b)
    } else {
        k4.p0_2.b
    }
}

fun getOffsetForPosition(state: y1.u0_2, position: Long, viewConfiguration: n3_2?): Int {
    // -1 means no offset. It is returned when the layout or its coordinates are not available yet,
    // or when the position misses every line.
    val textLayout = state.d() ?: return -1
    val paragraph = textLayout.a.b
    val layoutCoordinates = state.c() ?: return -1
    val localPosition = layoutCoordinates.R(position)
    val line = hitTestOffset(paragraph, localPosition, viewConfiguration)
    if (line != -1) {
        val lineTop = paragraph.f(line)
        // Keeps x and replaces y with the middle of the hit line, so a touch accepted inside the
        // slop still resolves to an offset on that line. A line spanning 40..60 is queried at y =
        // 50.
        return paragraph.g(g3.b_2.a(localPosition, (paragraph.b(line) + lineTop) / 2.0f, 1))
    }
    return -1
}

fun hitTestOffset(paragraph: k4.p_2, position: Long, viewConfiguration: n3_2?): Int {
    // Without a view configuration the slop is 0, so only exact hits count.
    val slop: Float = if (viewConfiguration != null) viewConfiguration.g() else 0.0f
    // The low 32 bits hold y, the high 32 bits hold x.
    val yBits = (0xFFFFFFFFL and position).toInt()
    val line = paragraph.e(Float.fromBits(yBits))
    // Accepts y within slop of the line's top f(line) and bottom b(line), and x within slop of 0
    // and paragraph.d. With slop 8 and a line spanning 40..60, y = 35 is accepted and y = 30 is
    // rejected. The tests are negated comparisons, so rewriting them as >= and <= would change how
    // NaN coordinates are treated.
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
    // If either lookup reports k4.p0_2.c, the whole selection becomes k4.p0_2.b. The second lookup
    // is skipped when the first already failed.
    if (k4.p0_2.c(startRange)) {
        return k4.p0_2.b
    }
    val endRange = getPositionForLayout(state, endRect, granularity)
    if (k4.p0_2.c(endRange)) {
        return k4.p0_2.b
    }
    // The start comes from the high 32 bits of the first rect's range and the end from the low 32
    // bits of the second's. The result spans from the start of the first hit to the end of the
    // second.
    val start = (startRange shr 32).toInt()
    val end = (endRange and 0xFFFFFFFFL).toInt()
    return k4.g0_2.b(
        Math.min(start, start),
        Math.max(end, end)
    )
}

fun findRecentEntry(history: ne.k_2, key: String, now: Long): ne.s_2? {
    val list = history.A()
    // Walks from the end of the list, so the last matching entry in list order wins.
    val listIterator = list.listIterator(list.size)
    while (listIterator.hasPrevious()) {
        val entry = listIterator.previous()
        // Entries count within 10000 ms of now, inclusive: with now = 50000, j() must be at least
        // 40000.
        if (entry.i() == key && entry.j() >= now - 10000L) {
            return entry
        }
    }
    return null
}

fun pruneOldEntries(history: ne.k_2, now: Long): ne.k_2 {
    // Keeps only the last seven days.
    val cutoff = now - 604800000L
    val recentEntries = ArrayList<ne.s_2>()
    for (entry in history.A()) {
        if ((entry as ne.s_2).h() >= cutoff) {
            recentEntries.add(entry)
        }
    }
    val recentW = ArrayList<Any>()
    // The timestamp lists from w(), x() and u() are filtered with the same cutoff and keep their
    // order.
    for (timestamp in history.w()) {
        if ((timestamp as Number).toLong() >= cutoff) {
            recentW.add(timestamp)
        }
    }
    val recentX = ArrayList<Any>()
    for (timestamp in history.x()) {
        if ((timestamp as Number).toLong() >= cutoff) {
            recentX.add(timestamp)
        }
    }
    val recentU = ArrayList<Any>()
    for (timestamp in history.u()) {
        if ((timestamp as Number).toLong() >= cutoff) {
            recentU.add(timestamp)
        }
    }
    return ne.k_2.t(history, null, recentEntries, null, recentW, recentX, recentU, null, 69, null)
}

fun getChannelCountOrDefault(config: p0.a_2): Int {
    val value = config.b
    // -1 marks the channel count as unset, which falls back to 2.
    if (value != -1) {
        th.a_2.g("AudioConfigUtil")
        return value
    }
    th.a_2.g("AudioConfigUtil")
    return 2
}

fun getSampleRateOrDefault(config: p0.a_2): Int {
    val value = config.c
    // -1 marks the sample rate as unset, which falls back to 5.
    if (value != -1) {
        th.a_2.g("AudioConfigUtil")
        return value
    }
    th.a_2.g("AudioConfigUtil")
    return 5
}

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
    // Scales the base bitrate by both ratios and truncates: 128000 bps with channels 1/2 and rate
    // 22050/44100 gives 32000. A zero base count or rate makes a ratio infinite or NaN. toInt then
    // saturates, or gives 0 for NaN, before any clamp.
    var bitrate = (sampleRateRatio.toDouble() * (channelRatio.toDouble() * baseBitrate.toDouble())).toInt()
    // The summary text is formatted only when the tag is loggable.
    val message = if (th.a_2.r("AudioConfigUtil")) {
        String.format(
            "Base Bitrate(%dbps) * Channel Count Ratio(%d / %d) * Sample Rate Ratio(%d / %d) = %d",
            baseBitrate, channelCount, baseChannelCount, sampleRate, baseSampleRate, bitrate
        )
    } else {
        ""
    }
    // Clamping is skipped when range equals p0.a_2.f.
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

fun findSupportedSampleRate(range: Range<Int>, channelCount: Int, audioFormat: Int, preferredSampleRate: Int): Int {
    var candidates: MutableList<Int>? = null
    var nextIndex = 0
    var sampleRate = preferredSampleRate
    while (true) {
        // The preferred rate is tried first. A rate is accepted only when it lies in range and
        // AudioRecord.getMinBufferSize returns a positive size, since its error codes are
        // negative. Any channelCount other than 1 is treated as stereo.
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
        // The candidate list is built only after the first failure. It is copied from s0.j_2.e and
        // sorted by p0.n_2(preferredSampleRate, 1).
        if (candidates == null) {
            th.a_2.g("AudioConfigUtil")
            candidates = ArrayList<Int>(s0.j_2.e)
            Collections.sort(candidates, p0.n_2(preferredSampleRate, 1))
        }
        // When every candidate fails, 44100 is returned without a buffer-size check.
        if (nextIndex >= candidates.size) {
            th.a_2.g("AudioConfigUtil")
            return 44100
        }
        sampleRate = candidates[nextIndex]
        nextIndex++
    }
}

fun getPrimaryInstance(): d0.c_2 {
    // Double-checked lazy creation: the unlocked read serves the common case, and the recheck
    // under the class lock means only one caller constructs the instance.
    return d0.c_2.V ?: synchronized(d0.c_2::class.java) {
        if (d0.c_2.V == null) {
            d0.c_2.V = d0.c_2(0)
        }
        d0.c_2.V!!
    }
}

fun getMainExecutor(): d0.f_2 {
    // Same lazy pattern; the instance wraps a Handler on the main looper.
    return d0.i.U ?: synchronized(d0.i::class.java) {
        if (d0.i.U == null) {
            d0.i.U = d0.f_2(Handler(Looper.getMainLooper()))
        }
        d0.i.U!!
    }
}

fun getTertiaryInstance(): d0.h_2 {
    // Same lazy pattern as getPrimaryInstance.
    return d0.h_2.W ?: synchronized(d0.h_2::class.java) {
        if (d0.h_2.W == null) {
            d0.h_2.W = d0.h_2(0)
        }
        d0.h_2.W!!
    }
}

fun getMainExecutorInstance(): j5.a_2 {
    // Same lazy pattern as getPrimaryInstance.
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

fun createHandler(looper: Looper): Handler {
    // From API 28, ba.e_2.b creates the handler; older releases go through reflection.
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
        // If the hidden constructor is missing or inaccessible, a plain Handler on the same looper
        // is returned.
        return Handler(looper)
    } catch (_: InstantiationException) {
        return Handler(looper)
    } catch (_: NoSuchMethodException) {
        return Handler(looper)
    } catch (exception: InvocationTargetException) {
        // A failure inside the constructor is unwrapped. Runtime exceptions and errors are
        // rethrown as they are, and checked causes are wrapped in RuntimeException.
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

fun toFailure(exception: Throwable): bh.n_2 {
    return bh.n_2(exception)
}

fun getPreferencesFile(context: Context, name: String): File {
    val fileName = name.plus(".preferences_pb")
    // Resolves to <filesDir>/datastore/<name>.preferences_pb, so "settings" gives
    // datastore/settings.preferences_pb. Using the application context makes the path the same for
    // any context passed in.
    val file = File(context.applicationContext.getFilesDir(), "datastore/".plus(fileName))
    return file
}

fun toOutgoingMessage(attachment: qe.u1_2, replyTo: bh.r_2?): q2_2 {
    val kind = attachment.d
    val conversationId = attachment.c
    val clientMessageId = attachment.r_3
    val senderId = attachment.b
    // Voice attachments (b() true) and stickers are sent with empty text; every other kind keeps
    // attachment.o.
    val text = if (attachment.b() || kind == "sticker") {
        ""
    } else {
        attachment.o
    }
    val type = attachment.d
    val height = attachment.j
    val durationMs = attachment.k
    // Voice payloads become {"voice": {"durationMs", "peaks"}}, with a missing duration sent as 0.
    // Every other kind becomes {"media": {...}}.
    val payload = if (attachment.b()) {
        val duration = ri.n_2.b(if (durationMs != null) durationMs.toLong() else 0L)
        val durationEntry = Pair("durationMs", duration)
        lf.b0_2.a
        val peaks = lf.b0_2.a(attachment.n)
        val capacity = ch.n_2.u(peaks, 10)
        val peakValues = ArrayList<Any?>(capacity)
        val size = peaks.size
        var index = 0
        while (index < size) {
            val peak = peaks[index]
            index++
            peakValues.add(ri.n_2.b((peak as Number).toInt()))
        }
        val peaksArray = ri.e_2(peakValues)
        val entries = arrayOf(durationEntry, Pair("peaks", peaksArray))
        val voice = ri.z_2(ch.z_2.e0(*entries))
        ri.z_2(ch.z_2.d0(Pair("voice", voice)))
    } else {
        // LinkedHashMap keeps the keys in insertion order.
        val map = LinkedHashMap<String, Any?>()
        map["kind"] = ri.n_2.c(kind)
        map["name"] = ri.n_2.c(attachment.g)
        map["bytes"] = ri.n_2.b(attachment.h)
        map["mime"] = ri.n_2.c(attachment.f)
        val width = attachment.i
        // Width and height are sent only as a pair; if either is missing, neither is sent.
        if (width != null && height != null) {
            map["width"] = ri.n_2.b(width)
            map["height"] = ri.n_2.b(height)
        }
        if (durationMs != null) {
            map["durationMs"] = ri.n_2.b(durationMs.toLong())
        }
        val thumbnail = attachment.l
        if (thumbnail != null) {
            map["thumb"] = ri.n_2.c(thumbnail)
        }
        // poster is always present, as a boolean saying whether attachment.m is set. thumb, by
        // contrast, is omitted when absent.
        map["poster"] = ri.n_2.a(attachment.m != null)
        val stickerLibrary = if (kind == "sticker") {
            // lib is derived from attachment.e through zh.m_2.P0 with "sticker:". It is left out
            // when that yields an empty string.
            val library = attachment.e.removePrefix("sticker:")
            if (library.length > 0) library else null
        } else {
            null
        }
        if (stickerLibrary != null) {
            map["lib"] = ri.n_2.c(stickerLibrary)
        }
        val media = ri.z_2(map)
        ri.z_2(ch.z_2.d0(Pair("media", media)))
    }
    val encodedPayload = m5_2.a.d(ri.z_2.Companion.serializer(), payload)
    ie.c_2.a
    // The creation time goes out twice: formatted by ie.c_2.a and as the raw attachment.s.
    val createdAtText = ie.c_2.a(attachment.s)
    val createdAt = attachment.s
    // Reply id and text come from replyTo.U and replyTo.V; without replyTo, both are null.
    val replyToId = if (replyTo != null) replyTo.U as String? else null
    val replyToText = if (replyTo != null) {
        replyTo.V as String?
    } else {
        null
    }
    return q2_2(
        conversationId,
        clientMessageId,
        senderId,
        null,
        text,
        type,
        encodedPayload,
        createdAtText,
        createdAt,
        null,
        false,
        false,
        null,
        replyToId,
        replyToText,
        null,
        "pending",
        "local"
    )
}

@Throws(IOException::class)
fun initCause(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    // A transform, when given, decides the text for every element, null included.
    if (transform != null) {
        builder.append(transform(element))
        return
    }
    // A null element goes through the CharSequence overload, which appends the text "null".
    if (element == null || element is CharSequence) {
        builder.append(element as CharSequence?)
        return
    }
    if (element is Char) {
        builder.append(element)
        return
    }
    builder.append(element.toString())
}

fun throwIfFailure(result: Any?) {
    // Counterpart of toFailure: a bh.n_2 rethrows the throwable it wraps, and any other value
    // passes through.
    if (result is bh.n_2) {
        throw result.U
    }
}

fun scaleBitmapDown(src: Bitmap, width: Int, height: Int): Bitmap {
    var bitmap = src
    // Halves the bitmap while it stays at least the target size, then scales exactly.
    while (bitmap.getWidth() / 2 >= width && bitmap.getHeight() / 2 >= height && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
        val halved = Bitmap.createScaledBitmap(
            bitmap,
            Math.max(1, bitmap.getWidth() / 2),
            Math.max(1, bitmap.getHeight() / 2),
            true
        )
        // Intermediate bitmaps are recycled, but src is never recycled here and stays the
        // caller's.
        if (bitmap !== src) {
            bitmap.recycle()
        }
        bitmap = halved
    }
    if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
        // The result is never src itself: an exact-size src comes back as a mutable ARGB_8888
        // copy. Either bitmap can therefore be recycled independently.
        if (bitmap === src) {
            return src.copy(Bitmap.Config.ARGB_8888, true)
        }
        return bitmap
    }
    val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
    // createScaledBitmap can return its input when sizes already match, so that bitmap is not
    // recycled.
    if (bitmap !== src && bitmap !== scaled) {
        bitmap.recycle()
    }
    return scaled
}

fun drawableToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: za.h_2,
    scale: za.g_2,
    allowInexactSize: Boolean,
): Bitmap {
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.getBitmap()
        // A null config, or one for which uf.v_2.q0 holds, is replaced by ARGB_8888.
        val safeConfig = if (config == null || uf.v_2.q0(config)) {
            Bitmap.Config.ARGB_8888
        } else {
            config
        }
        if (bitmap.getConfig() == safeConfig) {
            // The drawable's own bitmap is returned, not a copy, when its config matches and
            // inexact size is allowed or the multiplier is exactly 1.0. The caller then shares it
            // with the drawable.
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
            // dstSize packs the width in its high 32 bits and the height in its low 32.
            if (ua.g_2.i(bitmap.getWidth(), bitmap.getHeight(), (dstSize shr 32).toInt(), (dstSize and 0xFFFFFFFFL).toInt(), scale) == 1.0) {
                return bitmap
            }
        }
    }
    // Drawing works on drawable.mutate(), so changes made to it are not shared through a common
    // constant state.
    val mutable = drawable.mutate()
    var srcWidth = cb.o_2.b(mutable)
    // Drawables without an intrinsic size report a non-positive value, and each missing side
    // becomes 512.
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
    // Bounds are set to the bitmap size only for the draw and then restored, leaving the
    // drawable's own bounds as they were.
    mutable.setBounds(0, 0, bitmapWidth, bitmapHeight)
    mutable.draw(Canvas(result))
    mutable.setBounds(left, top, right, bottom)
    return result
}

fun getDefaultTextStyle(): t1_2 {
    return h1.d_2.p(260, 2, mg.c_2.b)
}

fun addToMultiMap(map: e1.q0_2, key: Any?, value: Any?) {
    // A negative index from f means the key is absent, and its bitwise inverse is the free slot to
    // fill.
    val index = map.f(key)
    val inserting = if (index < 0) 1 else 0
    val existing = if (inserting != 0) null else map.c[index]
    var stored = value
    // One value is stored bare, and a second distinct value turns the entry into an e1.r0_2
    // holding both. Adding the same instance to a bare entry keeps it single, but a list entry
    // appends even duplicates: add A, add B, add A gives [A, B, A].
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
        val slot = index.inv()
        map.b[slot] = key
        map.c[slot] = stored
        return
    }
    map.c[index] = stored
}

fun applyCaptureConfig(builder: CaptureRequest.Builder, config: z1_2) {
    val options = n0.d_2.d(config).c()
    for (option in options.f() as Set<a0.c_2>) {
        // Options are applied by their raw CaptureRequest.Key. A key the builder rejects is logged
        // and skipped, so one unsupported option does not abort the whole request.
        val key = option.c as CaptureRequest.Key<Any?>
        try {
            builder.set(key, options.i(option))
        } catch (exception: IllegalArgumentException) {
            th.a_2.h("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: $key")
        }
    }
}

@Throws(CameraAccessException::class)
fun buildCaptureRequest(captureConfig: a0.q0_2, device: CameraDevice?, intentFlags: p1.a0_2): CaptureRequest? {
    if (device == null) {
        return null
    }
    val templateType = captureConfig.c
    th.a_2.g("Camera2CaptureRequestBuilder")
    val builder = device.createCaptureRequest(templateType)
    // The capture intent is set before the config options, so a CONTROL_CAPTURE_INTENT carried in
    // the config overrides it.
    applyCaptureIntent(builder, templateType, intentFlags)
    applyCaptureConfig(builder, captureConfig.b)
    return builder.build()
}

fun applyCaptureIntent(builder: CaptureRequest.Builder, templateType: Int, intentFlags: p1.a0_2) {
    // Templates 3 and 4 are CameraDevice.TEMPLATE_RECORD and TEMPLATE_VIDEO_SNAPSHOT. Intents 1
    // and 2 are CONTROL_CAPTURE_INTENT_PREVIEW and CONTROL_CAPTURE_INTENT_STILL_CAPTURE, and each
    // is set only when its flag in intentFlags is true.
    if (templateType == 3 && intentFlags.b) {
        builder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, 1)
    } else if (templateType == 4 && intentFlags.c) {
        builder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, 2)
    }
}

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
            // Every DeferrableSurface in the config must already have a configured Surface. A
            // missing one throws rather than leaving that target out.
            val surface = surfaceMap[deferrableSurface] as Surface?
                ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
            targets.add(surface)
        }
        // With no targets, no request is built and null is returned, the same as for a null
        // device.
        if (!targets.isEmpty()) {
            val cameraCaptureResult = captureConfig.h
            val builder: CaptureRequest.Builder
            // Template 5 (TEMPLATE_ZERO_SHUTTER_LAG) with a TotalCaptureResult builds a reprocess
            // request from that result. Without one, it falls back to TEMPLATE_PREVIEW (1) for
            // repeating requests and TEMPLATE_STILL_CAPTURE (2) otherwise.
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
            val fpsRangeOption = a0.q0_2.k
            var fpsRange: Any? = a0.l_2.f
            // A missing option throws IllegalArgumentException, which leaves the default a0.l_2.f
            // in place.
            try {
                fpsRange = options.i(fpsRangeOption)
            } catch (exception: IllegalArgumentException) {
            }
            val range = fpsRange as Range<*>?
            Objects.requireNonNull(range)
            var targetFpsRange: Any? = a0.l_2.f
            // The AE target FPS range is written only when the configured range differs from the
            // default a0.l_2.f.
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
            // Mode 0 is CONTROL_VIDEO_STABILIZATION_MODE_OFF and wins if either b() or c() is 1.
            // Otherwise b() == 2 selects mode 2 (PREVIEW_STABILIZATION), checked before c() == 2,
            // which selects mode 1 (ON).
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
                // JPEG_QUALITY takes a Byte. Values up to 127, which covers 1..100, pass through
                // toByte unchanged.
                builder.set(CaptureRequest.JPEG_QUALITY, (options.i(qualityOption) as Int).toByte())
            }
            // Generic options are applied after the dedicated keys, so an option for the same key
            // overrides them.
            applyCaptureConfig(builder, options)
            val size = targets.size
            while (index < size) {
                val target = targets[index]
                index++
                builder.addTarget(target)
            }
            builder.setTag(captureConfig.g)
            return builder.build()
        }
    }
    return null
}

fun trimComposition(
    composition: w8.l_2,
    startPosition: Long,
    endPosition: Long,
    duration: Long,
    startsAtKeyFrame: Boolean,
    removeVideoEffects: Boolean,
): w8.l_2 {
    val sequences = composition.a as rc.p0_2<*>
    // Only the first item of the first sequence is kept; other sequences and items are dropped. An
    // empty composition fails here with an index error.
    val firstItem = (sequences[0] as w8.z_2).a[0] as w8.y_2
    val clippingBuilder = m6.z_2()
    // Start must be non-negative, and end must be Long.MIN_VALUE or non-negative; p6.b_2.e checks
    // each.
    p6.b_2.e(startPosition >= 0L)
    clippingBuilder.a = startPosition
    p6.b_2.e(endPosition == Long.MIN_VALUE || endPosition >= 0L)
    clippingBuilder.b = endPosition
    clippingBuilder.c = startsAtKeyFrame
    val clipping = m6.a0_2(clippingBuilder)
    val mediaItem = firstItem.a
    var effects = firstItem.f
    val mediaItemBuilder = mediaItem.a()
    mediaItemBuilder.d = clipping.a()
    val clippedMediaItem = mediaItemBuilder.a()
    if (removeVideoEffects) {
        // Removing video effects keeps effects.a and swaps only the second list for rc.m1_2.Y.
        effects = w8.d0_2(effects.a, rc.m1_2.Y)
    }
    val itemBuilder = firstItem.a()
    itemBuilder.a = clippedMediaItem
    // duration must be positive. It goes on the builder and is also passed directly to the new
    // w8.y_2.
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

fun closeQuietly(dataSource: s6.h_2?) {
    if (dataSource != null) {
        // A null source is skipped. Only IOException from close is swallowed; other exceptions
        // propagate.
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

fun logDebug(tag: String, format: String, arg: Any?) {
    // Level 3 is Log.DEBUG.
    if (Log.isLoggable(toLogTag(tag), 3)) {
        String.format(format, arg)
    }
}

fun logError(tag: String, message: String, exception: Exception) {
    val logTag = toLogTag(tag)
    // Level 6 is Log.ERROR.
    if (Log.isLoggable(logTag, 6)) {
        Log.e(logTag, message, exception)
    }
}

fun getCapturedClass(descriptor: SerialDescriptor): xh.b_2? {
    if (descriptor is oi.b_2) {
        return descriptor.b
    }
    if (descriptor is qi.e1_2) {
        return getCapturedClass(descriptor.a)
    }
    return null
}

fun toLogTag(tag: String): String {
    // Tags longer than 23 characters are rejected before API 26.
    if (Build.VERSION.SDK_INT < 26) {
        val prefixed = "TRuntime." + tag
        // For example, "CameraCaptureRequest" becomes "TRuntime.CameraCaptureRequest", 29
        // characters, and is cut to "TRuntime.CameraCaptureR".
        return if (prefixed.length > 23) prefixed.substring(0, 23) else prefixed
    }
    return "TRuntime." + tag
}

fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    // These are the seven Character punctuation types: dash 20, start 21, end 22, connector 23,
    // other 24, initial quote 29 and final quote 30.
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
    // 160 is U+00A0, the no-break space, which Character.isWhitespace does not count.
    return Character.isWhitespace(codePoint) || codePoint == 160
}

fun isInlineWhitespace(codePoint: Int): Boolean {
    // Tab, '\r' and U+00A0 still count as inline whitespace.
    if (isWhitespaceOrNbsp(codePoint)) {
        val type = Character.getType(codePoint)
        // Excludes line and paragraph separators and '\n'.
        if (type != 14 && type != 13 && codePoint != 10) {
            return true
        }
    }
    return false
}

fun rememberExternalTextState(external: String, initialFlag: Boolean, composer: o2.s_2, defaultMask: Int): uf.c_2 {
    var flag = initialFlag
    var index = 0
    // Bit 2 of defaultMask forces flag to false.
    if ((defaultMask and 2) != 0) {
        flag = false
    }
    var remembered = composer.O()
    // The state is created once per slot, so initialFlag is read only on that first pass.
    if (remembered === o2.n_2.a) {
        remembered = uf.c_2(external, flag)
        composer.k0(remembered)
    }
    val textState = remembered as uf.c_2
    val history = textState.c
    // Only a change of the external value does anything. The same value on recomposition leaves
    // text and history alone.
    if (external != textState.b) {
        textState.b = external
        var position = history.indexOf(external)
        // If external is found in history, that entry and everything before it are dropped:
        // history [a, ab, abc] with external ab leaves [abc].
        if (position >= 0) {
            position++
            while (index < position) {
                history.removeFirst()
                index++
            }
        } else if (external != textState.b().a.V) {
            val length = external.length
            val value = p4.x_2(k4.g0_2.b(length, length), external, 4)
            textState.a.setValue(value)
            history.clear()
            return textState
        }
    }
    return textState
}

fun linksEffect(links: le.d_2, composer: o2.s_2, changed: Int) {
    composer.b0(-367719944)
    val dirty = (if (composer.h(links)) 4 else 2) or changed
    if (composer.R(dirty and 1, (dirty and 3) != 2)) {
        val linkState = ad.b_2.h(links.b, composer)
        val inputs = arrayOf<Any>()
        var initializer = composer.O()
        val empty = o2.n_2.a
        if (initializer === empty) {
            initializer = b9.b_2(27)
            composer.k0(initializer)
        }
        val pendingUrl = x2.j_2.c(inputs, initializer as () -> Any?, composer, 48) as o2.b1_2
        val link = linkState.value as le.c_2
        val effectChanged = composer.f(linkState) or composer.h(links) or composer.f(pendingUrl)
        var effect = composer.O()
        if (effectChanged || effect === empty) {
            effect = ag.k1_2(links, linkState, pendingUrl, null, 5)
            composer.k0(effect)
        }
        o2.b_2.i(link, composer, effect as Function2<Any?, Any?, Any?>)
        val url = pendingUrl.value as String?
        if (url == null) {
            val scope = composer.t()
            if (scope != null) {
                scope.d = fg.k0_2(links, changed, 0)
                return
            }
            return
        }
        val dismissChanged = composer.f(pendingUrl)
        var onDismiss = composer.O()
        if (dismissChanged || onDismiss === empty) {
            onDismiss = ag.j_2(pendingUrl, 26)
            composer.k0(onDismiss)
        }
        val dismiss = onDismiss as () -> Unit
        val backChanged = composer.f(dismiss)
        var onBack = composer.O()
        if (backChanged || onBack === empty) {
            onBack = bg.f_2(4, dismiss)
            composer.k0(onBack)
        }
        ua.g_2.a(false, onBack as () -> Unit, composer, 0, 1)
        mg.i.a(true, w2.h_2.d(-296287398, fg.l0_2(url, dismiss), composer), composer, 54)
    } else {
        composer.U()
    }
    val scope = composer.t() ?: return
    scope.d = fg.k0_2(links, changed, 1)
}

fun removeFromMultiMap(map: e1.q0_2, key: Any?, value: Any?): Boolean {
    val current = map.g(key) ?: return false
    // A list entry loses one occurrence. The key is dropped only when a removal happened and g()
    // then holds on the list.
    if (current is e1.r0_2) {
        val removed = current.l(value)
        if (removed && current.g()) {
            map.k(key)
        }
        return removed
    }
    // A bare value is matched with equals, and a match drops the key.
    if (current == value) {
        map.k(key)
        return true
    }
    return false
}

fun contactAvatar(name: String, imageUrl: String?, size: Float, composer: o2.s_2, changed: Int) {
    composer.b0(910740026)
    val dirty = (if (composer.f(name)) 4 else 2) or changed or (if (composer.f(imageUrl)) 32 else 16)
    // Each parameter holds a bit group in dirty: 4 and 32 mark name and imageUrl as changed, 2 and
    // 16 as unchanged. 0x93 covers bit 1 and three groups, and 146 (2 + 16 + 128) means nothing
    // changed, so the body can be skipped.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        ad.b_2.b(name, imageUrl, size, null, null, composer, dirty and 0x3fe, 24)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = e2_2(name, imageUrl, size, changed, 1)
    }
}

fun removeValueEverywhere(map: e1.q0_2, value: Any?) {
    val metadata = map.a
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var groupIndex = 0
        while (true) {
            var group = metadata[groupIndex]
            // Skips groups that hold no full slots.
            if ((group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Every group scans 8 slots except the one at lastIndex, which scans 7. The
                // shifted expression is 1 only when groupIndex equals lastIndex, because inverting
                // 0 gives -1, whose sign bit survives ushr 31. For earlier groups it is 0.
                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                for (slotInGroup in 0 until slotCount) {
                    // The low byte of group is this slot's control byte. A value below 128 (high
                    // bit clear) marks an occupied slot, and the shift at the end of each pass
                    // brings the next slot's byte into place.
                    if ((group and 0xFFL) < 128L) {
                        // The slot index is groupIndex * 8 + slotInGroup, so group 2, slot 5 gives
                        // 21.
                        val index = (groupIndex shl 3) + slotInGroup
                        map.b[index]
                        val slotValue = map.c[index]
                        val remove: Boolean
                        // A multi-value entry loses one occurrence of value, and its slot is
                        // removed only when g() then holds. A bare value is removed only when it
                        // is the same instance as value, not merely equal.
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
                // A group with fewer than 8 slots is the last one, so nothing follows it.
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

fun contactRow(contact: me.a_2, onClick: () -> Unit, onAvatarClick: () -> Unit, composer: o2.s_2, changed: Int) {
    composer.b0(736165705)
    val dirty = changed or (if (composer.f(contact)) 4 else 2) or (if (composer.h(onClick)) 32 else 16) or
        (if (composer.h(onAvatarClick)) 256 else 128)
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.j(mg.i.a) as mg.d_2
        val modifier = a3.o_2.b
        val background = y9.p_2.P(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), x1.e_2.b(mg.e_2.d))
        val displayName = contact.a()
        val contactId = contact.a
        val clickable = ad.b_2.z(
            background, onClick, false, 0.985f, 0,
            a0.h_2.y("\u0645\u0631\u0627\u0633\u0644\u0629 ", displayName), composer, 10
        )
        val padding = 8f
        val rowModifier = tf.y_2.c("contact_", contactId, androidx.compose.foundation.layout.a_2.o(clickable, padding, padding))
        val centerVertically = a3.d_2.e0
        val rowPolicy = p1.z0_2.a(p1.i.g(12f), centerVertically, composer, 54)
        val rowHash = java.lang.Long.hashCode(composer.T)
        val rowLocals = composer.l()
        val rowMaterialized = a3.a_2.c(rowModifier, composer)
        val nodeFactory = z3.j_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = z3.j_2.f
        o2.b_2.C(rowPolicy, composer, setMeasurePolicy)
        val setLocals = z3.j_2.e
        o2.b_2.C(rowLocals, composer, setLocals)
        val setCompositeHash = z3.j_2.g
        if (composer.S || composer.O() != rowHash) {
            a0.h_2.v(rowHash, composer, rowHash, setCompositeHash)
        }
        val setModifier = z3.j_2.d
        o2.b_2.C(rowMaterialized, composer, setModifier)
        val avatarModifier = tf.y_2.c(
            "contact_avatar_", contactId,
            ad.b_2.z(
                y9.p_2.P(modifier, x1.e_2.a), onAvatarClick, false, 0.95f, 0,
                "\u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0634\u062e\u0635\u064a", composer, 10
            )
        )
        val boxPolicy = p1.m_2.d(a3.d_2.U, false)
        val boxHash = java.lang.Long.hashCode(composer.T)
        val boxLocals = composer.l()
        val boxMaterialized = a3.a_2.c(avatarModifier, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        o2.b_2.C(boxPolicy, composer, setMeasurePolicy)
        o2.b_2.C(boxLocals, composer, setLocals)
        if (composer.S || composer.O() != boxHash) {
            a0.h_2.v(boxHash, composer, boxHash, setCompositeHash)
        }
        o2.b_2.C(boxMaterialized, composer, setModifier)
        contactAvatar(contact.a(), contact.f, 48f, composer, 384)
        composer.p(true)
        if (!(1.0f > 0.0)) {
            q1.a_2.a("invalid weight; must be greater than zero")
        }
        val weight = LayoutWeightElement(1.0f, true)
        val columnPolicy = p1.q_2.a(p1.i.c, a3.d_2.g0, composer, 0)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val columnMaterialized = a3.a_2.c(weight, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        o2.b_2.C(columnPolicy, composer, setMeasurePolicy)
        o2.b_2.C(columnLocals, composer, setLocals)
        if (composer.S || composer.O() != columnHash) {
            a0.h_2.v(columnHash, composer, columnHash, setCompositeHash)
        }
        o2.b_2.C(columnMaterialized, composer, setModifier)
        uf.z0_2.a(contact.a(), mg.j_2.a(mg.h_2.d), colors.l, null, contact.j, 14f, composer, 196608, 8)
        val handle = a0.h_2.y("@", contact.b)
        val handleStyle = k4.q0_2.a(mg.h_2.h, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679)
        d2_2.b(handle, null, colors.m, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, composer, 0, 24576, 114682)
        composer.p(true)
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ng.e_2(contact, onClick, onAvatarClick, changed, 12)
    }
}

fun contactsScreen(
    onBack: () -> Unit,
    onOpenConversation: (String) -> Unit,
    viewModel: vf.d_2?,
    composer: o2.s_2,
    changed: Int,
) {
    val loadingAlignment = a3.d_2.Y
    val messageAlignment = a3.d_2.V
    composer.b0(-230897888)
    val dirty = changed or (if (composer.h(onBack)) 4 else 2) or (if (composer.h(onOpenConversation)) 32 else 16) or 0x80
    val resultViewModel: vf.d_2?
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        composer.W()
        val dirtyAfterDefaults: Int
        val model: vf.d_2
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            dirtyAfterDefaults = dirty and 0x380.inv()
            model = viewModel!!
        } else {
            // Without a supplied model, one is obtained from the ViewModelStoreOwner provided in
            // the composition; a missing owner throws.
            val owner = k6.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ad.b_2.i(owner, composer)
            val extras = if (owner is androidx.lifecycle.k_2) owner.d() else j6.a_2.b
            model = r3.c_2.m0(vf.d_2::class, owner, null, factory, extras, composer) as vf.d_2
            dirtyAfterDefaults = dirty and 0x380.inv()
        }
        composer.q()
        val uiState = ad.b_2.h(model.f, composer)
        val events = ad.b_2.h(model.g, composer)
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        val screenModifier = androidx.compose.ui.platform.a_2.a(kg.a_2.h(fillMaxSize, composer), "contacts_screen")
        val columnPolicy = p1.q_2.a(p1.i.c, a3.d_2.g0, composer, 0)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val columnMaterialized = a3.a_2.c(screenModifier, composer)
        val nodeFactory = z3.j_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = z3.j_2.f
        o2.b_2.C(columnPolicy, composer, setMeasurePolicy)
        val setLocals = z3.j_2.e
        o2.b_2.C(columnLocals, composer, setLocals)
        val setCompositeHash = z3.j_2.g
        if (composer.S || composer.O() != columnHash) {
            a0.h_2.v(columnHash, composer, columnHash, setCompositeHash)
        }
        val setModifier = z3.j_2.d
        o2.b_2.C(columnMaterialized, composer, setModifier)
        val contacts = (uiState.value as vf.b_2).a
        val subtitle: String?
        if (contacts != null) {
            me.f_2.a
            val size = contacts.size
            // Counts 0, 1 and 2 each have their own phrase. Larger counts put the number before
            // one of two suffixes chosen by size % 100 in 3..10: 5 and 103 take the first, 11 and
            // 111 the second.
            if (size == 0) {
                subtitle = "\u0644\u0627 \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644"
            } else if (size == 1) {
                subtitle = "\u062c\u0647\u0629 \u0627\u062a\u0635\u0627\u0644 \u0648\u0627\u062d\u062f\u0629"
            } else if (size == 2) {
                subtitle = "\u062c\u0647\u062a\u0627 \u0627\u062a\u0635\u0627\u0644"
            } else {
                // Plural form depends on the last two digits.
                val lastTwoDigits = size % 100
                subtitle = j.b_2.e(
                    size,
                    if (3 <= lastTwoDigits && lastTwoDigits < 11) " \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644"
                    else " \u062c\u0647\u0629 \u0627\u062a\u0635\u0627\u0644"
                )
            }
        } else {
            subtitle = null
        }
        kg.a_2.d(
            "\u062c\u0647\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644", onBack, "contacts_back",
            "\u0631\u062c\u0648\u0639 \u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a",
            subtitle, w2.h_2.d(159588307, fg.m0_2(24, events, context), composer), composer,
            dirtyAfterDefaults shl 3 and 0x70 or 0x30d86, 0
        )
        val query = (uiState.value as vf.b_2).d
        val modelChanged = composer.h(model)
        var onQuery = composer.O()
        val empty = o2.n_2.a
        if (modelChanged || onQuery === empty) {
            val reference = i2_2(1, model, vf.d_2::class.java, "onQuery", "onQuery(Ljava/lang/String;)V", 0, 0, 22)
            composer.k0(reference)
            onQuery = reference
        }
        val onQueryChange = onQuery as (String) -> Unit
        val horizontalPadding = mg.g_2.c
        val modifier = a3.o_2.b
        y9.p_2.m(
            query, onQueryChange,
            "\u0627\u0628\u062d\u062b \u0628\u0627\u0644\u0627\u0633\u0645 \u0623\u0648 \u0627\u0644\u0645\u0639\u0631\u0651\u0641",
            androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, 10f),
                "contacts_search"
            ), false, null, composer, 3456, 48
        )
        val visibleContacts = (uiState.value as vf.b_2).a
        val boxPolicy = p1.m_2.d(a3.d_2.U, false)
        val boxHash = java.lang.Long.hashCode(composer.T)
        val boxLocals = composer.l()
        val boxMaterialized = a3.a_2.c(fillMaxSize, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        o2.b_2.C(boxPolicy, composer, setMeasurePolicy)
        o2.b_2.C(boxLocals, composer, setLocals)
        if (composer.S || composer.O() != boxHash) {
            a0.h_2.v(boxHash, composer, boxHash, setCompositeHash)
        }
        o2.b_2.C(boxMaterialized, composer, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The branch order matters. An error shows only while there is no list. With neither list
        // nor error, the loading indicator shows. An empty list, then f == 0, are checked before
        // the list is drawn.
        if (visibleContacts == null && (uiState.value as vf.b_2).c != null) {
            composer.a0(-2010817639)
            val error = (uiState.value as vf.b_2).c!!
            val retryChanged = composer.h(model)
            var onRetry = composer.O()
            if (retryChanged || onRetry === empty) {
                val reference = h2_2(0, model, vf.d_2::class.java, "load", "load()V", 0, 0, 22)
                composer.k0(reference)
                onRetry = reference
            }
            x9.x_2.F(
                0, androidx.compose.ui.platform.a_2.a(boxScope.a(modifier, messageAlignment), "contacts_error"),
                error, composer, onRetry as () -> Unit
            )
            composer.p(false)
        } else if (visibleContacts == null) {
            composer.a0(2089407068)
            y9.p_2.o(
                28f, 384, 2, 0L,
                androidx.compose.ui.platform.a_2.a(boxScope.a(modifier, loadingAlignment), "contacts_loading"), composer
            )
            composer.p(false)
        } else if (visibleContacts.isEmpty()) {
            composer.a0(-2010805377)
            emptyMessage(
                "\u0644\u0627 \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644 \u0628\u0639\u062f.",
                androidx.compose.ui.platform.a_2.a(boxScope.a(modifier, loadingAlignment), "contacts_empty"), composer, 6
            )
            composer.p(false)
        } else if ((uiState.value as vf.b_2).f == 0) {
            composer.a0(-2010801140)
            emptyMessage(
                "\u0644\u0627 \u0646\u062a\u0627\u0626\u062c.",
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.r(boxScope.a(modifier, messageAlignment), 0.0f, 24f, 0.0f, 0.0f, 13),
                    "contacts_no_match"
                ), composer, 6
            )
            composer.p(false)
        } else {
            composer.a0(-2010794130)
            val listModifier = androidx.compose.ui.platform.a_2.a(fillMaxSize, "contacts_list")
            val listPadding = 8f
            val contentPadding = androidx.compose.foundation.layout.a_2.b(listPadding, listPadding, 24f)
            val contentChanged = composer.f(uiState) or composer.h(model) or ((dirtyAfterDefaults and 0x70) == 32)
            var content = composer.O()
            if (contentChanged || content === empty) {
                content = cg.w(uiState, model, onOpenConversation)
                composer.k0(content)
            }
            d0.i.y(listModifier, null, contentPadding, false, null, null, null, false, null, content as (Any?) -> Unit, composer, 390, 506)
            composer.p(false)
        }
        composer.p(true)
        composer.p(true)
        val profile = (uiState.value as vf.b_2).g
        if (profile == null) {
            composer.a0(1862233821)
            composer.p(false)
        } else {
            composer.a0(1862233822)
            val closeChanged = composer.h(model)
            var onClose = composer.O()
            if (closeChanged || onClose === empty) {
                val reference = h2_2(0, model, vf.d_2::class.java, "closeProfile", "closeProfile()V", 0, 0, 24)
                composer.k0(reference)
                onClose = reference
            }
            uf.c0_2.b(
                onClose as () -> Unit, 0.0f, "contact_profile",
                w2.h_2.d(-1612873111, ag.h1_2(12, profile, model, onOpenConversation), composer), composer, 3456, 2
            )
            composer.p(false)
        }
        resultViewModel = model
    } else {
        composer.U()
        resultViewModel = viewModel
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ng.e_2(onBack, onOpenConversation, resultViewModel, changed, 11)
    }
}

fun dialogHost(dialogNavigator: z8.m_2, composer: o2.s_2, changed: Int) {
    composer.b0(294589392)
    if ((((if (composer.h(dialogNavigator)) 4 else 2) or changed) and 3) != 2 || !composer.D()) {
        val saveableStateHolder = x2.j_2.f(composer)
        val backStackState = o2.b_2.o(dialogNavigator.b().e, composer)
        val backStack = backStackState.value as List<y8.i>
        val inspectionMode = composer.j(v2_2.a) as Boolean
        val backStackChanged = composer.f(backStack)
        var remembered = composer.O()
        val empty = o2.n_2.a
        if (backStackChanged || remembered === empty) {
            val startedEntries = y2.n_2()
            remembered = startedEntries
            val filtered = ArrayList<y8.i>()
            for (entry in backStack) {
                // Only entries whose lifecycle has reached at least STARTED are kept, except in
                // inspection mode, where all are kept. The filter reruns when the back stack
                // changes.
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

fun emptyMessage(text: String, modifier: a3.r_2, composer: o2.s_2, changed: Int) {
    composer.b0(1829273580)
    val dirty = changed or (if (composer.f(modifier)) 32 else 16)
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        val style = mg.h_2.g
        val color = (composer.j(mg.i.a) as mg.d_2).m
        d2_2.b(
            text, androidx.compose.foundation.layout.a_2.p(32f, 0.0f, 2, modifier), color, 0L, null, 0L, v4.k_2(3), 0L,
            0, false, 0, 0, style, composer, 6, 0, 130040
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ag.y_2(text, modifier, changed, 3)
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
        val slotsDirty = dirtyAfterDefaults shr 3 and 0x380 or (dirtyAfterDefaults and 0xe or 0x30)
        val columnsChanged = ((slotsDirty and 0xe xor 6) > 4 && composer.f(columns)) || (slotsDirty and 6) == 4
        val paddingChanged = ((slotsDirty and 0x380 xor 0x180) > 256 && composer.f(contentPadding)) || (slotsDirty and 0x180) == 256
        var slots = composer.O()
        // The slot layout is rebuilt only when columns or contentPadding change, or on first
        // composition.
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

fun sectionHeader(text: String, composer: o2.s_2, changed: Int) {
    composer.b0(-1667726647)
    val dirty = changed or (if (composer.f(text)) 4 else 2)
    if (composer.R(dirty and 1, (dirty and 3) != 2)) {
        val color = (composer.j(mg.i.a) as mg.d_2).b
        val style = mg.j_2.c(mg.h_2.g)
        val fillWidth = androidx.compose.foundation.layout.d_2.c(a3.o_2.b, 1.0f)
        val padding = 16f
        d2_2.b(
            text, androidx.compose.foundation.layout.a_2.q(fillWidth, padding, padding, padding, 4f), color, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, style, composer, dirty and 0xe, 0, 131064
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ag.z_2(text, changed, 10)
    }
}

fun authGate(reason: le.o0_2, links: le.d_2, navController: y8.v_2?, composer: o2.s_2, changed: Int) {
    composer.b0(1451019960)
    val dirty = changed or (if (composer.d(reason.ordinal)) 4 else 2) or (if (composer.h(links)) 32 else 16) or 0x80
    val resultNavController: y8.v_2?
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        composer.W()
        val controller: y8.v_2
        // The supplied navController is used only when bit 1 of changed is set and composer.A() is
        // false. Otherwise a new controller comes from zi.g_2.b.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            controller = navController!!
        } else {
            controller = zi.g_2.b(arrayOf<y8.h0_2>(), composer)
        }
        composer.q()
        // An EXPIRED reason starts at the login route with its h placeholder; any other reason
        // starts at "welcome".
        val startRoute = if (reason == le.o0_2.EXPIRED) "login?h={h}" else "welcome"
        val currentEntryFlow = controller.b.z
        val currentEntry = o2.b_2.n(fi.q0_2(currentEntryFlow), null, null, composer, 48, 2)
        val linkState = ad.b_2.h(links.b, composer)
        val link = linkState.value as le.c_2
        val effectChanged = composer.f(linkState) or composer.h(links) or composer.h(controller)
        var effect = composer.O()
        if (effectChanged || effect === o2.n_2.a) {
            effect = ag.k1_2(links, controller, linkState, null, 6)
            composer.k0(effect)
        }
        o2.b_2.i(link, composer, effect as Function2<Any?, Any?, Any?>)
        mg.i.a(true, w2.h_2.d(-364443242, fg.j0_2(currentEntry, controller, startRoute, reason, 0), composer), composer, 54)
        resultNavController = controller
    } else {
        composer.U()
        resultNavController = navController
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ag.c1_2(reason, links, resultNavController, changed, 5)
    }
}

fun formatOneDecimal(value: Float): String {
    // NaN and infinities come back as the same text Float.toString gives them.
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        if (value < 0.0f) {
            return "-Infinity"
        }
        return "Infinity"
    }
    val decimals = Math.max(1, 0)
    val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * factor
    // toInt truncates toward zero, so halves round up only for positive values. 1.25 gives 12.5 ->
    // 13 -> "1.3", while -1.25 gives -12.5 -> -12 -> "-1.2". Values whose tenfold exceeds
    // Int.MAX_VALUE saturate, capping the result near 2.147e8.
    val truncated = scaled.toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    if (decimals > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}

fun navigateToLogin(navController: y8.v_2, hash: String?) {
    // Navigates to "welcome", with eg.h_2 options, before going to the login route.
    navController.c("welcome", eg.h_2(navController, 3))
    // Uri.encode escapes characters such as '&', '=' and '/', so the hash stays one query value. A
    // null hash yields "login?h=".
    val route = "login?h=" + Uri.encode(hash ?: "")
    navController.b.l(route, null)
}

fun trackEntryLifecycles(visibleEntries: List<y8.i>, entries: Collection<y8.i>, composer: o2.s_2, changed: Int) {
    composer.b0(1537894851)
    if ((((if (composer.h(visibleEntries)) 4 else 2) or changed or (if (composer.h(entries)) 32 else 16)) and 0x13) == 18 && composer.D()) {
        composer.U()
    } else {
        val inspectionMode = composer.j(v2_2.a) as Boolean
        for (entry in entries) {
            val lifecycle = entry.b0.j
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

fun contactProfile(contact: me.a_2, onMessage: () -> Unit, composer: o2.s_2, changed: Int) {
    composer.b0(-1898460374)
    val dirty = changed or (if (composer.f(contact)) 4 else 2) or (if (composer.h(onMessage)) 32 else 16)
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.j(mg.i.a) as mg.d_2
        val joinedAtRaw = contact.i
        val originalName = contact.c
        val joinedChanged = composer.f(joinedAtRaw)
        var joinedDate = composer.O()
        var bio: String? = null
        // The joined date is formatted only when contact.i changes, as "d MMMM yyyy" in Arabic
        // with Latin digits (the nu-latn extension) and in the default time zone. A null from
        // ie.c_2.c leaves no joined line.
        if (joinedChanged || joinedDate === o2.n_2.a) {
            ie.c_2.a
            val timestamp = ie.c_2.c(contact.i)
            if (timestamp != null) {
                val millis = timestamp.toLong()
                joinedDate = SimpleDateFormat("d MMMM yyyy", Locale.forLanguageTag("ar-u-nu-latn"))
                    .format(Date(millis))
            } else {
                joinedDate = null
            }
            composer.k0(joinedDate)
        }
        val joinedText = joinedDate as String?
        val modifier = a3.o_2.b
        val background = p1.d_2.m(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f))
        val sidePadding = 24f
        val largeSpacing = 20f
        val columnModifier = androidx.compose.foundation.layout.a_2.q(background, sidePadding, sidePadding, sidePadding, largeSpacing)
        val centerHorizontally = a3.d_2.h0
        val columnPolicy = p1.q_2.a(p1.i.c, centerHorizontally, composer, 48)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val columnMaterialized = a3.a_2.c(columnModifier, composer)
        val nodeFactory = z3.j_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = z3.j_2.f
        o2.b_2.C(columnPolicy, composer, setMeasurePolicy)
        val setLocals = z3.j_2.e
        o2.b_2.C(columnLocals, composer, setLocals)
        val setCompositeHash = z3.j_2.g
        if (composer.S || composer.O() != columnHash) {
            a0.h_2.v(columnHash, composer, columnHash, setCompositeHash)
        }
        val setModifier = z3.j_2.d
        o2.b_2.C(columnMaterialized, composer, setModifier)
        contactAvatar(contact.a(), contact.f, 96f, composer, 384)
        val sectionSpacing = 12f
        val nameRowModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13)
        val centerVertically = a3.d_2.e0
        val smallSpacing = 6f
        val nameRowPolicy = p1.z0_2.a(p1.i.g(smallSpacing), centerVertically, composer, 54)
        val nameRowHash = java.lang.Long.hashCode(composer.T)
        val nameRowLocals = composer.l()
        val nameRowMaterialized = a3.a_2.c(nameRowModifier, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        o2.b_2.C(nameRowPolicy, composer, setMeasurePolicy)
        o2.b_2.C(nameRowLocals, composer, setLocals)
        if (composer.S || composer.O() != nameRowHash) {
            a0.h_2.v(nameRowHash, composer, nameRowHash, setCompositeHash)
        }
        o2.b_2.C(nameRowMaterialized, composer, setModifier)
        val nameText = uf.v_2.t0(contact.a())
        val nameStyle = uf.v_2.h0(mg.h_2.c)
        val nameColor = colors.l
        if (!(1.0f > 0.0)) {
            q1.a_2.a("invalid weight; must be greater than zero")
        }
        d2_2.b(
            nameText, LayoutWeightElement(1.0f, false), nameColor, 0L, null, 0L, v4.k_2(3), 0L, 0, false, 0, 0, nameStyle,
            composer, 0, 0, 130040
        )
        uf.z0_2.b(contact.j, largeSpacing, null, composer, 48, 4)
        composer.p(true)
        // The original-name line appears only when the displayed name a() differs from c.
        if (contact.a() != originalName) {
            composer.a0(882463183)
            val originalNameText = a0.h_2.y("\u0627\u0633\u0645\u0647 \u0641\u064a \u0647\u0645\u0633: ", uf.v_2.t0(originalName))
            val captionStyle = mg.h_2.h
            d2_2.b(originalNameText, null, colors.m, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066)
        } else {
            composer.a0(872007906)
        }
        composer.p(false)
        val handle = a0.h_2.y("@", contact.b)
        val handleColor = colors.b
        val bodyStyle = mg.h_2.g
        val handleStyle = k4.q0_2.a(bodyStyle, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679)
        d2_2.b(
            handle, androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13), handleColor, 0L,
            null, 0L, null, 0L, 0, false, 0, 0, handleStyle, composer, 48, 0, 131064
        )
        // The online row appears only when contact.h is set.
        if (contact.h) {
            composer.a0(882811809)
            val arrangement = p1.i.g(smallSpacing)
            val dotSize = 8f
            val onlineRowModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, dotSize, 0.0f, 0.0f, 13)
            val onlineRowPolicy = p1.z0_2.a(arrangement, centerVertically, composer, 54)
            val onlineRowHash = java.lang.Long.hashCode(composer.T)
            val onlineRowLocals = composer.l()
            val onlineRowMaterialized = a3.a_2.c(onlineRowModifier, composer)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            o2.b_2.C(onlineRowPolicy, composer, setMeasurePolicy)
            o2.b_2.C(onlineRowLocals, composer, setLocals)
            if (composer.S || composer.O() != onlineRowHash) {
                a0.h_2.v(onlineRowHash, composer, onlineRowHash, setCompositeHash)
            }
            o2.b_2.C(onlineRowMaterialized, composer, setModifier)
            p1.m_2.a(
                androidx.compose.foundation.a_2.b(
                    y9.p_2.P(androidx.compose.foundation.layout.d_2.i(modifier, dotSize), x1.e_2.a), colors.t, h3.i0_2.a_3
                ), composer, 0
            )
            val captionStyle = mg.h_2.h
            d2_2.b(
                "\u0645\u062a\u0635\u0644 \u0627\u0644\u0622\u0646", null, colors.m, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, captionStyle, composer, 6, 0, 131066
            )
            composer.p(true)
        } else {
            composer.a0(872007906)
        }
        composer.p(false)
        val about = contact.e
        // The bio is shown only when e is non-null and zh.m_2.J0 is false for it.
        if (about != null && !about.isBlank()) {
            bio = about
        }
        if (bio == null) {
            composer.a0(883240011)
            composer.p(false)
        } else {
            composer.a0(883240012)
            val bioColor = colors.l
            d2_2.b(
                bio, androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), bioColor, 0L,
                null, 0L, v4.k_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040
            )
            composer.p(false)
        }
        if (joinedText == null) {
            composer.a0(883405179)
            composer.p(false)
        } else {
            composer.a0(883405180)
            val joinedLabel = "\u0627\u0646\u0636\u0645\u0651 \u0641\u064a " + joinedText
            val captionStyle = mg.h_2.h
            val captionColor = colors.m
            d2_2.b(
                joinedLabel, androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13),
                captionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064
            )
            composer.p(false)
        }
        y9.p_2.f(
            "\u0645\u0631\u0627\u0633\u0644\u0629", onMessage,
            androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 0.0f, largeSpacing, 0.0f, 0.0f, 13
                ), "contact_message"
            ), null, null, false, false, false, null, composer, dirty and 0x70 or 0x186, 504
        )
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = s1.h_2(contact, onMessage, changed, 10)
    }
}

fun compositionLocalHost(modifier: a3.r_2, local: s1_2, content: w2.c_2, composer: o2.s_2, changed: Int) {
    val defaultContent = d2.i.a
    composer.b0(-714464401)
    var dirty: Int
    // Each parameter is compared only when the caller has not already supplied its bits in
    // changed.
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
    // 1170 is 2 + 16 + 128 + 1024, all four parameter groups unchanged.
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        var remembered = composer.O()
        if (remembered === o2.n_2.a) {
            val policy = o2.w0_2.W
            val state = o2.j1_2(null, policy)
            composer.k0(state)
            remembered = state
        }
        val holderState = remembered as o2.b1_2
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

fun ensureWelcome(navController: y8.v_2) {
    if (!navController.d()) {
        navController.c("welcome", eg.h_2(navController, 4))
    }
}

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

fun packPointF(point: PointF): Long {
    val x = point.x
    val y = point.y
    // x goes to the high 32 bits and y to the low 32, the layout hitTestOffset unpacks. The mask
    // matters because toLong sign-extends: a negative y such as -1f (raw bits 0xBF800000) would
    // otherwise fill the high half with ones and overwrite x.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

fun rememberContentHolder(content: w2.c_2, composer: o2.s_2, changed: Int): f2.c_2 {
    val contentChanged = ((changed and 0xe xor 6) > 4 && composer.f(content)) || (changed and 6) == 4
    var remembered = composer.O()
    val empty = o2.n_2.a
    // The holder is recreated only when content changes or on first composition.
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
