package app.richtext;

/**
 * A bullet line. There is one instance.
 */
public final class BulletBlock implements Block {
    public static final BulletBlock INSTANCE = new BulletBlock();

    private BulletBlock() {
    }

    public final String toString() {
        return "Bullet";
    }
}
