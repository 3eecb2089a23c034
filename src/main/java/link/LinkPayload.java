/*
 * Common type of the frame values LinkCodec encodes and parses; it declares no members.
 */
package link;

public interface LinkPayload {
}
