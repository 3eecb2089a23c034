package app.whisper2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.ui4.ChatQuery;
import chat.WhisperImage;
import app.settings.FieldUpdater;
import app.dialog.BadgeComposables;
import app.dialog.Icons;
import app.media6.MediaCache2;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.util.AppUtils;
import app.whisper.Whisper;
import app.whisper.WhisperPerson;
import app.whisper.WhisperText;

import java.io.File;
import java.util.List;

/**
 * Composable pieces of the story viewer: the header row, the media area, a fixed expiry notice and
 * a countdown ring with a remaining-time label. Each function opens a restart group first and
 * hands its arguments to the restart scope at the end.
 */
public abstract class WhisperComposables {
    public static final w2.c_2 contentSingleton;
    public static final w2.c_2 slotSingleton;

    /**
     * Header row: the author badge, then a weighted column with the name and optional badge and
     * the time and audience line, then a fade pill when there is a whisper, then the close button,
     * which calls function0. whisper may be null. In that case the name comes from the viewer's
     * author list and the time row and pill are omitted.
     */
    public static final void StoryHeader(final Whisper whisper, final ViewerState viewerState, final long j, final qh.c_2 function1, final qh.a_2 function0, o2.s_2 composer, final int i) {
        composer.b0(1455263279);
        int dirty;
        // Each parameter gets its own bits in the changed mask. When the caller left a parameter's
        // bits clear, the composer is asked. 4 marks whisper as changed and 2 as unchanged. The
        // bits for the other parameters are shifted by three each.
        if ((i & 6) == 0) {
            dirty = (composer.f(whisper) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(viewerState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.e(j) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.h(function1) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.h(function0) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 and the low bit of each parameter's slot. The body is skipped only
        // when every parameter is reported unchanged (9362) and the composer agrees. Otherwise the
        // else branch runs.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            List items = viewerState.items;
            // viewerState.index can point past the items or at an entry with no author. Both cases
            // fall through to the author list below.
            Whisper whisper2 = (Whisper) ch.m_2.A0(viewerState.index, items);
            WhisperPerson author;
            // Without an author on the current whisper, fall back to the viewer's author list
            if (whisper2 == null || (author = whisper2.getAuthor()) == null) {
                List authors = viewerState.authors;
                author = (WhisperPerson) ch.m_2.A0(viewerState.authorIndex, authors);
            }
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
            float rowSpacing = 10;
            a3.r_2 yLayoutState = androidx.compose.foundation.layout.a_2.o(fillWidth, 16, rowSpacing);
            a3.h_2 centerVertically = a3.d_2.e0;
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g(rowSpacing), centerVertically, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 yLayoutStateLat = composer.l();
            a3.r_2 composedModifier = a3.a_2.c(yLayoutState, composer);
            z3.i yLayoutStateLon = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(yLayoutStateLon);
            } else {
                composer.n0();
            }
            z3.h_2 nodeSetter = z3.j_2.f;
            o2.b_2.C(rowPolicy, composer, nodeSetter);
            z3.h_2 nodeSetter2 = z3.j_2.e;
            o2.b_2.C(yLayoutStateLat, composer, nodeSetter2);
            z3.h_2 nodeSetter3 = z3.j_2.g;
            // The key hash is written only on the first pass or when the value stored in the slot
            // differs from it. Every layout node in this file repeats this order: policy, locals,
            // key hash, then modifier.
            if (composer.S || !rh.k_2.c(composer.O(), currentCompositeKeyHash)) {
                a0.h_2.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeSetter3);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(composedModifier, composer, setModifier);
            String noFlag = null;
            String authorName;
            if (author != null) {
                authorName = author.getDisplayName();
            } else {
                authorName = null;
            }
            String str = "";
            // A null author or a null name becomes an empty string before it reaches the badge.
            String displayName = authorName == null ? "" : authorName;
            String photoUrl = author != null ? author.getPhotoUrl() : null;
            float f2 = 1.0F;
            AppUtils.NameInitialBadge(displayName, photoUrl, 38, null, null, composer, 384, 24);
            if (!(1.0F > 0.0)) {
                q1.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill gives the text column all the row width left after the
            // 38-wide badge and the close button.
            LayoutWeightElement yLayoutStateLon2 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            p1.s_2 columnPolicy = p1.q_2.a(p1.i.c, a3.d_2.g0, composer, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            o2.p1_2 rowPolicyLat = composer.l();
            a3.r_2 composedModifier2 = a3.a_2.c(yLayoutStateLon2, composer);
            composer.d0();
            if (composer.S) {
                composer.k(yLayoutStateLon);
            } else {
                composer.n0();
            }
            o2.b_2.C(columnPolicy, composer, nodeSetter);
            o2.b_2.C(rowPolicyLat, composer, nodeSetter2);
            if (composer.S || !rh.k_2.c(composer.O(), currentCompositeKeyHash2)) {
                a0.h_2.v(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, nodeSetter3);
            }
            o2.b_2.C(composedModifier2, composer, setModifier);
            p1.a1_2 rowPolicy2 = p1.z0_2.a(p1.i.g(5), centerVertically, composer, 54);
            int currentCompositeKeyHash3 = Long.hashCode(composer.T);
            o2.p1_2 columnPolicyLat = composer.l();
            a3.r_2 composedModifier3 = a3.a_2.c(modifierCompanion, composer);
            composer.d0();
            if (composer.S) {
                composer.k(yLayoutStateLon);
            } else {
                composer.n0();
            }
            o2.b_2.C(rowPolicy2, composer, nodeSetter);
            o2.b_2.C(columnPolicyLat, composer, nodeSetter2);
            if (composer.S || !rh.k_2.c(composer.O(), currentCompositeKeyHash3)) {
                a0.h_2.v(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, nodeSetter3);
            }
            o2.b_2.C(composedModifier3, composer, setModifier);
            // Own whisper: a fixed self label. Someone else's whisper: the name that function1
            // returns for it. No whisper: the author's display name, or an empty string.
            if (whisper != null && whisper.isMine()) {
                str = "أنت";
            } else if (whisper != null) {
                str = (String) function1.b(whisper);
            } else {
                String displayName2;
                if (author != null) {
                    displayName2 = author.getDisplayName();
                } else {
                    displayName2 = null;
                }
                if (displayName2 != null) {
                    str = displayName2;
                }
            }
            k4.q0_2 textStyle = k4.q0_2.a(Typography.fromStyle(AppTypography.subhead), 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
            long nameColor = h3.i0_2.d(4294373104L);
            if (!(1.0F > 0.0)) {
                q1.a_2.a("invalid weight; must be greater than zero");
            }
            // The name is limited to one line, so a long name cannot push the badge or the close
            // button out of the row.
            l2.d2_2.b(str, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f2, false), nameColor, 0L, null,
                    0L, null, 0L, 2, false, 1, 0, textStyle, composer, 384, 24960, 110584);
            // A verification badge is shown only for whispers that are not the viewer's own. With
            // no author, the flag passed is null.
            if (whisper != null && whisper.isMine()) {
                composer.a0(-1286579599);
            } else {
                composer.a0(790233303);
                BadgeComposables.showBadge(author != null ? author.getVerifiedFlag() : noFlag, 14, null, composer, 48, 4);
            }
            composer.p(false);
            composer.p(true);
            // The time row needs a whisper because the elapsed label is computed from its creation
            // time against j.
            if (whisper != null) {
                composer.a0(1834692076);
                p1.a1_2 boxPolicy = p1.z0_2.a(p1.i.g(6), centerVertically, composer, 54);
                int currentCompositeKeyHash4 = Long.hashCode(composer.T);
                o2.p1_2 rowPolicyLat2 = composer.l();
                a3.r_2 composedModifier4 = a3.a_2.c(modifierCompanion, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(yLayoutStateLon);
                } else {
                    composer.n0();
                }
                o2.b_2.C(boxPolicy, composer, nodeSetter);
                o2.b_2.C(rowPolicyLat2, composer, nodeSetter2);
                if (composer.S || !rh.k_2.c(composer.O(), currentCompositeKeyHash4)) {
                    a0.h_2.v(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, nodeSetter3);
                }
                o2.b_2.C(composedModifier4, composer, setModifier);
                long alpha = h3.r_2.b(0.7F, h3.r_2.c);
                String timeLabel = WhisperText.timeAgoLabel(whisper.getCreatedAtMs(), j);
                k4.q0_2 textStyle2 = AppTypography.footnote;
                l2.d2_2.b(timeLabel, null, alpha, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle2, composer, 384, 27648, 106490);
                // The audience icon and label appear only on the viewer's own whispers.
                if (whisper.isMine()) {
                    composer.a0(138232826);
                    l2.d2_2.b("·", null, alpha, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle2, composer, 390, 24576, 114682);
                    l2.n_2.b(audienceStyle(whisper.getPrivacyEnum()), null, androidx.compose.foundation.layout.d_2.i(modifierCompanion, 12), alpha, composer, 3504, 0);
                    l2.d2_2.b(whisper.getPrivacyEnum().label, null, alpha, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle2, composer, 384, 28032, 102394);
                } else {
                    composer.a0(123675660);
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.a0(1820561997);
            }
            composer.p(false);
            composer.p(true);
            h3.h0_2 rectangleShape = h3.i0_2.a_3;
            // The fade pill uses the expiry time. It is drawn only when a whisper is present, as
            // the time row is.
            if (whisper != null) {
                composer.a0(194282807);
                a3.r_2 yLayoutStateLat4 = androidx.compose.foundation.a_2.b(y9.p_2.P(modifierCompanion, x1.e_2.a), h3.r_2.b(0.08F, h3.r_2.c), rectangleShape);
                float f4 = 4;
                a3.r_2 yLayoutStateLon3 = androidx.compose.foundation.layout.a_2.o(yLayoutStateLat4, (float) 8.8, f4);
                p1.a1_2 rowPolicy3 = p1.z0_2.a(p1.i.g(f4), centerVertically, composer, 54);
                int currentCompositeKeyHash5 = Long.hashCode(composer.T);
                o2.p1_2 yLayoutStateLoninv = composer.l();
                a3.r_2 composedModifier5 = a3.a_2.c(yLayoutStateLon3, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(yLayoutStateLon);
                } else {
                    composer.n0();
                }
                o2.b_2.C(rowPolicy3, composer, nodeSetter);
                o2.b_2.C(yLayoutStateLoninv, composer, nodeSetter2);
                if (composer.S || !rh.k_2.c(composer.O(), currentCompositeKeyHash5)) {
                    a0.h_2.v(currentCompositeKeyHash5, composer, currentCompositeKeyHash5, nodeSetter3);
                }
                o2.b_2.C(composedModifier5, composer, setModifier);
                n3.f_2 hourglass = Icons.Hourglass;
                long hourglassColor = h3.i0_2.d(4294169995L);
                l2.n_2.b(hourglass, null, androidx.compose.foundation.layout.d_2.i(modifierCompanion, 12), hourglassColor, composer, 3510, 0);
                String fadeLabel = WhisperText.fadeLabel(whisper.getExpiresAtMs(), j);
                k4.q0_2 textStyle3 = AppTypography.footnote;
                l2.d2_2.b(fadeLabel, null, h3.i0_2.d(4294169995L), 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle3, composer, 384, 24576,
                        114682);
                composer.p(true);
            } else {
                composer.a0(179273847);
            }
            composer.p(false);
            a3.r_2 yLayoutStateLat8 = y9.p_2.P(androidx.compose.foundation.layout.d_2.i(modifierCompanion, (float) 38.4), x1.e_2.a);
            long iconColor = h3.r_2.c;
            a3.r_2 yLayoutStateLat10 = androidx.compose.ui.platform.a_2.a(AppUtils.pressable(androidx.compose.foundation.a_2.b(yLayoutStateLat8,
                    h3.r_2.b(0.08F, iconColor), rectangleShape), function0, false, 0.9F, 0, "إغلاق", composer, 10),
                    "viewer_close");
            x3.o0_2 yLayoutStateLat11 = p1.m_2.d(a3.d_2.Y, false);
            int currentCompositeKeyHash6 = Long.hashCode(composer.T);
            o2.p1_2 yLayoutStateLat12 = composer.l();
            a3.r_2 composedModifier6 = a3.a_2.c(yLayoutStateLat10, composer);
            composer.d0();
            if (composer.S) {
                composer.k(yLayoutStateLon);
            } else {
                composer.n0();
            }
            o2.b_2.C(yLayoutStateLat11, composer, nodeSetter);
            o2.b_2.C(yLayoutStateLat12, composer, nodeSetter2);
            if (composer.S || !rh.k_2.c(composer.O(), currentCompositeKeyHash6)) {
                a0.h_2.v(currentCompositeKeyHash6, composer, currentCompositeKeyHash6, nodeSetter3);
            }
            o2.b_2.C(composedModifier6, composer, setModifier);
            l2.n_2.b(Icons.Close, "إغلاق",
                    androidx.compose.foundation.layout.d_2.i(modifierCompanion, (float) 16.8), iconColor, composer, 3510, 0);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda(whisper, viewerState, j, function1, function0, i);
        }
    }

    /**
     * Media box sized by the whisper's aspect ratio. It draws the decoded thumbnail until the full
     * media reports it has loaded. file, when given, overrides the cached file or URL lookup.
     */
    public static final void StoryMedia(final Whisper whisper, final MediaCache2 mediaCache, final a3.r_2 modifier, File file, o2.s_2 composer, final int i, final int i2) {
        composer.b0(768428481);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(whisper) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(mediaCache) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Bit 8 of i2 marks file as defaulted. Its slot is then forced to 0xc00, so it never
        // counts as changed, and inside the body file2 is reset to null.
        int fileDefault = i2 & 8;
        File file2;
        if (fileDefault != 0) {
            dirty |= 0xc00;
            file2 = file;
        } else if ((i & 0xc00) == 0) {
            file2 = file;
            dirty |= composer.h(file) ? 2048 : 1024;
        } else {
            file2 = file;
        }
        // The 0x493 mask covers the same skip rule as the header, but over four parameters. 1170
        // means all four are reported unchanged.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Object readyFile = null;
            if (fileDefault != 0) {
                file2 = null;
            }
            HamsPalette hamsPalette = (HamsPalette) composer.j(ThemeLocal.LocalPalette);
            // The loaded flag is recreated as false whenever the whisper id changes. A new story
            // therefore shows its thumbnail again instead of inheriting the previous story's
            // loaded state.
            boolean idChanged = composer.f(whisper.getId());
            Object remembered = composer.O();
            o2.w0_2 empty = o2.n_2.a;
            if (idChanged || remembered == empty) {
                remembered = o2.b_2.w(Boolean.FALSE);
                composer.k0(remembered);
            }
            o2.b1_2 mutableStateRemember = (o2.b1_2) remembered;
            h3.e_2 imageDecodeDataUriImage = WhisperImage.decodeDataUriImage(whisper.getThumb(), composer);
            a3.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(a3.o_2.b, 1.0F);
            a3.r_2 yLayoutStateLat = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.f(fillWidth,
                    WhisperText.aspectRatio(whisper.getWidth(), whisper.getHeight()), false), hamsPalette.surface2, h3.i0_2.a_3).d(modifier);
            x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.U, false);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 yLayoutStateLatinv = composer.l();
            a3.r_2 composedModifier = a3.a_2.c(yLayoutStateLat, composer);
            z3.i yLayoutStateLon = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(yLayoutStateLon);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxPolicy, composer, z3.j_2.f);
            o2.b_2.C(yLayoutStateLatinv, composer, z3.j_2.e);
            z3.h_2 nodeSetter = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), currentCompositeKeyHash)) {
                a0.h_2.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeSetter);
            }
            o2.b_2.C(composedModifier, composer, z3.j_2.d);
            // The blurred thumbnail stays until the full media reports it has loaded
            if (imageDecodeDataUriImage != null && !(Boolean) mutableStateRemember.getValue()) {
                composer.a0(323627108);
                ua.g_2.c(imageDecodeDataUriImage, null, androidx.compose.foundation.layout.d_2.c, x3.j_2.a, 0.0F, null, composer, 25008, 232);
            } else {
                composer.a0(306086843);
            }
            composer.p(false);
            // With no cache, only the background and thumbnail are drawn. Without a thumbnail, the
            // box stays the plain surface colour.
            if (mediaCache != null) {
                composer.a0(323772560);
                Object cachedStoryMedia;
                // Order of sources: an explicit file, then the cached file if isReady accepts it,
                // then the remote URL for the id.
                if (file2 == null) {
                    String id = whisper.getId();
                    rh.k_2.g(id, "id");
                    File fileMediaFile = mediaCache.mediaFile(id);
                    if (mediaCache.isReady(fileMediaFile)) {
                        readyFile = fileMediaFile;
                    }
                    cachedStoryMedia = readyFile == null ? mediaCache.whisperMediaUrl(id) : readyFile;
                } else {
                    cachedStoryMedia = file2;
                }
                String caption = whisper.getCaption();
                String labelCaptionOrType;
                // The label is the prefixed caption, or the bare word when the caption is null.
                if (caption == null || (labelCaptionOrType = "صورة: ".concat(caption)) == null) {
                    labelCaptionOrType = "صورة";
                }
                ka.m_2 mediaSource = mediaCache.mediaSource();
                FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                // The load callback is rebuilt only when the state holder changes, so the media
                // call keeps the same instance across recompositions.
                boolean stateChanged = composer.f(mutableStateRemember);
                Object onLoaded = composer.O();
                if (stateChanged || onLoaded == empty) {
                    onLoaded = new FieldUpdater(mutableStateRemember, 4);
                    composer.k0(onLoaded);
                }
                la.j_2.b(cachedStoryMedia, labelCaptionOrType, mediaSource, fillMaxSize, (qh.c_2) onLoaded, null, composer, 3072, 63216);
            } else {
                composer.a0(306086843);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // file2 is passed here. When the default bit was set and the body ran, it is null
            // rather than the argument that came in.
            endRestartGroup.d = new MediaOperation(whisper, mediaCache, modifier, file2, i, i2, 0);
        }
    }

    /**
     * Static notice with a clock icon, shown under a story. Its text states a 24-hour lifetime,
     * the same one-day window that ExpiryCountdown measures against.
     */
    public static final void ExpiryNotice(final int i, o2.s_2 composer) {
        composer.b0(1382910895);
        // With no parameters besides the mask, i alone decides whether the body may be skipped.
        if (composer.R(i & 1, i != 0)) {
            HamsPalette hamsPalette = (HamsPalette) composer.j(ThemeLocal.LocalPalette);
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
            float horizontalPadding = 16;
            float topPadding = 12;
            a3.r_2 modifierPadding = androidx.compose.foundation.layout.a_2.r(fillWidth, horizontalPadding, topPadding, horizontalPadding, 0.0F, 8);
            p1.c_2 vertical = p1.i.a;
            p1.a1_2 row = p1.z0_2.a(p1.i.i(4, a3.d_2.h0), a3.d_2.e0, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 composed = composer.l();
            a3.r_2 pixelel = a3.a_2.c(modifierPadding, composer);
            z3.i constructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(row, composer, z3.j_2.f);
            o2.b_2.C(composed, composer, z3.j_2.e);
            z3.h_2 setHashCode = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), currentCompositeKeyHash)) {
                a0.h_2.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHashCode);
            }
            o2.b_2.C(pixelel, composer, z3.j_2.d);
            n3.f_2 hourglass = Icons.Hourglass;
            long muted = hamsPalette.muted;
            // The icon reuses the 12 top padding as its size.
            l2.n_2.b(hourglass, null, androidx.compose.foundation.layout.d_2.i(modifierCompanion, topPadding), muted, composer, 438, 0);
            k4.q0_2 footnote = AppTypography.footnote;
            l2.d2_2.b("تختفي تلقائياً بعد 24 ساعة من نشرها",
                    null, hamsPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 6, 0, 131066);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new k4.b0_2(i, 24);
        }
    }

    /**
     * Ring and short label for the time left. j is the expiry time and j2 is the current time,
     * both in milliseconds, as fadeLabel is called the same way in the header.
     */
    public static final void ExpiryCountdown(final long j, final long j2, a3.r_2 modifier, o2.s_2 composer, int i) {
        composer.b0(-1289207114);
        // j and j2 are always checked with the composer, whatever the caller's bits say. The
        // modifier slot is always set to 0x180.
        int objectData = i | (composer.e(j) ? 4 : 2) | (composer.e(j2) ? 32 : 16) | 0x180;
        a3.r_2 modifier1;
        if (composer.R(objectData & 1, (objectData & 0x93) != 146)) {
            HamsPalette hamsPalette = (HamsPalette) composer.j(ThemeLocal.LocalPalette);
            long j3 = j - j2;
            // Fraction of a day still left, clamped to 0..1. For example, 6 hours left gives
            // 21,600,000 / 86,400,000 = 0.25. An expiry already in the past gives 0, which is also
            // urgent.
            float fCoerceInFloat = d0.i.P((float) j3 / 86400000L, 0.0F, 1.0F);
            int i2;
            // Under an hour left (1/24 of the day) switches to the urgent colour
            if (fCoerceInFloat < 0.041666668F) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            long blend = i2 != 0 ? hamsPalette.brand : ColorPalettes.blend(0.8F, hamsPalette.gold, hamsPalette.brand);
            long blend2 = ColorPalettes.blend(0.22F, hamsPalette.muted, h3.r_2.f);
            String fadeLabel = WhisperText.fadeLabel(j, j2);
            // The click handler is rebuilt only when the fade label text changes.
            boolean changed = composer.f(fadeLabel);
            Object zoom = composer.O();
            o2.w0_2 composeSlotKey = o2.n_2.a;
            if (changed || zoom == composeSlotKey) {
                zoom = new ChatQuery(fadeLabel, 6);
                composer.k0(zoom);
            }
            qh.c_2 function1 = (qh.c_2) zoom;
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 modifierClickable = h4.m_2.a(modifierCompanion, false, function1);
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g((float) 3.2), a3.d_2.e0, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 rowPolicyLat = composer.l();
            a3.r_2 composedModifier = a3.a_2.c(modifierClickable, composer);
            z3.i yLayoutStateLon = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(yLayoutStateLon);
            } else {
                composer.n0();
            }
            o2.b_2.C(rowPolicy, composer, z3.j_2.f);
            o2.b_2.C(rowPolicyLat, composer, z3.j_2.e);
            z3.h_2 nodeSetter = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), currentCompositeKeyHash)) {
                a0.h_2.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeSetter);
            }
            o2.b_2.C(composedModifier, composer, z3.j_2.d);
            a3.r_2 drawWithCache = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 18);
            // The ring drawer is recreated only when one of its three inputs changes: the track
            // colour, the fraction or the ring colour.
            boolean changed2 = composer.e(blend2) | composer.c(fCoerceInFloat) | composer.e(blend);
            Object ringPaths = composer.O();
            if (changed2 || ringPaths == composeSlotKey) {
                ProgressRingDrawer ringDrawer = new ProgressRingDrawer(fCoerceInFloat, blend2, blend);
                composer.k0(ringDrawer);
                ringPaths = ringDrawer;
            }
            ch.n_2.a(6, drawWithCache, composer, (qh.c_2) ringPaths);
            // Capping at one day keeps the hour label at most 24, even if the expiry is further
            // away.
            long coerceAtMost = Math.min(j3, 86400000L);
            String str;
            // Zero or negative time left shows zero minutes instead of a negative count.
            if (coerceAtMost <= 0) {
                str = "0د";
            } else if (coerceAtMost < 3600000) {
                // Minutes are rounded up, so any remainder counts as a full minute. For example,
                // 90,001 ms gives ceil(1.50) = 2. The smallest value shown is 1.
                long jMax = Math.max(1L, (long) Math.ceil(coerceAtMost / 60000.0d));
                StringBuilder sb = new StringBuilder();
                sb.append(jMax);
                sb.append("د");
                str = sb.toString();
            } else {
                // Hours are also rounded up. For example, 3,600,001 ms gives 2 hours, and exactly
                // one day gives 24.
                long jCeil = (long) Math.ceil(coerceAtMost / 3600000.0d);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(jCeil);
                sb2.append("س");
                str = sb2.toString();
            }
            k4.q0_2 textStyle = k4.q0_2.a(Typography.fromStyle(AppTypography.caption), 0L, 0L, null, null, null, 0L, 0, 0, 0L, null, 16777151);
            // The label takes the urgent colour under the same one-hour rule as the ring, and is
            // muted otherwise.
            l2.d2_2.b(str, null, i2 != 0 ? hamsPalette.brand : hamsPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            composer.p(true);
            modifier1 = modifierCompanion;
        } else {
            composer.U();
            modifier1 = modifier;
        }
        o2.u1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionContent(j, j2, modifier1, i);
        }
    }
}
