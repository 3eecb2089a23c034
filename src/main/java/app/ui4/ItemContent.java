/*
 * Composes one entry of a lazy row: a rounded square whose size and border depend on whether it is
 * selected. It is clickable to select that index, carries semantics and a graphics layer, and
 * stacks up to three children. The children are the decoded inline thumbnail, the loaded full
 * image or poster, and a play badge for videos. Lambdas for clicking, semantics and the layer are
 * kept in remembered slots and rebuilt only when the values they capture change. Because
 * remembered slots are read in call order, the sequence of remember calls and replace groups must
 * stay the same across recompositions.
 */
package app.ui4;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import graphics.Color3;
import java.util.List;

import app.media3.MediaMeta;
import app.media3.MediaKind;
import app.media3.ViewerItem;
import app.media6.MediaCache2;
import app.media6.MediaRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Draws one thumbnail for the entry of `items` at the given index. The entry at `selectedIndex` is
 * drawn larger and with a border. `items` must hold ViewerItem objects and the index must be in
 * range, or the cast or `get` below throws.
 */
public final class ItemContent implements Function4 {
    /**
     * Indexed directly by the lazy-list index that invoke receives.
     */
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;
    /**
     * Passed only to the semantics builder and compared by instance, so swapping in an equal but
     * different list rebuilds the semantics.
     */
    public final List allItems;
    /**
     * Supplies the image loader for the full image or poster request.
     */
    public final MediaCache2 mediaImages;

    public ItemContent(List items, int selectedIndex, Function1 onSelect, List allItems, MediaCache2 mediaImages) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.allItems = allItems;
        this.mediaImages = mediaImages;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // If the caller left the scope bits (mask 6) clear, this compares the scope itself: 4
        // means it changed and 2 means it is the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Index bits work the same way in mask 0x30: 32 means the index changed and 16 means it is
        // the same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped through skipToGroupEnd only when dirty & 0x93 equals 146, meaning
        // both the scope and index bits read as unchanged. Bit 0 is passed along as well.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ViewerItem item = (ViewerItem) this.items.get(index);
            // This group is closed by the endReplaceGroup after endNode, so every path inside must
            // keep its own start and end calls balanced.
            composer.startReplaceGroup(977729951);
            boolean selected = index == this.selectedIndex;
            MediaMeta attachment = item.media;
            String id = item.serverId;
            String thumbnailData = attachment.thumbnail;
            MediaKind type = attachment.kind;
            // The data-URI thumbnail is decoded on each run of this body. A null result simply
            // leaves the thumbnail child out.
            ImageBitmap thumbnailBitmap = PanelComposables.decodeDataUriImage(thumbnailData, composer);
            // The selected entry is 50 and the others are 44. Both the clip and the border use the
            // same 10-unit rounded corners.
            float size = selected ? 50 : 44;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier sized = Modifiers.size(modifier, size);
            float cornerRadius = 10;
            Modifier clipped = ClipKt.clip(sized, Modifiers.rounded(cornerRadius));
            Modifier border;
            if (selected) {
                // Only the selected entry gets a width-2 highlight border. The others chain the
                // empty Modifier, so the modifier chain keeps the same shape either way.
                border = Modifiers.border(modifier, 2, ThemeColors.ColorHighlight, Modifiers.rounded(cornerRadius));
            } else {
                border = modifier;
            }
            // The background follows the clip in the chain, so the success-colored fill is drawn
            // inside the rounded corners even though it uses a rectangle shape.
            Modifier background = Modifiers.background(clipped.then(border), ThemeColors.ColorSuccess, RectangleShapeKt.getRectangleShape());
            Function1 onSelect = this.onSelect;
            boolean onSelectChanged = composer.changed(onSelect);
            // Because & binds tighter than ^, this is (dirty & 0x70) ^ 0x30. For example, index
            // bits of 16 give 16 ^ 48 = 32, which is not above 32, and 16 is not 32, so only a
            // change in onSelect rebuilds the click action.
            int indexDirty = dirty & 0x70 ^ 0x30;
            boolean clickInvalid = onSelectChanged | (indexDirty > 32 && composer.changed(index) || (dirty & 0x30) == 32);
            Object clickAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A slot equal to the Composer's empty marker has never been filled, so it is created
            // on first composition even when nothing reports a change.
            if (clickInvalid || clickAction == empty) {
                clickAction = new PageSelectAction(index, onSelect);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = Modifiers.clickable(background, false, null, null, (Function0) clickAction, 15);
            boolean itemChanged = composer.changed(item);
            // This repeats the index test from above and adds the item. The semantics object is
            // rebuilt when the item, the index, the allItems instance or the selected state
            // changes.
            boolean indexChanged = (indexDirty > 32 && composer.changed(index) || (dirty & 0x30) == 32) | itemChanged;
            List allItems = this.allItems;
            boolean semanticsInvalid = indexChanged | composer.changedInstance(allItems) | composer.changed(selected);
            Object semantics = composer.rememberedValue();
            if (semanticsInvalid || semantics == empty) {
                semantics = new PageSemanticsApplier(item, index, allItems, selected);
                composer.updateRememberedValue(semantics);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(clickable, false, (Function1) semantics);
            boolean selectedChanged = composer.changed(selected);
            Object layer = composer.rememberedValue();
            // The layer block depends only on `selected`, so it is rebuilt only when the entry
            // becomes selected or stops being selected.
            if (selectedChanged || layer == empty) {
                layer = new AlphaSemanticsLambda(selected, 0);
                composer.updateRememberedValue(layer);
            }
            Modifier withLayer = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(withSemantics, (Function1) layer);
            // The children are placed at top-start. The false argument means incoming minimum
            // constraints are not forced onto the children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withLayer);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // This emits the layout node: a new node is created while inserting and the existing
            // one is reused otherwise. The setters below then apply the measure policy,
            // composition locals, key hash and modifier, in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered value no longer
            // matches, which avoids a redundant update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // Children stack in emission order: the thumbnail first, the loaded image over it, and
            // the video badge last, on top.
            if (thumbnailBitmap != null) {
                composer.startReplaceGroup(-1032379574);
                Layouts.Image(thumbnailBitmap, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), contentScale, 0.0f, null, composer, 25008, 232);
            } else {
                // The empty branch still opens a group so that the following endReplaceGroup
                // always pairs. The same empty key is reused for the two later optional children.
                composer.startReplaceGroup(-1047253343);
            }
            composer.endReplaceGroup();
            MediaKind imageType = MediaKind.IMAGE;
            MediaCache2 mediaImages = this.mediaImages;
            MediaRef request;
            // Images request their full media, while other kinds request a poster only when the
            // media has one. For example, a video without a poster gets no request and shows just
            // the thumbnail and the badge.
            if (type == imageType) {
                request = MediaCache2.imageRef(id, attachment);
            } else if (attachment.poster) {
                request = MediaCache2.posterRef(id);
            } else {
                request = null;
            }
            if (request != null) {
                composer.startReplaceGroup(-1032083958);
                app.remote.RemoteImage.asyncImage(request, null, mediaImages.imageLoader(), SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, contentScale, composer, 12586032, 3952);
            } else {
                composer.startReplaceGroup(-1047253343);
            }
            composer.endReplaceGroup();
            // Videos get a white play icon at the bottom-start corner, with 3 units of padding and
            // a size of 12.
            if (type == MediaKind.VIDEO) {
                composer.startReplaceGroup(-1031858619);
                ImageVector badgeIcon = PlayerIcons.play;
                long tint = Color3.WHITE;
                Alignment alignment = Alignment.Companion.getBottomStart();
                Material.Icon(badgeIcon, null, Modifiers.size(Modifiers.padding(BoxScopeInstance.INSTANCE.align(modifier,
                        alignment), 3), 12), tint, composer, 3126, 0);
            } else {
                composer.startReplaceGroup(-1047253343);
            }
            composer.endReplaceGroup();
            // This closes the node opened by startReusableNode before the outer replace group
            // ends.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
