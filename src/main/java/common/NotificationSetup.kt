package common

/**
 * What the home does about push when it opens (pushToServer in app/ui4/ActionContinuation.kt):
 * nothing, register the device, or offer the notification permission's primer.
 */
enum class NotificationSetup { NONE, REGISTER, PROMPT }
