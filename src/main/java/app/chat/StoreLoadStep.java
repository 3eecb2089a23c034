/*
 * Continuation frame for ContactNameRepository.refreshNames, with one String slot. invokeSuspend
 * keeps the resumed value, sets the sign bit of label, and calls refreshNames again with this
 * frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreLoadStep extends ContinuationImpl {
    public final ContactNameRepository repo;

    public String L$0;
    public Object result;
    public int label;

    public StoreLoadStep(ContactNameRepository contactNameRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = contactNameRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.refreshNames(this);
    }
}
