package app.ui6

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import java.util.regex.Pattern

/**
 * One function object shared by several call sites; [kind] selects which behaviour
 * [invoke] runs.
 */
class ClosureDispatcher(val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Any kind outside 0..28 falls to the last branch and returns "tile".
        return when (kind) {

            // Offsets measured against the low 32 bits of the packed value in `f`.
            0 -> {
                val ctx = arg as j2.k1_2
                // Only the low 32 bits of f are used. For example, low bits 100 with top 40 give
                // e_2(60, 0); a null from e() makes the whole result null.
                ctx.e()?.toInt()?.let { top -> p4.e_2((ctx.f and 0xffffffffL).toInt() - top, 0) }
            }

            1 -> {
                val ctx = arg as j2.k1_2
                // The sign is reversed here and the offset goes in the second argument, so top 40
                // against position 100 gives e_2(0, -60).
                ctx.d()?.toInt()?.let { top -> p4.e_2(0, top - (ctx.f and 0xffffffffL).toInt()) }
            }

            2 -> {
                val ctx = arg as j2.k1_2
                ctx.c()?.toInt()?.let { top -> p4.e_2((ctx.f and 0xffffffffL).toInt() - top, 0) }
            }

            3 -> {
                val ctx = arg as j2.k1_2
                ctx.b()?.toInt()?.let { top -> p4.e_2(0, top - (ctx.f and 0xffffffffL).toInt()) }
            }

            // Restores a saved [offset, isVertical] pair.
            4 -> {
                val p = arg as List<*>
                // p[1] must be a Boolean and p[0] a Float, otherwise the casts throw.
                val orientedSize = if (p[1] as Boolean) l1.y0_2.Vertical else l1.y0_2.Horizontal
                y1.o1_2(orientedSize, p[0] as Float)
            }

            // Link annotations with any style also get a plain style range over the same span.
            5 -> {
                val ctx = arg as k4.e_2
                val top = ctx.a
                if (top is k4.n_2) {
                    val result = top.b()
                    // The extra range is added only when at least one of the four style fields is
                    // set.
                    if (result != null && (result.a != null || result.b != null || result.c != null || result.d != null)) {
                        val prev = (ctx.a as k4.n_2).b()?.a
                            ?: k4.h0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        return listOf(ctx, k4.e_2(prev, ctx.b, ctx.c))
                    }
                }
                listOf(ctx)
            }

            6 -> {
                val ctx = arg as h4.k_2
                ctx.f(h4.t_2.z, Unit)
                Unit
            }

            // Notifies every registered observer while holding the shared lock.
            7 -> {
                synchronized(y2.k_2.c) {
                    // Observers run while the lock is held, so a slow observer delays every other
                    // caller waiting on y2.k_2.c.
                    val observers = y2.k_2.i as List<*>
                    for (index in 0 until observers.size) {
                        @Suppress("UNCHECKED_CAST")
                        val observer = observers[index] as (Any?) -> Any?
                        observer(arg)
                    }
                }
                Unit
            }

            8 -> Unit

            // Unwraps a single level only, and gives null for a context that is not a wrapper.
            9 -> (arg as Context).let { if (it is ContextWrapper) it.baseContext else null }

            10 -> (arg as Context).let { if (it is ContextWrapper) it.baseContext else null }

            11 -> y8.l_2()

            12 -> (arg as y8.r_2).W

            13 -> {
                val destination = arg as y8.r_2
                // Destinations of any other type give null.
                if (destination is y8.s_2) {
                    val owner = destination.Z
                    owner.D(owner.V)
                } else null
            }

            14 -> Unit

            15 -> {
                (arg as y8.z_2).b = true
                Unit
            }

            16 -> Unit

            17 -> (arg as ue.ce_2).i()

            18 -> arg as String

            // Quoting makes the text match literally inside a regex.
            19 -> Pattern.quote(arg as String)

            20 -> arg == null

            // Text-processing activities of this app, plus exported ones of other apps
            // whose permission (if any) is granted.
            21 -> {
                val ctx = arg as Context
                ctx.packageManager
                    .queryIntentActivities(
                        Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                        0
                    )
                    .filter { info ->
                        ctx.packageName == info.activityInfo.packageName ||
                            info.activityInfo.exported &&
                            (info.activityInfo.permission?.let { ctx.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED } != false)
                    }
            }

            22 -> z8.a_2(androidx.lifecycle.t0.b(arg as j6.c_2))

            23 -> (arg as y8.i).Z

            24 -> {
                val destination = ((arg as g1.r_2).c() as y8.i).V as z8.h_2
                // The hierarchy is walked without using its entries.
                for (ancestor in c0.q_2.A(destination)) {
                }
                null
            }

            25 -> ch.m_2.r0((arg as zf.y_2).c)

            26 -> (arg as gf.b_2).a

            27 -> s1.d_2(r3.c_2.g(s1.v_2.b))

            28 -> (arg as gf.b_2).a

            else -> "tile"
        }
    }
}
