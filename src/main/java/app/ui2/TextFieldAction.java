/*
 * Handles one text field's events or fills an emoji grid, chosen by variant, with a shared
 * MutableState and Function1 listener. Variant 0 stores typed text and forwards it, variant 1
 * forwards the stored text on a keyboard action, and variants 2 and 3 track focus. Any other
 * variant lays out the grid for the category index held in state; the two-argument constructor
 * fixes it at 4.
 */
package app.ui2;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusState;
import java.util.List;

import app.search.SearchListItem;
import app.sticker.shape.EmojiCategories;
import app.sticker.shape.Category;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldAction implements Function1 {
    public final int variant;
    public final Function1 listener;
    public final MutableState state;

    public TextFieldAction(int variant, MutableState state, Function1 listener) {
        this.variant = variant;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // state is written before the listener runs, so a listener that reads state sees the
            // new text.
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                this.listener.invoke(str);
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                // Ignores the keyboard scope and sends whatever text state holds at that moment;
                // the cast throws if state holds a non-String.
                String value = (String) this.state.getValue();
                this.listener.invoke(value);
                return unit;
            }
            case 2: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // Example: with TRUE stored and the field now unfocused, it calls listener(FALSE)
                // once and stores FALSE. With FALSE stored and the field now focused, it stores
                // TRUE without calling the listener. state must hold a non-null Boolean, or
                // unboxing throws.
                MutableState focused = this.state;
                // Report focus loss once when the field was focused before.
                if (((Boolean) focused.getValue()).booleanValue() && !((FocusState) focusState).isFocused()) {
                    this.listener.invoke(Boolean.FALSE);
                }
                focused.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                return unit;
            }
            // Runs the same focus logic as variant 2.
            case 3: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                MutableState focused = this.state;
                if (((Boolean) focused.getValue()).booleanValue() && !((FocusState) focusState).isFocused()) {
                    this.listener.invoke(Boolean.FALSE);
                }
                focused.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                return unit;
            }
            default: {
                LazyGridScope gridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                // state must hold an Integer that is a valid argument to EmojiCategories.categories.get.
                List items = ((Category) EmojiCategories.categories.get(((Number) this.state.getValue()).intValue())).items;
                // Registers size cells with no key or span, passes IndexedListAccessor over the
                // category's items in the next slot, and uses SearchListItem wrapped in
                // ComposableLambdaImpl as each cell's content, sharing the listener.
                int size = items.size();
                IndexedListAccessor indexedListAccessor = new IndexedListAccessor(items, 19);
                SearchListItem searchListItem = new SearchListItem(1, items, this.listener);
                gridScope.items(size, null, null, indexedListAccessor, (Function4) new ComposableLambdaImpl(-1117249557, true, searchListItem));
                return unit;
            }
        }
    }

    /**
     * Fixes variant 4, which reaches the default grid branch.
     */
    public TextFieldAction(MutableState state, Function1 listener) {
        this.variant = 4;
        this.state = state;
        this.listener = listener;
    }
}
