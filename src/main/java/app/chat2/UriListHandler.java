/*
 * Function1 adapter for ChatMediaViewModel whose integer code, fixed at construction, picks the
 * behaviour. Codes 0 and 1 both take a list of picked URIs and add them as attachments. Any other
 * code ignores its Offset argument and turns group mode off.
 */
package app.chat2;

import java.util.ArrayList;
import kotlin.Pair;

import androidx.compose.ui.geometry.Offset;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UriListHandler implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final ChatMediaViewModel handler;

    public UriListHandler(ChatMediaViewModel handler, int n) {
        this.action = n;
        this.handler = handler;
    }

    /** Picked URIs carry no backing File: each goes to addAttachments as (uri, null). */
    public static List withoutFiles(List uris) {
        // Sized to the input list, so an empty list gives an empty result, and addAttachments is
        // still called with it.
        ArrayList picked = new ArrayList(uris.size());
        for (Object uri : uris) {
            picked.add(new Pair(uri, null));
        }
        return picked;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.action) {
            case 0: {
                List uris = (List) p;
                // A null list fails here with Kotlin's null-parameter exception before the view
                // model is touched.
                Intrinsics.checkNotNullParameter(uris, "uris");
                this.handler.addAttachments(UriListHandler.withoutFiles(uris));
                return Unit.INSTANCE;
            }
            case 1: {
                List uris = (List) p;
                Intrinsics.checkNotNullParameter(uris, "uris");
                this.handler.addAttachments(UriListHandler.withoutFiles(uris));
                return Unit.INSTANCE;
            }
            default: {
                Offset event = (Offset) p;
                this.handler.setGroupMode(false);
                return Unit.INSTANCE;
            }
        }
    }
}
