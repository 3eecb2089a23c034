package app.mapping

import app.call2.CallKind
import app.call2.CallLogEntry
import app.call2.CallLogEntryDto
import app.call2.CallPeer
import app.text.IsoTimestamps

/** The server's call log rows (GET api/calls) as the app's call log entries. */
object CallLogMapper {

    /**
     * kind "video" is a video call, anything else a voice call; direction "outgoing" is a call this
     * user placed; the start time is the ISO timestamp in milliseconds (0 when it does not parse).
     */
    @JvmStatic
    fun toEntry(dto: CallLogEntryDto): CallLogEntry {
        val peer = dto.peer
        return CallLogEntry(
            dto.id,
            dto.conversationId,
            if (dto.kind == "video") CallKind.VIDEO else CallKind.AUDIO,
            dto.status,
            dto.direction == "outgoing",
            dto.durationMs,
            IsoTimestamps.parseTimestamp(dto.startedAt) ?: 0L,
            CallPeer(peer.id, peer.name, peer.handle, peer.avatar, peer.verified),
        )
    }
}
