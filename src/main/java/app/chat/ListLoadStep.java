/*
 * Continuation frame for ListService.load, with a String slot and a List slot. On resumption it
 * stores result, sets the sign bit of label and re-enters load with this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ListLoadStep extends ContinuationImpl {
    public final ListService service;

    public String L$0;
    public List L$1;
    public Object result;
    public int label;

    public ListLoadStep(ListService listService, ContinuationImpl continuation) {
        super( continuation);
        this.service = listService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.load(this);
    }
}
