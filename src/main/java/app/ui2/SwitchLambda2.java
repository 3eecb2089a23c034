/*
 * Restart lambda that reruns one composable per kind, such as thumbnail strips, info panels,
 * search headers, privacy pickers and dialogs, whisper replies and rich-text bullets. Three
 * constructors fill first, second, third and flags in different orders. invoke reads them back in
 * the order each callee needs and passes the composer plus a changed-flags value with its low bit
 * set.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui4.PanelComposables;
import app.ui4.PdfViewerUi;

import java.util.List;

import app.sync5.DeviceInfo;
import app.sync5.PrivacyState;
import app.media6.MediaCache2;
import app.whisper.Whisper;
import app.privacy.PickerState;
import app.search.SearchComposablesKt;
import app.settings.PrivacyScreens;
import app.whisper2.WhisperComposables;
import androidx.compose.ui.text.TextStyle;
import app.chat2.ChatComposables;
import app.chat2.RichPalette;
import app.richtext.Block;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class stands in for many composable calls. kind picks the call in n, and first, second,
 * third and flags hold that call's arguments. n casts each slot to the type its case expects, so a
 * constructor must fill the slots the way its case reads them. A mismatch throws
 * ClassCastException. The calls that nothing in the program builds, whose names exist nowhere
 * (libraries' own composables among them), are gone with their constructors: 0, 3 to 6, 8, 11 to
 * 14, 16, 17, 19 to 21 and the old default.
 */
public final class SwitchLambda2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kind 1 this is the initial page passed to the strip. For the other cases it holds the
     * caller's changed bits, which are ORed with 1 before updateChangedFlags.
     */
    public final int flags;

    /**
     * Fixes kind 1 and stores the page index in flags, so case 1 passes updateChangedFlags(1)
     * instead of flags | 1.
     */
    public SwitchLambda2(List list, int i, MediaCache2 cache, Function1 onThumbClick, int i2) {
        this.kind = 1;
        this.first = list;
        this.flags = i;
        this.second = cache;
        this.third = onThumbClick;
    }

    /**
     * Stores its second parameter in third and its third parameter in second. Java picks this
     * overload when the third argument is not statically a Function1. For example, (setting, vm,
     * function2, flags, 9) leaves vm in third and function2 in second, which matches the reads in
     * case 9.
     */
    public SwitchLambda2(Object first, Object third, Object second, int i, int i2) {
        this.kind = i2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = i;
    }

    /**
     * Stores in parameter order, whatever the names say, and wins overload resolution when the
     * third argument is a Function1. For example, (whisper, text, onPopReply, flags, 15) gives
     * first = whisper, second = text and third = onPopReply, as case 15 reads them.
     */
    public SwitchLambda2(Object second, Object third, Function1 onRetry, int i, int i2) {
        this.kind = i2;
        this.first = second;
        this.second = third;
        this.third = onRetry;
        this.flags = i;
    }

    // Each kind forwards the captured values to one composable call.
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                List urls = (List) this.first;
                int initialPage = this.flags;
                MediaCache2 cache = (MediaCache2) this.second;
                Function1 function1 = (Function1) this.third;
                ((Integer) changed).intValue();
                PdfViewerUi.showThumbnailStrip(urls, initialPage, cache, function1, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                List panelItems = (List) this.first;
                String message = (String) this.third;
                Function0 function0 = (Function0) this.second;
                ((Integer) changed).intValue();
                PanelComposables.showViewerInfoPanel(panelItems, message, function0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                String intent = (String) this.first;
                ((Integer) changed).intValue();
                SearchComposablesKt.SearchSectionHeader(intent, (Integer) this.third, (Function0) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                PickerState setting = (PickerState) this.first;
                app.privacy.PrivacyViewModel vm2 = (app.privacy.PrivacyViewModel) this.third;
                Function2 function2 = (Function2) this.second;
                ((Integer) changed).intValue();
                PrivacyScreens.showOptionPicker(setting, vm2, function2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                DeviceInfo device = (DeviceInfo) this.first;
                int i = this.flags;
                PrivacyState state = (PrivacyState) this.third;
                app.privacy.PrivacyViewModel vm3 = (app.privacy.PrivacyViewModel) this.second;
                ((Integer) changed).intValue();
                PrivacyScreens.showPrivacyDialog(device, state, vm3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 15:
                Whisper whisper = (Whisper) this.first;
                String str = (String) this.second;
                Function1 onPopReply = (Function1) this.third;
                ((Integer) changed).intValue();
                WhisperComposables.composeReply(whisper, str, onPopReply, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                Block block = (Block) this.first;
                RichPalette palette = (RichPalette) this.third;
                TextStyle richTextStyle = (TextStyle) this.second;
                ((Integer) changed).intValue();
                ChatComposables.BlockBullet(block, palette, richTextStyle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Any kind without a case, such as 0, ends here instead of returning Unit.
                throw new IllegalStateException("SwitchLambda2 has no kind " + this.kind);
        }
    }
}
