/*
 * Bare IOException subtype adding no fields; only its type sets it apart.
 */
package app.media6;

import java.io.IOException;

public final class UploadIoException extends IOException {
}
