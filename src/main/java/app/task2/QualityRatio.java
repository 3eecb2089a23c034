/*
 * Immutable value pairing a non-null quality with an int aspect ratio, with equality, hashing and
 * text built from both fields.
 */
package app.task2;

import app.chat2.ErrorFormatter;

public final class QualityRatio {
    public final AudienceState quality;
    public final int aspectRatio;

    /**
     * A null quality throws at construction, so equals and hashCode can call its methods without a
     * null check.
     */
    public QualityRatio(AudienceState quality, int aspectRatio) {
        if (quality != null) {
            this.quality = quality;
            this.aspectRatio = aspectRatio;
            return;
        }
        throw new NullPointerException("Null quality");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof QualityRatio) {
            QualityRatio qualityRatio = (QualityRatio) obj;
            if (this.quality.equals(qualityRatio.quality) && this.aspectRatio == qualityRatio.aspectRatio) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the quality hash with the multiplier 1000003 and XORs in the ratio, so equal pairs
        // always hash alike.
        return ((this.quality.hashCode() ^ 1000003) * 1000003) ^ this.aspectRatio;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QualityRatio{quality=");
        sb.append(this.quality);
        sb.append(", aspectRatio=");
        return ErrorFormatter.appendTail(sb, this.aspectRatio, "}");
    }
}
