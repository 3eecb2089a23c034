/*
 * Turns a Compose callback argument into a write to one MutableState, with kind choosing the rule
 * for that write. String kinds store the text as is, cut it to a fixed length, trim and cut it,
 * reject it whole when too long, or store a derived slug. Boolean kinds clear the state to null or
 * store the flag, and other kinds store layout coordinates, focus or a session choice. Two kinds
 * read the state instead of writing it: one sets a semantics description and one builds an
 * AnimatedContent transition, the only case that returns something other than Unit.
 */
package app.ui2;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.account2.TextFormatter;
import app.settings.SessionAction;
import app.theme.BrandColors;
import app.ui4.DatabaseQueryTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Input callback bound to one MutableState, where kind selects how the incoming value is checked,
 * transformed and written. String kinds throw on null input through checkNotNullParameter, and
 * Boolean kinds throw on null when unboxed. Kind 19 (a text selection's write), which nothing in
 * the program builds, is gone.
 */
public final class StateUpdater implements Function1 {

    // Selects how the incoming value is written into the state.
    public final int kind;
    /**
     * The single holder every case reads or writes; its value's type must match what the chosen
     * kind reads, since cases 10 and 15 cast it to Boolean.
     */
    public final MutableState state;

    /**
     * kind is not checked: any value without its own case, such as 19 or 29, reaches the default
     * branch and expects a SessionAction.
     */
    public StateUpdater(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // take counts UTF-16 chars: a 35-character input keeps its first 30, and a shorter
                // one is stored whole.
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                String limited = StringsKt.take(text, 30);
                state.setValue(limited);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                String limited = StringsKt.take(text, 150);
                state.setValue(limited);
                return Unit.INSTANCE;
            }
            case 2:
                // true clears the state to null; false leaves it untouched.
                if ((Boolean) value) {
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            case 3:
                if ((Boolean) value) {
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            case 4: {
                Boolean bool = (Boolean) value;
                // getClass on a null Boolean throws before anything is written, so null never
                // reaches the state.
                bool.getClass();
                state.setValue(bool);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                String limited = StringsKt.take(text, 6);
                state.setValue(limited);
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 7:
                // A null argument passes the cast and is stored as null.
                state.setValue((LayoutCoordinates) value);
                return Unit.INSTANCE;
            case 8:
                state.setValue((LayoutCoordinates) value);
                return Unit.INSTANCE;
            case 9:
                state.setValue((LayoutCoordinates) value);
                return Unit.INSTANCE;
            case 10: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The state must hold a non-null Boolean: true yields the hide-password
                // description, false the show-password one.
                SemanticsPropertiesKt.setContentDescription(semantics, ((Boolean) state.getValue()).booleanValue()
                        ? "إخفاء كلمة السر"
                        : "إظهار كلمة السر");
                return Unit.INSTANCE;
            }
            case 11: {
                FocusState focusState = (FocusState) value;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // Stores whether the element now has focus, so the state follows every focus
                // change.
                Boolean focused = ((FocusState) focusState).isFocused();
                state.setValue(focused);
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Over-long input is dropped, not cut: a 1001-character paste leaves the previous
                // text in place, while 1000 characters are stored.
                if (text.length() <= 1000) {
                    state.setValue(text);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Trims before cutting, so "  ab  " becomes "ab", and the 160 limit applies to the
                // trimmed text.
                String limited = StringsKt.take(StringsKt.trim(text).toString(), 160);
                state.setValue(limited);
                return Unit.INSTANCE;
            }
            case 15: {
                Intrinsics.checkNotNullParameter((androidx.compose.animation.AnimatedContentTransitionScope) value, "$this$AnimatedContent");
                int direction;
                // A true state makes direction -1, false makes it 1; the same sign goes to both
                // DatabaseQueryTask offset functions, with selector 2 for entering and 3 for
                // leaving content.
                if ((Boolean) state.getValue()) {
                    direction = -1;
                } else {
                    direction = 1;
                }
                Easing easing = BrandColors.BRAND_LIGHT;
                // Entering content fades in over 260 ms and slides over 320 ms with the brand
                // easing; leaving content fades out over 120 ms and slides over 200 ms with
                // FastOutSlowIn, so the exit finishes before the entry.
                EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(260, 0, easing), 0.0f);
                TweenSpec slideInSpec = AnimationSpecKt.tween(320, 0, easing);
                DatabaseQueryTask slideInOffset = new DatabaseQueryTask(direction, 2);
                EnterTransition enter = fadeIn.plus(EnterExitTransitionKt.slideInHorizontally(slideInSpec, slideInOffset));
                ExitTransition fadeOut = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                TweenSpec slideOutSpec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
                DatabaseQueryTask slideOutOffset = new DatabaseQueryTask(direction, 3);
                // The combined transition is returned to the caller in place of Unit.
                return AnimatedContentKt.togetherWith(enter,
                        fadeOut.plus(EnterExitTransitionKt.slideOutHorizontally(slideOutSpec, slideOutOffset)));
            }
            case 16: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                String limited = StringsKt.take(text, 60);
                state.setValue(limited);
                return Unit.INSTANCE;
            }
            case 17: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                String limited = StringsKt.take(StringsKt.trim(text).toString(), 160);
                state.setValue(limited);
                return Unit.INSTANCE;
            }
            case 18: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 20: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Counts code points, not chars: 60 characters outside the Basic Multilingual
                // Plane take 120 chars yet pass, and a 61st code point rejects the whole input.
                if (text.codePointCount(0, text.length()) <= 60) {
                    state.setValue(text);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Stores the slug produced by TextFormatter.toSlug, not the raw input.
                String slug = TextFormatter.toSlug(text);
                state.setValue(slug);
                return Unit.INSTANCE;
            }
            case 22: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 23: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 24: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 25: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 26: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Same reject-whole rule as kind 13, with a 2000-char limit.
                if (text.length() <= 2000) {
                    state.setValue(text);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Used by DialogContent's password field; the text is stored unchanged, so an
                // empty password leaves hasPassword false in that body.
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 28: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            default: {
                SessionAction sessionAction = (SessionAction) value;
                Intrinsics.checkNotNullParameter(sessionAction, "it");
                // Stores the chosen SessionAction; null fails checkNotNullParameter first.
                state.setValue(sessionAction);
                return Unit.INSTANCE;
            }
        }
    }
}
