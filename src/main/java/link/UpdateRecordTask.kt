/*
 * Reads the job and chunk index from Ref holders, then downloads or acknowledges that chunk,
 * sending a null secret as empty.
 */
package link

import kotlin.jvm.internal.Ref

suspend fun ChunkedTransfer.updateRecord(job: Ref.ObjectRef<LinkJob>, index: Ref.IntRef) =
    api.downloadChunk(job.element.id, index.element, job.element.secret ?: "")

suspend fun ChunkedTransfer.requestRecordChunk(job: Ref.ObjectRef<LinkJob>, index: Ref.IntRef) =
    api.ackLink(job.element.id, job.element.secret ?: "", AckLinkRequest(index.element))
