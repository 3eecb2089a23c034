/*
 * Renders the action buttons of a group screen section as a Compose column body. It draws the
 * supplied header first, then a full-width wallpaper button, and then either owner-only or
 * member-only controls depending on isOwner. The owner path shows a delete button followed by a
 * footnote tinted with the palette's muted color. The member path shows an optional report button
 * and then a leave button. Click handlers are only passed on to AuthScreens.AppButton and are
 * never called here.
 */
package app.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.auth.ui.AuthScreens;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.dispatch4.TextComponent;
import app.layout.Modifiers;
import app.theme.HamsPalette;
import app.theme.Typography;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class GroupActionsSection implements Function3 {
    public final ComposableLambda header;
    public final Function0 onWallpaperClick;
    public final boolean isOwner;
    public final Function0 onDeleteClick;
    public final HamsPalette state;
    public final Function0 onReportClick;
    public final Function0 onLeaveClick;

    public GroupActionsSection(ComposableLambda header, Function0 onWallpaperClick, boolean isOwner, Function0 onDeleteClick, HamsPalette state,
            Function0 onReportClick, Function0 onLeaveClick) {
        this.header = header;
        this.onWallpaperClick = onWallpaperClick;
        this.isOwner = isOwner;
        this.onDeleteClick = onDeleteClick;
        this.state = state;
        this.onReportClick = onReportClick;
        this.onLeaveClick = onLeaveClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$Section");
        // When the change flags report nothing changed (the 0x11 bits equal 16) and the composer
        // allows skipping, the body is not run and skipToGroupEnd keeps the previous output;
        // otherwise every child is emitted again.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Integer zero = 0;
            // The header receives 0 as its change flags, so it decides for itself whether it can
            // skip.
            header.invoke(composer, zero);
            ButtonVariant buttonVariant = ButtonVariant.Secondary;
            ImageVector wallpaperIcon = Icons.IMAGE;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier wallpaperModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "group_wallpaper");
            AuthScreens.AppButton("خلفية المحادثة", onWallpaperClick, wallpaperModifier, buttonVariant, null, false, false, false, wallpaperIcon, composer, 100666758, 240);
            // This 8 dp gap is reused after the wallpaper button and after the report button, so
            // stacked buttons keep the same spacing.
            float spacing = 8;
            SpacerKt.Spacer(Modifiers.height(modifier, spacing), composer, 0);
            if (isOwner) {
                // Each branch opens a replace group with its own key, so flipping isOwner discards
                // the other branch's slots instead of reusing them for different children.
                composer.startReplaceGroup(-938773672);
                ImageVector deleteIcon = Icons.TRASH;
                Modifier deleteModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "group_delete");
                // Unlike the wallpaper and report buttons, the delete and leave buttons pass true
                // in the eighth argument and use different change-mask integers; keep those
                // integers in step with the arguments if either call changes.
                AuthScreens.AppButton("حذف المجموعة", onDeleteClick, deleteModifier, buttonVariant, null, false, false, true, deleteIcon, composer, 113249670, 112);
                TextStyle footnote = Typography.footnote;
                long muted = state.muted;
                TextComponent.Text("انقل الملكية أولاً لتغادر.", Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13), muted, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, footnote, composer, 54, 0, 130040);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-938216695);
                Function0 reportClick = onReportClick;
                if (reportClick != null) {
                    // Both the present and absent cases open a group, each with its own key, and
                    // the single endReplaceGroup below closes whichever was opened, so group
                    // starts and ends stay balanced whether or not a report handler is given.
                    composer.startReplaceGroup(-938181355);
                    ImageVector reportIcon = Icons.FLAG;
                    AuthScreens.AppButton("الإبلاغ عن المجموعة", reportClick, TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "group_report"), buttonVariant, null, false, false, false, reportIcon, composer, 100666758, 240);
                    SpacerKt.Spacer(Modifiers.height(modifier, spacing), composer, 0);
                } else {
                    composer.startReplaceGroup(-959712188);
                }
                composer.endReplaceGroup();
                ImageVector leaveIcon = Icons.LOGOUT;
                Modifier leaveModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "group_leave");
                // The leave button is shown whether or not reporting is available, and no spacer
                // follows it.
                AuthScreens.AppButton("مغادرة المجموعة", onLeaveClick, leaveModifier, buttonVariant, null, false, false, true, leaveIcon, composer, 113249670, 112);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
