/*
 * Captures the arguments of one of two composable sheet calls and replays that call when Compose
 * invokes it with a Composer, returning Unit. The slot a value lands in depends on which
 * constructor stored it, so reading a field directly means knowing the variant first.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.chat2.GroupMemberUi;
import app.groups.GroupComposables;
import app.sync3.MemberRole;
import app.whisper2.MediaPickerViewModel;
import app.whisper2.WhisperComposables;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Sheet calls share these fields; each constructor sets its variant and n casts each field back to
 * the type it stored. Variant 0 restarts a group member's sheet (GroupComposables.MemberSheet),
 * variant 1 the whispers' media sheet.
 */
public final class DraftActions implements Function2 {
    public final int variant;
    /**
     * Variant 0 stores the GroupMemberUi here; variant 1 stores the ComposableLambda content.
     */
    public final Object subject;
    /**
     * Variant 0 stores the MemberRole here; variant 1 stores the title String.
     */
    public final Object primary;
    public final Function0 callback;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Holds a Function0 in variant 0 and a Function2 in variant 1; altHandler follows the same
     * rule.
     */
    public final Function handler;
    public final Function altHandler;
    public final boolean enabled;
    /**
     * Holds a Function0 in variant 0 and a String in variant 1.
     */
    public final Object trailing;
    /**
     * Holds a Function0 in variant 0 and the MediaPickerViewModel in variant 1.
     */
    public final Object owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                GroupMemberUi member = (GroupMemberUi) this.subject;
                MemberRole role = (MemberRole) this.primary;
                Function0 secondary = (Function0) this.secondary;
                Function0 tertiary = (Function0) this.tertiary;
                Function0 handler = (Function0) this.handler;
                Function0 altHandler = (Function0) this.altHandler;
                Function0 trailing = (Function0) this.trailing;
                Function0 owner = (Function0) this.owner;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The changed mask handed to MemberSheet is updateChangedFlags of the constant
                // 385.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // callback goes third here but ninth in the variant 1 call, and MemberSheet
                // receives enabled after altHandler.
                GroupComposables.MemberSheet(member, role, this.callback, secondary, tertiary, handler, altHandler, this.enabled, trailing, owner, composer, changed);
                break;
            }
            default: {
                ComposableLambda content = (ComposableLambda) this.subject;
                String title = (String) this.primary;
                String subtitle = (String) this.secondary;
                String text = (String) this.tertiary;
                Function2 handler = (Function2) this.handler;
                Function2 altHandler = (Function2) this.altHandler;
                String trailing = (String) this.trailing;
                MediaPickerViewModel viewModel = (MediaPickerViewModel) this.owner;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The media sheet gets updateChangedFlags of the constant 7, and its arguments
                // follow the same order the variant 1 constructor took them.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                WhisperComposables.WhisperMediaSheet(content, title, subtitle, text, this.enabled, handler, altHandler, trailing, this.callback, viewModel, composer, changed);
                break;
            }
        }
        return unit;
    }

    /**
     * Variant 0 constructor: every Function0 except callback lands in an Object or Function slot,
     * and invoke casts each back to Function0.
     */
    public DraftActions(GroupMemberUi member, MemberRole role, Function0 callback, Function0 secondary, Function0 tertiary, Function0 handler, Function0 altHandler, boolean enabled, Function0 trailing, Function0 owner, int changed) {
        this.variant = 0;
        this.subject = member;
        this.primary = role;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.handler = handler;
        this.altHandler = altHandler;
        this.enabled = enabled;
        this.trailing = trailing;
        this.owner = owner;
    }

    /**
     * Variant 1 constructor: title, subtitle, text and trailing are Strings stored in Object
     * slots, so invoke has to cast them back.
     */
    public DraftActions(ComposableLambda content, String title, String subtitle, String text, boolean enabled, Function2 handler, Function2 altHandler, String trailing, Function0 callback, MediaPickerViewModel viewModel, int changed) {
        this.variant = 1;
        this.subject = content;
        this.primary = title;
        this.secondary = subtitle;
        this.tertiary = text;
        this.enabled = enabled;
        this.handler = handler;
        this.altHandler = altHandler;
        this.trailing = trailing;
        this.callback = callback;
        this.owner = viewModel;
    }
}
