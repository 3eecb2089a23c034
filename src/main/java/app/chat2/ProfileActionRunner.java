/*
 * Runs one of several group changes through a single GroupViewModel, chosen by the selector.
 * Selectors 0 and 1, and any value other than 2, send refresh a GroupKindAction with codes 2, 1
 * and 0 respectively.
 */
package app.chat2;

import app.ui2.GroupViewModel;
import app.ui2.GroupKindAction;
import app.ui2.GroupPhotoCallback;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonNull;

public final class ProfileActionRunner implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final GroupViewModel viewModel;

    public ProfileActionRunner(GroupViewModel viewModel, int i) {
        this.selector = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                GroupViewModel this_$receiver = this.viewModel;
                this_$receiver.refresh(new GroupKindAction(this_$receiver, null, 2));
                break;
            case 1:
                GroupViewModel this_$receiver2 = this.viewModel;
                this_$receiver2.refresh(new GroupKindAction(this_$receiver2, null, 1));
                break;
            case 2:
                GroupViewModel this_$receiver3 = this.viewModel;
                JsonNull jsonNull = JsonNull.INSTANCE;
                // Selector 2 calls addMember with "avatar" and a map that sets the avatar field to
                // JSON null, plus a GroupPhotoCallback.
                this_$receiver3.addMember("avatar", MapsKt.mapOf(new Pair("avatar", jsonNull)), new GroupPhotoCallback(this_$receiver3, 0));
                break;
            default:
                GroupViewModel this_$receiver4 = this.viewModel;
                this_$receiver4.refresh(new GroupKindAction(this_$receiver4, null, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
