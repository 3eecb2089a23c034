/*
 * Holds one editing session. From the navigation arguments it works out the preset, the starting
 * tool and the session id, and it places the session's files under the cache directory. It
 * publishes the UI state, the render result and the overlay map as read-only StateFlows backed by
 * mutable ones, and loading starts from the constructor. Each edit goes through pushDoc, which
 * updates the undo History, refreshes the UI state and starts a render. finishEditing and
 * onCleared end the session. onCleared deletes the session directory only when loadStarted is set
 * and the session is not restored; in this class, finishEditing is what sets loadStarted.
 */
package image.editor;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.chat2.ImageCompressor;
import app.chat2.Entry;
import app.dialog.IconSwitchFunction;
import app.util2.AppHelpers;
import editor.EditDoc;
import editor.EditorMode;
import editor.History;
import editor.OutputSpec;
import editor.Preset;
import editor.Ratio;
import editor.RatioPresets;
import editor.Tool;
import app.render.DocumentRenderer;
import app.render.RenderResult;

import java.io.File;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlin.io.FilesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.json.JsonKt;

public final class EditorViewModel extends ViewModel {
    /**
     * Accepts 6 to 64 letters, digits, underscores or hyphens. For example, "abc_12" matches,
     * while "abc" is too short and "a/b123" has a slash.
     */
    public static final Regex SESSION_PATTERN = new Regex("^[A-Za-z0-9_-]{6,64}$");
    public final Json idSource;
    /** idSource under the name the session loader reads it by (the document's Json). */
    public final Json backgroundSaver;
    public final Preset config;
    public final Tool initialTool;
    public final Context context;
    /** The application context, under the name the session loader reads it by. */
    public final Context appContext;
    public final SavedStateHandle savedState;
    public final boolean isNewSession;
    public final String editorSession;
    public final boolean isRestored;
    public final File editorCacheDir;
    public final File sessionDir;
    public final File sourceFile;
    public final File stateFile;
    public final File committedFile;
    /**
     * Each mutable flow here is paired with a read-only view of it that is handed to observers.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    public final MutableStateFlow resultFlow;
    public final StateFlow result;
    public final CoroutineDispatcher dispatcher;
    public final MutableStateFlow overlayFlow;
    public final StateFlow overlay;
    /**
     * sessionJob is cancelled in onCleared. renderJob is replaced by each startRender and
     * cancelled by finishEditing.
     */
    public Job sessionJob;
    public Job renderJob;
    public DocumentRenderer renderer;
    public String lastSource;
    public String pendingSource;
    public EditDoc pendingDoc;
    /**
     * Null until a document is loaded. updateState and pushDoc both return early while it is null.
     */
    public History history;
    public EditDoc savedDoc;
    /**
     * finishEditing uses this as a once-only guard, and onCleared deletes the session directory
     * only when it is set.
     */
    public boolean loadStarted;
    /** The key of the base render last asked for (PreviewUpdater), so a repeated request is dropped while it runs. */
    public String requestedPreviewKey;
    /** The base render running, if any; a newer request cancels it. */
    public Job previewJob;

    public EditorViewModel(Context context, SavedStateHandle savedStateHandle) {
        this.context = context;
        this.appContext = this.context;
        this.savedState = savedStateHandle;
        // An unknown or missing preset name falls back to the avatar preset.
        EditorMode editorMode;
        try {
            String presetName = (String) savedStateHandle.get("preset");
            editorMode = EditorMode.valueOf(presetName == null ? "AVATAR" : presetName);
        } catch (Throwable e) {
            editorMode = EditorMode.AVATAR;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // Width divided by height, with a height below 1 treated as 1 so there is no division by
        // zero. A 1080 by 2400 screen gives 0.45.
        float screenRatio = widthPixels / (heightPixels < 1 ? 1 : heightPixels);
        Map emptyMap = MapsKt.emptyMap();
        Preset preset;
        // Chooses the preset by the EditorMode ordinal. Modes 0 and 1 share one preset whose title
        // depends on whether the mode is AVATAR. Any ordinal past 6 throws
        // NoWhenBranchMatchedException.
        switch (editorMode.ordinal()) {
            case 0:
            case 1:
                preset = new Preset(editorMode, (editorMode == EditorMode.AVATAR ? "صورة الحساب" : "صورة المجموعة"), CollectionsKt.listOf(new Tool[]{Tool.CROP, Tool.ADJUST}), Tool.CROP, true, CollectionsKt.listOf(RatioPresets.SQUARE), new OutputSpec(256, 86, 86000L, false), true, emptyMap);
                break;
            case 2:
                preset = new Preset(editorMode, "تحرير الصورة", RatioPresets.DEFAULT_TOOLS, null, false, CollectionsKt.listOf(new Ratio[]{RatioPresets.FREE, RatioPresets.ORIGINAL, RatioPresets.SQUARE, RatioPresets.TALL, RatioPresets.WIDE}), new OutputSpec(1600, 82, 33554432L, false), false, emptyMap);
                break;
            case 3:
                preset = new Preset(editorMode, "تحرير الصورة", RatioPresets.DEFAULT_TOOLS, null, false, CollectionsKt.listOf(new Ratio[]{RatioPresets.FREE, RatioPresets.ORIGINAL, RatioPresets.STORY, RatioPresets.SQUARE, RatioPresets.TALL}), new OutputSpec(1600, 82, 8388608L, false), false, emptyMap);
                break;
            case 4:
                // The screen ratio goes through AppHelpers.coerceIn with 0.25 and 4 as bounds. It
                // then becomes the "screen" Ratio, which is the first ratio of this preset.
                Float screenAspect = AppHelpers.coerceIn(screenRatio, 0.25F, 4.0F);
                preset = new Preset(editorMode, "خلفية المحادثة", CollectionsKt.listOf(new Tool[]{Tool.CROP, Tool.ADJUST}), Tool.CROP, false, CollectionsKt.listOf(new Ratio[]{new Ratio("screen", "الشاشة", screenAspect), RatioPresets.ORIGINAL, RatioPresets.TALL, RatioPresets.SQUARE}), new OutputSpec(1440, 85, 6291456L, false), true, emptyMap);
                break;
            case 5:
                preset = new Preset(editorMode, "ملصق جديد", CollectionsKt.listOf(new Tool[]{Tool.CROP, Tool.DRAW, Tool.TEXT, Tool.EMOJI}), Tool.CROP, false, CollectionsKt.listOf(new Ratio[]{RatioPresets.SQUARE, RatioPresets.ORIGINAL, RatioPresets.FREE}), new OutputSpec(512, 90, 12582912L, true), true, emptyMap);
                break;
            case 6:
                Map labels = MapsKt.mapOf(new Pair[]{new Pair(Tool.CROP, "الإطار"), new Pair(Tool.ADJUST, "ألوان")});
                preset = new Preset(editorMode, "تحرير الفيديو", CollectionsKt.listOf(new Tool[]{Tool.CROP, Tool.TEXT, Tool.EMOJI, Tool.DRAW, Tool.ADJUST}), null, false, CollectionsKt.listOf(new Ratio[]{RatioPresets.ORIGINAL, RatioPresets.STORY, RatioPresets.SQUARE, RatioPresets.TALL, RatioPresets.WIDE}), new OutputSpec(1600, 82, 33554432L, false), false, labels);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.config = preset;
        // The requested tool is only kept when the preset offers it.
        String toolName = (String) this.savedState.get("tool");
        Tool tool = null;
        if (toolName != null) {
            // Scans by exact name instead of using valueOf, so an unknown name leaves tool null
            // rather than throwing.
            for (Tool candidate : Tool.values()) {
                if (candidate.name().equals(toolName)) {
                    tool = candidate;
                    break;
                }
            }
            if (tool != null && !this.config.tools.contains(tool)) {
                tool = null;
            }
        }
        this.initialTool = tool;
        String session = (String) this.savedState.get("session");
        // A session argument that is missing or fails SESSION_PATTERN is treated as absent.
        if (session == null || !SESSION_PATTERN.matches(session)) {
            session = null;
        }
        // isNewSession is false whenever saved state already holds an id, and that id is then
        // reused as it is.
        this.isNewSession = this.savedState.get("editor-session") == null;
        String sessionId = (String) this.savedState.get("editor-session");
        if (sessionId == null) {
            if (session == null) {
                // New id from the current time, a running counter and a random suffix.
                long currentTimeMillis = System.currentTimeMillis();
                // Base 36 keeps the id short. For example, 1000 ms becomes "rs", since 27 * 36 +
                // 28 = 1000.
                String timePart = Long.toString(currentTimeMillis, 36);
                int counter = AppHelpers.traceCount++;
                String counterPart = Integer.toString(counter, 36);
                IntRange range = new IntRange(0, 9999);
                sessionId = "l" + timePart + counterPart + AppHelpers.firstOrNoSuchElement(range);
            } else {
                sessionId = session;
            }
            // Storing the id means any later view model built over the same saved state reuses it
            // instead of making a new one.
            this.savedState.set("editor-session", sessionId);
        }
        this.editorSession = sessionId;
        // The session counts as restored only when a valid session argument equals the id in use.
        // That happens when the id was adopted just above or when saved state already held the
        // same id.
        this.isRestored = session != null && session.equals(this.editorSession);
        File cacheDir = context.getCacheDir();
        this.editorCacheDir = new File(cacheDir, "hams-editor");
        this.sessionDir = new File(this.editorCacheDir, this.editorSession);
        this.sourceFile = new File(this.sessionDir, "source");
        this.stateFile = new File(this.sessionDir, "state.json");
        this.committedFile = new File(this.sessionDir, "committed.json");
        this.idSource = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new IconSwitchFunction(19));
        this.backgroundSaver = this.idSource;
        // The UI starts in LOADING, with no document and with both undo and redo off.
        this.stateFlow = StateFlowKt.MutableStateFlow(new EditorUiState(LoadStatus.LOADING, null, null, false, false, false, null));
        this.state = FlowKt.asStateFlow(this.stateFlow);
        this.resultFlow = StateFlowKt.MutableStateFlow(null);
        this.result = FlowKt.asStateFlow(this.resultFlow);
        // A view of the Default pool that runs at most one task at a time, so work sent to it runs
        // in series.
        this.dispatcher = Dispatchers.getDefault().limitedParallelism(1, null);
        String source = (String) this.savedState.get("src");
        Uri uri = source != null ? Uri.parse(source) : null;
        // Loading starts at once in viewModelScope with the parsed src uri, or with null when
        // there is no src argument.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Entry(this, uri, null, 14));
        this.overlayFlow = StateFlowKt.MutableStateFlow(emptyMap);
        this.overlay = FlowKt.asStateFlow(this.overlayFlow);
    }

    public final void updateState() {
        History history = this.history;
        if (history == null) {
            return;
        }
        MutableStateFlow mutableStateFlow = this.stateFlow;
        // Compare-and-set loop. If another thread changes the state between the read and the
        // write, the value is read again and the copy rebuilt, so no concurrent update is lost.
        while (true) {
            Object value = mutableStateFlow.getValue();
            EditorUiState editorUiState = (EditorUiState) value;
            // An uncommitted draft is shown in place of the history's present document.
            EditDoc editDoc = this.pendingDoc;
            if (editDoc == null) {
                editDoc = (EditDoc) history.present;
            }
            // Undo is available when past is not empty, and redo when future is not empty.
            if (mutableStateFlow.compareAndSet(value, EditorUiState.copy$default(editorUiState, null, null, editDoc, !history.past.isEmpty(), !history.future.isEmpty(), false, null, 99))) {
                return;
            }
        }
    }

    public final void setStatusMessage(String message) {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // The same retry loop as updateState; here it writes only the new message.
            if (mutableStateFlow.compareAndSet(value, EditorUiState.copy$default((EditorUiState) value, null, null, null, false, false, false, message, 63))) {
                return;
            }
        }
    }

    public final void pushDoc(EditDoc editDoc) {
        History history = this.history;
        if (history == null) {
            return;
        }
        // The draft is dropped because the pushed document replaces it.
        this.pendingDoc = null;
        Object present = history.present;
        // At most 60 earlier documents are kept for undo.
        this.history = editDoc != present ? new History(CollectionsKt.takeLast(CollectionsKt.plus(history.past, present), 60), editDoc, EmptyList.INSTANCE) : history;
        updateState();
        startRender(editDoc);
    }

    public final void startRender(EditDoc editDoc) {
        Job job = this.renderJob;
        if (job != null) {
            // Cancelling the previous job leaves only the latest document's job running.
            job.cancel(null);
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // Runs StateSaveJob with this document on the Default dispatcher.
        this.renderJob = BuildersKt.launch(viewModelScope, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new StateSaveJob(this, editDoc, null, 2));
    }

    public final void finishEditing() {
        if (this.loadStarted) {
            return;
        }
        // The flag is set first, so a second call, such as reset after the editor closes, does
        // nothing.
        this.loadStarted = true;
        Job job = this.renderJob;
        if (job != null) {
            job.cancel(null);
        }
        // A restored session stops here, so ImageCompressor is not launched for its directory.
        if (this.isRestored) {
            return;
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(viewModelScope, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageCompressor(this.sessionDir, null, 1));
    }

    /**
     * True when the document in the editor (an uncommitted draft first, else the history's present)
     * differs from the one last saved; false before a document is loaded.
     */
    public final boolean getHasUnsavedChanges() {
        EditDoc doc = this.pendingDoc;
        if (doc == null) {
            History history = this.history;
            doc = history != null ? (EditDoc) history.present : null;
        }
        return doc != null && !doc.equals(this.savedDoc);
    }

    /** Ends the session once its document went out: the same clean-up as closing the editor. */
    public final void reset() {
        finishEditing();
    }

    @Override
    public final void onCleared() {
        Job job = this.sessionJob;
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlow resultFlow = this.resultFlow;
        // The held result is recycled, and then the flow is set to null so observers no longer see
        // it.
        RenderResult renderResultValue = (RenderResult) resultFlow.getValue();
        if (renderResultValue != null) {
            renderResultValue.recycle();
        }
        resultFlow.setValue(null);
        DocumentRenderer documentRenderer = this.renderer;
        if (documentRenderer != null) {
            // The renderer is released and the field cleared, so nothing reaches it after this
            // point.
            documentRenderer.release();
        }
        this.renderer = null;
        // A session directory is deleted only after finishEditing has run for a session that was
        // not restored. A restored session's files stay in place.
        if (!this.loadStarted || this.isRestored) {
            return;
        }
        FilesKt.deleteRecursively(this.sessionDir);
    }
}
