/*
 * Top-level helpers that share no state and need no call order, compiled into one multifile
 * facade. toFailure wraps an exception in Kotlin's internal Result.Failure and throwIfFailure
 * rethrows it, while any other value counts as success. The rest build a preferences file path,
 * shrink bitmaps, shape log tags, classify code points, round floats to one decimal and pack a
 * point into a Long.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Build
import android.util.Log
import app.dispatch3.string
import java.io.File
import java.io.IOException
import kotlinx.serialization.json.JsonObject

const val STABILITY = 0

fun toFailure(exception: Throwable): Any {
    return Result.Failure(exception)
}

/**
 * Only builds the path and does not create the file; the name "settings" gives
 * <filesDir>/datastore/settings.preferences_pb under the application context.
 */
fun getPreferencesFile(context: Context, name: String): File {
    val fileName = name.plus(".preferences_pb")
    val file = File(context.applicationContext.getFilesDir(), "datastore/".plus(fileName))
    return file
}

/**
 * Appends element in the first form that applies: transform's result, then a CharSequence or null
 * as is (null appends "null"), then a Char as the character itself, else its toString().
 */
@Throws(IOException::class)
fun initCause(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    if (transform != null) {
        builder.append(transform(element))
        return
    }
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

/**
 * Does nothing for any value that is not a Result.Failure.
 */
fun throwIfFailure(result: Any?) {
    if (result is Result.Failure) {
        throw result.exception
    }
}

/**
 * The caller owns the result: src is never recycled, only the intermediate bitmaps are. Example:
 * scaling 1000x800 to 200x150 halves to 500x400 and then 250x200, stops because 125 < 200, then
 * scales 250x200 exactly to 200x150 and recycles 250x200.
 */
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
        if (bitmap !== src) {
            bitmap.recycle()
        }
        bitmap = halved
    }
    if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
        // Copies so that the caller does not receive src itself.
        if (bitmap === src) {
            return src.copy(Bitmap.Config.ARGB_8888, true)
        }
        return bitmap
    }
    val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
    if (bitmap !== src && bitmap !== scaled) {
        bitmap.recycle()
    }
    return scaled
}

fun logDebug(tag: String, format: String, arg: Any?) {
    if (Log.isLoggable(toLogTag(tag), 3)) {
        String.format(format, arg)
    }
}

fun logError(tag: String, message: String, exception: Exception) {
    val logTag = toLogTag(tag)
    if (Log.isLoggable(logTag, 6)) {
        Log.e(logTag, message, exception)
    }
}

fun toLogTag(tag: String): String {
    // Tags longer than 23 characters are rejected before API 26.
    if (Build.VERSION.SDK_INT < 26) {
        // The 9-character prefix leaves room for 14 characters of tag before the cut.
        val prefixed = "TRuntime." + tag
        return if (prefixed.length > 23) prefixed.substring(0, 23) else prefixed
    }
    return "TRuntime." + tag
}

fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
    return Character.isWhitespace(codePoint) || codePoint == 160
}

fun isInlineWhitespace(codePoint: Int): Boolean {
    if (isWhitespaceOrNbsp(codePoint)) {
        val type = Character.getType(codePoint)
        // Excludes line and paragraph separators and '\n'.
        if (type != 14 && type != 13 && codePoint != 10) {
            return true
        }
    }
    return false
}

fun formatOneDecimal(value: Float): String {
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
    val truncated = scaled.toInt()
    // Rounds half up on the scaled value: 2.46 gives 24.6, truncated to 24 with a fraction of 0.6,
    // so the result is 25 / 10 = 2.5 and the text "2.5".
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    if (decimals > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}


fun packPointF(point: PointF): Long {
    val x = point.x
    val y = point.y
    // The raw bits of x fill the high 32 bits; masking the widened bits of y stops a negative y
    // from sign-extending over them.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

// The same two helpers under the names that other callers use.
fun createFailure(exception: Throwable): Any = toFailure(exception)

fun failure(exception: Throwable): Any = toFailure(exception)

fun throwOnFailure(result: Any?) = throwIfFailure(result)

/** The text at key of a JSON object, "" when it is absent or not a primitive. */
fun jsonString(json: JsonObject, key: String): String = json.string(key)
