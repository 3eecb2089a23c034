package link;

/**
 * What approving a scanned link led to (LinkManager.startLink): refused (Refused, with the text to
 * show), shown to the displaying device only, or linking with the transfer queued.
 */
public interface LinkStartOutcome {
}
