package app.text

/**
 * Reads a server-sent event stream line by line: `data:` lines of one event are gathered and
 * joined with newlines, and the blank line that ends the event hands them out. Comment lines
 * (starting with `:`) and the other fields (`event:`, `id:`, `retry:`) carry nothing the app
 * reads and are skipped. [flags] is the default-argument mask its one caller passes (7: every
 * setting at its default); nothing is configurable beyond that.
 */
class LineParser(private val flags: Int) {
    private val data = StringBuilder()
    private var hasData = false

    /** Takes one line without its line ending; returns the event's data when [line] ends an event, else null. */
    fun feed(line: String): String? {
        if (line.isEmpty()) {
            if (!hasData) return null
            val event = data.toString()
            data.setLength(0)
            hasData = false
            return event
        }
        if (line.startsWith(":")) return null
        val colon = line.indexOf(':')
        val field = if (colon < 0) line else line.substring(0, colon)
        if (field != "data") return null
        // One space after the colon belongs to the syntax, not to the value.
        var value = if (colon < 0) "" else line.substring(colon + 1)
        if (value.startsWith(" ")) value = value.substring(1)
        if (hasData) data.append('\n')
        data.append(value)
        hasData = true
        return null
    }
}
