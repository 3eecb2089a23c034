/*
 * Immutable record of a link hit in text: a start and end range, the href, its host and a userInfo
 * flag. All five fields take part in equality. The text form lists them in the same order,
 * finishing with the boolean.
 */
package app.richtext;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringTemplate;

public final class LinkHit {
    public final int start;
    public final int end;
    public final String href;
    public final String host;
    public final boolean userInfo;

    public LinkHit(int start, int end, String href, String host, boolean userInfo) {
        this.start = start;
        this.end = end;
        this.href = href;
        this.host = host;
        this.userInfo = userInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkHit)) {
            return false;
        }
        LinkHit linkHit = (LinkHit) other;
        return this.start == linkHit.start && this.end == linkHit.end && Intrinsics.areEqual(this.href, linkHit.href) && Intrinsics.areEqual(this.host, linkHit.host) && this.userInfo == linkHit.userInfo;
    }

    public final int hashCode() {
        // The hash chain runs start, end, href, host, then userInfo, each step through Bits with
        // multiplier 31. Since equals compares the same five fields in the same way, equal hits
        // always hash equally.
        return Boolean.hashCode(this.userInfo) + Bits.hashString(this.host, Bits.hashString(this.href, Bits.hashInt(this.end, Integer.hashCode(this.start) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = Bits.startBuilder("LinkHit(start=", this.start, ", end=", this.end, ", href=");
        Bits.appendParts(builder, this.href, ", host=", this.host, ", userInfo=");
        return StringTemplate.finish(builder, this.userInfo, ")");
    }
}
