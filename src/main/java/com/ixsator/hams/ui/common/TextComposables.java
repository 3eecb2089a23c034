/*
 * Draws a single line of text through one shared composable, drawText, which has two entry points
 * that differ in style and text transform. drawLabel switches the style to semibold and supplies
 * IsolateFunction.INSTANCE, while drawTextDefault keeps the style and supplies a remembered
 * IconSwitchFunction. drawText remembers a TextMeasurer for the current font resolver, density and
 * layout direction, attaches a LineIntrinsics built from the transformed text, and places
 * BoxTextContent inside BoxWithConstraints. Each function registers a restart lambda so it can
 * rerun with its original arguments.
 */
package com.ixsator.hams.ui.common;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.dialog.BoxTextContent;
import app.dialog.ComposableSlot;
import app.dialog.GroupUtils;
import app.dialog.IconSwitchFunction;
import app.dialog.IsolateFunction;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;


import app.whisper2.ContentLambda;

public abstract class TextComposables {
  /**
   * Bit 8 of defaults marks the fourth parameter, modifier, as omitted; it then becomes
   * Modifier.Companion.
   */
  public static final void drawLabel(
      String name,
      TextStyle style,
      long value,
      Modifier modifier,
      Composer composer,
      int changed,
      int defaults) {
    int dirty;
    int flags;
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(style, "style");
    composer.startRestartGroup(-981868159);
    // Each argument gets a group of bits recording whether it changed since the last composition.
    if ((changed & 6) == 0) {
      // 2 records the name as unchanged and 4 as changed; a nonzero group in changed means the
      // caller already knew, so no comparison is made.
      dirty = (composer.changed(name) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composer.changed(style) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.changed(value) ? 256 : 128;
    }
    // 3072 writes the static pattern into the modifier's group, so a defaulted modifier is never
    // compared and reads as unchanged in the skip test.
    if ((defaults & 8) != 0) {
      flags = dirty | 3072;
    } else if ((changed & 3072) == 0) {
      flags = dirty | (composer.changed(modifier) ? 2048 : 1024);
    } else {
      flags = dirty;
    }
    // The body is skipped only when every group reads as same and force bit 1 is clear; 1170 is
    // 2+16+128+1024. If only the name changed, flags is 1172, 1172 & 1171 is 1168, and the body
    // runs.
    if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
      if ((defaults & 8) != 0) {
        modifier = Modifier.Companion;
      }
      Modifier modifier2 = modifier;
      TextStyle semiBoldStyle = GroupUtils.asSemiBold(style);
      // Remembered once per call site, so drawText always receives the same transform instance.
      Object rememberedValue = composer.rememberedValue();
      if (rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = IsolateFunction.INSTANCE;
        composer.updateRememberedValue(rememberedValue);
      }
      // Name, value and modifier bits pass through, and 24576 marks the transform static. The
      // style group stays zero because drawText gets a new semibold style and must compare it
      // itself.
      drawText(
          name,
          semiBoldStyle,
          value,
          modifier2,
          (Function1) rememberedValue,
          composer,
          (flags & 14) | 24576 | (flags & 896) | (flags & 7168));
      modifier = modifier2;
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // Captures the original changed and defaults rather than the computed flags, so a rerun
      // repeats the comparisons.
      endRestartGroup.updateScope(new ComposableSlot(name, style, value, modifier, changed, defaults, 0));
    }
  }

  public static final void drawText(
      String str,
      TextStyle textStyle,
      long value,
      Modifier modifier,
      Function1 function1,
      Composer composer,
      int changed) {
    int dirty;
    composer.startRestartGroup(2009794669);
    if ((changed & 6) == 0) {
      dirty = (composer.changed(str) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composer.changed(textStyle) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.changed(value) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= composer.changed(modifier) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
      dirty |= composer.changedInstance(function1) ? 16384 : 8192;
    }
    // The body runs unless all five groups read as same (2+16+128+1024+8192 = 9362) with the force
    // bit clear.
    if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
      FontFamily.Resolver fontFamilyResolver =
          (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
      Density density =
          (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection =
          (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      // The non-short-circuit | runs every changed call on every pass, which keeps the slot reads
      // in the same order; any true result rebuilds the measurer.
      boolean localsChanged =
          composer.changed(fontFamilyResolver)
              | composer.changed(density)
              | composer.changed(layoutDirection.ordinal())
              | composer.changed(8);
      Object rememberedValue = composer.rememberedValue();
      if (localsChanged || rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new TextMeasurer(fontFamilyResolver, density, layoutDirection, 8);
        composer.updateRememberedValue(rememberedValue);
      }
      TextMeasurer textMeasurer = (TextMeasurer) rememberedValue;
      // The layout element gets the transformed text, while BoxTextContent gets the raw string and
      // the transform itself.
      Modifier then =
          modifier.then(new LineIntrinsics((String) function1.invoke(str), textStyle, textMeasurer));
      BoxTextContent content =
          new BoxTextContent(str, textStyle, value, function1, textMeasurer);
      BoxWithConstraintsKt.BoxWithConstraints(then, null, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-926033833, true, content, composer, 0), composer, 3072, 6);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new ContentLambda(str, textStyle, value, modifier, function1, changed));
    }
  }

  /**
   * Follows the same flow as drawLabel, but the style is passed through unchanged, so its bits
   * (flags & 112) go to drawText rather than being recomputed.
   */
  public static final void drawTextDefault(
      String text,
      TextStyle textStyle,
      long value,
      Modifier modifier,
      Composer composer,
      int changed,
      int defaults) {
    int dirty;
    int flags;
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(textStyle, "style");
    composer.startRestartGroup(375949162);
    if ((changed & 6) == 0) {
      dirty = (composer.changed(text) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composer.changed(textStyle) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.changed(value) ? 256 : 128;
    }
    if ((defaults & 8) != 0) {
      flags = dirty | 3072;
    } else if ((changed & 3072) == 0) {
      flags = dirty | (composer.changed(modifier) ? 2048 : 1024);
    } else {
      flags = dirty;
    }
    if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
      if ((defaults & 8) != 0) {
        modifier = Modifier.Companion;
      }
      Object rememberedValue = composer.rememberedValue();
      if (rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new IconSwitchFunction(8);
        composer.updateRememberedValue(rememberedValue);
      }
      drawText(
          text,
          textStyle,
          value,
          modifier,
          (Function1) rememberedValue,
          composer,
          (flags & 14) | 24576 | (flags & 112) | (flags & 896) | (flags & 7168));
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new ComposableSlot(text, textStyle, value, modifier, changed, defaults, 1));
    }
  }
}
