/*
 * Runs one of three coroutine bodies, selected by the kind field that each constructor fixes at 0,
 * 1 or 2. invoke calls create to copy the captured fields into a fresh instance and then runs
 * invokeSuspend on that copy. create must therefore carry every field across, because
 * invokeSuspend reads only the copy. Kind 0 clears an image error state and increments a counter.
 * Kind 1 reads a cached file or downloads an image, then decodes a downsampled Bitmap. Kind 2
 * resets three states when the flag is false.
 */
package app.ui4;

import kotlin.io.CloseableKt;
import android.graphics.BitmapFactory;
import app.media6.CacheFileFilter;
import app.media6.DownloadStatus;
import app.media6.MediaCache2;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import coil3.compose.AsyncImagePainter;
import kotlin.io.FilesKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.ResultKt;
import app.chat2.ChatComponents;
import kotlin.text.StringsKt;

/**
 * Coroutine body with three variants chosen by kind. Kind 0 resets state after a download check,
 * kind 1 loads a poster bitmap, and any other kind clears viewer state: with the flag false (the
 * chat screen's group permission lost) it empties the first state and turns the other two off.
 */
public final class PosterLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by the constructors, to 0, 1 or 2. invoke, create and invokeSuspend all switch on
     * it, and kind 2 falls into their default branches.
     */
    public final int kind;
    /**
     * For kind 1, true selects the poster cache name and the poster URL. False selects a filtered
     * directory lookup and the plain file URL.
     */
    public final boolean flag;
    /**
     * Holds the image state for kind 0, the cache for kind 1, or the first state to clear for kind
     * 2.
     */
    public final Object primary;
    /**
     * Holds the counter state for kind 0, the server id for kind 1, or the second state for kind
     * 2.
     */
    public final Object secondary;
    /**
     * Not final, because create assigns it after construction for kind 1. Kind 0 keeps the
     * DownloadStatus here and kind 2 keeps the third state.
     */
    public Object extra;

    public PosterLoader(boolean z, DownloadStatus status, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.flag = z;
        this.extra = status;
        this.primary = mutableState;
        this.secondary = mutableState2;
    }

    public PosterLoader(boolean z, MediaCache2 mediaCache2, String serverId, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.flag = z;
        this.primary = mediaCache2;
        this.secondary = serverId;
    }

    public PosterLoader(boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.flag = z;
        this.primary = mutableState;
        this.secondary = mutableState2;
        this.extra = mutableState3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        Continuation continuation = (Continuation) p1;
        // Kinds 0 and 2 discard invokeSuspend's return value and report Unit. Kind 1 returns its
        // Bitmap, or null, directly as the coroutine result.
        switch (kind) {
            case 0: {
                PosterLoader cVar = (PosterLoader) create(scope, continuation);
                Unit jVar = Unit.INSTANCE;
                cVar.invokeSuspend(jVar);
                return jVar;
            }
            case 1:
                return ((PosterLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default: {
                PosterLoader cVar = (PosterLoader) create(scope, continuation);
                Unit jVar = Unit.INSTANCE;
                cVar.invokeSuspend(jVar);
                return jVar;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each branch rebuilds through the matching constructor, so the copy gets the same kind.
        // Only kind 1 keeps the value argument, which is the scope when create is reached from
        // invoke.
        switch (kind) {
            case 0:
                return new PosterLoader(flag, (DownloadStatus) extra, (MutableState) primary, (MutableState) secondary, continuation);
            case 1: {
                PosterLoader cVar = new PosterLoader(flag, (MediaCache2) primary, (String) secondary, continuation);
                cVar.extra = value;
                return cVar;
            }
            default:
                return new PosterLoader(flag, (MutableState) primary, (MutableState) secondary, (MutableState) extra, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int i = kind;
        // Starts at 1, meaning no downsampling, and is only ever doubled in kind 1.
        int sampleSize = 1;
        Unit jVar = Unit.INSTANCE;
        Object secondaryValue = secondary;
        // Stays null unless kind 1 decodes a bitmap, so any failed lookup, fetch or decode returns
        // null.
        Object result = null;
        Object primaryValue = primary;
        boolean z = flag;
        switch (i) {
            case 0: {
                MutableState counter = (MutableState) secondaryValue;
                MutableState state = (MutableState) primaryValue;
                // Rethrows if the coroutine was resumed with a failure, before any state is
                // touched.
                ResultKt.throwOnFailure(value);
                // Acts only when all three hold: the flag is set, the painter state is an error,
                // and the status is anything but MISSING. The state then becomes null and the
                // counter steps up, for example from 2 to 3.
                if (z && state.getValue() instanceof AsyncImagePainter.State.Error && (DownloadStatus) extra != DownloadStatus.MISSING) {
                    state.setValue(null);
                    counter.setValue(((Number) counter.getValue()).intValue() + 1);
                }
                return jVar;
            }
            case 1: {
                String serverId = (String) secondaryValue;
                MediaCache2 mediaCache2 = (MediaCache2) primaryValue;
                ResultKt.throwOnFailure(value);
                File file;
                if (z) {
                    // The poster is looked up as the id plus a fixed suffix; for example, id 42
                    // becomes 42.poster.jpg.
                    file = mediaCache2.cacheFile(serverId.concat(".poster.jpg"));
                } else {
                    // listFiles returns null if the directory cannot be listed, which is treated
                    // like no match. With several matches the first in listing order is used, and
                    // that order is not defined.
                    File[] files = mediaCache2.currentDir().listFiles(new CacheFileFilter(serverId));
                    if (files != null && files.length != 0) {
                        file = files[0];
                    } else {
                        file = null;
                    }
                }

                byte[] bytes;
                // An existing cached file is read whole, with none of the size or type checks
                // applied to downloads.
                if (file != null && file.isFile()) {
                    bytes = FilesKt.readBytes(file);
                } else {
                    // Only successful image responses of at most 4 MiB are accepted.
                    Object fetched;
                    try {
                        // execute blocks the calling thread until the response arrives. The URL
                        // choice follows the same flag as the cache name.
                        OkHttpClient httpClient = mediaCache2.client;
                        Request.Builder builder = new Request.Builder();
                        builder.url(z ? mediaCache2.posterUrl(serverId) : mediaCache2.fileUrl(serverId));
                        Response httpResponse = httpClient.newCall(builder.build()).execute();
                        try {
                            ResponseBody body = httpResponse.body();
                            // Rejects non-2xx responses and any declared length above 4194304
                            // bytes (4 MiB). An unknown length of -1 passes here and is limited by
                            // the read loop instead.
                            if (!httpResponse.isSuccessful() || body.contentLength() > 4194304L) {
                                fetched = null;
                            } else {
                                String header = httpResponse.headers().get("Content-Type");
                                // A missing header is treated as empty and rejected. The prefix
                                // match is case sensitive.
                                if (!StringsKt.startsWith(header == null ? "" : header, "image/", false)) {
                                    fetched = null;
                                } else {
                                    InputStream inputStream = body.source().inputStream();
                                    try {
                                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                        byte[] bArr = new byte[32768];
                                        fetched = null;
                                        // The loop ends when the buffer exceeds 4194304 bytes,
                                        // leaving fetched null. With full 32768-byte reads, 128
                                        // chunks reach exactly the limit and continue, and the
                                        // 129th brings the total to 4227072 and ends the loop with
                                        // no image.
                                        do {
                                            int read = inputStream.read(bArr);
                                            if (read < 0) {
                                                fetched = byteArrayOutputStream.toByteArray();
                                                break;
                                            }
                                            byteArrayOutputStream.write(bArr, 0, read);
                                        } while (byteArrayOutputStream.size() <= 4194304L);
                                    } catch (Throwable streamFailure) {
                                        // closeFinally closes the stream while keeping the
                                        // original exception primary, then rethrows it to the
                                        // handlers outside.
                                        CloseableKt.closeFinally(inputStream, streamFailure);
                                        throw streamFailure;
                                    }
                                    inputStream.close();
                                }
                            }
                        } catch (Throwable responseFailure) {
                            // Same pattern for the response: it is closed before the exception
                            // propagates to the catch below.
                            CloseableKt.closeFinally(httpResponse, responseFailure);
                            throw responseFailure;
                        }
                        httpResponse.close();
                    } catch (Throwable failure) {
                        // Any network, I/O or stream failure, including those rethrown above, is
                        // captured as a Result failure instead of escaping the coroutine.
                        fetched = ResultKt.createFailure(failure);
                    }

                    // A captured failure and a rejected response both leave bytes null, so this
                    // kind returns null without decoding.
                    bytes = (byte[]) (fetched instanceof Result.Failure ? null : fetched);
                    if (bytes == null) {
                        return result;
                    }
                }

                Object decoded;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // This bounds-only pass fills outWidth and outHeight without allocating
                    // pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    // Halve the sample size step by step while the longest side stays at 1024 px or more.
                    while (true) {
                        // For example, a 4000 by 3000 image: 4000/2 is 2000, so the size becomes
                        // 2; 4000/4 is 1000, below 1024, so the loop stops at 2 and decodes about
                        // 2000 by 1500.
                        int max = Math.max(options.outWidth, options.outHeight);
                        int next = sampleSize * 2;
                        // Integer division tests the side length after the next doubling. The
                        // final decode therefore keeps the longest side at 1024 or more whenever
                        // the source is at least that large.
                        if (max / next < 1024) {
                            break;
                        }
                        sampleSize = next;
                    }
                    int length = bytes.length;
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inSampleSize = sampleSize;
                    // decodeByteArray returns null for data it cannot decode, and that null
                    // becomes the result.
                    decoded = BitmapFactory.decodeByteArray(bytes, 0, length, options2);
                } catch (Throwable failure) {
                    // Any Throwable during decoding, including errors such as running out of
                    // memory, becomes a failure and therefore a null result.
                    decoded = ResultKt.createFailure(failure);
                }
                if (!(decoded instanceof Result.Failure)) {
                    result = decoded;
                }
                return result;
            }
            default: {
                ResultKt.throwOnFailure(value);
                // Only a false flag changes anything; a true flag leaves all three states as they
                // are.
                if (!z) {
                    MutableState mutableState = (MutableState) primaryValue;
                    float spacing = ChatComponents.Spacing;
                    mutableState.setValue(null);
                    MutableState mutableState2 = (MutableState) secondaryValue;
                    Boolean off = Boolean.FALSE;
                    // The first state is set to null, then the same Boolean.FALSE is written to
                    // the second and third states.
                    mutableState2.setValue(off);
                    ((MutableState) extra).setValue(off);
                }
                return jVar;
            }
        }
    }
}
