package g1

/**
 * Content for one child of an animated transition: records the child's size under its
 * key [W] in [X] and shows [Y] for it.
 */
@Suppress("UNCHECKED_CAST")
class g_2(
    @JvmField val V: y2.n_2,
    @JvmField val W: Any?,
    @JvmField val X: r_2,
    @JvmField val Y: w2.c_2,
) : kotlin.jvm.functions.Function3<x_2, o2.s_2, Int, Unit> {
    override fun invoke(
        animatedScope: x_2, composer: o2.s_2, flags: Int,
    ) {
        var changed = flags
        // Work out whether the scope changed unless the caller already knows.
        if ((changed and 6) == 0) {
            // Bit 8 picks which composer comparison checks the scope. The result is folded back in
            // as 4 (changed) or 2 (same), so the check runs once.
            val scopeChanged = if ((changed and 8) == 0) composer.f(animatedScope) else composer.h(animatedScope)
            changed = changed or (if (scopeChanged) 4 else 2)
        }
        // The second argument is false only when bits 0x13 equal 18, which lets the composer skip
        // to U().
        if (composer.R(changed and 1, (changed and 0x13) != 18)) {
            val invalid = composer.f(V) or composer.h(W) or composer.h(X)
            var effect = composer.O()
            val empty = o2.n_2.a
            // The effect is rebuilt when V, W or X changed or nothing is stored yet. Otherwise the
            // stored one is reused.
            if (invalid || effect === empty) {
                effect = d3.e_2(2, V, W, X)
                composer.k0(effect)
            }
            o2.b_2.e(animatedScope, effect as (Any?) -> Any?, composer)
            val parent = X.d
            parent.m(W, (animatedScope as y_2).a)
            var contentScope = composer.O()
            // Created on the first pass and stored, so later passes reuse the same instance.
            if (contentScope === empty) {
                contentScope = m_2()
                composer.k0(contentScope)
            }
            Y.k(contentScope as m_2, W, composer, 0)
        } else {
            composer.U()
        }
    }
}
