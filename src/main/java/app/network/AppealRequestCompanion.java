/*
 * Supplies the single shared AppealRequestSerializer instance to callers asking for a serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class AppealRequestCompanion {

    public final KSerializer serializer() {
        return AppealRequestSerializer.INSTANCE;
    }
}
