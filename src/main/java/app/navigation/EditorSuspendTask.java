/*
 * Runs one of seven coroutine bodies chosen by stateIndex, each reacting to a value a screen or
 * editor hands back: passing a viewer focus value to the current navigation entry, sending the
 * sign-up back a step, keeping an edit document decoded from JSON, writing a bitmap to a cache
 * file, rendering the editor preview again, dispatching chat attachment results and closing the
 * composer. A constructor stores up to four captured objects in receiver, dependency, extra and
 * state. invoke asks create for a fresh instance with the same captures plus the continuation,
 * then runs invokeSuspend on it. invokeSuspend casts the slots back to the types create used, so
 * the slot each constructor call fills must match what the body reads. Body 3 returns the written
 * File or null, and the other bodies return Unit and report through the states, view models and
 * callbacks they were given.
 */
package app.navigation;


import androidx.lifecycle.ViewModelKt;
import app.chat2.AttachUi;
import app.chat2.ChatComponents;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.EditImage;
import app.chat2.EditedImageJob;
import app.chat2.Entry;
import app.chat2.StickerAddJob;
import app.chat2.TrimVideo;
import app.group.GroupTask;
import app.media3.FilterUtils;
import app.ui2.GroupViewModel;
import app.upload.AttachmentUpload;
import java.io.File;
import java.io.FileOutputStream;
import android.content.Context;
import android.graphics.Bitmap;
import app.media4.FrameCacheViewModel;
import kotlin.Result;
import kotlinx.serialization.KSerializer;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.render.DocumentRenderer;
import app.ui2.MessageJobContinuation;

import kotlin.ResultKt;
import kotlin.Unit;

import editor.EditDoc;
import editor.ERect;
import editor.Tool;

import image.editor.EditorViewModel;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.auth.ui.AuthScreens;
import app.register.CodeEntryViewModel;
import app.register.RegisterUi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

/**
 * Several suspend lambda bodies merged into one class; {@link #stateIndex} picks the body that runs.
 * 1 is the sign-up's (AccountScreens.OptionsScreen): a handle refused when the account is made
 * brings the handle step back. 6 and 7 are the chat screen's: the editor's or trimmer's result
 * handed back to the chat (6) and the composer closed when writing is no longer allowed (7). 2 and 3
 * are the trimmer's: the edit the editor hands back kept in the frame cache (trimScreen), and the
 * still at the playhead written to the frame cache's file (FrameThumbnailJob). The bodies that
 * nothing in the program builds, whose names exist nowhere, are gone: 4, 5, and 9, the text
 * field's own pointer handling that the library runs itself.
 */
public final class EditorSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create and invokeSuspend; it is final and carried into each new
     * instance, so one object never switches bodies.
     */
    public final int stateIndex;
    /**
     * Not final because create assigns it after construction for bodies 2 and 3, where it holds
     * the value passed to create; the four-argument constructor leaves it null.
     */
    public Object receiver;
    public final Object state;
    public final Object dependency;
    public final Object extra;

    /**
     * Fills the slots for body 1 in an order unlike the parameter order: the code holder goes to
     * dependency and the code state to extra, which is where create and invokeSuspend read them
     * back.
     */
    public EditorSuspendTask(CodeEntryViewModel viewModel, MutableState uiState, MutableIntState codeHolder, MutableState codeState, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 1;
        this.receiver = viewModel;
        this.state = uiState;
        this.dependency = codeHolder;
        this.extra = codeState;
    }

    /**
     * Used by bodies 2 and 3, which read only dependency, extra and state.
     */
    public EditorSuspendTask(Object dependency, Object extra, Object state, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.dependency = dependency;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Takes state last; Java picks this overload whenever the third argument is not statically a
     * MutableState, as in the calls for bodies 0 and 6.
     */
    public EditorSuspendTask(Object receiver, Object dependency, Object extra, Object state, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.dependency = dependency;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Takes state before extra; a call whose third and fourth arguments are both typed
     * MutableState binds here as the more specific overload, as for bodies 7 and 8, so swapping
     * those two casts in create would swap the slots.
     */
    public EditorSuspendTask(Object receiver, Object dependency, MutableState state, MutableState extra, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.dependency = dependency;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every branch builds a new instance through create and runs it at once with Unit; an
        // index that create does not know makes create throw before any body runs.
        int index = this.stateIndex;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (index) {
            case 0: {
                EditorSuspendTask task = (EditorSuspendTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                EditorSuspendTask task = (EditorSuspendTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                EditorSuspendTask task = (EditorSuspendTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3:
                // Unlike the other branches, this passes the result of invokeSuspend through, so
                // the caller receives the written File or null.
                return ((EditorSuspendTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8: {
                EditorSuspendTask task = (EditorSuspendTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                EditorSuspendTask task = (EditorSuspendTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                EditorSuspendTask task = (EditorSuspendTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                EditorSuspendTask task = (EditorSuspendTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.stateIndex) {
            case 0:
                // The casts fix the slot types each body expects; arguments of the wrong type fail
                // here with a ClassCastException rather than inside the body.
                return new EditorSuspendTask((NavBackStackEntry) receiver, (NavController) dependency, (Function1) extra, (MutableState) state, completion, 0);
            case 1:
                return new EditorSuspendTask((CodeEntryViewModel) receiver, (MutableState) state, (MutableIntState) dependency, (MutableState) extra, completion);
            case 2: {
                EditorSuspendTask task = new EditorSuspendTask((String) dependency, (FrameCacheViewModel) extra, (Function0) state, completion, 2);
                // The value passed to create is kept in receiver; neither body 2 nor body 3 reads
                // it.
                task.receiver = value;
                return task;
            }
            case 3: {
                EditorSuspendTask task = new EditorSuspendTask((FrameCacheViewModel) dependency, (Context) extra, (Bitmap) state, completion, 3);
                task.receiver = value;
                return task;
            }
            case 8:
                return new EditorSuspendTask((EditDoc) receiver, (EditorViewModel) dependency, (MutableState) state, (MutableState) extra, completion, 8);
            case 6:
                return new EditorSuspendTask((String) receiver, (Function0) dependency, (GroupViewModel) extra, (ChatMediaViewModel) state, completion, 6);
            case 7:
                return new EditorSuspendTask((ChatViewModel) receiver, (ChatMediaViewModel) dependency, (MutableState) state, (MutableState) extra, completion, 7);
            default:
                throw new IllegalStateException("EditorSuspendTask has no body " + this.stateIndex);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                NavBackStackEntry entry = (NavBackStackEntry) receiver;
                // Rethrows if the coroutine is resumed with a failure; the same guard opens each
                // body.
                ResultKt.throwOnFailure(result);
                String value = (String) ((MutableState) state).getValue();
                if (value != null) {
                    // The saved key is cleared whether or not the value is passed on below, so a
                    // value that arrives after the entry has stopped being current is dropped.
                    entry.getSavedStateHandle().set("viewer_focus", null);
                    NavBackStackEntry current = ((NavController) dependency).getCurrentBackStackEntry();
                    // Only pass the value on while this entry is still the current one.
                    if (Intrinsics.areEqual(current != null ? current.getId() : null, entry.getId())) {
                        ((Function1) extra).invoke(value);
                    }
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                // Nothing changes unless the current sign-up state asks to go back to the handle.
                if (((RegisterUi) ((MutableState) state).getValue()).backToHandle) {
                    MutableStateFlow uiState = ((CodeEntryViewModel) receiver).state;
                    Object current;
                    // Compare-and-set retry loop: it rereads the flow value and tries again until
                    // no other writer replaced it in between, so a concurrent update is not
                    // overwritten by a stale copy.
                    while (!uiState.compareAndSet(current = uiState.getValue(), RegisterUi.copy$default((RegisterUi) current, null, false, null, false, 7))) {
                    }
                    AuthScreens.advanceStep((MutableIntState) dependency, (MutableState) extra, 2);
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                String json = (String) dependency;
                // A null JSON string leaves savedDoc untouched and skips the callback.
                if (json != null) {
                    Object decoded;
                    try {
                        // Any decoding error, such as malformed JSON or a shape the serializer
                        // rejects, is caught and turned into a failure result, which the next line
                        // maps to null.
                        decoded = (EditDoc) Json.Default.decodeFromString((KSerializer) EditDoc.Companion.serializer(), json);
                    } catch (Throwable e) {
                        decoded = ResultKt.createFailure(e);
                    }
                    EditDoc doc = (EditDoc) (decoded instanceof Result.Failure ? null : decoded);
                    FrameCacheViewModel viewModel = (FrameCacheViewModel) extra;
                    // Stores null both when decoding failed and when FilterUtils.isUnedited
                    // reports the document as unedited, so malformed text and an untouched
                    // document both replace any earlier saved edit with null; the callback runs in
                    // either case.
                    Object restored = doc != null && !FilterUtils.isUnedited(doc) ? doc : null;
                    viewModel.savedDoc.setValue(restored);
                    ((Function0) state).invoke();
                }
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                FrameCacheViewModel viewModel = (FrameCacheViewModel) dependency;
                Context context = (Context) extra;
                Bitmap bitmap = (Bitmap) state;
                Object saved;
                try {
                    // Any exception from here to the delete, including a failed directory lookup
                    // or file open, is caught and yields null instead of propagating.
                    File target = viewModel.cacheFile(context);
                    File parentFile = target.getParentFile();
                    if (parentFile != null) {
                        // Creates the directory tree when absent, so the stream below can open the
                        // file for the first frame.
                        parentFile.mkdirs();
                    }
                    try (FileOutputStream stream = new FileOutputStream(target)) {
                        // JPEG at quality 92 of 100; try-with-resources closes the stream even if
                        // compress throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 92, stream);
                    }
                    // The cached source copy is no longer needed once the frame is written.
                    new File(new File(new File(context.getCacheDir(), "hams-editor"), viewModel.cacheName), "source").delete();
                    saved = target;
                } catch (Throwable e) {
                    saved = ResultKt.createFailure(e);
                }
                // A failure result maps to null, so the caller cannot tell which step failed.
                File file = saved instanceof Result.Failure ? null : (File) saved;
                // The bitmap is recycled after the write attempt on both success and failure, so
                // callers must not draw or reuse it after this body runs.
                bitmap.recycle();
                return file;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                State toolState = (MutableState) state;
                // Renders again only while the ADJUST tool is active and the integer in extra is
                // 0; any other tool or value leaves the preview as it is.
                if ((Tool) toolState.getValue() == Tool.ADJUST && ((Number) ((MutableState) extra).getValue()).intValue() == 0) {
                    EditDoc doc = (EditDoc) receiver;
                    if (doc != null) {
                        EditorViewModel editorViewModel = (EditorViewModel) dependency;
                        DocumentRenderer renderer = editorViewModel.renderer;
                        if (renderer != null) {
                            ERect crop = doc.getCropValue();
                            int rotation = doc.getRotationValue();
                            boolean flip = doc.isFlipValue();
                            // Builds a change key from crop, rotation and flip; for example a
                            // rotation of 90 with flip on ends in |90|true, and the crop part is
                            // whatever the toString of ERect gives.
                            String source = crop + "|" + rotation + "|" + flip;
                            // Render again only when crop, rotation or flip changed.
                            if (!Intrinsics.areEqual(source, editorViewModel.lastSource)) {
                                // Recorded before launching, so another run with the same values
                                // while the render is in progress is skipped instead of starting a
                                // second render.
                                editorViewModel.lastSource = source;
                                BuildersKt.launch(ViewModelKt.getViewModelScope(editorViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageJobContinuation(editorViewModel, source, renderer, doc, null));
                            }
                        }
                    }
                }
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                String action = (String) receiver;
                // A null action does nothing, not even the callback; any non-null action first
                // runs the dependency callback, whatever its kind.
                if (action != null) {
                    ((Function0) dependency).invoke();
                    if (StringsKt.startsWith(action, "group|", false)) {
                        // For group|a|b the parts are group, a and b, and GroupTask receives b
                        // before a. With fewer than three parts, as in group|a, nothing is
                        // launched.
                        List parts = StringsKt.split(action, new char[]{'|'}, false, 0);
                        if (parts.size() >= 3) {
                            GroupViewModel groupViewModel = (GroupViewModel) extra;
                            String firstPart = (String) parts.get(1);
                            String secondPart = (String) parts.get(2);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(groupViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GroupTask(groupViewModel, secondPart, firstPart, null, 5));
                        }
                    } else {
                        ChatMediaViewModel media = (ChatMediaViewModel) state;
                        // Splitting with limit 0 keeps empty parts, so positions stay fixed:
                        // sticker|path||12|34 still puts 12 at index 3 and 34 at index 4.
                        List parts = StringsKt.split(action, new char[]{'|'}, false, 0);
                        // Only the first part selects the handler; an unknown kind falls to
                        // default and is ignored.
                        String kind = (String) CollectionsKt.firstOrNull(parts);
                        if (kind != null) {
                            switch (kind) {
                                case "sticker": {
                                    // A path that does not resolve to a file ends the sticker
                                    // handling with no further work.
                                    File file = media.resolveAttachmentFile((String) CollectionsKt.getOrNull(parts, 1));
                                    if (file == null) {
                                        break;
                                    }
                                    String firstText = (String) CollectionsKt.getOrNull(parts, 3);
                                    Integer firstValue;
                                    if (firstText != null) {
                                        firstValue = StringsKt.toIntOrNull(firstText);
                                    } else {
                                        firstValue = null;
                                    }
                                    String secondText = (String) CollectionsKt.getOrNull(parts, 4);
                                    Integer secondValue;
                                    if (secondText != null) {
                                        secondValue = StringsKt.toIntOrNull(secondText);
                                    } else {
                                        secondValue = null;
                                    }
                                    // Both numbers must parse as integers; for
                                    // sticker|path|cap|12|34 the job gets 12 and 34, while
                                    // sticker|path|cap|12|x deletes the resolved file instead.
                                    if (firstValue != null && secondValue != null) {
                                        String caption = (String) CollectionsKt.getOrNull(parts, 2);
                                        int first = firstValue;
                                        int second = secondValue;
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(media), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StickerAddJob(media, file, first, second, null));
                                        break;
                                    }
                                    file.delete();
                                    break;
                                }
                                case "camera": {
                                    File file = media.resolveAttachmentFile((String) CollectionsKt.getOrNull(parts, 1));
                                    if (file != null) {
                                        MutableStateFlow uiStateFlow = media.uiStateFlow;
                                        Object current;
                                        // Same compare-and-set retry loop as in body 1, updating
                                        // the attach UI state before the Entry job is launched.
                                        while (!uiStateFlow.compareAndSet(current = uiStateFlow.getValue(),
                                                AttachUi.copy((AttachUi) current, false, null, 0, false, 14))) {
                                        }
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(media), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Entry(media, file, null, 0));
                                    }
                                    break;
                                }
                                case "edit": {
                                    // The pending camera event is taken and cleared before the
                                    // file check, so it is consumed even when the result turns out
                                    // unusable.
                                    EditImage cameraEvent = media.pendingCameraEvent;
                                    media.pendingCameraEvent = null;
                                    File file = media.resolveAttachmentFile((String) CollectionsKt.getOrNull(parts, 1));
                                    if (file == null) {
                                        break;
                                    }
                                    String firstText = (String) CollectionsKt.getOrNull(parts, 3);
                                    Integer firstValue;
                                    if (firstText != null) {
                                        firstValue = StringsKt.toIntOrNull(firstText);
                                    } else {
                                        firstValue = null;
                                    }
                                    String secondText = (String) CollectionsKt.getOrNull(parts, 4);
                                    Integer secondValue;
                                    if (secondText != null) {
                                        secondValue = StringsKt.toIntOrNull(secondText);
                                    } else {
                                        secondValue = null;
                                    }
                                    // Needs a pending camera event as well as both numbers,
                                    // otherwise the resolved file is deleted; a missing caption
                                    // becomes an empty string, and the key of the event goes with
                                    // the job.
                                    if (cameraEvent != null && firstValue != null && secondValue != null) {
                                        String key = cameraEvent.key;
                                        String caption = (String) CollectionsKt.getOrNull(parts, 2);
                                        String text = caption == null ? "" : caption;
                                        int first = firstValue;
                                        int second = secondValue;
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(media), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditedImageJob(media, file, text, first, second, key, null));
                                        break;
                                    }
                                    file.delete();
                                    break;
                                }
                                case "trim": {
                                    TrimVideo previewEvent = media.pendingPreviewEvent;
                                    // Without a pending preview the trim result is ignored, and
                                    // its file is neither resolved nor deleted.
                                    if (previewEvent == null) {
                                        break;
                                    }
                                    media.pendingPreviewEvent = null;
                                    File file = media.resolveAttachmentFile((String) CollectionsKt.getOrNull(parts, 1));
                                    // True only when the third part is exactly 1; a missing or
                                    // different value gives false. The file may be null here and
                                    // is passed on as it is.
                                    boolean flag = Intrinsics.areEqual(CollectionsKt.getOrNull(parts, 2), "1");
                                    String key = previewEvent.key;
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(media), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AttachmentUpload(file, flag, key, media, previewEvent, null));
                                    break;
                                }
                                case "edit-cancel":
                                    // Only drops the pending camera event; no file is touched.
                                    media.pendingCameraEvent = null;
                                    break;
                                case "trim-cancel": {
                                    TrimVideo previewEvent = media.pendingPreviewEvent;
                                    if (previewEvent == null) {
                                        break;
                                    }
                                    media.pendingPreviewEvent = null;
                                    // Only a preview without a key gets cleanup: its owned file is
                                    // deleted, an error message containing the preview's name is
                                    // emitted and the attachment is marked done; a keyed preview
                                    // is just cleared.
                                    if (previewEvent.key == null) {
                                        File ownedFile = previewEvent.ownedFile;
                                        if (ownedFile != null) {
                                            ownedFile.delete();
                                        }
                                        media.emitError("\u0644\u0645 \u064a\u064f\u0631\u0641\u0642 \u00ab" + previewEvent.name + "\u00bb \u2014 " + "\u0623\u0643\u0628\u0631 \u0645\u0646 " + 32 + " \u0645\u064a\u063a\u0627\u0628\u0627\u064a\u062a");
                                        media.onAttachmentDone();
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
                return unit;
            }
            case 7: {
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                ResultKt.throwOnFailure(result);
                State uiState = (MutableState) state;
                // All changes happen only when sending is not allowed; otherwise the body does
                // nothing.
                if (!((ChatUiState) uiState.getValue()).canSend) {
                    chatViewModel.clearSelection();
                    // The state is read again here, after clearSelection, and the draft is cleared
                    // only while an edit is in progress.
                    if (((ChatUiState) uiState.getValue()).editing != null) {
                        chatViewModel.clearDraft();
                    }
                    ChatComponents.setFlag((MutableState) extra, false);
                    ((ChatMediaViewModel) dependency).setGroupMode(false);
                }
                return unit;
            }
            default:
                // Same guard as in create for an index that has no body.
                throw new IllegalStateException("EditorSuspendTask has no body " + index);
        }
    }
}
