package app.navigation;


import androidx.lifecycle.ViewModelKt;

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

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Several suspend lambda bodies merged into one class; {@link #stateIndex} picks the body that runs.
 * The bodies that nothing in the program builds, whose names exist nowhere, are gone: 1 (with its
 * constructor) to 7, and 9, the text field's own pointer handling that the library runs itself.
 */
public final class EditorSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stateIndex;
    public Object receiver;
    public final Object state;
    public final Object dependency;
    public final Object extra;

    public EditorSuspendTask(Object dependency, Object extra, Object state, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.dependency = dependency;
        this.extra = extra;
        this.state = state;
    }

    public EditorSuspendTask(Object receiver, Object dependency, Object extra, Object state, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.dependency = dependency;
        this.extra = extra;
        this.state = state;
    }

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
            case 8: {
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
                return new EditorSuspendTask((NavBackStackEntry) receiver, (NavController) dependency, (Function1) extra, (MutableState) state, completion, 0);
            case 8:
                return new EditorSuspendTask((EditDoc) receiver, (EditorViewModel) dependency, (MutableState) state, (MutableState) extra, completion, 8);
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
                ResultKt.throwOnFailure(result);
                String value = (String) ((MutableState) state).getValue();
                if (value != null) {
                    entry.getSavedStateHandle().set("viewer_focus", null);
                    NavBackStackEntry current = ((NavController) dependency).getCurrentBackStackEntry();
                    // Only pass the value on while this entry is still the current one.
                    if (Intrinsics.areEqual(current != null ? current.getId() : null, entry.getId())) {
                        ((Function1) extra).invoke(value);
                    }
                }
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                State toolState = (MutableState) state;
                if ((Tool) toolState.getValue() == Tool.ADJUST && ((Number) ((MutableState) extra).getValue()).intValue() == 0) {
                    EditDoc doc = (EditDoc) receiver;
                    if (doc != null) {
                        EditorViewModel editorViewModel = (EditorViewModel) dependency;
                        DocumentRenderer renderer = editorViewModel.renderer;
                        if (renderer != null) {
                            ERect crop = doc.getCropValue();
                            int rotation = doc.getRotationValue();
                            boolean flip = doc.isFlipValue();
                            String source = crop + "|" + rotation + "|" + flip;
                            // Render again only when crop, rotation or flip changed.
                            if (!Intrinsics.areEqual(source, editorViewModel.lastSource)) {
                                editorViewModel.lastSource = source;
                                BuildersKt.launch(ViewModelKt.getViewModelScope(editorViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageJobContinuation(editorViewModel, source, renderer, doc, null));
                            }
                        }
                    }
                }
                return unit;
            }
            default:
                throw new IllegalStateException("EditorSuspendTask has no body " + index);
        }
    }
}
