/*
 * Wraps one of three composable calls as a two-argument content lambda taking a Composer and an
 * Integer. The constructor that runs fixes kind: 0 for GroupsTab.TabGroupsScreen, 1 for
 * PdfViewerUi.showZoomableImage and 2 for AccountScreens.TicketContent. Its arguments go into
 * shared fields whose runtime type depends on kind, and invoke casts them back and forwards them
 * with the Composer. The int changed parameter of every constructor is not stored. Instead invoke
 * derives the flags it passes on from a fixed constant for each kind.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.register.AccountScreens;
import app.dialog.GroupUtils;
import app.media3.ViewerItem;
import app.media6.MediaCache2;
import app.register.TicketViewModel;
import app.ui4.PdfViewerUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedAction implements Function2 {
    /**
     * Never passed in. Each of the three constructors writes its own constant, and invoke switches
     * on it.
     */
    public final int kind;
    /**
     * Holds a String for kinds 0 and 2 but a MediaCache2 for kind 1, which is why it is typed
     * Object.
     */
    public final Object text;
    public final boolean flag;
    public final Function0 onDone;
    /**
     * A ComposableLambda for kind 0, a ViewerItem for kind 1 and a Function0 for kind 2. A cast in
     * invoke that does not match the kind throws ClassCastException.
     */
    public final Object owner;
    /**
     * A Function1 for kinds 0 and 1 and a Function0 for kind 2, so it is typed as the common
     * supertype kotlin.Function.
     */
    public final kotlin.Function onResult;
    public final Function1 handler;
    /**
     * A GroupsViewModel for kind 0, a Function1 for kind 1 and a TicketViewModel for kind 2.
     */
    public final Object payload;

    /**
     * Builds kind 2. function02 and function03 go into owner and onResult and come back out in the
     * same order for TicketContent.
     */
    public ScopedAction(String str, boolean z, Function0 function0, Function0 function02, Function0 function03,
            Function1 function1, TicketViewModel ticketViewModel, int changed) {
        this.kind = 2;
        this.text = str;
        this.flag = z;
        this.onDone = function0;
        this.owner = function02;
        this.onResult = function03;
        this.handler = function1;
        this.payload = ticketViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 reaches default. Only kind 2 is ever constructed, so default
        // always means the ticket branch.
        switch (this.kind) {
            case 0:
                {
                    ComposableLambda composableLambda = (ComposableLambda) this.owner;
                    Function1 function1 = (Function1) this.onResult;
                    String str = (String) this.text;
                    GroupsViewModel groupsViewModel = (GroupsViewModel) this.payload;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The mask is computed from the constant 7, not from obj2. Changing the
                    // screen's parameter count would require revisiting this constant.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    widgets.GroupsTab.TabGroupsScreen((kotlin.jvm.functions.Function3) composableLambda, this.handler, function1, str, this.onDone, this.flag,
                            groupsViewModel, composer, changed);
                    break;
                }
            case 1:
                {
                    ViewerItem viewerItem = (ViewerItem) this.owner;
                    MediaCache2 mediaCache2 = (MediaCache2) this.text;
                    Function1 function1 = (Function1) this.onResult;
                    Function1 function12 = (Function1) this.payload;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Kinds 1 and 2 both use the constant 1 here.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    PdfViewerUi.showZoomableImage(viewerItem, mediaCache2, this.flag, this.onDone, this.handler, function1,
                            function12, composer, changed);
                    break;
                }
            default:
                {
                    String str = (String) this.text;
                    Function0 function0 = (Function0) this.owner;
                    Function0 function02 = (Function0) this.onResult;
                    TicketViewModel ticketViewModel = (TicketViewModel) this.payload;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AccountScreens.TicketContent(str, this.flag, this.onDone, function0, function02, this.handler,
                            ticketViewModel, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 1. function1, function12 and function13 go into handler, onResult and payload,
     * which matches the order invoke passes them to showZoomableImage.
     */
    public ScopedAction(ViewerItem viewerItem, MediaCache2 mediaCache2, boolean z, Function0 function0,
            Function1 function1, Function1 function12, Function1 function13, int changed) {
        this.kind = 1;
        this.owner = viewerItem;
        this.text = mediaCache2;
        this.flag = z;
        this.onDone = function0;
        this.handler = function1;
        this.onResult = function12;
        this.payload = function13;
    }

    /**
     * Builds kind 0. Here the String lands in text and the view model in payload, the same slots
     * the kind 2 constructor uses for its String and view model.
     */
    public ScopedAction(ComposableLambda composableLambda, Function1 function1, Function1 function12, String str,
            Function0 function0, boolean z, GroupsViewModel groupsViewModel, int changed) {
        this.kind = 0;
        this.owner = composableLambda;
        this.handler = function1;
        this.onResult = function12;
        this.text = str;
        this.onDone = function0;
        this.flag = z;
        this.payload = groupsViewModel;
    }
}
