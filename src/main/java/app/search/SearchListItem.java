/*
 * Draws one row of an indexed lazy list: a chat result in the search list, or a suggestion chip in
 * a grid. In the search list, the same list sets the item count and fills items here, and invoke
 * reads items.get(index) for the index Compose passes. Each row's click is a remembered
 * ItemListLambda wrapping onClick and the row's value, rebuilt only when either changes. Both
 * branches first fold the composer's checks on scope and index into a dirty mask, then skip the
 * body when that mask allows.
 */
package app.search;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.lambdas.ValueLambda;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.search.ItemListLambda;

import app.theme.Typography;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Indexed list item content: kind 0 renders a chat search result, any other kind a suggestion chip.
 */
public final class SearchListItem implements Function4 {
    /**
     * 0 selects the chat row, and any other value the suggestion chip.
     */
    public final int kind;
    /**
     * ChatResult objects for kind 0 and strings otherwise; a wrong element type fails the cast in
     * invoke.
     */
    public final List items;
    /**
     * Receives the chosen row's value through the remembered ItemListLambda rather than being
     * attached to the row directly.
     */
    public final Function1 onClick;

    public SearchListItem(int kind, List items, Function1 onClick) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // When the caller's flags leave the scope's state unknown (mask 6 clear), the
                    // composer is asked: 4 marks it changed and 2 unchanged.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // The index is handled the same way in the 0x30 bits: 32 for changed, 16 for
                    // unchanged.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // With changed 0 and neither input changed, dirty is 2 | 16 = 18, and 18 &
                    // 0x93 is 18, not 146, so the body runs; skipping also needs the 0x80 bit from
                    // the caller's flags.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        ChatResult chat = (ChatResult) items.get(index);
                        composer.startReplaceGroup(-421646135);
                        HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
                        Function1 openChat = onClick;
                        // changedInstance compares chat by reference, so an equal but newly built
                        // ChatResult still rebuilds the click.
                        boolean inputsChanged = composer.changed(openChat) | composer.changedInstance(chat);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ItemListLambda(3, openChat, chat);
                            composer.updateRememberedValue(remembered);
                        }
                        // String.concat throws on a null argument, so each chat's conversation id
                        // must be non-null; the row content is remembered under its own key and
                        // gets the chat and the palette read just above.
                        SearchComposablesKt.SearchSection((Function0) remembered, "search_chat_".concat(chat.conversation.id),
                                ComposableLambdaKt.rememberComposableLambda(2076062145, true, new ScreenContentLambda(0, chat, palette), composer, 0), composer, 384);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyGridItemScope gridItemScope = (LazyGridItemScope) scope;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(gridItemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        String suggestion = (String) items.get(index);
                        composer.startReplaceGroup(1691498713);
                        // Chips are 48 tall and clipped to a 12-radius corner before the click
                        // modifier is applied.
                        Modifier clipped = ClipKt.clip(Modifiers.height(Modifier.Companion, 48), Modifiers.rounded(12));
                        Function1 onPick = onClick;
                        // changed compares the suggestion with equals, so a new but equal string
                        // keeps the remembered click.
                        boolean inputsChanged = composer.changed(onPick) | composer.changed(suggestion);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (inputsChanged || remembered == empty) {
                            remembered = new ItemListLambda(14, onPick, suggestion);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier clickable = Modifiers.clickable(clipped, false, null, null, (Function0) remembered, 15);
                        // The semantics block is keyed on the suggestion alone, because
                        // ValueLambda captures nothing else.
                        boolean suggestionChanged = composer.changed(suggestion);
                        Object semanticsBlock = composer.rememberedValue();
                        if (suggestionChanged || semanticsBlock == empty) {
                            semanticsBlock = new ValueLambda(5, suggestion);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier withSemantics = SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsBlock);
                        // The Box node is emitted by hand in the same order as the sticker tile:
                        // create or reuse it, set the measure policy, locals, key hash and
                        // modifier, then the text child, then endNode.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insertion, or when the remembered value no
                        // longer matches.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            Bits.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // The suggestion is drawn in the body text style, centred by the Box's
                        // measure policy.
                        TextComponent.Text(suggestion, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer, 0, 0, 131070);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
