/*
 * Reads and writes a story record stored under the "wr" key of a JSON object string, using the
 * shared Json instance from LazySerializers. decodeWrapper parses the text, takes the "wr" entry
 * and hands it to parseStory, which checks the required fields and cleans up the optional ones
 * into a WhisperRef. encodeWrapper goes the other way: it builds a JSON object from a WhisperRef
 * and merges it into the previous object, so that object's other entries survive. In both
 * directions, input text that fails to parse is treated as absent rather than thrown.
 */
package app.story;

import kotlin.Result.Failure;
import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlin.ranges.RangesKt;

import kotlin.collections.builders.MapBuilder;

import app.text.IsoTimestamps;

import java.util.Map;
import java.util.Set;


import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import app.network.LazySerializers;

import kotlin.ResultKt;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;

public final class StoryCodec {

    public static final StoryCodec INSTANCE = new StoryCodec();
    /**
     * Exactly 26 characters, each an ASCII digit or uppercase letter; any lowercase letter fails
     * the match.
     */
    public static final Regex idPattern = new Regex("^[0-9A-Z]{26}$");
    /**
     * The only kind values parseStory accepts; matching is exact and case-sensitive.
     */
    public static final Set kinds = SetsKt.setOf(new String[]{"image", "video", "audio", "text"});

    /** Parses the story object; null if a required field is missing or invalid. */
    public static WhisperRef parseStory(JsonElement value) {
        // Anything other than a JSON object, including null, yields null.
        JsonObject obj = value instanceof JsonObject ? (JsonObject) value : null;
        if (obj == null) return null;

        String id = StoryCodec.stringField(obj, "id");
        // id and authorId must be present strings matching idPattern; a failure on any required
        // field rejects the whole story.
        if (id == null || !idPattern.matches(id)) {
            id = null;
        }
        if (id == null) {
            return null;
        }
        String authorId = StoryCodec.stringField(obj, "authorId");
        if (authorId == null || !idPattern.matches(authorId)) {
            authorId = null;
        }
        if (authorId == null) {
            return null;
        }
        String kind = StoryCodec.stringField(obj, "kind");
        if (kind == null || !kinds.contains(kind)) {
            kind = null;
        }
        if (kind == null) {
            return null;
        }
        String expiresAtRaw = StoryCodec.stringField(obj, "expiresAt");
        if (expiresAtRaw == null) {
            return null;
        }
        // A present expiresAt that parseTimestamp cannot read also rejects the story; otherwise
        // the returned Long is stored.
        Long expiresAtMs = IsoTimestamps.parseTimestamp(expiresAtRaw);
        if (expiresAtMs == null) {
            return null;
        }

        String captionRaw = StoryCodec.stringField(obj, "caption");
        // The caption is cut to its first 140 characters before the blank check, so a
        // 200-character caption keeps 140 characters and an all-space caption becomes null.
        String caption = captionRaw == null ? null : StringsKt.take(captionRaw, 140);
        if (caption != null && StringsKt.isBlank(caption)) caption = null;
        String thumbRaw = StoryCodec.stringField(obj, "thumb");
        // An invalid thumb is dropped instead of rejecting the story: it must start with
        // "data:image/" in exactly that case and be at most 3000 characters long.
        String thumb = thumbRaw != null
                && StringsKt.startsWith(thumbRaw, "data:image/", false)
                && thumbRaw.length() <= 3000
                ? thumbRaw
                : null;
        Object toneEl = obj.get("tone");
        JsonPrimitive tonePrim = toneEl instanceof JsonPrimitive ? (JsonPrimitive) toneEl : null;
        Integer toneN = tonePrim != null ? JsonElementKt.getIntOrNull(tonePrim) : null;
        // tone defaults to 0 when it is missing or not an integer, and is clamped into 0..5, so 9
        // becomes 5 and -3 becomes 0.
        int tone = toneN != null ? RangesKt.coerceIn(toneN.intValue(), 0, 5) : 0;

        return new WhisperRef(
                id,
                authorId,
                kind,
                caption,
                thumb,
                tone,
                expiresAtMs);
    }

    /** String content of a primitive field; null when absent, not a string, or JSON null. */
    public static final String stringField(JsonObject obj, String key) {
        Object el = obj.get(key);
        JsonPrimitive p = el instanceof JsonPrimitive ? (JsonPrimitive) el : null;
        if (p == null) return null;
        // Only quoted string primitives count; numbers, booleans and JSON null are not strings, so
        // "id": 123 gives null.
        if (!p.isString()) {
            return null;
        }
        SerialDescriptor descriptor = JsonElementKt.getJsonUnquotedLiteralDescriptor();
        if (p instanceof JsonNull) {
            return null;
        }
        return p.getContent();
    }

    /**
     * Decodes the story stored under the "wr" key of a JSON object.
     * Returns null when the input is empty, unparsable, has no "wr" entry or the story is invalid.
     */
    public static WhisperRef decodeWrapper(String publicStories) {
        // The substring test skips parsing for text that cannot contain a "wr" key. Text that
        // passes must still parse and hold a valid story under "wr".
        if (publicStories != null && publicStories.length() != 0 && StringsKt.contains(publicStories, "\"wr\"", false)) {
            WhisperRef result = null;
            Object parsed;
            try {
                JsonElement element = LazySerializers.serializers.parseToJsonElement(publicStories);
                JsonObject obj = element instanceof JsonObject ? (JsonObject) element : null;

                // A top level that is not an object, or a missing "wr" entry, passes null to
                // parseStory, which returns null.
                parsed = parseStory(obj != null ? (JsonElement) obj.get("wr") : null);
            } catch (Throwable e) {
                // Any throwable from parsing or validation becomes a Failure, so the method
                // returns null instead of throwing.
                parsed = ResultKt.createFailure(e);
            }

            if (!(parsed instanceof Failure)) {
                result = (WhisperRef) parsed;
            }

            return result;
        } else {
            return null;
        }
    }

    /** Writes the story into the "wr" entry of the JSON object in prev, keeping its other entries. */
    public static String encodeWrapper(String prev, WhisperRef ref) {
        if (ref == null) {
            // Without a story, prev is returned untouched, even when it is null or not valid JSON.
            return prev;
        }
        JsonObject base;
        parsedBase: {
            if (prev != null) {
                Object parsed;
                try {
                    JsonElement element = LazySerializers.serializers.parseToJsonElement(prev);
                    parsed = element instanceof JsonObject ? (JsonObject) element : null;
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }

                // A prev that fails to parse or is not a JSON object counts as absent, so its
                // content is discarded and the output starts from an empty object.
                base = (JsonObject) (!(parsed instanceof Failure) ? parsed : null);
                if (base != null) {
                    break parsedBase;
                }
            }

            base = new JsonObject(MapsKt.emptyMap());
        }

        Json json = LazySerializers.serializers;
        KSerializer serializer = (KSerializer) JsonElement.Companion.serializer();
        // All seven keys are always written; MapBuilder keeps insertion order, so the encoded
        // object lists them in this order.
        MapBuilder story = new MapBuilder();
        story.put("id", JsonElementKt.JsonPrimitive(ref.id));
        story.put("authorId", JsonElementKt.JsonPrimitive(ref.authorId));
        story.put("kind", JsonElementKt.JsonPrimitive(ref.kind));
        String caption = ref.caption;
        JsonPrimitive captionValue;
        // A missing caption, like a missing thumb below, is written as JSON null, which
        // stringField reads back as null.
        if (caption == null || (captionValue = JsonElementKt.JsonPrimitive(caption)) == null) {
            captionValue = JsonNull.INSTANCE;
        }
        story.put("caption", captionValue);
        String thumb = ref.thumb;
        JsonPrimitive thumbValue;
        if (thumb == null || (thumbValue = JsonElementKt.JsonPrimitive(thumb)) == null) {
            thumbValue = JsonNull.INSTANCE;
        }
        story.put("thumb", thumbValue);
        // tone is written as a JSON number, which parseStory reads back with getIntOrNull.
        story.put("tone", JsonElementKt.JsonPrimitive(ref.tone));
        Regex timestampPattern = IsoTimestamps.isoPattern;
        // expiresAt is written as the string formatTimestamp produces, and on decoding it goes
        // back through parseTimestamp.
        story.put("expiresAt", JsonElementKt.JsonPrimitive(IsoTimestamps.formatTimestamp(ref.expiresAtMs)));
        Map built = story.build();
        JsonObject storyObj = new JsonObject(built);
        // plus replaces any existing "wr" entry and keeps every other key of base.
        Map merged = MapsKt.plus(base, new Pair("wr", storyObj));
        return json.encodeToString(serializer, new JsonObject(merged));
    }
}
