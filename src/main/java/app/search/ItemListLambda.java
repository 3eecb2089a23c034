package app.search;

import app.ui2.DispatchingLambda;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Variant 0 reads items as MessageResult and wraps content in a DispatchingLambda. Any other
 * variant requires content to be a w2.c_2, or the cast throws.
 */
public final class ItemListLambda implements Function4 {
    public final int variant;
    public final List items;
    public final Function3 content;

    public ItemListLambda(List list, Function3 function3, int i) {
        this.variant = i;
        this.items = list;
        this.content = function3;
    }

    // Renders the list item at the given index; the variant selects how.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                r1.c_2 lazyItemScope = (r1.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                o2.s_2 composer = (o2.s_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.f(lazyItemScope) ? 4 : 2;
                }
                // Bits 4 and 5 (mask 48) record the index: 32 when composer.d(intValue) is true,
                // 16 otherwise.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : 16;
                }
                // Drawing is skipped only when the masked value is exactly 146 (128 + 16 + 2).
                // items.get throws for an index outside the list.
                if (composer.R(intValue2 & 1, (intValue2 & 147) != 146)) {
                    MessageResult messageResult = (MessageResult) this.items.get(intValue);
                    composer.a0(-198004396);
                    Function3 function3 = this.content;
                    // The click lambda is rebuilt when content or the item changes, so it never
                    // dispatches for an old message.
                    boolean changed = composer.f(function3) | composer.h(messageResult);
                    Object rememberedValue = composer.O();
                    if (changed || rememberedValue == o2.n_2.a) {
                        rememberedValue = new DispatchingLambda(4, function3, messageResult);
                        composer.k0(rememberedValue);
                    }
                    SearchComposablesKt.SearchMessageItem(messageResult, (Function0) rememberedValue, composer, 0);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                r1.c_2 lazyItemScope2 = (r1.c_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                o2.s_2 composer2 = (o2.s_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.f(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.d(intValue3) ? 32 : 16;
                }
                if (composer2.R(intValue4 & 1, (intValue4 & 147) != 146)) {
                    Object obj5 = this.items.get(intValue3);
                    composer2.a0(1323152496);
                    ((w2.c_2) this.content).f(obj5, composer2, 0);
                    composer2.p(false);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
