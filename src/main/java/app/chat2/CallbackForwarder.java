/*
 * Forwards a link click to a stored Function1. Kind 0 passes the fontSize of a Marks payload, and
 * any other kind passes the payload itself cast to LinkHit. The clicked LinkAnnotation is only
 * checked for null and is never forwarded.
 */
package app.chat2;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import app.richtext.LinkHit;
import app.richtext.Marks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackForwarder implements LinkInteractionListener {
    public final int kind;
    public final Function1 target;
    public final Object payload;

    public CallbackForwarder(Function1 function1, Object obj, int i) {
        this.kind = i;
        this.target = function1;
        this.payload = obj;
    }

    @Override
    public void onClick(LinkAnnotation event) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "it");
                // fontSize is a boxed Integer, so a null size reaches the callback unchanged.
                Integer num = ((Marks) this.payload).fontSize;
                this.target.invoke(num);
                break;
            default:
                Intrinsics.checkNotNullParameter(event, "it");
                this.target.invoke((LinkHit) this.payload);
                break;
        }
    }
}
