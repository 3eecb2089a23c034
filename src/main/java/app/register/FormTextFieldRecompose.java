/*
 * Holds every argument of one formTextField call so that the call can be run again unchanged. The
 * constructor stores them once and only invoke reads them, handing them back in the same order
 * with the Composer it is given.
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

/**
 * The restart of UiComponents.formTextField: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 */
public final class FormTextFieldRecompose implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String placeholder;
    public final Modifier modifier;
    public final boolean ltr;
    public final boolean password;
    public final String supportingText;
    public final int keyboardType;
    public final int capitalization;
    public final int imeAction;
    public final Function0 onImeAction;
    public final AlertKind kind;
    public final Function2 trailing;
    public final FocusRequester focusRequester;
    public final String testTag;
    public final ContentType contentType;
    /**
     * changed and changed1 are the two flag words of the captured call, and defaults is its
     * default mask. All three go back to formTextField, the flag words after updateChangedFlags.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Fields are assigned in parameter order, the same order invoke uses when it hands them back,
     * so a new parameter must go into the constructor, a field and the invoke call at the matching
     * position.
     */
    public FormTextFieldRecompose(String value, Function1 onValueChange, String placeholder, Modifier modifier, boolean ltr, boolean password, String supportingText, int keyboardType, int capitalization, int imeAction, Function0 onImeAction, AlertKind kind, Function2 trailing, FocusRequester focusRequester, String testTag, ContentType contentType, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.ltr = ltr;
        this.password = password;
        this.supportingText = supportingText;
        this.keyboardType = keyboardType;
        this.capitalization = capitalization;
        this.imeAction = imeAction;
        this.onImeAction = onImeAction;
        this.kind = kind;
        this.trailing = trailing;
        this.focusRequester = focusRequester;
        this.testTag = testTag;
        this.contentType = contentType;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the first flag word gets its lowest bit set with | 1 before updateChangedFlags;
        // changed1 goes through updateChangedFlags as it is, defaults passes untouched, and the
        // second invoke argument is never read.
        UiComponents.formTextField(value, onValueChange, placeholder, modifier, ltr, password, supportingText, keyboardType, capitalization, imeAction, onImeAction, kind, trailing, focusRequester, testTag, contentType, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
