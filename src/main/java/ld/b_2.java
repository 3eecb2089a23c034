package ld;

import java.io.OutputStream;

// Output stream that only counts the bytes written to it.
public final class b_2 extends OutputStream {
  /**
   * Running byte count. f_2 resets it to zero before each measuring pass.
   */
  public long U;

  @Override
  public final void write(int b) {
    U++;
  }

  @Override
  public final void write(byte b[]) {
    U += b.length;
  }

  @Override
  public final void write(byte b[], int off, int len) {
    // Same bounds rule as OutputStream.write. The off + len < 0 test catches int overflow.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    } else {
      U += len;
    }
  }
}
