/*
 * Works as a no-argument lambda that holds a target, an argument and a selector. Only selector 8
 * produces a value: it opens the SharedPreferences file named by the argument from the Context
 * target. Every other selector throws.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.KeyEvent;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.LinkedHashSet;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class ActionFunction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Object target;
    public final Object argument;
    public final int selector;

    public ActionFunction(int selector, Object target, Object argument) {
        super(0);
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 8: {
                // Mode 0 opens the file privately, and the casts require a Context target and a
                // String argument.
                SharedPreferences sharedPreferences = ((Context) this.target).getSharedPreferences((String) this.argument, 0);
                // Throws NullPointerException, with the expression text as its message, if the
                // platform returns null.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sharedPreferences;
            }
            default:
                // The other kinds (in the piece ActionFunction.2.java) are built by nothing.
                throw new IllegalStateException("ActionFunction kind " + this.selector + " is built by nothing");
        }
    }
}
