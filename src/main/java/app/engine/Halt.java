/*
 * A Session variant that carries a RetryState.
 */
package app.engine;

public final class Halt implements Session {
    public final RetryState result;
    public Halt(RetryState result) { this.result = result; }
    /**
     * Equality compares results by identity, and hashCode needs a non-null result.
     */
    @Override public final boolean equals(Object o) { if (this == o) return true; if (!(o instanceof Halt)) return false; return result == ((Halt) o).result; }
    @Override public final int hashCode() { return result.hashCode(); }
    @Override public final String toString() { return "Halt(result=" + result + ")"; }
}
