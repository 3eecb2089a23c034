package ld;

/**
 * An enum-like value with its own protobuf number; f_2 writes that number instead of an ordinal.
 */
public interface c_2 {
    int a();
}
