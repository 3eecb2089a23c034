/*
 * Holds the jump button's click handler, modifier, shape, colours, border and interaction source
 * so that a content slot taking a composer and change flags can draw the button face later; invoke
 * passes each captured value on to ChatComposables.JumpFace.
 */
package app.chat2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The face of JumpToLatestOverlay's button: a clickable surface of the overlay's shape, colours,
 * border and interaction source, with the down chevron (ChatComposables.JumpFace).
 */
public final class JumpSurface implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    /**
     * color and contentColor are Compose colours in their packed long form, passed on unchanged.
     */
    public final long color;
    public final long contentColor;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final Function0 onClick;

    public JumpSurface(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, MutableInteractionSource interactionSource, Function0 onClick) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.border = border;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming change flags are ignored and 0 is passed instead, so JumpFace gets no hint
        // about which arguments are unchanged.
        ChatComposables.JumpFace(onClick, modifier, shape, color, contentColor, border, interactionSource, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
