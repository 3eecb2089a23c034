/*
 * Composable body for one lazy-grid item shown after loading fails. Selector 0 emits a centred
 * column holding the error text and a secondary retry button; any other value emits a centred box
 * with one tappable line made of the error and a fixed suffix. Both branches build their layout
 * node by hand through the composer. Each remembers one function reference to viewModel.retry,
 * recreated only when the view model instance changes, so taps call retry on the current model.
 */
package app.whisper2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.auth.ui.AuthScreens;
import app.dispatch.Bits;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.dispatch4.TextComponent;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.settings.ReportUiAction;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.dialog.ButtonVariant;
import app.util.AppUtils;
import graphics.Color3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// item content shown when loading the whispers list failed: either the error
// text with a retry button, or a single tappable error line that retries.
public final class RetryItemContent implements Function3 {
    // 0 = error text with retry button, otherwise tappable error line.
    public final int selector;
    /**
     * Only its error text is read; the other feed fields do not affect this item.
     */
    public final FeedState state;
    public final HamsPalette palette;
    public final MediaPickerViewModel viewModel;

    /**
     * The constructor takes selector last but stores it first; call sites pass it as the fourth
     * argument.
     */
    public RetryItemContent(FeedState state, HamsPalette palette, MediaPickerViewModel viewModel, int selector) {
        this.selector = selector;
        this.state = state;
        this.palette = palette;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (selector) {
            case 0: {
                LazyGridItemScope item = (LazyGridItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // When the composer reports nothing to run, skipToGroupEnd keeps this item's
                // earlier output.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // Full-width column with symmetric padding, laid out from the top and centred
                    // horizontally by the policy built next.
                    Modifier column = Modifiers.paddingSymmetric(0.0F, 40, 1, SizeKt.fillMaxWidth(modifier, 1.0F));
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
                    // The composite key hash is captured before the node is opened. It is written
                    // to the node below only when the node is new or the hash differs from the
                    // remembered one.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, column);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // A new node is created through the ComposeUiNode constructor while the
                    // composer is inserting; otherwise the existing node is reused.
                    // startReusableNode must be paired with the endNode call after the button.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are applied in
                    // this order, each through its ComposeUiNode setter, before any child is
                    // emitted.
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        Bits.keyHash(hashCode, composer, hashCode, setHash);
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    String error = state.error;
                    TextStyle style = Typography.body;
                    // The error text is shown in the palette's muted colour with the body style.
                    TextComponent.Text(error, null, palette.muted, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130042);
                    MediaPickerViewModel model = viewModel;
                    boolean changedInstance = composer.changedInstance(model);
                    Object rememberedValue = composer.rememberedValue();
                    // The reference is built only when the model instance changed or nothing was
                    // remembered yet, so recompositions with the same model reuse one callback
                    // object.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        ReportUiAction reportUiAction = new ReportUiAction(0, model, MediaPickerViewModel.class,
                                "retry", "retry()V", 0, 0, 17);
                        composer.updateRememberedValue(reportUiAction);
                        rememberedValue = reportUiAction;
                    }
                    FunctionReferenceImpl retry = (FunctionReferenceImpl) rememberedValue;
                    ButtonVariant buttonVariant = ButtonVariant.Secondary;
                    // The test tag whispers_retry lets UI tests find the button.
                    Modifier tagged = TestTagKt.testTag(Modifiers.padding(modifier, 0.0F, 12, 0.0F, 0.0F, 13), "whispers_retry");
                    // The label is a fixed string literal; tapping the secondary button calls
                    // retry through the remembered reference.
                    AuthScreens.AppButton("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629", (Function0) retry, tagged, buttonVariant, null, false, false, false, null, composer, 3462, 496);
                    // Closes the node opened by startReusableNode; leaving it out would leave the
                    // composer's node stack unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same node-building steps as the first branch, but with a box whose policy
                // centres its single child.
                LazyGridItemScope item2 = (LazyGridItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer2.shouldExecute((changed2 & 0x11) != 16, changed2 & 1)) {
                    Modifier.Companion modifier2 = Modifier.Companion;
                    // Full-width box, so the centred line sits in the middle of the item's width.
                    Modifier padded = Modifiers.padding(SizeKt.fillMaxWidth(modifier2, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.set(boxPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(locals2, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode2)) {
                        Bits.keyHash(hashCode2, composer2, hashCode2, setHash2);
                    }
                    ComposerUtils.set(materialized2, composer2, ComposeUiNode.Companion.getSetModifier());
                    // The shown line is the error text followed by a fixed suffix literal, joined
                    // by plain string concatenation.
                    String text = (state.error +
                            " \u2014 \u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629");
                    TextStyle style2 = Typography.subhead;
                    HamsPalette colors = palette;
                    long brand = colors.brand;
                    // The line is clipped to Modifiers.CIRCLE and filled with a blend of the
                    // surface colour and transparent at 0.9.
                    Modifier background = Modifiers.background(ClipKt.clip(modifier2, Modifiers.CIRCLE), ColorPalettes.blend(0.9F, colors.surface, Color3.TRANSPARENT), RectangleShapeKt.getRectangleShape());
                    MediaPickerViewModel model2 = viewModel;
                    boolean changedInstance2 = composer2.changedInstance(model2);
                    Object rememberedValue3 = composer2.rememberedValue();
                    // Remembered the same way as in the first branch, so the tap callback is
                    // rebuilt only for a new view model instance.
                    if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ReportUiAction(0, model2, MediaPickerViewModel.class, "retry",
                                "retry()V", 0, 0, 16);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    // pressScaleModifier takes the background modifier and the retry reference,
                    // which makes the whole line the tap target. Padding with 14 and 6 is then
                    // added around the brand-coloured text.
                    TextComponent.Text(text, Modifiers.padding(AppUtils.pressScaleModifier(background,
                                    (Function0) (FunctionReferenceImpl) rememberedValue3, false, 0.0F, 0, null, composer2, 30), 14, 6), brand, 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, composer2, 0, 0, 131064);
                    // Closes the box node opened by startReusableNode in this branch.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
