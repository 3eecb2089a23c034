package link

import kotlin.jvm.internal.Ref

suspend fun ChunkedTransfer.loadRecord(job: Ref.ObjectRef<LinkJob>) =
    context.getLink(job.element.jobId, job.element.tag)

suspend fun ChunkedTransfer.requestRecord(job: Ref.ObjectRef<LinkJob>) =
    context.requestLink(job.element.jobId, job.element.tag, LinkOptions())
