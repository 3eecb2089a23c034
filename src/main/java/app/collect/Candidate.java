package app.collect;

/**
 * Argument checks for collection sizes.
 */
public final class Candidate {
    private Candidate() {
    }

    /**
     * Returns value when it is zero or more; a negative value throws, naming the argument.
     */
    public static int check(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
