/*
 * Forwards a picked Uri to onPicked together with an empty string and a kind tag: GROUP for kind 0
 * and STICKER for any other kind.
 */
package app.chat2;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MediaPickAction implements Function1 {
    public final int kind;
    public final Function3 onPicked;

    public MediaPickAction(Function3 onPicked, int kind) {
        this.kind = kind;
        this.onPicked = onPicked;
    }

    @Override
    public Object invoke(Object uriObj) {
        int start = kind;
        Uri uri = (Uri) uriObj;
        switch (start) {
            case 0: {
                // A null Uri produces no call, so onPicked runs only when something was picked.
                if (uri != null) {
                    onPicked.invoke(uri, "", "GROUP");
                }
                return Unit.INSTANCE;
            }
        }
        if (uri != null) {
            onPicked.invoke(uri, "", "STICKER");
        }
        return Unit.INSTANCE;
    }
}
