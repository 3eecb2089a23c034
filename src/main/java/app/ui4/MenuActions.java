/*
 * One Function2 class serves four unrelated roles, chosen by kind. Kind 0 handles slider drags: it
 * consumes the pointer change and forwards the new Float to callback. Kind 1 draws three settings
 * rows, and each row's click runs a DefaultValueSetter that wraps callback with its own selector.
 * Kind 2 draws a back label. Any other kind computes a lazy grid item span by passing the span
 * scope to callback.
 */
package app.ui4;

import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.dialog.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.Modifier;
import app.ui2.DefaultValueSetter;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.ui.graphics.vector.ImageVector;

public final /* synthetic */ class MenuActions implements Function2 {
    public final int kind;
    public final Function1 callback;

    /**
     * What callback must accept and return depends on kind. For kind 0 it takes a Float. For the
     * default kind it takes a LazyGridItemSpanScope and returns a GridItemSpan.
     */
    public /* synthetic */ MenuActions(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PointerInputChange sliderChange = (PointerInputChange) obj;
                Float value = (Float) obj2;
                // Unboxing throws if the value is null, and it does so before the change is
                // consumed.
                value.floatValue();
                Intrinsics.checkNotNullParameter(sliderChange, "change");
                // Consuming the change before the callback runs keeps other pointer handlers from
                // acting on the same event.
                sliderChange.consume();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The body is skipped only when the low two bits equal exactly 2. For example,
                // flags 2 skip, while 0, 1 and 3 run.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ImageVector imageVector = Icons.TRASH;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier mediaModifier = TestTagKt.testTag(modifierCompanion, "menu_media");
                    Function1 callback = this.callback;
                    boolean mediaChanged = composer.changed(callback);
                    Object onMediaClick = composer.rememberedValue();
                    // Each row has its own remembered click handler, rebuilt only when callback
                    // changes. The remembered slots are read in call order, so adding or
                    // reordering rows changes which slot each row gets.
                    if (mediaChanged || onMediaClick == Composer.Companion.getEmpty()) {
                        onMediaClick = new DefaultValueSetter(5, callback);
                        composer.updateRememberedValue(onMediaClick);
                    }
                    // Selectors 5, 6 and 7 tell DefaultValueSetter which row was clicked. Each
                    // value is distinct and must match that row's action.
                    AuthScreens.SettingsRow("\u062d\u0630\u0641 \u0627\u0644\u0648\u0633\u0627\u0626\u0637 \u0627\u0644\u0645\u0646\u0632\u064e\u0651\u0644\u0629 \u0645\u0646 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632", mediaModifier, null, imageVector, null, null, null, true, false, null, null, (Function0) onMediaClick, composer, 12582966, 1908);
                    Modifier clearModifier = TestTagKt.testTag(modifierCompanion, "menu_clear");
                    boolean clearChanged = composer.changed(callback);
                    Object onClearClick = composer.rememberedValue();
                    if (clearChanged || onClearClick == Composer.Companion.getEmpty()) {
                        onClearClick = new DefaultValueSetter(6, callback);
                        composer.updateRememberedValue(onClearClick);
                    }
                    AuthScreens.SettingsRow("\u062d\u0630\u0641 \u0633\u062c\u0644\u0651 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0645\u0646 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632", clearModifier, null, imageVector, null, null, null, true, false, null, null, (Function0) onClearClick, composer, 12582966, 1908);
                    // The first two rows share the TRASH icon. The last row uses LOGOUT.
                    ImageVector imageVector2 = Icons.LOGOUT;
                    Modifier wipeModifier = TestTagKt.testTag(modifierCompanion, "menu_wipe");
                    boolean wipeChanged = composer.changed(callback);
                    Object onWipeClick = composer.rememberedValue();
                    if (wipeChanged || onWipeClick == Composer.Companion.getEmpty()) {
                        onWipeClick = new DefaultValueSetter(7, callback);
                        composer.updateRememberedValue(onWipeClick);
                    }
                    AuthScreens.SettingsRow("\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062e\u0631\u0648\u062c \u0648\u0645\u0633\u062d \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632", wipeModifier, null, imageVector2, null, null, null, true, false, null, null, (Function0) onWipeClick, composer, 12582966, 1908);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    Function1 backCallback = this.callback;
                    boolean backChanged = composer2.changed(backCallback);
                    Object onBackClick = composer2.rememberedValue();
                    if (backChanged || onBackClick == Composer.Companion.getEmpty()) {
                        // Selector 19 picks the back action inside DefaultValueSetter. The handler
                        // is rebuilt only when callback changes.
                        onBackClick = new DefaultValueSetter(19, backCallback);
                        composer2.updateRememberedValue(onBackClick);
                    }
                    AppUtils.ClickableLabel((Function0) onBackClick, "\u0631\u062c\u0648\u0639", TestTagKt.testTag(Modifier.Companion, "privacy_back"), composer2, 432, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) obj;
                ((Integer) obj2).intValue();
                // The Integer is unboxed but otherwise unused, so the span depends only on the
                // scope. The cast requires callback to return a GridItemSpan.
                return (GridItemSpan) this.callback.invoke(spanScope);
        }
    }
}
