package app.media3;

import kotlin.math.MathKt;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;

public abstract class MediaTypes {
    public static final Regex imageMimePattern = new Regex("^image/(jpeg|png|webp|gif|avif|heic|heif|bmp)$");
    public static final Set imageExtensions = ArraysKt.toSet(new String[]{"jpg", "jpeg", "png", "webp", "gif", "avif", "heic", "heif"});
    public static final Set videoExtensions = ArraysKt.toSet(new String[]{"mp4", "mov", "webm", "m4v", "3gp", "mkv"});
    public static final Regex mimePattern = new Regex("^[a-z0-9!#$&^_.+-]+/[a-z0-9!#$&^_.+-]+$");
    public static final Regex unsafeCharsPattern = new Regex("[\\\\/\\r\\n\"']");
    public static final Regex controlCharsPattern = new Regex("[\\u0000-\\u001f\\u007f]");
    public static final Object labels = MapsKt.mapOf(new Pair("image", "صورة"), new Pair("video", "فيديو"), new Pair("file", "ملف"), new Pair("sticker", "ملصق"));

    public static Pair fitSize(int width, int height, int max) {
        double scale = Math.min(1.0, (double) max / Math.max(width, height));
        return new Pair(Math.max(1, MathKt.roundToInt((double)width * scale)), Math.max(1, MathKt.roundToInt((double)height * scale)));
    }

    public static String formatDuration(long ms) {
        long total = Math.round((Math.max(0L, ms) / 1000.0));
        long minutes = total / 60;
        long sec = total % 60;
        return minutes + ":" + (sec < 10 ? "0" : "") + sec;
    }

    public static String detectType(String mime, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String cleanMime = mime.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(cleanMime, "toLowerCase(...)");
        if (imageMimePattern.matches(cleanMime)) {
            return "image";
        }
        if (StringsKt.startsWith(cleanMime, "video/", false)) {
            return "video";
        }
        // Without a MIME type, fall back to the file name's extension.
        if (cleanMime.length() == 0) {
            String safe = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(safe, "toLowerCase(...)");
            String safe2 = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(safe2, "toLowerCase(...)");
            String ext = StringsKt.substringAfterLast(safe, '.', safe2);
            if (imageExtensions.contains(ext)) {
                return "image";
            }
            if (videoExtensions.contains(ext)) {
                return "video";
            }
        }
        return "file";
    }

    public static String safeFileName(String raw, String type) {
        String name = raw == null ? "" : raw;
        String cleaned = unsafeCharsPattern.replace(name, " ");
        String trimmed = StringsKt.trim(controlCharsPattern.replace(cleaned, "")).toString();
        String result = StringsKt.take(trimmed, 120);
        if (result.length() == 0) {
            String label = (String)((Map)labels).get(type);
            if (label == null) {
                return (String)MapsKt.getValue((Map)labels, "file");
            }
            return label;
        }
        return result;
    }

    /** File extensions the cache accepts (KeepEntry's pattern): 1 to 5 lower-case letters or digits. */
    public static final Regex extensionPattern = new Regex("^[a-z0-9]{1,5}$");
    public static final Object mimeExtensions = MapsKt.mapOf(new Pair("image/jpeg", "jpg"), new Pair("image/png", "png"), new Pair("image/webp", "webp"), new Pair("image/gif", "gif"), new Pair("image/heic", "heic"), new Pair("image/avif", "avif"), new Pair("video/mp4", "mp4"), new Pair("video/quicktime", "mov"), new Pair("video/webm", "webm"), new Pair("application/pdf", "pdf"), new Pair("audio/ogg", "ogg"), new Pair("audio/mpeg", "mp3"), new Pair("audio/mp4", "m4a"));

    /**
     * Extension of the cached file of an attachment: the name's own extension when it is a plain
     * one ("Report.PDF" gives "pdf"), else the usual one of its MIME type, else "bin".
     */
    public static String extensionOf(MediaMeta media) {
        Intrinsics.checkNotNullParameter(media, "media");
        String name = media.name.toLowerCase(Locale.ROOT);
        String ext = StringsKt.substringAfterLast(name, '.', "");
        if (extensionPattern.matches(ext)) {
            return ext;
        }
        String mime = media.getMime().toLowerCase(Locale.ROOT);
        String known = (String) ((Map) mimeExtensions).get(mime);
        if (known != null) {
            return known;
        }
        String subtype = StringsKt.substringAfter(mime, '/', "");
        return extensionPattern.matches(subtype) ? subtype : "bin";
    }

    /** Name a shared or exported attachment shows: its own name made safe, else its kind's label. */
    public static String displayNameOf(MediaMeta media) {
        Intrinsics.checkNotNullParameter(media, "media");
        String type = media.kind == null ? "file" : media.kind.name().toLowerCase(Locale.ROOT);
        return safeFileName(media.name, type);
    }
}
