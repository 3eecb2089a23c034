/*
 * A flow collector whose behaviour is picked by kind, with the three slots cast to whatever that
 * kind needs. Kind 0 records that the group list has loaded, kind 1 clears three boolean UI flags,
 * and kind 7 routes trim actions. Every other kind reads a server-sent event stream. An opened
 * stream resets shared counters and connection state. Each data frame is parsed into one typed
 * event and then passed either to the pipeline held in the session or to its refresh flow.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.MutableState
import app.chat2.ChatViewModel
import app.chat2.EditImage
import app.chat2.Notice
import app.chat2.TrimSource
import app.chat2.TrimVideo
import app.network.LazySerializers
import app.network.MessageDto
import app.push2.PushRouting
import app.sse.ConnectionState
import app.sse.ContactNamesEvent
import app.sse.ConversationEvent
import app.sse.DataEvent
import app.sse.IgnoredEvent
import app.sse.InboxEvent
import app.sse.MapValueReader
import app.sse.MessageUpsertEvent
import app.sse.NoEvent
import app.sse.PresenceEvent
import app.sse.ReceiptEvent
import app.sse.RevokeEvent
import app.sse.SseSession
import app.sse.StreamOpened
import app.sse.TypingEvent
import app.session.SignedIn
import app.sync3.GroupListState
import app.sync4.SnapshotCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.jvm.internal.Ref

/**
 * Collectors the minifier merged; kind picks the body. Kinds 2, 3, 5 and 6 were library internals
 * that nothing in the program builds, and the libraries carry them themselves: kotlinx's
 * distinctUntilChanged, dropWhile and flowOn collectors and Room's query-flow collector. Kinds 4
 * (a chat route's readiness check) and 8 (the selection progress) were built by screen code that
 * is not in the tree and named classes that exist nowhere (ChatRoutes, SelectionChange, a
 * ProgressState with update(id)); nothing in the program builds them, so they are not kept.
 */
class ChatStepLambda(
  val kind: Int,
  val first: Any?,
  val second: Any?,
  val third: Any?,
) : FlowCollector<Any?> {

  /**
   * The casts are checked only at run time, so slots of the wrong type for a kind throw
   * ClassCastException on the first emission.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val s = value as GroupListState
        // Nothing is written until an emitted state reports loaded; after that, each loaded
        // emission writes true again under the string held in second.
        if (s.loaded) {
          (first as SnapshotCache).store(second as String, GroupsViewModel.GROUPS_LISTED_KEY, true)
          (third as GroupsViewModel).isStored.value = true
        }
      }
      // The emitted value is ignored, so any emission clears all three flags.
      1 -> {
        (first as MutableState<Boolean>).value = false
        (second as MutableState<Boolean>).value = false
        (third as MutableState<Boolean>).value = false
      }
      7 -> {
        // A Notice becomes an error message, an EditImage calls second with its source, its
        // session and "CHAT", and a TrimVideo is handed whole to third.
        when (val actionValue = value as TrimSource) {
          is Notice -> (first as ChatViewModel).setErrorMessage(actionValue.text)
          is EditImage -> (second as (Any?, Any?, String) -> Any?)(actionValue.source, actionValue.session, "CHAT")
          is TrimVideo -> (third as (TrimSource) -> Any?)(actionValue)
          else -> throw NoWhenBranchMatchedException()
        }
      }
      // Server-sent events: connection start and data frames.
      else -> {
        // Every kind other than 0, 1 and 7 takes this branch. In it, first is a caller-held
        // counter and third is the scope used for the token refresh.
        val session = second as SseSession
        // The live pipeline (ChatEventHandler) that applies what the stream brings.
        val pipeline = session.retryPolicy
        when (val event = value) {
          StreamOpened -> {
            (first as Ref.IntRef).element = 0
            // The state becomes LIVE and the counter is zeroed before the reset hook and onStart
            // run. The token refresh is launched rather than awaited, so the emission does not
            // wait for it.
            session.connectionState.value = ConnectionState.LIVE
            // The session's reset hook (the call manager's refresh).
            session.handler.invoke()
            pipeline.onStart()
            (third as CoroutineScope).launch { session.tokenStore.refresh() }
          }
          is DataEvent -> {
            val raw = event.data
            // This is a plain, case-sensitive substring test on the raw text, so `"type": "call"`
            // with a space does not match. A matching frame is still parsed below.
            if (raw.contains("\"type\":\"call\"", false)) session.onFailure(raw)
            val parsed: Any = run {
              try {
                // Malformed JSON and non-object JSON both become null and then NoEvent. For
                // example, `[1]` parses to an array, and the safe cast yields null.
                LazySerializers.serializers.parseToJsonElement(raw) as? JsonObject
              } catch (_: Exception) {
                null
              }
            }?.let { frame ->
              when (val type = MapValueReader.getString(frame, "type")) {
                null -> NoEvent.INSTANCE
                "message" -> {
                  val message = (frame["message"] as? JsonObject)?.let {
                    try {
                      LazySerializers.serializers.decodeFromJsonElement(MessageDto.serializer(), it) as MessageDto
                    } catch (_: Exception) {
                      null
                    }
                  }
                  // A message that fails to decode, or whose id or conversationId fails isValidId,
                  // is dropped as NoEvent.
                  if (message == null || !PushRouting.isValidId(message.id) || !PushRouting.isValidId(message.conversationId)) {
                    NoEvent.INSTANCE
                  } else {
                    MessageUpsertEvent(message)
                  }
                }
                "presence" -> {
                  val uid = MapValueReader.getString(frame, "userId")
                  if (!PushRouting.isValidId(uid)) {
                    NoEvent.INSTANCE
                  } else {
                    // Absent or non-true online and hidden fields become false.
                    PresenceEvent(uid!!, MapValueReader.getString(frame, "lastSeenAt"), MapValueReader.getBoolean(frame, "online") == true, MapValueReader.getBoolean(frame, "hidden") == true)
                  }
                }
                "receipt" -> {
                  val cid = MapValueReader.getString(frame, "conversationId")
                  if (!PushRouting.isValidId(cid)) {
                    NoEvent.INSTANCE
                  } else {
                    val deliveredUpTo = MapValueReader.getString(frame, "deliveredUpTo")
                      ?.takeIf { MapValueReader.PATTERN.matches(it) }
                    val readUpTo = MapValueReader.getString(frame, "readUpTo")
                      ?.takeIf { MapValueReader.PATTERN.matches(it) }
                    // A receipt survives even when both positions fail PATTERN; it then carries
                    // nulls for them.
                    ReceiptEvent(cid!!, deliveredUpTo, readUpTo)
                  }
                }
                "typing" -> {
                  val cid = MapValueReader.getString(frame, "conversationId")
                  val uid = MapValueReader.getString(frame, "userId")
                  if (PushRouting.isValidId(cid) && PushRouting.isValidId(uid)) {
                    val name = MapValueReader.getString(frame, "name")
                    // The name is cut to 60 characters, and the voice flag is set only for the
                    // exact activity "voice".
                    TypingEvent(cid!!, uid!!, name?.take(60), MapValueReader.getString(frame, "activity") == "voice")
                  } else {
                    NoEvent.INSTANCE
                  }
                }
                "revoke" -> {
                  val mid = MapValueReader.getString(frame, "messageId")
                  if (!PushRouting.isValidId(mid)) {
                    NoEvent.INSTANCE
                  } else {
                    // Only messageId is checked; conversationId may be null.
                    RevokeEvent(mid!!, MapValueReader.getString(frame, "conversationId"))
                  }
                }
                "contact-names" -> ContactNamesEvent.INSTANCE
                "conversation" -> {
                  // conversationId is not validated here and may be null.
                  ConversationEvent(MapValueReader.getString(frame, "conversationId"))
                }
                "inbox" -> {
                  // Only a non-string numeric seq of at least 1 is accepted.
                  val seq = (frame["seq"] as? JsonPrimitive)?.takeUnless { it.isString }?.content?.toLongOrNull()
                  // A numeric seq of 5 gives InboxEvent(5). A string "5", a 0 or a 1.5 (where
                  // toLongOrNull returns null) gives NoEvent.
                  if (seq == null || seq < 1) NoEvent.INSTANCE else InboxEvent(seq)
                }
                else -> IgnoredEvent(type)
              }
            } ?: NoEvent.INSTANCE
            val refreshRequests = session.messageFlow
            when (parsed) {
              is InboxEvent -> {
                session.analytics("sse-inbox")
                // Inbox frames are logged and then only request a refresh; no pipeline call is
                // made.
                refreshRequests.tryEmit(Unit)
              }
              is MessageUpsertEvent -> {
                val m = parsed.message
                // Every valid upsert reaches the pipeline first, including the user's own
                // messages.
                pipeline.onMessageUpsert(m)
                val selfId = (session.auth.stateView.value as? SignedIn)?.account?.userId
                // With no signed-in account, selfId is null, so any message with a non-null
                // senderId counts as from someone else. Group messages go to onMessage, and all
                // other scopes request a refresh.
                if (m.senderId != selfId) {
                  if (m.scope == "group") pipeline.onMessage(m) else refreshRequests.tryEmit(Unit)
                }
              }
              is ConversationEvent -> {
                refreshRequests.tryEmit(Unit)
                // A conversation frame both requests a refresh and hands its possibly null id to
                // onIgnored.
                pipeline.onIgnored(parsed.conversationId)
              }
              is ReceiptEvent -> pipeline.onReceipt(parsed)
              is PresenceEvent -> pipeline.onPresence(parsed)
              is TypingEvent -> pipeline.onTyping(parsed)
              // A contact-names frame carries no data and only resets the pipeline.
              ContactNamesEvent.INSTANCE -> pipeline.onReset()
              is RevokeEvent, is IgnoredEvent, NoEvent.INSTANCE -> Unit
              else -> throw NoWhenBranchMatchedException()
            }
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }
}
