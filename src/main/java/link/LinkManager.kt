/*
 * Runs a device-linking handshake over a scannable code and a server API. One device calls
 * createLink to show a code, then calls pollStatus repeatedly. The other device calls
 * parseLinkCode on the scanned text, then startLink. Both sides derive shared keys, and the
 * approving side signs its choice with an HMAC that the showing side checks. Every path that leads
 * to a transfer goes through enqueueWork, which saves a LinkJob and schedules a single background
 * worker.
 */
package link

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.retry.ApiResult
import com.ixsator.hams.work.LinkWorker
import linkcode.ParsedLink
import linkstate.LinkState
import app.network.ErrorMapper
import app.actions.StorageValueSupplier
import app.text.IsoTimestamps
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class LinkManager(
    internal val authStore: LinkApi,
    private val api: ErrorMapper,
    private val repository: ChunkedTransfer,
    private val tokenProvider: StorageValueSupplier,
) {
    /**
     * Used for both expiry comparisons and job timestamps, so every time check in this class reads
     * the same clock.
     */
    private val clock: () -> Long = System::currentTimeMillis

    /** يوافق على ربطٍ مقروء ويُجدول مهمة النقل على هذا الجهاز. */
    suspend fun startLink(
        state: LinkState,
        hasCameraPermission: Boolean,
        defaultDisplayItem: Boolean,
    ): LinkStartOutcome {
        // A missing account ends the call before any server request or HMAC work.
        val accountId = tokenProvider.get()
            ?: return Refused("\u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0623\u0648\u0651\u0644\u0627\u064b")

        val parsed: ParsedLink = state.parsed
        // For example, action "send" gives "display". Source "login" with no camera permission, or
        // with a fresh state, gives "none". Everything else gives "scanner".
        val role = when {
            state.action == "send" -> "display"
            state.source == "login" && (!hasCameraPermission || state.fresh) -> "none"
            else -> "scanner"
        }
        val displayAllowed = when (role) {
            "none" -> false
            "display" -> parsed.displayFlag
            else -> defaultDisplayItem
        }

        // بصمة الموافقة: HMAC-SHA256 بمفتاح التأكيد.
        val approveMsg = LinkCrypto.approveMessage(parsed.id, role, displayAllowed)
        // The tag covers the link id, role and display flag. pollStatus rebuilds the same message
        // from show.id, approval.transfer and approval.media(), so both sides must pass
        // identical values.
        val mac = Mac.getInstance("HmacSHA256")
            .apply { init(SecretKeySpec(state.keys.confirmKey, "HmacSHA256")) }.doFinal(approveMsg)
        // The 32-byte MAC is encoded with the same encoder used for keys, and it is sent to the
        // server as the approval tag.
        val confirmTag = LinkCrypto.encodeKey(mac)

        // A failed approval returns the mapped error message, and no job is created. Only the
        // success type matters here; its value is ignored.
        when (val call = api.executeRequest { authStore.approveLink(state.parsed.id, role, displayAllowed, confirmTag) }) {
            is ApiResult.Failure -> return Refused(call.error.message)
            is ApiResult.Success<*> -> {}
        }
        // Role "none" only records the approval on the server; this device schedules no transfer.
        if (role == "none") return ShownToDisplay

        // الماسح يُرسل، والعارض يستقبل.
        val direction = if (role != "scanner") "receive" else "send"
        // The link key is passed to the worker in encoded form, inside the saved job.
        val rawKey = LinkCrypto.encodeKey(state.keys.key)
        // The new job starts with progress 0, status "new" and the current clock time.
        enqueueWork(
            LinkJob(parsed.id, role, null, direction, rawKey, accountId, displayAllowed,
                state.label, null, 0, "new", null, null, clock(),
            ),
        )
        return Linking
    }

    /** يقرأ رمز الربط الممسوح ويُعلن عن هذا الجهاز للطرف العارض. */
    suspend fun parseLinkCode(text: String): LinkParseOutcome {
        // الشكل: HAMS1: + base64url(01 | flags | id(16) | pub(32) | random(32))
        val b64 = text.trim().takeIf { it.startsWith("HAMS1:") }?.substring(6)
        // A missing prefix or an undecodable body leaves bytes null, which fails the check below.
        val bytes = b64?.let { LinkCrypto.decodeCode(it) }
        // 82 bytes is 1 version byte, 1 flags byte, a 16-byte id, a 32-byte public key and 32
        // random bytes. The upper four flag bits must be zero.
        val ok = bytes != null && bytes.size == 82 && bytes[0] == 1.toByte() &&
            (bytes[1].toInt() and 0xf0) == 0
        val model = if (ok) {
            // The low two flag bits pick the LinkMode; if no mode has those bits, the code is
            // refused. For example, flags 0x05 gives mode bits 1, the 0b0100 flag true and the
            // 0b1000 flag false.
            LinkMode.entries.firstOrNull { m -> m.bits == (bytes!![1].toInt() and 0b11) }
        } else null
        val parsed = if (ok && model != null) ParsedLink(
            LinkCrypto.encodeKey(bytes!!.copyOfRange(2, 18)), model,
            (bytes[1].toInt() and 0b0100) != 0, (bytes[1].toInt() and 0b1000) != 0,
            viewerPub = bytes.copyOfRange(18, 50), viewerProt = bytes.copyOfRange(50, 82),
        ) else return Refused2("\u0647\u0630\u0627 \u0644\u064a\u0633 \u0631\u0645\u0632 \u0631\u0628\u0637\u064d \u0645\u0646 \u0647\u0645\u0633")

        // A new key pair is made for every scan, and its public part goes to the server in the
        // claim.
        val signerKeys = LinkCrypto.generateKeyPair()
        val st = when (val wrapped = api.executeRequest { authStore.claimLink(parsed, signerKeys) }) {
            is ApiResult.Failure -> return Refused2(wrapped.error.message)
            is ApiResult.Success<*> -> wrapped.value as ClaimLinkResponse
        }

        // The claim has already succeeded at this point, so a key-derivation failure must cancel
        // it on the server. The cancel result is ignored.
        val unprotected: Keys
        try {
            unprotected = LinkCrypto.deriveLinkKeys(signerKeys.prot, parsed.viewerPub, parsed.viewerProt, parsed.id,
                parsed.viewerPub, signerKeys.pubValue)
        } catch (e: GeneralSecurityException) {
            api.executeRequest { authStore.cancelLink(parsed.id) }
            return Refused2("\u0647\u0630\u0627 \u0644\u064a\u0633 \u0631\u0645\u0632 \u0631\u0628\u0637\u064d \u0645\u0646 \u0647\u0645\u0633")
        }

        return Ready(
            LinkState(parsed, st.mode, st.role,
                st.isNoHistory || parsed.requireApproval,
                st.display?.label, st.display?.platform,
                unprotected.code, unprotected),
        )
    }

    /** يستطلع حالة الرمز المعروض ويتحقق من موافقة الجهاز الماسح. */
    suspend fun pollStatus(show: QrShowing, unprotected: Keys?): Pair<CreateLinkOutcome?, Keys?> {
        // The result pair holds an outcome and the keys to pass into the next poll. A null outcome
        // means nothing new yet.
        val polled = api.executeRequest { authStore.getLinkStatus(show.id) }
        if (polled is ApiResult.Failure) {
            // Errors other than 404 are treated as transient: no outcome, and the keys are kept.
            if (polled.error.httpCode != 404) return Pair(null, unprotected)
            return Pair(
                if (clock() < show.expiresAtMs) {
                    EndedState("\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0631\u0645\u0632 \u2014 \u0627\u0639\u0631\u0636 \u0631\u0645\u0632\u0627\u064b \u062c\u062f\u064a\u062f\u0627\u064b")
                } else Waiting,
                unprotected,
            )
        }
        val data = (polled as ApiResult.Success<LinkStatusResponse>).value.link
        if (data.state == "cancelled") {
            return Pair(
                EndedState("\u0623\u064f\u0644\u063a\u064a \u0627\u0644\u0631\u0628\u0637 \u0645\u0646 \u0627\u0644\u062c\u0647\u0627\u0632 \u0627\u0644\u0622\u062e\u0631"),
                unprotected,
            )
        }
        // Waiting is reported only within 2000 ms of expiry. With an expiry of 120000, a clock of
        // 118500 gives Waiting and a clock of 100000 gives null.
        if (data.state == "waiting") {
            // قبل انتهاء المهلة بثانيتين.
            return Pair(if (clock() >= show.expiresAtMs - 2000) Waiting else null, unprotected)
        }
        // Key derivation needs the scanner's decoded public key; until the server reports it,
        // polling just continues.
        val peerKey = data.scanner?.pub?.let { LinkCrypto.decodeCode(it) }
            ?: return Pair(null, unprotected)

        // اشتقاق المفاتيح من مفتاح الجهاز الماسح إن لم تُشتق بعد.
        val keys = unprotected ?: try {
            val s = show.qrSpec
            LinkCrypto.deriveLinkKeys(s.prot, peerKey, show.qrImage, show.id, s.pubValue, peerKey)
        } catch (e: GeneralSecurityException) {
            api.executeRequest { authStore.cancelLink(show.id) }
            return Pair(
                EndedState(
                    "\u0644\u0645 \u062a\u0637\u0627\u0628\u0642 \u0627\u0644\u0645\u0648\u0627\u0641\u0642\u0629\u064f \u0647\u0630\u0627 \u0627\u0644\u0631\u0645\u0632 \u2014 \u0631\u0628\u0645\u0627 \u0645\u064f\u0633\u062d \u0631\u0645\u0632\u064c \u0622\u062e\u0631. \u0627\u0628\u062f\u0623 \u0645\u0646 \u062c\u062f\u064a\u062f \u0648\u0637\u0627\u0628\u0642 \u0627\u0644\u0631\u0642\u0645 \u0639\u0644\u0649 \u0627\u0644\u0634\u0627\u0634\u062a\u064a\u0646"),
                null,
            )
        }

        // Claimed carries keys.code and the scanner label, so both screens can be compared before
        // approval.
        if (data.state == "claimed") {
            return Pair(Claimed(keys.code, data.scanner?.label), keys)
        }

        val approval = data.approval
        if (data.state == "approved" && approval != null) {
            // Only an approval that names "scanner" as the transfer role is verified. Any other
            // approved role falls through to the cancel below.
            if (approval.transfer == "scanner") {
                // التحقق من بصمة الموافقة (HMAC) بمفتاح التأكيد.
                val tagBytes = LinkCrypto.decodeCode(approval.tag)
                // An HMAC-SHA256 tag is always 32 bytes, so any other length fails without
                // computing a MAC.
                val received = if (tagBytes == null || tagBytes.size != 32) {
                    false
                } else {
                    // The message is rebuilt from the show id, the approval's transfer role and
                    // its media flag. It matches only if startLink signed the same three values.
                    val tokenWork = LinkCrypto.approveMessage(show.id, approval.transfer, approval.media())
                    val expected = Mac.getInstance("HmacSHA256").apply {
                        init(
                            SecretKeySpec(keys.confirmKey, "HmacSHA256"),
                        )
                    }.doFinal(tokenWork)
                    // MessageDigest.isEqual compares every byte rather than stopping at the first
                    // mismatch.
                    MessageDigest.isEqual(tagBytes, expected)
                }
                if (received) {
                    val auth = tokenProvider.get()
                        ?: return Pair(
                            EndedState("\u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0623\u0648\u0651\u0644\u0627\u064b"),
                            keys,
                        )
                    // The showing device always receives. Unlike startLink, it passes show.secret
                    // into the job.
                    enqueueWork(LinkJob(
                        show.id, "display", show.secret, "receive",
                        LinkCrypto.encodeKey(keys.key), auth, approval.media(),
                        data.scanner?.label, null, 0, "new", null, null, clock(),
                    ))
                    return Pair(
                        ApprovedResult, keys,
                    )
                }
            }
            // Reached when an approval failed verification or named a role other than "scanner";
            // the server link is cancelled.
            api.executeRequest { authStore.cancelLink(show.id) }
            return Pair(
                EndedState(
                    "\u0644\u0645 \u062a\u0637\u0627\u0628\u0642 \u0627\u0644\u0645\u0648\u0627\u0641\u0642\u0629\u064f \u0647\u0630\u0627 \u0627\u0644\u0631\u0645\u0632 \u2014 \u0631\u0628\u0645\u0627 \u0645\u064f\u0633\u062d \u0631\u0645\u0632\u064c \u0622\u062e\u0631. \u0627\u0628\u062f\u0623 \u0645\u0646 \u062c\u062f\u064a\u062f \u0648\u0637\u0627\u0628\u0642 \u0627\u0644\u0631\u0642\u0645 \u0639\u0644\u0649 \u0627\u0644\u0634\u0627\u0634\u062a\u064a\u0646"),
                keys,
            )
        }
        // Any other state ends up here, with the derived keys kept.
        return Pair(null, keys)
    }

    /** يُنشئ رمز ربط جديداً لعرضه على هذا الجهاز. */
    suspend fun createLink(): CreateLinkOutcome {
        // A server failure becomes EndedState carrying the mapped message.
        val priv = when (val priv = api.executeRequest { authStore.createLink() }) {
            is ApiResult.Failure -> return EndedState(priv.error.message)
            is ApiResult.Success<*> -> priv.value as CreateLinkResponse
        }
        val keys = LinkCrypto.generateKeyPair()
        val nonce = ByteArray(32)
        LinkCrypto.random.nextBytes(nonce)
        val pub = keys.pubValue
        val idBytes = LinkCrypto.decodeCode(priv.id)
        // A server id that does not decode to exactly 16 bytes throws, and the exception is not
        // caught here.
        if (idBytes == null || idBytes.size != 16) {
            throw IllegalArgumentException("link: bad payload")
        }
        // الإصدار 1، ثم النمط 1 بلا علامات، ثم المعرّف والمفتاح العام والقيمة العشوائية.
        val payload = ByteArray(82)
        // Version 1 and flags 1 mean parseLinkCode on the other device reads mode bits 1 with both
        // flags false.
        payload[0] = 1
        payload[1] = 1
        idBytes.copyInto(payload, 2)
        pub.copyInto(payload, 18)
        nonce.copyInto(payload, 50)
        val code = "HAMS1:" + LinkCrypto.encodeKey(payload)
        val remoteExp = IsoTimestamps.parseTimestamp(priv.expiresAt)
        // If the server expiry does not parse, the code falls back to two minutes from now. For
        // example, a clock of 1,000,000 gives 1,120,000.
        return Shown(QrShowing(priv.id, priv.secret, code, remoteExp ?: (clock() + 120_000), keys, nonce))
    }

    suspend fun notifyLinkPending(show: QrShowing) {
        // Asks the server to cancel the shown link; the result is ignored.
        api.executeRequest { authStore.cancelLink(show.id) }
    }

    /**
     * The job directory and saved job must exist before the worker is queued, because the worker
     * is given no input data. KEEP means a pending or running worker under the same name is left
     * in place, and the new request is dropped even though the job has already been saved. The
     * worker waits for a connected network and retries with a linear 30-second backoff.
     */
    private fun enqueueWork(job: LinkJob) =
        with(repository) {
            jobDir(job.id).mkdirs()
            saveJob(job)
            progress.value = job.toJobInfo()
            WorkManager.getInstance(notifier.appContext)
                .enqueueUniqueWork("hams-link", ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.Builder(LinkWorker::class.java)
                        .setConstraints(
                            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
                        )
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                        .build(),
                )
            startWatcher()
        }
}
