package app.dialog;

/**
 * state is created with each holder and, being final, is never reassigned.
 */
public final class StateHolder {
    public final y2.n_2 state = new y2.n_2();
}
