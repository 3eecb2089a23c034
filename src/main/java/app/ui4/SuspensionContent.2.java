// More of app.ui4.SuspensionContent (a piece: move them back once their names stand, then delete
// this file). Kind 5 (the shell header: a.LayoutHelpers.accountButton and AuthScreens.labeledFab
// exist nowhere) is built by no file: its constructor (named after the frame here) and branch, kept
// verbatim. The class around them is only a frame that keeps this file parseable.
package app.ui4;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.auth.ui.AuthScreens;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import graphics.Brushes;
import graphics.Color2;
import graphics.Color3;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds one kind's captured values in untyped slots; the constructor below fills them for kind 5,
 * and invoke casts each slot back to the type that kind stored.
 */
abstract class SuspensionContentPiece {
    int kind;
    Object first;
    Object second;
    /**
     * Set from hideContacts; when true, the contacts button is left out whatever contactsOpen
     * holds.
     */
    boolean flag;
    Object third;
    Object fourth;

    /**
     * Sets kind to 5 and spreads the five arguments over the slots; invoke reads them back from
     * the same slots, so the two must change together.
     */
    public SuspensionContentPiece(ComposableLambda actions, Function0 onAccount, boolean hideContacts, Function0 onContacts, MutableState contactsOpen) {
        this.kind = 5;
        this.third = actions;
        this.first = onAccount;
        this.flag = hideContacts;
        this.second = onContacts;
        this.fourth = contactsOpen;
    }

    /**
     * The switch has only a default branch, so every kind runs the shell header; receiver is the
     * row scope, and the other two arguments are the Composer and the changed flags.
     */
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        switch (kind) {
            default:
                {
                    // Shell header: actions, account button and contacts button
                    ComposableLambda actions = (ComposableLambda) third;
                    Function0 onAccount = (Function0) first;
                    Function0 onContacts = (Function0) second;
                    State contactsOpen = (MutableState) fourth;
                    p1.b1_2 row = (p1.b1_2) receiver;
                    Composer composer = (Composer) composerObject;
                    // The changed flags arrive boxed as an Integer and are unboxed before any bit
                    // tests.
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(row, "$this$ShellHeader");
                    // When bits 2 and 4 are both clear, the caller did not say whether row
                    // changed, so the composer is asked: 4 means changed, 2 means same.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(row) ? 4 : 2;
                    }
                    // Example: changed 0 with row reported the same gives 2; 2 & 0x13 is 2, not
                    // 18, so the body runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // changed & 0xe passes the row's flags on to the actions content.
                        actions.f(row, composer, changed & 0xe);
                        // Weight 1 lets the account button fill the space the actions leave in the
                        // row.
                        a.LayoutHelpers.accountButton(onAccount, row.b(1.0F, true), composer, 0);
                        // The button shows only while hiding is off and contactsOpen reads false;
                        // once the panel opens, the button goes.
                        if (!flag && !(Boolean) contactsOpen.getValue()) {
                            // Each branch opens a replace group with its own key, so Compose can
                            // tell the button branch from the empty one when the condition flips.
                            composer.startReplaceGroup(364738647);
                            AuthScreens.labeledFab(app.dialog.Icons.contacts, "\u062c\u0647\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644",
                                    onContacts, TestTagKt.testTag(Modifier.Companion, "contacts_fab"), composer, 3126);
                        } else {
                            composer.startReplaceGroup(357335909);
                        }
                        // Closes whichever group the branch opened; a start without its end would
                        // leave the composer's groups unbalanced.
                        composer.endReplaceGroup();
                    } else {
                        // With nothing changed, the recorded group is reused and no child is
                        // called.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
