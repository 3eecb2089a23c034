package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import app.dialog.ScopeHolder;
import java.util.Iterator;
import kotlin.Pair;

/**
 * What a DisposableEffect that registered an entry under a key undoes when it leaves the
 * composition; kind selects it. Kind 15: the text that a search field's caller put into its
 * ScopeHolder's state under the key is taken out again, so the field falls back to the entry
 * registered before it.
 */
public final class DisposableEffectResult2 implements DisposableEffectResult {
    public final int kind;
    public final Object holder;
    public final Object key;

    public DisposableEffectResult2(int kind, Object holder, Object key) {
        this.kind = kind;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 15: {
                Iterator entries = ((ScopeHolder) this.holder).state.iterator();
                while (entries.hasNext()) {
                    if (((Pair) entries.next()).getFirst() == this.key) {
                        entries.remove();
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("DisposableEffectResult2 has no kind " + this.kind);
        }
    }
}
