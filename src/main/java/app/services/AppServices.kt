package app.services

import app.ui.a1_2
import app.ui.l0_2
import android.content.Context
import android.graphics.Bitmap
import android.media.metrics.LogSessionId
import android.os.Looper
import android.util.Log
import android.util.Range
import androidx.room.Room
import app.data.DatabaseCallback
import app.data.DatabaseMigrations
import app.data.UserDatabase
import com.ixsator.hams.data.local.HamsDatabase
import rc.m1_2
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.zip.Inflater

class AppServices() : b3.f_2, i8.j_2, w8.b_2 {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    constructor(mode: Int) : this() {
        when (mode) {
            5 -> {
                first = p6.x_2()
                second = p6.x_2()
                third = l8.a_2()
            }
            else -> {
                first = null
                second = null
                third = null
                fourth = ArrayDeque<Any>()
            }
        }
    }

    constructor(spec: xd.c_2) : this() {
        first = spec
    }

    constructor(items: m1_2?, options: a6.r_2, config: ga.c_2, extras: ga.e_2) : this() {
        first = if (items != null) rc.p0_2.l(items) else m1_2.Y
        second = options
        third = config
        fourth = extras
    }

    override fun A(configuration: w8.y_2, looper: Looper, listener: w8.c_2, options: w8.a_2): w8.d_2 {
        val trackSelector = l7.m_2()
        val renderersFactory = e7.r_2(first as Context, trackSelector)
        val parameters = g7.j_2().apply {
            s = true
            z = false
        }
        return b9.o_2(first as Context, configuration, renderersFactory, second as w8.j_2, options.a, looper,
            listener, third as p6.z_2, g7.c_2(g7.k_2(parameters)), fourth as LogSessionId)
    }

    @Synchronized
    fun migrateDatabase(userId: String): Boolean {
        // Returns false without touching anything if the source is missing or the destination
        // already exists, so an existing database is never overwritten.
        val source = (second as Context).getDatabasePath(first as String)
        val destination = (second as Context).getDatabasePath((third as (String) -> String)(userId))
        
        if (!source.exists() || destination.exists()) {
            return false
        }
        
        
        val result = source.renameTo(destination)
        
        // Side files are moved only after the main file moved. Their rename results are ignored,
        // and the return value reflects the main file alone.
        if (result) {
            // Move the SQLite side files along with the main database file.
            val suffixes = listOf("-wal", "-shm", "-journal")
            suffixes.forEach { suffix ->
                val srcSupport = java.io.File(source.path + suffix)
                if (srcSupport.exists()) {
                    srcSupport.renameTo(java.io.File(destination.path + suffix))
                }
            }
        }
        return result
    }

    fun buildVideoSpec(): p0.k_2 {
        // Every missing property is collected before throwing. For example, with only a bitrate
        // set, the message is "Missing required properties: qualitySelector frameRate
        // aspectRatio".
        var missing = if (first == null) " qualitySelector" else ""
        if (second == null) missing += " frameRate"
        if (third == null) missing += " bitrate"
        if (fourth == null) missing += " aspectRatio"
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return p0.k_2(first as a6.r_2, second as Range<Int>, third as Range<Int>, fourth as Int)
    }

    fun buildAudioSettings(): s0.j_2 {
        val missing = ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        val audioSource = first as Int
        val sampleRateHz = second as Int
        val channelCount = third as Int
        val audioFormat = fourth as Int
        val settings = s0.j_2(audioSource, sampleRateHz, channelCount, audioFormat)
        val missingSettings = StringBuilder()
        // -1 marks an unset source or format, while rate and channel count must be above zero.
        // Every failing field is listed in a single exception.
        if (audioSource == -1) missingSettings.append(" audioSource")
        if (sampleRateHz <= 0) missingSettings.append(" sampleRate")
        if (channelCount <= 0) missingSettings.append(" channelCount")
        if (audioFormat == -1) missingSettings.append(" audioFormat")
        if (missingSettings.isNotEmpty()) {
            throw IllegalArgumentException("Required settings missing or non-positive:$missingSettings")
        }
        return settings
    }

    @Synchronized
    fun deleteDatabase(userId: String): Boolean {
        // The cached instance is closed before its file is deleted. The result comes from the file
        // deletion alone, even when nothing was cached.
        val removed = (fourth as HashMap<String, UserDatabase>).remove(userId)
        if (removed != null) {
            removed.database.close()
        }
        return (second as Context).deleteDatabase((third as (String) -> String)(userId))
    }

    fun dispatchToView(event: t3.j_2, consume: Boolean) {
        val filter = fourth as t3.x_2
        val changes = event.a as List<*>
        // If any change reports b(), the whole dispatch is cancelled and nothing is forwarded.
        for (index in 0 until changes.size) {
            if ((changes[index] as t3.s_2).b()) {
                cancelDispatch(event)
                return
            }
        }
        val coordinates = first as x3.y_2? ?: throw IllegalStateException("layoutCoordinates not set")
        t3.q_2.h(event, coordinates.S(0L), a1_2(13, this, filter), false)
        if (second == t3.w.Dispatching) {
            // Changes are marked only while the state is Dispatching.
            if (consume) {
                for (index in 0 until changes.size) {
                    (changes[index] as t3.s_2).a()
                }
            }
            val target = event.b
            if (target != null) {
                target.U = !filter.d
            }
        }
    }

    suspend fun loadAndPublish() {
        val source = fourth as v5.u_2
        val pending = third as List<*>?
        val result: v5.c_2
        if (pending != null && !pending.isEmpty()) {
            result = source.h().b(v5.i(source, this, null)) as v5.c_2
        } else {
            result = v5.u_2.g(source, false) as v5.c_2
        }
        (fourth as v5.u_2).h.d(result)
    }

    fun computeTargetVector(initialValue: h1.p_2, initialVelocity: h1.p_2): h1.p_2 {
        if (fourth == null) {
            // The output vector is allocated once and reused, so each call overwrites the vector
            // returned earlier.
            fourth = initialValue.c()
        }
        for (index in 0 until (fourth as h1.p_2).b()) {
            val spec = first as xd.c_2
            val value = initialValue.a(index)
            val velocity = initialVelocity.a(index)
            val calculator = spec.V as g1.p0_2
            val splineDeceleration = calculator.b(velocity)
            val decelerationRate = g1.q0_2.a
            val friction = calculator.a * calculator.b
            // The distance is exp(r/(r-1) * splineDeceleration) * a * b. It is applied in the
            // direction of the velocity's sign.
            val distance = (Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * friction).toFloat()
            (fourth as h1.p_2).e(index, Math.signum(velocity) * distance + value)
        }
        return fourth as h1.p_2
    }

    fun computeVelocityVector(playTimeNanos: Long, initialValue: h1.p_2, initialVelocity: h1.p_2): h1.p_2 {
        if (third == null) {
            // The output vector is allocated once and reused, so each call overwrites the vector
            // returned earlier.
            third = initialValue.c()
        }
        for (index in 0 until (third as h1.p_2).b()) {
            val spec = first as xd.c_2
            val velocity = initialVelocity.a(index)
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (spec.V as g1.p0_2).a(velocity)
            val duration = flingInfo.c
            // The fraction is elapsed time over the fling duration. For example, 50,000,000 ns is
            // 50 ms, and a 200 ms fling gives 0.25.
            val splineVelocity = g1.b_2.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).b
            (third as h1.p_2).e(index, Math.signum(flingInfo.a) * splineVelocity * flingInfo.b / duration * 1000.0f)
        }
        return third as h1.p_2
    }

    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        if (third == null) {
            // The check runs once and its result is cached. 0 is the platform's granted value.
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(third as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return third as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        if (second == null) {
            // The check runs once and its result is cached. 0 is the platform's granted value.
            second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(second as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return second as Boolean
    }

    @Synchronized
    fun getDatabase(userId: String): UserDatabase {
        val cache = fourth as HashMap<String, UserDatabase>
        var userDatabase = cache[userId]
        // One database per user is built on first request and then reused. The method is
        // synchronized, so concurrent callers never build two.
        if (userDatabase == null) {
            val database = Room.databaseBuilder(second as Context, HamsDatabase::class.java, (third as (String) -> String)(userId))
                .addMigrations(*DatabaseMigrations.ALL)
                .addCallback(DatabaseCallback)
                .build()
            userDatabase = UserDatabase(userId, database)
            cache[userId] = userDatabase
        }
        return userDatabase
    }

    suspend fun runOnce() {
        // This fast path skips the lock once completion has been set.
        if ((second as ci.r_2).Q()) {
            return
        }
        val mutex = first as li.d_2
        mutex.a()
        try {
            // Checked again under the lock so the work runs only once.
            if (!(second as ci.r_2).Q()) {
                loadAndPublish()
                (second as ci.r_2).S(Unit)
            }
        } finally {
            // The lock is released even when loading fails. Completion stays unset in that case,
            // so a later call retries.
            mutex.g(null)
        }
    }

    fun cancelDispatch(event: t3.j_2) {
        // A cancel is forwarded only while dispatching, but the state always ends as
        // NotDispatching.
        if (second == t3.w.Dispatching) {
            val coordinates = first as x3.y_2? ?: throw IllegalStateException("layoutCoordinates not set")
            t3.q_2.h(event, coordinates.S(0L), l0_2(21, fourth as t3.x_2), true)
        }
        second = t3.w.NotDispatching
    }

    override fun p(data: ByteArray, offset: Int, length: Int, outputOptions: i8.i, output: p6.i<i8.a_2>) {
        val cueBuilder = third as l8.a_2
        val inflatedBuffer = second as p6.x_2
        val buffer = first as p6.x_2
        buffer.G(offset + length, data)
        buffer.I(offset)
        if (fourth == null) {
            fourth = Inflater()
        }
        val inflater = fourth as Inflater
        // A first byte of 0x78 marks a zlib stream. Such payloads are inflated and the inflated
        // bytes replace the buffer contents. Anything else is parsed as it stands.
        if (buffer.a() > 0 && (buffer.a[buffer.b].toInt() and 0xff) == 120 && p6.d0_2.C(buffer, inflatedBuffer, inflater)) {
            buffer.G(inflatedBuffer.c, inflatedBuffer.a)
        }
        // The builder is reset on every call, so leftover state from an earlier packet is never
        // reused.
        cueBuilder.d = 0
        val palette = cueBuilder.b
        val bitmapData = cueBuilder.a
        cueBuilder.e = 0
        cueBuilder.f = 0
        cueBuilder.g = 0
        cueBuilder.h = 0
        cueBuilder.i = 0
        bitmapData.F(0)
        cueBuilder.c = false
        val cues = ArrayList<o6.b_2>()
        // Each section starts with a 3-byte header: a 1-byte type and a 2-byte length. Fewer than
        // 3 bytes left ends parsing.
        while (buffer.a() >= 3) {
            val limit = buffer.c
            val sectionType = buffer.w()
            val sectionLength = buffer.C()
            val nextSectionPosition = buffer.b + sectionLength
            val cue: o6.b_2?
            if (nextSectionPosition > limit) {
                buffer.I(limit)
                cue = null
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette: YCbCr entries converted to ARGB.
                        20 -> if (sectionLength % 5 == 2) {
                            buffer.J(2)
                            Arrays.fill(palette, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val index = buffer.w()
                                val y = buffer.w()
                                val cr = buffer.w()
                                val cb = buffer.w()
                                val alpha = buffer.w()
                                val luma = y.toDouble()
                                val crOffset = (cr - 128).toDouble()
                                val cbOffset = (cb - 128).toDouble()
                                // Packs ARGB as alpha<<24 | R<<16 | G<<8 | B, with each colour
                                // clamped to 0..255.
                                palette[index] = (p6.d0_2.h((1.402 * crOffset + luma).toInt(), 0, 255) shl 16) or (alpha shl 24) or
                                    (p6.d0_2.h((luma - 0.34414 * cbOffset - crOffset * 0.71414).toInt(), 0, 255) shl 8) or
                                    p6.d0_2.h((cbOffset * 1.772 + luma).toInt(), 0, 255)
                            }
                            cueBuilder.c = true
                        }
                        // Bitmap data, possibly split over several sections.
                        21 -> run section@{
                            if (sectionLength < 4) {
                                return@section
                            }
                            buffer.J(3)
                            // The 0x80 flag marks the first part. It carries the total length and
                            // the size, and it resets the bitmap buffer to that length.
                            val isFirstPart = (0x80 and buffer.w()) != 0
                            var remaining = sectionLength - 4
                            if (isFirstPart) {
                                if (remaining < 7) {
                                    return@section
                                }
                                var totalLength = buffer.z()
                                if (totalLength < 4) {
                                    return@section
                                }
                                cueBuilder.h = buffer.C()
                                cueBuilder.i = buffer.C()
                                // The 4 bytes of width and height count toward the total but are
                                // not bitmap data.
                                totalLength -= 4
                                bitmapData.F(totalLength)
                                // 11 = 4 header bytes + 3 length bytes + 2 width bytes + 2 height
                                // bytes.
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.b
                            val bitmapLimit = bitmapData.c
                            if (position < bitmapLimit && remaining > 0) {
                                // Later parts append at the current position, and copying stops at
                                // the declared total, so extra bytes are ignored.
                                val bytesToRead = Math.min(remaining, bitmapLimit - position)
                                buffer.h(bitmapData.a, position, bytesToRead)
                                bitmapData.I(position + bytesToRead)
                            }
                        }
                        // Plane size and bitmap position.
                        22 -> if (sectionLength >= 19) {
                            cueBuilder.d = buffer.C()
                            cueBuilder.e = buffer.C()
                            buffer.J(11)
                            cueBuilder.f = buffer.C()
                            cueBuilder.g = buffer.C()
                        }
                        else -> {}
                    }
                    cue = null
                } else {
                    // Type 128 closes a display set. A cue is built only when plane size, bitmap
                    // size and palette are all set and every declared bitmap byte has arrived.
                    if (cueBuilder.d != 0 && cueBuilder.e != 0 && cueBuilder.h != 0 && cueBuilder.i != 0 &&
                        bitmapData.c != 0 && bitmapData.b == bitmapData.c && cueBuilder.c
                    ) {
                        bitmapData.I(0)
                        val pixelCount = cueBuilder.h * cueBuilder.i
                        val argbPixels = IntArray(pixelCount)
                        var pixel = 0
                        // Run-length encoded palette indices.
                        while (pixel < pixelCount && bitmapData.a() > 0) {
                            val colorIndex = bitmapData.w()
                            val next: Int
                            if (colorIndex != 0) {
                                next = pixel + 1
                                argbPixels[pixel] = palette[colorIndex]
                            } else {
                                // After a 0 byte, a switch byte of 0 adds no pixels. Otherwise bit
                                // 0x40 selects a 14-bit run length using the next byte, and bit
                                // 0x80 selects an explicit palette index instead of index 0.
                                val switchBits = bitmapData.w()
                                if (switchBits == 0) {
                                    continue
                                }
                                // Example: 00 C1 2C 07 gives a run of (1<<8)|0x2C = 300 pixels of
                                // palette[7]. 00 03 gives 3 pixels of palette[0].
                                val runLength = if ((switchBits and 0x40) == 0) switchBits and 0x3f else ((switchBits and 0x3f) shl 8) or bitmapData.w()
                                val color = if ((switchBits and 0x80) == 0) palette[0] else palette[bitmapData.w()]
                                // Runs are clipped to the bitmap size, so overlong data never
                                // writes past the pixel array.
                                next = Math.min(runLength + pixel, pixelCount)
                                Arrays.fill(argbPixels, pixel, next, color)
                            }
                            pixel = next
                        }
                        val bitmap = Bitmap.createBitmap(argbPixels, cueBuilder.h, cueBuilder.i, Bitmap.Config.ARGB_8888)
                        val positionX = cueBuilder.f.toFloat()
                        val planeWidth = cueBuilder.d.toFloat()
                        val positionY = cueBuilder.g.toFloat()
                        val planeHeight = cueBuilder.e.toFloat()
                        // Position and size are fractions of the plane. A 960-wide bitmap at x=480
                        // on a 1920 plane gives position 0.25 and width 0.5.
                        val widthFraction = cueBuilder.h / planeWidth
                        val heightFraction = cueBuilder.i / planeHeight
                        cue = o6.b_2(null, null, null, bitmap, positionY / planeHeight, 0, 0, positionX / planeWidth, 0, Int.MIN_VALUE,
                            -3.4028235E38f, widthFraction, heightFraction, false, -16777216, Int.MIN_VALUE, 0.0f, 0)
                    } else {
                        cue = null
                    }
                    // State is cleared after every end section, whether or not a cue was built, so
                    // parts never carry into the next display set.
                    cueBuilder.d = 0
                    cueBuilder.e = 0
                    cueBuilder.f = 0
                    cueBuilder.g = 0
                    cueBuilder.h = 0
                    cueBuilder.i = 0
                    bitmapData.F(0)
                    cueBuilder.c = false
                }
                buffer.I(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        output.accept(i8.a_2(cues, -9223372036854775807L, -9223372036854775807L))
    }

    companion object {
        @JvmField
        var instance: AppServices? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AppServices {
            // Lazily created under the class lock, so only one instance exists. Mode 0 takes the
            // default constructor branch.
            if (instance == null) {
                instance = AppServices(0)
            }
            return instance!!
        }
    }
}
