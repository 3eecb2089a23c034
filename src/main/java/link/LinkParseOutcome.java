package link;

/**
 * What reading a scanned link code led to (LinkManager.parseLinkCode): the link is ready to be
 * approved (Ready, with its LinkState), or it was refused (Refused2, with the text to show).
 */
public interface LinkParseOutcome {
}
