package app.profile;

import coroutines.Resumable;
import suspending.SuspendFrame;
import app.sync.ChannelRepository;

/**
 * Suspend frame for ChannelRepository.fetch. It stores the resumed result and re-enters fetch with
 * itself.
 */
public final class ProfileContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final ChannelRepository this$0;

    public ProfileContinuation(ChannelRepository repository, Resumable continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the frame as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because fetch resumes from state kept in this frame.
        return this.this$0.fetch(null, this);
    }
}
