package app.chat2;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.actions.ActionLambda;
import app.actions.LaunchLambda;
import app.actions.OpenSheetLambda;
import app.actions.StateSetter;
import app.actions.StateUpdateLambda;
import app.binding.ViewModelRef2;
import app.callbacks.ViewModelCallback;
import app.connection.ConnectionViewModel;
import app.connection.ProfileNavigation;
import app.core.CallController;
import app.core.CallEffect;
import app.core.ChatNotifier;
import app.core.NotifierEntryPoint;
import app.core.VerifiedBadge;
import app.di.AppComponentImpl;
import app.effects.EffectLambda;
import app.gallery.MediaGallery;
import app.gestures.TapHandler;
import app.group.ChatSuspendLambda;
import app.group.ContextLambda;
import app.group.DismissThenLambda;
import app.group.FocusEffect;
import app.ui2.GroupViewModel;
import app.group.MemberSheetContent;
import app.group.MenuLambda;
import app.group.ProfileSheetContent;
import app.group.ScrollEffect;
import app.group.SheetLambda;
import app.group.StateLambda;
import app.group.TripleLambda;
import app.groups.GroupComposables;
import app.insets.InsetsCallback;
import app.media.DraftAttachment;
import app.media.ViewerState;
import app.message.Message;
import app.sse.ConnectionState;
import app.playback.AudioPlayer;
import app.player.AudioPlayers;
import app.player.PlayerState;
import app.player.ProfileClickLambda;
import app.player.RoleWatchEffect;
import app.profile.ProfileExtras;
import app.refs.ViewModelRef0;
import app.refs.ViewModelRef1;
import app.rename.RenameCallback;
import app.report.ReportCallback;
import app.sync3.MemberRole;
import app.state.StateFactory;
import app.status.OnlineStatus;
import app.sync.SyncEffect;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ColorBlend;
import app.theme.ThemeLocals;
import app.ui.AppIcons;
import app.ui.SheetOption;
import app.ui.Sheets;
import app.ui.TopBanner;
import app.upload.UploadProgress;
import app.chat.prefs.WallpaperSettings;
import app.wallpaper.WallpaperStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the chat screen composable and the small typed readers it uses to unwrap state holders.
 */
public abstract class ChatComponents {
    public static final float TopBarHeight;

    /**
     * Draws the whole chat screen inside one root box. The optional wallpaper comes first. Next is
     * a column with the content box and the bottom bar. The top bar follows, then each overlay in
     * a fixed order: media viewer, message actions, edit, forward, report, profile, rename, menu,
     * wallpaper picker, group info, avatar options, member sheet, member profile, add members,
     * confirm dialog, attachment panel, loading indicator and attachment tray. Every branch opens
     * with composer.a0 and a constant, and every path through it reaches exactly one composer.s().
     * Keep that pairing when adding or moving a branch.
     */
    public static final void ChatScreen(qh.a_2 onBack, qh.c_2 onOpenUser, String focusMessageId, qh.a_2 onAttach,
            qh.f_2 onMediaPicked, qh.c_2 onShareHandled, String sharedText, qh.a_2 onSharedTextConsumed,
            qh.e_2 onStartCall, qh.c_2 onOpenChat, ChatViewModel viewModel, ConnectionViewModel connectionViewModel,
            ComposerViewModel inputViewModel, GroupViewModel groupViewModel, o2.s_2 composer, int changed) {
        a3.i center = a3.d_2.Y;
        composer.b0(896413305);
        // dirty gives each parameter a three-bit group, in argument order, starting at bit 1.
        // onBack takes 2 or 4, onOpenUser 16 or 32, focusMessageId 128 or 256, and so on up to
        // onOpenChat with 268435456 or 536870912. The larger value of a pair is set when the check
        // for that argument returns true, the smaller when it returns false. The caller's changed
        // bits are ORed in underneath, so a group can carry both values.
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onOpenUser) ? 32 : 16)
                | (composer.f(focusMessageId) ? 256 : 128) | (composer.h(onAttach) ? 2048 : 1024)
                | (composer.h(onMediaPicked) ? 16384 : 8192) | (composer.h(onShareHandled) ? 131072 : 65536)
                | (composer.f(sharedText) ? 1048576 : 524288)
                | (composer.h(onSharedTextConsumed) ? 8388608 : 4194304)
                | (composer.h(onStartCall) ? 67108864 : 33554432) | (composer.h(onOpenChat) ? 536870912 : 268435456);
        // This uses the same three-bit layout for the four view models. They sit in their own int
        // because the ten callbacks and strings already reach bit 30 of dirty. viewModel is bits
        // 1–3, connectionViewModel 4–6, inputViewModel 7–9 and groupViewModel 10–12.
        int dirtyModels = (composer.h(viewModel) ? 4 : 2) | (composer.h(connectionViewModel) ? 32 : 16)
                | (composer.h(inputViewModel) ? 256 : 128) | (composer.h(groupViewModel) ? 2048 : 1024);
        // 0x12492493 keeps bit 0 plus the lowest bit of every group: 2, 16, 128, and so on up to
        // 268435456. 306783378 is 0x12492492, the same mask without bit 0. The comparison is equal
        // only when every group still holds its "false" bit and bit 0 is clear. So one check that
        // returned true, which sets 4 instead of 2, makes the body run, unless changed already
        // carried that group's low bit. 0x493 against 1170 is the same test over the four groups
        // of dirtyModels.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyModels & 0x493) != 1170)) {
            o2.b1_2 chatState = ad.b_2.h(viewModel.getUiState(), composer);
            o2.b1_2 chatListState = ad.b_2.h(viewModel.getChatList(), composer);
            // MarkMessagesRead is called on every pass with the raw message list, not
            // displayMessages. It also receives the loaded flag, so it is given a way to tell an
            // empty list before loading from an empty chat.
            ChatWidgets.MarkMessagesRead(readChatState(chatState).getMessages(), readChatState(chatState).currentUserId,
                    readChatState(chatState).loaded, composer, 0);
            AppColors colors = (AppColors) composer.j(ThemeLocals.colors);
            AudioPlayer player = AudioPlayers.rememberPlayer(composer);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.c());
            a4.a2_2 clipboard = (a4.a2_2) composer.j(a4.e2_2.e);
            a4.g3_2 keyboard = (a4.g3_2) composer.j(a4.e2_2.p);
            f3.i focusManager = (f3.i) composer.j(a4.e2_2.i);
            // From here on, every remembered object follows one pattern. The stored slot is reused
            // unless one of its listed inputs changed or it still holds the empty marker; in that
            // case a new object is built and stored. Objects with no listed inputs, such as scope
            // and the mutable flags below, are therefore created once and kept for the life of the
            // slot.
            Object scopeSlot = composer.O();
            o2.w0_2 empty = o2.n_2.a;
            if (scopeSlot == empty) {
                scopeSlot = o2.b_2.p(composer);
                composer.k0(scopeSlot);
            }
            ci.z_2 scope = (ci.z_2) scopeSlot;
            // PlayerState is rebuilt whenever player differs from the previous pass. It captures
            // scope, which itself is created once.
            boolean playerChanged = composer.f(player);
            Object playerStateSlot = composer.O();
            if (playerChanged || playerStateSlot == empty) {
                playerStateSlot = new PlayerState(player, scope);
                composer.k0(playerStateSlot);
            }
            PlayerState playerState = (PlayerState) playerStateSlot;
            o2.b1_2 playingIdState = ad.b_2.h(playerState.playingId, composer);
            String playingId = readText(playingIdState);
            // The effect is rebuilt if the id state holder, viewModel or playerState changes. The
            // current id is passed alongside it, so a new id reaches it without a rebuild.
            boolean playingChanged = composer.f(playingIdState) | composer.h(viewModel) | composer.h(playerState);
            Object playingEffect = composer.O();
            if (playingChanged || playingEffect == empty) {
                playingEffect = new ChatSuspendLambda(playingIdState, viewModel, playerState, null, 18);
                composer.k0(playingEffect);
            }
            o2.b_2.i(playingId, composer, (qh.e_2) playingEffect);
            Object viewerSlot = composer.O();
            if (viewerSlot == empty) {
                viewerSlot = o2.b_2.w(null);
                composer.k0(viewerSlot);
            }
            o2.b1_2 viewerState = (o2.b1_2) viewerSlot;
            Object actionSlot = composer.O();
            if (actionSlot == empty) {
                actionSlot = o2.b_2.w(null);
                composer.k0(actionSlot);
            }
            o2.b1_2 actionMessage = (o2.b1_2) actionSlot;
            Object editSlot = composer.O();
            if (editSlot == empty) {
                editSlot = o2.b_2.w(null);
                composer.k0(editSlot);
            }
            o2.b1_2 editTarget = (o2.b1_2) editSlot;
            Object forwardSlot = composer.O();
            if (forwardSlot == empty) {
                forwardSlot = o2.b_2.w(null);
                composer.k0(forwardSlot);
            }
            o2.b1_2 forwardTarget = (o2.b1_2) forwardSlot;
            Object reportSlot = composer.O();
            if (reportSlot == empty) {
                reportSlot = o2.b_2.w(null);
                composer.k0(reportSlot);
            }
            o2.b1_2 reportTarget = (o2.b1_2) reportSlot;
            Object confirmSlot = composer.O();
            if (confirmSlot == empty) {
                confirmSlot = o2.b_2.w(null);
                composer.k0(confirmSlot);
            }
            o2.b1_2 confirmDialog = (o2.b1_2) confirmSlot;
            Object menuSlot = composer.O();
            if (menuSlot == empty) {
                // The plain flags below are created once with FALSE, and the target holders above
                // are created once with null. A non-null or true value means the matching sheet or
                // dialog is shown further down.
                menuSlot = o2.b_2.w(Boolean.FALSE);
                composer.k0(menuSlot);
            }
            o2.b1_2 menuOpen = (o2.b1_2) menuSlot;
            Object profileSlot = composer.O();
            if (profileSlot == empty) {
                profileSlot = o2.b_2.w(Boolean.FALSE);
                composer.k0(profileSlot);
            }
            o2.b1_2 profileOpen = (o2.b1_2) profileSlot;
            Object renameSlot = composer.O();
            if (renameSlot == empty) {
                renameSlot = o2.b_2.w(Boolean.FALSE);
                composer.k0(renameSlot);
            }
            o2.b1_2 renameOpen = (o2.b1_2) renameSlot;
            Object[] emojiInputs = new Object[0];
            Object emojiFactory = composer.O();
            if (emojiFactory == empty) {
                emojiFactory = new StateFactory(25);
                composer.k0(emojiFactory);
            }
            // emojiOpen comes from x2.j_2.c and a StateFactory, with an empty input array, unlike
            // the plain flags created with o2.b_2.w. groupInfoOpen at 241 is made the same way.
            o2.b1_2 emojiOpen = (o2.b1_2) x2.j_2.c(emojiInputs, (qh.a_2) emojiFactory, composer, 48);
            Object wallpaperPickerSlot = composer.O();
            if (wallpaperPickerSlot == empty) {
                wallpaperPickerSlot = o2.b_2.w(Boolean.FALSE);
                composer.k0(wallpaperPickerSlot);
            }
            o2.b1_2 wallpaperPickerOpen = (o2.b1_2) wallpaperPickerSlot;
            boolean dialogShown;
            // This is true while an action sheet, edit, forward or report target is set, or while
            // the profile sheet or wallpaper picker is open. The overflow menu, rename dialog,
            // group info sheet, member sheets and confirm dialog are not counted.
            if ((Message) actionMessage.getValue() == null && (Message) editTarget.getValue() == null
                    && (Message) forwardTarget.getValue() == null && (ReportTarget) reportTarget.getValue() == null
                    && !(Boolean) profileOpen.getValue() && !(Boolean) wallpaperPickerOpen.getValue()) {
                dialogShown = false;
            } else {
                dialogShown = true;
            }
            Boolean dialogKey = dialogShown;
            // FocusEffect is rebuilt whenever dialogShown flips or the focus manager changes, and
            // it receives the flag itself.
            boolean focusChanged = composer.g(dialogShown) | composer.h(focusManager);
            Object focusEffect = composer.O();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new FocusEffect(dialogShown, focusManager, null, 7);
                composer.k0(focusEffect);
            }
            o2.b_2.i(dialogKey, composer, (qh.e_2) focusEffect);
            WallpaperStore wallpaperStore = WallpaperComposables.rememberStore(composer);
            o2.b1_2 wallpaperSettingsState = ad.b_2.h(wallpaperStore.getSettings(), composer);
            o2.b1_2 customWallpapersState = ad.b_2.h(wallpaperStore.getCustom(), composer);
            String currentChatId = readChatState(chatState).chatId;
            String wallpaperKey;
            // Without a chat id there is no wallpaper key. The default wallpaper is then used, and
            // the picker at 1400 stays closed even when its flag is true. Group and direct chats
            // derive the key through different functions.
            if (currentChatId != null) {
                if (readChatState(chatState).isGroup()) {
                    wallpaperKey = y9.p_2.a0(currentChatId);
                } else {
                    wallpaperKey = y9.p_2.Y(currentChatId);
                }
            } else {
                wallpaperKey = null;
            }
            WallpaperSettings wallpaperSettings = readWallpaperSettings(wallpaperSettingsState);
            String wallpaperId;
            // A per-chat entry wins. A null key or a key with no entry falls back to defaultKey.
            if (wallpaperKey == null || (wallpaperId = (String) wallpaperSettings.perChat.get(wallpaperKey)) == null) {
                wallpaperId = wallpaperSettings.defaultKey;
            }
            WallpaperSpec wallpaper = Wallpapers.resolve(wallpaperId, readCustomWallpapers(customWallpapersState));
            Object focusRequesterSlot = composer.O();
            if (focusRequesterSlot == empty) {
                focusRequesterSlot = new f3.p_2();
                composer.k0(focusRequesterSlot);
            }
            f3.p_2 focusRequester = (f3.p_2) focusRequesterSlot;
            Object[] groupInfoInputs = new Object[0];
            Object groupInfoFactory = composer.O();
            if (groupInfoFactory == empty) {
                groupInfoFactory = new StateFactory(27);
                composer.k0(groupInfoFactory);
            }
            o2.b1_2 groupInfoOpen = (o2.b1_2) x2.j_2.c(groupInfoInputs, (qh.a_2) groupInfoFactory, composer, 48);
            Object selectedMemberSlot = composer.O();
            if (selectedMemberSlot == empty) {
                selectedMemberSlot = o2.b_2.w(null);
                composer.k0(selectedMemberSlot);
            }
            o2.b1_2 selectedMember = (o2.b1_2) selectedMemberSlot;
            Object memberProfileSlot = composer.O();
            if (memberProfileSlot == empty) {
                memberProfileSlot = o2.b_2.w(null);
                composer.k0(memberProfileSlot);
            }
            o2.b1_2 memberProfile = (o2.b1_2) memberProfileSlot;
            Object addMembersSlot = composer.O();
            if (addMembersSlot == empty) {
                addMembersSlot = o2.b_2.w(Boolean.FALSE);
                composer.k0(addMembersSlot);
            }
            o2.b1_2 addMembersOpen = (o2.b1_2) addMembersSlot;
            Object avatarSheetSlot = composer.O();
            if (avatarSheetSlot == empty) {
                avatarSheetSlot = o2.b_2.w(Boolean.FALSE);
                composer.k0(avatarSheetSlot);
            }
            o2.b1_2 avatarSheetOpen = (o2.b1_2) avatarSheetSlot;
            o2.b1_2 busyIdsState = ad.b_2.h(groupViewModel.getBusyIds(), composer);
            o2.b1_2 leftGroupState = ad.b_2.h(groupViewModel.getLeft(), composer);
            // groupEffect is rebuilt when either groupViewModel or viewModel changes, and it is
            // passed groupViewModel as its value.
            boolean groupChanged = composer.h(groupViewModel) | composer.h(viewModel);
            Object groupEffect = composer.O();
            if (groupChanged || groupEffect == empty) {
                groupEffect = new ChatEffect(groupViewModel, viewModel, null, 4);
                composer.k0(groupEffect);
            }
            o2.b_2.i(groupViewModel, composer, (qh.e_2) groupEffect);
            Boolean leftGroup = (Boolean) leftGroupState.getValue();
            boolean leftChanged = composer.f(leftGroupState);
            // Bits 1–3 are onBack's group, and 4 means its check returned true. Both BackEffect
            // instances, this one and the one at 467, are rebuilt on that value. A combined value
            // such as 6 does not match.
            int onBackBits = dirty & 0xe;
            boolean leftKeyChanged = leftChanged | onBackBits == 4;
            Object leftEffect = composer.O();
            if (leftKeyChanged || leftEffect == empty) {
                leftEffect = new BackEffect(onBack, leftGroupState, null, 1);
                composer.k0(leftEffect);
            }
            // The left flag from groupViewModel is passed here. BackEffect variant 1 holds the
            // left state and onBack, while variant 0 at 467 holds chatState.
            o2.b_2.i(leftGroup, composer, (qh.e_2) leftEffect);
            g.a_2 imageContract = new g.a_2(2);
            // 0xe000 isolates onMediaPicked's group, bits 13–15, and 16384 is its "true" value. No
            // separate check is made on onMediaPicked. The avatar picker callback, the input-bar
            // picker callback at 382 and the share effect at 422 all reuse this one comparison.
            int onMediaPickedBits = dirty & 0xe000;
            boolean imageCallbackChanged = onMediaPickedBits == 16384;
            Object imageCallback = composer.O();
            if (imageCallbackChanged || imageCallback == empty) {
                imageCallback = new PickerCallback(onMediaPicked, 0);
                composer.k0(imageCallback);
            }
            d.i imagePicker = th.a_2.G(imageContract, (qh.c_2) imageCallback, composer, 0);
            MemberRole role = readChatState(chatState).myRole;
            boolean canManage;
            // canManage is true for OWNER and ADMIN, and isOwner only for OWNER. Any other role,
            // including null, gives false for both.
            if (role != MemberRole.OWNER && role != MemberRole.ADMIN) {
                canManage = false;
            } else {
                canManage = true;
            }
            boolean isOwner;
            if (readChatState(chatState).myRole == MemberRole.OWNER) {
                isOwner = true;
            } else {
                isOwner = false;
            }
            Boolean canManageKey = canManage;
            boolean canManageChanged = composer.g(canManage);
            Object roleEffect = composer.O();
            if (canManageChanged || roleEffect == empty) {
                // The effect is rebuilt each time canManage flips. It holds the member,
                // add-members and avatar-sheet holders, the three group views that depend on that
                // permission.
                roleEffect = new RoleWatchEffect(canManage, selectedMember, addMembersOpen, avatarSheetOpen, null);
                composer.k0(roleEffect);
            }
            // The add-members sheet at 1633 also checks canManage directly, so it hides on the
            // pass where the permission is lost, without waiting for this effect.
            o2.b_2.i(canManageKey, composer, (qh.e_2) roleEffect);
            Boolean canWriteKey = readChatState(chatState).canWrite;
            boolean syncChanged = composer.f(chatState) | composer.h(viewModel) | composer.f(emojiOpen)
                    | composer.h(inputViewModel);
            Object syncEffect = composer.O();
            if (syncChanged || syncEffect == empty) {
                // The effect is rebuilt on any chatState, emojiOpen or model change. canWrite is
                // the value passed with it.
                syncEffect = new SyncEffect(viewModel, inputViewModel, chatState, emojiOpen, null, 7);
                composer.k0(syncEffect);
            }
            o2.b_2.i(canWriteKey, composer, (qh.e_2) syncEffect);
            boolean leaveChanged = composer.g(isOwner) | composer.f(chatState) | composer.h(groupViewModel);
            Object leaveSlot = composer.O();
            if (leaveChanged || leaveSlot == empty) {
                // LeaveGroupAction captures isOwner, so it is rebuilt when ownership changes. The
                // group menu entry at 1297 and the group info sheet at 1498 share this one
                // instance.
                leaveSlot = new LeaveGroupAction(isOwner, chatState, groupViewModel, confirmDialog);
                composer.k0(leaveSlot);
            }
            qh.a_2 leaveGroup = (qh.a_2) leaveSlot;
            boolean addMembersChanged = composer.h(groupViewModel);
            Object addMembersActionSlot = composer.O();
            if (addMembersChanged || addMembersActionSlot == empty) {
                addMembersActionSlot = new ActionLambda(29, groupViewModel, addMembersOpen);
                composer.k0(addMembersActionSlot);
            }
            qh.a_2 openAddMembers = (qh.a_2) addMembersActionSlot;
            o2.b1_2 inputState = ad.b_2.h(inputViewModel.getInputState(), composer);
            o2.b1_2 uploadsState = ad.b_2.h(inputViewModel.getUploads(), composer);
            List messages = readChatState(chatState).getMessages();
            Map uploadMap = (Map) uploadsState.getValue();
            // The list is rebuilt only when the message list or the upload map is a different
            // value from last pass. With no uploads, the message list itself is stored and no copy
            // is made.
            boolean messagesChanged = composer.f(messages);
            boolean displayChanged = composer.f(uploadMap) | messagesChanged;
            Object displaySlot = composer.O();
            if (displayChanged || displaySlot == empty) {
                if (((Map) uploadsState.getValue()).isEmpty()) {
                    displaySlot = readChatState(chatState).getMessages();
                } else {
                    // Messages with a pending upload show its progress
                    Iterable source = readChatState(chatState).getMessages();
                    ArrayList merged = new ArrayList<>(ch.n_2.u(source, 10));
                    for (Message message : (Iterable<Message>) source) {
                        UploadProgress progress = (UploadProgress) ((Map) uploadsState.getValue())
                                .get(message.getLocalKey());
                        // A message whose local key has no upload entry stays the same object, and
                        // only matching messages are copied with progress. The result always has
                        // the same length and order as the source list.
                        if (progress != null) {
                            message = Message.copy(message, null, null, null, null, null, progress, 3670015);
                        }
                        merged.add(message);
                    }
                    displaySlot = merged;
                }
                composer.k0(displaySlot);
            }
            List displayMessages = (List) displaySlot;
            g.a_2 fileContract = new g.a_2(1);
            boolean fileChanged = composer.h(inputViewModel);
            Object fileCallback = composer.O();
            if (fileChanged || fileCallback == empty) {
                // The file and media launchers report to inputViewModel through AttachmentCallback
                // variants 0 and 1. They are used only by the attachment option handler at 1725.
                fileCallback = new AttachmentCallback(inputViewModel, 0);
                composer.k0(fileCallback);
            }
            d.i fileLauncher = th.a_2.G(fileContract, (qh.c_2) fileCallback, composer, 0);
            g.a_2 mediaContract = new g.a_2(0);
            boolean mediaChanged = composer.h(inputViewModel);
            Object mediaCallback = composer.O();
            if (mediaChanged || mediaCallback == empty) {
                mediaCallback = new AttachmentCallback(inputViewModel, 1);
                composer.k0(mediaCallback);
            }
            d.i mediaLauncher = th.a_2.G(mediaContract, (qh.c_2) mediaCallback, composer, 0);
            // This is a second image launcher with its own callback variant, separate from
            // imagePicker at 293. This one goes to the input-panel content at 895, while
            // imagePicker serves the group avatar actions at 1430 and 1513.
            g.a_2 inputImageContract = new g.a_2(2);
            boolean inputImageChanged = onMediaPickedBits == 16384;
            Object inputImageCallback = composer.O();
            if (inputImageChanged || inputImageCallback == empty) {
                inputImageCallback = new PickerCallback(onMediaPicked, 1);
                composer.k0(inputImageCallback);
            }
            d.i inputImageLauncher = th.a_2.G(inputImageContract, (qh.c_2) inputImageCallback, composer, 0);
            o2.b1_2 unreadCountState = ad.b_2.h(inputViewModel.getUnreadCount(), composer);
            o2.b1_2 suggestionsState = ad.b_2.h(inputViewModel.getSuggestions(), composer);
            boolean recordedChanged = composer.h(inputViewModel) | composer.f(chatState) | composer.h(viewModel);
            Object recordedSlot = composer.O();
            if (recordedChanged || recordedSlot == empty) {
                recordedSlot = new RecordingCallback(inputViewModel, viewModel, chatState, 1);
                composer.k0(recordedSlot);
            }
            // onRecorded captures chatState, so a finished recording is handled with the chat
            // state current when the callback was last rebuilt.
            qh.c_2 onRecorded = (qh.c_2) recordedSlot;
            boolean recorderRefChanged = composer.h(viewModel);
            Object recorderRefSlot = composer.O();
            if (recorderRefChanged || recorderRefSlot == empty) {
                recorderRefSlot = new ViewModelRef1(viewModel);
                composer.k0(recorderRefSlot);
            }
            RecorderState recorder = ChatWidgets.rememberRecorder(onRecorded, (qh.c_2) recorderRefSlot, composer);
            RecorderStatus recorderStatus = recorder.getStatus();
            // This counts as recording only while the status is RECORDING and the recording is not
            // locked, so a locked recording reads as false here.
            Boolean recording = recorderStatus == RecorderStatus.RECORDING && !recorder.isLocked();
            boolean recordingChanged = composer.h(inputViewModel) | composer.f(recorder);
            Object recordingEffect = composer.O();
            if (recordingChanged || recordingEffect == empty) {
                recordingEffect = new androidx.lifecycle.q_2(inputViewModel, recorder, null, 23);
                composer.k0(recordingEffect);
            }
            o2.b_2.i(recording, composer, (qh.e_2) recordingEffect);
            Boolean recorderActive = recorder.isActive();
            boolean activeChanged = composer.f(recorder) | composer.f(emojiOpen) | composer.h(inputViewModel);
            Object activeEffect = composer.O();
            if (activeChanged || activeEffect == empty) {
                // The effect holds recorder, inputViewModel and emojiOpen, and is passed whether
                // the recorder is active.
                activeEffect = new ChatSuspendLambda(recorder, inputViewModel, emojiOpen, null, 19);
                composer.k0(activeEffect);
            }
            o2.b_2.i(recorderActive, composer, (qh.e_2) activeEffect);
            boolean shareChanged = onMediaPickedBits == 16384 | (composer.h(inputViewModel) | composer.h(viewModel))
                    | (dirty & 0x70000) == 131072;
            Object shareEffect = composer.O();
            if (shareChanged || shareEffect == empty) {
                // The share effect holds both share callbacks and both view models, and is passed
                // inputViewModel as its value.
                shareEffect = new EffectLambda(inputViewModel, viewModel, onMediaPicked, onShareHandled, null, 9);
                composer.k0(shareEffect);
            }
            o2.b_2.i(inputViewModel, composer, (qh.e_2) shareEffect);
            // 0x380000 is sharedText's group, which reads 1048576 when its check was true.
            // 0x1c00000 is onSharedTextConsumed's group, which reads 8388608. A new sharedText
            // value or a new consume callback therefore rebuilds the effect object.
            boolean sharedTextChanged = (0x380000 & dirty) == 1048576 | (dirty & 0x1c00000) == 8388608
                    | composer.h(groupViewModel) | composer.h(inputViewModel);
            Object sharedTextSlot = composer.O();
            Object sharedTextEffect;
            if (!sharedTextChanged && sharedTextSlot != empty) {
                sharedTextEffect = sharedTextSlot;
            } else {
                sharedTextEffect = new SyncEffect(sharedText, onSharedTextConsumed, groupViewModel, inputViewModel, null,
                        6);
                composer.k0(sharedTextEffect);
            }
            o2.b_2.i(sharedText, composer, (qh.e_2) sharedTextEffect);
            boolean panelOpen = readInputState(inputState).panelOpen;
            boolean panelBackChanged = composer.h(inputViewModel);
            Object panelBack = composer.O();
            if (panelBackChanged || panelBack == empty) {
                panelBack = new ViewModelCallback(27, inputViewModel);
                composer.k0(panelBack);
            }
            ua.g_2.a(panelOpen, (qh.a_2) panelBack, composer, 0, 0);
            Object panelTopSlot = composer.O();
            if (panelTopSlot == empty) {
                // panelTop starts at 0 and is handed only to PositionCallback on the input bar at
                // 875. Until that callback changes it, the panel offset at 1710 is computed from
                // 0.
                panelTopSlot = new o2.g1_2(0);
                composer.k0(panelTopSlot);
            }
            o2.g1_2 panelTop = (o2.g1_2) panelTopSlot;
            boolean lifecycleChanged = composer.h(viewModel);
            Object lifecycleSlot = composer.O();
            if (lifecycleChanged || lifecycleSlot == empty) {
                lifecycleSlot = new LifecycleCallback(viewModel, 1);
                composer.k0(lifecycleSlot);
            }
            // dirtyModels & 0xe forwards only viewModel's group, bits 1–3, the first of the four
            // models. That group matches the single view model passed here.
            c0.q_2.c(viewModel, null, (qh.c_2) lifecycleSlot, composer, dirtyModels & 0xe);
            Boolean closed = readChatState(chatState).isClosed();
            boolean closedChanged = composer.f(chatState) | onBackBits == 4;
            Object closedEffect = composer.O();
            if (closedChanged || closedEffect == empty) {
                closedEffect = new BackEffect(onBack, chatState, null, 0);
                composer.k0(closedEffect);
            }
            // BackEffect variant 0 is passed the closed flag and holds onBack and chatState.
            o2.b_2.i(closed, composer, (qh.e_2) closedEffect);
            String bannerKey = readChatState(chatState).bannerText;
            boolean bannerChanged = composer.f(chatState) | composer.h(viewModel);
            Object bannerEffect = composer.O();
            if (bannerChanged || bannerEffect == empty) {
                bannerEffect = new ChatEffect(viewModel, chatState, null, 3);
                composer.k0(bannerEffect);
            }
            o2.b_2.i(bannerKey, composer, (qh.e_2) bannerEffect);
            Message editing = readChatState(chatState).editingMessage;
            String editingId = editing != null ? editing.id : null;
            boolean editingChanged = composer.f(chatState) | composer.f(emojiOpen);
            Object editingEffect = composer.O();
            if (editingChanged || editingEffect == empty) {
                editingEffect = new EffectLambda(chatState, emojiOpen, focusRequester, null, 8);
                composer.k0(editingEffect);
            }
            // Only the id is passed, not the message, so editing content of the same message keeps
            // the same value. Only a switch to another message, or to none, changes it.
            o2.b_2.i(editingId, composer, (qh.e_2) editingEffect);
            Message replying = readChatState(chatState).replyToMessage;
            String replyingId = replying != null ? replying.id : null;
            boolean replyChanged = composer.f(chatState) | composer.f(emojiOpen) | composer.f(keyboard);
            Object replyEffect = composer.O();
            if (replyChanged || replyEffect == empty) {
                replyEffect = new ScrollEffect(keyboard, chatState, emojiOpen, focusRequester, null, 21);
                composer.k0(replyEffect);
            }
            // The reply effect also holds the keyboard and the focus requester. It is rebuilt if
            // either the keyboard or emojiOpen changes, not only when chatState changes.
            o2.b_2.i(replyingId, composer, (qh.e_2) replyEffect);
            // Selection mode means selectedIds is non-null. An empty non-null list still counts as
            // selecting.
            boolean selecting = readChatState(chatState).selectedIds != null;
            boolean selectionBackChanged = composer.h(viewModel);
            Object selectionBack = composer.O();
            if (selectionBackChanged || selectionBack == empty) {
                selectionBack = new ChatViewModelAction(viewModel, 2);
                composer.k0(selectionBack);
            }
            ua.g_2.a(selecting, (qh.a_2) selectionBack, composer, 0, 0);
            boolean isEditing = readChatState(chatState).editingMessage != null;
            boolean editBackChanged = composer.h(viewModel);
            Object editBack = composer.O();
            if (editBackChanged || editBack == empty) {
                editBack = new ChatViewModelAction(viewModel, 3);
                composer.k0(editBack);
            }
            ua.g_2.a(isEditing, (qh.a_2) editBack, composer, 0, 0);
            boolean emojiVisible = (Boolean) emojiOpen.getValue();
            boolean emojiChanged = composer.f(emojiOpen);
            Object emojiBack = composer.O();
            if (emojiChanged || emojiBack == empty) {
                emojiBack = new DismissAction(emojiOpen, 5);
                composer.k0(emojiBack);
            }
            ua.g_2.a(emojiVisible, (qh.a_2) emojiBack, composer, 0, 0);
            Context applicationContext = ((Context) composer.j(AndroidCompositionLocals_androidKt.c()))
                    .getApplicationContext();
            boolean appContextChanged = composer.f(applicationContext);
            Object notifierSlot = composer.O();
            if (appContextChanged || notifierSlot == empty) {
                // The notifier is looked up through NotifierEntryPoint on the application context.
                // The lookup is repeated only when that context differs from the previous pass.
                notifierSlot = ((AppComponentImpl) (NotifierEntryPoint) fj.g_2.r(applicationContext,
                        NotifierEntryPoint.class)).chatNotifier();
                composer.k0(notifierSlot);
            }
            ChatNotifier notifier = (ChatNotifier) notifierSlot;
            boolean notifierChanged = composer.f(notifier);
            Object notificationSlot = composer.O();
            if (notifierChanged || notificationSlot == empty) {
                // NotificationScope is rebuilt only with a new notifier. It is passed to the
                // input-panel content at 895.
                notificationSlot = new NotificationScope(notifier);
                composer.k0(notificationSlot);
            }
            NotificationScope notificationScope = (NotificationScope) notificationSlot;
            Integer unreadCount = ((Number) unreadCountState.getValue()).intValue();
            boolean unreadChanged = composer.f(unreadCountState) | composer.h(notifier);
            Object unreadEffect = composer.O();
            if (unreadChanged || unreadEffect == empty) {
                unreadEffect = new androidx.lifecycle.q_2(notifier, unreadCountState, null, 22);
                composer.k0(unreadEffect);
            }
            o2.b_2.i(unreadCount, composer, (qh.e_2) unreadEffect);
            w4.c_2 density = (w4.c_2) composer.j(a4.e2_2.h);
            Object statusBarSlot = composer.O();
            if (statusBarSlot == empty) {
                // The status bar height is written only through InsetsCallback, which is handed to
                // the top bar at 957. Before that, the initial value is used for both topInset and
                // menuTop.
                statusBarSlot = o2.b_2.w(w4.f_2.a());
                composer.k0(statusBarSlot);
            }
            o2.b1_2 statusBarState = (o2.b1_2) statusBarSlot;
            float statusBarHeight = ((w4.f_2) statusBarState.getValue()).U;
            float topBarHeight = TopBarHeight;
            float spacing = 8;
            // Example: with a status bar of 24 and a top bar of 56, topInset is 24 + 56 + 8 = 88.
            // It goes to the message list content and becomes the top offset of the banner at 703.
            float topInset = statusBarHeight + topBarHeight + spacing;
            boolean selectionMode;
            if (readChatState(chatState).selectedIds != null) {
                selectionMode = true;
            } else {
                selectionMode = false;
            }
            a3.o_2 baseModifier = a3.o_2.b;
            a3.r_2 fullSize = androidx.compose.foundation.layout.d_2.b(baseModifier);
            a3.r_2 withBackground = androidx.compose.foundation.a_2.c(fullSize, colors.background);
            String tagChatId = readChatState(chatState).chatId;
            // The root carries the tag "chat_" plus the chat id, or "chat_invalid" when the id is
            // null. For example, id "42" gives "chat_42".
            a3.r_2 rootModifier = androidx.compose.ui.platform.a_2.a(withBackground,
                    "chat_".concat(tagChatId == null ? "invalid" : tagChatId));
            a3.i topStart = a3.d_2.U;
            x3.o0_2 rootPolicy = p1.m_2.d(topStart, false);
            int rootHash = Long.hashCode(o2.b_2.t(composer));
            o2.p1_2 rootLocals = composer.y();
            a3.r_2 rootMaterialized = a3.a_2.c(rootModifier, composer);
            z3.i rootFactory = z3.j_2.a();
            // This opens the root node. It is closed only at 1797, so the top bar and every
            // overlay after 905 are its children, placed after the column.
            composer.d0();
            if (composer.C()) {
                composer.k(rootFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(rootPolicy, composer, z3.j_2.c());
            o2.b_2.C(rootLocals, composer, z3.j_2.e());
            z3.h_2 rootSetHash = z3.j_2.b();
            if (composer.C() || !rh.k_2.c(composer.O(), rootHash)) {
                a0.h_2.v(rootHash, composer, rootHash, rootSetHash);
            }
            o2.b_2.C(rootMaterialized, composer, z3.j_2.d());
            // The wallpaper is drawn only when its type is not NONE, and it is the first child of
            // the root. Both branches end at the shared composer.s() at 596.
            if (wallpaper.getType() != WallpaperType.NONE) {
                composer.a0(-1046653186);
                WallpaperComposables.Wallpaper(wallpaper,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.b(baseModifier),
                        "chat_wallpaper"), composer, 48);
            } else {
                composer.a0(1891925167);
            }
            composer.s();
            a3.r_2 columnModifier = p1.d_2.j(p1.d_2.m(p1.d_2.n(androidx.compose.foundation.layout.d_2.b(baseModifier))));
            p1.s_2 columnPolicy = p1.q_2.a(p1.i.c, a3.d_2.g0, composer, 0);
            int columnHash = Long.hashCode(o2.b_2.t(composer));
            o2.p1_2 columnLocals = composer.y();
            a3.r_2 columnMaterialized = a3.a_2.c(columnModifier, composer);
            z3.i columnFactory = z3.j_2.a();
            // This opens the column holding the content box and the bottom bar. It is closed at
            // 905.
            composer.d0();
            if (composer.C()) {
                composer.k(columnFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(columnPolicy, composer, z3.j_2.c());
            o2.b_2.C(columnLocals, composer, z3.j_2.e());
            z3.h_2 columnSetHash = z3.j_2.b();
            if (composer.C() || !rh.k_2.c(composer.O(), columnHash)) {
                a0.h_2.v(columnHash, composer, columnHash, columnSetHash);
            }
            o2.b_2.C(columnMaterialized, composer, z3.j_2.d());
            a3.r_2 contentModifier = androidx.compose.foundation.layout.d_2.d(p1.t_2.a(1.0F));
            x3.o0_2 contentPolicy = p1.m_2.d(topStart, false);
            int contentHash = Long.hashCode(o2.b_2.t(composer));
            o2.p1_2 contentLocals = composer.y();
            a3.r_2 contentMaterialized = a3.a_2.c(contentModifier, composer);
            z3.i contentFactory = z3.j_2.a();
            // This opens the content box that holds the list or one of the empty states, plus the
            // banner. It is closed at 707.
            composer.d0();
            if (composer.C()) {
                composer.k(contentFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(contentPolicy, composer, z3.j_2.c());
            o2.b_2.C(contentLocals, composer, z3.j_2.e());
            z3.h_2 contentSetHash = z3.j_2.b();
            if (composer.C() || !rh.k_2.c(composer.O(), contentHash)) {
                a0.h_2.v(contentHash, composer, contentHash, contentSetHash);
            }
            o2.b_2.C(contentMaterialized, composer, z3.j_2.d());
            boolean notFound = readChatState(chatState).notFound;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Only one of these applies, in this order: not found, loading with no messages, empty
            // group preview, empty chat, message list. Loading is tested only while the list is
            // empty, so a reload with messages present keeps the list on screen.
            if (notFound) {
                composer.a0(-390700511);
                k4.q0_2 textStyle = AppTypography.body();
                long textColor = colors.getTextSecondary();
                a3.r_2 notFoundModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.a_2.n(boxScope.a(baseModifier, center), 24), "chat_not_found");
                l2.d2_2.b("\u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f\u0629\u060c \u0623\u0648 \u0644\u0627 \u062a\u0645\u0644\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0641\u062a\u062d\u0647\u0627.",
                        notFoundModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0,
                        131064);
                composer.s();
            } else if (readChatState(chatState).getMessages().isEmpty()
                    && (readChatState(chatState).isLoading() || !readChatState(chatState).loaded)) {
                composer.a0(-390319211);
                long progressColor = colors.getPrimary();
                l2.q0_2.a(androidx.compose.ui.platform.a_2.a(boxScope.a(baseModifier, center), "chat_loading"),
                        progressColor, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                composer.s();
            } else if (readChatState(chatState).getMessages().isEmpty() && readChatState(chatState).isGroup()
                    && readChatState(chatState).isPreview()) {
                composer.a0(-705319122);
                // The join prompt appears only for a group preview that has no messages. A preview
                // with messages goes straight to the list.
                boolean joining = readChatState(chatState).isJoining();
                boolean joinChanged = composer.h(viewModel);
                Object joinSlot = composer.O();
                if (joinChanged || joinSlot == empty) {
                    joinSlot = new ViewModelRef0(viewModel, 15);
                    composer.k0(joinSlot);
                }
                GroupComposables.JoinPrompt(joining, (qh.a_2) joinSlot, composer, 0);
                composer.s();
            } else if (readChatState(chatState).getMessages().isEmpty()) {
                composer.a0(-389929634);
                // Three texts cover a direct chat, a group the user can write to, and a read-only
                // group.
                String emptyText = !readChatState(chatState).isGroup()
                        ? "\u0644\u0627 \u0631\u0633\u0627\u0626\u0644 \u0628\u0639\u062f \u2014 \u0627\u0628\u062f\u0623 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629"
                        : readChatState(chatState).canWrite
                        ? "\u0644\u0627 \u0631\u0633\u0627\u0626\u0644 \u0628\u0639\u062f.\n\u0627\u0643\u062a\u0628 \u0623\u0648\u0644 \u0631\u0633\u0627\u0644\u0629 \u0641\u064a \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629."
                        : "\u0644\u0627 \u0631\u0633\u0627\u0626\u0644 \u0628\u0639\u062f.";
                k4.q0_2 textStyle = AppTypography.body();
                long textColor = colors.getTextSecondary();
                a3.r_2 clipped = y9.p_2.P(boxScope.a(baseModifier, center), x1.e_2.e());
                long surfaceColor = colors.getSurface();
                a3.r_2 emptyModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(
                        ad.b_2.t(clipped, ColorBlend.blend(0.62F, surfaceColor, h3.i0_2.s()), x1.e_2.e(), composer), 16,
                        spacing), "chat_empty");
                v4.k_2 textAlign = v4.k_2.a();
                l2.d2_2.b(emptyText, emptyModifier, textColor, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, textStyle,
                        composer, 0, 0, 130040);
                composer.s();
            } else {
                composer.a0(-705286804);
                o2.s2_2 localPlayer = AudioPlayers.getLocalPlayer();
                // The list content is given the same player through AudioPlayers.getLocalPlayer(),
                // like the input panel at 893.
                o2.t1_2 providedPlayer = localPlayer.a(player);
                MessageListContent listContent = new MessageListContent(focusMessageId, viewModel, displayMessages,
                        uploadsState, inputViewModel, onOpenUser, chatState, playerState, topInset, keyboard, emojiOpen,
                        actionMessage, viewerState, focusRequester);
                o2.b_2.a(providedPlayer, w2.h_2.d(1029933270, listContent, composer), composer, 56);
                composer.s();
            }
            composer.a0(-386979179);
            composer.s();
            String banner = readChatState(chatState).bannerText;
            // A null bannerText shows nothing. Any non-null text, even an empty one, shows the
            // banner below the top bar.
            if (banner == null) {
                composer.a0(-386677921);
                composer.s();
            } else {
                composer.a0(-386677920);
                a3.i topCenter = a3.d_2.V;
                TopBanner.Show(banner, androidx.compose.foundation.layout.a_2.r(boxScope.a(baseModifier, topCenter), 0.0F,
                        topInset, 0.0F, 0.0F, 13), composer, 0, 0);
                composer.s();
            }
            // This closes the content box opened at 622, and the banner is its last child.
            composer.r();
            // When the chat is not found, no bottom bar is shown at all. Otherwise only one bar
            // shows, checked in this order: request bar, selection bar, blocked notice, input bar
            // when writing is allowed, read-only notice.
            if (!readChatState(chatState).notFound) {
                composer.a0(-1842742269);
                if (readChatState(chatState).isRequest) {
                    composer.a0(-2137657256);
                    String requestTitle = readChatState(chatState).getTitle();
                    boolean acceptChanged = composer.h(viewModel);
                    Object acceptSlot = composer.O();
                    if (acceptChanged || acceptSlot == empty) {
                        acceptSlot = new ChatViewModelAction(viewModel, 4);
                        composer.k0(acceptSlot);
                    }
                    qh.a_2 onAccept = (qh.a_2) acceptSlot;
                    boolean declineChanged = composer.h(viewModel);
                    Object declineSlot = composer.O();
                    if (declineChanged || declineSlot == empty) {
                        declineSlot = new ChatViewModelAction(viewModel, 5);
                        composer.k0(declineSlot);
                    }
                    qh.a_2 onDecline = (qh.a_2) declineSlot;
                    // onConfirm uses ConfirmAction variant 1. The selection bar's delete at 785
                    // uses variant 0 with the same inputs.
                    boolean confirmChanged = composer.f(chatState) | composer.h(viewModel);
                    Object confirmActionSlot = composer.O();
                    if (confirmChanged || confirmActionSlot == empty) {
                        confirmActionSlot = new ConfirmAction(chatState, viewModel, confirmDialog, 1);
                        composer.k0(confirmActionSlot);
                    }
                    qh.a_2 onConfirm = (qh.a_2) confirmActionSlot;
                    RequestBar(requestTitle, onAccept, onDecline, onConfirm, composer, 0);
                    composer.s();
                } else if (selectionMode) {
                    composer.a0(-2137641151);
                    List selectedIds = readChatState(chatState).selectedIds;
                    // selectedCount is 0 only as a guard against a null list. This branch is
                    // entered only when selectedIds is non-null.
                    int selectedCount = selectedIds != null ? selectedIds.size() : 0;
                    List selectedIdsAgain = readChatState(chatState).selectedIds;
                    boolean singleSelected;
                    // singleSelected needs exactly one selected id and a chat that is not blocked.
                    if (selectedIdsAgain != null && selectedIdsAgain.size() == 1 && !readChatState(chatState).isBlocked()) {
                        singleSelected = true;
                    } else {
                        singleSelected = false;
                    }
                    // True only when something is selected and every selected message is the user's own
                    List selectedMessages = viewModel.getSelectedMessages();
                    boolean allOwn = false;
                    if (!selectedMessages.isEmpty()) {
                        allOwn = true;
                        Iterator iterator = selectedMessages.iterator();
                        while (iterator.hasNext()) {
                            if (!rh.k_2.c(((Message) iterator.next()).senderId, readChatState(chatState).currentUserId)) {
                                allOwn = false;
                                break;
                            }
                        }
                    }
                    boolean cancelChanged = composer.h(viewModel);
                    Object cancelSlot = composer.O();
                    if (cancelChanged || cancelSlot == empty) {
                        cancelSlot = new ViewModelRef0(viewModel, 20);
                        composer.k0(cancelSlot);
                    }
                    qh.a_2 onCancelSelection = (qh.a_2) cancelSlot;
                    boolean actionsChanged = composer.h(viewModel);
                    Object actionsSlot = composer.O();
                    if (actionsChanged || actionsSlot == empty) {
                        actionsSlot = new MenuAction(viewModel, actionMessage, 2);
                        composer.k0(actionsSlot);
                    }
                    qh.a_2 onSelectionActions = (qh.a_2) actionsSlot;
                    boolean copyStateChanged = composer.f(chatState);
                    boolean copyChanged = copyStateChanged | composer.h(clipboard) | composer.h(viewModel);
                    Object copySlot = composer.O();
                    if (copyChanged || copySlot == empty) {
                        // onCopy is rebuilt with clipboard, viewModel and chatState. CopyAction
                        // variant 1 at 1451 uses the same inputs for the group link.
                        copySlot = new CopyAction(clipboard, viewModel, chatState, 0);
                        composer.k0(copySlot);
                    }
                    qh.a_2 onCopy = (qh.a_2) copySlot;
                    boolean deleteChanged = composer.f(chatState) | composer.h(viewModel);
                    Object deleteSlot = composer.O();
                    if (deleteChanged || deleteSlot == empty) {
                        deleteSlot = new ConfirmAction(chatState, viewModel, confirmDialog, 0);
                        composer.k0(deleteSlot);
                    }
                    qh.a_2 onDelete = (qh.a_2) deleteSlot;
                    SelectionBar(selectedCount, singleSelected, allOwn, onCancelSelection, onSelectionActions, onCopy,
                            onDelete, composer, 0);
                    composer.s();
                } else if (readChatState(chatState).isBlocked()) {
                    composer.a0(-2137596888);
                    ChatWidgets.BlockedNotice(0, composer);
                    composer.s();
                } else if (readChatState(chatState).canWrite) {
                    composer.a0(-2137587988);
                    String draftText = readChatState(chatState).getDraftText();
                    DraftAttachment draftAttachment = readChatState(chatState).getDraftAttachment();
                    boolean sending = readChatState(chatState).isSending();
                    String typingText = readChatState(chatState).getTypingText();
                    Message editingMessage = readChatState(chatState).editingMessage;
                    Message replyToMessage = readChatState(chatState).replyToMessage;
                    // replyTarget reads the same field as replyToMessage. It is used only to build
                    // the label.
                    Message replyTarget = readChatState(chatState).replyToMessage;
                    String replyLabel;
                    if (replyTarget != null) {
                        String replySender = replyTarget.senderId;
                        String currentUserId = readChatState(chatState).currentUserId;
                        String senderName;
                        if (readChatState(chatState).isGroup()) {
                            // In groups the sender is looked up in the members map. A sender no
                            // longer in the map gets the fixed fallback name, while direct chats
                            // always use the chat title.
                            MemberInfo member = (MemberInfo) readChatState(chatState).members.get(replySender);
                            senderName = member != null ? member.name : "\u0639\u0636\u0648 \u0633\u0627\u0628\u0642";
                        } else {
                            senderName = readChatState(chatState).getTitle();
                        }
                        replyLabel = ReplyLabels.format(replySender, currentUserId, senderName);
                    } else {
                        replyLabel = null;
                    }
                    boolean emojiShown = (Boolean) emojiOpen.getValue();
                    boolean draftChanged = composer.h(viewModel);
                    Object draftSlot = composer.O();
                    if (draftChanged || draftSlot == empty) {
                        draftSlot = new ViewModelRef2(viewModel);
                        composer.k0(draftSlot);
                    }
                    qh.e_2 onDraftChange = (qh.e_2) draftSlot;
                    boolean sendChanged = composer.h(viewModel);
                    Object sendSlot = composer.O();
                    if (sendChanged || sendSlot == empty) {
                        sendSlot = new ViewModelRef0(viewModel, 17);
                        composer.k0(sendSlot);
                    }
                    qh.a_2 onSend = (qh.a_2) sendSlot;
                    boolean cancelEditChanged = composer.h(viewModel);
                    Object cancelEditSlot = composer.O();
                    if (cancelEditChanged || cancelEditSlot == empty) {
                        cancelEditSlot = new ViewModelRef0(viewModel, 18);
                        composer.k0(cancelEditSlot);
                    }
                    qh.a_2 onCancelEdit = (qh.a_2) cancelEditSlot;
                    boolean cancelReplyChanged = composer.h(viewModel);
                    Object cancelReplySlot = composer.O();
                    if (cancelReplyChanged || cancelReplySlot == empty) {
                        cancelReplySlot = new ViewModelRef0(viewModel, 19);
                        composer.k0(cancelReplySlot);
                    }
                    qh.a_2 onCancelReply = (qh.a_2) cancelReplySlot;
                    boolean emojiKeyboardChanged = composer.f(emojiOpen) | composer.f(keyboard);
                    boolean emojiToggleChanged = emojiKeyboardChanged | composer.h(focusManager);
                    Object emojiToggleSlot = composer.O();
                    if (emojiToggleChanged || emojiToggleSlot == empty) {
                        emojiToggleSlot = new StateLambda(12, keyboard, focusManager, focusRequester, emojiOpen);
                        composer.k0(emojiToggleSlot);
                    }
                    qh.a_2 onToggleEmoji = (qh.a_2) emojiToggleSlot;
                    boolean emojiCloseChanged = composer.f(emojiOpen) | composer.h(inputViewModel);
                    Object emojiCloseSlot = composer.O();
                    if (emojiCloseChanged || emojiCloseSlot == empty) {
                        emojiCloseSlot = new ActionLambda(28, inputViewModel, emojiOpen);
                        composer.k0(emojiCloseSlot);
                    }
                    qh.a_2 onInputFocus = (qh.a_2) emojiCloseSlot;
                    boolean attachPanelOpen = readInputState(inputState).panelOpen;
                    boolean panelToggleChanged = composer.f(inputState) | composer.h(inputViewModel)
                            | composer.f(emojiOpen) | composer.h(focusManager) | composer.f(keyboard);
                    Object panelToggleSlot = composer.O();
                    if (panelToggleChanged || panelToggleSlot == empty) {
                        panelToggleSlot = new SheetLambda(inputViewModel, focusManager, keyboard, inputState, emojiOpen, 2);
                        composer.k0(panelToggleSlot);
                    }
                    qh.a_2 onTogglePanel = (qh.a_2) panelToggleSlot;
                    Object positionSlot = composer.O();
                    if (positionSlot == empty) {
                        // PositionCallback is built once with panelTop and attached to the input
                        // bar's modifier. That is the only place panelTop is handed out in this
                        // file.
                        positionSlot = new PositionCallback(0, panelTop);
                        composer.k0(positionSlot);
                    }
                    qh.c_2 onPositioned = (qh.c_2) positionSlot;
                    a3.r_2 inputModifier = androidx.compose.ui.layout.a_2.d(baseModifier, onPositioned);
                    // 100663296 is 0x6000000, passed as fixed bits to ChatInputBar together with
                    // the recorder and modifier.
                    ChatInputBar(draftText, draftAttachment, sending, typingText, editingMessage, replyToMessage,
                            replyLabel, emojiShown, focusRequester, onDraftChange, onSend, onCancelEdit, onCancelReply,
                            onToggleEmoji, onInputFocus, attachPanelOpen, onTogglePanel, recorder, inputModifier,
                            composer, 100663296);
                    composer.s();
                } else {
                    composer.a0(-2137591988);
                    GroupComposables.ReadOnlyNotice(0, composer);
                    composer.s();
                }
                // This uses the same conditions as the input bar above: emoji open, no request, no
                // selection, writing allowed, not blocked. The emoji panel therefore shows only
                // while the input bar shows.
                if ((Boolean) emojiOpen.getValue() && !readChatState(chatState).isRequest && !selectionMode
                        && readChatState(chatState).canWrite && !readChatState(chatState).isBlocked()) {
                    composer.a0(-1838047257);
                    o2.b_2.a(AudioPlayers.getLocalPlayer().a(player),
                            w2.h_2.d(1479503111, new InputBarContent(viewModel, colors, emojiOpen, inputViewModel,
                                    notificationScope, chatState, inputImageLauncher, unreadCountState, suggestionsState),
                                    composer), composer, 56);
                } else {
                    composer.a0(-1869026363);
                }
                composer.s();
            } else {
                composer.a0(-1869026363);
            }
            composer.s();
            // This closes the column opened at 603. Everything after it is a later child of the
            // root.
            composer.r();
            qh.f_2 profileOpener = ProfileNavigation.rememberOpener(composer);
            o2.b1_2 connectionState = ad.b_2.h(connectionViewModel.getState(), composer);
            String headerChatId = readChatState(chatState).chatId;
            String headerTitle = readChatState(chatState).getTitle();
            String avatarUrl = readChatState(chatState).avatarUrl;
            // Groups pass an empty username, and direct chats pass the stored one.
            String username = readChatState(chatState).isGroup() ? "" : readChatState(chatState).username;
            String subtitle = readChatState(chatState).subtitle;
            OnlineStatus onlineStatus = readChatState(chatState).getOnlineStatus();
            String badgeLabel = readChatState(chatState).verification.label;
            String lastSeen = readChatState(chatState).getLastSeen();
            boolean showActions = !readChatState(chatState).notFound;
            String backLabel = readChatState(chatState).isGroup()
                    ? "\u0631\u062c\u0648\u0639 \u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a"
                    : "\u0631\u062c\u0648\u0639 \u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a";
            qh.c_2 onTitleClick;
            // The title is clickable only in a found, non-request, non-blocked direct chat with an
            // id. In every other case onTitleClick is null.
            if (headerChatId != null && !readChatState(chatState).notFound && !readChatState(chatState).isRequest
                    && !readChatState(chatState).isGroup() && !readChatState(chatState).isBlocked()) {
                composer.a0(1925851195);
                boolean titleChanged = composer.f(profileOpener) | composer.f(headerChatId) | composer.f(chatState);
                Object titleSlot = composer.O();
                if (titleChanged || titleSlot == empty) {
                    titleSlot = new ProfileClickLambda(23, (Object) profileOpener, (Object) headerChatId,
                            (Object) chatState);
                    composer.k0(titleSlot);
                }
                qh.c_2 titleAction = (qh.c_2) titleSlot;
                composer.s();
                onTitleClick = titleAction;
            } else {
                composer.a0(1926154251);
                composer.s();
                onTitleClick = null;
            }
            boolean connected = readConnectionState(connectionState).isConnected();
            boolean headerStateChanged = composer.f(chatState);
            boolean headerChanged = headerStateChanged | composer.f(groupInfoOpen);
            Object headerSlot = composer.O();
            if (headerChanged || headerSlot == empty) {
                // The header click holds chatState, groupInfoOpen and profileOpen. It is rebuilt
                // when either chatState or groupInfoOpen changes.
                headerSlot = new OpenSheetLambda(chatState, groupInfoOpen, profileOpen, 1);
                composer.k0(headerSlot);
            }
            qh.a_2 onHeaderClick = (qh.a_2) headerSlot;
            Object menuToggleSlot = composer.O();
            if (menuToggleSlot == empty) {
                // The menu toggle only touches menuOpen, so it is built once.
                menuToggleSlot = new StateUpdateLambda(menuOpen, 27);
                composer.k0(menuToggleSlot);
            }
            qh.a_2 onMenuClick = (qh.a_2) menuToggleSlot;
            boolean densityChanged = composer.f(density);
            Object insetsSlot = composer.O();
            if (densityChanged || insetsSlot == empty) {
                insetsSlot = new InsetsCallback(density, statusBarState, 4);
                composer.k0(insetsSlot);
            }
            qh.c_2 onInsets = (qh.c_2) insetsSlot;
            ChatTopBar(headerTitle, avatarUrl, username, subtitle, onlineStatus, badgeLabel, lastSeen, onBack,
                    onHeaderClick, onMenuClick, showActions, onTitleClick, connected, backLabel, onInsets, composer,
                    dirty << 21 & 0x1c00000 | 0x30000000);
            ViewerState viewer = readViewerState(viewerState);
            if (viewer == null) {
                // A null viewer state means no media viewer. Its dismiss callback is built once
                // because it only resets viewerState.
                composer.a0(1926355533);
                composer.s();
            } else {
                composer.a0(1926355534);
                Object viewerDismiss = composer.O();
                if (viewerDismiss == empty) {
                    viewerDismiss = new StateUpdateLambda(viewerState, 28);
                    composer.k0(viewerDismiss);
                }
                ChatWidgets.MediaViewer(viewer, (qh.a_2) viewerDismiss, composer, 48);
                composer.s();
            }
            Message actionTarget = (Message) actionMessage.getValue();
            if (actionTarget == null) {
                composer.a0(1926512269);
                composer.s();
            } else {
                composer.a0(1926512270);
                String currentUserId = readChatState(chatState).currentUserId;
                Object actionDismiss = composer.O();
                if (actionDismiss == empty) {
                    actionDismiss = new StateUpdateLambda(actionMessage, 29);
                    composer.k0(actionDismiss);
                }
                qh.a_2 onDismissActions = (qh.a_2) actionDismiss;
                // Replying needs write access and a chat that is not blocked. Reacting only needs
                // the chat not to be blocked.
                boolean canReply = readChatState(chatState).canWrite && !readChatState(chatState).isBlocked();
                boolean canReact = !readChatState(chatState).isBlocked();
                // Every action from here to 1065 lists actionTarget among its inputs, so each one
                // is rebuilt when the sheet opens for a different message.
                boolean reactChanged = composer.h(context) | composer.h(viewModel) | composer.h(actionTarget);
                Object reactSlot = composer.O();
                if (reactChanged || reactSlot == empty) {
                    reactSlot = new ContextLambda(15, context, viewModel, actionTarget, actionMessage);
                    composer.k0(reactSlot);
                }
                qh.c_2 onReact = (qh.c_2) reactSlot;
                boolean editActionChanged = composer.h(actionTarget);
                Object editActionSlot = composer.O();
                if (editActionChanged || editActionSlot == empty) {
                    editActionSlot = new MessageSheetAction(actionTarget, actionMessage, editTarget, 0);
                    composer.k0(editActionSlot);
                }
                qh.a_2 onEditAction = (qh.a_2) editActionSlot;
                boolean replyActionChanged = composer.h(viewModel) | composer.h(actionTarget);
                Object replyActionSlot = composer.O();
                if (replyActionChanged || replyActionSlot == empty) {
                    replyActionSlot = new StateLambda(13, viewModel, actionTarget, focusRequester, actionMessage);
                    composer.k0(replyActionSlot);
                }
                qh.a_2 onReplyAction = (qh.a_2) replyActionSlot;
                boolean copyActionChanged = composer.h(clipboard) | composer.h(actionTarget) | composer.h(viewModel);
                Object copyActionSlot = composer.O();
                if (copyActionChanged || copyActionSlot == empty) {
                    copyActionSlot = new StateLambda(clipboard, actionTarget, viewModel, actionMessage, 14);
                    composer.k0(copyActionSlot);
                }
                qh.a_2 onCopyAction = (qh.a_2) copyActionSlot;
                boolean forwardActionChanged = composer.h(actionTarget);
                Object forwardActionSlot = composer.O();
                if (forwardActionChanged || forwardActionSlot == empty) {
                    forwardActionSlot = new MessageSheetAction(actionTarget, actionMessage, forwardTarget, 1);
                    composer.k0(forwardActionSlot);
                }
                qh.a_2 onForwardAction = (qh.a_2) forwardActionSlot;
                boolean firstVmActionChanged = composer.h(viewModel) | composer.h(actionTarget);
                Object firstVmActionSlot = composer.O();
                if (firstVmActionChanged || firstVmActionSlot == empty) {
                    firstVmActionSlot = new MessageVmAction(viewModel, actionTarget, actionMessage, 0);
                    composer.k0(firstVmActionSlot);
                }
                qh.a_2 onFirstVmAction = (qh.a_2) firstVmActionSlot;
                boolean scopeActionChanged = composer.h(scope) | composer.h(actionTarget);
                boolean notifyActionChanged = scopeActionChanged | composer.h(notifier) | composer.h(viewModel);
                Object notifyActionSlot = composer.O();
                if (notifyActionChanged || notifyActionSlot == empty) {
                    notifyActionSlot = new SheetLambda(scope, actionMessage, actionTarget, notifier, viewModel, 3);
                    composer.k0(notifyActionSlot);
                }
                qh.a_2 onNotifyAction = (qh.a_2) notifyActionSlot;
                boolean reportActionChanged = composer.h(actionTarget);
                Object reportActionSlot = composer.O();
                if (reportActionChanged || reportActionSlot == empty) {
                    reportActionSlot = new MessageSheetAction(actionTarget, actionMessage, reportTarget, 2);
                    composer.k0(reportActionSlot);
                }
                qh.a_2 onReportAction = (qh.a_2) reportActionSlot;
                boolean secondVmActionChanged = composer.h(viewModel) | composer.h(actionTarget);
                Object secondVmActionSlot = composer.O();
                if (secondVmActionChanged || secondVmActionSlot == empty) {
                    secondVmActionSlot = new MessageVmAction(viewModel, actionTarget, actionMessage, 1);
                    composer.k0(secondVmActionSlot);
                }
                qh.a_2 onSecondVmAction = (qh.a_2) secondVmActionSlot;
                // The upload action also reads uploadsState, so it is rebuilt when upload progress
                // changes while the sheet is open.
                boolean uploadActionChanged = composer.f(uploadsState) | composer.h(actionTarget)
                        | composer.h(inputViewModel) | composer.h(viewModel);
                Object uploadActionSlot = composer.O();
                if (uploadActionChanged || uploadActionSlot == empty) {
                    uploadActionSlot = new SheetLambda(actionTarget, inputViewModel, viewModel, actionMessage,
                            uploadsState, 4);
                    composer.k0(uploadActionSlot);
                }
                qh.a_2 onUploadAction = (qh.a_2) uploadActionSlot;
                ChatDialogs.MessageActions(actionTarget, currentUserId, onDismissActions, canReply, canReact, onReact,
                        onEditAction, onReplyAction, onCopyAction, onForwardAction, onFirstVmAction, onNotifyAction,
                        onReportAction, onSecondVmAction, onUploadAction, composer, 384);
                composer.s();
            }
            Message editValue = (Message) editTarget.getValue();
            if (editValue == null) {
                composer.a0(1928966973);
                composer.s();
            } else {
                composer.a0(1928966974);
                // The submit callback holds the message being edited and is rebuilt when that
                // target changes. The dismiss callback is built once.
                boolean editSubmitChanged = composer.h(viewModel) | composer.h(editValue);
                Object editSubmitSlot = composer.O();
                if (editSubmitChanged || editSubmitSlot == empty) {
                    editSubmitSlot = new MessageTargetCallback(viewModel, editValue, editTarget, 0);
                    composer.k0(editSubmitSlot);
                }
                qh.c_2 onEditSubmit = (qh.c_2) editSubmitSlot;
                Object editDismiss = composer.O();
                if (editDismiss == empty) {
                    editDismiss = new DismissAction(editTarget, 0);
                    composer.k0(editDismiss);
                }
                ChatDialogs.EditDialog(onEditSubmit, (qh.a_2) editDismiss, composer, 48);
                composer.s();
            }
            Message forwardValue = (Message) forwardTarget.getValue();
            if (forwardValue == null) {
                composer.a0(1929228830);
                composer.s();
            } else {
                composer.a0(1929228831);
                // The chat list is read only while a forward target is set.
                List chatList = readChatList(chatListState);
                boolean forwardSubmitChanged = composer.h(viewModel) | composer.h(forwardValue);
                Object forwardSubmitSlot = composer.O();
                if (forwardSubmitChanged || forwardSubmitSlot == empty) {
                    forwardSubmitSlot = new MessageTargetCallback(viewModel, forwardValue, forwardTarget, 1);
                    composer.k0(forwardSubmitSlot);
                }
                qh.c_2 onForwardSubmit = (qh.c_2) forwardSubmitSlot;
                Object forwardDismiss = composer.O();
                if (forwardDismiss == empty) {
                    forwardDismiss = new DismissAction(forwardTarget, 1);
                    composer.k0(forwardDismiss);
                }
                ChatDialogs.ForwardDialog(forwardValue, chatList, onForwardSubmit, (qh.a_2) forwardDismiss, composer,
                        3072);
                composer.s();
            }
            ReportTarget report = (ReportTarget) reportTarget.getValue();
            if (report == null) {
                composer.a0(1929571566);
                composer.s();
            } else {
                composer.a0(1929571567);
                // A MessageReport maps to MESSAGE, AccountReport.INSTANCE to ACCOUNT and
                // GroupReport.INSTANCE to GROUP. Any other target throws.
                boolean isMessageReport = report instanceof MessageReport;
                ReportKind reportKind;
                if (isMessageReport) {
                    reportKind = ReportKind.MESSAGE;
                } else if (rh.k_2.c(report, AccountReport.INSTANCE)) {
                    reportKind = ReportKind.ACCOUNT;
                } else {
                    if (!rh.k_2.c(report, GroupReport.INSTANCE)) {
                        throw new bh.f_2();
                    }
                    reportKind = ReportKind.GROUP;
                }
                String reportedName;
                // A message report in a group names the sender from the members map, or uses a
                // fixed fallback when the sender is missing. In a direct chat it uses the title,
                // or another fallback when the title is empty. Account and group reports always
                // use the title, even an empty one.
                if (isMessageReport && readChatState(chatState).isGroup()) {
                    MemberInfo member = (MemberInfo) readChatState(chatState).members
                            .get(((MessageReport) report).getMessage().senderId);
                    if (member != null) {
                        reportedName = member.name;
                    } else {
                        reportedName = "\u0639\u0636\u0648";
                    }
                } else if (isMessageReport) {
                    reportedName = readChatState(chatState).getTitle();
                    if (reportedName.length() == 0) {
                        reportedName = "\u0631\u0633\u0627\u0644\u0629";
                    }
                } else {
                    reportedName = readChatState(chatState).getTitle();
                }
                boolean reportSubmitChanged = composer.h(report) | composer.h(viewModel);
                Object reportSubmitSlot = composer.O();
                if (reportSubmitChanged || reportSubmitSlot == empty) {
                    reportSubmitSlot = new ReportCallback(17, report, viewModel);
                    composer.k0(reportSubmitSlot);
                }
                qh.f_2 onReportSubmit = (qh.f_2) reportSubmitSlot;
                Object reportDismiss = composer.O();
                if (reportDismiss == empty) {
                    reportDismiss = new DismissAction(reportTarget, 2);
                    composer.k0(reportDismiss);
                }
                ChatDialogs.ReportDialog(reportKind, reportedName, onReportSubmit, (qh.a_2) reportDismiss, composer,
                        3072);
                composer.s();
            }
            MediaGallery gallery;
            // The gallery is built only while the profile sheet or the group info sheet is open,
            // and it is null otherwise.
            if (!(Boolean) profileOpen.getValue() && !(Boolean) groupInfoOpen.getValue()) {
                composer.a0(1930746218);
                composer.s();
                gallery = null;
            } else {
                composer.a0(-1046098515);
                MediaGallery loadedGallery = ch.n_2.V(readChatState(chatState).chatId,
                        readChatState(chatState).getMessages(), composer);
                composer.s();
                gallery = loadedGallery;
            }
            CallController callController = ChatWidgets.rememberCallController(composer);
            Boolean sheetOpen = (Boolean) profileOpen.getValue() || (Boolean) groupInfoOpen.getValue();
            // The call effect is rebuilt when groupInfoOpen or the call controller changes. It is
            // passed whether either sheet is open.
            boolean sheetChanged = composer.f(groupInfoOpen) | composer.h(callController);
            Object sheetEffect = composer.O();
            if (sheetChanged || sheetEffect == empty) {
                sheetEffect = new CallEffect(callController, profileOpen, groupInfoOpen, null, 5);
                composer.k0(sheetEffect);
            }
            o2.b_2.i(sheetOpen, composer, (qh.e_2) sheetEffect);
            boolean callStateChanged = composer.f(chatState) | composer.f(groupInfoOpen);
            // 0xe000000 is onStartCall's group, and 67108864 is its "true" value. startCall is
            // shared by the profile sheet at 1210 and the group-info extras at 1496, so both pick
            // up a new onStartCall at the same time.
            boolean callChanged = callStateChanged | (dirty & 0xe000000) == 67108864;
            Object callSlot = composer.O();
            if (callChanged || callSlot == empty) {
                // startCall holds both sheet flags and chatState, so one callback serves whichever
                // sheet is showing.
                callSlot = new StateLambda(onStartCall, profileOpen, chatState, groupInfoOpen, 15);
                composer.k0(callSlot);
            }
            qh.a_2 startCall = (qh.a_2) callSlot;
            if ((Boolean) profileOpen.getValue()) {
                composer.a0(1931277249);
                String profileTitle = readChatState(chatState).getTitle();
                String profileUsername = readChatState(chatState).username;
                String profileSubtitle = readChatState(chatState).subtitle;
                VerifiedBadge verification = readChatState(chatState).verification;
                String description = readChatState(chatState).getDescription();
                Object profileDismiss = composer.O();
                if (profileDismiss == empty) {
                    profileDismiss = new DismissAction(profileOpen, 3);
                    composer.k0(profileDismiss);
                }
                qh.a_2 onDismissProfile = (qh.a_2) profileDismiss;
                String profileAvatar = readChatState(chatState).avatarUrl;
                w2.c_2 profileContent = w2.h_2.d(-2076674667, new ProfileSheetContent(gallery, viewModel, chatState,
                        startCall, profileOpen, confirmDialog, reportTarget), composer);
                ChatDialogs.ProfileSheet(profileTitle, profileUsername, profileSubtitle, verification, description,
                        onDismissProfile, profileAvatar, profileContent, composer, 12779520);
                composer.s();
            } else {
                composer.a0(1891925167);
                composer.s();
            }
            // Both branches of the rename dialog close at the single composer.s() on 1238.
            if (readRenameOpen(renameOpen)) {
                composer.a0(1933258831);
                String renameTitle = readChatState(chatState).getTitle();
                String renameUsername = readChatState(chatState).username;
                boolean renameChanged = composer.h(viewModel);
                Object renameSubmitSlot = composer.O();
                if (renameChanged || renameSubmitSlot == empty) {
                    renameSubmitSlot = new RenameCallback(25, viewModel);
                    composer.k0(renameSubmitSlot);
                }
                qh.e_2 onRename = (qh.e_2) renameSubmitSlot;
                Object renameDismiss = composer.O();
                if (renameDismiss == empty) {
                    renameDismiss = new DismissAction(renameOpen, 4);
                    composer.k0(renameDismiss);
                }
                ChatDialogs.RenameDialog(renameTitle, renameUsername, onRename, (qh.a_2) renameDismiss, composer, 3072);
            } else {
                composer.a0(1891925167);
            }
            composer.s();
            if (readMenuOpen(menuOpen)) {
                composer.a0(1933635109);
                // The menu sits 10 below the top bar, two units lower than topInset. With a status
                // bar of 24 and a top bar of 56 this gives 90.
                float menuTop = ((w4.f_2) statusBarState.getValue()).U + topBarHeight + 10;
                dh.c_2 menuItems;
                // Groups get info, clear, wallpaper, optionally add, and leave. Direct chats get
                // info, pin, rename, wallpaper, delete, and either block or unblock.
                if (readChatState(chatState).isGroup()) {
                    composer.a0(1933739331);
                    dh.c_2 entries = ch.n_2.v();
                    n3.f_2 infoIcon = AppIcons.info;
                    boolean infoChanged = composer.f(groupInfoOpen) | composer.f(chatState);
                    Object infoSlot = composer.O();
                    if (infoChanged || infoSlot == empty) {
                        infoSlot = new OpenSheetLambda(menuOpen, chatState, groupInfoOpen, 2);
                        composer.k0(infoSlot);
                    }
                    qh.a_2 onInfo = (qh.a_2) infoSlot;
                    entries.add(new MenuEntry("info",
                            "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
                            infoIcon, onInfo));
                    n3.f_2 clearIcon = AppIcons.delete();
                    boolean clearChanged = composer.f(chatState) | composer.h(groupViewModel);
                    Object clearSlot = composer.O();
                    if (clearChanged || clearSlot == empty) {
                        clearSlot = new StateLambda(chatState, groupViewModel, menuOpen, confirmDialog, 16);
                        composer.k0(clearSlot);
                    }
                    qh.a_2 onClear = (qh.a_2) clearSlot;
                    entries.add(new MenuEntry("clear", "\u062d\u0630\u0641 \u0627\u0644\u0631\u0633\u0627\u0626\u0644",
                            clearIcon, onClear));
                    n3.f_2 wallpaperIcon = AppIcons.wallpaper;
                    Object wallpaperSlot = composer.O();
                    if (wallpaperSlot == empty) {
                        wallpaperSlot = new MenuLambda(menuOpen, wallpaperPickerOpen, 11);
                        composer.k0(wallpaperSlot);
                    }
                    qh.a_2 onWallpaper = (qh.a_2) wallpaperSlot;
                    entries.add(new MenuEntry("wallpaper",
                            "\u062a\u063a\u064a\u064a\u0631 \u062e\u0644\u0641\u064a\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629",
                            wallpaperIcon, onWallpaper));
                    // Add members is listed only for OWNER or ADMIN. The add-members sheet at 1633
                    // checks the same flag again.
                    if (canManage) {
                        composer.a0(1596965904);
                        n3.f_2 addIcon = AppIcons.personAdd;
                        boolean addChanged = composer.f(openAddMembers);
                        Object addSlot = composer.O();
                        if (addChanged || addSlot == empty) {
                            // DismissThenLambda is given both openAddMembers and menuOpen. The
                            // leave entry at 1297 is built the same way with leaveGroup.
                            addSlot = new DismissThenLambda(openAddMembers, menuOpen, 8);
                            composer.k0(addSlot);
                        }
                        qh.a_2 onAdd = (qh.a_2) addSlot;
                        entries.add(new MenuEntry("add", "\u0625\u0636\u0627\u0641\u0629 \u0623\u0639\u0636\u0627\u0621",
                                addIcon, onAdd));
                    } else {
                        composer.a0(-2076463188);
                    }
                    composer.s();
                    n3.f_2 leaveIcon = AppIcons.exit;
                    boolean leaveActionChanged = composer.f(leaveGroup);
                    Object leaveActionSlot = composer.O();
                    if (leaveActionChanged || leaveActionSlot == empty) {
                        leaveActionSlot = new DismissThenLambda(leaveGroup, menuOpen, 9);
                        composer.k0(leaveActionSlot);
                    }
                    qh.a_2 onLeave = (qh.a_2) leaveActionSlot;
                    // Leave, delete and block are the only entries built with the extra true
                    // argument.
                    entries.add(new MenuEntry("leave",
                            "\u0645\u063a\u0627\u062f\u0631\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
                            leaveIcon, true, onLeave));
                    menuItems = ch.n_2.p(entries);
                    composer.s();
                } else {
                    composer.a0(1935034821);
                    dh.c_2 entries = ch.n_2.v();
                    n3.f_2 infoIcon = AppIcons.person;
                    Object infoSlot = composer.O();
                    if (infoSlot == empty) {
                        infoSlot = new MenuLambda(menuOpen, profileOpen, 12);
                        composer.k0(infoSlot);
                    }
                    qh.a_2 onInfo = (qh.a_2) infoSlot;
                    entries.add(new MenuEntry("info",
                            "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u062d\u0633\u0627\u0628", infoIcon,
                            onInfo));
                    // The pin label flips on isPinned, while the pin action itself is rebuilt only
                    // when viewModel changes.
                    String pinLabel = readChatState(chatState).isPinned()
                            ? "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u062b\u0628\u064a\u062a"
                            : "\u062a\u062b\u0628\u064a\u062a \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629";
                    n3.f_2 pinIcon = AppIcons.pin;
                    boolean pinChanged = composer.h(viewModel);
                    Object pinSlot = composer.O();
                    if (pinChanged || pinSlot == empty) {
                        pinSlot = new MenuAction(viewModel, menuOpen, 0);
                        composer.k0(pinSlot);
                    }
                    qh.a_2 onPin = (qh.a_2) pinSlot;
                    entries.add(new MenuEntry("pin", pinLabel, pinIcon, onPin));
                    n3.f_2 renameIcon = AppIcons.edit();
                    Object renameActionSlot = composer.O();
                    if (renameActionSlot == empty) {
                        renameActionSlot = new MenuLambda(menuOpen, renameOpen, 13);
                        composer.k0(renameActionSlot);
                    }
                    qh.a_2 onRenameAction = (qh.a_2) renameActionSlot;
                    entries.add(new MenuEntry("rename", "\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0627\u0633\u0645",
                            renameIcon, onRenameAction));
                    n3.f_2 wallpaperIcon = AppIcons.wallpaper;
                    Object wallpaperSlot = composer.O();
                    if (wallpaperSlot == empty) {
                        wallpaperSlot = new MenuLambda(menuOpen, wallpaperPickerOpen, 14);
                        composer.k0(wallpaperSlot);
                    }
                    qh.a_2 onWallpaper = (qh.a_2) wallpaperSlot;
                    entries.add(new MenuEntry("wallpaper",
                            "\u062e\u0644\u0641\u064a\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629",
                            wallpaperIcon, onWallpaper));
                    n3.f_2 deleteIcon = AppIcons.delete();
                    boolean deleteChanged = composer.f(chatState) | composer.h(viewModel);
                    Object deleteSlot = composer.O();
                    if (deleteChanged || deleteSlot == empty) {
                        deleteSlot = new ChatMenuAction(menuOpen, chatState, viewModel, confirmDialog, 1);
                        composer.k0(deleteSlot);
                    }
                    qh.a_2 onDeleteChat = (qh.a_2) deleteSlot;
                    entries.add(new MenuEntry("delete",
                            "\u062d\u0630\u0641 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629", deleteIcon, true,
                            onDeleteChat));
                    // Only one of unblock or block is listed, depending on hasBlockedPeer().
                    if (readChatState(chatState).hasBlockedPeer()) {
                        composer.a0(1647999389);
                        n3.f_2 unblockIcon = AppIcons.unblock();
                        boolean unblockChanged = composer.h(viewModel);
                        Object unblockSlot = composer.O();
                        if (unblockChanged || unblockSlot == empty) {
                            unblockSlot = new MenuAction(viewModel, menuOpen, 1);
                            composer.k0(unblockSlot);
                        }
                        qh.a_2 onUnblock = (qh.a_2) unblockSlot;
                        entries.add(new MenuEntry("unblock", "\u0631\u0641\u0639 \u0627\u0644\u062d\u0638\u0631",
                                unblockIcon, onUnblock));
                        composer.s();
                    } else {
                        composer.a0(1648163317);
                        n3.f_2 blockIcon = AppIcons.block();
                        boolean blockChanged = composer.f(chatState) | composer.h(viewModel);
                        Object blockSlot = composer.O();
                        if (blockChanged || blockSlot == empty) {
                            blockSlot = new ChatMenuAction(menuOpen, chatState, viewModel, confirmDialog, 2);
                            composer.k0(blockSlot);
                        }
                        qh.a_2 onBlock = (qh.a_2) blockSlot;
                        entries.add(new MenuEntry("block", "\u062d\u0638\u0631", blockIcon, true, onBlock));
                        composer.s();
                    }
                    menuItems = ch.n_2.p(entries);
                    composer.s();
                }
                Object menuDismiss = composer.O();
                if (menuDismiss == empty) {
                    menuDismiss = new DismissAction(menuOpen, 6);
                    composer.k0(menuDismiss);
                }
                ChatDialogs.OverflowMenu(menuItems, (qh.a_2) menuDismiss, menuTop, composer, 48);
            } else {
                composer.a0(1891925167);
            }
            composer.s();
            // The picker needs a wallpaper key as well as its flag. A chat without an id never
            // shows it.
            if ((Boolean) wallpaperPickerOpen.getValue() && wallpaperKey != null) {
                composer.a0(1936593501);
                String pickerTitle = readChatState(chatState).getTitle();
                Object pickerDismiss = composer.O();
                if (pickerDismiss == empty) {
                    pickerDismiss = new DismissAction(wallpaperPickerOpen, 7);
                    composer.k0(pickerDismiss);
                }
                WallpaperComposables.WallpaperPicker(wallpaperKey, pickerTitle, (qh.a_2) pickerDismiss, composer, 384);
                composer.s();
            } else {
                composer.a0(1891925167);
                composer.s();
            }
            // The group info sheet needs the flag, a group chat and non-null group info. If any is
            // missing, nothing is shown and the flag stays as it is.
            if ((Boolean) groupInfoOpen.getValue() && readChatState(chatState).isGroup()
                    && readChatState(chatState).getGroupInfo() != null) {
                composer.a0(1936912584);
                ChatUiState groupState = readChatState(chatState);
                Set busyIds = readBusyIds(busyIdsState);
                boolean infoDismissChanged = composer.f(groupInfoOpen);
                Object infoDismiss = composer.O();
                if (infoDismissChanged || infoDismiss == empty) {
                    infoDismiss = new DismissAction(groupInfoOpen, 8);
                    composer.k0(infoDismiss);
                }
                qh.a_2 onDismissInfo = (qh.a_2) infoDismiss;
                boolean avatarStateChanged = composer.f(chatState);
                boolean avatarChanged = avatarStateChanged | composer.h(imagePicker);
                Object avatarSlot = composer.O();
                if (avatarChanged || avatarSlot == empty) {
                    // The avatar click holds imagePicker, chatState and avatarSheetOpen. The two
                    // avatar options below use the same imagePicker and avatarSheetOpen.
                    avatarSlot = new TripleLambda(29, (Object) imagePicker, (Object) chatState, (Object) avatarSheetOpen);
                    composer.k0(avatarSlot);
                }
                qh.a_2 onAvatarClick = (qh.a_2) avatarSlot;
                boolean nameChanged = composer.h(groupViewModel);
                Object nameSlot = composer.O();
                if (nameChanged || nameSlot == empty) {
                    nameSlot = new ViewModelRef2(groupViewModel, 9);
                    composer.k0(nameSlot);
                }
                qh.e_2 onGroupNameChange = (qh.e_2) nameSlot;
                boolean descriptionChanged = composer.h(groupViewModel);
                Object descriptionSlot = composer.O();
                if (descriptionChanged || descriptionSlot == empty) {
                    descriptionSlot = new ViewModelRef2(groupViewModel, 10);
                    composer.k0(descriptionSlot);
                }
                qh.e_2 onGroupDescriptionChange = (qh.e_2) descriptionSlot;
                boolean copyLinkChanged = composer.h(clipboard) | composer.f(chatState) | composer.h(viewModel);
                Object copyLinkSlot = composer.O();
                if (copyLinkChanged || copyLinkSlot == empty) {
                    copyLinkSlot = new CopyAction(clipboard, viewModel, chatState, 1);
                    composer.k0(copyLinkSlot);
                }
                qh.a_2 onCopyLink = (qh.a_2) copyLinkSlot;
                boolean memberCallbackChanged = composer.h(groupViewModel) | composer.f(chatState);
                Object memberCallbackSlot = composer.O();
                if (memberCallbackChanged || memberCallbackSlot == empty) {
                    memberCallbackSlot = new GroupMemberCallback(1, groupViewModel, chatState);
                    composer.k0(memberCallbackSlot);
                }
                qh.c_2 onMemberUpdate = (qh.c_2) memberCallbackSlot;
                boolean groupRefChanged = composer.h(groupViewModel);
                Object groupRefSlot = composer.O();
                if (groupRefChanged || groupRefSlot == empty) {
                    groupRefSlot = new ViewModelRef1(groupViewModel, 13);
                    composer.k0(groupRefSlot);
                }
                qh.c_2 onGroupSetting = (qh.c_2) groupRefSlot;
                boolean infoWallpaperChanged = composer.f(groupInfoOpen);
                Object infoWallpaperSlot = composer.O();
                if (infoWallpaperChanged || infoWallpaperSlot == empty) {
                    infoWallpaperSlot = new MenuLambda(groupInfoOpen, wallpaperPickerOpen, 15);
                    composer.k0(infoWallpaperSlot);
                }
                qh.a_2 onInfoWallpaper = (qh.a_2) infoWallpaperSlot;
                boolean groupConfirmChanged = composer.f(chatState) | composer.h(groupViewModel);
                Object groupConfirmSlot = composer.O();
                if (groupConfirmChanged || groupConfirmSlot == empty) {
                    groupConfirmSlot = new GroupConfirmAction(chatState, groupViewModel, confirmDialog, 0);
                    composer.k0(groupConfirmSlot);
                }
                qh.a_2 onGroupConfirm = (qh.a_2) groupConfirmSlot;
                boolean infoReportChanged = composer.f(groupInfoOpen);
                Object infoReportSlot = composer.O();
                if (infoReportChanged || infoReportSlot == empty) {
                    infoReportSlot = new MenuLambda(groupInfoOpen, reportTarget, 16);
                    composer.k0(infoReportSlot);
                }
                qh.a_2 onInfoReport = (qh.a_2) infoReportSlot;
                Object memberClickSlot = composer.O();
                if (memberClickSlot == empty) {
                    memberClickSlot = new StateSetter(selectedMember, 11);
                    composer.k0(memberClickSlot);
                }
                qh.c_2 onMemberClick = (qh.c_2) memberClickSlot;
                // Both content blocks are rebuilt on every pass that shows the sheet. The extras
                // share gallery and startCall with the profile sheet.
                w2.c_2 extrasContent = w2.h_2.d(1802796098, new ProfileExtras(4, gallery, startCall), composer);
                w2.c_2 footerContent = w2.h_2.d(-2079264991, new GroupInfoFooter(viewModel, chatState, 1), composer);
                GroupComposables.GroupInfoSheet(groupState, busyIds, onDismissInfo, onAvatarClick, onGroupNameChange,
                        onGroupDescriptionChange, onCopyLink, onMemberUpdate, onGroupSetting, onInfoWallpaper,
                        onGroupConfirm, leaveGroup, onInfoReport, openAddMembers, onMemberClick, extrasContent,
                        footerContent, composer, 0);
                composer.s();
            } else {
                composer.a0(1891925167);
                composer.s();
            }
            if (readAvatarSheetOpen(avatarSheetOpen)) {
                composer.a0(1938705283);
                n3.f_2 photoIcon = AppIcons.photo;
                boolean pickerChanged = composer.h(imagePicker);
                Object changeSlot = composer.O();
                if (pickerChanged || changeSlot == empty) {
                    changeSlot = new LaunchLambda(imagePicker, avatarSheetOpen, 1);
                    composer.k0(changeSlot);
                }
                qh.a_2 onChangePhoto = (qh.a_2) changeSlot;
                // The options sheet always gets the same two entries, change and remove. Removing
                // goes through GroupConfirmAction variant 1 and confirmDialog.
                SheetOption changeOption = new SheetOption(24, "change",
                        "\u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0635\u0648\u0631\u0629", photoIcon, onChangePhoto,
                        false);
                n3.f_2 removeIcon = AppIcons.delete();
                boolean removeChanged = composer.h(groupViewModel);
                Object removeSlot = composer.O();
                if (removeChanged || removeSlot == empty) {
                    removeSlot = new GroupConfirmAction(avatarSheetOpen, groupViewModel, confirmDialog, 1);
                    composer.k0(removeSlot);
                }
                SheetOption[] options = new SheetOption[2];
                options[0] = changeOption;
                qh.a_2 onRemovePhoto = (qh.a_2) removeSlot;
                options[1] = new SheetOption(16, "remove", "\u062d\u0630\u0641 \u0627\u0644\u0635\u0648\u0631\u0629",
                        removeIcon, onRemovePhoto, false);
                List optionList = ch.n_2.O(options);
                Object avatarDismiss = composer.O();
                if (avatarDismiss == empty) {
                    avatarDismiss = new DismissAction(avatarSheetOpen, 9);
                    composer.k0(avatarDismiss);
                }
                Sheets.OptionsSheet(optionList, (qh.a_2) avatarDismiss,
                        "\u0635\u0648\u0631\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629", null, null,
                        composer, 432, 24);
            } else {
                composer.a0(1891925167);
            }
            composer.s();
            GroupMember member = readSelectedMember(selectedMember);
            if (member == null) {
                composer.a0(1939563176);
                composer.s();
            } else {
                composer.a0(1939563177);
                MemberRole myRole = readChatState(chatState).myRole;
                // isSelf compares the member's user id with the current user, and is passed on to
                // MemberSheet.
                boolean isSelf = rh.k_2.c(member.getUserId(), readChatState(chatState).currentUserId);
                Object memberDismiss = composer.O();
                if (memberDismiss == empty) {
                    memberDismiss = new DismissAction(selectedMember, 10);
                    composer.k0(memberDismiss);
                }
                qh.a_2 onDismissMember = (qh.a_2) memberDismiss;
                boolean memberActionChanged = composer.h(groupViewModel) | composer.f(member);
                Object memberActionSlot = composer.O();
                if (memberActionChanged || memberActionSlot == empty) {
                    // Member actions are rebuilt when the member changes, so they never act on an
                    // earlier selection.
                    memberActionSlot = new MemberAction(0, (Object) groupViewModel, (Object) member,
                            (Object) selectedMember);
                    composer.k0(memberActionSlot);
                }
                qh.a_2 onMemberAction = (qh.a_2) memberActionSlot;
                boolean firstRoleChanged = composer.f(member) | composer.h(groupViewModel);
                Object firstRoleSlot = composer.O();
                if (firstRoleChanged || firstRoleSlot == empty) {
                    firstRoleSlot = new MemberRoleAction(member, selectedMember, groupViewModel, confirmDialog, 0);
                    composer.k0(firstRoleSlot);
                }
                qh.a_2 onFirstRoleAction = (qh.a_2) firstRoleSlot;
                boolean removeMemberChanged = composer.f(chatState) | composer.f(member) | composer.h(groupViewModel);
                Object removeMemberSlot = composer.O();
                if (removeMemberChanged || removeMemberSlot == empty) {
                    removeMemberSlot = new SheetLambda((Object) member, selectedMember, (Object) chatState,
                            (Object) groupViewModel, (Object) confirmDialog, 5);
                    composer.k0(removeMemberSlot);
                }
                qh.a_2 onRemoveMember = (qh.a_2) removeMemberSlot;
                boolean secondRoleChanged = composer.f(member) | composer.h(groupViewModel);
                Object secondRoleSlot = composer.O();
                if (secondRoleChanged || secondRoleSlot == empty) {
                    secondRoleSlot = new MemberRoleAction(member, selectedMember, groupViewModel, confirmDialog, 1);
                    composer.k0(secondRoleSlot);
                }
                qh.a_2 onSecondRoleAction = (qh.a_2) secondRoleSlot;
                boolean openChatStateChanged = composer.f(groupInfoOpen) | composer.h(groupViewModel)
                        | composer.f(member);
                // 0x70000000 is onOpenChat's group, and 536870912 is its "true" value.
                // MemberSheetContent at 1627 receives onOpenChat directly, so it does not go
                // through this check.
                boolean openChatChanged = openChatStateChanged | (dirty & 0x70000000) == 536870912;
                Object openChatSlot = composer.O();
                if (openChatChanged || openChatSlot == empty) {
                    openChatSlot = new MemberChatAction(groupViewModel, member, onOpenChat, selectedMember, groupInfoOpen,
                            1);
                    composer.k0(openChatSlot);
                }
                qh.a_2 onOpenMemberChat = (qh.a_2) openChatSlot;
                boolean profileActionChanged = composer.f(member);
                Object profileActionSlot = composer.O();
                if (profileActionChanged || profileActionSlot == empty) {
                    profileActionSlot = new MemberAction(member, selectedMember, memberProfile);
                    composer.k0(profileActionSlot);
                }
                qh.a_2 onOpenMemberProfile = (qh.a_2) profileActionSlot;
                GroupComposables.MemberSheet(member, myRole, onDismissMember, onMemberAction, onFirstRoleAction,
                        onRemoveMember, onSecondRoleAction, isSelf, onOpenMemberChat, onOpenMemberProfile, composer, 384);
                composer.s();
            }
            GroupMember profileMember = readMemberProfile(memberProfile);
            if (profileMember == null) {
                composer.a0(1941066025);
                composer.s();
            } else {
                composer.a0(1941066026);
                String memberName = profileMember.getName();
                String memberUsername = profileMember.getUsername();
                String memberSubtitle = profileMember.getSubtitle();
                // Member profiles are shown with a badge built from false and an empty label, and
                // with a null description.
                VerifiedBadge noBadge = new VerifiedBadge(false, "");
                Object memberProfileDismiss = composer.O();
                if (memberProfileDismiss == empty) {
                    memberProfileDismiss = new DismissAction(memberProfile, 11);
                    composer.k0(memberProfileDismiss);
                }
                qh.a_2 onDismissMemberProfile = (qh.a_2) memberProfileDismiss;
                String memberAvatar = profileMember.getAvatarUrl();
                w2.c_2 memberContent = w2.h_2.d(-1674132957, new MemberSheetContent(profileMember, groupInfoOpen,
                        groupViewModel, onOpenChat, chatState, memberProfile), composer);
                ChatDialogs.ProfileSheet(memberName, memberUsername, memberSubtitle, noBadge, null,
                        onDismissMemberProfile, memberAvatar, memberContent, composer, 12804096);
                composer.s();
            }
            // The sheet needs both the flag and canManage. If the role is lost while it is open,
            // it hides on that pass.
            if (readAddMembersOpen(addMembersOpen) && canManage) {
                composer.a0(1941986912);
                o2.b1_2 candidatesState = ad.b_2.h(groupViewModel.getCandidates(), composer);
                o2.b1_2 selectedCandidatesState = ad.b_2.h(groupViewModel.getSelectedCandidates(), composer);
                o2.b1_2 candidateStatesState = ad.b_2.h(groupViewModel.getCandidateStates(), composer);
                List memberList = readChatState(chatState).getMemberList();
                List candidates = readCandidates(candidatesState);
                List selectedCandidates = readList(selectedCandidatesState);
                Map candidateStates = readMap(candidateStatesState);
                boolean queryChanged = composer.h(groupViewModel);
                Object querySlot = composer.O();
                if (queryChanged || querySlot == empty) {
                    querySlot = new ViewModelRef1(groupViewModel, 15);
                    composer.k0(querySlot);
                }
                qh.c_2 onQuery = (qh.c_2) querySlot;
                boolean toggleChanged = composer.h(groupViewModel);
                Object toggleSlot = composer.O();
                if (toggleChanged || toggleSlot == empty) {
                    toggleSlot = new ViewModelRef1(groupViewModel, 16);
                    composer.k0(toggleSlot);
                }
                qh.c_2 onToggleCandidate = (qh.c_2) toggleSlot;
                Object addDismiss = composer.O();
                if (addDismiss == empty) {
                    addDismiss = new DismissAction(addMembersOpen, 12);
                    composer.k0(addDismiss);
                }
                GroupComposables.AddMembersSheet(memberList, candidates, selectedCandidates, candidateStates, onQuery,
                        onToggleCandidate, (qh.a_2) addDismiss, composer, 1572864);
            } else {
                composer.a0(1891925167);
            }
            composer.s();
            ConfirmDialogState confirm = readConfirmDialog(confirmDialog);
            if (confirm == null) {
                composer.a0(1942558551);
                composer.s();
            } else {
                composer.a0(1942558552);
                // A notice gets only a dismiss callback. A confirmation also gets a confirm
                // action, rebuilt for each new dialog state, plus its label and destructive flag.
                if (confirm.isNotice()) {
                    composer.a0(832044270);
                    String noticeMessage = confirm.message;
                    Object noticeDismiss = composer.O();
                    if (noticeDismiss == empty) {
                        noticeDismiss = new DismissAction(confirmDialog, 13);
                        composer.k0(noticeDismiss);
                    }
                    Sheets.NoticeDialog(noticeMessage, (qh.a_2) noticeDismiss, composer, 48);
                    composer.s();
                } else {
                    composer.a0(832147004);
                    String confirmMessage = confirm.message;
                    boolean confirmStateChanged = composer.f(confirm);
                    Object confirmActionSlot = composer.O();
                    if (confirmStateChanged || confirmActionSlot == empty) {
                        confirmActionSlot = new ConfirmDialogAction(0, confirm, confirmDialog);
                        composer.k0(confirmActionSlot);
                    }
                    qh.a_2 onConfirmDialog = (qh.a_2) confirmActionSlot;
                    Object confirmDismiss = composer.O();
                    if (confirmDismiss == empty) {
                        confirmDismiss = new DismissAction(confirmDialog, 14);
                        composer.k0(confirmDismiss);
                    }
                    Sheets.ConfirmDialog(confirmMessage, onConfirmDialog, (qh.a_2) confirmDismiss,
                            confirm.getConfirmLabel(), confirm.isDestructive(), composer, 384, 0);
                    composer.s();
                }
                composer.s();
            }
            // The panel is not shown during a request or in selection mode. These are the same
            // checks as the bottom bar, minus blocked and canWrite.
            if (readInputState(inputState).panelOpen && !readChatState(chatState).isRequest && !selectionMode) {
                composer.a0(1943308721);
                w4.c_2 panelDensity = (w4.c_2) composer.j(a4.e2_2.h);
                // Space between the input bar's top edge and the bottom of the root view
                int panelHeight = ((View) composer.j(AndroidCompositionLocals_androidKt.d())).getRootView().getHeight()
                        - readLayoutTop(panelTop);
                // Negative heights are clamped to 0 before going through panelDensity.Q. Example:
                // a root view 2400 high with the input bar's top at 1800 gives 600. Before layout,
                // panelTop is 0 and the whole root height is used.
                float panelOffset = panelDensity.Q(panelHeight < 0 ? 0 : panelHeight);
                a3.r_2 scrimModifier = androidx.compose.foundation.layout.d_2.b(baseModifier);
                boolean tapChanged = composer.h(inputViewModel);
                Object tapSlot = composer.O();
                if (tapChanged || tapSlot == empty) {
                    tapSlot = new TapHandler(7, inputViewModel);
                    composer.k0(tapSlot);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) tapSlot;
                // The full-size scrim comes before the panel in call order, and its TapHandler
                // holds inputViewModel.
                p1.m_2.a(t3.b0_2.a(scrimModifier, bh.c0_2.a, handler), composer, 0);
                boolean attachVmChanged = composer.h(inputViewModel);
                // 0x1c00 is onAttach's group, and 2048 is its "true" value.
                boolean attachFileChanged = attachVmChanged | (dirty & 0x1c00) == 2048 | composer.h(fileLauncher);
                boolean attachChanged = attachFileChanged | composer.h(mediaLauncher);
                Object attachSlot = composer.O();
                if (attachChanged || attachSlot == empty) {
                    // attachAction is stored before it is assigned to attachSlot. It holds
                    // onAttach and both launchers, so a new launcher rebuilds it.
                    ContextLambda attachAction = new ContextLambda(inputViewModel, onAttach, fileLauncher, mediaLauncher,
                            16);
                    composer.k0(attachAction);
                    attachSlot = attachAction;
                }
                qh.c_2 onAttachmentOption = (qh.c_2) attachSlot;
                a3.r_2 panelModifier = boxScope.a(baseModifier, a3.d_2.b0);
                float sidePadding = 12;
                // The bottom padding is the offset plus 8.8, which keeps the panel just above the
                // input bar. Both sides are padded by 12.
                AttachmentComposables.AttachmentPanel(0, androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.r(panelModifier, sidePadding, 0.0F, sidePadding,
                                panelOffset + (float) 8.8, 2)), composer, onAttachmentOption);
            } else {
                composer.a0(1891925167);
            }
            composer.s();
            // The loading indicator needs an empty attachment list, and the tray needs a non-empty
            // one, so the two never show together.
            if (readInputState(inputState).loading && readInputState(inputState).getAttachments().isEmpty()) {
                composer.a0(-1045651934);
                AttachmentComposables.AttachmentsLoading(0, composer);
            } else {
                composer.a0(1891925167);
            }
            composer.s();
            if (!readInputState(inputState).getAttachments().isEmpty()) {
                composer.a0(1944598631);
                InputState input = readInputState(inputState);
                boolean clearAttachmentsChanged = composer.h(inputViewModel);
                Object clearAttachmentsSlot = composer.O();
                if (clearAttachmentsChanged || clearAttachmentsSlot == empty) {
                    clearAttachmentsSlot = new ViewModelRef0(inputViewModel);
                    composer.k0(clearAttachmentsSlot);
                }
                qh.a_2 onClearAttachments = (qh.a_2) clearAttachmentsSlot;
                boolean firstTrayChanged = composer.h(inputViewModel);
                Object firstTraySlot = composer.O();
                if (firstTrayChanged || firstTraySlot == empty) {
                    firstTraySlot = new ViewModelRef1(inputViewModel, 17);
                    composer.k0(firstTraySlot);
                }
                qh.c_2 onFirstTrayAction = (qh.c_2) firstTraySlot;
                boolean secondTrayChanged = composer.h(inputViewModel);
                Object secondTraySlot = composer.O();
                if (secondTrayChanged || secondTraySlot == empty) {
                    secondTraySlot = new ViewModelRef1(inputViewModel, 18);
                    composer.k0(secondTraySlot);
                }
                qh.c_2 onSecondTrayAction = (qh.c_2) secondTraySlot;
                boolean thirdTrayChanged = composer.h(inputViewModel);
                Object thirdTraySlot = composer.O();
                if (thirdTrayChanged || thirdTraySlot == empty) {
                    thirdTraySlot = new ViewModelRef1(inputViewModel, 19);
                    composer.k0(thirdTraySlot);
                }
                qh.c_2 onThirdTrayAction = (qh.c_2) thirdTraySlot;
                boolean fourthTrayChanged = composer.h(inputViewModel);
                Object fourthTraySlot = composer.O();
                if (fourthTrayChanged || fourthTraySlot == empty) {
                    fourthTraySlot = new ViewModelRef1(inputViewModel, 20);
                    composer.k0(fourthTraySlot);
                }
                qh.c_2 onFourthTrayAction = (qh.c_2) fourthTraySlot;
                boolean sendTrayChanged = composer.h(inputViewModel) | composer.f(chatState) | composer.h(viewModel);
                Object sendTraySlot = composer.O();
                if (sendTrayChanged || sendTraySlot == empty) {
                    // Sending from the tray holds both view models and chatState, and is rebuilt
                    // when any of them changes.
                    sendTraySlot = new MemberAction(2, (Object) inputViewModel, (Object) viewModel, (Object) chatState);
                    composer.k0(sendTraySlot);
                }
                AttachmentComposables.AttachmentTray(input, onClearAttachments, onFirstTrayAction, onSecondTrayAction,
                        onThirdTrayAction, onFourthTrayAction, (qh.a_2) sendTraySlot, composer, 0);
            } else {
                composer.a0(1891925167);
            }
            composer.s();
            // This closes the root node opened at 575.
            composer.r();
        } else {
            // This branch is reached only when the test at 92 finds no changed group and bit 0
            // clear. None of the state, effects or layout in the body is evaluated on this pass.
            composer.U();
        }
        // The restart object captures all fourteen arguments plus the caller's original changed
        // value, not dirty. composer is not among them.
        o2.u1_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.f(new ChatScreenRestart(onBack, onOpenUser, focusMessageId, onAttach, onMediaPicked,
                    onShareHandled, sharedText, onSharedTextConsumed, onStartCall, onOpenChat, viewModel,
                    connectionViewModel, inputViewModel, groupViewModel, changed, 2));
        }
    }

    /**
     * Each reader casts the holder's current value. A value of another type throws
     * ClassCastException.
     */
    public static final ChatUiState readChatState(o2.b1_2 state) {
        return (ChatUiState) state.getValue();
    }

    public static final List readChatList(o2.b1_2 state) {
        return (List) state.getValue();
    }

    public static final ConfirmDialogState readConfirmDialog(o2.b1_2 state) {
        return (ConfirmDialogState) state.getValue();
    }

    /**
     * This unboxes the value, so a null in the holder throws NullPointerException. The same
     * applies to the other boolean readers.
     */
    public static final boolean readMenuOpen(o2.b1_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * setFlag, writeFlag and storeFlag do the same thing. clearFlag is the false-only case.
     */
    public static final void setFlag(o2.b1_2 state, boolean value) {
        state.setValue(value);
    }

    public static final void writeFlag(o2.b1_2 state, boolean value) {
        state.setValue(value);
    }

    public static final String readText(o2.b1_2 state) {
        return (String) state.getValue();
    }

    public static final boolean readRenameOpen(o2.b1_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void clearFlag(o2.b1_2 state) {
        state.setValue(Boolean.FALSE);
    }

    public static final WallpaperSettings readWallpaperSettings(o2.b1_2 state) {
        return (WallpaperSettings) state.getValue();
    }

    public static final List readCustomWallpapers(o2.b1_2 state) {
        return (List) state.getValue();
    }

    public static final void storeFlag(o2.b1_2 state, boolean value) {
        state.setValue(value);
    }

    public static final GroupMember readSelectedMember(o2.b1_2 state) {
        return (GroupMember) state.getValue();
    }

    public static final GroupMember readMemberProfile(o2.b1_2 state) {
        return (GroupMember) state.getValue();
    }

    public static final boolean readAddMembersOpen(o2.b1_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readAvatarSheetOpen(o2.b1_2 state) {
        return (Boolean) state.getValue();
    }

    public static final Set readBusyIds(o2.b1_2 state) {
        return (Set) state.getValue();
    }

    public static final ViewerState readViewerState(o2.b1_2 state) {
        return (ViewerState) state.getValue();
    }

    public static final InputState readInputState(o2.b1_2 state) {
        return (InputState) state.getValue();
    }

    /**
     * This returns the int held by panelTop, the holder PositionCallback receives at 875.
     */
    public static final int readLayoutTop(o2.g1_2 state) {
        return state.h();
    }

    public static final ConnectionState readConnectionState(o2.b1_2 state) {
        return (ConnectionState) state.getValue();
    }

    public static final List readCandidates(o2.b1_2 state) {
        return (List) state.getValue();
    }
}
