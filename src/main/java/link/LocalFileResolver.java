/*
 * Finds locally cached media files for a key and returns them only when they exist as regular
 * files with data. resolveFile chooses by kind: "voice" asks store.voiceFile, and any other kind
 * needs a mime to build a MediaMeta for store.fileForKey. posterFile looks in store.currentDir()
 * for the key plus ".poster.jpg". Every non-null result passes through nonEmptyFile.
 */
package link;

import app.media6.MediaCache2;
import java.io.File;
import app.media3.MediaMeta;
import app.media3.MediaUtils;

public final class LocalFileResolver {
    @org.jetbrains.annotations.NotNull
    public final MediaCache2 store;
    
    public LocalFileResolver(@org.jetbrains.annotations.NotNull
    MediaCache2 store) {
        this.store = store;
    }
    
    /**
     * 只返回存在且非空的文件；空文件视为未完成。
     */
    @org.jetbrains.annotations.Nullable
    public final File resolveFile(@org.jetbrains.annotations.NotNull
    java.lang.String key, @org.jetbrains.annotations.NotNull
    java.lang.String kind, @org.jetbrains.annotations.Nullable
    java.lang.String mime) {
        boolean voice = kind.equals("voice");
        MediaCache2 store = this.store;
        if (voice) {
            return nonEmptyFile(store.voiceFile(key));
        }
        // With a null mime no MediaMeta is built, so a non-voice lookup returns null without
        // asking the store. Only mime comes from the caller, and the other arguments are fixed.
        MediaMeta meta = mime != null ? new MediaMeta(null, "", 0L, mime, null, null, null, null, false, null) : null;
        if (meta != null) {
            return nonEmptyFile(store.fileForKey(key, kind, meta));
        }
        return null;
    }
    
    @org.jetbrains.annotations.Nullable
    public final File posterFile(@org.jetbrains.annotations.NotNull
    java.lang.String key) {
        // For example, key "a1" becomes "a1.poster.jpg".
        java.lang.String name = key.concat(".poster.jpg");
        return nonEmptyFile(new File(store.currentDir(), name));
    }
    
    @org.jetbrains.annotations.Nullable
    public static File nonEmptyFile(File f) {
        // isFile rules out directories and missing paths, and the length check rejects zero-byte
        // files. f itself must not be null, or isFile throws a NullPointerException.
        if (f.isFile() && f.length() > 0L) {
            return f;
        }
        return null;
    }
}
