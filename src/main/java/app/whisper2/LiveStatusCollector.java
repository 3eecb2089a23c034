/*
 * Feeds two kinds of flow values into MediaPickerViewModel, chosen by kind. With kind 1, each
 * emitted Whisper becomes the current item: the item it replaces may have its video or audio
 * fetched in the background, and the new item gets a preview or an EntryEvictor job. With kind 0,
 * each ConnectionState is compared with the previous one to decide on a refresh. holder keeps the
 * last value between calls, so one instance must serve one flow. emit never suspends and always
 * returns Unit.
 */
package app.whisper2;

import android.net.ConnectivityManager;

import app.media6.MediaCache2;
import app.sse.ConnectionState;
import app.whisper.EntryEvictor;
import app.whisper.PhotoUploader;
import app.whisper.Whisper;
import app.whisper.WhisperKind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class LiveStatusCollector implements FlowCollector {
    /**
     * Selects the branch in emit: 1 handles Whisper items and 0 handles ConnectionState values;
     * any other value does nothing and just returns Unit.
     */
    public final /* synthetic */ int kind;
    /**
     * Holds the value from the previous emission. It is read before being overwritten and starts
     * with whatever the creator put in it.
     */
    public final /* synthetic */ Ref.ObjectRef holder;
    public final /* synthetic */ MediaPickerViewModel owner;

    public /* synthetic */ LiveStatusCollector(final Ref.ObjectRef holder, final MediaPickerViewModel owner, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final MediaPickerViewModel owner = this.owner;
        switch (kind) {
            case 1: {
                final Whisper whisper = (Whisper)o;
                final Ref.ObjectRef holder = this.holder;
                final Whisper whisper2 = (Whisper)holder.element;
                if (whisper2 != null) {
                    final MediaCache2 mediaStore = owner.mediaStore;
                    // Only video or audio items whose cached media file is not yet ready can be
                    // prefetched; other kinds never start a download.
                    if ((whisper2.getKind() == WhisperKind.VIDEO || whisper2.getKind() == WhisperKind.AUDIO) && !mediaStore.isReady(mediaStore.mediaFile(whisper2.getId()))) {
                        final ConnectivityManager connectivityManager = mediaStore.context.getSystemService(ConnectivityManager.class);
                        // Prefetch the previous media only on an unmetered connection
                        if (connectivityManager != null && connectivityManager.getActiveNetwork() != null
                                && !connectivityManager.isActiveNetworkMetered() && mediaStore.pendingKeys.add(whisper2.getId())) {
                            // pendingKeys.add in the condition above returns false for an id that
                            // is already queued, so the same item never starts a second download;
                            // the task runs on the IO dispatcher inside the cache's scope.
                            final CoroutineScope scope = mediaStore.scope;
                            final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new app.tasks.CoroutineTask(mediaStore, whisper2, null, 17));
                        }
                    }
                }
                // Stored before the current item is handled, so the next emission treats this one
                // as the previous item; a null item still replaces the stored one.
                holder.element = whisper;
                if (whisper != null) {
                    if (whisper.getMine()) {
                        owner.prefetchPreview(whisper, true);
                    }
                    else {
                        final PhotoUploader repository = owner.repository;
                        final String id = whisper.getId();
                        Intrinsics.checkNotNullParameter(id, "id");
                        // The job is launched only when id was not already in pendingIds.
                        if (repository.pendingIds.add(id)) {
                            BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EntryEvictor(repository, id, null, 1));
                        }
                    }
                }
                break;
            }
            case 0: {
                final ConnectionState connectionState = (ConnectionState)o;
                final Ref.ObjectRef valueHolder = this.holder;
                // Only a change from OFFLINE to LIVE counts, and only after at least one refresh
                // has been recorded (lastRefreshTime above 0).
                if (connectionState == ConnectionState.LIVE && valueHolder.element == ConnectionState.OFFLINE && owner.lastRefreshTime > 0L) {
                    // If the last refresh was 90 s ago, 90000 > 60000 and refresh runs; if it was
                    // 30 s ago, refresh runs only if refreshing is already set.
                    if (owner.refreshing || System.currentTimeMillis() - owner.lastRefreshTime > 60000L) {
                        owner.refresh();
                    }
                }
                valueHolder.element = connectionState;
                break;
            }
        }
        return instance;
    }
}
