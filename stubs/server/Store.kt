// Stand-in for the app's server, for local runs and tests: everything the server knows, kept in
// memory (accounts, sessions, devices, conversations, groups, messages, relay inboxes, media,
// stickers, whispers, calls, links, appeals), and the JSON shapes the app's DTOs read.
// Callers hold the store's lock (synchronized(store)) around every use.
package server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Keeps every record in plain maps and lists on a Store, and the *Dto methods turn those records
 * into the JSON objects the app reads. Lookups that miss, and checks that do not pass, call fail()
 * with an HTTP status, an error code and a message. The message ordering in visible(), unread()
 * and receipt() compares ids as strings. A new message passes checkCanSend() and is appended to
 * its Conv and to the messages index. deliver() then gives each member an inbox envelope with that
 * member's next inboxSeq and an "inbox" frame, and a "message" frame follows. Edits, deletes and
 * reactions go out the same way through announceChange().
 */
class User(val id: String, var handle: String, var name: String, var passwordHash: String, val joinedAt: Long) {
    var bio: String? = null
    var avatar: String? = null
    var verified: String? = null
    var lastSeenAt: Long = joinedAt
    var requestMode = false
    var deleted = false
    /** Set by a test: sign-in answers 403 with the suspension and its appeal token. */
    var suspended = false
    var email: String? = null
    var pendingEmail: String? = null
    val contactNames = LinkedHashMap<String, String>()
    val blocked = LinkedHashSet<String>()
    val privacy = LinkedHashMap<String, String>()
    val privacyLists = LinkedHashMap<String, LinkedHashSet<String>>()
    val mutes = LinkedHashMap<String, JsonObject>()
    val stickers = ArrayList<String>()
    val whisperLists = LinkedHashMap<String, LinkedHashSet<String>>()
    val whisperSeen = HashMap<String, Long>()
    val notices = ArrayList<JsonObject>()
    val verificationRequests = ArrayList<JsonObject>()
    var hydratedAt: Long? = null
    var groupsHydratedAt: Long? = null
    var inboxSeq = 0L
    val inbox = ArrayList<JsonObject>()
}

class Session(val id: String, val token: String, val userId: String, val createdAt: Long) {
    var lastSeenAt = createdAt
    var deviceId: String? = null
    var agent: String? = null
    var ackedSeq = 0L
    val pushTokens = LinkedHashSet<String>()
}

class Device(val id: String, val userId: String, val secret: String, val createdAt: Long, val info: JsonObject) {
    var state = "active"
    var lastSeenAt = createdAt
    var sessionId: String? = null
}

/** Per-member state of a conversation or group. */
class Member(val userId: String, var role: String, val joinedAt: Long) {
    var pinned = false
    var hidden = false
    var accepted = true
    var clearedUpTo: String? = null
    var clearedAt: Long? = null
    var deliveredUpTo: String? = null
    var readUpTo: String? = null
}

/** A direct conversation (two members) or a group. */
class Conv(val id: String, val kind: String, val createdBy: String, val createdAt: Long) {
    val members = LinkedHashMap<String, Member>()
    val messages = ArrayList<Msg>()
    var handle: String? = null
    var name: String? = null
    var description: String? = null
    var avatar: String? = null
    var ownerId: String = createdBy
    var directJoin = false
    var sendPolicy = "all"
    var clearedUpTo: String? = null
    var clearedAt: Long? = null
    val isGroup get() = kind == "group"
    fun peerOf(userId: String): String? = members.keys.firstOrNull { it != userId }
}

class Msg(val id: String, val conv: Conv, val senderId: String, val createdAt: Long, var payload: JsonObject) {
    var senderDevice: String? = null
    var eventId: String? = null
    var clientId: String? = null
    var body: String = payload.str("body") ?: ""
    var kind: String = payload.str("kind") ?: "text"
    var editedAt: Long? = null
    var deleted = false
    val reactions = LinkedHashMap<String, LinkedHashSet<String>>()
    val msgId: String get() = payload.str("msgId") ?: clientId ?: id
    val replyId: String? get() = payload.str("replyToId")
}

/** Bytes that arrive in numbered chunks: uploads, relay media, voice notes, stickers, whisper media. */
class Blob(val id: String, val ownerId: String, val mime: String, val size: Long, val chunkSize: Int, val meta: JsonObject) {
    var convId: String? = null
    val chunks = if (size <= 0) 1 else ((size + chunkSize - 1) / chunkSize).toInt()
    val parts = HashMap<Int, ByteArray>()
    var data: ByteArray? = null
    var poster: ByteArray? = null
    var sealed = false
    /** How many times its bytes were fetched (a whisper's media: each GET, a range too). */
    var fetches = 0
    val complete get() = data != null || (0 until chunks).all { parts.containsKey(it) }
    fun bytes(): ByteArray = data ?: java.io.ByteArrayOutputStream().also { out -> (0 until chunks).forEach { out.write(parts[it] ?: ByteArray(0)) } }
        .toByteArray().also { data = it; parts.clear() }
}

class Whisper(val id: String, val authorId: String, val createdAt: Long, val open: JsonObject) {
    var privacy = open.str("privacy") ?: "contacts"
    var published = false
    val expiresAt = createdAt + 24 * 3600_000L
    val likes = LinkedHashSet<String>()
    val saves = LinkedHashSet<String>()
    val views = LinkedHashMap<String, Long>()
    val kind get() = open.str("kind") ?: "text"
}

class CallState(val id: String, val callerId: String, val calleeId: String, val conv: Conv, val kind: String, val createdAt: Long) {
    var state = "ringing"
    var acceptedAt: Long? = null
    var endedAt: Long? = null
    var status: String? = null
    var seq = 0L
    /** Each signal with its sequence number and the session that sent it. */
    val signals = ArrayList<Triple<Long, JsonObject, String?>>()
}

class LinkState(val id: String, val secret: String, val userId: String, val createdAt: Long, val request: JsonObject, val display: JsonObject) {
    val expiresAt = createdAt + 10 * 60_000L
    var state = "waiting"
    var scanner: JsonObject? = null
    var approval: JsonObject? = null
    var plan: JsonObject? = null
    var acked = 0
    val chunks = sortedMapOf<Int, ByteArray>()
}

class Store {
    val events = Events()
    val users = LinkedHashMap<String, User>()
    val sessions = LinkedHashMap<String, Session>()
    val devices = LinkedHashMap<String, Device>()
    val convs = LinkedHashMap<String, Conv>()
    val messages = HashMap<String, Msg>()
    val blobs = HashMap<String, Blob>()
    val uploads = HashMap<String, JsonObject>()
    val whispers = LinkedHashMap<String, Whisper>()
    val calls = LinkedHashMap<String, CallState>()
    val links = HashMap<String, LinkState>()
    val verdicts = HashMap<String, JsonObject>()
    val tokens = HashMap<String, Pair<String, String>>()
    val appeals = LinkedHashMap<String, JsonObject>()
    val reports = ArrayList<JsonObject>()
    val feedback = ArrayList<JsonObject>()
    private val random = SecureRandom()
    private val timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "hams-server-timer").apply { isDaemon = true } }

    fun close() {
        events.close()
        timer.shutdownNow()
    }

    /** Runs [block] under the store's lock after [delayMs]. */
    fun later(delayMs: Long, block: () -> Unit) {
        timer.schedule({ synchronized(this) { runCatching(block) } }, delayMs, TimeUnit.MILLISECONDS)
    }

    // ---- ids, times, secrets ----

    private var lastMs = 0L
    private var lastRand = 0L

    /** A new id: 26 characters of 0-9A-Z (a ULID), increasing with every call. */
    fun newId(): String {
        val now = System.currentTimeMillis()
        if (now > lastMs) {
            lastMs = now
            lastRand = random.nextLong() ushr 2
        } else {
            lastRand++
        }
        val sb = StringBuilder(26)
        for (i in 9 downTo 0) sb.append(ULID[((lastMs ushr (i * 5)) and 31).toInt()])
        val hi = random.nextInt(1 shl 18).toLong()
        for (i in 3 downTo 0) sb.append(ULID[((hi ushr (i * 5)) and 31).toInt()])
        for (i in 11 downTo 0) sb.append(ULID[((lastRand ushr (i * 5)) and 31).toInt()])
        return sb.toString()
    }

    fun token(bytes: Int = 32): String = ByteArray(bytes).also { random.nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    fun hash(password: String, salt: String = token(12)): String =
        salt + "$" + MessageDigest.getInstance("SHA-256").digest("$salt:$password".toByteArray()).joinToString("") { "%02x".format(it) }

    fun checkPassword(u: User, password: String?): Boolean =
        password != null && hash(password, u.passwordHash.substringBefore('$')) == u.passwordHash

    fun now() = System.currentTimeMillis()

    // ---- lookups ----

    fun user(id: String?): User = users[id]?.takeIf { !it.deleted } ?: fail(404, "USER_NOT_FOUND", "no such user")
    fun byHandle(handle: String?): User? {
        val h = handle?.trim()?.removePrefix("@")?.lowercase() ?: return null
        return users.values.firstOrNull { !it.deleted && it.handle == h }
    }

    fun conv(id: String?): Conv = convs[id] ?: fail(404, "NOT_FOUND", "no such conversation")
    fun group(id: String?): Conv = convs[id]?.takeIf { it.isGroup } ?: fail(404, "GROUP_NOT_FOUND", "no such group")
    fun memberConv(id: String?, u: User): Conv = conv(id).also { if (u.id !in it.members) fail(403, "NOT_MEMBER", "not a member") }
    fun message(id: String?, u: User): Msg = messages[id]?.also { if (u.id !in it.conv.members) fail(403, "NOT_MEMBER", "not a member") }
        ?: fail(404, "MESSAGE_NOT_FOUND", "no such message")

    fun directWith(a: String, b: String): Conv? =
        convs.values.firstOrNull { !it.isGroup && it.members.keys == setOf(a, b) }

    /** Users who share a conversation or group with [u]: the people their presence concerns. */
    fun peersOf(u: User): Set<String> = convs.values.filter { u.id in it.members }.flatMap { it.members.keys }.toSet() - u.id

    fun contactsOf(u: User): List<User> =
        convs.values.filter { !it.isGroup && u.id in it.members }.mapNotNull { it.peerOf(u.id)?.let(users::get) }.filter { !it.deleted }

    fun blockedEither(a: User, b: User) = b.id in a.blocked || a.id in b.blocked

    fun visible(m: Msg, userId: String): Boolean {
        val cleared = m.conv.members[userId]?.clearedUpTo
        val groupCleared = m.conv.clearedUpTo
        return (cleared == null || m.id > cleared) && (groupCleared == null || m.id > groupCleared)
    }

    fun lastVisible(c: Conv, userId: String): Msg? = c.messages.lastOrNull { visible(it, userId) && !it.deleted }

    // ---- JSON shapes ----

    fun iso(ms: Long?): String? = ms?.let { ISO.format(Instant.ofEpochMilli(it)) }
    fun parseIso(s: String?): Long? = s?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }

    fun userDto(u: User) = obj(
        "id" to u.id, "handle" to u.handle, "name" to u.name, "bio" to u.bio, "avatar" to u.avatar,
        "lastSeenAt" to iso(if (events.isOnline(u.id)) now() else u.lastSeenAt), "joinedAt" to iso(u.joinedAt), "verified" to u.verified,
    )

    fun peerDto(u: User) = obj("id" to u.id, "name" to u.name, "handle" to u.handle, "avatar" to u.avatar, "verified" to u.verified)

    fun preview(m: Msg?): String? = when {
        m == null -> null
        m.deleted -> ""
        m.kind == "text" -> m.body.take(200)
        m.body.isNotBlank() -> m.body.take(200)
        else -> "[${m.kind}]"
    }

    fun unread(c: Conv, userId: String): Int {
        val read = c.members[userId]?.readUpTo
        return c.messages.count { it.senderId != userId && !it.deleted && visible(it, userId) && (read == null || it.id > read) }
    }

    fun convDto(c: Conv, me: User): JsonObject {
        val peer = users[c.peerOf(me.id)] ?: me
        val last = lastVisible(c, me.id)
        val mine = c.members[me.id]!!
        val theirs = c.members[peer.id]
        return obj(
            "id" to c.id, "peer" to userDto(peer), "preview" to preview(last),
            "lastMessageAt" to iso(last?.createdAt ?: c.createdAt), "lastMessageMine" to (last?.senderId == me.id),
            "unread" to unread(c, me.id), "pinned" to mine.pinned,
            "peerDeliveredUpTo" to theirs?.deliveredUpTo.takeUnless { hides(peer, "delivered") }, "peerReadUpTo" to theirs?.readUpTo.takeUnless { hides(peer, "read") },
            "peerOnline" to events.isOnline(peer.id), "oneWay" to (theirs?.accepted == false),
        )
    }

    fun groupDto(g: Conv, me: User?): JsonObject {
        val last = if (me != null) lastVisible(g, me.id) else g.messages.lastOrNull { !it.deleted }
        return obj(
            "id" to g.id, "handle" to g.handle, "name" to g.name, "description" to g.description, "avatar" to g.avatar,
            "ownerId" to g.ownerId, "createdAt" to iso(g.createdAt), "lastMessageAt" to iso(last?.createdAt ?: g.createdAt),
            "preview" to preview(last), "memberCount" to g.members.size, "pinned" to (me != null && g.members[me.id]?.pinned == true),
            "directJoin" to g.directJoin, "sendPolicy" to g.sendPolicy,
        )
    }

    fun foundGroupDto(g: Conv) = obj(
        "id" to g.id, "handle" to g.handle, "name" to g.name, "description" to g.description, "avatar" to g.avatar, "createdAt" to iso(g.createdAt),
    )

    fun memberDto(g: Conv, m: Member): JsonObject {
        val u = users[m.userId]!!
        return obj(
            "id" to u.id, "handle" to u.handle, "name" to u.name, "avatar" to u.avatar, "color" to COLORS[(u.id.hashCode() and 0xffff) % COLORS.size],
            "isOwner" to (g.ownerId == u.id), "role" to m.role, "isCreator" to (g.createdBy == u.id), "verified" to u.verified,
        )
    }

    fun groupDetails(g: Conv, me: User) = obj(
        "group" to groupDto(g, me), "members" to g.members.values.map { memberDto(g, it) },
        "onlineIds" to g.members.keys.filter { events.isOnline(it) }, "clearedUpTo" to (g.members[me.id]?.clearedUpTo ?: g.clearedUpTo),
    )

    private fun reactionsJson(m: Msg) = m.reactions.filterValues { it.isNotEmpty() }.mapValues { it.value.toList() }

    private fun attachments(m: Msg) = arrayOf("media" to m.payload["media"], "voice" to m.payload["voice"], "call" to m.payload["call"], "fmt" to m.payload["fmt"])

    /** A message as MessageDto reads it (the "message" frames of the event stream). */
    fun messageDto(m: Msg, update: Boolean = false) = obj(
        "id" to m.id, "conversationId" to m.conv.id, "senderId" to m.senderId, "body" to if (m.deleted) null else m.body,
        "createdAt" to iso(m.createdAt), "deleted" to m.deleted, "edited" to (m.editedAt != null), "kind" to m.kind,
        "replyTo" to m.replyId?.let { obj("id" to it) }, "scope" to m.conv.kind, "clientId" to m.clientId,
        "reactions" to reactionsJson(m), "update" to update, "conversationType" to m.conv.kind,
        "mediaId" to m.payload.str("mediaId"), *(if (m.deleted) emptyArray() else attachments(m)),
    )

    fun groupMessageDto(m: Msg): JsonObject {
        val reply = m.replyId?.let(messages::get)
        return obj(
            "id" to m.id, "conversationId" to m.conv.id, "senderId" to m.senderId, "body" to if (m.deleted) null else m.body,
            "createdAt" to iso(m.createdAt), "deleted" to m.deleted, "edited" to (m.editedAt != null),
            "replyTo" to m.replyId?.let { obj("id" to it, "senderId" to reply?.senderId, "body" to reply?.body) },
            "reactions" to reactionsJson(m), "kind" to m.kind, "clientId" to m.clientId,
            *(if (m.deleted) emptyArray() else attachments(m)),
        )
    }

    fun reactionMessageDto(m: Msg) = obj("id" to m.id, "conversationId" to m.conv.id, "reactions" to reactionsJson(m), "deleted" to m.deleted)

    /** The relay payload of a message as it stands now: edits applied, a tombstone once deleted. */
    fun currentPayload(m: Msg): JsonObject =
        if (m.deleted) obj("type" to "MESSAGE", "msgId" to m.msgId, "legacyId" to m.id, "deleted" to true)
        else m.payload.plus("type" to "MESSAGE", "msgId" to m.msgId, "legacyId" to m.id, "kind" to m.kind, "body" to m.body)

    fun hydrateItem(m: Msg) = obj(
        "senderUserId" to m.senderId, "legacyId" to m.id, "acceptedAt" to iso(m.createdAt), "editedAt" to iso(m.editedAt),
        "payload" to currentPayload(m), "reactions" to reactionsJson(m),
    )

    // ---- messages and their fan-out ----

    /**
     * Appends an envelope to the relay inbox of each of [userIds] and tells their streams
     * `{"type":"inbox","seq":n}`.
     */
    fun deliver(userIds: Collection<String>, sender: User, senderDevice: String?, c: Conv, eventId: String, cls: String, payload: JsonElement, at: Long) {
        for (uid in userIds.toSet()) {
            val u = users[uid] ?: continue
            u.inboxSeq++
            u.inbox += obj(
                "seq" to u.inboxSeq, "eventId" to eventId, "senderUserId" to sender.id, "senderDeviceId" to senderDevice,
                "conversation" to obj("kind" to c.kind, "id" to c.id), "class" to cls, "acceptedAt" to iso(at),
                "expiresAt" to iso(at + 30L * 24 * 3600_000), "payloadVersion" to 1, "payload" to payload,
            )
            events.send(uid, obj("type" to "inbox", "seq" to u.inboxSeq))
        }
    }

    /** Whether [u] may post into [c]; fails with the code the app shows otherwise. */
    fun checkCanSend(c: Conv, u: User) {
        val me = c.members[u.id] ?: fail(403, "NOT_MEMBER", "not a member")
        if (c.isGroup) {
            if (c.sendPolicy == "admins" && me.role == "member") fail(403, "ADMINS_ONLY", "only admins may post here")
        } else {
            val peer = users[c.peerOf(u.id)]
            if (peer == null || peer.deleted) fail(403, "PEER_GONE", "this account no longer exists")
            if (blockedEither(u, peer)) fail(403, "BLOCKED", "you cannot message this user")
        }
    }

    /**
     * Stores a new message and sends it to every member: an inbox envelope and a "message" frame.
     * [payload] is the relay payload (type MESSAGE); [id] lets media messages share their blob's id.
     */
    fun postMessage(c: Conv, sender: User, session: Session?, payload: JsonObject, eventId: String? = null, id: String = newId()): Msg {
        checkCanSend(c, sender)
        val at = now()
        val m = Msg(id, c, sender.id, at, payload)
        m.senderDevice = session?.deviceId
        m.eventId = eventId ?: id
        m.clientId = payload.str("clientId") ?: payload.str("msgId")
        c.messages += m
        messages[m.id] = m
        // A conversation with a new message comes back for members who had deleted it, and
        // writing in a conversation accepts it.
        c.members.values.forEach { it.hidden = false }
        c.members[sender.id]?.accepted = true
        deliver(c.members.keys, sender, m.senderDevice, c, m.eventId!!, "content", currentPayload(m), at)
        events.sendAll(c.members.keys, obj("type" to "message", "message" to messageDto(m)))
        return m
    }

    /** Tells members about a changed message: an envelope with [payload] and a "message" frame marked as an update. */
    fun announceChange(m: Msg, sender: User, session: Session?, type: String, payload: JsonObject, eventId: String = newId(), cls: String = "content") {
        val at = now()
        val full = payload.plus("type" to type, "legacyId" to m.id, "ref" to obj("senderUserId" to m.senderId, "msgId" to m.msgId))
        deliver(m.conv.members.keys, sender, session?.deviceId, m.conv, eventId, cls, full, at)
        events.sendAll(m.conv.members.keys, obj("type" to "message", "message" to messageDto(m, update = true)))
        if (m.deleted) events.sendAll(m.conv.members.keys, obj("type" to "revoke", "messageId" to m.id, "conversationId" to m.conv.id))
    }

    fun editMessage(m: Msg, u: User, session: Session?, body: String, fmt: JsonElement?, eventId: String = newId()) {
        if (m.senderId != u.id) fail(403, "NOT_SENDER", "only the sender may edit")
        if (m.deleted) fail(409, "DELETED", "message was deleted")
        m.body = body
        m.editedAt = now()
        m.payload = m.payload.plus("body" to body, "fmt" to fmt)
        announceChange(m, u, session, "MESSAGE_EDIT", obj("body" to body, "fmt" to fmt, "editedAt" to iso(m.editedAt)), eventId)
    }

    fun deleteMessage(m: Msg, u: User, session: Session?, eventId: String = newId()) {
        val role = m.conv.members[u.id]?.role
        if (m.senderId != u.id && !(m.conv.isGroup && role != "member")) fail(403, "NOT_SENDER", "only the sender may delete")
        if (m.deleted) return
        m.deleted = true
        m.reactions.clear()
        announceChange(m, u, session, "MESSAGE_DELETE", obj(), eventId)
    }

    fun react(m: Msg, u: User, session: Session?, emoji: String, add: Boolean?, eventId: String = newId()): Boolean {
        if (emoji.isEmpty() || emoji.length > 16) fail(400, "BAD_EMOJI", "bad reaction")
        if (m.deleted) fail(409, "DELETED", "message was deleted")
        val mineBefore = m.reactions.entries.firstOrNull { u.id in it.value }?.key
        val on = add ?: (mineBefore != emoji)
        // One reaction per user and message: a new one replaces the old.
        m.reactions.values.forEach { it.remove(u.id) }
        if (mineBefore != null && mineBefore != emoji) {
            announceChange(m, u, session, "REACTION_REMOVE", obj("emoji" to mineBefore), newId(), "reaction")
        }
        if (on) m.reactions.getOrPut(emoji) { LinkedHashSet() } += u.id
        m.reactions.entries.removeIf { it.value.isEmpty() }
        announceChange(m, u, session, if (on) "REACTION_ADD" else "REACTION_REMOVE", obj("emoji" to emoji), eventId, "reaction")
        return on
    }

    /** Moves the delivered/read markers of [u] in [c] forward and tells the other members. */
    fun receipt(c: Conv, u: User, session: Session?, delivered: String?, read: String?, viaRelay: Boolean = false) {
        val me = c.members[u.id] ?: fail(403, "NOT_MEMBER", "not a member")
        val latest = c.messages.lastOrNull()?.id
        fun cap(v: String?) = if (v != null && latest != null && v > latest) latest else v
        cap(read)?.let { if (me.readUpTo == null || it > me.readUpTo!!) me.readUpTo = it }
        cap(delivered ?: read)?.let { if (me.deliveredUpTo == null || it > me.deliveredUpTo!!) me.deliveredUpTo = it }
        val at = now()
        if (!viaRelay) {
            for ((type, upTo) in listOf("DELIVERED" to delivered, "READ" to read)) {
                if (upTo != null) deliver(reached(u, type.lowercase(), c.members.keys), u, session?.deviceId, c, newId(), "receipt", obj("type" to type, "upToLegacyId" to upTo), at)
            }
        }
        val frame = obj("type" to "receipt", "conversationId" to c.id, "deliveredUpTo" to me.deliveredUpTo.takeUnless { hides(u, "delivered") },
            "readUpTo" to me.readUpTo.takeUnless { hides(u, "read") }, "userId" to u.id)
        events.sendAll(c.members.keys - u.id, frame)
    }

    /** Whether [u]'s privacy keeps [key] (its item: "delivered", "read", "typing", "recording", "groupAdd") from everyone. */
    fun hides(u: User, key: String) = u.privacy[key] == "nobody"

    /** Those of [ids] whom [u]'s [key] reaches: only [u] when the privacy hides it. */
    fun reached(u: User, key: String, ids: Collection<String>) = if (hides(u, key)) ids.filter { it == u.id } else ids

    fun presence(u: User, online: Boolean) {
        if (!online) u.lastSeenAt = now()
        val hidden = u.privacy["lastSeen"] == "nobody" || u.privacy["online"] == "nobody"
        val frame = obj("type" to "presence", "userId" to u.id, "online" to (online && !hidden), "lastSeenAt" to if (hidden) null else iso(u.lastSeenAt), "hidden" to hidden)
        events.sendAll(peersOf(u), frame)
    }

    fun mail(to: String?, kind: String, token: String, userId: String) {
        tokens[token] = kind to userId
        println("hams-server: mail to=${to ?: "-"} kind=$kind token=$token")
    }

    companion object {
        const val ULID = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"
        const val CHUNK = 256 * 1024
        val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        val COLORS = listOf("#E57373", "#64B5F6", "#81C784", "#FFB74D", "#BA68C8", "#4DB6AC", "#F06292", "#A1887F")
    }
}
