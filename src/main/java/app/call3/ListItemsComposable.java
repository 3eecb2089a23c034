/*
 * Item content for a lazy list of grouped call-log entries. For each index it reads the CallGroup
 * and derives four display flags: whether it is the first item of the Day, whether its key matches
 * the selected name, whether any of its ids is in the filter's leaving set, and whether the new
 * badge was seen. It then builds four callbacks, each cached in the composer's remembered values
 * and rebuilt only when the item or the captured callback or view model changes, and passes
 * everything to CallRow. When the composer reports nothing to do, the whole group is skipped.
 */
package app.call3;

import app.whisper2.WhisperAction;

import kotlin.Unit;

import app.call2.CallGroup;
import app.call2.Day;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui2.MultiFunction;

import java.util.Iterator;
import java.util.List;

public final class ListItemsComposable implements Function4 {
    public final List $items;
    public final Day $state;
    public final Function3 $callback;
    public final CallsViewModel $actions;
    public final MutableState $selectedName;
    public final MutableState $filter;
    public final State $newBadgeSeen$delegate;
    public final MutableState $quickViewTarget;

    public ListItemsComposable(List list, Day day, Function3 function3, CallsViewModel callsViewModel,
            MutableState mutableState, MutableState mutableState2, State composeValueState, MutableState mutableState3) {
        this.$items = list;
        this.$state = day;
        this.$callback = function3;
        this.$actions = callsViewModel;
        this.$selectedName = mutableState;
        this.$filter = mutableState2;
        this.$newBadgeSeen$delegate = composeValueState;
        this.$quickViewTarget = mutableState3;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        // Index into $items; it must be in range, as List.get throws otherwise.
        int num = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int num2 = ((Number) changedArg).intValue();
        int flags;
        // Recomposition flags: mark which arguments changed.
        if ((num2 & 6) == 0) {
            flags = (composer.changed(lazyItemScope) ? 4 : 2) | num2;
        } else {
            flags = num2;
        }
        if ((num2 & 0x30) == 0) {
            flags |= composer.changed(num) ? 32 : 16;
        }
        // When execution is skipped, skipToGroupEnd keeps the previous output for this row.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            CallGroup it = (CallGroup) this.$items.get(num);
            composer.startReplaceGroup(350463978);
            // Identity comparison: an equal but distinct object does not count as first, and an
            // empty Day list gives null and so false.
            boolean z = it == (Object) CollectionsKt.firstOrNull(this.$state.items);
            MutableState selectedName = this.$selectedName;
            // areEqual accepts null, so no selection simply yields false.
            boolean areEqual = Intrinsics.areEqual((String) selectedName.getValue(), it.key);
            List ids = it.ids;
            boolean leaving = false;
            // Stops at the first leaving id; empty ids give false. Example: ids [a, b] with
            // leaving {b} checks a, then finds b and sets true.
            if (!ids.isEmpty()) {
                Iterator it2 = ids.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (((UiState) this.$filter.getValue()).leaving.contains((String) it2.next())) {
                        leaving = true;
                        break;
                    }
                }
            }
            boolean badgeSeen = (Boolean) this.$newBadgeSeen$delegate.getValue();
            boolean itemChanged = composer.changedInstance(it);
            // Remembered values are read in a fixed order, one slot per call; the four lookups
            // must keep this order and run every time, or each would read another's cached lambda.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (itemChanged || remembered == empty) {
                remembered = new MultiFunction(13, it, selectedName);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            boolean itemChanged2 = composer.changedInstance(it);
            Object remembered2 = composer.rememberedValue();
            MutableState quickViewTarget = this.$quickViewTarget;
            if (itemChanged2 || remembered2 == empty) {
                remembered2 = new WhisperAction(1, it, selectedName, quickViewTarget);
                composer.updateRememberedValue(remembered2);
            }
            Function0 function0 = (Function0) remembered2;
            Function3 function3 = this.$callback;
            // Bitwise | evaluates both change checks every time, so the composer sees the same
            // sequence of comparisons on each pass.
            boolean changed3 = composer.changed(function3) | composer.changedInstance(it);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == empty) {
                remembered3 = new ItemSubmitAction(it, function3, selectedName, quickViewTarget);
                composer.updateRememberedValue(remembered3);
            }
            Function0 function02 = (Function0) remembered3;
            CallsViewModel actions = this.$actions;
            boolean changed4 = composer.changedInstance(actions) | composer.changedInstance(it);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == empty) {
                remembered4 = new WhisperAction(2, actions, it, selectedName);
                composer.updateRememberedValue(remembered4);
            }
            CallComponentsKt.CallRow(
                    it,
                    z,
                    areEqual,
                    leaving,
                    badgeSeen,
                    function1,
                    function0,
                    function02,
                    (Function0) remembered4,
                    composer,
                    0);
            // Closes the group opened by startReplaceGroup above; only the executing branch opens
            // it.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
