package barcode.zxing;

/**
 * Base class of the stackless exceptions {@link FormatException}, {@link ChecksumException}
 * and {@link NotFoundException}.
 */
public abstract class BarcodeException extends Exception {

  // Under a surefire test run fresh instances are handed out instead of the shared ones.
  public static final boolean IN_TEST_RUN = System.getProperty("surefire.test.class.path") != null;
  /**
   * Zero-length trace given to each shared instance, so printing one shows no frames.
   */
  public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

  // No stack trace is ever captured.
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
