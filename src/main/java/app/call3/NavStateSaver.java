/*
 * Implements one Function2 whose behavior is set by kind. Most branches take a Composer and an
 * Integer and emit a small composable, one branch only null-checks a message and a string, and one
 * maps a value and a limit to a damped Float. Kinds with no case throw IllegalStateException
 * naming the kind. Each branch casts both arguments to its own types, so pairing a kind with the
 * wrong arguments throws ClassCastException.
 */
package app.call3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.media5.ComposerUtils;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import com.ixsator.hams.R;

import androidx.compose.runtime.CompositionLocalMap;

import app.chat2.ChatComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each kind selects one two-argument function: the call log's and chat's small composables (0, 1,
 * 5, 7, 8, 9, 12), the message action no-op (6) and the overscroll damping (10). The kinds the
 * minifier had merged in from the libraries are gone, and the libraries carry them themselves:
 * the lazy grid's default span (2), the savers of LazyListState (3), the lazy layout's saveable
 * holders (4, 14), LazyStaggeredGridState (11), PagerState (13), autoSaver (15), the scrollable
 * position (16) and NavController (the rest).
 */
public final class NavStateSaver implements Function2 {
    public final int kind;

    public NavStateSaver(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Branches 0, 1, 5, 9 and 12 use the Integer only for a null check and pass fixed
                // change flags to the composable they call.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CallComponentsKt.EmptyResults(RecomposeScopeImplKt.updateChangedFlags(7), composer);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CallComponentsKt.LoadingPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
            case 5:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.chat2.AttachmentPanelKt.BusyIndicator(RecomposeScopeImplKt.updateChangedFlags(1), composer3);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((app.story.Message) obj, "<unused var>");
                Intrinsics.checkNotNullParameter((String) obj2, "<unused var>");
                return Unit.INSTANCE;
            case 7:
                Composer composer4 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the Integer decide whether skipping is allowed: 6 gives 6 &
                // 3 = 2, so false is passed and the composer may skip to the group end, while 7
                // gives 3 and makes the body run.
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer4, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens a reusable node and either creates it on first composition or reuses
                    // the existing one; the endNode call below must close it after the child icon
                    // is emitted.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written into
                    // the node in this order before its child is emitted.
                    ComposerUtils.set(measurePolicy, composer4, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so an unchanged node is not rewritten on recomposition.
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(hashCode))) {
                        Bits.setCompositeKeyHash(hashCode, composer4, hashCode, nodeSetter);
                    }
                    ComposerUtils.set(modifier, composer4, ComposeUiNode.Companion.getSetModifier());
                    // Draws the chevron icon with a null content description as the single
                    // centered child of the box.
                    Material.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_chevron_down, composer4, 0), null, null, 0L, composer4, 48, 12);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    TextStyle textStyle = app.theme.Typography.body;
                    // Shows fixed placeholder text in the palette's muted color with the body
                    // style; the palette is read from the composition local, so a theme change
                    // updates the color.
                    TextComponent.Text("اكتب رسالة", null, ((HamsPalette) composer5.consume(ThemeLocal.LocalPalette)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer5, 6, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatComposables.OneWayBanner(RecomposeScopeImplKt.updateChangedFlags(1), composer6);
                return Unit.INSTANCE;
            case 10:
                // Unboxing either argument throws NullPointerException on null.
                float value = (Float) obj;
                float limit = (Float) obj2;
                // Values at or below the limit pass through unchanged: 5 with limit 10 returns 5.
                // Above the limit, or for NaN because the comparison is then false, dampen
                // receives the value, the limit, 0.28 and the limit again.
                float f = !(value <= limit) ? app.chat2.ErrorFormatter.dampen(value, limit, 0.28f, limit) : value;
                return Float.valueOf(f);
            case 12:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.dialog.DialogsKt.DialogHost(RecomposeScopeImplKt.updateChangedFlags(7), composer7);
                return Unit.INSTANCE;
            default:
                // Every kind without a case, such as 2, 3, 4, 11 and 13 to 16, ends here.
                throw new IllegalStateException("NavStateSaver kind " + this.kind);
        }
    }

    public NavStateSaver(int i, int i2) {
        // The kind comes from the second argument alone; the first is not stored.
        this.kind = i2;
    }
}
