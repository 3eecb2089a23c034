package app.whisper2

import app.whisper.Whisper
import app.whisper.WhisperPerson

/** What the confirm dialog of the screen waits for the user's yes to: the removal of an own whisper. */
open class AppSettings(@JvmField val whisper: Whisper?)

/** The question before the whispers of [author] are muted (a feed card menu's StateAction 3). */
class PageRequest(@JvmField val author: WhisperPerson) : AppSettings(null)
