// More of app.ui4.SearchHit (a piece: move it back once its names stand, then delete this file).
// Its default mode (one frame of an animation: the frame time handed to Compose animation-core's
// frame step under the minified h1.d_2.k, h1.f_2, h1.k_2, h1.i) is built by no file: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

abstract class SearchHitPiece {
   int mode;
   Object first;
   float limit;
   Object second;
   Object third;
   Object fourth;

   public final Object invoke(Object input) {
      switch(this.mode) {
         default: {
            Ref.ObjectRef scopeRef = (Ref.ObjectRef)this.first;
            h1.f_2 animation = (h1.f_2)this.second;
            h1.k_2 animationState = (h1.k_2)this.third;
            Function1 block = (Function1)this.fourth;
            long frameTime = (Long)input;
            Object animationScope = scopeRef.element;
            // scopeRef.element must be set before the first frame arrives. A null value throws
            // here.
            Intrinsics.checkNotNull(animationScope);
            h1.d_2.k((h1.i)animationScope, frameTime, this.limit, animation, animationState, block);
            return Unit.INSTANCE;
         }
      }
   }
}
