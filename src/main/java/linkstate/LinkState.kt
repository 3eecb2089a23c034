package linkstate

import link.Keys
import linkcode.ParsedLink

/**
 * A scanned link that is ready to be approved: the parsed code, the link's mode ([action]) and
 * role ([source]) as the server claimed them, whether this device comes without history
 * ([fresh]), the showing device's label and platform, the code both screens show, and the keys
 * derived for the transfer.
 */
class LinkState(
    val parsed: ParsedLink,
    val action: String,
    val source: String,
    val fresh: Boolean,
    val label: String?,
    val platform: String?,
    val code: String,
    val keys: Keys,
) {
    override fun toString(): String = "LinkState(<redacted>)"
}
