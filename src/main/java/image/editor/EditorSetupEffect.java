/*
 * A one-shot coroutine body that runs the editor's opening steps against the view model and the
 * shared Compose states. invoke builds a fresh copy through create with the given continuation,
 * runs its body at once and returns Unit; the body never suspends. The warningShown state acts as
 * the guard. Once it is true, later runs do nothing, so the opening message and the tool pick
 * happen at most once while it stays true.
 */
package image.editor;

import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import editor.EditDoc;
import editor.EditorMode;
import editor.Preset;
import editor.Tool;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EditorSetupEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preset config;
    public final MutableState panelState;
    public final MutableState warningShown;
    public final EditorViewModel editor;
    public final MutableState dirtyState;
    public final MutableState draftState;
    public final boolean isActive;
    public final EditDoc startDoc;
    public final MutableState toolState;
    public final MutableState frameState;
    public final MutableState flagState;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EditorSetupEffect editorSetupEffect = (EditorSetupEffect) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        editorSetupEffect.invokeSuspend(unit);
        return unit;
    }

    public EditorSetupEffect(EditorViewModel editorViewModel, boolean isActive, Preset preset, MutableState warningShown, MutableState dirtyState, MutableState draftState, EditDoc editDoc, MutableState toolState, MutableState panelState, MutableState frameState, MutableState flagState, Continuation continuation) {
        super(2, continuation);
        this.editor = editorViewModel;
        this.isActive = isActive;
        this.config = preset;
        this.warningShown = warningShown;
        this.dirtyState = dirtyState;
        this.draftState = draftState;
        this.startDoc = editDoc;
        this.toolState = toolState;
        this.panelState = panelState;
        this.frameState = frameState;
        this.flagState = flagState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any state is
        // touched.
        ResultKt.throwOnFailure(result);
        EditorViewModel editorViewModel = this.editor;
        Tool tool = editorViewModel.initialTool;
        if (this.isActive && !((Boolean) this.warningShown.getValue()).booleanValue()) {
            // The flag is set before the message and the tool pick, so any later run finds it set
            // and skips them.
            this.warningShown.setValue(Boolean.TRUE);
            // Only the video preset shows the status message.
            if (this.config.id == EditorMode.VIDEO) {
                editorViewModel.setStatusMessage("ما تضيفه هنا يظهر على المقطع كلّه");
            }
            if (tool != null) {
                // Passes every captured state and the initial tool to
                // EditorComposables.selectTool. When the arguments named no tool the preset
                // offers, this step is skipped.
                EditorComposables.selectTool(this.isActive, editorViewModel, this.config, this.dirtyState, this.draftState, this.startDoc, this.toolState, this.panelState, this.frameState, this.flagState, tool);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EditorSetupEffect editorSetupEffect = new EditorSetupEffect(this.editor, this.isActive, this.config, this.warningShown, this.dirtyState, this.draftState, this.startDoc, this.toolState, this.panelState, this.frameState, this.flagState, continuation);
        return editorSetupEffect;
    }
}
