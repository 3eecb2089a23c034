/*
 * Runs one of two suspending jobs on a content Uri, using the Context held by SessionsViewModel.
 * Kind 0 returns the Bitmap that SettingsScreenKt.loadScaledBitmap gives for the argument 360.
 * Kind 1 loads with 1280 and returns the image as Base64 JPEG text, or null. As a coroutine body,
 * invoke first builds a fresh instance through create, carrying over the view model, Uri and kind.
 * It then runs invokeSuspend on that instance with Unit, so each launch works on its own copy.
 */
package app.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageEncodeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final SessionsViewModel viewModel;
    public final Uri uri;

    public ImageEncodeTask(SessionsViewModel viewModel, Uri uri, Continuation continuation, int kind) {
        // The 2 is the arity passed to the coroutine base class, matching the two arguments of
        // Function2.
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return switch (kind) {
            case 0 -> ((ImageEncodeTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default -> ((ImageEncodeTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        Uri uri = this.uri;
        return switch (kind) {
            case 0 -> new ImageEncodeTask(this.viewModel, uri, continuation, 0);
            default -> new ImageEncodeTask(this.viewModel, uri, continuation, 1);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return switch (kind) {
            case 0 -> {
                CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result carries a failure. There is no suspension point
                // after this, so the value is returned straight away.
                ResultKt.throwOnFailure(result);
                SessionsViewModel viewModel = this.viewModel;
                yield SettingsScreenKt.loadScaledBitmap(viewModel.context, this.uri, 360);
            }
            default -> {
                CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Context context = this.viewModel.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Uri uri = this.uri;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Bitmap scaledBitmap = SettingsScreenKt.loadScaledBitmap(context, uri, 1280);
                // A null bitmap from the loader ends the task with null before any encoding is
                // tried.
                if (scaledBitmap == null) {
                    yield null;
                }
                // Lower the JPEG quality step by step until the encoded image fits the size limit.
                int[] qualities = {82, 70, 55};
                for (int quality : qualities) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                    // Stops at the first quality whose JPEG is at most 1,400,000 bytes. For
                    // example, 1,600,000 bytes at 82 and 1,200,000 at 70 returns the 70 encoding.
                    // Flag 2 is Base64.NO_WRAP, so the text has no line breaks.
                    if (stream.size() <= 1400000) {
                        String encodeToString = Base64.encodeToString(stream.toByteArray(), 2);
                        yield encodeToString;
                    }
                }
                // Reached when even quality 55 exceeds the limit, so callers get null just as when
                // no bitmap loads.
                yield null;
            }
        };
    }

}
