package editor;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.font.FontWeight;
import app.dispatch4.TextStyles;
import graphics.Units;
import java.util.List;

import app.dispatch4.e2_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared no-argument factory; the id picks which value is produced.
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
                {
                    Object trigger = jg.x_2.a;
                    return unit;
                }
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf("public", SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                {
                    List trigger = jg.p0_2.a;
                    return unit;
                }
            case 7:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return unit;
            case 10:
                {
                    ProvidableCompositionLocal trigger = k6.a_2.a;
                    return null;
                }
            case 11:
                return kg.k_2.X.a();
            case 12:
                {
                    float trigger = l1.b0_2.a;
                    return Boolean.TRUE;
                }
            case 13:
                {
                    float trigger = l1.b0_2.a;
                    return unit;
                }
            case 14:
                return l2.b_2.b(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, -1, 65535);
            case 15:
                {
                    ProvidableCompositionLocal trigger = ColorSchemeKt.getLocalColorScheme();
                    return Boolean.TRUE;
                }
            case 16:
                {
                    x3.o_2 trigger = l2.q_2.a;
                    return Boolean.TRUE;
                }
            case 17:
                return Units.dp(48);
            case 18:
                {
                    ProvidableCompositionLocal trigger = l2.r_2.a;
                    return Boolean.FALSE;
                }
            case 19:
                return l2.u_2.a;
            case 20:
                return new l2.r0_2();
            case 21:
                return new Shapes();
            case 22:
                return Units.dp(0);
            case 23:
                return n2.t_2.a;
            case 24:
                return new e2_2(n2.s_2.d, n2.s_2.e, n2.s_2.f, n2.s_2.g, n2.s_2.h, n2.s_2.i, n2.s_2.m, n2.s_2.n,
                        n2.s_2.o, n2.s_2.a, n2.s_2.b, n2.s_2.c, n2.s_2.j, n2.s_2.k, n2.s_2.l);
            case 25:
                {
                    ProvidableCompositionLocal trigger = la.q_2.a;
                    return la.a_2.a;
                }
            case 26:
                return la.l_2.a;
            case 27:
                return mg.a_2.a;
            case 28:
                {
                    androidx.compose.ui.text.TextStyle firstStyle;
                    androidx.compose.ui.text.TextStyle secondStyle;
                    androidx.compose.ui.text.TextStyle thirdStyle;
                    androidx.compose.ui.text.TextStyle baseStyle;
                    androidx.compose.ui.text.TextStyle lastStyle;
                    // Java evaluates arguments left to right, so firstStyle, secondStyle,
                    // thirdStyle and baseStyle are assigned before their later uses in this list.
                    return new e2_2(firstStyle = mg.h_2.a, firstStyle, firstStyle, secondStyle = mg.h_2.b, secondStyle,
                            thirdStyle = mg.h_2.c, thirdStyle, mg.h_2.d,
                            TextStyles.copy(baseStyle = mg.h_2.g, 0L, 0L, FontWeight.Companion.getSemiBold(), null, null, 0L, 0, 0, 0L, null, 16777211),
                            mg.h_2.e, baseStyle, mg.h_2.h,
                            TextStyles.copy(baseStyle, 0L, 0L, FontWeight.Companion.getMedium(), null, null, 0L, 0, 0, 0L, null, 16777211),
                            lastStyle = mg.h_2.i, lastStyle);
                }
            default:
                // Any id outside 0 to 28 ends up here.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
