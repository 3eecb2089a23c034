/*
 * Value for the update-required state, carrying the message and store link shown to the user.
 * AppStatusRepository builds it only when the configured minimum version is above 37, and always
 * with non-null strings.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringTemplate;

/** Update-required state: this build is older than the configured minimum version. */
public final class RequiredUpdate implements TextMatch {

    public final String message;
    public final String storeUrl;

    public RequiredUpdate(String str, String str2) {
        this.message = str;
        this.storeUrl = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RequiredUpdate)) return false;
        RequiredUpdate requiredUpdate = (RequiredUpdate) obj;
        return Intrinsics.areEqual(this.message, requiredUpdate.message)
                && Intrinsics.areEqual(this.storeUrl, requiredUpdate.storeUrl);
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so neither may be null.
        return this.storeUrl.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public String toString() {
        return StringTemplate.concat("Required(message=", this.message, ", storeUrl=", this.storeUrl, ")");
    }
}
