/*
 * Hands two jobs to ci.c0_2.x on the same scope: first one carrying the timestamp's a, the store
 * and the repository, then one carrying source.f()'s result.
 */
package app.ui6

class StateSyncCoroutine(
    private val scope: ci.z_2,
    private val store: o2.b1_2,
    private val repository: n1.k_2
) : suspend (l1.b1_2, g3.b_2) -> Unit {

    override suspend fun invoke(source: l1.b1_2, timestamp: g3.b_2) {
        ci.c0_2.x(scope, null, null, he.q_2(9,
                        timestamp.a,
                        null,
                        store,
                        repository), 3)
        // Suspends until the source reports its result.
        val flag = source.f()
        // Runs only after f() returns, so this job receives its flag.
        ci.c0_2.x(scope, null, null, ag.k0_2(
                        store,
                        flag,
                        repository,
                        null
                        ), 3)
    }
}
