/*
 * Brings the editor's state in line with the current text selection, which is packed as a long
 * with one end in the high 32 bits and the other in the low 32 bits. Each run installs a fresh
 * SendAction and updates the expanded flag. For a non-collapsed selection it also computes which
 * formatting marks cover the whole range and whether any checklist line is touched. Finally it
 * stores the selection in lastEdit with its ends ordered.
 */
package app.chat2;

import android.view.ActionMode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import app.dispatch4.TextStyles;
import app.richtext.CheckBlock;
import app.richtext.LineInfo;
import app.richtext.Marks;
import app.richtext.RichFmt;
import app.richtext.RichText;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionStateUpdate implements Function0 {
    public final ComposerState editor;
    public final SelectionToolbar actionHolder;
    public final MutableState boldState;
    public final MutableState textState;
    public final NavHistory onChange;
    public final Function2 content;
    public final MutableState focused;
    public final long selection;

    public SelectionStateUpdate(ComposerState editor, long selection,
                                SelectionToolbar actionHolder, MutableState boldState,
                                MutableState textState, NavHistory onChange,
                                Function2 content, MutableState focused) {
        this.editor = editor;
        this.selection = selection;
        this.actionHolder = actionHolder;
        this.boldState = boldState;
        this.textState = textState;
        this.onChange = onChange;
        this.content = content;
        this.focused = focused;
    }

    @Override
    public Object invoke() {
        ComposerState m = editor;
        long sel = selection;
        MutableState lastEdit = m.lastEdit;
        MutableState expanded = m.expanded;
        // sendAction is replaced on every run, so FormatToggleAction always sends through one
        // built from the current states.
        m.sendAction = new SendAction(boldState, textState, onChange, content);
        boolean focusedVal = ((Boolean) focused.getValue()).booleanValue();
        boolean shouldExpand = false;
        // expanded becomes true only when the field is focused and the selection is not collapsed.
        if (focusedVal) {
            boolean cursor = TextStyles.collapsed(sel);
            if (!cursor) shouldExpand = true;
        }
        boolean curExp = ((Boolean) expanded.getValue()).booleanValue();
        if (curExp != shouldExpand) {
            expanded.setValue(Boolean.valueOf(shouldExpand));
            // When expanded flips, an existing ActionMode is asked to invalidate its content rect
            // so that Android recomputes where a floating toolbar is placed.
            ActionMode am = actionHolder.actionMode;
            if (am != null) {
                am.invalidateContentRect();
            }
        }
        boolean cursorOnly = TextStyles.collapsed(sel);
        // Marks and the checklist flag are recomputed only for a ranged selection; a collapsed one
        // leaves history and uploading as they were.
        if (!cursorOnly) {
            String text = ((TextFieldValue) boldState.getValue()).getAnnotatedString().V;
            RichFmt fmt = (RichFmt) textState.getValue();
            Intrinsics.checkNotNullParameter(text, "text");
            int rawStart = (int) (sel >> 32);
            int rawEnd = (int) (sel & 4294967295L);
            List vivid = RichText.vividColorNames;
            // The ends are ordered first because the anchor may come after the caret. For raw ends
            // 9 and 3 the range is 3 to 9 before RichText.expandToGraphemes adjusts it.
            int start = Math.min(rawStart, rawEnd);
            int end = Math.max(rawStart, rawEnd);
            Pair range = RichText.expandToGraphemes(text, start, end);
            int s = ((Number) range.getFirst()).intValue();
            int e = ((Number) range.getSecond()).intValue();
            boolean b = RichText.isCovered(s, e, "b", fmt);
            boolean i = RichText.isCovered(s, e, "i", fmt);
            boolean u = RichText.isCovered(s, e, "u", fmt);
            boolean st = RichText.isCovered(s, e, "s", fmt);
            boolean hugeCovered = RichText.isCovered(s, e, "p", fmt);
            // size is 0 when the p mark covers the range and -1 otherwise.
            int size = hugeCovered ? 0 : -1;
            String color = null;
            // color is the first name in vividColorNames whose c: mark covers the whole range, or
            // null if none does. highlight is found the same way from softColorNames and h: marks.
            Iterator it = RichText.vividColorNames.iterator();
            if (!it.hasNext()) {
                color = null;
            } else {
                Object next = it.next();
                while (true) {
                    String it2 = (String) next;
                    boolean covered = RichText.isCovered(s, e, "c:" + it2, fmt);
                    if (!covered) {
                        if (!it.hasNext()) {
                            break;
                        }
                        next = it.next();
                        continue;
                    } else {
                        color = it2;
                        break;
                    }
                }
            }
            String highlight = null;
            Iterator it3 = RichText.softColorNames.iterator();
            if (!it3.hasNext()) {
                highlight = null;
            } else {
                Object next = it3.next();
                while (true) {
                    String it4 = (String) next;
                    boolean covered = RichText.isCovered(s, e, "h:" + it4, fmt);
                    if (!covered) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        next = it3.next();
                        continue;
                    } else {
                        highlight = it4;
                        break;
                    }
                }
            }
            Marks marks = new Marks(b, i, u, st, size, color, highlight);

            m.history.setValue(marks);
            String str = ((TextFieldValue) boldState.getValue()).getAnnotatedString().V;
            Intrinsics.checkNotNullParameter(str, "text");
            int startSel = Math.min(rawStart, rawEnd);
            int endSel = Math.max(rawStart, rawEnd);
            ArrayList lines = RichText.splitLines(str);
            ArrayList touched = new ArrayList();
            Iterator itLines = lines.iterator();
            while (itLines.hasNext()) {
                Object obj = itLines.next();
                LineInfo line = (LineInfo) obj;
                boolean cond = line.block instanceof CheckBlock;
                if (cond) {
                    // A checklist line counts when it overlaps the range, and taking the max with
                    // startSel + 1 lets an empty range still reach the line that starts at
                    // startSel. For startSel 4 and endSel 10, a line from 4 to 9 counts, while
                    // lines ending at 3 or starting at 10 do not.
                    int endLine = Math.max(endSel, startSel + 1);
                    boolean operand = line.start < endLine && line.end >= startSel;
                    if (operand) touched.add(obj);
                }
            }
            // uploading is set to true when at least one checklist line was touched.
            boolean checkSelected = true ^ touched.isEmpty();
            m.uploading.setValue(Boolean.valueOf(checkSelected));
        }
        int start = (int) (sel >> 32);
        int end = (int) (sel & 4294967295L);
        // The stored value puts the smaller end in the high bits and the larger in the low bits.
        // Raw ends 9 and 3 become 3 << 32 | 9, the same value a forward selection gives.
        long packed = ((long) Math.min(start, end) << 32) | (long) Math.max(start, end);
        long cur = ((Number) lastEdit.getValue()).longValue();
        // The write is skipped when the normalized range already matches.
        if (cur != packed) {
            lastEdit.setValue(Long.valueOf(packed));
        }
        return Unit.INSTANCE;
    }
}
