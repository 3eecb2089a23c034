// Piece of AttachmentUpload.kt: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
    suspend fun invokeWithConnection(connection: e0_2): Any? {
        val request = this.request as ActionHandler
        val owner = this.owner as v_2
        if (!this.replace) {
            // Outside a transaction the block runs directly on the raw connection.
            return request.handle((connection as RawConnectionAccessor).rawConnection)
        }
        var mode: d0_2 = d0_2.IMMEDIATE
        // The steps on owner.i() run only when connection.d() is false, once before the block and
        // once after it returns.
        if (!connection.d()) {
            val search = owner.i()
            search.a()
        }
        // The block runs through connection.a with IMMEDIATE mode only when replace is true.
        val result = connection.a(mode, q_2(null, request))
        if (!connection.d()) {
            val search = owner.i()
            search.b.e(search.e, search.f)
        }
        return result
    }
// ----
