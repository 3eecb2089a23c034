// Piece of SwitchLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import app.dispatch.Bits;
import app.dispatch4.TextStyles;
import app.tasks.CoroutineTask;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
// ----
import app.register.ComposeScreenLambda;
import app.privacy.PrivacyViewModel;
import app.retry.Roles;
import editor.EditDoc;
import app.profile.UserProfile;
// ----
import app.whisper2.ViewersRowContent;
import app.richtext.CheckBlock;
import app.richtext.Diff;
import app.richtext.EditResult;
import app.richtext.LineBlock;
import app.richtext.LineInfo;
import app.richtext.NumberBlock;
import app.richtext.ParagraphBlock;
import app.richtext.RichFmt;
import app.richtext.RichText;
import app.richtext.RichValue;
import app.media6.DownloadStatus;
// ----
import app.chat2.AttachmentType;
import app.chat2.ChatComposables;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatViewModel;
import app.chat2.FavoriteLinks;
import app.chat2.ReactionMenusKt;
import app.chat2.Snap;
import app.chat.prefs.CustomImageStore;
import app.ui6.ClosureDispatcher;
import image.editor.EditorComposables;
import image.editor.EditorViewModel;
import image.editor.TextDraft;
import app.sticker.shape.GalleryHelper;
import app.sticker.shape.IndexedMapper;
import app.sticker.shape.RecentReactions;
import app.chat.gallery.ChatGalleryModel;
import app.chat.gallery.GalleryMonth;
import app.chat.gallery.GalleryMonthHeader;
// ----
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
// ----
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) this.f$2;
                MutableState saving = (MutableState) this.f$0;
                MutableState addError = (MutableState) this.f$1;
                CustomImageStore customImageStore = (CustomImageStore) this.f$3;
                Uri uri = (Uri) obj;
                // A null Uri does nothing.
                if (uri != null) {
                    // Saving is set and the old error cleared before the task is launched. The
                    // task receives both states to update.
                    saving.setValue(Boolean.TRUE);
                    addError.setValue(null);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(customImageStore, uri, addError, saving, null, 24));
                }
                return Unit.INSTANCE;
            }
// ----
            case 13: {
                z0.e_2 requestObserver = (z0.e_2) this.f$2;
                androidx.lifecycle.w lifecycle = (androidx.lifecycle.w) this.f$3;
                State canRead = (MutableState) this.f$0;
                MutableState serverAssets = (MutableState) this.f$1;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Observation starts only when reading is allowed. The returned disposer runs
                // either way.
                if (((Boolean) canRead.getValue()).booleanValue()) {
                    ga.f_2.t();
                    requestObserver.H = lifecycle;
                    requestObserver.n(null);
                }
                return new a4.z0_2(11, requestObserver, serverAssets);
            }
            case 18: {
                FavoriteLinks history = (FavoriteLinks) this.f$2;
                Function2 onUpdate = (Function2) this.f$3;
                MutableState text = (MutableState) this.f$0;
                State richFmt = (MutableState) this.f$1;
                TextFieldValue newValue = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(newValue, "nv");
                long selection = TextStyles.selection(newValue);
                TextFieldValue oldValue = (TextFieldValue) text.getValue();
                AnnotatedString newText = newValue.getAnnotatedString();
                String newString = newText.getText();
                AnnotatedString oldText = oldValue.getAnnotatedString();
                // If only the selection or composition changed, the text is stored without a
                // history snapshot or an onUpdate call.
                if (Intrinsics.areEqual(newString, oldText.getText())) {
                    text.setValue(newValue);
                } else {
                    // No list rule applies while the IME is composing, so partly typed input is
                    // never rewritten under it.
                    boolean composing = TextStyles.composition(newValue) != null;
                    List colorNames = RichText.vividColorNames;
                    String oldString = oldText.getText();
                    int rangeConstant = 0;
                    // The caret position is the low 32 bits of the packed selection. The diff
                    // locates the single edited range (start, deleted, inserted) that the list
                    // rules below inspect.
                    Diff diff = RichText.computeDiff(oldString, (int) (selection & 0xffffffffL), newString);
                    int inserted = diff.inserted;
                    int deleted = diff.deleted;
                    int start = diff.start;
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
                        // Finds the first line whose range holds start, end included, so a newline
                        // typed at the very end of a line still matches that line.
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
                            LineBlock block = currentLine.block;
                            // Only marked lines (not PlainBlock) continue, and only when the
                            // newline falls at or after the marker. A newline inside the marker is
                            // left as plain typing.
                            if (!Intrinsics.areEqual(block, ParagraphBlock.INSTANCE) && start >= contentStart) {
                                String substring = oldString.substring(contentStart, end);
                                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                // When StringsKt.J0 holds for the line content, the whole line,
                                // marker included, is removed and the caret goes to lineStart. No
                                // new line is added.
                                if (StringsKt.isBlank(substring)) {
                                    RichValue richValue2 = RichText.insertText(richValue, lineStart, end - lineStart, "");
                                    result = new EditResult(lineStart, lineStart, richValue2.text, richValue2.fmt);
                                } else {
                                    String prefix;
                                    if (block instanceof CheckBlock) {
                                        prefix = "\u2610 ";
                                    } else if (block instanceof NumberBlock) {
                                        NumberBlock numberBlock = (NumberBlock) block;
                                        // The new marker is the current number plus one, in the
                                        // same numeral style. For example, "4" gives "5. ".
                                        prefix = a0.h_2.m(RichText.formatNumber(RichText.parseArabicIndicInt(numberBlock.number) + 1, numberBlock.arabicIndic), ". ");
                                    } else {
                                        // Other block kinds copy the existing marker text
                                        // unchanged.
                                        prefix = oldString.substring(lineStart, contentStart);
                                        Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                                    }
                                    RichValue richValue3 = RichText.insertText(richValue, start, 0, "\n" + prefix);
                                    // The caret lands after the newline and the marker. For
                                    // example, start 10 with prefix "5. " gives 10 + 1 + 3 = 14.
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
                                                // Locates the line that now holds the caret. If none
                                                // matches, cursorLine becomes -1 and renumbering is
                                                // skipped.
                                                if (cursor < candidateLine.start || cursor > candidateLine.end) {
                                                    cursorLine++;
                                                    continue;
                                                }
                                            } else {
                                                cursorLine = -1;
                                            }
                                            if (cursorLine >= 0) {
                                                LineBlock cursorBlock = ((LineInfo) newLines.get(cursorLine)).block;
                                                NumberBlock first;
                                                if (cursorBlock instanceof NumberBlock) {
                                                    first = (NumberBlock) cursorBlock;
                                                } else {
                                                    first = null;
                                                }
                                                if (first != null) {
                                                    int number = RichText.parseArabicIndicInt(first.number) + 1;
                                                    cursorLine++;
                                                    int size3 = newLines.size();
                                                    int shift = 0;
                                                    // Renumbering walks the lines after the caret line.
                                                    // It stops at the first line that is not numbered or
                                                    // whose numeral style differs from the caret line.
                                                    for (; cursorLine < size3; cursorLine++) {
                                                        LineBlock nextBlock = ((LineInfo) newLines.get(cursorLine)).block;
                                                        NumberBlock next;
                                                        if (nextBlock instanceof NumberBlock) {
                                                            next = (NumberBlock) nextBlock;
                                                        } else {
                                                            next = null;
                                                        }
                                                        if (next == null) {
                                                            break;
                                                        }
                                                        String oldNumber = next.number;
                                                        boolean nextArabicIndic = next.arabicIndic;
                                                        boolean firstArabicIndic = first.arabicIndic;
                                                        if (nextArabicIndic != firstArabicIndic) {
                                                            break;
                                                        }
                                                        String formatNumber = RichText.formatNumber(number, firstArabicIndic);
                                                        if (!oldNumber.equals(formatNumber)) {
                                                            // newLines offsets come from the text before these
                                                            // replacements, so shift adds up every length change
                                                            // so far. Rewriting "9" as "10" moves all later
                                                            // starts by +1.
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
                            String before = oldString.substring(0, markerStart);
                            Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                            String after = oldString.substring(markerStart + markerLength);
                            Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
                            String joined = before + after;
                            RichFmt shiftedFmt;
                            if (fmt != null) {
                                // Format spans are shifted as if the whole marker were deleted
                                // with nothing inserted, so their offsets stay aligned with
                                // joined.
                                ArrayList spans = RichText.shiftSpans(fmt.spans, markerStart, markerLength, 0);
                                shiftedFmt = RichText.buildFmt(joined.length(), spans);
                            } else {
                                shiftedFmt = null;
                            }
                            RichValue stripped = new RichValue(joined, shiftedFmt);
                            // The caret is placed where the removed marker began.
                            result = new EditResult(markerStart, markerStart, stripped.text, stripped.fmt);
                        }
                    }
                    if (result != null) {
                        // Rule-based edits are recorded with the "op" tag. Plain typing below is
                        // recorded with "type".
                        ChatComposables.recordEdit(history, onUpdate, text, result.text, result.fmt, TextRangeKt.TextRange(result.selStart, result.selEnd), "op");
                    } else {
                        RichFmt newFmt;
                        if (fmt != null) {
                            List colorNames3 = RichText.vividColorNames;
                            // Spans move by the diff alone: delete `deleted` characters at start,
                            // then insert `inserted`.
                            ArrayList spans2 = RichText.shiftSpans(fmt.spans, start, deleted, inserted);
                            newFmt = RichText.buildFmt(newString.length(), spans2);
                        } else {
                            newFmt = null;
                        }
                        text.setValue(newValue);
                        history.record(new Snap(newText.getText(), newFmt, selection), "type");
                        onUpdate.invoke(newString, newFmt);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ArrayList heightMeasurements = (ArrayList) this.f$0;
                uf.d_2 totalHeightWrapper = (uf.d_2) this.f$1;
                ArrayList linePositions = (ArrayList) this.f$2;
                Ref.IntRef offsetHolder = (Ref.IntRef) this.f$3;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                int size = heightMeasurements.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object item = heightMeasurements.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Placeable placeable = (Placeable) item;
                    // Records where each placeable after the first begins. Heights 20, 30 and 25
                    // starting at 0 record 20 and 50 and leave the offset at 75.
                    if (index > 0) {
                        linePositions.add(Float.valueOf(offsetHolder.element));
                    }
                    // Placeables are stacked vertically at x = 0, in list order.
                    Placeable.PlacementScope.j(layout, placeable, 0, offsetHolder.element);
                    offsetHolder.element += placeable.getHeight();
                    index = nextIndex;
                }
                totalHeightWrapper.a = linePositions;
                return Unit.INSTANCE;
            }
// ----
                MultiFunction content4 = new MultiFunction(list6, helper, context2, onImageClick);
                LazyVerticalGrid.q(size4, keyLambda2, indexedListAccessor2, new ComposableLambdaImpl(-1117249557, true, content4));
                return Unit.INSTANCE;
            }
            default: {
                ChatGalleryModel chatGalleryModel2 = (ChatGalleryModel) this.f$0;
                HamsPalette palette2 = (HamsPalette) this.f$1;
                // This branch runs for every id not handled above.
                Function1 onItemClick = (Function1) this.f$2;
                Function1 onItemLongClick = (Function1) this.f$3;
                s1.k_2 LazyVerticalGrid2 = (s1.k_2) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid2, "$this$LazyVerticalGrid");
                for (GalleryMonth group : (List<GalleryMonth>) chatGalleryModel2.months) {
                    // Month header keys are "month_" plus year and month. Lazy grid keys must be
                    // unique, so two groups for the same month would collide.
                    String key2 = Bits.y("month_", group.year + "-" + group.month);
                    y1.g1_2 key3 = new y1.g1_2(27);
                    GalleryMonthHeader monthHeader = new GalleryMonthHeader(0, group, palette2);
                    LazyVerticalGrid2.o(key2, key3, "month", new ComposableLambdaImpl(1303923526, true, monthHeader));
                    ArrayList itemParams = group.items;
                    y1.g1_2 mapper3 = new y1.g1_2(28);
                    y1.g1_2 spanCalculator = new y1.g1_2(29);
                    int size5 = itemParams.size();
                    IndexedMapper key4 = new IndexedMapper(1, itemParams, mapper3);
                    IndexedMapper itemContent2 = new IndexedMapper(2, itemParams, spanCalculator);
                    ViewersRowContent content5 = new ViewersRowContent(itemParams, onItemClick, onItemLongClick, 1);
                    LazyVerticalGrid2.q(size5, key4, itemContent2, new ComposableLambdaImpl(-1117249557, true, content5));
                }
// ----

