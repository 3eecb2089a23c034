/*
 * Holds the state of a draft being created: name, description, avatar, a busy flag and an error
 * text, compared and hashed by value. copy$default builds a modified copy, taking each field
 * either from its arguments or from the existing draft according to a bitmask. It is the only path
 * here that checks name and description for null.
 */
package app.ui2;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class CreateDraft {
    public final String avatar;
    public final boolean busy;
    public final String description;
    public final String error;
    public final String name;

    public CreateDraft(String name, String description, String avatar, boolean busy, String error) {
        this.name = name;
        this.description = description;
        this.avatar = avatar;
        this.busy = busy;
        this.error = error;
    }

    /**
     * Each set mask bit keeps the old value instead of the argument: 1 name, 2 description, 4
     * avatar, 8 busy, 16 error. For example, mask 29 (1+4+8+16) keeps everything but description,
     * so only the passed description changes.
     */
    public static CreateDraft copy$default(CreateDraft createDraft, String name, String description, String avatar, boolean busy, String error, int mask) {
        boolean newBusy;
        if ((mask & 1) != 0) {
            name = createDraft.name;
        }
        if ((mask & 2) != 0) {
            description = createDraft.description;
        }
        String newAvatar = avatar;
        if ((mask & 4) != 0) {
            newAvatar = createDraft.avatar;
        }
        if ((mask & 8) != 0) {
            newBusy = createDraft.busy;
        } else {
            newBusy = busy;
        }
        if ((mask & 16) != 0) {
            error = createDraft.error;
        }
        // Calling getClass on the receiver throws NullPointerException for a null draft, even when
        // mask 0 reads none of its fields.
        createDraft.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        return new CreateDraft(name, description, newAvatar, newBusy, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateDraft)) {
            return false;
        }
        CreateDraft createDraft = (CreateDraft) obj;
        if (!Intrinsics.areEqual(this.name, createDraft.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, createDraft.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, createDraft.avatar)) {
            return false;
        }
        if (this.busy != createDraft.busy) {
            return false;
        }
        if (Intrinsics.areEqual(this.error, createDraft.error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = Bits.hashString(this.description, this.name.hashCode() * 31, 31);
        int i = 0;
        String str = this.avatar;
        // busy is folded in through Bits.hashBool after the avatar term, where a null avatar
        // counts as 0. error is added last without a multiply.
        int f = Bits.hashBool((h + (str == null ? 0 : str.hashCode())) * 31, 31, this.busy);
        String str2 = this.error;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return f + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = Bits.builderOf("CreateDraft(name=", this.name, ", description=", this.description, ", avatar=");
        sb.append(this.avatar);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", error=");
        return Bits.finish(sb, this.error, ")");
    }
}
