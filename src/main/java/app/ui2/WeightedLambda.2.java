// Piece of WeightedLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import app.chat2.ChatComponentsKt;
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
import app.media4.ToolState;
import app.media4.TrimComposablesKt;
import app.media5.ComposerUtils;
import app.story.ReplyPreview;
import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.Typography;
import app.util.AppUtils;
import kotlin.jvm.functions.Function0;
// ----
    /**
     * Kind 3 has no case of its own and is rendered by default. The modifier goes in third and the
     * status in second.
     */
    public WeightedLambda(ReplyPreview replyPreview, boolean enabled, boolean highlighted, Modifier modifier, String status, int unused) {
        this.kind = 3;
        this.first = replyPreview;
        this.flag = enabled;
        this.secondFlag = highlighted;
        this.third = modifier;
        this.second = status;
    }

// ----
            case 0: {
                GroupMemberUi groupMemberUi = (GroupMemberUi) this.first;
                // name is read before the R check, so a null first throws even when the body is
                // skipped.
                String name = groupMemberUi.name;
                String status = (String) this.second;
                HamsPalette palette = (HamsPalette) this.third;
                Composer composer = (Composer) composerObj;
                int flags = ((Integer) changed).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Outer row: avatar, weighted name column, optional status text and menu icon
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicyRowMeasure = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(12), vertical, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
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
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bits.setHash(keyHash, composer, keyHash, setCompositeKeyInformation);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(modifierMaterialize, composer, setModifier);
                    AppUtils.NameInitialBadge(name, groupMemberUi.avatar, 38, null, null, composer, 384, 24);
                    // The weight must be greater than zero. With the constant 1.0F the check
                    // passes, and the clamp to Float.MAX_VALUE leaves the weight at 1.0.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // fill is true, so the column takes all the leftover row width and pushes the
                    // status text and the icon to the end.
                    LayoutWeightElement columnWeight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                            : Float.MAX_VALUE, true);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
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
                    float visibleAlpha = 1.0F;
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // This weight uses fill false, so the label may be narrower than its share and
                    // the suffix sits right after it.
                    BadgeComposables.showLabel(name, textStyle, text,
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false),
                            groupMemberUi.verified, 14, composer, 196608, 0);
                    // The two branches open groups with different keys. Either group is closed by
                    // the p(false) that follows.
                    if (this.secondFlag) {
                        composer.startReplaceGroup(424028813);
                        TextStyle textStyle2 = Typography.footnote;
                        TextComponent.Text(" (أنت)", null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 6, 0, 131066);
                    } else {
                        composer.startReplaceGroup(399552391);
                    }
                    composer.endReplaceGroup();
                    // This closes the inner name row. The p(true) after the handle text closes the
                    // weighted column.
                    composer.endNode();
                    // The handle is shown with "@" in front of it.
                    String strPrefixWith = Bits.prefixWith("@", groupMemberUi.handle);
                    TextStyle handleStyle = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
                    TextComponent.Text(strPrefixWith, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, composer, 0, 24576, 114682);
                    composer.endNode();
                    // A null status emits nothing, but it still opens and closes a group with its
                    // own key.
                    if (status != null) {
                        composer.startReplaceGroup(1841441921);
                        ChatScreens.InfoText(status, composer, 0);
                    } else {
                        composer.startReplaceGroup(1225394765);
                    }
                    composer.endReplaceGroup();
                    // This group is opened unconditionally. The p(false) after the icon closes it,
                    // and the final p(true) closes the outer row.
                    composer.startReplaceGroup(1250251402);
                    ImageVector dotsIcon = Icons.Dots;
                    long muted = palette.muted;
                    // The menu icon is only visible when the flag is set
                    Material.Icon(dotsIcon, null, x9.x_2.L(Modifiers.size(modifierCompanion, 18), !this.flag ? 0.0F : visibleAlpha), muted, composer, 54, 0);
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ToolState toolState = (ToolState) this.first;
                Function1 onFirstChange = (Function1) this.second;
                Function1 onSecondChange = (Function1) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                // changed is only unboxed, and the callee always gets F(24577).
                TrimComposablesKt.ToolControls(this.flag, toolState, this.secondFlag, onFirstChange, onSecondChange, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
// ----
                CallScreenKt2.CallScreenContent(callUiState, label, this.flag, this.secondFlag, callCallbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ReplyPreview replyPreview = (ReplyPreview) this.first;
                Modifier modifier = (Modifier) this.third;
                String status = (String) this.second;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                ChatComponentsKt.ReplyPreviewBar(replyPreview, this.flag, this.secondFlag, modifier, status, composer, RecomposeScopeImplKt.updateChangedFlags(1));
// ----
    public WeightedLambda(GroupMemberUi groupMemberUi, String status, HamsPalette palette, boolean enabled, boolean highlighted) {
        this.kind = 0;
        this.first = groupMemberUi;
        this.second = status;
        this.third = palette;
        this.flag = enabled;
        this.secondFlag = highlighted;
    }

    /**
     * selected is kept in secondFlag, and the two callbacks are kept in second and third.
     */
    public WeightedLambda(boolean enabled, ToolState toolState, boolean selected, Function1 onFirstChange, Function1 onSecondChange, int unused) {
        this.kind = 1;
        this.flag = enabled;
        this.first = toolState;
        this.secondFlag = selected;
        this.second = onFirstChange;
        this.third = onSecondChange;
    }
// ----
