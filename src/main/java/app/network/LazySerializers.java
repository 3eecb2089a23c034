/*
 * Holds one shared Json instance derived from Json.Default and customized by IconPainter(0).
 */
package app.network;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class LazySerializers {
    public static final Json serializers = JsonKt.Json(Json.Default, new IconPainter(0));
}
