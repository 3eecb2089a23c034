package account

/**
 * An invite code as the sign-up request carries it: surrounding blanks dropped; a blank code is
 * no code (null).
 */
fun normalizeInviteCode(code: String): String? = code.trim().ifEmpty { null }
