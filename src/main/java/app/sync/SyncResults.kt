package app.sync

// The value-less cases of the sync results. The cases that carry a value are the Java classes
// beside them: DeviceReady and HydrateFailure (DeviceInfo), DoneResult, FailedStatus and
// OfflineStatus (SyncOutcome), ConversationMismatch and DecodeFailure (DecodeResult, a hydration
// round), MismatchResult and FailedResult (SyncAuth, a group round).

/** The device's relay identity was revoked; it is never registered again. */
object DeviceRevoked : DeviceInfo {
    override fun toString(): String = "Revoked"
}

/** The relay is turned off for this account. */
object DeviceRelayOff : DeviceInfo {
    override fun toString(): String = "Disabled"
}

/** No device could be registered: the account has reached its device limit. */
object DevicePending : DeviceInfo {
    override fun toString(): String = "DeviceLimit"
}

/** The pass stopped because the session is no longer valid. */
object SyncSignedOut : SyncOutcome {
    override fun toString(): String = "SignedOut"
}

/** No account is signed in, so nothing was pulled. */
object SyncNoAccount : SyncOutcome {
    override fun toString(): String = "NoAccount"
}

/** The relay is off; sync is paused. */
object SyncRelayOff : SyncOutcome {
    override fun toString(): String = "RelayOff"
}

/** The device was revoked during the pass. */
object SyncRevoked : SyncOutcome {
    override fun toString(): String = "Revoked"
}

/** The device waits for a free device slot. */
object SyncPending : SyncOutcome {
    override fun toString(): String = "Pending"
}

/** The hydration round finished. */
object HydrateDone : DecodeResult {
    override fun toString(): String = "Done"
}

/** No device id yet, so nothing was hydrated. */
object HydrateNoDevice : DecodeResult {
    override fun toString(): String = "NoDevice"
}

/** The device was already hydrated. */
object HydrateAlreadyDone : DecodeResult {
    override fun toString(): String = "AlreadyHydrated"
}

/** The relay is off. */
object HydrateRelayDisabled : DecodeResult {
    override fun toString(): String = "RelayDisabled"
}

/** Every group matched and the round was confirmed. */
object GroupsDone : SyncAuth {
    override fun toString(): String = "Done"
}

/** No device id yet. */
object GroupsNoDevice : SyncAuth {
    override fun toString(): String = "NoDevice"
}

/** The device is not a hydrated, active device. */
object GroupsNotActive : SyncAuth {
    override fun toString(): String = "NotActive"
}

/** The archive is frozen. */
object GroupsFrozen : SyncAuth {
    override fun toString(): String = "Frozen"
}

/** A boot round skipped: the last full round is recent and every flagged group is settled. */
object GroupsUpToDate : SyncAuth {
    override fun toString(): String = "UpToDate"
}

/** The manifest carried no group list or token. */
object GroupsNoGroups : SyncAuth {
    override fun toString(): String = "NoGroups"
}

/** The relay is off. */
object GroupsRelayDisabled : SyncAuth {
    override fun toString(): String = "RelayDisabled"
}
