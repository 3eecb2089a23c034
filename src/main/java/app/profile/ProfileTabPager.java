package app.profile;

import branching.WhenBranches;
import calls.CallsTab;
import composition.MutableValueState;
import composition.ObservedState;
import androidx.compose.runtime.Composer;
import composition.ValueState;
import kotlin.Unit;
import functions.Lambda0;
import functions.Lambda1;
import kotlin.jvm.functions.Function2;
import functions.Lambda4;
import lambdas.ComposableBlock;
import pager.PagerState;
import start.StartTab;
import whisper.WhisperTab;
import widgets.GroupsTab;

/**
 * Draws one page of the profile pager. The page index picks a ProfileTab entry by position, and
 * each page gets a "selected" flag that is true only when the pager's selected page equals its own
 * index.
 */
public final class ProfileTabPager implements Lambda4 {
    public final Lambda1 $leadingSlot;
    public final Lambda0 $titleSlot;
    public final Lambda0 $subtitleSlot;
    public final ComposableBlock $modifier;
    public final Lambda0 $bodySlot;
    public final Lambda0 $footerSlot;
    public final Lambda1 $headerSlot;
    public final Lambda1 $trailingSlot;
    public final String $label;
    public final Lambda0 $onClick;
    public final PagerState $pagerState;
    public final Function2 $labelContent;
    public final Function2 $otherContent;
    public final ValueState $profileState;

    public ProfileTabPager(Lambda1 leadingSlot, Lambda0 titleSlot, Lambda0 subtitleSlot, ComposableBlock modifier, Lambda0 bodySlot, Lambda0 footerSlot, Lambda1 headerSlot, Lambda1 trailingSlot, String label, Lambda0 onClick, PagerState pagerState, Function2 labelContent, Function2 otherContent, MutableValueState profileState) {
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
        ObservedState selectedPage$delegate = this.$pagerState.selectedPage;
        int pageIndex = (Integer) obj2;
        Composer composer = (Composer) obj3;
        // Branches use the entry's ordinal, not the raw index. An index outside ProfileTab.ENTRIES
        // throws here before any group is started.
        int ordinal = ((ProfileTab) ProfileTab.ENTRIES.get(pageIndex)).ordinal();
        Lambda1 leadingSlot = this.$leadingSlot;
        ComposableBlock modifier = this.$modifier;
        if (ordinal != 0) {
            String label = this.$label;
            Lambda0 onClick = this.$onClick;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Reached only for an ordinal above 3. Adding a ProfileTab entry needs a
                        // new branch here.
                        throw WhenBranches.noBranchMatched(273499686, composer, false);
                    }
                    // Each page type has its own replace-group key, so switching type replaces the
                    // slots instead of reusing another screen's state. Keep the keys distinct.
                    composer.startReplaceGroup(273534320);
                    // The selected page is read on each call, so swiping recomposes every page
                    // with a fresh flag.
                    CallsTab.CallsScreen(modifier, leadingSlot, ((Number) selectedPage$delegate.getValue()).intValue() == pageIndex, null, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(273517461);
                    boolean z10 = ((Number) selectedPage$delegate.getValue()).intValue() == pageIndex;
                    GroupsTab.TabGroupsScreen(modifier, this.$headerSlot, this.$trailingSlot, label, onClick, z10, null, composer, 6);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(273546261);
                ValueState profileState = this.$profileState;
                // A missing profile, or a missing id or name, becomes an empty string. The avatar
                // stays null.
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
                WhisperTab.WhisperMediaSheet(modifier, id2, name, avatar, ((Number) selectedPage$delegate.getValue()).intValue() == pageIndex, this.$labelContent, this.$otherContent, label, onClick, null, composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(273500233);
            // The start page is the only one that gets no selected flag.
            StartTab.StartScreen(leadingSlot, this.$titleSlot, this.$subtitleSlot, modifier, this.$bodySlot, this.$footerSlot, null, composer, 3072);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
