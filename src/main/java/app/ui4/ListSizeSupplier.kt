package app.ui4

/** Supplies a value derived from a list; [kind] selects which one. */
class ListSizeSupplier(
    private val items: List<*>,
    private val kind: Int
) : () -> Any {

    /**
     * Any kind besides 1 and 2 returns the size.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> items.size
            1 -> items
            2 -> items[2] as Int
            else -> items.size
        }
    }
}
