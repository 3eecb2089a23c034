/*
 * Fetches a link record, or calls the cancel-without-body endpoint, using a null secret as empty.
 */
package link

suspend fun ChunkedTransfer.fetchRecord(job: LinkJob) =
    api.getLink(job.id, job.secret ?: "")

suspend fun ChunkedTransfer.queryRecord(job: LinkJob) =
    api.cancelLinkWithoutBody(job.id, job.secret ?: "")
