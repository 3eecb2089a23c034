package app.loader

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

/**
 * Classifies text with a [TextClassifier] and keeps the last result, so that the same text and
 * selection are not classified twice in a row.
 * Classification locales come from [localeSource] when it is set.
 *
 * @param coroutineContext The context the owner runs classification in.
 * @param context The Android context.
 * @param settings The selection settings this helper was created for.
 * @param localeSource An optional locale list that overrides the default locales.
 *
 * @see android.view.textclassifier.TextClassifier
 */
class TextClassificationHelper(
    val coroutineContext: fh.h_2,
    val context: Context,
    val settings: j2.w,
    val localeSource: r4.b_2?
) {

    var classifier: TextClassifier? = null
    val mutex = li.d_2()
    val cachedResult = o2.b_2.w<j2.j1_2?>(null)
    val lock = Any()

    /**
     * Classifies the given text range and stores the result in [cachedResult], unless the
     * [charSequence] and selection [delta] are the same as in the stored result.
     *
     * The [mutex] guards every access to the stored result.
     *
     * @param charSequence The text to classify.
     * @param delta The selected range of `charSequence`.
     * @param classifier The classifier to use.
     */
    suspend fun classifyText(charSequence: CharSequence, delta: Long, classifier: TextClassifier) {
        // The mutex is held only for this check and is released before classifying, so two calls
        // can classify at the same time and the later write wins.
        mutex.a()
        try {
            val cached = cachedResult.value
            if (cached != null) {
                val matchCached = cached.b
                val charMatches = cached.a
                // Skipping needs both the same selection range and equal text; a changed selection
                // on the same text classifies again.
                if (k4.p0_2.b(delta, matchCached)) {
                    if (charSequence == charMatches) {
                        return
                    }
                }
            }
        } finally {
            mutex.g(null)
        }

        // The two values unpacked from delta become the request's start and end index.
        val matchStart = k4.p0_2.f(delta)
        val matchEnd = k4.p0_2.e(delta)

        val builder = TextClassification.Request.Builder(charSequence, matchStart, matchEnd)
        val request = builder.setDefaultLocales(getLocales())
            .build()

        // Runs without holding the mutex, so a slow classifier never blocks other callers' cache
        // checks.
        val classification = classifier.classifyText(request)

        mutex.a()
        try {
            cachedResult.value = j2.j1_2(charSequence, delta, classification)
        } finally {
            mutex.g(null)
        }
    }

    /**
     * Determines the [LocaleList] for classification. Uses the locales of [localeSource]
     * if it is set; otherwise the first locale of the current default list.
     *
     * @return A [LocaleList] for use in the [TextClassification.Request].
     */
    fun getLocales(): LocaleList {
        // With no localeSource the list holds one locale, element 0 of the fallback list; an empty
        // fallback list throws here.
        val localeSource = this.localeSource ?: return LocaleList(r4.c_2.a.t().U[0].a)
        val locales = localeSource.U.map { l -> l.a }
        // Keeps the source order, so the first source locale stays the preferred one; an empty
        // source gives an empty LocaleList.
        return LocaleList(*locales.toTypedArray())
    }
}
