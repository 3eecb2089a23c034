// More cases of app.actions.CommunicationDeviceListener (a piece: move them back into
// CommunicationDeviceListener.invoke's switch once their names stand, then delete this file).
// No file builds these kinds, and the names they need exist nowhere yet: the program's own
// classes they name (app.avatars.Avatars, app.kit.UiKit, app.components.ItemState/ItemHolder,
// app.index.IndexKeys/IndexedEntry, app.delivery.LedgerSnapshot/FirstSeenMerge, app.data.
// Repositories, app.screens.Screens, app.widgets.SheetViews/ButtonStyle, app.ui2.AccountNameTask,
// app.common.ProgressViews, app.ui4.VoiceMessageKind, ...) were never written, and the library
// internals (kotlinx.coroutines' flow-invariant check, Compose runtime's recomposer and snapshot
// observers, text selection, saveable listSaver) stand under minified names (ah, fh, hi, ci, ei,
// gi, e1, j2, a2, w2, x2, y2, q2, app.ui5.*, app.media5.*, app.loader.*, app.playback.*) that map
// to nothing. Kept verbatim; target, first and second are the listener's captured value and the
// call's arguments. The class around them is only a frame that keeps this file parseable.
package app.actions;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.tasks.o_2;
import app.ui.l2_2;
import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import app.avatars.Avatars;
import app.chat.ContactNameRepository;
import app.chat2.ChatScreen;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.ComposerState;
import app.whisper2.ActionDispatcher;
import app.common.ProgressViews;
import app.components.ItemHolder;
import app.components.ItemState;
import app.register.UiComponents;
import app.contacts.ContactRow;
import app.data.Repositories;
import delivery.DeliveryLedger;
import app.delivery.FirstSeenMerge;
import app.delivery.LedgerSnapshot;
import app.dialog.BlockRequest;
import app.index.IndexKeys;
import app.index.IndexedEntry;
import app.kit.UiKit;
import app.media3.WaveformUtils;
import app.model.ItemDetails;
import app.screens.Screens;
import app.settings.SettingsEntry;
import app.ui2.AccountNameTask;
import app.ui2.CoroutineBlock;
import app.ui2.LambdaDispatch;
import app.ui4.VoiceMessageKind;
import app.ui4.VoiceMessages;
import app.widgets.ButtonStyle;
import app.dialog.SheetItem;
import app.widgets.SheetViews;
import app.ui5.c0_2;
import app.ui5.f1_2;
import app.ui5.m1_2;
import app.ui5.w;
import e1.r0_2;
import ei.z_2;
import gi.r_2;
import app.loader.u_2;
import app.loader.z0_2;
import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.text.TextRange;
import app.playback.p1_2;
import app.playback.q1_2;
import app.media5.b2_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.media5.v1_2;
import app.media5.y1_2;
import rh.t_2;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;

final class CommunicationDeviceListenerPiece {
    /**
     * Each case casts target to the type that case needs, so a target of another type than the
     * case expects ends in a ClassCastException before any work is done.
     */
    Object target;
    /**
     * Picks the case. Any id without a case of its own, such as 5, 8, 13, 21 or 22, falls to the
     * default branch, which treats target as a save function.
     */
    int id;

    /**
     * Returns Unit for the drawing and side-effect cases and a value for the rest: a running count
     * for case 4, an int order for case 15, a Boolean for cases 12 and 14, a resolved name for
     * case 11, n6.d_2.u's result for case 7, and a list or null for the default.
     */
    Object invoke(Object first, Object second) {
        int which = id;
        // Scratch locals shared by all cases. Each call starts them at null, 2 and 0, and only the
        // case that uses one sets it.
        ItemState item = null;
        TextRange layout = null;
        Integer comparison = null;
        Object result = null;
        // Starts at 2 so that in case 15 a right-hand "#" section keeps the last group without an
        // assignment.
        int secondGroup = 2;
        // Is still 0 when cases 20 and 24 test index != 0, and the default case uses it as its
        // loop counter.
        int index = 0;
        switch (which) {
            case 0:
                {
                    ah.a_2 ledgerProvider = (ah.a_2) target;
                    Map firstAt = (Map) first;
                    long at = (Long) second;
                    Intrinsics.checkNotNullParameter(firstAt, "firstAt");
                    DeliveryLedger ledger = (DeliveryLedger) ledgerProvider.get();
                    MutableStateFlow state = ledger.state;
                    // An empty firstAt map leaves the ledger untouched and returns Unit.
                    if (!firstAt.isEmpty()) {
                        // The suspect count is taken before the merge, so the later comparison
                        // sees only suspects that this merge added.
                        int size = ((LedgerSnapshot) state.getValue()).suspects().size();
                        ledger.update(new FirstSeenMerge(firstAt, at, ledger), false);
                        // Example: 2 suspects before and 3 after is a rise, so the message is
                        // built with 3 and a CoroutineBlock of kind 24 for this ledger goes to
                        // c0_2.x with the ledger's scope. An equal or smaller count does nothing
                        // more.
                        if (((LedgerSnapshot) state.getValue()).suspects().size() > size) {
                            Intrinsics.checkNotNullParameter("L6d LATE suspects=" + ((LedgerSnapshot) state.getValue()).suspects().size(), "message");
                            c0_2.x(ledger.scope, null, null, new CoroutineBlock(ledger, null, 24), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableIntState holder = (MutableIntState) target;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // Compose skip test: when the low two bits of the changed flags are 2 and the
                    // composer allows skipping, skipToGroupEnd keeps the earlier output instead of
                    // drawing the header again.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The holder's int is read here, inside the group, so that a change to
                        // that state recomposes this header.
                        UiComponents.header(holder.getIntValue(), 432, Modifiers.padding(o_2.b, 0.0F, 0.0F, 12, 0.0F, 11),
                                composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ItemHolder holder = (ItemHolder) target;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // A null holder leaves item null, and UiKit.item receives that null.
                        if (holder != null) {
                            item = holder.item;
                            result = item;
                        }
                        UiKit.item(item, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ItemState state = (ItemState) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The incoming flags are only null-checked by getClass, and a null throws a
                    // NullPointerException. They are not passed on: updateChangedFlags(1) goes to
                    // UiKit.item in their place.
                    UiKit.item(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    r_2 collector = (r_2) target;
                    // count is the running total that each call receives, and the case returns the
                    // new total.
                    int count = (Integer) first;
                    fh.f_2 element = (fh.f_2) second;
                    fh.g_2 key = element.getKey();
                    // The collector's element under the same key is looked up to compare it with
                    // the element being folded.
                    fh.f_2 collectElement = collector.Y.i0(key);
                    if (key == w.V) {
                        f1_2 collectJob = (f1_2) collectElement;
                        f1_2 job = (f1_2) element;
                        // Climb through scope coroutines to the job that actually emits.
                        while (job != null) {
                            // The walk stops at the collector's own job or at the first job that
                            // is not an hi.r_2. Otherwise it moves to the parent read through
                            // m1_2.V.
                            if (job == collectJob || !(job instanceof hi.r_2)) {
                                result = job;
                                break;
                            }
                            hi.r_2 scopeCoroutine = (hi.r_2) job;
                            ci.o_2 parentHandle = (ci.o_2) m1_2.V.get(scopeCoroutine);
                            if (parentHandle != null) {
                                job = parentHandle.getParent();
                                continue;
                            }
                            // A missing parent handle ends the walk with result still null. That
                            // passes the check below only when collectJob is null too.
                            job = null;
                        }
                        // Example: element job A, an hi.r_2 whose parent is B, which is not an
                        // hi.r_2, with collectJob C. The walk leaves result at B, and B != C
                        // throws. With collectJob B the walk stops at B and passes.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A null collect job adds nothing to the count for this key.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Any other key whose element differs from the collector's sets the total
                        // to Integer.MIN_VALUE. A matching element adds one.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            case 6:
                {
                    z0_2 selection = (z0_2) target;
                    a2.a_2 scope = (a2.a_2) first;
                    Context context = (Context) second;
                    // When selection.f() gives no pair, both text and layout are passed on as
                    // null.
                    Pair pair = selection.f();
                    AnnotatedString text = pair != null ? (AnnotatedString) pair.getFirst() : null;
                    if (pair != null) {
                        layout = (TextRange) pair.getSecond();
                        result = layout;
                    }
                    // The LambdaDispatch of kind 29 carries the same selection and context, and is
                    // handed to u_2.a as its last argument.
                    u_2.a(scope, context, false, text, layout, selection.x, new LambdaDispatch(29, selection, context));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) target;
                    j2.o_2 left = (j2.o_2) first;
                    j2.o_2 right = (j2.o_2) second;
                    // A side with no coordinates keeps position 0L, which unpacks to an x and y of
                    // 0.0.
                    LayoutCoordinates leftCoordinates = left.c();
                    LayoutCoordinates rightCoordinates = right.c();
                    long rightPosition = 0L;
                    long leftPosition;
                    if (leftCoordinates != null) {
                        leftPosition = Layouts.localPositionOf(coordinates, leftCoordinates, 0L);
                    } else {
                        leftPosition = 0L;
                    }
                    if (rightCoordinates != null) {
                        rightPosition = Layouts.localPositionOf(coordinates, rightCoordinates, 0L);
                    }
                    // Order by y first, then by x when both are on the same line.
                    int leftY = (int) (leftPosition & 0xffffffffL);
                    // Positions are packed longs: the low 32 bits hold y's float bits and the high
                    // 32 bits hold x's, and Float.intBitsToFloat turns each half back into a
                    // float.
                    float leftYValue = Float.intBitsToFloat(leftY);
                    int rightY = (int) (rightPosition & 0xffffffffL);
                    // Example: left at (10, 40) and right at (3, 40) share y, so the x values 10
                    // and 3 go to n6.d_2.u. For (10, 40) against (3, 50), the y values 40 and 50
                    // go instead.
                    return leftYValue == Float.intBitsToFloat(rightY)
                            ? n6.d_2.u(Float.valueOf(Float.intBitsToFloat((int) (leftPosition >> 32))),
                            Float.valueOf(Float.intBitsToFloat((int) (rightPosition >> 32))))
                            : n6.d_2.u(Float.valueOf(Float.intBitsToFloat(leftY)), Float.valueOf(Float.intBitsToFloat(rightY)));
                }
            case 9:
                {
                    SettingsEntry entry = (SettingsEntry) target;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // Same Compose skip test as in case 1, applied to the settings entry's avatar.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Draws the entry's avatar at size 42 from its photo and name.
                        Avatars.avatar(entry.photo(), entry.name(), 42, null, null, composer, 384, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ContactRow row = (ContactRow) target;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // A contact row uses size 56, larger than the settings entry's 42.
                        Avatars.avatar(row.photo, row.name, 56, null, null, composer, 384, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    State names = (State) target;
                    String contactId = (String) first;
                    String name = (String) second;
                    // Both arguments are null-checked first, so a null id or name throws before
                    // any lookup.
                    Intrinsics.checkNotNullParameter(contactId, "id");
                    Intrinsics.checkNotNullParameter(name, "name");
                    ContactNameRepository contactNames = Repositories.contactNames;
                    // The name is resolved against the map held by names. Reading the state's
                    // value here ties the result to its latest map.
                    return Avatars.resolveName((Map) names.getValue(), contactId, name);
                }
            case 12:
                {
                    l2_2 strategy = (l2_2) target;
                    RectF firstRect = (RectF) first;
                    RectF secondRect = (RectF) second;
                    Rect firstBounds = RectHelper_androidKt.toComposeRect(firstRect);
                    Rect secondBounds = RectHelper_androidKt.toComposeRect(secondRect);
                    boolean matches;
                    // strategy.U picks the test: 28 uses firstBounds.g against the second bounds,
                    // and any other value uses the center test below.
                    switch (strategy.U) {
                        case 28:
                            matches = firstBounds.g(secondBounds);
                            break;
                        default:
                            {
                                // Does the second rect contain the first rect's center?
                                long center = firstBounds.b();
                                float centerX = Float.intBitsToFloat((int) (center >> 32));
                                float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                                // Left and top are inclusive, right and bottom exclusive. Example:
                                // center (5, 5) in a rect from (0, 0) to (5, 10) fails, because 5
                                // < 5 is false. The non-short-circuit & evaluates all four tests
                                // every time.
                                matches = centerX >= secondBounds.getLeft() & centerX < secondBounds.getRight() & centerY >= secondBounds.getTop()
                                        & centerY < secondBounds.getBottom();
                                break;
                            }
                    }
                    return matches;
                }
            case 14:
                {
                    q1_2 node = (q1_2) target;
                    float x = (Float) first;
                    float y = (Float) second;
                    // The p1_2 block gets the node and both coordinates, and the case returns true
                    // for every call.
                    c0_2.x(node.K0(), null, null, new p1_2(node, x, y, null), 3);
                    return Boolean.TRUE;
                }
            case 15:
                {
                    Collator collator = (Collator) target;
                    IndexedEntry left = (IndexedEntry) first;
                    IndexedEntry right = (IndexedEntry) second;
                    Regex pattern = IndexKeys.PATTERN;
                    // Both labels are reduced to their section strings before grouping, and the
                    // full labels are used only for the tie-breaks.
                    String leftSection = IndexKeys.section(left.label());
                    String rightSection = IndexKeys.section(right.label());
                    // "#" sorts last, Latin letters before it, everything else first.
                    int firstGroup;
                    if (leftSection.equals("#")) {
                        firstGroup = 2;
                    } else {
                        char initial = leftSection.charAt(0);
                        // '[' is the character after 'Z', so an initial from A to Z gives group 1
                        // and any other initial gives group 0.
                        firstGroup = 'A' <= initial && initial < '[' ? 1 : 0;
                    }
                    if (!rightSection.equals("#")) {
                        char initial = rightSection.charAt(0);
                        secondGroup = 'A' <= initial && initial < '[' ? 1 : 0;
                    }
                    // Example: "B" against "#" compares group 1 with 2 and gives a negative order.
                    // "B" against "C" ties at group 1 and goes on to the collator.
                    int order = Intrinsics.compare(firstGroup, secondGroup);
                    if (order == 0) {
                        // Ties at the collator fall through to sortKey, so two labels the collator
                        // treats as equal still get a fixed order.
                        int compare = collator.compare(IndexKeys.collationKey(left.label()), IndexKeys.collationKey(right.label()));
                        Integer boxed = compare;
                        if (compare != 0) {
                            comparison = boxed;
                            result = comparison;
                        }
                        if (result != null) {
                            order = comparison;
                        } else {
                            order = left.sortKey.compareTo(right.sortKey);
                        }
                    }
                    return order;
                }
            case 16:
                {
                    w2.i dispatcher = (w2.i) target;
                    ((Integer) first).getClass();
                    // The three instanceof tests are independent, so a value of several of these
                    // types gets each treatment in turn.
                    if (second instanceof o2.j_2) {
                        o2.j_2 instance = (o2.j_2) second;
                        r0_2 instances = dispatcher.h;
                        // dispatcher.h is created on first need and then kept, so later instances
                        // join the same r0_2. Each instance is also passed to dispatcher.f.b.
                        if (instances == null) {
                            r0_2 empty = e1.z0_2.a;
                            instances = new r0_2();
                            dispatcher.h = instances;
                        }
                        instances.k(instance);
                        dispatcher.f.b(instance);
                    }
                    if (second instanceof b2_2) {
                        dispatcher.e((b2_2) second);
                    }
                    if (second instanceof ScopeUpdateScope) {
                        ((ScopeUpdateScope) second).d();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    y1_2 recomposer = (y1_2) target;
                    Set set = (Set) first;
                    y2.f_2 snapshot = (y2.f_2) second;
                    // The state check and every addition to pending happen while recomposer.b is
                    // held.
                    synchronized (recomposer.b) {
                        // Changes are recorded only when the state in recomposer.t compares at or
                        // above v1_2.Idle. Below that, the set is dropped and nothing is resumed.
                        if (((v1_2) recomposer.t.getValue()).compareTo(v1_2.Idle) >= 0) {
                            r0_2 pending = recomposer.g;
                            if (set instanceof q2.d_2) {
                                r0_2 scatterSet = ((q2.d_2) set).U;
                                Object[] elements = scatterSet.b;
                                long[] metadata = scatterSet.a;
                                // metadata holds one word past the last group, so lastGroup is its
                                // length minus 2. A length below 2 means there is no group to
                                // scan.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // Walk the occupied slots of the scatter set, eight per metadata word.
                                    while (true) {
                                        long word = metadata[group];
                                        // A word that passes this mask test is read slot by slot,
                                        // and one that fails is skipped whole.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // slots is 8 for every group before the last and 7 for
                                            // the last. With group 0 and lastGroup 2, ~(-2) is 1
                                            // and 1 >>> 31 is 0, giving 8. At group == lastGroup,
                                            // ~0 is -1 and -1 >>> 31 is 1, giving 7.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // A low byte below 128 marks an occupied slot, whose
                                                // element sits at group * 8 + slot. Shifting the
                                                // word by eight bits brings the next slot's byte
                                                // down.
                                                if ((word & 0xffL) < 128L) {
                                                    Object element = elements[(group << 3) + slot];
                                                    // An element of type y2.t_2 joins pending only when
                                                    // f(1) holds. Every other element always joins.
                                                    if (!(element instanceof y2.t_2) || ((y2.t_2) element).f(1)) {
                                                        pending.a(element);
                                                    }
                                                }
                                                word >>= 8;
                                            }
                                            // Fewer than 8 slots means the last group has just
                                            // been read, so the scan ends.
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                // A set of any other type is iterated directly, with the same f(1)
                                // filter.
                                for (Object element : set) {
                                    if (element instanceof y2.t_2 && !((y2.t_2) element).f(1)) {
                                        continue;
                                    }
                                    pending.a(element);
                                }
                            }
                            // recomposer.w() is called inside the lock, but its result is used
                            // only after the lock is released.
                            result = recomposer.w();
                        }
                    }
                    // A non-null result is resumed with Unit outside the synchronized block.
                    if (result != null) {
                        Unit unit = Unit.INSTANCE;
                        ((ci.l_2) result).e(unit);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    z_2 channel = (ei.h_2) target;
                    Set set = (Set) first;
                    y2.f_2 snapshot = (y2.f_2) second;
                    // The set is sent once, whole, as soon as any element qualifies. The filter
                    // here is f(4), where case 17 uses f(1).
                    if (set instanceof q2.d_2) {
                        r0_2 scatterSet = ((q2.d_2) set).U;
                        Object[] elements = scatterSet.b;
                        long[] metadata = scatterSet.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walk the occupied slots of the scatter set, eight per metadata word.
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            Object element = elements[(group << 3) + slot];
                                            if (!(element instanceof y2.t_2) || ((y2.t_2) element).f(4)) {
                                                // Returns right after the send, so the rest of the
                                                // set is not scanned.
                                                channel.l(set);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    Iterable iterable = (Iterable) set;
                    // An empty collection returns without sending anything.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Iterator iterator = iterable.iterator();
                    while (true) {
                        // The loop skips y2.t_2 elements that fail f(4). The first other element
                        // breaks out to the send, and running out of elements returns without
                        // sending.
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (element instanceof y2.t_2 && !((y2.t_2) element).f(4)) {
                                continue;
                            }
                            break;
                        }
                        return Unit.INSTANCE;
                    }
                    channel.l(set);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Float progress = (Float) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // As in case 3, the flags are only null-checked, and updateChangedFlags(1) is
                    // passed on instead.
                    ProgressViews.progress(progress, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    bh.r_2 recording = (bh.r_2) target;
                    Object file = recording.U;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // index is still 0 here, so this is the same skip test as in cases 1 and 2.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : index != 0, flags & 1)) {
                        // The key puts "wrec:" before the file's name, so the key follows that
                        // file's name.
                        String key = a0.h_2.y("wrec:", ((File) file).getName());
                        Uri uri = Uri.fromFile((File) file);
                        // recording.V is read as the message's duration, and recording.W goes
                        // through WaveformUtils.toLevels before it is passed on.
                        long duration = ((Number) recording.V).longValue();
                        List levels = WaveformUtils.levels;
                        VoiceMessages.message(key, uri, duration, WaveformUtils.toLevels((List) recording.W), VoiceMessageKind.REVIEW, null, true, null, composer, 1597440, 160);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ItemDetails details = (ItemDetails) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // As in case 3, the flags are only null-checked before the details screen is
                    // drawn.
                    Screens.details(details, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    BlockRequest request = (BlockRequest) target;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2 ? true : index != 0, flags & 1)) {
                        // The retry action is remembered across recompositions. It is rebuilt only
                        // when request is a different instance or nothing has been remembered yet.
                        boolean changed = composer.changedInstance(request);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            // The ActionDispatcher names BlockRequest's load with signature
                            // load()V and is bound to this request.
                            ActionDispatcher reference = new ActionDispatcher(0, request, BlockRequest.class, "load", "load()V", 0, 0, 13);
                            composer.updateRememberedValue(reference);
                            cached = reference;
                        }
                        rh.i onRetry = (rh.i) cached;
                        ButtonStyle style = ButtonStyle.Secondary;
                        Modifier modifier = Modifiers.padding(o_2.b, 0.0F, 12, 0.0F, 0.0F, 13);
                        // The button shows a fixed label in the Secondary style, with the
                        // remembered action as its click.
                        UiKit.button("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
                                (Function0) onRetry, modifier, style, null, false, false, false, null, composer, 3462, 496);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ChatViewModel viewModel = (ChatViewModel) target;
                    String name = (String) first;
                    Function1 done = (Function1) second;
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(done, "done");
                    viewModel.getClass();
                    // The account id comes from the view model's current ui state, read once for
                    // this call.
                    String accountId = ((ChatUiState) ((MutableStateFlow) viewModel.uiState.U).getValue()).accountId;
                    // An empty account id counts as no account.
                    if (accountId.length() <= 0) {
                        accountId = null;
                    }
                    // With no account, done gets a fixed message at once and no task is started.
                    // Otherwise an AccountNameTask holding done, the view model, the id and the
                    // name goes to c0_2.x with the view model's scope.
                    if (accountId == null) {
                        done.invoke("\u0627\u0644\u062d\u0633\u0627\u0628 \u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f");
                    } else {
                        c0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new AccountNameTask(done, viewModel, accountId, name, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ComposerState state = (ComposerState) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // As in case 3, the flags are only null-checked before the chat composer is
                    // drawn.
                    ChatScreen.composer(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    SheetItem sheetItem = (SheetItem) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // As in case 3, the flags are only null-checked before the sheet item is
                    // drawn.
                    SheetViews.item(sheetItem, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 save = (Function2) target;
                    SaverScope scope = (SaverScope) first;
                    // save turns the value into a list. Each non-null entry must then pass
                    // registry.b whenever scope.V is set.
                    List list = (List) save.invoke(scope, second);
                    int size = list.size();
                    for (; index < size; index++) {
                        Object element = list.get(index);
                        if (element != null) {
                            x2.e_2 registry = scope.V;
                            // Example: for [a, null, b] with b refused, the call throws "item at
                            // index 2 can't be saved: b". The null at index 1 is never checked,
                            // and a null registry checks nothing.
                            if (registry != null && !registry.b(element)) {
                                String message = "item at index " + index + " can't be saved: " + element;
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    }
                    // A non-empty list is returned as a new ArrayList copy. An empty list returns
                    // result, which is still null here.
                    return !list.isEmpty() ? new ArrayList<>(list) : result;
                }
        }
    }
}
