package app.whisper;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.NoWhenBranchMatchedException;
import app.dispatch.Bits;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class WhisperText {
    public static final List themeNames = CollectionsKt.listOf(new String[]{"\u0648\u0631\u0642\u064a", "\u0639\u0646\u0627\u0628\u064a", "\u0630\u0647\u0628\u064a", "\u0644\u064a\u0644\u064a", "\u0648\u0631\u062f\u064a", "\u063a\u0631\u0648\u0628"});
    public static final float[] bubbleScaleLarge = new float[]{1.45f, 1.22f, 1.04f};
    public static final float[] bubbleScaleSmall = new float[]{1.12f, 0.98f, 0.88f};
    public static final Regex controlCharPattern = new Regex("[\\u0000-\\u0008\\u000B\\u000C\\u000E-\\u001F\\u007F]");
    public static final Regex newlineRunPattern = new Regex("\\n{3,}");

    public static float aspectRatioScale(Integer width, Integer height) {
        if (width == null) {
            return 1.0f;
        }
        int heightValue = height == null ? 0 : ((int)height);
        if (width != null && ((int)width) > 0) {
            return heightValue <= 0 ? 1.0f : Math.min(Math.max(((float)width) / ((float)heightValue), 0.62f), 1.6f);
        }
        return 1.0f;
    }

    public static String pluralArabic(long reduced, String singular, String dual2, String pluralOf11Plus) {
        return (reduced <= 1L ? singular : (reduced == 2L ? dual2 : (reduced <= 10L ? (reduced + " " + pluralOf11Plus) : (reduced + " " + singular))));
    }

    // Remaining time until expiresAt, capped at one day.
    public static String expiryLabel(Long expiresAt, long now) {
        long remaining = Math.min(expiresAt.longValue() - now, 86400000L);
        if (remaining <= 0L) {
            return "\u0627\u0646\u062a\u0647\u062a";
        }
        if (remaining < 60000L) {
            return "\u062a\u062e\u062a\u0641\u064a \u0627\u0644\u0622\u0646";
        }
        return Bits.join("\u062a\u062e\u062a\u0641\u064a \u0628\u0639\u062f ",
                remaining < 3600000L
                ? pluralArabic((long) Math.ceil((double) remaining / 60000L), "\u062f\u0642\u064a\u0642\u0629",
                "\u062f\u0642\u064a\u0642\u062a\u064a\u0646", "\u062f\u0642\u0627\u0626\u0642")
                : pluralArabic((long) Math.ceil((double) remaining / 3600000L), "\u0633\u0627\u0639\u0629",
                "\u0633\u0627\u0639\u062a\u064a\u0646", "\u0633\u0627\u0639\u0627\u062a"));
    }

    // True once a full day has passed since createdAt.
    public static boolean isExpired(Long createdAt, long now) {
        return now >= createdAt + 86400000L;
    }

    public static boolean isWhitespace(char c) {
        if (c != ' ' && c != '\u00a0' && c != '\u1680' && c != '\u202f' && c != '\u205f' && c != '\u3000'
                && c != '\ufeff' && c != '\u2028' && c != '\u2029') {
            switch (c) {
                case '\t':
                case '\n':
                case '\u000b':
                case '\f':
                case '\r':
                    break;
                default:
                    if ('\u2000' <= c && c < '\u200b') {
                        break;
                    }
                    return false;
            }
        }
        return true;
    }

    public static long maxUploadBytes(WhisperKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        switch (kind) {
            case IMAGE:
                return 8388608L;
            case VIDEO:
                return 25165824L;
            case AUDIO:
                return 287000L;
            case TEXT:
                return 0L;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static String pluralAgo(long count, String singular, String dual, String plural) {
        if (count <= 1L) {
            return "\u0645\u0646\u0630 ".concat(singular);
        }
        if (count == 2L) {
            return "\u0645\u0646\u0630 ".concat(dual);
        }
        if (count <= 10L) {
            return "\u0645\u0646\u0630 " + count + " " + plural;
        }
        return "\u0645\u0646\u0630 " + count + " " + singular;
    }

    // Drops control characters, collapses runs of blank lines, trims whitespace and caps the length at 280.
    public static String sanitize(String text) {
        String raw = text == null ? "" : text;
        String withoutControls = controlCharPattern.replace(raw, "");
        String collapsed = newlineRunPattern.replace(withoutControls, "\n\n");
        int end = collapsed.length();
        int start;
        for (start = 0; start < end && isWhitespace(collapsed.charAt(start)); start++) {}
        for (; end > start && isWhitespace(collapsed.charAt(end - 1)); end--) {}
        String trimmed = collapsed.substring(start, end);
        if (trimmed.length() > 280) {
            trimmed = trimmed.substring(0, 280);
        }
        return trimmed;
    }

    public static int themeIndex(Integer index) {
        int value = index;
        if (value >= 0 && value < 6) {
            return index;
        }
        return 0;
    }

    public static String compactCount(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        double thousands = count / 1000.0;
        double rounded;
        if (thousands >= 10.0) {
            rounded = (long) Math.floor(thousands + 0.5);
        } else {
            rounded = (long) Math.floor(thousands * 10 + 0.5) / 10.0;
        }
        int whole = MathKt.roundToInt(rounded);
        return Bits.join(rounded == whole ? String.valueOf(whole) : String.valueOf(rounded), "K");
    }

    public static float bubbleTextSize(String text, boolean large) {
        if (text == null) {
            text = "";
        }
        int codePoints = text.codePointCount(0, text.length());
        int bucket = codePoints > 40 ? codePoints <= 110 ? 1 : 2 : 0;
        return (large ? bubbleScaleLarge : bubbleScaleSmall)[bucket] * 16.0F;
    }

    public static String timeAgo(Long time, long now) {
        long elapsed = Math.max(0L, now - time.longValue());
        if (elapsed < 60000L) {
            return "\u0627\u0644\u0622\u0646";
        }
        if (elapsed < 3600000L) {
            return pluralAgo(elapsed / 60000L, "\u062f\u0642\u064a\u0642\u0629", "\u062f\u0642\u064a\u0642\u062a\u064a\u0646",
                    "\u062f\u0642\u0627\u0626\u0642");
        }
        if (elapsed < 86400000L) {
            return pluralAgo(elapsed / 3600000L, "\u0633\u0627\u0639\u0629", "\u0633\u0627\u0639\u062a\u064a\u0646",
                    "\u0633\u0627\u0639\u0627\u062a");
        }
        if (elapsed < 2592000000L) {
            return pluralAgo(elapsed / 86400000L, "\u064a\u0648\u0645", "\u064a\u0648\u0645\u064a\u0646",
                    "\u0623\u064a\u0627\u0645");
        }
        if (elapsed < 31536000000L) {
            return pluralAgo(elapsed / 2592000000L, "\u0634\u0647\u0631", "\u0634\u0647\u0631\u064a\u0646",
                    "\u0623\u0634\u0647\u0631");
        }
        return pluralAgo(elapsed / 31536000000L, "\u0633\u0646\u0629", "\u0633\u0646\u062a\u064a\u0646",
                "\u0633\u0646\u0648\u0627\u062a");
    }

    public static String tooLargeMessage(WhisperKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        String label;
        switch (kind) {
            case IMAGE:
                label = "\u0635\u0648\u0631\u0629";
                break;
            case VIDEO:
                label = "\u0641\u064a\u062f\u064a\u0648";
                break;
            case AUDIO:
                label = "\u062a\u0633\u062c\u064a\u0644 \u0635\u0648\u062a\u064a";
                break;
            case TEXT:
                label = "\u0647\u0645\u0633\u0629";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label + " \u0623\u0643\u0628\u0631 \u0645\u0646 " + (long) Math.floor(maxUploadBytes(kind) / 1024.0 / 1024.0 + 0.5)
                + " \u0645\u064a\u063a\u0627\u0628\u0627\u064a\u062a";
    }
}
