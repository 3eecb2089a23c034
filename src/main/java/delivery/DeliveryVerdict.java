/*
 * Immutable result of the verdict computation: which delivery issue applies and whether the banner
 * should show. Two verdicts are equal only when both fields match.
 */
package delivery;

public final class DeliveryVerdict {
    public final DeliveryIssue issue;
    public final boolean banner;

    public DeliveryVerdict(DeliveryIssue issue, boolean banner) {
        this.issue = issue;
        this.banner = banner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryVerdict)) {
            return false;
        }
        DeliveryVerdict other = (DeliveryVerdict) obj;
        if (this.issue != other.issue) {
            return false;
        }
        return this.banner == other.banner;
    }

    @Override
    public final int hashCode() {
        // Calls issue.hashCode(), so issue must not be null here. equals only compares references
        // and so does not have this requirement.
        int iHashCode = this.issue.hashCode() * 31;
        return Boolean.hashCode(this.banner) + iHashCode;
    }

    @Override
    public final String toString() {
        return "DeliveryVerdict(issue=" + this.issue + ", banner=" + this.banner + ")";
    }
}
