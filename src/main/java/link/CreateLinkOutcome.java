package link;

/**
 * What showing a link code on this device led to, as LinkManager.createLink and pollStatus report
 * it: the code is shown (Shown), a scanner claimed it (Claimed), it is still waiting, the scanner's
 * approval came through, or the link ended (EndedState, with the text to show).
 */
public interface CreateLinkOutcome {
}
