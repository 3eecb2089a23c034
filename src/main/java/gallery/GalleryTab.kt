package gallery

import app.story.Message

/**
 * The gallery's tabs, in the order the screen's branches expect (0 media, 1 voice notes, 2 links,
 * 3 files): a new tab needs a branch there too. [label] is the chip's text and [emptyText] what a
 * loaded tab without items shows.
 */
enum class GalleryTab(val label: String, val emptyText: String) {
    MEDIA("\u0627\u0644\u0648\u0633\u0627\u0626\u0637", "\u0644\u0627 \u0635\u0648\u0631 \u0648\u0644\u0627 \u0641\u064a\u062f\u064a\u0648\u0647\u0627\u062a \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0628\u0639\u062f"),
    VOICE("\u0627\u0644\u0635\u0648\u062a\u064a\u0627\u062a", "\u0644\u0627 \u0631\u0633\u0627\u0626\u0644 \u0635\u0648\u062a\u064a\u0629 \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0628\u0639\u062f"),
    LINKS("\u0627\u0644\u0631\u0648\u0627\u0628\u0637", "\u0644\u0627 \u0631\u0648\u0627\u0628\u0637 \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0628\u0639\u062f"),
    FILES("\u0627\u0644\u0645\u0644\u0641\u0627\u062a", "\u0644\u0627 \u0645\u0644\u0641\u0627\u062a \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0628\u0639\u062f"),
}

/** "أنت" for the signed-in user's own items, else the sender's known name, else nothing. */
fun senderLabelFor(state: GalleryUiState, message: Message): String =
    if (state.myId != null && message.senderId == state.myId) "\u0623\u0646\u062a"
    else state.names[message.senderId] ?: ""

/** A media tile's spoken description: its kind, then the day it was sent. */
fun mediaTileDescription(isVideo: Boolean, message: Message): String =
    (if (isVideo) "\u0641\u064a\u062f\u064a\u0648" else "\u0635\u0648\u0631\u0629") + "\u060c " +
        app.dialog.ArabicDates.formatWithPattern(message.createdAtMs, "d MMMM yyyy")
