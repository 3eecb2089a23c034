package app.sync5;

/**
 * Continuation for SyncRepository.loadItems().
 */
public final class FetchSecondContinuation extends hh.c_2 {
    public final SyncRepository service;
    public int label;
    public Object result;

    public FetchSecondContinuation(SyncRepository service, hh.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // The sign bit is set together with the resume label; loadItems receives only this object
        // with nulls and zero, so it reads its state from here.
        this.label |= Integer.MIN_VALUE;
        return service.loadItems(null, null, 0, this);
    }
}
