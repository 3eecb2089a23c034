/*
 * A coroutine body with two jobs on one file. Variant 0 opens the file as a PdfRendererHolder. Any
 * other variant decodes the file as a downscaled bitmap and turns it into a value with
 * HashUtil.fromBitmap. Each run goes through invoke, which uses create to build a fresh copy bound
 * to the scope and then starts it with invokeSuspend. Neither branch suspends, so the result comes
 * back directly instead of COROUTINE_SUSPENDED.
 */
package app.ui4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import app.util.HashUtil;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PdfOpenCoroutine extends SuspendLambda implements Function2 {
    public final File $file;
    public final int variant;
    public Object scope;

    public PdfOpenCoroutine(File file, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$file = file;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are the same; the variant reaches the new copy through create.
        switch (this.variant) {
            case 0:
                return ((PdfOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PdfOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The copy keeps this file and variant and stores the given scope object. The
                // receiver itself is never run.
                PdfOpenCoroutine pdfOpenCoroutine = new PdfOpenCoroutine(this.$file, continuation, 0);
                pdfOpenCoroutine.scope = obj;
                return pdfOpenCoroutine;
            default:
                PdfOpenCoroutine pdfOpenCoroutine2 = new PdfOpenCoroutine(this.$file, continuation, 1);
                pdfOpenCoroutine2.scope = obj;
                return pdfOpenCoroutine2;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure; invoke always passes Unit.
                ResultKt.throwOnFailure(obj);
                Object fileOpen;
                try {
                    // Once the holder is built it owns the descriptor. Only a failure during
                    // construction closes it.
                    fileOpen = PdfRendererHolder.openFile(this.$file);
                } catch (Throwable th) {
                    // A thrown error becomes a failure value from createFailure, and either the
                    // holder or that failure is passed to the object returned below.
                    fileOpen = ResultKt.createFailure(th);
                }
                return new bh.o_2(fileOpen);
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Object decodeFile;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 8 keeps every eighth pixel in each dimension. For example,
                    // a 4000 x 3000 image decodes as 500 x 375, about 1/64 of the pixels.
                    options.inSampleSize = 8;
                    Bitmap bitmap = BitmapFactory.decodeFile(this.$file.getPath(), options);
                    // decodeFile returns null when the file cannot be decoded, and the result is
                    // then null as well.
                    if (bitmap != null) {
                        decodeFile = HashUtil.fromBitmap(bitmap);
                        // The bitmap is recycled only after fromBitmap has finished reading it.
                        bitmap.recycle();
                    } else {
                        decodeFile = null;
                    }
                } catch (Throwable th) {
                    decodeFile = ResultKt.createFailure(th);
                }
                // A caught failure is turned into null, so callers see null both for undecodable
                // files and for errors.
                return !(decodeFile instanceof Result.Failure) ? decodeFile : null;
        }
    }
}
