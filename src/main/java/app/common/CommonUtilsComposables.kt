// More members of app.common.CommonUtils (a piece: move them into CommonUtils.kt once they
// compile in the build, then delete this file; the object has the file's name meanwhile, so that
// the piece does not redeclare CommonUtils when it is compiled with it). The emoji, text and theme
// composables already stand in CommonUtils; the gallery entry and its media item wait on the media
// cache (app.media6.MediaCache2 and the application's component, through player.rememberMediaCache),
// which join the build with the start's cycle. Java callers reach them here meanwhile. The gallery
// entry shows the chat gallery's model (app.chat.gallery.ChatGalleryModel, which GalleryViewModel
// builds with GalleryBuilder.build); the second copies of that build (rememberGalleryModel) and of
// app.navigation.ConversationsHost (ConversationsScreen), which nothing called, are gone.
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
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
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
import androidx.navigation.NavBackStackEntry
import app.chat.gallery.ChatGalleryModel
import app.common.CommonUtils.drawContentBox
import app.call2.CallApiClient
import coil3.compose.AsyncImage
import emoji.CustomEmoji
import emoji.drawEmoji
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
import app.story.Message
import okio.Buffer
import okio.ByteString.Companion.toByteString
import app.ui4.PlayerIcons
import player.rememberMediaCache
import app.ui4.rememberDataUriImage as rememberThumbnailBitmap
import app.theme.Typography as AppTypography
import app.theme.Spacing
import app.theme.ThemeLocal.LocalPalette as LocalAppColors
import app.theme.AppTypography.emphasized
import app.theme.blend as mix
import app.theme.ThemeLocal.provide as AppTheme
import ui.pressClickable
import app.media6.MediaCache2

public object CommonUtilsComposables {
    /**
     * Draws a card with a header row (icon, title, total count, chevron) and, when the model has
     * media, a row of up to four equal-width thumbnails. The whole card is one press target that
     * calls onOpen, with pressedScale 0.985 passed to pressClickable.
     */
    @JvmStatic
    @Composable
    public fun GalleryEntry(
        model: ChatGalleryModel,
        onOpen: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Palette colours are stored as Longs, and each use below turns one into a Color through
        // toULong.
        val colors = LocalAppColors.current
        // Previews are the first four media items across groups, in order.
        val previews = remember(model) {
            // Keyed on model, so the list is rebuilt only when a different model arrives. The
            // sequence stops after four items. For example, groups of 3 and 5 items give the three
            // items of the first group and the first item of the second.
            model.mediaGroups.asSequence().flatMap { it.items }.take(4).toList()
        }
        // Clip comes before background, so the tint follows the rounded corners. The tint is the
        // surface colour passed through the theme's blend with Transparent at 0.7. Padding comes
        // after pressClickable, so the padded edge is also clickable.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(Spacing.cardCorner.dp))
                .background(mix(0.7f, Color(colors.surface.toULong()), Color.Transparent), RectangleShape)
                .pressClickable(
                    onClick = onOpen,
                    pressedScale = 0.985f,
                    onClickLabel = "\u0627\u0644\u0648\u0633\u0627\u0626\u0637 \u0648\u0627\u0644\u0645\u0644\u0641\u0627\u062a \u0648\u0627\u0644\u0631\u0648\u0627\u0628\u0637",
                )
                .padding(horizontal = 14.dp, vertical = 12.dp)
                .testTag("gallery_entry"),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription keeps the icon out of accessibility, and the title
                // beside it carries the label.
                Icon(AppIcons.Gallery, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color(colors.brand.toULong()))
                // The weight takes all width left over in the row, which pushes the count and the
                // chevron to the end.
                Text(
                    text = "\u0627\u0644\u0648\u0633\u0627\u0626\u0637 \u0648\u0627\u0644\u0645\u0644\u0641\u0627\u062a \u0648\u0627\u0644\u0631\u0648\u0627\u0628\u0637",
                    modifier = Modifier.weight(1f, true),
                    color = Color(colors.text.toULong()),
                    style = emphasized(AppTypography.body),
                )
                // Counts every item in every group, unlike previews, which stops at four. For
                // example, groups of 3 and 5 items give 8.
                var mediaCount = 0
                for (group in model.mediaGroups) {
                    mediaCount += group.items.size
                }
                // The count covers every media item plus files, links and attachments, not just
                // the previews shown.
                val total = mediaCount + model.files.size + model.links.size + model.voiceNotes.size
                // With 8 media items, 2 files, 1 link and no voice notes, this reads 11.
                Text(
                    text = total.toString(),
                    modifier = Modifier.testTag("gallery_entry_count"),
                    color = Color(colors.muted.toULong()),
                    style = AppTypography.caption,
                )
                Icon(AppIcons.Chevron, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color(colors.muted.toULong()))
            }
            // With no media items, only the header row shows. A model holding only files or links
            // still shows a count but no thumbnails.
            if (previews.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    for (message in previews) {
                        // Every tile gets the same weight, so the tiles share the row's width
                        // equally.
                        MediaItem(message, Modifier.weight(1f, true))
                    }
                    // Keeps the thumbnails the same width when fewer than four are shown.
                    repeat(4 - previews.size) {
                        // With two previews, two empty weighted boxes fill the other slots. Each
                        // thumbnail then takes a quarter of the row after the three 6 dp gaps (18
                        // dp) are removed.
                        Box(Modifier.weight(1f, true))
                    }
                }
            }
        }
    }

    /**
     * Draws a square tile in layers: a faint background, the placeholder built from the media's
     * own thumbnail, the image loaded through the media cache over it, and a play mark for videos.
     */
    @JvmStatic
    @Composable
    public fun MediaItem(
        mediaItem: Message,
        modifier: Modifier,
    ) {
        // A message without media or without a URL renders nothing.
        val media = mediaItem.media ?: return
        val kind = media.kind
        val url = mediaItem.mediaKey ?: return
        // Its imageLoader is the one AsyncImage loads through below.
        val mediaCache = rememberMediaCache()
        // May be null, and then the tile shows only its background until the request loads.
        val placeholder = rememberThumbnailBitmap(media.thumbnail)
        // Images always load. Videos load a frame only when a preview exists; otherwise only the
        // placeholder shows.
        val request = if (kind == MediaKind.IMAGE) {
            MediaCache2.imageRef(url, media)
        } else if (media.hasVideoFrame) {
            // Every kind other than IMAGE reaches this branch, not only VIDEO, so hasVideoFrame
            // alone decides whether a poster is requested.
            MediaCache2.posterRef(url)
        } else {
            // With no request, AsyncImage is skipped and only the placeholder or the background
            // shows.
            null
        }

        // aspectRatio 1 makes the height equal the width the weight gives, so every tile is
        // square. The background is black at alpha 0x1F out of 0xFF. Screen readers hear the
        // kind's enum name, for example IMAGE or VIDEO.
        Box(
            modifier = modifier
                .aspectRatio(1f, false)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0x1F000000), RectangleShape)
                .semantics(mergeDescendants = false) { contentDescription = media.kind.name },
        ) {
            if (placeholder != null) {
                // Crop scales the thumbnail to fill the square and cuts off whatever overflows.
                Image(
                    bitmap = placeholder,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            // Drawn after the placeholder, so the loaded image covers it.
            if (request != null) {
                // Uses the cache's image loader rather than a default one, so loads go through
                // MediaCache2's requests.
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    imageLoader = mediaCache.imageLoader(),
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            // Drawn last, so the centred 18 dp play mark sits above both images. It shows for
            // every video, whether or not a frame was loaded.
            if (kind == MediaKind.VIDEO) {
                Icon(
                    PlayerIcons.play,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center).size(18.dp),
                    tint = Color.White,
                )
            }
        }
    }
}
