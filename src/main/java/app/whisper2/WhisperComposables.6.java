package app.whisper2;

import android.content.Context;
import android.net.Uri;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat2.ErrorFormatter;
import app.dialog.DialogsKt;
import app.dialog.GroupUtils;
import app.dialog.Icons;
import app.dialog.LinearGradientBrush;
import app.dispatch.ComposerHelpers;
import app.media4.ContentLambda;
import app.media6.MediaCache2;
import app.sync2.SwitchedFunction;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui2.ComposeContentLambda;
import app.ui2.ViewerScreenLambda;
import app.ui4.IndexCallback;
import app.ui4.SemanticsConfigurator;
import app.ui4.SenderSide;
import app.ui4.VoiceMessages;
import app.util.AppUtils;
import app.whisper.MediaType;
import app.whisper.Whisper;
import app.whisper.WhisperDraft;
import app.whisper.WhisperKind;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public abstract class WhisperComposables {
    public static final int STABILITY = 0;
    public static final int SINGLETON_STABILITY = 0;
    public static final w2.c_2 composableLambda;

    /** رأس الكتابة: أيقونة قلم وسؤال يدعو إلى كتابة همسة نصّية. */
    public static final void writeHeader(qh.a_2 onClick, a3.r_2 modifier, o2.s_2 composer, int changed) {
        composer.b0(-859657122);
        // Each parameter has its own slot: 4 or 2 for onClick, 32 or 16 for modifier, depending on
        // composer.h and composer.f.
        int dirty = changed | (composer.h(onClick) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        // 0x13 keeps bit 0 and the "2" flags of both slots. The test is false only when it reads
        // 18, which means both slots hold 2 and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            HamsPalette hamsPalette = (HamsPalette) composer.j(ThemeLocal.Local);
            a3.r_2 sized = androidx.compose.foundation.layout.d_2.e(modifier, 44);
            x1.d_2 shape = x1.e_2.a;
            a3.r_2 tagged = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.p(14, 0.0F, 2,
                    AppUtils.pressScaleModifier(AppUtils.applyThemedGlass(y9.p_2.P(sized, shape),
                    ColorPalettes.blend(0.72F, hamsPalette.surface2, h3.r_2.f), shape, composer), onClick, false,
                    0.98F, 0, "همسة نصّية", composer, 10)), "composer_write");
            a3.h_2 centerVertically = a3.d_2.e0;
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g(9), centerVertically, composer, 54);
            int compoundKey = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(tagged, composer);
            z3.k_2.T.getClass();
            z3.i constructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(rowPolicy, composer, z3.j_2.f);
            o2.b_2.C(localMap, composer, z3.j_2.e);
            z3.h_2 setCompoundKey = z3.j_2.g;
            // The compound key is written when the first branch above was taken, or when the
            // stored value differs from compoundKey.
            if (composer.S || !rh.k_2.c(composer.O(), compoundKey)) {
                ComposerHelpers.updateCompoundKey(compoundKey, composer, compoundKey, setCompoundKey);
            }
            o2.b_2.C(materialized, composer, z3.j_2.d);
            n3.f_2 pencil = Icons.Pencil;
            long muted = hamsPalette.muted;
            l2.n_2.b(pencil, null, androidx.compose.foundation.layout.d_2.i(a3.o_2.b, (float) 16.8), muted, composer,
                    438, 0);
            k4.q0_2 callout = Typography.callout;
            l2.d2_2.b("بماذا تهمس اليوم؟", null, hamsPalette.muted, 0L, null, 0L, null, 0L, 2, false, 1, 0, callout,
                    composer, 6, 24960, 110586);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The stored object gets the caller's original changed, not dirty.
            endRestartGroup.d = new RequeueMediaContinuation(onClick, modifier, changed, 0);
        }
    }

    /** لوحة سفلية لاختيار جمهور الهمسة. */
    public static final void audienceSheet(MediaType value, Integer number, qh.c_2 onChange, qh.a_2 onManageClose,
            qh.a_2 onSave, qh.a_2 onDismiss, o2.s_2 composer, int changed) {
        rh.k_2.g(value, "value");
        rh.k_2.g(onChange, "onChange");
        rh.k_2.g(onManageClose, "onManageClose");
        rh.k_2.g(onSave, "onSave");
        rh.k_2.g(onDismiss, "onDismiss");
        composer.b0(1020604915);
        // value is compared by its ordinal, not by the object. There are six slots in order: 4/2,
        // 32/16, 256/128, 2048/1024, 16384/8192 and 131072/65536.
        int dirty = changed | (composer.d(value.ordinal()) ? 4 : 2) | (composer.f(number) ? 32 : 16)
                | (composer.h(onChange) ? 256 : 128) | (composer.h(onManageClose) ? 2048 : 1024)
                | (composer.h(onSave) ? 16384 : 8192) | (composer.h(onDismiss) ? 131072 : 65536);
        // 74898 is 0x12492, the "unchanged" flag of all six slots with bit 0 clear.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            HamsPalette hamsPalette = (HamsPalette) composer.j(ThemeLocal.Local);
            DialogsKt.showBottomSheet(onDismiss, 0.34F, "whisper_audience",
                    w2.h_2.d(1714075343, new ViewerScreenLambda(hamsPalette, value, onChange, number, onManageClose,
                    onDismiss, onSave), composer), composer, dirty >> 15 & 0xe | 0xdb0, 0);
        } else {
            composer.U();
        }
        o2.u1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeContentLambda(value, number, onChange, onManageClose, onSave, onDismiss,
                    changed);
        }
    }

    /** أيقونة كلّ جمهور. */
    public static final n3.f_2 audienceStyle(MediaType mediaType) {
        rh.k_2.g(mediaType, "a");
        // Only ordinals 0, 1 and 2 have an icon. Any other ordinal throws.
        int ordinal = mediaType.ordinal();
        if (ordinal == 0) {
            n3.f_2 search = Icons.Search;
            return Icons.WPeople;
        } else if (ordinal == 1) {
            n3.f_2 search2 = Icons.Search;
            return Icons.WStar;
        } else if (ordinal == 2) {
            n3.f_2 search3 = Icons.Search;
            return Icons.WLock;
        } else {
            throw new bh.f_2(0);
        }
    }

    /** معاينة الهمسة الصوتية: من الملف المحلّي إن وُجد، وإلّا من ذاكرة الوسائط. */
    public static final void mediaPreview(Whisper whisper, MediaCache2 mediaCache2, a3.r_2 modifier, File file,
            o2.s_2 composer, int changed, int defaults) {
        composer.b0(841777852);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(whisper) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(mediaCache2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Bit 8 of defaults marks file as omitted. The slot is then set to 0xc00 without checking
        // file, and the value is replaced by null below, so an omitted file always means no local
        // file.
        int fileDefault = defaults & 8;
        File localFile;
        if (fileDefault != 0) {
            dirty |= 0xc00;
            localFile = file;
        } else if ((changed & 0xc00) == 0) {
            localFile = file;
            dirty |= composer.h(file) ? 2048 : 1024;
        } else {
            localFile = file;
        }
        // 1170 is 0x492, the "unchanged" flag of all four slots with bit 0 clear.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Uri uri = null;
            if (fileDefault != 0) {
                // Reached only when file was omitted. Whatever value was passed is ignored here.
                localFile = null;
            }
            a3.r_2 then = androidx.compose.foundation.layout.d_2.c(a3.o_2.b, 1.0F).d(modifier);
            float horizontal = (float) 10.4;
            a3.r_2 padded = androidx.compose.foundation.layout.a_2.q(then, horizontal, 12, horizontal, (float) 1.6);
            x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.U, false);
            int compoundKey = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(padded, composer);
            z3.k_2.T.getClass();
            z3.i constructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxPolicy, composer, z3.j_2.f);
            o2.b_2.C(localMap, composer, z3.j_2.e);
            z3.h_2 setCompoundKey = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), compoundKey)) {
                ComposerHelpers.updateCompoundKey(compoundKey, composer, compoundKey, setCompoundKey);
            }
            o2.b_2.C(materialized, composer, z3.j_2.d);
            // The key is "whisper:" followed by the whisper's id, for example "whisper:42" for id
            // 42.
            String key = ComposerHelpers.concatKey("whisper:", whisper.getId());
            Uri fromFile;
            // The local file wins over the cache. If neither gives a Uri, uri stays null and the
            // voice item is built without a source.
            if (localFile != null && (fromFile = Uri.fromFile(localFile)) != null) {
                uri = fromFile;
            } else if (mediaCache2 != null) {
                uri = mediaCache2.whisperMediaUri(whisper.getId());
            }
            Long durationMs = whisper.getDurationMs();
            // A missing duration is passed as 0.
            VoiceMessages.VoiceMessageItem(key, uri, durationMs != null ? durationMs.longValue() : 0L,
                    whisper.getWaveform(), SenderSide.THEIRS, null, true, null, composer, 1597440, 160);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // localFile is null here when file was omitted. defaults is passed along so the same
            // bit is applied again.
            endRestartGroup.d = new MediaOperation(whisper, mediaCache2, modifier, localFile, changed, defaults, 2);
        }
    }

    /** يرسم خلفية الهمسة بحسب نغمتها. */
    public static final a3.r_2 drawBackground(a3.r_2 modifier, WhisperTone whisperTone) {
        rh.k_2.g(modifier, "<this>");
        rh.k_2.g(whisperTone, "t");
        return androidx.compose.ui.draw.a_2.b(modifier, new SwitchedFunction(11, whisperTone));
    }

    /** شريط أفقي لعناصر النشر مع تمييز العنصر المختار. */
    public static final void publishStrip(PublishCompose publishCompose, MediaCache2 mediaCache2, qh.c_2 onSelect,
            o2.s_2 composer, int changed) {
        // items is read before the group opens. It is the list the strip iterates and the total
        // used in each item's label.
        List list = publishCompose.items;
        composer.b0(91093080);
        int dirty = changed | (composer.h(publishCompose) ? 4 : 2) | (composer.h(mediaCache2) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            HamsPalette hamsPalette = (HamsPalette) composer.j(ThemeLocal.Local);
            ka.m_2 mediaSource;
            if (mediaCache2 != null) {
                mediaSource = mediaCache2.mediaSource();
            } else {
                mediaSource = null;
            }
            // A source is built from the Context both when no cache is given and when the cache
            // returns none.
            if (mediaSource == null) {
                // The two branches open groups with different keys. Both are closed by the single
                // p(false) that follows.
                composer.a0(1641109710);
                mediaSource = ka.v_2.a((Context) composer.j(AndroidCompositionLocals_androidKt.b));
            } else {
                composer.a0(1641108222);
            }
            composer.p(false);
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 scrolled = GroupUtils.scrollHorizontal(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F),
                    GroupUtils.rememberScrollState(composer), false, 14);
            float horizontal = 16;
            a3.r_2 tagged = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.r(scrolled,
                    horizontal, 10, horizontal, 0.0F, 8), "publish_strip");
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g(8), a3.d_2.d0, composer, 6);
            int compoundKey = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(tagged, composer);
            z3.k_2.T.getClass();
            z3.i constructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(rowPolicy, composer, z3.j_2.f);
            o2.b_2.C(localMap, composer, z3.j_2.e);
            z3.h_2 setCompoundKey = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), compoundKey)) {
                ComposerHelpers.updateCompoundKey(compoundKey, composer, compoundKey, setCompoundKey);
            }
            o2.b_2.C(materialized, composer, z3.j_2.d);
            // This group wraps the whole item loop and is closed after the loop ends.
            composer.a0(-1273420485);
            Iterator iterator = list.iterator();
            int i3 = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i4 = i3 + 1;
                // i3 goes negative only after int overflow, and that case ends in a throw.
                if (i3 < 0) {
                    ch.n_2.f0();
                    throw null;
                }
                PendingUpload pendingUpload = (PendingUpload) next;
                WhisperDraft whisperDraft = pendingUpload.draft;
                boolean z;
                // selectedIndex is compared with the 0-based i3. A value outside 0..size-1 leaves
                // every item unselected.
                if (i3 == publishCompose.selectedIndex) {
                    z = true;
                } else {
                    z = false;
                }
                a3.r_2 sized = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 60);
                float corner = Spacing.corner;
                a3.r_2 clipped = y9.p_2.P(sized, x1.e_2.b(corner));
                long background = h3.i0_2.d(4279701523L);
                h3.h0_2 rectangle = h3.i0_2.a_3;
                a3.r_2 filled = androidx.compose.foundation.a_2.b(clipped, background, rectangle);
                // A selected item gets a 2-wide brand-coloured border. Every other item gets a
                // 1-wide border in the line colour.
                float borderWidth = z ? 2 : 1;
                long borderColor;
                if (z) {
                    borderColor = hamsPalette.brand;
                } else {
                    borderColor = hamsPalette.line;
                }
                a3.r_2 bordered = ga.f_2.o(filled, borderWidth, borderColor, x1.e_2.b(corner));
                // The non-short-circuit | makes composer.d(i3) run on every pass, even when the
                // first test is already true. (dirty & 0x380) == 256 holds only when onSelect's
                // slot reports changed, so the callback is rebuilt when onSelect or the index
                // changes.
                boolean changedInstance = (dirty & 0x380) == 256 | composer.d(i3);
                Object rememberedValue = composer.O();
                o2.w0_2 empty = o2.n_2.a;
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new IndexCallback(onSelect, i3, 3);
                    composer.k0(rememberedValue);
                }
                // Presses are disabled while busy. The label is built from the 1-based position
                // and the list size; the third of five items passes 3 and 5.
                a3.r_2 pressScaleModifier = AppUtils.pressScaleModifier(bordered, (qh.a_2) rememberedValue,
                        !publishCompose.busy, 0.94F, 0, ErrorFormatter.format(i4, list.size(), "العنصر ", " من "),
                        composer, 8);
                boolean changedSelected = composer.g(z);
                Object rememberedValue2 = composer.O();
                // The semantics block is rebuilt only when the selected flag changes.
                if (changedSelected || rememberedValue2 == empty) {
                    rememberedValue2 = new SemanticsConfigurator(z, 8);
                    composer.k0(rememberedValue2);
                }
                a3.r_2 itemModifier = androidx.compose.ui.platform.a_2.a(
                        h4.m_2.a(pressScaleModifier, false, (qh.c_2) rememberedValue2), "publish_item_" + i3);
                x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.U, false);
                int itemCompoundKey = Long.hashCode(composer.T);
                o2.p1_2 itemLocalMap = composer.l();
                a3.r_2 itemMaterialized = a3.a_2.c(itemModifier, composer);
                z3.k_2.T.getClass();
                z3.i itemConstructor = z3.j_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(itemConstructor);
                } else {
                    composer.n0();
                }
                o2.b_2.C(boxPolicy, composer, z3.j_2.f);
                o2.b_2.C(itemLocalMap, composer, z3.j_2.e);
                z3.h_2 itemSetCompoundKey = z3.j_2.g;
                if (composer.S || !rh.k_2.c(composer.O(), itemCompoundKey)) {
                    ComposerHelpers.updateCompoundKey(itemCompoundKey, composer, itemCompoundKey,
                            itemSetCompoundKey);
                }
                o2.b_2.C(itemMaterialized, composer, z3.j_2.d);
                // An image shows its own file, and every other kind shows its poster. A null
                // result falls back to the video icon below.
                File file = whisperDraft.kind == WhisperKind.IMAGE ? whisperDraft.file : whisperDraft.poster;
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                if (file != null) {
                    composer.a0(-1257294530);
                    la.j_2.c(file, null, mediaSource, androidx.compose.foundation.layout.d_2.c, null, x3.j_2.a,
                            composer, 12586032, 3952);
                    composer.p(false);
                } else {
                    composer.a0(-1257107662);
                    n3.f_2 video = Icons.Video;
                    long tint = h3.r_2.b(0.7F, h3.r_2.c);
                    l2.n_2.b(video, null, androidx.compose.foundation.layout.d_2.i(
                            boxScope.a(modifierCompanion, a3.d_2.Y), 22), tint, composer, 3126, 0);
                    composer.p(false);
                }
                // The trim badge takes precedence, so a video that needs trimming shows "قصّ" and
                // no play icon.
                if (pendingUpload.trim) {
                    composer.a0(-1256903589);
                    k4.q0_2 caption = Typography.caption;
                    long white = h3.r_2.c;
                    l2.d2_2.b("قصّ",
                            androidx.compose.foundation.layout.a_2.p(0.0F, 2, 1,
                            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(
                            boxScope.a(modifierCompanion, a3.d_2.b0), 1.0F),
                            ColorPalettes.blend(0.85F, hamsPalette.brand, h3.r_2.b), rectangle)), white, 0L, null, 0L,
                            new v4.k_2(3), 0L, 0, false, 0, 0, caption, composer, 390, 0, 130040);
                    composer.p(false);
                } else if (whisperDraft.kind == WhisperKind.VIDEO) {
                    composer.a0(-1256492653);
                    n3.f_2 play = Icons.Play;
                    long white = h3.r_2.c;
                    l2.n_2.b(play, null,
                            androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.n(
                            boxScope.a(modifierCompanion, a3.d_2.a0), 4), 14), white, composer, 3126, 0);
                    composer.p(false);
                } else {
                    // An empty group is still opened and closed, so all three branches have the
                    // same group structure.
                    composer.a0(98020025);
                    composer.p(false);
                }
                composer.p(true);
                // i4 was computed before the body ran, so the 1-based label and the advance share
                // one value.
                i3 = i4;
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda(publishCompose, mediaCache2, onSelect, changed, 2);
        }
    }

    /** نغمة الهمسة بحسب رقم النمط؛ أيّ رقم آخر يتبع الثيم. */
    public static final WhisperTone themeFor(int i, HamsPalette hamsPalette) {
        Float zero = 0.0F;
        rh.k_2.g(hamsPalette, "p");
        // Styles 1 to 5 use fixed colours. Any other number, including 0 and negatives, follows
        // the palette.
        switch (i) {
            case 1:
                return new WhisperTone(h3.r_2.c, h3.i0_2.d(4294169995L),
                        new LinearGradientBrush(160.0F,
                                ch.n_2.O(new h3.r_2[]{new h3.r_2(h3.i0_2.d(4289207109L)),
                                        new h3.r_2(h3.i0_2.d(4285337387L))}),
                                ch.n_2.O(new Float[]{zero, 0.78F})),
                        new Glow(h3.r_2.b(0.14F, h3.r_2.c), 0.55F, 0.8F, 0.0F, 1.1F, 0.8F));
            case 2:
                return new WhisperTone(h3.i0_2.d(4283051014L), h3.i0_2.d(4287257106L),
                        new LinearGradientBrush(155.0F,
                                ch.n_2.O(new h3.r_2[]{new h3.r_2(h3.i0_2.d(4294371007L)),
                                        new h3.r_2(h3.i0_2.d(4292654432L))}),
                                ch.n_2.O(new Float[]{zero, 0.92F})),
                        new Glow(h3.r_2.b(0.55F, h3.r_2.c), 0.55F, 0.2F, 0.0F, 1.0F, 0.8F));
            case 3:
                return new WhisperTone(h3.i0_2.d(4294307046L), h3.i0_2.d(4292456522L),
                        new LinearGradientBrush(170.0F,
                                ch.n_2.O(new h3.r_2[]{new h3.r_2(h3.i0_2.d(4280948253L)),
                                        new h3.r_2(h3.i0_2.d(4279306765L))}),
                                ch.n_2.O(new Float[]{zero, 0.85F})),
                        new Glow(h3.i0_2.c(1387276880), 0.6F, 0.85F, 0.1F, 0.9F, 0.7F));
            case 4:
                return new WhisperTone(h3.i0_2.d(4284091428L), h3.i0_2.d(4289207109L),
                        new LinearGradientBrush(160.0F,
                                ch.n_2.O(new h3.r_2[]{new h3.r_2(h3.i0_2.d(4294830318L)),
                                        new h3.r_2(h3.i0_2.d(4294098895L))}),
                                ch.n_2.O(new Float[]{zero, 0.9F})),
                        new Glow(h3.r_2.b(0.6F, h3.r_2.c), 0.55F, 0.8F, 0.0F, 1.0F, 0.8F));
            // This is the only fixed style with three colours, and its stops 0, 0.52 and 1 match
            // them one to one. Every gradient needs one stop per colour.
            case 5:
                return new WhisperTone(h3.r_2.c, h3.i0_2.d(4294959792L),
                        new LinearGradientBrush(165.0F,
                                ch.n_2.O(new h3.r_2[]{new h3.r_2(h3.i0_2.d(4293961591L)),
                                        new h3.r_2(h3.i0_2.d(4291315051L)),
                                        new h3.r_2(h3.i0_2.d(4285337387L))}),
                                ch.n_2.O(new Float[]{zero, 0.52F, 1.0F})),
                        null);
            // In the dark palette the tone has no glow. In the light palette it gets a gold-tinted
            // glow.
            default:
                if (hamsPalette.isDark) {
                    return new WhisperTone(hamsPalette.text, hamsPalette.brand,
                            new h3.o0_2(ColorPalettes.blend(0.46F, hamsPalette.brandSoft, hamsPalette.surface2)),
                            null);
                }
                return new WhisperTone(hamsPalette.text, hamsPalette.brand,
                        new h3.o0_2(ColorPalettes.blend(0.8F, hamsPalette.brandTint, hamsPalette.surface)),
                        new Glow(ColorPalettes.blend(0.1F, hamsPalette.gold, h3.r_2.f), 0.6F, 0.85F, 0.0F, 1.2F,
                                0.9F));
        }
    }
}
