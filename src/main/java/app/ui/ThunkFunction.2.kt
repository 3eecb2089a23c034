// More kinds of app.ui.ThunkFunction (a piece: move them back into ThunkFunction.kt's when once
// their names stand, then delete this file). Nothing in the program builds these kinds: they are
// library internals of Compose UI (popup layout, text input session, animation, modifier locals,
// layout nodes and coordinators, insets), core-splashscreen's view and DataStore's active-file
// set, all under minified names that exist nowhere in the project. Kept verbatim, as the branches
// of ThunkFunction.invoke's when (target is the constructor's second argument).
// The function around them is only a frame that keeps this file parseable.
package app.ui

import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.ixsator.hams.MainActivity
import com.ixsator.hams.R
import java.io.File
import java.util.HashSet
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.cancel

/**
 * Each branch casts target to the type its kind needs and returns that branch's value. Kinds that
 * only act return Unit, and a kind with no branch, such as 3, returns null.
 */
@Suppress("UNCHECKED_CAST")
private fun ThunkFunction.pieceInvoke(): Any? = when (kind) {
        0 -> {
            (target as TextInputBinding)._surCoroutineScope.cancel(null)
            Unit
        }
        1 -> {
            (target as ValueSlot).value = null
            Unit
        }
        // This is true only when the coordinates are non-null, j() holds for them, and the popup
        // content size is non-null. Null coordinates give false before the size is read.
        2 -> {
            val popup = target as a5.c0_2
            val coordinates = a5.c0_2.i(popup)
            (if (coordinates == null || !coordinates.j()) null else coordinates) != null &&
                    popup.getPopupContentSize_bOM6tXw() != null
        }
        // The new array has the target array's length, filled with nulls: a target of 3 elements
        // gives 3 null slots.
        4 -> arrayOfNulls<ca.c_2>((target as Array<fi.i>).size)
        5 -> {
            (target as f3.u_2).X0()
            Unit
        }
        // This is true only when both the current value and d's value are PostExit. Either one
        // still elsewhere gives false.
        6 -> {
            val transition = target as h1.o1_2
            val current = transition.a.m()
            val postExit = g1.b0_2.PostExit
            current == postExit && transition.d.value == postExit
        }
        7 -> {
            val dispatcher = target as i4.a_2
            // g is cleared before the dispatch. The try/finally ends the trace section even when
            // b() throws, so beginSection and endSection stay paired.
            dispatcher.g = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatcher.b()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        // With a null root, the inflated splash view comes back without being attached to a
        // parent.
        8 -> View.inflate((target as ga.c_2).V as MainActivity, R.layout.splash_screen_view, null) as ViewGroup
        9 -> {
            val tracker = target as n3.j0_2
            val index = tracker.f0
            val counter = tracker.c0
            // The counter moves on only while it still equals the tracker's index. Index 3 with
            // counter 3 gives 4, while a counter already at 4 stays at 4.
            if (index == counter.h()) {
                counter.i(counter.h() + 1)
            }
            Unit
        }
        10 -> ((target as ga.m_2).V as View).context.getSystemService("input_method") as InputMethodManager
        11 -> BaseInputConnection((target as p4.a0_2).a, false)
        12 -> (target as s3.d_2).d
        13 -> (target as s3.g_2).W0()
        14 -> {
            val lock = v5.y_2.d
            val file = target as File
            // The removal runs under the shared lock, so it cannot interleave with other code that
            // locks the same object.
            synchronized(lock) {
                v5.y_2.c.remove(file.absolutePath)
            }
            Unit
        }
        15 -> {
            val state = target as x3.d0_2
            // l() runs only while g holds false, and it is skipped when c is null.
            if (!(state.g.value as Boolean)) {
                state.c?.l()
            }
            Unit
        }
        16 -> {
            val state = (target as x3.l1_2).a()
            val root = state.U
            val childCount = ((root.o() as e1.j0_2).V as q2.b_2).W
            // Nothing happens while h0 already equals the child count read from the root.
            if (state.h0 != childCount) {
                val map = state.Z
                val values = map.c
                val metadata = map.a
                // Metadata holds one byte per slot, eight slots to a group. lastGroup is the last
                // group's index, and a metadata array shorter than 2 skips the scan.
                val lastGroup = metadata.size - 2
                // Visit every occupied slot of the map and flag its state.
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A group for which this mask test gives the constant is passed over
                        // without looking at its slots.
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // count is 8 for every group before the last and 7 for the last one.
                            // At group == lastGroup, 0.inv() is -1, and shifting it right by 31
                            // without sign gives 1.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A slot counts when its low byte is below 128. Its value sits at
                                // group*8 + slot, so group 2, slot 3 is index 19.
                                if ((slots and 0xffL) < 128L) {
                                    (values[(group shl 3) + slot] as x3.d0_2).d = true
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has fewer than 8 slots, so the scan ends there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // Afterwards, W runs on the root when a0_3 is set and z0.e is false, and Y runs
                // when a0_3 is null and r() is false. Otherwise neither runs.
                if (root.a0_3 != null) {
                    if (!root.z0.e) {
                        z3.h0_2.W(root, false, 7)
                    }
                } else if (!root.r()) {
                    z3.h0_2.Y(root, false, 7)
                }
            }
            Unit
        }
        17 -> {
            val manager = target as y3.c_2
            val insertedKeys = manager.c
            val insertedNodes = manager.b
            val removedKeys = manager.e
            // f is cleared first. consumers is a set, so a consumer reached through several keys
            // gets Y0 only once.
            manager.f = false
            val consumers = HashSet<z3.c_2>()
            val removedNodes = manager.d
            val removedContent = removedNodes.U
            val removedSize = removedNodes.W
            // Removed nodes and removedKeys pair up by index, and only heads with h0 set go to b.
            // Both lists are emptied with g() before the inserted pairs are handled the same way.
            for (index in 0 until removedSize) {
                val node = removedContent[index] as z3.h0_2
                val key = removedKeys.U[index] as y3.f_2
                val head = node.y0.g as a3.q_2
                if (head.h0) {
                    y3.c_2.b(head, key, consumers)
                }
            }
            removedNodes.g()
            removedKeys.g()
            val insertedContent = insertedNodes.U
            val insertedSize = insertedNodes.W
            for (index in 0 until insertedSize) {
                val node: a3.q_2 = insertedContent[index] as z3.c_2
                val key = insertedKeys.U[index] as y3.f_2
                if (node.h0) {
                    y3.c_2.b(node, key, consumers)
                }
            }
            insertedNodes.g()
            insertedKeys.g()
            // The consumers run only after both pairs of lists are processed and emptied.
            for (consumer in consumers) {
                consumer.Y0()
            }
            Unit
        }
        18 -> {
            // t0 is set on p every time, and n0 is set on q only when q exists.
            val delegate = (target as z3.h0_2).z0
            delegate.p.t0 = true
            val lookahead = delegate.q
            if (lookahead != null) {
                lookahead.n0 = true
            }
            Unit
        }
        19 -> {
            val block = target as (h3.j0_2) -> Any?
            val scope = z3.d1_2.D0
            block(scope)
            // o0 is recomputed from j0, l0 and k0 only after the block has run with the scope.
            scope.o0 = scope.g0.a(scope.j0, scope.l0, scope.k0)
            Unit
        }
    else -> null
}
