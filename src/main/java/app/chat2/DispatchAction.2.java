// More of app.chat2.DispatchAction (a piece: move it back once its names stand, then delete this file).
// Its kinds 3-5, 11, 13-18 and 21 (with kind 14's and 15's own constructors) are built by no file and name classes under minified names or that exist nowhere (u1, v1, e7, t1, y1, a4, y8, o2, z2, editor.EditEvent, app.chat.gallery.GalleryKind, ...): kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.chat2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavBackStackEntry;
import app.chat.gallery.GalleryKind;
import app.dialog.TextHistory;
import app.dispatch.Bits;
import editor.EditEvent;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;

/**
 * Runs one action picked by kind on two untyped slots, target and arg, and returns the action's
 * value, or null for a kind with no branch; each branch casts the slots to the types it needs, so
 * the pair stored must match the kind.
 */
abstract class DispatchActionPiece {
    public final int kind;
    public final Object target;
    public final Object arg;

    public final Object invoke() {
        switch (this.kind) {
            case 3:
                State themeState = (State) this.target;
                LazyGridState sessionHost = (LazyGridState) this.arg;
                // The state is read once here, so the built object holds the value current at this
                // call, not later ones.
                u1.d_2 sessionState = (u1.d_2) themeState.getValue();
                return new u1.e_2(sessionHost, sessionState, new e7.g1_2((IntRange) ((t1.c0_2) sessionHost.c.i).getValue(), sessionState));
            case 4:
                ((TextHistory) this.target).update(new TextFieldValue(0L, "", 6), (kotlin.jvm.functions.Function1) this.arg);
                return Unit.INSTANCE;
            case 5:
                State modelSource = (State) this.target;
                v1.w modelHost = (v1.w) this.arg;
                // Same shape as kind 3, built on the model host and its state instead.
                v1.m_2 modelState = (v1.m_2) modelSource.getValue();
                return new v1.n_2(modelHost, modelState, new e7.g1_2((IntRange) ((t1.c0_2) modelHost.d.f).getValue(), modelState));
            case 11:
                ((kotlin.jvm.functions.Function1) this.target).b((EditEvent) this.arg);
                return Unit.INSTANCE;
            case 13:
                y1.s1_2 pipeline = (y1.s1_2) this.target;
                AnnotatedString transform = (AnnotatedString) this.arg;
                // With a null pipeline the incoming string comes back unchanged.
                if (pipeline != null) {
                    SnapshotStateList listeners = pipeline.c;
                    AnnotatedString base;
                    // With no listeners the stored string is used as is; otherwise an accumulator
                    // seeded with it is passed to each listener in list order and its b is taken
                    // as the result.
                    if (listeners.isEmpty()) {
                        base = pipeline.b;
                    } else {
                        y1.z0_2 accumulator = new y1.z0_2(pipeline.b);
                        int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            ((kotlin.jvm.functions.Function1) listeners.get(i)).b(accumulator);
                        }
                        base = accumulator.b;
                    }
                    // The result is written back into pipeline.b, so the next call starts from it
                    // and runs the listeners again on top of what they produced this time.
                    pipeline.b = base;
                    // A null base keeps the arg string; for example a pipeline whose b is null and
                    // which has no listeners returns the arg unchanged.
                    if (base != null) {
                        transform = base;
                    }
                }
                return transform;
            case 14:
                AnnotatedString.Range eventWrapper = (AnnotatedString.Range) this.target;
                a4.o1_2 navigator = (a4.o1_2) this.arg;
                // Only LinkAnnotation.Url and LinkAnnotation.Clickable items act; any other item
                // returns Unit with no effect.
                LinkAnnotation event = (LinkAnnotation) eventWrapper.getItem();
                if (event instanceof LinkAnnotation.Url) {
                    LinkAnnotation.Url linkEvent = (LinkAnnotation.Url) event;
                    LinkInteractionListener callback = linkEvent.getLinkInteractionListener();
                    // A listener on the link takes over: it is called and no intent is started.
                    if (callback != null) {
                        callback.a(event);
                        return Unit.INSTANCE;
                    }
                    try {
                        String url = linkEvent.getUrl();
                        navigator.getClass();
                        try {
                            // Without a listener the URL opens through an ACTION_VIEW intent built
                            // from Uri.parse(url); a missing handler surfaces as
                            // ActivityNotFoundException and is rewrapped as
                            // IllegalArgumentException for the catch below.
                            navigator.a.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            throw new IllegalArgumentException(Bits.join('.', "Can't open ", url), e);
                        }
                    } catch (IllegalArgumentException ignored) {
                        // a link that no installed app can open is ignored
                    }
                } else if (event instanceof LinkAnnotation.Clickable) {
                    // A clickable link without a listener does nothing.
                    LinkInteractionListener callback2 = ((LinkAnnotation.Clickable) event).getLinkInteractionListener();
                    if (callback2 != null) {
                        callback2.a(event);
                    }
                }
                return Unit.INSTANCE;
            case 15:
                y8.k_2 selectionStore = (y8.k_2) this.target;
                NavBackStackEntry selection2 = (NavBackStackEntry) this.arg;
                // The read of items and the write of the trimmed list both happen under the lock
                // on selectionStore.a, so another thread taking the same lock cannot change the
                // list between them.
                synchronized (selectionStore.a) {
                    kotlinx.coroutines.flow.MutableStateFlow items = selectionStore.b;
                    Iterable current = (Iterable) items.getValue();
                    // keeps only the entries before the given one
                    ArrayList kept = new ArrayList<>();
                    // Worked example: entries A, B, C with B given become just A; with an entry
                    // not in the list every entry is kept in a new list. Matching uses
                    // Intrinsics.areEqual, so it is equals() and null-safe.
                    for (Object entry : current) {
                        if (Intrinsics.areEqual((NavBackStackEntry) entry, selection2)) {
                            break;
                        }
                        kept.add(entry);
                    }
                    items.getClass();
                    items.setValue(kept);
                }
                return Unit.INSTANCE;
            case 16:
                {
                    z2.b_2 request = (z2.b_2) this.target;
                    Object wanted = this.arg;
                    Composer composer = request.U;
                    o2.f2_2 slotTable = composer.c;
                    Collection collection = EmptyList.INSTANCE;
                    // When composer.C is false the search is skipped and an empty list is
                    // returned.
                    if (composer.C) {
                        o2.e2_2 reader = slotTable.e();
                        z2.g_2 found;
                        try {
                            // looks for the group or slot that holds the wanted value
                            int group = 0;
                            // Groups are scanned from 0 up to slotTable.V; for each, the group's
                            // own value is checked first and then its slots, and the first value
                            // that is the wanted object itself, or an o2.b2_2 whose field a is
                            // that object, ends the scan.
                            groups: while (true) {
                                int groupsSize = slotTable.V;
                                found = null;
                                if (group >= groupsSize) {
                                    break;
                                }
                                check: {
                                    if (reader.l(group)) {
                                        Object node = reader.n(group);
                                        if (node != wanted) {
                                            o2.b2_2 holder;
                                            if (node instanceof o2.b2_2) {
                                                holder = (o2.b2_2) node;
                                            } else {
                                                holder = null;
                                            }
                                            if ((holder != null ? holder.a : null) != wanted) {
                                                break check;
                                            }
                                        }
                                        // A match on the group itself is recorded with a null
                                        // slot, which tells it apart from a match on one of its
                                        // slots.
                                        found = new z2.g_2(group, null);
                                        break;
                                    }
                                }
                                int[] groupData = reader.b;
                                int slotStart = o2.h2_2.c(groupData, group);
                                int next = group + 1;
                                // The slot count is the next group's entry at index next * 5 + 4
                                // of reader.b, or reader.e for the last group, minus this group's
                                // start; for example a start of 10 and a next entry of 13 give
                                // slots 0 to 2.
                                int slotCount = (next < reader.c ? groupData[next * 5 + 4] : reader.e) - slotStart;
                                int slot = 0;
                                while (slot < slotCount) {
                                    Object value = reader.h(group, slot);
                                    if (value != wanted) {
                                        o2.b2_2 holder;
                                        if (value instanceof o2.b2_2) {
                                            holder = (o2.b2_2) value;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.a : null) != wanted) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    found = new z2.g_2(group, slot);
                                    break groups;
                                }
                                group = next;
                            }
                        } finally {
                            // reader.c() sits in finally so it runs even when the scan throws.
                            reader.c();
                        }
                        // Without a match the result stays the empty list.
                        if (found != null) {
                            int foundGroup = found.a;
                            Integer foundSlot = found.b;
                            if (composer.C) {
                                o2.e2_2 secondReader = slotTable.e();
                                try {
                                    collection = r3.c_2.l0(secondReader, foundGroup, foundSlot);
                                } finally {
                                    secondReader.c();
                                }
                            }
                            // composer.H() is appended after whatever r3.c_2.l0 returned for the
                            // match.
                            collection = CollectionsKt.plus(collection, composer.H());
                        }
                    }
                    return collection;
                }
            case 17:
                ((z8.m_2) this.target).e((NavBackStackEntry) this.arg, false);
                return Unit.INSTANCE;
            case 18:
                yi.p_2 call = (yi.p_2) this.target;
                // The call is cancelled before the job, and the job gets a null cause.
                Job job = (ci.t1_2) this.arg;
                call.cancel();
                job.cancel(null);
                return Unit.INSTANCE;
            case 21:
                ((MutableState) this.arg).setValue(((GalleryKind) this.target).name());
                return Unit.INSTANCE;
        }
        // Kinds with no branch here return null.
        return null;
   }

   // Kind 14's and 15's own constructors, framed by the class's name so that they parse.
   static final class DispatchAction {
    int kind;
    Object target;
    Object arg;

    /**
     * Kind 14 keeps the link range as target and the navigator as arg.
     */
    public DispatchAction(y1.s1_2 pipeline, AnnotatedString.Range eventWrapper, a4.o1_2 navigator) {
        this.kind = 14;
        this.target = eventWrapper;
        this.arg = navigator;
    }

    /**
     * Kind 15 keeps the store as target and the entry to cut at as arg.
     */
    public DispatchAction(y8.k_2 selectionStore, NavBackStackEntry selection2, boolean flag) {
        this.kind = 15;
        this.target = selectionStore;
        this.arg = selection2;
    }
   }
}
