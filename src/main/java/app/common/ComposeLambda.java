package app.common;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tap handler the compiled composables remember. Kind 6 is a sticker cell's tap: it hands the
 * sticker to onClick (which sends it), but not while the grid is in edit mode (the state in
 * third reads true), where a tap only belongs to the delete badge.
 */
public final class ComposeLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambda(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Function1 onClick = (Function1) this.first;
        MutableState editing = (MutableState) this.third;
        if (!Boolean.TRUE.equals(editing.getValue())) {
            onClick.invoke(this.second);
        }
        return Unit.INSTANCE;
    }
}
