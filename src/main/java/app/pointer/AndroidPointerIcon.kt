package app.pointer

/**
 * As a data class, equality and hashing depend only on type.
 */
data class AndroidPointerIcon(val type: Int) : IdBlock
