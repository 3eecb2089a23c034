package app.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import kotlin.ExceptionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;

import app.network.ServerConfig;

import kotlinx.serialization.json.Json;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * Helpers shared by the group and list screens: scroll state and scrolling modifiers, character
 * checks, and the coroutine steps of the hand-written suspend functions.
 */
public final class GroupUtils {
    private GroupUtils() {
    }

    // ---- crashes ----

    /**
     * Keeps an uncaught exception in the app's files ("pending-crash.properties", replacing an
     * older one) with the fields of the crash report (api/crash): the stack trace, the app's
     * version name and code, the device, the OS release and the thread's name, so it can be sent
     * on a later start. It runs while the process is going down: it writes synchronously and
     * touches nothing but the file.
     */
    public static void recordCrash(Context context, Thread thread, Throwable error) throws Exception {
        StringWriter stack = new StringWriter();
        error.printStackTrace(new PrintWriter(stack));
        String version = "";
        long build = 0L;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName != null ? info.versionName : "";
            build = info.getLongVersionCode();
        } catch (Exception ignored) {
            // The report still keeps the stack without the version.
        }
        Properties report = new Properties();
        report.setProperty("stack", stack.toString());
        report.setProperty("appVersion", version);
        report.setProperty("appBuild", Long.toString(build));
        report.setProperty("device", Build.MANUFACTURER + " " + Build.MODEL);
        report.setProperty("os", "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
        report.setProperty("thread", thread.getName());
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "pending-crash.properties"))) {
            report.store(out, null);
        }
    }

    // ---- scrolling ----

    /** A scroll state remembered at this point of the composition, starting at the top. */
    public static ScrollState rememberScrollState(Composer composer) {
        // The initial position is left at its default (bit 0).
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Horizontal scrolling; bit 1 of defaults takes enabled (true). */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        return ScrollKt.horizontalScroll(modifier, state, (defaults & 2) != 0 || enabled, null, false);
    }

    public static Modifier scrollHorizontal(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        return horizontalScroll(modifier, state, enabled, defaults);
    }

    /** Vertical scrolling. */
    public static Modifier scrollModifier(Modifier modifier, ScrollState state, boolean enabled, boolean flingDefault) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    // ---- characters ----

    /** The radix, if it is one that digits can be read in (2 to 36). */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean isWhitespaceChar(char c) {
        return CharsKt.isWhitespace(c);
    }

    // ---- errors and coroutines ----

    /** Adds suppressed to the error held, if there is one. */
    public static void addSuppressedSafely(Throwable error, Throwable suppressed) {
        if (error != null) {
            ExceptionsKt.addSuppressed(error, suppressed);
        }
    }

    /** The continuation behind its interceptor, for resuming on the right dispatcher. */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** A coroutine of block on receiver, not started and not intercepted, completing completion. */
    public static Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    // ---- the REST client ----

    /**
     * The Retrofit of the server's REST APIs: the configured base URL, the given client, and JSON
     * bodies read and written with the given kotlinx.serialization Json.
     */
    public static Retrofit createRetrofit(ServerConfig config, OkHttpClient client, Json json) {
        return new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client)
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                .build();
    }

    /** The style in semi-bold, all else kept (TextStyle.copy with only fontWeight given). */
    public static androidx.compose.ui.text.TextStyle asSemiBold(androidx.compose.ui.text.TextStyle style) {
        return app.dispatch4.TextStyles.copy(style, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null,
                0L, 0, 0, 0L, null, ~4);
    }

    // ---- text ----

    /** The text between Unicode first-strong isolate marks, so its own direction does not reorder the line around it. */
    public static String isolate(String text) {
        return "\u2068" + text + "\u2069";
    }

    /**
     * The first length characters of text, shortened with an ellipsis, in the caller's wrap (the
     * width-limited label keeps the longest such prefix that still fits).
     */
    public static String truncateAndWrap(int length, String text, kotlin.jvm.functions.Function1 wrap) {
        String prefix = kotlin.text.StringsKt.trimEnd((CharSequence) text.substring(0, length)).toString();
        return (String) wrap.invoke(prefix + "\u2026");
    }

    // ---- home ----

    /**
     * The server could not be reached while the session was checked: the message, retry and log
     * out (HomeGates.AuthErrorContent; Compose keeps its own restart, media4.ContentLambda kind 5).
     */
    public static void AuthErrorContent(String message, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onLogout,
            Composer composer, int changed) {
        HomeGates.AuthErrorContent(message, onRetry, onLogout, composer, changed);
    }

    /** A form's field under its label with its count at the label's end (FormField.LabeledField). */
    public static void ErrorMessageContent(String label, String count, androidx.compose.runtime.internal.ComposableLambda field,
            Composer composer, int changed) {
        FormField.LabeledField(label, count, (Function2) field, composer, changed);
    }

    /** A photo picker request for the given media type (the picker's other options at their defaults). */
    public static androidx.activity.result.PickVisualMediaRequest buildPickImagesRequest(
            androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
        return new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
    }

    // ---- video frames ----

    /**
     * A frame of a clip in the clip's display orientation (targetWidth x targetHeight): a frame that
     * still stands in the file's storage orientation is turned by the clip's rotation; one whose
     * sides already run as the target's is kept (the retriever may have turned it).
     */
    public static android.graphics.Bitmap orientFrame(android.graphics.Bitmap frame, int rotation, int targetWidth, int targetHeight) {
        boolean quarter = rotation % 180 != 0;
        if (rotation % 360 == 0 || quarter && (frame.getWidth() > frame.getHeight()) == (targetWidth > targetHeight)) {
            return frame;
        }
        android.graphics.Matrix turn = new android.graphics.Matrix();
        turn.postRotate(rotation);
        return android.graphics.Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), turn, true);
    }
}
