/*
 * Holds one Function1 whose invoke runs one of several unrelated bodies, picked by an integer kind
 * fixed at construction, with up to four captured values kept in the slots f$0 to f$3. The bodies
 * fill lazy lists and grids, react to image load failures with bounded retries, gate leaving a
 * profile editor, apply reactions and attachment choices, map chat messages to their displayed
 * form, forward editor drafts, and turn composer text changes into list-aware edits with undo
 * history. Each constructor only decides which argument lands in which slot. That layout must
 * match the casts in the matching case, or invoke fails with a ClassCastException. An unknown kind
 * throws IllegalStateException.
 */
package app.ui2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import app.dispatch4.TextStyles;
import app.richtext.CheckBlock;
import app.richtext.Diff;
import app.richtext.EditResult;
import app.richtext.LineInfo;
import app.richtext.NumberBlock;
import app.richtext.ParagraphBlock;
import app.richtext.RichText;
import app.richtext.RichValue;
import app.chat2.ChatComposables;
import app.chat2.Snap;
import app.richtext.Block;
import app.chat2.NavHistory;
import app.dispatch.Bits;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.Triple;
import app.profile.UserProfile;
import app.retry.Roles;
import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import app.chat2.AttachmentType;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatViewModel;
import app.chat2.ReactionMenusKt;
import app.story.Message;
import app.story.Conversation;
import app.story.DeliveryStatus;
import app.chat2.Overlay;
import app.richtext.RichFmt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import coil3.compose.AsyncImagePainter;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import app.ui4.PlayerController;
import app.media3.MediaMeta;
import app.media3.ViewerItem;
import app.media3.VoiceRecorder;
import app.whisper2.SessionDisposer;
import app.media6.DownloadStatus;
import app.media6.MediaCache2;
import app.media6.MediaUnavailableException;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.shape.EmojiTab;
import app.sticker.shape.ShapeStickers;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyListScope;
import app.privacy.PickerState;
import app.privacy.PrivacyViewModel;
import app.register.ComposeScreenLambda;
import app.settings.ContentLambda;
import app.settings.SettingsScreenKt;
import app.sync5.Candidate;
import app.theme.HamsPalette;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import editor.EditDoc;
import image.editor.EditorComposables;
import image.editor.EditorViewModel;
import image.editor.TextDraft;

// Several merged lambdas; $r8$classId selects which body runs. The kinds that were libraries' own
// internals, which nothing in the program builds, are gone: 1 (navigation's back-stack listener),
// 4 (Compose text's link click handling), 5 (an animation frame clock), 9 (a fling's velocity
// tracking), 10 (Firebase's heartbeat date store), 12 (the flow layout's line measuring, with its
// constructor), 14 (lazy layout prefetch) and 21 (text selection's cursor handle). So are the
// kinds that nothing in the program builds, whose names exist nowhere: 7, 13, 19 and
// the gallery grid of the old default; a kind with no body throws. Kind 0 is the groups tab's list,
// 8 the privacy picker's list, 17 the chat list's map step, 18 the composer field's onValueChange.
public final class SwitchLambda implements Function1 {
    /**
     * Selects the case in invoke. It is set once by every constructor and never changes, so one
     * instance always runs the same body.
     */
    public final int $r8$classId;
    /**
     * The four slots are untyped. Each case casts them to its own types, so the same slot holds
     * different things for different kinds.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    /**
     * Positional layout: the arguments go to f$0 to f$3 in order. This matches kinds 16, 17 and 8,
     * which read their slots in that order.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    /**
     * Puts the MutableState in f$0 and the other three values in f$1 to f$3. This is the layout
     * read by kinds 2, 3 and 15, which keep their state in f$0.
     */
    public SwitchLambda(int i, Object obj, Object obj2, Object obj3, MutableState state) {
        this.$r8$classId = i;
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$3 = obj3;
        this.f$0 = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                State groupsState = (MutableState) this.f$0;
                Function1 onSelect = (Function1) this.f$2;
                Map expandedIds = (Map) this.f$3;
                MutableState editingId = (MutableState) this.f$1;
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The visible groups are read from the state each time the list content is built,
                // so the row count and the rows come from one snapshot.
                List visibleGroups = ((GroupsUiState) groupsState.getValue()).getVisibleGroups();
                ValueMapper valueMapper = new ValueMapper(3);
                int size = visibleGroups.size();
                MultiFunction content = new MultiFunction(0, valueMapper, visibleGroups);
                IndexedListAccessor itemContent = new IndexedListAccessor(visibleGroups, 0);
                ItemContent content2 = new ItemContent(visibleGroups, onSelect, expandedIds, editingId, 0);
                // LazyListScope.items takes the count, a key function, a content-type function and
                // the composable row. Here the MultiFunction is the key and the
                // IndexedListAccessor is the content type.
                LazyColumn.items(size, content, itemContent, (Function4) new ComposableLambdaImpl(802480018, true, content2));
                return Unit.INSTANCE;
            }
            case 2: {
                MediaCache2 mediaCache = (MediaCache2) this.f$1;
                Object mediaRef = this.f$2;
                MutableIntState retries = (MutableIntState) this.f$3;
                MutableState error = (MutableState) this.f$0;
                AsyncImagePainter.State.Error state = (AsyncImagePainter.State.Error) obj;
                Intrinsics.checkNotNullParameter(state, "e");
                // Only a MediaUnavailableException carries a DownloadStatus. Any other failure
                // leaves status null and is treated as a possibly broken cache entry.
                Throwable th = state.getResult().getThrowable();
                MediaUnavailableException mediaUnavailableException = th instanceof MediaUnavailableException ? (MediaUnavailableException) th : null;
                DownloadStatus status = mediaUnavailableException != null ? mediaUnavailableException.status : null;
                // A retry happens only when the cause is not MediaUnavailableException, the cache
                // dropped the entry and fewer than 2 retries were made. Bumping the counter is
                // what triggers the reload. For example, counts 0 and 1 each retry, while a third
                // failure at count 2 falls to the else branch. dropBroken is called before the
                // count check, so it still runs when retries are exhausted.
                if (status == null && mediaCache.dropBroken(mediaRef) && retries.getIntValue() < 2) {
                    retries.setIntValue(retries.getIntValue() + 1);
                } else {
                    if (status == null) {
                        // An unknown cause is reported as NETWORK, so the error state is never set
                        // to null here.
                        status = DownloadStatus.NETWORK;
                    }
                    error.setValue(status);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState bitmap = (MutableState) this.f$1;
                MediaCache2 mediaCache2 = (MediaCache2) this.f$2;
                ViewerItem item = (ViewerItem) this.f$3;
                MutableState retry = (MutableState) this.f$0;
                AsyncImagePainter.State state2 = (AsyncImagePainter.State) obj;
                Intrinsics.checkNotNullParameter(state2, "s");
                // Any state other than an error, and any error caused by
                // MediaUnavailableException, is stored as is. Only another kind of error while
                // retry is below 2 tries to drop the cached image.
                if ((state2 instanceof AsyncImagePainter.State.Error) && !(((AsyncImagePainter.State.Error) state2).getResult().getThrowable() instanceof MediaUnavailableException) && ((Number) retry.getValue()).intValue() < 2) {
                    String str = item.serverId;
                    MediaMeta mediaMeta = item.media;
                    // The cache key is rebuilt from the item's serverId and media, so the entry
                    // dropped is the one this viewer item loaded.
                    if (mediaCache2.dropBroken(MediaCache2.imageRef(str, mediaMeta))) {
                        // Clearing the stored state and bumping retry lets the image load again
                        // instead of showing the error. If nothing was dropped, the error state is
                        // kept.
                        bitmap.setValue(null);
                        retry.setValue(Integer.valueOf(((Number) retry.getValue()).intValue() + 1));
                    } else {
                        bitmap.setValue(state2);
                    }
                } else {
                    bitmap.setValue(state2);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 onLeave = (Function0) this.f$2;
                State input = (MutableState) this.f$0;
                State takenUsernames = (MutableState) this.f$1;
                MutableState pendingConfirm = (MutableState) this.f$3;
                // The boolean argument suppresses the confirmation: when the profile changed and
                // it is true, nothing happens at all, neither leaving nor asking.
                boolean z2 = ((Boolean) obj).booleanValue();
                Triple triple = (Triple) input.getValue();
                String nameInput = (String) triple.getFirst();
                String usernameInput = (String) triple.getSecond();
                UserProfile original = (UserProfile) triple.getThird();
                // A profile without a verification badge saves at once, with no change check:
                // only a verified profile has a badge to lose.
                if (original.verified == null) {
                    onLeave.invoke();
                } else {
                    List list = Roles.KNOWN_ROLES;
                    // The name is trimmed before comparing but the username is not. Whether the
                    // typed username is already taken is passed along as the last argument.
                    boolean changed = Roles.hasChanges(original.name, original.handle, StringsKt.trim(nameInput).toString(), usernameInput, ((List) takenUsernames.getValue()).contains(usernameInput));
                    if (changed) {
                        if (!z2) {
                            // Setting pendingConfirm shows a confirmation instead of leaving.
                            // onLeave is not called on this path.
                            pendingConfirm.setValue(Boolean.TRUE);
                        }
                    } else {
                        onLeave.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                VoiceRecorder session = (VoiceRecorder) this.f$2;
                PlayerController mgr = (PlayerController) this.f$3;
                MutableState hadAudioPlaying = (MutableState) this.f$0;
                MutableState hadVideoPlaying = (MutableState) this.f$1;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // DisposableEffect requires a result object. The SessionDisposer built from the
                // recorder, the controller and the two playing flags is what runs when the effect
                // leaves composition or restarts.
                return new SessionDisposer(session, mgr, hadAudioPlaying, hadVideoPlaying);
            }
            case 15: {
                Context context = (Context) this.f$1;
                ChatViewModel viewModel2 = (ChatViewModel) this.f$2;
                Message message = (Message) this.f$3;
                MutableState showMessageMenu = (MutableState) this.f$0;
                String emoji = (String) obj;
                Intrinsics.checkNotNullParameter(emoji, "e");
                // The menu is closed first, so it is dismissed even if recording or toggling the
                // reaction throws.
                showMessageMenu.setValue(null);
                List list3 = ReactionMenusKt.quickReactions;
                Intrinsics.checkNotNullParameter(context, "context");
                // The emoji is saved as recently used before the reaction is toggled. This happens
                // whether the toggle adds or removes the reaction.
                ShapeStickers.recordRecent(context, emoji);
                viewModel2.toggleReaction(message, emoji);
                return Unit.INSTANCE;
            }
            case 16: {
                ChatMediaViewModel viewModel3 = (ChatMediaViewModel) this.f$0;
                Function0 onSaveStory = (Function0) this.f$1;
                ManagedActivityResultLauncher photoPicker = (ManagedActivityResultLauncher) this.f$2;
                ManagedActivityResultLauncher filePicker = (ManagedActivityResultLauncher) this.f$3;
                AttachmentType choice = (AttachmentType) obj;
                Intrinsics.checkNotNullParameter(choice, "choice");
                // The branch depends on the declaration order of AttachmentType. Reordering its
                // constants changes what each choice does. Ordinals other than 0 to 3 throw
                // NoWhenBranchMatchedException.
                int ordinal = choice.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            filePicker.launch(new String[]{"*/*"});
                        } else {
                            photoPicker.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE).build());
                        }
                    } else {
                        photoPicker.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                    }
                } else {
                    // Choosing ordinal 0 deactivates the media view model before onSaveStory runs,
                    // and opens no picker.
                    viewModel3.setActive(false);
                    onSaveStory.invoke();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Overlay overlay = (Overlay) this.f$0;
                String myKey = (String) this.f$1;
                Conversation conversation = (Conversation) this.f$2;
                Map reactionsByMessage = (Map) this.f$3;
                Message m = (Message) obj;
                Intrinsics.checkNotNullParameter(m, "m");
                DeliveryStatus deliveryStatus = m.status;
                String serverId = m.legacyId;
                // Local edits are looked up by the message's local id. The pair holds the
                // replacement text and its formatting, and both are copied into the message.
                Pair edit = (Pair) overlay.edits.get(m.id);
                Message edited = edit != null
                        ? Message.copy$default(m, (String) edit.getFirst(), null, (RichFmt) edit.getSecond(), null, null, null, 4193143) : m;
                Map found;
                // Reactions are keyed by the server id. A message not yet on the server has none
                // and gets an empty map.
                if (serverId != null) {
                    found = (Map) reactionsByMessage.get(serverId);
                } else {
                    found = null;
                }
                Map reactions = found == null ? MapsKt.emptyMap() : found;
                DeliveryStatus newStatus;
                if (Intrinsics.areEqual(m.senderId, myKey)) {
                    newStatus = DeliveryStatus.SENT;
                    // Only the user's own message that is still SENT, has a server id and belongs
                    // to a known conversation is upgraded. Any other status is kept unchanged.
                    if (deliveryStatus == newStatus && serverId != null && conversation != null) {
                        String readUpTo = conversation.peerReadUpTo;
                        // The read and delivered marks are compared with String.compareTo, which
                        // is lexicographic. For example, with serverId "0005" and readUpTo "0007"
                        // the result is at least 0, so the status becomes READ. The read mark is
                        // checked before the delivered mark.
                        if (readUpTo != null && readUpTo.compareTo(serverId) >= 0) {
                            newStatus = DeliveryStatus.READ;
                        } else {
                            String deliveredUpTo = conversation.peerDeliveredUpTo;
                            if (deliveredUpTo != null && deliveredUpTo.compareTo(serverId) >= 0) {
                                newStatus = DeliveryStatus.DELIVERED;
                            }
                        }
                    } else {
                        newStatus = deliveryStatus;
                    }
                } else {
                    newStatus = deliveryStatus;
                }
                if (reactions.isEmpty() && newStatus == deliveryStatus && edit == null) {
                    // When nothing changed, the same Message instance is returned, so unchanged
                    // messages keep their identity.
                    return m;
                }
                // The copy starts from the edited message, so a local edit's text and formatting
                // survive alongside the new status and reactions.
                return Message.copy$default(edited, null, newStatus, null, reactions, null, null, 4128511);
            }
            case 22: {
                List list6 = (List) this.f$0;
                EmojiTab helper = (EmojiTab) this.f$1;
                Context context2 = (Context) this.f$3;
                Function1 onImageClick = (Function1) this.f$2;
                LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                // The key of an emoji's cell is the emoji itself.
                Function1 keyFactory2 = emoji -> emoji;
                // LazyGridScope.items takes the count, a key function, a span (null here, so each
                // emoji takes one cell), a content-type function and the composable cell.
                int size4 = list6.size();
                IndexedKeySelector keyLambda2 = new IndexedKeySelector(29, keyFactory2, list6);
                IndexedListAccessor indexedListAccessor2 = new IndexedListAccessor(list6, 20);
                ItemContent content4 = new ItemContent(list6, helper, context2, onImageClick);
                LazyVerticalGrid.items(size4, keyLambda2, null, indexedListAccessor2, (Function4) new ComposableLambdaImpl(-1117249557, true, content4));
                return Unit.INSTANCE;
            }
            case 8: {
                PickerState state4 = (PickerState) this.f$0;
                HamsPalette palette = (HamsPalette) this.f$1;
                PrivacyViewModel viewModel = (PrivacyViewModel) this.f$2;
                Function2 onToggle = (Function2) this.f$3;
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                List list2 = state4.people;
                boolean z3 = state4.loading;
                // The empty placeholder appears only when the list is empty, nothing is loading
                // and there is no error. This keeps it from flashing during a first load or hiding
                // an error.
                if (list2.isEmpty() && !z3 && state4.error == null) {
                    ComposeScreenLambda emptyContent = new ComposeScreenLambda(5, state4, palette);
                    LazyColumn2.item(null, null, (Function3) new ComposableLambdaImpl(897486989, true, emptyContent));
                }
                // The key of a person's row is the candidate's id.
                Function1 keyFactory = candidate -> ((Candidate) candidate).candidateId;
                int size2 = list2.size();
                IndexedKeySelector keyLambda = new IndexedKeySelector(5, keyFactory, list2);
                IndexedListAccessor indexedListAccessor = new IndexedListAccessor(list2, 5);
                ContentLambda content3 = new ContentLambda(list2, state4, palette, viewModel, onToggle, 0);
                LazyColumn2.items(size2, keyLambda, indexedListAccessor, (Function4) new ComposableLambdaImpl(802480018, true, content3));
                // The loading row goes after the people rows, so it shows beneath any results
                // already loaded.
                if (z3) {
                    LazyColumn2.item(null, null, (Function3) SettingsScreenKt.composableLambda);
                }
                // The load-more row needs a next cursor and is hidden while loading, so the same
                // page cannot be requested twice from this row.
                if (state4.next != null && !z3) {
                    ComposeScreenLambda loadMoreContent = new ComposeScreenLambda(6, state4, viewModel);
                    LazyColumn2.item(null, null, (Function3) new ComposableLambdaImpl(936255237, true, loadMoreContent));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                EditDoc editDoc = (EditDoc) this.f$2;
                EditorViewModel viewModel4 = (EditorViewModel) this.f$3;
                MutableState saved = (MutableState) this.f$0;
                MutableState saveError = (MutableState) this.f$1;
                TextDraft it6 = (TextDraft) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                // All saving work is delegated. The two states record whether the draft was saved
                // and any save error.
                EditorComposables.applyTextDraft(editDoc, viewModel4, saved, saveError, it6);
                return Unit.INSTANCE;
            }
            case 18: {
                NavHistory history = (NavHistory) this.f$2;
                Function2 onUpdate = (Function2) this.f$3;
                MutableState text = (MutableState) this.f$0;
                State richFmt = (MutableState) this.f$1;
                TextFieldValue newValue = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(newValue, "nv");
                // The low 32 bits of this packed selection go to computeDiff as the caret
                // position.
                long selection = TextStyles.selection(newValue);
                TextFieldValue oldValue = (TextFieldValue) text.getValue();
                AnnotatedString newText = newValue.getAnnotatedString();
                String newString = newText.getText();
                AnnotatedString oldText = oldValue.getAnnotatedString();
                // When the text itself is unchanged (only the selection or composition moved), the
                // value is stored with no history entry and no onUpdate call.
                if (Intrinsics.areEqual(newString, oldText.getText())) {
                    text.setValue(newValue);
                } else {
                    // While the keyboard is composing, both list shortcuts below are skipped and
                    // the change is applied as plain typing.
                    boolean composing = TextStyles.composition(newValue) != null;
                    List colorNames = RichText.vividColorNames;
                    String oldString = oldText.getText();
                    int rangeConstant = 0;
                    // The diff gives where the change starts (at), how many characters were
                    // removed and how many were inserted. The list rules below read only these
                    // three numbers.
                    Diff diff = RichText.computeDiff(oldString, (int) (selection & 0xffffffffL), newString);
                    int inserted = diff.inserted;
                    int deleted = diff.removed;
                    int start = diff.at;
                    RichFmt fmt = (RichFmt) richFmt.getValue();
                    EditResult result;
                    // A single inserted newline continues or ends a list line.
                    if (!composing && deleted == 0 && inserted == 1 && newString.charAt(start) == '\n') {
                        RichValue richValue = new RichValue(oldString, fmt);
                        ArrayList lines = RichText.splitLines(oldString);
                        int lineCount = lines.size();
                        int lineIndex = 0;
                        Object found;
                        LineInfo line;
                        do {
                            if (lineIndex >= lineCount) {
                                found = null;
                                break;
                            }
                            found = lines.get(lineIndex);
                            lineIndex++;
                            line = (LineInfo) found;
                        } while (start < line.start || start > line.end);
                        LineInfo currentLine = (LineInfo) found;
                        if (currentLine != null) {
                            int end = currentLine.end;
                            int contentStart = currentLine.contentStart;
                            int lineStart = currentLine.start;
                            Block block = currentLine.block;
                            // Plain paragraphs, and a caret still inside the marker, yield null,
                            // so the newline is applied as ordinary typing.
                            if (!Intrinsics.areEqual(block, ParagraphBlock.INSTANCE) && start >= contentStart) {
                                String substring = oldString.substring(contentStart, end);
                                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                // When StringsKt.J0 holds for the line content, the whole line,
                                // marker included, is removed and the caret goes to lineStart. No
                                // new line is added.
                                if (StringsKt.isBlank(substring)) {
                                    // The marker and blank content from lineStart to end are
                                    // replaced by nothing in the old text. For example, a line at
                                    // 10 to 12 gives insertText(value, 10, 2, "") and a caret at
                                    // 10.
                                    RichValue richValue2 = RichText.insertText(richValue, lineStart, end - lineStart, "");
                                    result = new EditResult(lineStart, lineStart, richValue2.text, richValue2.fmt);
                                } else {
                                    String prefix;
                                    if (block instanceof CheckBlock) {
                                        // A new checklist line always starts with a fresh marker,
                                        // whatever state the current line's box is in.
                                        prefix = "\u2610 ";
                                    } else if (block instanceof NumberBlock) {
                                        NumberBlock numberBlock = (NumberBlock) block;
                                        // The new item takes the next number in the same digit
                                        // style as the current one. For example, an n that parses
                                        // to 3 yields the prefix for 4 followed by ". ".
                                        prefix = Bits.concat(RichText.formatNumber(RichText.parseArabicIndicInt(numberBlock.n) + 1, numberBlock.arabic), ". ");
                                    } else {
                                        // Any other list block copies the current line's marker
                                        // text verbatim, from lineStart up to contentStart.
                                        prefix = oldString.substring(lineStart, contentStart);
                                        Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                                    }
                                    RichValue richValue3 = RichText.insertText(richValue, start, 0, "\n" + prefix);
                                    // The caret lands after the new newline and prefix. For
                                    // example, start 7 with prefix "4. " gives 7 + 1 + 3 = 11.
                                    int cursor = prefix.length() + (start + 1);
                                    if (block instanceof NumberBlock) {
                                        // Renumber the following lines of the same numbered list.
                                        ArrayList newLines = RichText.splitLines(richValue3.text);
                                        int newLineCount = newLines.size();
                                        int cursorLine = 0;
                                        int scan = 0;
                                        while (true) {
                                            if (scan < newLineCount) {
                                                Object candidate = newLines.get(scan);
                                                scan++;
                                                LineInfo candidateLine = (LineInfo) candidate;
                                                if (cursor < candidateLine.start || cursor > candidateLine.end) {
                                                    cursorLine++;
                                                    continue;
                                                }
                                            } else {
                                                cursorLine = -1;
                                            }
                                            if (cursorLine >= 0) {
                                                Block cursorBlock = ((LineInfo) newLines.get(cursorLine)).block;
                                                NumberBlock first;
                                                if (cursorBlock instanceof NumberBlock) {
                                                    first = (NumberBlock) cursorBlock;
                                                } else {
                                                    first = null;
                                                }
                                                // Renumbering runs only when the new item's line is
                                                // numbered. It continues from that item's number
                                                // plus one.
                                                if (first != null) {
                                                    int number = RichText.parseArabicIndicInt(first.n) + 1;
                                                    cursorLine++;
                                                    int size3 = newLines.size();
                                                    int shift = 0;
                                                    for (; cursorLine < size3; cursorLine++) {
                                                        Block nextBlock = ((LineInfo) newLines.get(cursorLine)).block;
                                                        NumberBlock next;
                                                        if (nextBlock instanceof NumberBlock) {
                                                            next = (NumberBlock) nextBlock;
                                                        } else {
                                                            next = null;
                                                        }
                                                        // The walk stops at the first line that is not
                                                        // numbered, or whose digit style differs. So only
                                                        // the run of consecutive same-style items right
                                                        // after the new one is renumbered.
                                                        if (next == null) {
                                                            break;
                                                        }
                                                        String oldNumber = next.n;
                                                        boolean nextArabicIndic = next.arabic;
                                                        boolean firstArabicIndic = first.arabic;
                                                        if (nextArabicIndic != firstArabicIndic) {
                                                            break;
                                                        }
                                                        String formatNumber = RichText.formatNumber(number, firstArabicIndic);
                                                        // Lines that already carry the right number are left
                                                        // untouched, which saves an edit and keeps shift
                                                        // unchanged.
                                                        if (!oldNumber.equals(formatNumber)) {
                                                            // Line starts come from the split taken before these
                                                            // replacements, so shift adds the length change made
                                                            // so far. For example, renumbering "9" to "10" makes
                                                            // shift 1 for every later line.
                                                            richValue3 = RichText.insertText(richValue3, ((LineInfo) newLines.get(cursorLine)).start + shift,
                                                                    oldNumber.length(), formatNumber);
                                                            shift = formatNumber.length() - oldNumber.length() + shift;
                                                        }
                                                        number++;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    // The caret is collapsed at the computed cursor, just after
                                    // the new marker.
                                    result = new EditResult(cursor, cursor, richValue3.text, richValue3.fmt);
                                }
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                    // A single deleted space right after a list marker removes the marker.
                    if (result == null && !composing && deleted == 1 && inserted == 0 && oldString.charAt(start) == ' ') {
                        List colorNames2 = RichText.vividColorNames;
                        int afterSpace = start + 1;
                        ArrayList lines2 = RichText.splitLines(oldString);
                        int lineCount2 = lines2.size();
                        int lineIndex2 = 0;
                        Object match;
                        LineInfo line2;
                        int contentStart2;
                        do {
                            if (lineIndex2 >= lineCount2) {
                                match = null;
                                break;
                            }
                            match = lines2.get(lineIndex2);
                            lineIndex2++;
                            line2 = (LineInfo) match;
                            contentStart2 = line2.contentStart;
                        } while (afterSpace != contentStart2 || contentStart2 <= line2.start);
                        LineInfo markerLine = (LineInfo) match;
                        if (markerLine == null) {
                            result = null;
                        } else {
                            int markerStart = markerLine.start;
                            int markerLength = markerLine.contentStart - markerStart;
                            // The whole marker, from markerStart for markerLength characters, is
                            // cut from the old text, not just the space. The caret goes to where
                            // the marker began.
                            String before = oldString.substring(0, markerStart);
                            Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                            String after = oldString.substring(markerStart + markerLength);
                            Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
                            String joined = before + after;
                            RichFmt shiftedFmt;
                            if (fmt != null) {
                                // The spans are shifted as if markerLength characters were deleted
                                // at markerStart, then rebuilt to fit the shorter text.
                                ArrayList spans = RichText.shiftSpans(fmt.spans, markerStart, markerLength, 0);
                                shiftedFmt = RichText.buildStyleSpans(joined.length(), spans);
                            } else {
                                shiftedFmt = null;
                            }
                            RichValue stripped = new RichValue(joined, shiftedFmt);
                            result = new EditResult(markerStart, markerStart, stripped.text, stripped.fmt);
                        }
                    }
                    if (result != null) {
                        // List edits go through recordEdit with the tag "op". This differs from
                        // the "type" entries that plain typing pushes below.
                        ChatComposables.recordEdit(history, onUpdate, text, result.text, result.fmt, TextRangeKt.TextRange(result.selStart, result.selEnd), "op");
                    } else {
                        RichFmt newFmt;
                        if (fmt != null) {
                            List colorNames3 = RichText.vividColorNames;
                            // For plain typing, the formatting spans are moved by the diff:
                            // removed characters at start are dropped and inserted ones added, so
                            // styles stay on their characters.
                            ArrayList spans2 = RichText.shiftSpans(fmt.spans, start, deleted, inserted);
                            newFmt = RichText.buildStyleSpans(newString.length(), spans2);
                        } else {
                            newFmt = null;
                        }
                        // The field value is set first, then a history snapshot holding the new
                        // text, formatting and packed selection is pushed, and only then is
                        // onUpdate notified.
                        text.setValue(newValue);
                        history.push(new Snap(newText.getText(), newFmt, selection), "type");
                        onUpdate.invoke(newString, newFmt);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SwitchLambda has no kind " + this.$r8$classId);
        }
    }

    /**
     * The first two values go to f$2 and f$3, and the two states to f$0 and f$1. This is the
     * layout kinds 11, 18 and 20 read.
     */
    public SwitchLambda(Object obj, Object obj2, MutableState state, MutableState state2, int i) {
        this.$r8$classId = i;
        this.f$2 = obj;
        this.f$3 = obj2;
        this.f$0 = state;
        this.f$1 = state2;
    }

    /**
     * Puts the two states in f$0 and f$1 and the remaining values in f$2 and f$3. This matches
     * kind 6, which reads input and taken usernames from f$0 and f$1.
     */
    public SwitchLambda(Object obj, MutableState state, MutableState state2, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$2 = obj;
        this.f$0 = state;
        this.f$1 = state2;
        this.f$3 = obj2;
    }

    /**
     * Fixes the kind to 22. The context goes to f$3 and the click callback to f$2, the slots case
     * 22 reads them from.
     */
    public SwitchLambda(List list, EmojiTab helper, Context context, Function1 onImageClick) {
        this.$r8$classId = 22;
        this.f$0 = list;
        this.f$1 = helper;
        this.f$3 = context;
        this.f$2 = onImageClick;
    }

    /**
     * Fixes the kind to 0. The editing-id state goes to f$1 and the selection callback to f$2, as
     * case 0 expects.
     */
    public SwitchLambda(MutableState groupsState, Function1 onSelect, Map expandedIds, MutableState editingId) {
        this.$r8$classId = 0;
        this.f$0 = groupsState;
        this.f$2 = onSelect;
        this.f$3 = expandedIds;
        this.f$1 = editingId;
    }
}
