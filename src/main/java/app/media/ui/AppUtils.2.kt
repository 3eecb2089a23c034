// Piece of AppUtils.kt: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
    // Atomic operations on a future's listener and waiter stacks.
    abstract fun getAndSetListeners(future: vc.n_2): vc.c_2?

    abstract fun getAndSetWaiters(future: vc.n_2): vc.m_2?

    abstract fun putNext(waiter: vc.m_2, next: vc.m_2?)

    /**
     * Each of these operations takes the future or waiter it works on as an argument, so one
     * implementation can serve every future.
     */
    abstract fun putThread(waiter: vc.m_2, thread: Thread?)

    /**
     * Compare-and-set: returns true only when the field held expect and now holds update; on false
     * nothing was written.
     */
    abstract fun casListeners(future: vc.n_2, expect: vc.c_2?, update: vc.c_2?): Boolean

    abstract fun casValue(future: vc.n_2, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: vc.n_2, expect: vc.m_2?, update: vc.m_2?): Boolean

// ----
        /**
         * Returns the pooling listener attached to the given View. If none is attached, sets a new
         * instance.
         */
        @JvmStatic
        fun getPoolingContainerListener(view: View): t5.a_2 {
            // The listener is kept in the view's tag under a fixed id, so repeated calls on one
            // view return the same instance.
            val existingListener: t5.a_2? =
                view.getTag(R.id.pooling_container_listener_holder_tag) as t5.a_2?
            if (existingListener == null) {
                val newListener: t5.a_2 = t5.a_2()
                // The new listener is stored before it is returned, so the next call finds it
                // instead of making a second one.
                view.setTag(R.id.pooling_container_listener_holder_tag, newListener)
                return newListener
            }
            return existingListener
        }

// ----
        /** Returns whether the record stored under [id] exists and is enabled. */
        @JvmStatic
        suspend fun isRecordEnabled(store: RecordStore, id: String): Boolean {
            val record = store.find(id)
            // A missing record counts as disabled, so callers cannot tell "absent" from "turned
            // off" by this result.
            return record != null && record.enabled
        }

// ----
        @JvmStatic
        fun createSequence(generator: suspend SequenceScope<Any?>.() -> Unit): yh.h_2 {
            val sequence: yh.h_2 = yh.h_2()
            // The generator is created but not started, with the sequence as both its receiver and
            // its completion; none of its code runs until the sequence resumes the stored
            // continuation.
            sequence.X = generator.createCoroutineUnintercepted(sequence, sequence)
            return sequence
        }

        /**
         * Parses a cookie date from `value` up to `limit`.
         *
         * @return The parsed date in milliseconds since epoch.
         * @throws IllegalArgumentException if a field is missing or out of range.
         */
        @JvmStatic
        fun parseDateMillis(limit: Int, value: String): Long {
            // pos first moves to the start of the first token; each pass then matches the token
            // from pos to end and skips the delimiters after it.
            var pos: Int = indexOfTokenEnd(value, 0, limit, false)

            val dateStrings: Matcher = ui.k_2.n.matcher(value)
            var year: Int = -1
            var month: Int = -1
            var day: Int = -1
            var hour: Int = -1
            var minute: Int = -1
            var second: Int = -1

            while (pos < limit) {
                val end: Int = indexOfTokenEnd(value, pos + 1, limit, true)
                dateStrings.region(pos, end)
                // Each field is taken from the first token that matches its pattern, and the -1
                // checks stop later tokens from overwriting it. Patterns are tried in order: time,
                // day, month, year.
                if (hour == -1 && dateStrings.usePattern(ui.k_2.n).matches()) {
                    hour = dateStrings.group(1).toInt()
                    minute = dateStrings.group(2).toInt()
                    second = dateStrings.group(3).toInt()
                } else if (day == -1 && dateStrings.usePattern(ui.k_2.m).matches()) {
                    day = dateStrings.group(1).toInt()
                } else if (month == -1 && dateStrings.usePattern(ui.k_2.l).matches()) {
                    // The month pattern lists the month names four characters apart.
                    month =
                        (ui.k_2.l.pattern().indexOf(
                            dateStrings.group(1).lowercase(Locale.US)
                        ) / 4)
                } else if (year == -1 && dateStrings.usePattern(ui.k_2.k).matches()) {
                    year = dateStrings.group(1).toInt()
                }
                pos = indexOfTokenEnd(value, end + 1, limit, false)
            }

            // Expand two-digit years.
            if (70 <= year && year < 100) {
                year += 1900
            }
            if (year >= 0 && year < 70) {
                year += 2000
            }

            // Any field that is missing (still -1) or out of range fails here with
            // IllegalArgumentException, as the doc states.
            require(year >= 1601)
            require(month != -1)
            require(day in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            val calendar: Calendar = GregorianCalendar(vi.e_2.a)
            // With leniency off, an impossible date such as day 31 of a 30-day month throws when
            // the time is computed, instead of rolling over into the next month.
            calendar.setLenient(false)
            calendar.set(1, year)
            // Calendar months count from zero, hence month - 1.
            calendar.set(2, month - 1)
            calendar.set(5, day)
            calendar.set(11, hour)
            calendar.set(12, minute)
            calendar.set(13, second)
            // Milliseconds are zeroed, so the result is always a whole second.
            calendar.set(14, 0)
            return calendar.getTimeInMillis()
        }

// ----
        /** Unsets the text size and removes embedded size spans from the text.  */
        @JvmStatic
        fun clearTextSizeSpans(painter: o6.a_2) {
            painter.k = -Float.MAX_VALUE
            painter.j = Int.MIN_VALUE

            val original = painter.a
            if (original is Spanned) {
                // A read-only Spanned is copied into a SpannableString and made the painter's
                // text, so the span removal below changes what the painter holds.
                if (original !is Spannable) {
                    painter.a = SpannableString.valueOf(original)
                    painter.b = null
                }
                val text: Spannable = painter.a as Spannable
                // Remove all the text size spans.
                val textLength = text.length
                // Spans of every type are fetched, and only absolute and relative size spans are
                // removed; all other styling stays.
                for (span in text.getSpans(0, textLength, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        text.removeSpan(span)
                    }
                }
            }
        }

// ----
        suspend fun awaitFuture(future: vc.s_2): Any? {
            try {
                // A finished future is read without suspending. Its ExecutionException is
                // unwrapped, so the caller sees the failure's own exception.
                if (future.isDone) {
                    return b5.h_2.g(future)
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            // Otherwise the coroutine suspends until the listener resumes it. Cancelling the
            // coroutine cancels the future without interrupting it.
            return suspendCancellableCoroutine<Any?> { continuation ->
                future.a(b5.o_2(future, continuation, 0), b5.m_2.INSTANCE)
                continuation.invokeOnCancellation { future.cancel(false) }
            }
        }
// ----
        @JvmStatic
        fun applyTranslationResponses(
            contentCapture: c3.c_2,
            translationResponses: LongSparseArray<*>
        ) {
            // Each response's key, as an int, names the node. Any missing link (response, value,
            // text, node or action) skips that entry without an error.
            val size: Int = translationResponses.size()
            for (i in 0 until size) {
                val id: Long = translationResponses.keyAt(i)
                val response: ViewTranslationResponse? =
                    translationResponses.get(id) as ViewTranslationResponse?
                if (response != null) {
                    val value: TranslationResponseValue? = a4.k_2.m(response)
                    if (value != null) {
                        val data: CharSequence? = value.getText()
                        if (data != null) {
                            val nodeWithBounds: h4.p_2? = contentCapture.c().b(id.toInt()) as h4.p_2?
                            if (nodeWithBounds != null) {
                                val node: h4.o_2? = nodeWithBounds.a
                                if (node != null) {
                                    val action: AccessibilityAction? = node.d.U.g(h4.j_2.k) as AccessibilityAction?
                                    if (action != null) {
                                        @Suppress("UNCHECKED_CAST")
                                        val setText = action.b as ((Any?) -> Any?)?
                                        if (setText != null) {
                                            // The translated text reaches the node through its
                                            // set-text action, wrapped as an AnnotatedString.
                                            setText(AnnotatedString(data.toString()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

// ----
