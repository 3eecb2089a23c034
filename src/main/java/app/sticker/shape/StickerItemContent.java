/*
 * Renders one cell of a lazy sticker grid. Given the item scope, an index, the Composer and change
 * flags, it looks up the sticker at that index and emits a square box. That box holds a pressable
 * image box and, while enabledState holds true, a delete badge. Each nested box follows one
 * sequence: create or reuse a node, set the measure policy, composition locals, key hash and
 * modifier, emit its children, then end the node. The tap and delete handlers are remembered in
 * the composition and rebuilt only when their inputs change.
 */
package app.sticker.shape;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;


import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import app.chat2.ConfigWrapper;
import app.chat2.ErrorFormatter;
import app.common.ComposeLambda;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch3.SnapshotLock;
import app.dispatch4.Material;
import app.layout.Modifiers;
import app.media5.ComposeCalls;
import app.media5.ComposerUtils;
import app.media6.MediaCache2;
import app.media6.MediaRef;
import app.media6.MediaOrigin;
import app.network.StickerDto;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.util.AppUtils;

import graphics.Color3;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Alignment;


import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class StickerItemContent implements Function4 {

    /**
     * May be null; in that case the image box is left empty.
     */
    public final MediaCache2 imageLoader;
    public final HamsPalette colors;
    public final List stickers;
    public final CoroutineScope scope;
    public final ConfigWrapper repository;
    public final MutableState pendingState;
    public final Function1 onStickerClick;
    public final Function1 onStickerDelete;
    /**
     * Its Boolean value picks the image description, decides whether the delete badge is emitted,
     * and is handed to the tap action.
     */
    public final MutableState enabledState;

    public StickerItemContent(List list, Function1 onStickerClick, HamsPalette palette, CoroutineScope coroutineScope, ConfigWrapper configWrapper, Function1 onStickerDelete, MutableState enabledState, MediaCache2 mediaCache, MutableState pendingState) {
        this.stickers = list;
        this.onStickerClick = onStickerClick;
        this.colors = palette;
        this.scope = coroutineScope;
        this.repository = configWrapper;
        this.onStickerDelete = onStickerDelete;
        this.enabledState = enabledState;
        this.imageLoader = mediaCache;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // When bits 2 and 4 (mask 6) are both clear, the caller gave no answer on whether the
        // scope changed, so the composer is asked and 4 (changed) or 2 (same) is recorded. The
        // index uses mask 48 in the same way, with 32 or 16.
        if ((flags & 6) == 0) {
            flags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // With changedArg 0 and neither argument changed, flags become 18; 18 & 147 is 18, not
        // 146, so true is passed. With changedArg 128 the same case gives 146 and passes false,
        // leaving the decision to the composer and bit 1.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // index must lie within stickers, since List.get throws IndexOutOfBoundsException
            // otherwise.
            StickerDto sticker = (StickerDto) stickers.get(index);
            composer.startReplaceGroup(-1149163796);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier cellModifier = AspectRatioKt.aspectRatio(modifierCompanion, 1.0f, false);
            Alignment center = Alignment.Companion.getTopStart();
            // Outer square cell
            MeasurePolicy cellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
            Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, cellModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created while the composer is inserting, otherwise the existing
            // one is reused. This outer node stays open until the endNode after the badge, so the
            // image box and badge become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(cellPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(cellLocals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node on first insertion or when it differs from the
            // value the composer has remembered.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
                Bits.updateKeyHash(cellKeyHash, composer, cellKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(cellMaterialized, composer, setModifier);
            // fillElement is used twice: as the base of the clipped pressable modifier and as the
            // modifier of the image itself.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier clipped = ClipKt.clip(fillElement, Modifiers.rounded(Spacing.cornerRadius));
            Function1 onClick = onStickerClick;
            // The bitwise | makes both changed calls run on every pass, so the composer checks the
            // same inputs each time.
            boolean clickChanged = composer.changed(onClick) | composer.changed(sticker);
            Object clickAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState enabled = enabledState;
            // The empty marker means nothing is remembered yet, so the action is also built on
            // first composition.
            if (clickChanged || clickAction == empty) {
                // Built from onStickerClick, the sticker and enabledState, then stored, so later
                // passes reuse it until the handler or the sticker changes.
                clickAction = new ComposeLambda(6, onClick, sticker, enabled);
                composer.updateRememberedValue(clickAction);
            }
            Function0 onTap = (Function0) clickAction;
            String description = ((Boolean) enabled.getValue()) ? "\u0645\u0644\u0635\u0642"
                    : "\u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0645\u0644\u0635\u0642";
            State enabledValue = enabled;
            // The rounded full-size clip is wrapped by the press modifier with scale 0.94f, and
            // padding 4 then wraps that result.
            Modifier pressModifier = Modifiers.padding(AppUtils.pressScaleModifier(clipped, onTap, false, 0.94f, 0, description, composer, 10), 4);
            Modifier stickerModifier = ErrorFormatter.tag("sticker_", sticker.getId(), pressModifier);
            // Clickable sticker image box
            MeasurePolicy imagePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int imageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap imageLocals = composer.getCurrentCompositionLocalMap();
            Modifier imageMaterialized = ComposedModifierKt.materializeModifier(composer, stickerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(imagePolicy, composer, setMeasurePolicy);
            ComposerUtils.set(imageLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), imageKeyHash)) {
                Bits.updateKeyHash(imageKeyHash, composer, imageKeyHash, setKeyHash);
            }
            ComposerUtils.set(imageMaterialized, composer, setModifier);
            MediaCache2 loader = this.imageLoader;
            // Both branches open a replace group with different keys and share the endReplaceGroup
            // below, so group nesting stays balanced whether or not a loader exists.
            if (loader != null) {
                composer.startReplaceGroup(-474274857);
                String stickerId = sticker.getId();
                MediaOrigin source = MediaOrigin.LIBRARY;
                // The image is requested by sticker id with LIBRARY origin and "img", and drawn
                // with ContentScale Fit through the loader's imageLoader().
                ComposeCalls.asyncImageWithState(new MediaRef(stickerId, source, "img"), "\u0645\u0644\u0635\u0642", loader.imageLoader(), fillElement, null, ContentScale.Companion.getFit(), composer,
                        12586032, 3952);
            } else {
                composer.startReplaceGroup(-492729436);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Delete badge, shown only while enabledState is set
            if ((Boolean) enabledValue.getValue()) {
                composer.startReplaceGroup(379532453);
                Alignment badgeAlignment = Alignment.Companion.getTopEnd();
                // The badge is aligned top-end in the cell, padded by 2, clipped to a circle and
                // painted with colors.danger.
                Modifier badgeModifier = Modifiers.background(ClipKt.clip(Modifiers.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion,
                        badgeAlignment), 2), Modifiers.CIRCLE), colors.danger, RectangleShapeKt.getRectangleShape());
                boolean deleteChanged = composer.changed(sticker) | composer.changedInstance(scope);
                ConfigWrapper repo = repository;
                // The handler is rebuilt when the sticker, the scope instance, the repository
                // instance or onStickerDelete changes; pendingState is not among these checks.
                boolean deleteChangedAll = deleteChanged | composer.changedInstance(repo) | composer.changed(onStickerDelete);
                Object deleteAction = composer.rememberedValue();
                if (deleteChangedAll || deleteAction == empty) {
                    MutableState pending = pendingState;
                    Function1 onDelete = onStickerDelete;
                    CoroutineScope coroutineScope = scope;
                    // Receives the scope, pendingState, sticker, repository and onStickerDelete,
                    // and is remembered so that later passes reuse the same handler.
                    StickerDeleteClick deleteClick = new StickerDeleteClick(coroutineScope, pending, sticker, repo, onDelete);
                    composer.updateRememberedValue(deleteClick);
                    deleteAction = deleteClick;
                }
                // The badge uses press scale 0.9f, then padding 5, and is tagged with the
                // "sticker_delete_" prefix and the sticker id.
                Modifier deletePress = Modifiers.padding(AppUtils.pressScaleModifier(badgeModifier, (Function0) deleteAction, false, 0.9f, 0,
                        "\u062d\u0630\u0641 \u0627\u0644\u0645\u0644\u0635\u0642", composer, 10), 5);
                Modifier deleteModifier = ErrorFormatter.tag("sticker_delete_", sticker.getId(), deletePress);
                MeasurePolicy deletePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int deleteKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap deleteLocals = composer.getCurrentCompositionLocalMap();
                Modifier deleteMaterialized = ComposedModifierKt.materializeModifier(composer, deleteModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(deletePolicy, composer, setMeasurePolicy);
                ComposerUtils.set(deleteLocals, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), deleteKeyHash)) {
                    Bits.updateKeyHash(deleteKeyHash, composer, deleteKeyHash, setKeyHash);
                }
                ComposerUtils.set(deleteMaterialized, composer, setModifier);
                ImageVector trashIcon = Icons.TRASH;
                long iconColor = Color3.WHITE;
                // A white trash icon of size 15 sits inside the badge node and uses the same fixed
                // description string as the badge's press modifier.
                Material.Icon(trashIcon, "\u062d\u0630\u0641 \u0627\u0644\u0645\u0644\u0635\u0642", Modifiers.size(modifierCompanion, 15), iconColor, composer, 3504, 0);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1138454178);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // When the body is not run, the composer skips to the end of this group and keeps what
            // it emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
