package app.call3;

import android.os.Bundle;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigator;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.media5.ComposerUtils;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import com.ixsator.hams.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.playback.y0_2;


import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;

import app.chat2.ChatComposables;

import app.ui6.o1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

/**
 * Each kind selects one two-argument function. Several kinds take a scope plus a value and return
 * what to store, or null when there is nothing to keep.
 */
public final class NavStateSaver implements Function2 {
    public final int kind;

    public NavStateSaver(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CallComponentsKt.EmptyResults(RecomposeScopeImplKt.updateChangedFlags(7), composer);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CallComponentsKt.LoadingPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
            case 2:
                s1.v_2 itemScope = (s1.v_2) obj;
                ((Integer) obj2).intValue();
                return new s1.d_2(r3.c_2.g(1));
            case 3:
                SaverScope scope = (SaverScope) obj;
                // Produces the two ints in the order that ActionLambda kind 3 reads back by index
                // 0 and 1. Swapping them here swaps them on restore.
                return ch.n_2.O(Integer.valueOf(((s1.y_2) obj2).d.b.h()), Integer.valueOf(((s1.y_2) obj2).d.c.h()));
            case 4:
                SaverScope scope2 = (SaverScope) obj;
                Map map = ((t1.r0_2) obj2).c();
                // Returns null for an empty map so that no empty entry is stored.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            case 5:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.chat2.AttachmentPanelKt.BusyIndicator(RecomposeScopeImplKt.updateChangedFlags(1), composer3);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((app.story.Message) obj, "<unused var>");
                Intrinsics.checkNotNullParameter((String) obj2, "<unused var>");
                return Unit.INSTANCE;
            case 7:
                Composer composer4 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When this check fails, nothing is emitted and composer4.U() is called instead.
                if (com.ixsator.hams.R(intValue & 1, (intValue & 3) != 2)) {
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer4, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer4, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written on first insertion, or when the stored value differs
                    // from the current one.
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(hashCode))) {
                        Bits.v(hashCode, composer4, hashCode, nodeSetter);
                    }
                    ComposerUtils.set(modifier, composer4, ComposeUiNode.Companion.getSetModifier());
                    Material.Icon(a.a_2.U(R.drawable.ic_chevron_down, composer4), null, null, 0L, composer4, 48, 12);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (com.ixsator.hams.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextStyle textStyle = app.theme.Typography.body;
                    TextComponent.Text("اكتب رسالة", null, ((HamsPalette) composer5.consume(ThemeLocal.LocalPalette)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer5, 6, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatComposables.OneWayBanner(RecomposeScopeImplKt.updateChangedFlags(1), composer6);
                return Unit.INSTANCE;
            case 10:
                float value = (Float) obj;
                float limit = (Float) obj2;
                // Values at or below the limit pass through unchanged. Values above it go through
                // dampen with factor 0.28. NaN fails the <= test, so it is also sent to dampen.
                float f = !(value <= limit) ? app.chat2.ErrorFormatter.dampen(value, limit, 0.28f, limit) : value;
                return Float.valueOf(f);
            case 11:
                SaverScope scope3 = (SaverScope) obj;
                // Produces the two arrays in the order that ActionLambda kind 26 reads back by
                // index 0 and 1.
                return ch.n_2.O((int[]) ((u1.u_2) obj2).c.d, (int[]) ((u1.u_2) obj2).c.f);
            case 12:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.dialog.DialogsKt.DialogStateProvider(RecomposeScopeImplKt.updateChangedFlags(7), composer7);
                return Unit.INSTANCE;
            case 13:
                SaverScope scope4 = (SaverScope) obj;
                return ch.n_2.O(((v1.b_2) obj2).k(), RangesKt.coerceIn(((MutableFloatState) ((v1.b_2) obj2).d.d).getFloatValue(), -0.5f, 0.5f), ((v1.b_2) obj2).m());
            case 14:
                SaverScope scope5 = (SaverScope) obj;
                Map map2 = ((x2.c_2) obj2).U;
                e1.q0_2 holders = ((x2.c_2) obj2).V;
                Object[] keys = holders.b;
                Object[] values = holders.c;
                long[] metadata = holders.a;
                // The last metadata word is excluded from the walk. A single-word array gives -1,
                // and the loop is skipped.
                int lastGroup = metadata.length - 2;
                // Walk the occupied slots of the scatter map, eight control bytes per group.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // The constant has the high bit of every byte set. A group whose eight
                        // control bytes all match that test holds no live entries and is skipped.
                        if (((~word << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            int groupSize = 8;
                            // Groups before the last one scan 8 slots. For the last group,
                            // ~(0)>>>31 is 1, so only 7 are scanned and the loop then breaks.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 128, with its high bit clear, marks an
                                // occupied slot.
                                if ((255 & word) < 128) {
                                    // Flat slot index: for example, group 2, slot 5 gives 2*8+5 =
                                    // 21.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map holderState = ((x2.e_2) values[index]).c();
                                    // An empty holder state removes the key, so stale saved data
                                    // does not outlive its holder.
                                    if (holderState.isEmpty()) {
                                        map2.remove(key);
                                    } else {
                                        map2.put(key, holderState);
                                    }
                                }
                                word >>= groupSize;
                            }
                            if (slotCount != groupSize) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Returns null when nothing remains to save.
                if (map2.isEmpty()) {
                    return null;
                }
                return map2;
            case 15:
                SaverScope scope6 = (SaverScope) obj;
                // Stores the value as it is, with no conversion.
                return obj2;
            case 16:
                SaverScope scope7 = (SaverScope) obj;
                o1_2 scrollPosition = (o1_2) obj2;
                // Saves the position together with a flag for whether the orientation is Vertical.
                return ch.n_2.O(scrollPosition.a.h(), ((y0_2) scrollPosition.f.getValue()) == y0_2.Vertical);
            default:
                // Saves the navigation controller's state into a bundle.
                SaverScope scope8 = (SaverScope) obj;
                NavController controller = (NavController) obj2;
                LinkedHashMap backStackStates = controller.b.m;
                ch.k_2 backQueue = controller.b.f;
                LinkedHashMap backStackMap = controller.b.l;
                ArrayList navigatorNames = new ArrayList();
                Bundle navigatorState = x9.x_2.M(new Pair[0]);
                for (Map.Entry entry : (Set<Map.Entry>) ch.z_2.k0(controller.b.s.a).entrySet()) {
                    String name = (String) entry.getKey();
                    ((Navigator) entry.getValue()).getClass();
                }
                // saved stays null until a section has data. Each later section creates it on
                // demand, so all-empty state returns null.
                Bundle saved;
                if (!navigatorNames.isEmpty()) {
                    saved = x9.x_2.M(new Pair[0]);
                    th.a_2.D(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    th.a_2.B(saved, "android-support-nav:controller:navigatorState", navigatorState);
                } else {
                    saved = null;
                }
                if (!backQueue.isEmpty()) {
                    if (saved == null) {
                        saved = x9.x_2.M(new Pair[0]);
                    }
                    // Bundles follow backQueue iteration order, so restoring them rebuilds the
                    // stack in the same sequence.
                    ArrayList backStack = new ArrayList();
                    Iterator iterator = backQueue.iterator();
                    while (iterator.hasNext()) {
                        NavBackStackEntry backStackEntry = (NavBackStackEntry) iterator.next();
                        Intrinsics.checkNotNullParameter(backStackEntry, "entry");
                        int destinationId = backStackEntry.getDestination().V.a;
                        String entryId = backStackEntry.getId();
                        b9.d_2 entryState = backStackEntry.b0;
                        Bundle args = entryState.a();
                        Bundle savedEntryState = x9.x_2.M(new Pair[0]);
                        entryState.h.L(savedEntryState);
                        Bundle entryBundle = x9.x_2.M(new Pair[0]);
                        th.a_2.C(entryBundle, "nav-entry-state:id", entryId);
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                        // Missing arguments are replaced by an empty bundle, so every entry bundle
                        // carries the args key.
                        if (args == null) {
                            args = x9.x_2.M(new Pair[0]);
                        }
                        th.a_2.B(entryBundle, "nav-entry-state:args", args);
                        th.a_2.B(entryBundle, "nav-entry-state:saved-state", savedEntryState);
                        backStack.add(entryBundle);
                    }
                    saved.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
                }
                if (!backStackMap.isEmpty()) {
                    if (saved == null) {
                        saved = x9.x_2.M(new Pair[0]);
                    }
                    // destIds and backStackIds are filled at the same position from LinkedHashMap
                    // order, so they form parallel arrays.
                    int[] destIds = new int[backStackMap.size()];
                    ArrayList backStackIds = new ArrayList();
                    int position = 0;
                    for (Map.Entry entry2 : (Set<Map.Entry>) backStackMap.entrySet()) {
                        int intValue3 = ((Number) entry2.getKey()).intValue();
                        String stackId = (String) entry2.getValue();
                        destIds[position] = intValue3;
                        // A null stack id is stored as "" to keep both arrays the same length.
                        backStackIds.add(stackId == null ? "" : stackId);
                        position++;
                    }
                    saved.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                    th.a_2.D(saved, "android-support-nav:controller:backStackIds", backStackIds);
                }
                if (!backStackStates.isEmpty()) {
                    if (saved == null) {
                        saved = x9.x_2.M(new Pair[0]);
                    }
                    ArrayList stateIds = new ArrayList();
                    for (Map.Entry entry3 : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String stateId = (String) entry3.getKey();
                        ch.k_2 states = (ch.k_2) entry3.getValue();
                        // This id list is what lets a reader locate each per-state key written
                        // below.
                        stateIds.add(stateId);
                        ArrayList stateBundles = new ArrayList();
                        Iterator stateIterator = states.iterator();
                        while (stateIterator.hasNext()) {
                            sb.n_2 entryRecord = ((y8.j_2) stateIterator.next()).a;
                            entryRecord.getClass();
                            Bundle recordBundle = x9.x_2.M(new Pair[0]);
                            th.a_2.C(recordBundle, "nav-entry-state:id", (String) entryRecord.V);
                            recordBundle.putInt("nav-entry-state:destination-id", entryRecord.U);
                            Bundle recordArgs = (Bundle) entryRecord.W;
                            if (recordArgs == null) {
                                recordArgs = x9.x_2.M(new Pair[0]);
                            }
                            th.a_2.B(recordBundle, "nav-entry-state:args", recordArgs);
                            th.a_2.B(recordBundle, "nav-entry-state:saved-state", (Bundle) entryRecord.X);
                            stateBundles.add(recordBundle);
                        }
                        // The per-state key is the prefix plus the id. For example, id x gives
                        // "android-support-nav:controller:backStackStates:x".
                        StringBuilder keyBuilder = new StringBuilder("android-support-nav:controller:backStackStates:");
                        keyBuilder.append(stateId);
                        String stateKey = keyBuilder.toString();
                        Intrinsics.checkNotNullParameter(stateKey, "key");
                        saved.putParcelableArrayList(stateKey, stateBundles);
                    }
                    th.a_2.D(saved, "android-support-nav:controller:backStackStates", stateIds);
                }
                // The deep-link flag is only written when it is true, so a missing key means
                // false.
                if (controller.e) {
                    if (saved == null) {
                        saved = x9.x_2.M(new Pair[0]);
                    }
                    saved.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e);
                }
                return saved;
        }
    }

    public NavStateSaver(int i, int i2) {
        this.kind = i2;
    }
}
