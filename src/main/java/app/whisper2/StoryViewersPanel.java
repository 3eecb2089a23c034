/*
 * Body of the viewers bottom panel, which Compose runs with the panel's column scope, the composer
 * and the changed flags. It draws a drag handle, then a padded column with a title and a footnote,
 * then exactly one of four states read from the viewer list and the error string: a centred
 * spinner while both are null, the error text when only the list is null, nothing for an empty
 * list, or a lazy list of viewers. A bottom spacer follows every state, and each UI node is opened
 * and closed by hand, so the node calls must stay balanced.
 */
package app.whisper2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.platform.TestTagKt;
import app.dispatch.Bits;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.AppTypography;
import app.theme.HamsPalette;
import app.theme.Typography;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StoryViewersPanel implements Function3 {
    public final ViewersWhisperState state;
    public final HamsPalette colors;
    public final Function1 onViewerClick;
    public final long viewerColor;

    public StoryViewersPanel(ViewersWhisperState viewersState, HamsPalette hamsPalette, Function1 onViewerClick, long viewerColor) {
        this.state = viewersState;
        this.colors = hamsPalette;
        this.onViewerClick = onViewerClick;
        this.viewerColor = viewerColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = state.list;
        ColumnScope HamsBottomPanel = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(HamsBottomPanel, "$this$HamsBottomPanel");
        // The body runs unless the changed flags, masked with 17, equal 16; in that case
        // skipToGroupEnd at the end keeps the previous output.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            WhisperComposables.SheetHandle(0, composer);
            float f = 16;
            float bottomPadding = 8;
            // Horizontal padding of 16, with 4 on top and 8 at the bottom, around the header
            // column.
            Modifier paddedModifier = Modifiers.padding(Modifier.Companion, f, 4, f, bottomPadding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 createNode = ComposeUiNode.Companion.getConstructor();
            // Opens the column node: a new node is created on first composition and the existing
            // one is reused on recomposition. The setters below must run before endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids a redundant update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materializedModifier, composer, setModifier);
            String str = state.error;
            String title;
            // A null list gets a plain label and an empty list gets its own label; otherwise the
            // count is appended, so 3 viewers yields the prefix followed by 3.
            if (list == null) {
                title = "من شاهدها";
            } else if (list.isEmpty()) {
                title = "لم يشاهدها أحدٌ بعد";
            } else {
                title = ("شاهدها " + list.size());
            }
            TextComponent.Text(title, null, colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.textStyle(Typography.callout), composer, 0, 0, 131066);
            // Fixed footnote in the muted color, offset 2 below the title.
            TextComponent.Text("تظهر المشاهدة حين يفتحها أحدٌ في العارض — لا حين تمرّ بطاقتها في خلاصته.", Modifiers.padding(Modifier.Companion, 0.0f, 2, 0.0f, 0.0f, 13), colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.footnote, composer, 54, 0, 131064);
            // Closes the header column before the state content, so the spinner, error or list
            // become siblings of the column, not its children.
            composer.endNode();
            // Spinner case: neither a list nor an error has arrived yet.
            if (list == null && str == null) {
                // Each branch uses its own replace-group key, so switching between states swaps
                // that group's content instead of mismatching slots.
                composer.startReplaceGroup(1957642048);
                float indicatorSize = 28;
                Modifier boxModifier = Modifiers.paddingSymmetric(0.0f, indicatorSize, 1, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
                ComposerUtils.set(boxLocalMap, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    Bits.keyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                ComposerUtils.set(boxMaterialized, composer, setModifier);
                Material.CircularProgressIndicator(Modifiers.size(Modifier.Companion, indicatorSize), colors.brand, (float) 2.5, 0L, 0, 0.0f, composer, 390, 56);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (list == null) {
                composer.startReplaceGroup(557607517);
                if (str == null) {
                    str = "";
                }
                TextComponent.Text(str, Modifiers.paddingSymmetric(0.0f, 24, 1, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), colors.muted, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, Typography.subhead, composer, 48, 0, 130040);
                composer.endReplaceGroup();
            } else if (list.isEmpty()) {
                composer.startReplaceGroup(1957656007);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1957658312);
                // The list height is capped at 60 percent of the screen height in dp, for example
                // 480 on an 800 dp screen; the viewers_list test tag lets UI tests find the list.
                Modifier listModifier = TestTagKt.testTag(Modifiers.heightIn(0.0f, ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.6f, 1, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), "viewers_list");
                // The non-short-circuit | makes every changed call run, so each input's slot is
                // updated even when an earlier one has already reported a change.
                boolean inputsChanged = composer.changedInstance(list) | composer.changed(onViewerClick) | composer.changed(colors) | composer.changed(viewerColor);
                Object content = composer.rememberedValue();
                // The ViewerClickHandler item builder is rebuilt only when an input changed or
                // nothing is remembered yet, so the LazyColumn keeps the same content lambda
                // across unchanged recompositions.
                if (inputsChanged || content == Composer.Companion.getEmpty()) {
                    content = new ViewerClickHandler(list, viewerColor, this.colors, this.onViewerClick);
                    composer.updateRememberedValue(content);
                }
                LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 0, 510);
                composer.endReplaceGroup();
            }
            // A trailing box with 12 of bottom padding adds space under whichever state was drawn.
            BoxKt.Box(Modifiers.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 12, 7), composer, 6);
        } else {
            // Nothing changed, so the previous output of this group is reused.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
