package app.register;

import androidx.compose.runtime.ProvidableCompositionLocal;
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

import app.loader.c2_2;

import org.webrtc.EglBase;
import kotlin.jvm.functions.Function0;

// Factory of default values, selected by index.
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
            case 5:
                {
                    // e() is called before the observer is returned.
                    y2.q_2 observer = new y2.q_2(new NavigationLambda(22));
                    observer.e();
                    return observer;
                }
            case 6:
                // Reading this default always throws, so a missing provider shows up at the read
                // site.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 7:
                return CallKind.serializer();
            case 8:
                return CallLogEntry.serializer();
            case 9:
                return CallLogPageDto.serializer();
            case 10:
                return CallLogSnap.entriesSerializer();
            case 11:
                // Creates a new EglBase on every call. The caller owns it.
                return EglBase.create();
            case 12:
                {
                    ProvidableCompositionLocal compositionLocal = j1.q0_2.a;
                    return j1.c0_2.a;
                }
            case 13:
                return new j1.b1_2();
            case 14:
                return new j1.m1_2(0);
            case 15:
                {
                    ji.e_2 scheduler = ci.n0_2.a;
                    return ji.d_2.W;
                }
            case 16:
                return new j2.e1_2(1L);
            case 17:
                {
                    ProvidableCompositionLocal compositionLocal = j2.f1_2.a;
                    // Returns null after reading the field.
                    return null;
                }
            case 18:
                return c2_2.b;
            case 19:
                return DrawLayer.pointListSerializer();
            case 20:
                return EditDoc.getFilterSerializer();
            case 21:
                return EditDoc.getLayersSerializer();
            case 22:
                return FilterId.serializer();
            case 23:
                return Layer.serializer();
            case 24:
                return MaskKind.serializer();
            case 25:
                return MaskLayer.kindSerializer();
            case 26:
                return MaskLayer.pointsSerializer();
            case 27:
                return TextAlign.serializer();
            case 28:
                return TextLayer.getStyleSerializer();
            default:
                return TextLayer.getAlignSerializer();
        }
    }
}
