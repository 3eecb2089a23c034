/*
 * Holds the four tabs of a chat's gallery: media grouped into MonthGroup entries, file messages,
 * extracted links and voice notes. GalleryBuilder.build fills all four lists in one call, and
 * EMPTY stands for a gallery with nothing in it. Equality, hashing and toString cover all four
 * lists, so two models built from the same messages compare equal.
 */
package app.chat.gallery;

import app.dispatch.Bits;
import app.story.Message;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ChatGalleryModel {
    /**
     * Shared empty model; all four fields point to the same Kotlin EmptyList instance.
     */
    public static final ChatGalleryModel EMPTY;
    public final List<MonthGroup> media;
    public final List<Message> files;
    public final List<GalleryLink> links;
    public final List<Message> voices;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        EMPTY = new ChatGalleryModel(empty, empty, empty, empty);
    }

    /**
     * Keeps references to the given lists; nothing is copied here, so the caller must not change
     * them afterwards.
     */
    public ChatGalleryModel(List media, List files, List links, List voices) {
        this.media = media;
        this.files = files;
        this.links = links;
        this.voices = voices;
    }

    /** The media tab's month groups, as the gallery screen reads them. */
    public final List<MonthGroup> getMediaGroups() {
        return this.media;
    }

    /** The voice-notes tab, as the gallery screen reads it. */
    public final List<Message> getVoiceNotes() {
        return this.voices;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatGalleryModel)) {
            return false;
        }
        ChatGalleryModel other = (ChatGalleryModel) object;
        if (!Intrinsics.areEqual(this.media, other.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, other.files)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, other.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voices, other.voices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from media's hash times 31; files and links are folded in through
        // Bits.hashCombine with the running value and 31, and the voices hash is added last.
        int hash = this.media.hashCode() * 31;
        int withFiles = Bits.hashCombine(this.files, hash, 31);
        int withLinks = Bits.hashCombine(this.links, withFiles, 31);
        return this.voices.hashCode() + withLinks;
    }

    @Override
    public final String toString() {
        return "ChatGalleryModel(media=" + this.media + ", files=" + this.files + ", links=" + this.links + ", voices=" + this.voices + ")";
    }
}
