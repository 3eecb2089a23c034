/*
 * Function3 with two unrelated jobs, chosen by label. Label 0 is a composable header for a
 * MonthGroup: it shows the month and year of the group's first message in the palette's text color
 * and tags it for tests by year and month. Any other label reads its captured values as a
 * ConversationListViewModel and a Conversation. In that case it takes a reason, a note and a done
 * callback as arguments and launches a MessageJobContinuation in the view model's scope.
 */
package app.chat.gallery;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.chat.ReportReason;
import app.chat.sync.ConversationListViewModel;
import app.dispatch4.TextComponent;
import app.layout.Modifiers;
import app.ui2.MessageJobContinuation;
import app.chat2.ErrorFormatter;
import app.dialog.ArabicDates;
import app.story.Conversation;
import app.story.Message;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.theme.AppTypography;


import java.util.Locale;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.lifecycle.ViewModelKt;

public final class GalleryMonthHeader implements Function3 {
    public final int $label;
    public final Object $month;
    public final Object $ink;

    /**
     * month and ink are typed Object because their meaning depends on the label: a MonthGroup and
     * a HamsPalette for label 0, a view model and a Conversation otherwise.
     */
    public GalleryMonthHeader(int label, Object month, Object ink) {
        this.$label = label;
        this.$month = month;
        this.$ink = ink;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int label = this.$label;
        Unit unit = Unit.INSTANCE;
        Object second = this.$ink;
        Object first = this.$month;
        switch (label) {
            case 0:
                {
                    MonthGroup monthGroup = (MonthGroup) first;
                    HamsPalette palette = (HamsPalette) second;
                    // For label 0 the first argument is ignored; only the Composer and the changed
                    // flags are read.
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    // Skips when changed & 0x11 equals 16 and the composer allows it; otherwise
                    // the title is drawn.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Locale locale = ArabicDates.arabicLocale;
                        // CollectionsKt.first throws on an empty list, so each group must hold at
                        // least one message; GalleryBuilder only creates non-empty groups, whose
                        // first message is the newest.
                        String title = ArabicDates.formatWithPattern(((Message) CollectionsKt.first(monthGroup.messages)).createdAtMs, "MMMM yyyy");
                        TextStyle style = AppTypography.toTextStyle(Typography.subhead);
                        long color = palette.text;
                        Modifier padding = Modifiers.padding(Modifier.Companion, 4, 12, 0.0F, 6, 4);
                        // The tag is "gallery_month_" followed by year, a dash and month; month is
                        // Calendar's zero-based value, so January appears as 0.
                        TextComponent.Text(title, ErrorFormatter.testTag("gallery_month_", monthGroup.year + "-" + monthGroup.month, padding), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // reports the conversation with the picked reason and note
                    ConversationListViewModel viewModel = (ConversationListViewModel) first;
                    Conversation conversation = (Conversation) second;
                    ReportReason reason = (ReportReason) object;
                    String note = (String) object2;
                    Function1 done = (Function1) object3;
                    // The job runs in viewModelScope with DEFAULT start, so this call returns at
                    // once and the job is cancelled if the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageJobContinuation(viewModel, conversation, reason, note, done, null, 26));
                    return unit;
                }
        }
    }
}
