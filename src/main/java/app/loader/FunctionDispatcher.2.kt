// Piece of FunctionDispatcher.kt: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            0 -> {
                val selectionManager = receiver as j2.z0_2
                val isStartHandle = p1 as Boolean
                val coordinates = p2 as LayoutCoordinates
                val offsetVan = p3 as Offset
                val adjustment = p4 as j2.z_2

                // The size packs two integers, width in the upper 32 bits and height in the lower
                // 32, so a size of (300 shl 32) or 120 unpacks to 300f by 120f.
                val vanSize = coordinates.m()
                val vanWidth = (vanSize shr 32).toInt().toFloat()
                val vanHeight = (vanSize and 0xFFFFFFFFL).toInt().toFloat()

                // The offset packs the raw bits of two floats instead, x above and y below, so
                // each half goes through Float.fromBits and not an integer conversion.
                val originalOffset = Units.offsetValue(offsetVan)
                val originalX = Float.fromBits(
                    (originalOffset shr 32).toInt()
                )
                val originalY = Float.fromBits(
                    (originalOffset and 0xFFFFFFFFL).toInt()
                )

                // Both bounds are inclusive: in a 300 by 120 area, (-5, 40) becomes (0, 40) and
                // (350, 130) becomes (300, 120), while (300, 0) stays as it is.
                val newVanOffset =
                    if (originalX in 0f..vanWidth && originalY in 0f..vanHeight) {
                        // Inside the bounds: kept as it is
                        originalOffset
                    } else {
                        // Clamp to nearest edge
                        val clampedX = if (originalX < 0f) 0f else if (originalX > vanWidth) vanWidth else originalX
                        // When repacked, y's bits are masked to 32 so that a set sign bit cannot
                        // spread into x's half; -0f, for one, passes the clamp unchanged when only
                        // x is out of range.
                        val clampedY = if (originalY < 0f) 0f else if (originalY > vanHeight) vanHeight else originalY
                        (clampedX.toRawBits().toLong() shl 32) or
                                (clampedY.toRawBits().toLong() and 0xFFFFFFFFL)
                    }

                // The check below masks off the sign bit of each half, so a marker of either sign
                // counts; only for any other result do the steps below run, in their order, and
                // otherwise nothing changes.
                val result = selectionManager.b(coordinates, newVanOffset)

                // NaN in both halves marks an unspecified offset
                if ((result and 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L) {
                    selectionManager.o(isStartHandle)
                    selectionManager.u = null
                    selectionManager.r(result, 9205357640488583168L, false, adjustment)
                    Layouts.requestFocus(selectionManager.i_2)
                    selectionManager.y = false
                    selectionManager.s()
                    selectionManager.v = true
                }
                Unit
            }

            /**
             * Kind 1 is item content: it may skip only when the flags masked with 0x81 equal 128,
             * else it puts the item's content lambda, remembered under a fixed key, into a
             * container.
             */
            1 -> {
                val item = receiver as ItemData
                p1 as LazyItemScope
                p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    Containers.container(ComposableLambdaKt.rememberComposableLambda(936658294, true, ContentLambda(1, item), composer, 0), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            /**
             * The arguments match SQLiteDatabase.CursorFactory.newCursor: the database is not
             * used, the query is handed to the receiver after r9.h_2 takes it, and a plain
             * SQLiteCursor is returned.
             */
            2 -> {
                val script = receiver as q9.e_2
                p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery
                script.g(r9.h_2(query))
                SQLiteCursor(driver, editTable, query)
            }
// ----
            4 -> {
                val paragraph = receiver as s4.c_2
                val family = p1 as o4.i?
                val weight = p2 as FontWeight
                val style = p3 as o4.n_2
                val synthesis = p4 as o4.o_2
                val result = (paragraph.Y as o4.j_2).b(
                    family,
                    weight,
                    style.a,
                    synthesis.a
                )
                // A resolved value of a type other than o4.c0_2 goes with the previous d0 to
                // r8.j_2, whose result is stored back into d0 for the next call and gives X; the
                // cast below throws unless a Typeface comes out.
                val typeface = if (result !is o4.c0_2) {
                    r8.j_2(result, paragraph.d0).also { paragraph.d0 = it }.X
                } else {
                    result.U
                }
                typeface as Typeface
            }
// ----
