// More of app.ui4.ChatQuery (a piece: move it back once its names stand, then delete this file).
// Kind 9 (a post state's field set to the argument) is built by no file, and post.PostState exists
// nowhere: its case, kept verbatim. The class around it is only a frame that keeps this file
// parseable.
package app.ui4;

import post.PostState;

abstract class ChatQueryPiece {
   int kind;
   String argument;

   public final Object invoke(Object o) {
      switch (kind) {
         case 9:
            return PostState.copy$default((PostState)o, null, null, null, null, null, 0L, null, null, null, null, false, null, this.argument, 0, 0L, 0L, 0, 0, false, false, false, null, 4190207, null);
      }
      return null;
   }
}
