/*
 * Captures every argument of UiComponents.formTextField together with three flag words and, when
 * invoked with a Composer, calls that function again with the same values. Bit 1 is forced on in
 * changedFlags before it passes through updateChangedFlags. defaultFlags goes through
 * updateChangedFlags as it is, and extraFlags is forwarded unchanged. The second invoke argument
 * is unboxed and then ignored.
 */
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetupTextFieldComposable implements Function2 {
    public final String title;
    public final Function1 onValueChange;
    public final String value;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean singleLine;
    public final String placeholder;
    public final int capitalization;
    public final int imeAction;
    public final int maxLines;
    public final Function0 onDone;
    public final AlertKind interaction;
    public final Function2 trailingIcon;
    public final FocusRequester textStyle;
    public final String supportingText;
    public final ContentType colors;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    /**
     * The parameter order matches formTextField's argument order. At call time the Composer is
     * inserted just before the flags.
     */
    public SetupTextFieldComposable(String title, Function1 onValueChange, String value, Modifier modifier, boolean enabled, boolean singleLine, String placeholder, int capitalization, int imeAction, int maxLines, Function0 onDone, AlertKind interaction, Function2 trailingIcon, FocusRequester textStyle, String supportingText, ContentType colors, int changedFlags, int defaultFlags, int extraFlags) {
        this.title = title;
        this.onValueChange = onValueChange;
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.capitalization = capitalization;
        this.imeAction = imeAction;
        this.maxLines = maxLines;
        this.onDone = onDone;
        this.interaction = interaction;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.supportingText = supportingText;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the changed flags before the update; for example, 0 becomes 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // No bit is forced here, unlike the changed flags above.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // Nothing changes between construction and this call, so every invocation sees the values
        // captured at construction.
        UiComponents.formTextField(this.title, this.onValueChange, this.value, this.modifier, this.enabled, this.singleLine, this.placeholder, this.capitalization, this.imeAction, this.maxLines, this.onDone, this.interaction, this.trailingIcon, this.textStyle, this.supportingText, this.colors, composer, changed, defaults, this.extraFlags);
        return Unit.INSTANCE;
    }
}
