/*
 * Continuation frame for ContactNameRepository.syncNames. invokeSuspend stores the resumed value
 * in result, sets the sign bit of label and calls syncNames again with itself.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateStep extends ContinuationImpl {
    public final ContactNameRepository repo;

    public Object result;
    public int label;

    public DelegateStep(ContactNameRepository contactNameRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = contactNameRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.syncNames(this);
    }
}
