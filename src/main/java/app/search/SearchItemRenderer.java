/*
 * Draws one lazy item in one of two places: the header of the search messages section, fed from
 * SearchUiState, or an add tile in a grid, fed a palette. The constructor fills target, flag and
 * callback, whose types depend on kind, and invoke casts them back when Compose calls the item
 * with its scope, composer and change flags. Both branches skip their body when the composer
 * allows it, and both remember their click lambda so the same instance survives recomposition
 * until its inputs change.
 */
package app.search;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.stickers.GuardedClick;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.ui2.WhisperFunctionRef;
import app.util.AppUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Single-item content: kind 0 is the messages section header, any other kind the add-sticker tile.
 */
public final class SearchItemRenderer implements Function3 {
    /**
     * 0 selects the header branch, and any other value the tile branch.
     */
    public final int kind;
    /**
     * The SearchUiState for kind 0, and the HamsPalette used for border and icon colours
     * otherwise.
     */
    public final Object target;
    /**
     * Kind 0: whether to offer see-all, which SearchContent sets when preview rows are hidden;
     * otherwise the value read as adding, which picks the tile's child and goes into the click
     * guard.
     */
    public final boolean flag;
    /**
     * The onTab reference for kind 0 and the add callback otherwise; it is cast back to the
     * matching type in each branch.
     */
    public final Function callback;

    public SearchItemRenderer(Object target, boolean flag, Function callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    SearchUiState state = (SearchUiState) target;
                    WhisperFunctionRef onTab = (WhisperFunctionRef) callback;
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // The body runs unless the change flags report nothing changed and no forced
                    // recompose; in that case skipToGroupEnd keeps the earlier output.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        boolean hasMore = state.hasMore;
                        Function0 onSeeAll = null;
                        // The count is hidden while more results can still be loaded.
                        Integer count = hasMore ? null : Integer.valueOf(state.messages.size());
                        // Each branch opens its own replace group with a distinct key, so the
                        // remembered see-all lambda lives only in the flag branch's slots; the
                        // shared endReplaceGroup below closes whichever group was opened.
                        if (flag) {
                            composer.startReplaceGroup(31934322);
                            boolean refChanged = composer.changed(onTab);
                            Object remembered = composer.rememberedValue();
                            // The see-all lambda is rebuilt only on first composition or when
                            // onTab changes, which keeps its identity stable for
                            // SearchSectionHeader.
                            if (refChanged || remembered == Composer.Companion.getEmpty()) {
                                remembered = new TaskDispatcher(1, onTab);
                                composer.updateRememberedValue(remembered);
                            }
                            onSeeAll = (Function0) remembered;
                        } else {
                            composer.startReplaceGroup(31969258);
                        }
                        composer.endReplaceGroup();
                        // With flag false, onSeeAll stays null; for example, twelve messages with
                        // hasMore false pass a count of 12, while hasMore true passes null.
                        SearchComposablesKt.SearchSectionHeader("\u0627\u0644\u0631\u0633\u0627\u0626\u0644", count, onSeeAll, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    HamsPalette palette = (HamsPalette) target;
                    Function0 onAdd = (Function0) callback;
                    LazyGridItemScope gridItemScope = (LazyGridItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(gridItemScope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // An aspect ratio of 1 makes the tile square, with its height taken from
                        // the available width since height constraints are not matched first.
                        Modifier weighted = AspectRatioKt.aspectRatio(modifier, 1.0F, false);
                        float radius = Spacing.md;
                        // The clip and the border share one rounded shape of radius Spacing.md, so
                        // the border follows the clipped corners.
                        Modifier bordered = Modifiers.border(ClipKt.clip(weighted, Modifiers.rounded(radius)), 1, palette.line, Modifiers.rounded(radius));
                        boolean adding = flag;
                        // Both adding and onAdd key the remembered click because GuardedClick
                        // captures both, so a change in either builds a new one.
                        boolean inputsChanged = composer.changed(adding) | composer.changed(onAdd);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new GuardedClick(adding, onAdd, 4);
                            composer.updateRememberedValue(onClick);
                        }
                        // The press-scale wrapper gets the remembered click, a scale of 0.94 and
                        // the same label string later used as the icon's content description; the
                        // test tag is applied to the result.
                        Modifier tagged = TestTagKt.testTag(AppUtils.pressScaleModifier(bordered, (Function0) onClick, false, 0.94F, 0,
                                "\u0625\u0636\u0627\u0641\u0629 \u0645\u0644\u0635\u0642", composer, 10), "sticker_add");
                        // A Box-like layout node is emitted by hand, and the steps from
                        // startReusableNode to endNode must stay balanced; children composed after
                        // the modifier is set become its content.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused and its properties are set again through
                        // ComposerUtils.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insertion, or when the remembered value
                        // differs from the current hash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            Bits.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // Each child gets its own replace group, so a change in adding swaps one
                        // child for the other without mixing their slots.
                        if (adding) {
                            composer.startReplaceGroup(1516937114);
                            AuthScreens.showDivider(0.0F, 0, 7, 0L, null, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-219544243);
                            ImageVector icon = Icons.PLUS;
                            long tint = palette.muted;
                            // The plus icon is 20 units square and tinted with the palette's muted
                            // colour.
                            Material.Icon(icon, "\u0625\u0636\u0627\u0641\u0629 \u0645\u0644\u0635\u0642", Modifiers.size(modifier, 20), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
