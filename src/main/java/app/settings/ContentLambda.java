package app.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavBackStackEntry;
import app.auth.ui.AuthScreens;
import app.chat2.ErrorFormatter;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.call3.CallComponentsKt;
import app.call3.CallContact;
import app.call3.EditKeyHandler;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.privacy.PickerState;
import app.privacy.PrivacyViewModel;
import app.sync5.Candidate;
import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.DialogSpacing;
import app.theme.Spacing;
import app.theme.Typography;
import app.util.AppUtils;

import graphics.Color3;
import java.util.List;
import java.util.ListIterator;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Item content for several lists; {@code kind} selects which list is rendered.
 */
public final class ContentLambda implements Function4 {
    /**
     * Selects the branch taken in k: 0 to 4 each render one item of a list, and any other value
     * falls through to the default branch.
     */
    public final int kind;
    /**
     * In kinds 0 to 4 this is always a raw List read with get(index), so its elements must match
     * the cast in that branch. In the default branch it is cast to h1.x0_2 instead.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General constructor. Nothing is checked here; the casts in k decide each slot's type per
     * kind, so a wrong object surfaces as a ClassCastException on first render, not at
     * construction.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object composerArg, Object changedArg) {
        switch (kind) {
            case 2:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    int index = ((Number) value).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function3 handler = (Function3) second;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        CallContact item = (CallContact) ((List) first).get(index);
                        composer.startReplaceGroup(-1173401460);
                        // Read from third on every render; a null value would throw when unboxed.
                        boolean enabled = (Boolean) ((State) third).getValue();
                        boolean actionChanged = composer.changed(handler) | composer.changed(item);
                        Object action = composer.rememberedValue();
                        if (actionChanged || action == Composer.Companion.getEmpty()) {
                            // The rebuild test covers handler and item only; fourth and fifth are
                            // captured, but a change to them alone does not trigger a rebuild.
                            EditKeyHandler itemAction = new EditKeyHandler(item, handler, (MutableState) fourth,
                                    (MutableState) fifth, 0);
                            composer.updateRememberedValue(itemAction);
                            action = itemAction;
                        }
                        CallComponentsKt.CallPersonRow(item, enabled, (Function1) action, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The other kinds (in the piece ContentLambda.2.java) are built by nothing.
                throw new IllegalStateException("ContentLambda kind " + kind + " is built by nothing");
        }
    }

    /**
     * Kind 4. nameFor goes into fourth and palette into third, matching the casts in case 4; the
     * slot is what counts, not the order of the assignments.
     */
    public ContentLambda(List items, Function1 onOpen, Function1 nameFor, HamsPalette palette, Function2 onDecision) {
        kind = 4;
        first = items;
        second = onOpen;
        fourth = nameFor;
        third = palette;
        fifth = onDecision;
    }
}
