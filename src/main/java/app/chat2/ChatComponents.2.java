package app.chat2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dialog.ArabicDates;
import app.dialog.LinearGradientBrush;
import app.media3.MediaKind;
import app.media3.MediaMeta;
import app.scroll.ScrollToLatestAction;
import app.story.DeliveryStatus;
import app.story.Message;
import app.theme.ColorPalettes;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.theme.ThemePalette;
import app.ui.MultiCaseCoroutine;
import app.ui2.CallbackTask;
import app.ui2.FilePreparer;
import app.ui4.DelayedStateReset;
import app.ui4.MediaComposables;
import app.util.AppUtils;
import app.whisper2.ActionCoroutine;
import delivery.DefaultProviders;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public abstract class ChatComponents {

    /**
     * Renders one chat bubble. Both change-flag words are passed on unchanged to the restart
     * lambda at the end, so a re-run sees the caller's flags and not the values computed here.
     */
    public static final void MessageItem(Message message, boolean isMine, boolean showAvatar, SenderTag senderProfile,
            String onTap, String onLongTap, qh.c_2 onAvatarTap, qh.c_2 onNameTap, boolean onReply, boolean isDimmed,
            boolean isSelected, boolean onReact, qh.a_2 onClick, qh.a_2 onLongClick, o2.s_2 composer, int changed,
            int changed1) {
        MediaMeta media = message.media;
        DeliveryStatus status = message.status;
        long createdAtMs = message.createdAtMs;
        composer.b0(-1755312802);
        // Change flags of the parameters, as recorded for recomposition
        int dirty;
        // Each parameter owns a three-bit group, three bits further left than the one before. A
        // value of 4 in the group marks "changed" and 2 marks "same". For example, isMine is the
        // second parameter and gets 32 or 16, while onTap is the fifth and gets 16384 or 8192.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        int dirtyMine = (changed & 0x30) == 0 ? dirty | (composer.g(isMine) ? 32 : 16) : dirty;
        boolean avatarChanged = composer.g(showAvatar);
        int flag128 = 128;
        int dirtyAvatar = dirtyMine | (avatarChanged ? 256 : 128);
        boolean senderChanged = composer.f(senderProfile);
        int flag1024 = 1024;
        int dirtyAll = dirtyAvatar | (senderChanged ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.f(onTap) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyAll |= composer.f(onLongTap) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyAll |= composer.h(onAvatarTap) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyAll |= composer.h(onNameTap) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.g(onReply) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.g(isDimmed) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(isSelected) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(onReact) ? 32 : flag16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onClick) ? 256 : flag128;
        }
        int dirty1All = (changed1 & 0xc00) == 0 ? dirty1 | (composer.h(onLongClick) ? 2048 : flag1024) : dirty1;
        // 306783378 is 0x12492492, the mask with bit 0 cleared, which means every tested group
        // holds the value 2. Likewise, 1170 is 0x492 for the first four groups of changed1. If any
        // group differs, the body below runs.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x493) != 1170)) {
            ThemePalette palette = (ThemePalette) composer.j(ThemeLocal.LocalPalette);
            boolean timeChanged = composer.e(createdAtMs);
            Object timeSlot = composer.O();
            o2.w0_2 empty = o2.n_2.a;
            if (timeChanged || timeSlot == empty) {
                Locale dateLocale = ArabicDates.arabicLocale;
                TimeZone zone = TimeZone.getDefault();
                rh.k_2.f(zone, "getDefault(...)");
                // The time is formatted only when createdAtMs changes and is cached in the slot. A
                // timestamp of zero or below shows no time.
                timeSlot = createdAtMs <= 0L ? "" : ArabicDates.formatWithZone("hh:mm a", createdAtMs, zone);
                composer.k0(timeSlot);
            }
            String time = (String) timeSlot;
            String retryId = message.clientId;
            DeliveryStatus failed = DeliveryStatus.FAILED;
            // A retry id exists only for FAILED messages, and only then can a retry tap be
            // attached further down.
            if (status != failed) {
                retryId = null;
            }
            float corner = Spacing.bubbleCorner;
            x1.d_2 shape;
            // Without an avatar, all four corners are equal. With one, bubbleTail is the third
            // corner argument for own messages and the fourth for others.
            if (!showAvatar) {
                shape = x1.e_2.b(corner);
            } else if (isMine) {
                shape = x1.e_2.c(corner, corner, Spacing.bubbleTail, corner);
            } else {
                shape = x1.e_2.c(corner, corner, corner, Spacing.bubbleTail);
            }
            boolean isSticker;
            // A deleted message never counts as a sticker, and a message with no media has a null
            // kind, so it is not a sticker either.
            if (!message.deleted && (media != null ? media.kind : null) == MediaKind.STICKER) {
                isSticker = true;
            } else {
                isSticker = false;
            }
            boolean showsMedia;
            // Inline media excludes FILE attachments and stickers, even when the message reports
            // media as available.
            if (MediaComposables.isAvailable(message) && (media != null ? media.kind : null) != MediaKind.FILE
                    && !isSticker) {
                showsMedia = true;
            } else {
                showsMedia = false;
            }
            long contentColor;
            // Stickers get no coloured bubble, since their background stays base. For that reason
            // they keep onBubble text even when they are the user's own.
            if (isMine && !isSticker) {
                contentColor = palette.onBrand;
            } else {
                contentColor = palette.onBubble;
            }
            long secondaryColor;
            if (isMine && !isSticker) {
                secondaryColor = h3.r_2.b(0.7F, palette.onBrand);
            } else {
                secondaryColor = palette.brandDeep;
            }
            a3.r_2 base = a3.o_2.b;
            a3.r_2 background;
            if (isSticker) {
                // Every branch calls a0 with its own key and then a matching p(false), so the
                // calls stay balanced whichever branch runs.
                composer.a0(1066594182);
                composer.p(false);
                background = base;
            } else if (isMine) {
                composer.a0(1066604241);
                composer.p(false);
                rh.k_2.g(palette, "p");
                h3.r_2[] colors = new h3.r_2[3];
                long gradientStart = palette.gradientStart;
                long brand = palette.brand;
                // Own bubbles use a three-stop gradient at 160 degrees. It runs from gradientStart
                // blended 0.55 with brand, through pure brand at 0.62, to gradientEnd blended 0.3
                // with brand at 1.0.
                long startColor = ColorPalettes.blend(0.55F, gradientStart, brand);
                colors[0] = new h3.r_2(startColor);
                colors[1] = new h3.r_2(brand);
                long endColor = ColorPalettes.blend(0.3F, palette.gradientEnd, brand);
                colors[2] = new h3.r_2(endColor);
                List colorList = ch.n_2.O(colors);
                List stops = ch.n_2.O(new Float[]{0.0F, 0.62F, 1.0F});
                a3.r_2 gradient = androidx.compose.foundation.a_2.a(base,
                        new LinearGradientBrush(160.0F, colorList, stops), shape, 4);
                long white = h3.r_2.f;
                background = AppUtils.applyGlassEffectDefault(gradient, white, shape, white,
                        h3.r_2.b(0.18F, h3.r_2.c));
            } else {
                composer.a0(1066608091);
                background = AppUtils.applyThemedGlass(base, ColorPalettes.blend(0.72F, palette.surface, h3.r_2.f),
                        shape, composer);
                composer.p(false);
            }
            // The state decorations are chained in this order: failed outline (1.5, error colour),
            // reply outline (2), selected outline (2), then dimming (0.85, 1.6). All use the
            // bubble shape, and more than one can apply at once.
            a3.r_2 bubble = y9.p_2.P(background
                    .d(status == failed ? ga.f_2.o(base, (float) 1.5, palette.error, shape) : base)
                    .d(onReply ? ga.f_2.o(base, 2, isMine ? palette.onBrand : palette.brand, shape) : base)
                    .d(isSelected ? ga.f_2.o(base, 2, palette.brand, shape) : base)
                    .d(isDimmed ? y.c_2.x(x9.x_2.L(base, 0.85F), (float) 1.6) : base), shape);
            a3.r_2 tagged = ChatTags.withTag("msg_", message.id, bubble);
            // A retry tap needs both a failed status and onReact set. Note that the retry callback
            // is onAvatarTap.
            if (retryId != null && onReact) {
                composer.a0(1066633438);
                // A value of 1048576 in the 0x380000 group means onAvatarTap was flagged as
                // changed. In that case the cached CallbackTask is rebuilt so it does not hold a
                // stale callback.
                boolean retryCallbackChanged = (dirtyAll & 0x380000) == 1048576;
                boolean retryInvalid = composer.f(retryId) | retryCallbackChanged;
                Object retrySlot = composer.O();
                if (retryInvalid || retrySlot == empty) {
                    retrySlot = new CallbackTask(3, retryId, onAvatarTap);
                    composer.k0(retrySlot);
                }
                // From here, base carries the retry click when one applies. It is appended after
                // the tag.
                base = androidx.compose.foundation.a_2.f(base, false, null, null, (qh.a_2) retrySlot, 15);
                composer.p(false);
            } else {
                composer.a0(1066634630);
                composer.p(false);
            }
            a3.r_2 content = tagged.d(base);
            // Box layout node holding the bubble
            x3.o0_2 measurePolicy = p1.m_2.d(a3.d_2.U, false);
            int keyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(content, composer);
            z3.k_2.T.getClass();
            z3.i nodeFactory = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(measurePolicy, composer, z3.j_2.f);
            o2.b_2.C(localMap, composer, z3.j_2.e);
            z3.h_2 setKeyHash = z3.j_2.g;
            // The key hash is written only for a new node or when the stored value differs.
            if (composer.S || !rh.k_2.c(composer.O(), keyHash)) {
                a0.h_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            o2.b_2.C(materialized, composer, z3.j_2.d);
            // contentColor is provided to the whole bubble content, including the time text drawn
            // inside.
            o2.b_2.a(l2.d_2.a.a(new h3.r_2(contentColor)),
                    w2.h_2.d(-1975774172, new MessageBubble(message, showsMedia, isSticker, senderProfile, onReact,
                            isMine, contentColor, onNameTap, secondaryColor, onLongTap, onTap, onClick, onLongClick,
                            time), composer),
                    composer, 56);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SettingsState(message, isMine, showAvatar, senderProfile, onTap, onLongTap,
                    onAvatarTap, onNameTap, onReply, isDimmed, isSelected, onReact, onClick, onLongClick, changed,
                    changed1);
        }
    }

    /**
     * Builds the message list, the day separators, the jump-to-message handling and the
     * jump-to-latest button.
     */
    public static final void MessageList(List messages, String selfId, a3.r_2 modifier, qh.c_2 onItemClick,
            qh.c_2 onItemLongClick, qh.c_2 onAvatarTap, qh.c_2 onNameTap, String jumpToMessageId,
            String jumpRequestKey, float topPadding, String searchQuery, List selectedIds, boolean selectionMode,
            qh.c_2 onReply, qh.c_2 onReaction, qh.e_2 onMenuAction, qh.c_2 onMediaOpen, Map map, String footerText,
            qh.e_2 itemContent, o2.s_2 composer, int changed) {
        rh.k_2.g(messages, "messages");
        composer.b0(-188030298);
        // Change flags of the parameters, as recorded for recomposition
        int dirtyStart = changed | (composer.h(messages) ? 4 : 2) | (composer.f(selfId) ? 32 : 16) | 0x180
                | (composer.h(onItemClick) ? 2048 : 1024) | (composer.h(onAvatarTap) ? 131072 : 65536);
        int dirtyName = dirtyStart | (composer.h(onNameTap) ? 1048576 : 524288);
        int dirtyJump = dirtyName | (composer.f(jumpToMessageId) ? 8388608 : 4194304);
        int dirtyKey = dirtyJump | (composer.f(jumpRequestKey) ? 67108864 : 33554432);
        int dirty = dirtyKey | (composer.c(topPadding) ? 536870912 : 268435456);
        int dirty1 = (composer.f(searchQuery) ? 4 : 2) | (composer.h(selectedIds) ? 32 : 16)
                | (composer.g(selectionMode) ? 256 : 128) | (composer.h(onReply) ? 2048 : 1024)
                | (composer.h(onReaction) ? 16384 : 8192) | (composer.h(onMenuAction) ? 131072 : 65536)
                | (composer.h(onMediaOpen) ? 1048576 : 524288) | (composer.h(map) ? 8388608 : 4194304)
                | (composer.f(footerText) ? 67108864 : 33554432) | (composer.h(itemContent) ? 536870912 : 268435456);
        a3.r_2 modifierUsed;
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
            composer.W();
            a3.r_2 base = a3.o_2.b;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                modifierUsed = modifier;
            } else {
                modifierUsed = base;
            }
            composer.q();
            r1.v_2 listState = r1.x_2.a(composer);
            boolean messagesChanged = composer.f(messages);
            Object rowsSlot = composer.O();
            o2.w0_2 empty = o2.n_2.a;
            if (messagesChanged || rowsSlot == empty) {
                // Messages with a day separator before the first message of each day
                long now = System.currentTimeMillis();
                // The day key is taken in the default time zone. A DayItem is inserted whenever
                // the day differs from the previous message's day, so the input is expected in
                // time order. For example, messages at 23:50 and 00:10 give [Day, Msg, Day, Msg].
                int size = messages.size();
                ArrayList rowList = new ArrayList<>(size + 8);
                String lastDay = null;
                for (Message item : (List<Message>) messages) {
                    long createdAt = item.createdAtMs;
                    Locale locale = Locale.ROOT;
                    String day = new SimpleDateFormat("yyyy-MM-dd", locale).format(new Date(createdAt));
                    rh.k_2.f(day, "format(...)");
                    if (!day.equals(lastDay)) {
                        Locale dateLocale = ArabicDates.arabicLocale;
                        // The relative label is computed against the time when the rows were
                        // built. It is not refreshed until messages changes.
                        String dayLabel = ArabicDates.formatRelativeDay(item.createdAtMs, now);
                        rowList.add(new DayItem(day, dayLabel));
                        lastDay = day;
                    }
                    rowList.add(new MsgItem(item));
                }
                rowsSlot = new ch.b0_2(rowList);
                composer.k0(rowsSlot);
            }
            List rows = (List) rowsSlot;
            boolean messagesChangedForRuns = composer.f(messages);
            Object runsSlot = composer.O();
            if (messagesChangedForRuns || runsSlot == empty) {
                // Whether each message starts or ends a run of grouped bubbles
                int capacity = messages.size() * 2;
                HashMap runMap = new HashMap<>(capacity);
                runsSlot = runMap;
                Iterator iterator = messages.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    Message current = (Message) iterator.next();
                    Message previous = (Message) ch.m_2.A0(index - 1, messages);
                    Message following = (Message) ch.m_2.A0(nextIndex, messages);
                    String id = current.id;
                    // A message starts a run when it does not group with the one before it, and
                    // ends a run when the one after it does not group with it.
                    boolean startsRun = !ChatComposables.isSameGroup(previous, current);
                    boolean endsRun = !ChatComposables.isSameGroup(current, following);
                    runMap.put(id, new BubbleRun(startsRun, endsRun));
                    index = nextIndex;
                }
                composer.k0(runsSlot);
            }
            Map runs = (Map) runsSlot;
            Object[] saveInputs = new Object[0];
            Object initSlot = composer.O();
            if (initSlot == empty) {
                initSlot = new DefaultProviders(28);
                composer.k0(initSlot);
            }
            o2.b1_2 handledKey = (o2.b1_2) x2.j_2.c(saveInputs, (qh.a_2) initSlot, composer, 48);
            boolean shouldJump;
            // handledKey holds the last request key already acted on. Sending the same key again
            // does not jump a second time, while a new key for the same message does.
            if (jumpToMessageId != null && jumpRequestKey != null
                    && !jumpRequestKey.equals((String) handledKey.getValue())) {
                shouldJump = true;
            } else {
                shouldJump = false;
            }
            Object highlightSlot = composer.O();
            if (highlightSlot == empty) {
                highlightSlot = o2.b_2.w(null);
                composer.k0(highlightSlot);
            }
            o2.b1_2 highlightedId = (o2.b1_2) highlightSlot;
            Object scopeSlot = composer.O();
            if (scopeSlot == empty) {
                scopeSlot = o2.b_2.p(composer);
                composer.k0(scopeSlot);
            }
            ci.z_2 coroutineScope = (ci.z_2) scopeSlot;
            o2.b1_2 latestMessages = o2.b_2.B(messages, composer);
            Object loadingSlot = composer.O();
            if (loadingSlot == empty) {
                loadingSlot = o2.b_2.w(Boolean.FALSE);
                composer.k0(loadingSlot);
            }
            o2.r2_2 isLoading = (o2.b1_2) loadingSlot;
            Object countSlot = composer.O();
            if (countSlot == empty) {
                countSlot = new o2.g1_2(0);
                composer.k0(countSlot);
            }
            o2.g1_2 pendingCount = (o2.g1_2) countSlot;
            Object dismissedSlot = composer.O();
            if (dismissedSlot == empty) {
                dismissedSlot = o2.b_2.w(Boolean.FALSE);
                composer.k0(dismissedSlot);
            }
            o2.b1_2 dismissed = (o2.b1_2) dismissedSlot;
            Object lastOwnSlot = composer.O();
            // This value is computed only on the first composition, by scanning backwards from the
            // end. It is null for an empty list or when no message is from selfId. Later changes
            // arrive through the effects that receive lastOwnId.
            if (lastOwnSlot == empty) {
                // Last message for which isFrom holds
                ListIterator listIterator = messages.listIterator(messages.size());
                Object found;
                do {
                    if (!listIterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = listIterator.previous();
                } while (!ChatComposables.isFrom((Message) found, selfId));
                Message lastOwn = (Message) found;
                lastOwnSlot = o2.b_2.w(lastOwn != null ? lastOwn.id : null);
                composer.k0(lastOwnSlot);
            }
            o2.b1_2 lastOwnId = (o2.b1_2) lastOwnSlot;
            Message lastMessage = (Message) ch.m_2.H0(messages);
            String lastId;
            // An empty list leaves lastId null, and the effect below is keyed on that value.
            if (lastMessage != null) {
                lastId = lastMessage.id;
            } else {
                lastId = null;
            }
            boolean lastChanged = composer.g(shouldJump) | composer.f(lastId) | composer.f(listState);
            Object lastEffectSlot = composer.O();
            if (lastChanged || lastEffectSlot == empty) {
                lastEffectSlot = new ActionCoroutine(shouldJump, lastId, listState, null, 3);
                composer.k0(lastEffectSlot);
            }
            o2.b_2.i(lastId, composer, (qh.e_2) lastEffectSlot);
            boolean jumpChanged = composer.g(shouldJump) | (dirty & 0x1c00000) == 8388608 | composer.h(rows)
                    | composer.f(handledKey)
                    | ((dirty & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(jumpRequestKey)
                            || (dirty & 0x6000000) == 67108864)
                    | composer.f(listState) | composer.h(messages);
            // The 0x70 group belongs to selfId, and a value of 32 means it was flagged as changed.
            // Several cached effects below rebuild on that.
            int selfBits = dirty & 0x70;
            boolean jumpInvalid = jumpChanged | selfBits == 32;
            Object jumpSlot = composer.O();
            if (jumpInvalid || jumpSlot == empty) {
                jumpSlot = new LaunchBlockTwo(shouldJump, jumpToMessageId, rows, jumpRequestKey, listState, messages,
                        selfId, handledKey, lastOwnId, highlightedId, null);
                composer.k0(jumpSlot);
            }
            o2.b_2.h(rows, jumpRequestKey, (qh.e_2) jumpSlot, composer);
            String highlighted = (String) highlightedId.getValue();
            Object resetSlot = composer.O();
            if (resetSlot == empty) {
                resetSlot = new DelayedStateReset(highlightedId, null, 1);
                composer.k0(resetSlot);
            }
            // This effect is keyed on the highlighted id, so each new highlight restarts it.
            o2.b_2.i(highlighted, composer, (qh.e_2) resetSlot);
            boolean stateChanged = composer.f(listState) | composer.f(latestMessages) | selfBits == 32;
            Object stateEffectSlot = composer.O();
            if (stateChanged || stateEffectSlot == empty) {
                MultiCaseCoroutine stateEffect = new MultiCaseCoroutine(listState, selfId, isLoading, latestMessages,
                        lastOwnId, pendingCount, null, 9);
                composer.k0(stateEffect);
                stateEffectSlot = stateEffect;
            }
            o2.b_2.i(listState, composer, (qh.e_2) stateEffectSlot);
            boolean listChanged = composer.f(listState) | composer.h(messages) | selfBits == 32;
            Object listEffectSlot = composer.O();
            if (listChanged || listEffectSlot == empty) {
                FilePreparer listEffect = new FilePreparer(listState, messages, selfId, lastOwnId, pendingCount, null);
                composer.k0(listEffect);
                listEffectSlot = listEffect;
            }
            o2.b_2.i(messages, composer, (qh.e_2) listEffectSlot);
            // Bubbles may take 80% of the screen width. For example, a 400 dp screen allows 320
            // dp.
            float maxBubbleWidth = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp
                    * 0.8F;
            boolean selectionChanged = composer.f(selectedIds);
            Object selectionSlot = composer.O();
            if (selectionChanged || selectionSlot == empty) {
                Set selection;
                // A null selectedIds stays null here rather than becoming an empty set.
                if (selectedIds != null) {
                    selection = ch.m_2.c1(selectedIds);
                } else {
                    selection = null;
                }
                composer.k0(selection);
                selectionSlot = selection;
            }
            Set selectedSet = (Set) selectionSlot;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            a3.r_2 boxModifier = modifierUsed.d(fillMaxSize);
            // Box layout node holding the list and the jump button
            x3.o0_2 measurePolicy = p1.m_2.d(a3.d_2.U, false);
            int keyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(boxModifier, composer);
            z3.k_2.T.getClass();
            z3.i nodeFactory = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(measurePolicy, composer, z3.j_2.f);
            o2.b_2.C(localMap, composer, z3.j_2.e);
            z3.h_2 setKeyHash = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), keyHash)) {
                a0.h_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            o2.b_2.C(materialized, composer, z3.j_2.d);
            a3.r_2 listModifier = androidx.compose.ui.platform.a_2.a(fillMaxSize, "chat_messages");
            float horizontalPadding = 12;
            // The list has 12 of horizontal padding, the caller's top padding and 8 at the bottom.
            p1.v0_2 contentPadding = new p1.v0_2(horizontalPadding, topPadding, horizontalPadding, 8);
            boolean contentInvalid = (dirty1 & 0xe) == 4 | ((dirty1 & 0xe000000) == 67108864
                    | (composer.h(rows) | composer.h(map) | selfBits == 32 | composer.h(runs)
                            | composer.c(maxBubbleWidth))
                    | (dirty & 0x1c00) == 2048) | composer.h(selectedSet)
                    | (dirty1 & 0x380) == 256 | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576
                    | (dirty1 & 0x1c00) == 2048 | (0xe000 & dirty1) == 16384 | (dirty1 & 0x70000) == 131072
                    | (dirty1 & 0x380000) == 1048576 | (0x70000000 & dirty1) == 536870912;
            Object contentSlot = composer.O();
            boolean alwaysFalse;
            if (!contentInvalid && contentSlot != empty) {
                alwaysFalse = false;
            } else {
                alwaysFalse = false;
                MessageListBuilder builder = new MessageListBuilder(rows, itemContent, map, selfId, runs,
                        maxBubbleWidth, footerText, onItemClick, onItemLongClick, searchQuery, selectedSet,
                        selectionMode, onAvatarTap, onNameTap, onReply, onReaction, onMenuAction, onMediaOpen,
                        highlightedId);
                composer.k0(builder);
                contentSlot = builder;
            }
            d0.i.y(listModifier, listState, contentPadding, true, null, null, null, false, null,
                    (qh.c_2) contentSlot, composer, 3078, 496);
            // Once dismissed, the button stays hidden. Otherwise it shows while loading or while
            // the pending count is above zero.
            boolean showJump = !(Boolean) dismissed.getValue()
                    && ((Boolean) isLoading.getValue() || pendingCount.h() > 0);
            int unseenCount = pendingCount.h();
            boolean jumpActionInvalid = composer.f(latestMessages) | (selfBits == 32 ? true : alwaysFalse)
                    | composer.h(coroutineScope) | composer.f(listState);
            Object jumpActionSlot = composer.O();
            if (jumpActionInvalid || jumpActionSlot == empty) {
                ScrollToLatestAction jumpAction = new ScrollToLatestAction(selfId, coroutineScope, latestMessages,
                        lastOwnId, pendingCount, dismissed, listState);
                composer.k0(jumpAction);
                jumpActionSlot = jumpAction;
            }
            qh.a_2 onJump = (qh.a_2) jumpActionSlot;
            a3.i bottomEnd = a3.d_2.c0;
            float edgePadding = 10;
            // The button sits at the bottom end, inset 10 from both edges.
            ChatComposables.JumpToLatestButton(showJump, unseenCount, onJump,
                    androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.b_2.a.a(base, bottomEnd),
                            0.0F, 0.0F, edgePadding, edgePadding, 3),
                    composer, 0);
            composer.p(true);
        } else {
            composer.U();
            modifierUsed = modifier;
        }
        o2.u1_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ChatScreen(messages, selfId, modifierUsed, onItemClick, onItemLongClick, onAvatarTap,
                    onNameTap, jumpToMessageId, jumpRequestKey, topPadding, searchQuery, selectedIds, selectionMode,
                    onReply, onReaction, onMenuAction, onMediaOpen, map, footerText, itemContent, changed);
        }
    }
}
