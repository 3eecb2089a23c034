/*
 * Dispatches one Function1 callback over several actions chosen by an int kind: splash drawing
 * (kinds 4 and 5), sending a picked sticker to a chat (6), and starting a custom image upload from
 * a picked Uri (7). Kind 5 runs as a cache-draw block that computes a LogoLayout from the draw
 * size and the current icon. It then registers a kind 4 handler, and that handler draws each frame
 * from the shared AnimationState's elapsed time and progress. Kinds 6 and 7 only update Compose
 * state and launch coroutines that carry the actual work.
 */
package app.media;

import android.net.Uri;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.lifecycle.ViewModelKt;

import app.chat2.ChatMediaViewModel;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.ConfigWrapper;
import app.chat2.ErrorFormatter;

import app.chat.prefs.CustomImageStore;

import app.ui2.MessageJobContinuation;

import app.story.Message;

import app.network.StickerDto;

import app.register.OnboardingColors;

import app.splash.AnimationState;
import app.splash.LayoutResult;
import app.splash.LogoLayout;
import app.splash.SplashIcon;
import app.splash.SplashScreen;
import app.splash.TimeWindows;

import app.theme.BrandColors;

import graphics.Brushes;
import graphics.Color3;
import graphics.Draw;
import kotlin.Unit;

import androidx.compose.animation.core.Easing;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;

import java.util.Iterator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import app.dispatcher.Dispatcher;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Single callback type that serves several unrelated actions. The kind value picks the action, and
 * the meaning and type of each slot depend on that kind.
 * Kinds 0 to 3 and the default were library internals that nothing in the program calls, and the
 * libraries carry them themselves: the navigation back stack's restore, the activity result
 * registry's registration, the text field's node update and cursor drawing, and a scroll node's
 * event merge.
 */
public final class ActionHandler implements Function1 {
   /**
    * Selects the branch in invoke. Each kind expects its own types in the five slots, and a slot
    * of the wrong type fails at its cast.
    */
   public final int kind;
   public final Object slot0;
   public final Object slot1;
   public final Object slot2;
   public final Object slot3;
   public final Object slot4;

   /**
    * Takes the five slots first and the kind last. Case 5 uses this to build a kind 4 handler that
    * reuses its own slots, with the computed layout in place of the icon state.
    */
   public ActionHandler(Object slot0, Object slot1, Object slot2, Object slot3, Object slot4, int kind) {
      this.kind = kind;
      this.slot0 = slot0;
      this.slot1 = slot1;
      this.slot2 = slot2;
      this.slot3 = slot3;
      this.slot4 = slot4;
   }

   /**
    * Casts the slots and the argument to the types the chosen kind expects. Every kind returns
    * Unit except kind 5, which returns the cache scope's draw result.
    */
   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
      // Draws one splash frame in this order: the radial glow and scaled logo, the progress ring
      // with its moving tip, the tinted wordmark with its shine, then the exit burst rings. Each
      // later layer paints over the earlier ones.
      case 4: {
         LogoLayout layout = (LogoLayout) this.slot0;
         AnimationState animation = (AnimationState) this.slot1;
         ImageBitmap logoImage = (ImageBitmap) this.slot2;
         ImageBitmap wordmarkImage = (ImageBitmap) this.slot3;
         State introState = (State) this.slot4;
         DrawScope drawScope = (DrawScope) arg;
         Float midStop = 0.7F;
         Float quarterStop = 0.35F;
         // The frame supplies the center, radius and packed center offset for the current elapsed
         // time.
         LayoutResult frame = SplashScreen.interpolate(layout, animation.elapsed.getLongValue());
         float radius = frame.radius;
         MutableLongState elapsedState = animation.elapsed;
         long elapsed = elapsedState.getLongValue();
         MutableFloatState progressState = animation.progress;
         float progress = progressState.getFloatValue();
         boolean intro = (Boolean) introState.getValue();
         Float startStop = 0.0F;
         Float endStop = 1.0F;
         float introFactor;
         // Without the intro, introFactor is 1, so the logo starts at full alpha and at base scale
         // (1 × (0.06 + 0.94) = 1) from the first frame.
         if (intro) {
            Easing introEasing = BrandColors.BRAND;
            Dispatcher fullWindow = TimeWindows.fullWindow;
            introFactor = introEasing.transform(TimeWindows.fractionIn(elapsed, new Dispatcher(0, 200, 1)));
         } else {
            introFactor = 1.0F;
         }

         Easing easing = BrandColors.BRAND;
         // Fades the logo out during exit. The clamped input is 0 up to progress 0.18 and 1 from
         // progress 0.55. For example, progress 0.365 gives (0.365 − 0.18) / 0.37 = 0.5 before
         // easing, and the result is then multiplied by introFactor.
         float logoAlpha = (1.0F - easing.transform(RangesKt.coerceIn((progress - 0.18F) / 0.37F, 0.0F, 1.0F))) * introFactor;
         Float thirdStop;
         // With a non-positive alpha, the glow, logo and ring are all skipped. Every path sets
         // thirdStop to midStop (0.7) because the label gradient below uses it.
         if (logoAlpha <= 0.0F) {
            thirdStop = midStop;
         } else {
            // Scale grows with exit progress and with the intro. Progress 0 and introFactor 0 give
            // 1 × 0.94 = 0.94, introFactor 1 gives 1.0, and progress 1 with introFactor 1 gives
            // 1.06.
            float scale = ((progress) * (0.06F) + (1.0F)) * (introFactor * 0.06F + 0.94F);
            float centerY = frame.centerY;
            float centerX = frame.centerX;
            float size = scale * radius;
            float halfSize = size / 2.0F;
            Color[] glowColors = new Color[2];
            float ringProgress = TimeWindows.fractionIn(elapsed, TimeWindows.longWindow);
            float glowRadius = 1.75F * halfSize;
            long accent = OnboardingColors.gradientStop0;
            // Glow alpha is 0.26 × ringProgress × logoAlpha, so the glow builds as the ring fills
            // and fades with the logo. It falls to transparent at 1.75 times half the drawn size.
            long glowColor = Color3.withAlpha(0.26F * ringProgress * logoAlpha, accent);
            glowColors[0] = Color3.box(glowColor);
            long transparent = Color3.TRANSPARENT;
            glowColors[1] = Color3.box(transparent);
            Draw.circle(drawScope, Brushes.radial(CollectionsKt.listOf(glowColors), frame.center(), glowRadius), glowRadius, frame.center(), 120);
            float logoSize = 1.5F * size;
            // The scale maps the bitmap width onto logoSize, which is 1.5 times the ring size, and
            // the same factor is used on both axes. The translate places that square with its
            // center on the frame center.
            float logoScale = logoSize / AndroidImageBitmap_androidKt.asAndroidBitmap(logoImage).getWidth();
            DrawContext drawContext = drawScope.getDrawContext();
            long savedSize = Draw.size(drawContext);
            // This save is paired with Draw.restore in the finally block, so the translate and
            // scale are undone even if drawing throws. That keeps the ring and label in
            // untransformed coordinates.
            drawContext.getCanvas().save();
            try {
               DrawTransform transform = drawContext.getTransform();
               float halfLogo = logoSize / 2.0F;
               transform.translate(centerX - halfLogo, centerY - halfLogo);
               Draw.scale(transform, logoScale, logoScale, 0L);
               Draw.image(drawScope, logoImage, logoAlpha, null, 58);
            } finally {
               Draw.restore(drawContext, savedSize);
            }

            // The ring and its tip draw only once ringProgress is above zero. The sweep is the
            // eased fraction times 360 degrees.
            if (ringProgress > 0.0F) {
               float sweep = easing.transform(ringProgress) * 360.0F;
               float ringRadius = halfSize * 0.985F;
               long center = frame.center();
               Pair[] ringStops = new Pair[4];
               long highlight = OnboardingColors.gradientStop3;
               ringStops[0] = new Pair(startStop, Color3.box(highlight));
               ringStops[1] = new Pair(quarterStop, Color3.box(accent));
               long secondAccent = OnboardingColors.gradientStop2;
               ringStops[2] = new Pair(thirdStop = midStop, Color3.box(secondAccent));
               long lastAccent = OnboardingColors.gradientStop1;
               ringStops[3] = new Pair(endStop, Color3.box(lastAccent));
               // Offsets pack the x float bits into the high 32 bits and the y float bits into the
               // low 32 bits. Unpacking the center this way lets the gradient run from the ring's
               // top-right corner (cx + r, cy − r) to its bottom-left corner (cx − r, cy + r).
               int xBits = (int) (center >> 32);
               float startX = Float.intBitsToFloat(xBits) + ringRadius;
               int yBits = (int) (center & 0xffffffffL);
               float startY = Float.intBitsToFloat(yBits) - ringRadius;
               long gradientStart = (long) Float.floatToRawIntBits(startX) << 32
                     | Float.floatToRawIntBits(startY) & 0xffffffffL;
               float endX = Float.intBitsToFloat(xBits) - ringRadius;
               float endY = Float.intBitsToFloat(yBits) + ringRadius;
               Brush ringBrush = Brushes.linearStops(ringStops, gradientStart, (long) Float.floatToRawIntBits(endX) << 32
                     | Float.floatToRawIntBits(endY) & 0xffffffffL);
               // topLeft and the packed square size, with the diameter on both axes, give the
               // arc's bounding box. This is the same square the gradient spans.
               long topLeft = (long) Float.floatToRawIntBits(centerX - ringRadius) << 32
                     | Float.floatToRawIntBits(centerY - ringRadius) & 0xffffffffL;
               float diameter = ringRadius * 2.0F;
               Draw.arc(drawScope, ringBrush, -90.0F, -sweep, topLeft, (long) Float.floatToRawIntBits(diameter) << 32
                     | Float.floatToRawIntBits(diameter) & 0xffffffffL, logoAlpha, Draw.stroke(Draw.toPx(drawScope, (float) 1.4), 0.0F, 1, 0, null, 26), 768);
               if (ringProgress < 1.0F) {
                  // Glowing dot at the moving end of the ring
                  double angle = (-90.0F - sweep) * 0.017453292F;
                  float tipX = ringRadius * (float) Math.cos(angle) + centerX;
                  float tipY = (float) Math.sin(angle) * ringRadius + centerY;
                  long tipXBits = Float.floatToRawIntBits(tipX);
                  long tip = Float.floatToRawIntBits(tipY) & 0xffffffffL | tipXBits << 32;
                  float tipRadius = Draw.toPx(drawScope, 9);
                  Color[] tipColors = new Color[2];
                  // Tip alpha is sin(pi × ringProgress) × 0.85 × logoAlpha. It is zero at both
                  // ends of the fill and peaks at 0.85 × logoAlpha when ringProgress is 0.5.
                  long tipColor = Color3.withAlpha((float) Math.sin(ringProgress * 3.1415927F) * 0.85F * logoAlpha, highlight);
                  tipColors[0] = Color3.box(tipColor);
                  tipColors[1] = Color3.box(transparent);
                  Draw.circle(drawScope, Brushes.radial(CollectionsKt.listOf(tipColors), tip, tipRadius), tipRadius, tip, 120);
               }
            } else {
               thirdStop = midStop;
            }
         }

         long elapsedNow = elapsedState.getLongValue();
         float progressNow = progressState.getFloatValue();
         // The label draws only after its reveal fraction rises above zero and while exit progress
         // is below 0.4. labelAlpha is 1 − clamp(progress / 0.4), so progress 0.2 gives 0.5.
         float labelReveal = TimeWindows.fractionIn(elapsedNow, TimeWindows.fullWindow);
         if (!(labelReveal <= 0.0F)) {
            float labelAlpha = 1.0F - RangesKt.coerceIn(progressNow / 0.4F, 0.0F, 1.0F);
            if (!(labelAlpha <= 0.0F)) {
               float shineProgress = easing.transform(labelReveal);
               float offsetDp = 8;
               float offsetPx = Draw.toPx(drawScope, offsetDp);
               // introOffset starts at one full offset and shrinks as the reveal eases in, while
               // the exit adds progress × offset. The label therefore slides up on entry and down
               // on exit.
               float introOffset = (1.0F - BrandColors.BRAND_LIGHT.transform(labelReveal)) * offsetPx;
               float offsetY = Draw.toPx(drawScope, offsetDp) * progressNow + introOffset;
               float labelCenterX = layout.labelCenterX;
               float labelHeight = layout.labelHeight;
               float labelWidth = layout.labelWidth;
               float left = labelCenterX - labelWidth / 2.0F;
               float top = layout.labelTop + offsetY;
               float right;
               float bottom;
               Rect bounds = new Rect(left, top, right = left + labelWidth, bottom = top + labelHeight);
               Canvas canvas = drawScope.getDrawContext().getCanvas();
               // The layer pads the label by 2 pixels on each side. The paint's alpha applies
               // labelAlpha to the wordmark, tint and shine together when the layer is closed.
               Rect layerBounds = new Rect(left - 2.0F, top - 2.0F, right + 2.0F, bottom + 2.0F);
               Paint layerPaint = AndroidPaint_androidKt.Paint();
               layerPaint.setAlpha(labelAlpha);
               canvas.saveLayer(layerBounds, layerPaint);
               DrawContext drawContext = drawScope.getDrawContext();
               long savedSize = Draw.size(drawContext);
               drawContext.getCanvas().save();
               try {
                  DrawTransform transform = drawContext.getTransform();
                  transform.translate(left, top);
                  Draw.scale(transform, labelWidth / AndroidImageBitmap_androidKt.asAndroidBitmap(wordmarkImage).getWidth(), labelHeight / AndroidImageBitmap_androidKt.asAndroidBitmap(wordmarkImage).getHeight(), 0L);
                  Draw.image(drawScope, wordmarkImage, 0.0F, null, 62);
               } finally {
                  Draw.restore(drawContext, savedSize);
               }

               // Tints the wordmark drawn into the layer above
               Pair[] labelStops = new Pair[4];
               long highlight = OnboardingColors.gradientStop3;
               labelStops[0] = new Pair(startStop, Color3.box(highlight));
               long accent = OnboardingColors.gradientStop0;
               labelStops[1] = new Pair(quarterStop, Color3.box(accent));
               long secondAccent = OnboardingColors.gradientStop2;
               labelStops[2] = new Pair(thirdStop, Color3.box(secondAccent));
               long lastAccent = OnboardingColors.gradientStop1;
               labelStops[3] = new Pair(endStop, Color3.box(lastAccent));
               // The tint reuses the ring's stops 0, 0.35, 0.7 and 1, running in the same
               // top-right to bottom-left direction but over the label bounds.
               Draw.rect(drawScope, Brushes.linearStops(labelStops, (long) Float.floatToRawIntBits(right) << 32
                     | Float.floatToRawIntBits(top) & 0xffffffffL, (long) Float.floatToRawIntBits(left) << 32
                     | Float.floatToRawIntBits(bottom) & 0xffffffffL), Draw.topLeft(bounds), Draw.size(bounds), 0.0F, null, 5, 56);
               // The shine band is 18% of the label width, a gradient from transparent to black
               // that ends at shineEnd. It is drawn only while the eased reveal is below 1.
               if (shineProgress < 1.0F) {
                  float shineWidth = labelWidth * 0.18F;
                  float shineEnd = ErrorFormatter.lerp(1.0F, shineProgress, labelWidth + shineWidth, left);
                  Color[] shineColors = new Color[2];
                  long transparent = Color3.TRANSPARENT;
                  shineColors[0] = Color3.box(transparent);
                  long shineColor = Color3.BLACK;
                  shineColors[1] = Color3.box(shineColor);
                  Draw.rect(drawScope, Brushes.horizontal(CollectionsKt.listOf(shineColors), shineEnd - shineWidth, shineEnd), Draw.topLeft(bounds), Draw.size(bounds), 0.0F, null, 6, 56);
               }

               // Closes the layer opened by saveLayer. It must match that call, or later drawing
               // would stay inside the layer.
               drawScope.getDrawContext().getCanvas().restore();
            }
         }

         // The burst radius moves from half the logo radius to the layout's burst radius plus
         // padding, driven by the eased exit progress. Fade is (1 − progress)², so progress 0.5
         // gives a fade of 0.25, a wide stroke alpha of 0.055 and a thin stroke alpha of 0.225.
         if (progressState.getFloatValue() > 0.0F) {
            float exitProgress = progressState.getFloatValue();
            float burstRadius = MathHelpersKt.lerp(radius * 0.5F, layout.burstRadius + layout.burstPadding, SplashScreen.exitEasing.transform(exitProgress));
            if (!(burstRadius <= 0.0F)) {
               float remaining = 1.0F - exitProgress;
               float fade = remaining * remaining;
               Draw.circle(drawScope, Color3.withAlpha(0.22F * fade, OnboardingColors.gradientStop0), burstRadius, frame.center(), Draw.stroke(Draw.toPx(drawScope, 7), 0.0F, 0, 0, null, 30), 104);
               Draw.circle(drawScope, Color3.withAlpha(fade * 0.9F, OnboardingColors.gradientStop3), burstRadius, frame.center(), Draw.stroke(Draw.toPx(drawScope, (float) 1.6), 0.0F, 0, 0, null, 30), 104);
            }
         }

         return unit;
      }
      // Compose reruns a cache-draw block when the draw size or a state read inside it, here the
      // icon, changes. So the layout is recomputed only then, while the kind 4 handler runs on
      // every draw.
      case 5: {
         State iconState = (State) this.slot0;
         AnimationState animation = (AnimationState) this.slot1;
         ImageBitmap logoImage = (ImageBitmap) this.slot2;
         ImageBitmap wordmarkImage = (ImageBitmap) this.slot3;
         State introState = (State) this.slot4;
         CacheDrawScope cacheScope = (CacheDrawScope) arg;
         LogoLayout layout = SplashScreen.computeLayout(cacheScope, Draw.size(cacheScope), (SplashIcon) iconState.getValue());
         // The drawing handler receives the computed layout in its first slot in place of the icon
         // state; the other slots pass through unchanged.
         return cacheScope.onDrawBehind(new ActionHandler(layout, animation, logoImage, wordmarkImage, introState, 4));
      }
      // Hides the picker first, then resolves the chosen id against the configured stickers and
      // sends it with the current reply target. The selection is cleared even when no message is
      // sent.
      case 6: {
         ChatMediaViewModel mediaViewModel = (ChatMediaViewModel) this.slot0;
         ConfigWrapper stickers = (ConfigWrapper) this.slot1;
         ChatViewModel chatViewModel = (ChatViewModel) this.slot2;
         MutableState pickerVisible = (MutableState) this.slot3;
         State uiState = (MutableState) this.slot4;
         String id = ((StickerDto) arg).getId();
         pickerVisible.setValue(Boolean.FALSE);
         Iterable all = stickers.config.all();
         StickerDto sticker;
         // Searches the list by id. If the list is null or no entry matches, control falls through
         // to a sticker built from the id alone.
         found: {
            if (all != null) {
               Iterator iterator = all.iterator();
               Object candidate;
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
               } while (!Intrinsics.areEqual(((StickerDto) candidate).getId(), id));
               sticker = (StickerDto) candidate;
               if (sticker != null) {
                  break found;
               }
            }
            // Unknown id: send a sticker that only carries the id
            sticker = new StickerDto(id, null, null, 0L, 14, null);
         }

         Message replyTo = ((ChatUiState) uiState.getValue()).replyTo;
         String chatId = mediaViewModel.chatId;
         // The send is launched in the media view model's scope only when both the chat id and the
         // current user id are non-null; otherwise nothing is sent.
         if (chatId != null) {
            String senderId = mediaViewModel.currentUserId();
            if (senderId != null) {
               BuildersKt.launch(ViewModelKt.getViewModelScope(mediaViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageJobContinuation(mediaViewModel, chatId, senderId, sticker, replyTo, null, 19));
            }
         }

         chatViewModel.clearSelection();
         return unit;
      }
      // A null Uri does nothing. Otherwise the uploading flag is set to true before the job
      // launches, and the job receives the store, Uri, name, result state and the uploading state.
      case 7: {
         CoroutineScope scope = (CoroutineScope) this.slot0;
         MutableState uploading = (MutableState) this.slot1;
         CustomImageStore imageStore = (CustomImageStore) this.slot2;
         String name = (String) this.slot3;
         MutableState resultState = (MutableState) this.slot4;
         Uri uri = (Uri) arg;
         if (uri != null) {
            uploading.setValue(Boolean.TRUE);
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageJobContinuation(imageStore, uri, name, resultState, uploading, null));
         }

         return unit;
      }
      // Any other kind is a no-op that returns Unit.
      default:
         return unit;
      }
   }
}
