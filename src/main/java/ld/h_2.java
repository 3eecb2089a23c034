/*
 * Value context that f_2 hands to ValueEncoders. It forwards a single string or boolean to f_2's
 * field writers, using the field c and the skipDefault flag b that f_2.d set just before.
 */
package ld;

import java.io.IOException;

public final class h_2 implements com.google.firebase.encoders.ValueEncoderContext {

  // set once a value has been written through this context
  public boolean a = false;
  public com.google.firebase.encoders.FieldDescriptor c;
  public boolean b = false;
  public final f_2 d;

  public h_2(f_2 encoder) {
    d = encoder;
  }

  @Override
  public final com.google.firebase.encoders.ValueEncoderContext c(String value) throws IOException {
    // A second write through the same context throws EncodingException until f_2.d clears a for
    // the next value.
    if (a) {
      throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    a = true;
    d.d(c, value, b);
    return this;
  }

  @Override
  public final com.google.firebase.encoders.ValueEncoderContext d(boolean value) throws IOException {
    if (a) {
      throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    a = true;
    d.c(c, value ? 1 : 0, b);
    return this;
  }
}
