/*
 * Base class for an immutable 2D point, with Euclidean distance and value equality on exact float
 * coordinates.
 */
package barcode.zxing;

public abstract class ResultPoint {

  public final float posX;
  public final float posY;

  public ResultPoint(float x, float y) {
    this.posX = x;
    this.posY = y;
  }

  public static float distance(ResultPoint pattern1, ResultPoint pattern2) {
    // Coordinates are subtracted in float, then squared and summed in double; (0,0) to (3,4) gives
    // 5.
    double dx = pattern1.posX - pattern2.posX;
    double dy = pattern1.posY - pattern2.posY;
    return (float) Math.sqrt(dy * dy + dx * dx);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ResultPoint) {
      ResultPoint other = (ResultPoint) o;
      return posX == other.posX && posY == other.posY;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 31 * Float.floatToIntBits(posX) + Float.floatToIntBits(posY);
  }

  @Override
  public final String toString() {
    // A point at x 1 and y 2 prints as (1.0,2.0).
    return "(" + posX + ',' + posY + ')';
  }

}
