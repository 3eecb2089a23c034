/*
 * Value holder for one ICE server entry: its URLs plus an optional username and credential.
 * Equality, hashing and the text form all cover the same three fields.
 */
package app.call2;

import app.dispatch.Bits;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IceConfig {
    public final List<String> urls;
    public final String username;
    public final String credential;

    /**
     * Argument order differs from field order: username and credential come first, and urls last.
     */
    public IceConfig(String username, String credential, List<String> urls) {
        // urls must not be null, because hashCode calls its hashCode directly.
        this.urls = urls;
        this.username = username;
        this.credential = credential;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IceConfig)) {
            return false;
        }
        IceConfig iceConfig = (IceConfig) obj;
        if (Intrinsics.areEqual(this.urls, iceConfig.urls) && Intrinsics.areEqual(this.username, iceConfig.username) && Intrinsics.areEqual(this.credential, iceConfig.credential)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the same three fields as equals, so equal configs hash alike. A null credential
        // hashes as zero.
        return (this.credential == null ? 0 : this.credential.hashCode()) + Bits.step(this.username, this.urls.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("IceConfig(urls=");
        sb.append(this.urls);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", credential=");
        // The text form ends with the credential value itself, after the username.
        return Bits.finish(sb, this.credential, ")");
    }
}
