package app.call2;

public final class CallLogPageDtoCompanion {
        /**
         * Returns the shared CallLogPageDtoSerializer instance instead of building a new one.
         */
        public final mi.a_2 serializer() {
            return CallLogPageDtoSerializer.INSTANCE;
        }
}
