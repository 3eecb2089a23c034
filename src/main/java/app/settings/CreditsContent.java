/*
 * A composable body stored as a Function2 of composer and changed flags. In the credits mode it
 * renders one SettingsRow per entry of SettingsScreensKt.CREDITS. Entries that carry an asset get
 * a chevron and a remembered SettingsActionLambda that shares state. The other mode calls whatever
 * Function2 state currently holds.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;

import app.dialog.TrailingChevron;
import app.dialog.BadgeState;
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
    public final MutableState state;

    public CreditsContent(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer cn = (Composer) obj;
                int i = (Integer) obj2;
                // When the changed flags report nothing new (low two bits equal 2), the composer
                // may skip the body and keep the last output.
                if (cn.shouldExecute((i & 3) != 2, i & 1)) {
                    for (Credit credit : (List<Credit>) SettingsScreensKt.CREDITS) {
                        String name = credit.name;
                        String license = credit.license;
                        String asset = credit.asset;
                        BadgeState icon = asset != null ? TrailingChevron.INSTANCE : TrailingNone.INSTANCE;
                        Function0 onClick;
                        // The empty replace group keeps the group structure parallel to the asset
                        // branch, which uses a different key. This lets Compose tell the two
                        // shapes apart when an entry gains or loses its asset.
                        if (asset == null) {
                            cn.startReplaceGroup(734067744);
                            cn.endReplaceGroup();
                            onClick = null;
                        } else {
                            cn.startReplaceGroup(734067745);
                            // The click action is rebuilt only when this credit differs from the
                            // remembered one or the slot is still empty. Otherwise the same lambda
                            // instance is reused across recompositions.
                            boolean zF = cn.changed(credit);
                            Object objO = cn.rememberedValue();
                            if (zF || objO == Composer.Companion.getEmpty()) {
                                objO = new SettingsActionLambda(1, credit, this.state);
                                cn.updateRememberedValue(objO);
                            }
                            onClick = (Function0) objO;
                            cn.endReplaceGroup();
                        }
                        // onClick stays null for credits without an asset, so such rows have no
                        // action and no trailing icon.
                        AuthScreens.SettingsRow(name, null, license, null, null, icon, null, false, false, null, null, onClick, cn, 0, 2010);
                    }
                } else {
                    cn.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer cn2 = (Composer) obj;
                int i2 = (Integer) obj2;
                if (cn2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    ((Function2) this.state.getValue()).invoke(cn2, 0);
                } else {
                    cn2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
