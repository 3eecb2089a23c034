/*
 * Holds thirteen arguments for ChatScreenKt.ConversationsScreen and passes them on each time
 * Compose invokes it with a Composer and a flags integer. The constructor only stores the values.
 * invoke reads them back and passes them in the callee's own parameter order, which is not the
 * order the fields are declared in. No state changes between calls, so every invocation renders
 * the same arguments.
 */
package app.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final Function0 bodyAction;
    public final Function2 contentSlot;
    public final Function1 header;
    public final Function0 iconAction;
    public final Function1 leadingContent;
    public final String label;
    public final Function0 footerAction;
    public final ProfileViewModel options;
    public final Function0 subtitleAction;
    public final Function0 titleAction;
    public final Function1 trailingContent;
    public final Function0 trailingAction;
    public final Function2 actionSlot;

    /**
     * Each positional argument goes to one field. Read in parameter order they are: header, title,
     * subtitle, body, footer, trailing action, leading content, trailing content, label, icon,
     * content slot, action slot and options. invoke passes them on in exactly this order, so any
     * new parameter must be added in both places.
     */
    public ComposableCallWrapper(Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function12, Function1 function13, String str, Function0 function06, Function2 function2, Function2 function22, ProfileViewModel profileViewModel, int i) {
        this.header = function1;
        this.titleAction = function0;
        this.subtitleAction = function02;
        this.bodyAction = function03;
        this.footerAction = function04;
        this.trailingAction = function05;
        this.leadingContent = function12;
        this.trailingContent = function13;
        this.label = str;
        this.iconAction = function06;
        this.contentSlot = function2;
        this.actionSlot = function22;
        this.options = profileViewModel;
    }

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed value of 1 goes through updateChangedFlags instead of the caller's flags, so
        // every invocation hands ConversationsScreen the same flag word.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProfileViewModel profileViewModel = this.options;
        Function2 function2 = this.actionSlot;
        Function2 function22 = this.contentSlot;
        Function0 function0 = this.iconAction;
        String str = this.label;
        Function1 function1 = this.trailingContent;
        Function1 function12 = this.leadingContent;
        Function0 function02 = this.trailingAction;
        Function0 function03 = this.footerAction;
        Function0 function04 = this.bodyAction;
        Function0 function05 = this.subtitleAction;
        Function0 function06 = this.titleAction;
        Function1 function13 = this.header;
        ChatScreenKt.ConversationsScreen(function13, function06, function05, function04, function03, function02, function12, function1, str, function0, function22, function2, profileViewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
