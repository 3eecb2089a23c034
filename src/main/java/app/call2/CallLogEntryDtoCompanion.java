package app.call2;

public final class CallLogEntryDtoCompanion {
        /**
         * Returns the shared CallLogEntryDtoSerializer instance instead of building a new one.
         */
        public final mi.a_2 serializer() {
            return CallLogEntryDtoSerializer.INSTANCE;
        }
}
