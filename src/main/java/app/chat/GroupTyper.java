/*
 * Immutable value holding a name, a voice flag and an expiry time untilMs in milliseconds. equals,
 * hashCode and toString all cover these three fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class GroupTyper {
    public final String name;
    public final boolean voice;
    public final long untilMs;

    public GroupTyper(long untilMs, String name, boolean voice) {
        this.name = name;
        this.voice = voice;
        this.untilMs = untilMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GroupTyper)) return false;
        GroupTyper other = (GroupTyper) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.voice != other.voice) return false;
        return this.untilMs == other.untilMs;
    }

    @Override
    public int hashCode() {
        // hashCode calls name.hashCode(), so it needs a non-null name, while equals compares names
        // through Intrinsics.areEqual.
        int res = this.name.hashCode();
        res = (res * 31) + Boolean.hashCode(this.voice);
        // Each earlier hash is multiplied by 31 before the next field is added, so the field order
        // affects the result.
        res = (res * 31) + Long.hashCode(this.untilMs);
        return res;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupTyper(name=");
        sb.append(this.name);
        sb.append(", voice=");
        sb.append(this.voice);
        sb.append(", untilMs=");
        sb.append(this.untilMs);
        sb.append(")");
        return sb.toString();
    }
}
