/*
 * Holds one float animation state that starts at 0 with a visibility threshold of 0.01.
 */
package app.chat2;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;

public final class SettingsHolder {
    public final Animatable settings = AnimatableKt.Animatable(0.0F, 0.01F);
}
