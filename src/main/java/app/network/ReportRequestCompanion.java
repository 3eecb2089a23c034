/*
 * Supplies the single ReportRequestSerializer instance whenever a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ReportRequestCompanion {

    public final KSerializer serializer() {
        return ReportRequestSerializer.INSTANCE;
    }
}
