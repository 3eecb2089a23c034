/*
 * Returns the one shared AppealBodySerializer instance each time a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class AppealBodyCompanion {
    public final KSerializer serializer() {
        return AppealBodySerializer.INSTANCE;
    }
}
