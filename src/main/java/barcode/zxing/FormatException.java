/*
 * Format failure exception handed out as one shared stackless instance, or as a new one during
 * surefire test runs.
 */
package barcode.zxing;

public final class FormatException extends BarcodeException {

  public static final FormatException INSTANCE = new FormatException();

  static {
    INSTANCE.setStackTrace(BarcodeException.EMPTY_STACK);
  }

  public static FormatException getInstance() {
    return BarcodeException.IN_TEST_RUN ? new FormatException() : INSTANCE;
  }

}
