/*
 * Dispatches on an integer kind fixed at construction to one of many unrelated one-argument
 * actions, casting the receiver, the payload and sometimes the argument to whatever types that
 * kind expects. Kinds 0 and 1 register component callbacks on the application context and hand
 * back a CallbacksDisposable, while kinds 3 to 5 tear down locks, registrations, pending callbacks
 * or frame callbacks. Other kinds place layout nodes, route pointer events, fail queued data
 * updates, publish inset ruler values, record a work stop reason or chain modifiers. Because kind,
 * receiver and payload are final, an instance performs the same action on every call, and
 * mismatched objects surface as a ClassCastException only when invoke runs.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.channels.ChannelUtils;
import app.channels.ChatBridge;
import app.channels.EventChannel;
import app.channels.EventSink;
import app.collections.MutableVector;
import kotlin.Unit;
import app.ui5.CoroutineJob;
import app.coroutines.FlowClose;
import app.coroutines.MutableFlow;
import app.datastore.FlowHolder;
import app.events.Event;
import app.functions.BinaryFunction;
import app.functions.UnaryFunction;
import app.future.CancellableTask;
import app.graphics.VisibilityHolder;
import app.dispatch3.JobInfo;
import app.lang.ArityLambda;
import app.lang.NullChecks;
import app.layers.GraphicsLayerHolder;
import app.layers.LayoutHolder;
import app.layout.LayoutOwner;
import app.layout.MeasureScope;
import app.layout.ResolverHolder;
import app.layout.WeakRef;
import app.maps.KeyedMap;
import app.maps.ObjectList;
import app.math.OffsetRounding;
import app.measure.Coordinates;
import app.measure.Insets;
import app.measure.InsetsRulers;
import app.measure.LayoutNode;
import app.measure.LayoutSource;
import app.measure.MeasureContext;
import app.measure.RulerKey;
import app.measure.RulerProvider;
import app.measure.RulerValues;
import app.modifier.ModifierChain;
import app.pointer.PointerHandler;
import app.pointer.PointerHolder;
import app.pointer.PointerState;
import app.popup.PositionHolder;
import app.popup.PositionProvider;
import app.popup.PositionResult;
import app.registry.Registration;
import app.registry.RegistrationState;
import app.runtime.MutableStateImpl;
import app.runtime.ObservableState;
import app.services.AppServices;
import app.snapshot.Handle;
import app.snapshot.ObserverRegistry;
import app.unit.OffsetMath;
import app.work.Counter;
import app.workstate.StopRequestException;

import java.util.concurrent.CancellationException;

public final class CallbackFunction extends ArityLambda implements UnaryFunction {
    /**
     * Chooses the branch in invoke: values 0 through 16 each have their own case, and every other
     * value falls to the default, which chains a modifier.
     */
    public final int kind;
    /**
     * First object the chosen branch acts on; its real type depends on kind, for example a Context
     * for kinds 0 and 1 or a LayoutNode for kinds 10 to 12.
     */
    public final Object receiver;
    /**
     * Second object the chosen branch needs, cast per kind, such as the callbacks to register or
     * the view a focus search must match.
     */
    public final Object payload;

    public CallbackFunction(int kind, Object receiver, Object payload) {
        // The value 1 given to ArityLambda matches the single parameter of invoke.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.receiver;
                Context applicationContext = context.getApplicationContext();
                ConfigurationCallbacks configurationCallbacks = (ConfigurationCallbacks) this.payload;
                // Registration goes to the application context, while the returned disposable
                // receives the original context and the same callbacks object along with the
                // matching kind 0.
                applicationContext.registerComponentCallbacks(configurationCallbacks);
                return new CallbacksDisposable(0, context, configurationCallbacks);
            case 1:
                Context context2 = (Context) this.receiver;
                Context applicationContext2 = context2.getApplicationContext();
                ResourceCallbacks resourceCallbacks = (ResourceCallbacks) this.payload;
                applicationContext2.registerComponentCallbacks(resourceCallbacks);
                return new CallbacksDisposable(1, context2, resourceCallbacks);
            case 2:
                // Wraps the snapshot host in an OwnerCallback of kind 0 and pairs it with the
                // observer registry in a new continuation.
                return new PollStatusContinuation((ObserverRegistry) this.receiver, new OwnerCallback(0, (SnapshotHost) this.payload));
            case 3:
                PollStatusContinuation continuation = (PollStatusContinuation) this.receiver;
                // The disposed flag is set and every handle released while the continuation's lock
                // is held, so code synchronized on the same lock sees either the full list or a
                // disposed, emptied one.
                synchronized (continuation.lock) {
                    continuation.disposed = true;
                    MutableVector mutableVector = continuation.registrations;
                    Object[] content = mutableVector.content;
                    int i = mutableVector.size;
                    for (int i3 = 0; i3 < i; i3++) {
                        // Entries are weak references; one whose registration has been collected
                        // yields null and is skipped.
                        Registration registration = (Registration) ((WeakRef) content[i3]).get();
                        if (registration != null) {
                            Handle currentHandle = registration.handle;
                            // Only registrations still holding a handle release it, and the field
                            // is cleared afterwards so this registration no longer refers to it.
                            if (currentHandle != null) {
                                registration.release(currentHandle);
                                registration.handle = null;
                            }
                        }
                    }
                    continuation.registrations.clear();
                }
                // Runs after the lock is released: the host's pending value is cleared before its
                // signal fires, so anything woken by the signal reads null.
                RegistrationState state = ((SnapshotHost) this.payload).state;
                state.pending.set(null);
                state.signal.fire();
                return Unit.INSTANCE;
            case 4:
                ActionHandler actionHandler = (ActionHandler) this.receiver;
                Object obj = this.payload;
                synchronized (actionHandler.lock) {
                    // Removal happens under the handler's own lock, the same one guarding its
                    // pending-callback collection here.
                    actionHandler.pendingCallbacks.remove((ActionLambda) obj);
                }
                return Unit.INSTANCE;
            case 5:
                ((Choreographer) ((LinkCrypto) this.receiver).choreographer).removeFrameCallback((ActionLambda) this.payload);
                return Unit.INSTANCE;
            case 6:
                View view = (View) p1;
                View root = (View) this.receiver;
                // The predicate is built from the next-focus-forward id of the view passed in; the
                // result is true only if the view found for that id is the payload view.
                int nextFocusForwardId = view.getNextFocusForwardId();
                FocusIdPredicate predicate = new FocusIdPredicate(nextFocusForwardId, 1);
                View found = null;
                View skip = null;
                // Searches upwards from the view until the next-focus-forward target is found or the root is reached.
                while (true) {
                    View candidate = ViewSearch.findView(view, predicate, skip);
                    // Climbs one level only when nothing was found, the current view is not the
                    // root and its parent is a View; at the root the null candidate is taken, and
                    // with no View parent found stays null.
                    if (candidate == null && view != root) {
                        ViewParent parent = view.getParent();
                        if (parent != null && parent instanceof View) {
                            View parentView = (View) parent;
                            // The view being left becomes the third argument of the next findView
                            // call made from its parent.
                            skip = view;
                            view = parentView;
                            continue;
                        }
                    } else {
                        found = candidate;
                    }
                    // Compared by identity, not equality, with the payload view.
                    return found == (View) this.payload;
                }
            case 7:
                LifecycleOwner locus = (LifecycleOwner) p1;
                BinaryFunction contentFunction = (BinaryFunction) this.payload;
                CallbackHolder observer = (CallbackHolder) this.receiver;
                // A disposed holder ignores the call entirely, including the new content.
                if (!observer.disposed) {
                    androidx.lifecycle.y_2 lifecycle = locus.owner.lifecycle();
                    observer.content = contentFunction;
                    // The first call only stores the lifecycle and adds the holder as an observer;
                    // later calls set the composition content directly, but only when the
                    // lifecycle's d state compares at or above CREATED.
                    if (observer.lifecycle == null) {
                        observer.lifecycle = lifecycle;
                        lifecycle.a(observer);
                    } else if (lifecycle.d.compareTo(androidx.lifecycle.p_2.CREATED) >= 0) {
                        observer.composition.setContent(new ComposableLambdaImpl(1330788943, true, new DeferredBlock(observer, contentFunction, 1)));
                    }
                }
                return Unit.INSTANCE;
            case 8:
                PositionHolder positionHolder = (PositionHolder) this.receiver;
                // The provider is set before updatePosition so the update uses it.
                positionHolder.setPositionProvider((PositionProvider) this.payload);
                positionHolder.updatePosition();
                return new PositionResult();
            case 9:
                Event p = (Event) p1;
                ((CoroutineJob) this.receiver).cancel(null);
                ((ChatBridge) (EventSink) this.payload).deliver(p);
                return Unit.INSTANCE;
            case 10:
                MeasureContext measureContext = (MeasureContext) p1;
                LayoutNode layoutNode = (LayoutNode) this.receiver;
                float zIndex = ((VisibilityHolder) this.payload).zIndex.getFloatValue();
                long position = 0;
                MeasureContext.prepare(measureContext, layoutNode);
                // Both 32-bit halves of the packed offset come from position, so with position 0
                // the packed value is 0 and the node is placed exactly at its offsetCorrection,
                // with the z-index read from the visibility holder.
                layoutNode.placeAt(OffsetMath.add(position & 0xffffffffL | position << 32, layoutNode.offsetCorrection), zIndex, null);
                return Unit.INSTANCE;
            case 11:
                // Places the node at 0,0 with the layer block taken from the layout holder.
                MeasureContext.placeWithLayer((MeasureContext) p1, (LayoutNode) this.receiver, 0, 0, ((LayoutHolder) this.payload).layerBlock, 4);
                return Unit.INSTANCE;
            case 12:
                MeasureContext.placeWithLayer((MeasureContext) p1, (LayoutNode) this.receiver, 0, 0, ((GraphicsLayerHolder) this.payload).layerBlock, 4);
                return Unit.INSTANCE;
            case 13:
                MotionEvent p12 = (MotionEvent) p1;
                // Action 0 is ACTION_DOWN: only then does the handler's boolean result choose
                // Dispatching or NotDispatching, and later events of the gesture are handled
                // without changing that stored state.
                if (p12.getActionMasked() == 0) {
                    ((AppServices) this.receiver).value = ((Boolean) ((PointerHandler) ((PointerHolder) this.payload).getHandler()).handle(p12)).booleanValue() ? PointerState.Dispatching : PointerState.NotDispatching;
                } else {
                    ((PointerHandler) ((PointerHolder) this.payload).getHandler()).handle(p12);
                }
                return Unit.INSTANCE;
            case 14:
                Unit justRun = Unit.INSTANCE;
                Throwable it2 = (Throwable) p1;
                ((FailureHandler) this.receiver).handle(it2);
                EventChannel eventChannel = (EventChannel) ((JobInfo) this.payload).channel;
                eventChannel.close(it2, false);
                Unit result;
                // Fails every update still waiting in the channel.
                do {
                    // Each tryReceive yields one waiting FlowHolder until the channel is empty;
                    // result becomes null on the first miss, which ends the loop.
                    Object element = ChannelUtils.getOrNull(eventChannel.tryReceive());
                    if (element != null) {
                        FlowHolder flowHolder = (FlowHolder) element;
                        MutableFlow mutableFlow = flowHolder.ack;
                        // A null cause means a plain cancellation, so a CancellationException
                        // stands in as the reason each waiter receives.
                        Throwable cause = it2 == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : it2;
                        mutableFlow.complete(new FlowClose(cause, false));
                        result = justRun;
                    } else {
                        result = null;
                    }
                } while (result != null);
                return justRun;
            case 15:
                MeasureScope module = (MeasureScope) p1;
                RulerProvider measurable = (RulerProvider) this.receiver;
                // Nothing is published, and the scope is not marked used, when the insets state
                // holds no rulers.
                if (measurable.insetsState.rulers.size() > 0) {
                    module.used = true;
                    LayoutOwner owner = module.owner;
                    Coordinates value = owner.coordinates();
                    // The root offset and size are computed only while the offset still holds the
                    // constant tested here; once set they are reused on later calls.
                    if (OffsetMath.isEqual(module.offset, 9223372034707292159L)) {
                        module.offset = OffsetRounding.round(value.localToRoot(0L));
                        module.size = value.getSize();
                    }
                    owner.getNode().rulerTracker.invalidate();
                    long jM = value.getSize();
                    KeyedMap rulerValues = ((LayoutSource) this.payload).rulerValues;
                    // The packed size keeps width in the high 32 bits and height in the low 32;
                    // for example 0x0000006400000032 gives width 100 and height 50.
                    int i4 = (int) (jM >> 32);
                    int i5 = (int) (jM & 4294967295L);
                    RulerKey[] keys = androidx.compose.ui.layout.b_2.b;
                    // Starts the index at 0 for the rect loop below; the ruler loop does not use
                    // it.
                    int i6 = 0;
                    // For each ruler key the outer value is published, then the source and target
                    // values only while that inset is animating, then the inner value; a key
                    // missing from the map fails the null check.
                    for (RulerKey rulerKey : keys) {
                        Object obj3 = rulerValues.get(rulerKey);
                        NullChecks.checkNotNull(obj3);
                        RulerValues values = (RulerValues) obj3;
                        InsetsRulers rulers = (InsetsRulers) rulerKey;
                        androidx.compose.ui.layout.b_2.a(module, rulers.outer, values.outerValue, i4, i5);
                        if ((Boolean) values.animating.getValue()) {
                            androidx.compose.ui.layout.b_2.a(module, values.sourceRuler, values.sourceValue, i4, i5);
                            androidx.compose.ui.layout.b_2.a(module, values.targetRuler, values.targetValue, i4, i5);
                        }
                        androidx.compose.ui.layout.b_2.a(module, rulers.inner, values.innerValue, i4, i5);
                    }
                    if (measurable.insetsState.rects.isNotEmpty()) {
                        ObjectList control = measurable.insetsState.rects;
                        Object[] objArr = control.content;
                        int size = control.size;
                        // The rect state at index i pairs with the insets at the same index in
                        // insetsList, and its four edges feed the left, top, right and bottom
                        // rulers.
                        for (; i6 < size; i6++) {
                            ObservableState controlKey = (MutableStateImpl) objArr[i6];
                            Insets constraint = (Insets) measurable.insetsState.insetsList.get(i6);
                            Rect rect = (Rect) controlKey.getValue();
                            module.provide(constraint.left(), rect.left);
                            module.provide(constraint.top(), rect.top);
                            module.provide(constraint.right(), rect.right);
                            module.provide(constraint.bottom(), rect.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                Throwable cause2 = (Throwable) p1;
                // Only a StopRequestException carries a reason; it is stored only if the counter
                // still holds -256, so an earlier recorded reason is kept.
                if (cause2 instanceof StopRequestException) {
                    Counter counter = (Counter) this.receiver;
                    int reason = ((StopRequestException) cause2).reason;
                    counter.stopReason.compareAndSet(-256, reason);
                }
                ((CancellableTask) this.payload).cancel(false);
                return Unit.INSTANCE;
            default:
                ModifierChain modifier = (ModifierChain) p1;
                ((ResolverHolder) this.receiver).setModifier(modifier.then((ModifierChain) this.payload));
                return Unit.INSTANCE;
        }
    }
}
