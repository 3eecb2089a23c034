package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.dispatch4.TextStyles;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.ui4.IndexCallback;

import graphics.Color3;
import java.util.ArrayList;
import java.util.List;

import app.dispatch4.TextComponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import app.whisper2.LayoutCallback;
import app.whisper2.WhispersLambda;
import app.whisper2.WhispersUi;
import app.whisper2.MediaPickerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content blocks of several screens; {@link #$id} picks the block to run.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 password form, 1 tab bar, 2 whisper rail item, 3 forward
     * panel, 4 input field decoration. Any other value runs the message row branch.
     */
    public final int $id;
    /**
     * The slots are untyped. Each branch casts them to its own types, so a slot of the wrong type
     * fails with ClassCastException only when apply runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the slots in declaration order. The overload with a boolean takes third and fourth in
     * swapped positions.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int id) {
        $id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Receives the branch's scope or receiver, the composer and the change flags boxed as an
     * Integer, and every branch returns Unit. Each remember block reads the next remembered slot,
     * so the order of remember blocks within a branch must stay the same across compositions.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int id = $id;
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fifthArg = fifth;
        Object thirdArg = third;
        Object fourthArg = fourth;
        Object secondArg = second;
        Object firstArg = first;
        switch (id) {
            case 2:
                {
                    String title = (String) firstArg;
                    String subtitle = (String) secondArg;
                    WhispersUi whispersUi = (WhispersUi) thirdArg;
                    MediaPickerViewModel viewModel = (MediaPickerViewModel) fourthArg;
                    app.whisper.WhisperPerson account = (app.whisper.WhisperPerson) fifthArg;
                    androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        app.whisper.WhisperMine current = whispersUi.rail.mine;
                        ArrayList list = whispersUi.visibleRailItems();
                        app.whisper2.RailState uiState = whispersUi.rail;
                        boolean loading = uiState.loading;
                        boolean refreshing = uiState.refreshing;
                        // Each callback is rebuilt only when the objects it captures change.
                        // Selection depends on whispersUi, the next two on viewModel or account,
                        // and the last on viewModel alone.
                        boolean uiChanged = composer.changedInstance(whispersUi);
                        Object onSelect = composer.rememberedValue();
                        if (uiChanged || onSelect == empty) {
                            onSelect = new app.sync2.SelectionLambda(12, whispersUi);
                            composer.updateRememberedValue(onSelect);
                        }
                        Function1 selectCallback = (Function1) onSelect;
                        boolean firstChanged = composer.changedInstance(viewModel) | composer.changed(account);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new ViewModelLambda(23, viewModel, account);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function1 itemCallback = (Function1) firstAction;
                        boolean secondChanged = composer.changedInstance(viewModel) | composer.changed(account);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new ViewModelAction(17, viewModel, account);
                            composer.updateRememberedValue(secondAction);
                        }
                        Function0 actionCallback = (Function0) secondAction;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object thirdAction = composer.rememberedValue();
                        if (viewModelChanged || thirdAction == empty) {
                            thirdAction = new WhispersLambda(viewModel, 10);
                            composer.updateRememberedValue(thirdAction);
                        }
                        app.whisper2.WhisperComposables.Rail(title, subtitle, current, list, loading, refreshing, selectCallback, itemCallback,
                                actionCallback, (Function0) thirdAction,
                                androidx.compose.ui.layout.a_2.b(modifier, new LayoutCallback(12)), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // The other kinds (in the piece ScreenContentLambda.2.java) are built by nothing.
                throw new IllegalStateException("ScreenContentLambda kind " + id + " is built by nothing");
        }
    }
}
