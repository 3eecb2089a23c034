/*
 * Not-found exception kept as one shared instance with an empty stack trace.
 */
package barcode.zxing;

public final class NotFoundException extends BarcodeException {
  public static final NotFoundException INSTANCE;

  static {
    INSTANCE = new NotFoundException();
    INSTANCE.setStackTrace(BarcodeException.EMPTY_STACK);
  }
}
