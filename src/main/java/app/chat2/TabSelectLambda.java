package app.chat2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tab's click in the wallpaper picker's tab row (app.ui4.SlotContentLambda builds kind 6): the
 * tab becomes the selected one and the last upload's result message is cleared, so a message of
 * the pictures tab does not follow the user to another tab. Other kinds are built by nothing.
 */
public final class TabSelectLambda implements Function0 {
    public final int kind;
    public final Object tab;
    public final MutableState result;
    public final MutableState selected;

    public TabSelectLambda(int kind, Object tab, MutableState result, MutableState selected) {
        this.kind = kind;
        this.tab = tab;
        this.result = result;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                this.selected.setValue((WallpaperTab) this.tab);
                this.result.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TabSelectLambda kind " + this.kind + " is built by nothing");
        }
    }
}
