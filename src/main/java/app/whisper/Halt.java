/*
 * A StepResult that carries a RetryState and stops there.
 */
package app.whisper;

public final class Halt implements StepResult {
    public final app.engine.RetryState result;

    public Halt(app.engine.RetryState result) {
        this.result = result;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Halt)) {
            return false;
        }
        Halt halt = (Halt)other;
        // Results are compared by reference, so two Halts are equal only when they hold the same
        // RetryState instance.
        return this.result == halt.result;
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "Halt(result=" + this.result + ")";
    }
}
