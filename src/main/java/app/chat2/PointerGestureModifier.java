/*
 * A composed-modifier factory. When press or drag is enabled, it appends a suspend pointer-input
 * element driven by a remembered PointerInputHandler; otherwise it returns the incoming modifier
 * as is. The handler gets a remembered coroutine scope, haptic feedback, the gesture's Animatable
 * settings and state holders for the press and release callbacks. It is rebuilt only when one of
 * its eight inputs changes.
 */
package app.chat2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function1;

public final class PointerGestureModifier implements Function3 {
    public final Function0 onPress;
    public final Function0 onRelease;
    public final boolean isReversed;
    public final boolean pressEnabled;
    public final boolean dragEnabled;
    public final SettingsHolder gesture;

    public PointerGestureModifier(boolean pressEnabled, boolean dragEnabled, SettingsHolder gesture, Function0 onPress, Function0 onRelease, boolean isReversed) {
        this.pressEnabled = pressEnabled;
        this.dragEnabled = dragEnabled;
        this.gesture = gesture;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.isReversed = isReversed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // Both return paths close this group with endReplaceGroup, keeping the group structure
        // balanced.
        composer.startReplaceableGroup(1103842200);
        // With both gestures disabled, no slots are remembered and no pointer input is attached.
        if (!this.pressEnabled && !this.dragEnabled) {
            composer.endReplaceGroup();
            return modifier;
        }
        final Animatable gestureSettings = this.gesture.settings;
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The scope is created once on first composition and then reused from its slot. The
        // handler can then launch work that outlives a single composition.
        if (rememberedValue == empty) {
            rememberedValue = ComposerUtils.rememberCoroutineScope(composer);
            composer.updateRememberedValue(rememberedValue);
        }
        final CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
        final HapticFeedback density = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
        // The callbacks go into remembered state holders, not directly into the handler, so the
        // handler reads them through these holders.
        final MutableState currentOnPress = ComposerUtils.rememberUpdatedState(this.onPress, composer);
        final MutableState currentOnRelease = ComposerUtils.rememberUpdatedState(this.onRelease, composer);
        final boolean z = this.dragEnabled;
        final boolean z2 = this.pressEnabled;
        final boolean z3 = this.isReversed;
        boolean invalid = composer.changed(z) | composer.changedInstance(coroutineScope) | composer.changedInstance(density) | composer.changed(currentOnRelease) | composer.changed(z2) | composer.changed(z3) | composer.changedInstance(gestureSettings) | composer.changed(currentOnPress);
        Object rememberedValue2 = composer.rememberedValue();
        // A new handler is built on first composition or when any of the three flags, the scope,
        // the haptics, the settings or either holder changes.
        if (invalid || rememberedValue2 == empty) {
            rememberedValue2 = new PointerInputHandler(z, coroutineScope, z2, z3, density, gestureSettings, currentOnRelease, currentOnPress);
            composer.updateRememberedValue(rememberedValue2);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue2;
        Function1 pointerConfig = InspectableValueKt.getNoInspectorInfo();
        // The element is keyed on isReversed, pressEnabled and dragEnabled alongside the handler,
        // so changing any flag yields a different element.
        Modifier result = modifier.then(new SuspendPointerInputElement(null, null, new Object[]{Boolean.valueOf(this.isReversed), Boolean.valueOf(z2), Boolean.valueOf(z)}, handler));
        composer.endReplaceGroup();
        return result;
    }
}
