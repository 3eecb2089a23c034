/*
 * Writes objects in protobuf wire format to the stream in a. Each field's tag comes from its e_2
 * annotation through g. d dispatches on the value's type: strings and byte arrays are
 * length-delimited, doubles and floats fixed-width little-endian, and integers and booleans
 * varints. Nested objects go through f, which first encodes into a counting stream to learn the
 * length. Registered object and value encoders are looked up by exact class, before the c_2, enum
 * and fallback-encoder cases.
 */
package ld;

import app.dispatch.Bits;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class f_2 implements com.google.firebase.encoders.ObjectEncoderContext {
  public static final Charset f = Charset.forName("UTF-8");

  public static final com.google.firebase.encoders.FieldDescriptor g =
      new com.google.firebase.encoders.FieldDescriptor("key", Bits.unmodifiable(Bits.hashMapOf(e_2.class, new a_2(1))));
  public static final com.google.firebase.encoders.FieldDescriptor h =
      new com.google.firebase.encoders.FieldDescriptor("value", Bits.unmodifiable(Bits.hashMapOf(e_2.class, new a_2(2))));

  /**
   * Shared encoder that d passes to f for every Map entry, paired with the key and value
   * descriptors above.
   */
  public static final json.encoder.MapEntryEncoder i = new json.encoder.MapEntryEncoder(1);

  /**
   * One value context reused for every ValueEncoder call. d resets its written flag, field and
   * skipDefault before each use.
   */
  public final h_2 e = new h_2(this);

  /**
   * Current output. f swaps in a counting stream while it measures a nested message, then restores
   * this one.
   */
  public OutputStream a;
  public final HashMap b;
  public final HashMap c;
  public final com.google.firebase.encoders.ObjectEncoder d;

  public f_2(
      ByteArrayOutputStream out,
      HashMap objectEncoders,
      HashMap valueEncoders,
      com.google.firebase.encoders.ObjectEncoder fallbackEncoder) {
    a = out;
    b = objectEncoders;
    c = valueEncoders;
    d = fallbackEncoder;
  }

  /**
   * Every encoded field needs an e_2 annotation for its tag. Without one, encoding fails with
   * com.google.firebase.encoders.EncodingException.
   */
  public static int g(com.google.firebase.encoders.FieldDescriptor field) {
    e_2 annotation = (e_2) field.b.get(e_2.class);
    if (annotation == null) {
      throw new com.google.firebase.encoders.EncodingException("Field has no @Protobuf config");
    }
    // The cast assumes the annotation is an a_2, the type this package builds.
    return ((a_2) annotation).a;
  }

  @Override
  public final com.google.firebase.encoders.ObjectEncoderContext a(com.google.firebase.encoders.FieldDescriptor field, int value) throws IOException {
    c(field, value, true);
    return this;
  }

  @Override
  public final com.google.firebase.encoders.ObjectEncoderContext b(com.google.firebase.encoders.FieldDescriptor field, long value) throws IOException {
    // Zero is the proto default, so this path always omits the field for zero.
    if (value == 0) {
      return this;
    }

    // Write the tag and wire type.
    h(g(field) << 3);
    // Longs use the 64-bit varint, so 300 becomes the bytes 0xAC 0x02.
    i(value);
    return this;
  }

  public final void c(com.google.firebase.encoders.FieldDescriptor field, int value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return;
    }

    // Write the tag and wire type.
    h(g(field) << 3);
    // Negative ints go through h's unsigned shift, so -1 takes five bytes here: four of 0xFF, then
    // 0x0F.
    h(value);
  }

  public final void d(com.google.firebase.encoders.FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
    // Null values are dropped whatever skipDefault says.
    if (obj == null) {
      return;
    }
    if (obj instanceof CharSequence) {
      CharSequence s = (CharSequence) obj;
      if (skipDefault && s.length() == 0) {
        return;
      }
      // Write the tag and wire type.
      h((g(field) << 3) | 2);
      // The length written is the UTF-8 byte count, not s.length(). For example, "é" has length 1
      // but writes 2 bytes.
      byte[] bytes = s.toString().getBytes(f);
      h(bytes.length);
      a.write(bytes);
      return;
    }
    if (obj instanceof Collection) {
      for (Object element : (Collection<?>) obj) {
        // Each element becomes its own repeated field under the same tag, with skipDefault off so
        // zeros and empty strings are kept. An empty collection writes nothing.
        d(field, element, false);
      }
      return;
    }
    if (obj instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
        // Each entry is written as a nested message through f, never skipped for being empty.
        f(i, field, entry, false);
      }
      return;
    }
    if (obj instanceof Double) {
      double doubleValue = (Double) obj;
      // 0.0 and -0.0 both compare equal to 0, so both are skipped when skipDefault is set.
      if (skipDefault && doubleValue == 0) {
        return;
      }
      // Write the tag and wire type.
      h((g(field) << 3) | 1);
      // Eight bytes, least significant first, under wire type 1.
      a.write(ByteBuffer.allocate(8)
          .order(ByteOrder.LITTLE_ENDIAN)
          .putDouble(doubleValue)
          .array());
      return;
    }
    if (obj instanceof Float) {
      float floatValue = (Float) obj;
      if (skipDefault && floatValue == 0) {
        return;
      }
      // Write the tag and wire type.
      h((g(field) << 3) | 5);
      a.write(ByteBuffer.allocate(4)
          .order(ByteOrder.LITTLE_ENDIAN)
          .putFloat(floatValue)
          .array());
      return;
    }
    if (obj instanceof Number) {
      // Double and Float are tested first because they are Numbers too. Any other Number is
      // truncated by longValue and written as a 64-bit varint.
      long number = ((Number) obj).longValue();
      if (skipDefault && number == 0) {
        return;
      }
      // Write the tag and wire type.
      h(g(field) << 3);
      i(number);
      return;
    }
    if (obj instanceof Boolean) {
      boolean flag = (Boolean) obj;
      // true becomes 1 and false 0, so under skipDefault a false is omitted.
      c(field, flag ? 1 : 0, skipDefault);
      return;
    }
    if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (skipDefault && bytes.length == 0) {
        return;
      }
      // Write the tag and wire type.
      h((g(field) << 3) | 2);
      h(bytes.length);
      a.write(bytes);
      return;
    }
    // Both lookups use the exact runtime class, so a subclass of a registered type is not matched.
    com.google.firebase.encoders.ObjectEncoder objectEncoder = (com.google.firebase.encoders.ObjectEncoder) b.get(obj.getClass());
    if (objectEncoder != null) {
      f(objectEncoder, field, obj, skipDefault);
      return;
    }
    com.google.firebase.encoders.Encoder valueEncoder = (com.google.firebase.encoders.ValueEncoder) c.get(obj.getClass());
    if (valueEncoder != null) {
      h_2 valueContext = e;
      // Clearing a lets the value encoder write exactly one value, because h_2 throws on a second.
      valueContext.a = false;
      valueContext.c = field;
      valueContext.b = skipDefault;
      valueEncoder.a(obj, valueContext);
      return;
    }
    if (obj instanceof c_2) {
      // c_2 values and enum ordinals are written with skipDefault forced on, so a zero value or
      // ordinal 0 is always omitted.
      c(field, ((c_2) obj).a(), true);
      return;
    }
    if (obj instanceof Enum) {
      c(field, ((Enum) obj).ordinal(), true);
      return;
    }
    // Anything unmatched goes to the fallback encoder d as a nested message.
    f(d, field, obj, skipDefault);
  }

  @Override
  public final com.google.firebase.encoders.ObjectEncoderContext e(com.google.firebase.encoders.FieldDescriptor field, Object value) throws IOException {
    d(field, value, true);
    return this;
  }

  /**
   * Helper method to encode nested protos. It calculates the number of bytes needed to write
   * protoValue with protoEncoder. Writes the number of bytes and proto content to outputStream.
   */
  public final void f(
          com.google.firebase.encoders.ObjectEncoder protoEncoder,
          com.google.firebase.encoders.FieldDescriptor field,
          Object protoValue,
          boolean skipDefault)
          throws IOException {
    b_2 countingOutputStream = new b_2();

    // calculate the number of bytes needed
    {
      // The first pass only counts bytes, because the length prefix must come before the content.
      // protoEncoder.a therefore runs twice per value and must write the same bytes both times.
      countingOutputStream.U = 0;
      try {
        OutputStream presentStream = this.a;
        this.a = countingOutputStream;
        try {
          protoEncoder.a(protoValue, this);
        } finally {
          // restore the out stream even if we threw an exception.
          this.a = presentStream;
        }
      } catch (Throwable e) {
        try {
          countingOutputStream.close();
        } catch (Throwable suppressed) {
          e.addSuppressed(suppressed);
        }
        throw e;
      }
      countingOutputStream.close();
    }

    long valueSize = countingOutputStream.U;
    // Under skipDefault a nested value that writes no bytes is dropped. Otherwise an empty message
    // still gets its tag and a zero length.
    if (skipDefault && valueSize == 0) {
      return;
    }

    // write tag and wire type
    h((g(field) << 3) | 2);

    // write size
    i(valueSize);

    // write value
    protoEncoder.a(protoValue, this);
  }

  /** Writes a 32 bit value as a base-128 varint. */
  public final void h(int value) throws IOException {
    while (true) {
      // For example, 150 writes 0x96 then 0x01: the low seven bits with the continuation bit set,
      // then the remaining bits.
      if ((value & ~0x7F) == 0) {
        a.write(value & 0x7F);
        return;
      }
      a.write((value & 0x7F) | 0x80);
      // The unsigned shift makes negative ints end after exactly five bytes.
      value >>>= 7;
    }
  }

  /** Writes a 64 bit value as a base-128 varint. */
  public final void i(long value) throws IOException {
    while (true) {
      if ((value & ~0x7FL) == 0) {
        a.write((int) value & 0x7F);
        return;
      }
      a.write(((int) value & 0x7F) | 0x80);
      // The unsigned shift makes any negative long take ten bytes.
      value >>>= 7;
    }
  }
}
