package app.sync3;

/**
 * A member's role in a group, highest first. The server names them "owner", "admin" and "member".
 */
public enum MemberRole {
    OWNER,
    ADMIN,
    MEMBER;

    /** The enum's companion; callers read it before mapping a role label. */
    public static final Companion kind = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** A missing or unknown label falls back to the lowest privilege, member. */
        public MemberRole fromLabel(String label) {
            if ("owner".equals(label)) {
                return OWNER;
            }
            if ("admin".equals(label)) {
                return ADMIN;
            }
            return MEMBER;
        }
    }
}
