@file:JvmName("GroupSettled")

package app.groups

import app.sync4.ChatSyncer

/**
 * Whether a group's history here is settled: its hydration row exists and is marked done, so the
 * stored messages matched the relay's manifest. A group still being hydrated (or never hydrated)
 * is not settled.
 */
suspend fun isGroupSettled(store: ChatSyncer, groupId: String): Boolean =
    store.lookupLatest(groupId)?.done == true
