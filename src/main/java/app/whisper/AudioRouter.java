package app.whisper;

/**
 * Outcome of one publish call of the uploader: Uploaded with the server's answer, or Fault with
 * the PublishFault that stopped it.
 */
public sealed interface AudioRouter<T> permits Fault, Uploaded {
}
