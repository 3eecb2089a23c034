package app.network;

@mi.g_2
public final class HydrateCompleteRequest {
    public static final int VERSION = 0;

    public static final EmptyRequestCompanion Companion = new EmptyRequestCompanion();

    public HydrateCompleteRequest() {
    }

    /**
     * There are no fields, so seen0 is ignored and writeSelf encodes no elements.
     */
    public HydrateCompleteRequest(int seen0, qi.f1_2 serializationConstructorMarker) {
    }

    public static final void writeSelf(HydrateCompleteRequest self, pi.b_2 output, oi.g_2 serialDesc) {
    }
}
