/*
 * Modifier element that carries a text, a style and a TextMeasurer into a TextLayoutModifier node.
 * Compose calls create for a new node. On later compositions it compares the new element with the
 * old one using equals and calls update on the existing node when they differ, so equals and
 * hashCode both cover all three fields.
 */
package com.ixsator.hams.ui.common;

import app.dialog.TextLayoutModifier;

import app.dispatch.Bits;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ModifierNodeElement;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;

final class LineIntrinsics extends ModifierNodeElement {

  public final TextMeasurer measurer;

  public final String text;

  public final TextStyle style;

  public LineIntrinsics(String str, TextStyle textStyle, TextMeasurer textMeasurer) {
    Intrinsics.checkNotNullParameter(str, "text");
    Intrinsics.checkNotNullParameter(textStyle, "style");
    Intrinsics.checkNotNullParameter(textMeasurer, "measurer");
    this.text = str;
    this.style = textStyle;
    this.measurer = textMeasurer;
  }

  @Override
  public final Modifier.Node create() {
    String str = this.text;
    Intrinsics.checkNotNullParameter(str, "text");
    TextStyle textStyle = this.style;
    Intrinsics.checkNotNullParameter(textStyle, "style");
    TextMeasurer textMeasurer = this.measurer;
    Intrinsics.checkNotNullParameter(textMeasurer, "measurer");
    TextLayoutModifier textLayoutModifier = new TextLayoutModifier();
    textLayoutModifier.text = str;
    textLayoutModifier.style = textStyle;
    textLayoutModifier.measurer = textMeasurer;
    return textLayoutModifier;
  }

  /**
   * Overwrites all three fields of the existing node in place rather than building a new node; the
   * checks reject a null node or null values.
   */
  @Override
  public final void update(Modifier.Node modifierNode) {
    TextLayoutModifier textLayoutModifier2 = (TextLayoutModifier) modifierNode;
    Intrinsics.checkNotNullParameter(textLayoutModifier2, "node");
    String str = this.text;
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    textLayoutModifier2.text = str;
    TextStyle textStyle = this.style;
    Intrinsics.checkNotNullParameter(textStyle, "<set-?>");
    textLayoutModifier2.style = textStyle;
    TextMeasurer textMeasurer = this.measurer;
    Intrinsics.checkNotNullParameter(textMeasurer, "<set-?>");
    textLayoutModifier2.measurer = textMeasurer;
  }

  /**
   * Folds in all three fields, matching equals, so equal elements hash alike; the text hash is
   * multiplied by 31 before Bits.mix combines it with the style.
   */
  public final int hashCode() {
    return this.measurer.hashCode() + Bits.mix(this.text.hashCode() * 31, 31, this.style);
  }

  /**
   * Identity returns true at once; otherwise text, style and measurer must all match, and the
   * measurer is compared with its own equals.
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LineIntrinsics)) {
      return false;
    }
    LineIntrinsics lineIntrinsics = (LineIntrinsics) obj;
    if (!Intrinsics.areEqual(this.text, lineIntrinsics.text)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.style, lineIntrinsics.style)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.measurer, lineIntrinsics.measurer)) {
      return false;
    }
    return true;
  }

  public final String toString() {
    return "LineIntrinsics(text=" + this.text + ", style=" + this.style + ", measurer=" + this.measurer + ")";
  }
}
