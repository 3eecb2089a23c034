package app.whisper2;

import app.ui.z3_2;

import android.content.Context;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.auth.ui.AuthScreens;
import app.dialog.ButtonVariant;
import app.dialog.DialogsKt;
import app.dialog.Icons;
import app.dialog.LinearGradientBrush;
import app.loader.SingletonLambda;
import app.media3.VoiceRecorder;
import app.media4.ContentLambda;
import app.register.RegisterPanelContent;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui2.SwitchLambda;
import app.ui2.ToggleAction;
import app.ui4.ComposeEffectHandler;
import app.ui4.PlayerController;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class WhisperComposables {

    public static final int DefaultIndex = 0;
    public static final int DefaultCount = 0;

    public static final w2.c_2 AudienceContent;
    public static final w2.c_2 DefaultContent;

    /** Row with a cancel button and a wider primary button. */
    public static final void actionRow(String primaryLabel, boolean primaryEnabled, qh.a_2 onCancel, qh.a_2 onPrimary, String testTag, boolean secondaryEnabled, o2.s_2 composer, int changed) {
        composer.b0(1825796074);
        int dirty;
        // Slot 0 is filled from the composer only when the caller left bits 1-2 clear.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(primaryLabel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Each argument owns a three-bit slot starting at bit 1: primaryLabel 2/4, primaryEnabled
        // 16/32, onCancel 128/256, onPrimary 1024/2048, secondaryEnabled 65536/131072. The larger
        // value of a pair is written when the composer call returns true.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.g(primaryEnabled) ? 32 : 16) : dirty)
                | (composer.h(onCancel) ? 256 : 128) | (composer.h(onPrimary) ? 2048 : 1024)
                | (composer.g(secondaryEnabled) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 plus the low bit of each three-bit argument slot. 74898 is
        // 2 + 16 + 128 + 1024 + 8192 + 65536, the "false" code in every slot. The second flag is
        // false only when bit 0 is clear and each masked slot holds that code.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            a3.o_2 modifierCompanion = a3.o_2.b;
            float weight = 1.0F;
            a3.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
            float side = 16;
            a3.r_2 padded = androidx.compose.foundation.layout.a_2.q(fillWidth, side, 10, side, side);
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g(8), a3.d_2.d0, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(padded, composer);
            z3.k_2.T.getClass();
            z3.i nodeFactory = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(rowPolicy, composer, z3.j_2.f);
            o2.b_2.C(localMap, composer, z3.j_2.e);
            z3.h_2 setCompositeKeyHash = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), compositeKeyHash)) {
                a0.h_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            o2.b_2.C(materialized, composer, z3.j_2.d);
            ButtonVariant buttonVariant = ButtonVariant.Secondary;
            if (!(1.0F > 0.0)) {
                q1.a_2.a("invalid weight; must be greater than zero");
            }
            // Shifting right by 3 and masking with 0x70 moves onCancel's slot (bits 7-9) into bits
            // 4-6, the callee's slot for its second argument.
            AuthScreens.AttachmentActionButton("\u0625\u0644\u063a\u0627\u0621", onCancel,
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), buttonVariant, null,
                    false, false, false, null, composer, dirtyAll >> 3 & 0x70 | 0xc06, 496);
            // Weights 1.0 and 1.4 split the shared width 1 : 1.4, so the primary button takes 1.4
            // / 2.4, about 58 %, of it.
            float primaryWeight = 1.4F;
            if (!(1.4F > 0.0)) {
                q1.a_2.a("invalid weight; must be greater than zero");
            }
            // The flags are moved into the callee's slots. primaryLabel stays at bits 1-3,
            // onPrimary shifts from bits 10-12 down to 4-6, primaryEnabled moves from bit 5 up to
            // bit 17, and secondaryEnabled moves from bit 16 up to bit 19.
            AuthScreens.AttachmentActionButton(primaryLabel, onPrimary,
                    androidx.compose.ui.platform.a_2.a(new LayoutWeightElement(1.4F > Float.MAX_VALUE ? Float.MAX_VALUE
                    : primaryWeight, true), testTag), null, null, primaryEnabled, secondaryEnabled, false, null, composer,
                    dirtyAll & 0xe | dirtyAll >> 6 & 0x70 | dirtyAll << 12 & 0x70000 | 0x380000 & dirtyAll << 3, 408);
            composer.p(true);
        } else {
            composer.U();
        }
        // The scope receives the caller's changed bits, not dirtyAll.
        o2.u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda2(primaryLabel, primaryEnabled, onCancel, onPrimary, testTag, secondaryEnabled, changed);
        }
    }

    static {
        SingletonLambda firstLambda = new SingletonLambda(1);
        AudienceContent = new w2.c_2(firstLambda, false, -1860143334);
        SingletonLambda secondLambda = new SingletonLambda(2);
        DefaultContent = new w2.c_2(secondLambda, false, 1532223541);
    }

    /** Round record / stop button with a pulsing draw-behind while recording. */
    public static final void recordButton(boolean recording, qh.a_2 onClick, o2.s_2 composer, int changed) {
        composer.b0(1562779807);
        int dirty = (composer.g(recording) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.LocalPalette);
            h1.c0_2 pulse = h1.d_2.f(h1.d_2.n("rec", composer, 0), 0.0F, 1.0F,
                    h1.d_2.m(h1.d_2.p(1600, 6, null), h1.o0_2.Reverse, 4), "pulse", composer, 29112, 0);
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 sized = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.r(modifierCompanion,
                    0.0F, 16, 0.0F, 0.0F, 13), 64);
            // A slot value of 4 means recording was reported as changed. The draw block is rebuilt
            // then, or when pulse or palette differ, and the cached one is reused otherwise.
            boolean invalid = (dirty & 0xe) == 4 | composer.f(pulse) | composer.f(palette);
            Object drawBlock = composer.O();
            if (invalid || drawBlock == o2.n_2.a) {
                drawBlock = new ComposeEffectHandler(recording, pulse, palette, 2);
                composer.k0(drawBlock);
            }
            a3.r_2 clipped = AuthScreens.withColor(androidx.compose.ui.draw.a_2.a(sized, (qh.c_2) drawBlock), x1.e_2.a);
            h3.n_2 fill;
            if (recording) {
                long recordColor = palette.recordActive;
                fill = new h3.o0_2(recordColor);
            } else {
                h3.r_2[] colors = new h3.r_2[2];
                long accentDeep = palette.accentDeep;
                long accent = palette.accent;
                // The 0.58 blend of accentDeep into accent is the same gradient start used by
                // filled deleteButton. Keep both in step so the two buttons match.
                long start = ColorPalettes.blend(0.58F, accentDeep, accent);
                colors[0] = new h3.r_2(start);
                colors[1] = new h3.r_2(accent);
                List list = ch.n_2.O(colors);
                fill = new LinearGradientBrush(145.0F, list, null);
            }
            // The text passed to pressScaleModifier follows recording, while the tag "rec_button"
            // stays the same in both states.
            a3.r_2 button = androidx.compose.ui.platform.a_2.a(AppUtils.pressScaleModifier(
                    androidx.compose.foundation.a_2.a(clipped, fill, null, 6),
                    onClick, false, 0.93F, 0,
                    recording ? "\u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644"
                    : "\u0628\u062f\u0621 \u0627\u0644\u062a\u0633\u062c\u064a\u0644", composer, 10), "rec_button");
            x3.o0_2 measurePolicy = p1.m_2.d(a3.d_2.Y, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(button, composer);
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
            z3.h_2 setCompositeKeyHash = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), compositeKeyHash)) {
                a0.h_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            o2.b_2.C(materialized, composer, z3.j_2.d);
            if (recording) {
                composer.a0(608996981);
                // Stop square inside the button
                p1.m_2.a(androidx.compose.foundation.a_2.b(AuthScreens.withColor(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 18),
                        x1.e_2.b(5)), h3.r_2.c, h3.i0_2.a_3), composer, 0);
                composer.p(false);
            } else {
                composer.a0(1699130353);
                n3.f_2 icon = Icons.Mic;
                long iconColor = palette.onAccent;
                l2.n_2.b(icon, null, androidx.compose.foundation.layout.d_2.i(modifierCompanion, 26), iconColor, composer, 438, 0);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleAction(recording, onClick, changed, 2);
        }
    }

    /**
     * The recorder sheet: asks for the microphone permission, records a take,
     * tracks its levels and elapsed time, and hands the result to onReady.
     */
    public static final void showRecorderDialog(qh.f_2 onReady, qh.a_2 onDismiss, PlayerController source, o2.s_2 composer, int changed) {
        rh.k_2.g(onReady, "onReady");
        rh.k_2.g(onDismiss, "onDismiss");
        composer.b0(-1282247607);
        int dirty = changed | (composer.h(onReady) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16) | (composer.f(source) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.LocalPalette);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            p3.a_2 haptics = (p3.a_2) composer.j(a4.e2_2.l);
            Object cachedRecorder = composer.O();
            o2.w0_2 empty = o2.n_2.a;
            // The recorder is built from the application context and stored only when the slot is
            // empty, so later passes reuse the same instance.
            if (cachedRecorder == empty) {
                Context applicationContext = context.getApplicationContext();
                rh.k_2.f(applicationContext, "getApplicationContext(...)");
                cachedRecorder = new VoiceRecorder(applicationContext);
                composer.k0(cachedRecorder);
            }
            VoiceRecorder recorder = (VoiceRecorder) cachedRecorder;
            Object cachedRecording = composer.O();
            if (cachedRecording == empty) {
                cachedRecording = o2.b_2.w(Boolean.FALSE);
                composer.k0(cachedRecording);
            }
            o2.b1_2 recording = (o2.b1_2) cachedRecording;
            Object cachedRecorded = composer.O();
            if (cachedRecorded == empty) {
                cachedRecorded = o2.b_2.w(null);
                composer.k0(cachedRecorded);
            }
            o2.b1_2 recorded = (o2.b1_2) cachedRecorded;
            Object cachedError = composer.O();
            if (cachedError == empty) {
                cachedError = o2.b_2.w(null);
                composer.k0(cachedError);
            }
            o2.b1_2 error = (o2.b1_2) cachedError;
            Object cachedElapsed = composer.O();
            if (cachedElapsed == empty) {
                cachedElapsed = new o2.h1_2(0L);
                composer.k0(cachedElapsed);
            }
            o2.h1_2 elapsedMs = (o2.h1_2) cachedElapsed;
            Object cachedAmps = composer.O();
            if (cachedAmps == empty) {
                y2.n_2 levels = new y2.n_2();
                cachedAmps = levels;
                // The level list is filled with 32 zeros once. resetRecording and startRecording
                // only overwrite entries in place, so its size stays 32.
                for (int index = 0; index < 32; index++) {
                    levels.add(Float.valueOf(0.0F));
                }
                composer.k0(cachedAmps);
            }
            y2.n_2 amps = (y2.n_2) cachedAmps;
            Object cachedChunks = composer.O();
            if (cachedChunks == empty) {
                cachedChunks = new ArrayList<>();
                composer.k0(cachedChunks);
            }
            List chunks = (List) cachedChunks;
            Object cachedSourceFlag = composer.O();
            if (cachedSourceFlag == empty) {
                cachedSourceFlag = o2.b_2.w(Boolean.FALSE);
                composer.k0(cachedSourceFlag);
            }
            o2.b1_2 sourceFlag = (o2.b1_2) cachedSourceFlag;
            g.a_2 permissionContract = new g.a_2(4);
            // Only chunks, context, recorder and haptics are checked. amps, error, elapsedMs and
            // recording are each created once above and keep the same object, so they need no
            // check.
            boolean invalidPermission = composer.h(chunks) | composer.h(context) | composer.h(recorder) | composer.h(haptics);
            Object onPermission = composer.O();
            if (invalidPermission || onPermission == empty) {
                onPermission = new MicPermissionHandler(chunks, amps, context, recorder, haptics, error, elapsedMs, recording);
                composer.k0(onPermission);
            }
            d.i launcher = th.a_2.G(permissionContract, (qh.c_2) onPermission, composer, 0);
            Boolean recordingKey = (Boolean) recording.getValue();
            boolean invalidEffect = composer.h(recorder) | composer.h(chunks);
            Object recordingEffect = composer.O();
            if (invalidEffect || recordingEffect == empty) {
                recordingEffect = new z3_2(recorder, chunks, amps, recording, elapsedMs, error, recorded, null, 3);
                composer.k0(recordingEffect);
            }
            o2.b_2.i(recordingKey, composer, (qh.e_2) recordingEffect);
            // (dirty & 0x380) == 256 tests the source slot (bits 7-9). The dispose handler is
            // rebuilt when source or recorder changes, so it does not keep an old source.
            boolean invalidDispose = composer.h(recorder) | (dirty & 0x380) == 256;
            Object disposeBlock = composer.O();
            if (invalidDispose || disposeBlock == empty) {
                SwitchLambda handler = new SwitchLambda(recorder, source, sourceFlag, recorded, 11);
                composer.k0(handler);
                disposeBlock = handler;
            }
            qh.c_2 dispose = (qh.c_2) disposeBlock;
            o2.b_2.e(bh.c0_2.a, dispose, composer);
            // dirty >> 3 & 0xe moves onDismiss from bits 4-6 into bits 1-3, the callee's first
            // argument slot.
            DialogsKt.bottomSheet(onDismiss, 0.34F, "whisper_recorder",
                    w2.h_2.d(-37311507,
                    new RegisterPanelContent(palette, recorded, source, recorder, context, chunks, haptics, launcher, onReady,
                    amps, recording, error, elapsedMs, sourceFlag), composer), composer,
                    dirty >> 3 & 0xe | 0xdb0, 0);
        } else {
            composer.U();
        }
        o2.u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda(onReady, onDismiss, source, changed, 1);
        }
    }

    /** Rewinds to the pre-record state, deleting any take in progress or on hand. */
    public static final void resetRecording(VoiceRecorder recorder, y2.n_2 amps, o2.b1_2 recording, o2.b1_2 recorded, o2.b1_2 error, o2.h1_2 elapsedMs) {
        // A take still in progress is discarded along with its file. chunks are left alone here
        // and are cleared by startRecording.
        if ((Boolean) recording.getValue()) {
            // outputFile is read before reset(), so the delete does not depend on what reset()
            // leaves in that field. A null outputFile means nothing is deleted.
            File file = recorder.outputFile;
            recorder.reset();
            if (file != null) {
                file.delete();
            }
        }
        recording.setValue(Boolean.FALSE);
        // A finished take keeps its file in U, which may be null. The file is deleted before
        // recorded is cleared.
        bh.r_2 take = (bh.r_2) recorded.getValue();
        if (take != null) {
            File file = (File) take.U;
            if (file != null) {
                file.delete();
            }
        }
        recorded.setValue(null);
        error.setValue(null);
        elapsedMs.i(0L);
        // Entries are zeroed in place rather than replaced, so the list keeps its length.
        int size = amps.size();
        for (int index = 0; index < size; index++) {
            amps.set(index, 0.0F);
        }
    }

    /** Clears the previous take and starts recording into a new cache file. */
    public static final void startRecording(List chunks, y2.n_2 amps, Context context, VoiceRecorder recorder, p3.a_2 haptics,
            o2.b1_2 error, o2.h1_2 elapsedMs, o2.b1_2 recording) {
        // Old state is cleared before start is attempted, so a failed start shows only the new
        // error, with zeroed levels and time.
        error.setValue(null);
        chunks.clear();
        int size = amps.size();
        for (int index = 0; index < size; index++) {
            amps.set(index, 0.0F);
        }
        elapsedMs.i(0L);
        Context applicationContext = context.getApplicationContext();
        rh.k_2.f(applicationContext, "getApplicationContext(...)");
        File dir = new File(applicationContext.getCacheDir(), "hams-prep");
        dir.mkdirs();
        // A random UUID name gives each take its own file under cache/hams-prep, so a new take
        // does not overwrite an earlier one still held in recorded.
        if (!recorder.start(new File(dir, UUID.randomUUID() + ".m4a"))) {
            error.setValue("\u062a\u0639\u0630\u0651\u0631 \u0641\u062a\u062d \u0627\u0644\u0645\u064a\u0643\u0631\u0648\u0641\u0648\u0646 \u2014 \u0642\u062f \u064a\u0643\u0648\u0646 \u0645\u0634\u063a\u0648\u0644\u0627\u064b \u0628\u062a\u0637\u0628\u064a\u0642\u064d \u0622\u062e\u0631");
            return;
        }
        // recording turns true and haptics fire only after start() succeeds. On failure the flag
        // keeps its previous value.
        recording.setValue(Boolean.TRUE);
        haptics.a(9);
    }

    /** Stops the take; takes shorter than 800 ms are deleted and reported. */
    public static final void stopRecording(VoiceRecorder recorder, List chunks, o2.b1_2 recording, o2.b1_2 error, o2.b1_2 recorded) {
        // This guard makes a repeat call a no-op once the flag is false.
        if (!(Boolean) recording.getValue()) {
            return;
        }
        // The flag is cleared before stop(), so the state leaves recording even when stop() yields
        // null.
        recording.setValue(Boolean.FALSE);
        bh.l_2 result = recorder.stop();
        if (result == null) {
            error.setValue("\u0644\u0645 \u064a\u064f\u0633\u062c\u064e\u0651\u0644 \u0623\u064a \u0635\u0648\u062a");
            return;
        }
        Object file = result.U;
        Object duration = result.V;
        // Takes under 800 ms are dropped: a 799 ms take is deleted with an error, while an 800 ms
        // take is kept.
        if (((Number) duration).longValue() < 800L) {
            ((File) file).delete();
            error.setValue("\u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0642\u0635\u064a\u0631 \u062c\u062f\u0627\u064b");
            return;
        }
        // The stored take pairs the file (U) and duration (V) with the chunks gathered during
        // recording.
        recorded.setValue(new bh.r_2(file, duration, ch.m_2.Y0(chunks)));
    }

    /** Pill button: a trash icon when label is null, otherwise the label text. */
    public static final void deleteButton(int changed, int defaults, a3.r_2 modifier, String label, o2.s_2 composer, qh.a_2 onClick, boolean destructive, boolean filled) {
        composer.b0(1342300918);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.f(modifier) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // Bit 4 of defaults marks destructive as defaulted, and bit 8 does the same for filled. A
        // defaulted slot is set to both bits (0x180, 0xc00) without asking the composer, and the
        // value is forced to false below.
        int destructiveDefault = defaults & 4;
        if (destructiveDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(destructive) ? 256 : 128;
        }
        int filledDefault = defaults & 8;
        if (filledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(filled) ? 2048 : 1024;
        }
        int dirtyAll = dirty | (composer.h(onClick) ? 16384 : 8192);
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (destructiveDefault != 0) {
                destructive = false;
            }
            if (filledDefault != 0) {
                filled = false;
            }
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.LocalPalette);
            a3.r_2 sized = androidx.compose.foundation.layout.d_2.e(modifier, 44);
            x1.d_2 shape = x1.e_2.a;
            a3.r_2 clipped = AuthScreens.withColor(sized, shape);
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 fill;
            if (filled) {
                h3.r_2[] colors = new h3.r_2[2];
                long accentDeep = palette.accentDeep;
                long accent = palette.accent;
                long start = ColorPalettes.blend(0.58F, accentDeep, accent);
                colors[0] = new h3.r_2(start);
                colors[1] = new h3.r_2(accent);
                List list = ch.n_2.O(colors);
                fill = androidx.compose.foundation.a_2.a(modifierCompanion, new LinearGradientBrush(145.0F, list, null), null, 6);
            } else {
                fill = ga.f_2.o(androidx.compose.foundation.a_2.b(modifierCompanion,
                        ColorPalettes.blend(0.8F, palette.surface, h3.r_2.f), h3.i0_2.a_3), 1, palette.border, shape);
            }
            // When label is null, the pressable's text falls back to the same string the trash
            // icon uses as its description.
            a3.r_2 padded = androidx.compose.foundation.layout.a_2.p(12, 0.0F, 2,
                    AppUtils.pressScaleModifier(clipped.d(fill), onClick, false, 0.96F, 0,
                    label == null ? "\u062d\u0630\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644" : label, composer, 10));
            x3.o0_2 measurePolicy = p1.m_2.d(a3.d_2.Y, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(padded, composer);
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
            z3.h_2 setCompositeKeyHash = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), compositeKeyHash)) {
                a0.h_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            o2.b_2.C(materialized, composer, z3.j_2.d);
            if (label == null) {
                composer.a0(-294722576);
                n3.f_2 icon = Icons.Trash;
                long dangerColor = palette.danger;
                l2.n_2.b(icon, "\u062d\u0630\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644",
                        androidx.compose.foundation.layout.d_2.i(modifierCompanion, 18), dangerColor, composer, 438, 0);
                composer.p(false);
            } else {
                composer.a0(-294619253);
                k4.q0_2 textStyle = AppTypography.style(Typography.subhead);
                // Text colour precedence is filled with onAccent first, then destructive with
                // danger, otherwise accent. The icon branch above always uses danger.
                l2.d2_2.b(label, null, filled ? palette.onAccent : destructive ? palette.danger : palette.accent, 0L, null, 0L,
                        null, 0L, 0, false, 1, 0, textStyle, composer, 6, 27648, 106490);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ViewerTextContent(label, modifier, destructive, filled, onClick, changed, defaults);
        }
    }

    /** Row of level bars drawn on a canvas of the given height. */
    public static final void levelMeter(int level, boolean active, float height, a3.r_2 modifier, o2.s_2 composer, int changed) {
        composer.b0(1464755331);
        int dirty = changed | (composer.d(level) ? 4 : 2);
        // 0xc00 marks the height slot as set without asking the composer.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.g(active) ? 32 : 16) : dirty) | 0xc00;
        a3.r_2 resultModifier;
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.LocalPalette);
            long headColor = ColorPalettes.blend(0.38F, palette.muted, h3.r_2.f);
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 sized = androidx.compose.foundation.layout.d_2.i(modifierCompanion, height);
            // Level slot 4 and active slot 32 mark those arguments as changed. The drawer is also
            // rebuilt when palette or headColor differ.
            boolean invalid = (dirtyAll & 0xe) == 4 | (dirtyAll & 0x70) == 32 | composer.f(palette) | composer.e(headColor);
            Object drawBlock = composer.O();
            if (invalid || drawBlock == o2.n_2.a) {
                SpinnerDrawer drawer = new SpinnerDrawer(height, level, active, palette, headColor);
                composer.k0(drawer);
                drawBlock = drawer;
            }
            ch.n_2.a(0, sized, composer, (qh.c_2) drawBlock);
            resultModifier = modifierCompanion;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        o2.u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PanelLambda(level, active, height, resultModifier, changed);
        }
    }
}
