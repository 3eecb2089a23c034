/*
 * An immutable value of six setup fields, with a masked copy helper and value-based equals,
 * hashCode and toString. Only mail is required; photoError, mailTo and mailError may be null.
 */
package app.register;

import kotlin.jvm.internal.Intrinsics;

public final class SetupUiState {
    public final boolean photoBusy;
    public final String photoError;
    public final VerificationStatus mail;
    public final String mailTo;
    public final String mailError;
    public final boolean needsPassword;

    /**
     * A null mail throws at construction. This rule is what lets hashCode call mail.hashCode
     * without a check.
     */
    public SetupUiState(boolean photoBusy, String photoError, VerificationStatus mail, String mailTo, String mailError, boolean needsPassword) {
        Intrinsics.checkNotNullParameter(mail, "mail");
        this.photoBusy = photoBusy;
        this.photoError = photoError;
        this.mail = mail;
        this.mailTo = mailTo;
        this.mailError = mailError;
        this.needsPassword = needsPassword;
    }

    /**
     * Each set bit in mask keeps the original field instead of the argument: 1 photoBusy, 2
     * photoError, 4 mail, 8 mailTo, 16 mailError, 32 needsPassword. For example, mask 62 keeps
     * every field except photoBusy, which comes from the argument.
     */
    public static SetupUiState copy(SetupUiState setupUi, boolean photoBusy, String photoError, VerificationStatus mail, String mailTo, String mailError, boolean needsPassword, int mask) {
        if ((mask & 1) != 0) {
            photoBusy = setupUi.photoBusy;
        }
        String newPhotoError = (mask & 2) != 0 ? setupUi.photoError : photoError;
        VerificationStatus newMail = (mask & 4) != 0 ? setupUi.mail : mail;
        String newMailTo = (mask & 8) != 0 ? setupUi.mailTo : mailTo;
        String newMailError = (mask & 16) != 0 ? setupUi.mailError : mailError;
        boolean newNeedsPassword = (mask & 32) != 0 ? setupUi.needsPassword : needsPassword;
        // Throws NullPointerException for a null setupUi, even when mask is 0 and no field was
        // read.
        setupUi.getClass();
        // Checks mail again after merging, so a null mail argument with bit 4 clear still throws.
        Intrinsics.checkNotNullParameter(newMail, "mail");
        return new SetupUiState(photoBusy, newPhotoError, newMail, newMailTo, newMailError, newNeedsPassword);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupUiState)) {
            return false;
        }
        SetupUiState setupUiState = (SetupUiState) obj;
        // mail is compared by reference. The strings use null-aware areEqual, so two null values
        // count as equal.
        return this.photoBusy == setupUiState.photoBusy && Intrinsics.areEqual(this.photoError, setupUiState.photoError) && this.mail == setupUiState.mail && Intrinsics.areEqual(this.mailTo, setupUiState.mailTo) && Intrinsics.areEqual(this.mailError, setupUiState.mailError) && this.needsPassword == setupUiState.needsPassword;
    }

    @Override
    public final int hashCode() {
        int photoBusyHash = Boolean.hashCode(this.photoBusy) * 31;
        String photoError = this.photoError;
        // The fields fold in declaration order as h = h * 31 + fieldHash, and a null string adds
        // 0.
        int mailHash = (this.mail.hashCode() + ((photoBusyHash + (photoError == null ? 0 : photoError.hashCode())) * 31)) * 31;
        String mailTo = this.mailTo;
        int mailToHash = (mailHash + (mailTo == null ? 0 : mailTo.hashCode())) * 31;
        String mailError = this.mailError;
        return Boolean.hashCode(this.needsPassword) + ((mailToHash + (mailError != null ? mailError.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The output is labelled SetupUi, not with the class name.
        StringBuilder sb = new StringBuilder("SetupUi(photoBusy=");
        sb.append(this.photoBusy);
        sb.append(", photoError=");
        sb.append(this.photoError);
        sb.append(", mail=");
        sb.append(this.mail);
        sb.append(", mailTo=");
        sb.append(this.mailTo);
        sb.append(", mailError=");
        sb.append(this.mailError);
        sb.append(", needsPassword=");
        sb.append(this.needsPassword);
        sb.append(")");
        return sb.toString();
    }
}
