/*
 * Renders one page of the profile pager as a four-argument composable lambda, taking the page
 * index and the Composer from its second and third arguments. The index is mapped to a BottomTab
 * entry, and the entry's ordinal picks one of four screens: the start screen, the whisper media
 * sheet, the groups screen or the calls screen. Each screen is wrapped in its own replace group
 * with a distinct key, so the composer keeps each screen's slots apart when a page changes
 * screens. The slots, label, click handler and content lambdas captured at construction are
 * forwarded to the screens that take them.
 */
package app.profile;

import app.media5.ComposerUtils;
import app.call3.CallComponentsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.pager.PagerState;
import start.StartTab;
import app.whisper2.WhisperComposables;
import widgets.GroupsTab;

/**
 * Draws one page of the profile pager. The page index picks a BottomTab entry by position, and
 * each page gets a "selected" flag that is true only when the pager's selected page equals its own
 * index.
 */
public final class ProfileTabPager implements Function4 {
    public final Function1 $leadingSlot;
    public final Function0 $titleSlot;
    public final Function0 $subtitleSlot;
    public final ComposableLambda $modifier;
    public final Function0 $bodySlot;
    public final Function0 $footerSlot;
    public final Function1 $headerSlot;
    public final Function1 $trailingSlot;
    public final String $label;
    public final Function0 $onClick;
    public final PagerState $pagerState;
    public final Function2 $labelContent;
    public final Function2 $otherContent;
    public final State $profileState;

    public ProfileTabPager(Function1 leadingSlot, Function0 titleSlot, Function0 subtitleSlot, ComposableLambda modifier, Function0 bodySlot, Function0 footerSlot, Function1 headerSlot, Function1 trailingSlot, String label, Function0 onClick, PagerState pagerState, Function2 labelContent, Function2 otherContent, State profileState) {
        this.$leadingSlot = leadingSlot;
        this.$titleSlot = titleSlot;
        this.$subtitleSlot = subtitleSlot;
        this.$modifier = modifier;
        this.$bodySlot = bodySlot;
        this.$footerSlot = footerSlot;
        this.$headerSlot = headerSlot;
        this.$trailingSlot = trailingSlot;
        this.$label = label;
        this.$onClick = onClick;
        this.$pagerState = pagerState;
        this.$labelContent = labelContent;
        this.$otherContent = otherContent;
        this.$profileState = profileState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerState selectedPage$delegate = this.$pagerState;
        // For example, index 1 resolves to the entry at position 1 and, with ordinal 1, draws the
        // whisper media sheet.
        int pageIndex = (Integer) obj2;
        Composer composer = (Composer) obj3;
        // Branches use the entry's ordinal, not the raw index. An index outside BottomTab.ENTRIES
        // throws here before any group is started.
        int ordinal = ((BottomTab) BottomTab.ENTRIES.get(pageIndex)).ordinal();
        Function1 leadingSlot = this.$leadingSlot;
        ComposableLambda modifier = this.$modifier;
        // Ordinal 0 draws the start screen, which takes neither the label nor the click handler,
        // so those two are read only on the other paths.
        if (ordinal != 0) {
            String label = this.$label;
            Function0 onClick = this.$onClick;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Reached only for an ordinal above 3. Adding a BottomTab entry needs a
                        // new branch here.
                        throw ComposerUtils.noBranchMatched(273499686, composer, false);
                    }
                    composer.startReplaceGroup(273534320);
                    // Calls screen receives the modifier lambda cast to Function3 and the leading
                    // slot; the selected flag is recomputed from the current page on each
                    // composition.
                    CallComponentsKt.CallsContent((Function3) modifier, leadingSlot, selectedPage$delegate.getCurrentPage() == pageIndex, null, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(273517461);
                    boolean z10 = selectedPage$delegate.getCurrentPage() == pageIndex;
                    GroupsTab.TabGroupsScreen((Function3) modifier, this.$headerSlot, this.$trailingSlot, label, onClick, z10, null, composer, 6);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(273546261);
                State profileState = this.$profileState;
                // Each field is read from the profile state separately. When the profile is null,
                // id and name fall back to empty strings, while avatar is passed on as null.
                UserProfile dVar = (UserProfile) profileState.getValue();
                String id2 = dVar != null ? dVar.id : null;
                if (id2 == null) {
                    id2 = "";
                }
                UserProfile dVar2 = (UserProfile) profileState.getValue();
                String strD = dVar2 != null ? dVar2.name : null;
                String name = strD != null ? strD : "";
                UserProfile dVar3 = (UserProfile) profileState.getValue();
                String avatar = dVar3 != null ? dVar3.avatar : null;
                // If the pager's current page is 2 while this page index is 1, the sheet is drawn
                // with selected false.
                WhisperComposables.WhisperMediaSheet(modifier, id2, name, avatar, selectedPage$delegate.getCurrentPage() == pageIndex, this.$labelContent, this.$otherContent, label, onClick, null, composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(273500233);
            // Start screen receives the title, subtitle, body and footer slots, which no other
            // branch uses.
            StartTab.StartScreen(leadingSlot, this.$titleSlot, this.$subtitleSlot, (Function3) modifier, this.$bodySlot, this.$footerSlot, null, composer, 3072);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
