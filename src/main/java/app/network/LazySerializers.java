package app.network;

public abstract class LazySerializers {
    /**
     * Set once when this class is initialised and shared by all users.
     */
    public static final ri.s_2 serializers = d0.i.x(new IconPainter(0));
}
