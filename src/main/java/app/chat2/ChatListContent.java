/*
 * Renders one row of a chat's lazy list in Jetpack Compose: the item lambda gets the item scope, a
 * row index, the Composer and change flags. It picks the row from items by index and draws a day
 * label for DayItem rows, a system notice for SYSTEM messages, or a full MessageBubble for other
 * messages. The other fields are captured when the lambda is built and read on each call, so new
 * data needs a new instance. Every group start is matched by an end, and the remember calls run in
 * a fixed order.
 */
package app.chat2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.dispatch.Bits;
import app.ui2.MultiFunction;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.story.Message;
import app.story.MessageType;
import app.story.ReplyPreview;
import app.groupchat.ui.ChatScreens;
import kotlin.text.StringsKt;
import app.media5.ComposerUtils;

/**
 * Each instance is one row-rendering lambda over a snapshot of list state; rows are looked up by
 * position in items, so index must be within its size.
 */
public final class ChatListContent implements Function4 {

    public final List items;

    /**
     * May be null; then system notices always show the raw body, bubbles get no sender tag and no
     * reply sender name.
     */
    public final Map contacts;

    public final String localUserId;

    /**
     * Keyed by message id, not sender id, and never null-checked, so it must be present for every
     * non-system message.
     */
    public final Map avatars;

    public final float textScale;

    public final String footer;

    public final Function1 onClick;

    public final Function1 onLongClick;

    public final String localKey;

    /**
     * Null means selection mode is off; a non-null set, even if empty, turns it on.
     */
    public final Set selectedIds;

    public final boolean selectable;

    public final Function1 onReply;

    public final Function1 onForward;

    public final Function1 onDelete;

    public final Function1 onReact;

    public final Function2 onSwipe;

    public final Function1 onRetry;

    /**
     * Read during composition, so a change to its value recomposes rows that read it; a row counts
     * as matching when the value equals its message id.
     */
    public final MutableState ownKeyState;

    public ChatListContent(List list, Map map, String str, Map map2, float f, String str2, Function1 function1, Function1 function12, String str3, Set set, boolean z, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function2 function2, Function1 function17, MutableState mutableState) {

        this.items = list;

        this.contacts = map;

        this.localUserId = str;

        this.avatars = map2;

        this.textScale = f;

        this.footer = str2;

        this.onClick = function1;

        this.onLongClick = function12;

        this.localKey = str3;

        this.selectedIds = set;

        this.selectable = z;

        this.onReply = function13;

        this.onForward = function14;

        this.onDelete = function15;

        this.onReact = function16;

        this.onSwipe = function2;

        this.onRetry = function17;

        this.ownKeyState = mutableState;

    }

    /**
     * Returns Unit after emitting the row, or after skipping when the composer reports nothing
     * changed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

        int iIntValue;

        LazyItemScope $this$item = (LazyItemScope) obj;

        int index = ((Number) obj2).intValue();

        Composer $composer = (Composer) obj3;

        int $changed = ((Number) obj4).intValue();

        // The low flag bits say whether the caller already knows if the scope changed; if not (0),
        // ask the composer and record 4 for changed or 2 for unchanged.
        if ((($changed & 6) == 0)) {

            iIntValue = ($composer.changed($this$item) ? 4 : 2) | $changed;

        } else {

            iIntValue = $changed;

        }

        // Same for the index in the next bit slot: 32 if it changed, 16 if not.
        if ((($changed & 48) == 0)) {

            iIntValue |= $composer.changed(index) ? 32 : 16;

        }

        // The body runs only when the flags do not show every input unchanged; otherwise the
        // previous output is kept by skipToGroupEnd below.
        if ($composer.shouldExecute((iIntValue & 147) != 146, iIntValue & 1)) {

            Keyed row = (Keyed) this.items.get(index);

            $composer.startReplaceGroup(-1941884746);

            // The three row kinds each open their own replace group so that switching a row's kind
            // replaces its slots instead of reusing them.
            if (row instanceof DayItem) {

                $composer.startReplaceGroup(491547905);

                ChatComponents.Placeholder(((DayItem) row).label, $composer, 0);

                $composer.endReplaceGroup();

            } else if (row instanceof MsgItem) {

                $composer.startReplaceGroup(491551215);

                MsgItem it = (MsgItem) row;

                Message msg = it.message;

                String str = msg.id;

                MessageType messageType = msg.kind;

                MessageType messageType2 = MessageType.SYSTEM;

                String str2 = msg.senderId;

                String str3 = this.localUserId;

                Map map = this.contacts;

                // A message's kind alone picks a notice or a bubble; sender and contacts are read
                // before the branch because both paths use them.
                if (messageType == messageType2) {

                    $composer.startReplaceGroup(-1941787438);

                    SenderTag senderTag = map != null ? (SenderTag) map.get(str2) : null;

                    String textLabel;

                    // Falls back to the body for the local user's own notice, an unknown sender or
                    // a tag whose custom flag is false; e.g. sender "b" with a custom tag named
                    // "Sam" yields the fixed Arabic phrase wrapped around "Sam".
                    if (Intrinsics.areEqual(str2, str3) || senderTag == null || !senderTag.custom) {

                        textLabel = msg.body;

                    } else {

                        // The first commit read Strings.TABLE into an unused StringTable here (resources.StringTable, a
                        // string table that exists nowhere); the read has no effect on the label.

                        textLabel = Bits.concat("انضم ", senderTag.name, " إلى المجموعة");

                    }

                    ChatScreens.SystemNotice(textLabel, null, $composer, 0);

                    $composer.endReplaceGroup();

                } else {

                    $composer.startReplaceGroup(491555586);

                    Map map2 = this.avatars;

                    // May be null when no entry exists for this message id; it is passed through
                    // to the bubble unchanged.
                    BubbleRun bubbleRun = (BubbleRun) map2.get(str);

                    // Outgoing only when a local user id exists and equals the sender; a null
                    // local id makes every message incoming.
                    boolean boolAreEqual = str3 != null && Intrinsics.areEqual(str2, str3);

                    // Own messages and lists without contacts get no sender tag; unknown senders fall back to FormerMember
                    SenderTag senderTag2;

                    // Example: local id "a", sender "b" missing from contacts gives FormerMember;
                    // sender "a" gives null, so no tag is drawn on own messages.
                    if (map != null && (str3 == null || !Intrinsics.areEqual(str2, str3))) {

                        senderTag2 = (SenderTag) map.get(str2);

                        if (senderTag2 == null) {

                            senderTag2 = ChatComponents.FormerMember;

                        }

                    } else {

                        senderTag2 = null;

                    }

                    String strStr = null;

                    if (map != null) {

                        ReplyPreview replyPreview = msg.reply;

                        if (replyPreview != null) {

                            // Reusing the sender variable is only sound because the bubble's
                            // sender tag was already resolved above.
                            str2 = replyPreview.senderId;

                            // The local user's replies get a fixed label; other reply senders show
                            // their contact name, or FormerMember's name when unknown.
                            if (Intrinsics.areEqual(str2, str3)) {

                                strStr = "أنت";

                            } else {

                                SenderTag senderTag3 = (SenderTag) map.get(str2);

                                strStr = senderTag3 != null ? senderTag3.name : ChatComponents.FormerMember.name;

                            }

                        }

                    }

                    boolean boolAreEqual2 = Intrinsics.areEqual((String) this.ownKeyState.getValue(), str);

                    boolean boolAreEqual3 = Intrinsics.areEqual(this.localKey, str);

                    Set set = this.selectedIds;

                    // z is selection mode on, z2 is this message being in the selected set.
                    boolean z = set != null;

                    boolean z2 = set != null && set.contains(str);

                    // Each callback is remembered so the bubble gets the same wrapper across
                    // recompositions, and is rebuilt when the handler or the row object changes;
                    // the remember slots are positional, so these six blocks must keep their
                    // order.
                    boolean zChanged = $composer.changed(this.onReply) | $composer.changedInstance(row);

                    Function1 function1 = this.onReply;

                    Object objRememberedValue = $composer.rememberedValue();

                    Object companion = Composer.Companion.getEmpty();

                    if (zChanged || objRememberedValue == companion) {

                        // The trailing number tells ItemClickAction which of the five wrapped
                        // handlers it is (reply 0, forward 1, delete 2, react 3, retry 4).
                        objRememberedValue = new ItemClickAction(function1, it, 0);

                        $composer.updateRememberedValue(objRememberedValue);

                    }

                    Function0 function0 = (Function0) objRememberedValue;

                    boolean zChanged2 = $composer.changed(this.onForward) | $composer.changedInstance(row);

                    Function1 function12 = this.onForward;

                    Object objRememberedValue2 = $composer.rememberedValue();

                    if (zChanged2 || objRememberedValue2 == companion) {

                        objRememberedValue2 = new ItemClickAction(function12, it, 1);

                        $composer.updateRememberedValue(objRememberedValue2);

                    }

                    Function0 function02 = (Function0) objRememberedValue2;

                    boolean zChanged3 = $composer.changed(this.onDelete) | $composer.changedInstance(row);

                    Function1 function13 = this.onDelete;

                    Object objRememberedValue3 = $composer.rememberedValue();

                    if (zChanged3 || objRememberedValue3 == companion) {

                        objRememberedValue3 = new ItemClickAction(function13, it, 2);

                        $composer.updateRememberedValue(objRememberedValue3);

                    }

                    Function0 function03 = (Function0) objRememberedValue3;

                    boolean zChanged4 = $composer.changed(this.onReact) | $composer.changedInstance(row);

                    Function1 function14 = this.onReact;

                    Object objRememberedValue4 = $composer.rememberedValue();

                    if (zChanged4 || objRememberedValue4 == companion) {

                        objRememberedValue4 = new ItemClickAction(function14, it, 3);

                        $composer.updateRememberedValue(objRememberedValue4);

                    }

                    Function0 function04 = (Function0) objRememberedValue4;

                    boolean zChanged5 = $composer.changed(this.onSwipe) | $composer.changedInstance(row);

                    Function2 function2 = this.onSwipe;

                    Object objRememberedValue5 = $composer.rememberedValue();

                    if (zChanged5 || objRememberedValue5 == companion) {

                        // The swipe handler takes two arguments, so it is bound to the row through
                        // MultiFunction and passed on as a one-argument function.
                        objRememberedValue5 = new MultiFunction(16, function2, it);

                        $composer.updateRememberedValue(objRememberedValue5);

                    }

                    Function1 function15 = (Function1) objRememberedValue5;

                    boolean zChanged6 = $composer.changed(this.onRetry) | $composer.changedInstance(row);

                    Function1 function16 = this.onRetry;

                    Object objRememberedValue6 = $composer.rememberedValue();

                    if (zChanged6 || objRememberedValue6 == companion) {

                        objRememberedValue6 = new ItemClickAction(function16, it, 4);

                        $composer.updateRememberedValue(objRememberedValue6);

                    }

                    Function0 function05 = (Function0) objRememberedValue6;

                    // Argument order matters: the flags follow as outgoing, own-key match,
                    // local-key match, selection mode, selected, selectable.
                    ChatComponents.MessageBubble(msg, bubbleRun, boolAreEqual, str3, this.textScale, senderTag2, strStr, this.footer, this.onClick, this.onLongClick, boolAreEqual2, boolAreEqual3, z, z2, this.selectable, function0, function02, function03, function04, function15, function05, $composer, 0);

                    $composer.endReplaceGroup();

                }

                $composer.endReplaceGroup();

            } else {

                // Any row that is neither a DayItem nor a MsgItem ends composition with an
                // exception.
                throw ComposerUtils.noBranchMatched(491547885, $composer, false);

            }

            $composer.endReplaceGroup();

        } else {

            $composer.skipToGroupEnd();

        }

        return Unit.INSTANCE;

    }

}
