package app.dispatch3

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/** The text at key: "" when it is absent, null, an object or an array. */
fun JsonObject.string(key: String): String =
    (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content ?: ""

/** The object at key, or null. */
fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject

/** The whole number at key (a number or a numeric text), else 0. */
fun JsonObject.long(key: String): Long {
    val value = this[key] as? JsonPrimitive ?: return 0L
    if (value is JsonNull) return 0L
    return value.longOrNull ?: value.content.toLongOrNull() ?: 0L
}

/** The boolean at key, else default. */
fun JsonObject.bool(key: String, default: Boolean): Boolean =
    (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.booleanOrNull ?: default

/** An object of these fields: texts, numbers, booleans and elements as they are, null as JSON null. */
fun jsonOf(vararg fields: Pair<String, Any?>): JsonObject =
    JsonObject(
        fields.associate { (key, value) ->
            key to when (value) {
                null -> JsonNull
                is JsonElement -> value
                is String -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                else -> JsonPrimitive(value.toString())
            }
        },
    )
