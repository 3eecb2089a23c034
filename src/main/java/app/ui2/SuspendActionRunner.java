package app.ui2;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigator;
import app.ui4.ConversationViewModel;
import app.ui4.ConversationViewModel2;
import app.ui4.ImageLoader;

import app.whisper2.DiskImageFetcher;
import app.whisper2.FeedState;
import app.whisper2.MediaPickerViewModel;
import app.whisper2.PendingTrim;

import app.chat2.ChatComponents;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatViewModel;
import app.chat2.VoiceNoteRecorder;
import app.chat2.Wallpaper;

import app.push2.PushRoute;
import app.push2.PushRouting;
import app.push2.RouteType;
import app.push2.StateHolder;

import app.navigation.NavBuilders;

import app.model.AuthLink;
import app.model.Reset;
import app.model.SessionFlows;
import app.model.VerifyEmail;

import app.register.LoginUi;
import app.register.NavigationLambda;
import app.register.TicketViewModel;

import app.search.PeopleState;
import app.search.SearchViewModel;

import app.settings.ContentState;
import app.settings.ReportUi;
import app.settings.SettingsViewModel;

import app.media3.MediaMeta;
import app.media3.Source;
import app.media3.VideoTrimmer;

import app.dialog.GroupUtils;

import app.media6.MediaCache2;

import app.call2.CallDirection;
import app.call2.CallManager;
import app.call2.CallSession;
import app.call2.CallUiState;

import app.call3.CallsViewModel;
import app.call3.UiState;

import app.calls.CallLogActions;

import app.chat.prefs.CustomImageStore;

import app.render.DocumentRenderer;
import app.render.RenderException;
import app.render.PdfThumbnails;

import editor.CropGeometryKt;
import editor.DrawLayer;
import editor.EPoint;
import editor.ERect;
import editor.ESize;
import editor.EditDoc;
import editor.EmojiLayer;
import editor.Layer;
import editor.MaskLayer;
import editor.Preset;
import editor.Ratio;
import editor.TextLayer;

import image.editor.EditorViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;

public final class SuspendActionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public Object first;
    public final Object second;
    public final Object third;

    public SuspendActionRunner(Object second, Object third, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
    }

    public SuspendActionRunner(Object first, Object second, Object third, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SuspendActionRunner(String action, MediaPickerViewModel mediaPickerViewModel, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 13;
        this.first = action;
        this.third = mediaPickerViewModel;
        this.second = onDone;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                return new SuspendActionRunner((String) first, (Function0) second, (GroupsViewModel) third, continuation, 0);
            case 1:
                return new SuspendActionRunner((MutableState) first, (Context) second, (ConversationViewModel) third, continuation, 1);
            case 2:
                return new SuspendActionRunner((MutableState) first, (Context) second, (ConversationViewModel2) third, continuation, 2);
            case 3:
                return new SuspendActionRunner((StateHolder) first, (NavController) second, (MutableState) third, continuation, 3);
            case 4: {
                SuspendActionRunner suspendActionRunner = new SuspendActionRunner((z5.d_2) second, (Long) third, continuation, 4);
                suspendActionRunner.first = receiver;
                return suspendActionRunner;
            }
            case 5:
                return new SuspendActionRunner((SessionFlows) first, (MutableState) second, (MutableState) third, continuation, 5);
            case 6:
                return new SuspendActionRunner((SessionFlows) first, (NavController) second, (MutableState) third, continuation, 6);
            case 7:
                return new SuspendActionRunner((MutableState) first, (TicketViewModel) second, (Function1) third, continuation, 7);
            case 8:
                return new SuspendActionRunner((MutableState) first, (SearchViewModel) second, (Function1) third, continuation, 8);
            case 9:
                return new SuspendActionRunner((Function1) first, (SettingsViewModel) second, (MutableState) third, continuation, 9);
            case 10:
                return new SuspendActionRunner((String) first, (SettingsViewModel) second, (MutableState) third, continuation, 10);
            case 11: {
                SuspendActionRunner suspendActionRunner2 = new SuspendActionRunner((VideoTrimmer) second, (Source) third, continuation, 11);
                suspendActionRunner2.first = receiver;
                return suspendActionRunner2;
            }
            case 12:
                return new SuspendActionRunner((FeedState) first, (MediaPickerViewModel) second, (State) third, continuation, 12);
            case 13:
                return new SuspendActionRunner((String) first, (MediaPickerViewModel) third, (Function0) second, continuation);
            case 14:
                return new SuspendActionRunner((MediaCache2) first, (MediaMeta) second, (File) third, continuation, 14);
            case 15:
                return new SuspendActionRunner((CallManager) first, (MutableState) second, (MutableState) third, continuation, 15);
            case 16:
                return new SuspendActionRunner((CallsViewModel) first, (State) second, (MutableState) third, continuation, 16);
            case 17: {
                SuspendActionRunner suspendActionRunner3 = new SuspendActionRunner((MutableState) second, (z0.e_2) third, continuation, 17);
                suspendActionRunner3.first = receiver;
                return suspendActionRunner3;
            }
            case 18:
                return new SuspendActionRunner((MutableState) first, (ChatViewModel) second, (ImageLoader) third, continuation, 18);
            case 19:
                return new SuspendActionRunner((VoiceNoteRecorder) first, (ChatMediaViewModel) second, (MutableState) third, continuation, 19);
            case 20: {
                SuspendActionRunner suspendActionRunner4 = new SuspendActionRunner((CustomImageStore) second, (Wallpaper) third, continuation, 20);
                suspendActionRunner4.first = receiver;
                return suspendActionRunner4;
            }
            case 21:
                return new SuspendActionRunner((DocumentRenderer) first, (EditDoc) second, (EditorViewModel) third, continuation, 21);
            case 22: {
                SuspendActionRunner editRunner = new SuspendActionRunner((EditorViewModel) second, (Uri) third, continuation, 22);
                editRunner.first = receiver;
                return editRunner;
            }
            case 23: {
                SuspendActionRunner suspendActionRunner5 = new SuspendActionRunner((PointerInputScope) second, (y1.c1_2) third, continuation, 23);
                suspendActionRunner5.first = receiver;
                return suspendActionRunner5;
            }
            case 24:
                return new SuspendActionRunner((MutableState) first, (z8.m_2) second, (SnapshotStateList) third, continuation, 24);
            default:
                return new SuspendActionRunner((String) first, (Function1) second, (ImageLoader) third, continuation, 25);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (caseIndex) {
            case 0:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendActionRunner) q((Continuation) completion, (z5.b_2) receiver)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                String action = (String) this.first;
                if (action != null) {
                    List parts = StringsKt.split(action, new char[]{}, false, 0);
                    if (Intrinsics.areEqual(parts.get(0), "group") || action.equals("edit-cancel")) {
                        ((Function0) this.second).invoke();
                        if (parts.size() >= 3 && Intrinsics.areEqual(parts.get(0), "group")) {
                            GroupsViewModel groupsViewModel = (GroupsViewModel) this.third;
                            Object groupPart = parts.get(1);
                            Intrinsics.checkNotNullExpressionValue(groupPart, "get(...)");
                            String groupId = (String) groupPart;
                            Object imagePart = parts.get(2);
                            Intrinsics.checkNotNullExpressionValue(imagePart, "get(...)");
                            BuildersKt.launch(ViewModelKt.getViewModelScope(groupsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EncodeImageCoroutine(groupsViewModel, (String) imagePart, groupId, null, 1));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                String toastText = (String) ((MutableState) this.first).getValue();
                if (toastText != null) {
                    Context context = (Context) this.second;
                    ConversationViewModel conversationViewModel = (ConversationViewModel) this.third;
                    Toast.makeText(context, toastText, 0).show();
                    conversationViewModel.mediaRepository.message.l(null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                String toastText2 = (String) ((MutableState) this.first).getValue();
                if (toastText2 != null) {
                    Context context2 = (Context) this.second;
                    ConversationViewModel2 conversationViewModel2 = (ConversationViewModel2) this.third;
                    Toast.makeText(context2, toastText2, 0).show();
                    conversationViewModel2.mediaPager.message.l(null);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                PushRoute pushRoute = (PushRoute) ((MutableState) this.third).getValue();
                if (pushRoute != null) {
                    RouteType routeType = pushRoute.kind;
                    String targetId = pushRoute.targetId;
                    StateHolder stateHolder = (StateHolder) this.first;
                    stateHolder.getClass();
                    if (stateHolder.pendingRoute.k(pushRoute, null)) {
                        String route = routeType == RouteType.DIRECT
                                ? (PushRouting.isValidId(targetId) ? "chat/".concat(targetId) : null)
                                : (PushRouting.isValidId(targetId) ? "group/".concat(targetId) : null);
                        boolean z = route != null;
                        Intrinsics.checkNotNullParameter("N6 ROUTE consumed kind=" + routeType + "" + targetId + " navigate=" + z, "message");
                        if (route != null) {
                            ((NavController) this.second).navigate(route, new NavBuilders(17));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                ((z5.b_2) this.first).e((z5.d_2) this.second, (Long) this.third);
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                AuthLink authLink = (AuthLink) ((MutableState) this.second).getValue();
                if (authLink != null && ((SessionFlows) this.first).userMutable.k(authLink, null)) {
                    boolean isReset = authLink instanceof Reset;
                    MutableState routeState = (MutableState) this.third;
                    if (isReset) {
                        routeState.setValue("reset/".concat(((Reset) authLink).token));
                    } else {
                        if (!(authLink instanceof VerifyEmail)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        routeState.setValue("verify/".concat(((VerifyEmail) authLink).token));
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                AuthLink authLink2 = (AuthLink) ((MutableState) this.third).getValue();
                if (authLink2 != null && ((SessionFlows) this.first).userMutable.k(authLink2, null)) {
                    NavController navController = (NavController) this.second;
                    String route2;
                    if (authLink2 instanceof Reset) {
                        route2 = "reset/".concat(((Reset) authLink2).token);
                    } else {
                        if (!(authLink2 instanceof VerifyEmail)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        route2 = "verify/".concat(((VerifyEmail) authLink2).token);
                    }
                    navController.navigate(route2, new NavigationLambda(17));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                String suspended = ((LoginUi) ((MutableState) this.first).getValue()).suspended;
                if (suspended != null) {
                    TicketViewModel ticketViewModel = (TicketViewModel) this.second;
                    Function1 onSuspended = (Function1) this.third;
                    MutableStateFlow stateFlow = ticketViewModel.state;
                    Object value;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, LoginUi.copy((LoginUi) value, 0, 11)));
                    onSuspended.invoke(suspended);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                String opened = ((PeopleState) ((MutableState) this.first).getValue()).opened;
                if (opened != null) {
                    SearchViewModel searchViewModel = (SearchViewModel) this.second;
                    Function1 onOpen = (Function1) this.third;
                    MutableStateFlow contactsFlow = searchViewModel.contactsState;
                    Object value2;
                    do {
                        value2 = contactsFlow.getValue();
                    } while (!contactsFlow.compareAndSet(value2, PeopleState.copy((PeopleState) value2, null, false, null, null, null, 27)));
                    onOpen.invoke(opened);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                if (((ReportUi) ((MutableState) this.third).getValue()).submitted) {
                    ((Function1) this.first).invoke("وصلنا بلاغك، شكراً لك");
                    ((SettingsViewModel) this.second).removeLastLinked();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                String section = (String) this.first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.second;
                ResultKt.throwOnFailure(result);
                MutableState handled = (MutableState) this.third;
                if (!((Boolean) handled.getValue()).booleanValue() && Intrinsics.areEqual(section, "devices")) {
                    handled.setValue(Boolean.TRUE);
                    settingsViewModel.navigateTo(ContentState.DEVICES);
                }
                if (!((Boolean) handled.getValue()).booleanValue() && Intrinsics.areEqual(section, "delivery")) {
                    handled.setValue(Boolean.TRUE);
                    settingsViewModel.navigateTo(ContentState.NOTIFICATIONS);
                    settingsViewModel.navigateTo(ContentState.DELIVERY);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Source source = (Source) this.third;
                int rotation = source.rotation;
                int width = source.width;
                int height = source.height;
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(result);
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                ArrayList frames;
                try {
                    mediaMetadataRetriever.setDataSource(((VideoTrimmer) this.second).context, source.uri);
                    boolean rotated = rotation % 180 != 0;
                    int targetWidth = rotated ? height : width;
                    int targetHeight = rotated ? width : height;
                    int scaledSide = (int) ((float) 56 * width / height);
                    if (scaledSide < 1) {
                        scaledSide = 1;
                    }
                    Pair frameSize = rotated ? new Pair(new Integer(56), new Integer(scaledSide)) : new Pair(new Integer(scaledSide), new Integer(56));
                    int frameWidth = ((Number) frameSize.getFirst()).intValue();
                    int frameHeight = ((Number) frameSize.getSecond()).intValue();
                    IntProgression range = RangesKt.until(0, 10);
                    frames = new ArrayList();
                    Iterator rangeIterator = range.iterator();
                    // Ten thumbnails taken from the middle of each tenth of the clip.
                    while (((wh.c_2) rangeIterator).W) {
                        double timeUs = (((ch.y_2) rangeIterator).nextInt() + 0.5) * source.durationMs / 10 * 1000;
                        Object frameResult;
                        try {
                            Bitmap frame;
                            if (Build.VERSION.SDK_INT >= 27) {
                                frame = b3.g_2.e(mediaMetadataRetriever, (long) timeUs, frameWidth, frameHeight);
                            } else {
                                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime((long) timeUs, 2);
                                frame = frameAtTime != null ? Bitmap.createScaledBitmap(frameAtTime, frameWidth, frameHeight, true) : null;
                            }
                            frameResult = frame == null ? null : GroupUtils.orientFrame(frame, rotation, targetWidth, targetHeight);
                        } catch (Throwable th) {
                            frameResult = ResultKt.createFailure(th);
                        }
                        Bitmap bitmap = frameResult instanceof Result.Failure ? null : (Bitmap) frameResult;
                        if (bitmap != null) {
                            frames.add(bitmap);
                        }
                    }
                } catch (Exception unused) {
                    return EmptyList.INSTANCE;
                } finally {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                return frames;
            }
            case 12: {
                ResultKt.throwOnFailure(result);
                if (((Boolean) ((State) this.third).getValue()).booleanValue()) {
                    FeedState feedState = (FeedState) this.first;
                    if (feedState.hasMore && !feedState.loading && !feedState.loadingMore && feedState.error == null) {
                        ((MediaPickerViewModel) this.second).loadMore();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ResultKt.throwOnFailure(result);
                String pickerResult = (String) this.first;
                if (pickerResult != null) {
                    MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel) this.third;
                    List resultParts = StringsKt.split(pickerResult, new char[]{}, false, 0);
                    String command = (String) CollectionsKt.firstOrNull(resultParts);
                    if (command != null) {
                        switch (command) {
                            case "whisper-cancel":
                                break;
                            case "wtrim-cancel": {
                                PendingTrim cancelledTrim = mediaPickerViewModel.pendingTrim;
                                if (cancelledTrim == null) {
                                    break;
                                }
                                mediaPickerViewModel.pendingTrim = null;
                                if (!cancelledTrim.withinLimit) {
                                    File trimFile = cancelledTrim.file;
                                    if (trimFile != null) {
                                        trimFile.delete();
                                    }
                                    mediaPickerViewModel.showMessage("لم تُنشر الهمسة — المقطع أكبر من حدّها");
                                }
                                break;
                            }
                            case "wtrim": {
                                PendingTrim pendingTrim = mediaPickerViewModel.pendingTrim;
                                if (pendingTrim == null) {
                                    break;
                                }
                                mediaPickerViewModel.pendingTrim = null;
                                File trimmedFile = mediaPickerViewModel.resolveFile((String) CollectionsKt.getOrNull(resultParts, 1));
                                boolean trimmed = Intrinsics.areEqual(CollectionsKt.getOrNull(resultParts, 2), "1");
                                BuildersKt.launch(ViewModelKt.getViewModelScope(mediaPickerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrimCoroutine(trimmedFile, trimmed, pendingTrim, mediaPickerViewModel, null));
                                break;
                            }
                            case "whisper": {
                                File whisperFile = mediaPickerViewModel.resolveFile((String) CollectionsKt.getOrNull(resultParts, 1));
                                if (whisperFile == null) {
                                    break;
                                }
                                String startText = (String) CollectionsKt.getOrNull(resultParts, 3);
                                Integer start = startText != null ? StringsKt.toIntOrNull(startText) : null;
                                String endText = (String) CollectionsKt.getOrNull(resultParts, 4);
                                Integer end = endText != null ? StringsKt.toIntOrNull(endText) : null;
                                if (start != null && end != null) {
                                    String caption = (String) CollectionsKt.getOrNull(resultParts, 2);
                                    if (caption == null) {
                                        caption = "";
                                    }
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(mediaPickerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DiskImageFetcher(mediaPickerViewModel, whisperFile, caption, start.intValue(), end.intValue(), null));
                                    break;
                                }
                                whisperFile.delete();
                                break;
                            }
                            default:
                                return Unit.INSTANCE;
                        }
                        ((Function0) this.second).invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ResultKt.throwOnFailure(result);
                if (Build.VERSION.SDK_INT < 29) {
                    return Boolean.FALSE;
                }
                ContentResolver contentResolver = ((MediaCache2) this.first).context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                MediaMeta mediaMeta = (MediaMeta) this.second;
                contentValues.put("_display_name", x9.x_2.q0(mediaMeta));
                contentValues.put("mime_type", mediaMeta.mimeType);
                contentValues.put("is_pending", new Integer(1));
                Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                if (insert == null) {
                    return Boolean.FALSE;
                }
                try {
                    OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                    if (openOutputStream == null) {
                        throw new IllegalStateException("no stream");
                    }
                    File sourceFile = (File) this.third;
                    try {
                        FileInputStream fileInputStream = new FileInputStream(sourceFile);
                        try {
                            y9.p_2.S(fileInputStream, openOutputStream);
                        } catch (Throwable th2) {
                            a.a_2.z(fileInputStream, th2);
                            throw th2;
                        }
                        fileInputStream.close();
                    } catch (Throwable th3) {
                        a.a_2.z(openOutputStream, th3);
                        throw th3;
                    }
                    openOutputStream.close();
                    contentValues.clear();
                    contentValues.put("is_pending", new Integer(0));
                    contentResolver.update(insert, contentValues, null, null);
                    return Boolean.TRUE;
                } catch (Exception e3) {
                    Intrinsics.checkNotNullParameter("MEDIA save failed: ".concat(e3.getClass().getSimpleName()), "message");
                    contentResolver.delete(insert, null, null);
                    return Boolean.FALSE;
                }
            }
            case 15: {
                State callState = (MutableState) this.third;
                ResultKt.throwOnFailure(result);
                if (((Boolean) ((MutableState) this.second).getValue()).booleanValue() && ((CallUiState) callState.getValue()).direction == CallDirection.INCOMING && ((CallUiState) callState.getValue()).ringing) {
                    CallSession callSession = ((CallUiState) callState.getValue()).session;
                    if (callSession != null) {
                        ((CallManager) this.first).acceptCall(callSession.id);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ResultKt.throwOnFailure(result);
                if (((Boolean) ((State) this.second).getValue()).booleanValue() && ((UiState) ((MutableState) this.third).getValue()).pendingCallId != null) {
                    CallsViewModel callsViewModel = (CallsViewModel) this.first;
                    MutableStateFlow callsFlow = callsViewModel.state;
                    UiState uiState = (UiState) callsFlow.getValue();
                    String pendingCallId = uiState.pendingCallId;
                    if (pendingCallId != null && !uiState.starting) {
                        callsFlow.setValue(UiState.copy(uiState, null, null, null, true, null, null, 55));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(callsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallLogActions(callsViewModel, pendingCallId, null, 27));
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(result);
                MutableState useFrontCamera = (MutableState) this.second;
                y.p_2 cameraSelector = ((Boolean) useFrontCamera.getValue()).booleanValue() ? y.p_2.c : y.p_2.b;
                Intrinsics.checkNotNull(cameraSelector);
                z0.c_2 cameraController = (z0.e_2) this.third;
                try {
                    ga.f_2.t();
                    z0.q_2 cameraInfo = cameraController.q;
                    if (cameraInfo == null) {
                        throw new IllegalStateException("Camera not initialized. Please wait for the initialization future to finish. See #getInitializationFuture().");
                    }
                    o0.e_2 cameraProvider = cameraInfo.a;
                    boolean _hasCameraWithLensFacing = true;
                    Trace.beginSection(d0.i.w0("CX:hasCamera"));
                    try {
                        y.s_2 cameraX = cameraProvider.d;
                        Intrinsics.checkNotNull(cameraX);
                        cameraSelector.c(cameraX.a.p());
                    } catch (IllegalArgumentException unused) {
                        _hasCameraWithLensFacing = false;
                    } finally {
                        Trace.endSection();
                    }
                    // Fall back to the other lens when the requested one is missing.
                    if (_hasCameraWithLensFacing) {
                        cameraController.j(cameraSelector);
                    } else if (((Boolean) useFrontCamera.getValue()).booleanValue()) {
                        useFrontCamera.setValue(Boolean.FALSE);
                    }
                } catch (Throwable th4) {
                    ResultKt.createFailure(th4);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ResultKt.throwOnFailure(result);
                String sharedText = (String) ((MutableState) this.first).getValue();
                if (sharedText != null) {
                    ChatViewModel chatViewModel = (ChatViewModel) this.second;
                    ImageLoader imageLoader = (ImageLoader) this.third;
                    chatViewModel.getClass();
                    chatViewModel.submit(sharedText);
                    imageLoader.message.l(null);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ResultKt.throwOnFailure(result);
                if (((VoiceNoteRecorder) this.first).isFinished()) {
                    ChatComponents.collapse((MutableState) this.third);
                    ((ChatMediaViewModel) this.second).setActive(false);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(result);
                CustomImageStore customImageStore = (CustomImageStore) this.second;
                Wallpaper wallpaper = (Wallpaper) this.third;
                Object wallpaperImage;
                try {
                    Bitmap decodeFile = BitmapFactory.decodeFile(customImageStore.fileFor(StringsKt.removePrefix(wallpaper.id, "custom:")).getPath());
                    wallpaperImage = decodeFile != null ? AndroidImageBitmap_androidKt.asImageBitmap(decodeFile) : null;
                } catch (Throwable th5) {
                    wallpaperImage = ResultKt.createFailure(th5);
                }
                return !(wallpaperImage instanceof Result.Failure) ? wallpaperImage : null;
            }
            case 21: {
                ResultKt.throwOnFailure(result);
                DocumentRenderer documentRenderer = (DocumentRenderer) this.first;
                DocumentRenderer documentRenderer2 = new DocumentRenderer(documentRenderer.bitmap, false);
                try {
                    Bitmap.CompressFormat compressFormat = PdfThumbnails.COMPRESS_FORMAT;
                    return PdfThumbnails.render(documentRenderer2, (EditDoc) this.second, ((EditorViewModel) this.third).config.targetSize);
                } finally {
                    documentRenderer2.recycle();
                }
            }
            case 22:
                return prepareEditedImage(result);
            case 23: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
                ci.a0_2 undispatched = ci.a0_2.UNDISPATCHED;
                PointerInputScope target = (PointerInputScope) this.second;
                y1.c1_2 targetState = (y1.c1_2) this.third;
                BuildersKt.launch(coroutineScope4, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, undispatched, new y1.e0_2(target, targetState, null, 1));
                return BuildersKt.launch(coroutineScope4, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, undispatched, new y1.e0_2(target, targetState, null, 2));
            }
            case 24: {
                ResultKt.throwOnFailure(result);
                Iterable entries = (Set) ((MutableState) this.first).getValue();
                Navigator navigator = (z8.m_2) this.second;
                SnapshotStateList transitioning = (SnapshotStateList) this.third;
                for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) entries) {
                    if (!((List) ((MutableStateFlow) navigator.b().e.U).getValue()).contains(entry) && !transitioning.contains(entry)) {
                        navigator.b().c(entry);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                String text = (String) this.first;
                if (text != null) {
                    ((Function1) this.second).invoke(text);
                    ImageLoader imageLoader2 = (ImageLoader) this.third;
                    if (imageLoader2 != null) {
                        imageLoader2.message.l(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    private final Object prepareEditedImage(Object result) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) this.first;
            ResultKt.throwOnFailure(result);
            EditorViewModel editorViewModel = (EditorViewModel) this.second;
            File committedFile = editorViewModel.committedFile;
            boolean isNewSession = editorViewModel.isNewSession;
            boolean isRestored = editorViewModel.isRestored;
            Context context = editorViewModel.appContext;
            Preset preset = editorViewModel.config;
            File sourceFile = editorViewModel.sourceFile;
            File stateFile = editorViewModel.stateFile;
            // Remove other editor sessions older than a day.
            long cutoff = System.currentTimeMillis() - 86400000L;
            File[] listFiles = editorViewModel.editorCacheDir.listFiles();
            if (listFiles != null) {
                ArrayList staleFiles = new ArrayList();
                for (File cached : listFiles) {
                    if (!Intrinsics.areEqual(cached.getName(), editorViewModel.editorSession) && cached.lastModified() < cutoff) {
                        staleFiles.add(cached);
                    }
                }
                Iterator it = staleFiles.iterator();
                while (it.hasNext()) {
                    mh.k_2.S((File) it.next());
                }
            }
            Uri uri = (Uri) this.third;
            if (uri != null) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(sourceFile, "dest");
                if (!sourceFile.exists() || sourceFile.length() <= 0L) {
                    File parentFile = sourceFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    File partFile = new File(sourceFile.getParentFile(), a0.h_2.m(sourceFile.getName(), ".part"));
                    // Copy the picked image into the session, refusing anything over 40 MB.
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        if (openInputStream == null) {
                            throw new RenderException("تعذّرت قراءة الصورة");
                        }
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                            try {
                                byte[] buffer = new byte[65536];
                                long total = 0L;
                                while (true) {
                                    int read = openInputStream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    total += (long) read;
                                    if (total > 41943040L) {
                                        throw new RenderException("الصورة أكبر من أن تُفتح للتحرير");
                                    }
                                    fileOutputStream.write(buffer, 0, read);
                                }
                                if (total == 0L) {
                                    throw new RenderException("الملفّ فارغ");
                                }
                            } catch (Throwable th) {
                                a.a_2.z(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th2) {
                            a.a_2.z(openInputStream, th2);
                            throw th2;
                        }
                        openInputStream.close();
                        if (!partFile.renameTo(sourceFile)) {
                            throw new IOException("rename");
                        }
                    } catch (RenderException e2) {
                        throw e2;
                    } catch (SecurityException unused) {
                        throw new RenderException("لم يعد التطبيق يملك إذن قراءة هذه الصورة — اخترها من جديد");
                    } catch (IOException unused2) {
                        throw new RenderException("تعذّرت قراءة الصورة");
                    } finally {
                        partFile.delete();
                    }
                }
            }
            if (!sourceFile.exists()) {
                throw new RenderException("انتهت جلسة التحرير — اختر الصورة من جديد");
            }
            Object systemService = context.getSystemService("activity");
            ActivityManager activityManager;
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            } else {
                activityManager = null;
            }
            boolean lowMemory = activityManager != null && (activityManager.isLowRamDevice() || activityManager.getMemoryClass() <= 192);
            h0.a_2 decoded = y9.p_2.W(sourceFile, Math.min(lowMemory ? 2048 : 2560, Math.max(1600, (int) (preset.targetSize.width * 1.6F))), preset.decodeLimit);
            DocumentRenderer decodedImage = new DocumentRenderer((Bitmap) decoded.V, true);

            Ratio firstRatio = (Ratio) CollectionsKt.firstOrNull(preset.ratios);
            Float ratioValue;
            if (firstRatio == null || (ratioValue = firstRatio.value) == null || !(ratioValue.floatValue() > 0.0F)) {
                ratioValue = null;
            }
            ESize size = decodedImage.size;
            Intrinsics.checkNotNullParameter(size, "size");
            EditDoc freshDoc = new EditDoc(0, size, 0, false, CropGeometryKt.initialCrop(size, ratioValue, null), null, null, 0.0F, null, 493, null);
            if (isRestored && isNewSession) {
                if (committedFile.exists()) {
                    mh.k_2.R(committedFile, stateFile);
                } else {
                    stateFile.delete();
                }
            }
            Object storedResult;
            try {
                if (stateFile.exists()) {
                    Json json = editorViewModel.backgroundSaver;
                    String stateText = mh.k_2.X(stateFile);
                    storedResult = (EditDoc) json.b(stateText, (KSerializer) EditDoc.Companion.serializer());
                } else {
                    storedResult = null;
                }
            } catch (Throwable th3) {
                storedResult = ResultKt.createFailure(th3);
            }
            EditDoc storedDoc = (EditDoc) (storedResult instanceof Result.Failure ? null : storedResult);

            EditDoc restoredDoc = null;
            // Reuse the saved document only if it matches the decoded image and passes sanity checks.
            restore:
            {
                if (storedDoc != null && storedDoc.getVersion() == 1 && !(storedDoc.getImageSize().getWidth() <= 0.0F) && !(storedDoc.getImageSize().getHeight() <= 0.0F)) {
                    if (Math.abs(storedDoc.getImageSize().getWidth() / storedDoc.getImageSize().getHeight() - size.getWidth() / size.getHeight()) > 0.01F) {
                        break restore;
                    }
                    float scale = size.getWidth() / storedDoc.getImageSize().getWidth();
                    EditDoc scaledDoc;
                    if (Math.abs(scale - 1.0F) < 0.0001F) {
                        scaledDoc = storedDoc;
                    } else {
                        ERect scaledCrop = new ERect(storedDoc.getCrop().getLeft() * scale, storedDoc.getCrop().getTop() * scale,
                                storedDoc.getCrop().getWidth() * scale, storedDoc.getCrop().getHeight() * scale);
                        Iterable iterable = storedDoc.getLayers();
                        ArrayList scaledLayers = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Layer layer : (Iterable<Layer>) iterable) {
                            Layer scaledLayer;
                            if (layer instanceof DrawLayer) {
                                DrawLayer drawLayer = (DrawLayer) layer;
                                Iterable points = drawLayer.getPoints();
                                ArrayList scaledPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
                                for (EPoint point : (Iterable<EPoint>) points) {
                                    scaledPoints.add(new EPoint(point.getX() * scale, point.getY() * scale));
                                }
                                scaledLayer = DrawLayer.copy(drawLayer, null, scaledPoints, drawLayer.getStrokeWidth() * scale, 0, 9, null);
                            } else if (layer instanceof MaskLayer) {
                                MaskLayer maskLayer = (MaskLayer) layer;
                                Iterable points = maskLayer.getPoints();
                                ArrayList scaledPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
                                for (EPoint point : (Iterable<EPoint>) points) {
                                    scaledPoints.add(new EPoint(point.getX() * scale, point.getY() * scale));
                                }
                                scaledLayer = MaskLayer.copy(maskLayer, null, null, scaledPoints, maskLayer.getBrushSize() * scale, 3, null);
                            } else if (layer instanceof TextLayer) {
                                TextLayer textLayer = (TextLayer) layer;
                                scaledLayer = TextLayer.copy(textLayer, null, null, textLayer.getX() * scale, textLayer.getY() * scale, textLayer.getFontSize() * scale, 0.0F, 0,
                                        null, null, textLayer.getBoxWidth() * scale, 483, null);
                            } else {
                                if (!(layer instanceof EmojiLayer)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                EmojiLayer emojiLayer = (EmojiLayer) layer;
                                scaledLayer = EmojiLayer.copy(emojiLayer, null, null, emojiLayer.getX() * scale, emojiLayer.getY() * scale, emojiLayer.getSize() * scale, 0.0F, 35, null);
                            }
                            scaledLayers.add(scaledLayer);
                        }
                        scaledDoc = EditDoc.copy(storedDoc, 0, size, 0, false, scaledCrop, null, null, 0.0F, scaledLayers, 237, null);
                    }
                    ESize orientedSize = (scaledDoc.getRotation() % 4 + 4) % 4 % 2 == 1 ? new ESize(size.getHeight(), size.getWidth()) : size;
                    ERect crop = scaledDoc.getCrop();
                    List cropValues = CollectionsKt.listOf(new Float[]{crop.getLeft(), crop.getTop(), crop.getWidth(), crop.getHeight()});
                    for (Object cropValue : cropValues) {
                        if (!(Math.abs(((Number) cropValue).floatValue()) <= Float.MAX_VALUE)) {
                            break restore;
                        }
                    }
                    if (crop.getWidth() < 1.0F || crop.getHeight() < 1.0F || scaledDoc.getLayers().size() > 200) {
                        break restore;
                    }
                    int pointCount = 0;
                    for (Layer layer : scaledDoc.getLayers()) {
                        pointCount += layer instanceof DrawLayer ? ((DrawLayer) layer).getPoints().size()
                                : layer instanceof MaskLayer ? ((MaskLayer) layer).getPoints().size() : 0;
                    }
                    if (pointCount > 100000) {
                        break restore;
                    }
                    for (Layer layer : scaledDoc.getLayers()) {
                        float limit = Math.max(size.getWidth(), size.getHeight()) * 3.0F;
                        if (layer instanceof DrawLayer) {
                            DrawLayer drawLayer = (DrawLayer) layer;
                            if (!(d0.i.y0(limit, drawLayer.getPoints()) && drawLayer.getStrokeWidth() > 0.0F && drawLayer.getStrokeWidth() < limit)) {
                                break restore;
                            }
                        } else if (layer instanceof MaskLayer) {
                            MaskLayer maskLayer = (MaskLayer) layer;
                            if (!(d0.i.y0(limit, maskLayer.getPoints()) && maskLayer.getBrushSize() > 0.0F && maskLayer.getBrushSize() < limit)) {
                                break restore;
                            }
                        } else if (layer instanceof TextLayer) {
                            TextLayer textLayer = (TextLayer) layer;
                            if (!(textLayer.getText().length() > 0 && textLayer.getText().length() <= 1000 && textLayer.getFontSize() > 0.0F
                                    && textLayer.getFontSize() < limit)) {
                                break restore;
                            }
                            for (Object textValue : CollectionsKt.listOf(new Float[]{textLayer.getX(), textLayer.getY(), textLayer.getRotation(), textLayer.getBoxWidth()})) {
                                if (!(Math.abs(((Number) textValue).floatValue()) <= Float.MAX_VALUE)) {
                                    break restore;
                                }
                            }
                        } else {
                            if (!(layer instanceof EmojiLayer)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            EmojiLayer emojiLayer = (EmojiLayer) layer;
                            if (!(emojiLayer.getEmoji().length() > 0 && emojiLayer.getSize() > 0.0F && emojiLayer.getSize() < limit)) {
                                break restore;
                            }
                            for (Object emojiValue : CollectionsKt.listOf(new Float[]{emojiLayer.getX(), emojiLayer.getY(), emojiLayer.getRotation()})) {
                                if (!(Math.abs(((Number) emojiValue).floatValue()) <= Float.MAX_VALUE)) {
                                    break restore;
                                }
                            }
                        }
                    }
                    restoredDoc = EditDoc.copy(scaledDoc, 0, null, CropGeometryKt.normalizeRotation(scaledDoc.getRotation()), false,
                            CropGeometryKt.clampCrop(crop, orientedSize), null, null, 0.0F, null, 491, null);
                }
            }

            if (restoredDoc == null) {
                restoredDoc = freshDoc;
            }
            return new Triple(decodedImage, restoredDoc, (isRestored && isNewSession && storedDoc != null) ? restoredDoc : freshDoc);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
