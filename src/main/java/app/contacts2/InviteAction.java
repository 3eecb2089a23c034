/*
 * Shares an invitation through the system share sheet. Invoking it reads the current handle from
 * queryState and builds a plain-text message around it.
 */
package app.contacts2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

// Function reference to invite
public final class InviteAction extends FunctionReferenceImpl implements Function0 {
    public final Context context;
    public final State queryState;

    public InviteAction(Context context, State queryState) {
        super(0, Intrinsics.Kotlin.class, "invite", "ContactsScreen$invite(Landroid/content/Context;Landroidx/compose/runtime/State;)V", 0);
        this.context = context;
        this.queryState = queryState;
    }

    @Override public final Object invoke() {
        String handle = (String) queryState.getValue();
        // A null handle yields the generic invitation without the @ mention.
        String body = handle != null
            ? ("تعال نتحدّث على همس — معرّفي @" + handle)
            : "تعال نتحدّث على همس";
        // The link always follows on its own line after the text.
        String message = body + "\nhttps://www.messenger.example";
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", message);
        try {
            context.startActivity(Intent.createChooser(intent, "دعوة صديق إلى همس"));
        } catch (ActivityNotFoundException ignored) { }
        // Returns Unit, as a Function0 with no meaningful result.
        return Unit.INSTANCE;
    }
}
