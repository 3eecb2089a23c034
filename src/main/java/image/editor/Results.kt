@file:JvmName("Results")

package image.editor

/**
 * A kotlin.Result boxed around [value], the form a suspend block hands a Result on in: [value] is
 * what Result stores (a value, or the failure ResultKt.createFailure made), so a failure stays a
 * failure.
 */
fun boxResult(value: Any?): Any = Result.success(value)
