/*
 * Routes one two-argument callback to one of several Compose lambda bodies, chosen by the id
 * stored at construction. Each body casts the stored target and both arguments to the types it
 * expects. The bodies for ids 5, 8, 21 and 28 take a Composer and an Integer of change flags and
 * return Unit. Id 13 handles one pointer drag step, and id 22 computes an alignment offset. Any
 * other id throws IllegalStateException, but only when invoked, not when constructed.
 */
package app.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.IntSize;
import app.account2.TextFormatter;
import app.auth.ui.AuthScreens;
import app.dispatch4.TextComponent;
import app.layout.Modifiers;
import androidx.compose.ui.Modifier;



import app.settings.SettingsUi;

import app.theme.TextStyles;

import app.media3.ViewerItem;

import app.dialog.ComposeHelpers;
import app.dialog.Icons;
import app.dialog.ScopeHolder;
import app.dialog.TextValue;

import graphics.Color2;
import graphics.Units;
import androidx.compose.animation.core.InfiniteTransition;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Ref;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas merged into one class; {@link #id} selects the body.
 */
public final class CommunicationDeviceListener implements Function2 {
    /**
     * Fixed at construction; invoke switches on it on every call to pick the body.
     */
    public final int id;
    /**
     * Captured object whose runtime type must match what the selected case casts it to, otherwise
     * invoke throws ClassCastException.
     */
    public final Object target;

    public CommunicationDeviceListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int which = id;
        int index = 0;
        switch (which) {
            case 5:
                {
                    InfiniteTransition content = (InfiniteTransition) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The flags passed on are derived from 1 by updateChangedFlags rather than
                    // taken from second, which is only checked to be a non-null Integer by the
                    // getClass call above.
                    content.run$animation_core(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    SettingsUi settings = (SettingsUi) target;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // When the low two bits of flags equal 2 (for example flags = 2), the first
                    // argument is false and the composer may skip the row, jumping to the group
                    // end instead of emitting it again.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ImageVector icon = Icons.STORAGE;
                        Number usedBytes = settings.storageBytes;
                        String value;
                        // A missing byte count or a null formatted result both fall back to an
                        // ellipsis, so the row always receives a non-null value.
                        if (usedBytes == null || (value = TextFormatter.formatByteSize(usedBytes.longValue())) == null) {
                            value = "\u2026";
                        }
                        AuthScreens.SettingsRow("\u0645\u0633\u0627\u062d\u0629 \u0647\u0645\u0633", null, null, icon, null, new TextValue(value), null, false, false, null, null, null, composer, 6, 4054);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Ref.FloatRef latest = (Ref.FloatRef) target;
                    PointerInputChange change = (PointerInputChange) first;
                    float value = (Float) second;
                    // Consuming the change first keeps other pointer handlers from acting on the
                    // same event.
                    change.consume();
                    // The value goes into a shared FloatRef, so any code holding the same Ref
                    // reads the latest drag value after this call.
                    latest.element = value;
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ViewerItem viewerItem = (ViewerItem) target;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2 ? true : index != 0, flags & 1)) {
                        String caption = viewerItem.caption;
                        TextStyle style = app.dispatch4.TextStyles.copy(TextStyles.caption, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                        long color = Color2.fromArgb(4294373104L);
                        Modifier.Companion base = Modifier.Companion;
                        float horizontal = 4;
                        // The caption is tagged viewer_caption so tests can locate it.
                        TextComponent.Text(caption, TestTagKt.testTag(Modifiers.padding(base, horizontal, 0.0F, horizontal, (float) 7.2, 2), "viewer_caption"), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 432, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Alignment.Vertical alignment = (Alignment.Vertical) target;
                    IntSize size = (IntSize) first;
                    LayoutDirection direction = (LayoutDirection) second;
                    // The offset is packed as x in the high 32 bits, always 0 here, and y in the
                    // low 32 bits. The y value comes from aligning a zero-height item within the
                    // low 32 bits of the packed size value. With a top alignment, y is 0, so the
                    // whole offset is 0.
                    long offset = (long) 0 << 32 | alignment.align(0, (int) (Units.intSizeValue(size) & 0xffffffffL)) & 0xffffffffL;
                    return Units.intOffset(offset);
                }
            case 28:
                // The root's message: DialogsKt.DialogHost's content shows its ScopeHolder.
                {
                    ScopeHolder holder = (ScopeHolder) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ComposeHelpers.show(holder, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            default:
                // The other kinds (in the piece CommunicationDeviceListener.2.java) are built by nothing.
                throw new IllegalStateException("CommunicationDeviceListener kind " + which + " is built by nothing");
        }
    }

    /**
     * The middle argument is not stored, so this constructor yields the same state as the first
     * one for the same id and target.
     */
    public CommunicationDeviceListener(Object target, int unused, int id) {
        this.id = id;
        this.target = target;
    }
}
