/*
 * Rejects a null String, then forwards it to GroupsViewModel.updateDraft. Variant 0 passes it as
 * the first text argument; any other variant passes it as the second.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextInputAction implements Function1 {
    public final int variant;
    public final GroupsViewModel viewModel;

    public TextInputAction(GroupsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = (String) obj;
        switch (this.variant) {
            // Variant 0 passes (str, null, 2) and other variants pass (null, str, 1); the trailing
            // number is the only other difference.
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                GroupsViewModel.updateDraft(this.viewModel, str, null, 2);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                GroupsViewModel.updateDraft(this.viewModel, null, str, 1);
                return unit;
        }
    }
}
