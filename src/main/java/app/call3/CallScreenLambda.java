package app.call3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * All five kinds run the same body, so the kind value does not change behaviour. Each re-invokes
 * CallScreen with bit 1 ORed into the changed flags.
 */
public final class CallScreenLambda implements Function2 {
    public final int kind;
    public final UiStateViewModel viewModel;
    public final int changed;
    public final int defaults;

    public CallScreenLambda(UiStateViewModel viewModel, int i, int i2, int i3) {
        this.kind = i3;
        this.viewModel = viewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                o2.s_2 composer = (o2.s_2) obj;
                ((Integer) obj2).intValue();
                CallScreenKt.CallScreen(this.viewModel, composer, o2.b_2.F(this.changed | 1), this.defaults);
                break;
            case 1:
                o2.s_2 composer2 = (o2.s_2) obj;
                ((Integer) obj2).intValue();
                CallScreenKt.CallScreen(this.viewModel, composer2, o2.b_2.F(this.changed | 1), this.defaults);
                break;
            case 2:
                o2.s_2 composer3 = (o2.s_2) obj;
                ((Integer) obj2).intValue();
                CallScreenKt.CallScreen(this.viewModel, composer3, o2.b_2.F(this.changed | 1), this.defaults);
                break;
            case 3:
                o2.s_2 composer4 = (o2.s_2) obj;
                ((Integer) obj2).intValue();
                CallScreenKt.CallScreen(this.viewModel, composer4, o2.b_2.F(this.changed | 1), this.defaults);
                break;
            default:
                o2.s_2 composer5 = (o2.s_2) obj;
                ((Integer) obj2).intValue();
                CallScreenKt.CallScreen(this.viewModel, composer5, o2.b_2.F(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
