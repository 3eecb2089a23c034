package app.call2

/** A search session's request, naming the source (the account id) it reads. */
class SourceRequest(val sourceId: String)
