package app.account2;

public final class DeviceContinuation extends hh.c_2 {
    public Object result;
    public int label;
    public final AccountRepository repository;

    public DeviceContinuation(AccountRepository accountRepository, hh.c_2 continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    /**
     * Same resume step as SessionContinuation, but it re-enters verifyWithdraw with this object.
     */
    @Override
    public final Object t(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.verifyWithdraw(this);
    }
}
