// Members that the minifier merged into CommonUtils from libraries that carry them themselves,
// and that nothing in the program calls: okio/coil's source drain, WindowCompat's
// setDecorFitsSystemWindows, Compose text's locale spans and LazyColumn body, Room's migration
// checks and path search, WorkManager's network-request and content-URI converters, and the
// Kotlin list builder. They stay out of the build (named in the README), under the file's name
// so that they do not redeclare CommonUtils.
package app.common

import android.net.Uri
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
import app.call2.CallApiClient
import coil.compose.AsyncImage
import conversations.ConversationActions
import conversations.conversationsGraph
import dagger.hilt.android.EntryPointAccessors
import emoji.CustomEmoji
import emoji.drawEmoji
import gallery.GalleryEntryPoint
import gallery.GalleryModel
import gallery.buildGalleryModel
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.math.roundToInt
import app.media3.MediaKind
import messages.Message
import okio.Buffer
import okio.ByteString.Companion.toByteString
import app.ui4.PlayerIcons
import player.rememberMediaCache
import player.rememberThumbnailBitmap
import routing.Router
import app.theme.AppTypography
import theme.Dimens
import theme.LocalAppColors
import theme.emphasized
import theme.mix
import ui.AppIcons
import ui.AppTheme
import ui.pressClickable

/**
 * Holds standalone helpers with no state shared between them: each works from its arguments and
 * the SDK level, and the composable one also from composition locals.
 */
public object CommonUtilsLibrary {
    // Drains the result's source into a buffer and closes the result.
    public suspend fun readToBuffer(result: ua.s_2): Buffer = result.use {
        // The buffer is filled inside use, so the result is closed whether the drain returns or
        // throws, and the filled buffer is returned after closing.
        val buffer = Buffer()
        it.U.w(buffer)
        buffer
    }

    public fun setDecorFitsSystemWindows(
        window: Window,
        decorFitsSystemWindows: Boolean,
    ) {
        // Picks one of three paths by SDK level: 35 and up, 30 to 34, and below 30 the system UI
        // visibility flags on the decor view.
        if (Build.VERSION.SDK_INT >= 35) {
            c0.g_2.g(window, decorFitsSystemWindows)
        } else if (Build.VERSION.SDK_INT >= 30) {
            c0.g_2.f(window, decorFitsSystemWindows)
        } else {
            // Fitting clears the 0x700 bits with and-not and not fitting sets them, so every other
            // visibility flag keeps its value.
            val view = window.decorView
            val flags = view.systemUiVisibility
            // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            view.systemUiVisibility = if (decorFitsSystemWindows) flags and 0x700.inv() else flags or 0x700
        }
    }

    public fun setLocaleSpans(
        spannable: Spannable,
        localeList: r4.b_2?,
        start: Int,
        end: Int,
    ) {
        // A null locale list leaves the spannable untouched; otherwise one LocaleSpan covers start
        // to end, exclusive at both edges so text inserted at either boundary does not take the
        // locale.
        if (localeList != null) {
            val locales = localeList.U.map { it.a }.toTypedArray()
            spannable.setSpan(
                LocaleSpan(LocaleList(*locales)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    public fun isMigrationRequired(configuration: f9.a_2, fromVersion: Int, toVersion: Int): Boolean {
        // A downgrade returns false at once when l is set; otherwise a migration is required only
        // when k is set and fromVersion is not in m, a null m excluding nothing: with k set and m
        // holding 3, from 3 gives false and from 4 gives true.
        if (fromVersion > toVersion && configuration.l) {
            return false
        }
        val notRequiredFrom = configuration.m
        return configuration.k && (notRequiredFrom == null || !notRequiredFrom.contains(fromVersion))
    }

    public fun bytesToNetworkRequest(bytes: ByteArray): ha.g_2 {
        // Below API 28, or for empty bytes, the result is built from null without reading
        // anything.
        if (Build.VERSION.SDK_INT < 28 || bytes.isEmpty()) {
            return ha.g_2(null)
        }
        // The bytes hold two int arrays, each a count followed by that many ints, transports
        // first: counts and values 1, 0, 2, 5, 7 give transports [0] and capabilities [5, 7];
        // short input throws EOFException out of the method, and a negative count throws from
        // IntArray.
        return ByteArrayInputStream(bytes).use { inputStream ->
            ObjectInputStream(inputStream).use { objectInputStream ->
                val transports = IntArray(objectInputStream.readInt()) { objectInputStream.readInt() }
                val capabilities = IntArray(objectInputStream.readInt()) { objectInputStream.readInt() }
                // The arrays are passed in the opposite order from how they were read,
                // capabilities first.
                ha.h_2.c(capabilities, transports)
            }
        }
    }

    public fun bytesToContentUriTriggers(bytes: ByteArray): LinkedHashSet<x9.c_2> {
        val triggers = LinkedHashSet<x9.c_2>()
        // Empty bytes give an empty set without opening a stream.
        if (bytes.isEmpty()) {
            return triggers
        }
        ByteArrayInputStream(bytes).use { inputStream ->
            try {
                // A count comes first, then for each entry a UTF string parsed as a Uri followed
                // by a flag; the LinkedHashSet keeps the entries in read order.
                ObjectInputStream(inputStream).use { objectInputStream ->
                    repeat(objectInputStream.readInt()) {
                        val uri = Uri.parse(objectInputStream.readUTF())
                        val triggeredForDescendants = objectInputStream.readBoolean()
                        triggers.add(x9.c_2(triggeredForDescendants, uri))
                    }
                }
            } catch (e: IOException) {
                // A read failure is printed and swallowed, so the entries read before it are still
                // returned.
                e.printStackTrace()
            }
        }
        return triggers
    }

    public fun createBuffer(): dh.c_2 = dh.c_2(10)

    public fun markCompleted(builder: dh.c_2): dh.c_2 {
        builder.h()
        builder.W = true
        // When V is above zero the builder itself comes back, otherwise the shared dh.c_2.X is
        // returned in its place.
        return if (builder.V > 0) builder else dh.c_2.X
    }

    public fun findMigrationPath(container: a0.a3_2, start: Int, end: Int): List<Any>? {
        val migrations = container.a
        // Equal versions give an empty list, which is distinct from the null returned when no path
        // exists.
        if (start == end) {
            return emptyList()
        }
        val upgrade = end > start
        val result = ArrayList<Any>()
        var current = start
        // Steps greedily from current toward end, taking the farthest reachable target each time:
        // with steps 1→2, 1→3 and 3→4, going from 1 to 4 takes 1→3 and then 3→4.
        while (if (upgrade) current < end else current > end) {
            // A version with no outgoing migrations, or none landing between current and end, ends
            // the search with null.
            val targetNodes = migrations[current] ?: return null
            // On an upgrade the keys are read largest first; on a downgrade they are read smallest
            // first, so the lowest key at or above end wins.
            val keySet = if (upgrade) targetNodes.descendingKeySet() else targetNodes.keys
            var found = false
            for (targetVersion in keySet) {
                val shouldAdd = if (upgrade) {
                    targetVersion in (current + 1)..end
                } else {
                    targetVersion in end until current
                }
                if (shouldAdd) {
                    result.add(targetNodes[targetVersion]!!)
                    current = targetVersion
                    found = true
                    break
                }
            }
            if (!found) {
                return null
            }
        }
        return result
    }

    @Composable
    public fun LazyColumnLayout(
        modifier: Modifier,
        state: s1.y_2,
        itemPlacement: s1.e_2,
        contentPadding: PaddingValues,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        verticalArrangement: p1.h_2,
        horizontalAlignment: p1.f_2,
        content: LazyListScope.() -> Unit,
    ) {
        // rememberUpdatedState lets the derived interval content read the newest content lambda,
        // while the provider lambda stays remembered for the same state.
        val latestContent = rememberUpdatedState(content)
        val itemProviderLambda = remember(state) {
            // With referential equality, each new content object rebuilds the interval content
            // and, through it, the item provider.
            val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
                s1.LazyListIntervalContent(latestContent.value)
            }
            val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
                s1.LazyListItemProviderImpl(state, intervalContentState.value)
            }
            // The provider is passed on as a reference to the derived state's value, so each read
            // gets the current provider.
            itemProviderState::value
        }
        val semanticState = remember(state, false) { s1.b0_2(state) }
        val coroutineScope = rememberCoroutineScope()
        val graphicsContext = LocalGraphicsContext.current
        // Sticky item placement is turned off while scroll capture is in progress.
        val stickyItemsPlacement = if (!LocalScrollCaptureInProgress.current) t1.y0_2.a else null
        // The measure policy is rebuilt whenever a key it captures changes; coroutineScope is not
        // a key, since rememberCoroutineScope returns the same scope across recompositions.
        val measurePolicy = remember(
            state,
            itemPlacement,
            contentPadding,
            false,
            true,
            horizontalAlignment,
            verticalArrangement,
            graphicsContext,
            stickyItemsPlacement,
        ) {
            s1.p_2(
                state,
                contentPadding,
                itemProviderLambda,
                itemPlacement,
                verticalArrangement,
                horizontalAlignment,
                coroutineScope,
                graphicsContext,
                stickyItemsPlacement,
            )
        }
        // The beyond-bounds layer is set up only when the user can scroll; otherwise the plain
        // Modifier adds nothing.
        val beyondBoundsModifier = if (userScrollEnabled) {
            val beyondBoundsState = remember(state) { s1.f_2(state) }
            androidx.compose.foundation.lazy.layout.a_2.a(beyondBoundsState, state.n, false, Orientation.Vertical)
        } else {
            Modifier
        }
        // The caller's modifier comes first, then the state's own modifiers, the layer built with
        // semanticState, the beyond-bounds layer and state.m.i, all wrapped by the outer call that
        // takes the fling behaviour and overscroll effect.
        LazyLayout(
            itemProvider = itemProviderLambda,
            modifier = androidx.compose.foundation.a_2.l(
                androidx.compose.foundation.lazy.layout.a_2.b(
                    modifier.then(state.k).then(state.l),
                    itemProviderLambda,
                    semanticState,
                    Orientation.Vertical,
                    userScrollEnabled,
                    false,
                ).then(beyondBoundsModifier).then(state.m.i),
                state,
                Orientation.Vertical,
                userScrollEnabled,
                false,
                flingBehavior,
                state.f,
                false,
                overscrollEffect,
                null,
            ),
            prefetchState = state.o,
            measurePolicy = measurePolicy,
        )
    }
}
