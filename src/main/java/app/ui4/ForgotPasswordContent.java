/*
 * Builds Compose UI content for one of two screens, chosen by which constructor made the instance.
 * The forgot-password form is the first screen. With no sentTo address it shows a send button
 * bound to the view model and the email state. Once sentTo is set it shows open-mail and
 * back-to-login buttons instead. The media viewer overlay is the second screen. It draws a
 * full-width column over a gradient, with a tappable caption that expands and collapses, and a
 * thumbnail strip when there are several items. Both screens read the shared state field, but as
 * different types: a String for the email and a Boolean for the expanded flag.
 */
package app.ui4;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.dispatch.Bits;
import app.layout.Modifiers;
import java.util.List;
import java.util.WeakHashMap;

import app.actions.ContextAction;
import kotlin.text.StringsKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.brushes.Brushes;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Color2;
import androidx.compose.ui.graphics.Color;
import graphics.Color3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import app.dispatch4.TextComponent;
import app.media6.MediaCache2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;
import app.register.ForgotUiState;
import app.register.ForgotViewModel;
import app.register.StringStateCallback;
import app.register.UiComponents;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import app.theme.Typography;
import app.ui2.ToggleTask;
import app.media3.ViewerItem;

public final class ForgotPasswordContent implements Function3 {
    /**
     * Set by the constructor: 1 for the forgot-password buttons, 0 for the viewer overlay. invoke
     * switches on it, and any value other than 0 takes the forgot-password branch.
     */
    public final int variant;
    /**
     * The slots first to fifth hold different types per variant and are cast back in invoke.
     * Variant 1 stores sentTo, the view model, the context, onBack and the UI state. Variant 0
     * stores the viewer item, the page list, the pager state, the media cache and the coroutine
     * scope.
     */
    public final Object first;
    public final Object second;
    /**
     * The email text in variant 1, read as a String, or the caption-expanded flag in variant 0,
     * read as a Boolean; a wrong type here fails at the cast in invoke.
     */
    public final MutableState state;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ForgotPasswordContent(String sentTo, ForgotViewModel viewModel, MutableState emailState, Context context, Function0 onBack, MutableState uiState) {
        this.variant = 1;
        this.first = sentTo;
        this.second = viewModel;
        this.state = emailState;
        this.third = context;
        this.fourth = onBack;
        this.fifth = uiState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flags) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written; each remembered callback
        // below is built when its slot still holds it.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion companion = Modifier.Companion;
        switch (this.variant) {
            case 0: {
                ViewerItem viewerItem = (ViewerItem) this.first;
                List list = (List) this.second;
                PagerState listState = (PagerState) this.third;
                MediaCache2 mediaCache2 = (MediaCache2) this.fourth;
                CoroutineScope coroutineScope = (CoroutineScope) this.fifth;
                AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerObj;
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                Color[] colors = new Color[2];
                long transparent = Color3.Transparent;
                colors[0] = Color3.box(transparent);
                long shade = Color2.colorOf(3339191558L);
                colors[1] = Color3.box(shade);
                // The gradient runs from transparent to a fixed shade and is drawn behind the
                // whole full-width column.
                Modifier background = Modifiers.background(fullWidth, Brushes.gradient(CollectionsKt.listOf(colors)), null, 6);
                // System-bar insets are applied as padding before the extra padding, so the
                // caption and strip stay clear of the status and navigation bars.
                Modifier padded = Modifiers.padding(WindowInsetsPaddingKt.windowInsetsPadding(background, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0)), 0.0f, 24, 0.0f, 8, 5);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                // Column layout: children are stacked from the top and centred horizontally.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                // The key hash, the composition locals and the materialized modifier are read
                // before the node starts, so that they can be written onto it right after.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                // Starts a reusable layout node. The node is created only while inserting; on
                // recomposition the existing node is reused and only its properties are updated.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applierSlot);
                } else {
                    composer.useNode();
                }
                ComposerUtils.setNodeProperty(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.setNodeProperty(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on first insertion or when it differs from the
                // remembered value, which skips a redundant write on each recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                    Bits.keyHash(hashCode, composer, hashCode, keySetter);
                }
                ComposerUtils.setNodeProperty(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                // A blank caption, empty or whitespace only, renders nothing. That branch still
                // opens a group, so the endReplaceGroup below always has a match.
                if (!StringsKt.isBlank(viewerItem.caption)) {
                    composer.startReplaceGroup(-887861206);
                    String caption = viewerItem.caption;
                    long textColor = Color3.White;
                    TextStyle textStyle = Typography.callout;
                    // Expanded captions show more lines
                    int maxLines = ((Boolean) this.state.getValue()).booleanValue() ? 12 : 3;
                    Modifier captionPadding = Modifiers.padding(companion, 18, 6);
                    // Remembered without keys, so the toggle is built once for this position and
                    // flips whatever flag this.state held when it was created.
                    Object onToggle = composer.rememberedValue();
                    if (onToggle == empty) {
                        onToggle = new ToggleTask(this.state, 7);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The whole padded caption area is clickable, and each tap flips between 3 and
                    // 12 visible lines; the test tag lets UI tests locate it.
                    TextComponent.Text(caption, TestTagKt.testTag(Modifiers.clickable(captionPadding, false, null, null, (Function0) onToggle, 15), "viewer_caption"), textColor, 0L, null, 0L, Integer.valueOf(3), 0L, 2, false, maxLines, 0, textStyle, composer, 384, 384, 109560);
                } else {
                    composer.startReplaceGroup(-899535868);
                }
                composer.endReplaceGroup();
                // With zero or one item no thumbnail strip is drawn, and only an empty group is
                // opened.
                if (list.size() > 1) {
                    composer.startReplaceGroup(-887254660);
                    int currentPage = listState.getCurrentPage();
                    // The checks are combined with | rather than ||, so both changed calls always
                    // run and the composer's slot bookkeeping stays in step on every pass.
                    boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(listState);
                    Object onSelect = composer.rememberedValue();
                    if (invalid || onSelect == empty) {
                        // The selection callback captures the scope and the pager state, and it is
                        // rebuilt whenever either of them changes.
                        onSelect = new LaunchMessageAction(coroutineScope, listState, 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    // Reading currentPage during composition makes this block recompose when the
                    // pager settles on another page.
                    PdfViewerUi.showThumbnailStrip(list, currentPage, mediaCache2, (Function1) onSelect, composer, 0);
                } else {
                    composer.startReplaceGroup(-899535868);
                }
                composer.endReplaceGroup();
                // Closes the column node started above; both replace groups inside must already be
                // balanced at this point.
                composer.endNode();
                return unit;
            }
            default: {
                String sentTo = (String) this.first;
                ForgotViewModel viewModel = (ForgotViewModel) this.second;
                Context context = (Context) this.third;
                Function0 onBack = (Function0) this.fourth;
                // Only the busy flag of the ForgotUiState is read from this state.
                State uiState = (MutableState) this.fifth;
                ColumnScope pageScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flags;
                Intrinsics.checkNotNullParameter(pageScope, "$this$NightPage");
                // When the masked flags equal 16, meaning nothing relevant changed and no forced
                // run, the composer may skip the body and jump to the group end.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // A null sentTo shows the send form; any non-null value, even empty, switches
                    // to the open-mail and back buttons.
                    if (sentTo == null) {
                        composer.startReplaceGroup(-495009628);
                        // The send callback is rebuilt when the view model instance or the email
                        // state object changes, so it always writes to the current pair.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(this.state);
                        Object onSend = composer.rememberedValue();
                        if (invalid || onSend == empty) {
                            onSend = new StringStateCallback(viewModel, this.state, 1);
                            composer.updateRememberedValue(onSend);
                        }
                        // The button is enabled only while the email text is not blank, and its
                        // loading look follows busy. For example, an email of "  " keeps it
                        // disabled.
                        UiComponents.shinyButton("إرسال الرابط", (Function0) onSend, TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0f), "forgot_send"), !StringsKt.isBlank((String) this.state.getValue()), ((ForgotUiState) uiState.getValue()).busy, false, composer, 390, 32);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-494822016);
                        boolean invalid = composer.changedInstance(context);
                        Object onOpenMail = composer.rememberedValue();
                        if (invalid || onOpenMail == empty) {
                            onOpenMail = new ContextAction(context, 6);
                            composer.updateRememberedValue(onOpenMail);
                        }
                        // The open-mail button passes false for all three boolean options, so it
                        // is never shown disabled or busy.
                        UiComponents.shinyButton("فتح البريد", (Function0) onOpenMail, TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0f), "forgot_open_mail"), false, false, false, composer, 390, 56);
                        // onBack is handed over as is, without being wrapped or remembered.
                        UiComponents.actionButton(390, 24, SizeKt.fillMaxWidth(companion, 1.0f), "العودة إلى الدخول", null, composer, onBack, false);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipped pass: the previously emitted buttons stay as they are.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the viewer-overlay variant, whose shared state is the caption-expanded flag.
     */
    public ForgotPasswordContent(ViewerItem viewerItem, List list, PagerState listState, MediaCache2 mediaCache2, CoroutineScope coroutineScope, MutableState expandedState) {
        this.variant = 0;
        this.first = viewerItem;
        this.second = list;
        this.third = listState;
        this.fourth = mediaCache2;
        this.fifth = coroutineScope;
        this.state = expandedState;
    }
}
