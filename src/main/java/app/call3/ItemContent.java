/*
 * Restart callback for CallInfoCard. It stores ten card arguments plus two flag words, and each
 * invoke passes all of them, taking only the Composer from its own arguments.
 */
package app.call3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import graphics.Color3;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;

/**
 * Calls CallInfoCard again with every captured argument.
 */
public final class ItemContent implements Function2 {
    public final ImageVector source;
    public final String title;
    public final String subtitle;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isSelected;
    public final Function0 onClick;
    public final String contentDescription;
    /**
     * The field named spacing holds a Color and fills CallInfoCard's ninth parameter.
     */
    public final Color spacing;
    public final boolean isLoading;
    /**
     * changedBits is the caller's changed-flag word. defaultBits is passed through unchanged as
     * CallInfoCard's last argument.
     */
    public final int changedBits;
    public final int defaultBits;

    public ItemContent(ImageVector icon, String string, String string2, boolean bl, boolean bl2, boolean bl3, Function0 function0, String string3, Color color, boolean bl4, int n, int n2) {
        this.source = icon;
        this.title = string;
        this.subtitle = string2;
        this.isEnabled = bl;
        this.isVisible = bl2;
        this.isSelected = bl3;
        this.onClick = function0;
        this.contentDescription = string3;
        this.spacing = color;
        this.isLoading = bl4;
        this.changedBits = n;
        this.defaultBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The low bit is forced on before updateChangedFlags. For example, changedBits 0x30
        // becomes 0x31, and a value that is already odd stays as it is.
        int n = ComposerUtils.updateChangedFlags(this.changedBits | 1);
        CallScreenKt2.CallInfoCard(this.source, this.title, this.subtitle, this.isEnabled, this.isVisible, this.isSelected, this.onClick, this.contentDescription, this.spacing, this.isLoading, composer, n, this.defaultBits);
        return Unit.INSTANCE;
    }
}
