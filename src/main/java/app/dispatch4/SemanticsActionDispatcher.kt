package app.dispatch4

import animation.KeyframeSpec
import archive.ArchiveEntry
import archive.ArchiveIndex
import brushes.Gradients
import dimens.Dimens
import drawing.DrawScope
import easing.Curves
import elements.Element
import formatting.Formats
import graphics.ColorValue
import graphics.Colors
import graphics.GraphicsLayerScope
import json.JsonOptions
import layout.NodeScope
import lists.IndexedItem
import lists.ListOps
import lists.ValueList
import matching.MatchedText
import model.Contact
import model.ContactGroup
import model.ContactLink
import nodes.SemanticsNodeRef
import notifications.NotificationState
import paths.PathNames
import peers.PeerRecord
import semantics.SemanticsKeys
import semantics.SemanticsScope
import semantics.SemanticsSetters
import util.Helpers

/**
 * Single-argument action whose behaviour is chosen by kind. Every branch casts its argument, so a
 * wrong type throws ClassCastException.
 */
class SemanticsActionDispatcher(val kind: Int) : (Any?) -> Any? {

    /**
     * The second argument is discarded, and the instance behaves exactly like the one-argument
     * form.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, ignored: Any?) : this(kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Six-second cycle of four quarter turns. Each turn moves in 300 ms and then holds for
            // 1200 ms; for example, it reaches 90 at 300 and holds until 1500. Only the first
            // keyframe gets the standard easing.
            0 -> {
                (o as KeyframeSpec).durationMillis = 6000
                o.at(90.0f, 300).easing = Curves.standard

                o.at(90.0f, 1500)

                o.at(180.0f, 1800)

                o.at(180.0f, 3000)
                o.at(270.0f, 3300)
                o.at(270.0f, 4500)
                o.at(360.0f, 4800)
                o.at(360.0f, 6000)
                return Unit
            }

            1 -> {
                val scope = o as SemanticsScope
                SemanticsKeys.flagKey.assign(scope, true)
                return Unit
            }
            2 -> {
                o as NodeScope
                LocalDefaults.current
                return Unit
            }

            3 -> return o as Element?

            4 -> {
                o as MatchedText
                // Returns capture group 1 followed by a fixed suffix character.
                return "${(o.groups() as ValueList).get(1)}ل"
            }
            5 -> {
                o as SemanticsScope
                SemanticsSetters.setContentDescription(o, "همس")
                SemanticsKeys.tagKey.assign(o, "hams_splash")
                return Unit
            }
            6 -> {
                o as GraphicsLayerScope
                o.setStrategy(1)
                return Unit
            }

            7 -> return o as Long
            8 -> {
                o as ArchiveEntry
                ArchiveIndex.ROOT
                return PathNames.of(o.path)
            }
            9 -> {
                o as ArchiveEntry
                return true
            }
            10 -> {
                o as SemanticsScope
                Dimens.spacing
                return Unit
            }
            11 -> {
                o as SemanticsScope
                return Unit
            }
            12 -> {
                o as SemanticsNodeRef
                throw ClassCastException()
            }
            13 -> {
                o as SemanticsNodeRef
                throw ClassCastException()
            }
            14 -> {
                o as JsonOptions
                o.relaxed = true
                return Unit
            }
            15 -> {
                o as NotificationState
                val now = System.currentTimeMillis()
                // A notification whose expiresAt equals now already counts as expired.
                val expired = o.active.filter { notification -> notification.expiresAt <= now }
                if (expired.isEmpty()) {
                    // With nothing expired, only the refresh with now is applied.
                    return Helpers.refreshed(o, now)
                }

                // Each expired notification leaves a timestamp in the inbox or the dismissed history.
                var inboxHistory = o.inboxHistory
                var dismissedAfterClearHistory = o.dismissedHistory
                for (expiredNotification in expired) {
                    if (Helpers.findInboxEntry(o, expiredNotification.threadId, expiredNotification.itemId) != null) {
                        inboxHistory = ListOps.append(inboxHistory, now)
                    } else {
                        dismissedAfterClearHistory = ListOps.append(dismissedAfterClearHistory, now)
                    }
                }

                // Subtracting an iterable drops every occurrence of each expired entry, so
                // duplicates in active are removed as well.
                val liveNotifications = o.active - (ListOps.unique(expired) as Iterable<Any?>)
                // Both histories are passed through limit(64), so appending never grows them past
                // that size.
                val nextState = o.copy(
                    active = liveNotifications,
                    inboxHistory = ListOps.limit(64, inboxHistory),
                    dismissedHistory = ListOps.limit(64, dismissedAfterClearHistory),
                )
                return Helpers.refreshed(nextState, now)
            }
            // Java formats a negative Byte as its unsigned value. For example, 10 gives "0a" and
            // -1 gives "ff".
            16 -> return String.format("%02x", *arrayOf<Any?>(o as Byte))
            17 -> {
                o as SemanticsScope
                SemanticsSetters.setContentDescription(o, "مستوى الصوت")
                return Unit
            }
            18 -> {
                o as JsonOptions
                o.relaxed = true
                return Unit
            }
            19 -> throw Formats.failure(o)
            20 -> {
                o as IndexedItem

                return o.index
            }
            // Shares the same output as the default branch.
            21 -> return Formats.prefixed("sk", o as Int?)
            22 -> {
                val group = o as ContactGroup
                return group.contact().id()
            }
            23 -> {
                val scope = o as SemanticsScope
                SemanticsSetters.setContentDescription(scope, "نصّ الهمسة")
                return Unit
            }
            24 -> {
                val scope = o as SemanticsScope
                SemanticsSetters.setContentDescription(scope, "ابحث في جهات اتصالك")
                return Unit
            }

            25 -> return (o as Contact).id()
            26 -> {
                // The centre packs width/2 as x and 0 as y. The radius is 0.8 of the width, so a
                // width of 1000 puts the centre at (500, 0) with a radius of 800, and the fade
                // ends at 560.
                o as DrawScope
                // Radial glow centred on the top edge, fading out at 70% of the radius.
                o.fill(
                    Gradients.radial(
                        arrayOf(
                            0.0f to ColorValue(Colors.fromArgb(951069264)),
                            0.7f to ColorValue(ColorValue.EMPTY),
                        ),
                        (Float.fromBits((o.size() shr 32).toInt()) / 2.0f).toRawBits().toLong() shl 32 or
                            (0.0f.toRawBits().toLong() and 0xffffffffL),
                        Float.fromBits((o.size() shr 32).toInt()) * 0.8f,
                    ),
                )
                return Unit
            }
            27 -> return (o as ContactLink).contact().id()
            28 -> {
                o as PeerRecord
                // Prefixes the short id with "p-".
                return "p-${o.identity.shortId()}"
            }
            else -> return Formats.prefixed("sk", o as Int?)
        }
    }
}
