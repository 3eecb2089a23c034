/*
 * Reads the job from a Ref holder, then gets or completes that link, sending a null secret as
 * empty.
 */
package link

import kotlin.jvm.internal.Ref

suspend fun ChunkedTransfer.loadRecord(job: Ref.ObjectRef<LinkJob>) =
    api.getLink(job.element.id, job.element.secret ?: "")

suspend fun ChunkedTransfer.requestRecord(job: Ref.ObjectRef<LinkJob>) =
    api.completeLink(job.element.id, job.element.secret ?: "", EmptyLinkDto())
