package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on one option of a row: kind 9 hands the editor tool it stands for to onSelect. */
public final class OptionLambda implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final Object option;

    public OptionLambda(int kind, Function1 onSelect, Object option) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.option);
        return Unit.INSTANCE;
    }
}
