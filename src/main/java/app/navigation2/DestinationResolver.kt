/*
 * Resolves a value for a navigation entry by asking, in order, the elements that c0.q_2.A returns
 * for a ComposeNavigator.Destination and keeping the first non-null answer. When kind is 0 the
 * destination comes from entry.c(), and for any other kind it comes from entry.b(). The flags
 * navigator.c.value and fallback.value decide which lambdas are asked. When both flags are false
 * it asks a0 or b0 and falls back to exitResolver; when either flag is true it asks c0 or d0 and
 * falls back to enterResolver.
 */
package app.navigation2

import androidx.navigation.compose.ComposeNavigator

class DestinationResolver(
    private val navigator: z8.i,
    private val enterResolver: (g1.r_2) -> Any?,
    private val exitResolver: (g1.r_2) -> Any?,
    private val fallback: o2.b1_2<Boolean>,
    private val kind: Int,
) : (g1.r_2) -> Any? {
    override fun invoke(entry: g1.r_2): Any? {
        when (kind) {
            0 -> {
                val source = (entry.c() as y8.i).V as ComposeNavigator.Destination
                if (!navigator.c.value && !fallback.value) {
                    var result: Any? = null
                    for (node in c0.q_2.A(source)) {
                        // An element that is not a ComposeNavigator.Destination leaves result
                        // null, as does one whose lambda is null or returns null, so the search
                        // moves on to the next element.
                        result = (node as? ComposeNavigator.Destination)?.a0?.invoke(entry)
                        if (result != null) break
                    }
                    return result ?: exitResolver(entry)
                }
                var result: Any? = null
                for (node in c0.q_2.A(source)) {
                    result = (node as? ComposeNavigator.Destination)?.c0?.invoke(entry)
                    if (result != null) break
                }
                return result ?: enterResolver(entry)
            }
            else -> {
                val source = (entry.b() as y8.i).V as ComposeNavigator.Destination
                if (!navigator.c.value && !fallback.value) {
                    var result: Any? = null
                    for (node in c0.q_2.A(source)) {
                        result = (node as? ComposeNavigator.Destination)?.b0?.invoke(entry)
                        if (result != null) break
                    }
                    return result ?: exitResolver(entry)
                }
                var result: Any? = null
                for (node in c0.q_2.A(source)) {
                    result = (node as? ComposeNavigator.Destination)?.d0?.invoke(entry)
                    if (result != null) break
                }
                return result ?: enterResolver(entry)
            }
        }
    }
}
