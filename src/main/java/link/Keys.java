/*
 * Holds the derived link key, the confirmation key and the code; toString omits all three, so logs
 * show none of them.
 */
package link;

public final class Keys {
  public final byte[] key;
  public final byte[] confirmKey;
  public final String code;
  public Keys(byte[] key, byte[] confirmKey, String code) {
    super();
    this.key = key;
    this.confirmKey = confirmKey;
    this.code = code;
  }
  @Override
  public final String toString() { return "Keys(<redacted>)"; }
}
