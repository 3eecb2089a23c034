package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.profile.ChatScreenKt;
import app.whisper2.WhisperComposables;
import image.editor.EditorComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps content and hands it to the container chosen by kind. Kind 3 restarts
 * ChatScreenKt.ContentSection (a header row), kind 4 the whispers' ActionBar, kind 6 (the default)
 * the image editor's PanelColumn. The containers that
 * nothing in the program builds, whose names exist nowhere (0, 2 and 5), are gone.
 */
public final class ScreenContent implements Function2 {
    public final int kind;
    public final ComposableLambda content;

    /**
     * Kind 1 runs content directly. Every other kind comes from the three-argument constructor.
     */
    public ScreenContent(ComposableLambda composableLambda) {
        this.kind = 1;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 1: {
                int intValue = changed;
                // R's second argument is false only when changed & 3 equals 2, for example changed
                // 2. Otherwise content runs with 6.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    this.content.invoke(composer, Integer.valueOf(6));
                } else {
                    composer.skipToGroupEnd();
                }
                // Case 1 returns here; the other cases break to the shared return.
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ChatScreenKt.ContentSection(this.content, composer, flags);
                break;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                WhisperComposables.ActionBar(this.content, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                EditorComposables.PanelColumn(this.content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The middle argument is ignored; only i2 sets kind.
     */
    public ScreenContent(ComposableLambda composableLambda, int i, int i2) {
        this.kind = i2;
        this.content = composableLambda;
    }
}
