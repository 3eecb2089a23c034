/*
 * Runs a read-then-delete of one file path as a two-argument suspend block. invoke takes a
 * coroutine scope and a completion continuation and calls create. create makes a fresh instance
 * with the same kind and path and stores the scope in receiver. invokeSuspend then does the work
 * on that fresh instance and hands back the file's bytes or null.
 */
package app.ui2;

import app.util4.AppUtilsKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.io.File;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend block whose body is chosen by kind. Kinds 0 and 1 read the bytes of the file
 * at path (FilesKt.readBytes) and then delete it. The preference writes of kinds 2 and 3 (the
 * cookies and whisper-audience keys), which nothing in the program builds, are gone. No branch
 * suspends.
 */
public final class FileDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in invoke, create and invokeSuspend; only 0 and 1 are handled, and any
     * other value makes each of those three methods throw IllegalStateException.
     */
    public final int kind;
    public final String path;
    /**
     * Set by create on each new instance; invokeSuspend reads it back as a CoroutineScope.
     */
    public Object receiver;

    public FileDeleteCoroutine(int kind, Continuation completion, String path) {
        // Arity 2 tells SuspendLambda that this block takes two arguments, matching Function2.
        super(2, completion);

        this.kind = kind;
        this.path = path;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {

        switch (this.kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope)obj1;
                // Work runs on a new instance built by create, bound to the continuation in obj2,
                // so each call gets its own continuation rather than reusing this object.
                FileDeleteCoroutine continuation = (FileDeleteCoroutine)create(scope, (Continuation)obj2);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            case 1:
                CoroutineScope scope1 = (CoroutineScope)obj1;
                FileDeleteCoroutine continuation1 = (FileDeleteCoroutine) create(scope1, (Continuation)obj2);
                Unit unit1 = Unit.INSTANCE;
                // Kind 1 goes through the same create-then-invokeSuspend path as kind 0.
                return continuation1.invokeSuspend(unit1);
            default:
                throw new IllegalStateException("FileDeleteCoroutine has no kind " + this.kind);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {

        switch (this.kind) {
            case 0:
                // The copy keeps this.path, so every instance made from one original works on the
                // same file.
                FileDeleteCoroutine continuation = new FileDeleteCoroutine(0, completion, this.path);
                continuation.receiver = obj;
                return continuation;
            case 1:
                FileDeleteCoroutine continuation1 = new FileDeleteCoroutine(1, completion, this.path);
                continuation1.receiver = obj;
                return continuation1;
            default:
                throw new IllegalStateException("FileDeleteCoroutine has no kind " + this.kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object reported;
        CoroutineSingletons coroutineSingletons;

        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope)this.receiver;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This check sits before the try block, so anything it throws reaches the caller
                // instead of being turned into a null result.
                AppUtilsKt.throwIfFailure(obj);
                // Reads the file, then deletes it; yields null if that fails.
                try {
                    File file = new File(this.path);
                    // On success reported is the byte array; a 3-byte file yields a byte[3] even
                    // if the following delete fails, because delete's boolean result is ignored.
                    reported = FilesKt.readBytes(file);
                    // Deletion runs only after FilesKt.readBytes returns; if that call throws, the file is
                    // left in place.
                    new File(this.path).delete();
                } catch (Throwable th) {
                    reported = AppUtilsKt.toFailure(th);
                }

                // A missing path makes readBytes throw FileNotFoundException, which the catch
                // turns into a null result.
                return !(reported instanceof Failure) ? reported : null;
            case 1:
                CoroutineScope coroutineScope1 = (CoroutineScope)this.receiver;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(obj);
                try {
                    File file1 = new File(this.path);
                    reported = FilesKt.readBytes(file1);
                    // Same read-then-delete as kind 0, so the two kinds differ only in number, not
                    // behaviour.
                    new File(this.path).delete();
                } catch (Throwable th1) {
                    reported = AppUtilsKt.toFailure(th1);
                }

                return !(reported instanceof Failure) ? reported : null;
            default:
                throw new IllegalStateException("FileDeleteCoroutine has no kind " + this.kind);
        }
    }
}
