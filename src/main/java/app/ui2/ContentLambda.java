/*
 * Turns three Compose calls into a function of a Composer and an Integer, so that a restart scope
 * or a parent can run them later. invoke copies the three fields into locals and switches on the
 * kind. Kind 2 emits its node tree by hand: a row holding a circular icon box, then a weighted
 * column with a title and a count line, then a count badge. Each node follows one order: start,
 * create or reuse, measure policy, locals, key hash, modifier, children, endNode. Every
 * startReusableNode therefore needs its matching endNode.
 */
package app.ui2;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.requests.LayoutHelpers;
import app.settings.SettingsScreensKt;
import app.theme.AppTypography;
import app.theme.HamsPalette;
import app.theme.Typography;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * $r8$classId picks the composable that n runs. Depending on it, $total holds a String, a function
 * or a HamsPalette, and $$changed is either passed on as flags or used as a request count. Case 1
 * restarts the link-device section, case 2 is the message requests card's content and the default
 * (3) its restart; case 0, which nothing in the program builds, is gone.
 */
public final class ContentLambda implements Function2 {
    public final int $r8$classId;
    public final Object $total;
    public final int $$changed;

    /**
     * Arguments come as payload, number, kind, so the kind comes last; any kind other than 1 or 2
     * runs the default branch.
     */
    public ContentLambda(Object obj, int i, int i2) {
        this.$r8$classId = i2;
        this.$total = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        int i2 = this.$$changed;
        Object obj3 = this.$total;
        switch (i) {
            case 1:
                Function1 function1 = (Function1) obj3;
                ((Integer) obj2).intValue();
                // ORing in 1 sets the lowest changed bit, which the Compose runtime treats as a
                // forced recomposition of the restarted section.
                SettingsScreensKt.LinkDeviceSection(function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            case 2:
                HamsPalette palette = (HamsPalette) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the low two bits of the flags equal 2, which means nothing
                // changed; bit 0 forces a run. For example, flags 2 takes the skipToGroupEnd
                // branch, while 0, 1 or 3 emit the row.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Children sit 12 units apart and are centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(12), verticalAlignment, composer, 54);
                    // The composite key hash is narrowed from long to int and later stored on the
                    // node, tying the node to its position in the composition.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // createNode builds a new node on first composition; on recomposition useNode
                    // reuses the node already at this position.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setter functions are fetched once here and reused for the box and column
                    // nodes below.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(localMap, composer, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when the remembered value differs,
                    // so an unchanged recomposition skips the update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(modifier, composer, setModifier);
                    // Order matters here: size fixes a 44 unit square, clip cuts it to a circle,
                    // and the brandSoft background drawn after the clip fills only the circle.
                    Modifier modifier2 = Modifiers.background(ClipKt.clip(Modifiers.size(companion, 44), Modifiers.CIRCLE), palette.brandSoft, RectangleShapeKt.getRectangleShape());
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
                    ComposerUtils.set(localMap2, composer, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        Bits.keyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    ComposerUtils.set(modifier3, composer, setModifier);
                    // An 18 unit mail icon tinted with palette.brand is the box's only child; the
                    // endNode that follows closes the box.
                    Material.Icon(Icons.MAIL, null, Modifiers.size(companion, 18), palette.brand, composer, 438, 0);
                    composer.endNode();
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The weight is the constant 1, so the check above passes; with fill on, the
                    // column takes the width left over after the icon box and the badge.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
                    ComposerUtils.set(localMap3, composer, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                        Bits.keyHash(keyHash3, composer, keyHash3, setKeyHash);
                    }
                    ComposerUtils.set(modifier4, composer, setModifier);
                    TextComponent.Text("طلبات المراسلة", null, palette.text, 0L, null, 0L, null, 0L, 0, false, 1, 0, AppTypography.themed(Typography.title3), composer, 6, 24576, 114682);
                    // Arabic number agreement: 1, 2, 3-10 and above 10 take different noun forms
                    int count = this.$$changed >= 1 ? this.$$changed : 1;
                    String countText = Bits.concat(count == 1 ? "طلب مراسلة واحد" : count == 2 ? "طلبا مراسلة" : count + (count <= 10 ? " طلبات مراسلة" : " طلب مراسلة"), " بانتظار ردّك");
                    TextStyle subhead = Typography.subhead;
                    // The count line uses palette.muted and the plain subhead style, while the
                    // title uses a themed style.
                    TextComponent.Text(countText, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, subhead, composer, 0, 24576, 114682);
                    // Closes the column, so the badge below becomes the row's last child.
                    composer.endNode();
                    // The badge gets the raw $$changed, not the clamped count, so a count of 0
                    // reaches it as 0.
                    badges.LayoutHelpers.countBadge(this.$$changed, composer, 0);
                    composer.endNode();
                    break;
                } else {
                    // Nothing changed, so the group's earlier output is kept as it is.
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Function0 function0 = (Function0) obj3;
                ((Integer) obj2).getClass();
                // Here $$changed holds the request count, not caller flags, so a fixed value goes
                // through updateChangedFlags instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                LayoutHelpers.MessageRequestsCard(this.$$changed, function0, (Composer) obj, flags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 3: the first int becomes the request count and the function is passed on to
     * MessageRequestsCard.
     */
    public ContentLambda(int i, int i2, Function0 function0) {
        this.$r8$classId = 3;
        this.$$changed = i;
        this.$total = function0;
    }
}

