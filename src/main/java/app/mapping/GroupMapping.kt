@file:JvmName("GroupMapping")

package app.mapping

import app.network.GroupDto
import app.sync4.GroupEntity
import app.text.IsoTimestamps

/**
 * A group as the server lists it, as the stored row: listed, with no cleared mark and no archive
 * pages pending (the DAO keeps the stored cleared mark and archive flag when it merges the row).
 * An unparsable time reads as 0.
 */
fun GroupDto.toEntity(): GroupEntity = GroupEntity(
    id,
    handle,
    name,
    description,
    avatar,
    ownerId,
    createdAt,
    IsoTimestamps.parseTimestamp(createdAt) ?: 0L,
    lastMessageAt,
    IsoTimestamps.parseTimestamp(lastMessageAt) ?: 0L,
    preview,
    memberCount,
    pinned,
    isDirectJoin,
    sendPolicy,
    true,
    null,
    false,
)
