/*
 * Immutable value holding one candidate's id, display name, handle and optional avatar, selection
 * flag and verified text, with field-by-field equality, hashing and a readable dump. The
 * constructor rejects a null id, name or handle, which is what lets hashCode call hashCode on
 * those three directly while avatar and verified are hashed null-safely.
 */
package app.sync5;

import kotlin.jvm.internal.Intrinsics;

public final class Candidate {
    public final String candidateId;

    public final String displayName;

    public final String handle;

    public final String avatar;

    public final boolean selected;

    public final String verified;

    /**
     * avatar and verified are not checked and may be null; checkNotNullParameter throws on null
     * for the other three and names the parameter.
     */
    public Candidate(String id, String name, String handle, String avatar, boolean selected, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");

        this.candidateId = id;
        this.displayName = name;
        this.handle = handle;
        this.avatar = avatar;
        this.selected = selected;
        this.verified = verified;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Candidate)) return false;

        Candidate other = (Candidate) o;

        if (!Intrinsics.areEqual(candidateId, other.candidateId)) return false;
        if (!Intrinsics.areEqual(displayName, other.displayName)) return false;
        if (!Intrinsics.areEqual(handle, other.handle)) return false;
        // Intrinsics.areEqual is null-safe, so two null avatars, or two null verified values,
        // count as equal.
        if (!Intrinsics.areEqual(avatar, other.avatar)) return false;
        if (selected != other.selected) return false;
        if (!Intrinsics.areEqual(verified, other.verified)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hash = candidateId.hashCode();
        hash = hash * 31 + displayName.hashCode();
        hash = hash * 31 + handle.hashCode();
        hash = hash * 31 + (avatar != null ? avatar.hashCode() : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two candidates differing
        // only in selected get different hashes.
        hash = hash * 31 + Boolean.hashCode(selected);
        hash = hash * 31 + (verified != null ? verified.hashCode() : 0);

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("Candidate(id=");
        sb.append(candidateId);
        sb.append(", name=");
        sb.append(displayName);
        sb.append(", handle=");
        sb.append(handle);
        sb.append(", avatar=");
        sb.append(avatar);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(", verified=");
        sb.append(verified);
        sb.append(")");

        return sb.toString();
    }
}
