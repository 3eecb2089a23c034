package link;

public final class RepoSuspendContinuation extends hh.c_2 {

    public Object result;

    public int label;
    public final MediaRepository repository;

    public RepoSuspendContinuation(MediaRepository mediaRepository, hh.c_2 continuation) {
        super(continuation);
        this.repository = mediaRepository;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Flags the resumption so the suspended call continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Holds resumption state for MediaRepository.sync; resuming re-enters sync with null
        // arguments and this same continuation.
        return this.repository.sync(null, null, this);
    }
}
