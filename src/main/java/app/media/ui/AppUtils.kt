/*
 * Gathers static helpers and Compose screens that Java and Kotlin callers reach through one
 * companion object. The plain helpers cover an AudioManager lookup, ellipsis offsets for a text
 * Layout, required-value reads from a Bundle, the SQLite row-change count, small JSON reads and
 * writes, comparators, array joining, date-token scanning, domain matching and duration
 * formatting. The gallery flows from GalleryScreen, which provides a media repository, into
 * GalleryContent. GalleryContent keeps the selected tab and a pending link, then hands items to
 * GalleryMediaGrid or GalleryRows, whose tiles and rows sit in GalleryCard. The profile photo
 * screen and moderation notice read their state from view models, and the only mutable shared
 * state here is the cached AudioManager field.
 */
package app.media.ui

import android.content.Context
import androidx.compose.runtime.currentComposer
import app.chat2.ChatWidgets
import app.richtext.LinkHit
import android.graphics.Paint
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.core.view.descendants
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.util.BackgroundExecutor
import androidx.media3.common.util.ConditionVariable
import androidx.sqlite.SQLiteConnection
import app.media3.MediaKind as AttachmentKind
import attachments.formatClipDuration
import attachments.isPreviewable
import app.story.Message as ChatMessage
import coil3.compose.AsyncImage
import com.ixsator.hams.R
import app.dialog.ButtonVariant
import components.NoticeCard
import components.rememberShowMessage
import app.media6.MediaCache2 as MediaRepository
import gallery.FileEntry
import gallery.FileRowContent
import app.chat.gallery.ChatGalleryModel as GalleryItems
import gallery.GalleryTab
import gallery.GalleryViewModel
import gallery.LinkEntry
import app.chat.gallery.GalleryLink as LinkItem
import gallery.LinkRowContent
import gallery.VoiceEntry
import gallery.VoiceRowContent
import gallery.mediaTileDescription
import gallery.senderLabelFor
import graphics.Units
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.logging.Logger
import java.util.regex.Matcher
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.math.abs
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import media.LocalMediaRepository
import media.PlayIcon
import media.ProvideMediaRepository
import media.VoicePlayer
import media.rememberMediaRepository
import media.rememberThumbnail
import media.rememberVoicePlayback
import kotlinx.serialization.json.Json
import notices.NoticeContent
import notices.NoticesViewModel
import picker.PickPhotoContract
import profile.ProfilePhotoViewModel
import profile.loadAvatarBitmap
import scaffold.ScreenHeader
import scaffold.screenBackground
import theme.AppDimens
import theme.AppTypography
import app.theme.ThemeLocal.LocalPalette as LocalAppColors
import app.auth.ui.AppButton
import widgets.LoadingSpinner
import widgets.TabChip

abstract class AppUtils {

    companion object {
        @JvmField
        var sharedAudioManager: AudioManager? = null

        /**
         * Returns the [AudioManager].
         */
        @JvmStatic
        @Synchronized
        fun getAudioManager(context: Context): AudioManager {
            // The method is @Synchronized on the companion, so concurrent callers run one at a
            // time and never race on sharedAudioManager.
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                sharedAudioManager = null
            }
            val cached = sharedAudioManager
            if (cached != null) {
                return cached
            }
            // A thread whose Looper is not the main one gets the service from BackgroundExecutor
            // and then waits for it. The main thread and threads with no Looper at all take the
            // direct path further down.
            val looper = Looper.myLooper()
            if (looper != null && looper != Looper.getMainLooper()) {
                // Fetch the service on a background thread and wait for it.
                val condition = ConditionVariable()
                // The background task writes sharedAudioManager before it opens the condition, so
                // the waiting thread finds the field set when blockUninterruptible returns; the
                // `!!` below depends on that order.
                BackgroundExecutor.get().execute {
                    sharedAudioManager =
                        applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    condition.open()
                }
                // Blocks the caller until the background task opens the condition, ignoring
                // interrupts; the call does not return until the fetch has finished.
                condition.blockUninterruptible()
                return sharedAudioManager!!
            }

            // The direct path caches the service in sharedAudioManager and returns that same
            // instance.
            val systemService = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            sharedAudioManager = systemService
            return systemService
        }

        /**
         * Returns the horizontal offset of a start ellipsized line at [Layout.getEllipsisStart].
         * Can only be used with a [Layout] that ellipsizes.
         */
        @JvmStatic
        fun getStartEllipsisOffset(layout: Layout, line: Int, textPaint: Paint): Float {
            // A line that starts with an ellipsis, in a left-to-right paragraph, is laid out with
            // its left edge at a negative x.
            val lineLeft = layout.getLineLeft(line)
            val hasEllipsis = layout.getEllipsisCount(line) > 0
            val ltrParagraph = layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
            // Returns 0 unless all three hold: the line is ellipsized, its paragraph runs left to
            // right, and its left edge is negative.
            val showingStartEllipsis = hasEllipsis && ltrParagraph && lineLeft < 0
            if (showingStartEllipsis) {
                val lineStart = layout.getLineStart(line)
                // Gives the x position of the first ellipsized character, found from the line
                // start plus the ellipsis start that Layout reports relative to that line.
                val ellipsisStart = layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(line))
                // Measures the span from the line's left edge to the end of the ellipsis, adding
                // the width of one ellipsis glyph. Example: lineLeft -20, ellipsisStart 30 and a
                // glyph width of 10 give 30 + 20 + 10 = 60.
                val ellipsisEndPadding = ellipsisStart - lineLeft + textPaint.measureText(
                    "\u2026"
                )
                // With layout width 100 and the example padding of 60, the left-aligned result is
                // 20 + (100 − 60) = 60. A centred line halves the remaining space instead: 20 + 40
                // / 2 = 40.
                return (if (layout.getParagraphAlignment(line) === Layout.Alignment.ALIGN_CENTER) {
                    abs(lineLeft) + (layout.getWidth() - ellipsisEndPadding) / 2f
                } else {
                    abs(lineLeft) + (layout.getWidth() - ellipsisEndPadding)
                })
            }
            return 0f
        }

        /**
         * Returns the horizontal offset of an end ellipsized line at [Layout.getEllipsisStart].
         * Can only be used with a [Layout] that ellipsizes.
         */
        @JvmStatic
        fun getEndEllipsisOffset(layout: Layout, line: Int, textPaint: Paint): Float {
            // Mirrors getStartEllipsisOffset for right-to-left paragraphs, where the overflow
            // shows as a line right edge beyond the layout width.
            val hasEllipsis = layout.getEllipsisCount(line) > 0
            val rtlParagraph = layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
            // Returns 0 unless the line is ellipsized, its paragraph runs right to left, and
            // getLineRight exceeds the layout width.
            val showingEndEllipsis = hasEllipsis && rtlParagraph && layout.getWidth() < layout.getLineRight(line)
            if (showingEndEllipsis) {
                val lineStart = layout.getLineStart(line)
                val ellipsisStart = layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(line))
                // Measures from the ellipsis start to the line's right edge plus one ellipsis
                // glyph. Example: lineRight 120, ellipsisStart 70 and a glyph width of 10 give 120
                // − 70 + 10 = 60.
                val ellipsisEndPadding = layout.getLineRight(line) - ellipsisStart + textPaint.measureText(
                    "\u2026"
                )
                // The result is negative, so it shifts the line left. With width 100 and the
                // example values, the plain case gives 100 − 120 − 40 = −60 and the centred case
                // gives −20 − 20 = −40.
                return (if (layout.getParagraphAlignment(line) === Layout.Alignment.ALIGN_CENTER) {
                    layout.getWidth() - layout.getLineRight(line) - (layout.getWidth() - ellipsisEndPadding) / 2f
                } else {
                    layout.getWidth() - layout.getLineRight(line) - (layout.getWidth() - ellipsisEndPadding)
                })
            }
            return 0f
        }

        /** Returns [Bundle.getInt] and fails if not possible.  */
        @JvmStatic
        fun getRequiredInt(key: String?, bundle: Bundle): Int {
            // Reads the key with two different defaults, because one read cannot tell a stored
            // Int.MIN_VALUE apart from a missing key.
            val i2 = bundle.getInt(key, Int.MIN_VALUE)
            // Throws only when both reads return their own default, which happens when the key is
            // absent or holds a non-int. A stored Int.MIN_VALUE comes back as MIN_VALUE from the
            // second read, so it passes the check and is returned.
            if (i2 == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
            }
            return i2
        }

        /**
         * Returns the parent of the given view, or its tree disjoint parent if the view has no
         * parent.
         */
        @JvmStatic
        fun getDisjointParent(view: View): ViewParent? {
            // An attached view answers with its real parent. The tag lookup below runs only when
            // getParent is null.
            val parent: ViewParent? = view.getParent()
            if (parent != null) {
                return parent
            }
            // Falls back to a parent stored under the R.id.view_tree_disjoint_parent tag. A tag of
            // any other type is ignored and the method returns null.
            val futureParent: Any? = view.getTag(R.id.view_tree_disjoint_parent)
            if (futureParent is ViewParent) {
                return futureParent
            }
            return null
        }

        @JvmStatic
        fun getRequiredBundle(key: String, bundle: Bundle): Bundle {
            // Returns the nested Bundle. A null result covers both a missing key and a value of
            // another type, and either way it throws IllegalArgumentException.
            val result: Bundle? = bundle.getBundle(key)
            if (result == null) {
                throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
            }
            return result
        }

        @JvmStatic
        fun getRequiredParcelableList(key: String, bundle: Bundle): ArrayList<Bundle> {
            // API 34 and later use the getParcelableArrayList overload that takes a class. Older
            // releases fall back to the untyped generic call. Both return null for a missing key,
            // and the method then throws.
            val targetClass = Bundle::class.java
            val result: ArrayList<Bundle>?
            if (Build.VERSION.SDK_INT >= 34) {
                result = bundle.getParcelableArrayList(key, targetClass)
            } else {
                result = bundle.getParcelableArrayList<Bundle>(key)
            }
            if (result == null) {
                throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
            }
            return result
        }

        /**
         * Returns the number of rows changed by last query.
         */
        @JvmStatic
        fun getChangesCount(connection: SQLiteConnection): Int {
            // SQLite's changes() reports the rows modified by the most recent INSERT, UPDATE or
            // DELETE on this connection, so it must run on the same connection right after that
            // statement. The use block closes the prepared statement even if step throws.
            val changes = connection.prepare("SELECT changes()").use { stmt ->
                stmt.step()
                stmt.getLong(0)
            }
            // The Long from SQLite is narrowed to Int, which keeps only its low 32 bits.
            return changes.toInt()
        }

        /**
         * The hash code for primitive `long` *value*: `(int)(value ^ (value >>> 32))`.
         */
        @JvmStatic
        fun hashLong(value: Long): Int {
            // Folds the high 32 bits into the low 32 with xor and then keeps the low word.
            // Example: 0x1_00000002 xor 0x1 = 0x1_00000003, which becomes 3.
            return (value xor (value ushr 32)).toInt()
        }

        /**
         * Returns the bit index in the range `[0, 9]` of a single-bit `type` flag.
         *
         * @throws IllegalArgumentException if `type` is not one of the flags 1, 2, 4, ..., 512.
         */
        @JvmStatic
        fun typeToIndex(type: Int): Int {
            // Accepts exactly one set bit from 1 through 512 and returns its position. For
            // example, 64 gives 6. Zero, values with several bits such as 3, and 1024 or above all
            // throw.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        /**
         * Returns `true` if the given bundle contains [key] with a null value.
         */
        @JvmStatic
        fun isNullValueKey(key: String, bundle: Bundle): Boolean {
            // Tells a key stored with a null value apart from a missing key: a missing key fails
            // containsKey and returns false, while a key present with null returns true.
            return bundle.containsKey(key) && bundle.get(key) == null
        }

        /**
         * Returns whether the JSON object in [urtype] has a numeric `"of"` field equal to 1.
         */
        @JvmStatic
        fun isOfTrue(urtype: String?): Boolean {
            // The substring check skips JSON parsing for inputs that cannot hold an "of" key. Null
            // and empty strings return false at once.
            if (urtype == null || urtype.isEmpty() || !urtype.contains("\"of\"")) {
                return false
            }
            // Any parse failure, a non-object root, or an "of" that is not a primitive gives
            // false. For example, {"of":1} gives true, while {"of":2} and {"of":true} give false.
            return try {
                val jsonObject = Json.parseToJsonElement(urtype) as? JsonObject
                val ofField = jsonObject?.get("of") as? JsonPrimitive
                ofField?.intOrNull == 1
            } catch (_: Throwable) {
                false
            }
        }

        /**
         * Extracts the string value of a top-level JSON field, or null if missing/not a string.
         */
        @JvmStatic
        fun getJsonStringField(payload: String, fieldName: String): String? {
            return try {
                // Returns null when the payload is not a JSON object or the field is missing. The
                // catch turns malformed JSON into null as well.
                val objJson = Json.parseToJsonElement(payload) as? JsonObject
                val fieldJson = objJson?.get(fieldName) as? JsonPrimitive
                // Only quoted string values pass this check. Numbers, booleans and JSON null all
                // give null, so {"n":5} read for "n" returns null rather than "5".
                if (fieldJson == null || !fieldJson.isString) {
                    return null
                }
                if (fieldJson is JsonNull) {
                    return null
                }
                fieldJson.content
            } catch (_: Exception) {
                null
            }
        }

        /** Builds `{"type":<type>,"upToLegacyId":<upTo>}`.  */
        @JvmStatic
        fun buildTypeUpToJson(type: String, upTo: String): String {
            // Both values become JSON string primitives, so they are quoted and escaped. Example:
            // type "a" with upTo "7" gives {"type":"a","upToLegacyId":"7"}.
            return JsonObject(
                mapOf(
                    "type" to JsonPrimitive(type),
                    "upToLegacyId" to JsonPrimitive(upTo)
                )
            ).toString()
        }

        /**
         * Scales [dimension] for the given unit type: 0 multiplies by [viewportSize], 1 by
         * [cellSize], 2 keeps it as is. Returns `-Float.MAX_VALUE` when unset or unknown.
         */
        @JvmStatic
        fun scaleByUnit(
            dimensionUnit: Int,
            dimension: Float,
            cellSize: Int,
            viewportSize: Int
        ): Float {
            // -Float.MAX_VALUE marks an unset dimension, and it passes through unscaled so callers
            // can keep testing for the same sentinel.
            if (dimension == -Float.MAX_VALUE) {
                return -Float.MAX_VALUE
            }
            // Example: unit 0 with dimension 0.5 and viewportSize 800 gives 400. Unit 1 with
            // dimension 2 and cellSize 30 gives 60. Any unit other than 0, 1 or 2 gives the
            // sentinel.
            return when (dimensionUnit) {
                0 -> dimension * viewportSize
                1 -> dimension * cellSize
                2 -> dimension
                else -> -Float.MAX_VALUE
            }
        }

        @JvmStatic
        fun toRoundedRect(rect: Rect): IntRect {
            // Math.round on a Float rounds halves upward, so 1.5 becomes 2 and −1.5 becomes −1.
            // Each edge is rounded on its own, so the width can change by one pixel.
            return IntRect(
                Math.round(rect.left),
                Math.round(rect.top),
                Math.round(rect.right),
                Math.round(rect.bottom)
            )
        }

        @Composable
        @JvmStatic
        fun ProfileAvatar(photoUrl: String?, displayName: String) {
            // produceState is keyed on photoUrl, so a new URL restarts the load. Until
            // loadAvatarBitmap returns, and whenever it returns null, the value is null.
            val bitmap = produceState<ImageBitmap?>(null, photoUrl) {
                value = loadAvatarBitmap(photoUrl)
            }.value
            // The photo and the fallback both use the 148 dp circle, so the layout does not jump
            // when the bitmap arrives.
            if (bitmap != null) {
                Image(
                    bitmap = bitmap,
                    contentDescription = "\u0635\u0648\u0631\u0629 \u0627\u0644\u062d\u0633\u0627\u0628",
                    modifier = Modifier.size(148.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Palette values are converted to ULong for Color's packed-value constructor. The
                // same conversion appears wherever LocalAppColors feeds a Color in this file.
                val avatarSize = 148.dp
                Box(
                    modifier = Modifier.size(avatarSize).clip(CircleShape)
                        .background(Color(LocalAppColors.current.brand.toULong())),
                    contentAlignment = Alignment.Center
                ) {
                    // take(1) gives the first character or an empty string. An empty displayName
                    // shows the fixed fallback character instead.
                    val initial = displayName.take(1)
                    Text(
                        text = if (initial.length == 0) "\u061f" else initial,
                        color = Color(LocalAppColors.current.onBrand.toULong()),
                        style = AppTypography.avatarInitial(avatarSize)
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun GalleryFileRow(message: ChatMessage, sender: String, onClick: () -> Unit, onLongClick: () -> Unit) {
            // A message without an attachment renders nothing at all, not an empty card.
            val attachment = message.attachment ?: return
            val colors = LocalAppColors.current
            // The test tag "gallery_file_" plus the message id lets UI tests find each row. The
            // previewable flag is passed on to FileRowContent.
            val previewable = isPreviewable(attachment)
            val tag = "gallery_file_" + message.id
            GalleryCard(tag, onClick, onLongClick) {
                FileRowContent(previewable, colors, attachment, message, sender)
            }
        }

        @Composable
        @JvmStatic
        fun GalleryContent(
            onBack: () -> Unit,
            onOpenMedia: (ChatMessage) -> Unit,
            onJump: (ChatMessage) -> Unit,
            viewModel: GalleryViewModel
        ) {
            // The collected state is read through state.value throughout, so this composable
            // recomposes whenever the view model emits.
            val state = viewModel.state.collectAsState()
            val colors = LocalAppColors.current
            val repository = LocalMediaRepository.current
            val scope = rememberCoroutineScope()
            // The player is rebuilt only when the repository changes. With no repository it is
            // null, and voice rows then get no player.
            val voicePlayer = remember(repository) {
                if (repository != null) VoicePlayer(repository, scope) else null
            }
            val showMessage = rememberShowMessage()
            // LaunchedEffect is keyed on the error value, so a message shows once for each
            // distinct error. Emitting an equal error again does not show it again.
            val voiceError = voicePlayer?.errors?.collectAsState()?.value
            LaunchedEffect(voiceError) {
                if (voiceError != null) {
                    showMessage(voiceError)
                }
            }
            // Stores the tab by enum name because a String is saveable, so the selection survives
            // recreation through saved state. It starts at the first GalleryTab entry.
            val selectedTabName = rememberSaveable { mutableStateOf(GalleryTab.entries[0].name) }
            val selectedTab = GalleryTab.valueOf(selectedTabName.value)
            val pendingLink = remember { mutableStateOf<LinkHit?>(null) }
            val haptic = LocalHapticFeedback.current
            // Gives haptic feedback before every jump to a message, from the grid and from all
            // three row types.
            val onJumpWithHaptic: (ChatMessage) -> Unit = { message ->
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onJump(message)
            }
            // Builds the sender label from the latest state each time it is called, rather than
            // from a value captured at composition.
            val senderLabel: (ChatMessage) -> String = { message -> senderLabelFor(state.value, message) }

            Column(Modifier.fillMaxSize().screenBackground().testTag("gallery_screen")) {
                ScreenHeader(
                    state.value.title,
                    onBack,
                    "gallery_back",
                    "\u0631\u062c\u0648\u0639 \u0625\u0644\u0649 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629",
                    "\u0627\u0644\u0648\u0633\u0627\u0626\u0637 \u0648\u0627\u0644\u0645\u0644\u0641\u0627\u062a \u0648\u0627\u0644\u0631\u0648\u0627\u0628\u0637"
                )
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
                        .padding(horizontal = 12.dp, vertical = 8.dp).testTag("gallery_tabs"),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Draws one chip per GalleryTab entry. The test tag uses the lowercased name
                    // with Locale.ROOT, so tags do not change with the device locale.
                    for (tab in GalleryTab.entries) {
                        val label = tab.label
                        val selected = tab == selectedTab
                        val onSelect = { selectedTabName.value = tab.name }
                        val tag = tab.name.lowercase(Locale.ROOT)
                        TabChip(
                            label = label,
                            selected = selected,
                            onClick = onSelect,
                            modifier = Modifier.testTag("gallery_tab_" + tag)
                        )
                    }
                }
                val galleryItems = state.value.items
                // Counts items by tab ordinal: 0 sums every media group, 1 counts voice notes, 2
                // links and 3 files. A GalleryTab with more than four entries would throw here.
                val count = when (selectedTab.ordinal) {
                    0 -> {
                        var total = 0
                        for (group in galleryItems.mediaGroups) {
                            total += group.items.size
                        }
                        total
                    }
                    1 -> galleryItems.voiceNotes.size
                    2 -> galleryItems.links.size
                    3 -> galleryItems.files.size
                    else -> throw NoWhenBranchMatchedException()
                }
                // Until isLoaded is true only the header and tabs show, with neither the empty
                // message nor any list.
                if (state.value.isLoaded) {
                    if (count == 0) {
                        Text(
                            text = selectedTab.emptyText,
                            modifier = Modifier.fillMaxWidth()
                                .padding(start = 24.dp, top = 48.dp, end = 24.dp)
                                .testTag("gallery_empty"),
                            color = Color(colors.muted.toULong()),
                            textAlign = TextAlign.Center,
                            style = AppTypography.body
                        )
                    } else {
                        Text(
                            text = "\u0627\u0636\u063a\u0637 \u0645\u0637\u0648\u0651\u0644\u0627\u064b \u0639\u0644\u0649 \u0623\u064a\u0651 \u0639\u0646\u0635\u0631 \u0644\u0644\u0627\u0646\u062a\u0642\u0627\u0644 \u0625\u0644\u0649 \u0631\u0633\u0627\u0644\u062a\u0647",
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 6.dp),
                            color = Color(colors.muted.toULong()),
                            style = AppTypography.caption
                        )
                        // The branches follow the same ordinal mapping as the count above, so the
                        // empty check and the list shown always refer to the same collection.
                        when (selectedTab.ordinal) {
                            0 -> GalleryMediaGrid(state.value.items, onOpenMedia, onJumpWithHaptic)
                            // Rows are keyed by id, so ids must be unique within each list.
                            // LinkEntry may set pendingLink, which opens the overlay below.
                            1 -> GalleryRows(state.value.items.voiceNotes, { it.id }) { message ->
                                VoiceEntry(message, senderLabel, onOpenMedia, state, voicePlayer, onJumpWithHaptic)
                            }
                            2 -> GalleryRows(state.value.items.links, { it.id }) { link ->
                                LinkEntry(link, senderLabel, onJumpWithHaptic, pendingLink)
                            }
                            3 -> GalleryRows(state.value.items.files, { it.id }) { message ->
                                FileEntry(message, senderLabel, onOpenMedia, onJumpWithHaptic, state)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // The chat's question (the look-alike warning with it), over the screen; dismissing
            // clears the pending link.
            val link = pendingLink.value
            if (link != null) {
                // Drawn after the Column so it sits above the screen. Its dismiss callback clears
                // pendingLink, which removes it on the next composition.
                ChatWidgets.MediaViewer(link, { pendingLink.value = null }, currentComposer, 0)
            }
        }

        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun GalleryCard(
            tag: String,
            onClick: (() -> Unit)?,
            onLongPress: () -> Unit,
            content: @Composable () -> Unit
        ) {
            // A null onClick still leaves the card clickable, but a tap does nothing. Long press
            // is the one action every card has.
            Box(
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(AppDimens.cardRadius))
                    .combinedClickable(onLongClick = onLongPress, onClick = { onClick?.invoke() })
                    .semantics {
                        // Exposes the long press as an accessibility action that reports it was
                        // handled by returning true, so assistive services can trigger the jump
                        // without a gesture.
                        onLongClick(action = {
                            onLongPress()
                            true
                        })
                    }
                    .padding(horizontal = 8.dp, vertical = 10.dp)
                    .testTag(tag)
            ) {
                content()
            }
        }

        @Composable
        @JvmStatic
        fun GalleryScreen(
            onBack: () -> Unit,
            onOpenMedia: (ChatMessage) -> Unit,
            onJump: (String) -> Unit,
            viewModel: GalleryViewModel = viewModel(factory = app.util.AppUtils.rememberViewModelFactory(
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current!!, androidx.compose.runtime.currentComposer))
        ) {
            // ProvideMediaRepository makes this repository what LocalMediaRepository.current
            // returns inside GalleryContent, its tiles and its voice rows.
            val repository = rememberMediaRepository()
            ProvideMediaRepository(repository) {
                // The chat is handed the message's key, the way the viewer hands it back.
                GalleryContent(onBack, onOpenMedia, { message -> onJump(message.clientId) }, viewModel)
            }
        }

        @Composable
        @JvmStatic
        fun GalleryLinkRow(link: LinkItem, sender: String, onClick: () -> Unit, onLongClick: () -> Unit) {
            val colors = LocalAppColors.current
            val tag = "gallery_link_" + link.id
            GalleryCard(tag, onClick, onLongClick) {
                LinkRowContent(colors, link, sender)
            }
        }

        @Composable
        @JvmStatic
        fun GalleryMediaGrid(
            galleryItems: GalleryItems,
            onOpenMedia: (ChatMessage) -> Unit,
            onJump: (ChatMessage) -> Unit
        ) {
            val colors = LocalAppColors.current
            // Lays the media out in three fixed columns with 3 dp gaps. The bottom padding keeps
            // the last row clear of the screen edge.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize().testTag("gallery_media"),
                contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                // Every group's items go into one grid, keyed by message id. A lazy grid rejects
                // duplicate keys, so ids must be unique across all groups.
                for (group in galleryItems.mediaGroups) {
                    items(group.items, key = { it.id }) { message ->
                        GalleryMediaTile(
                            message,
                            onClick = { onOpenMedia(message) },
                            onLongClick = { onJump(message) }
                        )
                    }
                }
            }
        }

        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun GalleryMediaTile(message: ChatMessage, onClick: () -> Unit, onLongClick: () -> Unit) {
            // A tile needs both an attachment and a media key. If either is missing, nothing
            // renders in that grid cell.
            val attachment = message.attachment ?: return
            val kind = attachment.kind
            val mediaKey = message.mediaKey ?: return
            val repository = LocalMediaRepository.current
            val isVideo = kind == AttachmentKind.VIDEO
            val thumbnail = rememberThumbnail(attachment.thumbnail)
            // Images load the full image reference, and videos with a frame load a poster.
            // Anything else, or a missing repository, gets no request and shows only the
            // thumbnail.
            val request = if (repository != null) {
                if (kind == AttachmentKind.IMAGE) {
                    MediaRepository.imageRef(mediaKey, attachment)
                } else if (attachment.hasVideoFrame) {
                    MediaRepository.posterRef(mediaKey)
                } else {
                    null
                }
            } else {
                null
            }
            // Set once the full image has loaded, to hide the thumbnail.
            val fullLoaded = remember(request) { mutableStateOf(false) }
            Box(
                Modifier.aspectRatio(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color(0x1F000000))
                    .combinedClickable(
                        onClickLabel = if (isVideo) "\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0641\u064a\u062f\u064a\u0648"
                        else "\u0641\u062a\u062d \u0627\u0644\u0635\u0648\u0631\u0629",
                        onLongClick = onLongClick,
                        onClick = onClick
                    )
                    .semantics { contentDescription = mediaTileDescription(isVideo, message) }
                    .testTag("gallery_tile_" + message.id)
            ) {
                // The low-resolution thumbnail shows until the full image loads. fullLoaded is
                // remembered per request, so a new request shows the thumbnail again. Blur is
                // applied only on API 31 and later; older releases show the thumbnail unblurred.
                if (thumbnail != null && !fullLoaded.value) {
                    Image(
                        bitmap = thumbnail,
                        contentDescription = null,
                        modifier = Modifier.matchParentSize()
                            .then(if (Build.VERSION.SDK_INT >= 31) Modifier.blur(10.dp) else Modifier),
                        contentScale = ContentScale.Crop
                    )
                }
                // onSuccess sets fullLoaded, which removes the thumbnail on the next
                // recomposition. On failure the thumbnail stays.
                if (request != null && repository != null) {
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        imageLoader = repository.imageLoader(),
                        modifier = Modifier.matchParentSize(),
                        onSuccess = { fullLoaded.value = true }
                    )
                }
                // Videos get a centred play icon. The duration badge appears only when the
                // attachment reports a duration.
                if (isVideo) {
                    Icon(
                        imageVector = PlayIcon,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center).size(30.dp).clip(CircleShape)
                            .background(Color(0x6B140A0E))
                            .padding(start = 8.dp, top = 7.dp, end = 6.dp, bottom = 7.dp),
                        tint = Color.White
                    )
                    // formatClipDuration receives the duration in milliseconds, converted to Long.
                    val durationMs = attachment.durationMs
                    if (durationMs != null) {
                        Text(
                            text = formatClipDuration(durationMs.toLong()),
                            modifier = Modifier.align(Alignment.BottomEnd).padding(5.dp)
                                .clip(RoundedCornerShape(50))
                                .background(Color(0x99140A0E))
                                .padding(horizontal = 6.dp, vertical = 1.dp),
                            color = Color.White,
                            style = AppTypography.label
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun ModerationNotice(accountKey: String) {
            // The view model key includes the account key, so each account gets its own
            // NoticesViewModel in the same store owner.
            val noticesViewModel: NoticesViewModel = viewModel(key = "notices-" + accountKey)
            // Shows only the first notice in the list. An empty list renders nothing.
            val notice = noticesViewModel.notices.collectAsState().value.firstOrNull() ?: return
            val colors = LocalAppColors.current
            NoticeCard({ noticesViewModel.dismiss(notice) }, "moderation_notice") {
                NoticeContent(notice, colors, noticesViewModel)
            }
        }

        @Composable
        @JvmStatic
        fun ProfilePhotoScreen(onBack: () -> Unit, onEdit: (Uri) -> Unit, viewModel: ProfilePhotoViewModel) {
            val photoUrl = viewModel.photoUrl.collectAsState()
            val displayName = viewModel.displayName.collectAsState()
            val uiState = viewModel.uiState.collectAsState()
            // PickPhotoContract is created with false, and its result goes to onEdit. A null Uri,
            // such as from a cancelled pick, is ignored.
            val picker = rememberLauncherForActivityResult(PickPhotoContract(false)) { uri: Uri? ->
                if (uri != null) {
                    onEdit(uri)
                }
            }
            Column(Modifier.fillMaxSize().screenBackground().testTag("profile_photo_screen")) {
                ScreenHeader("\u0635\u0648\u0631\u0629 \u0627\u0644\u062d\u0633\u0627\u0628", onBack, "profile_photo_back")
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(12.dp))
                    Box(contentAlignment = Alignment.Center) {
                        ProfileAvatar(photoUrl.value, displayName.value)
                        // While the view model is busy, a dimmed circle the same size as the
                        // avatar covers it with a spinner.
                        if (uiState.value.isBusy) {
                            Box(
                                modifier = Modifier.size(148.dp).clip(CircleShape)
                                    .background(Color.Black.copy(alpha = 0.45f)),
                                contentAlignment = Alignment.Center
                            ) {
                                LoadingSpinner(size = 28.dp, color = Color.White)
                            }
                        }
                    }
                    val status = uiState.value.status
                    if (status != null) {
                        Text(
                            text = status.message,
                            modifier = Modifier.testTag("profile_photo_status"),
                            color = if (status.isSuccess) Color(LocalAppColors.current.brand.toULong())
                            else Color(LocalAppColors.current.danger.toULong()),
                            textAlign = TextAlign.Center,
                            style = AppTypography.body
                        )
                    }
                    // The label changes depending on whether a photo exists. All three buttons are
                    // disabled while busy, so no second pick, retry or remove can start during an
                    // operation.
                    AppButton(
                        text = if (photoUrl.value == null) "\u0625\u0636\u0627\u0641\u0629 \u0635\u0648\u0631\u0629"
                        else "\u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0635\u0648\u0631\u0629",
                        onClick = { picker.launch(Unit) },
                        modifier = Modifier.fillMaxWidth().testTag("profile_photo_pick"),
                        enabled = !uiState.value.isBusy
                    )
                    // The retry button appears only when uiState allows a retry, and it calls
                    // viewModel.retry.
                    if (uiState.value.canRetry) {
                        AppButton(
                            text = "\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
                            onClick = viewModel::retry,
                            modifier = Modifier.fillMaxWidth().testTag("profile_photo_retry"),
                            variant = ButtonVariant.Secondary,
                            enabled = !uiState.value.isBusy
                        )
                    }
                    // The remove button appears only when a photo URL exists, and it is marked
                    // destructive.
                    if (photoUrl.value != null) {
                        AppButton(
                            text = "\u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u0635\u0648\u0631\u0629",
                            onClick = viewModel::remove,
                            modifier = Modifier.testTag("profile_photo_remove"),
                            variant = ButtonVariant.Ghost,
                            enabled = !uiState.value.isBusy,
                            destructive = true
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun <T> GalleryRows(rows: List<T>, key: (T) -> Any, itemContent: @Composable (T) -> Unit) {
            // Serves as the shared list for the voice, link and file tabs. The key lambda must
            // return a distinct value for each row, because duplicate keys are rejected by the
            // lazy list.
            LazyColumn(
                modifier = Modifier.fillMaxSize().testTag("gallery_rows"),
                contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 24.dp)
            ) {
                items(rows, key = key) { row ->
                    itemContent(row)
                }
            }
        }

        @Composable
        @JvmStatic
        fun GalleryVoiceRow(message: ChatMessage, sender: String, isPlaying: Boolean, onLongClick: () -> Unit) {
            // Only messages with voice data render. Others return without drawing a card.
            val voice = message.voice ?: return
            val colors = LocalAppColors.current
            val repository = LocalMediaRepository.current
            // Playback state comes from the repository and media key. It is passed to
            // VoiceRowContent together with isPlaying from the caller.
            val playback = rememberVoicePlayback(repository, message.mediaKey, null)
            val mediaKey = message.mediaKey
            // A URI exists only when both the media key and the repository are present. Otherwise
            // VoiceRowContent receives null.
            val uri = if (mediaKey != null && repository != null) repository.voiceUri(mediaKey) else null
            // Passes null for onClick, so a tap on the card itself does nothing and taps are left
            // to the row content. Long press still jumps.
            GalleryCard("gallery_voice_" + message.id, null, onLongClick) {
                VoiceRowContent(sender, message, colors, uri, voice, isPlaying, playback, repository)
            }
        }

        // The names the compiled Java gallery, home and register screens call these composables by.

        /** GalleryLinkRow under the name GalleryItemFunction calls. */
        @Composable
        @JvmStatic
        fun GalleryLinkItem(link: LinkItem, sender: String, onClick: () -> Unit, onLongClick: () -> Unit) =
            GalleryLinkRow(link, sender, onClick, onLongClick)

        /** GalleryVoiceRow under the name the gallery's item functions call. */
        @Composable
        @JvmStatic
        fun GalleryVoiceItem(message: ChatMessage, sender: String, isPlaying: Boolean, onLongClick: () -> Unit) =
            GalleryVoiceRow(message, sender, isPlaying, onLongClick)

        /** GalleryFileRow under the name GalleryRowFunction calls. */
        @Composable
        @JvmStatic
        fun GalleryMediaItem(message: ChatMessage, sender: String, onClick: () -> Unit, onLongClick: () -> Unit) =
            GalleryFileRow(message, sender, onClick, onLongClick)

        /** GalleryCard under the name the compiled media cards call. */
        @Composable
        @JvmStatic
        fun GalleryMediaCard(tag: String, onClick: (() -> Unit)?, onLongPress: () -> Unit, content: @Composable () -> Unit) =
            GalleryCard(tag, onClick, onLongPress, content)

        /** GalleryMediaTile under the name the whisper viewers' row calls. */
        @Composable
        @JvmStatic
        fun GalleryTile(message: ChatMessage, onClick: () -> Unit, onLongClick: () -> Unit) =
            GalleryMediaTile(message, onClick, onLongClick)

        /** ModerationNotice under the name the home screens call. */
        @Composable
        @JvmStatic
        fun NoticesSection(accountKey: String) = ModerationNotice(accountKey)

        /** ProfileAvatar under the name the register screen calls. */
        @Composable
        @JvmStatic
        fun ProfilePhotoPreview(photoUrl: String?, displayName: String) = ProfileAvatar(photoUrl, displayName)

        @JvmStatic
        fun checkScrollableContainerConstraints(constraints: Long, orientation: Orientation) {
            // Checks only the axis the container scrolls along. The other axis may be unbounded.
            if (orientation == Orientation.Vertical) {
                // Units.maxHeight reads the height limit from the packed constraints value.
                // Int.MAX_VALUE counts as an unbounded height and throws.
                if (Units.maxHeight(constraints) == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                    return
                }
            } else if (Units.maxWidth(constraints) == Int.MAX_VALUE) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        }

        /** Returns a comparator that compares by each selector in turn. */
        @JvmStatic
        fun comparatorOf(vararg selectors: (Any?) -> Comparable<*>?): Comparator<Any?> {
            // require throws IllegalArgumentException when no selector is given.
            require(selectors.size > 0)
            // Compares field by field: the first selector whose results differ decides the order.
            // Example with selectors (age, name): (30, "b") against (30, "a") ties on age and is
            // then ordered by name, so it returns a positive value.
            return Comparator { first, second ->
                for (selector in selectors) {
                    // The unchecked cast assumes each selector returns values comparable with each
                    // other. Mismatched types fail with ClassCastException inside compareTo.
                    @Suppress("UNCHECKED_CAST")
                    val diff = compareNullable(
                        selector(first) as Comparable<Any>?,
                        selector(second) as Comparable<Any>?
                    )
                    if (diff != 0) {
                        return@Comparator diff
                    }
                }
                0
            }
        }

        @JvmStatic
        fun compareNullable(left: Comparable<Any>?, right: Comparable<Any>?): Int {
            // The same reference, including two nulls, gives 0. Null sorts before any non-null
            // value, and otherwise the left value's compareTo decides.
            return if (left === right)
                0
            else if (left == null)
                -1
            else if (right == null) 1 else left.compareTo(right)
        }

        @JvmStatic
        fun concatLongArrays(vararg arrays: LongArray): LongArray {
            // The total is summed as a Long so that a total above Int.MAX_VALUE is detected
            // instead of wrapping around.
            var totalLength = 0.toLong()

            for (array in arrays) totalLength += array.size.toLong()

            val size = totalLength.toInt()
            // Throws IllegalArgumentException when the total does not survive the Int round trip,
            // before any array is allocated.
            com.google.common.base.Preconditions.checkArgument(
                totalLength == size.toLong(),
                "the total number of elements (%s) in the arrays must fit in an int",
                totalLength
            )
            val result = LongArray(size)
            var pos = 0

            // Copies the arrays in argument order, each one starting where the previous ended.
            // Example: [1, 2] and [3] give [1, 2, 3]. No arguments give an empty array.
            for (array in arrays) {
                System.arraycopy(array, 0, result, pos, array.size)
                pos += array.size
            }

            return result
        }

        /**
         * Returns the index of the first character in `[start, end)` that is a date character
         * (or, if [invert] is true, a delimiter), or [end] if there is none.
         */
        @JvmStatic
        fun indexOfTokenEnd(
            input: String,
            start: Int,
            end: Int,
            invert: Boolean
        ): Int {
            // Scans only the range [start, end), so when nothing matches the result is end, not
            // the string length.
            for (i in start until end) {
                val c: Char = input[i]
                // Control characters other than tab, characters at DEL or above, ASCII letters and
                // digits, and ':' count as date characters. Spaces, '/', '-', ',' and other
                // punctuation count as delimiters.
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                    c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                // When invert is false the scan stops at the first date character, and when it is
                // true at the first delimiter. Example: "  12:30" from 0 returns 2 without invert.
                // Starting from 2 with invert, it returns 7, since every remaining character is a
                // date character.
                if (dateCharacter == !invert) {
                    return i
                }
            }
            return end
        }

        @JvmStatic
        fun isSubdomainOf(subdomain: String, domain: String): Boolean {
            // An exact match is always a subdomain, even for IP literals.
            if (subdomain == domain) return true
            if (subdomain.endsWith(".$domain") &&
                !Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)").matches(subdomain)
            ) return true

            return false
        }

        @JvmStatic
        fun formatDuration(sp: Long): String {
            // Rounds to the nearest unit by adding half a unit before the integer division, or
            // subtracting half for negatives, because Long division truncates toward zero. The
            // bounds sit at 999500, so rounding never gives "1000 µs": 999499 gives "999 µs", and
            // 999500 gives (999500 + 500000) / 1000000 = 1, so "1 ms".
            val unit = when {
                // Negative branches mirror the positive ones. Example: −2,600,000 falls into the
                // ms branch and gives (−2,600,000 − 500,000) / 1,000,000 = −3, so "-3 ms".
                sp <= -999500000L -> "${(sp - 500000000) / 1000000000} s "
                sp <= -999500L -> "${(sp - 500000) / 1000000} ms"
                sp <= 0L -> "${(sp - 500) / 1000} \u00b5s"
                // Example: 1,234 gives (1,234 + 500) / 1000 = 1, so "1 µs".
                sp < 999500L -> "${(sp + 500) / 1000} \u00b5s"
                sp < 999500000L -> "${(sp + 500000) / 1000000} ms"
                else -> "${(sp + 500000000) / 1000000000} s "
            }
            // Left-pads to at least six characters so columns line up. The seconds strings carry a
            // trailing space to match the width of the two-letter "ms" and "µs" units. Example: "1
            // ms" becomes "  1 ms".
            return String.format("%6s", unit)
        }
    }
}
