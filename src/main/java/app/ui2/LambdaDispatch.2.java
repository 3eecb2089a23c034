// Piece of LambdaDispatch.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.AnnotatedString;
import graphics.Brushes;
import graphics.Color2;
import graphics.Color3;
import graphics.Draw;
import graphics.Units;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Base64;
// ----
    public LambdaDispatch(j2.n_2 selection, e1.e0_2 state, j2.y_2 value) {
        // Kind 25 keeps state in first and value in second. The kind 25 branch reads them back as
        // e1.e0_2 and j2.y_2.
        this.caseIndex = 25;
        this.first = state;
        this.second = value;
    }

// ----
            case 1: {
                RequestObserver requestObserver = (RequestObserver) this.first;
                ExecutorService executorService = (ExecutorService) this.second;
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                // checkNotNullParameter throws if the effect scope is null. The returned
                // EffectHandle of kind 2 carries the observer and executor for its dispose step.
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                return new EffectHandle(2, requestObserver, executorService);
            }
            case 2: {
                MutableFloatState progressState = (MutableFloatState) this.first;
                State state = (MutableState) this.second;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // The same progress value drives both axes, so the layer scales uniformly.
                graphicsLayerScope.setScaleX(progressState.getFloatValue());
                graphicsLayerScope.setScaleY(progressState.getFloatValue());
                // The offset and the layer size are each packed into one long. The upper 32 bits
                // hold the x value or width as float bits, and the lower 32 bits hold the y value
                // or height.
                float intBitsToFloat = Float.intBitsToFloat((int) (Units.offsetValue(((Offset) state.getValue())) >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (Brushes.size(graphicsLayerScope) >> 32));
                // The divisor is clamped to at least 1 to avoid dividing by zero before the layer
                // is measured.
                if (intBitsToFloat2 < 1.0f) {
                    intBitsToFloat2 = 1.0f;
                }
                // The pointer position becomes a fraction of the layer, clamped to 0..1. For
                // example, x=150 in a 300-wide layer gives 0.5, and x=400 gives 1.33, clamped to
                // 1.
                float coerceInFloat = AppHelpers.coerceInFloat(intBitsToFloat / intBitsToFloat2, 0.0f, 1.0f);
                float intBitsToFloat3 = Float.intBitsToFloat((int) (Units.offsetValue(((Offset) state.getValue())) & 4294967295L));
                float intBitsToFloat4 = Float.intBitsToFloat((int) (Brushes.size(graphicsLayerScope) & 4294967295L));
                if (intBitsToFloat4 < 1.0f) {
                    intBitsToFloat4 = 1.0f;
                }
                // The transform origin is set at the pointer's fractional position, so scaling
                // grows from that point.
                Brushes.setTransformOrigin(graphicsLayerScope, Brushes.transformOrigin(coerceInFloat, AppHelpers.coerceInFloat(intBitsToFloat3 / intBitsToFloat4, 0.0f, 1.0f)));
                return Unit.INSTANCE;
            }
// ----
            case 5: {
                c.u_2 callState = (c.u_2) this.first;
                Function0 function0 = (Function0) this.second;
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                boolean reported;
                // The flag f is read while holding the monitor of callState.c. If it is already
                // true, a no-op handle of kind 3 comes back instead of the callback.
                synchronized (callState.c) {
                    reported = callState.f;
                }
                return reported ? new NoopHandle(3) : new DisposableCallback(10, new d.n_2(callState, function0));
            }
            case 6: {
                di.d_2 viewHost = (di.d_2) this.first;
                PendingTask pendingTask = (PendingTask) this.second;
                Throwable cause = (Throwable) obj;
                // Completion handler: the pending task is removed from viewHost.W whatever the
                // cause, including a normal finish with a null cause.
                viewHost.W.removeCallbacks(pendingTask);
                return Unit.INSTANCE;
            }
            case 7: {
                MessageOutbox messageOutbox = (MessageOutbox) this.first;
                Ref.ObjectRef objectRef = (Ref.ObjectRef) this.second;
                Float fraction = (Float) obj;
                // Unboxing throws on a null fraction before the map is touched.
                fraction.floatValue();
                String id2 = ((WhisperJob) objectRef.element).getId();
                MutableStateFlow mutableStateFlow = messageOutbox.progress;
                Object value;
                // Compare-and-set loop: it retries until no other writer changed the map in
                // between. plus replaces an existing entry for the id, so {a:0.2} updated with a
                // and 0.5 becomes {a:0.5}.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, MapsKt.plus((Map) value, new Pair(id2, fraction))));
                return Unit.INSTANCE;
            }
// ----
            case 15: {
                h1.e0_2 observerState = (h1.e0_2) this.first;
                h1.c0_2 observer = (h1.c0_2) this.second;
                DisposableEffectScope DisposableEffect3 = (DisposableEffectScope) obj;
                // The observer is registered before b turns true. The kind 5 handle keeps both
                // values so the two can be undone on dispose.
                observerState.a.b(observer);
                observerState.b.setValue(Boolean.TRUE);
                return new EffectHandle(5, observerState, observer);
            }
            case 16: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                h1.o1_2 listenerGroup = (h1.o1_2) this.second;
                DisposableEffectScope DisposableEffect4 = (DisposableEffectScope) obj;
                // UNDISPATCHED runs the new coroutine on the current thread up to its first
                // suspension before launch returns.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new h1.n1_2(listenerGroup, null));
                return new NoopHandle(4);
            }
            case 17: {
                h1.o1_2 listenerGroup2 = (h1.o1_2) this.first;
                h1.m1_2 listenerEntry = (h1.m1_2) this.second;
                DisposableEffectScope DisposableEffect5 = (DisposableEffectScope) obj;
                // The entry is added to i when the effect starts. The kind 8 handle gets the group
                // and the entry for the dispose step.
                listenerGroup2.i.add(listenerEntry);
                return new EffectHandle(8, listenerGroup2, listenerEntry);
            }
            case 18: {
                h1.o1_2 listenerGroup3 = (h1.o1_2) this.first;
                h1.o1_2 listenerGroup4 = (h1.o1_2) this.second;
                DisposableEffectScope DisposableEffect6 = (DisposableEffectScope) obj;
                // Here the second group goes into j instead of i, and the handle is kind 6.
                listenerGroup3.j.add(listenerGroup4);
                return new EffectHandle(6, listenerGroup3, listenerGroup4);
            }
            case 19: {
                h1.o1_2 listenerGroup5 = (h1.o1_2) this.first;
                h1.j1_2 listenerTag = (h1.j1_2) this.second;
                DisposableEffectScope DisposableEffect7 = (DisposableEffectScope) obj;
                // No list is changed when this effect starts; only the kind 7 handle is built from
                // both values.
                return new EffectHandle(7, listenerGroup5, listenerTag);
            }
            case 20: {
                Ref.IntRef intRef = (Ref.IntRef) this.first;
                Ref.IntRef intRef2 = (Ref.IntRef) this.second;
                MatchResult token = (MatchResult) obj;
                // -1 marks that no match has been seen yet, so only the first match sets the
                // start. Every match moves the end to one past its last index.
                if (intRef.element == -1) {
                    intRef.element = token.getRange().getFirst();
                }
                intRef2.element = token.getRange().getLast() + 1;
                // Returning an empty string removes each match from the text. For example, matches
                // at 3..5 and 9..10 leave the start at 3 and the end at 11.
                return "";
            }
            case 21: {
                PhotoViewModel photoViewModel2 = (PhotoViewModel) this.first;
                Function1 function12 = (Function1) this.second;
                Uri uri = (Uri) obj;
                // A null uri leaves both the state and the callback alone.
                if (uri != null) {
                    MutableStateFlow mutableStateFlow4 = photoViewModel2.state;
                    Object value;
                    do {
                        value = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(value, PhotoState.copy$default((PhotoState) value, false, null, 5)));
                    function12.invoke(uri);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Path brush = (Path) this.first;
                Brush drawStyle = (Brush) this.second;
                ContentDrawScope scope = (ContentDrawScope) obj;
                // The content is drawn first so the path is painted over it.
                scope.drawContent();
                Draw.path(scope, brush, drawStyle, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 23: {
                h3.c0_2 brushHolder = (h3.c0_2) this.first;
                Brush drawStyle2 = (Brush) this.second;
                ContentDrawScope scope2 = (ContentDrawScope) obj;
                scope2.drawContent();
                // The path is read from brushHolder.e at draw time, so a changed path shows on the
                // next draw.
                Draw.path(scope2, brushHolder.e, drawStyle2, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 24: {
                n1.k_2 resultStore = (n1.k_2) this.first;
                n1.j_2 resultEntry = (n1.j_2) this.second;
                Throwable error = (Throwable) obj;
                // The entry is removed from resultStore whether or not error is null.
                resultStore.b(resultEntry);
                return Unit.INSTANCE;
            }
            case 25: {
                e1.e0_2 state = (e1.e0_2) this.first;
                j2.y_2 editor = (j2.y_2) this.second;
                j2.v_2 snapshot = (j2.v_2) obj;
                // The whole text is passed as the range, from 0 to the length of snapshot.f.a.a.V.
                j2.n_2.n(state, editor, snapshot, 0, snapshot.f.a.a.V.length());
                return Unit.INSTANCE;
            }
            case 26: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                Processor processor = (Processor) this.second;
                AnnotatedString info = (AnnotatedString) obj;
                // The processor and the text start undispatched inside a TaskContinuation of kind
                // 22.
                BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new TaskContinuation(processor, info, null, 22));
                return Unit.INSTANCE;
            }
            case 27: {
                j2.z0_2 selectionController = (j2.z0_2) this.first;
                Function1 function13 = (Function1) this.second;
                j2.y_2 newValue = (j2.y_2) obj;
                // The controller takes the new value before the caller's callback, so the callback
                // observes it already applied.
                selectionController.p(newValue);
                function13.invoke(newValue);
                return Unit.INSTANCE;
            }
            case 28: {
                j2.z0_2 selectionController2 = (j2.z0_2) this.first;
                k1.m_2 shared = (k1.m_2) this.second;
                k1.h_2 action = (k1.h_2) obj;
                y1.a1_2 clipboardAction = y1.a1_2.Copy;
                boolean canCopy = selectionController2.k();
                j2.f0_2 selectionCallback = new j2.f0_2(selectionController2, 5);
                // Copy is offered only when k() is true, and Select all only when i() is false, so
                // a fully selected text gets no Select all item.
                if (canCopy) {
                    k1.h_2.b(action, new d2.k_2(5, clipboardAction), null, new DispatchingLambda(15, selectionCallback, shared), 14);
                }
                Unit unit = Unit.INSTANCE;
                y1.a1_2 clipboardAction2 = y1.a1_2.SelectAll;
                boolean isAllSelected = selectionController2.i();
                j2.f0_2 selectionCallback2 = new j2.f0_2(selectionController2, 6);
                if (!isAllSelected) {
                    k1.h_2.b(action, new d2.k_2(5, clipboardAction2), null, new DispatchingLambda(15, selectionCallback2, shared), 14);
                }
                CommonUtils.listOf(new Unit[]{unit, unit});
                return unit;
            }
            default: {
                j2.z0_2 selectionController3 = (j2.z0_2) this.first;
                Context context = (Context) this.second;
                a2.a_2 act = (a2.a_2) obj;
                // act.a() runs both before and after the items are added, bracketing the changes
                // to the menu.
                act.a();
                e1.l0_2 menu = act.a;
                y1.a1_2 clipboardAction3 = y1.a1_2.Cut;
                boolean canCopy2 = selectionController3.k();
                j2.f0_2 selectionCallback3 = new j2.f0_2(selectionController3, 7);
                Resources resources = context.getResources();
                j2.c1_2 copyClick = new j2.c1_2(selectionCallback3, null, 0);
                // The copy item, labelled with the platform's copy string and drawable, uses the
                // f0_2 callback of kind 7.
                if (canCopy2) {
                    Object copyKey = b2.e_2.b;
                    String string = resources.getString(android.R.string.copy);
                    menu.a(new b2.d_2(copyKey, string, android.R.attr.actionModeCopyDrawable, copyClick));
                }
                y1.a1_2 clipboardAction4 = y1.a1_2.Cut;
                boolean isAllSelected2 = selectionController3.i();
                j2.f0_2 selectionCallback4 = new j2.f0_2(selectionController3, 8);
                j2.f0_2 selectionCallback5 = new j2.f0_2(selectionController3, 9);
                Resources resources2 = context.getResources();
                // The select-all click combines the f0_2 callbacks of kinds 9 and 8, and is added
                // only when i() reports that not all is selected.
                j2.c1_2 selectAllClick = new j2.c1_2(selectionCallback5, selectionCallback4, 0);
                if (!isAllSelected2) {
                    Object selectAllKey = b2.e_2.d;
                    String string = resources2.getString(android.R.string.selectAll);
                    menu.a(new b2.d_2(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                }
                act.a();
                return Unit.INSTANCE;
            }
// ----
