/*
 * IOException carrying an HTTP status code, with a message such as "SSE HTTP 404" for 404.
 */
package app.sse;

import java.io.IOException;

public final class HttpStatusException extends IOException {
  public final int statusCode;

  public HttpStatusException(int statusCode) {
    super("SSE HTTP " + statusCode);
    this.statusCode = statusCode;
  }
}
