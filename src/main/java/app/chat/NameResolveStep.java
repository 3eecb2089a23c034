/*
 * Continuation frame for ListService.resolve, with two String slots. invokeSuspend stores the
 * resumed value, sets the sign bit of label and re-enters resolve with null and itself.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameResolveStep extends ContinuationImpl {
    public final ListService service;

    public String L$0;
    public String L$1;
    public Object result;
    public int label;

    public NameResolveStep(ListService listService, ContinuationImpl continuation) {
        super( continuation);
        this.service = listService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.resolve(null, this);
    }
}
