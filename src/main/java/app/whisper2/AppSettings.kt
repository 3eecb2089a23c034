package app.whisper2

import app.whisper.Whisper

/** A removal of an own whisper that waits for the user's yes (the confirm dialog of the screen). */
data class AppSettings(@JvmField val whisper: Whisper)
