package app.whisper;

/**
 * Whether a text whisper whose publish went unanswered already stands on the server: Yes (with
 * the post found), NoMatch (none of the own recent posts matches) or NoAttachment (the own posts
 * could not be listed, so it can't be told).
 */
public sealed interface EchoResult permits Yes, NoMatch, NoAttachment {
}
