@file:JvmName("ArchiveState")

package app.storage

import app.sync4.ChatSyncer

/**
 * Whether a group's history is kept through the relay's archive: its hydration row is done, so
 * its messages arrived (and keep arriving) through hydration and the inbox rather than through the
 * group messages endpoint.
 */
suspend fun ChatSyncer.hasArchive(groupId: String): Boolean =
    lookupLatest(groupId)?.done == true
