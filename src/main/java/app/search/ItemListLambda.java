/*
 * Renders rows of a lazy search list and handles clicks on search rows, depending on which
 * constructor built the instance. The four-argument invoke receives the item scope, the row index,
 * the composer and the changed-flags mask from a lazy list, then fetches the item at that index
 * and draws it. The no-argument invoke passes the stored target to action. Only the row
 * constructor sets items and content, and only the click constructor sets action and target, so
 * each instance has to be invoked through the entry point that matches its constructor.
 */
package app.search;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui2.DispatchingLambda;

import java.util.List;
import kotlin.Unit;

/**
 * Variant 0 reads items as MessageResult and wraps content in a DispatchingLambda. Any other
 * variant requires content to be a w2.c_2, or the cast throws.
 * Each kind reports the arity it is called with (4 for a row, 0 for a click), which the composable
 * lambda wrapping a row checks.
 */
public final class ItemListLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4, kotlin.jvm.functions.Function0 {
    /**
     * Selects the rendering path for a row, or for a click decides what is passed to action.
     */
    public final int variant;
    public final List items;
    public final kotlin.jvm.functions.Function3 content;
    public final kotlin.jvm.functions.Function1 action;
    public final Object target;

    public ItemListLambda(List list, kotlin.jvm.functions.Function3 function3, int i) {
        // Passing 4 makes getArity report four, which matches the row entry point.
        super(4);
        this.variant = i;
        this.items = list;
        this.content = function3;
        this.action = null;
        this.target = null;
    }

    /**
     * A click of a search row: kind 3 opens the chat of a ChatResult (its conversation id), kind
     * 14 picks a suggestion (the text itself).
     */
    public ItemListLambda(int kind, kotlin.jvm.functions.Function1 action, Object target) {
        super(0);
        this.variant = kind;
        this.items = null;
        this.content = null;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 3 unwraps the ChatResult to its conversation id before calling action, and a target
        // of any other type throws ClassCastException here. Every other kind passes target
        // unchanged.
        if (this.variant == 3) {
            this.action.invoke(((ChatResult) this.target).conversation.id);
        } else {
            this.action.invoke(this.target);
        }
        return Unit.INSTANCE;
    }

    // Renders the list item at the given index; the variant selects how.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 2 and 4 record whether the item scope changed. They are filled in only when
                // the caller left them at zero.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                // The same check for the index, using bits 16 and 32.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The body may be skipped only when the masked flags equal 146 (2|16|128: both
                // arguments unchanged and force bit 1 clear). For example, 148 (scope changed)
                // gives 144 after masking, so the body runs.
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    // The index comes from the lazy list and must lie within items.
                    MessageResult messageResult = (MessageResult) this.items.get(intValue);
                    composer.startReplaceGroup(-198004396);
                    kotlin.jvm.functions.Function3 function3 = this.content;
                    boolean changed = composer.changed(function3) | composer.changedInstance(messageResult);
                    Object rememberedValue = composer.rememberedValue();
                    // The click handler is rebuilt only when content or the message changes.
                    // Otherwise SearchMessageItem receives the same instance on every
                    // recomposition.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DispatchingLambda(4, function3, messageResult);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SearchComposablesKt.SearchMessageItem(messageResult, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Nothing changed, so the composer keeps what this row emitted last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    // Items are untyped here, and content decides how to read each one.
                    Object obj5 = this.items.get(intValue3);
                    composer2.startReplaceGroup(1323152496);
                    ((ComposableLambda) this.content).invoke(obj5, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
