package app.model;

/**
 * The answer to whether a handle or email can be taken; when it cannot, it says why and what to try
 * instead.
 */
public interface AvailabilityResult {
}
