package app.story;

import app.dispatch.Bits;

import app.network.LazySerializers;

import app.richtext.RichText;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class MessagePreview {
    public static final Object kindLabels = MapsKt.mapOf(new Pair("image", "\ud83d\udcf7 \u0635\u0648\u0631\u0629"),
            new Pair("video", "\ud83c\udfac \u0641\u064a\u062f\u064a\u0648"),
            new Pair("file", "\ud83d\udcce \u0645\u0644\u0641"),
            new Pair("sticker", "\ud83e\udde9 \u0645\u0644\u0635\u0642"));
    public static final Regex whitespaceRegex = new Regex("[\t\n\u000b\f\r \u00a0\u1680\u2000-\u200a\u2028\u2029\u202f\u205f\u3000\ufeff]+");

    public static final String captionedLabel(String kind, String caption) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(caption, "caption");
        String label = (String) ((Map) kindLabels).get(kind);
        if (label == null) {
            label = (String) MapsKt.getValue((Map) kindLabels, "file");
        }
        String trimmed = StringsKt.trim(caption).toString();
        if (trimmed.length() == 0) {
            return label;
        }
        return Bits.concat(label, " ", trimmed);
    }

    public static final String previewText(String kind, String body, String meta, boolean deleted) {
        String preview;
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(body, "body");
        if (deleted) {
            preview = "حُذفت هذه الرسالة";
        } else if (kind.equals("text")) {
            preview = StringsKt.take(StringsKt.trim(whitespaceRegex.replace(RichText.maskParagraphs(body, RichText.parseFormat(meta, body)), " ")).toString(), 160);
        } else if (kind.equals("system")) {
            preview = StringsKt.take(StringsKt.trim(whitespaceRegex.replace(body, " ")).toString(), 160);
        } else if (kind.equals("voice")) {
            preview = "🎙️ رسالة صوتية";
        } else if (kind.equals("call")) {
            String callText = callPreview(meta);
            preview = callText == null ? "📞 مكالمة" : callText;
        } else {
            // Unknown kinds are labelled as files.
            if (!((Map) kindLabels).containsKey(kind)) {
                kind = "file";
            }
            preview = StringsKt.take(captionedLabel(kind, StringsKt.trim(whitespaceRegex.replace(body, " ")).toString()), 160);
        }
        return preview;
    }

    public static final String previewWithLimit(String kind, String body, String meta, boolean deleted, int limit) {
        String preview;
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(body, "body");
        if (deleted) {
            return "رسالة محذوفة";
        }
        if (kind.equals("voice")) {
            return "🎙️ رسالة صوتية";
        }
        if (((Map) kindLabels).containsKey(kind)) {
            return StringsKt.take(captionedLabel(kind, body), limit);
        }
        if (kind.equals("call")) {
            String callText = callPreview(meta);
            if (callText != null) {
                preview = StringsKt.take(callText, limit);
            } else {
                preview = "مكالمة";
            }
        } else {
            preview = StringsKt.take(RichText.maskParagraphs(body, RichText.parseFormat(meta, body)), limit);
        }
        return preview;
    }

    // Reads the "kind" and "status" of the "call" object in the JSON metadata.
    public static final String callPreview(String meta) {
        String status = null;
        if (meta != null && !StringsKt.isBlank(meta)) {
            Object parsed;
            try {
                parsed = LazySerializers.serializers.parseToJsonElement(meta);
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            JsonObject root = parsed instanceof JsonObject ? (JsonObject) parsed : null;
            if (root == null) {
                return null;
            }
            Object callValue = root.get("call");
            JsonObject call = callValue instanceof JsonObject ? (JsonObject) callValue : null;
            if (call == null) {
                return null;
            }
            Object kindValue = call.get("kind");
            JsonPrimitive kindPrimitive = kindValue instanceof JsonPrimitive ? (JsonPrimitive) kindValue : null;
            String callKind;
            if (kindPrimitive != null) {
                SerialDescriptor descriptor = JsonElementKt.getJsonUnquotedLiteralDescriptor();
                if (!(kindPrimitive instanceof JsonNull)) {
                    callKind = kindPrimitive.getContent();
                } else {
                    callKind = null;
                }
            } else {
                callKind = null;
            }
            Object statusValue = call.get("status");
            JsonPrimitive statusPrimitive = statusValue instanceof JsonPrimitive ? (JsonPrimitive) statusValue : null;
            if (statusPrimitive != null) {
                SerialDescriptor descriptor = JsonElementKt.getJsonUnquotedLiteralDescriptor();
                if (!(statusPrimitive instanceof JsonNull)) {
                    status = statusPrimitive.getContent();
                }
            }
            String icon = Intrinsics.areEqual(callKind, "video") ? "🎥" : "📞";
            if (status != null) {
                switch (status) {
                    case "canceled":
                        return icon + " مكالمة ملغاة";
                    case "rejected":
                        return icon + " مكالمة مرفوضة";
                    case "missed":
                        return icon + " مكالمة فائتة";
                    case "failed":
                        return icon + " تعذّر الاتصال";
                    case "busy":
                        return icon + " المستخدم مشغول";
                }
            }
            return Bits.concat(icon, " ", Intrinsics.areEqual(callKind, "video") ? "مكالمة فيديو" : "مكالمة صوتية");
        }
        return null;
    }
}
