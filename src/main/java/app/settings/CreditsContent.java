package app.settings;

import java.util.List;

import app.dialog.TrailingChevron;
import app.dialog.TrailingContent;
import app.dialog.TrailingNone;
import app.auth.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind picks the body: 0 lists the open source credits, and any other value renders the Function2
 * held in state.
 */
public final class CreditsContent implements Function2 {
    public final int kind;
    public final o2.b1_2 state;

    public CreditsContent(o2.b1_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                o2.s_2 cn = (o2.s_2) obj;
                int i = (Integer) obj2;
                // (i & 3) != 2 is false only when the low two bits are exactly 10, for example i =
                // 6. In that case cn.U() runs instead of the body.
                if (cn.R(i & 1, (i & 3) != 2)) {
                    for (Credit credit : (List<Credit>) SettingsScreensKt.openSourceLicenses) {
                        String name = credit.name;
                        String license = credit.license;
                        String asset = credit.asset;
                        // Only credits with an asset get a chevron and a click handler. The rest
                        // get TrailingNone and a null onClick.
                        TrailingContent icon = asset != null ? TrailingChevron.INSTANCE : TrailingNone.INSTANCE;
                        Function0 onClick;
                        if (asset == null) {
                            cn.a0(734067744);
                            cn.p(false);
                            onClick = null;
                        } else {
                            cn.a0(734067745);
                            boolean zF = cn.f(credit);
                            Object objO = cn.O();
                            // The handler is rebuilt only when cn.f(credit) is true or the slot
                            // still holds o2.n_2.a; otherwise the stored one is reused.
                            if (zF || objO == o2.n_2.a) {
                                objO = new AuthStore(1, credit, this.state);
                                cn.k0(objO);
                            }
                            onClick = (Function0) objO;
                            cn.p(false);
                        }
                        AuthScreens.TextFieldWithLabel(name, null, license, null, null, icon, null, false, false, null, null, onClick, cn, 0, 2010);
                    }
                } else {
                    cn.U();
                }
                return Unit.INSTANCE;
            default:
                o2.s_2 cn2 = (o2.s_2) obj;
                int i2 = (Integer) obj2;
                if (cn2.R(i2 & 1, (i2 & 3) != 2)) {
                    ((Function2) this.state.getValue()).invoke(cn2, 0);
                } else {
                    cn2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
