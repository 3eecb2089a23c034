package app.chat

suspend fun AuthStore.refreshContactNames() {
    contactNames.refreshNames()
}

/**
 * Runs the same refresh as refreshContactNames.
 */
suspend fun AuthStore.syncContactNames() {
    contactNames.refreshNames()
}
