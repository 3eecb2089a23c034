/*
 * Collects a flow by passing each emitted value, cast to String, to the stored action and then
 * returning Unit without suspending. Both index branches behave identically, and a non-String
 * value fails with a ClassCastException.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;

public final class TextForwarder implements FlowCollector {
    public final /* synthetic */ Function1 action;
    public final /* synthetic */ int index;

    public /* synthetic */ TextForwarder(int i, Function1 function1) {
        this.index = i;
        this.action = function1;
    }

    @Override // fi.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                this.action.invoke((String) obj);
                return Unit.INSTANCE;
            default:
                this.action.invoke((String) obj);
                return Unit.INSTANCE;
        }
    }
}
