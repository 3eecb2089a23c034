/*
 * Outcome of type CreateLinkOutcome carrying one non-null text; equality and hash use that text
 * alone.
 */
package link;

import kotlin.jvm.internal.Intrinsics;

public final class EndedState implements CreateLinkOutcome {
   public final String text;

   /**
    * Construction fails on null text.
    */
   public EndedState(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EndedState)) {
         return false;
      } else {
         EndedState state = (EndedState) other;
         return Intrinsics.areEqual(this.text, state.text);
      }
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final String toString() {
      // The text form is labelled Ended, not EndedState, e.g. Ended(text=done).
      return "Ended(text=" + this.text + ")";
   }
}
