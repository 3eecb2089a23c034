package app.contacts;

/**
 * Static entry point that returns the shared ContactSnapSerializer instance.
 */
public final class ContactSnapCompanion {
    public final mi.a_2 serializer() {
        return ContactSnapSerializer.INSTANCE;
    }
}
