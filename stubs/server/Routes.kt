// Stand-in for the app's server, for local runs and tests: the REST paths of the app's *Api
// interfaces (app.network, link) and the call paths, each answered from the Store.
// Paths that need a session read the hams_session cookie that register and login set.
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.Base64

class Routes(private val store: Store) {
    private class Route(val method: String, val parts: List<String>, val auth: Boolean, val locked: Boolean, val fn: (Request) -> Any?) {
        val params = parts.count { it.startsWith("{") }
    }

    private val table = ArrayList<Route>()

    /** Adds a route; [fn] answers a JsonElement, a Reply, or anything else for `{"ok":true}`. */
    private fun on(method: String, path: String, auth: Boolean = true, locked: Boolean = true, fn: (Request) -> Any?) {
        table += Route(method, path.split('/'), auth, locked, fn)
    }

    fun dispatch(r: Request): Reply {
        val route = table.filter { it.method == r.method && matches(it, r) }.minByOrNull { it.params }
            ?: fail(404, "NOT_FOUND", "no route for ${r.method} /${r.path.joinToString("/")}")
        route.parts.forEachIndexed { i, p -> if (p.startsWith("{")) r.params[p.trim('{', '}')] = r.path[i] }
        if (route.auth) r.session = synchronized(store) { sessionOf(r) } ?: fail(401, "UNAUTHENTICATED", "not signed in")
        val result = if (route.locked) synchronized(store) { route.fn(r) } else route.fn(r)
        return when (result) {
            is Reply -> result
            is JsonElement -> Reply.json(result)
            else -> Reply.json(ok())
        }
    }

    private fun matches(route: Route, r: Request) =
        route.parts.size == r.path.size && route.parts.indices.all { route.parts[it].startsWith("{") || route.parts[it] == r.path[it] }

    private fun sessionOf(r: Request): Session? {
        val token = r.cookies[COOKIE] ?: r.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        val s = store.sessions.values.firstOrNull { it.token == token } ?: return null
        if (store.users[s.userId]?.deleted != false) return null
        s.lastSeenAt = store.now()
        s.deviceId?.let { store.devices[it]?.lastSeenAt = s.lastSeenAt }
        return s
    }

    private val Request.user: User get() = store.users[session!!.userId]!!

    init {
        auth(); me(); devices(); chat(); stickers(); media(); groups(); relay(); whispers(); calls(); links()
    }

    // ---- sign-up, sign-in, passwords ----

    private fun checkHandle(handle: String, self: User? = null): String? = when {
        !HANDLE.matches(handle) -> "invalid"
        handle in RESERVED -> "reserved"
        store.byHandle(handle).let { it != null && it != self } -> "taken"
        store.convs.values.any { it.handle == handle } -> "taken"
        else -> null
    }

    private fun requireHandle(raw: String, self: User? = null): String {
        val handle = raw.trim().removePrefix("@").lowercase()
        when (checkHandle(handle, self)) {
            "invalid" -> fail(400, "HANDLE_INVALID", "handles are 3 to 32 of a-z, 0-9 and _")
            "reserved" -> fail(409, "HANDLE_RESERVED", "this handle is reserved")
            "taken" -> fail(409, "HANDLE_TAKEN", "this handle is taken")
        }
        return handle
    }

    private fun requirePassword(p: String): String = p.also { if (it.length < 6) fail(400, "WEAK_PASSWORD", "the password needs at least 6 characters") }

    private fun signIn(r: Request, u: User): Reply {
        val s = Session(store.newId(), store.token(), u.id, store.now())
        s.agent = r.header("User-Agent")
        store.sessions[s.id] = s
        return Reply.json(obj("user" to store.userDto(u), "requestMode" to u.requestMode))
            .header("Set-Cookie", "$COOKIE=${s.token}; Path=/; Max-Age=${365 * 24 * 3600}; HttpOnly; SameSite=Lax")
    }

    private fun endSession(s: Session) {
        store.sessions.remove(s.id)
        store.devices.values.filter { it.sessionId == s.id }.forEach { it.sessionId = null }
        store.events.drop(s.id)
    }

    private fun auth() {
        on("POST", "api/auth/register", auth = false) { r ->
            val handle = requireHandle(r.need("handle"))
            if (r.json.bool("accept") != true) fail(400, "TERMS_NOT_ACCEPTED", "the terms must be accepted")
            val name = r.need("name").trim().take(64)
            val u = User(store.newId(), handle, name, store.hash(requirePassword(r.need("password"))), store.now())
            store.users[u.id] = u
            signIn(r, u)
        }
        on("POST", "api/auth/login", auth = false) { r ->
            val login = r.need("handle").trim()
            val u = store.byHandle(login) ?: store.users.values.firstOrNull { !it.deleted && it.email.equals(login, true) }
            if (u == null || !store.checkPassword(u, r.str("password"))) fail(401, "BAD_CREDENTIALS", "wrong handle or password")
            if (u.suspended) {
                val token = store.tokens.entries.firstOrNull { it.value == ("appeal" to u.id) }?.key ?: store.token(24).also { store.tokens[it] = "appeal" to u.id }
                val appeal = obj("token" to token, "status" to store.appeals[token]?.str("status"))
                return@on Reply.json(obj("error" to "this account is suspended", "code" to "SUSPENDED", "state" to "suspended", "appeal" to appeal), 403)
            }
            signIn(r, u)
        }
        on("POST", "api/auth/logout", auth = false) { r ->
            sessionOf(r)?.let { endSession(it) }
            Reply.json(ok()).header("Set-Cookie", "$COOKIE=; Path=/; Max-Age=0; HttpOnly; SameSite=Lax")
        }
        on("GET", "api/auth/handle", auth = false) { r ->
            val h = r.q("h").orEmpty().trim().removePrefix("@").lowercase()
            val reason = checkHandle(h)
            val base = h.filter { it.isLetterOrDigit() || it == '_' }.ifEmpty { "user" }.take(26)
            val suggestions = if (reason == null) emptyList() else
                (1..40).map { "${base}_$it" }.filter { checkHandle(it) == null }.take(3)
            obj("available" to (reason == null), "reason" to reason, "error" to reason?.let { "handle $it" }, "suggestions" to suggestions)
        }
        on("POST", "api/auth/forgot", auth = false) { r ->
            val u = r.str("handle")?.let(store::byHandle)
                ?: r.str("email")?.let { e -> store.users.values.firstOrNull { !it.deleted && it.email.equals(e, true) } }
            if (u?.email != null) store.mail(u.email, "reset", store.token(24), u.id)
            obj("ok" to true, "message" to "if the account has a confirmed email, a reset link was sent")
        }
        on("POST", "api/auth/reset", auth = false) { r ->
            val (kind, userId) = store.tokens[r.need("token")]?.takeIf { it.first == "reset" } ?: fail(400, "BAD_TOKEN", "this link is not valid")
            store.tokens.remove(r.need("token"))
            val u = store.user(userId)
            u.passwordHash = store.hash(requirePassword(r.need("password")))
            store.sessions.values.filter { it.userId == u.id }.toList().forEach(::endSession)
            obj("ok" to (kind == "reset"), "handle" to u.handle)
        }
        on("POST", "api/auth/verify-email", auth = false) { r ->
            val (_, userId) = store.tokens[r.need("token")]?.takeIf { it.first == "email" } ?: fail(400, "BAD_TOKEN", "this link is not valid")
            store.tokens.remove(r.need("token"))
            val u = store.user(userId)
            u.email = u.pendingEmail ?: u.email
            u.pendingEmail = null
            ok()
        }
        on("GET", "api/app/config", auth = false) {
            obj("android" to obj("minVersion" to 1, "latestVersion" to 1), "registration" to "open", "paused" to emptyList<String>())
        }
        on("POST", "api/crash", auth = false) { r -> store.feedback += r.json.plus("kind" to "crash", "at" to store.now()); ok() }
        on("POST", "api/feedback", auth = false) { r -> store.feedback += r.json.plus("kind" to "feedback", "at" to store.now()); ok() }
    }

    // ---- the account ----

    private fun mask(email: String?) = email?.let { e ->
        val at = e.indexOf('@')
        if (at <= 1) e else e.take(1) + "*".repeat(at - 1) + e.substring(at)
    }

    // "ready": the server can send mail (the app warns that sending is paused when it is false);
    // this one always keeps what it sends.
    private fun emailState(u: User) = obj("emailMasked" to mask(u.email), "pending" to mask(u.pendingEmail), "ready" to true)

    private fun verification(u: User): JsonObject {
        val last = u.verificationRequests.lastOrNull()
        return obj(
            "badge" to u.verified?.let { obj("kind" to it, "label" to it, "since" to u.joinedAt) }, "request" to last,
            "canRequest" to (u.verified == null && last?.str("status") != "open"), "grantedHandles" to emptyList<String>(),
        )
    }

    private fun privacyState(u: User) = obj("settings" to u.privacy, "counts" to u.privacyLists.mapValues { it.value.size })

    private fun me() {
        on("GET", "api/me") { r -> obj("user" to store.userDto(r.user), "requestMode" to r.user.requestMode) }
        on("PATCH", "api/me") { r ->
            val u = r.user
            r.str("name")?.let { u.name = it.trim().take(64).ifEmpty { fail(400, "NAME_REQUIRED", "a name is required") } }
            r.str("handle")?.let { u.handle = requireHandle(it, u) }
            r.str("bio")?.let { u.bio = it.take(300).ifEmpty { null } }
            r.json.bool("requestMode")?.let { u.requestMode = it }
            store.events.sendAll(store.peersOf(u), obj("type" to "contact-names"))
            obj("user" to store.userDto(u), "requestMode" to u.requestMode)
        }
        on("DELETE", "api/me") { r ->
            val u = r.user
            if (!store.checkPassword(u, r.str("password"))) fail(403, "BAD_PASSWORD", "wrong password")
            u.deleted = true
            u.handle = "deleted_" + u.id.lowercase()
            store.convs.values.filter { it.isGroup && u.id in it.members }.toList().forEach { leaveGroup(it, u) }
            store.sessions.values.filter { it.userId == u.id }.toList().forEach(::endSession)
            Reply.json(ok()).header("Set-Cookie", "$COOKIE=; Path=/; Max-Age=0; HttpOnly; SameSite=Lax")
        }
        on("POST", "api/me/avatar") { r ->
            r.user.avatar = r.str("avatar")?.takeIf { it.isNotBlank() }
            store.events.sendAll(store.peersOf(r.user), obj("type" to "contact-names"))
            obj("user" to store.userDto(r.user))
        }
        on("POST", "api/me/password") { r ->
            val u = r.user
            if (!store.checkPassword(u, r.str("current"))) fail(403, "BAD_PASSWORD", "wrong password")
            u.passwordHash = store.hash(requirePassword(r.need("next")))
            ok()
        }
        on("GET", "api/me/sessions") { r ->
            obj("sessions" to store.sessions.values.filter { it.userId == r.user.id }.map { s ->
                val device = s.deviceId?.let(store.devices::get)
                obj("id" to s.id, "device" to (device?.info?.str("label") ?: s.agent ?: "unknown"), "createdAt" to store.iso(s.createdAt),
                    "lastSeenAt" to store.iso(s.lastSeenAt), "current" to (s.id == r.session!!.id))
            })
        }
        on("DELETE", "api/me/sessions/{id}") { r ->
            val s = store.sessions[r.id]?.takeIf { it.userId == r.user.id } ?: fail(404, "NOT_FOUND", "no such session")
            endSession(s)
            ok()
        }
        on("DELETE", "api/me/sessions") { r ->
            store.sessions.values.filter { it.userId == r.user.id && it.id != r.session!!.id }.toList().forEach(::endSession)
            ok()
        }
        on("GET", "api/me/email") { r -> emailState(r.user) }
        on("POST", "api/me/email") { r ->
            val u = r.user
            if (!store.checkPassword(u, r.str("password"))) fail(403, "BAD_PASSWORD", "wrong password")
            val email = r.need("email").trim()
            if (!EMAIL.matches(email)) fail(400, "EMAIL_INVALID", "not an email address")
            if (store.users.values.any { it != u && it.email.equals(email, true) }) fail(409, "EMAIL_TAKEN", "this email is in use")
            u.pendingEmail = email
            store.mail(email, "email", store.token(24), u.id)
            emailState(u)
        }
        on("DELETE", "api/me/email") { r ->
            val u = r.user
            if (!store.checkPassword(u, r.str("password"))) fail(403, "BAD_PASSWORD", "wrong password")
            u.email = null
            u.pendingEmail = null
            emailState(u)
        }
        on("GET", "api/me/verification") { r -> verification(r.user) }
        on("POST", "api/me/verification") { r ->
            val u = r.user
            if (verification(u).bool("canRequest") != true) fail(409, "REQUEST_OPEN", "a request is already open")
            val kind = r.need("kind")
            u.verificationRequests += obj("id" to store.newId(), "kind" to kind, "label" to kind, "status" to "open", "at" to store.now(), "text" to r.str("text"))
            ok()
        }
        on("DELETE", "api/me/verification") { r ->
            val u = r.user
            val last = u.verificationRequests.lastOrNull()?.takeIf { it.str("status") == "open" } ?: fail(404, "NOT_FOUND", "no open request")
            u.verificationRequests[u.verificationRequests.size - 1] = last.plus("status" to "withdrawn", "decidedAt" to store.now())
            ok()
        }
        on("GET", "api/me/privacy") { r -> privacyState(r.user) }
        on("PATCH", "api/me/privacy") { r ->
            r.json.forEach { (k, v) -> (v as? JsonPrimitive)?.content?.let { r.user.privacy[k] = it } }
            if (r.json.containsKey("lastSeen") || r.json.containsKey("online")) store.presence(r.user, store.events.isOnline(r.user.id))
            privacyState(r.user)
        }
        on("GET", "api/me/privacy/people") { r ->
            val feature = r.q("feature") ?: fail(400, "MISSING_FIELD", "feature is required")
            val q = r.q("q")?.lowercase()
            val offset = r.q("offset")?.toIntOrNull() ?: 0
            val selected = r.user.privacyLists[feature].orEmpty()
            val people = store.contactsOf(r.user).filter { q == null || q in it.handle || q in it.name.lowercase() }
            val page = people.drop(offset).take(PAGE)
            obj("people" to page.map { obj("id" to it.id, "name" to it.name, "handle" to it.handle, "avatar" to it.avatar, "selected" to (it.id in selected), "verified" to it.verified) },
                "next" to (offset + PAGE).takeIf { it < people.size }, "total" to people.size)
        }
        on("POST", "api/me/privacy/lists") { r ->
            val feature = r.need("feature")
            val list = r.user.privacyLists.getOrPut(feature) { LinkedHashSet() }
            var rejected = 0
            r.json.strings("add").forEach { if (store.users[it]?.deleted == false) list += it else rejected++ }
            r.json.strings("remove").forEach { list -= it }
            obj("feature" to feature, "count" to list.size, "rejected" to rejected)
        }
        on("GET", "api/me/notices") { r -> obj("notices" to r.user.notices.filter { it.bool("seen") != true }) }
        on("POST", "api/me/notices") { r ->
            val id = r.need("id")
            r.user.notices.replaceAll { if (it.str("id") == id) it.plus("seen" to true) else it }
            ok()
        }
        // A suspended account has no session: its appeal token (from the refused sign-in) names it.
        on("POST", "api/appeals", auth = false) { r ->
            val token = r.need("token")
            val userId = store.tokens[token]?.takeIf { it.first == "appeal" }?.second ?: fail(404, "NOT_FOUND", "no such suspension")
            if (store.appeals[token]?.str("status") == "open") fail(409, "APPEAL_OPEN", "an appeal is already open")
            store.appeals[token] = obj("token" to token, "text" to r.need("text"), "status" to "open", "userId" to userId, "at" to store.now())
            obj("ok" to true, "status" to "open")
        }
        on("POST", "api/appeals/status", auth = false) { r ->
            val a = store.appeals[r.need("token")] ?: fail(404, "NOT_FOUND", "no such appeal")
            obj("ok" to true, "status" to a.str("status"))
        }
        on("POST", "api/reports") { r ->
            r.need("scope")
            r.need("reason")
            store.reports += r.json.plus("by" to r.user.id, "at" to store.now())
            ok()
        }
        on("POST", "api/push/register") { r ->
            r.need("platform")
            r.session!!.pushTokens += r.need("token")
            ok()
        }
        on("DELETE", "api/push/register") { r ->
            val token = r.need("token")
            store.sessions.values.filter { it.userId == r.user.id }.forEach { it.pushTokens -= token }
            ok()
        }
        on("GET", "api/mutes") { r -> obj("mutes" to muteList(r.user)) }
        on("PUT", "api/mutes/{id}") { r ->
            val until = duration(r.need("duration"))
            val mute = obj("targetId" to r.id, "kind" to (r.str("kind") ?: "conversation"), "until" to store.iso(until))
            r.user.mutes[r.id] = mute
            obj("mute" to mute)
        }
        on("DELETE", "api/mutes/{id}") { r -> r.user.mutes.remove(r.id); ok() }
    }

    private fun muteList(u: User): List<JsonObject> {
        u.mutes.entries.removeIf { e -> store.parseIso(e.value.str("until"))?.let { it < store.now() } == true }
        return u.mutes.values.toList()
    }

    /** "8h", "1d", "30m", "1w" or a number of seconds; "always"/"forever" has no end. */
    private fun duration(d: String): Long? {
        val m = Regex("^(\\d+)\\s*([smhdw]?)$").find(d.trim().lowercase()) ?: return if (d.lowercase() in setOf("always", "forever", "off", "")) null
        else fail(400, "BAD_DURATION", "unknown duration")
        val n = m.groupValues[1].toLong()
        val unit = mapOf("" to 1_000L, "s" to 1_000L, "m" to 60_000L, "h" to 3_600_000L, "d" to 86_400_000L, "w" to 604_800_000L)[m.groupValues[2]]!!
        return store.now() + n * unit
    }

    // ---- devices (relay protocol) ----

    private fun deviceDto(d: Device, current: Session?) = obj(
        "id" to d.id, "platform" to d.info.str("platform"), "label" to d.info.str("label"), "appVersion" to d.info.str("appVersion"),
        "state" to d.state, "ephemeral" to false, "createdAt" to store.iso(d.createdAt), "lastSeenAt" to store.iso(d.lastSeenAt),
        "current" to (current != null && current.deviceId == d.id),
    )

    private fun devices() {
        on("GET", "api/devices") { r ->
            obj("devices" to store.devices.values.filter { it.userId == r.user.id && it.state == "active" }.map { deviceDto(it, r.session) })
        }
        on("POST", "api/devices") { r ->
            val d = Device(store.newId(), r.user.id, store.token(24), store.now(), r.json)
            d.sessionId = r.session!!.id
            store.devices[d.id] = d
            r.session!!.deviceId = d.id
            obj("device" to deviceDto(d, r.session), "secret" to d.secret)
        }
        on("POST", "api/devices/attach") { r ->
            val d = store.devices[r.need("deviceId")]?.takeIf { it.userId == r.user.id } ?: fail(404, "DEVICE_NOT_FOUND", "no such device")
            if (d.secret != r.str("secret")) fail(403, "DEVICE_SECRET", "wrong device secret")
            if (d.state == "active") {
                d.sessionId = r.session!!.id
                r.session!!.deviceId = d.id
            }
            obj("device" to obj("id" to d.id, "state" to d.state))
        }
        on("DELETE", "api/devices/{id}") { r ->
            val d = store.devices[r.id]?.takeIf { it.userId == r.user.id } ?: fail(404, "DEVICE_NOT_FOUND", "no such device")
            d.state = "revoked"
            val self = r.session!!.deviceId == d.id
            d.sessionId?.let(store.sessions::get)?.takeIf { !self }?.let(::endSession)
            obj("ok" to true, "self" to self)
        }
    }

    // ---- conversations, messages, contacts ----

    /** The direct conversations [u] lists: not deleted by them, and opened by them or holding a message. */
    private fun directConvs(u: User) = store.convs.values.filter {
        !it.isGroup && u.id in it.members && it.members[u.id]?.hidden != true && (it.createdBy == u.id || it.messages.isNotEmpty())
    }

    private fun sortedConvs(u: User, list: List<Conv>) =
        list.sortedWith(compareByDescending<Conv> { it.members[u.id]?.pinned == true }.thenByDescending { store.lastVisible(it, u.id)?.createdAt ?: it.createdAt })

    private fun typing(r: Request, c: Conv) {
        if (r.user.id !in c.members) fail(403, "NOT_MEMBER", "not a member")
        val activity = r.str("activity") ?: "text"
        val frame = obj("type" to "typing", "conversationId" to c.id, "userId" to r.user.id, "name" to r.user.name, "activity" to activity)
        store.events.sendAll(store.reached(r.user, if (activity == "voice") "recording" else "typing", c.members.keys - r.user.id), frame)
    }

    private fun sent(m: Msg) = obj("message" to obj("id" to m.id, "createdAt" to store.iso(m.createdAt)))

    /** A reply reference in both shapes the app reads: the relay's {senderUserId, msgId} and the legacy id. */
    private fun replyFields(c: Conv, replyToId: String?): Array<Pair<String, Any?>> {
        val m = replyToId?.let(store.messages::get)?.takeIf { it.conv == c } ?: return emptyArray()
        return arrayOf("replyToId" to m.id, "replyTo" to obj("senderUserId" to m.senderId, "msgId" to m.msgId))
    }

    private fun voice(r: Request, c: Conv): JsonObject {
        store.checkCanSend(c, r.user)
        val parts = parseMultipart(r.header("Content-Type"), r.body)
        fun field(n: String) = parts.firstOrNull { it.name == n && it.filename == null }?.text?.takeIf { it.isNotEmpty() }
        val file = parts.firstOrNull { it.filename != null } ?: parts.firstOrNull { it.name in setOf("file", "audio", "voice") }
            ?: fail(400, "FILE_REQUIRED", "the voice file is missing")
        val mime = field("mime") ?: file.type ?: "audio/ogg"
        val id = store.newId()
        val blob = Blob(id, r.user.id, mime, file.data.size.toLong(), Store.CHUNK, obj("kind" to "voice"))
        blob.data = file.data
        blob.sealed = true
        blob.convId = c.id
        store.blobs[id] = blob
        val peaks = field("peaks")?.let { runCatching { Json.parseToJsonElement(it) }.getOrElse { _ -> JsonPrimitive(it) } }
        val voice = obj("id" to id, "durationMs" to field("durationMs")?.toLongOrNull(), "peaks" to peaks, "mime" to mime, "bytes" to file.data.size)
        val payload = obj("type" to "MESSAGE", "msgId" to id, "kind" to "voice", "body" to "", "mediaId" to id, "voice" to voice, *replyFields(c, field("replyToId")))
        return sent(store.postMessage(c, r.user, r.session, payload, id = id))
    }

    private fun chat() {
        on("GET", "api/conversations") { r ->
            val u = r.user
            val all = sortedConvs(u, directConvs(u))
            obj("conversations" to all.filter { it.members[u.id]!!.accepted }.map { store.convDto(it, u) },
                "requests" to all.filter { !it.members[u.id]!!.accepted }.map { store.convDto(it, u) })
        }
        on("POST", "api/conversations") { r ->
            val u = r.user
            val peer = store.byHandle(r.str("handle") ?: r.str("userId")?.let { store.users[it]?.handle }) ?: fail(404, "USER_NOT_FOUND", "no such user")
            if (peer == u) fail(400, "SELF", "you cannot message yourself")
            if (store.blockedEither(u, peer)) fail(403, "BLOCKED", "you cannot message this user")
            val c = store.directWith(u.id, peer.id) ?: Conv(store.newId(), "direct", u.id, store.now()).also { c ->
                c.members[u.id] = Member(u.id, "member", c.createdAt)
                c.members[peer.id] = Member(peer.id, "member", c.createdAt).apply { accepted = !peer.requestMode }
                store.convs[c.id] = c
            }
            c.members[u.id]!!.hidden = false
            store.events.sendAll(c.members.keys, obj("type" to "conversation", "conversationId" to c.id))
            obj("conversationId" to c.id)
        }
        on("DELETE", "api/conversations/{id}") { r ->
            val c = store.memberConv(r.id, r.user)
            val me = c.members[r.user.id]!!
            me.hidden = true
            c.messages.lastOrNull()?.let { last ->
                me.clearedUpTo = last.id
                me.clearedAt = store.now()
                store.deliver(listOf(r.user.id), r.user, r.session!!.deviceId, c, store.newId(), "control",
                    obj("type" to "SELF_CLEAR", "upToLegacyId" to last.id, "upToAcceptedAt" to store.iso(last.createdAt)), store.now())
            }
            store.events.send(r.user.id, obj("type" to "conversation", "conversationId" to c.id))
            ok()
        }
        on("POST", "api/conversations/{id}/pin") { r ->
            store.memberConv(r.id, r.user).members[r.user.id]!!.pinned = r.json.bool("pinned") ?: true
            ok()
        }
        on("POST", "api/conversations/{id}/read") { r ->
            val c = store.memberConv(r.id, r.user)
            c.messages.lastOrNull()?.let { store.receipt(c, r.user, r.session, it.id, it.id) }
            ok()
        }
        on("POST", "api/conversations/{id}/receipt") { r ->
            store.receipt(store.memberConv(r.id, r.user), r.user, r.session, r.str("deliveredUpTo"), r.str("readUpTo"))
            ok()
        }
        on("POST", "api/conversations/{id}/typing") { r -> typing(r, store.conv(r.id)) }
        on("POST", "api/conversations/{id}/voice") { r -> voice(r, store.memberConv(r.id, r.user)) }
        on("POST", "api/requests/{id}") { r ->
            val c = store.memberConv(r.id, r.user)
            val me = c.members[r.user.id]!!
            when (r.need("action")) {
                "accept" -> me.accepted = true
                "decline", "delete", "ignore" -> me.hidden = true
                "block" -> {
                    me.hidden = true
                    c.peerOf(r.user.id)?.let { r.user.blocked += it }
                }
                else -> fail(400, "BAD_ACTION", "unknown action")
            }
            store.events.sendAll(c.members.keys, obj("type" to "conversation", "conversationId" to c.id))
            ok()
        }
        on("PATCH", "api/messages/{id}") { r ->
            val m = store.message(r.id, r.user)
            store.editMessage(m, r.user, r.session, r.json.text("body") ?: fail(400, "MISSING_FIELD", "body is required"), r.json["fmt"])
            store.messageDto(m, update = true)
        }
        on("DELETE", "api/messages/{id}") { r ->
            store.deleteMessage(store.message(r.id, r.user), r.user, r.session)
            ok()
        }
        on("POST", "api/messages/{id}/reaction") { r ->
            val m = store.message(r.id, r.user)
            store.react(m, r.user, r.session, r.need("emoji"), r.json.bool("add"))
            obj("message" to store.reactionMessageDto(m))
        }
        // One's contacts are the peers of one's accepted direct conversations, also those the chat list
        // leaves out (deleted there, or opened by the peer and still empty); a blocked peer is none.
        on("GET", "api/contacts") { r ->
            val u = r.user
            val direct = store.convs.values.filter { !it.isGroup && it.members[u.id]?.accepted == true && store.users[it.peerOf(u.id)]?.let { p -> store.blockedEither(u, p) } == false }
            obj("contacts" to sortedConvs(u, direct).mapNotNull { c ->
                val p = store.users[c.peerOf(u.id)]?.takeIf { !it.deleted } ?: return@mapNotNull null
                obj("user" to obj("id" to p.id, "handle" to p.handle, "name" to p.name, "bio" to p.bio, "avatar" to p.avatar, "joinedAt" to store.iso(p.joinedAt), "verified" to p.verified),
                    "conversationId" to c.id, "lastMessageAt" to store.iso(store.lastVisible(c, u.id)?.createdAt), "online" to store.events.isOnline(p.id),
                    "nickname" to u.contactNames[p.id])
            })
        }
        on("GET", "api/contacts/names") { r -> obj("names" to r.user.contactNames) }
        on("PUT", "api/contacts/names") { r ->
            val userId = store.user(r.need("userId")).id
            val name = r.str("name")?.trim()?.take(64)?.ifEmpty { null }
            if (name == null) r.user.contactNames.remove(userId) else r.user.contactNames[userId] = name
            store.events.send(r.user.id, obj("type" to "contact-names"))
            obj("userId" to userId, "name" to name)
        }
        on("GET", "api/blocks") { r -> obj("blocked" to r.user.blocked.mapNotNull { store.users[it] }.map { store.userDto(it) }) }
        on("POST", "api/blocks") { r ->
            val other = store.byHandle(r.need("handle")) ?: fail(404, "USER_NOT_FOUND", "no such user")
            if (r.json.bool("block") != false) r.user.blocked += other.id else r.user.blocked -= other.id
            ok()
        }
        on("GET", "api/users/search") { r ->
            val q = r.q("q")?.trim()?.removePrefix("@")?.lowercase().orEmpty()
            val found = if (q.isEmpty()) emptyList() else store.users.values.filter {
                !it.deleted && it != r.user && r.user.id !in it.blocked && (it.handle.startsWith(q) || q in it.name.lowercase())
            }.sortedBy { if (it.handle == q) 0 else 1 }.take(20)
            obj("results" to found.map { store.userDto(it) })
        }
    }

    // ---- stickers ----

    private fun stickerDto(b: Blob) = obj("id" to b.id, "width" to b.meta.int("width"), "height" to b.meta.int("height"), "bytes" to b.size)

    private fun decodeData(data: String): Pair<String?, ByteArray> {
        val comma = data.indexOf(',')
        val mime = if (data.startsWith("data:")) data.substring(5, data.indexOf(';').coerceAtLeast(5)) else null
        val b64 = if (data.startsWith("data:") && comma > 0) data.substring(comma + 1) else data
        return mime to (runCatching { Base64.getDecoder().decode(b64) }.getOrNull() ?: fail(400, "BAD_DATA", "data is not base64"))
    }

    private fun stickers() {
        on("GET", "api/stickers") { r -> obj("stickers" to r.user.stickers.mapNotNull(store.blobs::get).map(::stickerDto), "max" to MAX_STICKERS) }
        on("POST", "api/stickers") { r ->
            val u = r.user
            if (u.stickers.size >= MAX_STICKERS) fail(409, "STICKERS_FULL", "the sticker list is full")
            val blob = r.str("fromMessage")?.let { mid ->
                val m = store.message(mid, u)
                val src = store.blobs[m.payload.str("mediaId")] ?: fail(404, "MEDIA_NOT_FOUND", "that message has no image")
                Blob(store.newId(), u.id, src.mime, src.size, Store.CHUNK, src.meta.plus("kind" to "sticker")).also { it.data = src.bytes() }
            } ?: run {
                val (mime, bytes) = decodeData(r.need("data"))
                Blob(store.newId(), u.id, r.str("mime") ?: mime ?: "image/webp", bytes.size.toLong(), Store.CHUNK,
                    obj("width" to r.json.int("width"), "height" to r.json.int("height"), "kind" to "sticker")).also { it.data = bytes }
            }
            blob.sealed = true
            store.blobs[blob.id] = blob
            u.stickers += blob.id
            obj("sticker" to stickerDto(blob))
        }
        on("DELETE", "api/stickers/{id}") { r -> r.user.stickers.remove(r.id); ok() }
        on("GET", "api/stickers/{id}") { r ->
            val b = store.blobs[r.id]?.takeIf { it.meta.str("kind") == "sticker" } ?: fail(404, "NOT_FOUND", "no such sticker")
            serve(r, b.bytes(), b.mime)
        }
        on("POST", "api/stickers/{id}/send") { r ->
            val u = r.user
            val sticker = store.blobs[r.id]?.takeIf { it.meta.str("kind") == "sticker" } ?: fail(404, "NOT_FOUND", "no such sticker")
            val c = target(r.need("scope"), r.need("targetId"), u)
            val clientId = r.str("clientId")
            c.messages.firstOrNull { clientId != null && it.senderId == u.id && it.clientId == clientId }?.let { return@on sent(it) }
            val media = obj("id" to sticker.id, "kind" to "sticker", "mime" to sticker.mime, "width" to sticker.meta.int("width"), "height" to sticker.meta.int("height"), "bytes" to sticker.size)
            val payload = obj("type" to "MESSAGE", "msgId" to (clientId ?: store.newId()), "clientId" to clientId, "kind" to "sticker", "body" to "", "mediaId" to sticker.id,
                "media" to media, *replyFields(c, r.str("replyToId")))
            // The message's picture is served under the message's id, as an upload's is.
            val id = store.newId()
            store.blobs[id] = Blob(id, u.id, sticker.mime, sticker.size, Store.CHUNK, sticker.meta).also { it.data = sticker.bytes(); it.sealed = true; it.convId = c.id }
            sent(store.postMessage(c, u, r.session, payload, id = id))
        }
    }

    /** The conversation or group a media request names with scope and target. */
    private fun target(scope: String, targetId: String, u: User): Conv =
        (if (scope == "group") store.group(targetId) else store.conv(targetId)).also { store.checkCanSend(it, u) }

    // ---- media: uploads, downloads ----

    private fun kindOf(mime: String, asked: String? = null) = asked ?: when {
        mime.startsWith("image/") -> "image"
        mime.startsWith("video/") -> "video"
        else -> "file"
    }

    private fun openBlob(r: Request, c: Conv, kind: String): Blob {
        val size = r.json.long("bytes") ?: fail(400, "MISSING_FIELD", "bytes is required")
        if (size < 0 || size > MAX_BYTES) fail(413, "TOO_LARGE", "the file is too large")
        val b = Blob(store.newId(), r.user.id, r.need("mime"), size, Store.CHUNK, r.json.plus("kind" to kind))
        b.convId = c.id
        store.blobs[b.id] = b
        return b
    }

    private fun putChunk(r: Request, b: Blob?): JsonObject {
        if (b == null || b.ownerId != r.user.id) fail(404, "UPLOAD_NOT_FOUND", "no such upload")
        if (b.sealed) fail(409, "SEALED", "the upload is already complete")
        val seq = r.q("seq")?.toIntOrNull() ?: fail(400, "MISSING_FIELD", "seq is required")
        when {
            seq in 0 until b.chunks -> b.parts[seq] = r.body
            seq == b.chunks && b.meta.bool("poster") == true -> b.poster = r.body
            else -> fail(400, "BAD_SEQ", "seq out of range")
        }
        return obj("received" to b.parts.size, "chunks" to b.chunks)
    }

    private fun canRead(b: Blob, u: User) = b.ownerId == u.id || b.meta.str("kind") == "sticker" ||
        b.convId?.let(store.convs::get)?.members?.containsKey(u.id) == true

    private fun download(r: Request): Reply {
        val b = store.blobs[r.id]?.takeIf { it.complete && canRead(it, r.user) } ?: fail(404, "MEDIA_NOT_FOUND", "no such media")
        if (r.q("poster") == "1") {
            val poster = b.poster ?: (b.meta.str("poster") ?: b.meta.str("thumb"))?.takeIf { it.startsWith("data:") }?.let { decodeData(it).second }
            return if (poster != null) serve(r, poster, "image/jpeg") else fail(404, "NO_POSTER", "no poster")
        }
        return serve(r, b.bytes(), b.mime)
    }

    /** Answers bytes, honouring a `Range: bytes=a-b` header with 206. */
    private fun serve(r: Request, data: ByteArray, mime: String): Reply {
        val range = r.header("Range")?.takeIf { it.startsWith("bytes=") }?.removePrefix("bytes=")?.split(',')?.first()?.trim()
            ?: return Reply.bytes(data, mime).header("Accept-Ranges", "bytes")
        val (a, b) = range.split('-').let { it[0] to it.getOrElse(1) { "" } }
        val start = if (a.isEmpty()) (data.size - (b.toIntOrNull() ?: 0)).coerceAtLeast(0) else a.toIntOrNull() ?: 0
        val end = if (a.isEmpty() || b.isEmpty()) data.size - 1 else minOf(b.toIntOrNull() ?: (data.size - 1), data.size - 1)
        if (start >= data.size || start > end) return Reply(416, ByteArray(0), mime).header("Content-Range", "bytes */${data.size}")
        return Reply(206, data.copyOfRange(start, end + 1), mime).header("Accept-Ranges", "bytes").header("Content-Range", "bytes $start-$end/${data.size}")
    }

    private fun media() {
        on("POST", "api/uploads") { r ->
            val c = target(r.need("scope"), r.need("targetId"), r.user)
            val b = openBlob(r, c, kindOf(r.need("mime")))
            store.uploads[b.id] = r.json
            obj("id" to b.id, "kind" to b.meta.str("kind"), "name" to r.str("name"), "chunks" to b.chunks, "chunkSize" to b.chunkSize)
        }
        on("PUT", "api/uploads/{id}") { r -> putChunk(r, store.blobs[r.id]?.takeIf { r.id in store.uploads }) }
        on("POST", "api/uploads/{id}") { r ->
            val b = store.blobs[r.id]?.takeIf { r.id in store.uploads && it.ownerId == r.user.id } ?: fail(404, "UPLOAD_NOT_FOUND", "no such upload")
            store.messages[b.id]?.let { return@on sent(it) }
            if (!b.complete) fail(409, "MEDIA_INCOMPLETE", "chunks are missing")
            val c = store.conv(b.convId)
            val open = store.uploads[b.id]!!
            val media = obj("id" to b.id, "mime" to b.mime, "name" to open.str("name"), "bytes" to b.size, "width" to open.int("width"),
                "height" to open.int("height"), "durationMs" to open.long("durationMs"), "thumb" to r.str("thumb"))
            val payload = obj("type" to "MESSAGE", "msgId" to b.id, "kind" to b.meta.str("kind"), "body" to (r.str("caption") ?: ""),
                "mediaId" to b.id, "media" to media, *replyFields(c, r.str("replyToId")))
            b.sealed = true
            if (r.str("thumb")?.startsWith("data:") == true && b.poster == null) b.poster = decodeData(r.str("thumb")!!).second
            sent(store.postMessage(c, r.user, r.session, payload, id = b.id))
        }
        on("DELETE", "api/uploads/{id}") { r ->
            val b = store.blobs[r.id]?.takeIf { r.id in store.uploads && it.ownerId == r.user.id } ?: fail(404, "UPLOAD_NOT_FOUND", "no such upload")
            if (!b.sealed) {
                store.blobs.remove(b.id)
                store.uploads.remove(b.id)
            }
            ok()
        }
        on("GET", "api/media/file/{id}") { r -> download(r) }
        on("GET", "api/media/voice/{id}") { r -> download(r) }
        on("POST", "api/relay/media") { r ->
            val conv = r.json.obj("conversation") ?: fail(400, "MISSING_FIELD", "conversation is required")
            val c = store.conv(conv.str("id")).also { store.checkCanSend(it, r.user) }
            val b = openBlob(r, c, kindOf(r.need("mime"), r.str("kind")))
            obj("id" to b.id, "kind" to b.meta.str("kind"), "chunks" to b.chunks, "chunkSize" to b.chunkSize)
        }
        on("POST", "api/relay/media/done") { r ->
            var done = 0
            for (id in r.json.strings("ids")) {
                val b = store.blobs[id]?.takeIf { it.ownerId == r.user.id } ?: continue
                if (b.complete) {
                    b.sealed = true
                    done++
                }
            }
            obj("ok" to true, "done" to done)
        }
        on("PUT", "api/relay/media/{id}") { r -> putChunk(r, store.blobs[r.id]) }
        on("GET", "api/relay/media/{id}") { r -> download(r) }
        on("DELETE", "api/relay/media/{id}") { r ->
            store.blobs[r.id]?.takeIf { it.ownerId == r.user.id && !it.sealed }?.let { store.blobs.remove(it.id) }
            ok()
        }
    }

    // ---- groups ----

    private fun myGroup(r: Request): Conv = store.group(r.id).also { if (r.user.id !in it.members) fail(403, "NOT_MEMBER", "not a member") }

    private fun admin(r: Request): Conv = myGroup(r).also { if (it.members[r.user.id]!!.role == "member") fail(403, "NOT_ADMIN", "admins only") }

    private fun groupChanged(g: Conv, extra: Collection<String> = emptyList()) =
        store.events.sendAll(g.members.keys + extra, obj("type" to "conversation", "conversationId" to g.id))

    private fun leaveGroup(g: Conv, u: User) {
        g.members.remove(u.id) ?: return
        if (g.members.isEmpty()) {
            store.convs.remove(g.id)
        } else if (g.ownerId == u.id) {
            val heir = g.members.values.firstOrNull { it.role == "admin" } ?: g.members.values.first()
            heir.role = "owner"
            g.ownerId = heir.userId
        }
        groupChanged(g, listOf(u.id))
    }

    private fun groups() {
        on("GET", "api/groups") { r ->
            val u = r.user
            obj("groups" to sortedConvs(u, store.convs.values.filter { it.isGroup && u.id in it.members }).map { store.groupDto(it, u) })
        }
        on("POST", "api/groups") { r ->
            val u = r.user
            val name = r.need("name").trim().take(64)
            val g = Conv(store.newId(), "group", u.id, store.now())
            // The handle is the group's invite code, in the form the app's join reads: eight of a-z and 0-9.
            g.handle = generateSequence { store.newId().takeLast(8).lowercase() }.first { checkHandle(it) == null }
            g.name = name
            g.description = r.str("description")?.take(500)
            g.avatar = r.str("avatar")
            g.members[u.id] = Member(u.id, "owner", g.createdAt)
            store.convs[g.id] = g
            groupChanged(g)
            obj("groupId" to g.id)
        }
        on("GET", "api/groups/search") { r ->
            val q = r.q("q")?.trim()?.removePrefix("@")?.lowercase().orEmpty()
            val g = store.convs.values.filter { it.isGroup && q.isNotEmpty() }
                .firstOrNull { it.handle == q } ?: store.convs.values.firstOrNull { it.isGroup && q.isNotEmpty() && q in it.name.orEmpty().lowercase() }
            obj("group" to g?.let(store::foundGroupDto), "joined" to (g != null && r.user.id in g.members), "joinable" to (g?.directJoin == true))
        }
        on("GET", "api/groups/{id}") { r ->
            val g = store.group(r.id)
            if (r.user.id !in g.members && !g.directJoin) fail(403, "NOT_MEMBER", "not a member")
            store.groupDetails(g, r.user)
        }
        on("PATCH", "api/groups/{id}") { r ->
            val g = admin(r)
            r.str("name")?.let { g.name = it.trim().take(64).ifEmpty { fail(400, "NAME_REQUIRED", "a name is required") } }
            if (r.json.containsKey("description")) g.description = r.str("description")?.take(500)
            if (r.json.containsKey("avatar")) g.avatar = r.str("avatar")
            r.str("handle")?.let { h -> g.handle = h.trim().removePrefix("@").lowercase().also { if (it != g.handle) requireHandle(it) } }
            r.json.bool("directJoin")?.let { g.directJoin = it }
            r.str("sendPolicy")?.let { g.sendPolicy = if (it == "admins") "admins" else "all" }
            groupChanged(g)
            store.groupDetails(g, r.user)
        }
        on("DELETE", "api/groups/{id}") { r ->
            val g = myGroup(r)
            if (g.ownerId != r.user.id) fail(403, "NOT_OWNER", "only the owner may delete the group")
            store.convs.remove(g.id)
            groupChanged(g)
            ok()
        }
        on("POST", "api/groups/{id}/admins") { r ->
            val g = myGroup(r)
            if (g.ownerId != r.user.id) fail(403, "NOT_OWNER", "only the owner may change admins")
            val m = g.members[r.need("userId")] ?: fail(404, "NOT_MEMBER", "not a member")
            if (m.role != "owner") m.role = if (r.json.bool("admin") == true) "admin" else "member"
            groupChanged(g)
            store.groupDetails(g, r.user)
        }
        on("POST", "api/groups/{id}/members") { r ->
            val g = admin(r)
            val ids = r.json.strings("userIds") + r.json.strings("ids") + listOfNotNull(r.str("userId")) +
                (r.json.strings("handles") + listOfNotNull(r.str("handle"))).mapNotNull { store.byHandle(it)?.id }
            if (ids.isEmpty()) fail(400, "MISSING_FIELD", "userIds is required")
            for (id in ids) {
                val u = store.user(id)
                if (store.blockedEither(r.user, u)) fail(403, "BLOCKED", "cannot add ${u.handle}")
                if (store.hides(u, "groupAdd")) fail(403, "PRIVACY", "${u.handle} is not added to groups")
                g.members.getOrPut(u.id) { Member(u.id, "member", store.now()) }
            }
            groupChanged(g)
            store.groupDetails(g, r.user)
        }
        on("DELETE", "api/groups/{id}/members") { r ->
            val g = admin(r)
            val id = r.need("userId")
            val m = g.members[id] ?: fail(404, "NOT_MEMBER", "not a member")
            if (m.role == "owner" || (m.role == "admin" && g.ownerId != r.user.id)) fail(403, "NOT_OWNER", "cannot remove this member")
            g.members.remove(id)
            groupChanged(g, listOf(id))
            store.groupDetails(g, r.user)
        }
        on("POST", "api/groups/{id}/owner") { r ->
            val g = myGroup(r)
            if (g.ownerId != r.user.id) fail(403, "NOT_OWNER", "only the owner may hand the group on")
            val heir = g.members[r.need("userId")] ?: fail(404, "NOT_MEMBER", "not a member")
            g.members[r.user.id]!!.role = "admin"
            heir.role = "owner"
            g.ownerId = heir.userId
            groupChanged(g)
            store.groupDetails(g, r.user)
        }
        on("POST", "api/groups/{id}/join") { r ->
            val g = store.group(r.id)
            if (r.user.id !in g.members) {
                if (!g.directJoin) fail(403, "NOT_JOINABLE", "this group takes members by invitation")
                g.members[r.user.id] = Member(r.user.id, "member", store.now())
                groupChanged(g)
            }
            obj("groupId" to g.id, "joined" to true)
        }
        on("POST", "api/groups/{id}/leave") { r -> leaveGroup(myGroup(r), r.user); ok() }
        // A member clears the group's messages from their own view only; the others keep them.
        on("POST", "api/groups/{id}/clear") { r ->
            val g = myGroup(r)
            val me = g.members[r.user.id]!!
            me.clearedUpTo = g.messages.lastOrNull()?.id ?: me.clearedUpTo
            me.clearedAt = store.now()
            store.events.send(r.user.id, obj("type" to "conversation", "conversationId" to g.id))
            obj("ok" to true, "clearedUpTo" to me.clearedUpTo)
        }
        on("POST", "api/groups/{id}/pin") { r -> myGroup(r).members[r.user.id]!!.pinned = r.json.bool("pinned") ?: true; ok() }
        on("POST", "api/groups/{id}/typing") { r -> typing(r, store.group(r.id)) }
        on("POST", "api/groups/{id}/voice") { r -> voice(r, myGroup(r)) }
        on("GET", "api/groups/{id}/messages") { r ->
            val g = myGroup(r)
            val before = r.q("before")
            val after = r.q("after")
            val all = g.messages.filter { store.visible(it, r.user.id) && (before == null || it.id < before) && (after == null || it.id > after) }
            val page = if (after != null) all.take(PAGE) else all.takeLast(PAGE)
            obj("messages" to page.map(store::groupMessageDto), "hasMore" to (all.size > page.size))
        }
    }

    // ---- the relay: events, inbox, hydration ----

    private fun verdict(eventId: String, status: String, vararg more: Pair<String, Any?>) = obj("eventId" to eventId, "status" to status, *more)

    private fun findByRef(c: Conv, ref: JsonObject?, legacyId: String?): Msg {
        legacyId?.let(store.messages::get)?.takeIf { it.conv == c }?.let { return it }
        val sender = ref?.str("senderUserId")
        val msgId = ref?.str("msgId")
        return c.messages.lastOrNull { it.senderId == sender && (it.msgId == msgId || it.id == msgId) }
            ?: fail(404, "MESSAGE_NOT_FOUND", "no such message")
    }

    private fun relayEvent(r: Request, e: JsonObject): JsonObject {
        val u = r.user
        val eventId = e.str("eventId") ?: return verdict("", "rejected", "code" to "BAD_EVENT", "error" to "eventId is required")
        val key = "${u.id}/$eventId"
        store.verdicts[key]?.let { return it.plus("status" to "duplicate") }
        val result = try {
            val c = store.memberConv(e.obj("conversation")?.str("id"), u)
            val payload = e.obj("payload") ?: fail(400, "BAD_PAYLOAD", "payload must be an object")
            val cls = e.str("class") ?: "content"
            val now = store.now()
            when (val type = payload.str("type")) {
                "MESSAGE" -> {
                    // A media message's payload names no msgId: its event id is the device's message id.
                    val msgId = payload.str("msgId") ?: eventId
                    c.messages.firstOrNull { it.senderId == u.id && it.msgId == msgId }?.let {
                        return verdict(eventId, "duplicate", "acceptedAt" to store.iso(it.createdAt), "legacyId" to it.id)
                    }
                    payload.str("mediaId")?.let { id ->
                        val b = store.blobs[id] ?: fail(409, "MEDIA_MISSING", "the media is not on the server")
                        if (!b.complete) fail(409, "MEDIA_INCOMPLETE", "chunks are missing")
                        b.sealed = true
                        if (b.convId == null) b.convId = c.id
                    }
                    val reply = payload.obj("replyTo")?.let { runCatching { findByRef(c, it, null) }.getOrNull() }
                    val m = store.postMessage(c, u, r.session, payload.plus("replyToId" to reply?.id, "msgId" to msgId), eventId)
                    verdict(eventId, "accepted", "acceptedAt" to store.iso(m.createdAt), "legacyId" to m.id)
                }
                "MESSAGE_EDIT", "MESSAGE_DELETE", "REACTION_ADD", "REACTION_REMOVE" -> {
                    val m = findByRef(c, payload.obj("ref"), payload.str("legacyId"))
                    when (type) {
                        "MESSAGE_EDIT" -> store.editMessage(m, u, r.session, payload.text("body") ?: fail(400, "BAD_PAYLOAD", "body is required"), payload["fmt"], eventId)
                        "MESSAGE_DELETE" -> store.deleteMessage(m, u, r.session, eventId)
                        else -> store.react(m, u, r.session, payload.str("emoji").orEmpty(), type == "REACTION_ADD", eventId)
                    }
                    verdict(eventId, "accepted", "acceptedAt" to store.iso(now), "legacyId" to m.id)
                }
                "READ", "DELIVERED" -> {
                    val upTo = payload.str("upToLegacyId") ?: fail(400, "BAD_PAYLOAD", "upToLegacyId is required")
                    store.receipt(c, u, r.session, if (type == "DELIVERED") upTo else null, if (type == "READ") upTo else null, viaRelay = true)
                    store.deliver(store.reached(u, type.lowercase(), c.members.keys), u, r.session!!.deviceId, c, eventId, cls, payload, now)
                    verdict(eventId, "accepted", "acceptedAt" to store.iso(now))
                }
                "SELF_CLEAR" -> {
                    val upTo = payload.str("upToLegacyId") ?: fail(400, "BAD_PAYLOAD", "upToLegacyId is required")
                    c.members[u.id]!!.apply { clearedUpTo = upTo; clearedAt = now }
                    store.deliver(listOf(u.id), u, r.session!!.deviceId, c, eventId, cls, payload, now)
                    verdict(eventId, "accepted", "acceptedAt" to store.iso(now))
                }
                null -> {
                    // An event without a type is passed on as it is, to the members only.
                    store.deliver(c.members.keys, u, r.session!!.deviceId, c, eventId, cls, payload, now)
                    verdict(eventId, "accepted", "acceptedAt" to store.iso(now))
                }
                else -> fail(400, "UNSUPPORTED", "unsupported event type $type")
            }
        } catch (err: HttpError) {
            return verdict(eventId, "rejected", "code" to err.code, "error" to err.message)
        }
        store.verdicts[key] = result
        return result
    }

    private fun manifestItem(c: Conv, u: User): JsonObject {
        val seen = c.messages.filter { store.visible(it, u.id) }
        val me = c.members[u.id]!!
        return obj("id" to c.id, "peerId" to c.peerOf(u.id), "count" to seen.count { !it.deleted }, "tombstones" to seen.count { it.deleted },
            "maxLegacyId" to seen.lastOrNull()?.id, "clearedUpTo" to (me.clearedUpTo ?: c.clearedUpTo), "clearedAt" to store.iso(me.clearedAt ?: c.clearedAt))
    }

    private fun relay() {
        on("POST", "api/relay/events") { r ->
            val events = r.json.arr("events") ?: fail(400, "MISSING_FIELD", "events is required")
            obj("results" to events.map { relayEvent(r, it as? JsonObject ?: obj()) })
        }
        on("GET", "api/relay/inbox") { r ->
            val u = r.user
            val after = r.q("after")?.toLongOrNull() ?: 0L
            val limit = (r.q("limit")?.toIntOrNull() ?: 100).coerceIn(1, 500)
            val rest = u.inbox.filter { (it.long("seq") ?: 0) > after }
            val page = rest.take(limit)
            obj("kind" to "page", "envelopes" to page, "cursor" to (page.lastOrNull()?.long("seq") ?: maxOf(after, 0)), "hasMore" to (rest.size > page.size),
                "features" to obj("events" to true, "media" to true, "archive" to true), "serverTime" to store.iso(store.now()))
        }
        on("POST", "api/relay/ack") { r ->
            val upTo = (r.json.long("upTo") ?: fail(400, "MISSING_FIELD", "upTo is required")).coerceAtMost(r.user.inboxSeq)
            val s = r.session!!
            val acked = r.user.inbox.count { (it.long("seq") ?: 0) in (s.ackedSeq + 1)..upTo }
            s.ackedSeq = maxOf(s.ackedSeq, upTo)
            obj("acked" to acked, "ackedSeq" to s.ackedSeq)
        }
        on("GET", "api/relay/hydrate/manifest") { r ->
            val u = r.user
            val withGroups = r.q("groups") != null
            // A direct conversation the peer opened and left empty has no history: it is left out, as from the chats list.
            obj("conversations" to store.convs.values.filter { !it.isGroup && u.id in it.members && (it.createdBy == u.id || it.messages.isNotEmpty()) }.map { manifestItem(it, u) },
                "hydratedAt" to store.iso(u.hydratedAt),
                "groups" to if (withGroups) store.convs.values.filter { it.isGroup && u.id in it.members }.map { manifestItem(it, u).plus("peerId" to null) } else null,
                "groupsAsOf" to if (withGroups) store.iso(store.now()) else null, "groupsHydratedAt" to store.iso(u.groupsHydratedAt), "frozen" to false)
        }
        on("GET", "api/relay/hydrate") { r ->
            val c = if (r.q("group") != null) store.group(r.q("group")) else store.conv(r.q("conversation") ?: fail(400, "MISSING_FIELD", "conversation is required"))
            if (r.user.id !in c.members) fail(403, "NOT_MEMBER", "not a member")
            val after = r.q("after")
            val since = store.parseIso(r.q("since"))
            val limit = (r.q("limit")?.toIntOrNull() ?: 100).coerceIn(1, 500)
            val rest = c.messages.filter { store.visible(it, r.user.id) && (after == null || it.id > after) && (since == null || (it.editedAt ?: it.createdAt) >= since) }
            val page = rest.take(limit)
            obj("items" to page.map(store::hydrateItem), "cursor" to page.lastOrNull()?.id, "hasMore" to (rest.size > page.size))
        }
        on("POST", "api/relay/hydrate/complete") { r ->
            val u = r.user
            if (r.str("asOf") != null || r.str("scope") == "groups") u.groupsHydratedAt = store.parseIso(r.str("asOf")) ?: store.now()
            else u.hydratedAt = store.now()
            obj("hydratedAt" to store.iso(u.hydratedAt), "groupsHydratedAt" to store.iso(u.groupsHydratedAt))
        }
        on("GET", "api/stream", locked = false) { r ->
            val s = r.session!!
            val u = synchronized(store) { r.user }
            store.events.serve(r.ex, s,
                onOpen = { first -> if (first) synchronized(store) { store.presence(u, true) } },
                onClose = { last -> if (last) synchronized(store) { store.presence(u, false) } })
            Reply.STREAMED
        }
    }

    // ---- whispers ----

    private fun canSee(w: Whisper, viewer: User): Boolean {
        if (w.authorId == viewer.id) return true
        val author = store.users[w.authorId]?.takeIf { !it.deleted } ?: return false
        if (!w.published || w.expiresAt <= store.now() || store.blockedEither(author, viewer)) return false
        if (viewer.id in author.whisperLists["hide"].orEmpty()) return false
        return when (w.privacy) {
            "everyone", "public" -> true
            "close" -> viewer.id in author.whisperLists["close"].orEmpty()
            "private" -> false
            else -> store.directWith(author.id, viewer.id) != null
        }
    }

    private fun whisperDto(w: Whisper, me: User): JsonObject {
        val o = w.open
        val mine = w.authorId == me.id
        return obj("id" to w.id, "kind" to w.kind, "author" to store.userDto(store.users[w.authorId]!!), "caption" to o.str("caption"),
            "mime" to o.str("mime"), "bytes" to o.long("bytes"), "width" to o.int("width"), "height" to o.int("height"),
            "durationMs" to o.long("durationMs"), "thumb" to o.str("thumb"), "poster" to (store.blobs[w.id]?.poster != null || o.str("poster")?.startsWith("data:") == true), "peaks" to (o.text("peaks") ?: o.arr("peaks")?.toString()),
            "privacy" to w.privacy, "tone" to o.int("tone"), "createdAt" to store.iso(w.createdAt), "expiresAt" to store.iso(w.expiresAt),
            "likes" to w.likes.size, "saves" to w.saves.size, "liked" to (me.id in w.likes), "saved" to (me.id in w.saves), "mine" to mine,
            "views" to if (mine) w.views.size else null)
    }

    /** The poster the app sent: a data URI in the open request (or a chunk after the last one). */
    private fun posterOf(w: Whisper): ByteArray? =
        store.blobs[w.id]?.poster ?: w.open.str("poster")?.takeIf { it.startsWith("data:") }?.let { decodeData(it).second }

    private fun myWhisper(r: Request): Whisper = store.whispers[r.id]?.takeIf { it.authorId == r.user.id } ?: fail(404, "WHISPER_NOT_FOUND", "no such whisper")

    private fun whisperPeople(u: User): List<User> = store.contactsOf(u).filter { !store.blockedEither(u, it) }

    private fun whispers() {
        on("GET", "api/whispers") { r ->
            val u = r.user
            val author = r.q("author")
            val scope = r.q("scope")
            val cursor = r.q("cursor")
            val muted = u.whisperLists["mute"].orEmpty()
            val all = store.whispers.values.reversed().filter { w ->
                canSee(w, u) && w.expiresAt > store.now() && w.published &&
                    (author == null || w.authorId == author) && (scope != "mine" || w.authorId == u.id) &&
                    (scope != "contacts" || w.authorId != u.id) && (scope != "saved" || u.id in w.saves) &&
                    (author != null || scope == "mine" || scope == "saved" || w.authorId !in muted) && (cursor == null || w.id < cursor)
            }
            val page = all.take(30)
            obj("items" to page.map { whisperDto(it, u) }, "cursor" to page.lastOrNull()?.id?.takeIf { all.size > page.size })
        }
        on("POST", "api/whispers") { r ->
            val u = r.user
            r.need("kind")
            val w = Whisper(store.newId(), u.id, store.now(), r.json)
            store.whispers[w.id] = w
            val size = r.json.long("bytes") ?: 0L
            if (size > 0) {
                store.blobs[w.id] = Blob(w.id, u.id, r.str("mime") ?: "application/octet-stream", size, Store.CHUNK, r.json.plus("kind" to "whisper"))
            } else {
                w.published = true
            }
            obj("id" to w.id, "chunks" to (store.blobs[w.id]?.chunks ?: 0), "chunkSize" to Store.CHUNK, "whisper" to whisperDto(w, u))
        }
        on("GET", "api/whispers/contacts") { r ->
            val u = r.user
            val now = store.now()
            val live = store.whispers.values.filter { it.published && it.expiresAt > now }
            val contacts = live.filter { it.authorId != u.id && canSee(it, u) && it.authorId !in u.whisperLists["mute"].orEmpty() }
                .groupBy { it.authorId }.map { (authorId, list) ->
                    obj("user" to store.userDto(store.users[authorId]!!), "unseen" to list.any { it.createdAt > (u.whisperSeen[authorId] ?: 0) },
                        "latestAt" to store.iso(list.maxOf { it.createdAt }), "count" to list.size)
                }
            val mine = live.filter { it.authorId == u.id }
            obj("contacts" to contacts, "mine" to obj("count" to mine.size, "latestAt" to store.iso(mine.maxOfOrNull { it.createdAt })))
        }
        on("GET", "api/whispers/lists") { r ->
            val u = r.user
            obj("people" to whisperPeople(u).map { store.userDto(it) }, "close" to u.whisperLists["close"].orEmpty().toList(),
                "hide" to u.whisperLists["hide"].orEmpty().toList(), "mute" to u.whisperLists["mute"].orEmpty().toList())
        }
        on("POST", "api/whispers/lists") { r ->
            val list = r.need("list").takeIf { it in setOf("close", "hide", "mute") } ?: fail(400, "BAD_LIST", "unknown list")
            val userId = store.user(r.need("userId")).id
            val set = r.user.whisperLists.getOrPut(list) { LinkedHashSet() }
            if (r.json.bool("on") != false) set += userId else set -= userId
            ok()
        }
        on("POST", "api/whispers/seen") { r -> r.user.whisperSeen[r.need("authorId")] = store.now(); ok() }
        on("GET", "api/whispers/media/{id}") { r ->
            val w = store.whispers[r.id]?.takeIf { canSee(it, r.user) } ?: fail(404, "WHISPER_NOT_FOUND", "no such whisper")
            val b = store.blobs[w.id]?.takeIf { it.complete } ?: fail(404, "MEDIA_NOT_FOUND", "no media")
            if (r.q("poster") == "1") {
                val poster = posterOf(w) ?: w.open.str("thumb")?.takeIf { it.startsWith("data:") }?.let { decodeData(it).second } ?: fail(404, "NO_POSTER", "no poster")
                serve(r, poster, "image/jpeg")
            } else serve(r, b.bytes(), b.mime).also { b.fetches++ }
        }
        on("PUT", "api/whispers/{id}") { r -> putChunk(r, store.blobs[myWhisper(r).id]) }
        on("POST", "api/whispers/{id}") { r ->
            val w = myWhisper(r)
            store.blobs[w.id]?.let { b ->
                if (!b.complete) fail(409, "MEDIA_INCOMPLETE", "chunks are missing")
                b.sealed = true
            }
            if (!w.published) {
                w.published = true
                store.events.sendAll(store.peersOf(r.user), obj("type" to "whisper", "whisperId" to w.id, "authorId" to w.authorId))
            }
            obj("whisper" to whisperDto(w, r.user))
        }
        on("PATCH", "api/whispers/{id}") { r ->
            val w = myWhisper(r)
            w.privacy = r.need("privacy")
            obj("whisper" to whisperDto(w, r.user))
        }
        on("DELETE", "api/whispers/{id}") { r ->
            val w = myWhisper(r)
            store.whispers.remove(w.id)
            store.blobs.remove(w.id)
            ok()
        }
        on("POST", "api/whispers/{id}/react") { r ->
            val w = store.whispers[r.id]?.takeIf { canSee(it, r.user) } ?: fail(404, "WHISPER_NOT_FOUND", "no such whisper")
            val set = when (r.need("kind")) {
                "like" -> w.likes
                "save" -> w.saves
                else -> fail(400, "BAD_KIND", "kind is like or save")
            }
            val on = r.user.id !in set
            if (on) set += r.user.id else set -= r.user.id
            obj("on" to on, "count" to set.size)
        }
        on("POST", "api/whispers/{id}/views") { r ->
            val w = store.whispers[r.id]?.takeIf { canSee(it, r.user) } ?: fail(404, "WHISPER_NOT_FOUND", "no such whisper")
            if (w.authorId != r.user.id) w.views.putIfAbsent(r.user.id, store.now())
            ok()
        }
        on("GET", "api/whispers/{id}/views") { r ->
            val w = myWhisper(r)
            obj("viewers" to w.views.entries.sortedByDescending { it.value }.mapNotNull { (id, at) ->
                store.users[id]?.let { obj("user" to store.userDto(it), "viewedAt" to store.iso(at)) }
            }, "count" to w.views.size)
        }
    }

    // ---- calls: invite, signalling, events, history ----
    // The app's call client (app.call2.CallApiClient) names these calls (startCall, sendSignal/
    // sendCallAction, getCallEvents, pendingCalls, iceServers, getCallHistory); the paths are this
    // stand-in's: see the README.

    private fun callOf(r: Request): CallState =
        store.calls[r.id]?.also { if (r.user.id != it.callerId && r.user.id != it.calleeId) fail(403, "not-member", "not a party to this call") }
            ?: fail(404, "CALL_NOT_FOUND", "no such call")

    private fun callDto(c: CallState, me: User) = obj(
        "id" to c.id, "convId" to c.conv.id, "conversationId" to c.conv.id, "kind" to c.kind,
        "peer" to store.peerDto(store.users[if (me.id == c.callerId) c.calleeId else c.callerId]!!),
        "outgoing" to (me.id == c.callerId), "state" to c.state, "status" to c.status, "startedAt" to store.iso(c.createdAt),
    )

    private fun busy(userId: String) = store.calls.values.any { it.state != "ended" && (it.callerId == userId || it.calleeId == userId) }

    /** Records a signal and sends it as `{"type":"call","seq":n,"signal":{...}}` to both parties, except the sending session. */
    private fun signal(c: CallState, from: User, session: Session?, t: String, fields: JsonObject): Long {
        c.seq++
        val to = if (from.id == c.callerId) c.calleeId else c.callerId
        val signal = fields.plus("id" to c.id, "t" to t, "by" to from.id, "to" to to, "from" to store.peerDto(from), "convId" to c.conv.id, "kind" to c.kind)
        c.signals += Triple(c.seq, signal, session?.id)
        store.events.sendAll(listOf(c.callerId, c.calleeId), obj("type" to "call", "seq" to c.seq, "signal" to signal), session?.id)
        return c.seq
    }

    private fun endCall(c: CallState, by: User, session: Session?, status: String, reason: String?) {
        if (c.state == "ended") return
        c.state = "ended"
        c.endedAt = store.now()
        c.status = status
        signal(c, by, session, "end", obj("status" to status, "reason" to reason))
        val duration = c.acceptedAt?.let { c.endedAt!! - it } ?: 0L
        val caller = store.users[c.callerId] ?: return
        runCatching {
            store.postMessage(c.conv, caller, null, obj("type" to "MESSAGE", "msgId" to c.id, "kind" to "call", "body" to "",
                "call" to obj("id" to c.id, "kind" to c.kind, "status" to status, "durationMs" to duration)))
        }
    }

    private fun callAction(r: Request, c: CallState, action: String): JsonObject {
        val u = r.user
        if (c.state == "ended") fail(410, "CALL_ENDED", "the call has ended")
        val fields = r.json.plus("t" to null, "id" to null)
        val reason = r.str("reason")
        when (action) {
            "accept" -> {
                if (u.id != c.calleeId) fail(403, "not-member", "only the callee may accept")
                c.state = "active"
                c.acceptedAt = store.now()
                // The answering device gets the call and the ICE servers, as the caller did.
                return ok("seq" to signal(c, u, r.session, action, fields), "call" to callDto(c, u), "ice" to ICE)
            }
            "reject" -> {
                endCall(c, u, r.session, r.str("status") ?: if (reason == "busy") "busy" else "rejected", reason)
                return ok("seq" to c.seq)
            }
            "end", "hangup", "cancel" -> {
                val status = r.str("status") ?: when {
                    c.state == "active" -> "completed"
                    u.id == c.callerId -> "canceled"
                    else -> "rejected"
                }
                endCall(c, u, r.session, status, reason ?: "left")
                return ok("seq" to c.seq)
            }
            "ring", "connected", "sdp", "ice", "media" -> Unit
            else -> fail(400, "BAD_SIGNAL", "unknown signal $action")
        }
        return ok("seq" to signal(c, u, r.session, action, fields))
    }

    private fun calls() {
        on("POST", "api/calls") { r ->
            val u = r.user
            // "to" names the callee, or the direct conversation with them.
            val to = r.str("to") ?: r.str("userId") ?: r.str("peerId")
            val callee = to?.let { store.users[it] }
                ?: to?.let { store.convs[it] }?.takeIf { u.id in it.members }?.peerOf(u.id)?.let(store.users::get)
                ?: r.str("convId")?.let { store.conv(it).peerOf(u.id) }?.let(store.users::get)
                ?: fail(404, "not-member", "no such user")
            when {
                callee == u || callee.deleted -> fail(400, "not-member", "cannot call this user")
                store.blockedEither(u, callee) -> fail(403, "blocked", "cannot call this user")
                busy(u.id) -> fail(409, "busy-self", "you are in a call")
                busy(callee.id) -> fail(409, "busy-peer", "the user is in another call")
            }
            val conv = store.directWith(u.id, callee.id) ?: Conv(store.newId(), "direct", u.id, store.now()).also { c ->
                c.members[u.id] = Member(u.id, "member", c.createdAt)
                c.members[callee.id] = Member(callee.id, "member", c.createdAt).apply { accepted = !callee.requestMode }
                store.convs[c.id] = c
            }
            val call = CallState(store.newId(), u.id, callee.id, conv, if (r.str("kind") == "video") "video" else "audio", store.now())
            store.calls[call.id] = call
            signal(call, u, r.session, "invite", obj())
            store.later(RING_MS) { if (call.state == "ringing") endCall(call, store.users[call.calleeId]!!, null, "missed", "timeout") }
            obj("call" to callDto(call, u), "ice" to ICE)
        }
        on("GET", "api/calls") { r ->
            val u = r.user
            val cursor = r.q("cursor") ?: r.q("before")
            val all = store.calls.values.reversed().filter { (u.id == it.callerId || u.id == it.calleeId) && (cursor == null || it.id < cursor) }
            val page = all.take(PAGE)
            obj("calls" to page.map { c ->
                obj("id" to c.id, "conversationId" to c.conv.id, "kind" to c.kind, "status" to (c.status ?: c.state),
                    "direction" to if (u.id == c.callerId) "outgoing" else "incoming",
                    "durationMs" to (c.acceptedAt?.let { (c.endedAt ?: store.now()) - it } ?: 0L), "startedAt" to store.iso(c.createdAt),
                    "peer" to store.peerDto(store.users[if (u.id == c.callerId) c.calleeId else c.callerId]!!))
            }, "next" to page.lastOrNull()?.id?.takeIf { all.size > page.size })
        }
        on("GET", "api/calls/ice") { obj("ice" to ICE, "iceServers" to ICE) }
        // The invites of the calls that ring for this user now, as the stream sent them.
        on("GET", "api/calls/pending") { r ->
            val u = r.user
            obj("events" to store.calls.values.filter { it.calleeId == u.id && it.state == "ringing" }.mapNotNull { c ->
                c.signals.firstOrNull { it.second.str("t") == "invite" }
                    ?.let { obj("type" to "call", "seq" to it.first, "signal" to it.second) }
            })
        }
        on("GET", "api/calls/{id}") { r -> val c = callOf(r); obj("call" to callDto(c, r.user), "ended" to (c.state == "ended")) }
        on("GET", "api/calls/{id}/events", locked = false) { r ->
            val after = r.q("after")?.toLongOrNull() ?: 0L
            val deadline = System.currentTimeMillis() + if (r.q("wait") in setOf("1", "true")) WAIT_MS else 0L
            while (true) {
                val answer = synchronized(store) {
                    val c = callOf(r)
                    val fresh = c.signals.filter { it.first > after && it.third != r.session!!.id }
                    if (fresh.isEmpty() && c.state != "ended" && System.currentTimeMillis() < deadline) null
                    else obj("events" to fresh.map { obj("type" to "call", "seq" to it.first, "signal" to it.second) },
                        "cursor" to c.seq, "ended" to (c.state == "ended"))
                }
                if (answer != null) return@on answer
                Thread.sleep(200)
            }
        }
        on("POST", "api/calls/{id}/signal") { r -> callAction(r, callOf(r), r.need("t")) }
        on("POST", "api/calls/{id}/{action}") { r -> callAction(r, callOf(r), r.params["action"]!!) }
    }

    // ---- linking a second device (history transfer) ----

    private fun linkOf(r: Request): LinkState {
        val l = store.links[r.id]?.takeIf { it.expiresAt > store.now() || it.state !in setOf("waiting", "claimed") }
            ?: fail(404, "LINK_NOT_FOUND", "no such link")
        val token = r.header("X-Hams-Link")
        if (token != l.secret && r.session?.userId != l.userId) fail(403, "LINK_FORBIDDEN", "not your link")
        return l
    }

    private fun linkView(l: LinkState) = obj(
        "id" to l.id, "mode" to (l.request.str("mode") ?: "send"), "role" to (l.request.str("role") ?: "display"), "state" to l.state,
        "expiresAt" to store.iso(l.expiresAt), "noHistory" to (l.request.bool("noHistory") == true), "display" to l.display,
        "scanner" to l.scanner, "approval" to l.approval, "plan" to l.plan, "acked" to l.acked, "stored" to l.chunks.keys.toList(), "minted" to false,
    )

    private fun links() {
        on("POST", "api/link") { r ->
            val id = store.token(16)
            val device = r.session!!.deviceId?.let(store.devices::get)
            val l = LinkState(id, store.token(24), r.user.id, store.now(), r.json,
                obj("platform" to (r.str("platform") ?: device?.info?.str("platform")), "label" to device?.info?.str("label")))
            store.links[id] = l
            obj("id" to l.id, "secret" to l.secret, "expiresAt" to store.iso(l.expiresAt))
        }
        on("GET", "api/link/{id}") { r ->
            val l = linkOf(r)
            obj("link" to linkView(l), "side" to if (r.header("X-Hams-Link") == l.secret) "display" else "scanner")
        }
        on("POST", "api/link/{id}/claim") { r ->
            val l = linkOf(r)
            if (l.state != "waiting") fail(409, "LINK_TAKEN", "this code was already used")
            val device = r.session!!.deviceId?.let(store.devices::get)
            l.scanner = obj("platform" to device?.info?.str("platform"), "label" to device?.info?.str("label"), "pub" to r.need("pub"))
            l.state = "claimed"
            obj("mode" to (l.request.str("mode") ?: "send"), "role" to (l.request.str("role") ?: "display"), "noHistory" to (l.request.bool("noHistory") == true),
                "display" to l.display, "expiresAt" to store.iso(l.expiresAt))
        }
        on("POST", "api/link/{id}/approve") { r ->
            val l = linkOf(r)
            if (l.state != "claimed") fail(409, "LINK_STATE", "the link is ${l.state}")
            l.approval = obj("transfer" to r.need("transfer"), "media" to (r.json.bool("media") == true), "tag" to r.need("tag"))
            l.state = "approved"
            ok()
        }
        on("POST", "api/link/{id}/plan") { r ->
            val l = linkOf(r)
            if (l.state !in setOf("approved", "transferring")) fail(409, "LINK_STATE", "the link is ${l.state}")
            l.plan = obj("total" to (r.json.int("total") ?: 0), "bytes" to (r.json.long("bytes") ?: 0L))
            l.state = "transferring"
            ok()
        }
        on("PUT", "api/link/{id}/chunk") { r ->
            val l = linkOf(r)
            if (l.state !in setOf("approved", "transferring")) fail(409, "LINK_STATE", "the link is ${l.state}")
            val seq = r.q("seq")?.toIntOrNull() ?: fail(400, "MISSING_FIELD", "seq is required")
            if (seq > l.acked || l.acked == 0) l.chunks[seq] = r.body
            obj("acked" to l.acked, "stored" to (seq in l.chunks))
        }
        on("GET", "api/link/{id}/chunk") { r ->
            val l = linkOf(r)
            val seq = r.q("seq")?.toIntOrNull() ?: fail(400, "MISSING_FIELD", "seq is required")
            Reply.bytes(l.chunks[seq] ?: fail(404, "CHUNK_NOT_FOUND", "chunk $seq is not here yet"), "application/octet-stream")
        }
        on("POST", "api/link/{id}/ack") { r ->
            val l = linkOf(r)
            val upTo = r.json.int("upTo") ?: fail(400, "MISSING_FIELD", "upTo is required")
            l.acked = maxOf(l.acked, upTo)
            l.chunks.keys.removeIf { it <= upTo }
            obj("acked" to l.acked)
        }
        on("POST", "api/link/{id}/done") { r -> linkOf(r).state = "done"; ok() }
        on("POST", "api/link/{id}/cancel") { r -> linkOf(r).apply { state = "cancelled"; chunks.clear() }; ok() }
    }

    private companion object {
        const val COOKIE = "hams_session"
        const val PAGE = 50
        const val MAX_STICKERS = 120
        const val MAX_BYTES = 512L * 1024 * 1024
        const val RING_MS = 60_000L
        const val WAIT_MS = 20_000L
        val HANDLE = Regex("^[a-z0-9_]{3,32}$")
        val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        val RESERVED = setOf("admin", "hams", "support", "system", "root")
        /** No STUN/TURN servers: on one machine the peers reach each other by their host candidates. */
        val ICE = emptyList<JsonObject>()
    }
}

