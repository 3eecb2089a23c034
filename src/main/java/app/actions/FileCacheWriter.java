/*
 * Moves incoming files into the media cache and records each destination path as present in the
 * cache's shared existence map. storeWithPoster names a file by id plus either a .voice suffix or
 * an extension derived from the job's metadata, and it places an optional poster beside it.
 * replaceFiles first deletes the media-directory files the stale filter accepts, then moves a new
 * media file and poster into their id-based paths.
 */
package app.actions;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import app.dispatch.Bits;
import app.media3.MediaKind;
import app.media3.MediaMeta;
import app.media3.ZoomUtils;
import app.media6.MediaCache2;
import app.media6.StaleFileFilter;
import app.sync4.MediaJobEntity;
import kotlin.jvm.internal.Intrinsics;
import app.media3.MediaTypes;

public final class FileCacheWriter {
    public final MediaCache2 storage;

    public FileCacheWriter(MediaCache2 mediaCache2) {
        this.storage = mediaCache2;
    }

    public final void storeWithPoster(String str, MediaJobEntity mediaJobEntity, File file, File file2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(file, "file");
        MediaCache2 mediaCache2 = this.storage;
        ConcurrentHashMap concurrentHashMap = mediaCache2.existence;
        // The directory is created before any move so the destination exists. mkdirs on an
        // existing directory changes nothing.
        mediaCache2.currentDir().mkdirs();
        File file3;
        if (mediaJobEntity.isVoice()) {
            file3 = new File(mediaCache2.currentDir(), str.concat(".voice"));
        } else {
            File dir = mediaCache2.currentDir();
            MediaKind parsedKind = ZoomUtils.parseKind(mediaJobEntity.kind);
            // Unknown kinds are stored as plain files
            MediaKind kind = parsedKind == null ? MediaKind.FILE : parsedKind;
            // The extension comes from extensionOf on metadata built from the job, with the poster
            // flag set when a poster file is given. The name is joined as id, dot, extension.
            file3 = new File(dir, Bits.concat(str, ".",
                    MediaTypes.extensionOf(new MediaMeta(
                            kind,
                            mediaJobEntity.name,
                            mediaJobEntity.bytes,
                            mediaJobEntity.mime,
                            mediaJobEntity.width,
                            mediaJobEntity.height,
                            mediaJobEntity.durationMs,
                            null,
                            file2 != null,
                            null))));
        }
        MediaCache2.moveFile(file, file3);
        // The path is marked present only after the move, so the map never lists a file that is
        // not yet in place.
        concurrentHashMap.put(file3.getPath(), Boolean.TRUE);
        if (file2 != null) {
            // The poster always goes to id.poster.jpg in the current directory, whatever the media
            // type.
            File file4 = new File(mediaCache2.currentDir(), str.concat(".poster.jpg"));
            MediaCache2.moveFile(file2, file4);
            concurrentHashMap.put(file4.getPath(), Boolean.TRUE);
        }
    }

    public final void replaceFiles(File file, File file2, String str) {
        MediaCache2 mediaCache2 = this.storage;
        ConcurrentHashMap concurrentHashMap = mediaCache2.existence;
        File file3 = mediaCache2.mediaDir;
        file3.mkdirs();
        // The cutoff is now minus 90,000,000 ms, which is 25 hours. Files the filter accepts
        // against it are dropped from the map and deleted before any new file arrives.
        File[] listFiles = file3.listFiles(new StaleFileFilter(System.currentTimeMillis() - 90000000L, 0));
        // listFiles returns null on an I/O error, and the sweep is then skipped.
        if (listFiles != null) {
            for (File file4 : listFiles) {
                concurrentHashMap.remove(file4.getPath());
                file4.delete();
            }
        }
        // Each source is moved only if it is an existing regular file, so a null or missing media
        // file still lets the poster be stored.
        if (file != null && file.isFile()) {
            File mediaFile = mediaCache2.mediaFile(str);
            MediaCache2.moveFile(file, mediaFile);
            concurrentHashMap.put(mediaFile.getPath(), Boolean.TRUE);
        }
        if (file2 == null || !file2.isFile()) {
            return;
        }
        File posterFile = mediaCache2.posterFile(str);
        MediaCache2.moveFile(file2, posterFile);
        concurrentHashMap.put(posterFile.getPath(), Boolean.TRUE);
    }
}
