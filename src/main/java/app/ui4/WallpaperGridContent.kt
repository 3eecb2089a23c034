/*
 * Fills a lazy grid with the wallpaper picker's items each time it is invoked. It reads the tab,
 * upload flag, message and picture names from the MutableState values it is handed and casts them
 * to their types, so the grid follows whatever those states hold when the scope is built. The
 * picture and selection are fixed per instance: selected decides which tile is highlighted, and
 * every tap writes to store under chatId.
 */
package app.ui4

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.chat.prefs.CustomImageStore
import app.chat2.BackgroundStyles
import app.chat2.Wallpaper
import app.chat2.WallpaperComposables
import app.chat2.WallpaperTab
import app.dialog.Icons
import app.theme.HamsPalette
import app.theme.Typography
import app.ui2.ItemContent

/**
 * The tiles of the wallpaper picker's grid (the chat wallpaper sheet, SlotContentLambda's second
 * branch), for the selected tab: the catalogue's colours, gradients or patterns, or on the
 * pictures tab a tile that adds a picture (the gallery launcher; a spinner while one is being
 * saved), the last upload's message and the user's pictures (ItemContent kind 2), each with a
 * delete button. A tap sets the tile as this chat's wallpaper.
 */
class WallpaperGridContent(
    private val result: MutableState<*>,
    private val colors: HamsPalette,
    private val selectedTab: MutableState<*>,
    private val launcher: ManagedActivityResultLauncher<String, *>,
    private val uploading: MutableState<*>,
    private val images: MutableState<*>,
    private val selected: Wallpaper,
    private val store: CustomImageStore,
    private val chatId: String,
) : (LazyGridScope) -> Unit {

    /**
     * The packed Long is reinterpreted bit for bit as a ULong and passed to Color's raw-value
     * constructor; it is not treated as an ARGB int.
     */
    private fun color(packed: Long) = Color(packed.toULong())

    private fun tiles(scope: LazyGridScope, wallpapers: List<Wallpaper>) {
        // Keys come from wallpaperId, so two entries with the same id in one list would give
        // duplicate keys, which a lazy grid rejects. A tile is marked when its id equals
        // selected's id, and a tap stores that id as this chat's image.
        scope.items(wallpapers, key = { it.wallpaperId }) { wallpaper ->
            WallpaperComposables.WallpaperTile(
                wallpaper,
                wallpaper.wallpaperId == selected.wallpaperId,
                { store.setChatImage(chatId, wallpaper.wallpaperId) },
                currentComposer,
                0,
            )
        }
    }

    /**
     * The casts below are unchecked, so only a List is verified on the images state, not the type
     * of its elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        // A value that is not a WallpaperTab fails here with a ClassCastException rather than
        // showing an empty grid.
        when (selectedTab.value as WallpaperTab) {
            WallpaperTab.COLOR -> tiles(scope, BackgroundStyles.colorStyles as List<Wallpaper>)
            WallpaperTab.GRADIENT -> tiles(scope, BackgroundStyles.gradientStyles as List<Wallpaper>)
            WallpaperTab.PATTERN -> tiles(scope, BackgroundStyles.patternStyles as List<Wallpaper>)
            WallpaperTab.CUSTOM -> {
                // Only a value exactly equal to true counts as busy; null or any other value shows
                // the add tile as idle.
                val busy = uploading.value == true
                // The fixed keys "add" and "message" stay apart from picture keys, which all carry
                // the "custom:" prefix, even if a picture has one of those names.
                scope.item(key = "add") {
                    val shape = RoundedCornerShape(12.dp)
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(0.75f)
                            .clip(shape)
                            .border(1.dp, color(colors.line), shape)
                            .clickable(enabled = !busy, onClickLabel = "إضافة صورة", role = Role.Button) {
                                // The tile cannot be clicked while busy, so no second pick is
                                // launched while one is being saved. The MIME filter limits the
                                // picker to images.
                                launcher.launch("image/*")
                            }
                            .testTag("wp_add"),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (busy) {
                            CircularProgressIndicator(Modifier.size(24.dp), color = color(colors.brand), strokeWidth = 2.dp)
                        } else {
                            Icon(Icons.PLUS, contentDescription = "إضافة صورة", modifier = Modifier.size(22.dp), tint = color(colors.brand))
                        }
                    }
                }
                // A result that is null or not a String shows no message row.
                val message = result.value as? String
                if (message != null) {
                    // The message spans the whole row so it does not take a tile's cell.
                    scope.item(key = "message", span = { GridItemSpan(maxLineSpan) }) {
                        Text(message, style = Typography.caption, color = color(colors.danger))
                    }
                }
                // An images value that is not a List gives no picture tiles. Repeated names would
                // repeat keys, because each key is built from the name.
                val names = (images.value as? List<String>).orEmpty()
                // Each picture is ItemContent kind 2: its tile (a tap sets it) and its delete button.
                scope.items(
                    count = names.size,
                    key = { "custom:" + names[it] },
                    itemContent = ItemContent(names, selected, store, chatId, 2) as @Composable LazyGridItemScope.(Int) -> Unit,
                )
            }
        }
    }
}
