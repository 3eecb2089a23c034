/*
 * Wraps many small unrelated lambdas in one function object, and the constructor's kind picks
 * which one runs on each call. Every branch first casts the argument to the type it expects. Some
 * branches change the argument in place, such as keyframe timing, semantics properties, a graphics
 * layer or JSON settings, and return Unit. Others map the argument to a value such as an id, a key
 * string or a hex byte. Kind 15 advances a ledger state by expiring suspects and recording
 * timestamps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch4

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.common.ListOps
import app.util4.findRecentEntry
import app.util4.pruneOldEntries
import app.whisper.WhisperContact
import app.whisper.WhisperJob
import app.whisper.WhisperPerson
import app.whisper.WhisperViewer
import delivery.LedgerState
import delivery.Suspect
import kotlinx.serialization.json.JsonBuilder
import okio.internal.ZipEntry

/**
 * The kind never changes after construction, so one instance always runs the same branch.
 */
class SemanticsActionDispatcher(val kind: Int) : (Any?) -> Any? {

    /**
     * The second argument is dropped, so this constructor behaves like the primary one.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, ignored: Any?) : this(kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // A kind outside 0 to 28 falls to the else branch, which does the same as kind 21.
        when (kind) {
            // The value steps by 90 over a 6000 ms cycle, with each quarter turn taking 300 ms and
            // then holding for 1200 ms. For example, it is 90 at 300 and stays there until 1500,
            // then reaches 180 at 1800. It reaches 360 at 4800 and holds until the end.
            0 -> {
                (o as KeyframesSpec.KeyframesSpecConfig<Float>).durationMillis = 6000
                with(o) {
                    (90.0f at 300) using FastOutSlowInEasing

                    90.0f at 1500

                    180.0f at 1800

                    180.0f at 3000
                    270.0f at 3300
                    270.0f at 4500
                    360.0f at 4800
                    360.0f at 6000
                }
                return Unit
            }

            1 -> {
                val scope = o as SemanticsPropertyReceiver
                scope.testTagsAsResourceId = true
                return Unit
            }
            2 -> {
                o as CompositionLocalConsumerModifierNode
                return Unit
            }

            // A null argument passes through as null, and a non-null argument that is not a
            // Modifier.Element throws.
            3 -> return o as Modifier.Element?

            4 -> {
                o as MatchResult
                // groupValues holds the whole match at index 0, so a regex without a first capture
                // group makes get(1) throw.
                return "${o.groupValues.get(1)}ل"
            }
            5 -> {
                o as SemanticsPropertyReceiver
                o.contentDescription = "همس"
                o.testTag = "hams_splash"
                return Unit
            }
            6 -> {
                o as GraphicsLayerScope
                o.compositingStrategy = CompositingStrategy.Offscreen
                return Unit
            }

            7 -> return o as Long
            8 -> {
                o as ZipEntry
                return o.canonicalPath
            }
            9 -> {
                o as ZipEntry
                // Every entry that passes the cast is accepted.
                return true
            }
            10 -> {
                o as SemanticsPropertyReceiver
                return Unit
            }
            11 -> {
                o as SemanticsPropertyReceiver
                return Unit
            }
            12 -> {
                // Even when the cast succeeds, this kind always ends in a ClassCastException.
                o as SemanticsNode
                throw ClassCastException()
            }
            13 -> {
                o as SemanticsNode
                throw ClassCastException()
            }
            14 -> {
                o as JsonBuilder
                o.ignoreUnknownKeys = true
                return Unit
            }
            15 -> {
                o as LedgerState
                // The time is read once, so the expiry test, the recorded timestamps and the
                // pruning all use the same instant.
                val now = System.currentTimeMillis()
                // A pending entry whose check time equals now already counts as expired.
                val expired = o.suspectsList().filter { notification -> notification.checkAtMs() <= now }
                if (expired.isEmpty()) {
                    // When nothing has expired, the state is only pruned.
                    return pruneOldEntries(o, now)
                }

                // Each expired notification leaves a timestamp in the inbox or the dismissed history.
                var inboxHistory: List<Long> = o.lateList()
                var dismissedAfterClearHistory: List<Long> = o.missedList()
                for (expiredNotification in expired) {
                    // The list is chosen by whether findRecentEntry returns an entry for this
                    // suspect's route id and first time.
                    if (findRecentEntry(o, expiredNotification.routeId(), expiredNotification.firstAtMs()) != null) {
                        inboxHistory = ListOps.append(inboxHistory, now) as List<Long>
                    } else {
                        dismissedAfterClearHistory = ListOps.append(dismissedAfterClearHistory, now) as List<Long>
                    }
                }

                // Subtracting a set removes every occurrence of a suspect equal to an expired one,
                // including duplicates.
                val liveNotifications: List<Suspect> = o.suspectsList() - expired.toSet()
                // Both histories go through keepLast with 64 before the copy is made, and
                // pruneOldEntries then runs on the new state rather than the old one.
                val nextState = LedgerState.copyWithDefaults(
                    o, null, null, liveNotifications, ListOps.keepLast(64, inboxHistory),
                    ListOps.keepLast(64, dismissedAfterClearHistory), null, null, 99, null,
                )
                return pruneOldEntries(nextState, now)
            }
            // Formats the byte as two lowercase hex digits, and negative bytes wrap within a byte.
            // For example, 10 gives "0a" and -1 gives "ff".
            16 -> return String.format("%02x", *arrayOf<Any?>(o as Byte))
            17 -> {
                o as SemanticsPropertyReceiver
                o.contentDescription = "مستوى الصوت"
                return Unit
            }
            18 -> {
                o as JsonBuilder
                o.ignoreUnknownKeys = true
                return Unit
            }
            // This kind always throws. A null argument gives the message "null".
            19 -> throw IllegalStateException(o.toString())
            20 -> {
                o as IndexedValue<*>

                // The index is returned and the value is discarded.
                return o.index
            }
            // A null argument gives "sknull", and 5 gives "sk5".
            21 -> return "sk" + (o as Int?)
            22 -> {
                val group = o as WhisperContact
                return group.user.id
            }
            23 -> {
                val scope = o as SemanticsPropertyReceiver
                scope.contentDescription = "نصّ الهمسة"
                return Unit
            }
            24 -> {
                val scope = o as SemanticsPropertyReceiver
                scope.contentDescription = "ابحث في جهات اتصالك"
                return Unit
            }

            25 -> return (o as WhisperPerson).id
            // With a width of 400, the centre is (200, 0) and the radius is 320. The gradient
            // reaches transparent at 224, because 0.7 × 320 = 224.
            26 -> {
                o as DrawScope
                // Radial glow centred on the top edge, fading out at 70% of the radius.
                o.drawRect(
                    Brush.radialGradient(
                        *arrayOf(
                            0.0f to Color(951069264),
                            0.7f to Color.Transparent,
                        ),
                        center = Offset((Float.fromBits((o.size.packedValue shr 32).toInt()) / 2.0f).toRawBits().toLong() shl 32 or
                            (0.0f.toRawBits().toLong() and 0xffffffffL)),
                        radius = Float.fromBits((o.size.packedValue shr 32).toInt()) * 0.8f,
                    ),
                )
                return Unit
            }
            27 -> return (o as WhisperViewer).person.id
            28 -> {
                // A null id would appear as the text "null" after the prefix.
                o as WhisperJob
                // Prefixes the pending job's id with "p-".
                return "p-${o.id}"
            }
            else -> return "sk" + (o as Int?)
        }
    }
}
