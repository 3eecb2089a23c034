package ld;

/**
 * How an int field is written; a_2 always carries DEFAULT.
 */
public enum d_2 {
    DEFAULT,
    SIGNED,
    FIXED
}
