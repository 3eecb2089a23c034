package app.util3;

import app.dispatch.s_2;
import app.dispatch.u_2;
import app.dispatch.w2_2;

import app.dispatch2.c0_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.hardware.camera2.CaptureResult;
import android.media.CamcorderProfile;
import android.text.Editable;
import android.text.Selection;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.f1_2;

import bh.t_2;

import app.whisper.MediaType;

import java.io.File;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;

import l7.i0_2;
import l7.q_2;

import index.ErrorCode;
import app.index.NormalizedText;
import index.SearchException;
import app.index.SearchText;

import androidx.compose.ui.text.font.FontWeight;
import o4.w;

import pc.o_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Implements many callback interfaces at once. Only e() depends on kind; every other override
 * ignores it.
 */
public final class ServiceFactory implements u_2, j6.b_2, c9.d_2, fh.g_2, i8.h_2, q_2, pc.h_2, w, r.e_2, q9.b_2 {
    public static ServiceFactory instance;
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Deletes every c0_2 span that touches the range beforeLength before and afterLength after a
     * collapsed cursor. Returns false with the text unchanged when the selection is missing or not
     * collapsed, a length is negative, no span is found, or code point mode meets a broken
     * surrogate pair.
     */
    public static boolean deleteSpanAroundCursor(c6.b_2 batchEditor, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // Walks back over beforeLength code points; -1 on a broken surrogate pair.
                    int remainingBefore = Math.max(beforeLength, 0);
                    int length = editable.length();
                    if (selectionStart < 0 || length < selectionStart || remainingBefore < 0) {
                        selectionStart = -1;
                    } else {
                        boolean waitingForHigh = false;
                        while (true) {
                            if (remainingBefore == 0) {
                                break;
                            }
                            selectionStart--;
                            if (selectionStart < 0) {
                                // Running off the start clamps to 0, unless a low surrogate is
                                // still waiting for its high half.
                                selectionStart = waitingForHigh ? -1 : 0;
                                break;
                            }
                            char charAt = editable.charAt(selectionStart);
                            if (waitingForHigh) {
                                if (!Character.isHighSurrogate(charAt)) {
                                    selectionStart = -1;
                                    break;
                                }
                                remainingBefore--;
                                waitingForHigh = false;
                            } else if (!Character.isSurrogate(charAt)) {
                                remainingBefore--;
                            } else if (Character.isHighSurrogate(charAt)) {
                                selectionStart = -1;
                                break;
                            } else {
                                // A low surrogate was seen; the next char back must be its high
                                // half.
                                waitingForHigh = true;
                            }
                        }
                    }
                    // Walks forward over afterLength code points; -1 on a broken surrogate pair.
                    int remainingAfter = Math.max(afterLength, 0);
                    int totalLength = editable.length();
                    if (selectionEnd < 0 || totalLength < selectionEnd || remainingAfter < 0) {
                        end = -1;
                    } else {
                        boolean waitingForLow = false;
                        while (true) {
                            if (remainingAfter == 0) {
                                end = selectionEnd;
                                break;
                            }
                            if (selectionEnd >= totalLength) {
                                // Reaching the end clamps to the text length, unless a high
                                // surrogate is still waiting for its low half.
                                end = waitingForLow ? -1 : totalLength;
                                break;
                            }
                            char nextChar = editable.charAt(selectionEnd);
                            if (waitingForLow) {
                                if (!Character.isLowSurrogate(nextChar)) {
                                    end = -1;
                                    break;
                                }
                                remainingAfter--;
                                selectionEnd++;
                                waitingForLow = false;
                            } else if (!Character.isSurrogate(nextChar)) {
                                remainingAfter--;
                                selectionEnd++;
                            } else if (Character.isLowSurrogate(nextChar)) {
                                end = -1;
                                break;
                            } else {
                                // The high half is taken now; the next char must be its low half.
                                selectionEnd++;
                                waitingForLow = true;
                            }
                        }
                    }
                    if (selectionStart == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // Char mode only clamps to the text bounds and ignores surrogates. For
                    // example, cursor 3 and beforeLength 5 give start 0.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // Only spans overlapping the range count. The range then grows to cover each whole
                // span, so range [4,6) with a span at [2,8) deletes [2,8).
                c0_2[] spans = editable.getSpans(selectionStart, end, c0_2.class);
                if (spans != null && spans.length > 0) {
                    for (c0_2 span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    // Keeps the widened range inside the current text.
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The delete is wrapped in a batch edit so the editor sees a single change.
                    batchEditor.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    batchEditor.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Linear search by code. An unknown or null code returns CONTACTS rather than null.
     */
    public static MediaType findByCode(String code) {
        MediaType mediaType;
        kotlin.enums.EnumEntries entries = MediaType.ENTRIES;
        entries.getClass();
        java.util.Iterator iterator = entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                mediaType = null;
                break;
            }
            mediaType = (MediaType) iterator.next();
            if (mediaType.code.equals(code)) {
                break;
            }
        }
        return mediaType == null ? MediaType.CONTACTS : mediaType;
    }

    /**
     * Returns null when there is no signer or more than one. Otherwise returns the listed
     * certificate equal to the only signature.
     */
    public static final CertificateBase matchSignature(PackageInfo packageInfo, CertificateBase... certificates) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null || signatures.length != 1) {
            return null;
        }
        ByteCertificate byteCertificate = new ByteCertificate(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < certificates.length; i++) {
            if (certificates[i].equals(byteCertificate)) {
                return certificates[i];
            }
        }
        return null;
    }

    /**
     * Returns false for null info or missing signatures. The two named packages may match any
     * known certificate only when flagged as system apps; otherwise only knownCerts[0] is
     * accepted.
     */
    public static final boolean isTrustedPackage(PackageInfo packageInfo) {
        boolean acceptAnyKnownCert = true;
        if (packageInfo != null) {
            if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // 129: system app or updated system app
                acceptAnyKnownCert = applicationInfo != null && (applicationInfo.flags & 129) != 0;
            }
        }
        return packageInfo != null && packageInfo.signatures != null
                && (acceptAnyKnownCert
                        ? matchSignature(packageInfo, KnownCertificates.knownCerts)
                        : matchSignature(packageInfo, KnownCertificates.knownCerts[0])) != null;
    }

    /**
     * Flag bit 2 means no factory was passed. It then uses the owner's own factory when the owner
     * is a k_2, and otherwise l6.b_2.a.
     */
    public static d1_2 getViewModel$default(f1_2 owner, androidx.lifecycle.b1_2 factory, int flags) {
        j6.c_2 extras;
        if ((flags & 2) != 0) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            factory = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : l6.b_2.a;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Extras come from the owner when it is a k_2, and otherwise from j6.a_2.b.
        if (owner instanceof androidx.lifecycle.k_2) {
            extras = ((androidx.lifecycle.k_2) owner).d();
        } else {
            extras = j6.a_2.b;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return new d1_2(owner.e(), factory, extras);
    }

    /**
     * An empty family name is treated like null. Only style 0 with weight r_2.Y and no family
     * returns Typeface.DEFAULT directly.
     */
    public static Typeface createTypeface(String familyName, FontWeight fontWeight, int fontStyle) {
        if (fontStyle == 0 && Intrinsics.areEqual(fontWeight, FontWeight.Companion.getNormal()) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int style = ad.b_2.l(fontStyle, fontWeight);
        return (familyName == null || familyName.length() == 0) ? Typeface.defaultFromStyle(style) : Typeface.create(familyName, style);
    }

    public static kj.w bufferFromString(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        kj.k_2 separator = lj.c_2.a;
        kj.h_2 buffer = new kj.h_2();
        buffer.E0(path);
        return lj.c_2.d(buffer, false);
    }

    /**
     * Goes through File.toString, so the result matches bufferFromString on the same path text.
     */
    public static kj.w bufferFromFile(File file) {
        String separator = kj.w.V;
        Intrinsics.checkNotNullParameter(file, "<this>");
        String string = file.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return bufferFromString(string);
    }

    @Override
    public final w2_2 a() {
        return w2_2.b;
    }

    @Override
    public final long c() {
        return -1L;
    }

    @Override
    public final Object e() {
        // Kind 22 yields an o_2 named "IntegrityService"; every other kind yields an nd.e_2.
        switch (kind) {
            case 22:
                return new o_2("IntegrityService");
            default:
                return new nd.e_2();
        }
    }

    @Override
    public final Typeface d(int fontStyle, FontWeight fontWeight) {
        return createTypeface(null, fontWeight, fontStyle);
    }

    @Override
    public final CamcorderProfile f(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public final a0.t_2 g() {
        return a0.t_2.UNKNOWN;
    }

    @Override
    public final int h() {
        return 1;
    }

    @Override
    public final int i(m6.t_2 format) {
        return 1;
    }

    @Override
    public final void j(int id, Object value) {
    }

    @Override
    public final void k(l7.c0_2 seekMap) {
    }

    @Override
    public final a0.r_2 l() {
        return a0.r_2.UNKNOWN;
    }

    @Override
    public final boolean m(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public final Typeface n(o4.t_2 fontFamily, FontWeight fontWeight, int fontStyle) {
        Typeface typeface;
        fontFamily.getClass();
        String familyName = "sans-serif";
        // Picks a family from the weight's hundreds. For example, 300 gives 3 and
        // "sans-serif-light". Weights 400, 600 and 700 keep "sans-serif".
        switch (fontWeight.U / 100) {
            case 0:
            case 1:
                familyName = "sans-serif-thin";
                break;
            case 2:
            case 3:
                familyName = "sans-serif-light";
                break;
            case 5:
                familyName = "sans-serif-medium";
                break;
            case 6:
            case 7:
                break;
            case 8:
            case 9:
            case 10:
                familyName = "sans-serif-black";
                break;
        }
        if (familyName.length() != 0) {
            typeface = createTypeface(familyName, fontWeight, fontStyle);
            // A family that resolves to a default typeface counts as not found.
            if (Intrinsics.areEqual(typeface, Typeface.create(Typeface.DEFAULT, ad.b_2.l(fontStyle, fontWeight)))
                    || Intrinsics.areEqual(typeface, createTypeface(null, fontWeight, fontStyle))) {
                typeface = null;
            }
        } else {
            typeface = null;
        }
        // Falls back to plain sans-serif when the weight-specific family was rejected.
        return typeface == null ? createTypeface("sans-serif", fontWeight, fontStyle) : typeface;
    }

    @Override
    public final void o() {
    }

    @Override
    public final boolean p(m6.t_2 format) {
        return false;
    }

    @Override
    public final q9.c_2 q(w8.l_2 configuration) {
        return new r9.g_2((Context) configuration.a, (String) configuration.b, (q6.e_2) configuration.c, configuration.d, configuration.e);
    }

    @Override
    public final CaptureResult r() {
        return null;
    }

    @Override
    public final i8.j_2 s(m6.t_2 format) {
        // Every format is rejected, matching p() returning false.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final s_2 t() {
        return s_2.UNKNOWN;
    }

    /**
     * Builds search text in which each output char records the input span [start, end) of its
     * cluster. Throws INVALID_QUERY on ill-formed input and INDEX_CAPACITY once the output passes
     * 65536 chars.
     */
    public final NormalizedText tokenize(String input, Function0 check) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(check, "check");
        if (!SearchText.isWellFormed(input)) {
            throw new SearchException(ErrorCode.INVALID_QUERY);
        }
        StringBuilder builder = new StringBuilder();
        ArrayList starts = new ArrayList();
        ArrayList ends = new ArrayList();
        int start = 0;
        int count = 0;
        while (start < input.length()) {
            int nextCount = count + 1;
            // check.invoke() runs before clusters 0, 128, 256 and so on, so long input can be
            // interrupted.
            if (count % 128 == 0) {
                check.invoke();
            }
            int codePoint = input.codePointAt(start);
            int end = start + Character.charCount(codePoint);
            if (codePoint != 13 || end >= input.length() || input.codePointAt(end) != 10) {
                // Extends the cluster over flag pairs, marks, variation selectors, skin tones, tags and joiners.
                boolean skipNext = false;
                int skipCount = 0;
                // Two regional indicators make one cluster. A third one starts a new cluster,
                // because the loop below never extends over it.
                if (127462 <= codePoint && codePoint < 127488 && end < input.length()) {
                    int nextCodePoint = input.codePointAt(end);
                    if (127462 <= nextCodePoint && nextCodePoint < 127488) {
                        skipCount = Character.charCount(nextCodePoint);
                        skipNext = true;
                    }
                }
                while (true) {
                    if (skipNext) {
                        end += skipCount;
                        skipNext = false;
                        continue;
                    }
                    if (end >= input.length()) {
                        break;
                    }
                    int nextCodePoint = input.codePointAt(end);
                    int type = Character.getType(nextCodePoint);
                    // Types 6, 7 and 8 are Character.NON_SPACING_MARK, ENCLOSING_MARK and
                    // COMBINING_SPACING_MARK.
                    if (type == 6 || type == 7 || type == 8
                            || (65024 <= nextCodePoint && nextCodePoint < 65040)
                            || (917760 <= nextCodePoint && nextCodePoint < 918000)
                            || (127995 <= nextCodePoint && nextCodePoint < 128000)
                            || (917536 <= nextCodePoint && nextCodePoint < 917632)) {
                        skipCount = Character.charCount(nextCodePoint);
                        skipNext = true;
                    } else if (nextCodePoint == 8205) {
                        end += Character.charCount(nextCodePoint);
                        if (end < input.length()) {
                            skipCount = Character.charCount(input.codePointAt(end));
                            skipNext = true;
                        }
                    } else {
                        break;
                    }
                }
            } else {
                // A CR directly followed by LF forms one cluster; this takes in the LF.
                end++;
            }
            String cluster = input.substring(start, end);
            Intrinsics.checkNotNullExpressionValue(cluster, "substring(...)");
            String normalized = Normalizer.normalize(cluster, Normalizer.Form.NFKC);
            Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // Locale.ROOT keeps lowercasing the same whatever the device locale is.
            String lowerCase = normalized.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            int offset = 0;
            // NFKC can turn one cluster into several code points. Each of them maps back to the
            // whole cluster.
            while (offset < lowerCase.length()) {
                int character = lowerCase.codePointAt(offset);
                offset += Character.charCount(character);
                // 1600 is the Arabic tatweel
                if (character != 1600) {
                    int characterType = Character.getType(character);
                    // Arabic diacritics are dropped, every other character is kept.
                    if (characterType != 6 && characterType != 7 && characterType != 8
                            || (1552 > character || character >= 1563)
                            && (1611 > character || character >= 1632) && character != 1648
                            && (1750 > character || character >= 1774)
                            && (2259 > character || character >= 2304)) {
                        // Folds Arabic letter variants and Arabic-Indic digits.
                        if (character == 1570 || character == 1571 || character == 1573 || character == 1649) {
                            character = 1575;
                        } else if (character == 1572) {
                            character = 1608;
                        } else if (character == 1574 || character == 1609 || character == 1740) {
                            character = 1610;
                        } else if (character == 1705) {
                            character = 1603;
                        } else if (character == 1577) {
                            character = 1607;
                        } else if (1632 <= character && character < 1642) {
                            // Arabic-Indic digits become ASCII; for example, 1637 - 1584 = 53, the
                            // char '5'.
                            character -= 1584;
                        } else if (1776 <= character && character < 1786) {
                            // Extended Arabic-Indic digits likewise; for example, 1781 - 1728 =
                            // 53.
                            character -= 1728;
                        }
                        if (!Character.isWhitespace(character) && !Character.isSpaceChar(character)) {
                            char[] chars = Character.toChars(character);
                            Intrinsics.checkNotNull(chars);
                            // A supplementary code point appends two chars with the same offsets,
                            // so starts and ends stay as long as builder.
                            for (char unit : chars) {
                                builder.append(unit);
                                starts.add(Integer.valueOf(start));
                                ends.add(Integer.valueOf(end));
                            }
                        } else if (builder.length() <= 0 || StringsKt.last(builder) == ' ') {
                            if (builder.length() > 0) {
                                ends.set(CollectionsKt.getLastIndex(ends), Integer.valueOf(end));
                            }
                        } else {
                            builder.append(' ');
                            starts.add(Integer.valueOf(start));
                            ends.add(Integer.valueOf(end));
                        }
                        // Checked after each code point, so the throw comes on reaching 65537
                        // chars.
                        if (builder.length() > 65536) {
                            throw new SearchException(ErrorCode.INDEX_CAPACITY);
                        }
                    }
                }
            }
            start = end;
            count = nextCount;
        }
        // A trailing space is dropped together with its offsets so the three sequences stay
        // aligned.
        if (builder.length() > 0 && StringsKt.last(builder) == ' ') {
            builder.setLength(builder.length() - 1);
            starts.remove(CollectionsKt.getLastIndex(starts));
            ends.remove(CollectionsKt.getLastIndex(ends));
        }
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return new NormalizedText(string, CollectionsKt.toIntArray(starts), CollectionsKt.toIntArray(ends));
    }

    public int mapCodeToValue(int code) {
        // Code 7 maps to 6; every other code maps to 3.
        return code == 7 ? 6 : 3;
    }

    @Override
    public final i0_2 z(int id, int type) {
        // Returns a fresh l7.n_2 on every call, whatever id and type are.
        return new l7.n_2();
    }

    /**
     * The second argument is ignored.
     */
    public ServiceFactory(int kind, Object unused) {
        this.kind = kind;
    }
}
