package app.search;

import app.lambdas.ValueLambda;
import app.theme.HamsPalette;
import app.theme.HamsTypography;
import app.theme.TextRole;
import app.theme.ThemeLocal;
import app.search.ItemListLambda;
import app.util.Outlines;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch4.d2_2;

import app.media5.p1_2;
import app.media5.w0_2;

import x3.o0_2;

/**
 * Indexed list item content: kind 0 renders a chat search result, any other kind a suggestion chip.
 */
public final class SearchListItem implements Function4 {
    /**
     * Kind 0 reads items as CachedChatInfo results and any other kind reads them as String
     * suggestions. In both cases onClick receives the picked item.
     */
    public final int kind;
    public final List items;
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
                    r1.c_2 itemScope = (r1.c_2) scope;
                    int index = ((Number) indexArg).intValue();
                    o2.s_2 composer = (o2.s_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // When bits 6 of changed carry nothing for the scope, the composer is asked: 4
                    // if it differs, 2 if not. The index is handled the same way with 32 and 16.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    // This is false only when dirty & 0x93 equals 146 (0x92): both inputs
                    // unchanged (2 and 16), bit 0x80 set and bit 1 clear. Any other mix composes
                    // the row.
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        CachedChatInfo chat = (CachedChatInfo) items.get(index);
                        composer.a0(-421646135);
                        HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.Palette);
                        Function1 openChat = onClick;
                        // The open-chat lambda is rebuilt when the callback or the chat changes,
                        // so a reused index never opens the previous chat.
                        boolean inputsChanged = composer.f(openChat) | composer.h(chat);
                        Object remembered = composer.O();
                        if (inputsChanged || remembered == o2.n_2.a) {
                            remembered = new ItemListLambda(3, openChat, chat);
                            composer.k0(remembered);
                        }
                        // The "search_chat_" prefix plus the conversation id gives each row its
                        // own tag.
                        SearchComposablesKt.SearchSection((Function0) remembered, Outlines.concat("search_chat_", chat.conversation.id),
                                w2.h_2.d(2076062145, new SearchResultItem(0, chat, palette), composer), composer, 384);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    s1.m_2 gridItemScope = (s1.m_2) scope;
                    int index = ((Number) indexArg).intValue();
                    o2.s_2 composer = (o2.s_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // This uses the same dirty-bit rule as the chat row: 4 or 2 for the scope, 32
                    // or 16 for the index.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(gridItemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        String suggestion = (String) items.get(index);
                        composer.a0(1691498713);
                        // The chip is 48 tall and clipped to a rounded shape with radius 12 before
                        // the click handler is added.
                        a3.r_2 clipped = y9.p_2.P(androidx.compose.foundation.layout.d_2.e(a3.o_2.b, 48), x1.e_2.b(12));
                        Function1 onPick = onClick;
                        // The pick lambda is rebuilt on a new callback or suggestion, so a reused
                        // index passes the current text.
                        boolean inputsChanged = composer.f(onPick) | composer.f(suggestion);
                        Object remembered = composer.O();
                        w0_2 empty = o2.n_2.a;
                        if (inputsChanged || remembered == empty) {
                            remembered = new ItemListLambda(14, onPick, suggestion);
                            composer.k0(remembered);
                        }
                        a3.r_2 clickable = androidx.compose.foundation.a_2.f(clipped, false, null, null, (Function0) remembered, 15);
                        boolean suggestionChanged = composer.f(suggestion);
                        Object semanticsBlock = composer.O();
                        // The semantics block depends only on the suggestion text and is kept
                        // while that text is unchanged.
                        if (suggestionChanged || semanticsBlock == empty) {
                            semanticsBlock = new ValueLambda(5, suggestion);
                            composer.k0(semanticsBlock);
                        }
                        a3.r_2 withSemantics = h4.m_2.a(clickable, false, (Function1) semanticsBlock);
                        o0_2 measurePolicy = p1.m_2.d(a3.d_2.Y, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        p1_2 localMap = composer.l();
                        a3.r_2 materialized = a3.a_2.c(withSemantics, composer);
                        z3.k_2.T.getClass();
                        z3.i nodeConstructor = z3.j_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.n0();
                        }
                        o2.b_2.C(measurePolicy, composer, z3.j_2.f);
                        o2.b_2.C(localMap, composer, z3.j_2.e);
                        z3.h_2 setKeyHash = z3.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKeyHash)) {
                            Outlines.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        o2.b_2.C(materialized, composer, z3.j_2.d);
                        d2_2.b(suggestion, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, HamsTypography.styleFor(TextRole.Body), composer, 0, 0,
                                131070);
                        // p(true) pairs with d0 above, and p(false) pairs with the a0 call at the
                        // start of the chip.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
