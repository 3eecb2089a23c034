package app.settings

/** Says whether the user has opted out of push notifications (true: opted out). */
typealias PushSettingsRepository = () -> Boolean
