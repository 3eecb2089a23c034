package app.chat2;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.w;
import androidx.lifecycle.y_2;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import app.story.Message2;
import app.theme.HamsPalette;
import app.ui.Closeable2;
import app.ui.Job;
import app.ui.StateAction;
import app.ui2.GroupViewModel;
import app.ui2.LambdaDispatch;
import kotlin.Pair;
import kotlin.Unit;
import editor.EPoint;
import editor.EditDoc;
import editor.EmojiLayer;
import editor.FilterId;
import editor.Layer;
import editor.TextLayer;
import image.editor.EditorViewModel;
import image.editor.GestureState;
import image.editor.LayerItem;
import image.editor.LayerUpdate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlinx.serialization.json.JsonPrimitive;
import n1.Dialog;
import nd.GradientFactory;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.visibility.DisposeAction;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * One Function1 covers many callbacks, chosen by caseId. What first and second hold depends on the
 * case, and a mismatched cast fails at invoke time.
 */
public final class ActionDispatcher implements Function1 {
    public final int caseId;
    public final Object first;
    public final Object second;

    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * This constructor puts the state in second and the other value in first, which is the reverse
     * of the argument order.
     */
    public ActionDispatcher(MutableState mutableState, Object obj, int i) {
        this.caseId = i;
        this.second = mutableState;
        this.first = obj;
    }

    /**
     * Always case 11, with the range in first and nodeHolder in second.
     */
    public ActionDispatcher(y1.s1_2 selector, k4.e_2 range, y1.v0_2 nodeHolder) {
        this.caseId = 11;
        this.first = range;
        this.second = nodeHolder;
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        Object value = null;
        h3.g_2 path = null;
        switch (this.caseId) {
            case 0:
                Job job = (Job) this.first;
                MutableState mutableState = (MutableState) this.second;
                Intrinsics.checkNotNullParameter((Message2) obj, "m");
                // Any pending job is closed before the new message is published. A null job is
                // skipped.
                if (job != null) {
                    ((Closeable2) job).close();
                }
                mutableState.setValue((Message2) obj);
                return Unit.INSTANCE;
            case 1:
                GroupViewModel groupViewModel = (GroupViewModel) this.first;
                State composeValueState = (MutableState) this.second;
                String next = (String) obj;
                Intrinsics.checkNotNullParameter(next, "next");
                ChatInfo chatInfo = ((ChatUiState) composeValueState.getValue()).group;
                if (chatInfo != null) {
                    value = chatInfo.sendPolicy;
                }
                // A missing group or sendPolicy counts as the empty string, so an empty next is
                // treated as unchanged.
                if (value == null) {
                    value = "";
                }
                groupViewModel.getClass();
                // No update is sent when the policy is unchanged or when "policy" is already in
                // selectedIds.
                if (!value.equals(next) && !((Set) groupViewModel.selectedIds.getValue()).contains("policy")) {
                    JsonPrimitive primitive = ri.n_2.c(next);
                    groupViewModel.addMember("policy", MapsKt.mapOf(new Pair("sendPolicy", primitive)), new LambdaDispatch(0, groupViewModel, next));
                }
                return Unit.INSTANCE;
            case 2:
                HamsPalette palette = (HamsPalette) this.first;
                State composeValueState2 = (State) this.second;
                j3.d_2 drawScope = (j3.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The bar width is the high-half float of d() scaled by the state value. With 400
                // and 0.25 the bar is 100 wide.
                float barWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * ((Number) composeValueState2.getValue()).floatValue();
                // The gradient spans only the bar, from x = 300 to 400 in that example, running
                // gold to brand.
                h3.a0_2 brush = GradientFactory.linear(CollectionsKt.listOf(new h3.r_2[]{new h3.r_2(palette.gold), new h3.r_2(palette.brand)}), Float.intBitsToFloat((int) (drawScope.d() >> 32)) - barWidth, Float.intBitsToFloat((int) (drawScope.d() >> 32)));
                // Packed offset: x in the high 32 bits, y in the low 32 bits
                long topLeft = (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32)) - barWidth)) << 32);
                // The size packs barWidth in the high half and the low-half float of d() in the
                // low half, so the bar takes that full extent.
                long rectSize = (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() & 4294967295L))) & 4294967295L) | (((long) Float.floatToRawIntBits(barWidth)) << 32);
                j3.d_2.s(drawScope, brush, topLeft, rectSize, 0.0f, null, 0, 120);
                return Unit.INSTANCE;
            case 3:
                w owner = (w) this.first;
                ConversationStateKey conversationStateKey = (ConversationStateKey) this.second;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                b9.f_2 observer = new b9.f_2(3, conversationStateKey);
                y_2 lifecycle = owner.g();
                // The observer is registered when the effect starts. The returned DisposeAction
                // receives the same owner and observer.
                lifecycle.a(observer);
                return new DisposeAction(4, owner, observer, conversationStateKey);
            case 4:
                State composeValueState3 = (MutableState) this.second;
                ArrayList arrayList = (ArrayList) this.first;
                x3.z0_2 recorder = (x3.z0_2) obj;
                j2.g1_2 listLoader = new j2.g1_2(1, arrayList);
                // U is raised only for the duration of the listLoader call and reset right after
                // it.
                recorder.U = true;
                listLoader.b(recorder);
                recorder.U = false;
                composeValueState3.getValue();
                return Unit.INSTANCE;
            case 5:
                EPoint ePoint = (EPoint) this.first;
                GestureState gestureState = (GestureState) this.second;
                Layer layer = (Layer) obj;
                Intrinsics.checkNotNullParameter(layer, "it");
                // Text and emoji layers move to ePoint plus the gesture offset, and other layer
                // types come back unchanged. gestureState must be a LayerItem.
                if (layer instanceof TextLayer) {
                    TextLayer textLayer = (TextLayer) layer;
                    // In the default mask each set bit keeps a parameter's default. 1011 =
                    // 0b1111110011 leaves bits 2 and 3 clear, so only x and y change.
                    layer = TextLayer.copyWithDefaults$default(textLayer, null, null, ePoint.readX() + ((LayerItem) gestureState).second.readX(), ePoint.readY() + ((LayerItem) gestureState).second.readY(), 0.0f, 0.0f, 0, null, null, 0.0f, 1011, null);
                } else if (layer instanceof EmojiLayer) {
                    EmojiLayer emojiLayer = (EmojiLayer) layer;
                    // 51 = 0b110011 likewise replaces only x and y.
                    layer = EmojiLayer.copyWithDefaults$default(emojiLayer, null, null, ePoint.readX() + ((LayerItem) gestureState).second.readX(), ePoint.readY() + ((LayerItem) gestureState).second.readY(), 0.0f, 0.0f, 51, null);
                }
                return layer;
            case 6:
                EditorViewModel editorViewModel = (EditorViewModel) this.first;
                EditDoc editDoc = (EditDoc) this.second;
                FilterId filterId = (FilterId) obj;
                Intrinsics.checkNotNullParameter(filterId, "f");
                // Picking the current filter again keeps its strength, while a different filter
                // resets strength to 1.0. Mask 319 replaces only the filter and strength.
                editorViewModel.pushDoc(EditDoc.copyWithDefaults$default(editDoc, 0, null, 0, false, null, null, filterId, filterId == editDoc.getFilterValue() ? editDoc.getStrengthValue() : 1.0f, null, 319, null));
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.first).invoke(EditDoc.copyWithDefaults$default((EditDoc) this.second, 0, null, 0, false, null, null, null, ((Float) obj).floatValue() / 100.0f, null, 383, null));
                return Unit.INSTANCE;
            case 8:
                p4.x_2 textFieldValue = (p4.x_2) this.first;
                Function1 function1 = (Function1) this.second;
                p4.x_2 textFieldValue2 = (p4.x_2) obj;
                // The callback fires only when the value actually differs, so echoing the same
                // value back does not re-trigger it.
                if (!Intrinsics.areEqual(textFieldValue, textFieldValue2)) {
                    function1.invoke(textFieldValue2);
                }
                return Unit.INSTANCE;
            case 9:
                List list = (List) this.first;
                l2.o1_2 provider = (l2.o1_2) this.second;
                x3.z0_2 recorder2 = (x3.z0_2) obj;
                ArrayList selected = y1.q0_2.l(list, (Function0) provider.b);
                // A null selection records nothing.
                if (selected != null) {
                    int size = selected.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair2 = (Pair) selected.get(i);
                        x3.a1_2 key = (x3.a1_2) pair2.getFirst();
                        Function0 function0 = (Function0) pair2.getSecond();
                        // A pair without a supplier records 0L.
                        x3.z0_2.i(recorder2, key, function0 != null ? ((w4.j_2) function0.invoke()).a : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                MutableState mutableState2 = (MutableState) this.second;
                Dialog dialog = (Dialog) this.first;
                return new StateAction(16, mutableState2, dialog);
            case 11:
                k4.e_2 range = (k4.e_2) this.first;
                MutableIntState flags = ((y1.v0_2) this.second).b;
                y1.z0_2 subscriber = (y1.z0_2) obj;
                k4.n_2 event = (k4.n_2) range.a;
                k4.n0_2 data = event.b();
                k4.h0_2 start = data != null ? data.a : null;
                k4.n0_2 data2;
                // start always comes from data.a. Flag bit 1 folds in data.b, bit 2 folds in
                // data.c and bit 4 folds in data.d, each step applied to the previous non-null
                // result. With flags 5, a, b and d are folded in and c is left out.
                k4.h0_2 span = (flags.getIntValue() & 1) != 0 && (data2 = event.b()) != null ? data2.b : null;
                if (start != null) {
                    span = start.c(span);
                }
                k4.n0_2 data3;
                k4.h0_2 span2 = (flags.getIntValue() & 2) != 0 && (data3 = event.b()) != null ? data3.c : null;
                if (span != null) {
                    span2 = span.c(span2);
                }
                k4.h0_2 outer = null;
                if ((flags.getIntValue() & 4) != 0) {
                    k4.n0_2 data4 = event.b();
                    if (data4 != null) {
                        outer = data4.d;
                        value = outer;
                    }
                }
                // If nothing before the bit-4 part is present, that part alone (or null) becomes
                // the result.
                Object merged = span2 != null ? span2.c(outer) : value;
                rh.s_2 box = new rh.s_2();
                // Each call replaces subscriber.b with the newly created value.
                subscriber.b = subscriber.a.b(new LayerUpdate(5, box, range, merged));
                return Unit.INSTANCE;
            case 12:
                y1.s1_2 selector = (y1.s1_2) this.first;
                k4.e_2 range2 = (k4.e_2) this.second;
                h3.j0_2 graphicsLayerScope = (h3.j0_2) obj;
                k4.g_2 anchor = selector.b;
                MutableState cachedResult = selector.a;
                k4.m0_2 measurement = (k4.m0_2) cachedResult.getValue();
                k4.l0_2 binding;
                // A path is built only when the selector's anchor matches the anchor in the cached
                // measurement. Otherwise path stays null and the layer is left untouched.
                if (Intrinsics.areEqual(anchor, measurement != null && (binding = measurement.a) != null ? binding.a : null)) {
                    k4.m0_2 measurement2 = (k4.m0_2) cachedResult.getValue();
                    if (measurement2 != null) {
                        k4.p_2 lineMetrics = measurement2.b;
                        k4.e_2 rangeResolve = y1.s1_2.c(range2, measurement2);
                        if (rangeResolve != null) {
                            int i2 = rangeResolve.c;
                            int i3 = rangeResolve.b;
                            h3.g_2 selectionPath = measurement2.i(i3, i2);
                            g3.c_2 cursor = measurement2.b(i3);
                            g3.c_2 cursor2 = measurement2.b(i2 - 1);
                            // When start and end share a line, x shifts to the leftmost of the two
                            // cursors. A selection spanning lines keeps x at 0.
                            float fMin = lineMetrics.d(i3) == lineMetrics.d(i2 - 1) ? Math.min(cursor2.a, cursor.a) : 0.0f;
                            float f = cursor.b;
                            // Shift the path by the negated (x, y) offset packed into one long
                            selectionPath.g(((Float.floatToRawIntBits(f) & 4294967295L) | (((long) Float.floatToRawIntBits(fMin)) << 32)) ^ 0x8000000080000000L);
                            path = selectionPath;
                        }
                    } else {
                        path = null;
                    }
                }
                y1.r1_2 markerHandle = path != null ? new y1.r1_2(path) : null;
                if (markerHandle != null) {
                    graphicsLayerScope.m(markerHandle);
                    graphicsLayerScope.e(true);
                }
                return Unit.INSTANCE;
            case 13:
                List list2 = (List) this.first;
                List list3 = (List) this.second;
                x3.z0_2 recorder3 = (x3.z0_2) obj;
                // Either list may be null. Direct values are recorded first, then
                // supplier-provided ones, where a missing supplier records 0L.
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        Pair pair22 = (Pair) list2.get(i4);
                        x3.z0_2.i(recorder3, (x3.a1_2) pair22.getFirst(), ((w4.j_2) pair22.getSecond()).a);
                    }
                }
                if (list3 != null) {
                    int size3 = list3.size();
                    for (int i5 = 0; i5 < size3; i5++) {
                        Pair pair23 = (Pair) list3.get(i5);
                        x3.a1_2 key2 = (x3.a1_2) pair23.getFirst();
                        Function0 function02 = (Function0) pair23.getSecond();
                        x3.z0_2.i(recorder3, key2, function02 != null ? ((w4.j_2) function02.invoke()).a : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                NavDestination navDestination = (NavDestination) this.first;
                b9.i navController = ((NavController) this.second).b;
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                AnimBuilder animBuilder = navOptionsBuilder.a;
                // Both animation fields are zeroed before any early return.
                animBuilder.e = 0;
                animBuilder.f = 0;
                if (navDestination instanceof NavGraph) {
                    // Nothing more to do when the current destination's parent is already in this hierarchy
                    Iterator it = c0.q_2.A(navDestination).iterator();
                    while (it.hasNext()) {
                        NavDestination navDestination2 = (NavDestination) it.next();
                        NavDestination current = navController.g();
                        if (Intrinsics.areEqual(navDestination2, current != null ? current.W : null)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // The target is the last element of the filtered sequence. An empty sequence
                    // throws NoSuchElementException.
                    Iterator iterator = yh.i.b0(navController.h(), new y1.g1_2(13)).iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Sequence is empty.");
                    }
                    Object last = iterator.next();
                    while (iterator.hasNext()) {
                        last = iterator.next();
                    }
                    navOptionsBuilder.d = ((NavDestination) last).V.a;
                    navOptionsBuilder.f = false;
                    PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                    popUpToBuilder.b = true;
                    navOptionsBuilder.f = popUpToBuilder.a;
                    navOptionsBuilder.g = popUpToBuilder.b;
                }
                return Unit.INSTANCE;
            case 15:
                State composeValueState4 = (State) this.first;
                z8.i route = (z8.i) this.second;
                return new StateAction(19, composeValueState4, route);
            case 16:
                NavController navState = (NavController) this.first;
                w owner2 = (w) this.second;
                navState.getClass();
                Intrinsics.checkNotNullParameter(owner2, "owner");
                b9.i controller = navState.b;
                b9.f_2 observer2 = controller.r;
                // The observer moves only when the owner changes. It is removed from the old
                // owner's lifecycle before being added to the new one, so it is never registered
                // twice.
                if (!owner2.equals(controller.n)) {
                    w owner3 = controller.n;
                    if (owner3 != null) {
                        y_2 lifecycle2 = owner3.g();
                        if (lifecycle2 != null) {
                            lifecycle2.f(observer2);
                        }
                    }
                    controller.n = owner2;
                    owner2.g().a(observer2);
                }
                return new z8.r_2();
            default:
                p3.a_2 tracker = (p3.a_2) this.first;
                Function1 function12 = (Function1) this.second;
                Message2 message2 = (Message2) obj;
                Intrinsics.checkNotNullParameter(message2, "m");
                // The tracker is updated before the callback receives the message id.
                tracker.a(0);
                function12.invoke(message2.id);
                return Unit.INSTANCE;
        }
    }
}
