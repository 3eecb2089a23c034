package app.whisper;

/**
 * The stage of a whisper upload in which a fault happened: opening the whisper on the server,
 * sending its chunks, or sealing it.
 */
public enum AddMemberAction {
    OPEN,
    CHUNK,
    SEAL
}
