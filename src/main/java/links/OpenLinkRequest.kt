package links

/**
 * A link the user tapped that waits for the link dialog's answer (open it, copy it): the address
 * as written in the message (href) and the host it goes to, shown so a misleading text can be seen.
 */
data class OpenLinkRequest(val href: String, val host: String)
