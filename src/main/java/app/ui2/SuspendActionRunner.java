/*
 * Runs one of several short coroutine bodies, chosen by caseIndex. Each reacts to a piece of UI or
 * view-model state: it shows and clears notices, consumes a pending route or auth link once,
 * dispatches picker results, pulls trimmer thumbnails, saves a file into Downloads, decodes a
 * wallpaper, renders an edited page or prepares an image-editor session. Every call goes the same
 * way: invoke calls create, which copies the captured fields into a fresh instance with the same
 * caseIndex, then runs invokeSuspend on that copy with Unit. The fields first, second and third
 * hold each case's captured values, and their types change from case to case, so each cast in
 * invokeSuspend must match what create passed in. Case 22 hands off to prepareEditedImage, which
 * validates a saved edit document and rescales it to the decoded image.
 */
package app.ui2;

import kotlin.collections.IntIterator;
import android.media.MediaMetadataRetriever;
import app.dialog.GroupUtils;
import app.media3.Source;
import app.media3.VideoTrimmer;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.io.FilesKt;
import kotlin.io.ByteStreamsKt;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import app.chat.prefs.CustomImageStore;
import app.chat2.Wallpaper;
import app.media3.MediaMeta;
import app.media3.MediaTypes;
import app.media6.MediaCache2;
import app.register.LoginUi;
import app.register.TicketViewModel;
import app.render.PdfThumbnails;
import java.io.FileInputStream;
import java.io.OutputStream;
import kotlin.io.CloseableKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.Charsets;
import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;
import app.ui4.ConversationViewModel;
import app.ui4.ConversationViewModel2;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import app.whisper2.DiskImageFetcher;
import app.whisper2.FeedState;
import app.whisper2.MediaPickerViewModel;
import app.whisper2.PendingTrim;


import app.push2.PushRoute;
import app.push2.PushRouting;
import app.push2.RouteType;
import app.push2.StateHolder;

import app.navigation.NavBuilders;

import app.model.AuthAction;
import app.model.Reset;
import app.model.SessionFlows;
import app.model.VerifyEmail;

import app.register.NavigationLambda;

import app.search.PeopleState;
import app.search.SearchViewModel;

import app.settings.ContentState;
import app.settings.ReportUi;
import app.settings.SettingsViewModel;




import app.call2.CallDirection;
import app.call2.CallManager;
import app.call2.CallSession;
import app.call2.CallUiState;




import app.render.DocumentRenderer;
import app.render.RenderException;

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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import app.chat2.ChatComponents;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatViewModel;
import app.chat2.VoiceNoteRecorder;
import app.ui4.ImageLoader;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;

/**
 * Several merged suspend lambdas; caseIndex selects which body runs. The cases that nothing in the
 * program builds, whose names exist nowhere, are gone: 4, 16, 17, 23, 24 and the image
 * loader's 25 (the old default). 1 and 2 are the viewers' notices (PdfViewerUi); 18 and 19
 * are the chat screen's: a media download's error shown as its notice, and an active voice recorder
 * closing the emoji and attachment panels. 7 hands a suspended sign-in on once (AccountScreens'
 * TicketContent); 14 copies a media file into Downloads (ImageLoader, MediaKind); 20 decodes a
 * custom wallpaper (TaggedTask); 11 takes the trimmer's strip of ten frames (TrimComposables);
 * 21 renders the edited image on a renderer of its own (MessageJobContinuation kind 27).
 */
public final class SuspendActionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once at construction and read by both create and invokeSuspend; an index with no branch
     * in either switch throws IllegalStateException rather than running the wrong body.
     */
    public final int caseIndex;
    /**
     * Not final because create assigns it after construction in cases 11, 20 and 22, where it
     * receives the coroutine scope passed as receiver instead of a captured value.
     */
    public Object first;
    /**
     * The meaning of second and third depends on caseIndex; for case 13 second holds the
     * completion callback and third the picker view model, unlike the order its constructor
     * parameters suggest.
     */
    public final Object second;
    public final Object third;

    /**
     * Leaves first null; create uses this form for cases 11, 20 and 22 and fills first with the
     * receiver right after.
     */
    public SuspendActionRunner(Object second, Object third, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
    }

    /**
     * General form that captures all three values; every case except 13 that is not receiver-based
     * is rebuilt through it.
     */
    public SuspendActionRunner(Object first, Object second, Object third, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always sets caseIndex 13 and stores the view model in third and the callback in second,
     * which is the layout invokeSuspend case 13 reads back.
     */
    public SuspendActionRunner(String action, MediaPickerViewModel mediaPickerViewModel, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 13;
        this.first = action;
        this.third = mediaPickerViewModel;
        this.second = onDone;
    }

    /**
     * Builds a new instance bound to the given continuation so each invocation runs on its own
     * state; the casts only check that the captured values still have the types the case expects.
     */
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
            // The receiver, a CoroutineScope when called through invoke, is kept in first; the
            // body reads it but its result does not depend on it.
            case 11: {
                SuspendActionRunner framesRunner = new SuspendActionRunner((VideoTrimmer) second, (Source) third, continuation, 11);
                framesRunner.first = receiver;
                return framesRunner;
            }
            case 12:
                return new SuspendActionRunner((FeedState) first, (MediaPickerViewModel) second, (State) third, continuation, 12);
            case 13:
                // Passes third and second in the order the case-13 constructor expects, so the
                // callback stays in second and the view model in third after copying.
                return new SuspendActionRunner((String) first, (MediaPickerViewModel) third, (Function0) second, continuation);
            case 14:
                return new SuspendActionRunner((MediaCache2) first, (MediaMeta) second, (File) third, continuation, 14);
            case 15:
                return new SuspendActionRunner((CallManager) first, (MutableState) second, (MutableState) third, continuation, 15);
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
            // Cases 1 and 2 are rebuilt by their own branches above; any other index without a
            // branch ends here.
            default:
                throw new IllegalStateException("SuspendActionRunner has no case " + caseIndex);
        }
    }

    /**
     * Every branch, default included, does the same thing: cast the receiver to CoroutineScope,
     * create a fresh copy bound to completion and run it with Unit. The labels differ only in
     * which indices are listed, so cases 1 and 2 take the default path with the same effect.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (caseIndex) {
            case 0:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
            default:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each case first calls throwOnFailure so a failed resumption rethrows instead of running the
     * body. None of the bodies here passes this continuation to a suspending call, so each runs to
     * completion on its first call and returns its value directly.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 1: {
                ResultKt.throwOnFailure(result);
                // A null value means there is no pending notice, and the case returns without
                // touching the view model.
                String toastText = (String) ((MutableState) this.first).getValue();
                if (toastText != null) {
                    Context context = (Context) this.second;
                    ConversationViewModel conversationViewModel = (ConversationViewModel) this.third;
                    // Duration 0 is Toast.LENGTH_SHORT; the toast is shown before the message is
                    // cleared, and the clear happens only when text was present.
                    Toast.makeText(context, toastText, 0).show();
                    conversationViewModel.imageLoader.clearMessage();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                // Same flow as case 1, but the message is cleared through the second conversation
                // view model's media pager.
                String toastText2 = (String) ((MutableState) this.first).getValue();
                if (toastText2 != null) {
                    Context context2 = (Context) this.second;
                    ConversationViewModel2 conversationViewModel2 = (ConversationViewModel2) this.third;
                    Toast.makeText(context2, toastText2, 0).show();
                    conversationViewModel2.mediaPager.clearMessage();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ResultKt.throwOnFailure(result);
                // A null action, meaning no pending result, leaves everything unchanged.
                String action = (String) this.first;
                if (action != null) {
                    // Split on '|' with no limit, so "group|g7|pic" gives ["group", "g7", "pic"];
                    // split always returns at least one element, so parts.get(0) cannot be out of
                    // range, even for an empty string.
                    List parts = StringsKt.split(action, new char[]{'|'}, false, 0);
                    // Either a result whose first part is "group" or the exact string
                    // "edit-cancel" runs the callback; "edit-cancel|x" matches neither test and
                    // does nothing.
                    if (Intrinsics.areEqual(parts.get(0), "group") || action.equals("edit-cancel")) {
                        ((Function0) this.second).invoke();
                        // Only a group result with at least three parts starts encoding;
                        // "group|g7" still runs the callback but launches nothing, and parts past
                        // the third are ignored.
                        if (parts.size() >= 3 && Intrinsics.areEqual(parts.get(0), "group")) {
                            GroupsViewModel groupsViewModel = (GroupsViewModel) this.third;
                            Object groupPart = parts.get(1);
                            Intrinsics.checkNotNullExpressionValue(groupPart, "get(...)");
                            String groupId = (String) groupPart;
                            Object imagePart = parts.get(2);
                            Intrinsics.checkNotNullExpressionValue(imagePart, "get(...)");
                            // Launched in the view model's scope, so the encoding continues after
                            // this effect finishes; for "group|g7|pic" the coroutine gets image
                            // part "pic" and group id "g7", image before id.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(groupsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EncodeImageCoroutine(groupsViewModel, (String) imagePart, groupId, null, 1));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                // The pending route comes from third; null means nothing to consume.
                PushRoute pushRoute = (PushRoute) ((MutableState) this.third).getValue();
                if (pushRoute != null) {
                    RouteType routeType = pushRoute.kind;
                    String targetId = pushRoute.id;
                    StateHolder stateHolder = (StateHolder) this.first;
                    stateHolder.getClass();
                    // Clearing the pending route by compare-and-set succeeds only while it still
                    // holds this same route, so one collector handles a given route; if it was
                    // already consumed or replaced, nothing happens.
                    if (stateHolder.scope.compareAndSet(pushRoute, null)) {
                        // A DIRECT route becomes "chat/<id>" and any other kind becomes
                        // "group/<id>"; for a DIRECT route with id "u1" that passes isValidId the
                        // route is "chat/u1", and an id that fails the check gives null.
                        String route = routeType == RouteType.DIRECT
                                ? (PushRouting.isValidId(targetId) ? "chat/".concat(targetId) : null)
                                : (PushRouting.isValidId(targetId) ? "group/".concat(targetId) : null);
                        boolean z = route != null;
                        // The message string is only null-checked here; navigation does not depend
                        // on it.
                        Intrinsics.checkNotNullParameter("N6 ROUTE consumed kind=" + routeType + "" + targetId + " navigate=" + z, "message");
                        // Because the compare-and-set ran first, a route with an invalid id is
                        // still cleared, just without navigating.
                        if (route != null) {
                            ((NavController) this.second).navigate(route, new NavBuilders(17));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                // Case 5 reads the link from second and case 6 reads it from third, so the two
                // cases capture their state in different slots.
                AuthAction authLink = (AuthAction) ((MutableState) this.second).getValue();
                // The link is consumed by compare-and-set on the session flow before any route is
                // built, so it is acted on once even if this effect reruns.
                if (authLink != null && ((SessionFlows) this.first).mutable.compareAndSet(authLink, null)) {
                    boolean isReset = authLink instanceof Reset;
                    MutableState routeState = (MutableState) this.third;
                    // Reset maps to "reset/<token>" and VerifyEmail to "verify/<token>"; this case
                    // stores the route in a state value rather than navigating.
                    if (isReset) {
                        routeState.setValue("reset/".concat(((Reset) authLink).token));
                    } else {
                        if (!(authLink instanceof VerifyEmail)) {
                            // Any other AuthAction subtype throws here, after the link has already
                            // been cleared from the flow.
                            throw new NoWhenBranchMatchedException();
                        }
                        routeState.setValue("verify/".concat(((VerifyEmail) authLink).token));
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                AuthAction authLink2 = (AuthAction) ((MutableState) this.third).getValue();
                if (authLink2 != null && ((SessionFlows) this.first).mutable.compareAndSet(authLink2, null)) {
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
                    // Unlike case 5, this case navigates directly, passing NavigationLambda(17) as
                    // the navigation options builder.
                    navController.navigate(route2, new NavigationLambda(17));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                // A non-null suspended value on the login state is the pending item to hand on;
                // null leaves the state and the callback untouched.
                String suspended = ((LoginUi) ((MutableState) this.first).getValue()).suspended;
                if (suspended != null) {
                    TicketViewModel ticketViewModel = (TicketViewModel) this.second;
                    Function1 onSuspended = (Function1) this.third;
                    MutableStateFlow stateFlow = ticketViewModel.state;
                    Object value;
                    // Standard retry loop for a MutableStateFlow: read, build a copy, and retry if
                    // another writer changed the value in between, so no concurrent update is
                    // lost.
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, LoginUi.copy$default((LoginUi) value, 0, 11)));
                    // The callback runs after the state update and receives the value read before
                    // the update.
                    onSuspended.invoke(suspended);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                // Same pattern as case 7 for the people search: a non-null opened value is passed
                // to the callback once the contacts state has been replaced.
                String opened = ((PeopleState) ((MutableState) this.first).getValue()).opened;
                if (opened != null) {
                    SearchViewModel searchViewModel = (SearchViewModel) this.second;
                    Function1 onOpen = (Function1) this.third;
                    MutableStateFlow contactsFlow = searchViewModel.contactsState;
                    Object value2;
                    do {
                        value2 = contactsFlow.getValue();
                    } while (!contactsFlow.compareAndSet(value2, PeopleState.copy$default((PeopleState) value2, null, false, null, null, null, 27)));
                    onOpen.invoke(opened);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                // While the report state says sent, each run shows the fixed thank-you text
                // through the callback and then removes the last linked entry.
                if (((ReportUi) ((MutableState) this.third).getValue()).sent) {
                    ((Function1) this.first).invoke("وصلنا بلاغك، شكراً لك");
                    ((SettingsViewModel) this.second).removeLastLinked();
                }
                return Unit.INSTANCE;
            }
            // Opens a settings section requested by a deep-link-like string; the handled flag
            // makes only the first matching run navigate.
            case 10: {
                String section = (String) this.first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.second;
                ResultKt.throwOnFailure(result);
                MutableState handled = (MutableState) this.third;
                // Only "devices" or "delivery" match; any other section, or null, leaves handled
                // false and navigates nowhere.
                if (!((Boolean) handled.getValue()).booleanValue() && Intrinsics.areEqual(section, "devices")) {
                    handled.setValue(Boolean.TRUE);
                    settingsViewModel.navigateTo(ContentState.DEVICES);
                }
                // Because the first branch sets handled to true, at most one of the two branches
                // can run in a single pass.
                if (!((Boolean) handled.getValue()).booleanValue() && Intrinsics.areEqual(section, "delivery")) {
                    handled.setValue(Boolean.TRUE);
                    // Delivery is reached in two steps, notifications first and then delivery, and
                    // the order of these calls is kept.
                    settingsViewModel.navigateTo(ContentState.NOTIFICATIONS);
                    settingsViewModel.navigateTo(ContentState.DELIVERY);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Source source = (Source) this.third;
                // Rotation, width and height are read once from the source; width and height are
                // the stored frame size before rotation is applied.
                int rotation = source.rotation;
                int width = source.width;
                int height = source.height;
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(result);
                // The retriever is released in the finally block on every path, including the
                // early return of an empty list.
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                ArrayList frames;
                try {
                    mediaMetadataRetriever.setDataSource(((VideoTrimmer) this.second).getContext(), source.uri);
                    // Any rotation that is not a multiple of 180, such as 90 or 270, counts as
                    // rotated, and the target size swaps width and height.
                    boolean rotated = rotation % 180 != 0;
                    int targetWidth = rotated ? height : width;
                    int targetHeight = rotated ? width : height;
                    // Fixes the short side of each thumbnail at 56 and scales the other side by
                    // the aspect ratio: 1920x1080 gives (int)(56 × 1920 / 1080) = 99, and values
                    // under 1 are raised to 1.
                    int scaledSide = (int) ((float) 56 * width / height);
                    if (scaledSide < 1) {
                        scaledSide = 1;
                    }
                    // Unrotated, the 1920x1080 example asks for 99x56 frames; rotated, it asks for
                    // 56x99, so the retriever output matches the stored frame orientation.
                    Pair frameSize = rotated ? new Pair(new Integer(56), new Integer(scaledSide)) : new Pair(new Integer(scaledSide), new Integer(56));
                    int frameWidth = ((Number) frameSize.getFirst()).intValue();
                    int frameHeight = ((Number) frameSize.getSecond()).intValue();
                    // Covers indices 0 through 9, which is where the strip of ten comes from.
                    IntProgression range = RangesKt.until(0, 10);
                    frames = new ArrayList();
                    Iterator rangeIterator = range.iterator();
                    // Ten thumbnails taken from the middle of each tenth of the clip.
                    while (((IntProgressionIterator) rangeIterator).hasNext()) {
                        // Converts to microseconds at the middle of each tenth: for a 20000 ms
                        // clip, index 0 gives 0.5 × 20000 / 10 × 1000 = 1,000,000 µs (1 s) and
                        // index 9 gives 19 s.
                        double timeUs = (((IntIterator) rangeIterator).nextInt() + 0.5) * source.durationMs / 10 * 1000;
                        Object frameResult;
                        try {
                            Bitmap frame;
                            // From API 27 the retriever scales the frame itself; older versions
                            // fetch a full frame with option 2, which is OPTION_CLOSEST_SYNC, and
                            // scale it afterwards, so both paths pick the nearest sync frame.
                            if (Build.VERSION.SDK_INT >= 27) {
                                frame = mediaMetadataRetriever.getScaledFrameAtTime((long) timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, frameWidth, frameHeight);
                            } else {
                                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime((long) timeUs, 2);
                                frame = frameAtTime != null ? Bitmap.createScaledBitmap(frameAtTime, frameWidth, frameHeight, true) : null;
                            }
                            // A frame the retriever could not produce is skipped; otherwise it is
                            // passed with the rotation and the swapped target size to
                            // GroupUtils.orientFrame.
                            frameResult = frame == null ? null : GroupUtils.orientFrame(frame, rotation, targetWidth, targetHeight);
                        } catch (Throwable th) {
                            // Any throwable for a single frame, from the retriever or from
                            // orienting, turns into a failure value, so only that frame is dropped
                            // and the list can hold fewer than ten bitmaps.
                            frameResult = ResultKt.createFailure(th);
                        }
                        Bitmap bitmap = frameResult instanceof Result.Failure ? null : (Bitmap) frameResult;
                        if (bitmap != null) {
                            frames.add(bitmap);
                        }
                    }
                } catch (Exception unused) {
                    // An exception outside the per-frame handling, for example from setDataSource
                    // on an unreadable uri, discards any frames gathered and returns an empty
                    // list.
                    return EmptyList.INSTANCE;
                } finally {
                    try {
                        // A failure while releasing is caught and ignored so it cannot replace the
                        // list or the empty result.
                        mediaMetadataRetriever.release();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                // Returns between zero and ten bitmaps in time order.
                return frames;
            }
            case 12: {
                ResultKt.throwOnFailure(result);
                // The third value is the trigger, for example whether the end of the list is near;
                // nothing happens while it is false.
                if (((Boolean) ((State) this.third).getValue()).booleanValue()) {
                    FeedState feedState = (FeedState) this.first;
                    // Loads more only if the feed reports more pages, no first or further load is
                    // in flight and no error is shown, so repeated triggers do not start
                    // overlapping loads.
                    if (feedState.hasMore && !feedState.loading && !feedState.loadingMore && feedState.error == null) {
                        ((MediaPickerViewModel) this.second).loadMore();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ResultKt.throwOnFailure(result);
                // A null result means the picker returned nothing, and the callback is not run.
                String pickerResult = (String) this.first;
                if (pickerResult != null) {
                    MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel) this.third;
                    List resultParts = StringsKt.split(pickerResult, new char[]{'|'}, false, 0);
                    // The first '|'-separated part is the command; the remaining parts are
                    // positional arguments read with getOrNull, so a short result gives nulls
                    // rather than an index error.
                    String command = (String) CollectionsKt.firstOrNull(resultParts);
                    if (command != null) {
                        switch (command) {
                            // A cancelled whisper only leaves the switch, which still runs the
                            // completion callback.
                            case "whisper-cancel":
                                break;
                            case "wtrim-cancel": {
                                // With no pending trim the case just leaves the switch; the
                                // completion callback still runs afterwards.
                                PendingTrim cancelledTrim = mediaPickerViewModel.pendingTrim;
                                if (cancelledTrim == null) {
                                    break;
                                }
                                // The pending trim is cleared before its file is touched, so a
                                // second cancel finds nothing to act on.
                                mediaPickerViewModel.pendingTrim = null;
                                // Only a trim that does not replace an existing item deletes its
                                // owned file and shows the size-limit message.
                                if (!cancelledTrim.replaces) {
                                    File trimFile = cancelledTrim.owned;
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
                                // Part 1 names the trimmed file (it may be null if absent), and
                                // part 2 equal to "1" marks the clip as trimmed; for
                                // "wtrim|clip|1" the flag is true.
                                File trimmedFile = mediaPickerViewModel.resolveFile((String) CollectionsKt.getOrNull(resultParts, 1));
                                boolean trimmed = Intrinsics.areEqual(CollectionsKt.getOrNull(resultParts, 2), "1");
                                // The trim result is finished in the view model's scope, with the
                                // pending trim cleared above, so the work is no longer tied to
                                // this effect.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(mediaPickerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrimCoroutine(trimmedFile, trimmed, pendingTrim, mediaPickerViewModel, null));
                                break;
                            }
                            case "whisper": {
                                // Layout is "whisper|file|caption|start|end"; an unresolved file
                                // leaves the switch and the callback still runs.
                                File whisperFile = mediaPickerViewModel.resolveFile((String) CollectionsKt.getOrNull(resultParts, 1));
                                if (whisperFile == null) {
                                    break;
                                }
                                String startText = (String) CollectionsKt.getOrNull(resultParts, 3);
                                // Start and end must both parse as integers; for
                                // "whisper|clip|hi|0|15000" they are 0 and 15000 and the caption
                                // is "hi".
                                Integer start = startText != null ? StringsKt.toIntOrNull(startText) : null;
                                String endText = (String) CollectionsKt.getOrNull(resultParts, 4);
                                Integer end = endText != null ? StringsKt.toIntOrNull(endText) : null;
                                if (start != null && end != null) {
                                    String caption = (String) CollectionsKt.getOrNull(resultParts, 2);
                                    // A missing caption part becomes an empty caption rather than
                                    // stopping the post.
                                    if (caption == null) {
                                        caption = "";
                                    }
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(mediaPickerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DiskImageFetcher(mediaPickerViewModel, whisperFile, caption, start.intValue(), end.intValue(), null));
                                    break;
                                }
                                // If start or end is missing or not numeric, the file is deleted
                                // and nothing is posted.
                                whisperFile.delete();
                                break;
                            }
                            default:
                                // An unrecognised command returns at once, so the completion
                                // callback runs only for the four known commands.
                                return Unit.INSTANCE;
                        }
                        ((Function0) this.second).invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ResultKt.throwOnFailure(result);
                // MediaStore.Downloads exists only from API 29, so older devices get false without
                // any write.
                if (Build.VERSION.SDK_INT < 29) {
                    return Boolean.FALSE;
                }
                ContentResolver contentResolver = ((MediaCache2) this.first).context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                MediaMeta mediaMeta = (MediaMeta) this.second;
                contentValues.put("_display_name", MediaTypes.displayNameOf(mediaMeta));
                contentValues.put("mime_type", mediaMeta.mime);
                // The entry is inserted as pending so it stays hidden until the copy finishes; the
                // flag is cleared once the bytes are written.
                contentValues.put("is_pending", new Integer(1));
                Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                // A null uri from insert means the row could not be created, and the save reports
                // false.
                if (insert == null) {
                    return Boolean.FALSE;
                }
                try {
                    // A null stream is turned into an exception so it reaches the catch below,
                    // which removes the pending row.
                    OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                    if (openOutputStream == null) {
                        throw new IllegalStateException("no stream");
                    }
                    File sourceFile = (File) this.third;
                    try {
                        FileInputStream fileInputStream = new FileInputStream(sourceFile);
                        try {
                            // Copies with an 8192-byte buffer; on any throwable, closeFinally
                            // closes the input, then the output, while keeping the first throwable
                            // as the one rethrown.
                            ByteStreamsKt.copyTo(fileInputStream, openOutputStream, 8192);
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(fileInputStream, th2);
                            throw th2;
                        }
                        fileInputStream.close();
                    } catch (Throwable th3) {
                        CloseableKt.closeFinally(openOutputStream, th3);
                        throw th3;
                    }
                    openOutputStream.close();
                    contentValues.clear();
                    contentValues.put("is_pending", new Integer(0));
                    // Clearing is_pending publishes the finished file; only after this does the
                    // case report true.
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
                // Accepts only when the auto-accept flag in second is true and the call is
                // incoming and still ringing; every condition is read again from the current call
                // state.
                if (((Boolean) ((MutableState) this.second).getValue()).booleanValue() && ((CallUiState) callState.getValue()).phase == CallDirection.INCOMING && ((CallUiState) callState.getValue()).isRinging()) {
                    CallSession callSession = ((CallUiState) callState.getValue()).call;
                    // A ringing state without a session object accepts nothing.
                    if (callSession != null) {
                        ((CallManager) this.first).accept(callSession.id);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ResultKt.throwOnFailure(result);
                // Same show-then-clear pattern as cases 1 and 2, but the text goes through the
                // chat view model's notice and the image loader's message is cleared.
                String sharedText = (String) ((MutableState) this.first).getValue();
                if (sharedText != null) {
                    ChatViewModel chatViewModel = (ChatViewModel) this.second;
                    ImageLoader imageLoader = (ImageLoader) this.third;
                    chatViewModel.getClass();
                    chatViewModel.showNotice(sharedText);
                    imageLoader.clearMessage();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ResultKt.throwOnFailure(result);
                // Nothing happens while the recorder is inactive; when it is active, the panel
                // state is collapsed before the media view model is set inactive.
                if (((VoiceNoteRecorder) this.first).active) {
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
                    // The stored image name is the wallpaper id with a leading "custom:" removed,
                    // so "custom:abc" reads image "abc" and an id without the prefix is used as it
                    // stands.
                    Bitmap decodeFile = BitmapFactory.decodeFile(customImageStore.getImageFile(StringsKt.removePrefix(wallpaper.wallpaperId, "custom:")).getPath());
                    // decodeFile returns null for a file it cannot decode, which gives a null
                    // wallpaper rather than an error.
                    wallpaperImage = decodeFile != null ? AndroidImageBitmap_androidKt.asImageBitmap(decodeFile) : null;
                } catch (Throwable th5) {
                    wallpaperImage = ResultKt.createFailure(th5);
                }
                // Any throwable while locating or decoding the file also gives null, so the caller
                // gets either an ImageBitmap or null.
                return !(wallpaperImage instanceof Result.Failure) ? wallpaperImage : null;
            }
            case 21: {
                ResultKt.throwOnFailure(result);
                DocumentRenderer documentRenderer = (DocumentRenderer) this.first;
                // A second renderer is built from the same source, so the captured renderer's
                // state is not used for this render.
                DocumentRenderer documentRenderer2 = new DocumentRenderer(documentRenderer.source, false);
                try {
                    Bitmap.CompressFormat compressFormat = PdfThumbnails.compressFormat;
                    return PdfThumbnails.renderPage(documentRenderer2, (EditDoc) this.second, ((EditorViewModel) this.third).config.output);
                } finally {
                    // Released in finally, so the extra renderer is freed whether rendering
                    // returns or throws.
                    documentRenderer2.release();
                }
            }
            case 22:
                return prepareEditedImage(result);
            default:
                throw new IllegalStateException("SuspendActionRunner has no case " + caseIndex);
        }
    }

    /**
     * Prepares an editor session and returns a Triple of the decoded image renderer, the document
     * to edit and the baseline document. The steps run in order: prune old sessions, copy the
     * picked image in if needed, decode it to a size cap, build a fresh document, reset the state
     * file for a restored new session, then read and validate any saved document. User-facing
     * failures are RenderException messages; every throwable leaves through sneakyThrow unchanged.
     */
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
            // listFiles gives null when the cache directory is missing or unreadable, and pruning
            // is then skipped.
            File[] listFiles = editorViewModel.editorCacheDir.listFiles();
            if (listFiles != null) {
                ArrayList staleFiles = new ArrayList();
                for (File cached : listFiles) {
                    // The current session's entry is never removed, whatever its age.
                    if (!Intrinsics.areEqual(cached.getName(), editorViewModel.editorSession) && cached.lastModified() < cutoff) {
                        staleFiles.add(cached);
                    }
                }
                Iterator it = staleFiles.iterator();
                while (it.hasNext()) {
                    FilesKt.deleteRecursively((File) it.next());
                }
            }
            Uri uri = (Uri) this.third;
            // With no uri the existing session source is used; the check below fails if that file
            // is gone.
            if (uri != null) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(sourceFile, "dest");
                // Copies only when the source file is missing or empty, so a session that already
                // holds the image does not read the uri again.
                if (!sourceFile.exists() || sourceFile.length() <= 0L) {
                    File parentFile = sourceFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // The copy goes to "<name>.part" and is renamed only when complete, so an
                    // interrupted copy never appears as the session source.
                    File partFile = new File(sourceFile.getParentFile(), sourceFile.getName().concat(".part"));
                    // Copy the picked image into the session, refusing anything over 40 MB.
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        if (openInputStream == null) {
                            throw new RenderException("تعذّرت قراءة الصورة");
                        }
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                            try {
                                // Reads in 64 KiB chunks and keeps a running byte total.
                                byte[] buffer = new byte[65536];
                                long total = 0L;
                                while (true) {
                                    int read = openInputStream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    total += (long) read;
                                    // 41,943,040 bytes is 40 × 1024 × 1024; the check runs before
                                    // each write, so the chunk that crosses the limit is never
                                    // written.
                                    if (total > 41943040L) {
                                        throw new RenderException("الصورة أكبر من أن تُفتح للتحرير");
                                    }
                                    fileOutputStream.write(buffer, 0, read);
                                }
                                // A stream that yields no bytes is rejected as an empty file
                                // instead of being decoded.
                                if (total == 0L) {
                                    throw new RenderException("الملفّ فارغ");
                                }
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(openInputStream, th2);
                            throw th2;
                        }
                        openInputStream.close();
                        // A failed rename becomes an IOException, which the handler below turns
                        // into the read-failure message.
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
                        // Always removes the temporary file; after a successful rename it no
                        // longer exists, so the delete has no effect.
                        partFile.delete();
                    }
                }
            }
            // Reached with no usable source either copied or kept, which is reported as an expired
            // editing session.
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
            // A device counts as low on memory when it reports low RAM or a memory class of at
            // most 192 MB; if the activity manager is not available, it does not.
            boolean lowMemory = activityManager != null && (activityManager.isLowRamDevice() || activityManager.getMemoryClass() <= 192);
            // The decode cap is max(1600, output edge × 1.6), capped at 2048 on low-memory devices
            // and 2560 otherwise: an edge of 1080 gives 1728, and an edge of 2000 gives 3200, cut
            // to 2560 or 2048.
            Bitmap decoded = EditorSourceDecoder.decode(sourceFile, Math.min(lowMemory ? 2048 : 2560, Math.max(1600, (int) (preset.output.edge * 1.6F))), preset.output.alpha);
            DocumentRenderer decodedImage = new DocumentRenderer(decoded, true);

            // Only the preset's first ratio is used for the initial crop, and only when it is
            // positive; a missing, zero, negative or NaN value gives a crop with no fixed ratio.
            Ratio firstRatio = (Ratio) CollectionsKt.firstOrNull(preset.ratios);
            Float ratioValue;
            if (firstRatio == null || (ratioValue = firstRatio.value) == null || !(ratioValue.floatValue() > 0.0F)) {
                ratioValue = null;
            }
            ESize size = decodedImage.size;
            Intrinsics.checkNotNullParameter(size, "size");
            // The fresh document starts from the decoded size and the initial crop; it is the
            // fallback whenever no saved document is reused.
            EditDoc freshDoc = new EditDoc(0, size, 0, false, CropGeometryKt.initialCrop(size, ratioValue, null), null, null, 0.0F, null, 493, null);
            // For a restored new session the working state file is replaced by the committed file,
            // or deleted when there is none, so the load below starts from the committed state.
            if (isRestored && isNewSession) {
                if (committedFile.exists()) {
                    FilesKt.copyTo(committedFile, stateFile, true, 8192);
                } else {
                    stateFile.delete();
                }
            }
            Object storedResult;
            // A missing file gives null, and any read or parse failure is treated the same as no
            // saved document.
            try {
                if (stateFile.exists()) {
                    Json json = editorViewModel.backgroundSaver;
                    String stateText = FilesKt.readText(stateFile, Charsets.UTF_8);
                    storedResult = (EditDoc) json.decodeFromString((KSerializer) EditDoc.Companion.serializer(), stateText);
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
                // A saved document is considered only at version 1 and with a positive stored
                // image size; anything else falls through to the fresh document.
                if (storedDoc != null && storedDoc.getVersion() == 1 && !(storedDoc.getImageSize().getWidth() <= 0.0F) && !(storedDoc.getImageSize().getHeight() <= 0.0F)) {
                    // The aspect ratios must agree within 0.01: a stored 4000x3000 (1.333) against
                    // a decoded 2560x1920 (1.333) passes, while 4000x3000 against 1920x1080
                    // (1.778) is rejected.
                    if (Math.abs(storedDoc.getImageSize().getWidth() / storedDoc.getImageSize().getHeight() - size.getWidth() / size.getHeight()) > 0.01F) {
                        break restore;
                    }
                    // One uniform scale maps stored coordinates onto the decoded image; in the
                    // example above it is 2560 / 4000 = 0.64.
                    float scale = size.getWidth() / storedDoc.getImageSize().getWidth();
                    EditDoc scaledDoc;
                    // A scale within 0.0001 of 1 reuses the document as it is, avoiding a rebuild
                    // for the same decode size.
                    if (Math.abs(scale - 1.0F) < 0.0001F) {
                        scaledDoc = storedDoc;
                    } else {
                        // All four crop values are scaled, so the crop covers the same part of the
                        // image at the new size.
                        ERect scaledCrop = new ERect(storedDoc.getCrop().getLeft() * scale, storedDoc.getCrop().getTop() * scale,
                                storedDoc.getCrop().getWidth() * scale, storedDoc.getCrop().getHeight() * scale);
                        Iterable iterable = storedDoc.getLayers();
                        ArrayList scaledLayers = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        // Each layer type scales its positions and sizes: points and stroke width
                        // for drawing, points and brush size for masks, position, font size and
                        // box width for text, and position and size for emoji; rotations are left
                        // as they are.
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
                        // The copy takes the decoded size as its image size, along with the scaled
                        // crop and layers, so later checks compare against the current image.
                        scaledDoc = EditDoc.copy(storedDoc, 0, size, 0, false, scaledCrop, null, null, 0.0F, scaledLayers, 237, null);
                    }
                    // Rotation is counted in quarter turns and taken into 0..3 even when negative:
                    // -1 gives ((-1 % 4) + 4) % 4 = 3, which is odd, so width and height swap for
                    // clamping.
                    ESize orientedSize = (scaledDoc.getRotation() % 4 + 4) % 4 % 2 == 1 ? new ESize(size.getHeight(), size.getWidth()) : size;
                    ERect crop = scaledDoc.getCrop();
                    List cropValues = CollectionsKt.listOf(new Float[]{crop.getLeft(), crop.getTop(), crop.getWidth(), crop.getHeight()});
                    for (Object cropValue : cropValues) {
                        // An absolute value at most Float.MAX_VALUE rejects both NaN and infinity,
                        // since NaN fails every comparison.
                        if (!(Math.abs(((Number) cropValue).floatValue()) <= Float.MAX_VALUE)) {
                            break restore;
                        }
                    }
                    // The crop must be at least 1×1, and a document with more than 200 layers is
                    // not reused.
                    if (crop.getWidth() < 1.0F || crop.getHeight() < 1.0F || scaledDoc.getLayers().size() > 200) {
                        break restore;
                    }
                    // Points are counted across all drawing and mask layers; more than 100,000 in
                    // total rejects the document.
                    int pointCount = 0;
                    for (Layer layer : scaledDoc.getLayers()) {
                        pointCount += layer instanceof DrawLayer ? ((DrawLayer) layer).getPoints().size()
                                : layer instanceof MaskLayer ? ((MaskLayer) layer).getPoints().size() : 0;
                    }
                    if (pointCount > 100000) {
                        break restore;
                    }
                    for (Layer layer : scaledDoc.getLayers()) {
                        // Sizes and coordinates must stay below three times the longer image side:
                        // 7680 for a 2560x1920 image.
                        float limit = Math.max(size.getWidth(), size.getHeight()) * 3.0F;
                        if (layer instanceof DrawLayer) {
                            DrawLayer drawLayer = (DrawLayer) layer;
                            if (!(pointsWithin(limit, drawLayer.getPoints()) && drawLayer.getStrokeWidth() > 0.0F && drawLayer.getStrokeWidth() < limit)) {
                                break restore;
                            }
                        } else if (layer instanceof MaskLayer) {
                            MaskLayer maskLayer = (MaskLayer) layer;
                            if (!(pointsWithin(limit, maskLayer.getPoints()) && maskLayer.getBrushSize() > 0.0F && maskLayer.getBrushSize() < limit)) {
                                break restore;
                            }
                        } else if (layer instanceof TextLayer) {
                            TextLayer textLayer = (TextLayer) layer;
                            // Text must have between 1 and 1000 characters and a font size between
                            // 0 and the limit, with finite position, rotation and box width.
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
                            // Emoji must be non-empty, with a size between 0 and the limit and a
                            // finite position and rotation.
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
                    // The document that passes every check is kept, with its rotation normalized
                    // and its crop clamped to the oriented size; any failed check leaves
                    // restoredDoc null.
                    restoredDoc = EditDoc.copy(scaledDoc, 0, null, CropGeometryKt.normalizeRotation(scaledDoc.getRotation()), false,
                            CropGeometryKt.clampCrop(crop, orientedSize), null, null, 0.0F, null, 491, null);
                }
            }

            if (restoredDoc == null) {
                restoredDoc = freshDoc;
            }
            // The baseline is the restored document only for a restored new session where a saved
            // document was read; otherwise it is the fresh document. A saved document that failed
            // validation makes both the edit and baseline documents the fresh one.
            return new Triple(decodedImage, restoredDoc, (isRestored && isNewSession && storedDoc != null) ? restoredDoc : freshDoc);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Whether every point of a restored stroke lies within limit of the origin on both axes (a NaN
    // coordinate fails too), so a saved document with runaway coordinates is not reused.
    private static boolean pointsWithin(float limit, List points) {
        for (Object value : points) {
            EPoint point = (EPoint) value;
            if (!(Math.abs(point.getX()) <= limit && Math.abs(point.getY()) <= limit)) {
                return false;
            }
        }
        return true;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the same throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
