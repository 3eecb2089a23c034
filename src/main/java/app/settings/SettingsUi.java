/*
 * Holds an immutable snapshot of the settings screen's state: the stack of open pages plus busy
 * flags, error texts and loaded data for each settings area. A change is made by building a new
 * instance, usually through copy$default, which keeps the source's value for every field whose
 * mask bit is set. equals and hashCode both cover all 22 fields, so instances with the same values
 * are equal and hash alike. toString prints them all.
 */
package app.settings;

import java.util.List;

import app.account2.RecoveryEmail;
import app.dispatch.Bits;
import app.network.VerificationDto;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SettingsUi {
    /**
     * firstPage reads the last element of this list, so the newest page sits at the end. It is the
     * only field that must be non-null.
     */
    public final List pages;

    public final boolean profileSaving;

    /**
     * Every reference field except pages may be null; equals, hashCode and toString all handle
     * null for them.
     */
    public final RecoveryEmail email;
    public final boolean mailBusy;
    public final String mailError;

    public final boolean passwordBusy;
    public final String passwordError;

    public final List sessions;

    public final List linked;
    public final boolean linkedBusy;
    /**
     * Boxed Long and Boolean let null stay distinct from any real value such as 0 or false.
     */
    public final Long storageBytes;
    public final Long mediaKept;
    public final Long mediaCache;
    public final Boolean requestMode;
    public final List blocked;
    public final PushUi push;

    public final boolean killBusy;
    public final String killError;

    public final VerificationDto verification;
    public final boolean verifyBusy;
    public final String verifyError;
    public final boolean verifySent;

    /**
     * Takes all 22 fields in declaration order, the same order copy$default follows when it
     * assigns mask bits.
     */
    public SettingsUi(List pages, boolean profileSaving, RecoveryEmail email, boolean mailBusy, String mailError, boolean passwordBusy, String passwordError, List sessions, List linked, boolean linkedBusy, Long storageBytes, Long mediaKept, Long mediaCache, Boolean requestMode, List blocked, PushUi push, boolean killBusy, String killError, VerificationDto verification, boolean verifyBusy, String verifyError, boolean verifySent) {
        // Only pages is null-checked, and the check throws before any field is assigned.
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.pages = pages;
        this.profileSaving = profileSaving;
        this.email = email;
        this.mailBusy = mailBusy;
        this.mailError = mailError;
        this.passwordBusy = passwordBusy;
        this.passwordError = passwordError;
        this.sessions = sessions;
        this.linked = linked;
        this.linkedBusy = linkedBusy;
        this.storageBytes = storageBytes;
        this.mediaKept = mediaKept;
        this.mediaCache = mediaCache;
        this.requestMode = requestMode;
        this.blocked = blocked;
        this.push = push;
        this.killBusy = killBusy;
        this.killError = killError;
        this.verification = verification;
        this.verifyBusy = verifyBusy;
        this.verifyError = verifyError;
        this.verifySent = verifySent;
    }

    // Copies source, taking each argument whose bit is set in mask from source instead.
    public static SettingsUi copy$default(SettingsUi source, List pages, boolean profileSaving, RecoveryEmail email, boolean mailBusy, String mailError, boolean passwordBusy, String passwordError, List sessions, List linked, boolean linkedBusy, Long storageBytes, Long mediaKept, Long mediaCache, Boolean requestMode, List blocked, PushUi push, boolean killBusy, String killError, VerificationDto verification, boolean verifyBusy, String verifyError, boolean verifySent, int mask) {
        // Bit 0 (value 1) is pages, bit 1 is profileSaving, and so on in constructor order, up to
        // bit 21 (2097152) for verifySent. For example, mask 5 (1 | 4) keeps source.pages and
        // source.email and takes every other field from the arguments.
        List newPages = (mask & 1) != 0 ? source.pages : pages;
        // The check runs after the choice, so a null pages argument is accepted when bit 0 is set,
        // because the source's non-null list is used instead.
        Intrinsics.checkNotNullParameter(newPages, "pages");
        return new SettingsUi(newPages, (mask & 2) != 0 ? source.profileSaving : profileSaving, (mask & 4) != 0 ? source.email : email, (mask & 8) != 0 ? source.mailBusy : mailBusy, (mask & 16) != 0 ? source.mailError : mailError, (mask & 32) != 0 ? source.passwordBusy : passwordBusy, (mask & 64) != 0 ? source.passwordError : passwordError, (mask & 128) != 0 ? source.sessions : sessions, (mask & 256) != 0 ? source.linked : linked, (mask & 512) != 0 ? source.linkedBusy : linkedBusy, (mask & 1024) != 0 ? source.storageBytes : storageBytes, (mask & 2048) != 0 ? source.mediaKept : mediaKept, (mask & 4096) != 0 ? source.mediaCache : mediaCache, (mask & 8192) != 0 ? source.requestMode : requestMode, (mask & 16384) != 0 ? source.blocked : blocked, (mask & 32768) != 0 ? source.push : push, (mask & 65536) != 0 ? source.killBusy : killBusy, (mask & 131072) != 0 ? source.killError : killError, (mask & 262144) != 0 ? source.verification : verification, (mask & 524288) != 0 ? source.verifyBusy : verifyBusy, (mask & 1048576) != 0 ? source.verifyError : verifyError, (mask & 2097152) != 0 ? source.verifySent : verifySent);
    }

    /**
     * Returns the last entry of pages, or null when the list is empty. A last entry that is not a
     * ContentState would throw ClassCastException at the cast.
     */
    public final ContentState firstPage() {
        return (ContentState) CollectionsKt.lastOrNull(this.pages);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of another type, including null, is unequal.
        if (!(other instanceof SettingsUi)) {
            return false;
        }
        SettingsUi that = (SettingsUi) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. As a result,
        // lists compare by their elements rather than by identity.
        if (!Intrinsics.areEqual(this.pages, that.pages) || this.profileSaving != that.profileSaving || !Intrinsics.areEqual(this.email, that.email) || this.mailBusy != that.mailBusy || !Intrinsics.areEqual(this.mailError, that.mailError) || this.passwordBusy != that.passwordBusy || !Intrinsics.areEqual(this.passwordError, that.passwordError) || !Intrinsics.areEqual(this.sessions, that.sessions) || !Intrinsics.areEqual(this.linked, that.linked) || this.linkedBusy != that.linkedBusy || !Intrinsics.areEqual(this.storageBytes, that.storageBytes) || !Intrinsics.areEqual(this.mediaKept, that.mediaKept) || !Intrinsics.areEqual(this.mediaCache, that.mediaCache) || !Intrinsics.areEqual(this.requestMode, that.requestMode) || !Intrinsics.areEqual(this.blocked, that.blocked) || !Intrinsics.areEqual(this.push, that.push) || this.killBusy != that.killBusy || !Intrinsics.areEqual(this.killError, that.killError) || !Intrinsics.areEqual(this.verification, that.verification) || this.verifyBusy != that.verifyBusy || !Intrinsics.areEqual(this.verifyError, that.verifyError) || this.verifySent != that.verifySent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, with
        // null fields adding 0. The boolean fields go through Bits.appendHash together with the
        // running value and 31.
        int result = Bits.appendHash(this.pages.hashCode() * 31, 31, this.profileSaving);
        RecoveryEmail recoveryEmail = this.email;
        // Starting at 0 means a null verifyError adds nothing to the last step.
        int verifyErrorHash = 0;
        int withMailBusy = Bits.appendHash((result + (recoveryEmail == null ? 0 : recoveryEmail.hashCode())) * 31, 31, this.mailBusy);
        String mailErrorText = this.mailError;
        int withPasswordBusy = Bits.appendHash((withMailBusy + (mailErrorText == null ? 0 : mailErrorText.hashCode())) * 31, 31, this.passwordBusy);
        String passwordErrorText = this.passwordError;
        // int overflow wraps silently here. That is harmless because only agreement with equals
        // matters, and every field equals compares is hashed.
        int withPasswordError = (withPasswordBusy + (passwordErrorText == null ? 0 : passwordErrorText.hashCode())) * 31;
        List sessionList = this.sessions;
        int withSessions = (withPasswordError + (sessionList == null ? 0 : sessionList.hashCode())) * 31;
        List linkedList = this.linked;
        int withLinkedBusy = Bits.appendHash((withSessions + (linkedList == null ? 0 : linkedList.hashCode())) * 31, 31, this.linkedBusy);
        Long storage = this.storageBytes;
        int withStorage = (withLinkedBusy + (storage == null ? 0 : storage.hashCode())) * 31;
        Long kept = this.mediaKept;
        int withMediaKept = (withStorage + (kept == null ? 0 : kept.hashCode())) * 31;
        Long cache = this.mediaCache;
        int withMediaCache = (withMediaKept + (cache == null ? 0 : cache.hashCode())) * 31;
        Boolean mode = this.requestMode;
        int withRequestMode = (withMediaCache + (mode == null ? 0 : mode.hashCode())) * 31;
        List blockedList = this.blocked;
        int withBlocked = (withRequestMode + (blockedList == null ? 0 : blockedList.hashCode())) * 31;
        PushUi pushUi = this.push;
        int withKillBusy = Bits.appendHash((withBlocked + (pushUi == null ? 0 : pushUi.hashCode())) * 31, 31, this.killBusy);
        String killErrorText = this.killError;
        int withKillError = (withKillBusy + (killErrorText == null ? 0 : killErrorText.hashCode())) * 31;
        VerificationDto verificationDto = this.verification;
        int withVerifyBusy = Bits.appendHash((withKillError + (verificationDto == null ? 0 : verificationDto.hashCode())) * 31, 31, this.verifyBusy);
        String verifyErrorText = this.verifyError;
        if (verifyErrorText != null) {
            verifyErrorHash = verifyErrorText.hashCode();
        }
        // Example: with withVerifyBusy at 10, a null verifyError and verifySent true, the result
        // is 1231 + (10 + 0) * 31 = 1541.
        return Boolean.hashCode(this.verifySent) + (withVerifyBusy + verifyErrorHash) * 31;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, and the lists print through their own toString.
        return "SettingsUi(pages=" + this.pages + ", profileSaving=" + this.profileSaving + ", email=" + this.email + ", mailBusy=" + this.mailBusy + ", mailError=" + this.mailError + ", passwordBusy=" + this.passwordBusy + ", passwordError=" + this.passwordError + ", sessions=" + this.sessions + ", linked=" + this.linked + ", linkedBusy=" + this.linkedBusy + ", storageBytes=" + this.storageBytes + ", mediaKept=" + this.mediaKept + ", mediaCache=" + this.mediaCache + ", requestMode=" + this.requestMode + ", blocked=" + this.blocked + ", push=" + this.push + ", killBusy=" + this.killBusy + ", killError=" + this.killError + ", verification=" + this.verification + ", verifyBusy=" + this.verifyBusy + ", verifyError=" + this.verifyError + ", verifySent=" + this.verifySent + ")";
    }
}
