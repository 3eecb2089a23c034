/*
 * Supplies the content lambda for lazy list and grid items, with kind choosing one of four cells:
 * a group row, a whisper card, a custom-wallpaper tile with a delete button, or an emoji button.
 * Each call receives the item scope, the item index, the Composer and the caller's changed flags.
 * It turns those into dirty bits and then either skips the group or reads the list element at the
 * index and emits the cell. Click handlers are kept in composer slots and rebuilt only when their
 * inputs change, and the wallpaper and emoji cells emit their Box layout nodes directly through
 * the Composer. What the three Object fields hold depends on kind, and the four-argument
 * constructor always builds the emoji cell.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.chat.prefs.CustomImageStore;
import app.chat2.Wallpaper;
import app.chat2.WallpaperComposables;
import app.chat2.WallpaperKind;
import app.dialog.Icons;
import app.dispatch4.Material;
import graphics.Color3;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.dispatch.Bits;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.chat2.ErrorFormatter;
import app.common.CommonUtils;
import app.media6.MediaCache2;
import app.sticker.shape.EmoticonUtils;
import app.sticker.shape.EmojiTab;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import app.util.AppUtils;
import app.whisper.Whisper;
import app.whisper2.WhisperAction;
import app.whisper2.WhisperCallbacks;
import app.whisper2.WhisperComposables;
import app.whisper2.WhispersUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import app.chat.MuteEntry;
import app.sync4.GroupEntity;

public final class ItemContent implements Function4 {
    /**
     * Chooses the cell: 0 groups, 1 whispers, 2 custom wallpapers, and any other value the emoji
     * grid.
     */
    public final int kind;
    /**
     * Indexed by the item index each branch receives; its elements are GroupEntity, Whisper, image
     * id strings or emoji strings depending on kind, and the whisper branch also needs it to be an
     * ArrayList.
     */
    public final List composeExceptions;
    /**
     * Holds a MutableState for groups, the MediaCache2 for whispers, the target key string for
     * wallpapers, and the Context for emojis.
     */
    public final Object lottieComposition;
    /**
     * Holds the group-select callback, the WhispersUi, the current Wallpaper, or the emoji click
     * callback.
     */
    public final Object _context;
    /**
     * Holds the mute map, the WhisperCallbacks, the CustomImageStore, or the EmojiTab.
     */
    public final Object canRevoke;

    /**
     * Stores arguments without checks; the casts happen in invoke, so mismatched values fail only
     * when an item is composed.
     */
    public ItemContent(List list, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.composeExceptions = list;
        this._context = obj;
        this.canRevoke = obj2;
        this.lottieComposition = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 onGroupSelect = (Function1) this._context;
                // Compose changed-flags for the scope and index parameters
                int dirty;
                // Bits 6 hold the caller's knowledge of the scope argument; when they are 0 the
                // composer is asked, giving 4 if the scope changed and 2 if it did not.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Bits 0x30 do the same for the index, with 32 for changed and 16 for unchanged.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                // The body may be skipped only when the masked bits equal 146 (0x92); e.g. changed
                // = 0x80 with scope and index unchanged gives 0x80 | 2 | 16 = 146, so
                // shouldExecute receives false and may let the composer skip, while changed = 0
                // gives 18 and the body runs.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // The index must lie inside the list; the element is read only after the skip
                    // test, so a skipped item reads nothing.
                    GroupEntity group = (GroupEntity) this.composeExceptions.get(intValue);
                    // Each kind uses its own group key, and endReplaceGroup must be reached on the
                    // same path so the slot table stays balanced.
                    composer.startReplaceGroup(869068669);
                    // The select lambda is rebuilt when the callback or group changes, or on first
                    // composition when the slot holds the empty marker; otherwise the remembered
                    // instance is reused across recompositions.
                    boolean f = composer.changed(onGroupSelect) | composer.changed(group);
                    Object O = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (f || O == empty) {
                        O = new DispatchingLambda(0, onGroupSelect, group);
                        composer.updateRememberedValue(O);
                    }
                    Function0 function0 = (Function0) O;
                    boolean f2 = composer.changed(group);
                    // rememberedValue reads slots in call order, so these two remember blocks must
                    // keep their order and both run each time this branch executes.
                    Object O2 = composer.rememberedValue();
                    if (f2 || O2 == empty) {
                        // This second lambda is keyed only on the group and captures the
                        // MutableState from lottieComposition.
                        O2 = new DispatchingLambda(1, (MutableState) this.lottieComposition, group);
                        composer.updateRememberedValue(O2);
                    }
                    Function0 function02 = (Function0) O2;
                    MuteEntry muteEntry = (MuteEntry) ((Map) this.canRevoke).get(group.id);
                    // A group counts as muted only when it has an entry and that entry reports
                    // itself active at the current wall-clock time; no entry gives false.
                    boolean z = muteEntry != null && muteEntry.isActive(System.currentTimeMillis());
                    widgets.GroupsTab.GroupListItem(group, function0, function02, z, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // When skipped, the output from this item's previous composition stays in
                    // place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyGridItemScope pagerScope = (LazyGridItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(pagerScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Cast to ArrayList here, unlike the other branches, which read through List.
                    Whisper whisper = (Whisper) ((ArrayList) this.composeExceptions).get(intValue);
                    composer.startReplaceGroup(-1995744845);
                    WhispersUi whispersUi = (WhispersUi) this._context;
                    // The card gets the shared timestamp and display-name lookup from WhispersUi,
                    // plus the callbacks and media cache from the other fields.
                    WhisperComposables.ItemCard(whisper, whispersUi.now, whispersUi.displayNameFor(whisper.getAuthor()), (WhisperCallbacks) this.canRevoke, (MediaCache2) this.lottieComposition, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyGridItemScope gridScope = (LazyGridItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                String targetKey = (String) this.lottieComposition;
                CustomImageStore customImageStore = (CustomImageStore) this.canRevoke;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(gridScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    String str = (String) this.composeExceptions.get(intValue);
                    composer.startReplaceGroup(300221559);
                    // Tile ids are the stored id with a "custom:" prefix, e.g. "a1" becomes
                    // "custom:a1"; this prefixed id is compared with the current wallpaper and
                    // given to the tile action.
                    String str2 = "custom:" + str;
                    Alignment alignment = Alignment.Companion.getTopStart();
                    // The steps below emit a Box layout node directly: a top-start measure policy,
                    // the current composite key hash, the composition locals and the materialized
                    // modifier are written to a node created on first insert and reused
                    // afterwards.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier c = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    // Emit the outer box node
                    Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierSlot);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(measurePolicy, composer, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(locals, composer, setLocals);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so unchanged recompositions leave the node's hash alone.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        Bits.keyHash(hash, composer, hash, nodeSetter);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(c, composer, setModifier);
                    Wallpaper wallpaper = new Wallpaper(str2, "\u0635\u0648\u0631\u062a\u064a", WallpaperKind.CUSTOM, 0L, 0L, 0L, 56);
                    // The tile is selected when the current wallpaper's id equals the prefixed id.
                    boolean selected = Intrinsics.areEqual(((Wallpaper) this._context).wallpaperId, str2);
                    // The tile action is rebuilt when the store instance, the target key or the id
                    // changes.
                    boolean z = composer.changedInstance(customImageStore) | composer.changed(targetKey) | composer.changed(str2);
                    Object O = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (z || O == empty) {
                        O = new WhisperAction(3, customImageStore, targetKey, str2);
                        composer.updateRememberedValue(O);
                    }
                    WallpaperComposables.WallpaperTile(wallpaper, selected, (Function0) O, composer, 0);
                    Alignment cornerAlignment = Alignment.Companion.getTopEnd();
                    // The delete button is aligned to the top-end corner of the outer box, padded
                    // by 4, clipped to a circle, and given a black background at 45% alpha.
                    Modifier aligned = BoxScopeInstance.INSTANCE.align(modifierCompanion, cornerAlignment);
                    float padding = 4;
                    Modifier background = Modifiers.background(ClipKt.clip(Modifiers.padding(aligned, padding), Modifiers.CIRCLE), Color3.withAlpha(0.45F, Color3.BLACK), RectangleShapeKt.getRectangleShape());
                    boolean z1 = composer.changedInstance(customImageStore) | composer.changed(str);
                    Object O2 = composer.rememberedValue();
                    if (z1 || O2 == empty) {
                        // The delete action takes the raw id, not the prefixed one.
                        O2 = new DispatchingLambda(9, customImageStore, str);
                        composer.updateRememberedValue(O2);
                    }
                    // The clickable modifier gets a scale of 0.9 and a fixed label; padding of 4
                    // is then added inside the circle around the icon.
                    Modifier z2 = Modifiers.padding(AppUtils.clickableWithScale(background, (Function0) O2, false, 0.9F, 0, "\u062d\u0630\u0641 \u0627\u0644\u0635\u0648\u0631\u0629", composer, 10), padding);
                    // Emit the delete button box node
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier c2 = ComposedModifierKt.materializeModifier(composer, z2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierSlot);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(measurePolicy2, composer, setPolicy);
                    ComposerUtils.set(locals2, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash2))) {
                        Bits.keyHash(hash2, composer, hash2, nodeSetter);
                    }
                    ComposerUtils.set(c2, composer, setModifier);
                    ImageVector trash = Icons.TRASH;
                    long tint = Color3.WHITE;
                    Material.Icon(trash, "\u062d\u0630\u0641 \u0627\u0644\u0635\u0648\u0631\u0629", Modifiers.size(modifierCompanion, 14), tint, composer, 3510, 0);
                    // The two endNode calls close the inner and then the outer node, matching the
                    // two startReusableNode calls; dropping either would leave the node tree
                    // unbalanced.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyGridItemScope gridScope = (LazyGridItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 onEmojiClick = (Function1) this._context;
                Context context = (Context) this.lottieComposition;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(gridScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    String str3 = (String) this.composeExceptions.get(intValue);
                    composer.startReplaceGroup(-1276106029);
                    // The cell height comes from the EmojiTab's size, and the cell is clipped to a
                    // circle.
                    float size = ((EmojiTab) this.canRevoke).size;
                    Modifier P = ClipKt.clip(Modifiers.height(Modifier.Companion, size), Modifiers.CIRCLE);
                    // The click action is rebuilt when the context instance, the callback or the
                    // emoji changes.
                    boolean h = composer.changedInstance(context) | composer.changed(onEmojiClick) | composer.changed(str3);
                    Object O3 = composer.rememberedValue();
                    if (h || O3 == Composer.Companion.getEmpty()) {
                        O3 = new WhisperAction(5, str3, context, onEmojiClick);
                        composer.updateRememberedValue(O3);
                    }
                    Function0 function03 = (Function0) O3;
                    // The label passed to clickableWithScale is the emoji's entry in arabicNames,
                    // or the emoji itself when the map has none.
                    String str4 = (String) ((Map) EmoticonUtils.arabicNames).get(str3);
                    Modifier F = ErrorFormatter.tagged("emoji_", str3, AppUtils.clickableWithScale(P, function03, false, 0.88f, 0, str4 == null ? str3 : str4, composer, 10));
                    // A centered Box node is emitted around the emoji, following the same
                    // create-or-reuse steps as the wallpaper cell.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier c2 = ComposedModifierKt.materializeModifier(composer, F);
                    Function0 applierSlot2 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierSlot2);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash2))) {
                        Bits.keyHash(hash2, composer, hash2, nodeSetter2);
                    }
                    ComposerUtils.set(c2, composer, ComposeUiNode.Companion.getSetModifier());
                    // The emoji is drawn at size 24 whatever the tab's cell height is.
                    CommonUtils.EmojiIcon(str3, 24.0f, null, composer, 48, 4);
                    // A single endNode closes the one node this branch opened.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind at 3, so invoke takes the emoji branch; the tab goes to canRevoke, the Context to
     * lottieComposition and the callback to _context, where that branch reads them.
     */
    public ItemContent(List list, EmojiTab stickerShape, Context context, Function1 function1) {
        this.kind = 3;
        this.composeExceptions = list;
        this.canRevoke = stickerShape;
        this.lottieComposition = context;
        this._context = function1;
    }
}
