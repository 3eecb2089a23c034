// Piece of EditorSuspendTask.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import app.chat2.AttachUi;
import app.chat2.ChatComponents;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.EditImage;
import app.chat2.EditedImageJob;
import app.chat2.StickerAddJob;
import app.chat2.Entry;
import app.chat2.TrimVideo;
import app.dispatch.ProgressListener;
import app.group.GroupTask;
import app.loader.CursorLambda;
import app.media6.ChatSnapshot;
import app.media6.FailedWhat;
import app.media6.GoneResult;
import app.media6.MediaCache;
import app.media6.MediaSourceFactory;
import androidx.compose.ui.input.pointer.PointerInputScope;
// ----
            case 4:
                /**
                 * Kind 4 builds a fresh task from the scope and continuation and returns whatever
                 * its invokeSuspend returns.
                 */
                return ((EditorSuspendTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            /**
             * Kind 5 runs a fresh task the same way, but its body only reads two flags and may
             * start a launcher, never suspending, so its return is dropped and Unit is given
             * instead.
             */
            case 5: {
                EditorSuspendTask task = (EditorSuspendTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
// ----
            case 4:
                /**
                 * Kind 4 keeps the media cache, the URI string, the cache key string and the
                 * progress action; kind 5 keeps the context, the permission launcher and two
                 * boolean states.
                 */
                return new EditorSuspendTask((MediaCache) receiver, (String) dependency, (String) extra, (DaoWriteAction) state, completion, 4);
            case 5:
                return new EditorSuspendTask((Context) receiver, (ManagedActivityResultLauncher) dependency, (MutableState) state, (MutableState) extra, completion, 5);
// ----
            case 4: {
                // Rethrows a failed resume result before any work starts.
                ResultKt.throwOnFailure(result);
                MediaCache cache = (MediaCache) receiver;
                t6.u_2 database = cache.database();
                l7.l_2 lock = cache.lock;
                s6.g_2 factory = (s6.g_2) cache.upstreamFactory.b(new MediaSourceFactory(cache.client));
                s6.h_2 upstream;
                // A null factory leaves upstream null, and then no sink is built either, so the
                // data source gets both as null.
                if (factory != null) {
                    upstream = factory.a();
                } else {
                    upstream = null;
                }
                t6.d_2 sink = null;
                if (upstream != null) {
                    sink = new t6.d_2(database);
                }
                t6.f_2 dataSource = new t6.f_2(database, upstream, new s6.u_2(false), sink, lock, 1);
                Map headers = Collections.EMPTY_MAP;
                Uri uri = Uri.parse((String) dependency);
                String cacheKey = (String) extra;
                p6.b_2.o(uri, "The uri must be set.");
                s6.m_2 dataSpec = new s6.m_2(uri, 0L, 1, null, headers, 0L, -1L, cacheKey, 0);
                // Write progress goes to the DaoWriteAction held in state, through
                // ProgressListener kind 29.
                ProgressListener progressListener = new ProgressListener(29, (DaoWriteAction) state);
                t6.k_2 writer = new t6.k_2(dataSource, dataSpec, progressListener);
                fh.h_2 context = V;
                ci.p0_2 handle = ci.c0_2.q(context).y(new SwitchedFunction(22, writer));
                try {
                    writer.a();
                    return ChatSnapshot.INSTANCE;
                } catch (s6.y_2 e) {
                    int code = e.X;
                    // 404, 403 and 410 mean the source is gone rather than a failed request.
                    if (code != 404 && code != 403 && code != 410) {
                        // Any other code becomes a labelled failure; for example, 500 gives "http
                        // 500".
                        return new FailedWhat("http " + code);
                    }
                    return GoneResult.INSTANCE;
                } catch (IOException e) {
                    // When isCancelled is true for the context, the I/O error is rethrown as
                    // CancellationException, so the cancel propagates rather than being returned
                    // as a failure.
                    if (ci.c0_2.q(context).isCancelled()) {
                        throw new CancellationException("stopped");
                    }
                    // Otherwise the label is a name taken from the exception's class, or empty
                    // when that name is null.
                    String name = rh.x_2.a(e.getClass()).c();
                    return new FailedWhat(name == null ? "" : name);
                } finally {
                    // The handle is disposed on every exit, whether the write succeeds, fails or
                    // is cancelled.
                    handle.dispose();
                }
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                // The RECORD_AUDIO request is launched only when state holds false, extra holds
                // true and e5.c_2.b for that permission on the context returns nonzero.
                if (!(Boolean) ((MutableState) state).getValue() && (Boolean) ((MutableState) extra).getValue()
                        && e5.c_2.b((Context) receiver, "android.permission.RECORD_AUDIO") != 0) {
                    ((ManagedActivityResultLauncher) dependency).launch("android.permission.RECORD_AUDIO");
                }
                return unit;
            }
// ----
            default: {
                ResultKt.throwOnFailure(result);
                // The default kind starts two coroutines on the same pointer input scope:
                // StoreTask with the error result first, then Entry kind 16 with the cursor
                // lambda. It returns without waiting for either.
                CoroutineScope scope = (CoroutineScope) receiver;
                ci.a0_2 start = ci.a0_2.UNDISPATCHED;
                PointerInputScope event = (PointerInputScope) dependency;
                ErrorResult errorResult = (ErrorResult) extra;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, new StoreTask(event, errorResult, null, 0));
                CursorLambda cursorLambda = (CursorLambda) state;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, new Entry(event, cursorLambda, null, 16));
                return unit;
            }
// ----
