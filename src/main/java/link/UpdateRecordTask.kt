package link

import kotlin.jvm.internal.Ref

suspend fun ChunkedTransfer.updateRecord(job: Ref.ObjectRef<LinkJob>, index: Ref.IntRef) =
    context.downloadChunk(job.element.jobId, index.element, job.element.tag)

suspend fun ChunkedTransfer.requestRecordChunk(job: Ref.ObjectRef<LinkJob>, index: Ref.IntRef) =
    context.requestChunk(job.element.jobId, job.element.tag, ChunkIndex(index.element))
