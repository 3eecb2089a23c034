package app.sync4;

public final class MessageStoreContinuation extends hh.c_2 {
    public String conversationId;
    public EventOutboxEntity event;
    public int label;
    public SyncRepository repo;
    public final SyncRepository repository;
    public Object result;
    public long timestamp;

    public MessageStoreContinuation(SyncRepository syncRepository, hh.c_2 continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The fields hold applyReaction's state between steps, and the sign bit in label tells it
        // this call is a resumption.
        return SyncRepository.applyReaction(this.repository, null, 0L, this);
    }
}
