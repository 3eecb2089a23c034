package app.sync;

/**
 * What decoding an envelope gave when it could not be applied: a conversation mismatch, or a decoding failure.
 */
public interface DecodeResult {
}
