package app.whisper2;

import app.chat2.ErrorFormatter;
import app.dispatch.Bits;
import app.media4.ContentLambda;
import app.register.ComposeContent;
import app.register.SettingsContentLambda;
import app.theme.AppPalette;
import app.theme.ColorPalettes;
import app.theme.Spacing;
import app.theme.TextStyles;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui.UiKit;
import app.whisper.MediaType;
import app.whisper.Whisper;
import app.whisper.WhisperText;
import app.dialog.BadgeComposables;
import app.dialog.BadgeLambda;
import app.dialog.DialogsKt;
import app.dialog.Icons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class WhisperComposables {

    public static final w2.c_2 DefaultContent;

    /**
     * بطاقة رسالة همسة في الخطّ — صاحبها + وقت متبقٍ + إعجاب + حفظ.
     */
    public static void WhisperMessageRow(
        final Whisper whisper,
        final long nowMs,
        final String displayName,
        final boolean showCaption,
        final WhisperCallbacks callbacks,
        o2.s_2 composer,
        final int changedFlags
    ) {
        composer.b0(-582420471);
        // Compose change flags: one pair of bits per parameter.
        final boolean changed = (composer.f(whisper));
        // Each parameter gets a pair of bits, and the higher value marks a changed argument:
        // whisper 2/4, nowMs 16/32, displayName 128/256, showCaption 1024/2048, callbacks
        // 8192/16384. The results are ORed onto the caller's changedFlags.
        int flags = changedFlags;
        int bit;
        if (changed) {
            bit = 4;
        } else {
            bit = 2;
        }
        flags |= bit;
        if (composer.e(nowMs)) {
            bit = 32;
        } else {
            bit = 16;
        }
        flags |= bit;
        if (composer.f(displayName)) {
            bit = 256;
        } else {
            bit = 128;
        }
        flags |= bit;
        if (composer.g(showCaption)) {
            bit = 2048;
        } else {
            bit = 1024;
        }
        flags |= bit;
        // The callbacks are compared only when the caller left both of their bits clear (8192 |
        // 16384 = 24576). If the caller supplied their state, it is kept unchanged. The other four
        // parameters are always compared.
        if ((changedFlags & 24576) == 0) {
            bit = 8192;
            if (composer.f(callbacks)) {
                bit = 16384;
            }
            flags |= bit;
        }

        // 9362 = 2 + 16 + 128 + 1024 + 8192, the unchanged value of every pair. 9363 adds the
        // lowest bit. So the body runs when any argument changed or the lowest bit is set. Only an
        // all-unchanged call takes the else branch.
        if (composer.R(flags & 1, (flags & 9363) != 9362)) {
            final o2.s2_2 paletteLocal = ThemeLocal.LOCAL_PALETTE;
            final AppPalette palette = (AppPalette) composer.j(paletteLocal);
            final MediaType audience = whisper.getAudience();
            // The audience badge is shown only on the user's own whispers, and never for contacts.
            MediaType audienceForStyle = null;
            if (whisper.isMine() && audience != MediaType.CONTACTS) {
                audienceForStyle = audience;
            }
            final a3.o_2 modifier = a3.o_2.b;
            final a3.r_2 fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1f);
            final float horizontalPadding = 10.4f;
            final a3.r_2 padded = androidx.compose.foundation.layout.a_2.q(fullWidth, horizontalPadding, 9.6f, horizontalPadding, 7.2f);
            final p1.e_2 columnArrangement = p1.i.c;
            final a3.g_2 startAlignment = a3.d_2.g0;
            final p1.s_2 outerPolicy = p1.q_2.a(columnArrangement, startAlignment, composer, 0);
            final int outerHash = Long.hashCode(composer.T);
            final o2.p1_2 outerLocals = composer.l();
            final a3.r_2 outerModifier = a3.a_2.c(padded, composer);
            final z3.i nodeFactory = z3.j_2.b;
            composer.d0();
            // Every row, column and box below repeats this sequence: start, node factory or
            // alternative, policy, locals, key hash, modifier. Each is closed later by a p(true)
            // in reverse order of opening, so adding or removing a node must keep those closing
            // calls matched.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            final z3.h_2 setPolicy = z3.j_2.f;
            o2.b_2.C(outerPolicy, composer, setPolicy);
            final z3.h_2 setLocals = z3.j_2.e;
            o2.b_2.C(outerLocals, composer, setLocals);
            final z3.h_2 setKeyHash = z3.j_2.g;
            // The key hash is written only on the S branch or when the current value differs from
            // it.
            if (composer.S || !Intrinsics.areEqual(composer.O(), outerHash)) {
                Bits.setCompositeKeyHash(outerHash, composer, outerHash, setKeyHash);
            }
            final z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(outerModifier, composer, setModifier);
            final a3.h_2 centerVertically = a3.d_2.e0;
            final p1.a1_2 headerPolicy = p1.z0_2.a(p1.i.g(8), centerVertically, composer, 54);
            final int headerHash = Long.hashCode(composer.T);
            final o2.p1_2 headerLocals = composer.l();
            final a3.r_2 headerModifier = a3.a_2.c(modifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(headerPolicy, composer, setPolicy);
            o2.b_2.C(headerLocals, composer, setLocals);
            if (composer.S || !Intrinsics.areEqual(composer.O(), headerHash)) {
                Bits.setCompositeKeyHash(headerHash, composer, headerHash, setKeyHash);
            }
            o2.b_2.C(headerModifier, composer, setModifier);
            UiKit.Avatar(whisper.getAuthor().getName(), whisper.getAuthor().getAvatar(), 26, null, null, composer, 384, 24);
            final p1.c1_2 rowScope = p1.c1_2.a;
            final a3.r_2 weighted = rowScope.b(1f, true);
            final p1.s_2 infoPolicy = p1.q_2.a(columnArrangement, startAlignment, composer, 0);
            final int infoHash = Long.hashCode(composer.T);
            final o2.p1_2 infoLocals = composer.l();
            final a3.r_2 infoModifier = a3.a_2.c(weighted, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(infoPolicy, composer, setPolicy);
            o2.b_2.C(infoLocals, composer, setLocals);
            if (composer.S || !Intrinsics.areEqual(composer.O(), infoHash)) {
                Bits.setCompositeKeyHash(infoHash, composer, infoHash, setKeyHash);
            }
            o2.b_2.C(infoModifier, composer, setModifier);
            final float smallGap = 4;
            final p1.a1_2 nameRowPolicy = p1.z0_2.a(p1.i.g(smallGap), centerVertically, composer, 54);
            final int nameRowHash = Long.hashCode(composer.T);
            final o2.p1_2 nameRowLocals = composer.l();
            final a3.r_2 nameRowModifier = a3.a_2.c(modifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(nameRowPolicy, composer, setPolicy);
            o2.b_2.C(nameRowLocals, composer, setLocals);
            if (composer.S || !Intrinsics.areEqual(composer.O(), nameRowHash)) {
                Bits.setCompositeKeyHash(nameRowHash, composer, nameRowHash, setKeyHash);
            }
            o2.b_2.C(nameRowModifier, composer, setModifier);
            final String nameText;
            if (whisper.isMine()) {
                // Own whispers always show this fixed label. displayName is used only for other
                // authors.
                nameText = "أنت";
            } else {
                nameText = displayName;
            }
            final k4.q0_2 nameStyle = k4.q0_2.a(TextStyles.emphasized(Typography.body), 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
            final long nameColor = palette.textPrimary;
            l2.d2_2.b(
                nameText,
                rowScope.b(1f, false),
                nameColor,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                nameStyle,
                composer,
                0,
                24960,
                110584
            );
            // Each branch passes its own key to a0. Both are closed by the single p(false) after
            // the if, so a new branch needs a distinct key and no closing call of its own.
            if (!whisper.isMine()) {
                composer.a0(384741660);
                BadgeComposables.showBadge(whisper.getAuthor().getBadge(), 13, null, composer, 48, 4);
            } else {
                composer.a0(-981647219);
            }
            composer.p(false);
            final o2.w0_2 emptySlot = o2.n_2.a;
            if (audienceForStyle != null) {
                composer.a0(-957820960);
                final a3.r_2 audienceBackground = androidx.compose.foundation.a_2.b(y9.p_2.P(androidx.compose.foundation.layout.d_2.i(modifier, 16),
                        x1.e_2.a), ColorPalettes.blend(0.11f, palette.primary, h3.r_2.f), h3.i0_2.a_3);
                // The semantics lambda depends only on the audience. It is rebuilt when the
                // audience ordinal changes or when no cached value exists yet.
                final boolean audienceChanged = composer.d(audienceForStyle.ordinal());
                Object semantics = composer.O();
                if (audienceChanged || semantics == emptySlot) {
                    semantics = new MetadataLambda(audienceForStyle, 0);
                    composer.k0(semantics);
                }
                final a3.r_2 audienceModifier = h4.m_2.a(audienceBackground, false, (Function1) semantics);
                final x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.Y, false);
                final int boxHash = Long.hashCode(composer.T);
                final o2.p1_2 boxLocals = composer.l();
                final a3.r_2 boxModifier = a3.a_2.c(audienceModifier, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                o2.b_2.C(boxPolicy, composer, setPolicy);
                o2.b_2.C(boxLocals, composer, setLocals);
                if (composer.S || !Intrinsics.areEqual(composer.O(), boxHash)) {
                    Bits.setCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                o2.b_2.C(boxModifier, composer, setModifier);
                final n3.f_2 audienceIcon = audienceStyle(audienceForStyle);
                final long audienceColor = palette.primary;
                l2.n_2.b(audienceIcon, null, androidx.compose.foundation.layout.d_2.i(modifier, 10), audienceColor, composer, 432, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-981647219);
                composer.p(false);
            }
            composer.p(true);
            final String timeText = WhisperText.formatTimeAgo(whisper.getCreatedAt(), nowMs);
            final k4.q0_2 captionStyle = Typography.caption;
            l2.d2_2.b(
                timeText,
                null,
                palette.textSecondary,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                1,
                0,
                captionStyle,
                composer,
                0,
                24576,
                114682
            );
            composer.p(true);
            final n3.f_2 menuIcon = Icons.DotsH;
            final String menuTag = Bits.concat("whisper_menu_", whisper.getId());
            // These isolate the change state of callbacks (bits 13–15) and whisper (bits 1–3).
            // 16384 and 4 are their changed values, and the cached click actions below test
            // against them.
            final int callbacksFlags = flags & 0xe000;
            final int whisperFlags = flags & 0xe;
            final int menuChanged = (whisperFlags == 4 ? 1 : 0) | (callbacksFlags == 16384 ? 1 : 0);
            Object onMenu = composer.O();
            // The menu action is rebuilt only when whisper or callbacks changed, or when nothing
            // is cached yet. An unchanged row keeps the same action instance.
            if (menuChanged != 0 || onMenu == emptySlot) {
                // The last argument selects the action. In this row 2 is the menu, 3 is like and 0
                // is save.
                onMenu = new ViewerDispatchAction(callbacks, whisper, 2);
                composer.k0(onMenu);
            }
            IconTextButton(menuIcon, null, false, "خيارات الهمسة", menuTag, false, null, (Function0) onMenu, composer, 3510, 96);
            composer.p(true);
            String caption;
            // The caption is shown only when requested and non-empty. A null or zero-length
            // caption takes the else branch, but a caption of only spaces still counts as text.
            if (showCaption && (caption = whisper.getCaption()) != null && caption.length() != 0) {
                composer.a0(-2047367617);
                final String captionText = whisper.getCaption();
                final k4.q0_2 captionTextStyle = k4.q0_2.a(captionStyle, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                final long captionColor = palette.textPrimary;
                l2.d2_2.b(
                    captionText,
                    androidx.compose.foundation.layout.a_2.r(modifier, 0f, 6.4f, 0f, 0f, 13),
                    captionColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    3,
                    0,
                    captionTextStyle,
                    composer,
                    48,
                    24960,
                    110584
                );
            } else {
                composer.a0(-2071946897);
            }
            composer.p(false);
            final a3.r_2 actionsWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1f);
            final float actionsTop = 6;
            final a3.r_2 actionsPadding = androidx.compose.foundation.layout.a_2.r(actionsWidth, 0f, actionsTop, 0f, 0f, 13);
            final p1.a1_2 actionsPolicy = p1.z0_2.a(p1.i.g(smallGap), centerVertically, composer, 54);
            final int actionsHash = Long.hashCode(composer.T);
            final o2.p1_2 actionsLocals = composer.l();
            final a3.r_2 actionsModifier = a3.a_2.c(actionsPadding, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(actionsPolicy, composer, setPolicy);
            o2.b_2.C(actionsLocals, composer, setLocals);
            if (composer.S || !Intrinsics.areEqual(composer.O(), actionsHash)) {
                Bits.setCompositeKeyHash(actionsHash, composer, actionsHash, setKeyHash);
            }
            o2.b_2.C(actionsModifier, composer, setModifier);
            if (whisper.isMine()) {
                // The author only sees the like count.
                composer.a0(1099713269);
                // With a count of zero or less, the author sees neither the heart nor the number.
                if (whisper.getLikeCount() > 0) {
                    composer.a0(1099857388);
                    final a3.r_2 likesPadding = androidx.compose.foundation.layout.a_2.p(actionsTop, 0f, 2, modifier);
                    final a3.r_2 likesTagged = ErrorFormatter.tagged("whisper_likes_", whisper.getId(), likesPadding);
                    final p1.a1_2 likesPolicy = p1.z0_2.a(p1.i.g(smallGap), centerVertically, composer, 54);
                    final int likesHash = Long.hashCode(composer.T);
                    final o2.p1_2 likesLocals = composer.l();
                    final a3.r_2 likesModifier = a3.a_2.c(likesTagged, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    o2.b_2.C(likesPolicy, composer, setPolicy);
                    o2.b_2.C(likesLocals, composer, setLocals);
                    if (composer.S || !Intrinsics.areEqual(composer.O(), likesHash)) {
                        Bits.setCompositeKeyHash(likesHash, composer, likesHash, setKeyHash);
                    }
                    o2.b_2.C(likesModifier, composer, setModifier);
                    final n3.f_2 heartIcon = Icons.WHeart;
                    final long heartColor = ((AppPalette) composer.j(paletteLocal)).textSecondary;
                    l2.n_2.b(heartIcon, null, androidx.compose.foundation.layout.d_2.i(modifier, 16), heartColor, composer, 438, 0);
                    l2.d2_2.b(WhisperText.formatCount(whisper.getLikeCount()), null, ((AppPalette) composer.j(paletteLocal)).textSecondary,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    composer.p(true);
                } else {
                    composer.a0(1074626922);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.a0(1100438142);
                final n3.f_2 likeIcon = whisper.isLiked() ? Icons.WHeartOn : Icons.WHeart;
                final int likeCount = whisper.getLikeCount();
                Number count = likeCount;
                // A non-positive count yields a null label, so no "0" is passed to the like
                // button.
                if (likeCount <= 0) {
                    count = null;
                }
                String likeLabel;
                if (count != null) {
                    likeLabel = WhisperText.formatCount(count.intValue());
                } else {
                    likeLabel = null;
                }
                final boolean liked = whisper.isLiked();
                String likeDescription;
                if (whisper.isLiked()) {
                    likeDescription = "إلغاء الإعجاب";
                } else {
                    likeDescription = "إعجاب";
                }
                final String likeTag = Bits.concat("whisper_like_", whisper.getId());
                final int likeChanged = (callbacksFlags == 16384 ? 1 : 0) | (whisperFlags == 4 ? 1 : 0);
                Object onLike = composer.O();
                // Like and save are cached under the same rule as the menu action: they are
                // rebuilt when whisper or callbacks changed.
                if (likeChanged != 0 || onLike == emptySlot) {
                    onLike = new ViewerDispatchAction(callbacks, whisper, 3);
                    composer.k0(onLike);
                }
                IconTextButton(likeIcon, likeLabel, liked, likeDescription, likeTag, false, null, (Function0) onLike, composer, 0, 96);
                n3.f_2 saveIcon;
                if (whisper.isSaved()) {
                    saveIcon = Icons.BookmarkOn;
                } else {
                    saveIcon = Icons.Bookmark;
                }
                final boolean saved = whisper.isSaved();
                String saveDescription;
                if (whisper.isSaved()) {
                    saveDescription = "إزالة من المحفوظات";
                } else {
                    saveDescription = "حفظ";
                }
                final String saveTag = Bits.concat("whisper_save_", whisper.getId());
                final int saveChanged = (callbacksFlags == 16384 ? 1 : 0) | (whisperFlags == 4 ? 1 : 0);
                Object onSave = composer.O();
                if (saveChanged != 0 || onSave == emptySlot) {
                    onSave = new ViewerDispatchAction(callbacks, whisper, 0);
                    composer.k0(onSave);
                }
                IconTextButton(saveIcon, null, saved, saveDescription, saveTag, false, null, (Function0) onSave, composer, 48, 96);
                composer.p(false);
            }
            p1.d_2.d(rowScope.b(1f, true), composer);
            // flags & 112 passes only nowMs's change bits (16/32). nowMs sits in the same
            // second-parameter position in ExpiryCountdown.
            ExpiryCountdown(whisper.getExpiresAt(), nowMs, null, composer, flags & 112);
            // These close the actions row and then the outer column.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        final o2.u1_2 scope = composer.t();
        if (scope != null) {
            // The restart re-invokes this function with the caller's original changedFlags, not
            // the computed flags, so every comparison runs again.
            scope.d = new ViewerItemContent(whisper, nowMs, displayName, showCaption, callbacks, changedFlags);
        }
    }

    /**
     * Rounded badge drawn in the palette's primary colour, with the icon at a fixed 19.2 inside.
     * In defaults, bit 2 means the modifier was omitted and bit 4 means size was.
     */
    public static void IconBadge(n3.f_2 icon, a3.r_2 modifier, float size, o2.s_2 composer, int changed, int defaults) {
        composer.b0(1945004339);
        int flags;
        // The icon is compared only when the caller left its bits (6) clear.
        if ((changed & 6) == 0) {
            flags = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        final int modifierDefault = defaults & 2;
        a3.r_2 actualModifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets both bits (48), so it never counts as changed.
            flags |= 48;
            actualModifier = modifier;
        } else if ((changed & 48) == 0) {
            actualModifier = modifier;
            flags |= composer.f(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        final int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.c(size) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128, the unchanged values of the three parameters. 147 adds the lowest
        // bit.
        if (composer.R(flags & 1, (flags & 147) != 146)) {
            final a3.o_2 companion = a3.o_2.b;
            if (modifierDefault != 0) {
                // Defaults are substituted only when the body runs. On the skip path,
                // actualModifier stays as passed.
                actualModifier = companion;
            }
            if (sizeDefault != 0) {
                // At the default side of 41.6 and the fixed icon of 19.2, 41.6 − 19.2 = 22.4 of
                // space remains around the icon in each direction.
                size = 41.6f;
            }
            final AppPalette palette = (AppPalette) composer.j(ThemeLocal.LOCAL_PALETTE);
            final x1.d_2 shape = x1.e_2.b(Spacing.iconCorner);
            final a3.r_2 clipped = y9.p_2.P(androidx.compose.foundation.layout.d_2.i(actualModifier, size), shape);
            final long primary = palette.primary;
            final long baseColor = h3.r_2.f;
            final a3.r_2 bordered = ga.f_2.o(androidx.compose.foundation.a_2.b(clipped, ColorPalettes.blend(0.09f, primary, baseColor), h3.i0_2.a_3), 1,
                    ColorPalettes.blend(0.11f, palette.primary, baseColor), shape);
            final x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.Y, false);
            final int boxHash = Long.hashCode(composer.T);
            final o2.p1_2 boxLocals = composer.l();
            final a3.r_2 boxModifier = a3.a_2.c(bordered, composer);
            final z3.i nodeFactory = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxPolicy, composer, z3.j_2.f);
            o2.b_2.C(boxLocals, composer, z3.j_2.e);
            final z3.h_2 setKeyHash = z3.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.O(), boxHash)) {
                Bits.setCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            o2.b_2.C(boxModifier, composer, z3.j_2.d);
            final long iconColor = palette.primary;
            // flags & 0xE forwards the icon's change bits at its first-parameter position.
            l2.n_2.b(icon, null, androidx.compose.foundation.layout.d_2.i(companion, 19.2f), iconColor, composer, (flags & 0xE) | 432, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        final o2.u1_2 scope = composer.t();
        if (scope != null) {
            // defaults is passed back unchanged, so a restart reapplies the same defaults.
            scope.d = new BadgeLambda(icon, actualModifier, size, changed, defaults);
        }
    }

    /** عنصر صف — أيقونة + عنوان + وصف. */
    public static void MenuItem(final String title, final String subtitle, final n3.f_2 icon, final a3.r_2 modifier, final Function0 onClick, o2.s_2 composer, final int changed) {
        composer.b0(1631535082);
        // All five parameters are compared regardless of the caller's bits, and the results are
        // ORed onto changed.
        final int flags = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.f(icon) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024) | (composer.h(onClick) ? 16384 : 8192);
        // 0x2492 = 2 + 16 + 128 + 1024 + 8192, the unchanged values of the five parameters.
        if (composer.R(flags & 1, (flags & 0x2493) != 0x2492)) {
            final AppPalette palette = (AppPalette) composer.j(ThemeLocal.LOCAL_PALETTE);
            final x1.d_2 shape = x1.e_2.b(Spacing.cardCorner);
            final a3.r_2 clickable = UiKit.bounceClickable(ga.f_2.o(androidx.compose.foundation.a_2.b(y9.p_2.P(modifier, shape),
                    ColorPalettes.blend(0.72f, palette.surface, h3.r_2.f), h3.i0_2.a_3), 1, palette.border, shape), onClick, false, 0.97f, 0, title, composer, 10);
            final float horizontalPadding = 13.6f;
            final a3.r_2 padded = androidx.compose.foundation.layout.a_2.q(clickable, horizontalPadding, 12.8f, horizontalPadding, 12);
            final p1.s_2 columnPolicy = p1.q_2.a(p1.i.g(2.4f), a3.d_2.g0, composer, 6);
            final int columnHash = Long.hashCode(composer.T);
            final o2.p1_2 columnLocals = composer.l();
            final a3.r_2 columnModifier = a3.a_2.c(padded, composer);
            final z3.i nodeFactory = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(columnPolicy, composer, z3.j_2.f);
            o2.b_2.C(columnLocals, composer, z3.j_2.e);
            final z3.h_2 setKeyHash = z3.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.O(), columnHash)) {
                Bits.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            o2.b_2.C(columnModifier, composer, z3.j_2.d);
            // The 0f size is never used, because defaults = 4 makes IconBadge use 41.6. 48 marks
            // the modifier as unchanged so it is not compared. flags >> 6 & 0xE moves the icon's
            // bits 128/256 down to 2/4.
            IconBadge(icon, androidx.compose.foundation.layout.a_2.r(a3.o_2.b, 0f, 0f, 0f, 7.2f, 7), 0f, composer, (flags >> 6 & 0xE) | 48, 4);
            final k4.q0_2 titleStyle = TextStyles.emphasized(Typography.subtitle);
            // flags & 0xE forwards the title's change bits to the text's first parameter.
            l2.d2_2.b(title, null, palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, flags & 0xE, 0, 131066);
            final k4.q0_2 captionStyle = Typography.caption;
            // flags >> 3 & 0xE shifts the subtitle's bits 16/32 down to 2/4.
            l2.d2_2.b(subtitle, null, palette.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, flags >> 3 & 0xE, 24960, 110586);
            composer.p(true);
        }
        else {
            composer.U();
        }
        final o2.u1_2 scope = composer.t();
        if (scope != null) {
            // The restart receives the caller's original changed flags.
            scope.d = new SettingsContentLambda(title, subtitle, icon, modifier, onClick, changed);
        }
    }

    /**
     * ورقة إنشاء الهمسة — اختيار النوع + الخصوصية.
     */
    public static void WhisperCreateSheet(final Function1 onChoose, final Function0 onPrivacy, final Function0 onDismiss, o2.s_2 composer, final int changed) {
        composer.b0(1790969352);
        // Pairs: onChoose 2/4, onPrivacy 16/32, onDismiss 128/256.
        final int flags = (composer.h(onChoose) ? 4 : 2) | changed | (composer.h(onPrivacy) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128);
        // The body is skipped only when all three callbacks are unchanged and the lowest bit is
        // clear.
        if (composer.R(flags & 1, (flags & 0x93) != 0x92)) {
            final AppPalette palette = (AppPalette) composer.j(ThemeLocal.LOCAL_PALETTE);
            DialogsKt.showBottomSheet(onDismiss, 0.34f, "whisper_create",
                    w2.h_2.d(-1452793428, new ComposeContent(palette, onChoose, onPrivacy, onDismiss, 6), composer), composer,
                    (flags >> 6 & 0xE) | 0xDB0, 0);
        }
        else {
            composer.U();
        }
        final o2.u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda(onChoose, onPrivacy, onDismiss, changed, 3);
        }
    }
}
