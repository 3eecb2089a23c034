package app.whisper2;

import android.content.res.Configuration;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import controls.Controls;
import decor.Decorations;
import app.dispatch.Bits;
import app.media4.ToolEditAction;
import errors.WhenErrors;
import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.media6.MediaCache2;
import app.register.MultiScreenLambda;
import app.settings.SettingsContent;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import theme.Dimens;
import theme.Palette;
import theme.TextStyles;
import theme.ThemeKt;
import app.media3.WaveformUtils;
import whisper.CapturedMedia;
import app.whisper.Whisper;
import app.whisper.WhisperJob;
import app.whisper.WhisperKind;
import app.whisper.WhisperPerson;
import app.whisper.WhisperText;
import java.util.ArrayList;

public abstract class WhisperComposables {

  public static final int stable = 0;

  public static final int stableLambdas = 0;

  public static final w2.c_2 DefaultContent;

  public static final w2.c_2 AudienceContent;

  /** The status bar under a pending post: avatar, status text, cancel button, caption and retry. */
  public static final void PendingCancelBar(PendingWhisper item, WhisperPerson person, boolean offline, boolean showCaption, String caption, qh.a_2 onRetry, qh.a_2 onCancel, o2.s_2 composer,
      int changed) {
    composer.b0(-759582297);
    // Each parameter owns a slot of bits in dirty, with the lower value when composer.f/g/h is
    // false and the higher when true. item uses 2/4, person 16/32, offline 128/256, showCaption
    // 1024/2048, caption 8192/16384, onRetry 0x10000/0x20000 and onCancel 0x80000/0x100000.
    int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.f(person) ? 32 : 16) | (composer.g(offline) ? 256 : 128) | (composer.g(showCaption) ? 2048 : 1024)
        | (composer.f(caption) ? 16384 : 8192);
    // The onRetry slot is only computed when the caller left it at zero. WhisperPending fills it,
    // so in that path the caller's bits are used as they are.
    if ((changed & 0x30000) == 0) {
      dirty |= composer.h(onRetry) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      dirty |= composer.h(onCancel) ? 1048576 : 524288;
    }
    // The second argument is false only when every slot under 0x92493 matches the pattern 0x92492
    // (599186).
    if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
      Palette palette = (Palette) composer.j(ThemeKt.LocalPalette);
      WhisperJob job = item.job;
      String status;
      // A failed job wins over running. A failed job with a null error falls back to the fixed
      // text.
      if (job.getFailed()) {
        status = job.getError();
        if (status == null) {
          status = "\u062a\u0639\u0630\u0651\u0631 \u0646\u0634\u0631 \u0627\u0644\u0647\u0645\u0633\u0629";
        }
      } else if (!item.running) {
        // Idle and still queued: either waiting for the connection or retrying after a failure.
        if (offline) {
          status = "\u0633\u062a\u064f\u0646\u0634\u0631 \u062d\u064a\u0646 \u064a\u0639\u0648\u062f \u0627\u0644\u0627\u062a\u0635\u0627\u0644";
        } else if (job.getAttempts() > 0) {
          status = "\u062a\u0639\u062b\u0651\u0631 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u2014 \u0646\u0639\u064a\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629";
        } else {
          status = "\u062c\u0627\u0631\u064d \u0627\u0644\u0646\u0634\u0631\u2026";
        }
      } else {
        status = "\u062c\u0627\u0631\u064d \u0627\u0644\u0646\u0634\u0631\u2026";
      }
      a3.o_2 modifier = a3.o_2.b;
      a3.r_2 fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
      float side = (float) 10.4;
      a3.r_2 bar = androidx.compose.foundation.layout.a_2.q(fullWidth, side, (float) 9.6, side, (float) 7.2);
      p1.e_2 top = p1.i.c;
      a3.g_2 start = a3.d_2.g0;
      p1.s_2 columnPolicy = p1.q_2.a(top, start, composer, 0);
      int keyHash = Long.hashCode(composer.T);
      o2.p1_2 locals = composer.l();
      a3.r_2 barModifier = a3.a_2.c(bar, composer);
      z3.i factory = z3.j_2.b;
      composer.d0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.n0();
      }
      z3.h_2 setMeasurePolicy = z3.j_2.f;
      o2.b_2.C(columnPolicy, composer, setMeasurePolicy);
      z3.h_2 setLocals = z3.j_2.e;
      o2.b_2.C(locals, composer, setLocals);
      z3.h_2 setKeyHash = z3.j_2.g;
      if (composer.S || !rh.k_2.c(composer.O(), keyHash)) {
        Bits.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      z3.h_2 setModifier = z3.j_2.d;
      o2.b_2.C(barModifier, composer, setModifier);
      a3.h_2 centerVertically = a3.d_2.e0;
      float gap = 8;
      p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g(gap), centerVertically, composer, 54);
      int rowKeyHash = Long.hashCode(composer.T);
      o2.p1_2 rowLocals = composer.l();
      a3.r_2 rowModifier = a3.a_2.c(modifier, composer);
      composer.d0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.n0();
      }
      o2.b_2.C(rowPolicy, composer, setMeasurePolicy);
      o2.b_2.C(rowLocals, composer, setLocals);
      if (composer.S || !rh.k_2.c(composer.O(), rowKeyHash)) {
        Bits.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      o2.b_2.C(rowModifier, composer, setModifier);
      Decorations.Avatar(person.getAvatarUrl(), person.getName(), 26, null, null, composer, 384, 24);
      if (!(1.0F > 0.0)) {
        q1.a_2.a("invalid weight; must be greater than zero");
      }
      // The weight of 1 with fill on gives the text column whatever row width the avatar and
      // cancel button leave.
      LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
      p1.s_2 textPolicy = p1.q_2.a(top, start, composer, 0);
      int textKeyHash = Long.hashCode(composer.T);
      o2.p1_2 textLocals = composer.l();
      a3.r_2 textModifier = a3.a_2.c(weight, composer);
      composer.d0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.n0();
      }
      o2.b_2.C(textPolicy, composer, setMeasurePolicy);
      o2.b_2.C(textLocals, composer, setLocals);
      if (composer.S || !rh.k_2.c(composer.O(), textKeyHash)) {
        Bits.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
      }
      o2.b_2.C(textModifier, composer, setModifier);
      k4.q0_2 labelStyle = TextStyles.emphasized(AppTypography.labelSmall);
      l2.d2_2.b("\u0623\u0646\u062a", null, palette.textMuted, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 6, 24576,
          114682);
      k4.q0_2 bodyStyle = AppTypography.bodySmall;
      // Only a failed job colors its status with the brand color.
      long statusColor = job.getFailed() ? palette.brand : palette.textSecondary;
      l2.d2_2.b(status, androidx.compose.ui.platform.a_2.a(modifier, "pending_status"), statusColor, 0L, null, 0L, null, 0L, 2,
          false, 2, 0, bodyStyle, composer, 48, 24960, 110584);
      composer.p(true);
      IconTextButton(Icons.Close, null, false, "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0646\u0634\u0631", "pending_cancel",
          false, null, onCancel, composer, dirty << 3 & 0x1c00000 | 0x6db6, 96);
      composer.p(true);
      // The caption line is drawn only when asked for and the caption is non-null and non-empty.
      if (showCaption && caption != null && caption.length() != 0) {
        composer.a0(1711182071);
        k4.q0_2 captionStyle = k4.q0_2.a(bodyStyle, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
        long captionColor = palette.textMuted;
        l2.d2_2.b(caption, androidx.compose.foundation.layout.a_2.r(modifier, 0.0F, (float) 6.4, 0.0F, 0.0F, 13), captionColor, 0L,
            null, 0L, null, 0L, 2, false, 3, 0, captionStyle, composer, dirty >> 12 & 0xe | 0x30, 24960, 110584);
      } else {
        composer.a0(1694922757);
      }
      composer.p(false);
      // The retry button appears only for a failed job, so onRetry can never fire while the job is
      // running or queued.
      if (job.getFailed()) {
        composer.a0(1711557140);
        ButtonVariant variant = ButtonVariant.Secondary;
        ButtonSize size = ButtonSize.Compact;
        Controls.ActionButton("\u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629", onRetry,
            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(modifier,
            1.0F), 0.0F, gap, 0.0F, 0.0F, 13), "pending_retry"), variant, size, false, false, false, null, composer,
            dirty >> 12 & 0x70 | 0x6d86, 480);
      } else {
        composer.a0(1694922757);
      }
      composer.p(false);
      composer.p(true);
    } else {
      composer.U();
    }
    o2.u1_2 scope = composer.t();
    if (scope != null) {
      // The scope captures the original changed, not dirty, together with the same arguments.
      scope.d = new ToolEditAction(item, person, offline, showCaption, caption, onRetry, onCancel, changed);
    }
  }

  /** Draws a post that is still being published, in the place of its bubble. */
  public static final void WhisperPending(PendingWhisper item, WhisperPerson me, boolean offline, MediaCache2 cache, qh.a_2 onRetry, qh.a_2 onCancel, o2.s_2 composer,
      int changed) {
    composer.b0(1896697404);
    int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.f(me) ? 32 : 16) | (composer.g(offline) ? 256 : 128) | (composer.h(cache) ? 2048 : 1024)
        | (composer.h(onRetry) ? 16384 : 8192) | (composer.h(onCancel) ? 131072 : 65536);
    if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
      Palette palette = (Palette) composer.j(ThemeKt.LocalPalette);
      x1.d_2 bubbleShape = x1.e_2.b(Dimens.cardRadius);
      WhisperJob job = item.job;
      // The draft is rebuilt only when the me slot reads 32 or the job differs from last time.
      // Otherwise the remembered Whisper is reused.
      boolean invalid = (dirty & 0x70) == 32 | composer.f(job);
      Object remembered = composer.O();
      if (invalid || remembered == o2.n_2.a) {
        // A stand-in post built from the queued job, so it renders like a published one.
        String pendingId = Bits.keyWithPrefix("pending-", job.getId());
        WhisperKind jobKind = job.getWhisperKind();
        String jobCaption = job.getCaption();
        // An empty caption is stored as null, so the draft never carries an empty string.
        String nonEmptyCaption = jobCaption.length() <= 0 ? null : jobCaption;
        String mediaUrl = job.getMediaUrl();
        long sizeBytes = job.getSizeBytes();
        Integer width = job.getWidth();
        Integer height = job.getHeight();
        Long durationMs = job.getDurationMs();
        String mimeType = job.getMimeType();
        ArrayList peaks = WaveformUtils.parseDigits(job.getPeaks());
        String audience = job.getAudience();
        // The tone passes through WhisperText.clampIndex before it reaches the draft.
        int tone = WhisperText.clampIndex(job.getTone());
        long createdAt = job.getCreatedAtMs();
        // The draft expires 86,400,000 ms after creation, which is 24 hours. For example, a
        // createdAt of 1,000 gives an expiresAt of 86,401,000.
        long expiresAt = job.getCreatedAtMs() + 86400000L;
        Whisper draft = new Whisper(pendingId, jobKind, me, nonEmptyCaption, mediaUrl, sizeBytes, width, height, durationMs, mimeType, false, peaks, audience, tone, createdAt, expiresAt, 0, 0,
            false, false, true, null, 2097152, null);
        composer.k0(draft);
        remembered = draft;
      }
      Whisper whisper = (Whisper) remembered;
      WhisperKind kind = whisper.getKind();
      WhisperKind audio = WhisperKind.AUDIO;
      // Only audio posts get a blended background: 0.42 toward brandSoft when dark, 0.7 toward
      // brandTint when light. Other kinds use the plain surface for the theme.
      long background = kind == audio && palette.isDark ? ColorPalettes.blend(0.42F, palette.brandSoft, palette.surfaceDark)
          : whisper.getKind() == audio ? ColorPalettes.blend(0.7F, palette.brandTint, palette.surface) : palette.isDark ? palette.surfaceDark : palette.surface;
      boolean dark = palette.isDark;
      long brand = palette.brand;
      long borderColor = dark ? ColorPalettes.blend(0.14F, palette.brandLift, h3.r_2.f) : ColorPalettes.blend(0.07F, brand, h3.r_2.f);
      long shadowColor = palette.isDark ? h3.r_2.b : h3.i0_2.d(4279898388L);
      a3.o_2 modifier = a3.o_2.b;
      a3.r_2 clipped = Controls.clip(Decorations.shadow(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 3, bubbleShape, false, shadowColor, shadowColor),
          bubbleShape);
      h3.h0_2 rectangle = h3.i0_2.a_3;
      a3.r_2 bubble = androidx.compose.ui.platform.a_2.a(ga.f_2.o(androidx.compose.foundation.a_2.b(clipped, background, rectangle), 1,
          job.getFailed() ? ColorPalettes.blend(0.4F, brand, h3.r_2.f) : borderColor, bubbleShape), "whisper_pending");
      p1.s_2 columnPolicy = p1.q_2.a(p1.i.c, a3.d_2.g0, composer, 0);
      int keyHash = Long.hashCode(composer.T);
      o2.p1_2 locals = composer.l();
      a3.r_2 bubbleModifier = a3.a_2.c(bubble, composer);
      z3.i factory = z3.j_2.b;
      composer.d0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.n0();
      }
      z3.h_2 setMeasurePolicy = z3.j_2.f;
      o2.b_2.C(columnPolicy, composer, setMeasurePolicy);
      z3.h_2 setLocals = z3.j_2.e;
      o2.b_2.C(locals, composer, setLocals);
      z3.h_2 setKeyHash = z3.j_2.g;
      if (composer.S || !rh.k_2.c(composer.O(), keyHash)) {
        Bits.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      z3.h_2 setModifier = z3.j_2.d;
      o2.b_2.C(bubbleModifier, composer, setModifier);
      x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.U, false);
      int boxKeyHash = Long.hashCode(composer.T);
      o2.p1_2 boxLocals = composer.l();
      a3.r_2 boxModifier = a3.a_2.c(modifier, composer);
      composer.d0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.n0();
      }
      o2.b_2.C(boxPolicy, composer, setMeasurePolicy);
      o2.b_2.C(boxLocals, composer, setLocals);
      if (composer.S || !rh.k_2.c(composer.O(), boxKeyHash)) {
        Bits.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
      }
      o2.b_2.C(boxModifier, composer, setModifier);
      WhisperKind bodyKind = whisper.getKind();
      switch (bodyKind) {
        case IMAGE:
          composer.a0(-455436217);
          PendingImage(whisper, cache, modifier, item.file, composer, dirty >> 6 & 0x70 | 0x180, 0);
          composer.p(false);
          break;
        case VIDEO:
          composer.a0(-455433489);
          PendingVideo(whisper, cache, modifier, item.poster, composer, dirty >> 6 & 0x70 | 0x180, 0);
          composer.p(false);
          break;
        case AUDIO:
          composer.a0(-455430521);
          PendingAudio(whisper, cache, modifier, item.file, composer, dirty >> 6 & 0x70 | 0x180, 0);
          composer.p(false);
          break;
        case TEXT:
          composer.a0(-455427859);
          MessageCard(whisper, modifier, composer, 48);
          composer.p(false);
          break;
        default:
          // Only these four kinds have a branch. Any other kind throws here, so a new WhisperKind
          // needs a case.
          throw WhenErrors.noBranch(-455437610, composer, false);
      }
      if (whisper.getKind() != WhisperKind.IMAGE && whisper.getKind() != WhisperKind.VIDEO) {
        composer.a0(-1245332854);
        composer.p(false);
      } else {
        // Visual media get a dark scrim, with the upload ring while the job is still running.
        composer.a0(-1233242668);
        a3.r_2 matchParent = androidx.compose.foundation.layout.b_2.a.b();
        long black = h3.r_2.b;
        // The scrim darkens to 0.42 alpha for a failed job and stays at 0.26 otherwise.
        a3.r_2 scrim = androidx.compose.foundation.a_2.b(matchParent, h3.r_2.b(job.getFailed() ? 0.42F : 0.26F, black), rectangle);
        x3.o0_2 scrimPolicy = p1.m_2.d(a3.d_2.Y, false);
        int scrimKeyHash = Long.hashCode(composer.T);
        o2.p1_2 scrimLocals = composer.l();
        a3.r_2 scrimModifier = a3.a_2.c(scrim, composer);
        composer.d0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.n0();
        }
        o2.b_2.C(scrimPolicy, composer, setMeasurePolicy);
        o2.b_2.C(scrimLocals, composer, setLocals);
        if (composer.S || !rh.k_2.c(composer.O(), scrimKeyHash)) {
          Bits.updateKeyHash(scrimKeyHash, composer, scrimKeyHash, setKeyHash);
        }
        o2.b_2.C(scrimModifier, composer, setModifier);
        // A failed job shows the scrim without a ring.
        if (!job.getFailed()) {
          composer.a0(693386410);
          Float progress = item.progress;
          // While the job is idle, the ring gets null instead of the last progress value.
          UploadProgressRing(!item.running ? null : progress, composer, 0);
        } else {
          composer.a0(7863721);
        }
        composer.p(false);
        composer.p(true);
        composer.p(false);
      }
      composer.p(true);
      // Text posts never get the caption line in the bar.
      boolean showCaption = whisper.getKind() != WhisperKind.TEXT;
      String caption = whisper.getCaption();
      int shifted = dirty << 3;
      // The flags are remapped into the bar's layout. dirty & 0x3fe keeps the item, me and offline
      // slots. Shifting left by 3 moves onRetry (0xe000) to 0x70000 and onCancel (0x70000) to
      // 0x380000. The showCaption and caption slots stay zero, so the bar computes them itself.
      PendingCancelBar(item, me, offline, showCaption, caption, onRetry, onCancel, composer, shifted & 0x380000 | (dirty & 0x3fe | 0x70000 & shifted));
      composer.p(true);
    } else {
      composer.U();
    }
    o2.u1_2 scope = composer.t();
    if (scope != null) {
      // The scope captures the original changed, not dirty.
      scope.d = new SettingsContent(item, me, offline, cache, onRetry, onCancel, changed);
    }
  }

  /** A dark circle with a tinted icon, drawn on a thumbnail while it is being published. */
  public static final void PendingSpinner(a3.r_2 modifier, float size, o2.s_2 composer, int changed, int defaults) {
    composer.b0(422661505);
    // The first bit of defaults marks the modifier as not passed. In that case its slot is forced
    // to 6 and the empty modifier replaces the argument below.
    int modifierDefault = defaults & 1;
    int dirty;
    a3.r_2 actualModifier;
    if (modifierDefault != 0) {
      dirty = changed | 6;
      actualModifier = modifier;
    } else {
      actualModifier = modifier;
      dirty = (composer.f(modifier) ? 4 : 2) | changed;
    }
    // The second argument is false only when the bits under 0x13 read 18.
    if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
      a3.o_2 empty = a3.o_2.b;
      if (modifierDefault != 0) {
        actualModifier = empty;
      }
      Palette palette = (Palette) composer.j(ThemeKt.LocalPalette);
      a3.r_2 sized = androidx.compose.foundation.layout.d_2.i(actualModifier, size);
      x1.d_2 circle = x1.e_2.a;
      a3.r_2 pill = androidx.compose.foundation.a_2.b(Controls.clip(Decorations.shadowDefaults(sized, 8, circle, 0L, 0L, 24), circle),
          h3.r_2.b(0.88F, h3.r_2.c), h3.i0_2.a_3);
      x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.Y, false);
      int keyHash = Long.hashCode(composer.T);
      o2.p1_2 locals = composer.l();
      a3.r_2 pillModifier = a3.a_2.c(pill, composer);
      z3.i factory = z3.j_2.b;
      composer.d0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.n0();
      }
      o2.b_2.C(boxPolicy, composer, z3.j_2.f);
      o2.b_2.C(locals, composer, z3.j_2.e);
      z3.h_2 setKeyHash = z3.j_2.g;
      if (composer.S || !rh.k_2.c(composer.O(), keyHash)) {
        Bits.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      o2.b_2.C(pillModifier, composer, z3.j_2.d);
      n3.f_2 icon = Icons.Pending;
      long tint = palette.brand;
      // The icon is 0.4 of the circle with a 2.4 start inset. For example, a size of 40 gives a 16
      // icon.
      l2.n_2.b(icon, null,
          androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.r(empty, (float) 2.4,
          0.0F, 0.0F, 0.0F, 14), 0.4F * size), tint, composer, 54, 0);
      composer.p(true);
    } else {
      composer.U();
    }
    o2.u1_2 scope = composer.t();
    if (scope != null) {
      // This stores actualModifier, which holds the empty modifier whenever the default was taken.
      scope.d = new PanelContent(actualModifier, size, changed, defaults);
    }
  }

  /** The backdrop behind a capture that is about to be published, sized from the screen height. */
  public static final void PendingBackdrop(PublishCompose compose, MediaCache2 cache, qh.a_2 onPublish, qh.a_2 onCancel, o2.s_2 composer, int changed) {
    composer.b0(-1178890021);
    int dirty = changed | (composer.h(compose) ? 4 : 2) | (composer.h(cache) ? 32 : 16) | (composer.h(onPublish) ? 256 : 128) | (composer.h(onCancel) ? 2048 : 1024);
    if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
      Palette palette = (Palette) composer.j(ThemeKt.LocalPalette);
      // Only the current item's payload is read, so the other items in compose do not affect this
      // backdrop.
      CapturedMedia media = compose.currentItem().payload;
      float aspect = WhisperText.aspectRatio(media.width, media.height);
      // The height cap is 46% of the screen height in dp. For example, an 800 dp screen gives a
      // cap of 368 dp.
      float maxHeight = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.46F;
      // isVideo is true only for VIDEO. Every other kind, audio included, takes the non-video path
      // in BackdropContent.
      boolean isVideo = media.kind == WhisperKind.VIDEO;
      p1.d_2.a(androidx.compose.foundation.layout.d_2.c(a3.o_2.b, 1.0F), a3.d_2.Y,
          w2.h_2.d(412289073, new BackdropContent(maxHeight, aspect, isVideo, palette, media, cache, onPublish, compose, onCancel), composer), composer, 3126, 4);
    } else {
      composer.U();
    }
    o2.u1_2 scope = composer.t();
    if (scope != null) {
      scope.d = new MultiScreenLambda(compose, cache, onPublish, onCancel, changed, 10);
    }
  }
}
