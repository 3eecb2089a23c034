/*
 * Serves as a set of Function1 callbacks; invoke picks the body by the class id fixed at
 * construction. Ids 0 to 8 take network responses (lists, pages, reactions, single whispers,
 * contacts, viewers, plain ok replies) and return domain objects or Unit, dropping items that fail
 * to map. Ids 9 and 10 scale an int, and the rest configure Navigation option or argument
 * builders. The caller must pair each id with the matching input type, since every body casts its
 * argument.
 */
package app.whisper;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import app.navigation.NavBuilder;
import app.network.OkResponse;
import app.network.UserDto;
import app.network.WhisperContactDto;
import app.network.WhisperContactsResponse;
import app.network.WhisperDto;
import app.network.WhisperListsDto;
import app.network.WhisperOneResponse;
import app.network.WhisperPageDto;
import app.network.WhisperReactResponse;
import app.network.WhisperViewerDto;
import app.network.WhisperViewersResponse;
import app.render.ByteSlice;
import app.text.IsoTimestamps;
import app.util2.AppHelpers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;

// Several small lambdas merged into one class; the class id picks the body.
public final class WhisperMapper implements Function1 {
    /**
     * Picks the body invoke runs; ids above 28, and any id not listed, fall to the default branch.
     */
    public final int $r8$classId;

    public WhisperMapper(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        // Shared result slot: case 5 returns it as null when there is no whisper, and cases 7 and
        // 8 fill it per item and clear it after each one.
        Object personFromDto = null;
        switch (i) {
            case 0:
                WhisperListsDto whisperListsDto = (WhisperListsDto) obj;
                Intrinsics.checkNotNullParameter(whisperListsDto, "it");
                Iterable<UserDto> iterable = (Iterable) whisperListsDto.component1();
                // Pre-sizes to the input's size when it is a Collection, else to 10. Users are
                // mapped in order through toModelDocument, then the three id lists are passed
                // through as they are.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (UserDto userDto : iterable) {
                    arrayList.add(AppHelpers.toModelDocument(userDto));
                }
                return new WhisperLists(arrayList, whisperListsDto.component2(), whisperListsDto.component3(), whisperListsDto.component4());
            case 1:
                // Only checks that the response is non-null, then discards it and gives Unit to
                // callers that need nothing but success.
                Intrinsics.checkNotNullParameter((OkResponse) obj, "it");
                return unit;
            case 2:
                WhisperPageDto page = (WhisperPageDto) obj;
                Intrinsics.checkNotNullParameter(page, "page");
                Iterable<WhisperDto> iterable2 = (Iterable) page.component1();
                ArrayList arrayList2 = new ArrayList();
                for (WhisperDto whisperDto : iterable2) {
                    Whisper whisper = AppHelpers.toDomainRecord(whisperDto);
                    if (whisper != null) {
                        arrayList2.add(whisper);
                    }
                }
                return CollectionsKt.toList(arrayList2);
            case 3:
                Intrinsics.checkNotNullParameter((OkResponse) obj, "it");
                return unit;
            case 4:
                WhisperReactResponse whisperReactResponse = (WhisperReactResponse) obj;
                Intrinsics.checkNotNullParameter(whisperReactResponse, "it");
                // Carries the server's on flag and count back as a Pair, flag first.
                return new Pair(whisperReactResponse.isOn(), whisperReactResponse.getCountValue());
            case 5:
                WhisperOneResponse whisperOneResponse = (WhisperOneResponse) obj;
                Intrinsics.checkNotNullParameter(whisperOneResponse, "it");
                WhisperDto whisperValue = whisperOneResponse.getWhisper();
                // Null when the response holds no whisper or when the whisper fails to map.
                return whisperValue != null ? AppHelpers.toDomainRecord(whisperValue) : personFromDto;
            case 6:
                WhisperPageDto page2 = (WhisperPageDto) obj;
                Intrinsics.checkNotNullParameter(page2, "page");
                Iterable<WhisperDto> iterable3 = (Iterable) page2.component1();
                ArrayList arrayList3 = new ArrayList();
                for (WhisperDto whisperDto2 : iterable3) {
                    Whisper whisper2 = AppHelpers.toDomainRecord(whisperDto2);
                    if (whisper2 != null) {
                        arrayList3.add(whisper2);
                    }
                }
                // Unlike case 2, keeps the page's second component next to the mapped whispers in
                // a WhisperPage.
                return new WhisperPage(page2.component2(), arrayList3);
            case 7:
                WhisperContactsResponse whisperContactsResponse = (WhisperContactsResponse) obj;
                Intrinsics.checkNotNullParameter(whisperContactsResponse, "r");
                Iterable<WhisperContactDto> contactList = whisperContactsResponse.getContacts();
                ArrayList arrayList4 = new ArrayList();
                for (WhisperContactDto whisperContactDto : contactList) {
                    Intrinsics.checkNotNullParameter(whisperContactDto, "<this>");
                    Regex timestampPattern = IsoTimestamps.isoPattern;
                    // A contact whose latestAt fails to parse gets null here and is left out of
                    // the result.
                    Long latestAt = IsoTimestamps.parseTimestamp(whisperContactDto.getLatestAt());
                    if (latestAt != null) {
                        long latestAtMs = latestAt;
                        WhisperPerson modelDocument = AppHelpers.toModelDocument(whisperContactDto.getUser());
                        boolean unseen = whisperContactDto.isUnseen();
                        int countValue = whisperContactDto.getCount();
                        int count = 1;
                        // Counts below 1 are raised to 1: a count of 0 or -2 gives 1, while 4
                        // stays 4.
                        if (countValue >= 1) {
                            count = countValue;
                        }
                        personFromDto = new WhisperContact(modelDocument, unseen, latestAtMs, count);
                    }
                    if (personFromDto != null) {
                        arrayList4.add(personFromDto);
                    }
                    // Cleared so that a skipped contact on the next pass does not re-add the
                    // previous one.
                    personFromDto = null;
                }
                int mineCount = whisperContactsResponse.getMine().getCount();
                Regex minePattern = IsoTimestamps.isoPattern;
                // Unlike contacts, which are dropped, the own summary keeps a null timestamp when
                // latestAt fails to parse.
                WhisperMine mine = new WhisperMine(mineCount, IsoTimestamps.parseTimestamp(whisperContactsResponse.getMine().getLatestAt()));
                return new Pair(arrayList4, mine);
            case 8:
                WhisperViewersResponse whisperViewersResponse = (WhisperViewersResponse) obj;
                Intrinsics.checkNotNullParameter(whisperViewersResponse, "r");
                Iterable<WhisperViewerDto> viewersValue = whisperViewersResponse.getViewers();
                ArrayList arrayList5 = new ArrayList();
                for (WhisperViewerDto whisperViewerDto : viewersValue) {
                    Regex viewerPattern = IsoTimestamps.isoPattern;
                    // Same rule as contacts: a viewer with an unparseable viewedAt is dropped.
                    Long viewedAt = IsoTimestamps.parseTimestamp(whisperViewerDto.getViewedAt());
                    if (viewedAt != null) {
                        long viewedAtMs = viewedAt;
                        WhisperPerson modelDocument2 = AppHelpers.toModelDocument(whisperViewerDto.getUser());
                        personFromDto = new WhisperViewer(modelDocument2, viewedAtMs);
                    }
                    if (personFromDto != null) {
                        arrayList5.add(personFromDto);
                    }
                    personFromDto = null;
                }
                return arrayList5;
            case 9:
                // Scales by 0.04 and negates, and the float-to-int cast truncates toward zero. So
                // 500 gives -20, 30 gives -1 and 24 gives 0, since 0.96 truncates to 0. Case 10
                // does the same.
                return Integer.valueOf(-((int) (((float) ((Integer) obj).intValue()) * 0.04f)));
            case 10:
                return Integer.valueOf(-((int) (((float) ((Integer) obj).intValue()) * 0.04f)));
            case 11:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                // Pops the target destination itself as well; the default branch uses this body as
                // its popUpTo callback.
                popUpToBuilder.setInclusive(true);
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((ByteSlice) obj, "it");
                // Accepts a ByteSlice and does nothing with it.
                return unit;
            case 13:
                NavOptionsBuilder navigateBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder, "$this$navigate");
                // Single top avoids stacking a second copy of a destination that is already on
                // top. Cases 13 to 24, 26 and 27 do the same.
                navigateBuilder.setLaunchSingleTop(true);
                return unit;
            case 14:
                NavOptionsBuilder navigateBuilder2 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder2, "$this$navigate");
                navigateBuilder2.setLaunchSingleTop(true);
                return unit;
            case 15:
                NavOptionsBuilder navigateBuilder3 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder3, "$this$navigate");
                navigateBuilder3.setLaunchSingleTop(true);
                return unit;
            case 16:
                NavOptionsBuilder navigateBuilder4 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder4, "$this$navigate");
                navigateBuilder4.setLaunchSingleTop(true);
                return unit;
            case 17:
                NavOptionsBuilder navigateBuilder5 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder5, "$this$navigate");
                navigateBuilder5.setLaunchSingleTop(true);
                return unit;
            case 18:
                NavOptionsBuilder navigateBuilder6 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder6, "$this$navigate");
                navigateBuilder6.setLaunchSingleTop(true);
                return unit;
            case 19:
                NavOptionsBuilder navigateBuilder7 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder7, "$this$navigate");
                navigateBuilder7.setLaunchSingleTop(true);
                return unit;
            case 20:
                NavOptionsBuilder navigateBuilder8 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder8, "$this$navigate");
                navigateBuilder8.setLaunchSingleTop(true);
                return unit;
            case 21:
                NavOptionsBuilder navigateBuilder9 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder9, "$this$navigate");
                navigateBuilder9.setLaunchSingleTop(true);
                return unit;
            case 22:
                NavOptionsBuilder navigateBuilder10 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder10, "$this$navigate");
                navigateBuilder10.setLaunchSingleTop(true);
                return unit;
            case 23:
                NavOptionsBuilder navigateBuilder11 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder11, "$this$navigate");
                navigateBuilder11.setLaunchSingleTop(true);
                return unit;
            case 24:
                NavOptionsBuilder navigateBuilder12 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder12, "$this$navigate");
                navigateBuilder12.setLaunchSingleTop(true);
                return unit;
            case 25:
                NavOptionsBuilder navigateBuilder13 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder13, "$this$navigate");
                // Instead of setting single top, pops back to the "setup" route with the options
                // that NavBuilder(15) applies.
                navigateBuilder13.popUpTo("setup", new NavBuilder(15));
                return unit;
            case 26:
                NavOptionsBuilder navigateBuilder14 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder14, "$this$navigate");
                navigateBuilder14.setLaunchSingleTop(true);
                return unit;
            case 27:
                NavOptionsBuilder navigateBuilder15 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder15, "$this$navigate");
                navigateBuilder15.setLaunchSingleTop(true);
                return unit;
            case 28:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                // Declares the navigation argument as a string.
                navArgumentBuilder.setType(NavType.StringType);
                return unit;
            default:
                NavOptionsBuilder navigateBuilder16 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder16, "$this$navigate");
                // Pops to "contacts" inclusive through case 11, so that entry is removed too, then
                // launches single top.
                navigateBuilder16.popUpTo("contacts", new WhisperMapper(11));
                navigateBuilder16.setLaunchSingleTop(true);
                return unit;
        }
    }
}
