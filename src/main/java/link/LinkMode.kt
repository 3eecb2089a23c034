package link

/**
 * The mode of a link, as the low two flag bits of a link code carry it ([bits]) and as the
 * server names it ([wire]). A link code made by createLink carries mode 1.
 */
enum class LinkMode(val bits: Int, val wire: String) {
    SEND(1, "send"),
    PAIR(2, "pair"),
}
