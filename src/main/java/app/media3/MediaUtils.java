/*
 * Parses media attachment JSON into MediaMeta and classifies the result for previews. parseMedia
 * returns null on bad input instead of throwing, accepts each field under a long or a short key,
 * and fills defaults for name, size and mime. getDouble and getString read only primitives of the
 * matching JSON type. isPdf and kindOf then decide from kind, mime and name whether an item opens
 * as an image, video or PDF preview, and aspectRatio gives a bounded layout ratio.
 */
package app.media3;

import app.network.LazySerializers;
import app.util2.AppHelpers;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;

public abstract class MediaUtils {
    /**
     * Fallback names per kind. All four kinds that parseKind can return are keys, so getValue in
     * parseMedia cannot miss.
     */
    public static final Object KIND_LABELS = MapsKt.mapOf(new Pair[]{new Pair(MediaKind.IMAGE, "صورة"), new Pair(MediaKind.VIDEO, "فيديو"), new Pair(MediaKind.FILE, "ملفّ"), new Pair(MediaKind.STICKER, "ملصق")});
    public static final Set PDF_MIME_TYPES = ArraysKt.toSet(new String[]{"application/pdf", "application/x-pdf", "application/acrobat"});
    /**
     * Mime types that say nothing of the content; for these, isPdf goes by a .pdf file name.
     */
    public static final Set GENERIC_MIME_TYPES = ArraysKt.toSet(new String[]{"", "application/octet-stream", "binary/octet-stream", "application/download"});

    /**
     * Returns width over height, clamped to 0.62..1.9, so 1080x1920 gives 0.5625, which is raised
     * to 0.62. A missing or non-positive side gives 4:3.
     */
    public static float aspectRatio(Integer num, Integer num2) {
        if (num == null || num2 == null) {
            return 4.0f / 3.0f;
        }
        if (num.intValue() <= 0 || num2.intValue() <= 0) {
            return 4.0f / 3.0f;
        }
        return AppHelpers.coerceInFloat(((float) num.intValue()) / ((float) num2.intValue()), 0.62f, 1.9f);
    }

    public static MediaMeta parseMedia(String str) {
        MediaMeta mediaMeta = null;
        // Null, empty or whitespace-only text yields null.
        if (str == null || StringsKt.isBlank(str)) {
            return mediaMeta;
        }
        Object parsed;
        // Any exception from the JSON parser becomes null, as does valid JSON that is not an
        // object.
        try {
            parsed = LazySerializers.serializers.parseToJsonElement(str);
        } catch (Throwable throwable) {
            parsed = ResultKt.createFailure(throwable);
        }
        if (parsed instanceof Result.Failure) {
            parsed = null;
        }
        JsonObject jsonObject;
        if (parsed instanceof JsonObject) {
            jsonObject = (JsonObject) parsed;
        } else {
            jsonObject = null;
        }
        if (jsonObject == null) {
            return mediaMeta;
        }
        Object obj = jsonObject.get("media");
        JsonObject media = obj instanceof JsonObject ? (JsonObject) obj : null;
        if (media == null) {
            // Without a "media" object the top level itself may hold the fields.
            if (!jsonObject.containsKey("k") && !jsonObject.containsKey("kind")) {
                return mediaMeta;
            }
            media = jsonObject;
        }
        String kindKey = getString(media, "kind");
        // The kind is required: anything besides the four lowercase names makes the whole item
        // null. Here and below, a long key that is present but of the wrong JSON type falls back
        // to the short key.
        MediaKind kind = ZoomUtils.parseKind(kindKey == null ? getString(media, "k") : kindKey);
        if (kind == null) {
            return mediaMeta;
        }
        String name = getString(media, "name");
        if (name == null) {
            name = getString(media, "n");
        }
        // A blank or missing name becomes the kind's label.
        if (name != null) {
            if (StringsKt.isBlank(name)) {
                name = null;
            }
            if (name == null) {
                name = (String) MapsKt.getValue((Map) KIND_LABELS, kind);
            }
        } else {
            name = (String) MapsKt.getValue((Map) KIND_LABELS, kind);
        }
        Double size = getDouble(media, "bytes");
        if (size == null) {
            size = getDouble(media, "s");
        }
        long bytes;
        // Only JSON numbers count. The value is truncated and a negative size becomes 0, so 12.9
        // gives 12.
        if (size == null || (bytes = (long) size.doubleValue()) < 0) {
            bytes = 0;
        }
        String mime = getString(media, "mime");
        if (mime == null) {
            mime = getString(media, "m");
            if (mime == null) {
                mime = "application/octet-stream";
            }
        }
        Double widthValue = getDouble(media, "width");
        if (widthValue == null) {
            widthValue = getDouble(media, "w");
        }
        Integer width = null;
        // Fractions are truncated and zero or negative sizes are dropped, so 0.5 becomes 0 and
        // then null.
        if (widthValue != null) {
            int intValue = (int) widthValue.doubleValue();
            if (intValue > 0) {
                width = Integer.valueOf(intValue);
            }
        }
        Double heightValue = getDouble(media, "height");
        if (heightValue == null) {
            heightValue = getDouble(media, "h");
        }
        Integer height = null;
        if (heightValue != null) {
            int intValue = (int) heightValue.doubleValue();
            if (intValue > 0) {
                height = Integer.valueOf(intValue);
            }
        }
        Double durationValue = getDouble(media, "durationMs");
        if (durationValue == null) {
            durationValue = getDouble(media, "d");
        }
        Long durationMs = null;
        if (durationValue != null) {
            long longValue = (long) durationValue.doubleValue();
            if (longValue > 0) {
                durationMs = Long.valueOf(longValue);
            }
        }
        String thumb = getString(media, "thumb");
        if (thumb == null) {
            thumb = getString(media, "t");
        }
        // Only inline image data URLs are kept, matched case-sensitively; any other thumbnail text
        // is dropped.
        String thumbnail = thumb != null && StringsKt.startsWith(thumb, "data:image/", false) ? thumb : null;
        boolean poster = false;
        Object posterValue = media.get("poster");
        JsonPrimitive posterPrimitive;
        if (posterValue instanceof JsonPrimitive) {
            posterPrimitive = (JsonPrimitive) posterValue;
        } else {
            posterPrimitive = null;
        }
        Boolean booleanOrNull;
        // A poster value readable as a boolean wins. Otherwise p reading as the integer 1 means
        // true, and anything else leaves false.
        if (posterPrimitive != null && (booleanOrNull = JsonElementKt.getBooleanOrNull(posterPrimitive)) != null) {
            poster = booleanOrNull.booleanValue();
        } else {
            Object shortPosterValue = media.get("p");
            JsonPrimitive shortPoster;
            if (shortPosterValue instanceof JsonPrimitive) {
                shortPoster = (JsonPrimitive) shortPosterValue;
            } else {
                shortPoster = null;
            }
            if (shortPoster != null) {
                Integer intOrNull = JsonElementKt.getIntOrNull(shortPoster);
                if (intOrNull != null && intOrNull.intValue() == 1) {
                    poster = true;
                }
            }
        }
        String lib = getString(media, "lib");
        // The library is kept only for stickers and only when not blank.
        String library = lib != null && kind == MediaKind.STICKER && !StringsKt.isBlank(lib) ? lib : null;
        // Dimensions are only kept when both are known.
        boolean hasSize = width != null && height != null;
        mediaMeta = new MediaMeta(kind, name, bytes, mime, hasSize ? width : null, hasSize ? height : null, durationMs, thumbnail, poster, library);
        return mediaMeta;
    }

    /**
     * Only FILE items qualify. A PDF mime matches directly; a generic mime needs the trimmed name
     * to end in .pdf, so application/octet-stream named Report.PDF counts while image/png named
     * a.pdf does not. Locale.ROOT keeps lowercasing independent of the device language.
     */
    public static boolean isPdf(MediaMeta mediaMeta) {
        Intrinsics.checkNotNullParameter(mediaMeta, "m");
        if (mediaMeta.kind != MediaKind.FILE) {
            return false;
        }
        String mime = mediaMeta.getMime();
        Locale locale = Locale.ROOT;
        String lowerCase = mime.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (!PDF_MIME_TYPES.contains(lowerCase)) {
            if (!GENERIC_MIME_TYPES.contains(lowerCase)) {
                return false;
            }
            String lowerName = StringsKt.trim(mediaMeta.name).toString().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
            if (!StringsKt.endsWith(lowerName, ".pdf", false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads a non-string primitive as a number. Quoted numbers, booleans, JSON null, objects and
     * arrays all give null, so {"w": "640"} has no width.
     */
    public static Double getDouble(JsonObject jsonObject, String str) {
        JsonPrimitive jsonPrimitive;
        Object obj = jsonObject.get(str);
        if (obj instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) obj;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            if (jsonPrimitive.isString()) {
                jsonPrimitive = null;
            }
            if (jsonPrimitive != null) {
                return StringsKt.toDoubleOrNull(jsonPrimitive.getContent());
            }
        }
        return null;
    }

    /**
     * Returns the text of string primitives only. A number such as {"mime": 5} gives null, so the
     * caller's fallback applies.
     */
    public static String getString(JsonObject jsonObject, String str) {
        JsonPrimitive jsonPrimitive;
        Object obj = jsonObject.get(str);
        if (obj instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) obj;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            if (!jsonPrimitive.isString()) {
                jsonPrimitive = null;
            }
            if (jsonPrimitive != null) {
                if (jsonPrimitive instanceof JsonNull) {
                    return null;
                }
                return jsonPrimitive.getContent();
            }
        }
        return null;
    }

    /**
     * Images and videos preview as such and PDF files as PDF; stickers, other files and null give
     * null.
     */
    public static PreviewKind kindOf(MediaMeta mediaMeta) {
        if (mediaMeta != null) {
            MediaKind kind = mediaMeta.kind;
            if (kind == MediaKind.IMAGE) {
                return PreviewKind.IMAGE;
            }
            if (kind == MediaKind.VIDEO) {
                return PreviewKind.VIDEO;
            }
            if (isPdf(mediaMeta)) {
                return PreviewKind.PDF;
            }
        }
        return null;
    }
}
