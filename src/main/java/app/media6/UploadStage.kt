package app.media6

/** The step of an upload at which an error came: open, chunks, seal, or a voice note's single send. */
enum class UploadStage { OPEN, CHUNK, SEAL, VOICE }
