/*
 * Streams values as JSON through Android's JsonWriter while serving as the Firebase encoder
 * context passed to registered encoders. encodeValue chooses a representation by testing, in
 * order, null, Number, arrays, collections, string-keyed maps, a per-class ObjectEncoder, a
 * per-class ValueEncoder, then enums or the fallback encoder. Object encoders call back into the
 * field methods, which write a name before each value. Nested values recurse into encodeValue.
 * skipNulls decides whether null fields are dropped or written as null.
 */
package json.encoder;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonEncoder implements com.google.firebase.encoders.ObjectEncoderContext, ValueEncoderContext {
    /**
     * Object encoders keyed by exact runtime class; their output is wrapped in braces.
     */
    public final Map encoders;
    /**
     * Used for any non-enum object with no registered encoder, and its output is also wrapped in
     * braces.
     */
    public final com.google.firebase.encoders.ObjectEncoder fallbackEncoder;
    /**
     * When true, a null field is omitted entirely, name included.
     */
    public final boolean skipNulls;
    /**
     * Value encoders keyed by exact class; they write a bare value with no surrounding object.
     */
    public final Map typeEncoders;
    public final JsonWriter writer;
    public final boolean active = true;

    public JsonEncoder(BufferedWriter bufferedWriter, HashMap hashMap, HashMap hashMap2, MapEntryEncoder mapEntryEncoder, boolean skipNulls) {
        this.writer = new JsonWriter(bufferedWriter);
        this.encoders = hashMap;
        this.typeEncoders = hashMap2;
        this.fallbackEncoder = mapEntryEncoder;
        this.skipNulls = skipNulls;
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public final com.google.firebase.encoders.ObjectEncoderContext a(com.google.firebase.encoders.FieldDescriptor descriptor, int i) throws IOException {
        String str = descriptor.a;
        checkActive();
        this.writer.name(str);
        checkActive();
        this.writer.value(i);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ObjectEncoderContext b(com.google.firebase.encoders.FieldDescriptor descriptor, long j) throws IOException {
        String str = descriptor.a;
        checkActive();
        this.writer.name(str);
        checkActive();
        this.writer.value(j);
        return this;
    }

    @Override
    public final ValueEncoderContext c(String str) throws IOException {
        checkActive();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext d(boolean z) throws IOException {
        checkActive();
        this.writer.value(z);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ObjectEncoderContext e(com.google.firebase.encoders.FieldDescriptor descriptor, Object obj) throws IOException {
        encodeField(obj, descriptor.a);
        return this;
    }

    public final JsonEncoder encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        // Numbers are handled before any registry lookup, so a Number subclass never reaches a
        // registered encoder.
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        Class<?> cls = obj.getClass();
        if (cls.isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkActive();
                // A byte array becomes a single Base64 string; flag 2 is Base64.NO_WRAP, so no
                // line breaks are inserted.
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    jsonWriter.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkActive();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    jsonWriter.value(z);
                }
            } else if (obj instanceof Number[]) {
                // Boxed elements recurse one at a time, so a null inside a Number[] or Object[] is
                // written as JSON null.
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else {
                for (Object element : (Object[]) obj) {
                    encodeValue(element);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            Collection<Object> collection = (Collection) obj;
            jsonWriter.beginArray();
            for (Object item : collection) {
                // Collections become JSON arrays in iteration order, each item encoded
                // recursively.
                encodeValue(item);
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            // Only String keys are accepted. Any other key type fails with com.google.firebase.encoders.EncodingException wrapping the
            // ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    String str = (String) key;
                    encodeField(entry.getValue(), str);
                } catch (ClassCastException e) {
                    throw new com.google.firebase.encoders.EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // The lookup uses the exact class, so a subclass of a registered type is not matched and
        // falls through to the checks below.
        com.google.firebase.encoders.Encoder objectEncoder = (com.google.firebase.encoders.ObjectEncoder) this.encoders.get(cls);
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.a(obj, this);
            jsonWriter.endObject();
            return this;
        }
        Class<?> cls2 = obj.getClass();
        ValueEncoder valueEncoder = (ValueEncoder) this.typeEncoders.get(cls2);
        if (valueEncoder != null) {
            valueEncoder.a(obj, this);
            return this;
        }
        if (!(obj instanceof Enum)) {
            // Objects that match nothing else go to the fallback encoder inside an object.
            jsonWriter.beginObject();
            this.fallbackEncoder.a(obj, this);
            jsonWriter.endObject();
            return this;
        }
        // An enum with no registered encoder is written as its constant name; e.g. a constant RED
        // becomes "RED".
        String name = ((Enum) obj).name();
        checkActive();
        jsonWriter.value(name);
        return this;
    }

    /**
     * With skipNulls, a null value writes nothing, so {a:1, b:null} becomes {"a":1}; without it,
     * the name is followed by JSON null.
     */
    public final JsonEncoder encodeField(Object obj, String str) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (this.skipNulls) {
            if (obj == null) {
                return this;
            }
            checkActive();
            jsonWriter.name(str);
            encodeValue(obj);
            return this;
        }
        checkActive();
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        encodeValue(obj);
        return this;
    }
}
