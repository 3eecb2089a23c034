package app.whisper2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.media2.ViewerClickHandler;
import app.theme.AppTypography;
import app.theme.HamsPalette;
import app.theme.Typography;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the viewers bottom panel: a title that depends on the viewers list, a fixed hint
 * line, then a loading, error or list section and a bottom spacer.
 */
public final class StoryViewersPanel implements Function3 {
    public final ViewersWhisperState state;
    public final HamsPalette colors;
    public final Function1 onViewerClick;
    public final long viewerColor;

    public StoryViewersPanel(ViewersWhisperState viewersState, HamsPalette hamsPalette, Function1 onViewerClick, long viewerColor) {
        this.state = viewersState;
        this.colors = hamsPalette;
        this.onViewerClick = onViewerClick;
        this.viewerColor = viewerColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = state.viewers;
        p1.t_2 HamsBottomPanel = (p1.t_2) obj;
        o2.s_2 composer = (o2.s_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(HamsBottomPanel, "$this$HamsBottomPanel");
        // The second argument is false only when bits 0 and 4 of changed read 16. For example, 16
        // gives false and 17 gives true. The else branch calls U() instead of drawing.
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            WhisperComposables.LoadingRow(0, composer);
            float f = 16;
            float bottomPadding = 8;
            a3.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.q(a3.o_2.b, f, 4, f, bottomPadding);
            p1.s_2 columnPolicy = p1.q_2.a(p1.i.c, a3.d_2.g0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materializedModifier = a3.a_2.c(paddedModifier, composer);
            z3.k_2.T.getClass();
            z3.i createNode = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(columnPolicy, composer, setMeasurePolicy);
            z3.h_2 setLocalMap = z3.j_2.e;
            o2.b_2.C(localMap, composer, setLocalMap);
            z3.h_2 setCompositeKeyHash = z3.j_2.g;
            // The key hash is written when S is set or the stored value differs from
            // compositeKeyHash.
            if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(compositeKeyHash))) {
                a0.h_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(materializedModifier, composer, setModifier);
            String str = state.error;
            String title;
            // A null list gets a generic title, an empty list gets a "no one yet" title, and
            // otherwise the title is built from list.size().
            if (list == null) {
                title = "من شاهدها";
            } else if (list.isEmpty()) {
                title = "لم يشاهدها أحدٌ بعد";
            } else {
                title = j.b_2.g("شاهدها ", list.size());
            }
            l2.d2_2.b(title, null, colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.textStyle(Typography.callout), composer, 0, 0, 131066);
            l2.d2_2.b("تظهر المشاهدة حين يفتحها أحدٌ في العارض — لا حين تمرّ بطاقتها في خلاصته.", androidx.compose.foundation.layout.a_2.r(a3.o_2.b, 0.0f, 2, 0.0f, 0.0f, 13), colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.footnote, composer, 54, 0, 131064);
            composer.p(true);
            // A present list takes precedence over the error. The spinner appears only while both
            // the list and the error are null.
            if (list == null && str == null) {
                // Every branch calls a0 with its own constant and ends with p(false), even the
                // empty-list one. Keep those pairs matched when adding branches.
                composer.a0(1957642048);
                float indicatorSize = 28;
                a3.r_2 boxModifier = androidx.compose.foundation.layout.a_2.p(0.0f, indicatorSize, 1, androidx.compose.foundation.layout.d_2.c(a3.o_2.b, 1.0f));
                x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.Y, false);
                int boxKeyHash = Long.hashCode(composer.T);
                o2.p1_2 boxLocalMap = composer.l();
                a3.r_2 boxMaterialized = a3.a_2.c(boxModifier, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(createNode);
                } else {
                    composer.n0();
                }
                o2.b_2.C(boxPolicy, composer, setMeasurePolicy);
                o2.b_2.C(boxLocalMap, composer, setLocalMap);
                if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(boxKeyHash))) {
                    a0.h_2.v(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                o2.b_2.C(boxMaterialized, composer, setModifier);
                l2.q0_2.a(androidx.compose.foundation.layout.d_2.i(a3.o_2.b, indicatorSize), colors.brand, (float) 2.5, 0L, 0, 0.0f, composer, 390, 56);
                composer.p(true);
                composer.p(false);
            } else if (list == null) {
                composer.a0(557607517);
                if (str == null) {
                    str = "";
                }
                l2.d2_2.b(str, androidx.compose.foundation.layout.a_2.p(0.0f, 24, 1, androidx.compose.foundation.layout.d_2.c(a3.o_2.b, 1.0f)), colors.muted, 0L, null, 0L, new v4.k_2(3), 0L, 0, false, 0, 0, Typography.subhead, composer, 48, 0, 130040);
                composer.p(false);
            } else if (list.isEmpty()) {
                // An empty list draws nothing further, because the title already says no one has
                // viewed it.
                composer.a0(1957656007);
                composer.p(false);
            } else {
                composer.a0(1957658312);
                // Takes 0.6 × screenHeightDp, so an 800 dp screen gives 480 dp, and tags the list
                // "viewers_list".
                a3.r_2 listModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.g(0.0f, ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.6f, 1, androidx.compose.foundation.layout.d_2.c(a3.o_2.b, 1.0f)), "viewers_list");
                // The non-short-circuit | makes all four checks run on every pass, even after one
                // has already reported a change.
                boolean inputsChanged = composer.h(list) | composer.f(onViewerClick) | composer.f(colors) | composer.e(viewerColor);
                Object content = composer.O();
                // The click handler is rebuilt only when an input changed or the read slot equals
                // o2.n_2.a. Otherwise the stored instance is passed again.
                if (inputsChanged || content == o2.n_2.a) {
                    content = new ViewerClickHandler(list, viewerColor, this.colors, this.onViewerClick);
                    composer.k0(content);
                }
                d0.i.y(listModifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 0, 510);
                composer.p(false);
            }
            // A 12 bottom gap follows every branch, including loading and error.
            p1.m_2.a(androidx.compose.foundation.layout.a_2.r(a3.o_2.b, 0.0f, 0.0f, 0.0f, 12, 7), composer, 6);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
