package app.sync4;

import text.StringTemplate;

/**
 * Both fields are dereferenced in hashCode and together form the whole identity. Two entities with
 * the same legacyId but a different map are unequal.
 */
public final class ReactionEntity {
    public final String legacyId;
    public final String map;

    public ReactionEntity(String legacyId, String map) {
        rh.k_2.g(legacyId, "legacyId");
        rh.k_2.g(map, "map");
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
        return rh.k_2.c(this.legacyId, reactionEntity.legacyId) && rh.k_2.c(this.map, reactionEntity.map);
    }

    @Override
    public int hashCode() {
        return (this.legacyId.hashCode() * 31) + this.map.hashCode();
    }

    @Override
    public String toString() {
        return StringTemplate.concat("ReactionEntity(legacyId=", this.legacyId, ", map=", this.map, ")");
    }
}
