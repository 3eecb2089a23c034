package link;

import java.io.File;

public final class FileSuspendContinuation extends hh.c_2 {

    public Object result;

    public MediaHead head;

    public int label;

    public File file;
    public final MediaRepository repository;

    public FileSuspendContinuation(MediaRepository mediaRepository, hh.c_2 continuation) {
        super(continuation);
        this.repository = mediaRepository;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Flags the resumption so the suspended call continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Keeps head and file across suspension of MediaRepository.writeChunk; resuming re-enters
        // writeChunk with null arguments and this continuation.
        return this.repository.writeChunk(null, null, this);
    }
}
