package app.state

/** Told whether this device's push registration is now on (true) or off (false). */
typealias StatusSink = (Boolean) -> Unit
