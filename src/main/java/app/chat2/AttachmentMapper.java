/*
 * Suspend lambda with two jobs, chosen by variant. Variant 0 turns a list of media jobs and a
 * progress map into a map of upload views keyed by message id, for a ChatMediaViewModel. Variant 1
 * derives a display key from a ChatUiState and an index, for a ChatViewModel. invoke builds a
 * fresh instance that carries the two arguments in first and second, then runs invokeSuspend at
 * once. Neither branch suspends, so the value comes back directly, and the receiver of invoke only
 * acts as a factory for these copies.
 */
package app.chat2;

import androidx.lifecycle.ViewModel;
import app.media3.UploadView;
import app.media6.MediaQueue;
import app.story.Message;
import app.sync4.MediaJobEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class AttachmentMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * invoke sets these on the new copy before invokeSuspend reads them back with the cast that
     * matches variant.
     */
    public Object first;
    public Object second;
    public final int variant;
    public final ViewModel viewModel;

    public AttachmentMapper(ViewModel viewModel, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        switch (variant) {
            case 0:
                {
                    List list = (List) first;
                    Map map = (Map) second;
                    Continuation completion = (Continuation) continuation;
                    AttachmentMapper mapper = new AttachmentMapper((ChatMediaViewModel) viewModel, completion, 0);
                    mapper.first = list;
                    mapper.second = map;
                    return mapper.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    ChatUiState state = (ChatUiState) first;
                    Integer index = (Integer) second;
                    Continuation completion = (Continuation) continuation;
                    AttachmentMapper mapper = new AttachmentMapper((ChatViewModel) viewModel, completion, 1);
                    mapper.first = state;
                    mapper.second = index;
                    return mapper.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        ViewModel viewModel = this.viewModel;
        String replyId = null;
        Object key = null;
        switch (variant) {
            case 0:
                {
                    Iterable jobs = (List) first;
                    Map progress = (Map) this.second;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    MediaQueue queue = ((ChatMediaViewModel) viewModel).sender;
                    // Sizes the map from the job count with a floor of 16. A list of 5 jobs still
                    // starts at 16, while a large list gets room for all its entries up front.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(jobs, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map map = new LinkedHashMap<>(initialCapacity);
                    // Entries keep the order of the jobs. A later job with the same msgId replaces
                    // the earlier job's view under that key.
                    for (MediaJobEntity job : (Iterable<MediaJobEntity>) jobs) {
                        String msgId = job.msgId;
                        String clientId = job.clientId;
                        // Progress is looked up by clientId, so a job with no entry gets a null
                        // fraction.
                        Float fraction = (Float) progress.get(clientId);
                        // Only the exact state string "failed" marks the view as failed.
                        boolean failed = Intrinsics.areEqual(job.state, "failed");
                        String lastError = job.lastError;
                        queue.getClass();
                        File file = queue.getFileStore().fileFor(job.path);
                        queue.getClass();
                        String thumb = job.thumbMime;
                        // A thumbnail file is resolved only when thumbMime is non-null; otherwise
                        // the view gets null.
                        File thumbFile = thumb != null ? queue.getFileStore().fileFor(thumb) : null;
                        map.put(msgId, new UploadView(clientId, fraction, failed, lastError, file, thumbFile));
                    }
                    return map;
                }
            default:
                {
                    ChatUiState state = (ChatUiState) first;
                    Integer index = (Integer) this.second;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    // All three must hold: a non-null index, a loaded cache and a known meId;
                    // otherwise the result is null. Example: index 7 with a reply target whose id
                    // is "m1" yields DisplayKey(7, "m1"), and with no target it yields
                    // DisplayKey(7, null).
                    if (index != null && state.cacheLoaded && state.meId != null) {
                        int intValue = index;
                        Message target = ((ChatViewModel) viewModel).findReplyTarget(state);
                        if (target != null) {
                            replyId = target.id;
                            key = replyId;
                        }
                        key = new DisplayKey(intValue, replyId);
                    }
                    return key;
                }
        }
    }
}
