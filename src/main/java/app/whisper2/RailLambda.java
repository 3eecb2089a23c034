/*
 * Compose lambda with two kinds that share one class and its captured values. Kind 0 is a
 * lazy-list item that shows an ActionBar; the bar's content is a new RailLambda of kind 1 built
 * from the same values. Kind 1 draws the user's own tile inside a RailItem box scope: a 62-sized
 * circle that shows a level meter when the user has items and a gradient otherwise, with a
 * name-initial badge on top, a small gradient plus button aligned to the top end, and an info
 * line. The composer calls must stay balanced and in the order written: each startReusableNode
 * needs its endNode and each startReplaceGroup needs its endReplaceGroup.
 */
package app.whisper2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import app.dialog.Icons;
import app.dispatch.Bits;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.dispatch4.Material;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import graphics.Color3;
import java.util.List;

import app.util.AppUtils;
import app.whisper.WhisperMine;
import app.profile.GradientDrawLambda;
import app.theme.HamsPalette;
import app.dialog.LinearGradientBrush;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;

public final class RailLambda implements Function3 {
    /**
     * Chooses the branch in invoke: 0 builds the list item, and any other value builds the tile.
     */
    public final int kind;
    public final WhisperMine state;
    public final Function0 onOpen;
    public final Function0 onPublish;
    public final HamsPalette palette;
    public final String label;
    public final String caption;

    /**
     * The parameter order differs from the field order, and kind comes last, so both construction
     * sites must pass it in this order.
     */
    public RailLambda(WhisperMine whisperMine, Function0 function0, Function0 function02, HamsPalette hamsPalette, String str, String str2, int i) {
        this.kind = i;
        this.state = whisperMine;
        this.onOpen = function0;
        this.onPublish = function02;
        this.palette = hamsPalette;
        this.label = str;
        this.caption = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // The inner lambda is kind 1 and carries the same six values.
                    // rememberComposableLambda keys it on the fixed number, so recompositions keep
                    // one lambda instance instead of handing ActionBar a new object each time.
                    WhisperComposables.ActionBar(ComposableLambdaKt.rememberComposableLambda(-1886109998, true, new RailLambda(this.state, this.onOpen, this.onPublish, this.palette, this.label, this.caption, 1), composer, 0), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope railItemScope = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(railItemScope, "$this$RailItem");
                // When the caller left the scope's change bits (mask 6) undetermined, they are
                // filled in here: 4 if the scope changed, otherwise 2.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.changed(railItemScope) ? 4 : 2;
                }
                // Skipping is allowed only when the masked bits equal 18, meaning the scope is
                // unchanged (2), bit 16 is set and the force bit 1 is clear. If the scope changed,
                // the value is 20 and the body runs.
                if (composer2.shouldExecute((iIntValue2 & 19) != 18, iIntValue2 & 1)) {
                    // The same 62 sets the tile's size and is passed to levelMeter, so the meter
                    // matches the clipped circle.
                    float f = 62;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier sized = Modifiers.size(companion, f);
                    RoundedCornerShape shape = Modifiers.CIRCLE;
                    Modifier clipped = ClipKt.clip(sized, shape);
                    WhisperMine mine = this.state;
                    int count = mine.getCount();
                    Function0 publishAction = this.onPublish;
                    // The tap target and the label both depend on the count. With a count of 3, a
                    // tap calls onOpen and the label ends with a dash and 3. With a count of 0, a
                    // tap calls onPublish and the label is the fixed alternative. The tag lets
                    // tests find the tile.
                    Modifier mineModifier = TestTagKt.testTag(AppUtils.pressScaleModifier(clipped, count > 0 ? this.onOpen : publishAction, false, 0.95F, 0,
                            mine.getCount() > 0 ? ("\u0647\u0645\u0633\u0627\u062a\u0643 \u2014 " + mine.getCount())
                            : "\u0627\u0646\u0634\u0631 \u0647\u0645\u0633\u0629", composer2, 10), "rail_mine");
                    Alignment alignment = Alignment.Companion.getCenter();
                    // This is the inlined body of a centered Box. The layout node is created on
                    // first insertion and reused afterward, then it receives its measure policy,
                    // composition locals, key hash and materialized modifier.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, mineModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(measurePolicy, composer2, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(locals, composer2, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids a redundant update on every recomposition.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                        Bits.keyHash(hashCode, composer2, hashCode, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(materialized, composer2, setModifier);
                    // The meter is composed only when the count is positive. Each branch opens a
                    // replace group with its own key, so the slot table stays aligned when the
                    // count crosses zero.
                    if (mine.getCount() > 0) {
                        composer2.startReplaceGroup(-75557383);
                        WhisperComposables.levelMeter(mine.getCount(), false, f, null, composer2, 432);
                    } else {
                        composer2.startReplaceGroup(1947358006);
                    }
                    composer2.endReplaceGroup();
                    int countNow = mine.getCount();
                    HamsPalette hamsPalette = this.palette;
                    Modifier modifier;
                    // With a count of zero, a drawBehind gradient is used instead of the meter.
                    // The draw lambda is remembered and rebuilt only when the palette changes or
                    // nothing is stored yet.
                    if (countNow == 0) {
                        composer2.startReplaceGroup(-75550032);
                        boolean changed = composer2.changed(hamsPalette);
                        Object objRememberedValue = composer2.rememberedValue();
                        if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = new GradientDrawLambda(2, hamsPalette);
                            composer2.updateRememberedValue(objRememberedValue);
                        }
                        modifier = DrawModifierKt.drawBehind(companion, (Function1) objRememberedValue);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-75526892);
                        composer2.endReplaceGroup();
                        modifier = companion;
                    }
                    // The inner top-start Box holds the badge. Its modifier is either the gradient
                    // background or the plain companion, depending on the branch above.
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, modifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.set(measurePolicy2, composer2, setMeasurePolicy);
                    ComposerUtils.set(locals2, composer2, setLocals);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode2)) {
                        Bits.keyHash(hashCode2, composer2, hashCode2, setHash);
                    }
                    ComposerUtils.set(materialized2, composer2, setModifier);
                    // The badge is drawn from the label and caption at size 52, which is smaller
                    // than the 62 tile, so the meter or gradient stays visible around it.
                    AppUtils.NameInitialBadge(this.label, this.caption, 52, null, null, composer2, 384, 24);
                    // The first endNode closes the inner badge box and the second closes the outer
                    // tile box. The plus button below is therefore a sibling of the tile, not a
                    // child.
                    composer2.endNode();
                    composer2.endNode();
                    // The plus button is shifted 40.7 down and aligned to the top end of the rail
                    // item, then sized 20.8 + 5 = 25.8 and clipped to a circle. It is filled with
                    // the surface color and made pressable (scale 0.88, always onPublish), then
                    // inset by 2.5 and clipped again. Because the surface background comes before
                    // the inset, it shows as a ring around the gradient disc.
                    Modifier plusBase = ClipKt.clip(Modifiers.padding(AppUtils.pressScaleModifier(Modifiers.background(ClipKt.clip(Modifiers.size(Modifiers.padding(railItemScope.align(Modifiers.offset(0.0F,
                            (float) 40.7, 1, companion), Alignment.Companion.getTopEnd()), 0.0F, 0.0F, (float) 1.5, 0.0F, 11), (float) 20.8 + 5), shape), hamsPalette.surface, RectangleShapeKt.getRectangleShape()), publishAction, false, 0.88F, 0,
                            "\u0647\u0645\u0633\u0629 \u062c\u062f\u064a\u062f\u0629", composer2, 10), (float) 2.5), shape);
                    // The gradient runs from brandLift to brand, and each packed long is boxed
                    // into a Color so it can go into the list.
                    Color[] gradientColors = new Color[2];
                    long brandLift = hamsPalette.brandLift;
                    gradientColors[0] = Color3.box(brandLift);
                    long brand = hamsPalette.brand;
                    gradientColors[1] = Color3.box(brand);
                    List list = CollectionsKt.listOf(gradientColors);
                    // The brush angle is 145, and the tag lets tests find the button.
                    Modifier plusModifier = TestTagKt.testTag(Modifiers.background(plusBase, new LinearGradientBrush(145.0F, list, null), null, 6), "rail_plus");
                    MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer2, plusModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.set(measurePolicy3, composer2, setMeasurePolicy);
                    ComposerUtils.set(locals3, composer2, setLocals);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode3)) {
                        Bits.keyHash(hashCode3, composer2, hashCode3, setHash);
                    }
                    ComposerUtils.set(materialized3, composer2, setModifier);
                    ImageVector plusIcon = Icons.PLUS;
                    long onBrand = hamsPalette.onBrand;
                    // The plus icon has size 12 and is tinted with onBrand, so it contrasts with
                    // the brand gradient.
                    Material.Icon(plusIcon, null, Modifiers.size(companion, 12), onBrand, composer2, 438, 0);
                    composer2.endNode();
                    // The info line receives the scope's own change bits (mask 14) so it can skip
                    // along with this lambda.
                    WhisperComposables.InfoLine(railItemScope, "\u0647\u0645\u0633\u062a\u0643", true, null, composer2, iIntValue2 & 14 | 432, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
