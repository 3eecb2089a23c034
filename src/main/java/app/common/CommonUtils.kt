/*
 * Collects stateless helpers that Kotlin and Java callers reach as statics: small list builders,
 * byte and packed-long arithmetic, a binary search, index and range checks, slices of a text
 * field's selection, Spannable styling, line-height resolution, a bounded decimal parser and
 * int-code conversions. A second group serves Compose and navigation: back-stack lifecycle checks,
 * right-click detection, pressed-state tracking and emoji-aware text and icons. Most helpers stand
 * alone, but the emoji composables all read the lookup tables in CustomEmoji and draw through
 * drawContentBox. The id and random-string helpers rely on CallApiClient's regex and random
 * source. No helper keeps state between calls; only the composables remember state, and only
 * within their own composition.
 */
package app.common

import android.net.Uri
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.datastore.preferences.core.Preferences
import com.google.common.base.Preconditions
import com.google.common.primitives.Ints
import com.google.common.util.concurrent.ListenableFuture
import android.os.Build
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.Window
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.serialization.json.JsonObject
import okio.ByteString.Companion.toByteString
import app.call2.CallApiClient
import app.theme.ThemeLocal.provide as AppTheme
import emoji.CustomEmoji
import emoji.drawEmoji

public object CommonUtils {
    /**
     * An empty call returns the shared empty list; otherwise Ints.asList wraps the vararg array
     * itself, giving a fixed-size list backed by that array.
     */
    @JvmStatic
    public fun listOfInts(vararg values: Int): List<Int> = if (values.isEmpty()) Collections.emptyList() else Ints.asList(*values)

    /**
     * Always builds a new mutable ArrayList, even for zero items, so callers may add to the
     * result.
     */
    @JvmStatic
    public fun arrayListOf(vararg items: Any?): ArrayList<Any?> = if (items.isEmpty()) ArrayList<Any?>() else ArrayList(items.asList())

    /**
     * A non-empty call wraps the vararg array without copying; an empty one returns Kotlin's
     * shared empty list.
     */
    @JvmStatic
    public fun listOf(vararg elements: Any?): List<Any?> = if (elements.isNotEmpty()) elements.asList() else emptyList()

    @JvmStatic
    public fun <T> singletonList(element: T): List<T> = Collections.singletonList(element)

    /**
     * Whether route is a conversation's route (a chat's or a group's); the chat destination's
     * transitions ask it of the destination on the other side.
     */
    @JvmStatic
    public fun matchesRoute(route: String?): Boolean = route != null && (route.startsWith("chat/") || route.startsWith("group/"))

    /**
     * Same behaviour as arrayListOf: a fresh, mutable copy of the items.
     */
    @JvmStatic
    public fun newArrayList(vararg items: Any?): ArrayList<Any?> = if (items.isEmpty()) ArrayList<Any?>() else ArrayList(items.asList())

    /**
     * Masking each byte with 0xFF stops sign extension, so a negative byte fills only its own 8
     * bits; for example 0x00, 0x00, 0x01, 0xFF gives 511, and a first byte of 0xFF makes the
     * result negative.
     */
    @JvmStatic
    public fun toIntBigEndian(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int =
        ((b1.toInt() and 0xFF) shl 24) or
            ((b2.toInt() and 0xFF) shl 16) or
            ((b3.toInt() and 0xFF) shl 8) or
            (b4.toInt() and 0xFF)

    /**
     * Size 0 gives the shared empty list and size 1 an immutable one-element copy; any longer list
     * is returned as the same instance, with no copy.
     */
    @JvmStatic
    public fun <T> collapseList(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> singletonList(list[0])
        else -> list
    }

    /**
     * Returns -1 for an empty list.
     */
    @JvmStatic
    public fun lastIndex(list: List<*>): Int = list.size - 1

    /**
     * Hashes the key's encoded form with SHA-256 and writes it as "sha256/" followed by Base64, so
     * two certificates that share a public key give the same pin.
     */
    @JvmStatic
    public fun sha256Pin(certificate: X509Certificate): String {
        val encoded = certificate.publicKey.encoded
        val publicKeyHash = encoded.toByteString(0, encoded.size).sha256()
        return "sha256/" + publicKeyHash.base64()
    }

    /**
     * fromIndex is fixed at 0: a negative toIndex raises IllegalArgumentException, one above size
     * raises IndexOutOfBoundsException, and toIndex equal to size passes.
     */
    @JvmStatic
    public fun checkFromToIndex(size: Int, toIndex: Int) {
        if (toIndex < 0) throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
        if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }

    /**
     * The list must be sorted in ascending order. compareValues places null before any non-null
     * value. With duplicates, the index of any equal element may come back, not always the first.
     */
    @JvmStatic
    public fun binarySearchList(
        list: ArrayList<*>,
        key: Comparable<*>?,
    ): Int {
        val size = list.size
        checkFromToIndex(list.size, size)
        var low = 0
        var high = size - 1

        while (low <= high) {
            // An unsigned shift halves the sum, so the midpoint stays correct even if low + high
            // overflows Int.
            val mid = (low + high).ushr(1)
            @Suppress("UNCHECKED_CAST")
            val cmp = compareValues(list[mid] as Comparable<Any>?, key as Comparable<Any>?)
            if (cmp < 0) {
                low = mid + 1
            } else if (cmp > 0) {
                high = mid - 1
            } else {
                return mid
            }
        }
        // A miss returns -(insertion point + 1). For [10, 20, 30] and key 25, low ends at 2 and
        // the result is -3.
        return -(low + 1)
    }

    /**
     * Suspends until one event in the Main pass has the secondary button held and every change is
     * a fresh, unconsumed press. It then returns that event's first change; other events are
     * skipped, and the loop ends only through the caller's cancellation.
     */
    @JvmStatic
    public suspend fun AwaitPointerEventScope.awaitFirstRightClickDown(): PointerInputChange {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.buttons.isSecondaryPressed &&
                event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }
            ) {
                return event.changes[0]
            }
        }
    }

    /**
     * isAtLeast compares lifecycle order, so only a RESUMED entry qualifies here.
     */
    @JvmStatic
    public fun isResumed(entry: NavBackStackEntry): Boolean = entry.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /**
     * A RESUMED entry also counts as started.
     */
    @JvmStatic
    public fun isStarted(entry: NavBackStackEntry): Boolean = entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * getFuture runs the resolver at once with a completer; the returned future finishes only when
     * that completer is set, failed or cancelled.
     */
    @JvmStatic
    public fun runCatchingResult(j: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> {
        // CallbackToFutureAdapter builds the completer and its future (whose fields are its own).
        return CallbackToFutureAdapter.getFuture(j)
    }

    /**
     * Preferences holds no null values, so the default is used only when the key is absent; the
     * Any return type drops T, so callers must cast.
     */
    @JvmStatic
    public fun <T> getOrDefaultValue(
        path: Preferences,
        key: Preferences.Key<T>,
        default: Serializable,
    ): Any = path[key] ?: default

    /**
     * Using min and max handles a reversed selection, where the anchor lies after the cursor; a
     * collapsed selection yields an empty string.
     */
    @JvmStatic
    public fun getSelectedText(value: TextFieldValue): AnnotatedString = value.annotatedString.subSequence(
        startIndex = value.selection.min,
        endIndex = value.selection.max,
    )

    /**
     * The end is clamped to the text length: for "hello world" with the selection ending at 5 and
     * length 10, the end is min(15, 11) = 11, giving " world".
     */
    @JvmStatic
    public fun getTextAfter(
        value: TextFieldValue,
        length: Int,
    ): AnnotatedString = value.annotatedString.subSequence(
        startIndex = value.selection.max,
        endIndex = minOf(value.selection.max + length, value.annotatedString.text.length),
    )

    /**
     * The start is clamped at 0: with the selection starting at 3 and length 10, the slice covers
     * the first three characters.
     */
    @JvmStatic
    public fun getTextBefore(
        value: TextFieldValue,
        length: Int,
    ): AnnotatedString = value.annotatedString.subSequence(
        startIndex = maxOf(0, value.selection.min - length),
        endIndex = value.selection.min,
    )

    /**
     * Locale.US keeps the decimal point a dot whatever the device locale. Alpha is scaled to 0..1
     * with three decimals: opaque red gives "rgba(255,0,0,1.000)" and alpha 128 gives 0.502.
     */
    @JvmStatic
    public fun toRgbaString(color: Int): String = String.format(
        Locale.US,
        "rgba(%d,%d,%d,%.3f)",
        android.graphics.Color.red(color),
        android.graphics.Color.green(color),
        android.graphics.Color.blue(color),
        android.graphics.Color.alpha(color) / 255.0,
    )

    /**
     * An Unspecified color adds no span, so the text keeps its inherited color;
     * exclusive-exclusive means text inserted at either edge does not take the color.
     */
    @JvmStatic
    public fun setForegroundColorSpan(
        spannable: Spannable,
        color: Color,
        start: Int,
        end: Int,
    ) {
        if (color != Color.Unspecified) {
            spannable.setSpan(
                ForegroundColorSpan(color.toArgb()),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    /**
     * Sp sizes become whole pixels through the density, font scale included (16.sp at density 2
     * and scale 1 gives 32 px), and are set as absolute pixels because dip is false. Em sizes
     * multiply the surrounding size. Any other unit, such as Unspecified, adds no span.
     */
    @JvmStatic
    public fun setTextSizeSpan(
        spannable: Spannable,
        size: TextUnit,
        density: Density,
        start: Int,
        end: Int,
    ) {
        when (size.type) {
            TextUnitType.Sp -> spannable.setSpan(
                AbsoluteSizeSpan(with(density) { size.toPx() }.roundToInt(), false),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            TextUnitType.Em -> spannable.setSpan(
                RelativeSizeSpan(size.value),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    /**
     * contextFontSize is in pixels. An Em line height is a multiple of it: 1.5.em with a 40 px
     * font gives 60 px. An Unspecified line height yields NaN.
     */
    @JvmStatic
    public fun resolveLineHeightInPx(lineHeight: TextUnit, contextFontSize: Float, density: Density): Float {
        val ratio = when (lineHeight.type) {
            TextUnitType.Sp -> {
                // At a font scale of 1.05 or less, sp converts straight to pixels. Above that, the
                // sp line height is divided by the font size in sp, and the ratio is applied to
                // the pixel font size, so the line height follows the scaled text.
                if (!(density.fontScale > 1.05)) {
                    return with(density) { lineHeight.toPx() }
                }
                lineHeight.value / with(density) { contextFontSize.toSp() }.value
            }

            TextUnitType.Em -> lineHeight.value
            else -> return Float.NaN
        }
        return ratio * contextFontSize
    }

    // Rounds a packed float offset to a packed int offset.
    @JvmStatic
    public fun roundToIntOffset(offset: Long): Long {
        // The high 32 bits hold x's float bits and the low 32 hold y's; Math.round rounds halves
        // upward, so 2.5 becomes 3 and -2.5 becomes -2.
        val x = Math.round(Float.fromBits((offset shr 32).toInt()))
        val y = Math.round(Float.fromBits((offset and 0xffffffffL).toInt()))
        // Masking y keeps a negative y from sign-extending over x's bits: y = -2 leaves 0xFFFFFFFE
        // in the low half only.
        return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    /**
     * Clamps instead of wrapping: 3_000_000_000L gives Int.MAX_VALUE, whereas toInt() would give a
     * negative number.
     */
    @JvmStatic
    public fun saturatedCast(value: Long): Int = when {
        value > Int.MAX_VALUE -> Int.MAX_VALUE
        value < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> value.toInt()
    }

    // Packs the value into the high 32 bits with a zero low half.
    @JvmStatic
    public fun packHigh(value: Int): Long = value.toLong() shl 32

    /**
     * Spacer has no content of its own, so the box's size comes only from the modifier, and the
     * lambda draws behind an empty area.
     */
    @JvmStatic
    @Composable
    public fun drawContentBox(
        modifier: Modifier,
        content: DrawScope.() -> Unit,
    ) {
        Spacer(modifier.drawBehind(content))
    }

    /**
     * A null loses to any string, and a tie returns the receiver. compareTo orders by UTF-16 code,
     * so "apricot" beats "apple" and "a" beats "Z".
     */
    @JvmStatic
    public fun String?.maxString(other: String?): String? {
        if (this == null) return other
        if (other == null || other.compareTo(this) <= 0) return this
        return other
    }

    /**
     * A null path is never a document path; the test looks only at the prefix.
     */
    @JvmStatic
    public fun isDocumentPath(path: String?): Boolean =
        path != null && (path.startsWith("viewer/") || path.startsWith("pdf/"))

    /**
     * Stored codes 0 and 1 map to 1 and 2; any other value throws rather than falling back to a
     * default.
     */
    @JvmStatic
    public fun intToBackoffPolicy(value: Int): Int = when (value) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
    }

    /**
     * Codes 0 to 4 shift up by one, so 2 gives 3. Code 5 maps to 6 only on SDK 30 or later, and on
     * older devices it throws like any unknown code.
     */
    @JvmStatic
    public fun intToNetworkType(value: Int): Int = when (value) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> {
            if (Build.VERSION.SDK_INT < 30 || value != 5) {
                throw IllegalArgumentException("Could not convert $value to NetworkType")
            }
            6
        }
    }

    /**
     * Only codes 0 and 1 convert, to 1 and 2; everything else throws.
     */
    @JvmStatic
    public fun intToOutOfQuotaPolicy(value: Int): Int = when (value) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
    }

    /**
     * Codes 0 to 5 map to 1 to 6, and stateToInt undoes this: intToState(3) gives 4, and
     * stateToInt(4) gives 3 back.
     */
    @JvmStatic
    public fun intToState(value: Int): Int = when (value) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        else -> throw IllegalArgumentException("Could not convert $value to State")
    }

    /**
     * Accepts only 1 to 6; any other value throws NoWhenBranchMatchedException, not
     * IllegalArgumentException.
     */
    @JvmStatic
    public fun stateToInt(state: Int): Int = when (val ordinal = state - 1) {
        0, 1, 2, 3, 4, 5 -> ordinal
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Always throws, but the Unit return type means the compiler does not treat a call as ending
     * the branch.
     */
    @JvmStatic
    public fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    public fun throwCountOverflow() {
        throw ArithmeticException("Count overflow has happened.")
    }

    /**
     * Works on an array snapshot of the collection. Each element must be a non-null Number: null
     * throws NullPointerException, other types throw ClassCastException, and 3.9 becomes 3.
     */
    @JvmStatic
    public fun toIntArray(collection: Collection<*>): IntArray {
        val boxed = collection.toTypedArray()
        val result = IntArray(boxed.size)
        for (index in boxed.indices) {
            result[index] = (boxed[index]!! as Number).toInt()
        }
        return result
    }

    /**
     * Accepts decimal digits with an optional leading '-', and no '+'. Empty input, a lone "-" and
     * any other character give null.
     */
    @JvmStatic
    public fun tryParseInt(string: String): Int? {
        var parsed: Long? = null
        if (string.isNotEmpty()) {
            val negative = string[0] == '-'
            val start = if (negative) 1 else 0
            if (start != string.length) {
                var index = start + 1
                val first = string[start]
                // Non-ASCII characters are rejected first; radix 36 also gives values to letters,
                // which the 0 until 10 check then rejects.
                val firstDigit = if (first.code < 128) Character.digit(first, 36) else -1
                if (firstDigit in 0 until 10) {
                    // Accumulates negatively so that Long.MIN_VALUE can be represented.
                    var accumulator = -firstDigit.toLong()
                    // An accumulator below this limit would overflow when multiplied by 10, so
                    // parsing stops there and returns null.
                    val limit = Long.MIN_VALUE / 10
                    while (true) {
                        if (index >= string.length) {
                            if (negative) {
                                parsed = accumulator
                            } else if (accumulator != Long.MIN_VALUE) {
                                parsed = -accumulator
                            }
                            break
                        }
                        val next = string[index]
                        index++
                        val digit = if (next.code < 128) Character.digit(next, 36) else -1
                        if (digit < 0 || digit >= 10 || accumulator < limit) {
                            break
                        }
                        val multiplied = accumulator * 10
                        // This stops the subtraction of digit from overflowing past
                        // Long.MIN_VALUE.
                        if (multiplied < digit + Long.MIN_VALUE) {
                            break
                        }
                        accumulator = multiplied - digit
                    }
                }
            }
        }
        // The Long must survive a round trip through Int: "-2147483648" gives Int.MIN_VALUE, while
        // "2147483648" gives null.
        return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
    }

    /**
     * With start 2 and end 10, forward index 5 gives 3 and index 1 stays 1, while reverse index 5
     * stays 5 and index 9 gives 7. An empty or inverted range gives 0 in reverse and end - start
     * otherwise.
     */
    @JvmStatic
    public fun adjustIndex(index: Int, start: Int, end: Int, reverse: Boolean): Int {
        if (start >= end) {
            return if (reverse) 0 else end - start
        }
        if (if (!reverse) start <= index else end - start > index) {
            if (!reverse) {
                return index - start
            }
        } else {
            if (if (reverse) start > index else end - start <= index) {
                return if (!reverse) 0 else end - start
            }
            if (reverse) {
                return index - start
            }
        }
        return index
    }

    @JvmStatic
    public fun throwIfNull(value: Any?, message: String) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    /**
     * The value round-trips through Int only when it lies in Int range; 2^31 narrows to
     * -2147483648, so Guava throws IllegalArgumentException with "Out of range: 2147483648".
     */
    @JvmStatic
    public fun checkedCast(value: Long): Int {
        val result = value.toInt()
        Preconditions.checkArgument(result.toLong() == value, "Out of range: %s", value)
        return result
    }

    /**
     * Outstanding presses are kept in a list, so overlapping presses keep the state true until
     * each one is released or cancelled. Release and Cancel carry their original Press, which lets
     * remove find the right entry.
     */
    @JvmStatic
    @Composable
    public fun collectIsPressedAsState(interactionSource: InteractionSource): State<Boolean> {
        val isPressed = remember { mutableStateOf(false) }
        LaunchedEffect(interactionSource) {
            val pressInteractions = mutableListOf<PressInteraction.Press>()
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> pressInteractions.add(interaction)
                    is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                    is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
                }
                // The state is recomputed from the list after every interaction, so non-press
                // interactions leave it unchanged.
                isPressed.value = pressInteractions.isNotEmpty()
            }
        }
        return isPressed
    }

    /**
     * Only a Collection reports an exact size; any other iterable is not traversed, and number is
     * returned instead.
     */
    @JvmStatic
    public fun sizeOrDefault(
        iterable: Iterable<*>,
        number: Int,
    ): Int = when (iterable) {
        is Collection<*> -> iterable.size

        else -> number
    }

    // The same helpers under the names that other callers use.
    @JvmStatic
    public fun <T> singletonList2(element: T): List<T> = singletonList(element)

    /**
     * The value lands in the high half with a zero low half, exactly as packHigh places it.
     */
    @JvmStatic
    public fun packIntToLong(value: Int): Long = packHigh(value)

    /**
     * The pairs are spread into the delegate's vararg, keeping their order.
     */
    @JvmStatic
    public fun jsonOf(vararg fields: Pair<String, Any?>): JsonObject = app.dispatch3.jsonOf(*fields)

    /**
     * Builds 20 characters, each chosen from the 62 symbols by nextInt(62) on CallApiClient's
     * shared random source.
     */
    @JvmStatic
    public fun randomAlphanumeric(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val sb = StringBuilder()
        repeat(20) { sb.append(chars[CallApiClient.random.nextInt(chars.length)]) }
        return sb.toString()
    }

    /**
     * Regex.matches requires the whole id to match, not just a substring.
     */
    @JvmStatic
    public fun isValidId(id: String): Boolean = CallApiClient.idRegex.matches(id)

    /**
     * Codes missing from CustomEmoji.emojis fall back to plain text at 0.86 times the number, read
     * as sp. Known codes are drawn in a fontSizeDp square, and their description, or the code
     * itself, becomes the content description.
     */
    @JvmStatic
    @Composable
    public fun EmojiIcon(
        code: String,
        fontSizeDp: Float,
        modifier: Modifier = Modifier,
    ) {
        if (!CustomEmoji.emojis.containsKey(code)) {
            Text(
                text = code,
                modifier = modifier,
                style = LocalTextStyle.current.copy(fontSize = (0.86f * fontSizeDp).sp),
            )
            return
        }
        val resolvedCode = CustomEmoji.descriptions[code] ?: code
        val semanticsModifier = modifier
            .size(fontSizeDp.dp)
            .semantics(mergeDescendants = false) { contentDescription = resolvedCode }
        drawContentBox(semanticsModifier) { drawEmoji(code) }
    }

    /**
     * Unlike EmojiIcon, this does not check the emoji table; the code goes straight to drawEmoji
     * and fills all available space.
     */
    @JvmStatic
    @Composable
    public fun StringLabel(code: String) {
        val resolvedCode = CustomEmoji.descriptions[code] ?: code
        val semanticsModifier = Modifier
            .fillMaxSize()
            .semantics(mergeDescendants = false) { contentDescription = resolvedCode }
        drawContentBox(semanticsModifier) { drawEmoji(code) }
    }

    /**
     * Text with no emoji match takes the plain Text path. Otherwise the annotated string is
     * rebuilt only when text changes, and the inline content only when the emoji size changes; an
     * explicit fontSize overrides the style's size for that sizing.
     */
    @JvmStatic
    @Composable
    @JvmName("TextWithStyle")
    public fun TextWithStyle(
        text: String,
        style: TextStyle,
        modifier: Modifier = Modifier,
        fontSize: TextUnit = TextUnit.Unspecified,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Clip,
        color: Color = Color.Unspecified,
    ) {
        if (!CustomEmoji.emojiRegex.containsMatchIn(text)) {
            Text(
                text = text,
                modifier = modifier,
                color = color,
                overflow = overflow,
                maxLines = maxLines,
                fontSize = fontSize,
                style = style,
            )
            return
        }
        val styledText = remember(text) {
            buildAnnotatedString { CustomEmoji.appendEmojiText(this, text) }
        }
        val emojiSize = if (fontSize.isUnspecified) style.fontSize else fontSize
        val inlineContent = remember(emojiSize) { CustomEmoji.inlineContent(emojiSize) }
        Text(
            text = styledText,
            modifier = modifier,
            color = color,
            overflow = overflow,
            maxLines = maxLines,
            inlineContent = inlineContent,
            fontSize = fontSize,
            style = style,
        )
    }

    /**
     * Delegates to ThemeLocal.provide, imported under the alias AppTheme, passing the dark flag
     * and content through unchanged.
     */
    @JvmStatic
    @Composable
    public fun ThemedContent(
        darkTheme: Boolean,
        content: @Composable () -> Unit,
    ) {
        AppTheme(darkTheme, content)
    }
}
