package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.whisper2.MediaPickerViewModel;
import app.whisper2.WhisperComposables;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Sheet calls share these fields; the constructor sets variant 1 and n casts each field back to the
 * type it stored. Variant 0 (a group member's actions sheet, with its constructor), which nothing
 * in the program builds, is gone.
 */
public final class DraftActions implements Function2 {
    public final int variant;
    public final Object subject;
    public final Object primary;
    public final Function0 callback;
    public final Object secondary;
    public final Object tertiary;
    public final Function handler;
    public final Function altHandler;
    public final boolean enabled;
    public final Object trailing;
    public final Object owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            default: {
                // This branch reads the second constructor's layout: subject holds the content,
                // primary the title, secondary the subtitle, tertiary the text, and owner the view
                // model.
                ComposableLambda content = (ComposableLambda) this.subject;
                String title = (String) this.primary;
                String subtitle = (String) this.secondary;
                String text = (String) this.tertiary;
                Function2 handler = (Function2) this.handler;
                Function2 altHandler = (Function2) this.altHandler;
                String trailing = (String) this.trailing;
                MediaPickerViewModel viewModel = (MediaPickerViewModel) this.owner;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                // The argument order differs from the first branch. enabled comes before the
                // handlers, and callback follows trailing.
                WhisperComposables.WhisperMediaSheet(content, title, subtitle, text, this.enabled, handler, altHandler, trailing, this.callback, viewModel, composer, changed);
                break;
            }
        }
        return unit;
    }

    /**
     * changed is not stored. n passes o2.b_2.F(7) for this variant.
     */
    public DraftActions(ComposableLambda content, String title, String subtitle, String text, boolean enabled, Function2 handler, Function2 altHandler, String trailing, Function0 callback, MediaPickerViewModel viewModel, int changed) {
        this.variant = 1;
        this.subject = content;
        this.primary = title;
        this.secondary = subtitle;
        this.tertiary = text;
        this.enabled = enabled;
        this.handler = handler;
        this.altHandler = altHandler;
        this.trailing = trailing;
        this.callback = callback;
        this.owner = viewModel;
    }
}
