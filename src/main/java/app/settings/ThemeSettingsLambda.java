/*
 * Composable content for the theme settings, chosen by type. Type 0 emits one layout node, padded
 * by DialogSpacing.padding with a top-start box measure policy, and places themeSelector inside
 * it. themeSelector is wired to SettingsViewModel.setTheme through a remembered function
 * reference. Type 1 only calls themeSection with the theme and the view model. The constructor
 * fixes the type: the two-argument one gives 0 and the three-argument one gives 1.
 */
package app.settings;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.chat.prefs.AppTheme;
import app.dispatch.Bits;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.DialogSpacing;
import app.ui2.WhisperFunctionRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemeSettingsLambda implements Function2 {

    public final int type;

    public final AppTheme theme;

    public final SettingsViewModel viewModel;


    /**
     * i is ignored; this constructor always selects the themeSection branch.
     */
    public ThemeSettingsLambda(AppTheme theme, SettingsViewModel viewModel, int i) {
        this.type = 1;
        this.theme = theme;
        this.viewModel = viewModel;
    }

    public ThemeSettingsLambda(AppTheme theme, SettingsViewModel viewModel) {
        this.type = 0;
        this.theme = theme;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of intValue are the caller's change flags. When they equal 2,
                // the first argument is false, and shouldExecute may skip the body and run
                // skipToGroupEnd. intValue 2 gives shouldExecute(false, 0); intValue 3 gives
                // shouldExecute(true, 1).
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = Modifiers.padding(Modifier.Companion, DialogSpacing.padding);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens a node that endNode closes below; the setters and
                    // themeSelector must run between the two so that they apply to this node and
                    // its children.
                    composer.startReusableNode();
                    // On first composition a new node is built with ComposeUiNode's constructor
                    // factory; on recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only when the node is new or when the
                    // remembered value no longer equals hash, so an unchanged hash triggers no
                    // update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        Bits.keyHash(hash, composer, hash, setHash);
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    SettingsViewModel settingsViewModel = viewModel;
                    boolean changed = composer.changedInstance(settingsViewModel);
                    Object remembered = composer.rememberedValue();
                    // The setTheme reference is rebuilt only when a different view model instance
                    // arrives or nothing has been remembered yet, so themeSelector receives the
                    // same reference across recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        WhisperFunctionRef setThemeRef = new WhisperFunctionRef(1, settingsViewModel, SettingsViewModel.class, "setTheme", "setTheme(Lcom/example/app/data/prefs/AppTheme;)V", 0, 0, 18);
                        composer.updateRememberedValue(setThemeRef);
                        remembered = setThemeRef;
                    }
                    SettingsScreenKt.themeSelector(theme, (Function1) (FunctionReferenceImpl) remembered, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
                SettingsScreenKt.themeSection(theme, viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
