/*
 * Adapts one Function1 to many unrelated Compose callbacks: the constructor stores a case number
 * and two captured objects, and invoke casts those objects and the incoming argument to suit that
 * number. The branches hide the keyboard and select a message, update a group's send policy, draw
 * a gradient bar, offset an editor layer by a drag, switch a filter or rescale its strength, wrap
 * an interaction source in a StateAction, or run a haptic long press. Any case number without its
 * own branch falls into the haptic branch. Case 5 returns the moved layer and case 10 a new
 * StateAction, while the other working branches return Unit.
 */
package app.chat2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.story.Message;
import graphics.Color3;
import graphics.Draw;
import haptics.Haptics;
import app.theme.HamsPalette;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.ui.StateAction;
import kotlin.Unit;
import app.ui2.GroupViewModel;
import app.ui2.LambdaDispatch;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import editor.EPoint;
import editor.EditDoc;
import editor.EmojiLayer;
import editor.FilterId;
import editor.Layer;
import editor.TextLayer;
import image.editor.EditorViewModel;
import image.editor.GestureState;
import image.editor.LayerItem;
import java.util.ArrayList;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.gradient.GradientFactory;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * One Function1 covers many callbacks, chosen by caseId. What first and second hold depends on the
 * case, and a mismatched cast fails at invoke time.
 * Cases 4, 8, 9, 11 to 14 and 16 were library internals that nothing in the program calls, and the
 * libraries carry them themselves: Compose's placement recorders, text field value change, text
 * selection highlight path and span merge, and the navigation controller's options and lifecycle
 * owner.
 */
public final class ActionDispatcher implements Function1 {
    /**
     * Fixed at construction; invoke reads it once to choose a branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * Positional constructor: each object goes into the field of the same name.
     */
    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The MutableState is stored in second and the other object in first, so the two constructors
     * take the same pair in opposite orders for the same case.
     */
    public ActionDispatcher(MutableState mutableState, Object obj, int i) {
        this.caseId = i;
        this.second = mutableState;
        this.first = obj;
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        // Only case 1 assigns this, and it falls back to the empty string when there is no group
        // or no send policy.
        Object value = null;
        switch (this.caseId) {
            case 0:
                SoftwareKeyboardController job = (SoftwareKeyboardController) this.first;
                MutableState mutableState = (MutableState) this.second;
                Intrinsics.checkNotNullParameter((Message) obj, "m");
                // A null keyboard controller just skips hiding; the message is stored in the state
                // either way.
                if (job != null) {
                    ((SoftwareKeyboardController) job).hide();
                }
                mutableState.setValue((Message) obj);
                return Unit.INSTANCE;
            case 1:
                GroupViewModel groupViewModel = (GroupViewModel) this.first;
                State composeValueState = (MutableState) this.second;
                String next = (String) obj;
                Intrinsics.checkNotNullParameter(next, "next");
                GroupInfo chatInfo = ((ChatUiState) composeValueState.getValue()).group;
                if (chatInfo != null) {
                    value = chatInfo.sendPolicy;
                }
                if (value == null) {
                    value = "";
                }
                // Calling getClass() throws a NullPointerException here if the view model is null,
                // before any state is read.
                groupViewModel.getClass();
                // No request is made when next equals the current policy or when "policy" is
                // already in the view model's selectedIds set. Otherwise the map {"sendPolicy":
                // next} is sent under the key "policy" with a LambdaDispatch that carries next.
                // For example, current "all" and next "admins" sends one update.
                if (!value.equals(next) && !((Set) groupViewModel.selectedIds.getValue()).contains("policy")) {
                    JsonPrimitive primitive = JsonElementKt.JsonPrimitive(next);
                    groupViewModel.addMember("policy", MapsKt.mapOf(new Pair("sendPolicy", primitive)), new LambdaDispatch(0, groupViewModel, next));
                }
                return Unit.INSTANCE;
            case 2:
                HamsPalette palette = (HamsPalette) this.first;
                State composeValueState2 = (State) this.second;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The high 32 bits of the packed canvas size are the width as float bits; barWidth
                // is that width times the fraction held in the state. Width 400 and fraction 0.25
                // give barWidth 100.
                float barWidth = Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) * ((Number) composeValueState2.getValue()).floatValue();
                // The gradient runs gold then brand, with positions width − barWidth and width, so
                // with the example above it gets 300 and 400.
                Brush brush = GradientFactory.linear(CollectionsKt.listOf(new Color[]{Color3.box(palette.gold), Color3.box(palette.brand)}), Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) - barWidth, Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)));
                // Packed offset: x in the high 32 bits, y in the low 32 bits
                long topLeft = (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) - barWidth)) << 32);
                // Size packs barWidth high and the full canvas height (the low 32 bits) low. The
                // rectangle therefore starts at x = width − barWidth, y = 0 and reaches the right
                // edge; in the example it spans x 300 to 400.
                long rectSize = (Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(drawScope) & 4294967295L))) & 4294967295L) | (((long) Float.floatToRawIntBits(barWidth)) << 32);
                Draw.rect(drawScope, brush, topLeft, rectSize, 0.0f, null, 0, 120);
                return Unit.INSTANCE;
            case 3:
                throw new IllegalStateException("kind 3 is built by nothing");
            case 5:
                EPoint ePoint = (EPoint) this.first;
                GestureState gestureState = (GestureState) this.second;
                Layer layer = (Layer) obj;
                Intrinsics.checkNotNullParameter(layer, "it");
                // Only text and emoji layers are moved; any other layer is returned unchanged. The
                // new position is ePoint plus the second point of the gesture state, so (10, 20)
                // plus (5, −3) gives (15, 17).
                if (layer instanceof TextLayer) {
                    TextLayer textLayer = (TextLayer) layer;
                    layer = TextLayer.copyWithDefaults$default(textLayer, null, null, ePoint.readX() + ((LayerItem) gestureState).second.readX(), ePoint.readY() + ((LayerItem) gestureState).second.readY(), 0.0f, 0.0f, 0, null, null, 0.0f, 1011, null);
                } else if (layer instanceof EmojiLayer) {
                    EmojiLayer emojiLayer = (EmojiLayer) layer;
                    layer = EmojiLayer.copyWithDefaults$default(emojiLayer, null, null, ePoint.readX() + ((LayerItem) gestureState).second.readX(), ePoint.readY() + ((LayerItem) gestureState).second.readY(), 0.0f, 0.0f, 51, null);
                }
                return layer;
            case 6:
                EditorViewModel editorViewModel = (EditorViewModel) this.first;
                EditDoc editDoc = (EditDoc) this.second;
                FilterId filterId = (FilterId) obj;
                Intrinsics.checkNotNullParameter(filterId, "f");
                // Picking the filter already applied keeps its strength, and picking a different
                // one resets strength to 1.0; the copied document goes to pushDoc.
                editorViewModel.pushDoc(EditDoc.copyWithDefaults$default(editDoc, 0, null, 0, false, null, null, filterId, filterId == editDoc.getFilterValue() ? editDoc.getStrengthValue() : 1.0f, null, 319, null));
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.first).invoke(EditDoc.copyWithDefaults$default((EditDoc) this.second, 0, null, 0, false, null, null, null, ((Float) obj).floatValue() / 100.0f, null, 383, null));
                return Unit.INSTANCE;
            case 10:
                MutableState mutableState2 = (MutableState) this.second;
                MutableInteractionSource dialog = (MutableInteractionSource) this.first;
                // The argument is ignored; this returns a StateAction of case 16 that holds the
                // two captured objects.
                return new StateAction(16, mutableState2, dialog);
            case 15:
                throw new IllegalStateException("kind 15 is built by nothing");
            default:
                // Every caseId without its own branch lands here, so such an id must be built with
                // a HapticFeedback in first and a Function1 in second.
                HapticFeedback haptics = (HapticFeedback) this.first;
                Function1 function12 = (Function1) this.second;
                Message message2 = (Message) obj;
                Intrinsics.checkNotNullParameter(message2, "m");
                // A long-press haptic runs before the callback receives the message id.
                Haptics.perform(haptics, 0);
                function12.invoke(message2.id);
                return Unit.INSTANCE;
        }
    }
}
