package editor;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.font.FontWeight;
import app.dispatch4.TextStyles;
import graphics.Units;
import java.util.List;


import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared no-argument factory; the id picks which value is produced. The program builds ids 1 to 5,
// 9 and 13; the library defaults the minifier merged in (Material colour, shape and typography
// defaults, composition locals, gesture constants), which nothing in the program builds and which
// name classes that exist nowhere, are not kept.
public final class DefaultValueFactory implements Function0 {
    /**
     * Selects the case in a(); valid values are 0 to 28.
     */
    public final int id;

    public DefaultValueFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        // The otherwise unused reads below make sure the owning class is initialised.
        switch (id) {
            // TextStyle's serializer delegate is built through this case, so it must stay id 0.
            case 0:
                return TextStyle.access$get$cachedSerializer$cp();
            case 1:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return unit;
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf("public", SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return unit;
            case 13:
                return unit;
            case 15:
                {
                    ProvidableCompositionLocal trigger = ColorSchemeKt.getLocalColorScheme();
                    return Boolean.TRUE;
                }
            case 17:
                return Units.dp(48);
            case 21:
                return new Shapes();
            case 22:
                return Units.dp(0);
            default:
                // Any id outside 0 to 28 ends up here.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
