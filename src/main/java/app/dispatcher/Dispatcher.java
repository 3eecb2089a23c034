package app.dispatcher;

/**
 * A time window of the splash animation, from start to end in milliseconds of splash time. kind
 * tells how the window is read; the splash windows all use 1.
 */
public final class Dispatcher {
    public final int start;
    public final int end;
    public final int kind;

    public Dispatcher(int start, int end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dispatcher)) {
            return false;
        }
        Dispatcher window = (Dispatcher) other;
        return start == window.start && end == window.end && kind == window.kind;
    }

    @Override
    public int hashCode() {
        return (((start * 31) + end) * 31) + kind;
    }

    @Override
    public String toString() {
        return "Dispatcher(start=" + start + ", end=" + end + ", kind=" + kind + ")";
    }
}
