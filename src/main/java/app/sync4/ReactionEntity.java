/*
 * Pairs a legacyId with a map string as an immutable value whose equality, hash and text form use
 * exactly those two fields. The constructor rejects null for either field.
 */
package app.sync4;

import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionEntity {
    public final String legacyId;
    public final String map;

    public ReactionEntity(String legacyId, String map) {
        Intrinsics.checkNotNullParameter(legacyId, "legacyId");
        Intrinsics.checkNotNullParameter(map, "map");
        this.legacyId = legacyId;
        this.map = map;
    }

    public final String getLegacyId() {
        return this.legacyId;
    }

    public final String getMap() {
        return this.map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionEntity)) {
            return false;
        }
        ReactionEntity reactionEntity = (ReactionEntity) obj;
        return Intrinsics.areEqual(this.legacyId, reactionEntity.legacyId) && Intrinsics.areEqual(this.map, reactionEntity.map);
    }

    @Override
    public int hashCode() {
        // No null guard is needed here because the constructor rejects null for both fields.
        return (this.legacyId.hashCode() * 31) + this.map.hashCode();
    }

    @Override
    public String toString() {
        // Yields ReactionEntity(legacyId=..., map=...).
        return StringTemplate.concat("ReactionEntity(legacyId=", this.legacyId, ", map=", this.map, ")");
    }
}
