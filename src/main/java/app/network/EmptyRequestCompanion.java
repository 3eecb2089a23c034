/*
 * Returns the shared serializer instance for empty requests.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class EmptyRequestCompanion {
    public final KSerializer serializer() {
        return EmptyRequestSerializer.INSTANCE;
    }
}
