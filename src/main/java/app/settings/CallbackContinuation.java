package app.settings;

import app.sync.ChannelRepository;
import kotlin.coroutines.Continuation;

public final class CallbackContinuation extends hh.c_2 {
    public final ChannelRepository repository;
    public int label;
    public Object result;

    public CallbackContinuation(ChannelRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the low bits as they were, then re-enters
        // syncChannels with this object.
        this.label |= Integer.MIN_VALUE;
        return repository.syncChannels(null, this);
    }
}
