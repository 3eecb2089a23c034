/*
 * Converts LinkPayload values to byte frames and back. encodePayload builds each JSON frame by
 * hand with a fixed key order, quotes strings through canonicalJson, serializes counts, rows and
 * media heads with the shared json instance, then prefixes the frame byte. parsePayload reverses
 * this, checking every field and returning null on any mismatch. decodeRows, getStringField and
 * getNonNegativeLong are the field readers that parsing uses. chunkRanges splits a media size into
 * heads whose offsets and lengths pass parsePayload's media range check.
 */
package link;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import app.whisper2.OutboxQuery;

/**
 * Encodes and decodes link frames. The first byte tells the frame type: 1 is a JSON text frame,
 * 2 is a media frame (two-byte head length, JSON head, then the raw bytes).
 */
public final class LinkCodec {
   /**
    * Shared Json instance derived from Json.Default with OutboxQuery(2) as its configuration
    * block. Every encode and decode here goes through it, so both directions use the same
    * settings.
    */
   public static final Json json = JsonKt.Json(Json.Default, new OutboxQuery(2));
   /**
    * Matches exactly 26 characters drawn from digits and uppercase A to Z.
    */
   public static final Regex uuidPattern = new Regex("^[0-9A-Z]{26}$");
   /**
    * Allows 1 to 80 letters, digits, underscores or hyphens. Media keys and skip keys must match
    * it, so a key with a dot, or one of 81 characters, is refused.
    */
   public static final Regex namePattern = new Regex("^[0-9A-Za-z_-]{1,80}$");
   /**
    * Allows 1 to 8 lowercase letters or digits: "jpg" passes, "JPG" and "" fail.
    */
   public static final Regex extensionPattern = new Regex("^[0-9a-z]{1,8}$");
   /**
    * The only kind values a media head may carry.
    */
   public static final Set mediaKinds = ArraysKt.toSet(new String[]{"image", "video", "file", "voice", "sticker", "poster"});

   /**
    * Returns Counts only when value is an object and all seven keys hold non-negative integers.
    * One missing, negative or non-numeric key gives null, e.g. mediaBytes -5. Other keys are
    * ignored.
    */
   public static Counts parseCounts(JsonElement value) {
      JsonObject object;
      if (value instanceof JsonObject) {
         object = (JsonObject) value;
      } else {
         object = null;
      }

      if (object != null) {
         Long convs = getNonNegativeLong(object, "convs");
         if (convs != null) {
            long convsValue = convs;
            Long messages = getNonNegativeLong(object, "messages");
            if (messages != null) {
               long messagesValue = messages;
               Long tombstones = getNonNegativeLong(object, "tombstones");
               if (tombstones != null) {
                  long tombstonesValue = tombstones;
                  Long marks = getNonNegativeLong(object, "marks");
                  if (marks != null) {
                     long marksValue = marks;
                     Long gaps = getNonNegativeLong(object, "gaps");
                     if (gaps != null) {
                        long gapsValue = gaps;
                        Long media = getNonNegativeLong(object, "media");
                        if (media != null) {
                           long mediaValue = media;
                           Long mediaBytes = getNonNegativeLong(object, "mediaBytes");
                           if (mediaBytes != null) {
                              long mediaBytesValue = mediaBytes;
                              return new Counts(convsValue, messagesValue, tombstonesValue, marksValue, gapsValue,
                                      mediaValue, mediaBytesValue);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return null;
   }

   /**
    * Returns the key's long when the value is a primitive whose content parses as a long of 0 or
    * more. Absent keys, objects, arrays, fractions and negatives give null.
    */
   public static final Long getNonNegativeLong(JsonObject object, String key) {
      Object value = object.get(key);
      JsonPrimitive primitive;
      if (value instanceof JsonPrimitive) {
         primitive = (JsonPrimitive) value;
      } else {
         primitive = null;
      }

      if (primitive != null) {
         Long number = JsonElementKt.getLongOrNull(primitive);
         if (number != null && number.longValue() >= 0L) {
            return number;
         }
      }

      return null;
   }

   /**
    * Dispatches on the first byte: 2 for media, 1 for JSON; any other byte or an empty array gives
    * null. Failed checks also give null. Malformed JSON, a non-object top level or a missing rows
    * array throw from the parser or decodeRows instead.
    */
   public static LinkPayload parsePayload(byte[] bytes) {
      if (bytes.length != 0) {
         byte magic = bytes[0];
         if (magic == 2) {
            if (bytes.length >= 3) {
               // Head length is big-endian in bytes 1 and 2, so it ranges from 0 to 65535: bytes
               // 0x01 0x2C give 300, and the body starts at 303.
               int headLength = (bytes[1] & 0xff) << 8 | bytes[2] & 0xff;
               int bodyStart = headLength + 3;
               // This bound also keeps the head read below inside the array; equality means an
               // empty body.
               if (bodyStart <= bytes.length) {
                  MediaHead head = json.decodeFromString(MediaHead.Companion.serializer(), new String(bytes, 3, headLength, Charsets.UTF_8));
                  // The key, kind, a mime length of at most 96 and the extension are checked
                  // before the body is copied.
                  if (namePattern.matches(head.getKey()) && mediaKinds.contains(head.getKind()) && head.getMime().length() <= 96 && extensionPattern.matches(head.getExt())) {
                     byte[] body = ArraysKt.copyOfRange(bytes, bodyStart, bytes.length);
                     // The body must be exactly len bytes and must sit inside the full size: off
                     // 1961984 with len 38016 and size 2000000 ends at 2000000 and passes.
                     if (body.length == head.getLen() && head.getOff() >= 0L && head.getOff() + head.getLen() <= head.getSize()) {
                        return new Media(head, body);
                     }
                  }
               }
            }
         } else if (magic == 1) {
            // Everything after the type byte is one UTF-8 JSON value; getJsonObject throws when it
            // is not an object.
            JsonElement element = json.parseToJsonElement(new String(bytes, 1, bytes.length - 1, Charsets.UTF_8));
            JsonObject object = JsonElementKt.getJsonObject(element);
            // t must be a JSON string; a numeric or absent t gives null.
            String type = getStringField(object, "t");
            if (type != null) {
               switch (type) {
                  case "end": {
                     // An end frame whose counts fail parseCounts yields null.
                     Counts counts = parseCounts((JsonElement) object.get("counts"));
                     if (counts == null) {
                        break;
                     }
                     return new LinkEnd(counts);
                  }
                  case "gaps": {
                     // Each rows case passes its own OutboxQuery check. Rows it refuses are left
                     // out, and the frame still parses.
                     ArrayList rows = decodeRows(object, GapRow.Companion.serializer(), new OutboxQuery(6));
                     return new Gaps(rows);
                  }
                  case "msgs": {
                     ArrayList rows = decodeRows(object, MsgRow.Companion.serializer(), new OutboxQuery(4));
                     return new Msgs(rows);
                  }
                  case "skip": {
                     String key = getStringField(object, "key");
                     if (key != null) {
                        // A skip key outside namePattern is treated like a missing key, giving
                        // null.
                        if (!namePattern.matches(key)) {
                           key = null;
                        }
                        if (key == null) {
                           break;
                        }
                        return new Skip(key);
                     }
                     break;
                  }
                  case "convs": {
                     ArrayList rows = decodeRows(object, ConvRow.Companion.serializer(), new OutboxQuery(3));
                     return new Convs(rows);
                  }
                  case "marks": {
                     ArrayList rows = decodeRows(object, MarkRow.Companion.serializer(), new OutboxQuery(5));
                     return new Marks(rows);
                  }
                  case "manifest": {
                     Counts counts = parseCounts((JsonElement) object.get("counts"));
                     if (counts == null) {
                        break;
                     }
                     // A manifest needs valid counts, an integer v, from, app, account, createdAt
                     // and an integer total; any gap gives null.
                     Object versionElement = object.get("v");
                     JsonPrimitive versionPrimitive;
                     if (versionElement instanceof JsonPrimitive) {
                        versionPrimitive = (JsonPrimitive) versionElement;
                     } else {
                        versionPrimitive = null;
                     }
                     if (versionPrimitive != null) {
                        Long version = JsonElementKt.getLongOrNull(versionPrimitive);
                        if (version != null) {
                           // The long is cast to int, keeping its low 32 bits: 4294967297 becomes
                           // 1.
                           int versionValue = (int) version.longValue();
                           String from = getStringField(object, "from");
                           if (from != null) {
                              // Only the strings web and android are accepted for from.
                              if (!from.equals("web") && !from.equals("android")) {
                                 from = null;
                              }
                              if (from == null) {
                                 break;
                              }
                              String app = getStringField(object, "app");
                              if (app == null) {
                                 break;
                              }
                              String account = getStringField(object, "account");
                              if (account == null) {
                                 break;
                              }
                              String createdAt = getStringField(object, "createdAt");
                              if (createdAt == null) {
                                 break;
                              }
                              Object totalElement = object.get("total");
                              JsonPrimitive totalPrimitive;
                              if (totalElement instanceof JsonPrimitive) {
                                 totalPrimitive = (JsonPrimitive) totalElement;
                              } else {
                                 totalPrimitive = null;
                              }
                              if (totalPrimitive != null) {
                                 Long total = JsonElementKt.getLongOrNull(totalPrimitive);
                                 if (total != null) {
                                    // total is narrowed to int in the same way as v.
                                    int totalValue = (int) total.longValue();
                                    return new Manifest(versionValue, from, app, account, createdAt, counts, totalValue);
                                 }
                              }
                           }
                        }
                     }
                     break;
                  }
                  default:
                     break;
               }
            }
         }
      }

      return null;
   }

   /**
    * Writes each payload under the t value that parsePayload dispatches on. A LinkPayload of any
    * other class throws NoWhenBranchMatchedException.
    */
   public static byte[] encodePayload(LinkPayload payload) {
      if (payload instanceof Manifest) {
         Manifest manifest = (Manifest) payload;
         int version = manifest.v;
         // Strings are quoted and escaped by canonicalJson, so text with quotes or backslashes
         // still gives valid JSON.
         String from = canonicalJson(manifest.from);
         String app = canonicalJson(manifest.app);
         String account = canonicalJson(manifest.account);
         String createdAt = canonicalJson(manifest.createdAt);
         // Counts are serialized with Counts' own serializer under the key counts, which
         // parsePayload reads back through parseCounts.
         String counts = json.encodeToString(Counts.Companion.serializer(), manifest.counts);
         int total = manifest.total;
         StringBuilder builder = new StringBuilder("{\"t\":\"manifest\",\"v\":");
         builder.append(version);
         builder.append(",\"from\":");
         builder.append(from);
         builder.append(",\"app\":");
         builder.append(app).append(",\"account\":").append(account).append(",\"createdAt\":");
         builder.append(createdAt).append(",\"counts\":").append(counts).append(",\"total\":");
         return encodeJsonFrame(builder.append(total).append("}").toString());
      } else if (payload instanceof Convs) {
         ArrayList rows = ((Convs) payload).rows;
         ArrayList<String> encoded = new ArrayList<>(rows.size());
         // Each row is serialized on its own, and the texts are joined by encodeRowsFrame.
         for (Object row : rows) {
            encoded.add(json.encodeToString(ConvRow.Companion.serializer(), (ConvRow) row));
         }
         return encodeRowsFrame("convs", encoded);
      } else if (payload instanceof Msgs) {
         ArrayList rows = ((Msgs) payload).rows;
         ArrayList<String> encoded = new ArrayList<>(rows.size());
         for (Object row : rows) {
            encoded.add(json.encodeToString(MsgRow.Companion.serializer(), (MsgRow) row));
         }
         return encodeRowsFrame("msgs", encoded);
      } else if (payload instanceof Marks) {
         ArrayList rows = ((Marks) payload).rows;
         ArrayList<String> encoded = new ArrayList<>(rows.size());
         for (Object row : rows) {
            encoded.add(json.encodeToString(MarkRow.Companion.serializer(), (MarkRow) row));
         }
         return encodeRowsFrame("marks", encoded);
      } else if (payload instanceof Gaps) {
         ArrayList rows = ((Gaps) payload).rows;
         ArrayList<String> encoded = new ArrayList<>(rows.size());
         for (Object row : rows) {
            encoded.add(json.encodeToString(GapRow.Companion.serializer(), (GapRow) row));
         }
         return encodeRowsFrame("gaps", encoded);
      } else if (payload instanceof Skip) {
         return encodeJsonFrame("{\"t\":\"skip\",\"key\":" + canonicalJson(((Skip) payload).key) + "}");
      } else if (payload instanceof LinkEnd) {
         return encodeJsonFrame("{\"t\":\"end\",\"counts\":" + json.encodeToString(Counts.Companion.serializer(), ((LinkEnd) payload).counts) + "}");
      } else if (!(payload instanceof Media)) {
         throw new NoWhenBranchMatchedException();
      }

      Media media = (Media) payload;
      byte[] body = media.bytes;
      byte[] head = json.encodeToString(MediaHead.Companion.serializer(), media.source).getBytes(Charsets.UTF_8);
      // The head length must fit the two bytes after the type byte; a larger head throws instead
      // of being cut.
      if (head.length > 65535) {
         throw new IllegalArgumentException("link: media head too long");
      }

      // Layout: type byte, two length bytes, head, body. A 300-byte head and a 5-byte body give
      // 308 bytes, with bytes 1 and 2 set to 0x01 and 0x2C.
      byte[] frame = new byte[head.length + 3 + body.length];
      frame[0] = 2;
      frame[1] = (byte) (head.length >> 8);
      frame[2] = (byte) (head.length & 255);
      ArraysKt.copyInto(head, frame, 3, 0, head.length);
      ArraysKt.copyInto(body, frame, head.length + 3, 0, body.length);
      return frame;
   }

   public static Json getJson() {
      return json;
   }

   /**
    * Prefixes the UTF-8 text with type byte 1: "{}" becomes the three bytes 1, '{', '}'.
    */
   public static byte[] encodeJsonFrame(String text) {
      byte[] bytes = text.getBytes(Charsets.UTF_8);
      byte[] frame = new byte[bytes.length + 1];
      frame[0] = 1;
      ArraysKt.copyInto(bytes, frame, 1, 0, bytes.length);
      return frame;
   }

   /**
    * Encodes value as a JSON string literal with quotes and escapes: a"b becomes "a\"b".
    */
   public static String canonicalJson(String value) {
      return json.encodeToString(JsonPrimitive.Companion.serializer(), JsonElementKt.JsonPrimitive(value));
   }

   /**
    * Reads the rows array in order. A missing or non-array rows throws IllegalArgumentException,
    * which reaches the caller of parsePayload.
    */
   public static ArrayList decodeRows(JsonObject object, KSerializer deserializer, Function1 isValid) {
      Object value = object.get("rows");
      JsonArray array;
      if (value instanceof JsonArray) {
         array = (JsonArray) value;
      } else {
         array = null;
      }

      if (array == null) {
         throw new IllegalArgumentException("rows");
      }

      ArrayList list = new ArrayList<>();
      for (JsonElement element : array) {
         Object row;
         try {
            row = json.decodeFromJsonElement(deserializer, element);
         } catch (Throwable e) {
            row = null;
         }

         // rows that fail to decode or validate are dropped
         if (row != null && (Boolean) isValid.invoke(row)) {
            list.add(row);
         }
      }

      return list;
   }

   /**
    * kind is inserted unquoted, so callers pass fixed names. Rows are joined with commas and no
    * limit: two rows A and B give {"t":"msgs","rows":[A,B]}, and no rows give an empty array.
    */
   public static byte[] encodeRowsFrame(String kind, List rows) {
      return encodeJsonFrame("{\"t\":\"" + kind + "\",\"rows\":[" + CollectionsKt.joinToString(rows, ",", "", "", -1, "...", null) + "]}");
   }

   /**
    * Offsets step by 980992, and the last chunk takes the remainder: total 2000000 gives offsets
    * 0, 980992 and 1961984 with lengths 980992, 980992 and 38016. A total of 0 or less gives an
    * empty list. Every head carries total as its size.
    */
   public static ArrayList chunkRanges(String sourceId, String kind, String sourceEventAt, String sourceMime, long total) {
      Intrinsics.checkNotNullParameter(kind, "kind");
      ArrayList list = new ArrayList<>();
      // split the media into chunks of at most 980992 bytes
      for (long offset = 0L; offset < total; offset += 980992) {
         list.add(new MediaHead(sourceId, kind, sourceEventAt, sourceMime, offset, (int) Math.min(980992L, total - offset), total));
      }

      return list;
   }

   /**
    * Returns content only for string primitives; a number, boolean, null, object or absent key
    * gives null.
    */
   public static String getStringField(JsonObject object, String key) {
      Object value = object.get(key);
      JsonPrimitive primitive;
      if (value instanceof JsonPrimitive) {
         primitive = (JsonPrimitive) value;
      } else {
         primitive = null;
      }

      if (primitive != null && primitive.isString()) {
         return JsonElementKt.getContentOrNull(primitive);
      }

      return null;
   }
}
