package app.settings;

import app.chat.prefs.ThemeChoice;
import app.theme.DialogSpacing;
import app.ui2.WhisperFunctionRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemeSettingsLambda implements Function2 {

    public final int type;

    public final ThemeChoice theme;

    public final SettingsViewModel viewModel;


    /**
     * The int is ignored; this constructor only selects type 1, the themeSection branch.
     */
    public ThemeSettingsLambda(ThemeChoice theme, SettingsViewModel viewModel, int i) {
        this.type = 1;
        this.theme = theme;
        this.viewModel = viewModel;
    }

    public ThemeSettingsLambda(ThemeChoice theme, SettingsViewModel viewModel) {
        this.type = 0;
        this.theme = theme;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                o2.s_2 composer = (o2.s_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when composer.R accepts the low two bits of the changed
                // flags; otherwise composer.U is called instead.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    a3.r_2 modifier = androidx.compose.foundation.layout.a_2.n(a3.o_2.b, DialogSpacing.padding);
                    x3.o0_2 measurePolicy = p1.m_2.d(a3.d_2.U, false);
                    int hash = Long.hashCode(composer.T);
                    o2.p1_2 localMap = composer.l();
                    a3.r_2 materialized = a3.a_2.c(modifier, composer);
                    z3.k_2.T.getClass();
                    z3.i factory = z3.j_2.b;
                    composer.d0();
                    // Uses factory when composer.S is set, otherwise composer.n0, before the
                    // measure policy, locals and modifier are written.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    o2.b_2.C(measurePolicy, composer, z3.j_2.f);
                    o2.b_2.C(localMap, composer, z3.j_2.e);
                    z3.h_2 setHash = z3.j_2.g;
                    // The hash is written only when composer.S is set or the stored value differs,
                    // so an unchanged hash is not rewritten.
                    if (composer.S || !Intrinsics.areEqual(composer.O(), hash)) {
                        a0.h_2.v(hash, composer, hash, setHash);
                    }
                    o2.b_2.C(materialized, composer, z3.j_2.d);
                    SettingsViewModel settingsViewModel = viewModel;
                    boolean changed = composer.h(settingsViewModel);
                    Object remembered = composer.O();
                    // The setTheme reference is rebuilt only when viewModel changed or nothing is
                    // stored yet. Otherwise the stored reference is reused.
                    if (changed || remembered == o2.n_2.a) {
                        WhisperFunctionRef setThemeRef = new WhisperFunctionRef(1, settingsViewModel, SettingsViewModel.class, "setTheme", "setTheme(Lcom/example/app/data/prefs/ThemeChoice;)V", 0, 0, 18);
                        composer.k0(setThemeRef);
                        remembered = setThemeRef;
                    }
                    SettingsScreenKt.themeSelector(theme, (Function1) (rh.i) remembered, composer, 0);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                o2.s_2 composer = (o2.s_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = o2.b_2.F(65);
                SettingsScreenKt.themeSection(theme, viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
