package app.whisper2;

import android.content.res.Configuration;
import android.net.Uri;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.media6.MediaCache2;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui3.ContentLambda;
import app.ui4.OverlayAction;
import app.ui4.Side;
import app.ui4.VoiceMessages;
import app.util.AppUtils;
import app.whisper.Whisper;
import app.whisper.WhisperKind;
import app.whisper.WhisperText;
import h1.ModifierLambda;
import app.dialog.Icons;

import java.io.File;

/**
 * Every composable below packs each parameter's change state into three bits of an int, in
 * parameter order starting at bit 1: 2 means unchanged and 4 means changed. The skip tests compare
 * against the value where every slot reads 2.
 */
public abstract class WhisperComposables {
    public static final int STABLE = 0;

    /**
     * A fixed 40 by 4 pill, full-width centered, with 8.8 above and 11.2 below. Its only input is
     * the changed mask, so the restart lambda carries nothing else.
     */
    public static final void SheetHandle(int changed, o2.s_2 composer) {
        composer.b0(-2111624511);
        if (composer.R(changed & 1, changed != 0)) {
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F),
                    0.0F, (float) 8.8, 0.0F, (float) 11.2, 5);
            x3.o0_2 measurePolicy = p1.m_2.d(a3.d_2.Y, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(modifier, composer);
            z3.k_2.T.getClass();
            z3.i nodeConstructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(measurePolicy, composer, z3.j_2.f);
            o2.b_2.C(localMap, composer, z3.j_2.e);
            z3.h_2 setCompositeKeyHash = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), compositeKeyHash)) {
                a0.h_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            o2.b_2.C(materialized, composer, z3.j_2.d);
            p1.m_2.a(androidx.compose.foundation.a_2.b(y9.p_2.P(androidx.compose.foundation.layout.d_2.j(modifierCompanion, 40, 4),
                    x1.e_2.a), ColorPalettes.blend(0.34F, ((HamsPalette) composer.j(ThemeLocal.palette)).textMuted, h3.r_2.f), h3.i0_2.a_3), composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new k4.b0_2(changed, 23);
        }
    }

    public static final void BottomSheetHeader(String title, qh.a_2 onClose, String closeLabel, qh.e_2 leading, o2.s_2 composer, int changed, int defaults) {
        composer.b0(-616694456);
        // Title's slot is probed only when the caller left bits 1-2 empty. onClose is always
        // probed, landing on 32 (changed) or 16 (unchanged).
        int dirty = ((changed & 6) == 0 ? (composer.f(title) ? 4 : 2) | changed : changed) | (composer.h(onClose) ? 32 : 16);
        int closeLabelDefault = defaults & 4;
        String label;
        if (closeLabelDefault != 0) {
            // A defaulted closeLabel is marked with both slot bits (0x180), so it never counts as
            // unchanged in the skip test below.
            dirty |= 0x180;
            label = closeLabel;
        } else if ((changed & 0x180) == 0) {
            label = closeLabel;
            dirty |= composer.f(closeLabel) ? 256 : 128;
        } else {
            label = closeLabel;
        }
        int leadingDefault = defaults & 8;
        int dirtyAll;
        qh.e_2 leadingContent;
        if (leadingDefault != 0) {
            // Likewise, a defaulted leading slot is forced to 0xc00.
            dirtyAll = dirty | 0xc00;
            leadingContent = leading;
        } else {
            leadingContent = leading;
            dirtyAll = dirty | (composer.h(leading) ? 2048 : 1024);
        }
        // 0x493 covers bit 0 plus the low bit of all four slots. 1170 is 2+16+128+1024, meaning
        // all four are unchanged and bit 0 is clear. Any other pattern runs the body.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // The defaults are substituted only here, inside the executed branch. The restart
            // lambda below receives these resolved values together with the original defaults
            // mask.
            label = closeLabelDefault != 0 ? "\u0625\u063a\u0644\u0627\u0642" : label;
            if (leadingDefault != 0) {
                leadingContent = null;
            }
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.palette);
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
            float horizontalPadding = 16;
            float gap = 8;
            a3.r_2 rowModifier = androidx.compose.foundation.layout.a_2.r(fillWidth, horizontalPadding, 0.0F, horizontalPadding, gap, 2);
            a3.h_2 centerVertically = a3.d_2.e0;
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g(gap), centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(rowModifier, composer);
            z3.k_2.T.getClass();
            z3.i nodeConstructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(rowPolicy, composer, setMeasurePolicy);
            z3.h_2 setLocalMap = z3.j_2.e;
            o2.b_2.C(localMap, composer, setLocalMap);
            z3.h_2 setCompositeKeyHash = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), compositeKeyHash)) {
                a0.h_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(materialized, composer, setModifier);
            if (leadingContent == null) {
                composer.a0(1023660909);
            } else {
                composer.a0(448663316);
                // Shifts leading's slot (bits 10-12) down to the first slot of the lambda. For
                // example, 2048 >> 9 = 4 (changed) and 1024 >> 9 = 2 (unchanged).
                leadingContent.n(composer, dirtyAll >> 9 & 0xe);
            }
            composer.p(false);
            k4.q0_2 titleStyle = AppTypography.textStyleOf(Typography.CALLOUT);
            long titleColor = palette.text;
            // A layout weight must be positive. With the constant 1.0F this branch never runs.
            if (!(1.0F > 0.0)) {
                q1.a_2.a("invalid weight; must be greater than zero");
            }
            // The title takes the remaining row width after the leading content and the 36-wide
            // close button.
            l2.d2_2.b(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    dirtyAll & 0xe, 24960, 110584);
            a3.r_2 closeModifier = androidx.compose.ui.platform.a_2.a(AppUtils.pressScaleModifier(androidx.compose.foundation.a_2.b(y9.p_2.P(androidx.compose.foundation.layout.d_2.i(modifierCompanion,
                    36), x1.e_2.a), ColorPalettes.blend(0.8F, palette.line, h3.r_2.f), h3.i0_2.a_3), onClose, false, 0.9F, 0, label, composer, 10),
                    "sheet_close");
            x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.Y, false);
            int boxKeyHash = Long.hashCode(composer.T);
            o2.p1_2 boxLocalMap = composer.l();
            a3.r_2 boxMaterialized = a3.a_2.c(closeModifier, composer);
            composer.d0();
            if (composer.S) {
                // nodeConstructor and the setters declared for the row are reused for the nested
                // box.
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxPolicy, composer, setMeasurePolicy);
            o2.b_2.C(boxLocalMap, composer, setLocalMap);
            if (composer.S || !rh.k_2.c(composer.O(), boxKeyHash)) {
                a0.h_2.v(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            o2.b_2.C(boxMaterialized, composer, setModifier);
            n3.f_2 closeIcon = Icons.CLOSE;
            long iconTint = palette.textMuted;
            l2.n_2.b(closeIcon, label, androidx.compose.foundation.layout.d_2.i(modifierCompanion, horizontalPadding), iconTint, composer,
                    dirtyAll >> 3 & 0x70 | 0x186, 0);
            // The first call closes the close-button box and the second closes the row it sits in.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ContentLambda(title, onClose, label, leadingContent, changed, defaults, 1);
        }
    }

    public static final void Divider(float aspectRatio, o2.s_2 composer, int changed) {
        composer.b0(175220004);
        // Only the aspectRatio slot is probed. The caller's bits are OR-ed in unchanged.
        int dirty = (composer.c(aspectRatio) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            p1.m_2.a(androidx.compose.foundation.a_2.b(y9.p_2.P(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.c(a3.o_2.b,
                    1.0F), aspectRatio, false), x1.e_2.b(Spacing.RADIUS)), ((HamsPalette) composer.j(ThemeLocal.palette)).line, h3.i0_2.a_3), composer, 0);
        } else {
            composer.U();
        }
        o2.u1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new OverlayAction(aspectRatio, changed, 1);
        }
    }

    public static final void TintedIcon(long tint, a3.r_2 modifier, o2.s_2 composer, int changed) {
        rh.k_2.g(modifier, "modifier");
        composer.b0(-1630061708);
        int dirty = (composer.e(tint) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // The mark is tinted with a value derived from tint with a 0.9 factor, and it has no
            // content description.
            l2.n_2.b(Icons.MARK, null, modifier, h3.r_2.b(h3.r_2.d(tint) * 0.9F, tint), composer, 438, 0);
        } else {
            composer.U();
        }
        o2.u1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ExportOperation(tint, modifier, changed, 0);
        }
    }

    public static final void MediaItem(Whisper whisper, MediaCache2 cache, float maxHeight, PlayerHolder player, qh.a_2 onClick, o2.s_2 composer, int changed) {
        composer.b0(-536460615);
        // Five parameters give five slots: 4/2, 32/16, 256/128, 2048/1024 and 16384/8192.
        int dirty = changed | (composer.f(whisper) ? 4 : 2) | (composer.h(cache) ? 32 : 16) | (composer.c(maxHeight) ? 256 : 128) | (composer.f(player) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, meaning every slot is unchanged and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            WhisperKind kind = whisper.getKind();
            int ordinal = kind.ordinal();
            a3.o_2 modifierCompanion = a3.o_2.b;
            Uri streamUri = null;
            Object model = null;
            switch (ordinal) {
                case 0:
                    // image
                    composer.a0(-142569075);
                    // Images need the cache. Without one, this case draws nothing.
                    if (cache != null) {
                        composer.a0(-124656729);
                        Number width = whisper.getWidth();
                        float aspectRatio;
                        if (width != null) {
                            int widthValue = width.intValue();
                            Number height = whisper.getHeight();
                            Float ratio;
                            if (height != null) {
                                // Float division: 1080 × 1920 gives 0.5625. A height of 0 yields
                                // Infinity, or NaN when the width is also 0.
                                ratio = (float) widthValue / height.intValue();
                            } else {
                                ratio = null;
                            }
                            if (ratio != null) {
                                aspectRatio = ratio;
                            } else {
                                // An image missing either dimension is treated as square.
                                aspectRatio = 1.0F;
                            }
                        } else {
                            aspectRatio = 1.0F;
                        }
                        String id = whisper.getId();
                        rh.k_2.g(id, "id");
                        File file = cache.mediaFile(id);
                        // A downloaded file takes precedence. Otherwise the image is loaded from
                        // the whisper's media URL.
                        if (cache.isReady(file)) {
                            model = file;
                        }
                        Object imageModel = model == null ? cache.whisperMediaUrl(id) : model;
                        String caption = whisper.getCaption();
                        // The image and video frames both pass the ratio together with bounds 0.2
                        // and 5.0, plus a portrait flag (ratio < 1).
                        la.j_2.c(imageModel, caption == null ? "\u0647\u0645\u0633\u0629" : caption, cache.mediaSource(),
                                androidx.compose.ui.platform.a_2.a(y9.p_2.P(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.g(0.0F,
                                maxHeight, 1, modifierCompanion), d0.i.P(aspectRatio, 0.2F, 5.0F), aspectRatio < 1.0F), x1.e_2.b(Spacing.RADIUS)),
                                "viewer_image"), null, x3.j_2.b, composer, 12582912, 3952);
                    } else {
                        composer.a0(-140778775);
                    }
                    // Two calls are needed here: one for the inner branch key chosen above and one
                    // for this case's key.
                    composer.p(false);
                    composer.p(false);
                    break;
                case 1:
                    {
                        // video
                        composer.a0(-123987749);
                        Number width = whisper.getWidth();
                        float aspectRatio;
                        if (width != null) {
                            int widthValue = width.intValue();
                            Number height = whisper.getHeight();
                            Float ratio;
                            if (height != null) {
                                ratio = (float) widthValue / height.intValue();
                            } else {
                                ratio = null;
                            }
                            if (ratio != null) {
                                aspectRatio = ratio;
                            } else {
                                // A video missing either dimension falls back to 9:16, since 9 /
                                // 16 = 0.5625.
                                aspectRatio = 0.5625F;
                            }
                        } else {
                            aspectRatio = 0.5625F;
                        }
                        // Both the stream URI and the model stay null without a cache.
                        Uri videoUri = cache != null ? cache.streamUri(whisper.getId()) : null;
                        if (cache != null) {
                            String id = whisper.getId();
                            boolean uploaded = whisper.isUploaded();
                            rh.k_2.g(id, "id");
                            File file = cache.videoFile(id);
                            if (!cache.isReady(file)) {
                                file = null;
                            }
                            // A local file that is not ready is dropped. The remote URL is used
                            // only once the whisper is uploaded, and otherwise the model stays
                            // null.
                            if (file == null) {
                                if (uploaded) {
                                    model = cache.videoUrl(id);
                                }
                            } else {
                                model = file;
                            }
                        }
                        VideoPlayer(videoUri, cache, true,
                                androidx.compose.ui.platform.a_2.a(y9.p_2.P(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.g(0.0F,
                                maxHeight, 1, modifierCompanion), d0.i.P(aspectRatio, 0.2F, 5.0F), aspectRatio < 1.0F), x1.e_2.b(Spacing.RADIUS)),
                                "viewer_video"), null, model, onClick, player, whisper.getId(), composer,
                                dirty & 0x70 | 0x180 | 0x380000 & dirty << 6 | dirty << 12 & 0x1c00000, 16);
                        composer.p(false);
                        break;
                    }
                case 2:
                    {
                        // voice
                        composer.a0(-123244524);
                        HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.palette);
                        a3.r_2 audioModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(y9.p_2.P(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.m(0.0F,
                                416, 1, modifierCompanion), 1.0F), x1.e_2.b(Spacing.RADIUS)), ColorPalettes.blend(0.8F, palette.surface, palette.background), h3.i0_2.a_3),
                                (float) 14.4, (float) 17.6), "viewer_audio");
                        x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.U, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        o2.p1_2 localMap = composer.l();
                        a3.r_2 materialized = a3.a_2.c(audioModifier, composer);
                        z3.k_2.T.getClass();
                        z3.i nodeConstructor = z3.j_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.n0();
                        }
                        o2.b_2.C(boxPolicy, composer, z3.j_2.f);
                        o2.b_2.C(localMap, composer, z3.j_2.e);
                        z3.h_2 setCompositeKeyHash = z3.j_2.g;
                        if (composer.S || !rh.k_2.c(composer.O(), compositeKeyHash)) {
                            a0.h_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        o2.b_2.C(materialized, composer, z3.j_2.d);
                        // The key combines a prefix with the whisper id, so each voice whisper
                        // gets its own playback state in this viewer.
                        String playerKey = a0.h_2.y("whisper-view:", whisper.getId());
                        if (cache != null) {
                            streamUri = cache.streamUri(whisper.getId());
                            model = streamUri;
                        }
                        Long duration = whisper.getDurationMs();
                        // A missing duration is passed as 0.
                        VoiceMessages.VoiceMessageBubble(playerKey, streamUri, duration != null ? duration.longValue() : 0L, whisper.isListened(), Side.THEIRS, null, true, null, composer,
                                1597440, 160);
                        composer.p(true);
                        composer.p(false);
                        break;
                    }
                case 3:
                    {
                        // text
                        composer.a0(-122444786);
                        HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.palette);
                        // A non-short-circuit | makes both calls run on every composition.
                        // Switching to || would skip the second call whenever the tone changed.
                        boolean toneChanged = composer.d(whisper.getTone()) | composer.f(palette);
                        Object cachedTone = composer.O();
                        // The tone is rebuilt only when the tone or the palette changed, or when
                        // nothing has been stored yet. Otherwise the stored value is reused.
                        if (toneChanged || cachedTone == o2.n_2.a) {
                            cachedTone = toneFor(whisper.getTone(), palette);
                            composer.k0(cachedTone);
                        }
                        WhisperTone tone = (WhisperTone) cachedTone;
                        zh.k_2 pattern = WhisperText.PATTERN;
                        float fontSize = WhisperText.fontSizeFor(whisper.getCaption(), true);
                        a3.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
                        // The card height cap is the smaller of 62% of the screen height and 416.
                        // For example, 800 gives 496, which is capped to 416, while 600 gives 372.
                        float screenLimit = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.62F;
                        w4.f_2 screenMax = new w4.f_2(screenLimit);
                        w4.f_2 fixedMax = new w4.f_2(416);
                        a3.r_2 cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(toneBackground(y9.p_2.P(androidx.compose.foundation.layout.d_2.g((screenMax.compareTo(fixedMax)
                                > 0 ? fixedMax : screenMax).U, 0.0F, 2, fillWidth), x1.e_2.b(Spacing.RADIUS_LARGE)), tone), 24, 32), "viewer_text");
                        a3.g_2 centerHorizontally = a3.d_2.h0;
                        p1.s_2 columnPolicy = p1.q_2.a(p1.i.h(16), centerHorizontally, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        o2.p1_2 localMap = composer.l();
                        a3.r_2 materialized = a3.a_2.c(cardModifier, composer);
                        z3.k_2.T.getClass();
                        z3.i nodeConstructor = z3.j_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.n0();
                        }
                        o2.b_2.C(columnPolicy, composer, z3.j_2.f);
                        o2.b_2.C(localMap, composer, z3.j_2.e);
                        z3.h_2 setCompositeKeyHash = z3.j_2.g;
                        if (composer.S || !rh.k_2.c(composer.O(), compositeKeyHash)) {
                            a0.h_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        o2.b_2.C(materialized, composer, z3.j_2.d);
                        String caption = whisper.getCaption();
                        // A null caption renders as empty text rather than failing.
                        String text = caption == null ? "" : caption;
                        o4.l_2 fontFamily = AppTypography.fontFamily;
                        o4.r_2 fontWeight = o4.r_2.a0_3;
                        long fontSizeUnit = th.a_2.x(fontSize, 4294967296L);
                        // The viewer uses a line height of 1.85 times the font size, against 1.8
                        // in MessageCard. For example, a font size of 20 gives 37.
                        long lineHeight = th.a_2.x(fontSize * 1.85F, 4294967296L);
                        k4.q0_2 textStyle = new k4.q0_2(0L, fontSizeUnit, fontWeight, fontFamily, 0L, null, 3, lineHeight, 16547801);
                        l2.d2_2.b(text, null, tone.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                        TintedIcon(tone.iconColor, androidx.compose.foundation.layout.d_2.j(modifierCompanion, (float) 35.2, (float) 22.4), composer, 48);
                        composer.p(true);
                        composer.p(false);
                        break;
                    }
                default:
                    // Any kind beyond the four handled here throws instead of rendering nothing.
                    throw j.b_2.c(-142567497, composer, false);
            }
        } else {
            composer.U();
        }
        o2.u1_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda receives the original changed bits, not dirty, so skipping is
            // re-evaluated on the next run.
            restartScope.d = new MediaItemRestart(whisper, cache, maxHeight, player, onClick, changed);
        }
    }

    public static final void MessageCard(Whisper whisper, a3.r_2 modifier, o2.s_2 composer, int changed) {
        composer.b0(874859965);
        int dirty = changed | (composer.f(whisper) ? 4 : 2);
        // The modifier slot is probed only when the caller supplied no bits for it.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.palette);
            // Same tone caching as the text viewer. Both calls must keep running on every
            // composition.
            boolean toneChanged = composer.d(whisper.getTone()) | composer.f(palette);
            Object cachedTone = composer.O();
            if (toneChanged || cachedTone == o2.n_2.a) {
                cachedTone = toneFor(whisper.getTone(), palette);
                composer.k0(cachedTone);
            }
            WhisperTone tone = (WhisperTone) cachedTone;
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 cardModifier = toneBackground(androidx.compose.foundation.layout.d_2.g(136, 0.0F, 2,
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F)), tone).d(modifier);
            float padding = (float) 15.2;
            a3.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.q(cardModifier, padding, (float) 21.6, padding, padding);
            a3.g_2 centerHorizontally = a3.d_2.h0;
            p1.s_2 columnPolicy = p1.q_2.a(p1.i.h((float) 9.6), centerHorizontally, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(paddedModifier, composer);
            z3.k_2.T.getClass();
            z3.i nodeConstructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(columnPolicy, composer, z3.j_2.f);
            o2.b_2.C(localMap, composer, z3.j_2.e);
            z3.h_2 setCompositeKeyHash = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), compositeKeyHash)) {
                a0.h_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            o2.b_2.C(materialized, composer, z3.j_2.d);
            zh.k_2 pattern = WhisperText.PATTERN;
            // The second argument is false here and true in the viewer, so the card and the viewer
            // size the same caption differently.
            float fontSize = WhisperText.fontSizeFor(whisper.getCaption(), false);
            String caption = whisper.getCaption();
            String text = caption == null ? "" : caption;
            o4.l_2 fontFamily = AppTypography.fontFamily;
            o4.r_2 fontWeight = o4.r_2.a0_3;
            long fontSizeUnit = th.a_2.x(fontSize, 4294967296L);
            long lineHeight = th.a_2.x(fontSize * 1.8F, 4294967296L);
            k4.q0_2 textStyle = new k4.q0_2(0L, fontSizeUnit, fontWeight, fontFamily, 0L, null, 3, lineHeight, 16547801);
            l2.d2_2.b(text, null, tone.textColor, 0L, null, 0L, null, 0L, 2, false, 7, 0, textStyle, composer, 0, 24960, 110586);
            TintedIcon(tone.iconColor, androidx.compose.foundation.layout.d_2.j(modifierCompanion, (float) 25.6, 16), composer, 48);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ModifierLambda(whisper, modifier, changed, 5);
        }
    }
}
