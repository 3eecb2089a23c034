package app.util3;

import android.content.Context;
import image.editor.EditorViewModel;
import java.io.File;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes what an image-editor session left in the cache (the editor keeps a session's source and
 * state under cache/hams-editor/&lt;session&gt;). A name that is not a valid session id is left
 * alone, so no path outside that directory is ever touched; failures are ignored.
 */
public final class CacheCleaner {
    private CacheCleaner() {
    }

    public static void deleteQuietly(Context context, String session) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (session == null || !EditorViewModel.SESSION_PATTERN.matches(session)) {
            return;
        }
        try {
            FilesKt.deleteRecursively(new File(new File(context.getCacheDir(), "hams-editor"), session));
        } catch (RuntimeException ignored) {
            // The files are in the cache: whatever stays is cleared with it.
        }
    }
}
