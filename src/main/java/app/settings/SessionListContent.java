/*
 * Renders the bodies of two settings lists, chosen by kind. Kind 0 shows account sessions. While
 * the list is null it shows a loading indicator, and when the list is empty it shows a message.
 * Otherwise it shows one row per session, then a row calling SettingsViewModel.endOtherSessions if
 * some session is not the current one. Any other kind shows one row per BlockedUser, with the
 * name, an @handle and trailing content built from the view model. Both paths first ask the
 * Composer whether to run and skip the group otherwise.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import app.account2.AccountSession;
import app.account2.TextFormatter;
import app.actions.DispatchLambda;
import app.auth.ui.AuthScreens;
import app.dispatch.Bits;
import app.references.BoundFunctionReference;
import app.ui4.ContentRenderer;
import app.dialog.Icons;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SessionListContent implements Function2 {
    public final int kind;
    /**
     * For kind 0, a null list means the sessions are still loading. The blocked-user branch
     * iterates the list without a null check, so it must be non-null there.
     */
    public final List list;
    public final SettingsViewModel viewModel;

    public SessionListContent(List list, SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.list = list;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        return switch (kind) {
            case 0 -> {
                int intValue = ((Integer) changed).intValue();
                // The first argument is true unless the low two bits of changed equal 2. When
                // shouldExecute returns false, the whole group is skipped and the earlier output
                // stays.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    yield Unit.INSTANCE;
                }
                Modifier.Companion companion = Modifier.Companion;
                List list = this.list;
                SettingsViewModel settingsViewModel = this.viewModel;
                if (list == null) {
                    // Loading, empty and filled output each open a replace group with its own key,
                    // so Compose does not reuse slots between these states.
                    composer.startReplaceGroup(-162052060);
                    SettingsScreensKt.loadingIndicator(0, composer);
                    composer.endReplaceGroup();
                } else if (list.isEmpty()) {
                    composer.startReplaceGroup(-162050510);
                    SettingsScreensKt.emptyMessage("لا جلسات أخرى.", composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-737887320);
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        AccountSession session = (AccountSession) iterator.next();
                        String deviceOrNull = session.getDevice();
                        // A session with no device name shows a fixed fallback label instead.
                        if (deviceOrNull == null) {
                            deviceOrNull = "جهاز غير معروف";
                        }
                        // The subtitle is a fixed prefix followed by the time since the session
                        // was last seen, as TextFormatter formats it.
                        String lastSeen = Bits.concat("آخر نشاط ", TextFormatter.relativeTimeFrom(session.getLastSeenAt()));
                        ImageVector icon = Icons.LOCK;
                        // The trailing content of each row is a remembered composable lambda built
                        // from this session and the view model.
                        AuthScreens.SettingsRow(deviceOrNull, TestTagKt.testTag(companion, "settings_session"), lastSeen, icon, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1850594580, true, new ContentRenderer(14, session, settingsViewModel), composer, 0), false, false, null, null, null, composer, 1572912, 4016);
                    }
                    composer.endReplaceGroup();
                }
                // The "end other sessions" row appears only if some listed session is not the current one.
                l1:
                {
                    l2:
                    {
                        // The do-while walks the list until it meets a session whose getCurrent is
                        // false. If every session is current, or the list is null or empty,
                        // control breaks out to the empty group and the row is not shown. For
                        // example, the list [current, other] stops at the second entry and shows
                        // the row.
                        if (list != null && !list.isEmpty()) {
                            Iterator sessions = list.iterator();
                            do {
                                if (!sessions.hasNext()) {
                                    break l2;
                                }
                            } while (((AccountSession) sessions.next()).getCurrent());
                            composer.startReplaceGroup(-727448598);
                            ImageVector logoutIcon = Icons.LOGOUT;
                            Modifier endTag = TestTagKt.testTag(companion, "settings_sessions_end");
                            boolean viewModelChanged = composer.changedInstance(settingsViewModel);
                            Object remembered = composer.rememberedValue();
                            // The bound reference to endOtherSessions is cached in the
                            // composition. It is rebuilt only when the view model instance changes
                            // or nothing is stored yet, so recompositions pass the same callback.
                            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                                BoundFunctionReference reference = new BoundFunctionReference(0, settingsViewModel, SettingsViewModel.class, "endOtherSessions", "endOtherSessions()V", 0, 0, 28);
                                composer.updateRememberedValue(reference);
                                remembered = reference;
                            }
                            AuthScreens.SettingsRow("خروج من كل الأجهزة الأخرى", endTag, null, logoutIcon, null, null, null, true, false, null, null, (Function0) (FunctionReferenceImpl) remembered, composer, 12582966, 1908);
                            break l1;
                        }
                    }
                    // Opens an empty group in place of the row, so the endReplaceGroup after this
                    // block has a matching start on both paths.
                    composer.startReplaceGroup(-737887321);
                }
                composer.endReplaceGroup();
                yield Unit.INSTANCE;
            }
            default -> {
                int intValue = ((Integer) changed).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    yield Unit.INSTANCE;
                }
                List list = this.list;
                SettingsViewModel settingsViewModel = this.viewModel;
                // Unlike kind 0, there is no loading or empty state here: an empty list renders
                // nothing and a null list throws.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    BlockedUser blockedUser = (BlockedUser) iterator.next();
                    String name = blockedUser.getName2();
                    // Handles are shown with an @ prefix, so the handle abc appears as @abc.
                    String handle = Bits.concat("@", blockedUser.getHandle2());
                    AuthScreens.SettingsRow(name, TestTagKt.testTag(Modifier.Companion, "settings_blocked_row"), handle, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(47186298, true, new DispatchLambda(9, blockedUser), composer, 0), null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(399842812, true, new ContentRenderer(16, settingsViewModel, blockedUser), composer, 0), false, false, null, null, null, composer, 1597488, 4008);
                }
                yield Unit.INSTANCE;
            }
        };
    }

}
