/*
 * Each instance serves as one lazy initializer: the id picked at construction decides which DTO
 * factory invoke calls, and invoke returns that factory's result unchanged. Nothing is stored
 * here, so every invoke calls the factory again. Several DTOs supply two serializers under
 * neighbouring ids, one per list or map field.
 */
package app.lambda;

import app.network.AppConfigResponse;
import app.network.ContactNamesResponse;
import app.network.EventsRequest;
import app.network.GroupDetailsResponse;
import app.network.GroupMessageDto;
import app.network.GroupMessagesResponse;
import app.network.HandleCheckDto;
import app.network.HydrateItemDto;
import app.network.HydrateManifestResponse;
import app.network.HydratePageResponse;
import app.network.InboxPullResponse;
import app.network.InboxResponse;
import app.network.LinkedDevicesDto;
import app.network.ListEditRequest;
import app.network.MediaDoneRequest;
import app.network.MessageDto;
import app.network.MutesResponse;
import app.network.PeoplePageDto;
import app.network.PrivacyStateDto;
import kotlin.jvm.functions.Function0;

/**
 * The lazy initializers of the network DTOs' child serializers, one class for all of them: each
 * id builds the serializer of one list or map element of one DTO, through that DTO's own static
 * factory. An id that no DTO uses throws.
 */
public final class SerializerLambda implements Function0 {
    /**
     * Final, so an instance always yields the serializer for the same DTO element; the ids in use
     * are not contiguous.
     */
    public final int id;

    public SerializerLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 2, 4, 6, 11 and 26 have no case and fall through to the default. For example, id 7
        // returns GroupDetailsResponse's members serializer and id 8 its online ids serializer:
        // two fields of the same DTO.
        switch (this.id) {
            case 1:
                return AppConfigResponse.serializer();
            case 3:
                return ContactNamesResponse.serializer();
            case 5:
                return EventsRequest.serializer();
            case 7:
                return GroupDetailsResponse.membersSerializer();
            case 8:
                return GroupDetailsResponse.onlineIdsSerializer();
            case 9:
                return GroupMessageDto.accessCreateSerializer();
            case 10:
                // Unlike the other cases, this one goes through GroupMessagesResponse's accessor
                // as it stands, not a method named after a field.
                return GroupMessagesResponse.access$_init_$_anonymous_();
            case 12:
                return HandleCheckDto.suggestionsSerializer();
            case 13:
                return HydrateItemDto.serializer();
            case 14:
                return HydrateManifestResponse.conversationsSerializer();
            case 15:
                return HydrateManifestResponse.groupsSerializer();
            case 16:
                return HydratePageResponse.itemsSerializer();
            case 17:
                return InboxPullResponse.envelopesSerializer();
            case 18:
                return InboxResponse.accessCreateSerializer();
            case 19:
                return InboxResponse.accessCreateRequestSerializer();
            case 20:
                return LinkedDevicesDto.devicesSerializer();
            case 21:
                return ListEditRequest.addSerializer();
            case 22:
                return ListEditRequest.removeSerializer();
            case 23:
                return MediaDoneRequest.serializer();
            case 24:
                return MessageDto.createSerializer();
            case 25:
                return MutesResponse.accessCreateSerializer();
            case 27:
                return PeoplePageDto.serializer();
            case 28:
                return PrivacyStateDto.settingsSerializer();
            case 29:
                return PrivacyStateDto.countsSerializer();
            // An id without a case fails here with its number in the message, for example "no
            // serializer for id 2", instead of yielding null.
            default:
                throw new IllegalStateException("no serializer for id " + this.id);
        }
    }
}
