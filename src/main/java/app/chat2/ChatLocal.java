/*
 * Immutable local state of a chat screen: loading flags, the draft text and its formatting,
 * sending status and error, reply and edit targets, the selection, a notice and whether the chat
 * is closed. copy derives a new instance from an existing one and a bit mask. equals and hashCode
 * give value semantics over the twelve fields.
 */
package app.chat2;

import app.dispatch.Bits;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChatLocal {
    public final boolean loading;
    public final boolean notFound;
    /**
     * Expected to be non-null: equals calls draft.equals directly, and copy rejects a null draft.
     */
    public final String draft;
    public final app.richtext.RichFmt draftFormat;
    public final boolean sending;
    public final String sendError;
    public final app.story.Message replyTo;
    public final app.story.Message editing;
    public final List selection;
    public final String notice;
    public final boolean closed;
    public final boolean loadingOlder;

    public ChatLocal(boolean loading, boolean notFound, String draft, app.richtext.RichFmt draftFormat, boolean sending,
            String sendError, app.story.Message replyTo, app.story.Message editing, List selection, String notice, boolean closed,
            boolean loadingOlder) {
        this.loading = loading;
        this.notFound = notFound;
        this.draft = draft;
        this.draftFormat = draftFormat;
        this.sending = sending;
        this.sendError = sendError;
        this.replyTo = replyTo;
        this.editing = editing;
        this.selection = selection;
        this.notice = notice;
        this.closed = closed;
        this.loadingOlder = loadingOlder;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static ChatLocal copy(ChatLocal latestState, boolean loading, String draft, app.richtext.RichFmt draftFormat,
            boolean sending, String sendError, app.story.Message replyTo, app.story.Message editing, List selection, String notice,
            boolean loadingOlder, int mask) {
        // Bit 0x1 keeps loading. notFound has no argument and is always carried over from
        // latestState. For example, mask 0x810 keeps draft and notice, takes the other copyable
        // fields from the arguments, and, because 0x1000 is clear, sets closed to true.
        boolean newLoading = (mask & 0x1) != 0 ? latestState.loading : loading;
        boolean newNotFound = latestState.notFound;
        String newDraft;
        if ((mask & 0x10) != 0) {
            newDraft = latestState.draft;
        } else {
            newDraft = draft;
        }
        app.richtext.RichFmt newDraftFormat = (mask & 0x20) != 0 ? latestState.draftFormat : draftFormat;
        boolean newSending = (mask & 0x40) != 0 ? latestState.sending : sending;
        String newSendError = (mask & 0x80) != 0 ? latestState.sendError : sendError;
        app.story.Message newReplyTo = (mask & 0x100) != 0 ? latestState.replyTo : replyTo;
        app.story.Message newEditing = (mask & 0x200) != 0 ? latestState.editing : editing;
        List newSelection = (mask & 0x400) != 0 ? latestState.selection : selection;
        String newNotice = (mask & 0x800) != 0 ? latestState.notice : notice;
        // There is no closed argument, so a copy without bit 0x1000 always has closed set to true.
        boolean newClosed = (mask & 0x1000) != 0 ? latestState.closed : true;
        boolean newLoadingOlder = (mask & 0x2000) != 0 ? latestState.loadingOlder : loadingOlder;
        // Throws NullPointerException if the chosen draft is null, whether it came from the
        // argument or from latestState.
        Intrinsics.checkNotNullParameter(newDraft, "draft");
        return new ChatLocal(newLoading, newNotFound, newDraft, newDraftFormat, newSending, newSendError, newReplyTo,
                newEditing, newSelection, newNotice, newClosed, newLoadingOlder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatLocal) {
                ChatLocal other = (ChatLocal) obj;
                // Nullable fields go through Intrinsics.areEqual, which treats two nulls as equal.
                // draft is compared with equals on this side only.
                if (this.loading == other.loading && this.notFound == other.notFound && this.draft.equals(other.draft)
                        && Intrinsics.areEqual(this.draftFormat, other.draftFormat) && this.sending == other.sending
                        && Intrinsics.areEqual(this.sendError, other.sendError)
                        && Intrinsics.areEqual(this.replyTo, other.replyTo)
                        && Intrinsics.areEqual(this.editing, other.editing)
                        && Intrinsics.areEqual(this.selection, other.selection)
                        && Intrinsics.areEqual(this.notice, other.notice) && this.closed == other.closed
                        && this.loadingOlder == other.loadingOlder) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value multiplied by 31, with Bits.hashBool steps for the
        // booleans. Null reference fields add 0. draftFormat adds only its spans' hash, so two
        // formats with equal spans hash alike.
        int i = Boolean.hashCode(this.loading) * 31;
        int i1 = 0;
        int f = Bits.hashBool(Bits.hashBool(i, 961, false), 31, this.notFound);
        int h = Bits.hashString(this.draft, f, 31);
        app.richtext.RichFmt draftFormat = this.draftFormat;
        int f1 = Bits.hashBool((h + (draftFormat == null ? 0 : draftFormat.spans.hashCode())) * 31, 31, this.sending);
        String sendError = this.sendError;
        int i2 = (f1 + (sendError == null ? 0 : sendError.hashCode())) * 31;
        app.story.Message replyTo = this.replyTo;
        int i3 = (i2 + (replyTo == null ? 0 : replyTo.hashCode())) * 31;
        app.story.Message editing = this.editing;
        int i4 = (i3 + (editing == null ? 0 : editing.hashCode())) * 31;
        List selection = this.selection;
        int i6 = (i4 + (selection == null ? 0 : selection.hashCode())) * 31;
        String notice = this.notice;
        int f3 = Bits.hashBool((i6 + (notice != null ? notice.hashCode() : i1)) * 31, 31, this.closed);
        return Boolean.hashCode(this.loadingOlder) + f3;
    }

    @Override
    public final String toString() {
        // loadedFromServer=false and error=null are fixed text in the output, not fields of this
        // class.
        String str = "ChatLocal(loading=" + this.loading + ", loadedFromServer=false, error=null, notFound=" + this.notFound + ", " + "draft=" + this.draft + ", " + "draftFmt=" + this.draftFormat + ", " + "sending=" + this.sending + ", " + "sendError=" + this.sendError + ", " + "replyTo=" + this.replyTo + ", " + "editing=" + this.editing + ", " + "selection=" + this.selection + ", " + "notice=" + this.notice + ", " + "closed=" + this.closed + ", " + "loadingOlder=" + this.loadingOlder + ")";
        return str;
    }
}
