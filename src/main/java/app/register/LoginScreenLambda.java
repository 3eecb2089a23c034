/*
 * A Compose restart callback that calls loginScreen again with everything it captured: the login
 * state, the user text, the submitting flag, four click actions, a content slot and the title.
 */
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.auth.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginScreenLambda implements Function2 {
    public final int $$changed;
    public final Function2 $content;
    public final Function0 $onBack;
    public final Function0 $onForgot;
    public final Function0 $onRegister;
    public final Function0 $onSubmit;
    public final boolean $submitting;
    public final String $title;
    public final String $user;
    public final LoginUi ui;

    public LoginScreenLambda(LoginUi loginUi, String str, boolean z, Function0 function0, Function0 function02, Function0 function03, Function2 function2, Function0 function04, String str2, int i) {
        this.ui = loginUi;
        this.$user = str;
        this.$submitting = z;
        this.$onSubmit = function0;
        this.$onRegister = function02;
        this.$onForgot = function03;
        this.$content = function2;
        this.$onBack = function04;
        this.$title = str2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The saved flags are OR-ed with 1 and passed through updateChangedFlags to form the flags
        // for the repeat call. The Integer argument is only null-checked, and the Composer given
        // by the runtime is passed through.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AuthScreens.loginScreen(this.ui, this.$user, this.$submitting, this.$onSubmit, this.$onRegister, this.$onForgot, this.$content, this.$onBack, this.$title, composer, changed);
        return Unit.INSTANCE;
    }
}
