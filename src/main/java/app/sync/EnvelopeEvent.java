package app.sync;

/**
 * What a decoded envelope carries: a message, an edit, a delete, a reaction, a receipt, a
 * tombstone, a self-clear, or Unknown with the reason it could not be read.
 */
public interface EnvelopeEvent {
}
