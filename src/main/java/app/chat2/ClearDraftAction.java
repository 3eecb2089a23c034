package app.chat2;

public final class ClearDraftAction implements h6.e_2 {
    public final o2.b1_2 openState;
    public final o2.b1_2 valueState;

    public ClearDraftAction(h6.f_2 key, o2.b1_2 openState, o2.b1_2 valueState) {
        this.openState = openState;
        this.valueState = valueState;
    }

    /**
     * Hides first, then sets the value to null.
     */
    @Override
    public final void a() {
        openState.setValue(Boolean.FALSE);
        valueState.setValue(null);
    }
}
