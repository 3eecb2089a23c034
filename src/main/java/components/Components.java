package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.auth.ui.AuthScreens;
import app.common.CommonUtils;
import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's shared building blocks as the register screens' Kotlin bodies call them: with their
 * composer and the change and default flags of the full parameter list, as compiled code does.
 * Kotlin cannot call a composable that way, so each hands the call on to the composable itself.
 */
public final class Components {
    private Components() {
    }

    /** AppButton(text, onClick, modifier, variant, size, enabled, loading, destructive, icon). */
    public static void button(String text, Function0 onClick, Modifier modifier, ButtonVariant variant, ButtonSize size,
            boolean enabled, boolean loading, boolean destructive, ImageVector icon, Composer composer, int changed, int defaults) {
        AuthScreens.AppButton(text, onClick, modifier, variant, size, enabled, loading, destructive, icon, composer, changed, defaults);
    }

    /** The modifier clipped to shape (the primer's badge). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** A reaction chip's emoji at size (EmojiIcon: a custom emoji drawn, any other as text); no modifier: the default. */
    public static void emoji(String code, float size, Modifier modifier, Composer composer, int changed) {
        CommonUtils.EmojiIcon(code, size, modifier, composer, changed, modifier == null ? 4 : 0);
    }

    /** A status block: InfoBlock(icon, title, body, isError, note). */
    public static void statusBlock(ImageVector icon, String title, String body, boolean isError, String note, Composer composer,
            int changed, int defaults) {
        AuthScreens.InfoBlock(icon, title, body, isError, note, composer, changed, defaults);
    }

    /** An error line in the danger colour: ErrorText(text, modifier, centered). */
    public static void errorBanner(String text, Modifier modifier, boolean centered, Composer composer, int changed, int defaults) {
        AuthScreens.ErrorText(text, modifier, centered, composer, changed, defaults);
    }

    /** A card of rows: SettingsSection(modifier, title, footer, spacing, content). */
    public static void card(Modifier modifier, String title, String footer, float spacing, Function2 content, Composer composer,
            int changed, int defaults) {
        AuthScreens.SettingsSection(modifier, title, footer, spacing, content, composer, changed, defaults);
    }

    /**
     * A search field: the app's TextField with the query, its change callback and the hint as label
     * (password, multiLine, maxLines, hint, isError, imeAction and onAction as TextField takes them).
     */
    public static void searchField(String query, Function1 onQueryChange, String label, Modifier modifier, boolean password,
            boolean multiLine, int maxLines, String hint, boolean isError, int imeAction, Function0 onAction, Composer composer,
            int changed, int defaults) {
        AuthScreens.TextField(query, onQueryChange, label, modifier, password, multiLine, maxLines, hint, isError, imeAction, onAction,
                composer, changed, defaults);
    }
}
