/*
 * Exposes the shared serializer for LinkApprovalDto without naming the serializer class.
 */
package link;

public final class LinkApprovalDtoCompanion {
    
    public LinkApprovalDtoCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return link.LinkApprovalDtoSerializer.INSTANCE;
    }
}
