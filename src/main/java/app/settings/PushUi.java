/*
 * A snapshot of the message notification row: whether pushes are on, whether the system has turned
 * them off even though permission is granted, or whether the permission is still missing.
 * SettingsViewModel.refreshPermissions derives all three together, and as it builds them at most
 * one flag is true. SettingsContent reads enabled and blocked.
 */
package app.settings;

public final class PushUi {
    public final boolean enabled;
    public final boolean blocked;
    public final boolean needsPermission;

    public PushUi(boolean enabled, boolean blocked, boolean needsPermission) {
        this.enabled = enabled;
        this.blocked = blocked;
        this.needsPermission = needsPermission;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushUi)) {
            return false;
        }
        PushUi pushUi = (PushUi) obj;
        if (this.enabled != pushUi.enabled) {
            return false;
        }
        if (this.blocked != pushUi.blocked) {
            return false;
        }
        if (this.needsPermission != pushUi.needsPermission) {
            return false;
        }
        return true;
    }

    /**
     * Same 31-multiplier combination used elsewhere: ((enabled*31) + blocked)*31 +
     * needsPermission.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.needsPermission) + ((Boolean.hashCode(this.enabled) * 31) + Boolean.hashCode(this.blocked)) * 31;
    }

    public final String toString() {
        StringBuilder sbM = new StringBuilder("PushUi(enabled=");
        sbM.append(this.enabled);
        sbM.append(", blocked=");
        sbM.append(this.blocked);
        sbM.append(", needsPermission=");
        sbM.append(this.needsPermission);
        sbM.append(")");
        return sbM.toString();
    }
}
