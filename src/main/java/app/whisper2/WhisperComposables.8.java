package app.whisper2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.actions.DispatchLambda;
import app.dialog.AppIcons;
import app.media6.MediaCache2;
import app.search.TaskDispatcher;
import app.theme.AppPalette;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.Spacing;
import app.theme.TextStyles;
import app.theme.ThemeLocal;
import app.ui2.GroupScreenRouter;
import app.ui2.ScreenContent2;
import app.ui2.SuspendActionRunner;
import app.ui4.ContentRenderer;
import app.whisper.Empty;
import app.whisper.FeedFilter;
import app.whisper.MediaType;
import app.whisper.Whisper;
import app.whisper.WhisperPerson;
import app.whisper.WhisperText;
import delivery.DefaultProviders;

import java.util.ArrayList;
import java.util.List;

/**
 * Static UI builders for the whisper screens. Each takes the composer and a changed mask last. Bit
 * 0 of the mask is separate, and argument i owns a three-bit field starting at bit 3i+1.
 */
public abstract class WhisperComposables {
    public static final w2.c_2 AudienceContent;

    public static final void EmptyState(Empty empty, qh.a_2 onAction, o2.s_2 composer, int changed) {
        composer.b0(1591862069);
        // The empty argument's field gets 4 or 2 and onAction's gets 32 or 16. A caller's bits
        // already in changed are kept, since these values are ORed in.
        int dirty = changed | (composer.f(empty) ? 4 : 2) | (composer.h(onAction) ? 32 : 16);
        // 0x13 keeps bit 0 plus the low bit of each field, and 18 is 2 + 16. The body is skipped
        // only when both arguments took their low value and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            AppPalette palette = (AppPalette) composer.j(ThemeLocal.current);
            x1.d_2 shape = x1.e_2.b(Spacing.medium);
            float small = 4;
            float large = 20;
            a3.o_2 modifier = a3.o_2.b;
            a3.r_2 clipped = y9.p_2.P(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.o(modifier,
                    small, large), 1.0F), shape);
            long surface = palette.surface;
            long accent = palette.accent;
            long baseColor = h3.r_2.f;
            // The card background mixes 58% of these two colors, and the border below uses 8% of
            // the accent.
            long background = ColorPalettes.blend(0.58F, surface, baseColor);
            h3.h0_2 rectangle = h3.i0_2.a_3;
            a3.r_2 bordered = ga.f_2.o(androidx.compose.foundation.a_2.b(clipped, background, rectangle), 1,
                    ColorPalettes.blend(0.08F, accent, baseColor), shape);
            float iconSize = 24;
            // Side padding is 20 on both edges, with 25.6 at the top and the icon size, 24, at the
            // bottom.
            a3.r_2 columnModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.q(bordered, large,
                    (float) 25.6, large, iconSize), "whispers_empty");
            a3.g_2 centerHorizontally = a3.d_2.h0;
            p1.s_2 columnPolicy = p1.q_2.a(p1.i.c, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            o2.p1_2 locals = composer.l();
            a3.r_2 materialized = a3.a_2.c(columnModifier, composer);
            z3.i constructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(columnPolicy, composer, setMeasurePolicy);
            z3.h_2 setLocals = z3.j_2.e;
            o2.b_2.C(locals, composer, setLocals);
            z3.h_2 setKeyHash = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), keyHash)) {
                a0.h_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(materialized, composer, setModifier);
            // A 48-wide circle filled with a 9% accent blend, with 10.4 of space below it before
            // the title.
            a3.r_2 circleModifier = androidx.compose.foundation.a_2.b(y9.p_2.P(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.r(modifier,
                    0.0F, 0.0F, 0.0F, (float) 10.4, 7), 48), x1.e_2.a), ColorPalettes.blend(0.09F, accent, baseColor), rectangle);
            x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.Y, false);
            int boxKeyHash = Long.hashCode(composer.T);
            o2.p1_2 boxLocals = composer.l();
            a3.r_2 boxMaterialized = a3.a_2.c(circleModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxPolicy, composer, setMeasurePolicy);
            o2.b_2.C(boxLocals, composer, setLocals);
            if (composer.S || !rh.k_2.c(composer.O(), boxKeyHash)) {
                a0.h_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            o2.b_2.C(boxMaterialized, composer, setModifier);
            n3.f_2 icon = AppIcons.whisperBubble;
            long tint = palette.accent;
            // The icon is 24, half the circle's width.
            l2.n_2.b(icon, null, androidx.compose.foundation.layout.d_2.i(modifier, iconSize), tint, composer, 438, 0);
            composer.p(true);
            String title = empty.title;
            k4.q0_2 titleStyle = AppTypography.styleOf(TextStyles.callout);
            l2.d2_2.b(title, null, palette.textPrimary, 0L, null, 0L, new v4.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
            String message = empty.message;
            k4.q0_2 messageStyle = TextStyles.footnote;
            long messageColor = palette.textSecondary;
            l2.d2_2.b(message, androidx.compose.foundation.layout.a_2.r(modifier, 0.0F, small, 0.0F, 0.0F, 13), messageColor, 0L, null, 0L,
                    new v4.k_2(3), 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 130040);
            String action = empty.action;
            // The action button is composed only when the empty state carries an action text. With
            // a null action, nothing sits under the message.
            if (action == null) {
                composer.a0(-2059476127);
                composer.p(false);
            } else {
                composer.a0(-2059476126);
                y9.p_2.f(action, onAction,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.r(modifier, 0.0F, 14, 0.0F,
                        0.0F, 13), "whispers_empty_action"), null, null, false, false, false, null, composer,
                        dirty & 0x70 | 0x180, 504);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        // The restart holder gets the original arguments and the caller's changed mask, not dirty.
        // A later run then recomputes dirty from fresh comparisons.
        o2.u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentRenderer(empty, onAction, changed, 26);
        }
    }

    public static final void ErrorText(String message, o2.s_2 composer, int changed) {
        composer.b0(-228115170);
        // The message has one field: 4 or 2.
        int dirty = changed | (composer.f(message) ? 4 : 2);
        // With mask 3, the body is skipped only when the message took the low value 2 and bit 0 is
        // clear.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            AppPalette palette = (AppPalette) composer.j(ThemeLocal.current);
            k4.q0_2 style = TextStyles.footnote;
            long textColor = palette.onError;
            float horizontal = 16;
            l2.d2_2.b(message,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(y9.p_2.P(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.r(a3.o_2.b,
                    horizontal, 8, horizontal, 0.0F, 8), 1.0F), x1.e_2.b(Spacing.small)), ColorPalettes.blend(0.8F, palette.error, h3.r_2.f), h3.i0_2.a_3), 14,
                    10), "whisper_error"), textColor, 0L, null, 0L, new v4.k_2(3), 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0,
                    130040);
        } else {
            composer.U();
        }
        o2.u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new GroupScreenRouter(message, changed, 6);
        }
    }

    public static final void WhisperViewer(WhispersUi ui, MediaPickerViewModel viewModel, FeedCallbacks callbacks, MediaCache2 mediaCache,
            String myId, String myName, String myAvatar, o2.s_2 composer, int changed) {
        composer.b0(556300743);
        // Seven arguments, three bits apiece. myAvatar's field starts at bit 19, so it gets
        // 1048576 or 524288.
        int dirty = changed | (composer.h(ui) ? 4 : 2) | (composer.h(viewModel) ? 32 : 16) | (composer.f(callbacks) ? 256 : 128)
                | (composer.h(mediaCache) ? 2048 : 1024) | (composer.f(myId) ? 16384 : 8192) | (composer.f(myName) ? 131072 : 65536)
                | (composer.f(myAvatar) ? 1048576 : 524288);
        // 599186 is the sum of the seven low values, 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288.
        // The body is skipped only when every argument took its low value and bit 0 is clear.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            AppPalette palette = (AppPalette) composer.j(ThemeLocal.current);
            FeedState feedState = ui.feedState;
            ArrayList feedItems = ui.visibleFeedItems();
            FeedFilter scope = ui.feedState.scope;
            // Pending uploads only show in the feeds that can contain the user's own whispers
            List pendingWhispers = scope != FeedFilter.ALL && scope != FeedFilter.MINE ? ch.s_2.U : ui.pendingWhispers;
            // Each test picks out one argument's field at its high value: myId 16384, myName
            // 131072, myAvatar 1048576. The remembered person is rebuilt when any of them is
            // flagged.
            int meChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            Object rememberedMe = composer.O();
            o2.w0_2 emptySlot = o2.n_2.a;
            if (meChanged != 0 || rememberedMe == emptySlot) {
                // The second field is always empty here, so this person is built only from the id,
                // name and avatar passed in.
                WhisperPerson created = new WhisperPerson(myId, "", myName, myAvatar, null, 16, null);
                composer.k0(created);
                rememberedMe = created;
            }
            WhisperPerson me = (WhisperPerson) rememberedMe;
            Object[] noInputs = new Object[0];
            ga.s_2 saver = u1.u_2.x;
            // Both checks use the constant 0, so the factory is usually created only on the first
            // pass.
            boolean keysChanged = composer.d(0) | composer.d(0);
            Object stateFactory = composer.O();
            if (keysChanged || stateFactory == o2.n_2.a) {
                stateFactory = new DefaultProviders(29);
                composer.k0(stateFactory);
            }
            u1.u_2 listState = (u1.u_2) x2.j_2.d(noInputs, saver, (qh.a_2) stateFactory, composer, 0);
            Object rememberedScrolled = composer.O();
            // Unlike the other remembered values, this one has no change test. Once stored, it
            // keeps the listState from the pass that created it.
            if (rememberedScrolled == emptySlot) {
                rememberedScrolled = o2.b_2.s(new TaskDispatcher(19, listState));
                composer.k0(rememberedScrolled);
            }
            // These four values are handed over together with the runner. A change in the scrolled
            // flag, cursor, loadingMore or error is therefore visible to the effect.
            Object[] effectKeys = new Object[4];
            o2.r2_2 scrolled = (o2.r2_2) rememberedScrolled;
            effectKeys[0] = (Boolean) scrolled.getValue();
            effectKeys[1] = feedState.cursor;
            effectKeys[2] = feedState.loadingMore;
            effectKeys[3] = feedState.error;
            boolean effectChanged = composer.h(feedState) | composer.h(viewModel);
            Object effect = composer.O();
            // The runner is rebuilt when feedState or viewModel is flagged, so it never holds a
            // stale feed state or view model.
            if (effectChanged || effect == emptySlot) {
                SuspendActionRunner runner = new SuspendActionRunner(feedState, viewModel, scrolled, null, 12);
                composer.k0(runner);
                effect = runner;
            }
            o2.b_2.j(effectKeys, (qh.e_2) effect, composer);
            p1.d_2.a(androidx.compose.foundation.layout.d_2.c, null,
                    w2.h_2.d(-153694415, new WhispersFeed(listState, feedState, myName, myAvatar, ui, viewModel, me, feedItems,
                    pendingWhispers, palette, mediaCache, callbacks), composer), composer,
                    3078, 6);
        } else {
            composer.U();
        }
        o2.u1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ScreenContent2(ui, viewModel, callbacks, mediaCache, myId, myName, myAvatar, changed, 1);
        }
    }

    public static final void ViewerActions(Whisper whisper, w2.c_2 content, qh.c_2 onLike, qh.c_2 onSave, qh.c_2 onDelete,
            qh.c_2 onAudience, qh.c_2 onViews, qh.c_2 onReport, o2.s_2 composer, int changed) {
        composer.b0(-1108688188);
        int dirty;
        // Here an argument is compared only when the caller left its field at zero. Bits the
        // caller supplied are taken as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.f(whisper) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onLike) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSave) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDelete) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onAudience) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onViews) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onReport) ? 8388608 : 4194304;
        }
        // 4793490 adds onReport's low value, 4194304, to the seven-argument sum of 599186. All
        // eight arguments must be at their low value, with bit 0 clear, for the body to be
        // skipped.
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            a3.o_2 modifier = a3.o_2.b;
            a3.r_2 fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
            float horizontal = (float) 14.4;
            a3.r_2 padded = androidx.compose.foundation.layout.a_2.q(fullWidth, horizontal, 8, horizontal, (float) 9.6);
            p1.s_2 columnPolicy = p1.q_2.a(p1.i.c, a3.d_2.g0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            o2.p1_2 locals = composer.l();
            a3.r_2 materialized = a3.a_2.c(padded, composer);
            z3.i constructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(columnPolicy, composer, setMeasurePolicy);
            z3.h_2 setLocals = z3.j_2.e;
            o2.b_2.C(locals, composer, setLocals);
            z3.h_2 setKeyHash = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), keyHash)) {
                a0.h_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(materialized, composer, setModifier);
            String mediaUrl = whisper.getMediaUrl();
            // Media is shown only for a non-null, non-empty URL on a whisper whose type is not
            // TEXT. Text whispers never get the 120-high media area.
            if (mediaUrl != null && mediaUrl.length() != 0 && whisper.getMediaType() != MediaType.TEXT) {
                composer.a0(313853217);
                j2.b1_2.c(uf.v_2.y0(androidx.compose.foundation.layout.d_2.g(0.0F, 120, 1, modifier), uf.v_2.v0(composer), true,
                        true), w2.h_2.d(834343800, new DispatchLambda(21, whisper), composer), composer, 48);
            } else {
                composer.a0(293684648);
            }
            composer.p(false);
            a3.h_2 centerVertically = a3.d_2.e0;
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g(4), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            o2.p1_2 rowLocals = composer.l();
            a3.r_2 rowMaterialized = a3.a_2.c(modifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(rowPolicy, composer, setMeasurePolicy);
            o2.b_2.C(rowLocals, composer, setLocals);
            if (composer.S || !rh.k_2.c(composer.O(), rowKeyHash)) {
                a0.h_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            o2.b_2.C(rowMaterialized, composer, setModifier);
            long tint = h3.r_2.c;
            long mutedTint = h3.r_2.b(0.82F, tint);
            long activeTint = h3.i0_2.d(4294933148L);
            boolean mine = whisper.isMine();
            o2.w0_2 emptySlot = o2.n_2.a;
            // Like and save appear only on other people's whispers. Views, audience and delete
            // appear only on the user's own.
            if (!mine) {
                composer.a0(-1427963456);
                n3.f_2 likeIcon;
                if (whisper.isLiked()) {
                    likeIcon = AppIcons.heartFilled;
                } else {
                    likeIcon = AppIcons.heart;
                }
                int likes = whisper.getLikeCount();
                Number likeCount = likes;
                String likeLabel = null;
                // Zero or negative counts drop the label entirely. For example, 0 likes shows the
                // heart alone, with no "0".
                if (likes <= 0) {
                    likeCount = null;
                }
                if (likeCount != null) {
                    likeLabel = WhisperText.formatCount(likeCount.intValue());
                }
                boolean liked = whisper.isLiked();
                String likeText = whisper.isLiked() ? "إلغاء الإعجاب"
                        : "إعجاب";
                long likeTint = whisper.isLiked() ? activeTint : mutedTint;
                h3.r_2 likeColor = new h3.r_2(likeTint);
                int whisperBits = dirty & 0xe;
                // The click handler is rebuilt only when onLike's field is 256 or the whisper's
                // field is 4. Otherwise the remembered one is reused.
                int likeChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (whisperBits == 4 ? 1 : 0);
                Object onLikeClick = composer.O();
                if (likeChanged != 0 || onLikeClick == emptySlot) {
                    onLikeClick = new ViewerAction(onLike, whisper, 0);
                    composer.k0(onLikeClick);
                }
                IconTextButton(likeIcon, likeLabel, liked, likeText, "viewer_like", true, likeColor, (qh.a_2) onLikeClick, composer, 221184, 0);
                n3.f_2 saveIcon = whisper.isSaved() ? AppIcons.bookmarkFilled : AppIcons.bookmark;
                boolean saved = whisper.isSaved();
                String saveText = whisper.isSaved()
                        ? "إزالة من المحفوظات"
                        : "حفظ";
                long saveTint = whisper.isSaved() ? activeTint : mutedTint;
                h3.r_2 saveColor = new h3.r_2(saveTint);
                // Save uses the whisper bits together with onSave's field at 2048.
                int saveChanged = (whisperBits == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                Object onSaveClick = composer.O();
                if (saveChanged != 0 || onSaveClick == emptySlot) {
                    onSaveClick = new ViewerAction(onSave, whisper, 1);
                    composer.k0(onSaveClick);
                }
                IconTextButton(saveIcon, null, saved, saveText, "viewer_save", true, saveColor, (qh.a_2) onSaveClick, composer, 221232, 0);
                composer.p(false);
            } else {
                composer.a0(-1448823356);
                composer.p(false);
            }
            if (whisper.isMine()) {
                composer.a0(-1427215550);
                // A null count falls back to the generic views label. A count of exactly 0 gets
                // its own text instead of a formatted number.
                Number viewCount = whisper.getViewCount();
                String viewsLabel;
                if (viewCount != null) {
                    int views = viewCount.intValue();
                    if (views == 0) {
                        viewsLabel = "لم يشاهدها أحد";
                    } else {
                        viewsLabel = a0.h_2.y("شاهدها ", WhisperText.formatCount(views));
                    }
                    if (viewsLabel == null) {
                        viewsLabel = "من شاهدها";
                    }
                } else {
                    viewsLabel = "من شاهدها";
                }
                n3.f_2 viewsIcon = AppIcons.eye;
                int viewsChanged = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object onViewsClick = composer.O();
                if (viewsChanged != 0 || onViewsClick == emptySlot) {
                    onViewsClick = new ViewerAction(onViews, whisper, 2);
                    composer.k0(onViewsClick);
                }
                viewerIconButton(3504, tint, viewsLabel, "viewer_views", viewsIcon, composer, (qh.a_2) onViewsClick);
            } else {
                composer.a0(-1448823356);
            }
            composer.p(false);
            if (!(1.0F > 0.0)) {
                q1.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted element takes the leftover row width. The buttons composed after it are
            // pushed to the row's far end.
            p1.d_2.d(new LayoutWeightElement(1.0F, true), composer);
            if (!whisper.isMine()) {
                composer.a0(-738759103);
                n3.f_2 reportIcon = AppIcons.flag;
                long reportTint = h3.r_2.b(0.82F, tint);
                // 0x1c00000 is onReport's field, and 8388608 is its high value.
                int reportChanged = ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object onReportClick = composer.O();
                if (reportChanged != 0 || onReportClick == emptySlot) {
                    onReportClick = new ViewerAction(onReport, whisper, 3);
                    composer.k0(onReportClick);
                }
                viewerIconButton(3510, reportTint, "إبلاغ", "viewer_report", reportIcon, composer, (qh.a_2) onReportClick);
            } else {
                composer.a0(-1448823356);
            }
            composer.p(false);
            if (whisper.isMine()) {
                composer.a0(-1426568859);
                String audienceLabel = whisper.getAudience().label;
                n3.f_2 audienceIcon = audienceStyle(whisper.getAudience());
                int whisperBits = dirty & 0xe;
                int audienceChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | (whisperBits == 4 ? 1 : 0);
                Object onAudienceClick = composer.O();
                if (audienceChanged != 0 || onAudienceClick == emptySlot) {
                    onAudienceClick = new ViewerAction(onAudience, whisper, 4);
                    composer.k0(onAudienceClick);
                }
                viewerIconButton(3456, tint, audienceLabel, "viewer_audience", audienceIcon, composer, (qh.a_2) onAudienceClick);
                long deleteTint = h3.i0_2.d(4294942131L);
                // Delete shares the whisper bits with audience and adds onDelete's field at 16384.
                int deleteChanged = (whisperBits == 4 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
                Object onDeleteClick = composer.O();
                if (deleteChanged != 0 || onDeleteClick == emptySlot) {
                    onDeleteClick = new ViewerAction(onDelete, whisper, 5);
                    composer.k0(onDeleteClick);
                }
                // Delete is the only button here with no icon.
                viewerIconButton(3510, deleteTint, "حذف", "viewer_delete", null, composer, (qh.a_2) onDeleteClick);
            } else {
                composer.a0(-1448823356);
            }
            composer.p(false);
            composer.p(true);
            // dirty & 0x7e hands on the whisper and content fields, bits 1 to 6, without bit 0.
            content.f(whisper, composer, dirty & 0x7e);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 restartScope = composer.t();
        if (restartScope != null) {
            // As in the other functions, the caller's changed mask is stored here rather than
            // dirty.
            restartScope.d = new ProxyLambda(whisper, content, onLike, onSave, onDelete, onAudience, onViews, onReport, changed, 0);
        }
    }
}
