@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.MutableState
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.calls.coroutines.ChatRoutes
import app.chat2.ChatAction
import app.chat2.ChatViewModel
import app.chat2.EditImage
import app.chat2.Notice
import app.chat2.TrimVideo
import app.media5.ProgressState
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
import app.sse.SseEvent
import app.sse.SseStart
import app.sse.SseWatcher
import app.sse.TypingEvent
import app.sync3.GroupListState
import app.sync4.SyncStateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ChatStepLambda(
  val kind: Int,
  val first: Any?,
  val second: Any?,
  val third: Any?,
) : FlowCollector<Any?> {

  constructor(
    matched: Ref.BooleanRef,
    downstream: FlowCollector<Any?>,
    predicate: suspend (Any?) -> Boolean,
  ) : this(3, matched, downstream, predicate)

  constructor(
    downstream: FlowCollector<Any?>,
    emitContext: CoroutineContext,
  ) : this(5, emitContext, threadContextElements(emitContext), downstream::emit)

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val s = value as GroupListState
        // The flag is only ever set, never cleared, so a later state that is not loaded leaves it
        // in place.
        if (s.loaded) {
          (first as SyncStateStore).setFlag(second as String, GroupsViewModel.LOADED_FLAG, true)
          (third as GroupsViewModel).hasLoadedOnce.value = true
        }
      }
      1 -> {
        (first as MutableState<Boolean>).value = false
        (second as MutableState<Boolean>).value = false
        (third as MutableState<Boolean>).value = false
      }
      // Forwards a value only when it differs from the previous one.
      2 -> {
        val items = value
        val ref = second as Ref.ObjectRef<Any?>
        val distinct = first as DistinctFlowImpl<Any?>
        // NULL marks that nothing has been forwarded yet, so the first value always passes; later
        // values pass only when areEquivalent reports a change.
        if (ref.element === NULL || !distinct.areEquivalent(ref.element, items)) {
          ref.element = items
          (third as FlowCollector<Any?>).emit(items)
        }
      }
      // Skips values while the predicate holds, then forwards everything.
      3 -> {
        val matched = first as Ref.BooleanRef
        if (matched.element) {
          (second as FlowCollector<Any?>).emit(value)
          return
        }
        // Once a value fails the predicate the latch is set, and the predicate is never called
        // again.
        if ((third as suspend (Any?) -> Boolean)(value)) return
        matched.element = true
        (second as FlowCollector<Any?>).emit(value)
      }
      4 -> {
        val ready = value as Boolean
        val routes = second as ChatRoutes
        (first as MutableState<Boolean>).value = if (ready) {
          (third as MutableState<(Any?, Any?) -> Boolean>).value(routes.input.current(), routes.target.value)
        } else false
      }
      // Emits downstream inside the collector's own context.
      5 -> {
        withContextUndispatched(first as CoroutineContext, value, second as Any, third as suspend (Any?) -> Unit)
      }
      // Re-runs the query on every table invalidation and emits its result.
      6 -> {
        val downstream = first as FlowCollector<Any?>
        // Runs as a read outside any transaction.
        val result = performSuspending(
          second as RoomDatabase,
          isReadOnly = true,
          inTransaction = false,
          block = third as (SQLiteConnection) -> Any?,
        )
        downstream.emit(result)
      }
      7 -> {
        when (val actionValue = value as ChatAction) {
          is Notice -> (first as ChatViewModel).setErrorMessage(actionValue.text)
          is EditImage -> (second as (Any?, Any?, String) -> Any?)(actionValue.source, actionValue.session, "CHAT")
          is TrimVideo -> (third as (ChatAction) -> Any?)(actionValue)
          else -> throw NoWhenBranchMatchedException()
        }
      }
      8 -> {
        val change = value as SelectionChange
        // Progress is updated only while more than one item is selected.
        if (((first as MutableState<*>).value as List<*>).size > 1) {
          (second as MutableState<Boolean>).value = true
          (third as ProgressState).update(change.id)
        }
      }
      // Server-sent events: connection start and data frames.
      else -> {
        val event = value as SseEvent
        val scope = second as SseWatcher
        val pipeline = scope.pipeline
        when (event) {
          // On each new connection the counter is zeroed, the state goes LIVE and the backoff is
          // reset before the pipeline is told; resync runs in its own coroutine so it does not
          // hold up this collector.
          SseStart -> {
            (first as Ref.IntRef).element = 0
            scope.connectionState.value = ConnectionState.LIVE
            scope.reconnectBackoff.reset()
            pipeline.onConnected()
            (third as CoroutineScope).launch { scope.resync() }
          }
          is DataEvent -> {
            val raw = event.data
            // The call check is a raw substring match that runs before parsing, so it sees frames
            // that fail to parse, but it misses the same key written with spaces.
            if (raw.contains("\"type\":\"call\"", false)) scope.callSignals.handle(raw)
            // Invalid JSON or a non-object frame becomes null and falls through to NoEvent.
            val parsed: Any = run {
              try {
                LazySerializers.serializers.parseToJsonElement(raw) as? JsonObject
              } catch (_: Exception) {
                null
              }
            }?.let { frame ->
              when (val type = MapValueReader.readString(frame, "type")) {
                // A frame without a string type yields NoEvent, and an unknown type yields
                // IgnoredEvent; both are no-ops below.
                null -> NoEvent
                "message" -> {
                  val message = (frame["message"] as? JsonObject)?.let {
                    try {
                      LazySerializers.serializers.decodeFromJsonElement(MessageDto.serializer(), it)
                    } catch (_: Exception) {
                      null
                    }
                  }
                  // The message is dropped if it fails to decode or if either id fails validation.
                  if (message == null || !PushRouting.isValidId(message.id) || !PushRouting.isValidId(message.conversationId)) {
                    NoEvent
                  } else {
                    MessageUpsertEvent(message)
                  }
                }
                "presence" -> {
                  val uid = MapValueReader.readString(frame, "userId")
                  if (!PushRouting.isValidId(uid)) {
                    NoEvent
                  } else {
                    // Missing or non-boolean online and hidden values count as false.
                    PresenceEvent(uid!!, MapValueReader.readString(frame, "lastSeenAt"), MapValueReader.readBoolean(frame, "online") == true, MapValueReader.readBoolean(frame, "hidden") == true)
                  }
                }
                "receipt" -> {
                  val cid = MapValueReader.readString(frame, "conversationId")
                  if (!PushRouting.isValidId(cid)) {
                    NoEvent
                  } else {
                    // A bound that does not match upToPattern becomes null, while the receipt
                    // itself is still applied.
                    val deliveredUpTo = MapValueReader.readString(frame, "deliveredUpTo")
                      ?.takeIf { MapValueReader.upToPattern.matches(it) }
                    val readUpTo = MapValueReader.readString(frame, "readUpTo")
                      ?.takeIf { MapValueReader.upToPattern.matches(it) }
                    ReceiptEvent(cid!!, deliveredUpTo, readUpTo)
                  }
                }
                "typing" -> {
                  val cid = MapValueReader.readString(frame, "conversationId")
                  val uid = MapValueReader.readString(frame, "userId")
                  if (PushRouting.isValidId(cid) && PushRouting.isValidId(uid)) {
                    val name = MapValueReader.readString(frame, "name")
                    // The name is capped at 60 characters, and only an activity of exactly "voice"
                    // sets the voice flag.
                    TypingEvent(cid!!, uid!!, name?.take(60), MapValueReader.readString(frame, "activity") == "voice")
                  } else {
                    NoEvent
                  }
                }
                "revoke" -> {
                  val mid = MapValueReader.readString(frame, "messageId")
                  if (!PushRouting.isValidId(mid)) {
                    NoEvent
                  } else {
                    RevokeEvent(mid!!, MapValueReader.readString(frame, "conversationId"))
                  }
                }
                "contact-names" -> ContactNamesEvent
                "conversation" -> {
                  // The conversation id is not validated and may be null.
                  ConversationEvent(MapValueReader.readString(frame, "conversationId"))
                }
                "inbox" -> {
                  // Only a non-string numeric seq of at least 1 is accepted.
                  val seq = (frame["seq"] as? JsonPrimitive)?.takeUnless { it.isString }?.content?.toLongOrNull()
                  if (seq == null || seq < 1) NoEvent else InboxEvent(seq)
                }
                else -> IgnoredEvent(type)
              }
            } ?: NoEvent
            val refreshRequests = scope.refreshRequests
            when (parsed) {
              is InboxEvent -> {
                scope.syncTrigger.request("sse-inbox")
                refreshRequests.tryEmit(Unit)
              }
              is MessageUpsertEvent -> {
                val m = parsed.message
                pipeline.upsertMessage(m)
                // Own messages are stored but trigger nothing further; group messages go to the
                // group handler instead of a list refresh.
                if (!m.isFromSelf) {
                  if (m.conversationType == "group") pipeline.handleGroupMessage(m) else refreshRequests.tryEmit(Unit)
                }
              }
              is ConversationEvent -> {
                refreshRequests.tryEmit(Unit)
                pipeline.refreshConversation(parsed.conversationId)
              }
              is ReceiptEvent -> pipeline.applyReceipt(parsed)
              is PresenceEvent -> pipeline.applyPresence(parsed)
              is TypingEvent -> pipeline.applyTyping(parsed)
              ContactNamesEvent -> pipeline.reloadContactNames()
              is RevokeEvent, is IgnoredEvent, NoEvent -> Unit
              else -> throw NoWhenBranchMatchedException()
            }
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }
}
