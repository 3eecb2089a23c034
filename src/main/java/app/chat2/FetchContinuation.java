package app.chat2;

/**
 * The composer's format bar page (StateResetAction 15-19 and ModeSetter set it): MAIN (the marks
 * and the buttons that open the others), COLOR (the text colours), HIGHLIGHT (the highlights),
 * MORE (the line kinds and the hidden text).
 */
public enum FetchContinuation {
    MAIN,
    COLOR,
    HIGHLIGHT,
    MORE
}
