/*
 * Gives Kotlin-style static access to the shared serializer used for AckLinkResponse.
 */
package link;

public final class AckLinkResponseCompanion {
    
    public AckLinkResponseCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return link.AckLinkResponseSerializer.INSTANCE;
    }
}
