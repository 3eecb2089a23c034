/*
 * Draws the contents of a group details panel as a Compose content function over a ColumnScope. It
 * lays out a header row with a title and a close button, then a divider, then a scrolling column
 * holding the avatar, name, handle chip, description, creation date, caller content and a run of
 * sections. The name and the description each switch between a read view and an inline editor,
 * depending on whether nameDraft or descDraft holds null or a string. The edit, cancel and save
 * actions are remembered action objects that work on those same two MutableState fields, while
 * busyFields and canEdit decide which controls are enabled or shown. Every layout node is opened
 * with startReusableNode and closed with endNode by hand, so the order of those calls is what
 * builds the tree.
 */
package app.ui2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import graphics.Color3;
import java.util.Locale;
import java.util.Set;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import chat.FooterData;
import app.chat2.GroupInfo;
import chat.TextFields;
import app.dialog.ArabicDates;
import app.dialog.ButtonVariant;
import common.HamsIcons;
import common.ScrollKit;
import kit.UiKit;
import app.chat2.ReactionMenusKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.ColorMix;
import app.theme.HamsPalette;
import theme.HamsTypography;
import app.theme.TextStyles;
import widgets.Widgets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Holds the panel's data and callbacks in final fields and renders them each time it is invoked
 * with a ColumnScope, a Composer and an Integer of changed flags. It keeps no state of its own:
 * the only mutable inputs it reads are the two draft MutableState objects and the busyFields set.
 */
public final class GroupInfoPanel implements Function3 {
    /**
     * Colors read while composing. text is used for the title and name, line for both dividers,
     * and brand for the badge fill, handle, add-description row and date. muted is used for
     * counters, the hint, the description and the icons beside text, surface for the badge border
     * and the handle chip mix, and onBrand for the badge icon. All four sections also receive it.
     */
    public final HamsPalette palette;
    /**
     * Used in just one place: it goes with 0 into SizeKt.g on the body modifier, before
     * verticalScroll is added.
     */
    public final float bodyMaxHeight;
    public final Function0 onClose;
    /**
     * Caller content run inside the body column. It comes after the 16 spacer and before the
     * settings, actions and footer sections, and gets a changed value of 0.
     */
    public final ComposableLambda bodyExtra;
    /**
     * When true, this turns on the tappable avatar, the edit badge, both edit icons and the
     * add-description row, and it adds the two settings sections. The footer section receives it
     * too. It does not gate the editors themselves: a non-null draft shows its editor even when
     * this is false.
     */
    public final boolean canEdit;
    public final Function0 onCopyLink;
    /**
     * Source of name, avatarUrl, handle, description and createdAtMs. It is also a remember key
     * for the name StartEditAction and for both SaveDraftAction objects, so a new instance that
     * compares unequal to the old one rebuilds those actions.
     */
    public final GroupInfo groupInfo;
    public final Function0 onAvatarClick;
    /**
     * String keys of fields that have work in flight. This code tests "avatar", "name" and "desc"
     * and hands the whole set to both settings sections. A key's presence disables the avatar tap
     * or the matching Save button, and "avatar" also adds the spinner overlay.
     */
    public final Set busyFields;
    /**
     * Null while the name is shown as read-only text. Any non-null string, including "", switches
     * the name area to the editor and is the text the field shows.
     */
    public final MutableState nameDraft;
    /**
     * Same contract as nameDraft, for the description. The two drafts are read independently, so
     * if both hold strings, both editors are emitted.
     */
    public final MutableState descDraft;
    /**
     * Neither save callback is called here. Each is captured by a SaveDraftAction together with
     * the current draft, the group and the matching draft state.
     */
    public final Function2 onSaveName;
    public final Function2 onSaveDesc;
    /**
     * Reaches the first SettingsSection only. Both settings callbacks are dropped from composition
     * when canEdit is false, because no settings section is built then.
     */
    public final Function1 onAdminSettingChange;
    public final Function1 onMemberSettingChange;
    /**
     * actionsContent, onShareClick, muted, onMuteClick, onLeaveClick and onReportClick are read
     * only when the ActionsSection is built, and that section is emitted on every composition that
     * runs the body.
     */
    public final ComposableLambda actionsContent;
    public final Function0 onShareClick;
    public final boolean muted;
    public final Function0 onMuteClick;
    public final Function0 onLeaveClick;
    public final Function0 onReportClick;
    /**
     * footerData, footerText, onFooterChange and onFooterClick go, together with palette and
     * canEdit, into the FooterSection built after the actions section.
     */
    public final FooterData footerData;
    public final String footerText;
    public final Function1 onFooterChange;
    public final Function0 onFooterClick;

    /**
     * Stores each argument as given, with no checks and no copies. busyFields and both
     * MutableState objects are therefore shared with the caller, and what they hold at the next
     * composition is what gets drawn.
     */
    public GroupInfoPanel(HamsPalette palette, float bodyMaxHeight, Function0 onClose, ComposableLambda bodyExtra, boolean canEdit,
            Function0 onCopyLink, GroupInfo groupInfo, Function0 onAvatarClick, Set busyFields, MutableState nameDraft,
            MutableState descDraft, Function2 onSaveName, Function2 onSaveDesc, Function1 onAdminSettingChange,
            Function1 onMemberSettingChange, ComposableLambda actionsContent, Function0 onShareClick, boolean muted,
            Function0 onMuteClick, Function0 onLeaveClick, Function0 onReportClick, FooterData footerData, String footerText,
            Function1 onFooterChange, Function0 onFooterClick) {
        this.palette = palette;
        this.bodyMaxHeight = bodyMaxHeight;
        this.onClose = onClose;
        this.bodyExtra = bodyExtra;
        this.canEdit = canEdit;
        this.onCopyLink = onCopyLink;
        this.groupInfo = groupInfo;
        this.onAvatarClick = onAvatarClick;
        this.busyFields = busyFields;
        this.nameDraft = nameDraft;
        this.descDraft = descDraft;
        this.onSaveName = onSaveName;
        this.onSaveDesc = onSaveDesc;
        this.onAdminSettingChange = onAdminSettingChange;
        this.onMemberSettingChange = onMemberSettingChange;
        this.actionsContent = actionsContent;
        this.onShareClick = onShareClick;
        this.muted = muted;
        this.onMuteClick = onMuteClick;
        this.onLeaveClick = onLeaveClick;
        this.onReportClick = onReportClick;
        this.footerData = footerData;
        this.footerText = footerText;
        this.onFooterChange = onFooterChange;
        this.onFooterClick = onFooterClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Resolved once and reused below. center positions the overlay spinner and the badge icon,
        // and top aligns the name hint row and both button rows.
        Alignment center = Alignment.Companion.getCenter();
        Alignment.Vertical top = Alignment.Companion.getTop();
        // Throws if the scope is null. The quoted name is the receiver name used in the message.
        Intrinsics.checkNotNullParameter(columnScope, "$this$HamsBottomPanel");
        // Standard Compose skip test. With changed = 16, (16 & 0x11) equals 16, so the first
        // argument is false and bit 0 is clear, which lets the composer skip if nothing forces a
        // run. With changed = 0, 1 or 17 the first argument is true and the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier headerFill = SizeKt.d(modifier);
            // Together with gap 12, this is passed as 20, 12, 12, 12 to the header modifier and as
            // 20, 20 to the body modifier. gap is reused as the spacing value above most rows
            // under the avatar.
            float sidePadding = 20;
            float gap = 12;
            Modifier headerModifier = PaddingKt.q(headerFill, sidePadding, gap, gap, gap);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            // The header row starts its children at the start edge and centers them vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
            // Each layout node: create or reuse it, then set measure policy, locals, key hash and modifier.
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 headerFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(headerPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(headerLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 headerHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                Bits.keyHash(headerHash, composer, headerHash, headerHashSetter);
            }
            ComposerUtils.set(headerMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            TextStyle titleStyle = HamsTypography.title;
            HamsPalette palette = this.palette;
            long titleColor = palette.text;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title has weight 1 with fill true, so it takes all the spare width and pushes
            // the close button that follows to the row's end. The title string is a literal; no
            // group data is shown here.
            TextComponent.Text("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629", rowScope.weight(Modifier.Companion, 1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
            ReactionMenusKt.iconButton(HamsIcons.close, "\u0625\u063a\u0644\u0627\u0642", onClose, false,
                    "group_info_close", composer, 24630, 8);
            // Closes the header row. It must come before the divider so that the divider becomes a
            // sibling of the row in the outer ColumnScope, not one of its children.
            composer.endNode();
            Material.HorizontalDivider(null, 0.0F, palette.line, composer, 0, 3);
            Modifier bodyFill = SizeKt.d(modifier);
            // Only the body column gets verticalScroll, so the header and the divider above it
            // stay put while the body scrolls. The scroll state is obtained from
            // ScrollKit.rememberScrollState at this point in the composition.
            Modifier bodyModifier = PaddingKt.o(ScrollKit.verticalScroll(SizeKt.g(0.0F, bodyMaxHeight, 1, bodyFill),
                    ScrollKit.rememberScrollState(composer), true, true), sidePadding, sidePadding);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Top-arranged, start-aligned column for the whole body. It stays open until the very
            // last endNode, after the footer section.
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composer, 0);
            int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            Function0 bodyFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(bodyFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(bodyPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(bodyLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 bodyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyHash)) {
                Bits.keyHash(bodyHash, composer, bodyHash, bodyHashSetter);
            }
            ComposerUtils.set(bodyMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier avatarColumnModifier = SizeKt.d(modifier);
            // Horizontally centered column. Its endNode is the one after the creation date, so the
            // avatar, name area, handle chip, description area and date are all children of this
            // column, not of the body column.
            MeasurePolicy avatarColumnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
            int avatarColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap avatarColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier avatarColumnMaterialized = ComposedModifierKt.materializeModifier(composer, avatarColumnModifier);
            Function0 avatarColumnFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(avatarColumnFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(avatarColumnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(avatarColumnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 avatarColumnHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), avatarColumnHash)) {
                Bits.keyHash(avatarColumnHash, composer, avatarColumnHash, avatarColumnHashSetter);
            }
            ComposerUtils.set(avatarColumnMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            // 88 is the size of the outer avatar box, the clipped image box, the avatar itself and
            // the busy overlay, so all four line up.
            float avatarSize = 88;
            Modifier avatarBoxModifier = SizeKt.i(modifier, avatarSize);
            Alignment topStart = Alignment.Companion.getTopStart();
            // The outer box uses a top-start box policy. It holds the clipped image box and, for
            // editors, the badge, which it aligns on its own.
            MeasurePolicy avatarBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int avatarBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap avatarBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier avatarBoxMaterialized = ComposedModifierKt.materializeModifier(composer, avatarBoxModifier);
            Function0 avatarBoxFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(avatarBoxFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(avatarBoxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(avatarBoxLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 avatarBoxHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), avatarBoxHash)) {
                Bits.keyHash(avatarBoxHash, composer, avatarBoxHash, avatarBoxHashSetter);
            }
            ComposerUtils.set(avatarBoxMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The image box applies UiKit.clip with Modifiers.circle at the same 88 size. The
            // overlay is a child of this box, so it shares the box's modifier chain.
            Modifier avatarClipped = UiKit.clip(SizeKt.i(modifier, avatarSize), Modifiers.circle());
            boolean canEdit = this.canEdit;
            Set busyFields = this.busyFields;
            Modifier avatarClick;
            // Editors get a pressable avatar whose third argument is
            // !busyFields.contains("avatar"). For example, a busyFields of {"avatar"} passes
            // false, and an empty set passes true.
            if (canEdit) {
                composer.startReplaceGroup(891037498);
                boolean avatarEnabled = !busyFields.contains("avatar");
                avatarClick = Widgets.pressable(modifier, onAvatarClick, avatarEnabled, 0.0F, 0,
                        "\u0635\u0648\u0631\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629", composer, 12);
                composer.endReplaceGroup();
            } else {
                // The else side opens and closes an empty group with its own key. Switching
                // canEdit therefore replaces the pressable's slots instead of reusing them for the
                // other branch.
                composer.startReplaceGroup(891039992);
                composer.endReplaceGroup();
                avatarClick = modifier;
            }
            // The tag goes on the full chain of size, clip and either the pressable or the plain
            // modifier.
            Modifier avatarImageModifier = TestTagKt.testTag(avatarClipped.then(avatarClick), "group_avatar");
            MeasurePolicy avatarImagePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int avatarImageHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap avatarImageLocals = composer.getCurrentCompositionLocalMap();
            Modifier avatarImageMaterialized = ComposedModifierKt.materializeModifier(composer, avatarImageModifier);
            Function0 avatarImageFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(avatarImageFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(avatarImagePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(avatarImageLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 avatarImageHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), avatarImageHash)) {
                Bits.keyHash(avatarImageHash, composer, avatarImageHash, avatarImageHashSetter);
            }
            ComposerUtils.set(avatarImageMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            GroupInfo group = this.groupInfo;
            // The avatar gets group.name and group.avatarUrl at size 88 as the first child of the
            // clipped box.
            Widgets.avatar(group.name, group.avatarUrl, avatarSize, null, null, composer, 384, 24);
            // While "avatar" is busy, a box the size of the avatar is added after it in the same
            // box. The box has a background at 0.45 alpha and a spinner in the middle, and because
            // later Box children draw on top, it covers the avatar.
            if (busyFields.contains("avatar")) {
                composer.startReplaceGroup(494258575);
                Modifier overlaySize = SizeKt.i(modifier, avatarSize);
                int colorFlags = Color3.stable;
                Modifier overlayModifier = BackgroundKt.c(overlaySize, Color3.withAlpha(0.45F, h3.i0_2.q()));
                MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int overlayHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
                Function0 overlayFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(overlayFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(overlayPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(overlayLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 overlayHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayHash)) {
                    Bits.keyHash(overlayHash, composer, overlayHash, overlayHashSetter);
                }
                ComposerUtils.set(overlayMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                UiKit.spinner(0.0F, 48, 5, h3.i0_2.t(), null, composer);
                composer.endNode();
            } else {
                // The else side opens a group with a different key, and both branches close at the
                // shared endReplaceGroup below. Adding or removing "avatar" from busyFields
                // therefore inserts or removes the overlay group as a whole.
                composer.startReplaceGroup(484550956);
            }
            composer.endReplaceGroup();
            // Closes the clipped image box. The badge that follows belongs to the outer avatar
            // box.
            composer.endNode();
            // The edit badge depends on canEdit alone, not on busyFields, so it stays visible
            // while the avatar is busy.
            if (canEdit) {
                composer.startReplaceGroup(1853013167);
                Alignment bottomEnd = Alignment.Companion.getBottomEnd();
                Modifier badgeAligned = BoxScopeInstance.a.align(modifier, bottomEnd);
                float badgeBorder = 2;
                // The badge is aligned to the outer box's bottom end corner and sized 28 after a
                // padding of 2. It has a brand fill and a 2-wide border in palette.surface, and
                // both the clip and the border use the circle shape.
                Modifier badgeModifier = Modifiers.border(BackgroundKt.c(UiKit.clip(SizeKt.i(PaddingKt.n(badgeAligned,
                        badgeBorder), 28), Modifiers.circle()), palette.brand), badgeBorder, palette.surface, Modifiers.circle());
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                Function0 badgeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(badgeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(badgePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(badgeLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 badgeHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeHash)) {
                    Bits.keyHash(badgeHash, composer, badgeHash, badgeHashSetter);
                }
                ComposerUtils.set(badgeMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                ImageVector badgeIcon = HamsIcons.avatarEdit;
                long badgeTint = palette.onBrand;
                // A 14-size edit icon tinted onBrand with a null content description, centered in
                // the badge.
                Material.Icon(badgeIcon, null, SizeKt.i(modifier, 14), badgeTint, composer, 438, 0);
                composer.endNode();
            } else {
                composer.startReplaceGroup(1842952210);
            }
            composer.endReplaceGroup();
            // Closes the outer avatar box. The centered column stays open for the rows that
            // follow.
            composer.endNode();
            MutableState nameState = this.nameDraft;
            // Each draft is read once per composition and the value decides the branch. A
            // MutableState read during composition also subscribes this scope, so setting either
            // draft recomposes the panel.
            String nameDraft = (String) nameState.getValue();
            MutableState descState = this.descDraft;
            // Sentinel for the remember checks below: a slot holding this value has never been
            // written.
            Object empty = Composer.Companion.getEmpty();
            // Read mode for the name. The row holds the name text and, for editors, an edit icon
            // button.
            if (nameDraft == null) {
                composer.startReplaceGroup(-912576406);
                Modifier nameRowModifier = PaddingKt.r(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
                MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                int nameRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(composer, nameRowModifier);
                Function0 nameRowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nameRowFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(nameRowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(nameRowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nameRowHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nameRowHash)) {
                    Bits.keyHash(nameRowHash, composer, nameRowHash, nameRowHashSetter);
                }
                ComposerUtils.set(nameRowMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                String name = group.name;
                TextStyle nameStyle = app.dispatch4.TextStyles.copy(HamsTypography.subtitle, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                long nameColor = palette.text;
                // group.name is shown in palette.text with the tag "group_info_name".
                TextComponent.Text(name, TestTagKt.testTag(rowScope.b(1.0F, false), "group_info_name"), nameColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110584);
                if (canEdit) {
                    composer.startReplaceGroup(-1300525337);
                    ImageVector editIcon = HamsIcons.edit();
                    // The StartEditAction is keyed on group, so a group that changes rebuilds it.
                    // It is built with tag 0, the group and the two draft states in the order
                    // descState, nameState.
                    boolean groupChanged = composer.changed(group);
                    Object startEdit = composer.rememberedValue();
                    if (groupChanged || startEdit == empty) {
                        startEdit = new StartEditAction(0, (Object) group, (Object) descState, (Object) nameState);
                        composer.updateRememberedValue(startEdit);
                    }
                    ReactionMenusKt.iconButton(editIcon,
                            "\u062a\u0639\u062f\u064a\u0644 \u0627\u0633\u0645 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
                            (Function0) startEdit, true, "edit_group_name", composer, 27702, 0);
                } else {
                    // Non-editors get an empty group with a different key. Both branches close at
                    // the next endReplaceGroup before the row itself is closed.
                    composer.startReplaceGroup(-1673002599);
                }
                composer.endReplaceGroup();
                // The first call closes the name row and the second closes the read-mode replace
                // group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Edit mode is entered whenever nameDraft is non-null, whatever canEdit is. The
                // editor is a column holding the field, the hint and counter row, and the button
                // row.
                composer.startReplaceGroup(-911797996);
                Modifier nameEditModifier = PaddingKt.r(SizeKt.d(modifier), 0.0F, gap, 0.0F, 0.0F, 13);
                MeasurePolicy nameEditPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composer, 0);
                int nameEditHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap nameEditLocals = composer.getCurrentCompositionLocalMap();
                Modifier nameEditMaterialized = ComposedModifierKt.materializeModifier(composer, nameEditModifier);
                Function0 nameEditFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nameEditFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(nameEditPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(nameEditLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nameEditHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nameEditHash)) {
                    Bits.keyHash(nameEditHash, composer, nameEditHash, nameEditHashSetter);
                }
                ComposerUtils.set(nameEditMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                Modifier nameFieldModifier = TestTagKt.testTag(SizeKt.d(modifier), "group_name_field");
                Object setName = composer.rememberedValue();
                // Remembered with no keys, so it is built the first time this branch composes and
                // then reused. Leaving the branch discards its group, so re-entering edit mode
                // builds a fresh one.
                if (setName == empty) {
                    setName = new SetDraftAction(nameState, 0);
                    composer.updateRememberedValue(setName);
                }
                // The field shows nameDraft and sends edits through the remembered SetDraftAction
                // bound to nameState.
                TextFields.input(nameDraft, (Function1) setName, "\u0627\u0633\u0645 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
                        nameFieldModifier, 0, true, null, true, null, composer, 12783024, 336);
                Modifier nameHintModifier = PaddingKt.r(SizeKt.d(modifier), 0.0F, 4, 0.0F, 0.0F, 13);
                MeasurePolicy nameHintPolicy = RowKt.rowMeasurePolicy(rowArrangement, top, composer, 0);
                int nameHintHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap nameHintLocals = composer.getCurrentCompositionLocalMap();
                Modifier nameHintMaterialized = ComposedModifierKt.materializeModifier(composer, nameHintModifier);
                Function0 nameHintFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nameHintFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(nameHintPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(nameHintLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nameHintHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nameHintHash)) {
                    Bits.keyHash(nameHintHash, composer, nameHintHash, nameHintHashSetter);
                }
                ComposerUtils.set(nameHintMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                // The hint and the save check use the same test on StringsKt.trim(nameDraft): a length
                // under 2 shows the hint. While "name" is not busy, the hint is shown exactly when
                // Save is disabled for length.
                String nameHint = StringsKt.trim(nameDraft).toString().length() < 2
                        ? "\u062d\u0631\u0641\u0627\u0646 \u0639\u0644\u0649 \u0627\u0644\u0623\u0642\u0644\u0651" : "";
                // The hint takes weight 1, so the counter after it is pushed to the row's end.
                TextStyle hintStyle = HamsTypography.caption();
                long hintColor = palette.muted;
                TextComponent.Text(nameHint, rowScope.weight(Modifier.Companion, 1.0F, true), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131064);
                // The counter counts nameDraft.length() directly, not the StringsKt.b1 result that
                // the hint uses. So the counter and the save rule can disagree on the same text.
                // The 30 appears only in this label; this method enforces no limit.
                String nameCount = j.b_2.e(nameDraft.length(), "/30");
                TextStyle nameCountStyle = HamsTypography.caption();
                // Example: nameDraft "  a " trims to "a" of length 1, so the hint shows and Save
                // is disabled, while the counter is built from length 4. nameDraft "" gives 0 both
                // ways.
                TextComponent.Text(nameCount, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, nameCountStyle, composer, 0, 0, 131066);
                composer.endNode();
                Modifier nameButtonsFill = SizeKt.d(modifier);
                float buttonGap = 8;
                Modifier nameButtonsModifier = PaddingKt.r(nameButtonsFill, 0.0F, buttonGap, 0.0F, 0.0F, 13);
                // The buttons are spaced by 8 and aligned to the top. Both take weight 1 with fill
                // true, so Cancel and Save split the width evenly.
                MeasurePolicy nameButtonsPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(buttonGap), top, composer, 6);
                int nameButtonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap nameButtonsLocals = composer.getCurrentCompositionLocalMap();
                Modifier nameButtonsMaterialized = ComposedModifierKt.materializeModifier(composer, nameButtonsModifier);
                Function0 nameButtonsFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nameButtonsFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(nameButtonsPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(nameButtonsLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nameButtonsHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nameButtonsHash)) {
                    Bits.keyHash(nameButtonsHash, composer, nameButtonsHash, nameButtonsHashSetter);
                }
                ComposerUtils.set(nameButtonsMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                ButtonVariant secondary = ButtonVariant.Secondary;
                Modifier cancelNameModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
                Object cancelName = composer.rememberedValue();
                // CancelEditAction is bound to nameState with tag 0 and remembered with no keys,
                // in the same way as the SetDraftAction above.
                if (cancelName == empty) {
                    cancelName = new CancelEditAction(nameState, 0);
                    composer.updateRememberedValue(cancelName);
                }
                UiKit.button("\u0625\u0644\u063a\u0627\u0621", (Function0) cancelName, cancelNameModifier, secondary, null,
                        false, false, false, null, composer, 3126, 496);
                // Save needs "name" to be out of busyFields and the StringsKt.b1 result to have at
                // least 2 characters. savingName is simply the busy flag.
                boolean canSaveName = !busyFields.contains("name") && StringsKt.trim(nameDraft).toString().length() >= 2;
                // savingName is always the opposite of the busy half of canSaveName. While "name"
                // is busy, Save gets false as its enabled argument and true as the flag after it.
                boolean savingName = busyFields.contains("name");
                Modifier saveNameModifier = TestTagKt.testTag(rowScope.weight(Modifier.Companion, 1.0F, true), "save_group_name");
                // The changed calls are joined with | rather than ||, so all three run on every
                // composition; skipping one would shift the composer's slot reads. When nameDraft,
                // group or onSaveName changes, a new SaveDraftAction is built that holds the
                // latest text and group.
                boolean saveNameKeysChanged = composer.changed(nameDraft) | composer.changed(group);
                Function2 onSaveName = this.onSaveName;
                boolean saveNameChanged = saveNameKeysChanged | composer.changed(onSaveName);
                Object saveName = composer.rememberedValue();
                if (saveNameChanged || saveName == empty) {
                    saveName = new SaveDraftAction(nameDraft, group, onSaveName, nameState, 0);
                    composer.updateRememberedValue(saveName);
                }
                UiKit.button("\u062d\u0641\u0638", (Function0) saveName, saveNameModifier, null, null, canSaveName,
                        savingName, false, null, composer, 6, 408);
                // The first call closes the button row and the second closes the name editor
                // column.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            float sectionTop = 8;
            // The handle chip is clipped to a circle. Its background is ColorMix.mix at 0.62 of
            // palette.surface and a second color, and the chip is pressable with onCopyLink.
            Modifier handleClip = UiKit.clip(PaddingKt.r(modifier, 0.0F, sectionTop, 0.0F, 0.0F, 13), Modifiers.circle());
            long surfaceColor = palette.surface;
            int handleColorFlags = Color3.stable;
            Modifier handleClick = Widgets.pressable(Widgets.surfaceBackground(handleClip,
                    ColorMix.mix(0.62F, surfaceColor, h3.i0_2.s()), Modifiers.circle(), composer), onCopyLink, false, 0.0F, 0,
                    "\u0646\u0633\u062e \u0645\u0639\u0631\u0651\u0641 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
                    composer, 14);
            float handleGap = 6;
            Modifier handleModifier = TestTagKt.testTag(PaddingKt.o(handleClick, gap, handleGap), "group_handle");
            // Row policy spaced by 6 with centered children: the handle text in brand, then a
            // 14-size copy icon in muted.
            MeasurePolicy handlePolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(handleGap), centerVertically, composer, 54);
            int handleHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap handleLocals = composer.getCurrentCompositionLocalMap();
            Modifier handleMaterialized = ComposedModifierKt.materializeModifier(composer, handleModifier);
            Function0 handleFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(handleFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(handlePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(handleLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 handleHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), handleHash)) {
                Bits.keyHash(handleHash, composer, handleHash, handleHashSetter);
            }
            ComposerUtils.set(handleMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            String handle = group.handle;
            TextStyle handleStyle = app.dispatch4.TextStyles.copy(HamsTypography.label(), 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
            TextComponent.Text(handle, null, palette.brand, 0L, null, 0L, null, 0L, 0, false, 0, 0, handleStyle, composer, 0, 0, 131066);
            ImageVector copyIcon = HamsIcons.copy;
            long copyTint = palette.muted;
            float smallIcon = 14;
            Material.Icon(copyIcon, null, SizeKt.i(modifier, smallIcon), copyTint, composer, 438, 0);
            // Closes the handle chip, which is the only part of this area shown in both read and
            // edit modes.
            composer.endNode();
            String descDraft = (String) descState.getValue();
            // Read mode for the description. A stored description shows only when it is non-null
            // and StringsKt.isBlank is false; "   " counts as blank.
            if (descDraft == null) {
                composer.startReplaceGroup(-909093153);
                String description = group.description;
                if (description != null && !StringsKt.isBlank(description)) {
                    composer.startReplaceGroup(-909031618);
                    Modifier descRowModifier = PaddingKt.r(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
                    MeasurePolicy descRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, top, composer, 48);
                    int descRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap descRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier descRowMaterialized = ComposedModifierKt.materializeModifier(composer, descRowModifier);
                    Function0 descRowFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(descRowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(descRowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(descRowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 descRowHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), descRowHash)) {
                        Bits.keyHash(descRowHash, composer, descRowHash, descRowHashSetter);
                    }
                    ComposerUtils.set(descRowMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                    TextStyle descStyle = app.dispatch4.TextStyles.copy(HamsTypography.body(), 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                    long descColor = palette.muted;
                    // The description text is tagged "group_info_desc" and drawn in muted with a
                    // copy of the body style.
                    TextComponent.Text(description, TestTagKt.testTag(rowScope.b(1.0F, false), "group_info_desc"), descColor, 0L, null, 0L, v4.k_2.a(), 0L, 0, false, 0, 0, descStyle, composer, 0, 0, 130040);
                    if (canEdit) {
                        composer.startReplaceGroup(-271292905);
                        ImageVector editIcon = HamsIcons.edit();
                        // Unlike the name action, this one is keyed on the description string
                        // instead of the whole group. It is built with tag 1 and with the states
                        // in the order nameState, descState, the reverse of the name case.
                        boolean descChanged = composer.changed(description);
                        Object startEdit = composer.rememberedValue();
                        if (descChanged || startEdit == empty) {
                            startEdit = new StartEditAction(1, (Object) description, (Object) nameState,
                                    (Object) descState);
                            composer.updateRememberedValue(startEdit);
                        }
                        ReactionMenusKt.iconButton(editIcon,
                                "\u062a\u0639\u062f\u064a\u0644 \u0648\u0635\u0641 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
                                (Function0) startEdit, true, "edit_group_desc", composer, 27702, 0);
                    } else {
                        composer.startReplaceGroup(164912167);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // With no description, editors get a tappable add row and everyone else gets
                    // an empty group. Example: description null or "  " with canEdit false renders
                    // nothing between the handle chip and the divider.
                    if (canEdit) {
                        composer.startReplaceGroup(-908257362);
                        Modifier addDescClip = UiKit.clip(PaddingKt.r(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                                Modifiers.circle());
                        Object addDesc = composer.rememberedValue();
                        // AddDescriptionAction holds both draft states, is built with tag 0 and is
                        // remembered with no keys.
                        if (addDesc == empty) {
                            addDesc = new AddDescriptionAction(nameState, descState, 0);
                            composer.updateRememberedValue(addDesc);
                        }
                        Modifier addDescModifier = TestTagKt.testTag(PaddingKt.o(Widgets.pressable(addDescClip,
                                (Function0) addDesc, false, 0.0F, 0,
                                "\u0625\u0636\u0627\u0641\u0629 \u0648\u0635\u0641 \u0644\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
                                composer, 14), gap, 4), "add_group_desc");
                        // The add row reuses the handle's spacing of 6 and centers its 14-size add
                        // icon and emphasized label, both in brand.
                        MeasurePolicy addDescPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(handleGap), centerVertically, composer, 54);
                        int addDescHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap addDescLocals = composer.getCurrentCompositionLocalMap();
                        Modifier addDescMaterialized = ComposedModifierKt.materializeModifier(composer, addDescModifier);
                        Function0 addDescFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(addDescFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(addDescPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(addDescLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 addDescHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), addDescHash)) {
                            Bits.keyHash(addDescHash, composer, addDescHash, addDescHashSetter);
                        }
                        ComposerUtils.set(addDescMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                        ImageVector addIcon = HamsIcons.add;
                        long addTint = palette.brand;
                        Material.Icon(addIcon, null, SizeKt.i(modifier, smallIcon), addTint, composer, 438, 0);
                        TextStyle addDescStyle = TextStyles.emphasize(HamsTypography.body());
                        TextComponent.Text("\u0625\u0636\u0627\u0641\u0629 \u0648\u0635\u0641 \u0644\u0644\u0645\u062c\u0645\u0648\u0639\u0629", null, palette.brand, 0L, null, 0L, null, 0L, 0, false, 0, 0, addDescStyle, composer, 6, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(-923439240);
                    }
                    // Closes whichever of the add-row or empty groups was opened; the outer
                    // read-mode group closes right after it.
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Edit mode is entered whenever descDraft is non-null. Unlike the name editor, it
                // has no hint row: just the field, a counter and the buttons.
                composer.startReplaceGroup(-907360501);
                Modifier descEditModifier = PaddingKt.r(SizeKt.d(modifier), 0.0F, gap, 0.0F, 0.0F, 13);
                MeasurePolicy descEditPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composer, 0);
                int descEditHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap descEditLocals = composer.getCurrentCompositionLocalMap();
                Modifier descEditMaterialized = ComposedModifierKt.materializeModifier(composer, descEditModifier);
                Function0 descEditFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(descEditFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(descEditPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(descEditLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 descEditHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), descEditHash)) {
                    Bits.keyHash(descEditHash, composer, descEditHash, descEditHashSetter);
                }
                ComposerUtils.set(descEditMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                Modifier descFieldModifier = TestTagKt.testTag(SizeKt.d(modifier), "group_desc_field");
                Object setDesc = composer.rememberedValue();
                if (setDesc == empty) {
                    setDesc = new SetDraftAction(descState, 1);
                    composer.updateRememberedValue(setDesc);
                }
                // The field is bound to descState through its own remembered SetDraftAction built
                // with tag 1.
                TextFields.input(descDraft, (Function1) setDesc,
                        "\u0648\u0635\u0641 \u0642\u0635\u064a\u0631 \u0644\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
                        descFieldModifier, 3, false, null, false, null, composer, 28080, 480);
                // Like the name counter, this label is built from the raw descDraft.length() and
                // the "/150" suffix, and nothing in this method stops the text from going past
                // 150.
                String descCount = j.b_2.e(descDraft.length(), "/150");
                TextStyle descCountStyle = HamsTypography.caption();
                long descCountColor = palette.muted;
                TextComponent.Text(descCount, PaddingKt.r(modifier, 0.0F, 4, 0.0F, 0.0F, 13), descCountColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, descCountStyle, composer, 48, 0, 131064);
                Modifier descButtonsModifier = PaddingKt.r(SizeKt.d(modifier), 0.0F, sectionTop, 0.0F, 0.0F, 13);
                // The button row is spaced by sectionTop, which is 8, the same gap the name
                // buttons use.
                MeasurePolicy descButtonsPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(sectionTop), top, composer, 6);
                int descButtonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap descButtonsLocals = composer.getCurrentCompositionLocalMap();
                Modifier descButtonsMaterialized = ComposedModifierKt.materializeModifier(composer, descButtonsModifier);
                Function0 descButtonsFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(descButtonsFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(descButtonsPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(descButtonsLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 descButtonsHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), descButtonsHash)) {
                    Bits.keyHash(descButtonsHash, composer, descButtonsHash, descButtonsHashSetter);
                }
                ComposerUtils.set(descButtonsMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                ButtonVariant secondary = ButtonVariant.Secondary;
                Modifier cancelDescModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
                Object cancelDesc = composer.rememberedValue();
                if (cancelDesc == empty) {
                    cancelDesc = new CancelEditAction(descState, 1);
                    composer.updateRememberedValue(cancelDesc);
                }
                UiKit.button("\u0625\u0644\u063a\u0627\u0621", (Function0) cancelDesc, cancelDescModifier, secondary, null,
                        false, false, false, null, composer, 3126, 496);
                // The description Save has no length rule: it is blocked only while "desc" is
                // busy. Example: descDraft "" with an empty busyFields gives an enabled Save, and
                // canSaveDesc and savingDesc are always opposite.
                boolean canSaveDesc = !busyFields.contains("desc");
                boolean savingDesc = busyFields.contains("desc");
                Modifier saveDescModifier = TestTagKt.testTag(rowScope.weight(Modifier.Companion, 1.0F, true), "save_group_desc");
                // The same keyed rebuild as the name save: changes to descDraft, group or
                // onSaveDesc produce a new SaveDraftAction, and the changed calls are joined with
                // | so all three always run.
                boolean saveDescKeysChanged = composer.changed(descDraft) | composer.changed(group);
                Function2 onSaveDesc = this.onSaveDesc;
                boolean saveDescChanged = saveDescKeysChanged | composer.changed(onSaveDesc);
                Object saveDesc = composer.rememberedValue();
                if (saveDescChanged || saveDesc == empty) {
                    saveDesc = new SaveDraftAction(descDraft, group, onSaveDesc, descState, 1);
                    composer.updateRememberedValue(saveDesc);
                }
                UiKit.button("\u062d\u0641\u0638", (Function0) saveDesc, saveDescModifier, null, null, canSaveDesc,
                        savingDesc, false, null, composer, 6, 408);
                composer.endNode();
                // Closes the description editor column after the button row closed just above it.
                composer.endNode();
                composer.endReplaceGroup();
            }
            long dividerColor = palette.line;
            float sectionGap = 16;
            // This divider uses palette.line like the header divider and is placed with sectionGap
            // 16.
            Material.HorizontalDivider(PaddingKt.r(modifier, 0.0F, sectionGap, 0.0F, 0.0F, 13), 0.0F, dividerColor, composer, 6, 2);
            TextStyle createdLabelStyle = HamsTypography.caption();
            long createdLabelColor = palette.muted;
            TextComponent.Text("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0625\u0646\u0634\u0627\u0621", PaddingKt.r(modifier, 0.0F, gap, 0.0F, 0.0F, 13), createdLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, createdLabelStyle, composer, 54, 0, 131064);
            Locale dateLocale = ArabicDates.locale;
            // The pattern follows the usual date pattern letters: d is the day without padding,
            // MMMM the full month name and yyyy the year. The label before it and this date are
            // the last children of the centered column.
            String createdAt = ArabicDates.format(group.createdAtMs, "d MMMM yyyy");
            TextStyle createdStyle = TextStyles.emphasize(HamsTypography.body());
            long createdColor = palette.brand;
            TextComponent.Text(createdAt, PaddingKt.r(modifier, 0.0F, 2, 0.0F, 0.0F, 13), createdColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, createdStyle, composer, 48, 0, 131064);
            // Closes the centered column opened for the avatar. From here on, children go straight
            // into the body column.
            composer.endNode();
            SpacerKt.Spacer(SizeKt.e(modifier, sectionGap), composer, 0);
            Integer zero = 0;
            // bodyExtra is called after the 16 spacer, ahead of all sections, so its content sits
            // between the date and the first section.
            bodyExtra.n(composer, zero);
            // Editors get two settings sections. Each uses its own rememberComposableLambda key
            // and a SettingsSection built from the same palette, group and busyFields, but with a
            // different callback and a different argument order. Non-editors get an empty group
            // with another key.
            if (canEdit) {
                composer.startReplaceGroup(1476272255);
                ReactionMenusKt.section(ComposableLambdaKt.rememberComposableLambda(211675801, true, new SettingsSection(palette, group, busyFields, onAdminSettingChange), composer, 0), composer, 6);
                ReactionMenusKt.section(ComposableLambdaKt.rememberComposableLambda(-10873392, true, new SettingsSection(group, busyFields, onMemberSettingChange, palette), composer, 0), composer, 6);
            } else {
                composer.startReplaceGroup(1458146958);
            }
            composer.endReplaceGroup();
            // The actions section is emitted on every run of the body, whatever canEdit is, and
            // its lambda key differs from every other section's.
            ReactionMenusKt.section(ComposableLambdaKt.rememberComposableLambda(933757310, true, new ActionsSection(actionsContent, onShareClick, muted,
                    onMuteClick, palette, onLeaveClick, onReportClick), composer, 0), composer, 6);
            // The footer section is emitted last. It is the only section that receives canEdit
            // directly.
            ReactionMenusKt.section(ComposableLambdaKt.rememberComposableLambda(36664693, true, new FooterSection(footerData, footerText, onFooterChange,
                    palette, canEdit, onFooterClick), composer, 0), composer, 6);
            // Closes the body column. At this point the sixteen startReusableNode calls above have
            // each been matched by one endNode.
            composer.endNode();
        } else {
            // On a skip, nothing here runs: neither draft is read and no action is rebuilt, and
            // the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
