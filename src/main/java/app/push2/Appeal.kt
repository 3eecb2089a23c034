package app.push2

/**
 * What handling one chat push comes to. The messaging service shows a notification for
 * LocalFailure (the message's own text) and GenericFailure (a generic text, with the reason);
 * Withdrawn, AlreadyRead and Silent show nothing.
 */
interface Appeal

/** The message was deleted before it could be shown. */
data object Withdrawn : Appeal

/** The conversation has nothing unread any more. */
data object AlreadyRead : Appeal

/** The push needs no notification of its own: a pull took over, or there is nothing to show. */
data object Silent : Appeal
