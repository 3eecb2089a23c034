package app.media6

import app.retry.NetworkError

/** What asking the server for the first byte of an upload said. */
sealed interface MediaProbe

/** The server has the media: the upload was sealed. */
object MediaFound : MediaProbe

/** The server does not have it (404): the upload never completed. */
object MediaIncomplete : MediaProbe

/** The probe itself failed. */
class ProbeFailed(val error: NetworkError) : MediaProbe
