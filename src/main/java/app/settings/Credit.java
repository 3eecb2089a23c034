/*
 * A plain value naming one open source credit: a name, a license text and an optional asset.
 * CreditsContent lists the SettingsScreensKt.CREDITS entries of this type, and only entries with
 * an asset get a click action.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class Credit {
    public final String name;
    public final String license;
    public final String asset;

    public Credit(String name, String license, String asset) {
        this.name = name;
        this.license = license;
        this.asset = asset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credit)) {
            return false;
        }
        Credit credit = (Credit) obj;
        if (!Intrinsics.areEqual(this.name, credit.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.license, credit.license)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.asset, credit.asset)) {
            return false;
        }
        return true;
    }

    /**
     * name and license are dereferenced here, so both must be non-null for hashing. A null asset
     * contributes 0.
     */
    public final int hashCode() {
        int iH = ((this.name.hashCode() * 31) + this.license.hashCode()) * 31;
        String str = this.asset;
        return iH + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Credit(name=");
        sb2.append(this.name);
        sb2.append(", license=");
        sb2.append(this.license);
        sb2.append(", asset=");
        sb2.append(this.asset);
        sb2.append(")");
        return sb2.toString();
    }
}
