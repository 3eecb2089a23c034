package app.ui4

import r1.v_2

/** يتمرّر إلى ثلاثة عناصر قبل الموضع المطلوب، دون النزول تحت الصفر. */
private suspend fun prefetchBefore(pager: v_2, pageIndex: Int) {
  // For example, 2 gives 0 and 10 gives 7.
  val start = (pageIndex - 3).coerceAtLeast(0)
  v_2.f(pager, start)
}

private suspend fun prefetchAt(pager: v_2, pageIndex: Int) {
  v_2.j(pager, pageIndex)
}
