// More cases of app.ui.ActionFunction (a piece: move them back into ActionFunction.invoke's switch
// once their names stand, then delete this file). Nothing in the program builds these kinds: they
// are library internals (AndroidComposeView's key dispatch, its accessibility scroll events,
// semantics and layout passes, draw cache, bring-into-view and modifier locals; WorkManager's
// constraint tracker and cancel-by-id; datastore-preferences-android's preferencesDataStoreFile,
// which DataStoreHolder, itself a library copy that stays out, hands on as kind 9), under
// minified names that exist nowhere in the project. Kept verbatim; this.target and
// this.argument are the constructor's second and third arguments, unit is Unit.INSTANCE.
// The class around them is only a frame that keeps this file parseable.
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.KeyEvent;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.LinkedHashSet;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Runs one of several small actions picked by selector on the two captured objects, target and
 * argument, and returns either Unit or a value the action produces: a boolean-like key result, a
 * rect, or a context-derived object. Selector 1 compares each scroll axis with the value
 * remembered on the observation, refreshes bounds and axes in the accessibility delegate when
 * either moved, and stores the new values for the next call. Selector 2 removes a listener under
 * the tracker's lock, 4 yields a rect from a provider or else from a coordinator, and 10 walks a
 * chain of nodes feeding one receiver. Any selector without its own case, 8 included, runs the
 * default branch's layout pass, so invoke never returns null.
 */
final class ActionFunctionPiece {
    Object target;
    Object argument;
    int selector;

    Object invoke() {
        // Unit is kept in a local so each branch without a value of its own returns the same
        // object.
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                return Gesture.dispatchKeyEvent((Gesture) this.target, (KeyEvent) this.argument);
            case 1: {
                AccessibilityDelegate delegate = (AccessibilityDelegate) this.argument;
                ScrollObservation observation = (ScrollObservation) this.target;
                ScrollAxisRange horizontal = observation.horizontalScroll;
                ScrollAxisRange vertical = observation.verticalScroll;
                Float oldHorizontal = observation.oldHorizontalValue;
                Float oldVertical = observation.oldVerticalValue;
                float deltaY = 0.0f;
                // Each delta is the value read through the axis now minus the value remembered
                // from the last call; an axis absent now or never seen counts as no movement, e.g.
                // a current 120 against an old 100 gives deltaX 20.
                float deltaX = (horizontal == null || oldHorizontal == null) ? 0.0f : ((Number) horizontal.a.a()).floatValue() - oldHorizontal.floatValue();
                if (vertical != null && oldVertical != null) {
                    deltaY = ((Number) vertical.a.a()).floatValue() - oldVertical.floatValue();
                }
                // Bounds, axes and the subtree notice are refreshed only when something moved;
                // with both deltas zero only the remembered values below are updated.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int virtualId = delegate.toVirtualViewId(observation.semanticsNodeId);
                    h4.p_2 primaryNode = (h4.p_2) delegate.semanticsNodes().b(delegate.primaryNodeId);
                    if (primaryNode != null) {
                        // An IllegalStateException while computing or setting these bounds is
                        // dropped, so the other node's bounds, the invalidate and the scrolled
                        // node's update still run.
                        try {
                            p5.c_2 primaryInfo = delegate.primaryNodeInfo;
                            if (primaryInfo != null) {
                                Rect bounds = delegate.boundsInScreen(primaryNode);
                                primaryInfo.a.setBoundsInScreen(bounds);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    h4.p_2 secondaryNode = (h4.p_2) delegate.semanticsNodes().b(delegate.secondaryNodeId);
                    if (secondaryNode != null) {
                        try {
                            p5.c_2 secondaryInfo = delegate.secondaryNodeInfo;
                            if (secondaryInfo != null) {
                                Rect bounds = delegate.boundsInScreen(secondaryNode);
                                secondaryInfo.a.setBoundsInScreen(bounds);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    delegate.view.invalidate();
                    h4.p_2 scrolledNode = (h4.p_2) delegate.semanticsNodes().b(virtualId);
                    if (scrolledNode != null) {
                        h4.o_2 semanticsNode = scrolledNode.a;
                        if (semanticsNode != null) {
                            z3.h0_2 layoutNode = semanticsNode.c;
                            if (layoutNode != null) {
                                // Axes are recorded under the virtual id only when present, and
                                // only when the scrolled node, its inner node and its layout node
                                // all exist; otherwise no axis is stored and no notice is sent.
                                if (horizontal != null) {
                                    delegate.horizontalScrollAxes.h(virtualId, horizontal);
                                }
                                if (vertical != null) {
                                    delegate.verticalScrollAxes.h(virtualId, vertical);
                                }
                                delegate.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // Stored even when nothing moved, so the next call measures from this one; a null
                // axis keeps its old remembered value.
                if (horizontal != null) {
                    observation.oldHorizontalValue = (Float) horizontal.a.a();
                }
                if (vertical != null) {
                    observation.oldVerticalValue = (Float) vertical.a.a();
                }
                return unit;
            }
            case 2: {
                ea.f_2 tracker = ((da.b_2) this.target).a;
                da.a_2 listener = (da.a_2) this.argument;
                tracker.getClass();
                synchronized (tracker.c) {
                    // remove gives false for a listener not in the set, so a repeated or stale
                    // removal never reaches tracker.f(); it runs only when this removal emptied
                    // the set, with the check and the call both made while tracker.c is held.
                    if (((LinkedHashSet) tracker.e).remove(listener) && ((LinkedHashSet) tracker.e).isEmpty()) {
                        tracker.f();
                    }
                }
                return unit;
            }
            case 3:
                ((e3.c_2) this.target).k0.b((CacheDrawScope) this.argument);
                return unit;
            case 4: {
                Function0 rectProvider = (Function0) this.target;
                androidx.compose.ui.geometry.Rect rect;
                // A rect from the provider wins; a null provider or a null rect from it falls
                // through to the coordinator.
                if (rectProvider != null) {
                    rect = (androidx.compose.ui.geometry.Rect) rectProvider.invoke();
                    if (rect != null) {
                        return rect;
                    }
                }
                z3.d1_2 coordinator = (z3.d1_2) this.argument;
                // The coordinator is used only when the h0 flag of e1() is set; otherwise the
                // result is null.
                if (!coordinator.e1().h0) {
                    coordinator = null;
                }
                if (coordinator != null) {
                    rect = y9.p_2.z(0L, r3.c_2.k0(coordinator.W));
                } else {
                    rect = null;
                }
                return rect;
            }
            case 5:
                ((Ref.ObjectRef) this.target).U = ((f3.u_2) this.argument).X0();
                return unit;
            case 6: {
                y9.n_2 operation = (y9.n_2) this.target;
                f9.v_2 workDatabase = operation.e;
                Intrinsics.checkNotNullExpressionValue(workDatabase, "workManagerImpl.workDatabase");
                UUID uuid = (UUID) this.argument;
                a0.u0_2 task = new a0.u0_2(20, operation, uuid);
                // The task built from the operation and the id is handed to the work database
                // first, and y9.g_2.b runs with the operation's d, e and g only after that call
                // returns.
                workDatabase.t(new app.ui2.IndexedRunnable(13, task));
                y9.g_2.b(operation.d, operation.e, operation.g);
                return unit;
            }
            case 7:
                ((t3.d_2) this.target).d((a3.q_2) this.argument);
                return unit;
            case 9: {
                Context context = (Context) this.target;
                // A null context fails here with the name applicationContext rather than inside
                // the call below.
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                return y.c_2.X(context, ((re.f_2) this.argument).a);
            }
            case 10: {
                w6.c1_2 nodeChain = ((z3.h0_2) this.target).y0;
                Ref.ObjectRef configRef = (Ref.ObjectRef) this.argument;
                // The walk happens only if bit 8 is set in X of the chain's g node, and each child
                // is entered only when its own W has bit 8.
                if ((((a3.q_2) nodeChain.g).X & 8) != 0) {
                    for (a3.q_2 child = (z3.w1_2) nodeChain.f; child != null; child = child.Y) {
                        if ((child.W & 8) != 0) {
                            a3.q_2 node = child;
                            q2.b_2 stack = null;
                            while (node != null) {
                                if (node instanceof z3.u1_2) {
                                    z3.u1_2 semanticsNode = (z3.u1_2) node;
                                    // A node for which K() holds starts a fresh receiver with X
                                    // set, replacing what configRef held; E0() then sets W on the
                                    // current receiver, so configRef.element must already hold one
                                    // when E0() holds without K().
                                    if (semanticsNode.K()) {
                                        SemanticsPropertyReceiver config = new SemanticsPropertyReceiver();
                                        configRef.element = config;
                                        config.X = true;
                                    }
                                    if (semanticsNode.E0()) {
                                        ((SemanticsPropertyReceiver) configRef.element).W = true;
                                    }
                                    semanticsNode.j((SemanticsPropertyReceiver) configRef.element);
                                } else if ((node.W & 8) != 0 && node instanceof z3.n_2) {
                                    a3.q_2 delegated = ((z3.n_2) node).j0;
                                    // Delegated nodes with bit 8 are counted: the first becomes
                                    // the next node directly, and from the second on the pending
                                    // node and each further match go onto a stack made lazily with
                                    // room for 16. With exactly one match the loop continues on it
                                    // without the stack; otherwise the next node comes from
                                    // z3.f_2.f(stack).
                                    int matches = 0;
                                    for (; delegated != null; delegated = delegated.Z) {
                                        if ((delegated.W & 8) != 0) {
                                            if (++matches == 1) {
                                                node = delegated;
                                            } else {
                                                if (stack == null) {
                                                    stack = new q2.b_2(new a3.q_2[16]);
                                                }
                                                if (node != null) {
                                                    stack.b(node);
                                                    node = null;
                                                }
                                                stack.b(delegated);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                node = z3.f_2.f(stack);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                z3.u0_2 owner = (z3.u0_2) this.target;
                z3.l0_2 layoutState = owner.Z;
                layoutState.h = 0;
                q2.b_2 children = layoutState.a.z();
                Object[] childItems = children.U;
                int childCount = children.W;
                for (int i = 0; i < childCount; i++) {
                    z3.u0_2 child = ((z3.h0_2) childItems[i]).z0.q;
                    Intrinsics.checkNotNull(child);
                    // Each child's c0 moves to b0 and c0 is set to Integer.MAX_VALUE before the
                    // pass, so afterwards a c0 still at MAX_VALUE marks a child the pass gave no
                    // new value; a d0 of InLayoutBlock is reset to NotUsed here.
                    child.b0 = child.c0;
                    child.c0 = Integer.MAX_VALUE;
                    if (child.d0 == z3.f0_2.InLayoutBlock) {
                        child.d0 = z3.f0_2.NotUsed;
                    }
                }
                z3.h0_2 layoutNode = layoutState.a;
                q2.b_2 resetChildren = layoutNode.z();
                Object[] resetItems = resetChildren.U;
                int resetCount = resetChildren.W;
                for (int i = 0; i < resetCount; i++) {
                    z3.u0_2 child = ((z3.h0_2) resetItems[i]).z0.q;
                    Intrinsics.checkNotNull(child);
                    // l0.d is cleared on every child before the M0().c() call, and its value after
                    // the call is copied into l0.e at the end.
                    child.l0.d = false;
                }
                z3.p0_2 lookahead = owner.f().J0;
                if (lookahead != null) {
                    // While the call runs, each lookahead child's e0 takes the owner's lookahead
                    // e0, and afterwards it is set false again; children without a lookahead are
                    // skipped both times.
                    boolean placed = lookahead.e0;
                    e1.j0_2 lookaheadChildren = (e1.j0_2) layoutNode.n();
                    int lookaheadCount = ((q2.b_2) lookaheadChildren.V).W;
                    for (int i = 0; i < lookaheadCount; i++) {
                        z3.p0_2 childLookahead = ((z3.d1_2) ((z3.h0_2) lookaheadChildren.get(i)).y0.e).c1();
                        if (childLookahead != null) {
                            childLookahead.e0 = placed;
                        }
                    }
                }
                ((z3.q0_2) this.argument).M0().c();
                // J0 is read again instead of reusing the earlier value, so if it is null after
                // the call the reset is skipped.
                if (owner.f().J0 != null) {
                    e1.j0_2 lookaheadChildren = (e1.j0_2) layoutNode.n();
                    int lookaheadCount = ((q2.b_2) lookaheadChildren.V).W;
                    for (int i = 0; i < lookaheadCount; i++) {
                        z3.p0_2 childLookahead = ((z3.d1_2) ((z3.h0_2) lookaheadChildren.get(i)).y0.e).c1();
                        if (childLookahead != null) {
                            childLookahead.e0 = false;
                        }
                    }
                }
                q2.b_2 orderChildren = layoutNode.z();
                Object[] orderItems = orderChildren.U;
                int orderCount = orderChildren.W;
                for (int i = 0; i < orderCount; i++) {
                    z3.u0_2 child = ((z3.h0_2) orderItems[i]).z0.q;
                    Intrinsics.checkNotNull(child);
                    int previousOrder = child.b0;
                    int currentOrder = child.c0;
                    // For example b0 = 3 with c0 = MAX_VALUE means the child had order 3 before
                    // and got none in this pass, so v0(true) is called; a child at MAX_VALUE both
                    // times, or one given any new order, is left alone.
                    if (previousOrder != currentOrder && currentOrder == Integer.MAX_VALUE) {
                        child.v0(true);
                    }
                }
                q2.b_2 syncChildren = layoutNode.z();
                Object[] syncItems = syncChildren.U;
                int syncCount = syncChildren.W;
                for (int i = 0; i < syncCount; i++) {
                    z3.u0_2 child = ((z3.h0_2) syncItems[i]).z0.q;
                    Intrinsics.checkNotNull(child);
                    z3.i0_2 alignment = child.l0;
                    // Copied only after the M0().c() call, so e holds the d that call left on each
                    // child.
                    alignment.e = alignment.d;
                }
                return unit;
            }
        }
    }
}
