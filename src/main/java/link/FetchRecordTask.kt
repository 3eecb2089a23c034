package link

suspend fun ChunkedTransfer.fetchRecord(job: LinkJob) =
    context.getLink(job.jobId, job.tag)

suspend fun ChunkedTransfer.queryRecord(job: LinkJob) =
    context.queryLink(job.jobId, job.tag)
