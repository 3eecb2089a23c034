/*
 * Holds three captured objects and two booleans and, when invoked with a composer and change
 * flags, either emits a group member row or forwards to the call controls. For kind 0, first is
 * the member, second an optional status string and third the palette. In that case flag sets the
 * menu icon's alpha and secondFlag adds a suffix after the name. For kind 2, the slots carry the
 * call state, label and callbacks, and both booleans pass straight to CallControls. The two
 * constructors fix kind and slot layout, and invoke casts the slots back to match.
 */
package app.ui2;


import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.chat2.GroupMemberUi;
import app.dialog.BadgeComposables;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.groupchat.ui.ChatScreens;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.AppTypography;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.call2.CallUiState;
import app.call3.CallCallbacks;
import app.call3.CallScreenKt2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Composable lambda with two captured flags; kind selects which captured call runs. Kind 0 is the
// group info sheet's member row, kind 2 the call controls' restart; the tool row (1) and the reply
// preview bar (3), which nothing in the program builds, are gone with their constructors.
public final class WeightedLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final boolean secondFlag;
    public final Object first;
    public final Object third;
    public final Object second;

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0: {
                GroupMemberUi groupMemberUi = (GroupMemberUi) this.first;
                // name is read once and feeds both the avatar badge and the name label, so both
                // show the same value.
                String name = groupMemberUi.name;
                String status = (String) this.second;
                HamsPalette palette = (HamsPalette) this.third;
                Composer composer = (Composer) composerObj;
                int flags = ((Integer) changed).intValue();
                // The low two bits equal 2 when the caller reports nothing changed. In that case,
                // with bit 0 clear, the composer may skip the whole row and jump to the group end.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Outer row: avatar, weighted name column, optional status text and menu icon
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // The outer row uses BoxAlignments.spacedBy(12) with vertical centring, and
                    // the inner name row later reuses the same vertical alignment.
                    MeasurePolicy measurePolicyRowMeasure = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(12), vertical, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    // The node constructor and the node setters are fetched once and reused for
                    // all three nodes this case emits.
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(measurePolicyRowMeasure, composer, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(localMap, composer, setLocals);
                    Function2 setCompositeKeyInformation = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only for a new node, or when the remembered value
                    // differs from keyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bits.setHash(keyHash, composer, keyHash, setCompositeKeyInformation);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(modifierMaterialize, composer, setModifier);
                    // The avatar badge is emitted first inside the outer row, from the member's
                    // name and avatar fields.
                    AppUtils.NameInitialBadge(name, groupMemberUi.avatar, 38, null, null, composer, 384, 24);
                    // With weight 1.0F the check passes, and the clamp on the next line yields
                    // 1.0F because 1.0F is not above Float.MAX_VALUE.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // fill = true makes the column take the whole width its weight allots, which
                    // is the outer row's space left after the avatar and the trailing items.
                    LayoutWeightElement columnWeight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                            : Float.MAX_VALUE, true);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    // The weight modifier is materialized onto the column node itself, while the
                    // outer and inner rows get a plain Modifier.
                    Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, columnWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(columnMeasurePolicy, composer, setMeasurePolicy);
                    ComposerUtils.set(localMap2, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        Bits.setHash(keyHash2, composer, keyHash2, setCompositeKeyInformation);
                    }
                    ComposerUtils.set(modifierMaterialize2, composer, setModifier);
                    // Inner row: name with the optional "(you)" suffix
                    MeasurePolicy nameRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
                    int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(nameRowMeasurePolicy, composer, setMeasurePolicy);
                    ComposerUtils.set(localMap3, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                        Bits.setHash(keyHash3, composer, keyHash3, setCompositeKeyInformation);
                    }
                    ComposerUtils.set(modifierMaterialize3, composer, setModifier);
                    TextStyle textStyle = AppTypography.textStyle(Typography.body);
                    long text = palette.text;
                    // This is the alpha the menu icon gets when flag is set.
                    float visibleAlpha = 1.0F;
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The label gets weight 1 with fill = false, so it takes at most the inner
                    // row's remaining width and may be narrower. The member's verified field is
                    // passed through to showLabel.
                    BadgeComposables.showLabel(name, textStyle, text,
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false),
                            groupMemberUi.verified, 14, composer, 196608, 0);
                    // The two branches open replace groups with different keys, so the composer
                    // keeps the suffix's slots apart when secondFlag changes. Both paths close
                    // with the single endReplaceGroup below.
                    if (this.secondFlag) {
                        composer.startReplaceGroup(424028813);
                        TextStyle textStyle2 = Typography.footnote;
                        // The suffix is fixed text in the muted footnote style, placed after the
                        // name inside the inner row.
                        TextComponent.Text(" (أنت)", null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 6, 0, 131066);
                    } else {
                        composer.startReplaceGroup(399552391);
                    }
                    composer.endReplaceGroup();
                    // Closes the inner name row, so the handle text that follows sits in the
                    // column beneath it.
                    composer.endNode();
                    // The handle line is built by Bits.prefixWith from "@" and the member's
                    // handle, and is shown in the muted colour with a copied footnote style.
                    String strPrefixWith = Bits.prefixWith("@", groupMemberUi.handle);
                    TextStyle handleStyle = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
                    TextComponent.Text(strPrefixWith, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, composer, 0, 24576, 114682);
                    // Closes the weighted column, so the status text and the icon become children
                    // of the outer row.
                    composer.endNode();
                    // A null status emits no text but still opens and closes a group under its own
                    // key, so the group structure stays balanced in both cases.
                    if (status != null) {
                        composer.startReplaceGroup(1841441921);
                        ChatScreens.InfoText(status, composer, 0);
                    } else {
                        composer.startReplaceGroup(1225394765);
                    }
                    composer.endReplaceGroup();
                    // This group is opened whatever the flags are, with a key distinct from both
                    // status group keys.
                    composer.startReplaceGroup(1250251402);
                    ImageVector dotsIcon = Icons.DOTS;
                    long muted = palette.muted;
                    // The menu icon is only visible when the flag is set
                    Material.Icon(dotsIcon, null, AlphaKt.alpha(Modifiers.size(modifierCompanion, 18), !this.flag ? 0.0F : visibleAlpha), muted, composer, 54, 0);
                    composer.endReplaceGroup();
                    // Closes the outer row; every node opened in this case has now been closed.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            // Forwards the captured call state, label, callbacks and both booleans to
            // CallControls. Its flags come from updateChangedFlags(1), and the incoming value is
            // unboxed but not used.
            case 2: {
                CallUiState callUiState = (CallUiState) this.first;
                String label = (String) this.second;
                CallCallbacks callCallbacks = (CallCallbacks) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                CallScreenKt2.CallControls(callUiState, label, this.flag, this.secondFlag, callCallbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 or 2 throws when invoked.
                throw new IllegalStateException("WeightedLambda has no kind " + this.kind);
        }
    }

    /**
     * Kind 2 constructor: the trailing int is not stored, and the two booleans go to CallControls
     * in the order enabled, highlighted.
     */
    public WeightedLambda(CallUiState callUiState, String label, boolean enabled, boolean highlighted, CallCallbacks callCallbacks, int unused) {
        this.kind = 2;
        this.first = callUiState;
        this.second = label;
        this.flag = enabled;
        this.secondFlag = highlighted;
        this.third = callCallbacks;
    }

    /**
     * Kind 0 constructor: status may be null, which leaves out the info text, and enabled decides
     * whether the menu icon is visible.
     */
    public WeightedLambda(GroupMemberUi groupMemberUi, String status, HamsPalette palette, boolean enabled, boolean highlighted) {
        this.kind = 0;
        this.first = groupMemberUi;
        this.second = status;
        this.third = palette;
        this.flag = enabled;
        this.secondFlag = highlighted;
    }
}
