/*
 * Coroutine that serializes an EditDoc with the view model's idSource encoder and writes it to
 * disk as UTF-8 text. invoke builds a fresh copy through create, which stores the scope argument
 * in L$0, then runs the copy's body once. Kinds 0 and 1 return the outcome through
 * Results.boxResult, as Unit or as a failure built from any Throwable thrown by the write. Kind 2
 * returns Unit. No body suspends, so each write completes within a single call.
 */
package image.editor;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import kotlin.ResultKt;
import editor.EditDoc;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with three variants. Kinds 0 and 1 write the serialized document to
 * `committedFile`. Kind 2 writes `stateFile` through a temporary part file.
 */
public final class StateSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create; invokeSuspend does not read it.
     */
    public Object L$0;
    public final int kind;
    public final EditorViewModel viewModel;
    public final EditDoc doc;

    public StateSaveJob(EditorViewModel viewModel, EditDoc doc, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.doc = doc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Kinds 0 and 1 return what invokeSuspend returns, while the default branch discards it
        // and returns Unit.
        switch (kind) {
            case 0:
                return ((StateSaveJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateSaveJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    StateSaveJob job = (StateSaveJob) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    StateSaveJob job = new StateSaveJob(viewModel, doc, continuation, 0);
                    job.L$0 = obj;
                    return job;
                }
            case 1:
                {
                    StateSaveJob job = new StateSaveJob(viewModel, doc, continuation, 1);
                    job.L$0 = obj;
                    return job;
                }
            default:
                {
                    StateSaveJob job = new StateSaveJob(viewModel, doc, continuation, 2);
                    job.L$0 = obj;
                    return job;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = Unit.INSTANCE;
        EditDoc doc = this.doc;
        EditorViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A coroutine resumed with a failure rethrows here, before anything is
                    // written. This call is outside the try, so such a failure is not turned into
                    // a result value.
                    ResultKt.throwOnFailure(obj);
                    try {
                        FilesKt.writeText(viewModel.committedFile,
                                viewModel.idSource.encodeToString((KSerializer) EditDoc.Companion.serializer(), doc), Charsets.UTF_8);
                    } catch (Throwable e) {
                        // A failure from serializing or writing replaces Unit with a failure
                        // value, so the caller receives the outcome instead of the coroutine
                        // throwing.
                        result = ResultKt.createFailure(e);
                    }
                    return Results.boxResult(result);
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    try {
                        FilesKt.writeText(viewModel.committedFile,
                                viewModel.idSource.encodeToString((KSerializer) EditDoc.Companion.serializer(), doc), Charsets.UTF_8);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    return Results.boxResult(result);
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    File sessionDir = viewModel.sessionDir;
                    try {
                        File stateFile = viewModel.stateFile;
                        // The session directory must exist before the part file is created inside
                        // it. The result of mkdirs is ignored, so a directory that already exists
                        // is fine.
                        sessionDir.mkdirs();
                        // write to a temporary file first, then move it over the state file
                        File partFile = new File(sessionDir, "state.part");
                        FilesKt.writeText(partFile, viewModel.idSource.encodeToString((KSerializer) EditDoc.Companion.serializer(), doc), Charsets.UTF_8);
                        // File.renameTo can fail when the target already exists on some platforms.
                        // In that case the old state file is deleted and the rename retried.
                        // Because the rename happens only after writeText finishes, a failure
                        // while writing leaves the existing state file untouched.
                        if (!partFile.renameTo(stateFile)) {
                            stateFile.delete();
                            partFile.renameTo(stateFile);
                        }
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    return result;
                }
        }
    }
}
