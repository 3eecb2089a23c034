package ld;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field with its protobuf tag; a_2 is the instance that field descriptors carry.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
}
