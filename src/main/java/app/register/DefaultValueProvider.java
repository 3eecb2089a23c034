package app.register;

import androidx.compose.runtime.SnapshotStateKt;
import app.call2.CallKind;
import app.call2.CallLogEntry;
import app.call2.CallLogPageDto;
import app.call2.CallLogSnap;
import editor.DrawLayer;
import editor.EditDoc;
import editor.FilterId;
import editor.Layer;
import editor.MaskKind;
import editor.MaskLayer;
import editor.TextAlign;
import editor.TextLayer;

import org.webrtc.EglBase;
import kotlin.jvm.functions.Function0;

// Factory of default values, selected by index.
// Kinds 5, 6 and 12 to 18 were library internals that nothing in the program calls, and the
// libraries carry them themselves: a snapshot observer, LocalLifecycleOwner's missing default,
// foundation text and selection defaults, a coroutine dispatcher. The serializer kinds call the
// factories that the call and editor classes now hand to their own lazies.
public final class DefaultValueProvider implements Function0 {
    public final int index;

    public DefaultValueProvider(int index) {
        this.index = index;
    }

    /**
     * Indices 0, 2, 3 and 4 give a state holding "" and 1 gives one holding false. Any index above
     * 28 or below 0 falls to the align serializer.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return CallKind.newSerializer();
            case 8:
                return CallLogEntry.kindSerializer();
            case 9:
                return CallLogPageDto.access$_childSerializers$_anonymous_();
            case 10:
                return CallLogSnap.entriesSerializer();
            case 11:
                // Creates a new EglBase on every call. The caller owns it.
                return EglBase.create();
            case 19:
                return DrawLayer.buildPointsSerializer();
            case 20:
                return EditDoc.getFilterSerializer$cp();
            case 21:
                return EditDoc.getLayersSerializer$cp();
            case 22:
                return FilterId.access$get$cachedSerializer$cp();
            case 23:
                return Layer.buildSerializer();
            case 24:
                return MaskKind.buildSerializer();
            case 25:
                return MaskLayer.getKindSerializer();
            case 26:
                return MaskLayer.getPointsSerializer();
            case 27:
                return TextAlign.createSerializer();
            case 28:
                return TextLayer.accessStyleSerializer();
            default:
                return TextLayer.accessAlignSerializer();
        }
    }
}
