package linkcode

import link.LinkMode

/**
 * A scanned link code, read by LinkManager.parseLinkCode: the link id, its mode, the two flag
 * bits of the code (0x04 [displayFlag], 0x08 [requireApproval]), and the showing device's public
 * key ([viewerPub]) and random value ([viewerProt]).
 */
class ParsedLink(
    val id: String,
    val mode: LinkMode,
    val displayFlag: Boolean,
    val requireApproval: Boolean,
    val viewerPub: ByteArray,
    val viewerProt: ByteArray,
) {
    override fun toString(): String = "ParsedLink(<redacted>)"
}
