package app.media3;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public abstract class MediaTypes {
    public static final zh.k_2 imageMimePattern = new zh.k_2("^image/(jpeg|png|webp|gif|avif|heic|heif|bmp)$", 0);
    public static final Set imageExtensions = ch.l_2.I0(new String[]{"jpg", "jpeg", "png", "webp", "gif", "avif", "heic", "heif"});
    public static final Set videoExtensions = ch.l_2.I0(new String[]{"mp4", "mov", "webm", "m4v", "3gp", "mkv"});
    public static final zh.k_2 mimePattern = new zh.k_2("^[a-z0-9!#$&^_.+-]+/[a-z0-9!#$&^_.+-]+$");
    public static final zh.k_2 unsafeCharsPattern = new zh.k_2("[\\\\/\\r\\n\"']");
    public static final zh.k_2 controlCharsPattern = new zh.k_2("[\\u0000-\\u001f\\u007f]");
    public static final Object labels = ch.z_2.e0(new Pair("image", "صورة"), new Pair("video", "فيديو"), new Pair("file", "ملف"), new Pair("sticker", "ملصق"));

    public static Pair fitSize(int width, int height, int max) {
        double scale = Math.min(1.0, (double) max / Math.max(width, height));
        return new Pair(Math.max(1, th.a_2.H((double)width * scale)), Math.max(1, th.a_2.H((double)height * scale)));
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
        if (imageMimePattern.f(cleanMime)) {
            return "image";
        }
        if (zh.t_2.w0(cleanMime, "video/", false)) {
            return "video";
        }
        // Without a MIME type, fall back to the file name's extension.
        if (cleanMime.length() == 0) {
            String safe = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(safe, "toLowerCase(...)");
            String safe2 = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(safe2, "toLowerCase(...)");
            String ext = zh.m_2.W0('.', safe, safe2);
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
        String cleaned = unsafeCharsPattern.g(name, " ");
        String trimmed = zh.m_2.b1(controlCharsPattern.g(cleaned, "")).toString();
        String result = zh.m_2.Z0(120, trimmed);
        if (result.length() == 0) {
            String label = (String)((Map)labels).get(type);
            if (label == null) {
                return (String)ch.z_2.a0("file", (Map)labels);
            }
            return label;
        }
        return result;
    }
}
