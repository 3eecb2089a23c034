/*
 * Checksum failure exception shared as one stackless instance, except that getInstance returns a
 * fresh one during surefire test runs.
 */
package barcode.zxing;

public final class ChecksumException extends BarcodeException {

  public static final ChecksumException INSTANCE = new ChecksumException();

  static {
    INSTANCE.setStackTrace(BarcodeException.EMPTY_STACK);
  }

  public static ChecksumException getInstance() {
    return BarcodeException.IN_TEST_RUN ? new ChecksumException() : INSTANCE;
  }

}
