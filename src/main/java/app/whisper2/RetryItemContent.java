package app.whisper2;

import app.settings.ReportUiAction;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.dialog.ButtonVariant;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// item content shown when loading the whispers list failed: either the error
// text with a retry button, or a single tappable error line that retries.
public final class RetryItemContent implements Function3 {
    // 0 = error text with retry button, otherwise tappable error line.
    public final int selector;
    public final FeedState state;
    public final HamsPalette palette;
    public final MediaPickerViewModel viewModel;

    public RetryItemContent(FeedState state, HamsPalette palette, MediaPickerViewModel viewModel, int selector) {
        this.selector = selector;
        this.state = state;
        this.palette = palette;
        this.viewModel = viewModel;
    }

    /**
     * Both branches follow the same steps: cast the three arguments, require the item scope to be
     * non-null, then build the content only when R returns true, else call U. The result is always
     * bh.c0_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (selector) {
            case 0: {
                u1.f_2 item = (u1.f_2) obj;
                o2.s_2 composer = (o2.s_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The second argument is false only when (changed & 0x11) is exactly 16. For
                // example, changed 16 gives false, while 17 or 0 give true.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    a3.o_2 modifier = a3.o_2.b;
                    a3.r_2 column = androidx.compose.foundation.layout.a_2.p(0.0F, 40, 1,
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0F));
                    a3.g_2 horizontal = a3.d_2.h0;
                    p1.s_2 measurePolicy = p1.q_2.a(p1.i.c, horizontal, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    o2.p1_2 locals = composer.l();
                    a3.r_2 materialized = a3.a_2.c(column, composer);
                    z3.k_2.T.getClass();
                    z3.i factory = z3.j_2.b;
                    composer.d0();
                    // When S is set, the node is created through factory; otherwise n0 is called.
                    // The setters below run on both paths.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    o2.b_2.C(measurePolicy, composer, z3.j_2.f);
                    o2.b_2.C(locals, composer, z3.j_2.e);
                    z3.h_2 setHash = z3.j_2.g;
                    // The hash is written when S is set or when the stored value differs from
                    // hashCode, so an unchanged hash causes no write.
                    if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode)) {
                        a0.h_2.v(hashCode, composer, hashCode, setHash);
                    }
                    o2.b_2.C(materialized, composer, z3.j_2.d);
                    String error = state.error;
                    k4.q0_2 style = Typography.body;
                    l2.d2_2.b(error, null, palette.muted, 0L, null, 0L, new v4.k_2(3), 0L, 0, false, 0, 0, style,
                            composer, 0, 0, 130042);
                    MediaPickerViewModel model = viewModel;
                    // The retry action is rebuilt only when h reports a changed view model or
                    // nothing is stored yet (o2.n_2.a). Otherwise the stored instance is reused
                    // across runs.
                    boolean changedInstance = composer.h(model);
                    Object rememberedValue = composer.O();
                    if (changedInstance || rememberedValue == o2.n_2.a) {
                        ReportUiAction reportUiAction = new ReportUiAction(0, model, MediaPickerViewModel.class,
                                "retry", "retry()V", 0, 0, 17);
                        composer.k0(reportUiAction);
                        rememberedValue = reportUiAction;
                    }
                    rh.i retry = (rh.i) rememberedValue;
                    ButtonVariant buttonVariant = ButtonVariant.Secondary;
                    a3.r_2 tagged = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.a_2.r(modifier, 0.0F, 12, 0.0F, 0.0F, 13),
                            "whispers_retry");
                    y9.p_2.f("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
                            (Function0) retry, tagged, buttonVariant, null, false, false, false, null, composer, 3462,
                            496);
                    // p(true) pairs with d0 above. Both run only on the branch that builds
                    // content, so keep them together.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                u1.f_2 item2 = (u1.f_2) obj;
                o2.s_2 composer2 = (o2.s_2) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer2.R(changed2 & 1, (changed2 & 0x11) != 16)) {
                    a3.o_2 modifier2 = a3.o_2.b;
                    a3.r_2 padded = androidx.compose.foundation.layout.a_2.r(
                            androidx.compose.foundation.layout.d_2.c(modifier2, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
                    x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.Y, false);
                    int hashCode2 = Long.hashCode(composer2.T);
                    o2.p1_2 locals2 = composer2.l();
                    a3.r_2 materialized2 = a3.a_2.c(padded, composer2);
                    z3.k_2.T.getClass();
                    z3.i factory2 = z3.j_2.b;
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(factory2);
                    } else {
                        composer2.n0();
                    }
                    o2.b_2.C(boxPolicy, composer2, z3.j_2.f);
                    o2.b_2.C(locals2, composer2, z3.j_2.e);
                    z3.h_2 setHash2 = z3.j_2.g;
                    if (composer2.S || !Intrinsics.areEqual(composer2.O(), hashCode2)) {
                        a0.h_2.v(hashCode2, composer2, hashCode2, setHash2);
                    }
                    o2.b_2.C(materialized2, composer2, z3.j_2.d);
                    // The whole line, error text plus the fixed suffix, is the tap target, so no
                    // separate button exists in this branch.
                    String text = a0.h_2.m(state.error,
                            " \u2014 \u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629");
                    k4.q0_2 style2 = Typography.subhead;
                    HamsPalette colors = palette;
                    long brand = colors.brand;
                    // The fill is surface blended with h3.r_2.f at 0.9, drawn over the modifier
                    // returned by y9.p_2.P.
                    a3.r_2 background = androidx.compose.foundation.a_2.b(y9.p_2.P(modifier2, x1.e_2.a),
                            ColorPalettes.blend(0.9F, colors.surface, h3.r_2.f), h3.i0_2.a_3);
                    MediaPickerViewModel model2 = viewModel;
                    boolean changedInstance2 = composer2.h(model2);
                    Object rememberedValue3 = composer2.O();
                    // This follows the same remember rule as the button branch; only the last
                    // ReportUiAction argument differs (16 here, 17 there).
                    if (changedInstance2 || rememberedValue3 == o2.n_2.a) {
                        rememberedValue3 = new ReportUiAction(0, model2, MediaPickerViewModel.class, "retry",
                                "retry()V", 0, 0, 16);
                        composer2.k0(rememberedValue3);
                    }
                    // The remembered retry action is passed to pressScaleModifier, so tapping the
                    // text calls retry.
                    l2.d2_2.b(text,
                            androidx.compose.foundation.layout.a_2.o(AppUtils.pressScaleModifier(background,
                                    (Function0) (rh.i) rememberedValue3, false, 0.0F, 0, null, composer2, 30), 14, 6),
                            brand, 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, composer2, 0, 0, 131064);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
